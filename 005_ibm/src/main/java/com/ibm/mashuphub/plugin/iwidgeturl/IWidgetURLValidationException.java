/*
 * Checked exception whose id is a message key. getMessage returns the id, a colon and the text for
 * that key in the default locale, while the editor looks up the same id in the request locale.
 */
package com.ibm.mashuphub.plugin.iwidgeturl;

import com.ibm.mashuphub.plugin.iwidgeturl.utils.IWidgetMessages;

public class IWidgetURLValidationException extends Exception {
	private static final long serialVersionUID = 1L;

	final static String copyright() {
		return "\n\nLicensed Materials - Property of Acme Holdings\nPackage: com.ibm.mashuphub\n(C) Copyright Acme Holdings 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";
	}

	/**
	 * Keys a thrower can pass as the id.
	 */
	public final static String PACKAGE_OR_DEFINITION_URL_REQUIRED_ERROR_ID = "CDHWI0115E";
	public final static String DEFINITION_NOT_VALID_ERROR_ID = "CDHWI0116E";
		
	String id = null;

	public IWidgetURLValidationException(String id) {
		super(id);
		this.id = id;
	}

	public IWidgetURLValidationException(String id, Throwable t) {
		super(id, t);
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	@Override
	public String getMessage() {
		// For example, id CDHWI0116E yields "CDHWI0116E:" followed by that key's text.
		return id + ":" + IWidgetMessages.getString(id);
	}
}
