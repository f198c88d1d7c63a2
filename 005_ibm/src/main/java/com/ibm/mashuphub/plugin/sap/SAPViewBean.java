/*
 * Supplies the SAP editor's form body, rendered by sap.jsp, with the entry that SAPEditor sets on
 * it. It loads the SAP message bundle at construction, and its suffix defaults to "sap".
 */
package com.ibm.mashuphub.plugin.sap;

import com.ibm.mashuphub.model.ViewBean;

public class SAPViewBean extends ViewBean {
	/**
	 * Method to retrieve copyright string for this class.
	 *
	 * @return copyright string for this class
	 */
	static final String copyright() {
		return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	}
	

	/**
	 * Default suffix, which setSuffix can replace.
	 */
	private String suffix = "sap";

	public SAPViewBean() {
		// Points the bean at the SAP message bundle, which SAPEditor also reads for the frame
		// title.
		this.setI18NProperties("com.ibm.mashuphub.plugin.sap.nls.sap");
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.mashuphub.model.ViewBean#getJSPPath()
	 */
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.sap/sap.jsp";
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
}
