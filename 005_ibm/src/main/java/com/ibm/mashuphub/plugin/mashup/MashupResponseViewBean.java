/*
 * View bean for the mashup response page: it holds a response XML string and an encoding for the
 * JSP at the fixed path below.
 */
package com.ibm.mashuphub.plugin.mashup;

import com.ibm.mashuphub.model.ViewBean;

public class MashupResponseViewBean extends ViewBean {
	
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Systems\n" +
		    			"Package: com.ibm.mashuphub\n" +
		    			"(C) Copyright Example Systems 2007,2008. All Rights Reserved.\n" +
		    			"US Government Users Restricted Rights - Use, duplication or\n" +
		    			"disclosure restricted by GSA ADP Schedule Contract with Example Systems.\n\n";
	}

	/**
	 * Defaults are an empty string and UTF-8, so a page rendered without either setter gets an
	 * empty body declared as UTF-8.
	 */
	private String mXML = "";
	private String encoding = "UTF-8";
	
	public MashupResponseViewBean() {
		return;
	}
	
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.mashup/mashupresponse.jsp";
	}
	
	public void setXML(String xml) {
		this.mXML = xml;
	}
	
	public String getXML() {
		return this.mXML;
	}
	
	public void setEncoding(String enc) {
		this.encoding = enc;
	}
	
	public String getEncoding() {
		return this.encoding;
	}
}
