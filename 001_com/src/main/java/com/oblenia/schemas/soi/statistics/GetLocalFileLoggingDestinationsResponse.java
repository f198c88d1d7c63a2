package com.oblenia.schemas.soi.statistics;

/**
 * An XML getLocalFileLoggingDestinationsResponse.
 *
 * This is a complex type.
 */
public interface GetLocalFileLoggingDestinationsResponse extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the schema type system found
     * through this interface's own class loader. The handle must name an entry in that type
     * system. Every Factory method below passes this value, so all instances share one SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(GetLocalFileLoggingDestinationsResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getlocalfileloggingdestinationsresponsee0b2type");
    
    /**
     * Gets array of all "localFileLoggingInfo" elements
     */
    com.oblenia.schemas.soi.statistics.LocalFileLogginginfo[] getLocalFileLoggingInfoArray();
    
    /**
     * Gets ith "localFileLoggingInfo" element
     */
    com.oblenia.schemas.soi.statistics.LocalFileLogginginfo getLocalFileLoggingInfoArray(int i);
    
    /**
     * Returns number of "localFileLoggingInfo" element
     */
    int sizeOfLocalFileLoggingInfoArray();
    
    /**
     * Sets array of all "localFileLoggingInfo" element
     */
    void setLocalFileLoggingInfoArray(com.oblenia.schemas.soi.statistics.LocalFileLogginginfo[] localFileLoggingInfoArray);
    
    /**
     * Sets ith "localFileLoggingInfo" element
     */
    void setLocalFileLoggingInfoArray(int i, com.oblenia.schemas.soi.statistics.LocalFileLogginginfo localFileLoggingInfo);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "localFileLoggingInfo" element
     */
    com.oblenia.schemas.soi.statistics.LocalFileLogginginfo insertNewLocalFileLoggingInfo(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "localFileLoggingInfo" element
     */
    com.oblenia.schemas.soi.statistics.LocalFileLogginginfo addNewLocalFileLoggingInfo();
    
    /**
     * Removes the ith "localFileLoggingInfo" element
     */
    void removeLocalFileLoggingInfo(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with no localFileLoggingInfo elements, so
         * sizeOfLocalFileLoggingInfoArray() starts at zero. The type loader comes from the current
         * thread's context class loader, not from the loader that resolved type above. Both must
         * be able to see the same schema classes.
         */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse newInstance() {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but options adjust how the instance is created. The no-argument
         * form passes null to get the defaults.
         */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Passing type tells the loader which schema type to build, which is what lets the cast
          // to this interface hold on a successful return. Malformed XML, or content that cannot
          // be read as this type, ends in XmlException rather than in a failed cast.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each two-argument parse differs from its one-argument twin only in handing options to
          // the loader instead of null.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file, URL, stream and reader forms can also fail with IOException while reading.
          // That is kept apart from XmlException, which is for bad content.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input lets the XML parser take the encoding from the document's declaration. The
          // Reader form below receives characters that are already decoded.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader to be used to load the document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // These StAX reader forms declare only XmlException and no IOException, since the reader
          // does its own input handling.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader to be used to load the document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node to be used to load the document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node instead of from text or bytes.
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node to be used to load the document */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the XMLBeans XMLInputStream, a different type from the javax.xml.stream reader
         * above, so it also declares that package's XMLStreamException.
         */
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps xis so that reading from the returned stream checks the events against type. No
         * object is built here; the caller still reads the stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
