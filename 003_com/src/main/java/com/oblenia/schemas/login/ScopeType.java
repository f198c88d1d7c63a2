/*
 * Models an XML element type with two attributes: a "name" readable as a plain string or as an
 * XmlNCName, and a "type" limited to the ScopeTypeEnum values, readable as an Enum constant or as
 * the schema-typed wrapper. The x-prefixed accessors read and write the XML-typed value, and the
 * others use the Java value. The nested Factory creates, parses and validates instances. Each of
 * its methods passes this interface's SchemaType and the caller's options, or null, to the
 * XMLBeans context type loader.
 */
package com.oblenia.schemas.login;

/**
 * An XML scopetype with a "name" and a "type" attribute.
 *
 * This is a complex type.
 */
public interface ScopeType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Set once, when the interface is first initialized. It looks up the compiled schema type
     * system through this interface's own class loader and picks the entry by its handle. Each
     * Factory method passes this same object, so creating, parsing and validating all target
     * exactly this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ScopeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("scopetype3df1type");
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlNCName xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlNCName name);
    
    /**
     * Gets the "type" attribute
     */
    com.oblenia.schemas.login.ScopeTypeEnum.Enum getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    com.oblenia.schemas.login.ScopeTypeEnum xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(com.oblenia.schemas.login.ScopeTypeEnum.Enum type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(com.oblenia.schemas.login.ScopeTypeEnum type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with neither attribute set; the caller then sets name and type
         * through the accessors.
         */
        public static com.oblenia.schemas.login.ScopeType newInstance() {
          // Null options make the loader use its defaults, so this behaves like the options
          // overload called with no options.
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.ScopeType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options go to the loader unchanged.
         */
        public static com.oblenia.schemas.login.ScopeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The loader's newInstance is declared to return a plain XmlObject, and the cast gives
          // the caller the typed name and type accessors.
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.ScopeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.login.ScopeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text already in memory; malformed input is reported as XmlException, the
          // only checked exception declared here.
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.login.ScopeType.type, null );
        }
        /**
         * Same as the string overload, with the caller's options forwarded to the loader.
         */
        public static com.oblenia.schemas.login.ScopeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.login.ScopeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.login.ScopeType parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file itself, so a failure to read it is reported as IOException,
          // apart from XmlException for bad content.
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.login.ScopeType.type, null );
        }
        /**
         * File overload with caller-supplied options passed through.
         */
        public static com.oblenia.schemas.login.ScopeType parse(final java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.login.ScopeType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.login.ScopeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL, so a failed fetch is reported as IOException,
          // apart from XmlException for content that is not valid XML.
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.login.ScopeType.type, null );
        }
        /**
         * URL overload with options passed through unchanged.
         */
        public static com.oblenia.schemas.login.ScopeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.login.ScopeType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oblenia.schemas.login.ScopeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes from the stream; both IOException and XmlException are declared,
          // covering read failures and bad content.
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.login.ScopeType.type, null );
        }
        /**
         * InputStream overload with options forwarded.
         */
        public static com.oblenia.schemas.login.ScopeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.login.ScopeType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oblenia.schemas.login.ScopeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters rather than bytes, so the text encoding is already settled by whoever
          // built the Reader.
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.login.ScopeType.type, null );
        }
        /**
         * Reader overload with options forwarded.
         */
        public static com.oblenia.schemas.login.ScopeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.login.ScopeType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oblenia.schemas.login.ScopeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from the StAX reader's events; unlike the file, URL, stream and
          // Reader overloads, it declares no IOException.
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.login.ScopeType.type, null );
        }
        /**
         * StAX overload with options forwarded.
         */
        public static com.oblenia.schemas.login.ScopeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.login.ScopeType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oblenia.schemas.login.ScopeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from an existing DOM node, so only XmlException is declared and no IOException.
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.login.ScopeType.type, null );
        }
        /**
         * DOM overload with options forwarded.
         */
        public static com.oblenia.schemas.login.ScopeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.login.ScopeType.type, options );
        }
        
        /**
         * Reads the XMLBeans XMLInputStream type rather than a StAX reader, which adds
         * XMLStreamException to the checked exceptions a caller must handle.
         */
        public static com.oblenia.schemas.login.ScopeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.login.ScopeType.type, null );
        }
        
        /**
         * XMLInputStream overload with options forwarded.
         */
        public static com.oblenia.schemas.login.ScopeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.login.ScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.login.ScopeType.type, options );
        }
        
        /**
         * Returns a stream rather than a parsed object: the loader wraps the given stream so that
         * its content is checked against this schema type as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.login.ScopeType.type, null );
        }
        /**
         * Validating wrapper with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.login.ScopeType.type, options );
        }
        
        /**
         * The private constructor means Factory is never instantiated; its static methods are the
         * only way to use it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
