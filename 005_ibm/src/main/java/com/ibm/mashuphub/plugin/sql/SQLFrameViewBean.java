/*
 * Frame view bean for the SQL plugin that renders through sqlframe.jsp instead of the default
 * frame page. It loads the shared frame message bundle at construction, and its suffix defaults to
 * "sql" and can be replaced through setSuffix.
 */
package com.ibm.mashuphub.plugin.sql;

import com.ibm.mashuphub.ui.FrameViewBean;

public class SQLFrameViewBean extends FrameViewBean {
	/**
	 * Method to retrieve copyright string for this class.
	 *
	 * @return copyright string for this class
	 */
	static final String copyright() {
		return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	}
	

	private String suffix = "sql";

	public SQLFrameViewBean() {
		setI18NProperties("com.ibm.mashuphub.ui.nls.frame");
	}

	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.sql/sqlframe.jsp";
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
}
