/*
 * XML Type:  serviceType
 * Namespace: http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/
 * Java type: com.oblenia.schemas.soi.statistics.ServiceType
 *
 * Automatically generated - do not modify.
 */
package com.oblenia.schemas.soi.statistics;


/**
 * An XML serviceType(@http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/).
 *
 * This is a complex type.
 */
public interface ServiceType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, on first use of the interface, from the same type system as ServiceDocument,
     * but to the serviceType complex type. This is the type that ServiceDocument.getService
     * returns, so a value made here can be placed into a document with setService. Factory methods
     * below build and parse against this type, not against the Service document wrapper.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ServiceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("servicetype7277type");
    
    /**
     * Gets array of all "Endpoint" elements
     */
    com.oblenia.schemas.soi.statistics.EndpointType[] getEndpointArray();
    
    /**
     * Gets ith "Endpoint" element
     */
    com.oblenia.schemas.soi.statistics.EndpointType getEndpointArray(int i);
    
    /**
     * Returns number of "Endpoint" element
     */
    int sizeOfEndpointArray();
    
    /**
     * Sets array of all "Endpoint" element
     */
    void setEndpointArray(com.oblenia.schemas.soi.statistics.EndpointType[] endpointArray);
    
    /**
     * Sets ith "Endpoint" element
     */
    void setEndpointArray(int i, com.oblenia.schemas.soi.statistics.EndpointType endpoint);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Endpoint" element
     */
    com.oblenia.schemas.soi.statistics.EndpointType insertNewEndpoint(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Endpoint" element
     */
    com.oblenia.schemas.soi.statistics.EndpointType addNewEndpoint();
    
    /**
     * Removes the ith "Endpoint" element
     */
    void removeEndpoint(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlNMTOKEN xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlNMTOKEN name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty serviceType value with default options: no Endpoint children, so
         * sizeOfEndpointArray reports 0, and no name attribute. Endpoints are then added in order
         * with addNewEndpoint, or at a given position with insertNewEndpoint.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType newInstance() {
          // The loader comes from the current thread's context class loader on each call, so the
          // result depends on which class loader that thread carries at the time.
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form but with caller options; a null argument matches the
         * no-argument form, which forwards null itself.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string against serviceType rather than the Service document type. A string
          // that is not well-formed XML raises XmlException.
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options variant of the string parse; the options apply only to this call.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from a file and types it as serviceType. An unreadable file gives
          // IOException, and bad XML gives XmlException.
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Options variant of the file parse.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the XML from the URL, so problems reaching the resource come back as IOException,
         * separate from XmlException for content that does not parse.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Options variant of the URL parse.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from raw bytes, so the XML parser picks the character encoding from the
         * declaration or byte-order mark.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Options variant of the byte-stream parse.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from already decoded characters, so the Reader's own decoding governs the text,
         * not the encoding named in the XML declaration.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Options variant of the Reader parse.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Takes StAX events from the given reader; only XmlException is declared, as any reading
         * of input is done by that reader.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Options variant of the StAX parse.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds a DOM node to serviceType, for XML that is already held as a DOM tree; an Endpoint
         * list and name attribute in that tree become reachable through the typed accessors above.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Options variant of the DOM parse.
         */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the older XMLInputStream API; stream errors surface as that API's
          // XMLStreamException alongside XmlException.
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oblenia.schemas.soi.statistics.ServiceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the XMLInputStream parse.
          return (com.oblenia.schemas.soi.statistics.ServiceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream rather than a value; its events are checked against
          // serviceType while the caller reads them, so invalid content is reported during
          // reading.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating stream wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory holds only static methods, so every creation of a ServiceType goes through the
         * static calls above or through accessors such as addNewService on a document.
         */
        private Factory() { } // No instance of this class allowed
    }
}
