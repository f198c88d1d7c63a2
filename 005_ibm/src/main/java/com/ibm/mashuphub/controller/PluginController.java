/*
 * Handles every plugin request by dispatching on the action parsed into a RequestData. Create and
 * editor render an editor plugin's script and editor markup through an included
 * RenderEditorViewBean JSP. Ajax and params hand the request to a plugin and forward or write what
 * it returns, and generate serves a generator plugin's feed through a cache of serialized
 * FeedContent. Delete, cancel and update change stored entries. Most branches wrap their database
 * work in DBHelper.beginTransaction and endTransaction, or rollbackTransaction on failure, and
 * report most errors as JSON from HubHelper.createJSONResult. Access denials instead force
 * authentication for anonymous callers or send 403, and POST requests take the same path as GET.
 */
package com.ibm.mashuphub.controller;

import com.ibm.damia.extservice.DamiaExternalServiceException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.mashuphub.cache.Cache;
import com.ibm.mashuphub.cache.CacheManager;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.HubHelper;
import com.ibm.mashuphub.helper.ObjectHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.helper.TrackingHelper;
import com.ibm.mashuphub.model.EditorPlugin;
import com.ibm.mashuphub.model.GeneratorPlugin;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.AjaxContent;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.AssociationsTable;
import com.ibm.mashuphub.model.table.CategoryTable;
import com.ibm.mashuphub.model.table.FeedControlTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ObjectdataTable;
import com.ibm.mashuphub.model.table.TagsTable;
import com.ibm.mashuphub.security.AclManager;
import com.ibm.mashuphub.security.AuthHelper;
import com.ibm.mashuphub.security.HttpHelper;
import com.ibm.mashuphub.security.UserManager;
import com.ibm.mashuphub.snet.FeedControl;
import com.ibm.mashuphub.snet.FeedControlException;
import com.ibm.mashuphub.snet.FeedControlImpl;
import com.ibm.mashuphub.ui.RenderEditorViewBean;
import com.ibm.mashuphub.util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PluginController extends MashupHubServlet {
  public static final long  serialVersionUID = 101;
  
	private static final Log log = LogFactory.getLog(PluginController.class);
  
	//URL relative actions
	public static final String NAME = "plugin";
	/**
	 * Action names compared with RequestData.getAction(). NAME and GENERATE also form the path
	 * built by createGenerationURL, and CREATE, UPDATE, GENERATE and DELETE are passed as the
	 * action label to TrackingHelper.trackData.
	 */
	public static final String CREATE     = "create";
	public static final String AJAX       = "ajax";
	public static final String GENERATE   = "generate";
	public static final String DELETE     = "delete";
	public static final String CANCEL     = "cancel";
	public static final String UPDATE     = "update";
	public static final String EDITOR     = "editor";
	public static final String PARAMS     = "params";
	
	/**
	 * Response header name that addFatalErrorHeaderToResponse fills with the message key of each
	 * fatal DamiaExternalServiceException found in a generator's error chain.
	 */
	public static final String FATAL_PLUGIN_ERROR = "MHUB_PLUGIN_ERROR";
	
	
	/**
	 * Handles every action in one method: each branch returns once it has written its response,
	 * and exceptions that escape a branch end in the two catch blocks at the bottom.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		// Taken before any parsing or lookup, so the execution times sent to TrackingHelper in
		// generate, delete and update include authentication, ACL checks and entry loading.
		long start = System.currentTimeMillis();

		// Must be initialised first, because the action, entry id, plugin id, parameters and
		// locale used by every branch are all read from it.
		RequestData rdata =  new RequestData();
  	rdata.init(request);

	  boolean debug = log.isDebugEnabled();
  	String eid = rdata.getEntryID();
		
  	// Loaded once for all branches and can be null when the id matches nothing; the editor branch
  	// creates a fresh entry in that case, and generate reloads it after the plugin runs.
  	Entry entry = PluginHelper.getEntryByID(eid);
		if (debug) {
		  log.debug("Action: " + rdata.getAction());
		}
		
		// Bundle of the feed plugin's messages in the request locale; update uses it for the
		// localized error returned when feed control fails.
		ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.feed.nls.feed", rdata.getLocale()); 
		
		// access MHub in the login context of the current user
		AuthHelper.authenticate(request, getAppServer());
		
		//Check action and either display editor or render entry
		try {
			// Creates an entry for a valid plugin id and then renders that plugin's editor around
			// it. ensureLogin and ensureAccess return false when the caller may not go on, and the
			// branch then stops without writing anything more.
			if (CREATE.equals(rdata.getAction())) {
			  if (!UserManager.ensureLogin(request, response)) return;
        if (!UserManager.ensureAccess(request, response)) return;
    
				String pluginid = rdata.getParameter("pluginid");
				String object_id=null;
				// A missing or invalid plugin id skips creation entirely and returns result code
				// 13 with the bad id in the message.
				if (pluginid!=null && PluginHelper.isValidPluginId(pluginid)) {
					try {
						// Creating and re-reading the entry share one transaction, so a failure in
						// either rolls back the insert. A HubException answers with its own
						// toJSONResult text, and any other exception gives code 0 with the
						// exception message.
						DBHelper.beginTransaction();
						
						object_id = PluginHelper.createEntry(rdata, UserManager.getUserLogin());
						entry = PluginHelper.getEntryByID(object_id);
						
						DBHelper.endTransaction();
					}
					catch (HubException hexc) {
					  log.error("Failed to create an entry", hexc);
					  DBHelper.rollbackTransaction();
					  
            response.getWriter().write(hexc.toJSONResult());
            response.getWriter().flush();
            
						return;
					}
					catch (Exception exc) {
					  log.error("Failed to create an entry", exc);
            DBHelper.rollbackTransaction();
            
					  response.getWriter().write(HubHelper.createJSONResult(0, "Failed to create an entry. " + exc.getMessage()));
					  response.getWriter().flush();
						return;
					}
					
          // The wrapper bean goes into the request before rendering so the included JSP can find
          // it; it carries code -2 and the new entry's object id.
          RenderEditorViewBean reViewBean = new RenderEditorViewBean();
          reViewBean.putViewBeanIntoRequest(request);

          reViewBean.setCode(String.valueOf(-2));
          reViewBean.setObject_id(entry.getObjectId());

          EditorPlugin editorPlugin = PluginHelper.getEditorPluginByID(pluginid);
          // renderScript and renderEditor may each return a ViewBean, which is put into the
          // request and nested as a component, or any other object, whose toString becomes the raw
          // script or editor text.
          Object script = editorPlugin.renderScript(rdata, entry);
          
          if (script instanceof ViewBean) {
            ViewBean viewBean = (ViewBean)script;
            viewBean.putViewBeanIntoRequest(request);
            reViewBean.addComponent(viewBean);
          }
          else {
            reViewBean.setScript(script.toString());
          }
					
					Object result = editorPlugin.renderEditor(rdata, entry);
          if (result instanceof ViewBean) {
            ViewBean viewBean = (ViewBean)result;
            viewBean.putViewBeanIntoRequest(request);
            reViewBean.addComponent(viewBean);
          }
          else {
            reViewBean.setEditor(result.toString());
          }

					// The JSP is included rather than forwarded, so control comes back here, and
					// the combined output is sent as plain text.
					response.setContentType("text/plain");
					getServletContext().getRequestDispatcher(reViewBean.getJSPPath()).include(request, response);
				}
				else {
					log.error("Problems with entry creation: Bad plugin id - " + pluginid);
					response.getWriter().write(HubHelper.createJSONResult(13, "Problems with entry creation: Bad plugin id - " + pluginid));
					response.getWriter().flush();
					return;
				}
			}
			else if (EDITOR.equals(rdata.getAction())) {
			  if (!UserManager.ensureLogin(request, response)) return;
        if (!UserManager.ensureAccess(request, response)) return;
				
				String pluginid = rdata.getPluginID();

				// no plugin id: return the list of available editors
				if (pluginid==null || "".equals(pluginid)) {
				  // With no plugin id the caller gets the list of available editors for the
				  // requested source instead of an editor.
				  returnListOfEditors(response, rdata);
          return;
				}
				// open the editor of the given plugin
				else {
				  String login = UserManager.getUserLogin();
				  
  				boolean bNewEntry;
  				// A missing entry is created here, outside the transaction below, and flagged new,
  				// so the lock check and the tmp-table copy further down are skipped for it.
  				if (entry==null) {
  	        eid = PluginHelper.createEntry(rdata, login);
            entry = PluginHelper.getEntryByID(eid);
            bNewEntry = true;
  				}
  				else
  				  bNewEntry = false;

					boolean isSysMashupPlugin = PluginHelper.isMashupSystemPlugin(pluginid);
					
					boolean bClone = false;
          
					try {
					  DBHelper.beginTransaction();

					  // Cloning needs a saved entry, a system mashup plugin, cloneentry=true and
					  // read rights on the source. When cloneEntry returns null, the original
					  // entry stays in use and is edited in place.
					  if (entry.isSaved() && isSysMashupPlugin) {
					    
	            // Boolean.parseBoolean never throws: any value other than a case-insensitive
	            // "true" leaves bClone false.
	            String cloneParam = rdata.getParameter("cloneentry");
	            if (cloneParam!=null)
	              bClone = Boolean.parseBoolean(cloneParam);
	            
	            // user has to have read object privilege to be able to clone
	            if (bClone && AclManager.getInstance().canUserReadObject(eid, login)) {
	              String cid = PluginHelper.cloneEntry(eid, login);
	              if (cid!=null) {
	                // if existing entry is being cloned, editor must acquire a new entry id
	                bNewEntry = true;
	                eid = cid;
	                entry = PluginHelper.getEntryByID(eid);
	              }
	            }
					  }
					  
            DBHelper.endTransaction();
					}
					catch (Exception e) {
            log.error("Failed to Edit an entry", e);
            DBHelper.rollbackTransaction();
            
            response.getWriter().write(HubHelper.createJSONResult(0, "Failed to Edit an entry. " + e.getMessage()));
            response.getWriter().flush();
            return;
					}
					
          // The edit check runs after creation or cloning, against the final eid, so a clone is
          // checked under the id the editor will actually use.
          if (!AclManager.getInstance().canUserEditObject(eid, login))
          {
            // Anonymous callers are asked to authenticate, and a known user without edit rights
            // gets 403.
            if (login == null)
            {
              HttpHelper.forceRequestAuthentication(response);
            }
            else
            {
              response.sendError(HttpServletResponse.SC_FORBIDDEN);
            }
            
            return;
          }
				  
				  String objId = entry.getObjectId();
				  
				  // Existing entries are guarded against concurrent editing. If
				  // checkIfObjectIsLocked reports a lock, or the object's data cannot be copied to
				  // the tmp tables, the result is code 18. That copy is what cancel later restores
				  // and update later discards.
				  if (!bNewEntry) {
				    if ( ObjectHelper.checkIfObjectIsLocked(objId, login) ) {
              log.info("The entry is locked: entry id - " + objId);
              response.getWriter().write(HubHelper.createJSONResult(18, "Problems with showing editor: the entry is locked, id = " + objId));
              response.getWriter().flush();
              return;
				      
				    }
            else {
              boolean bXact = ObjectHelper.copyObjectDataToTmpTables(objId, login);
              if (!bXact) {
                log.info("The entry is locked: entry id - " + objId);
                response.getWriter().write(HubHelper.createJSONResult(18, "Problems with showing editor: the entry is locked, id = " + objId));
                response.getWriter().flush();
                return;
              }
            }
				  }
					  
					// Renders the same way as create, except that each ViewBean also receives the
					// plugin's name and 32-pixel icon path before it goes into the request.
					if (PluginHelper.isValidPluginId(pluginid)) {
						EditorPlugin editorPlugin = PluginHelper.getEditorPluginByID(pluginid);
						RenderEditorViewBean reViewBean = new RenderEditorViewBean();
						reViewBean.putViewBeanIntoRequest(request);
						reViewBean.setCode(String.valueOf(-2));
						reViewBean.setObject_id(entry.getObjectId());
						
						Object script = editorPlugin.renderScript(rdata, entry);

						if (script instanceof ViewBean){
							ViewBean viewBean = (ViewBean)script;
							viewBean.setPluginName(editorPlugin.getName());
							viewBean.setIcon32Path(editorPlugin.getIcon32path());
							viewBean.putViewBeanIntoRequest(request);
							reViewBean.addComponent(viewBean);
						} 
						else {
							reViewBean.setScript(script.toString());
						}
						
						Object result = editorPlugin.renderEditor(rdata, entry);
						if (result instanceof ViewBean){
							ViewBean viewBean = (ViewBean)result;
							viewBean.setPluginName(editorPlugin.getName());
							viewBean.setIcon32Path(editorPlugin.getIcon32path());
							viewBean.putViewBeanIntoRequest(request);
							reViewBean.addComponent(viewBean);
						} 
						else {
							reViewBean.setEditor(result.toString());
						}
						
						response.setContentType("text/plain");
						getServletContext().getRequestDispatcher(reViewBean.getJSPPath()).include(request, response);
					}
					else {
						log.error("Problems with showing editor: Bad plugin id - " + pluginid);
						response.getWriter().write(HubHelper.createJSONResult(13, "Problems with showing editor: Bad plugin id - " + pluginid));
						response.getWriter().flush();
						return;
					}
				}
				
			}
			else if (AJAX.equals(rdata.getAction())) {
        // access MHub in the login context of the current user
			  String login = UserManager.getUserLogin();
        
			  // Drops the login when the session is not authenticated, so the ACL check below
			  // treats the caller as anonymous (null).
			  if (!UserManager.isAuthenticated())
			    // anonymous access
			    login = null;

        // Ajax calls need edit rights on the entry id taken from the request, not merely read
        // rights.
        if (!AclManager.getInstance().canUserEditObject(rdata.getEntryID(), login))
        {
          if (login == null)
          {
            HttpHelper.forceRequestAuthentication(response);
          }
          else
          {
            response.sendError(HttpServletResponse.SC_FORBIDDEN);
          }
          
          return;
        }
        
				String pluginid = rdata.getParameter("pluginid");
				try {
				  DBHelper.beginTransaction();
				  
					// Only the presence of pluginid is checked before the editor plugin is looked
					// up; an absent id gives code 13.
					if (pluginid!=null) {
						EditorPlugin editorPlugin = PluginHelper.getEditorPluginByID(pluginid);
						// The handleAjax result picks the response: a ViewBean is forwarded to its
						// JSP, and AjaxContent is written as raw bytes with an exact
						// Content-Length and its MIME type, or application/xml when none is set.
						// Any other object is written as text, and null is only logged, leaving
						// the response empty.
						Object obj = editorPlugin.handleAjax(rdata, entry);
						if (obj!=null){
							if (obj instanceof ViewBean){
								ViewBean viewBean = (ViewBean)obj;
								viewBean.putViewBeanIntoRequest(request);
								getServletContext().getRequestDispatcher(viewBean.getJSPPath()).forward(request, response);
							}
							else if (obj instanceof AjaxContent){
							  AjaxContent ajaxContent = (AjaxContent)obj;
								
								//Setting mimetype
								response.setContentType(ajaxContent.getMimeType()!=null ? ajaxContent.getMimeType() : "application/xml");
								
								//Writing bytes of AJAX content
								if (ajaxContent.getData() != null) {
									response.setContentLength(ajaxContent.getData().length);
									response.getOutputStream().write(ajaxContent.getData());
									response.getOutputStream().flush();
								}
							}
							else {
								response.getWriter().write(obj.toString());
								response.getWriter().flush();
							}
						}
						else {
						  log.error("handleAjax method returned NULL value: [plugin id: " + pluginid + ", entry id: "+ entry.getObjectId() + "]");
						}
					}
					else {
						log.error("Problems with handling AJAX request: Bad plugin id - " + pluginid);
						response.getWriter().write(HubHelper.createJSONResult(13, "Problems with handling AJAX request: Bad plugin id - " + pluginid));
						response.getWriter().flush();
					}
					
					// The entry is cleared after the plugin has used it, before the commit,
					// whether or not a result was written.
					if (entry!=null)
		        entry.clear();
					
					DBHelper.endTransaction();
				}
				catch (Exception e) {
					// Any failure rolls back the transaction and writes code 0 with the exception
					// message.
					log.error("Failed in Ajax", e);
					DBHelper.rollbackTransaction();
					
					response.getWriter().write(HubHelper.createJSONResult(0, "Failed in Ajax. " + e.getMessage()));
					response.getWriter().flush();
				}
				
			}
			else if (PARAMS.equals(rdata.getAction())) {
			  // access MHub in the login context of the current user
        String login = UserManager.getUserLogin();
        
        // Showing a generator's parameter form needs only read access, like generate, whereas ajax
        // and update require edit rights.
        if (!UserManager.isAuthenticated())
          // anonymous access
          login = null;

			  if (!AclManager.getInstance().canUserReadObject(rdata.getEntryID(), login))
			  {
          if (login == null)
          {
            HttpHelper.forceRequestAuthentication(response);
          }
          else
          {
            response.sendError(HttpServletResponse.SC_FORBIDDEN);
          }
          
          return;			    
			  }
			  
				String pluginid = rdata.getParameter("pluginid");
				if (pluginid!=null && PluginHelper.isValidPluginId(pluginid)) {
				  // Sets the entry's external URL from the request's server name, or from the host
				  // that ConfigFileHelper.getObleniaHost configures when feed control is enabled.
				  // The context path, object id, plugin id and whether the request is secure fill
				  // in the rest.
				  if (!ConfigFileHelper.isFeedControlEnabled()) {
				    entry.setUrl(ObjectHelper.generateExtenalURLWithoutParams(request.getServerName(), request.getContextPath(), entry.getObjectId(), pluginid, request.isSecure()));
				  }
				  else {
				    entry.setUrl(ObjectHelper.generateExtenalURLWithoutParams(ConfigFileHelper.getObleniaHost(), request.getContextPath(), entry.getObjectId(), pluginid, request.isSecure()));
				  }
				  GeneratorPlugin generatorPlugin = PluginHelper.getGeneratorPluginByID(pluginid);
					// The generator plugin's renderEditor supplies the form: a ViewBean is
					// forwarded to its JSP, anything else is written as text, and null gives code
					// 0.
					Object obj = generatorPlugin.renderEditor(rdata, entry);
					if (obj!=null) {
						if (obj instanceof ViewBean){
							ViewBean viewBean = (ViewBean)obj;
							viewBean.putViewBeanIntoRequest(request);
							getServletContext().getRequestDispatcher(viewBean.getJSPPath()).forward(request, response);
						}
						else {
							response.getWriter().write(obj.toString());
							response.getWriter().flush();
						}
					}
					else {
					  log.error("Editor for parameters wasn't created. Plugin id is " + pluginid);
					  response.getWriter().write(HubHelper.createJSONResult(0, "Editor for parameters wasn't created. Plugin id is " + pluginid));
						response.getWriter().flush();
					}
				}
				else {
					log.error("Problems with showing parameters form: Bad plugin id - " + pluginid);
					response.getWriter().write(HubHelper.createJSONResult(13, "Problems with showing parameters form: Bad plugin id."));
					response.getWriter().flush();
					return;
				}
			}
			else if (GENERATE.equals(rdata.getAction())) {
			  // Serves a feed for the entry: a cached FeedContent is reused when found, otherwise
			  // the generator plugin builds it, and its headers, MIME type and bytes are then
			  // written straight to the output stream.
			  CacheManager cacheManager = CacheManager.getInstance();
			  String login = UserManager.getUserLogin();
        if (!UserManager.isAuthenticated())
          login=null;
				// Reading a feed needs only read access, tested against the caller as anonymous
				// when the session is not authenticated.
				if (!AclManager.getInstance().canUserReadObject(rdata.getEntryID(), login))
				{
					if (login == null)
					{
						HttpHelper.forceRequestAuthentication(response);
					}
					else
					{
						response.sendError(HttpServletResponse.SC_FORBIDDEN);
					}	
				return;			    
				}
				// A lock on the object is only logged; generation goes ahead, so the feed can
				// still be read while the entry is open in an editor.
				if ( ObjectHelper.checkIfObjectIsLocked(eid, login) ) {
				        log.error("generate action:  Object with id: " + eid + " is being edited.");
				}
				
				String pluginid = rdata.getParameter("pluginid");
				
				if (pluginid!=null) {
				  GeneratorPlugin generatorPlugin = null;
					FeedContent fc = null;
					Cache feedCache = null;
					byte[] cachedData = null;
					// Becomes true once feed bytes reach the output stream, so a later failure
					// does not append a JSON error after them.
					boolean bFeedWritten = false;

					try {
					  DBHelper.beginTransaction();
					  
  					generatorPlugin = PluginHelper.getGeneratorPluginByID(pluginid);
  					// The plugin derives the cache key from the entry and the request parameters;
  					// a null key turns caching off for this request, both for reading and for
  					// storing.
  					String key = generatorPlugin.getCacheKey(entry, rdata.getParameters());
  					if (key!=null) {
  					  ObjectInputStream ois = null;
  					  try {
                // Cached values are Java-serialized FeedContent bytes, looked up with the entry's
                // lifetime. A deserialization IOException only means the feed is generated afresh.
                feedCache = (cacheManager!=null) ? cacheManager.getDefaultCache() : null;
  							if (feedCache!=null) {
  							  cachedData = feedCache.get(key, entry.getLifeTime());
  							  if (cachedData!=null) {
  			            ByteArrayInputStream bis = new ByteArrayInputStream(cachedData);
  		              ois = new ObjectInputStream(bis);
  		              fc = (FeedContent)ois.readObject();
  							  }
  							}
  					  }
  		        catch (IOException ioe) {
  		          // we're ok, cache will be filled with the newly generated feed
  		          log.error("Unable to deserialize.", ioe);
            }
  		        finally {
  		          // The stream is closed quietly, so a failure on close cannot abort the request.
  		          try {
  		            if (ois!=null)
  		              ois.close();
  		          }
              catch (IOException ignore) {}
  		        }
  					}
  					
  					// Lets generateFeed hand back an error alongside a feed it still returns; t[0]
  					// stays null when generation reports nothing.
  					Throwable[] t = new Throwable[1];
  					
  					// clear exception from Response just in case it was there before
  					if (response.containsHeader(FATAL_PLUGIN_ERROR))
  					  response.addHeader(FATAL_PLUGIN_ERROR, null);
  					
  					// generate feed, if a cached copy doesn't exist
  					if (fc == null) {
    					fc = generatorPlugin.generateFeed(rdata, entry, t);
    					// plugin method may change entry information, reloading it here
    					entry = PluginHelper.getEntryByID(entry.getObjectId());
  	          // The key is recomputed from the reloaded entry, so any entry changes the plugin
  	          // made decide where the new feed is cached.
  	          key = generatorPlugin.getCacheKey(entry, rdata.getParameters());
  					}
  					
  					// With no content the transaction is rolled back and HTTP 400 is sent with a
  					// fixed message, instead of the JSON result used elsewhere.
  					if (fc == null || fc.getFeed() == null) {
  					  DBHelper.rollbackTransaction();
  					  
  					  response.sendError(HttpServletResponse.SC_BAD_REQUEST, "CDHUB0000E: Internal error occurred. Failed to generate the feed.");
  					  return;
            }
  					
  					// A reported error is scanned for fatal external-service failures to expose as
  					// a header, and the t[0] check below also keeps this feed out of the cache.
  					if (t[0]!=null)
  					  addFatalErrorHeaderToResponse(t[0], response);
  					
  					// Plugin-supplied headers are copied before the content type and body;
  					// setHeader replaces any earlier value of the same name.
  					Iterator<String> iterator = fc.getHeaders().keySet().iterator();
            while (iterator.hasNext()) {
              String name = iterator.next();
              response.setHeader(name, fc.getHeaders().get(name));
            }
  					response.setContentType(fc.getMimeType());
  					response.getOutputStream().write(fc.getFeed());
  					response.getOutputStream().flush();
  					bFeedWritten = true;
						
            // cache only successful generated content
  	        if (t[0] == null && cachedData == null && key!=null && feedCache!=null) {
              // A feed is cached only when no error was reported, it did not itself come from the
              // cache (cachedData null), and both a key and a cache exist. It is stored with its
              // own time-to-live, and a serialization failure is only logged because the response
              // has already been sent.
              ObjectOutputStream oos = null;
              try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                oos = new ObjectOutputStream(bos);
      
                oos.writeObject(fc);
                oos.flush();
    
                feedCache.put(key, bos.toByteArray(), fc.getTimeToLive());
              }
              catch (IOException ioe) {
                log.error("Unable to serialize.", ioe);
              }
              finally {
                try {
                  if (oos!=null)
                    oos.close();
                }
                catch (IOException ignore) {}
              }
  					}
  					
            //Increase hit count for the object
  					ObjectdataTable odataTable = new ObjectdataTable();
  					// Every feed sent counts as a hit on the object, including feeds served from
  					// the cache.
  					odataTable.registerHit(entry.getObjectId());
            
            //Submit tracking data if needed
            if (entry.isTrackable()){
              // Measured from the start of doGet. A tracking failure is logged and neither rolls
              // back the hit nor affects the feed already sent.
              long executionTime = System.currentTimeMillis()-start;
              try {
                TrackingHelper.trackData(entry.getObjectId(), 
	                                   request.getRemoteAddr(), 
	                                   UserManager.getUserLogin(), 
	                                   Calendar.getInstance().getTime().toString(), 
	                                   String.valueOf(executionTime), 
	                                   System.currentTimeMillis(),
	                                   null,
	                                   GENERATE);
              }
              catch (Exception defect) {
                log.error("Problem with submitting tracking data.", defect);
              }
            }

            DBHelper.endTransaction();
  				}
  				catch (Throwable t) {
  					log.error("Error occurred." , t);
            DBHelper.rollbackTransaction();
            
            if (!bFeedWritten) {
              response.getWriter().write(HubHelper.createJSONResult(0, t.getMessage()));
              response.getWriter().flush();
            }
          }
					finally {
		        // Runs on every path, including the 400 return, clearing the entry and the feed
		        // content and dropping the references held by this request.
		        if (entry!=null) {
		          entry.clear();
		          entry = null;
		        }
            if (fc!=null) {
              fc.clear();
              fc = null;
            }
			      generatorPlugin = null;
					}
				}
				else {
				  // A generate request without pluginid is answered with code 13.
				  log.error("Problems with feed generation: No plugin id.");
					response.getWriter().write(HubHelper.createJSONResult(13, "No plugin id"));
					response.getWriter().flush();
					return;
				}
			}
			else if (DELETE.equals(rdata.getAction())) {
			  // Deleting needs a login, access, edit rights, a plugin id and an entry id; a
			  // missing id returns code -3 before any database work.
			  if (!UserManager.ensureLogin(request, response)) return;
        if (!UserManager.ensureAccess(request, response)) return;

        // access MHub in the login context of the current user
        String login = UserManager.getUserLogin();

        if (!UserManager.isAuthenticated())
          // anonymous access
          login = null;

        if (!AclManager.getInstance().canUserEditObject(rdata.getEntryID(), login))
        {
          if (login == null)
          {
            HttpHelper.forceRequestAuthentication(response);
          }
          else
          {
          response.sendError(HttpServletResponse.SC_FORBIDDEN);
          }
          return;			    
        }

        String pluginid = rdata.getParameter("pluginid");
        if (pluginid==null || pluginid.length()==0) {
          log.error("Problems with deleting an entry: No plugin id.");
          response.getWriter().write(HubHelper.createJSONResult(-3, "No plugin id"));
          response.getWriter().flush();
          return;
        }
        
        String entryid = rdata.getEntryID();
        if (entryid==null || entryid.length()==0) {
          log.error("Problems with deleting an entry: No entry id.");
          response.getWriter().write(HubHelper.createJSONResult(-3, "No entry id"));
          response.getWriter().flush();
          return;
        }
			  
				try {
				  DBHelper.beginTransaction();
				  
	        //Submit tracking data
          long executionTime = System.currentTimeMillis()-start;
          // Tracking is recorded before removal. TrackingHelper.deleteEntry and the plugin's
          // delete then run in the same transaction, and the cache value stored under the entry id
          // is removed as well.
          try {
            TrackingHelper.trackData(entryid, request.getRemoteAddr(), UserManager.getUserLogin(),
                                     Calendar.getInstance().getTime().toString(), String.valueOf(executionTime), System.currentTimeMillis(),
                                     null, DELETE);
          }
          catch (Exception defect) {
            log.error("Problem with submitting tracking data.", defect);
          }
          TrackingHelper.deleteEntry(entryid);
				  PluginHelper.deleteEntry(entryid, pluginid);

          CacheManager cacheManager = CacheManager.getInstance();
          Cache feedCache = (cacheManager!=null) ? cacheManager.getDefaultCache() : null; 
					if (feedCache!=null)
					  feedCache.remove(entryid);
				  
				  DBHelper.endTransaction();
				}
				catch (HubException hexc) {
				  // A HubException answers with its own JSON, and any other exception with code 0
				  // and its message; both roll back tracking and deletion together.
				  log.error("Problems with deleting the " + entryid + " entry", hexc);
					DBHelper.rollbackTransaction();
					response.getWriter().write(hexc.toJSONResult());
					response.getWriter().flush();
					return;
				}
				catch (Exception exc) {
				  log.error("Problems with deleting the " + entryid + " entry", exc);
					DBHelper.rollbackTransaction();
					
					response.getWriter().write(HubHelper.createJSONResult(0, exc.getMessage()));
					response.getWriter().flush();
					return;
				}
				
				// Success also uses code -3, with the text "Entry deleted" and the entry id; the
				// code alone does not tell it apart from the missing-id errors above.
				JSONObject obj = new JSONObject();
				obj.put("code", -3);
				obj.put("result", "Entry deleted");
				obj.put("entryid", rdata.getEntryID());
				String rv = obj.toString();
				
				response.getWriter().write(rv);
				response.getWriter().flush();
				return;
			}
			else if (CANCEL.equals(rdata.getAction())) {
			  // checkLogin writes a JSON login-required error tagged with the cancel action
			  // instead of redirecting, then returns false.
			  if (!checkLogin(request, response, CANCEL)) return;
        if (!UserManager.ensureAccess(request, response)) return;

        String login = UserManager.getUserLogin();
        if (!UserManager.isAuthenticated()) {
          // anonymous access
          login = null;
        }
        
        try {
          DBHelper.beginTransaction();
          
	         // Without edit rights the transaction is rolled back before any change. If tmp data
	         // exists the caller is refused; otherwise a code -3 message says there is nothing to
	         // restore.
	         if (!AclManager.getInstance().canUserEditObject(rdata.getEntryID(), login)){
	         DBHelper.rollbackTransaction();
	         
	         if ( ObjectHelper.checkIfObjectHasTmpData( rdata.getEntryID()) ){
		           if (login == null){
		             HttpHelper.forceRequestAuthentication(response);
		           }
		           else {
		             response.sendError(HttpServletResponse.SC_FORBIDDEN);
		           }
		           return;			    
		         }
	         else {
	           if (debug) {
	             log.debug("Incorrect request for restoring data from tmp tables. There is no data for the entry in the temporary tables.");
	           }
	           JSONObject obj = new JSONObject();
	             obj.put("code", -3);
	             obj.put("result", "Incorrect request for restoring data from tmp tables. There is no data for the entry in the temporary tables.");
	             obj.put("entryid", rdata.getEntryID());
	             response.getWriter().write(obj.toString());
	             response.getWriter().flush();
	             return;
	         }
           }
        
          String pluginid = rdata.getParameter("pluginid");
          if (pluginid==null || pluginid.length()==0) {
            DBHelper.rollbackTransaction();
            log.error("Problems with deleting an entry: No plugin id.");
            response.getWriter().write(HubHelper.createJSONResult(-3, "No plugin id"));
            response.getWriter().flush();
            return;
          }
        
          String entryid = rdata.getEntryID();
          if (entryid==null || entryid.length()==0) {
            DBHelper.rollbackTransaction();
            log.error("Problems with deleting an entry: No entry id.");
            response.getWriter().write(HubHelper.createJSONResult(-3, "No entry id"));
            response.getWriter().flush();
            return;
          }
          
          //... restore original data
          if ( ObjectHelper.checkIfObjectHasTmpData(entryid) ) {
          ObjectHelper.restoreObjectDataFromTmpTables(entryid);
          }
          JSONObject obj = new JSONObject();
          obj.put("code", -3);
          obj.put("result", " ");
          obj.put("entryid", rdata.getEntryID());
        
          // Commits before writing the JSON, so a commit failure lands in the catch and is
          // reported instead of a success message.
          DBHelper.endTransaction();
          response.getWriter().write(obj.toString());
          response.getWriter().flush();
        }
        catch (Exception exc) {
          log.error("Failed to Cancel the " + rdata.getEntryID() + "object", exc);
          DBHelper.rollbackTransaction();
          response.getWriter().write(HubHelper.createJSONResult(-3, exc.getMessage()));
          response.getWriter().flush();
          return;
        }
        return;
			}
			else if (UPDATE.equals(rdata.getAction())) {
			  // Saves an entry's form: cache lifetime, rate limit, object fields, tags, ACLs,
			  // categories and relations, all in one transaction. The tmp-table copy is then
			  // discarded and the cached feed dropped.
			  if (!UserManager.ensureLogin(request, response)) return;
        if (!UserManager.ensureAccess(request, response)) return;

        // access MHub in the login context of the current user
        String login = UserManager.getUserLogin();

        if (!UserManager.isAuthenticated())
          // anonymous access
          login = null;

			  if (!AclManager.getInstance().canUserEditObject(rdata.getEntryID(), login))
			  {
          if (login == null)
          {
            HttpHelper.forceRequestAuthentication(response);
          }
          else
          {
            response.sendError(HttpServletResponse.SC_FORBIDDEN);
          }
          
          return;
			  }
			  
        String rv = null;
        String objectid = rdata.getEntryID();
			  try {
			    DBHelper.beginTransaction();

			    // Lifetime stays "0" unless usecache is "on" and lifetime parses as an int; for
			    // example lifetime=abc becomes "0", while "300" is kept as the string "300".
			    String lifeTime = "0";
          if ("on".equals(rdata.getParameter("usecache"))) {
            lifeTime = rdata.getParameter("lifetime");
            try {
              Integer.parseInt(lifeTime);
            } 
            catch (NumberFormatException nfe) {
              lifeTime = "0";
            }
          }
          
          // Rate limits are touched only when feed control is enabled. The limit stored in the
          // table decides between add, update and delete, and each table change is mirrored to the
          // FeedControl service.
          if ( ConfigFileHelper.isFeedControlEnabled()) { 
          try
          {
            FeedControl feedControl = FeedControlImpl.getInstance();
            FeedControlTable ft = new FeedControlTable();
            String rateLimit = "0";
            Map rateLimitRow = ft.getRateLimitById(objectid);
            String rateLimitFromDB = null;
            if (rateLimitRow != null) 
              rateLimitFromDB = (String) rateLimitRow.get("ratelimit");
            
            if ("on".equals(rdata.getParameter("rateLimiting"))) {
              rateLimit = rdata.getParameter("allowedAccesses");
              // Used only to validate the value: a non-numeric allowedAccesses throws into the
              // generic catch below and aborts the update with code 23.
              Integer.parseInt(rateLimit);
              if (rateLimitFromDB == null || rateLimitFromDB.equals("")) {
                ft.addRateLimit(objectid, rateLimit);
                feedControl.addRateLimit(objectid, Integer.parseInt(rateLimit));
              }
              else {
                ft.updateRateLimit(objectid, rateLimit);
                feedControl.updateRateLimit(objectid, Integer.parseInt(rateLimit));
              }
            }
            else {
              // Turning rate limiting off removes a stored non-empty limit from both the table and
              // the service; with nothing stored, nothing happens.
              if (rateLimitFromDB != null && ! rateLimitFromDB.equals("")) {
                // Delete previously set rate limit
                ft.deleteRateLimitById(objectid);
                feedControl.removeRateLimit(objectid);
              } 
            }
          } catch (FeedControlException fe) {
            // Either failure aborts the whole update with a rollback and a localized code 23
            // message, so no title, tag or ACL change is saved either.
            log.error("Feed control server is down.Please try saving feed without rate limiting.");
            rv = HubHelper.createJSONResult(23, i18n.getString("form.submit.error.feedcontrol.server"));
            DBHelper.rollbackTransaction();
            response.getWriter().write(rv);
            response.getWriter().flush();
            return;
          } catch(Exception ee) {
            log.error("Feed control server is down.Please try saving feed without rate limiting.");
            rv = HubHelper.createJSONResult(23, i18n.getString("form.submit.error.feedcontrol.server"));
            DBHelper.rollbackTransaction();
            response.getWriter().write(rv);
            response.getWriter().flush();
            return;
          }
          }
          
          ObjectTable ot = new ObjectTable();
          ot.updateObject(objectid, rdata.getParameter("title"), rdata.getParameter("description"), rdata.getParameter("version"), rdata.getParameter("docurl"), lifeTime, true);
          
          //Update TAGS
          TagsTable ttable = new TagsTable();
          ttable.updateTagsForObject(rdata.getEntryID(), login, rdata.getParameter("tags"));

          // Updating Master ACL of the object + User & Group ACLs
          PluginHelper.updateACL(rdata, login, rdata.getEntryID());
          
          //Update CATEGORIES for this object
          CategoryTable ctable = new CategoryTable();
          // Categories and relations arrive as parameters named cat_<id> or rel_<id> with the
          // value on or off. For example cat_42=on adds category 42 and rel_7=off removes
          // association 7; an id of "undefined" and any other value are ignored.
          Map<String,String> params = rdata.getAllParameters();
          for(String key: params.keySet()) {
            if (key.startsWith("cat_")) {
              String cid = key.substring(4);
              if (cid!= null && !cid.equals("undefined")) {
                if (params.get(key).equals("on")) {
                  ctable.addCategoryForObject(cid, objectid, login);
                }
                else if (params.get(key).equals("off")) {
                  ctable.deleteCategoryForObject(cid, objectid);
                }
              }
            }
          }
          
          //Update RELATIONS (associations) for this object
          AssociationsTable atable = new AssociationsTable();
          for(String key: params.keySet()) {
            if (key.startsWith("rel_")) {
              String rid = key.substring(4);
              if (rid!= null && !rid.equals("undefined")) {
                if (params.get(key).equals("on")) {
                  atable.addRelationForObject(objectid, rid, login);
                }
                else if (params.get(key).equals("off")) {
                  atable.deleteAssociationForObject(objectid, rid);
                }
              }
            }
          }
          // changes were saved, removing original data from 'tmp_' tables
          ObjectHelper.cleanObjectDataInTmpTables(objectid);
          
          // Tracking records the permission choice as a JSON array: one acl object for public,
          // private or custom, plus, for custom, the parsed group and user delta objects, each
          // silently skipped when missing or unparsable.
          long executionTime = System.currentTimeMillis()-start;
          try {
        	  String permissions = rdata.getParameter("permissions");
        	  JSONArray jarray = new JSONArray();
        	  if ("public".equalsIgnoreCase(permissions)) {
        		  JSONObject tobj = new JSONObject();
        		  tobj.put("acl", "public");
        		  jarray.add(tobj);
        	  }
        	  else if ("private".equalsIgnoreCase(permissions)) {
        		  JSONObject tobj = new JSONObject();
        		  tobj.put("acl", "private");
        		  jarray.add(tobj);
        	  }
        	  else if ("custom".equalsIgnoreCase(permissions)) {
        		  JSONObject tobj = new JSONObject();
        		  tobj.put("acl", "custom");
        		  jarray.add(tobj);
        		  try {
        			  JSONObject acl = JSONObject.parse(Util.unescapeHtmlString(rdata.getParameter("_acl_group_delta")));
        			  jarray.add(acl);
        		  }
        		  catch(Exception ee) {
        		  }
        		  try {
        			  JSONObject acl = JSONObject.parse(Util.unescapeHtmlString(rdata.getParameter("_acl_user_delta")));
        			  jarray.add(acl);
        		  }
        		  catch(Exception ex) {
        		  }
        	  }

        	  // A saved entry is tracked as an update and an unsaved one as a create, with the
        	  // same data in both cases.
        	  if (entry.isSaved()) {
        		  TrackingHelper.trackData(entry.getObjectId(), request.getRemoteAddr(), UserManager.getUserLogin(),
        				  Calendar.getInstance().getTime().toString(), String.valueOf(executionTime), System.currentTimeMillis(), 
        				  jarray.serialize(), UPDATE);  
        	  }
        	  else {
        		  TrackingHelper.trackData(entry.getObjectId(), request.getRemoteAddr(), UserManager.getUserLogin(),
        				  Calendar.getInstance().getTime().toString(), String.valueOf(executionTime), System.currentTimeMillis(), 
        				  jarray.serialize(), CREATE);  
        	  }
          }
          catch (Exception defect) {
            log.error("Problem with submitting tracking data.", defect);
          }
          

          JSONObject obj = new JSONObject();
          obj.put("code", -3);
          obj.put("result", "Changes saved.");
          obj.put("entryid", rdata.getEntryID());
          // The success JSON carries code -3, the entry id and whether the entry now has prompt
          // parameters.
          obj.put("hasPromptParams", ObjectHelper.hasPromptParams(rdata.getEntryID()));
          
          rv = obj.toString();
          DBHelper.endTransaction();
          
        }
        catch (Exception exc) {
          log.error("Failed to update the " + rdata.getEntryID() + "object", exc);
          // Any failure gives code 12 and a rollback, and execution continues to the cache removal
          // and publish steps below.
          rv = HubHelper.createJSONResult(12);
          DBHelper.rollbackTransaction();
        }

        // Runs after the transaction, whether the update succeeded or not: the cache value under
        // the object id is removed and the entry is published.
        CacheManager cacheManager = CacheManager.getInstance();
        Cache feedCache = (cacheManager!=null) ? cacheManager.getDefaultCache() : null; 
        if (feedCache!=null)
          feedCache.remove(objectid);

        entry.publish();
        
        // The result JSON is sent as text/javascript, unlike the other JSON responses, which set
        // no content type.
        response.setContentType("text/javascript");
        response.getWriter().write(rv);
        response.getWriter().flush();
        return;
        
			}
			else {
			  // An unrecognised action gets code 0 naming the action.
			  log.error("Unknown action name: " + rdata.getAction());
				response.getWriter().write(HubHelper.createJSONResult(0, "Unknown action name: " + rdata.getAction()));
				response.getWriter().flush();
				return;
			}
		}
		catch(HubException exc) {
		  // A HubException escaping a branch reports its message with code 0; any other exception
		  // gets only the generic "Server error." text.
		  log.error("Exception in the PluginController", exc);
			response.getWriter().write(HubHelper.createJSONResult(0, exc.getMessage()));
			response.getWriter().flush();
			return;
		}
		catch(Exception exc) {
		  log.error("Exception in the PluginController", exc);
		  response.getWriter().write(HubHelper.createJSONResult(0, "Server error."));
			response.getWriter().flush();
			return;
		}
	}

  /**
   * Answers with code -5 and a payload that maps localized group names to arrays of {name,
   * pluginid}. Feeds splits the plugins into departmental and enterprise, Widgets keeps widget
   * plugins, and any other source gives code 13.
   */
  private void returnListOfEditors(HttpServletResponse response, RequestData rdata) throws IOException {
    JSONObject obj = new JSONObject();
    obj.put("code", -5);
    
    JSONObject payload = new JSONObject();
    obj.put("payload", payload);
    
    Map<String, String> sourceMap = UIController.getPluginTypeDisplayNames(rdata.getLocale());
    String src = rdata.getParameter("source");

    if ("Feeds".equals(src)) {
      JSONArray dep = new JSONArray();
      JSONArray ent = new JSONArray();
      
      try {
        List<EditorPlugin> plugins = PluginHelper.getSortedDisplayableEditorPlugins(rdata.getLocale());
        
        String tmp_category = null;
        JSONObject tmp_obj = null;
        // A null plugin list leaves the arrays empty. A failure while assembling is logged and
        // whatever was built is still sent.
        if(plugins != null) {
          for(int i=0;i<plugins.size();i++) {
            EditorPlugin plugin = plugins.get(i);
            tmp_category = plugin.getCategory();
            tmp_obj = new JSONObject();
            tmp_obj.put("name", plugin.getLocalizedUIName(rdata.getLocale()));
            tmp_obj.put("pluginid", plugin.getId());
            
            if ("departmental".equals(tmp_category)){
              dep.add(tmp_obj);
            }
            else if ("enterprise".equals(tmp_category)){
              ent.add(tmp_obj);
            }
          }
        }
        
        // Keys are display names from UIController for the request locale, so the payload keys
        // differ between locales, and plugins in other categories are left out.
        payload.put(sourceMap.get("departmental"), dep);
        payload.put(sourceMap.get("enterprise"), ent);
      }
      catch (Exception exc){
        log.error("Failed to assemble JSON message.", exc);
      }
    }
    else if ("Widgets".equals(src)) {
      JSONArray wid = new JSONArray();
      
      try {
        List<EditorPlugin> plugins = PluginHelper.getSortedDisplayableEditorPlugins(rdata.getLocale());
        
        String tmp_category = null;
        JSONObject tmp_obj = null;
        if(plugins != null) {
          for(int i=0;i<plugins.size();i++) {
            EditorPlugin plugin = plugins.get(i);
            tmp_category = plugin.getCategory();
            tmp_obj = new JSONObject();
            tmp_obj.put("name", plugin.getLocalizedUIName(rdata.getLocale()));
            tmp_obj.put("pluginid", plugin.getId());

            if ("widget".equals(tmp_category)){
              wid.add(tmp_obj);
            }
          }
        }

        payload.put(sourceMap.get("widget"), wid);
      }
      catch (Exception exc){
        log.error("Failed to assemble JSON message.", exc);
      }
    }
    else {
      log.error("Problems with showing editor: Bad source parameter - " + src);
      response.getWriter().write(HubHelper.createJSONResult(13, "Problems with showing editor: Bad plugin id - " + src));
      response.getWriter().flush();
      return;
    }

    response.getWriter().write(obj.serialize());
    response.getWriter().flush();
    return;
    
  }
	
	/*
	 * This method adds MHub error code header so the custom HTTP responses
	 * can be generated.
	 */
	private void addFatalErrorHeaderToResponse(Throwable t, HttpServletResponse response) {
	  // Walks the whole cause chain and adds one header value for every fatal
	  // DamiaExternalServiceException, so nested fatal errors each contribute their message key.
	  Throwable cause = t;
	  while (cause!=null) {
	    if (cause instanceof DamiaExternalServiceException) {
	      DamiaExternalServiceException de = (DamiaExternalServiceException)cause;
	      
	      if (de.isFatal()) {
	        response.addHeader(FATAL_PLUGIN_ERROR, de.getMashupMessageKey());
	      }
	    }
      cause = cause.getCause();  
	  }
	}
	
	
	/**
	 * POST is handled exactly like GET, so every action accepts either method.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		//In case of post request
		doGet(request, response);
  }


	/**
	 * Builds the path-style generate URL; for example baseURL /ctx, object 12 and plugin feed give
	 * /ctx/plugin/generate/entryid/12/pluginid/feed. Parts are appended as given, with no
	 * encoding, and a trailing slash on baseURL yields a double slash.
	 */
	public static String createGenerationURL(String baseURL, String objectId, String pluginId) {
		StringBuilder result = new StringBuilder();
		
		result.append(baseURL);
		result.append("/");
		result.append(NAME);
		result.append("/");
		result.append(GENERATE);
		result.append("/");
		result.append("entryid");
		result.append("/");
		result.append(objectId);
		result.append("/");
		result.append("pluginid");
		result.append("/");
		result.append(pluginId);
		
		return result.toString();
	}


  /**
   * Checks existence of the login
   * 
   * @param request
   * @param response
   * @throws ServletException
   * @throws IOException
   */
  private static boolean checkLogin(HttpServletRequest request, HttpServletResponse response, String action) throws ServletException, IOException {
    // not already logged in, report that a login is required
    if (!UserManager.isAuthenticated()) {
      // Writes code 22 with the localized error.login.required text from the request locale's
      // bundle and names the action that needed the login.
      response.getWriter().write(HubHelper.createJSONResult(22, UIController.getNLSBundle(request.getLocale()).getString("error.login.required"), action));
      response.getWriter().flush();
      return false;
    }
    return true;
  }


}
