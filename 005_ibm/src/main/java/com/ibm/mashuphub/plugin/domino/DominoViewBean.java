package com.ibm.mashuphub.plugin.domino;

import com.ibm.mashuphub.model.ViewBean;

/**
 * View bean for the domino editor
 *   
 */
public class DominoViewBean extends ViewBean {
	
	private String suffix = "domino";

	
	/**
	 * Constructor
	 */
	public DominoViewBean() {
		// This bundle name is also the one DominoEditor loads for its own strings.
		setI18NProperties("com.ibm.mashuphub.plugin.domino.nls.domino");
	}
	
	/**
	 * Provides the web path to the JSP
	 * 
	 * @return The web path of the JSP
	 */
	public String getJSPPath(){
		// The JSP is inside the plugin's own directory under /server/plugins.
		return "/server/plugins/com.ibm.mashuphub.plugin.domino/domino.jsp";
	}

	/**
	 * @return the suffix
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * @param suffix the suffix to set
	 */
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	
}
