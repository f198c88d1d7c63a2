/*
 * A checked exception that MashupPage validation throws, carrying a message key as its id. The
 * constants are those keys. MashupPageEditor looks up getId() in the request's locale, while
 * getMessage resolves the same key through MashupPageMessage without a locale.
 */
package com.ibm.mashuphub.plugin.mashuppage;

import com.ibm.mashuphub.plugin.mashuppage.utils.MashupPageMessage;

public class MashupPageValidationException extends Exception {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";  //$NON-NLS-1$
	}
	
	private static final long serialVersionUID = 1L;
	public static final String PACKAGE_OR_DEFINITION_URL_REQUIRED_ERROR_ID = "CDHFD0440E";
	public static final String PACKAGE_IS_NOT_WAR_OR_JAR_ERROR_ID = "CDHFD0441E";
	public static final String PACKAGE_IS_NOT_VALID = "CDHFD0442E";
	public static final String PACKAGE_PARSE_CATALOG_XML_ERROR_ID = "CDHFD0444E";
	public static final String DEFINITION_NETWORK_ERROR_ID = "CDHFD0445E";
	public static final String DEFINITION_NOT_EXIST_OR_ACCESSIBLE_ERROR_ID = "CDHFD0446E";
	public static final String DEFINITION_NOT_VALID_ERROR_ID = "CDHFD0447E";
	
	/**
	 * Both constructors set the id, which is also passed to Exception as its message.
	 */
	String id = null;

	public MashupPageValidationException(String id) {
		super(id);
		this.id = id;
	}

	public MashupPageValidationException(String id, Throwable t) {
		super(id, t);
		this.id = id;
	}

	public String getId() {
		return id;
	}
	
	/**
	 * Combines the key and its text, for example "CDHFD0447E:" followed by the text looked up for
	 * that key.
	 */
	@Override
	public String getMessage() {
		return id + ":"
				+ MashupPageMessage.getString(id);
	}
}
