/*
 * Serves the hub's browser UI from one servlet: doPost hands every request to doGet, which wraps
 * it in a RequestData, sets no-cache headers and branches on the action name. Read-only actions
 * call private builders that query the table classes and helpers and return JSON text. The
 * "editor" action returns objects that are either forwarded to a JSP as ViewBeans or written
 * through toString. The "update" action dispatches on the editor name to methods that change data
 * and answer with a coded JSON result. init loads the configuration file into ConfigFileHelper's
 * shared state, which adminmigratedb, proxyUpdate and reinitializeTables later rewrite together
 * with the database.
 */
package com.ibm.mashuphub.controller;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.atom.CollectionPlugin;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.DataSrc;
import com.ibm.mashuphub.data.DataSrcFactory;
import com.ibm.mashuphub.data.PagedResultSet;
import com.ibm.mashuphub.data.PlainSQL;
import com.ibm.mashuphub.data.SQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.DataInitHelper;
import com.ibm.mashuphub.helper.DatabaseGeneratorHelper;
import com.ibm.mashuphub.helper.EmailHelper;
import com.ibm.mashuphub.helper.FeedControlHelper;
import com.ibm.mashuphub.helper.HubHelper;
import com.ibm.mashuphub.helper.MigrationHelper;
import com.ibm.mashuphub.helper.ObjectHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.helper.TrackingHelper;
import com.ibm.mashuphub.helper.tdi.TDIHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.AclsTable;
import com.ibm.mashuphub.model.table.AssociationsTable;
import com.ibm.mashuphub.model.table.CategoryNamesTable;
import com.ibm.mashuphub.model.table.CategoryTable;
import com.ibm.mashuphub.model.table.CommentsTable;
import com.ibm.mashuphub.model.table.FavoritesTable;
import com.ibm.mashuphub.model.table.FeedControlTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ObjectdataTable;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.model.table.PluginsTable;
import com.ibm.mashuphub.model.table.TagsTable;
import com.ibm.mashuphub.model.table.TrackingConfigTable;
import com.ibm.mashuphub.model.table.UserTable;
import com.ibm.mashuphub.security.AclManager;
import com.ibm.mashuphub.security.AuthHelper;
import com.ibm.mashuphub.security.HttpHelper;
import com.ibm.mashuphub.security.UserManager;
import com.ibm.mashuphub.util.TMX2JSON;
import com.ibm.mashuphub.util.Util;
import com.ibm.mmms.data.Config;
import com.ibm.mmms.data.Database;
import com.ibm.mmms.models.objects.Vendor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.SortedMap;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UIController extends MashupHubServlet {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	public static final long serialVersionUID = 105;
	
	//Name of controller
	public static final String NAME = "hub";

	//Supported HTTP actions
	public static final String SHOW    = "show";
	/**
	 * These values are compared with equals against rdata.getAction(), so the client must send
	 * them in exactly this case; a null action is grouped with SHOW and INDEX.
	 */
	public static final String INDEX   = "index";
	public static final String HOME   = "home";
	public static final String DETAILS   = "details";
	public static final String DOC   = "doc";
	public static final String UPDATE  = "update";
	public static final String EDITOR = "editor";
	
	/**
	 * Like the actions above, these are matched case-sensitively in doGet's if-chain, and UI_INIT
	 * folds several of their replies into a single object.
	 */
	public static final String TAGS = "tags";
	public static final String CATEGORIES = "categories";
	public static final String COMMENTS = "comments";
	public static final String RATINGS = "ratings";
	public static final String I18N    = "i18n";
	public static final String SEARCH_USERS    = "searchusers";
	public static final String SEARCH_GROUPS    = "searchgroups";
	public static final String ACL    = "acl";
	public static final String ADMIN    = "adminlist";
	public static final String BANNED   = "bannedlist";
	public static final String CURRENT_USER   = "currentuser";
	public static final String PALETTE_URL   = "paletteurl";
	public static final String PING_SESSION = "pingSession";
	public static final String SEARCH_TYPES    = "searchtypes";
	public static final String LOGIN_URL    = "loginURL";
	public static final String CATEGORIES_LIST    = "categorieslist";
	public static final String ASSOCIATIONS_LIST    = "associationslist";
	public static final String ASSOCIATIONS_IDS_LIST    = "associationsidslist";
	public static final String PLUGIN_ID_BY_NAME = "pluginidbyname";

  // Supported editors 
	public static final String EDITOR_LOGIN     = "login";
	/**
	 * Editor names come from the separate "name" parameter, so values such as update and
	 * categories can repeat action names without clashing. The editor branch of doGet matches them
	 * exactly, while the update branch compares them ignoring case.
	 */
	public static final String EDITOR_PERMISSIONS   = "adminpermissions";
	public static final String EDITOR_CREATE   = "create";
	public static final String EDITOR_UPDATE   = "update";
	public static final String EDITOR_PROFILE   = "profile";
	public static final String EDITOR_TABLES   = "admintables";
	public static final String EDITOR_OBJECTS   = "adminobjects";
	public static final String EDITOR_USERS     = "adminusers";
	public static final String EDITOR_REPORTS     = "adminreports";
	public static final String EDITOR_CATEGORY   = "admincategory";
	public static final String EDITOR_TRACKING  = "admintracking";
	public static final String EDITOR_TRACKED   = "admintrackeddata";
	public static final String EDITOR_TDI       = "admintdi";
	public static final String EDITOR_MIGRATE = "adminmigratedb";
	public static final String EDITOR_CATEGORIES   = "categories";
	public static final String EDITOR_PROXY   = "adminproxy";
	public static final String EDITOR_DOCUMENTATION   = "documentation";
	public static final String EDITOR_RELATED   = "related";
	public static final String EDITOR_REPORT   = "report";
	
	/**
	 * Answers with one object that bundles the currentuser, paletteurl, searchtypes, loginURL,
	 * tags, categories and home replies, so the page can start up with one request.
	 */
	public static final String UI_INIT =  "uiinit";
	
	//Key Names for enlist the Localized UI Plugin Type 
	public static final String PLUGINTYPES_ENTERPRISE="plugintypes.enterprise";
	/**
	 * ResourceBundle.getString throws MissingResourceException when one of these keys is absent
	 * from the resolved bundle, which would abort getPluginTypeDisplayNames.
	 */
	public static final String PLUGINTYPES_DEPARTMENTAL="plugintypes.departmental";
	public static final String PLUGINTYPES_WIDGET="plugintypes.widget";

	/**
	 * getBundle walks the usual locale fallback chain down to the base bundle and throws
	 * MissingResourceException only when none of them exists; the localized messages of the update
	 * methods below all come from here.
	 */
	public static ResourceBundle getNLSBundle(Locale locale) {
		ResourceBundle i18n = ResourceBundle.getBundle(
				"com.ibm.mashuphub.controller.nls.UIController",locale);
		return i18n;
	}

	/**
	 * Maps the raw plugin type values enterprise, departmental and widget to display text for the
	 * given locale; a new HashMap is built on every call, so callers can change the returned map
	 * without affecting others.
	 */
	public static Map<String,String> getPluginTypeDisplayNames(Locale locale) {
		HashMap<String,String> map = new HashMap<String,String>();
		ResourceBundle i18n = getNLSBundle(locale);
		map.put("enterprise",i18n.getString(PLUGINTYPES_ENTERPRISE));
		map.put("departmental",i18n.getString(PLUGINTYPES_DEPARTMENTAL));
		map.put("widget",i18n.getString(PLUGINTYPES_WIDGET));
		return map;
	}
	
	private static final Log log = LogFactory.getLog(UIController.class);

	/**
	 * This is the value an HTML checkbox submits by default; relatedUpdate and categoriesUpdate
	 * collect every parameter whose value equals it ignoring case, and the admin toggles compare
	 * against it with equals.
	 */
	public static final String PARAM_VALUE_ON = "on";

	/**
	 * Runs once when the container loads the servlet. If the configuration file is missing or
	 * unreadable, only a debug line is logged and the database steps are skipped, so the hub still
	 * starts, unconfigured.
	 */
	public void init() throws ServletException {
		super.init();
		String appServer = getAppServer();
		String appPath = getApplicationPath(appServer);
		String workDir = null;
		try{
			// On failure the error is only logged and workDir stays null, so the path built below
			// begins with the text "null".
			workDir = getWorkingDir();
		} catch (HubException e1) {
			log.error("Unable to get working dir",e1);
		}
		File config = new File(workDir+HubConstants.CONFIG_FILE);
		if (config.exists() && config.canRead()){
			try {
				// Each helper gets its own stream opened on the same file, so the second load
				// reads from the beginning rather than from where the first one stopped.
				ConfigFileHelper.loadConfigFile(new FileInputStream(workDir+HubConstants.CONFIG_FILE));
				//inject same config parameters into feedcontrolhelper
				FeedControlHelper.loadConfigFile(new FileInputStream(workDir+HubConstants.CONFIG_FILE));
				if (log.isDebugEnabled()) {log.debug("Init / ConfigFileHelper initialized.");}
				
				// The finally closes the current database connection whether the plugin loading
				// and object cleanup inside ran, were skipped or threw.
				if (!DBHelper.isInitialized()){
					try {
						if (!DBHelper.bootstrapFailed() && DBHelper.isInitialized()) {
							//load plugins
							// No plugins for the LotusExpeditor app server
							try{
								// Plugin loading is skipped for one specific app server name; a
								// HubException here is logged and does not stop the object cleanup
								// that follows.
								if ( ! "LotusExpeditor".equals(appServer))
									PluginHelper.loadPlugins(appPath, getServletContext());
							} catch (HubException e){
								log.error("Failed to read the plugins: "+e.getMessage(),e);
							}
							
							//delete all unsaved objects
							ObjectTable objTable = new ObjectTable();
							// Unsaved objects are deleted first and only then are the saved ones
							// restored from the TMP tables; these two calls must keep this order.
							objTable.deleteAllUnsavedObjects();
							//restore saved objects from TMP tables
							ObjectHelper.restoreAllObjectsFromTmpTables();
						}
					} finally {
						DBHelper.closeCurrentConnection();
					}
				}
			} catch (Exception e) {
				log.error("Failed to read the config file.",e);
			} 
		} else{
			if (log.isDebugEnabled()) {log.debug("Init / The server configuration file does not exist or is not readable.");}
		}
	}

	protected void doGet(HttpServletRequest request,HttpServletResponse response)
	throws ServletException, IOException 
	{ 
		// The null check on log guards the debug flag; the branches below log through log
		// directly.
		boolean debug = (log != null && log.isDebugEnabled());

		RequestData rdata = new RequestData();
		rdata.init( request );

		if (debug) {log.debug("Action: "+rdata.getAction());}

		response.setHeader("Expires","Thu, 19 Nov 1981 08:52:00 GMT");
		response.setHeader("Cache-Control","no-store, no-cache, must-revalidate, post-check=0, pre-check=0");
		response.setHeader("Pragma","no-cache");
		response.setHeader("Connection","Keep-Alive");
		response.setHeader("Keep-Alive","timeout=5, max=100");

		// umanager is used only by the searchusers and searchgroups actions; the other branches
		// call UserManager's static methods.
		UserManager umanager = UserManager.getInstance();

		// No action, show and index only log a warning; the response is left with an empty body.
		if (rdata.getAction() == null || SHOW.equals(rdata.getAction()) || INDEX.equals(rdata.getAction())) {
			log.warn("The action is not implemeted. UI - Show, UI - index, UI - [no action, default]");
		} else if (HOME.equals(rdata.getAction())){
			response.getWriter().write(home());
			response.getWriter().flush();
		} else if (EDITOR.equals(rdata.getAction())){
			if (debug) {log.debug("Editor name: "+rdata.getParameter("name"));}
			String editor = rdata.getParameter("name");
			Object viewBean = null;
			// Login is the only editor name reached without the login and access checks below.
			if (EDITOR_LOGIN.equals(editor)){
				log.warn("The action is not implemented. UI - Login");
			} else {
				// When either check returns false, doGet returns at once without writing a reply
				// of its own.
				if (!UserManager.ensureLogin(request,response)) return;
				if (!UserManager.ensureAccess(request,response)) return;
				if (EDITOR_CREATE.equals(editor)){
					log.warn("The action is not implemented. UI - Edit - Create");
				} else if (EDITOR_UPDATE.equals(editor)){
					log.warn("The action is not implemented. UI - Edit - Update");
				} else if (EDITOR_PROFILE.equals(editor)){
					log.warn("The action is not implemented. UI - Edit - Profile");
				} else if (EDITOR_PERMISSIONS.equals(editor)){
					viewBean = permissionsEditor(request);
				} else if (EDITOR_TABLES.equals(editor)){
					log.warn("The action is not implemented. UI - Edit - Tables");
				} else if (EDITOR_OBJECTS.equals(editor)){
					viewBean = objectsEditor(request);
				} else if (EDITOR_USERS.equals(editor)){
					viewBean = usersEditor(request);
				} else if (EDITOR_REPORTS.equals(editor)){
					viewBean = reportsEditor(request);
				} else if (EDITOR_CATEGORY.equals(editor)){
					viewBean = categoryEditor(request);
				} else if (EDITOR_CATEGORIES.equals(editor)){
					log.warn("The action is not implemented. UI - Edit - Categories");
				} else if (EDITOR_DOCUMENTATION.equals(editor)){
					log.warn("The action is not implemented. UI - Edit - Documentation");
				} else if (EDITOR_RELATED.equals(editor)){
					log.warn("The action is not implemented. UI - Edit - Related");
				} else if (EDITOR_REPORT.equals(editor)){
					log.warn("The action is not implemented. UI - Edit - Report");
				} else if (EDITOR_TRACKING.equals(editor)){
					viewBean = trackingEditor(request, rdata);
				} else if (EDITOR_TRACKED.equals(editor)){
					viewBean = trackedEditor(request, rdata);
				} else if (EDITOR_TDI.equals(editor)){
					viewBean = tdiEditor(request, rdata);
				} else if (EDITOR_PROXY.equals(editor)){
					viewBean = proxyEditor(request);
				} else {
					log.error("Unknown editor name: " + rdata.getParameter("name"));
				}
			}
			// A ViewBean result is stored in the request and the request is forwarded to its JSP.
			// Any other non-null result (the JSONObject most editors return, or categoryEditor's
			// StringBuffer) is written as its toString text. A null result, which unimplemented
			// and unknown editor names leave behind, is answered with createJSONResult(0).
			if (viewBean != null && viewBean instanceof ViewBean){
				ViewBean vb = (ViewBean) viewBean;
				vb.putViewBeanIntoRequest(request);
				getServletContext().getRequestDispatcher(vb.getJSPPath()).forward(request, response);
			} else {
				if (viewBean != null){
					response.getWriter().write(viewBean.toString());
					response.getWriter().flush();
				 } else {
					 log.error("ViewBean is null.");
					 response.getWriter().write(HubHelper.createJSONResult(0));
					 response.getWriter().flush();
				 }
			}
		} else if (DETAILS.equals(rdata.getAction())){
			try {
				// An unauthenticated caller is treated as login null, which selects the anonymous
				// branch when the reply's user part is built below.
				String login = UserManager.getUserLogin();
				if (!UserManager.isAuthenticated()) login = null;				

				String objectid = rdata.getEntryID();				
				// A null item answers code 10 and stops here; an IllegalArgumentException raised
				// during the lookup reaches the first catch below and also answers code 10, with
				// its message.
				Map<String,String> item = ObjectHelper.getItem(objectid);
				if (item == null){
					log.error("Entry is null.");
					response.getWriter().write(HubHelper.createJSONResult(10));
					response.getWriter().flush();
					return;
				}

				// check if user can read the object
				if (!AclManager.getInstance().canUserReadObject(objectid,login)) {
					response.getWriter().write(HubHelper.createJSONResult(
							18,
							UIController.getNLSBundle(request.getLocale()).getString("error.read.required")));
					response.getWriter().flush();
					return;
				}

				JSONObject result = new JSONObject();
				// -5 is the code this class puts on data replies; the editor and list builders
				// below use it as well.
				result.put("code",-5);
				String pluginId = item.get("pluginid");
				JSONObject obj = new JSONObject();
				obj.put("id",item.get("objectid"));
				obj.put("title",item.get("title"));
				obj.put("description",item.get("description"));
				obj.put("url",item.get("url"));
				obj.put("pluginid", pluginId);
				obj.put("doc",item.get("concept"));
				obj.put("creator",item.get("creatorid"));
				obj.put("date",Util.getLocalizedDate(item.get("timestamp")));
				obj.put("version",item.get("version"));
				obj.put("isInFavorites",ObjectHelper.isFavorite(objectid,login));
				obj.put("hasParams",ObjectHelper.hasParams(objectid));
				obj.put("hasPromptParams",ObjectHelper.hasPromptParams(objectid));
				// Flags are stored as strings and only "1" counts as true, so null or any other
				// value gives false.
				obj.put("isSaved","1".equals(item.get("saved")));
				obj.put("isTrackable","1".equals(item.get("trackable")));
				obj.put("isTrackedPerm","1".equals(item.get("trackedpermission")));
				obj.put("trackedhits",ObjectHelper.getTrackedHits(objectid));
				String type = item.get("objecttype");
				// The type checks are exclusive and tried in order, so a plugin that
				// isMashupSystemPlugin accepts is marked as a mashup whatever its objecttype;
				// types outside these lists get no flag at all.
				if ("mashup".equals(type) || PluginHelper.isMashupSystemPlugin(pluginId)){
					obj.put("isMashup", true);
				} else if ("feed".equals(type)){
					obj.put("isFeed", true);
				} else if ("widget".equals(type) || "iwidget".equals(type) || "qedwidget".equals(type)
							|| "iwidgetURL".equals(type) || "iwidgetPackage".equals(type)){
					obj.put("isWidget", true);
				} else if ("page".equals(type) || "mashuppage".equals(type) ){
					obj.put("isPage", true);
				}
				obj.put("source", PluginHelper.getEditorPluginByID(item.get("pluginid")).getLocalizedUIName(request.getLocale()));
				obj.put("objectType",type);
				// The variable type is reused for the lifetime. "0" gives useCache false, while
				// any other value, null included, gives useCache true and passes it on; for
				// example "3600" gives useCache true with lifeTime "3600".
				type = item.get("lifetime");
				if ("0".equals(type)){
					obj.put("useCache", false);
				} else {
					obj.put("useCache", true);
					obj.put("lifeTime", type);
				}
				// A missing rate-limit row, a null ratelimit and an empty string all give
				// rateLimiting false; for example "100" gives rateLimiting true with
				// allowedAccesses "100".
				Map rateLimitRowMap = new FeedControlTable().getRateLimitById(objectid);
				if (rateLimitRowMap != null){
					type = (String)rateLimitRowMap.get("ratelimit");
				} else {
					type = null;
				}
				if (type != null && !type.equals("")){					
					obj.put("rateLimiting",true);					
					obj.put("allowedAccesses",type);					
				} else {
					obj.put("rateLimiting",false);
				}

				obj.put("obleniaConfigured", ConfigFileHelper.isFeedControlEnabled());
				// With feed control enabled, the external URL is built on the configured
				// feed-control host; otherwise it uses the server name of this request.
				if (ConfigFileHelper.isFeedControlEnabled()){
				obj.put("externalURL", ObjectHelper.generateExtenalURLWithoutParams(ConfigFileHelper.getObleniaHost(),request.getContextPath(),objectid,pluginId));				
				} else {
				obj.put("externalURL", ObjectHelper.generateExtenalURLWithoutParams(request.getServerName(),request.getContextPath(),objectid,pluginId));
				}

				// Each parameter row is copied whole into the JSON list, and the same rows are
				// appended to the external URL, replacing the value set just above.
				if ( ObjectHelper.hasParams(objectid) ) {
					List<Map<String,String>> parameters = new ParametersTable().getAllParameters(objectid);
					JSONArray params = new JSONArray();
					for (Map<String,String> parameter : parameters){
						JSONObject jsonobject = new JSONObject();
						jsonobject.putAll(parameter);
						params.add(jsonobject);
					}
					obj.put("parameters",params);

					obj.put("externalURL", ObjectHelper.appendParamsToURL(obj.get("externalURL").toString(),parameters));
				}

				result.put("object", obj);
				// A logged-in user gets their own read, edit, owner and banned flags, where
				// isOwner compares the login with creatorid. An anonymous caller gets the login
				// URL and the permissions of the ANONYMOUS group instead.
				if (login != null){
					JSONObject user = new JSONObject();

					user.put("id",login);
					// check if user can read the object
					user.put("canRead",AclManager.getInstance().canUserReadObject(objectid,login));
					// check if user has rights to update current entry
					user.put("canEdit",AclManager.getInstance().canUserEditObject(objectid,login));
					user.put("isOwner",login.equals((String) item.get("creatorid")));
					user.put("isBanned",new UserTable().isBanned(login));

					result.put("user", user);
				} else {
					// anonymous user
					result.put("loginURL",HttpHelper.getLoginURL(request));
					result.put("guestCanRead",AclManager.getInstance().canGroupReadObject("ANONYMOUS",objectid));
					result.put("guestCanEdit",AclManager.getInstance().canGroupEditObject("ANONYMOUS",objectid));
				}

				JSONArray cats = new JSONArray();
				List<Map<String,String>> cats_map = new CategoryNamesTable().getCategoryNamesIDsByObject(objectid);
				JSONObject tmp;
				for (Map<String,String> map:cats_map){
					tmp = new JSONObject();
					tmp.put("id",map.get("categoryid"));
					tmp.put("name",map.get("categoryname"));
					cats.add(tmp);
				}
				// Categories and related objects are left out of the reply, rather than sent as
				// empty arrays, when the object has none.
				if (cats.size() != 0) result.put("categories", cats);

				JSONArray rels = new JSONArray();
				List<Map<String,String>> rels_map = new AssociationsTable().getRelationsByObject(objectid);
				for (Map<String,String> map:rels_map){
					tmp = new JSONObject();
					tmp.put("id",map.get("objectid"));
					tmp.put("name",map.get("title"));
					rels.add(tmp);
				}
				if (rels.size() != 0) result.put("related", rels);

				JSONObject rating = new JSONObject();
				// The rating and tags are looked up with login, which is null for an anonymous
				// caller.
				rating.put("value",ObjectHelper.getUserRating(objectid, login));
				result.put("rating", rating);

				// Add tags list for the current user
				String my_tags = HubHelper.implodeTags(ObjectHelper.getObjectTagNamesByUser(objectid, login));
				result.put("mytags",my_tags);

				// Every plugin-data attribute of the object is copied as a flat key/value pair
				// into pluginData.
				JSONObject pluginDataObj = new JSONObject();
				Map<String,String> pluginData = new PlugindataTable().getAllAttributes(objectid);
				for (String key : pluginData.keySet()){
					pluginDataObj.put(key,pluginData.get(key));
				}
				result.put("pluginData",pluginDataObj);

				response.getWriter().write(result.toString());
				response.getWriter().flush();
			} catch (IllegalArgumentException e){
				log.error("Entry is null.",e);
				response.getWriter().write(HubHelper.createJSONResult(10,e.getMessage()));
				response.getWriter().flush();
			} catch (Exception e){
				log.error("Failed to prepare JSON for the details page.",e);
				response.getWriter().write(HubHelper.createJSONResult(0,e.getMessage()));
				response.getWriter().flush();
			}
		} else if (UPDATE.equals(rdata.getAction())) {
			// Login and access are enforced once here for every update editor, before the name is
			// looked at.
			if (!UserManager.ensureLogin(request,response)) return;
			if (!UserManager.ensureAccess(request,response)) return;
			String editor = rdata.getParameter("name");
			if (debug) {log.debug("Update for editor: "+editor);}
			String rv = null;
			// Only the comment, tags and rating updates use this login; it is null when the
			// session is not authenticated.
			String login = UserManager.getUserLogin();
			if (!UserManager.isAuthenticated()) login = null;

			try {
				// Names are compared ignoring case here, unlike in the editor branch. Each method
				// returns the full JSON reply, and an unrecognised name answers code 12.
				if (EDITOR_CATEGORIES.equalsIgnoreCase(editor))
					rv = categoriesUpdate(request, rdata);
				else if (EDITOR_DOCUMENTATION.equalsIgnoreCase(editor))
					rv = documentationUpdate(request, response, rdata);
				else if (EDITOR_RELATED.equalsIgnoreCase(editor))
					rv = relatedUpdate(request, response, rdata);
				else if ("stuff".equalsIgnoreCase(editor))
					rv = favoriteUpdate(request, response, rdata);
				else if ("comment".equalsIgnoreCase(editor)){
					// The three user-content updates also need read permission on the target
					// entry; without it doGet returns and no body is written.
					if (!AclManager.getInstance().canUserReadObject(rdata.getEntryID(),login)) return;
					rv = commentUpdate(rdata, login);
				} else if ("tags".equalsIgnoreCase(editor)){
					if (!AclManager.getInstance().canUserReadObject(rdata.getEntryID(),login)) return;
					rv = tagsUpdate(rdata, login);
				} else if ("rating".equalsIgnoreCase(editor)){
					if (!AclManager.getInstance().canUserReadObject(rdata.getEntryID(),login)) return;
					rv = ratingUpdate(rdata, login);
				} else if (EDITOR_REPORT.equalsIgnoreCase(editor))
					rv = reportUpdate(rdata);
				else if ("trackingedittype".equalsIgnoreCase(editor))
					rv = admintrackingtypeUpdate(rdata);
				else if ("admintrackingglobal".equalsIgnoreCase(editor))
					rv = admintrackingglobalUpdate(rdata);
				else if ("adminpermissions".equalsIgnoreCase(editor))
					rv = permissionsUpdate(rdata);
				else if ("admintables".equalsIgnoreCase(editor))
					rv = reinitializeTables(rdata);
				else if ("adminobjects".equalsIgnoreCase(editor))
					rv = objectsUpdate(rdata);
				else if ("admincategory".equalsIgnoreCase(editor))
					rv = categoryUpdate(rdata);
				else if ("adminusers".equalsIgnoreCase(editor))
					rv = usersUpdate(rdata);
				else if ("adminreports".equalsIgnoreCase(editor))
					rv = reportsUpdate(rdata);
				else if ("admintrackingobject".equalsIgnoreCase(editor))
					rv = admintrackingobjectUpdate(rdata);
				else if ("admintdi".equalsIgnoreCase(editor))
					rv = admintdiUpdate(rdata);
				else if ("adminmigratedb".equalsIgnoreCase(editor))
					rv = adminmigratedb(rdata);
				else if ("adminproxy".equalsIgnoreCase(editor))
					rv = proxyUpdate(rdata);
				else if ("trackingcleardata".equalsIgnoreCase(editor))
					rv = clearTrackedDataUpdate(rdata);
				else rv = HubHelper.createJSONResult(12);
			} catch (HubException ex)
			{
				// Any HubException thrown by an update method is logged and answered with the
				// generic code 12, so its own message does not reach the client.
				log.error(ex);
				rv = HubHelper.createJSONResult(12);
			}
			response.getWriter().write(rv);
			response.getWriter().flush();
		} else if (DOC.equals(rdata.getAction())){
			// The doc action serves the static help page through a forward, so the URL in the
			// browser does not change.
			request.getRequestDispatcher("/client/doc/userhelp/help.html").forward(request,response);
		} else if (SEARCH_USERS.equals(rdata.getAction())){
			response.setHeader("Content-Type","text/plain");
			response.getWriter().write(searchUsers(rdata,umanager));
			response.getWriter().flush();
		} else if (SEARCH_GROUPS.equals(rdata.getAction())){
			response.setHeader("Content-Type","text/plain");
			// Groups share searchUsers, which decides between users and groups by which parameter
			// the request carries.
			response.getWriter().write(searchUsers(rdata,umanager));
			response.getWriter().flush();
		} else if (CURRENT_USER.equals(rdata.getAction())){
			response.setHeader("Content-Type","text/plain");
			response.getWriter().write(currentUser(request));
			response.getWriter().flush();
		} else if (PALETTE_URL.equals(rdata.getAction())){
			response.setHeader("Content-Type","text/plan");
			response.getWriter().write(paletteUrl(request));
			response.getWriter().flush();
		} else if (PING_SESSION.equals(rdata.getAction())) {
			response.setHeader("Content-Type", "text/plain");
			response.getWriter().write(pingSession(request));
			response.getWriter().flush();
		} else if (SEARCH_TYPES.equals(rdata.getAction())){
			response.setHeader("Content-Type","text/plain");
			response.getWriter().write(searchTypes(rdata));
			response.getWriter().flush();
		} else if (LOGIN_URL.equals(rdata.getAction())){
			response.setHeader("Content-Type","text/plain");
			response.getWriter().write(loginUrl(request));
			response.getWriter().flush();
		} else if (ACL.equals(rdata.getAction())){
			response.setHeader("Content-Type","text/plain");
			response.getWriter().write(getACLForEntry(rdata));
			response.getWriter().flush();
		} else if (ADMIN.equals(rdata.getAction())){
			response.setHeader("Content-Type","text/plain");
			response.getWriter().write(getAdmins());
			response.getWriter().flush();
		} else if (BANNED.equals(rdata.getAction())){
			response.setHeader("Content-Type","text/plain");
			response.getWriter().write(getBanned());
			response.getWriter().flush();
		} else if (I18N.equals(rdata.getAction())) {
			response.setHeader("Content-Type","text/html");
			// The en_US TMX resource is converted together with the request's locale, and the
			// result is sent as one JSON document.
			response.getWriter().write(TMX2JSON.convertTMXResource2JSON("/com/ibm/mashuphub/tmx/en_US.tmx",rdata.getLocale()).toString());
			response.getWriter().flush();
		} else if (TAGS.equals(rdata.getAction())) {
			response.getWriter().write(tags(rdata));
			response.getWriter().flush();
		} else if (CATEGORIES.equals(rdata.getAction())){
			response.getWriter().write(categories());
			response.getWriter().flush();
		} else if (CATEGORIES_LIST.equals(rdata.getAction())){
			String objectid = rdata.getEntryID();
			// "from" defaults to 0 and "count" to 10, and a negative from forces count to -1; for
			// example from=20 asks for 10 rows starting at 20, while from=-1 gives count -1
			// whatever count was sent.
			int offset = Integer.parseInt(rdata.getParameter("from","0"));
			int count  = (offset>=0?Integer.parseInt(rdata.getParameter("count","10")):-1);

			CategoryNamesTable table = new CategoryNamesTable();
			JSONObject result = new JSONObject();
			JSONArray arr = new JSONArray();
			JSONObject tmp = null;
			try {
				result.put("code",-5);
				result.put("rows", arr);

				PagedResultSet cats = null;
				// With an entry id, the rows cover the categories of that selection, and isChecked
				// is true where the joined objectid is not null; without one, only names and ids
				// are listed.
				if (objectid != null) cats = table.getCategoryNamesSelected(objectid, offset, count);
				else cats = table.getAllNamesIDs(offset, count);

				for (Map<String,String> map:cats.getRows()){
					tmp = new JSONObject();
					tmp.put("id",map.get("categoryid"));
					tmp.put("name",map.get("categoryname"));
					if (objectid != null) tmp.put("isChecked", map.get("objectid") != null);
					arr.add(tmp);
				}
				result.put("total",cats.getTotal());
			} catch (Exception e){
				log.error("Failed to prepare JSON object with categories.",e);
				HubHelper.renderError(request, response, 0,"Failed to prepare JSON object with categories.");
			}

			response.getWriter().write(result.serialize());
			response.getWriter().flush();
		} else if (ASSOCIATIONS_LIST.equals(rdata.getAction())){
			String objectid = rdata.getEntryID();
			int offset = Integer.parseInt(rdata.getParameter("from","0"));
			int count  = (offset>=0?Integer.parseInt(rdata.getParameter("count","10")):-1);
			if (objectid != null) {
				AssociationsTable table = new AssociationsTable();
				JSONObject result = new JSONObject();
				JSONArray arr = new JSONArray();
				JSONObject tmp = null;
				try {
					result.put("code",-5);
					result.put("rows", arr);
					PagedResultSet asns = table.getRelationsByObjectSelected(objectid, offset, count);
					String tmp_id = null;
					for (Map<String,String> map:asns.getRows()){
						tmp_id = map.get("objectid");
						// The object itself is skipped so that it never appears among its own
						// associations; isChecked is true where the row's objectid1 is set.
						if (!objectid.equals(tmp_id)){
							tmp = new JSONObject();
							tmp.put("id",tmp_id);
							tmp.put("name",map.get("title"));
							if (objectid != null) tmp.put("isChecked", map.get("objectid1") != null);
							arr.add(tmp);
						}
					}
					result.put("total",asns.getTotal());
				} catch (Exception e){
					log.error("Failed to prepare JSON object with categories.",e);
					HubHelper.renderError(request, response, 0,"Failed to prepare JSON object with categories.");
				}

				response.getWriter().write(result.toString());
				response.getWriter().flush();
			} else{
				log.error("Bad entry id.");
				HubHelper.renderError(request, response, 10,"Bad entry id.");
			}
		} else if (ASSOCIATIONS_IDS_LIST.equals(rdata.getAction())){
			String objectid = rdata.getEntryID();
			if (objectid != null) {
				AssociationsTable table = new AssociationsTable();
				JSONObject result = new JSONObject();
				JSONArray arr = new JSONArray();
				try {
					result.put("code",-5);
					result.put("ids", arr);
					// Only the objectid1 value of each relation row is returned, as a flat array
					// of ids.
					List<Map<String, String>> asns = table.getRelationsIdsByObjectSelected(objectid);
					for (Map<String,String> map:asns){
						arr.add(map.get("objectid1"));
					}
				} catch (Exception e){
					log.error("Failed to prepare JSON object with categories.",e);
					HubHelper.renderError(request, response, 0,"Failed to prepare JSON object with categories.");
				}

				response.getWriter().write(result.toString());
				response.getWriter().flush();
			} else{
				log.error("Bad entry id.");
				HubHelper.renderError(request, response, 10,"Bad entry id.");
			}			
		} else if (PLUGIN_ID_BY_NAME.equals(rdata.getAction())){
			response.setHeader("Content-Type", "text/plain");
			response.getWriter().write(pluginIdByName(rdata));
			response.getWriter().flush();
		} else if (COMMENTS.equals(rdata.getAction())){
			// Comments and ratings read the "entryid" parameter directly rather than through
			// getEntryID, and both reply with code -3.
			String id = rdata.getParameter("entryid");
			CommentsTable ctable = new CommentsTable();
			List<Map<String,String>> comments = ctable.getCommentsForObject(id);
			String result = HubHelper.createJSONResultForListOfMaps(-3,comments);
			response.getWriter().write(result.toString());
			response.getWriter().flush();
		} else if (RATINGS.equals(rdata.getAction())){
			String id = rdata.getParameter("entryid");
			JSONObject rv = new JSONObject();
			// The reply carries the average rating and the number of ratings, taken from two
			// separate ObjectHelper calls.
			rv.put("value",ObjectHelper.getObjectRatingAverage(id));
			rv.put("count",ObjectHelper.getObjectRatingCount(id));
			String result = HubHelper.createJSONResult(-3,rv);
			response.getWriter().write(result);
			response.getWriter().flush();
		} else if (UI_INIT.equals(rdata.getAction())) {
			// Each helper's string is parsed back into JSON so that the values nest as objects
			// instead of escaped strings; this relies on every helper returning valid JSON text.
			// The feed-control ports are added only when feed control is enabled.
			JSONObject uiinit = new JSONObject();
			uiinit.put("currentUser", JSONObject.parse(currentUser(request)));
			uiinit.put("paletteUrl", JSONObject.parse(paletteUrl(request)));
			uiinit.put("searchTypes", JSONObject.parse(searchTypes(rdata)));
			uiinit.put("loginUrl", JSONObject.parse(loginUrl(request)));
			uiinit.put("tags", JSONObject.parse(tags(rdata)));
			uiinit.put("categories", JSONObject.parse(categories()));
			uiinit.put("home", JSONObject.parse(home()));
			if (ConfigFileHelper.isFeedControlEnabled()){
				uiinit.put("snPort", ConfigFileHelper.getObleniaPort());
				uiinit.put("snSslPort", ConfigFileHelper.getObleniaSslPort());
			}			
			response.setHeader("Content-Type", "text/plain");
			response.getWriter().write(uiinit.toString());
			response.getWriter().flush();

		} else {
			// An unknown action is only logged, and the response body stays empty.
			log.error("Unknown action name: " + rdata.getAction());
		}
	}

	/**
	 * The "user" parameter takes precedence over "group"; a request with neither gets "{}". The
	 * current user's login is removed from the matches before output. The flag puts a comma before
	 * every element except the first, giving for example
	 * {"users":[{"username":"a","fullname":"A"}]}.
	 */
	private String searchUsers(RequestData rdata,UserManager umanager){
		if (rdata.getParameter("user",null) != null){
			StringBuffer result = new StringBuffer("{\"users\":[");
			Map<String,String> users = umanager.searchUsers(rdata.getParameter("user"));
			users.remove(UserManager.getUserLogin());
			boolean flag = false;
			for (String tmp_user:users.keySet()){
				if (flag) result.append(","); else flag = true;
				result.append("{\"username\":");
				result.append(Util.quoteForJSON(tmp_user));
				result.append(",\"fullname\":");
				result.append(Util.quoteForJSON(users.get(tmp_user)));
				result.append("}");
			}
			result.append("]}");
			return result.toString();
		} else if (rdata.getParameter("group",null) != null){
			StringBuffer result = new StringBuffer("{\"groups\":[");
			List<String> groups = umanager.searchGroups(rdata.getParameter("group"));
			boolean flag = false;
			for (String tmp_group:groups){
				if (flag) result.append(","); else flag = true;
				result.append(Util.quoteForJSON(tmp_group));
			}
			result.append("]}");
			return result.toString();
		}
		return "{}";
	}

	/**
	 * The plugin name defaults to the empty string. When no plugin has that name, the reply
	 * carries an empty pluginid next to the requested name.
	 */
	private String pluginIdByName(RequestData rdata) {
		String pluginName = rdata.getParameter("pluginname","");
		Map<String,String> plugin = new PluginsTable().getPluginByName(pluginName);
		if (plugin != null){
			return "{\"pluginid\":\""+plugin.get("pluginid")+"\",\"pluginname\":\""+pluginName+"\"}";
		} else {
			return "{\"pluginid\":\"\",\"pluginname\":\""+pluginName+"\"}";
		}
	}

	/**
	 * On any exception, error and message fields are added in place of the plugins array, so the
	 * caller still receives a JSON object.
	 */
	private String home(){
		JSONObject obj = new JSONObject();
		JSONArray arr = new JSONArray();
		try {
			List<Map<String,String>> plugins = new PluginsTable().getAllPlugins();
			JSONObject pl = new JSONObject();
			for (Map<String,String> tmp_plugin:plugins){
				pl = new JSONObject();
				pl.put("id",tmp_plugin.get("pluginid"));
				pl.put("name",tmp_plugin.get("name"));
				arr.add(pl);
			}
			obj.put("plugins",arr);
		} catch (Exception e){
			packExceptionToJSON(obj,e);
		}
		return obj.toString();
	}

	/**
	 * With an entryid, the tag frequencies of that object are returned; without one, those of all
	 * objects. The sorted map keeps the tags in key order in the output.
	 */
	private String tags(RequestData rdata) {
		String id = rdata.getParameter("entryid");
		SortedMap<String,Integer> freqs = null;
		if (id != null){
			TagsTable table = new TagsTable();
			freqs = table.getTagFrequenciesForObject(id);
		} else {
			TagsTable table = new TagsTable();
			freqs = table.getAllTagFrequencies();
		}
		String result = HubHelper.createEscapeQuotJSONResultFromOrderedMap(-3,freqs);
		return result;
	}

	private String categories(){
		CategoryNamesTable table = new CategoryNamesTable();
		String result = HubHelper.createJSONResult(-3,table.getAllNames());
		return result;
	}

	/**
	 * Both URLs come from HttpHelper for this request and are quoted with Util.quoteForJSON.
	 */
	private String loginUrl(HttpServletRequest request){
		StringBuffer result = new StringBuffer();
		result.append("{\"loginURL\":");
		result.append(Util.quoteForJSON(HttpHelper.getLoginURL(request)));
		result.append(",\"logoutURL\":");
		result.append(Util.quoteForJSON(HttpHelper.getLogoutURL(request)));
		result.append("}");
		return result.toString();
	}

	/**
	 * When the session is not yet authenticated, this first tries AuthHelper.authenticate with the
	 * request and the app server, then checks again, so a request that carries credentials gets
	 * the full reply on its first call. The full reply sends its flags as the strings "true" or
	 * "false" and the page size as a bare number, and the full name falls back to the login. The
	 * anonymous reply holds an empty username, the configured flag and the page size only.
	 */
	private String currentUser(HttpServletRequest request){
		boolean isAuth = false;
		if (!UserManager.isAuthenticated()) isAuth = AuthHelper.authenticate(request,getAppServer());
		if (UserManager.isAuthenticated()){
			String name = UserManager.getUserLogin();
			String fname = UserManager.getUserFullName();
			String deployIWidgetPackage = ConfigFileHelper.getDeployIWidgetPackage();
			String enablePortalIntegration = ConfigFileHelper.getEnablePortalIntegration();
			String defaultPortalURL = ConfigFileHelper.getDefaultPortalURL();
			return "{\"username\":\""+name+"\","
				+"\"deployIWidgetPackage\":\""+deployIWidgetPackage+"\","
				+"\"enablePortalIntegration\":\""+enablePortalIntegration+"\","
				+"\"defaultPortalURL\":\""+defaultPortalURL+"\","
				+"\"userfullname\":\""+(fname!=null?fname:name)+"\","
				+"\"configured\":\""+ConfigFileHelper.isConfigured()+"\","
				+"\"isAdmin\":\""+UserManager.isAdmin()+"\","
				+"\"isBanned\":\""+UserManager.isBanned()+"\","
				+"\"osPrefPageSize\":"+ConfigFileHelper.getOsPrefferedPageSize()+"}";
		} else {
			return "{\"username\":\"\",\"configured\":\""+ConfigFileHelper.isConfigured()+"\","
					+"\"osPrefPageSize\":"+ConfigFileHelper.getOsPrefferedPageSize()+"}";
		}
	}

	/**
	 * getSession(false) reads an existing session without creating one, so the reply is
	 * {"palette_url":null} when there is no session or no serverUrl attribute.
	 */
	private String paletteUrl(HttpServletRequest request){
		HttpSession session = request.getSession(false);
		String paletteURL = (session != null ? (String)session.getAttribute("serverUrl") : null);

		JSONObject result = new JSONObject();
		result.put("palette_url", paletteURL);
		return result.toString();
	}

	/**
	 * When dt is absent, Long.parseLong(null) throws NumberFormatException, so clientDate stays
	 * null and the info line logs "null". A session invalidated in the meantime makes
	 * getLastAccessedTime throw IllegalStateException, which the RuntimeException catch turns into
	 * "none".
	 */
	private String pingSession(HttpServletRequest request) {
		// ping and return status
		HttpSession session = request.getSession(false);
		// if DT paramter was not passed set it to null
		Date clientDate = null;
		try {
			clientDate = new Date(Long.parseLong(request.getParameter("dt")));
		} catch (NumberFormatException e) {
			if (log.isDebugEnabled()) {
				log.debug("'dt' parameter was not passed");
			}
		}
		log.info("Ping session from client at " + clientDate);

		try {
			if (session == null) {
				return "{\"session\":\"none\"}";
			}
			Date date = new Date(session.getLastAccessedTime());
			return "{\"session\":\"last accessed at " + date + "\"}";
		} catch (RuntimeException e) {
			// session might have been expired
			log.info("HTTP session access error, it may have been expired", e);
			return "{\"session\":\"none\"}";
		}
	}

	/**
	 * The five known titles are matched ignoring case and replaced by their bundle text; any other
	 * title, and null, is returned unchanged.
	 */
	private String getSearchTypeDisplayName(String searchType,ResourceBundle i18n){
		String displayName = searchType;
		if (searchType == null) return displayName;
		if (searchType.equalsIgnoreCase("All")){
			displayName = i18n.getString("searchtypes.all");
		} else if (searchType.equalsIgnoreCase("Feeds")){
			displayName = i18n.getString("searchtypes.feeds");
		} else if (searchType.equalsIgnoreCase("Pages")){
			displayName = i18n.getString("searchtypes.pages");
		} else if (searchType.equalsIgnoreCase("Widgets")){
			displayName = i18n.getString("searchtypes.widgets");
		} else if (searchType.equalsIgnoreCase("My favorites")){
			displayName = i18n.getString("searchtypes.myfavorites");
		} 
		return displayName;
	}
	
	/**
	 * The favorites entry always comes first. After it, only collection plugins whose request name
	 * starts with "ui." are listed, in the iteration order of the map returned by
	 * getCollectionPlugins.
	 */
	private String searchTypes(RequestData rdata){
		
		Map<String,? extends CollectionPlugin> plugins = PluginHelper.getCollectionPlugins();
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		StringBuffer result = new StringBuffer();
		result.append("{\"types\":[");
		result.append("{\"value\":\"favorites\",\"name\":\"");
		result.append(getSearchTypeDisplayName("My favorites",i18n));
		result.append("\"}");
		for (CollectionPlugin tmp_plugin:plugins.values()){
			if (tmp_plugin.getMetaInfo().getRequestName().startsWith("ui.")){
				result.append(",");
				result.append("{\"value\":");
				result.append(Util.quoteForJSON(tmp_plugin.getMetaInfo().getRequestName()));
				result.append(",\"name\":");
				String title = getSearchTypeDisplayName(tmp_plugin.getMetaInfo().getTitle(),i18n);  
				result.append(Util.quoteForJSON(title));
				result.append("}");
			}
		}
		result.append("]}");
		return result.toString();
	}

	/**
	 * A null or empty entry id gives "{}". Each ACL row carries its r and e values as stored and
	 * goes to group_acls when it has a groupname, otherwise to user_acls. On an exception the
	 * warning is logged and whatever has been filled so far is returned, possibly without the two
	 * arrays.
	 */
	private String getACLForEntry(RequestData rdata){
		String entryid = rdata.getEntryID();
		if (entryid == null || "".equals(entryid)) return "{}";
		JSONObject result = new JSONObject();
		JSONArray user_acls = new JSONArray();
		JSONArray group_acls = new JSONArray();
		JSONObject acl = null;
		String groupName = null;
		try{
			result.put("creator", new ObjectTable().getObjectById(entryid).get("creatorid"));
			List<Map<String,String>> rows = new AclsTable().getObjectRows(entryid);
			for (Map<String,String> row:rows){
				acl = new JSONObject();
				acl.put("id",row.get("id"));
				acl.put("r",row.get("r"));
				acl.put("e",row.get("e"));
				groupName = row.get("groupname");
				if (groupName != null) {
					acl.put("groupname",groupName);
					group_acls.add(acl);
				} else {
					acl.put("username",row.get("username"));
					user_acls.add(acl);
				}
			}
			result.put("user_acls",user_acls);
			result.put("group_acls",group_acls);
		} catch (Exception e){
			log.warn("Got exception in the getACLForEntry method.",e);
		}
		return result.toString();
	}

	/**
	 * currentUser is included so the client can find the caller's own entry in the admin list.
	 */
	private String getAdmins(){
		JSONObject result = new JSONObject();
		JSONObject obj = new JSONObject();
		JSONArray arr = new JSONArray();
		try {
			result.put("code",-5);
			result.put("admins", arr);
			result.put("currentUser", UserManager.getUserLogin());
			List<Map<String,String>> objects = new UserTable().getAdmins();
			for (Map<String,String> tmp_obj:objects){
				obj = new JSONObject();
				obj.put("id", tmp_obj.get("username"));
				obj.put("name", tmp_obj.get("fullname"));
				arr.add(obj);
			}
		} catch (Exception e){
			log.warn("Problems during admins list compilation.",e);
		}
		return result.toString();
	}

	/**
	 * Same shape as getAdmins without currentUser; an exception is logged and the result built so
	 * far is returned.
	 */
	private String getBanned(){
		JSONObject result = new JSONObject();
		JSONObject obj = new JSONObject();
		JSONArray arr = new JSONArray();
		try {
			result.put("code",-5);
			result.put("banned", arr);
			List<Map<String,String>> objects = new UserTable().getBannedUsers();
			for (Map<String,String> tmp_obj:objects){
				obj = new JSONObject();
				obj.put("id", tmp_obj.get("username"));
				obj.put("name", tmp_obj.get("fullname"));
				arr.add(obj);
			}
		} catch (Exception e){
			log.warn("Problems during banned list compilation.",e);
		}
		return result.toString();
	}

	/**
	 * The tracking settings are echoed when a configuration row exists, and isOn is true only for
	 * type "2". With no term, or "*", the objects with saved = 1 are paged; any other term
	 * replaces that condition with a case-insensitive title match bound as a parameter, so "news"
	 * becomes UPPER(title) LIKE '%NEWS%'.
	 */
	private Object trackingEditor(HttpServletRequest request,RequestData rdata){
		JSONObject result = new JSONObject();
		JSONObject obj = new JSONObject();
		JSONArray arr = new JSONArray();
		try {
			result.put("code",-5);
			result.put("rows",arr);
			Map<String,String> track_conf = new TrackingConfigTable().getConfig();
			if (track_conf != null){
				result.put("name",track_conf.get(TrackingConfigTable.VNAME));
				result.put("host",track_conf.get(TrackingConfigTable.HOST));
				result.put("key",track_conf.get(TrackingConfigTable.VPK));
				result.put("isOn","2".equals(track_conf.get(TrackingConfigTable.TYPE)));
			}
			String term = rdata.getParameter("term","");
			SQL where = new PlainSQL("saved = 1");
			if (term.length() > 0 && !term.equals("*")){
				where = new StringParamSQL("UPPER(title) LIKE ?","%"+term.toUpperCase()+"%");
			}
			int offset = Integer.parseInt(rdata.getParameter("from","0"));
			int count  = (offset>=0?Integer.parseInt(rdata.getParameter("count","10")):-1);
			String[] columns= {"objectid", "title", "trackable", "trackedpermission"};
			PagedResultSet set = new ObjectTable().getAllObjects(columns,where,offset,count);
			List<Map<String,String>> objects = set.getRows();
			for (Map<String,String> tmp_obj:objects){
				obj = new JSONObject();
				obj.put("id", tmp_obj.get("objectid"));
				obj.put("title", tmp_obj.get("title"));
				obj.put("isTrackable", "1".equals(tmp_obj.get("trackable")));
				obj.put("isPerm", "1".equals(tmp_obj.get("trackedpermission")));
				arr.add(obj);
			}
			result.put("total", set.getTotal());
		} catch (Exception e){
			log.warn("Problems during all objects list compilation.",e);
		}
		return result;
	}

	/**
	 * Statistics are built only when the tracking type is "2"; otherwise the reply holds just the
	 * code and an empty rows array. All matching rows from offset onward are fetched with count
	 * -1, and the loop stops after count of them. For example, with 25 saved objects, from=0 and
	 * count=10, total is 25 and 10 rows are sent. A negative from makes count -1, so no rows are
	 * sent.
	 */
	private Object trackedEditor(HttpServletRequest request,RequestData rdata){
		JSONObject result = new JSONObject();
		JSONObject obj = new JSONObject();
		JSONArray arr = new JSONArray();
		try {
			result.put("code",-5);
			result.put("rows",arr);
			Map<String,String> track_conf = new TrackingConfigTable().getConfig();
			if ((track_conf != null) && ("2".equals(track_conf.get(TrackingConfigTable.TYPE))))
			{
				String sort = null;
				String term = rdata.getParameter("term","");
				sort = rdata.getParameter("sortBy");
				String sortOrder = rdata.getParameter("sortOrder");
				// only a known sort direction goes into the SQL
				if (!"desc".equalsIgnoreCase(sortOrder)) sortOrder = "asc";
				SQL where = new PlainSQL("saved = 1 ORDER BY title "+sortOrder);
				if (term.length() > 0 && !term.equals("*")){
					where = new StringParamSQL("UPPER(title) LIKE ?  ORDER BY title "+sortOrder, "%"+term.toUpperCase()+"%");
				}
				int offset = Integer.parseInt(rdata.getParameter("from","0"));
				int count  = (offset>=0?Integer.parseInt(rdata.getParameter("count","10")):-1);
				String[] columns= {"objectid", "title", "objecttype", "trackable", "trackedpermission"};
				PagedResultSet set = new ObjectTable().getAllObjects(columns,where,offset,-1);
				List<Map<String,String>> objects = set.getRows();
				result.put("total", set.getTotal());
				int obj_size = objects.size();
				Map<String,String> tmp_obj;
				for (int i = 0; i < obj_size && i < count ; i++){
					tmp_obj = objects.get(i);
					obj = new JSONObject();
					obj.put("id", tmp_obj.get("objectid"));
					obj.put("title", tmp_obj.get("title"));
					String type = tmp_obj.get("objecttype");
					// Mashups get the mashup icon, the three widget types get the widget icon, and
					// every other type falls back to the feed icon; a null objecttype throws and
					// ends in the general catch below.
					obj.put("img",(type.equals("mashup") ? "mashupSmall.gif" :
								   (type.equals("qedwidget") || type.equals("iwidget") || type.equals("widget") ? "widgetSmall.gif" : "feedSmall.gif")));
					obj.put("isTrackable", "1".equals(tmp_obj.get("trackable")));
					obj.put("isPerm", "1".equals(tmp_obj.get("trackedpermission")));
					obj.put("hits", TrackingHelper.getHits(tmp_obj.get("objectid")));
					obj.put("avg_load", TrackingHelper.getAverageExecTime(tmp_obj.get("objectid")));
					arr.add(obj);
				}
			}
		}
		catch (HubException e) {
			// A HubException from the tracking statistics is logged without its stack trace, and
			// the rows built so far are returned.
			log.warn("Problems generating tracking statistics");
		} catch (Exception e){
			log.warn("Problems during all objects list compilation.",e);
		}
		return result;
	}

	/**
	 * The initial status label is "start" when TDIHelper.testTDI reports true and "stop"
	 * otherwise; objects is always sent as an empty array.
	 */
	private Object tdiEditor(HttpServletRequest request,RequestData rdata){
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		JSONObject result = new JSONObject();
		JSONArray arr = new JSONArray();
		String initialStatus = i18n.getString("tdi.admin.stop");
		if (TDIHelper.testTDI()) initialStatus=i18n.getString("tdi.admin.start");
		result.put("code",-5);
		result.put("objects", arr);
		result.put("initialStatus", initialStatus);
		return result;
	}

	/**
	 * ensureLogin is repeated here, and the method returns null when it fails. toggleFavorite
	 * returning true selects the "added" message, false the "removed" one.
	 */
	private String favoriteUpdate(HttpServletRequest request,HttpServletResponse response,RequestData rdata) throws ServletException,HubException,IOException{
		ResourceBundle i18n = getNLSBundle(request.getLocale());
		if (!UserManager.ensureLogin(request, response)) return null;

		String login = UserManager.getUserLogin();
		String id = rdata.getEntryID();
		FavoritesTable ftable = new FavoritesTable();
		if (ftable.toggleFavorite(login,id)){
			return HubHelper.createJSONResult(-3,i18n.getString("add.favorite"));
		} else {
			return HubHelper.createJSONResult(-3,i18n.getString("remove.favorite"));
		}
	}

	/**
	 * ensureEditable is checked against the stored item before any change. Every parameter whose
	 * value is "on" is taken as a related object id; for example entryid=5&12=on&34=off gives
	 * ["12"].
	 */
	private String relatedUpdate(HttpServletRequest request,HttpServletResponse response,RequestData rdata) throws ServletException,IOException,HubException{
		String id = rdata.getEntryID();
		ResourceBundle i18n = getNLSBundle(request.getLocale());
		Map<String, String> item = ObjectHelper.getItem(id);
		if (!UserManager.ensureEditable(request,response,item)) return null;
		List<String> rel_ids = new ArrayList<String>();
		for (String name:rdata.getAllParameters().keySet()){
			if (PARAM_VALUE_ON.equalsIgnoreCase(rdata.getParameter(name)))
				rel_ids.add(name);
		}
		new AssociationsTable().updateRelationsForObject(id, rel_ids, UserManager.getUserLogin());
		return HubHelper.createJSONResult(-3,i18n.getString("updated.rels"));
	}

	/**
	 * The format and docurl parameters go to ObjectHelper.updateDocumentation only after
	 * ensureEditable accepts the stored item.
	 */
	private String documentationUpdate(HttpServletRequest request,HttpServletResponse response,RequestData rdata) throws ServletException,IOException,HubException{
		String id = rdata.getEntryID();
		ResourceBundle i18n = getNLSBundle(request.getLocale());
		Map<String, String> item = ObjectHelper.getItem(id);
		if (!UserManager.ensureEditable(request,response,item)) return null;

		ObjectHelper.updateDocumentation(id,rdata.getParameter("format"),rdata.getParameter("docurl"));
		return HubHelper.createJSONResult(-3,i18n.getString("updated.doc"));
	}

	/**
	 * Category ids are collected the same way as related ids, from every parameter whose value is
	 * "on", and handed to ObjectHelper together with the current login.
	 */
	private String categoriesUpdate(HttpServletRequest request,RequestData rdata) throws HubException{
		String id = rdata.getEntryID();
		ResourceBundle i18n = getNLSBundle(request.getLocale());
		List<String> cat_ids = new ArrayList<String>();
		for (String name:rdata.getAllParameters().keySet()){
			if (PARAM_VALUE_ON.equalsIgnoreCase(rdata.getParameter(name)))
				cat_ids.add(name);
		}
		ObjectHelper.updateCategories(id, cat_ids, UserManager.getUserLogin());
		return HubHelper.createJSONResult(-3,i18n.getString("updated.cats"));
	}

	/**
	 * The submitted value is echoed back unchanged in the reply after updateRating stores it.
	 */
	private String ratingUpdate(RequestData rdata,String login)throws HubException{
		String id = rdata.getParameter("entryid");
		String value = rdata.getParameter("value");
		ObjectHelper.updateRating(id,value,login);
		Map<String,String> result = new HashMap<String,String>();
		result.put("value",value);
		return HubHelper.createJSONResult(-3,result);
	}

	/**
	 * HTML-encoded quotes, apostrophes and pipes, and literal pipes, are replaced with spaces
	 * before storing; for example a|b&quot;c becomes "a b c". A HubException from the table is
	 * returned as its own JSON result rather than going through doGet's code 12.
	 */
	private String tagsUpdate(RequestData rdata,String login){
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		String id = rdata.getParameter("entryid");
		String tags = rdata.getParameter("tags");
		tags = tags.replace("&quot;"," ");
		tags = tags.replace("&#039;"," ");
		tags = tags.replace("&#124;"," ");
		tags = tags.replace("|"," ");

		TagsTable table = new TagsTable();
		try {
			table.updateTagsForObject(id,login,tags);
		} catch (HubException e) {
			return e.toJSONResult();
		}
		return HubHelper.createJSONResult(-3,i18n.getString("updated.tags"));
	}

	/**
	 * The comment row is stored first, and then registerComment records it against the object's
	 * data.
	 */
	private String commentUpdate(RequestData rdata,String login)throws HubException{
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		String id = rdata.getParameter("entryid");
		String title = rdata.getParameter("commentTitle");
		String text = rdata.getParameter("commentText");
		new CommentsTable().addComment(id,title,text,login);
		new ObjectdataTable().registerComment(id);
		return HubHelper.createJSONResult(-3,i18n.getString("added.comment"));
	}

	private String admintrackingtypeUpdate(RequestData rdata){
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		try {
			HashMap<String,String> values = new HashMap<String,String>();
			values.put(TrackingConfigTable.TYPE, "2");
			String host = rdata.getParameter("trackingHost","");
			if (!host.endsWith("/")) host += "/";
			values.put(TrackingConfigTable.HOST, host);
			values.put(TrackingConfigTable.VNAME,rdata.getParameter("trackingVender",""));
			values.put(TrackingConfigTable.VPK,rdata.getParameter("trackingVpk",""));
			new TrackingConfigTable().updateConfig(values);
			return HubHelper.createJSONResult(-3,i18n.getString("updated.tracking.type"));
		} catch (Exception e){
			return HubHelper.createJSONResult(0,e.getMessage());
		}
	}

	/**
	 * status defaults to "off". Only "on" stores EXTERNAL and then registers all objects for
	 * tracking; any other value stores NONE. Failures answer code 0 with the exception message.
	 */
	private String admintrackingglobalUpdate(RequestData rdata){
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		try {
			HashMap<String,String> values = new HashMap<String,String>();
			values.put(TrackingConfigTable.TYPE, (PARAM_VALUE_ON.equals(rdata.getParameter("status","off"))?
												   TrackingConfigTable.EXTERNAL:TrackingConfigTable.NONE));
			new TrackingConfigTable().updateConfig(values);
			if (PARAM_VALUE_ON.equals(rdata.getParameter("status","off"))) {
				TrackingHelper.registerAllObjects();	
			}
			return HubHelper.createJSONResult(-3, i18n.getString("updated.tracking.status"));
		} catch (Exception e){
			return HubHelper.createJSONResult(0, e.getMessage());
		}
	}

	/**
	 * Track keys are handled in a first pass and perm keys in a second. A failed tracking update
	 * is logged and the loop continues, while a failed permission update aborts the remaining ones
	 * and answers code 0 with the exception message.
	 */
	private String admintrackingobjectUpdate(RequestData rdata) {
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		try {
			ObjectTable object = new ObjectTable();
			String id="";
			// process toggle tracking actions
			Map<String,String> params = rdata.getAllParameters();
			for (String key : params.keySet()) {
				if (key.matches("track[0-9]+")) {
					id = key.substring(5); // track1234
					String value = params.get(key);
					try {
						object.updateTracking(id, value.equals(PARAM_VALUE_ON));
					} catch (Exception e) {
						log.warn("Failed to register an object for tracking", e);
					}
				}
			}
			// process toggle tracked permissions
			for (String key : params.keySet()) {
				if (key.matches("perm[0-9]+")) {
					String value = params.get(key);
					id = key.substring(4); // perm1234
					object.updateTrackingPermissions(id, value.equals(PARAM_VALUE_ON));
				}
			}
			return HubHelper.createJSONResult(-3, i18n.getString("updated.admin.permissions"));
		} catch (Exception e){
			return HubHelper.createJSONResult(0, e.getMessage());
		}
	}

	/**
	 * Only admins may prune tracked data (code 604 otherwise). A badly formatted date and a failed
	 * prune both still answer code -3, with a different message.
	 */
	private String clearTrackedDataUpdate(RequestData rdata){
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		if (!UserManager.isAdmin()) {
			return HubHelper.createJSONResult(604, "You do not have permission to modify the tracked data.");
		}
		String date = rdata.getParameter("trackingDate");
		if (! TrackingHelper.validateDateString(date)) {
			return HubHelper.createJSONResult(-3,i18n.getString("updated.admin.tracking.clear.formaterror"));			
		}
		if (TrackingHelper.prune(date)){
			return HubHelper.createJSONResult(-3,i18n.getString("updated.admin.tracking.clear"));
		} else{
			return HubHelper.createJSONResult(-3,i18n.getString("updated.admin.tracking.clear.error"));
		}
	}
	
	/**
	 * "admin_tdiStart" launches and "admin_tdiStop" stops; any other value only reports the
	 * current status. A missing admin parameter throws inside the try and answers code 0.
	 */
	private String admintdiUpdate(RequestData rdata){
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		try {
			String result=null;
			if (rdata.getParameter("admin").equals("admin_tdiStart")){
				TDIHelper.launchTDI();
				result=i18n.getString("tdi.admin.start");
			} else if (rdata.getParameter("admin").equals("admin_tdiStop")){
				TDIHelper.stopTDI();
				result=i18n.getString("tdi.admin.stop");
			} else {
				result=i18n.getString("tdi.admin.stop");
				if (TDIHelper.testTDI()) result=i18n.getString("tdi.admin.start");
			}
			return HubHelper.createJSONResult(-3,result);
		} catch (Exception e){
			return HubHelper.createJSONResult(0,e.getMessage());
		}
	}

	/**
	 * Every outcome, failures included, is answered with code -3 and a localized message naming
	 * the step that failed.
	 */
	private String adminmigratedb(RequestData rdata){
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		
		//Step 1 - figure out how they want to migrate
		String driver = rdata.getParameter("db_driver");
		String host = rdata.getParameter("db_host");
		String port = rdata.getParameter("db_port");
		String dbname = rdata.getParameter("db_name");
		String schema = rdata.getParameter("db_schema");
		String user = rdata.getParameter("db_username");
		String password = rdata.getParameter("db_password");
		
		// For the embedded driver the submitted credentials are ignored: the configured hub user
		// and password are reused, and the schema is set to the user name.
		if (driver.equals("DERBY_EMBEDDED")){
			user=ConfigFileHelper.getHubDbUsername();
			password=ConfigFileHelper.getHubDbPassword();
			schema=user;
		}
		
		DBHelper.close();
		
		//Step 2 - figure out what their current DB info is
		DataSrc oldds = DataSrcFactory.getDataSource();
		String oldDb = ConfigFileHelper.getHubDbName();
		String oldDriver = ConfigFileHelper.getHubDbType();
		String oldHost = ConfigFileHelper.getHubDbHost();
		String oldPort = ConfigFileHelper.getHubDbPort();
		String oldUser = null;
		String oldPass = null;
		if (oldds.isMigrated()){
			oldUser = ConfigFileHelper.getHubDbMigratedUser();
			oldPass = ConfigFileHelper.getHubDbMigratedPassword();
		} else {
			oldUser = ConfigFileHelper.getHubDbUsername();
			oldPass = ConfigFileHelper.getHubDbPassword();
		}
		String oldSchema = ConfigFileHelper.getHubDbSchema();
				
		//Step 3 - if the target DB already holds hub tables back off and say so
		DataSrc newds = new DataSrc("hubdb", driver, host, port, dbname,
									user, password, schema);
		// The connection to the target is tested through InstallerController with the raw request
		// data, and a failure answers migrate.error.connect. The DERBY drivers create the database
		// instead, and a failure there throws IllegalArgumentException out of this method. Other
		// driver values are not tested.
		InstallerController ic = new InstallerController();
		if (driver.equals("DB2")){
			try {
				ic.testDB2(rdata);
			} catch (Exception e) {
				log.error("Could not connect to target database for migration.",e);
				return HubHelper.createJSONResult(-3,i18n.getString("migrate.error.connect"));
			}
		} else if (driver.equals("IDS")) {
			try {
				ic.testIDS(rdata);
			} catch (Exception e) {
				log.error("Could not connect to target database for migration.",e);
				return HubHelper.createJSONResult(-3,i18n.getString("migrate.error.connect"));
			}			
		} else if (driver.equals("Oracle")) {
			try {
				ic.testOracle(rdata);
			} catch (Exception e) {
				log.error("Could not connect to target database for migration.",e);
				return HubHelper.createJSONResult(-3,i18n.getString("migrate.error.connect"));
			}	
		} else if (driver.equals("MSSQL")) {
			try {
				ic.testMSSQL(rdata);
			} catch (Exception e) {
				log.error("Could not connect to target database for migration.",e);
				return HubHelper.createJSONResult(-3,i18n.getString("migrate.error.connect"));
			}	
		} else if (driver.equals("DERBY") || driver.equals("DERBY_EMBEDDED")){
			if (!newds.createDatabase()) {throw new IllegalArgumentException("Could not create Derby database.");}
		}
		Connection newconn = newds.getConnection();
		// An existing associations table in the target schema is taken as an existing hub
		// database, and the migration stops before the configuration is touched.
		if (DBHelper.checkIfTableExists(newconn, driver, "associations", schema)){
			return HubHelper.createJSONResult(-3,i18n.getString("migrate.current.hubdb"));
		}
		
		//Step 4 - save the current config file
		File oldConfig = new File(ConfigFileHelper.getApplicationPath()+HubConstants.CONFIG_FILE);
		File savedConfig = new File(ConfigFileHelper.getApplicationPath()+HubConstants.CONFIG_FILE+".saved");
		try {
			// The copy is what restoreSavedConfiguration reads back if a later step fails, so it
			// must be written before any setter below runs.
			copyFile(oldConfig,savedConfig);
		} catch (Exception e){
			log.error("Could not save current configuration before migrating database.");
			return HubHelper.createJSONResult(-3,i18n.getString("migrate.current.nosaveconfig"));
		}
		
		//Step 5 - create the new database
		Map<String,String> installErrors = new HashMap<String,String>();
		// The admin credentials and schema are put into the request parameters because
		// createTables reads them from rdata.
		rdata.getAllParameters().put("admin_username",ConfigFileHelper.getHubDbUsername());
		rdata.getAllParameters().put("admin_password",ConfigFileHelper.getHubDbPassword());
		rdata.getAllParameters().put("admin_email","");
		rdata.getAllParameters().put("db_schema",schema);
		// Nothing in this block saves the file; only step 7's saveConfigFile writes the new
		// settings to disk.
		ConfigFileHelper.setHubDbHost(host);
		ConfigFileHelper.setHubDbPort(port);
		ConfigFileHelper.setHubDbName(dbname);
		ConfigFileHelper.setHubDbType(driver);
		ConfigFileHelper.setHubDbSchema(schema);
		ConfigFileHelper.setHubDbMigratedUser(user);
		ConfigFileHelper.setHubDbMigratedPassword(password);
		String baseURL = ConfigFileHelper.getBaseURL();
		DBHelper.close();
		// After the close, the factory is asked again for a data source, and that object serves as
		// the migration target below.
		newds = DataSrcFactory.getDataSource();
		try {
			DataInitHelper.createTables(rdata, installErrors);
			
			// install and configure Rita
			Database.closeConnection();
			DatabaseGeneratorHelper.installRitaStandalone(ConfigFileHelper.getApplicationPath(), baseURL,
														  rdata.getContextPath(), installErrors,
														  "HubAdmin", null, Config.key);
		} catch (Exception e){
			// A failure while creating tables or installing restores the saved configuration; if
			// the restore itself fails, the reply is migrate.error.restore instead of
			// migrate.error.
			try {
				restoreSavedConfiguration(rdata.getLocale());
			} catch (Exception f) {
				log.error("Error restoring old configuration file from before migration",f);
				return HubHelper.createJSONResult(-3,i18n.getString("migrate.error.restore"));
			}
			log.error("Error during database generation", e);
			return HubHelper.createJSONResult(-3,i18n.getString("migrate.error"));
		}
		
		//Step 6 - migrate
		oldds = new DataSrc("oldhubdb", oldDriver, oldHost, oldPort, oldDb,
									oldUser,oldPass,oldSchema);
		try {
			MigrationHelper mh = new MigrationHelper(oldds,newds);
			mh.migrateDatabase();
		} catch (Exception e) {
			try {
				log.error("Migration failed, attempting to restore previous configuration.");
				restoreSavedConfiguration(rdata.getLocale());
				Database.closeConnection();
			} catch (Exception f) {
				log.error("Error restoring old configuration file from before migration",f);
				return HubHelper.createJSONResult(-3,i18n.getString("migrate.error.restore"));
			}
			log.error("Error migrating database",e);
			return HubHelper.createJSONResult(-3,i18n.getString("migrate.error"));
		}
		
		//Step 7 - save new config file
		try {
			// The new configuration is written only after the data has been copied; if saving
			// fails, the copy saved in step 4 is put back.
			ConfigFileHelper.saveConfigFile(ConfigFileHelper.getApplicationPath()+HubConstants.CONFIG_FILE);
		} catch (HubException e) {
			try {
				restoreSavedConfiguration(rdata.getLocale());
			} catch (Exception f) {
				log.error("Error restoring old configuration file from before migration",f);
				return HubHelper.createJSONResult(-3,i18n.getString("migrate.error.restore"));
			}
			log.error("Error saving new configuration file",e);
			return HubHelper.createJSONResult(-3,i18n.getString("migrate.error.savenewconfig"));
		}
		
		//return
		return HubHelper.createJSONResult(-3, i18n.getString("migrate.success"));
	}

	/**
	 * Restores the configuration file saved before the database migration
	 * and closes the database connection.
	 */
	private void restoreSavedConfiguration(Locale locale) throws FileNotFoundException,HubException {
		File savedConfig = new File(ConfigFileHelper.getApplicationPath()+HubConstants.CONFIG_FILE+".saved");
		FileInputStream fis = new FileInputStream(savedConfig);
		// The saved copy is loaded into ConfigFileHelper first and then written over the live
		// file, so the in-memory settings and the file agree again; a missing copy throws
		// FileNotFoundException before anything is changed.
		ConfigFileHelper.loadConfigFile(fis);
		ConfigFileHelper.saveConfigFile(ConfigFileHelper.getApplicationPath()+HubConstants.CONFIG_FILE);
		
		DBHelper.close();
	}
	
	/**
	 * The recipients come from UserTable.getReportEmailList; a failed delivery is still answered
	 * with code -3, but with the delivery-failed message.
	 */
	private String reportUpdate(RequestData rdata){
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		UserTable table = new UserTable();
		String to = table.getReportEmailList();
		String subject = rdata.getParameter("reportSubject");
		String reportBody = rdata.getParameter("reportBody");
		if (EmailHelper.sendReportEmail(to,subject,reportBody)){
			return HubHelper.createJSONResult(-3,i18n.getString("email.sent"));
		} else {
			return HubHelper.createJSONResult(-3,i18n.getString("email.delivery.failed"));
		}
	}

	/**
	 * The whole request is validated before anything is written, so a rejected request adds,
	 * renames and deletes nothing. Encoded quotes and pipes in the new name become spaces, and an
	 * empty result after trimming is rejected with code 12.
	 */
	private String categoryUpdate(RequestData rdata)throws HubException{
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		String newcat = rdata.getParameter("categoryName");
		CategoryNamesTable cnt = new CategoryNamesTable();
		CategoryTable ct = new CategoryTable();
		boolean bCanAdd = false;
		String newCategory = null;
		//ok if category is in update list
		//error if it is a duplicate of another category being edited
		//if unmodified then pass
		if (newcat != null && newcat.length() > 0){
			//Remove invalid characters
			newcat = newcat.replace("&quot;"," ");
			newcat = newcat.replace("&#039;"," ");
			newcat = newcat.replace("&#124;"," ");
			newcat = newcat.replace("|"," ");

			//Trim out any extra space that the user may have typed.
			newCategory = newcat.trim();

			if (newCategory.length() == 0) 
				return HubHelper.createJSONResult(12,i18n.getString("error.category.invalid"));
			
			boolean isDup = cnt.categoryExists(newCategory);
			if (isDup)
				return HubHelper.createJSONResult(12,i18n.getString("error.category.duplicate"));
			bCanAdd = true;
		}

		Map<String,String> params = rdata.getAllParameters();
		// Ids follow the prefix: "edit17" gives id "17" through substring(4), and "deletion42"
		// gives "42" through substring(8).
		Pattern patternEdit = Pattern.compile("^edit[0-9]+");
		Pattern patternDel = Pattern.compile("^deletion[0-9]+");
		Set<String> categorySet = new HashSet<String>();
		
		//Add the new category to our pattern matching set
		if (bCanAdd)
			categorySet.add(newCategory);

		// Validate Edit Categories
		for (String key:params.keySet()){
			if (patternEdit.matcher(key).matches()) {				
				//Add this new category to our pattern matching set
				String id = key.substring(4);
				String v = params.get(key);
				// categorySet already holds the new name, so an add returning false means two
				// fields in this request carry the same name, for example categoryName=News
				// together with edit3=News.
				boolean isSet = categorySet.add(v);
				if (!isSet) {
					return HubHelper.createJSONResult(12,i18n.getString("error.category.duplicate"));
				}
				boolean isDup = false;
				String dbVal = cnt.getNameByCategoryId(id); 
				// A name left unchanged skips the existence check, since it would otherwise match
				// its own row; renaming 5 to "Sports" while 7 is already called "Sports" is
				// rejected.
				if (dbVal != null && !dbVal.equals(v)) {
					isDup = cnt.categoryExists(v);
					if (isDup) {
						return HubHelper.createJSONResult(12,i18n.getString("error.category.duplicate"));
					}
				}
			}
		}
		
		//ok to add new category
		if (bCanAdd)
			cnt.addCategory(newCategory);

		//try to do edit
		for (String key:params.keySet()){
			if (patternEdit.matcher(key).matches()) {
				String id = key.substring(4);
				cnt.updateCategoryNameByID(id,params.get(key));
			} else if (patternDel.matcher(key).matches()) {
				String id = key.substring(8);
				ct.deleteCategory(id);
			}
		}
		return HubHelper.createJSONResult(-3,i18n.getString("updated.admin.category"));
	}

	/**
	 * The JSON is built by hand into a StringBuffer, which doGet writes through toString; names
	 * and ids are quoted with Util.quoteForJSON.
	 */
	private Object categoryEditor(HttpServletRequest request){
		StringBuffer result = new StringBuffer("{\"categories\":[");
		List<Map<String,String>> categories = new CategoryNamesTable().getAll();
		boolean flag = false;
		for (Map<String,String> cat:categories){
			if (flag) result.append(","); else flag = true;
			result.append("{\"name\":");
			result.append(Util.quoteForJSON(cat.get("categoryname")));
			result.append(",\"id\":");
			result.append(Util.quoteForJSON(cat.get("categoryid")));
			result.append("}");
		}
		result.append("]}");
		return result;
	}

	/**
	 * The recipient list is cleared first and then refilled from the submitted report keys, so any
	 * user whose key is absent from the request drops off the list; each key's value is the
	 * address stored.
	 */
	private String reportsUpdate(RequestData rdata) throws HubException{
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		UserTable table = new UserTable();
		table.resetEmailList();
		Map<String,String> params = rdata.getAllParameters();
		Pattern patternReport= Pattern.compile("^report[0-9a-zA-Z]+");
		for (String key:params.keySet()){
			if (patternReport.matcher(key).matches()){
				table.addReportEmail(params.get(key));
			}
		}
		return HubHelper.createJSONResult(-3,i18n.getString("updated.admin.reports"));
	}

	/**
	 * The string "null", null and blank addresses are all sent as "". showReportForm is set only
	 * when at least one user is on the report list, and is absent otherwise.
	 */
	private Object reportsEditor(HttpServletRequest request){
		JSONObject result = new JSONObject();
		JSONObject obj = new JSONObject();
		JSONArray arr = new JSONArray();
		try {
			result.put("code",-5);
			result.put("users", arr);
			List<Map<String,String>> objects = new UserTable().getAllUsers();
			String tmp_email = null;
			for (Map<String,String> tmp_obj:objects){
				obj = new JSONObject();
				obj.put("id", tmp_obj.get("username"));
				obj.put("name", tmp_obj.get("fullname"));
				tmp_email = tmp_obj.get("email");
				if (tmp_email != null && !"null".equals(tmp_email) && !tmp_email.trim().equals("")){
					obj.put("email", tmp_email);
				} else {
					obj.put("email","");
				}
				obj.put("isInEmailList", "1".equals(tmp_obj.get("reportemail")));
				arr.add(obj);
			}
			for (Map<String,String> tmp_obj:objects){
				if ("1".equals(tmp_obj.get("reportemail"))) {
					result.put("showReportForm", true);
					break;
				}
			}
		} catch (Exception e){
			log.warn("Problems during all objects list compilation.",e);
		}
		return result;
	}

	/**
	 * The users editor shows the same data as the permissions editor, which already carries both
	 * the admin and the banned flags.
	 */
	private Object usersEditor(HttpServletRequest request){
		return permissionsEditor(request);
	}

	/**
	 * proxySet is true only for "on", ignoring case. The settings are saved to the configuration
	 * file in the working directory, and a HubException while saving selects the error message.
	 */
	private String proxyUpdate(RequestData rdata){
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		try {
			ConfigFileHelper.setProxySet("on".equalsIgnoreCase(rdata.getParameter("proxySet")));
			ConfigFileHelper.setProxyHost(rdata.getParameter("proxyHost"));
			ConfigFileHelper.setProxyPort(Integer.parseInt(rdata.getParameter("proxyPort")));
			ConfigFileHelper.setProxyUser(rdata.getParameter("proxyUser"));
			ConfigFileHelper.setProxyPassword(rdata.getParameter("proxyPwd"));
	
			ConfigFileHelper.saveConfigFile(ConfigFileHelper.getWorkingDir()+HubConstants.CONFIG_FILE);
		} catch (HubException e){
			log.error("Failed to save HTTP proxy settings: ",e);
			return HubHelper.createJSONResult(-3,i18n.getString("updated.admin.proxy.error"));
		}
		return HubHelper.createJSONResult(-3,i18n.getString("updated.admin.proxy"));
	}

	/**
	 * Returns the current proxy settings as stored in ConfigFileHelper, under the parameter names
	 * that proxyUpdate reads.
	 */
	private Object proxyEditor(HttpServletRequest request){
		JSONObject result = new JSONObject();
		result.put("code",-5);
		result.put("proxySet", ConfigFileHelper.isProxySet());
		result.put("proxyHost", ConfigFileHelper.getProxyHost());
		result.put("proxyPort", ConfigFileHelper.getProxyPort());
		result.put("proxyUser", ConfigFileHelper.getProxyUser());
		result.put("proxyPwd", ConfigFileHelper.getProxyPassword());
		return result;
	}

	/**
	 * Each key of the form deletion<digits> deletes one object, and its id is added to the reply.
	 * On an exception, code and result stay unset, and objects lists only the ids handled before
	 * the failure.
	 */
	private String objectsUpdate(RequestData rdata){
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		Map<String,String> params = rdata.getAllParameters();
		Pattern pattern = Pattern.compile("^deletion[0-9]+");
		JSONObject result = new JSONObject();
		JSONArray objs = new JSONArray();
		try {
			result.put("objects", objs);
			for (String key:params.keySet()){
				if (pattern.matcher(key).matches()){
					String id = key.substring(8);
					ObjectHelper.deleteObject(id);
					objs.add(id);
				}
			}
			result.put("code",-3);
			result.put("result",i18n.getString("updated.admin.objects"));
		} catch (Exception e){
			log.warn("Error occured during objects deleting.",e);
		}
		return result.toString();
	}

	private Object objectsEditor(HttpServletRequest request){
		JSONObject result = new JSONObject();
		JSONObject obj = new JSONObject();
		JSONArray arr = new JSONArray();
		try {
			result.put("code",-5);
			result.put("objects", arr);
			// Lists every object's id and title; an exception is logged and the result built so
			// far is returned.
			List<Map<String,String>> objects = new ObjectTable().getAllObjects();
			for (Map<String,String> tmp_obj:objects){
				obj = new JSONObject();
				obj.put("id", tmp_obj.get("objectid"));
				obj.put("title", tmp_obj.get("title"));
				arr.add(obj);
			}
		} catch (Exception e){
			log.warn("Problems during all objects list compilation.",e);
		}
		return result;
	}

	/**
	 * With clearData on, the tables are rebuilt and refilled and the plugins installed, using the
	 * current data source's driver, schema and user injected as parameters. The tracking component
	 * is then reinstalled with a new password and its configuration reset. createTestData is
	 * handled afterwards in its own try, so an error in the first block returns before any samples
	 * are installed.
	 */
	private String reinitializeTables(RequestData rdata){
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		String clear = rdata.getParameter("clearData");
		String data = rdata.getParameter("createTestData");
		if (log.isDebugEnabled()) {log.debug("reinitializeTables: clearData="+clear+"; createTestData="+data);}
		Map<String,String> errors = new HashMap<String,String>();
		
		try {
			if (clear != null && PARAM_VALUE_ON.equalsIgnoreCase(clear)){
				Map<String,String> params = rdata.getAllParameters();
				params.put("db_driver",DataSrcFactory.getDataSource().getDBType());
				params.put("db_schema", DataSrcFactory.getDataSource().getSchema());
				params.put("db_username", DataSrcFactory.getDataSource().getUsername());
				rdata.setParameters((HashMap)params);
				DataInitHelper.reinitializeTables(rdata,errors);
				DataInitHelper.fillTables(params,errors);
				DataInitHelper.installPlugins(getApplicationPath(),getServletContext(),errors);
				
				// reinstall Rita standalone
		    	Config.init(getServletContext().getRealPath("/"));
		    	Config.uninstall();
		    	Database.closeConnection();
		    	Database.resetConnection();
		    	String randompw = "";
		    	// nextInt can return negative values, so the password is 32 signed decimal numbers
		    	// concatenated.
		    	SecureRandom rng = new SecureRandom();
		    	for (int i = 0; i < 32; i++) {
		    		randompw+=""+rng.nextInt();
		    	}
		    	Database.init("HubAdmin", randompw, Config.key);
		    	if (Database.isInstalledSuccessfully()) {
		           	String siteUrl = rdata.getBaseUrl().substring(0,rdata.getBaseUrl().lastIndexOf("client"));
					Map<String, String> values = new HashMap<String, String>();
					values.put(TrackingConfigTable.TYPE, TrackingConfigTable.NONE);
					values.put(TrackingConfigTable.HOST, siteUrl);
					values.put(TrackingConfigTable.VNAME, "HubAdmin");
					Vendor tmp = new Vendor();
					tmp.setName("HubAdmin");
					String vpk = tmp.getKey();
					values.put(TrackingConfigTable.VPK,vpk);
					new TrackingConfigTable().updateConfig(values);
		    		Config.installed();
		    	}
			}
		} catch (Exception e){
			if (log.isDebugEnabled()) {log.debug("Error reinitializing tables.",e);}
			return new HubException(e).toJSONResult();
		}
		try {
			if (data != null && PARAM_VALUE_ON.equalsIgnoreCase(data)){
				PluginHelper.installPluginSamples();
			}
		} catch (Exception e){
			if (log.isDebugEnabled()) {log.debug("Error installing plugin samples.",e);}
			return new HubException(e).toJSONResult();
		}
		return HubHelper.createJSONResult(-3,i18n.getString("updated.admin.tables"));
	}

	/**
	 * Every admin flag is reset first and then set again for each matching key, whose value is the
	 * username; users whose key is missing from the request lose admin rights.
	 */
	private String permissionsUpdate(RequestData rdata) throws HubException{
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		UserTable table = new UserTable();
		table.resetAdminPermissions();
		Map<String,String> params = rdata.getAllParameters();
		Pattern pattern = Pattern.compile("^admin[0-9a-zA-Z@-_=+., ]+");
		for (String key:params.keySet()){
			if (pattern.matcher(key).matches()){
				table.setAsAdmin(params.get(key));
			}
		}
		return HubHelper.createJSONResult(-3,i18n.getString("updated.admin.permissions"));
	}

	/**
	 * Every user is unbanned first and then each matching key's value is banned again, so the
	 * request must carry the complete banned list.
	 */
	private String usersUpdate(RequestData rdata) throws HubException{
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		UserTable table = new UserTable(); 
		table.unbanAllUsers();
		Map<String,String> params = rdata.getAllParameters();
		Pattern patternBan = Pattern.compile("^ban[0-9a-zA-Z@-_=+., ]+");
		for (String key:params.keySet()){
			if (patternBan.matcher(key).matches()){
				table.banUser(params.get(key));
			}
		}
		return HubHelper.createJSONResult(-3,i18n.getString("updated.banned.users"));
	}

	/**
	 * A permissions value of "2" marks an admin, "0" a banned user, and any other value neither;
	 * isRoot marks the logged-in user's own row.
	 */
	private Object permissionsEditor(HttpServletRequest request){
		JSONObject result = new JSONObject();
		JSONObject obj = new JSONObject();
		JSONArray arr = new JSONArray();
		try {
			result.put("code",-5);
			result.put("users", arr);
			List<Map<String,String>> objects = new UserTable().getAllUsers();
			for (Map<String,String> tmp_obj:objects){
				obj = new JSONObject();
				obj.put("id", tmp_obj.get("username"));
				obj.put("name", tmp_obj.get("fullname"));
				obj.put("email", tmp_obj.get("email"));
				String perm = tmp_obj.get("permissions");
				obj.put("isAdmin", "2".equals(perm));
				obj.put("isBanned", "0".equals(perm));
				obj.put("isRoot", tmp_obj.get("username").equals(UserManager.getUserLogin()));
				arr.add(obj);
			}
		} catch (Exception e){
			log.warn("Problems during all objects list compilation.",e);
		}
		return result;
	}
	
	/**
	 * Used by home so that a failure still produces a JSON object, carrying error true and the
	 * exception's localized message.
	 */
	private void packExceptionToJSON( JSONObject rv,Exception e ){
		rv.put("error", true);
		rv.put("message", e.getLocalizedMessage());
	}

	protected void doPost(HttpServletRequest request,HttpServletResponse response)
	throws ServletException, IOException 
	{ 
		// POST and GET are handled identically, so every action and update works with either
		// method.
		doGet(request,response); 
	}

	/**
	 * Copies the file one byte at a time and overwrites the target if it already exists.
	 */
	private void copyFile(File in,File out) throws Exception{
		FileInputStream fin = new FileInputStream(in);
		FileOutputStream fout = new FileOutputStream(out);
		int b;
		while ((b=fin.read())!=-1){
			fout.write(b);
		}
		fin.close();
		fout.close();
	}
}
