/*
 * Shared constants for the WSDL plugin: entry attribute names and values for authenticated
 * services, numeric codes for binding style and encoding, and default occurrence bounds for schema
 * particles.
 */
package com.ibm.mashuphub.plugin.wsdl;

public interface WsdlPluginConstants {
    public static final String ATTR_AUTH_SERVICE = "authservice";
    public static final String ATTR_CONN_ID = "connid";
    public static final String SERVICE_SUFFIX = "service";
    public static final String BASIC_AUTH_METHOD = "Basic";
    public static final String DEFAULT_AUTH_METHOD = BASIC_AUTH_METHOD;

    /**
     * WsdlGeneratorPlugin treats authentication as enabled only when the authservice attribute
     * equals this value exactly.
     */
    public static final String AUTH_ON = "on";
    public static final String AUTH_OFF = "off";

    // WSDL style
    public static final int STYLE_DOCUMENT = 0;
    public static final int STYLE_RPC = 1;

    // Encoding style
    public static final int ENCODING_LITERAL = 0;
    public static final int ENCODING_SOAP = 1;

    // Cardinality
    public static final int DEFAULT_MIN_OCCURS = 1;
    public static final int DEFAULT_MAX_OCCURS = 1;
    /**
     * Marker for an unbounded maxOccurs.
     */
    public static final int UNBOUNDED = -1;
    
    public static final String URI_XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String SOAP_ADDRESS = "soap:address";

}
