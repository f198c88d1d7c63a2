/*
 * Shared constants for the engine: the enumeration of value types, the null end-of-stream tuple
 * marker, sentinel strings, and the mhub-prefixed element names and XPath expressions used when
 * building and reading constructed XML. The namespace declaration, the qualified names and the
 * XPaths are all built from CONSTRUCT_NS_PREFIX, so they stay in step if it changes.
 * FLOW_SCHEMA_VERSION_VALUE comes from ProductInfo when this class is initialized, so the first
 * use of any constant here also loads the product properties.
 */
package com.ibm.damia;

import com.ibm.damia.runtime.datamodel.DamiaTuple;

public class DamiaConstants
{
    static final String copyright()
    {
        return  "\n\nLicensed Materials - Property of Example Vendor\n" +
                "Package: com.ibm.damia\n" +
                "(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    } 
    
	public enum DamiaDataTypes 
	{DAMIA_UNKNOWN_TYPE, 
	 DAMIA_STRING_TYPE, 
	 DAMIA_BOOLEAN_TYPE, 
	 DAMIA_DATE_TYPE, 
	 DAMIA_DECIMAL_TYPE, 
	 DAMIA_INTEGER_TYPE, 
	 DAMIA_FLOAT_TYPE, 
	 DAMIA_DOUBLE_TYPE, 
	 DAMIA_BINARY_TYPE};

	/**
	 * End of stream is a null DamiaTuple, so any null tuple a consumer reads is indistinguishable
	 * from this marker.
	 */
	public static final DamiaTuple DAMIA_EOS = null;
	public static final String EMPTYSEQ = "EMPTY";
	public static final String EMPTYGROUP = "DAMIA:NULL";

	public static final String GLOBAL_NOT = "GLOBAL_NOT";
	
	public static final String XMLDECL = "<?xml version=\"1.0\"?>";
	
	public static final String CONSTRUCT_NS_PREFIX = "mhub";
	public static final String CONSTRUCT_NS_URI = "http://w3.vendor.example/mhub";
	public static final String FUNCTION_ELEMENTTAG = "item";
		
	public static final String CONSTRUCT_XMLNSDECL = "xmlns:" + CONSTRUCT_NS_PREFIX + "=\"" + 
	                                                             CONSTRUCT_NS_URI + "\"";
	/**
	 * Each qualified name is the prefix, a colon and a local name: CONSTRUCT_NESTEXP becomes
	 * "mhub:v-nestxpr".
	 */
	public static final String CONSTRUCT_NESTEXP = CONSTRUCT_NS_PREFIX + ":v-nestxpr";
	public static final String CONSTRUCT_GROUPEXP = CONSTRUCT_NS_PREFIX + ":v-grpxpr";
	public static final String CONSTRUCT_GROUPVAL = CONSTRUCT_NS_PREFIX + ":groupval";
	public static final String CONSTRUCT_NESTVAL = CONSTRUCT_NS_PREFIX + ":nestval";
	public static final String CONSTRUCT_NODENAME = CONSTRUCT_NS_PREFIX + ":entry";
	
	public static final String CONSTRUCT_PAYLOAD = CONSTRUCT_NS_PREFIX + ":v-payload";
	public static final String CONSTRUCT_INNER_PAYLOAD = CONSTRUCT_NS_PREFIX + ":v-innerpay";
	public static final String CONSTRUCT_OUTER_PAYLOAD = CONSTRUCT_NS_PREFIX + ":v-outerpay";
	public static final String CONSTRUCT_ROOT = CONSTRUCT_NS_PREFIX + ":root";
	public static final String DAMIANAMESPACE = "DamiaNamespaceDef"; 
	public static final String PAYLOAD_EXTRACT_XPATH = "./node()"; 
	/**
	 * A leading "//" selects every element with that qualified name anywhere in the document, so
	 * PAYLOAD_CONSTRUCT_XPATH reads "//mhub:v-payload".
	 */
	public static final String PAYLOAD_CONSTRUCT_XPATH = "//" + CONSTRUCT_PAYLOAD;
	public static final String CONSTRUCT_INNER_PAYLOAD_XPATH = "//" + CONSTRUCT_INNER_PAYLOAD;
	public static final String CONSTRUCT_OUTER_PAYLOAD_XPATH = "//" + CONSTRUCT_OUTER_PAYLOAD;
	
	 /* FEED */
	public static final String PUBLISH_FEED_ITEM = CONSTRUCT_NS_PREFIX + ":v-feeditem"; 
	public static final String PUBLISH_FEED_ITEM_XPATH = "//" + PUBLISH_FEED_ITEM;

	// user agent string of Mashup Hub
	public static final String MHUB_BROWSER_AGENT = "MashupHub/1.0";
	
	// flag for the handling of internal processing errors, such as un-parseable data
	public static final boolean DAMIA_INTERNAL_ERR = true; 
	
	public static final String URL_INPUT_PARAM_TYPE = "URL";
	
	/* FLOW METADATA */
	public static final String FLOW_SCHEMA_METADATA = "METADATA";
	public static final String FLOW_SCHEMA_VERSION = "FLOW-SCHEMA-VERSION";
	/**
	 * Evaluated during class initialization through ProductInfo.getInstance(). If the major or
	 * minor version property is missing, Integer.parseInt throws there and DamiaConstants fails to
	 * initialize.
	 */
	public static final String FLOW_SCHEMA_VERSION_VALUE = ProductInfo.getInstance().getSchemaVersionString();
	/**
	 * For a schema version "M.N" this reads
	 * "<METADATA><FLOW-SCHEMA-VERSION>M.N</FLOW-SCHEMA-VERSION></METADATA>".
	 */
	public static final String FLOW_SCHEMA_VERSION_ELEMENT = "<" + FLOW_SCHEMA_METADATA + ">" + 
 	                                                         "<" + FLOW_SCHEMA_VERSION + ">" + 
 	                                                         FLOW_SCHEMA_VERSION_VALUE +
 	                                                         "</" + FLOW_SCHEMA_VERSION + ">" + 
 	                                                         "</" + FLOW_SCHEMA_METADATA + ">";
	public static final String FLOW_SCHEMA_DIR =  "xmlschema";
}
