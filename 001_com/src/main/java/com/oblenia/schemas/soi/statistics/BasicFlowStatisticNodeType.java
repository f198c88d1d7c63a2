/*
 * Describes a flow-level statistics node as a schema-bound XML object. It inherits every
 * BasicStatisticNodeType property and adds an ordered, repeatable list of pipelineStatistic child
 * elements, each a PipelineStatisticNodeType. The list is read whole or by index, counted with
 * sizeOfPipelineStatisticArray, replaced whole or by index, grown with insertNewPipelineStatistic
 * or addNewPipelineStatistic, and shrunk with removePipelineStatistic. For example, with three
 * entries, insertNewPipelineStatistic(1) puts an empty entry at index 1, and the former entries at
 * 1 and 2 move to 2 and 3; addNewPipelineStatistic would instead put it at 3. The static type
 * field selects this schema type, and Factory passes it to the context type loader to build or
 * parse instances cast to this interface.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * An XML BasicFlowStatisticNodeType.
 *
 * This is a complex type.
 */
public interface BasicFlowStatisticNodeType extends com.oblenia.schemas.soi.statistics.BasicStatisticNodeType
{
    /**
     * Uses its own handle within the same type system as BasicStatisticNodeType. So this Factory
     * builds the derived type that carries the pipelineStatistic list, while
     * BasicStatisticNodeType.Factory builds only the base one. The field hides the inherited
     * constant of the same name, so code that reads type through this interface gets the derived
     * schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BasicFlowStatisticNodeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("basicflowstatisticnodetype7904type");
    
    /**
     * Gets array of all "pipelineStatistic" elements
     */
    com.oblenia.schemas.soi.statistics.PipelineStatisticNodeType[] getPipelineStatisticArray();
    
    /**
     * Gets ith "pipelineStatistic" element
     */
    com.oblenia.schemas.soi.statistics.PipelineStatisticNodeType getPipelineStatisticArray(int i);
    
    /**
     * Returns number of "pipelineStatistic" element
     */
    int sizeOfPipelineStatisticArray();
    
    /**
     * Sets array of all "pipelineStatistic" element
     */
    void setPipelineStatisticArray(com.oblenia.schemas.soi.statistics.PipelineStatisticNodeType[] pipelineStatisticArray);
    
    /**
     * Sets ith "pipelineStatistic" element
     */
    void setPipelineStatisticArray(int i, com.oblenia.schemas.soi.statistics.PipelineStatisticNodeType pipelineStatistic);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "pipelineStatistic" element
     */
    com.oblenia.schemas.soi.statistics.PipelineStatisticNodeType insertNewPipelineStatistic(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "pipelineStatistic" element
     */
    com.oblenia.schemas.soi.statistics.PipelineStatisticNodeType addNewPipelineStatistic();
    
    /**
     * Removes the ith "pipelineStatistic" element
     */
    void removePipelineStatistic(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of the derived type with default options, since null is passed
         * for them. Its pipelineStatistic list starts at size zero, so entries must be added or
         * inserted before any are read by index.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType newInstance() {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Like newInstance(), but forwards the caller's XmlOptions to the loader instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        
        /**
         * Parses XML text as this derived type, and input that cannot be parsed raises
         * XmlException. The cast throws ClassCastException if the loader's result does not
         * implement this interface.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * From here on, each one-argument parse passes null options and its two-argument twin
         * forwards the caller's options; the source type is the only other difference.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /**
         * Reads and parses a file, reporting read failures as IOException and content that cannot
         * be parsed as XmlException.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so access failures surface as
         * IOException.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses from a byte stream rather than from decoded characters.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Byte-stream overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses from characters the Reader has already decoded.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Parses from a StAX XMLStreamReader; no IOException is declared, only XmlException.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the object from an existing DOM node instead of from serialized text.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream API, whose read errors come out as its own
         * XMLStreamException.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream overload that forwards the caller's options instead of null.
         */
        public static com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Builds no object. It returns a stream wrapping xis that validates the XML against this
         * derived type, including the pipelineStatistic list, as the caller reads from it.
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
