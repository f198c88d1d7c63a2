/*
 * Describes the base statistics record as a schema-bound XML object. It holds a timestamp
 * (timeInstant), a name, two long counters (totalRequests, totalErrors) and three float measures
 * (faultRate, avgExecutionTime, throughput). Each property has a get/set pair using plain Java
 * types and an xget/xset pair using the XmlBeans types XmlDateTime, XmlString, XmlLong and
 * XmlFloat. Callers can therefore work either with converted values or with the schema-typed XML
 * values. The long and float getters return primitives, so they cannot signal absence with null.
 * BasicFlowStatisticNodeType extends this interface, and type plus Factory follow the same
 * pattern: each factory call hands type to the context type loader and casts the result.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * An XML BasicStatisticNodeType.
 *
 * This is a complex type.
 */
public interface BasicStatisticNodeType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, through the class loader that loaded this
     * interface; the handle picks this base type out of the shared type system.
     * BasicFlowStatisticNodeType declares its own type field, so this one names only the base
     * type. An instance of the derived type still implements this interface and can be passed
     * wherever it is expected.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BasicStatisticNodeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("basicstatisticnodetypeaeb6type");
    
    /**
     * Gets the "timeInstant" value
     */
    java.util.Calendar getTimeInstant();
    
    /**
     * Gets (as xml) the "timeInstant" value
     */
    org.apache.xmlbeans.XmlDateTime xgetTimeInstant();
    
    /**
     * Sets the "timeInstant" value
     */
    void setTimeInstant(java.util.Calendar timeInstant);
    
    /**
     * Sets (as xml) the "timeInstant" value
     */
    void xsetTimeInstant(org.apache.xmlbeans.XmlDateTime timeInstant);
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "totalRequests" value
     */
    long getTotalRequests();
    
    /**
     * Gets (as xml) the "totalRequests" value
     */
    org.apache.xmlbeans.XmlLong xgetTotalRequests();
    
    /**
     * Sets the "totalRequests" value
     */
    void setTotalRequests(long totalRequests);
    
    /**
     * Sets (as xml) the "totalRequests" value
     */
    void xsetTotalRequests(org.apache.xmlbeans.XmlLong totalRequests);
    
    /**
     * Gets the "totalErrors" value
     */
    long getTotalErrors();
    
    /**
     * Gets (as xml) the "totalErrors" value
     */
    org.apache.xmlbeans.XmlLong xgetTotalErrors();
    
    /**
     * Sets the "totalErrors" value
     */
    void setTotalErrors(long totalErrors);
    
    /**
     * Sets (as xml) the "totalErrors" value
     */
    void xsetTotalErrors(org.apache.xmlbeans.XmlLong totalErrors);
    
    /**
     * Gets the "faultRate" value
     */
    float getFaultRate();
    
    /**
     * Gets (as xml) the "faultRate" value
     */
    org.apache.xmlbeans.XmlFloat xgetFaultRate();
    
    /**
     * Sets the "faultRate" value
     */
    void setFaultRate(float faultRate);
    
    /**
     * Sets (as xml) the "faultRate" value
     */
    void xsetFaultRate(org.apache.xmlbeans.XmlFloat faultRate);
    
    /**
     * Gets the "avgExecutionTime" value
     */
    float getAvgExecutionTime();
    
    /**
     * Gets (as xml) the "avgExecutionTime" value
     */
    org.apache.xmlbeans.XmlFloat xgetAvgExecutionTime();
    
    /**
     * Sets the "avgExecutionTime" value
     */
    void setAvgExecutionTime(float avgExecutionTime);
    
    /**
     * Sets (as xml) the "avgExecutionTime" value
     */
    void xsetAvgExecutionTime(org.apache.xmlbeans.XmlFloat avgExecutionTime);
    
    /**
     * Gets the "throughput" value
     */
    float getThroughput();
    
    /**
     * Gets (as xml) the "throughput" value
     */
    org.apache.xmlbeans.XmlFloat xgetThroughput();
    
    /**
     * Sets the "throughput" value
     */
    void setThroughput(float throughput);
    
    /**
     * Sets (as xml) the "throughput" value
     */
    void xsetThroughput(org.apache.xmlbeans.XmlFloat throughput);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty base-type instance with default options, so none of the seven
         * properties is set yet. An instance that also carries the pipelineStatistic list has to
         * come from BasicFlowStatisticNodeType.Factory instead.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType newInstance() {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Like newInstance(), but forwards the caller's XmlOptions to the loader instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        
        /**
         * Parses XML text as the base statistics type, and input that cannot be parsed raises
         * XmlException. The cast throws ClassCastException if the loader's result does not
         * implement this interface.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * String overload that forwards the caller's options instead of null. The other parse
         * pairs below follow the same rule: the one-argument form passes null options.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /**
         * Reads and parses a file, reporting read failures as IOException and content that cannot
         * be parsed as XmlException.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so access failures surface as
         * IOException.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses from a byte stream; the Reader overloads take characters that are already decoded
         * instead.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Byte-stream overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses from characters the Reader has already decoded, so no byte-to-character step
         * happens in this call.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Parses from a StAX XMLStreamReader; only XmlException is declared, because no file or
         * stream is opened here.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the object from an existing DOM node instead of from serialized text.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream API, whose read errors come out as its own
         * XMLStreamException alongside XmlException.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicStatisticNodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.BasicStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Builds no object. It returns a stream wrapping xis that validates the XML against the
         * base statistics type as the caller reads from it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating-stream overload that forwards the caller's options instead of null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private, so Factory, whose members are all static, cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
