/*
 * View model for the LDAP parameter form: it binds the ldap message bundle and names the JSP that
 * renders it.
 */
package com.ibm.mashuphub.plugin.ldap;

import com.ibm.mashuphub.model.ViewBean;

public class LDAPViewBean extends ViewBean {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	/**
	 * Defaults to "ldap"; callers may replace it through setSuffix.
	 */
	private String suffix = "ldap";

	public LDAPViewBean() {
		// The bundle set here is the same ldap bundle the editor reads its messages from.
		setI18NProperties("com.ibm.mashuphub.plugin.ldap.nls.ldap");
	}

	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.ldap/ldap.jsp";
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

}
