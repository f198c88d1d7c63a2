package com.ibm.mashuphub.plugin.mashup;

/**
 * Contains a series of Constants that are used in the Mashup plugin.
 */
public class MashupConstants
{
	static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }
	/**
	 * XML declaration
	 */
	public static final String XML_DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"; 		

	/**
	 * XML Namespace definitions that are used within the plugin
	 */
	public static final String OBJECTS_NS_URI = "http://w3.vendor.example/mhub/mashup/objects";
	public static final String ERRORS_NS_URI = "http://w3.vendor.example/mhub/mashup/errors";
	public static final String VERSIONINFO_NS_URI = "http://w3.vendor.example/mhub/mashup/versioninfo";
	
	/**
	 * Default character encoding
	 */
	public static final String DEFAULT_ENCODING = "UTF-8";
	
	/**
	 * Path to the XSL file used for transformations.
	 */
	public static final String XSLPATH = "/com/ibm/mashuphub/plugin/mashup/transform.xsl";
	
	/*****************************************
	 * *** Commonly used request parameters ***
	 *****************************************/
	public static final String PARAM_XML = "xml";
	public static final String PARAM_STORE_MODE = "storemode";
	public static final String PARAM_TITLE = "title";
	public static final String PARAM_DESC = "description";
	
	public static final String PARAM_VERSION = "version";
	public static final String PARAM_TAGS = "tags";
	/**
	 * Common entry attributes
	 */
	public static final String ATTR_MASHUP = "mashup";
	
	/**
	 * MIME type constants
	 */
	public static final String MIME_TYPE_JAVA = "application/java";
	
	/**
	 * HTTP methods
	 */
	public static final String HTTP_METHOD_GET = "GET";
	public static final String HTTP_METHOD_POST = "POST";
	
	/**
	 * Miscellaneous Constants
	 */
	public static final String EMPTY_OBJECTS_XML = "<OBJECTS/>";
	public static final String EMPTY_STRING = "";
	
	/**
	 * Used to distinguish between different modes of storing the Mashup model
	 */
	public static final int MODE_STORE_RAW = 0;
	public static final int MODE_STORE_NORMAL = 1;
	
	public static final String MODE_RAW = "raw";
	public static final String MODE_NORMAL = "normal";
	
	/*******************************************
	 * *** Action names ***
	 *******************************************/
	public static final String ACTION_STORE_RAW = "StoreRaw";
	public static final String ACTION_STORE = "Store";
	public static final String ACTION_PREVIEW = "Preview";
	public static final String ACTION_EXECUTE = "Execute";
	public static final String ACTION_LOAD = "Load";
	public static final String ACTION_CLONE = "Clone";
	public static final String ACTION_GET_MODEL = "Model Retrieval";
	public static final String ACTION_RECOMPILE_MODEL = "Model Recompilation";
	
	/**
	 * The default maximum number of items to output.
	 */
	public static final int DEFAULT_OUTPUT_LIMIT = 50;
	
	private MashupConstants() {}
}
