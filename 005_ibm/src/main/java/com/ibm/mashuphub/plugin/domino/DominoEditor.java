package com.ibm.mashuphub.plugin.domino;

import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.helper.tdi.TDIHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.plugin.BaseEditorPlugin;
import com.ibm.mashuphub.plugin.tdi.TDIEditor;
import com.ibm.mashuphub.plugin.tdi.TDIGenerator;
import com.ibm.mashuphub.security.PBEHelper;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the controller for the Domino editor
 *   
 */
public class DominoEditor extends BaseEditorPlugin {
	
	public static String Domino_FEED_TYPE = "Domino";
	
	//Help path
	private final static String HELPPATH = "doc/userhelp/feedhelp/help_feeds_domino.htm";

	private final static Log log = LogFactory.getLog(DominoEditor.class);

	
	/**
	 * Handler for the domino editor. This method gets called every time
	 * the plugin needs to render the editor for the front end.
	 * 
	 * 
	 * @param rdata  The request wrapper object
	 * @param entry  The feed being edited or created
	 * @return A ViewBean
	 */
	public ViewBean renderEditor(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.domino.nls.domino", rdata.getLocale());
		
		//get my plugin id
		String pluginId = getId();
		
		//set the proper feed type
		ParametersTable parmtable = new ParametersTable();
		// The parameter list is read only once. If TDI is launched below, the list is not read
		// again during this render.
		List<Map<String, String>> list = parmtable.getAllParameters(entry.getObjectId());
		
		//if 'list' has no parameters then we have not asked TDI yet for the
		//list of parameters. Do it now
		if (list.size() == 0) {
			//get the TDI service up and running
			TDIHelper.launchTDI();
			// The type attribute is deleted before it is re-added, so the entry keeps a single
			// type value for this plugin. Failures are only logged, and the editor still renders.
			try {
				//delete old values first
				entry.deleteAttribute(TDIEditor.TDI_FEED_TYPE, pluginId); //change type
				//change type and parms before editing
				entry.addAttribute(TDIEditor.TDI_FEED_TYPE, Domino_FEED_TYPE, pluginId); //change type
				//force TDI to generate new parms
				TDIHelper.setParameters(Domino_FEED_TYPE, entry, rdata);
			} catch (HubException ex) {
				log.error(ex);
			} 
		}
		
		//NOTE that password fields will be encrypted on save!

		//----------------------------------------
		//the domino view bean
		DominoViewBean domino = new DominoViewBean();
		domino.setEntry(entry);

		//----------------------------------------
		//the edit parameter wrapper (form)
		FormViewBean form = new FormViewBean();
		form.addComponent(domino);
		// The onsubmit script calls the server method named 'saveParam', so it must match the
		// method name below. The form is addressed as client id + "_" + the form suffix.
		form.setOnsubmit(PluginHelper.getClientMe(pluginId, entry.getObjectId()) 
				+ ".invokeServer('saveParam', "
				+ PluginHelper.getClientId(pluginId, entry.getObjectId()) 
				+ "_" + form.getSuffix() + ",'iframe');"); 
		form.setEntry(entry);
		
		//----------------------------------------
		// XHTML frame for the TDI-Editor
		FrameViewBean frame = new FrameViewBean();
		frame.addComponent(form);
		frame.setLabel(entry.getTitle()); 
		frame.setTitle(i18n.getString("frame.title"));
		frame.setEntry(entry);
		frame.setHelpPath(HELPPATH);
		
		return frame;
	}
	
	
	/**
	 * Saves parameters in DB
	 * 
	 * 
	 * @param rdata The request wrapper object
	 * @param entry  The feed being edited or created
	 * @return a view bean with message to indicate if operation was successfull or not
	 */
	public ViewBean saveParam(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.domino.nls.domino", rdata.getLocale());
		
		// The request parameters are copied so they can be enumerated. Keys come back in no fixed
		// order, so each parameter is handled on its own.
		Hashtable<String,String> rparms = new Hashtable<String,String>(rdata.getAllParameters());
		Enumeration<String> keys = rparms.keys();
	    ParametersTable parmtable = new ParametersTable();
	    List<Map<String, String>> list = parmtable.getAllParameters(entry.getObjectId());

	    // Create JSON response
	    JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
	    ajaxViewBean.setMethod("done");
	    // This code is sent back on success. A failed save or validation replaces it, with 15.
	    ajaxViewBean.setCode(String.valueOf(-3)); //should be less than zero 
	    ajaxViewBean.setAction("message");

	    //make sure we're proxying correctly with iframe
	    if ("iframe".equals(rdata.getParameter("transport"))) {
	    	ajaxViewBean.setTransport("iframe");
	    }
	      
	    boolean saveFailed = false;
	    while(keys.hasMoreElements()){
	        String parm = keys.nextElement();
	        Map<String, String> map = null;

	        //determine index in list
	        //we use the index my convention of starting parameter
	        //for example we use "parm124"
	        int i = -1;
	        // Only keys shaped "parm<N>" count as parameters, with N being an index into the
	        // stored list. For example, "parm2" maps to list.get(2) and to its checkbox "prompt2".
	        // A non-numeric suffix leaves i at -1, and the key is skipped.
	        if (parm.startsWith("parm")){
	          try {
	            i = Integer.valueOf(parm.substring("parm".length()));
	          } catch (NumberFormatException nfe) {
	            //ignore
	          }
	        }
	        if (i > -1){map = list.get(i);}

	        //don't do anything on an unknown parameter
	        if (map != null) {
	          String prompt = rparms.get("prompt"+i);
	          // The checkbox value itself is ignored: if "prompt<N>" is present the result is "Y",
	          // otherwise "N".
	          if (prompt != null){
	            prompt="Y";
	          } else {
	            prompt="N";
	          }

	          //override the default order with actual order
	          int j=1;
	          try {
	            // The stored order is kept. A missing or non-numeric order falls back to 1.
	            j=Integer.valueOf(map.get("parameterorder"));
	          } catch (Exception e) {
	            //ignore
	          }


	          //set this parameter in the table
	          try{
	            String value = rparms.get(parm);
	            //check to see if parm is a password
	            String type = map.get("parametertype");
	            // Password values are encrypted before they are written, so the table never holds
	            // them as typed.
	            if (type.equalsIgnoreCase(TDIHelper.TDI_PASSWORD_PARAMETERTYPE)) {
	              value = PBEHelper.encrypt(value);
	            }
	            // Apart from value and prompt, every field is copied unchanged from the stored
	            // row.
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
	          } catch (HubException e){
	            // A failing parameter is logged, and the loop goes on to save the rest.
	            log.error(e);
	            saveFailed = true;
	          }
	        }//if map is not null
 	    } //while loop
	    
		//validate feed
		if (saveFailed || !TDIGenerator.validateFeed(entry)) {
			ajaxViewBean.setText(i18n.getString("form.validation.error"));
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		}
		
		//Create the feed document on repository
		try {
			// Publish errors are only logged, so the response still reports that the parameters
			// were saved.
			entry.generateURL(rdata.getBaseUrl(), this.getId());
			entry.publish();
		}catch (HubException ex) {
			log.error(ex);
		}

		ajaxViewBean.setText(i18n.getString("form.parameters.saved"));
		return ajaxViewBean; 	    
  }

}
