/*
 * Names the message keys of the iwidget resource bundle as constants so code can refer to them by
 * meaning. The editor and exception classes pass some of these keys as string literals rather than
 * through these constants, so a changed value here does not follow into them.
 */
package com.ibm.mashuphub.plugin.iwidgeturl.utils;

public class IWidgetPropertiesKeys {
	final static String copyright() {
        return "\n\nLicensed Materials - Property of Acme Holdings\nPackage: com.ibm.mashuphub\n(C) Copyright Acme Holdings 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";
    }
	
	/**
	 * Generic failure text that handleUploadByUrl returns from its outer catch.
	 */
	public final static String INTERNAL_ERROR_ID = "CDHWI0100E";
	/**
	 * IWidgetMessages looks up this key when another key is missing and replaces its {0} with the
	 * missing key.
	 */
	public final static String MSG_NOT_FOUND_ERROR_ID = "CDHWI0101E";
	
	/**
	 * Success and failure texts for the editor; CDHWI0111I takes the localized validation error as
	 * {0}.
	 */
	public final static String EDITOR_ADD_SUCCESS_ID = "CDHWI0110I";
	public final static String EDITOR_ADD_FAILED_ID = "CDHWI0111I";
	public final static String EDITOR_IWIDGET_URL_INFO_ID = "CDHWI0112I";
	public final static String EDITOR_ADD_AN_IWIDGET_INFO_ID = "CDHWI0113I";
	public final static String EDITOR_INPUT_HELP_INFO_ID = "CDHWI0114I";
	
	/**
	 * Errors for creating an entry through the collection interface.
	 */
	public final static String COLLECTION_CREATE_PARAMETER_NULL_ID = "CDHWI0125E";
	public final static String COLLECTION_CREATE_ENTRY_ELEMENT_NULL_ID = "CDHWI0126E";
	public final static String COLLECTION_CREATE_CONTENT_ELEMENT_NULL_ID = "CDHWI0127E";
	public final static String COLLECTION_CREATE_CATALOG_ELEMENT_NULL_ID = "CDHWI0128E";
	public final static String COLLECTION_CREATE_INFO_NOT_SUFFICIENT_ID = "CDHWI0129E";
	public final static String COLLECTION_CREATE_NO_URL_OR_PACKAGE_ID = "CDHWI0130E";
	public final static String COLLECTION_CREATE_DEFINITION_URL_NOT_VALID_ID = "CDHWI0131E";
	public final static String COLLECTION_CREATE_OBJECTS_TABLE_ERROR_ID = "CDHWI0132E";
	
	public final static String COLLECTION_UPDATE_PARAMETER_NULL_ID = "CDHWI0133E";
	/**
	 * The update ids reuse the create ids, so both cases show the same text.
	 */
	public final static String COLLECTION_UPDATE_CONTENT_ELEMENT_NULL_ID = COLLECTION_CREATE_CONTENT_ELEMENT_NULL_ID;
	public final static String COLLECTION_UPDATE_CATALOG_ELEMENT_NULL_ID = COLLECTION_CREATE_CATALOG_ELEMENT_NULL_ID;
	/**
	 * Has the same value as COLLECTION_CREATE_DEFINITION_URL_NOT_VALID_ID, written as a literal.
	 */
	public final static String COLLECTION_UPDATE_DEFINITION_URL_NOT_VALID_ID = "CDHWI0131E";
	public final static String COLLECTION_UPDATE_PACKAGE_URL_NOT_VALID_ID = "CDHWI0158E";
	
	public final static String COLLECTION_INVALID_CREDENTIALS_ERROR_ID = "CDHWI0134E";
	public final static String COLLECTION_TAGS_TABLE_ERROR_ID = "CDHWI0135E";
	
	
	/**
	 * The private constructor keeps the class to its static constants.
	 */
	private IWidgetPropertiesKeys() {}
}
