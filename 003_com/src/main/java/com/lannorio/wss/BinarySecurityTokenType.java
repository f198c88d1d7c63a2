/*
 * XML Type:  BinarySecurityTokenType
 * Namespace: http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd
 * Java type: com.lannorio.wss.BinarySecurityTokenType
 *
 * Automatically generated - do not modify.
 */
package com.lannorio.wss;


/**
 * An XML BinarySecurityTokenType(@http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd).
 *
 * This is an atomic type that is a restriction of com.lannorio.wss.BinarySecurityTokenType.
 */
public interface BinarySecurityTokenType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolves the schema type that every Factory method below passes to the loader, so each
     * object they create or parse is bound to this string-valued type with its Id, EncodingType
     * and ValueType attributes. The lookup runs once, when the interface is initialized, using
     * this interface's own class loader and the named compiled type system. The handle string
     * picks one type inside that system and must stay in step with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BinarySecurityTokenType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("binarysecuritytokentype1112type");
    
    /**
     * Gets the "Id" attribute
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "Id" attribute
     */
    org.apache.xmlbeans.XmlID xgetId();
    
    /**
     * True if has "Id" attribute
     */
    boolean isSetId();
    
    /**
     * Sets the "Id" attribute
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "Id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlID id);
    
    /**
     * Unsets the "Id" attribute
     */
    void unsetId();
    
    /**
     * Gets the "EncodingType" attribute
     */
    java.lang.String getEncodingType();
    
    /**
     * Gets (as xml) the "EncodingType" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetEncodingType();
    
    /**
     * True if has "EncodingType" attribute
     */
    boolean isSetEncodingType();
    
    /**
     * Sets the "EncodingType" attribute
     */
    void setEncodingType(java.lang.String encodingType);
    
    /**
     * Sets (as xml) the "EncodingType" attribute
     */
    void xsetEncodingType(org.apache.xmlbeans.XmlAnyURI encodingType);
    
    /**
     * Unsets the "EncodingType" attribute
     */
    void unsetEncodingType();
    
    /**
     * Gets the "ValueType" attribute
     */
    java.lang.String getValueType();
    
    /**
     * Gets (as xml) the "ValueType" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetValueType();
    
    /**
     * True if has "ValueType" attribute
     */
    boolean isSetValueType();
    
    /**
     * Sets the "ValueType" attribute
     */
    void setValueType(java.lang.String valueType);
    
    /**
     * Sets (as xml) the "ValueType" attribute
     */
    void xsetValueType(org.apache.xmlbeans.XmlAnyURI valueType);
    
    /**
     * Unsets the "ValueType" attribute
     */
    void unsetValueType();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with default options. Its text content and all
         * three attributes start absent, so each isSet method reports false until the matching
         * setter or xset method runs.
         */
        public static com.lannorio.wss.BinarySecurityTokenType newInstance() {
          // The loader returns a plain XmlObject. The cast lets callers reach the attribute
          // accessors directly, and it holds because the loader was asked for exactly this type.
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form but hands the caller's options to the loader. Passing
         * null here has the same effect as the no-argument overload, which passes null itself.
         */
        public static com.lannorio.wss.BinarySecurityTokenType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.lannorio.wss.BinarySecurityTokenType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns the content typed as this schema type.
          // Malformed XML raises XmlException instead of returning null. Parsing does not check
          // the content against the schema, so call validate() on the result when that matters.
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Caller options reach the loader unchanged. This is the way to supply parse-time settings
         * such as error listeners; the one-argument form passes null.
         */
        public static com.lannorio.wss.BinarySecurityTokenType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.lannorio.wss.BinarySecurityTokenType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk and parses it. Besides XmlException for bad XML, failures to
          // open or read the file surface as IOException.
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant that passes the caller's options through to the loader.
         */
        public static com.lannorio.wss.BinarySecurityTokenType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.lannorio.wss.BinarySecurityTokenType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns. Failures to reach or read the resource come
          // back as IOException rather than XmlException.
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant that passes the caller's options through.
         */
        public static com.lannorio.wss.BinarySecurityTokenType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, which leaves character decoding to the XML parser. The Reader
         * overloads below take characters that are already decoded.
         */
        public static com.lannorio.wss.BinarySecurityTokenType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * InputStream variant that passes the caller's options through.
         */
        public static com.lannorio.wss.BinarySecurityTokenType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The source already supplies characters, so any byte encoding was settled before this
         * call.
         */
        public static com.lannorio.wss.BinarySecurityTokenType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.lannorio.wss.BinarySecurityTokenType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from StAX events pulled from the given reader. Only XmlException is
         * declared here, with no IOException.
         */
        public static com.lannorio.wss.BinarySecurityTokenType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.lannorio.wss.BinarySecurityTokenType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Types XML that is already held in a DOM tree, without first turning it back into text.
         */
        public static com.lannorio.wss.BinarySecurityTokenType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.lannorio.wss.BinarySecurityTokenType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.lannorio.wss.BinarySecurityTokenType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the older XmlBeans event-stream API. It can also throw that API's own
          // XMLStreamException.
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.lannorio.wss.BinarySecurityTokenType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.lannorio.wss.BinarySecurityTokenType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than a typed object. Events read through it are
          // checked against this type while they flow.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The class exists only as a holder for static methods bound to the interface's type
         * field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
