/*
 * Builds the editor screen for a feed entry backed by a SOAP service. A WSDL form and an upload
 * form sit inside a submit form that calls the server's handleUpload action into an iframe. That
 * form is wrapped in a frame carrying the title and help page. When the entry's authservice
 * attribute is "on", the WSDL form is prefilled with the username and password of the stored
 * connection named by its connid attribute.
 */
package com.ibm.mashuphub.plugin.iis;

import com.ibm.mashuphub.helper.ConnectionHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.plugin.wsdl.WsdlEditorPlugin;
import com.ibm.mashuphub.plugin.wsdl.WsdlViewBean;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.UploadFormViewBean;

import java.util.Map;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IISEditorPlugin extends WsdlEditorPlugin {
    final static String copyright() {
return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
   } //method copyright
   
   final static Log log = LogFactory.getLog(IISEditorPlugin.class);
   /**
    * Base name of the resource bundle holding the localized labels and tips read in renderEditor.
    */
   final static String bundle = "com.ibm.mashuphub.plugin.iis.nls.iis";
   /**
    * Relative path of the help page attached to the frame.
    */
   private final static String HELPPATH = "doc/userhelp/feedhelp/help_feeds_iis.htm";
   
   
   public IISEditorPlugin()
   {
   	  super();
   }
   
   @Override
   public ViewBean renderEditor(RequestData rdata, Entry entry){
	   // ResourceBundle.getBundle and getString throw MissingResourceException when the bundle or
	   // a key is missing.
	   ResourceBundle i18n = ResourceBundle.getBundle(bundle, rdata.getLocale());   
       String pluginId = getId();
       
       //Create resource view bean to display wsdl forms
       WsdlViewBean wsdl = new WsdlViewBean();
       String authName = "";
       String authPwd = "";
       // entry must not be null. Only the exact value "on" enables credentials, and without a
       // connid they stay empty strings.
       String authFeed = entry.getAttribute("authservice");
       boolean isAuthFeed =(authFeed != null && authFeed.equals("on"));
       if (isAuthFeed){
    	   String connId = entry.getAttribute("connid");
    	   if (connId != null){
    		   Map<String, String> conns = ConnectionHelper.getConnectionById(connId);
    		   authName = ConnectionHelper.getUsername(conns);
    		   authPwd = ConnectionHelper.getPassword(conns);
    	   }
       }
       
       wsdl.setAuthService(isAuthFeed);
       wsdl.setUsername(authName);       
       wsdl.setPassword(authPwd);
       wsdl.setEntry(entry);
       
       //Create wsdl upload forms 
       UploadFormViewBean upload = new UploadFormViewBean();
       // The WSDL form's suffix is shared by the upload form and the enclosing form, so the id
       // built in the onsubmit script matches the form's own id.
       upload.setSuffix(wsdl.getSuffix());
       upload.setHelp(i18n.getString("form.upload.tip"));
       upload.setEntry(entry);
       
       //Add resource forms to new Form view bean
       FormViewBean form = new FormViewBean();
       form.setSuffix(wsdl.getSuffix());
       form.addComponent(upload);
       form.addComponent(wsdl);
       form.setLabel(i18n.getString("form.submit.label"));
       // The script calls invokeServer with the action name, the client id joined by "_" to the
       // form suffix, and the target 'iframe'.
       form.setOnsubmit(PluginHelper.getClientMe(pluginId, entry.getObjectId()) +
            ".invokeServer('handleUpload'," +  
            PluginHelper.getClientId(pluginId, entry.getObjectId()) + "_" + form.getSuffix() +
            ",'iframe'" +
            ");" );
       form.setBaseURL(rdata.getBaseUrl());
       form.setEntry(entry);
       
       //place form in a frame view bean to display in browser
       FrameViewBean frame = new FrameViewBean();
       frame.addComponent(form);
       frame.setLabel(entry.getTitle());
       frame.setTitle(i18n.getString("form.upload.title"));
       frame.setBaseURL(rdata.getBaseUrl());
       frame.setEntry(entry);
       frame.setHelpPath(HELPPATH);
       
       return frame;
   }

	/**
	 * Installing this plugin needs no setup.
	 */
	@Override
	public void install() {
	}
   
}
