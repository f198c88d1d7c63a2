/*
 * Backs the mashup editor page: it names the page's JSP, sets the plugin's mashup properties
 * bundle for i18n, and holds the resource path and user name that MashupEditor.render fills in.
 */
package com.ibm.mashuphub.plugin.mashup;

import com.ibm.mashuphub.model.ViewBean;

public class MashupEditorViewBean extends ViewBean {
	
	private String resourcesPath;
	private String userName;
	
	
	/**
     *   Class level copyright
     */
    static final String copyright()
    {
         return "\n\n" +
                "Licensed Materials - Property of Acme Ltd\n" +
                "Package: com.ibm.mashuphub\n" +
                "(C) Copyright Acme Ltd. 2007,2008. All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
    };
    
	public MashupEditorViewBean() {
		this.setI18NProperties("com.ibm.mashuphub.plugin.mashup.nls.mashup");
	}
	
	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.mashup/mashupeditor.jsp";
	}
	
	public void setResourcesPath(String path) {
		this.resourcesPath = path;
	}
	
	public String getResourcesPath() {
		return this.resourcesPath;
	}
	
	public void setCurrentUser(String aUserName) {
		this.userName = aUserName;
	}
	
	public String getCurrentUser() {
		return this.userName;
	}
}
