/*
 * Supplies the view settings for the TDI plugin page. The constructor points the inherited i18n
 * lookup at the plugin's message bundle, getJSPPath names the JSP that renders the page, and a
 * settable suffix defaults to "tdi".
 */
package com.ibm.mashuphub.plugin.tdi;

import com.ibm.mashuphub.model.ViewBean;

public class TDIViewBean extends ViewBean{
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
	}
	
	private String suffix = "tdi";
	
	public TDIViewBean() {
		super();
		setI18NProperties("com.ibm.mashuphub.plugin.tdi.nls.tdi");
	}

	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.tdi/tdi.jsp";
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

}
