/*
 * Binds an XML document whose root is a FlowStatistics element to XMLBeans objects, using the same
 * type system as EndpointTypeType and EnforcementPoints. The nested FlowStatistics interface
 * describes that element: optional name, endpointType and clientCircuitKey attributes, with
 * endpointType read and written as EndpointTypeType.Enum, and an optional statistics child of type
 * FlowStatisticsType. Data enters through the document Factory, which parses text, files, URLs,
 * streams, readers, StAX readers or DOM nodes against the document type; callers then walk down
 * with getFlowStatistics. To build a document instead, create it with Factory.newInstance and
 * attach children with the addNew methods, filling each one in afterward.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * The root is read with getFlowStatistics, replaced with setFlowStatistics, or created empty and
 * attached with addNewFlowStatistics for the caller to fill in. Unlike the nested element's
 * members, these three accessors have no isSet or unset counterpart.
 */
public interface FlowStatisticsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same type system as the enumeration types, under the handle for the
     * document type. The document Factory creates and parses instances against this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FlowStatisticsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("flowstatistics90b3doctype");
        
    /**
     * Gets the "FlowStatistics" element
     */
    com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics getFlowStatistics();
    
    /**
     * Sets the "FlowStatistics" element
     */
    void setFlowStatistics(com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics flowStatistics);
    
    /**
     * Appends and returns a new empty "FlowStatistics" element
     */
    com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics addNewFlowStatistics();
    
    /**
     * An XML FlowStatistics element.
     *
     * This is a complex type.
     */
    public interface FlowStatistics extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Uses a separate handle for the element's own complex type, used by the nested Factory.
         * Each attribute has a plain getter and setter and an xget and xset pair working with the
         * schema-typed value: EndpointTypeType for endpointType and XmlString for the others. Each
         * also has isSet and unset, so whether an attribute is present is answered by isSet. The
         * statistics child has get, set, addNew, isSet and unset, but no xml pair.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FlowStatistics.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("flowstatistics8da0elemtype");
            
        /**
         * Gets the "name" attribute
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "name" attribute
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * Returns true if the "name" attribute exists
         */
        boolean isSetName();
        
        /**
         * Sets the "name" attribute
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "name" attribute
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * Unsets the "name" attribute
         */
        void unsetName();
        
        /**
         * Gets the "endpointType" attribute
         */
        com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum getEndpointType();
        
        /**
         * Gets (as xml) the "endpointType" attribute
         */
        com.oblenia.schemas.soi.statistics.EndpointTypeType xgetEndpointType();
        
        /**
         * Returns true if the "endpointType" attribute exists
         */
        boolean isSetEndpointType();
        
        /**
         * Sets the "endpointType" attribute
         */
        void setEndpointType(com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum endpointType);
        
        /**
         * Sets (as xml) the "endpointType" attribute
         */
        void xsetEndpointType(com.oblenia.schemas.soi.statistics.EndpointTypeType endpointType);
        
        /**
         * Unsets the "endpointType" attribute
         */
        void unsetEndpointType();
        
        /**
         * Gets the "clientCircuitKey" attribute
         */
        java.lang.String getClientCircuitKey();
        
        /**
         * Gets (as xml) the "clientCircuitKey" attribute
         */
        org.apache.xmlbeans.XmlString xgetClientCircuitKey();
        
        /**
         * Returns true if the "clientCircuitKey" attribute exists
         */
        boolean isSetClientCircuitKey();
        
        /**
         * Sets the "clientCircuitKey" attribute
         */
        void setClientCircuitKey(java.lang.String clientCircuitKey);
        
        /**
         * Sets (as xml) the "clientCircuitKey" attribute
         */
        void xsetClientCircuitKey(org.apache.xmlbeans.XmlString clientCircuitKey);
        
        /**
         * Unsets the "clientCircuitKey" attribute
         */
        void unsetClientCircuitKey();
        
        /**
         * Gets the "statistics" element
         */
        com.oblenia.schemas.soi.statistics.FlowStatisticsType getStatistics();
        
        /**
         * Returns true if the "statistics" element exists
         */
        boolean isSetStatistics();
        
        /**
         * Sets the "statistics" element
         */
        void setStatistics(com.oblenia.schemas.soi.statistics.FlowStatisticsType statistics);
        
        /**
         * Appends and returns a new empty "statistics" element
         */
        com.oblenia.schemas.soi.statistics.FlowStatisticsType addNewStatistics();
        
        /**
         * Unsets the "statistics" element
         */
        void unsetStatistics();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Only creation is offered for the element type, with no parse methods here. XML text
             * is read through the document Factory, and the element is then reached with
             * getFlowStatistics.
             */
            public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics newInstance() {
              return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, but passes the caller's options to the context type
             * loader.
             */
            public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document through the context type loader with null options; the root
         * element is then added with addNewFlowStatistics.
         */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument newInstance() {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options are handed to the loader as given, instead of the null used by the no-argument
         * form.
         */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a whole document of this type; each parse overload has a twin
          // that also takes options.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Lets the caller supply parse settings; the single-argument form passes null, so the
          // loader's defaults apply there.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads a file as the document; the file, URL, stream and reader overloads declare
          // IOException for read failures as well as XmlException.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content at the URL and parses it as the document.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream overload that leaves character decoding to the XML parser; the Reader
          // overload below takes characters already decoded.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX reader overload; it and the DOM overloads declare only XmlException.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from an existing DOM node rather than serialized text, so a node already in a
          // DOM tree can be turned into this type.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Overload for the XMLBeans stream API, which adds XMLStreamException to the declared
          // failures.
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.oblenia.schemas.soi.statistics.FlowStatisticsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates the events of xis against the document type as they
          // are read; no instance is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the single-argument form, with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
