/*
 * Describes an XML complex type that carries no child elements, only two attributes: domain and
 * application, both exposed as plain strings and, through xget and xset, as SNCName values. Only
 * application has isSet and unset methods, so callers can test for it and remove it. For domain,
 * callers can only read or overwrite the value. The type is resolved from the same named type
 * system as the other statistics interfaces. Factory creates and parses instances by passing that
 * type to the XMLBeans context type loader and casting the result back to this interface.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * An XML getLocalFileLoggingDestinations.
 *
 * This is a complex type.
 */
public interface GetLocalFileLoggingDestinations extends org.apache.xmlbeans.XmlObject
{
    /**
     * Descriptor of the attribute-only complex type, used by every Factory method. It is resolved
     * through this interface's own class loader, while Factory goes through the thread's context
     * type loader, so both loaders must be able to see the named type system. Resolution happens
     * once, during static initialization of the interface. Any failure to find the type system or
     * the handle therefore appears the first time the interface is touched, not at a later call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GetLocalFileLoggingDestinations.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getlocalfileloggingdestinationsa373type");
    
    /**
     * Gets the "domain" attribute
     */
    java.lang.String getDomain();
    
    /**
     * Gets (as xml) the "domain" attribute
     */
    com.oblenia.schemas.soi.SNCName xgetDomain();
    
    /**
     * Sets the "domain" attribute
     */
    void setDomain(java.lang.String domain);
    
    /**
     * Sets (as xml) the "domain" attribute
     */
    void xsetDomain(com.oblenia.schemas.soi.SNCName domain);
    
    /**
     * Gets the "application" attribute
     */
    java.lang.String getApplication();
    
    /**
     * Gets (as xml) the "application" attribute
     */
    com.oblenia.schemas.soi.SNCName xgetApplication();
    
    /**
     * True if has "application" attribute
     */
    boolean isSetApplication();
    
    /**
     * Sets the "application" attribute
     */
    void setApplication(java.lang.String application);
    
    /**
     * Sets (as xml) the "application" attribute
     */
    void xsetApplication(com.oblenia.schemas.soi.SNCName application);
    
    /**
     * Unsets the "application" attribute
     */
    void unsetApplication();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options. Neither attribute is set until setDomain
         * or setApplication, or their xset forms, are called. isSetApplication stays false until
         * application is written.
         */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations newInstance() {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, null );
        }
        
        /**
         * Variant that applies the caller's XmlOptions to the new instance; null options behave
         * like the no-argument form.
         */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this type with default options. Malformed XML raises
          // XmlException. The other single-argument overloads follow the same pattern, each
          // passing null options to the loader.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file fully and parses it. IOException reports file access problems, and
          // XmlException reports XML errors.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Like the no-argument URL form, but with caller options; the resource is fetched from
          // the URL before parsing.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input: the parser works out the character encoding from the XML data, not from
          // the caller.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input: decoding has already happened in the Reader, so an encoding named
          // inside the XML does not change the characters seen.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes StAX events from the reader. Only XmlException is declared, so problems from
          // the reader come wrapped in it.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from a DOM node, for callers that already hold the content as a DOM tree rather
          // than as text or bytes.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads XMLBeans' own XMLInputStream; stream errors surface as its XMLStreamException
          // alongside XmlException.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapped around xis that validates the content against this type as it
          // is read, instead of building an instance. Default options apply.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the caller's options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations.type, options );
        }
        
        /**
         * The constructor is private, so Factory serves only as a namespace for its static
         * creation and parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
