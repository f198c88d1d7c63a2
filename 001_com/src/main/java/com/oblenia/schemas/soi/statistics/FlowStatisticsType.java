/*
 * Describes an XML complex type with two child elements: requestFlow, typed as
 * RequestFlowStatisticNodeType, and responseFlow, typed as ResponseFlowStatisticNodeType. Each
 * child has a get, a set and an addNew method. There are no array or list accessors, so each child
 * is read and written as a single element. The static type descriptor is looked up when the
 * interface is first used. Every Factory method passes that descriptor to the XMLBeans context
 * type loader, which creates or parses an instance and casts it back to this interface; callers
 * then read or fill the two children through the accessors.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * An XML FlowStatisticsType.
 *
 * This is a complex type.
 */
public interface FlowStatisticsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type descriptor used by every Factory method below. It is found by handle inside a
     * named type system, and the lookup goes through the class loader that loaded this interface.
     * The Factory methods instead work through the thread's context type loader, so where the two
     * loaders differ, the type system must be visible to both. The field is static final, so the
     * lookup runs once, when the interface is initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FlowStatisticsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("flowstatisticstype28c9type");
    
    /**
     * Gets the "requestFlow" element
     */
    com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType getRequestFlow();
    
    /**
     * Sets the "requestFlow" element
     */
    void setRequestFlow(com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType requestFlow);
    
    /**
     * Appends and returns a new empty "requestFlow" element
     */
    com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType addNewRequestFlow();
    
    /**
     * Gets the "responseFlow" element
     */
    com.oblenia.schemas.soi.statistics.ResponseFlowStatisticNodeType getResponseFlow();
    
    /**
     * Sets the "responseFlow" element
     */
    void setResponseFlow(com.oblenia.schemas.soi.statistics.ResponseFlowStatisticNodeType responseFlow);
    
    /**
     * Appends and returns a new empty "responseFlow" element
     */
    com.oblenia.schemas.soi.statistics.ResponseFlowStatisticNodeType addNewResponseFlow();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type with neither child present; the null argument
         * selects the loader's default options. The cast to this interface relies on the loader
         * returning an object of the type it was asked for.
         */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType newInstance() {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions control how the new instance
         * is created.
         */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into an instance of this type using default options. Malformed XML is
          // reported as XmlException. Each single-argument parse overload below behaves like its
          // two-argument twin with null options.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a whole file. I/O problems raise IOException, which is kept separate
          // from XmlException for XML errors.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource at the URL before parsing, so the call may wait on whatever
          // access the URL needs.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, so the character encoding is taken from the XML content
          // itself rather than chosen by the caller.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already decoded characters, so the Reader's decoding, not any encoding named in
          // the XML declaration, determines the text.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from StAX events. Only XmlException is declared, so reader
          // failures are reported through it.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node, which saves callers that already hold a
          // DOM tree from serializing it to text first.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from XMLBeans' own XMLInputStream, whose read errors arrive as its
          // XMLStreamException.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no instance. It wraps xis in a stream that checks the content against this type
          // as the content is read, using default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.FlowStatisticsType.type, options );
        }
        
        /**
         * A private constructor keeps Factory a holder of static methods; no Factory object can be
         * created, even inside this package.
         */
        private Factory() { } // No instance of this class allowed
    }
}
