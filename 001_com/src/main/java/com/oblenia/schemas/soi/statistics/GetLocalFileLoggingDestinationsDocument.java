/*
 * Describes an XML document whose content is one getLocalFileLoggingDestinations element, wrapping
 * the attribute-only GetLocalFileLoggingDestinations type. Callers create or parse the document
 * through Factory, then reach the element through the get, set or addNew method. Parsing at this
 * level handles a complete document, root element included, rather than bare element content. The
 * document type is resolved from the same named type system as the element type, and every Factory
 * method passes it to the XMLBeans context type loader, casting the result back to this interface.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * A document containing one getLocalFileLoggingDestinations element.
 */
public interface GetLocalFileLoggingDestinationsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Descriptor for the document type, resolved once, when the interface is initialized. It is
     * looked up through this interface's class loader and then handed to the context type loader
     * in every Factory method. The handle here names the document type, not the element's complex
     * type, so the loaders treat input as a whole document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GetLocalFileLoggingDestinationsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getlocalfileloggingdestinations6983doctype");
    
    /**
     * Gets the "getLocalFileLoggingDestinations" element
     */
    com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations getGetLocalFileLoggingDestinations();
    
    /**
     * Sets the "getLocalFileLoggingDestinations" element
     */
    void setGetLocalFileLoggingDestinations(com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations getLocalFileLoggingDestinations);
    
    /**
     * Appends and returns a new empty "getLocalFileLoggingDestinations" element
     */
    com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations addNewGetLocalFileLoggingDestinations();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document, with default options, that has no
         * getLocalFileLoggingDestinations element yet. Callers typically follow with
         * addNewGetLocalFileLoggingDestinations and then set the domain attribute and, optionally,
         * the application attribute on the returned element.
         */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument newInstance() {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, null );
        }
        
        /**
         * Same empty document, with the caller's XmlOptions applied.
         */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML document from text using default options. The root is read as
          // the getLocalFileLoggingDestinations element described by this document type, and
          // malformed input raises XmlException. Every single-argument parse form passes null
          // options, as this one does.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads a whole file as a document. IOException covers access failures, and XmlException
          // covers XML problems.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource at the URL and parses it as a document. The URL variants may
          // therefore wait on the access the URL requires.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes, so the encoding is determined from the document itself, for example from
          // its XML declaration.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the Reader has already decoded. An encoding named in the XML
          // declaration does not re-decode them.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from StAX events. Only XmlException is declared, so reader
          // failures are reported as XmlException.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a DOM node, for callers that already hold a parsed DOM rather
          // than raw XML.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from XMLBeans' XMLInputStream, which reports its read failures as
          // XMLStreamException.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis in a stream that validates the events against this document type as they are
          // read, instead of producing a document object. No options are passed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the caller's options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument.type, options );
        }
        
        /**
         * A private constructor blocks instantiation, so Factory offers only its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
