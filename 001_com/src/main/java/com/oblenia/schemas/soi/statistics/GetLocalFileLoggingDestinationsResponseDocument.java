package com.oblenia.schemas.soi.statistics;

/**
 * A document containing one getLocalFileLoggingDestinationsResponse element.
 *
 * This is a complex type.
 */
public interface GetLocalFileLoggingDestinationsResponseDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document-level type: it stands for a whole XML document whose root is the
     * getLocalFileLoggingDestinationsResponse element.
     * GetLocalFileLoggingDestinationsResponse.type describes only that element's content. It is
     * resolved from the same type system name, through this interface's class loader, when the
     * interface is first initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GetLocalFileLoggingDestinationsResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getlocalfileloggingdestinationsresponse96c2doctype");
    
    /**
     * Gets the "getLocalFileLoggingDestinationsResponse" element
     */
    com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse getGetLocalFileLoggingDestinationsResponse();
    
    /**
     * Sets the "getLocalFileLoggingDestinationsResponse" element
     */
    void setGetLocalFileLoggingDestinationsResponse(com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse getLocalFileLoggingDestinationsResponse);
    
    /**
     * Appends and returns a new empty "getLocalFileLoggingDestinationsResponse" element
     */
    com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse addNewGetLocalFileLoggingDestinationsResponse();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Starts a document that has no root element yet.
         * addNewGetLocalFileLoggingDestinationsResponse() or
         * setGetLocalFileLoggingDestinationsResponse(...) supplies it. The type loader comes from
         * the thread's context class loader, which must see the same schema as the loader that
         * resolved type.
         */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument newInstance() {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The no-argument form passes null here, which means default options.
         */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing into the document type expects the input's root element to be
          // getLocalFileLoggingDestinationsResponse; a different root ends in XmlException. Use
          // the other interface's Factory to read the element's content as its own type.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Differs from the form above only in passing options on instead of null.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Besides XmlException for bad content, the file, URL, stream and reader forms can fail
          // with IOException while the input is read.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With byte input the XML parser takes the encoding from the document's declaration. The
          // Reader form below gets characters that are already decoded.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader to be used to load the document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // These StAX forms declare only XmlException, with no IOException.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader to be used to load the document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node to be used to load the document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node instead of from text or bytes.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node to be used to load the document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the XMLBeans XMLInputStream rather than a javax.xml.stream reader, and so also
         * declares that package's XMLStreamException.
         */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper around xis that checks events against the document type as they are
         * read. It builds no object; the caller must still consume the stream for any checking to
         * happen.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
