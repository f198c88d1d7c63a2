/*
 * Drives a three-step editor for TDI feed entries. renderEditor shows a feed-type form whose
 * submit calls saveType. saveType records the type, sets up parameters when the type changes, and
 * returns an AJAX response holding a parameter form whose submit calls saveParam. saveParam writes
 * submitted or default values to the parameters table, validates the feed, and then generates the
 * entry URL and publishes it. install creates one sample entry directly in the tables.
 */
package com.ibm.mashuphub.plugin.tdi;

import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.helper.tdi.TDIHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Parameter;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.plugin.BaseEditorPlugin;
import com.ibm.mashuphub.security.PBEHelper;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Plugin to generates or renders an atom feed from Tivoli Directory Integrator.
 *
 */
public class TDIEditor extends BaseEditorPlugin {

    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
    }

    /**
     * The plugin attribute key that holds an entry's feed type; TDIAtomGenerator reads it to build
     * the feed path.
     */
    public static String TDI_FEED_TYPE = "tdi_feed_type";
    
    private static final String HELPPATH = 
        "doc/userhelp/feedhelp/help_feeds_tdi.htm";

    private static final Log log = 
        LogFactory.getLog(TDIEditor.class);
    
    public ViewBean renderEditor(RequestData rdata, Entry entry) {
    	
        ResourceBundle i18n = 
            ResourceBundle.getBundle("com.ibm.mashuphub.plugin.tdi.nls.tdi",
                                     rdata.getLocale());
        String pluginId = getId();

        FeedTypeViewBean feedType = new FeedTypeViewBean();
        feedType.setEntry(entry);

        FormViewBean form = new FormViewBean();
        form.addComponent(feedType);
        form.setSuffix(feedType.getSuffix());
        // The script posts the form named by the client id plus "_feedtype" to saveType over an
        // iframe transport; the form suffix comes from FeedTypeViewBean, so the two names match.
        form.setOnsubmit(PluginHelper.getClientMe(pluginId, entry.getObjectId()) +
        		".invokeServer('saveType', " + 
        		PluginHelper.getClientId(pluginId, entry.getObjectId()) + "_" +
        		form.getSuffix() + ",'iframe');");
        form.setEntry(entry);
        
        FrameViewBean frame = new FrameViewBean();
        frame.addComponent(form);
        frame.setLabel(entry.getTitle());
        frame.setTitle(i18n.getString("frame.feedtype.title"));
        frame.setEntry(entry);
        frame.setHelpPath(HELPPATH);
        
        return frame;
    }
    
    public ViewBean saveType(RequestData rdata, Entry entry) {

        ResourceBundle i18n = 
            ResourceBundle.getBundle("com.ibm.mashuphub.plugin.tdi.nls.tdi",
                                     rdata.getLocale());
        String pluginId = getId();
        
        // A request without "feedtype" makes the equals call below throw NullPointerException.
        String feedtype = (String) rdata.getAllParameters().get("feedtype");
        // Parameters are rebuilt only when the type differs from the stored one, so re-saving the
        // same type keeps the saved values.
        if (!feedtype.equals(entry.getAttribute(TDI_FEED_TYPE))) {
        	// if new feedtype then set parameters
        	
        	TDIHelper.launchTDI(); //ensure TDI is running
        	
        	try {
        		// Deleting first keeps a single feed-type value for this plugin.
        		entry.deleteAttribute(TDI_FEED_TYPE,pluginId);
        		entry.addAttribute(TDI_FEED_TYPE, feedtype, pluginId);
            	
            	// A HubException from any of these steps is only logged, and the parameter form is
            	// still returned.
            	TDIHelper.setParameters(feedtype, entry, rdata);
        	}catch(HubException ex) {
        		log.error(ex);
        	}
        }

        TDIViewBean tdi = new TDIViewBean();
        tdi.setEntry(entry);

        FormViewBean form = new FormViewBean();
        form.setSuffix(tdi.getSuffix());
        form.addComponent(tdi);
        // The submit targets saveParam with the TDIViewBean suffix and no iframe transport.
        form.setOnsubmit(PluginHelper.getClientMe(pluginId, entry.getObjectId()) +
        		".invokeServer('saveParam', " + 
        		PluginHelper.getClientId(pluginId, entry.getObjectId()) + "_" +
        		form.getSuffix() + ");");
        form.setEntry(entry);
        
        FrameViewBean frame = new FrameViewBean();
        frame.addComponent(form);
        frame.setLabel(entry.getTitle());
        frame.setTitle(i18n.getString("frame.title") + " (" + feedtype + ")");
        frame.setEntry(entry);
        frame.setIcon32Path("/client/plugins/com.ibm.mashuphub.plugin.tdi/icons/btn32_tdi.gif");
        
        // Code -2 with method showEditor hands the frame to the client, over the iframe transport
        // the type form was posted with.
        JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
        ajaxViewBean.setMethod("showEditor"); 
        ajaxViewBean.setCode(String.valueOf(-2));
        ajaxViewBean.setTransport("iframe");
        ajaxViewBean.setEntry(entry);
        ajaxViewBean.setPluginId(pluginId);
        ajaxViewBean.addComponent(frame);

        return ajaxViewBean;        
        
    }

    public ViewBean saveParam(RequestData rdata, Entry entry) {
        ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.tdi.nls.tdi",
                                        rdata.getLocale());
        // The copy is a Hashtable, so a null key or value in the request map makes it throw
        // NullPointerException.
        Hashtable<String,String> rparms = new Hashtable<String,String>(rdata.getAllParameters());
        Enumeration<String> keys = rparms.keys();

        ParametersTable parmtable = new ParametersTable();
        // The request keys "parmN" index this list in the order getAllParameters returns it.
        List<Map<String,String>> list = parmtable.getAllParameters(entry.getObjectId());

        JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
        ajaxViewBean.setMethod("done"); 
        ajaxViewBean.setCode(String.valueOf(-3));
        ajaxViewBean.setAction("message");

        boolean foundParm = false;
        
        while (keys.hasMoreElements()) {
            String parm = keys.nextElement();
            Map<String,String> map = null;
            int i = -1;

            // "parm2" maps to list.get(2); "parmX" fails to parse and "parm-1" gives -1, so both
            // stay ignored, while an index past the list's end throws IndexOutOfBoundsException.
            if (parm.startsWith("parm")) {
            	try {
            		i = Integer.valueOf(parm.substring("parm".length()));
            	}catch(NumberFormatException nfe) {}
            }
            if (i > -1)
            	map = list.get(i);
            
            if (map != null) {
            	foundParm = true;            // if the param currently exists, then update it
                // A present "promptN" key, as a checked box would send, means "Y"; absence means
                // "N".
                String prompt = rparms.get("prompt" + i);
                if (prompt != null)
                    prompt = "Y";
                else
                    prompt = "N";
                
                // Keeps the stored order, or 1 when it is missing or not a number.
                int j = 1;
                try {
                	j = Integer.valueOf((String) map.get("parameterorder"));
                }catch(Exception e) {}   
                    
                try {
                    String value = rparms.get(parm);
                    String type = map.get("parametertype");

                    // Password values are encrypted before storing; TDIAtomGenerator decrypts
                    // them.
                    if (type.equalsIgnoreCase(TDIHelper.TDI_PASSWORD_PARAMETERTYPE)) {
                        value = PBEHelper.encrypt(value);
                    }
                    
                    parmtable.setParameter(entry.getObjectId(), 
                                      map.get("parametername"), 
                                      type, 
                                      value, 
                                      entry.getCreatorId(), 
                                      map.get("helptext"),
                                      prompt,
                                      j,
                                      map.get("optional"),
                                      map.get("displayname"));
                }catch(HubException ex) {
                    // The first failure stops the loop with code 15, and parameters written before
                    // it stay stored.
                    log.error(ex);
                    ajaxViewBean.setText(ex.getLocalizedMessage());
                    ajaxViewBean.setCode(String.valueOf(15));
                    return ajaxViewBean;
                }
            }
        }
        
        // When no request key matched a stored row, the entry's in-memory parameters are written
        // with their own defaults.
        if (!foundParm) {	// if the params don't exist yet, then default them
        	HashMap<String,Parameter> parameters = entry.getParameters();
        	Iterator<Parameter> iterator = parameters.values().iterator();
        	while(iterator.hasNext()) {
        		Parameter param = iterator.next();
        		try {
                    String value = param.getDefaultValue();
                    String type = param.getType();

                    if (type.equalsIgnoreCase(TDIHelper.TDI_PASSWORD_PARAMETERTYPE)) {
                        value = PBEHelper.encrypt(value);
                    }
                    
                    parmtable.setParameter(entry.getObjectId(), 
                                      param.getName(), 
                                      type, 
                                      value, 
                                      entry.getCreatorId(), 
                                      param.getHelpText(),
                                      param.getPrompt(),
                                      param.getParameterOrder(),
                                      param.isOptional() ? "Y" : "N",
                                      param.getDisplayName());
                }catch(HubException e) {
                    log.error(e);
                    ajaxViewBean.setText(e.getLocalizedMessage());
                    ajaxViewBean.setCode(String.valueOf(15));
                    return ajaxViewBean;
                }
        	}
        }
        
        // Runs after the parameters are written, so a failed validation leaves them stored but the
        // feed unpublished.
        if (!TDIGenerator.validateFeed(entry)) {
        	ajaxViewBean.setText(i18n.getString("form.validation.error"));
        	ajaxViewBean.setCode(String.valueOf(15));
        	return ajaxViewBean;
        }
        
        // The URL is generated before publishing, and either failure returns code 15.
        try {
            entry.generateURL(rdata.getBaseUrl(), getId());        	
            entry.publish();
        }catch(HubException ex) {
        	log.error(ex);
        	ajaxViewBean.setText(ex.getLocalizedMessage());
        	ajaxViewBean.setCode(String.valueOf(15));
        	return ajaxViewBean;
        }
            
        // Success keeps code -3 with method "done" and action "message" set above.
        ajaxViewBean.setText(i18n.getString("form.parameters.saved"));
        
        return ajaxViewBean;
    }

    /**
     * 
     * Install.  Creates a sample TDI entry with its feed type attribute
     * and a default numResults parameter.
     * 
     */
    public void install() {
    	// Uses the default locale, since no request exists at install time.
    	ResourceBundle i18n =
            ResourceBundle.getBundle("com.ibm.mashuphub.plugin.tdi.nls.tdi",
                                     Locale.getDefault());

        String creator = PluginHelper.getUserNameForInstall();
        String title = "Sample TDI Feed, Lake Levels";
        String description = "Calls the TDI server to read lake level data.  The Lake Levels assembly line is a custom data source derived from the Norwegian Water Resources and Energy Directorate website at www.nve.no";
        String tag = "levels,tdi";
        String pluginid = getId();
        final boolean shared = true;

        ObjectTable objTable = new ObjectTable();
        try {
            // Any exception in these steps is caught and dropped, so steps that already ran stay
            // in place.
            String objectid = PluginHelper.createObject(creator, title, description, "1.0", tag, pluginid, shared);
            // The entry URL follows the pattern base/plugin/generate/pluginid/<plugin
            // id>/entryid/<object id>.
            String url = ConfigFileHelper.getBaseURL()+ "/plugin/generate/pluginid/" + pluginid + "/entryid/" + objectid;
            objTable.updateUrl(objectid, url);
            objTable.setSaved(objectid, 1);

            PlugindataTable pdtable = new PlugindataTable();
            pdtable.setAttribute(objectid, pluginid, creator, TDI_FEED_TYPE, "Levels");
        	
        	ParametersTable parmtable = new ParametersTable();
        	// numResults is a string parameter defaulting to "20", with prompt N, order 1 and
        	// optional N; TDIAtomGenerator replaces it with 1 when it has no request data.
        	parmtable.setParameter(objectid, "numResults", "string",
                                   "20",   // default         
                                   creator,       // username
                                   i18n.getString("tdi.numresults.helptext"),
                                   "N",
                                   1,
                                   "N",
                                   i18n.getString("tdi.numresults.displayname"));
        } catch (Exception e) {}
    }
}
