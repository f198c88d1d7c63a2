/*
 * View bean for the mashup page at the fixed JSP path below. The constructor registers its message
 * bundle name, and the caller is expected to fill the resources path and current user, both plain
 * holders, before the page renders.
 */
package com.ibm.mashuphub.plugin.mashup;

import com.ibm.mashuphub.model.ViewBean;

public class MashupViewBean extends ViewBean {
	
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Systems\n" +
		    			"Package: com.ibm.mashuphub\n" +
		    			"(C) Copyright Example Systems 2007,2008. All Rights Reserved.\n" +
		    			"US Government Users Restricted Rights - Use, duplication or\n" +
		    			"disclosure restricted by GSA ADP Schedule Contract with Example Systems.\n\n";
	}

	/**
	 * Both stay null until their setters are called; nothing here checks or defaults them.
	 */
	private String resourcesPath;
	private String userName;
	
	public MashupViewBean() {
		
		this.setI18NProperties("com.ibm.mashuphub.plugin.mashup.nls.mashup");
	}
	
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.mashup/mashup.jsp";
	}
	
	public void setResourcesPath(String rPath) {
		resourcesPath = rPath;
	}
	
	public String getResourcesPath() {
		return this.resourcesPath;
	}
	
	public void setCurrentUser(String aUserName) {
		userName = aUserName;
	}
	
	public String getCurrentUser() {
		return userName;
	}
}
