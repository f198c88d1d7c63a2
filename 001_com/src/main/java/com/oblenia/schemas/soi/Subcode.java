/*
 * Defines a schema-bound XML view of a subcode: a string "value" plus an optional nested element
 * of the same type. Because getSubcode, isSetSubcode, setSubcode, addNewSubcode and unsetSubcode
 * all work on a child of type Subcode, subcodes can chain to any depth. Each property has a plain
 * Java get/set pair and an xget/xset pair that works on the XmlString holding it. The static type
 * field ties the interface to its schema type. Every Factory method hands that type to the
 * thread's context type loader, which builds or parses the object; the result is then cast to
 * Subcode.
 */
package com.oblenia.schemas.soi;

/**
 * An XML subcode.
 *
 * This is a complex type.
 */
public interface Subcode extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized. The type system is looked up through the
     * class loader that loaded Subcode, and the handle then picks this one type out of it.
     * BasicStatisticNodeType and BasicFlowStatisticNodeType name the same type system string, so
     * all three come from one schema type system. Every Factory method passes this value, so
     * changing the handle changes what all of them build and accept.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Subcode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("subcodeee73type");
    
    /**
     * Gets the "value" value
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" value
     */
    org.apache.xmlbeans.XmlString xgetValue();
    
    /**
     * Sets the "value" value
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" value
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);
    
    /**
     * Gets the "subcode" element
     */
    com.oblenia.schemas.soi.Subcode getSubcode();
    
    /**
     * True if has "subcode" element
     */
    boolean isSetSubcode();
    
    /**
     * Sets the "subcode" element
     */
    void setSubcode(com.oblenia.schemas.soi.Subcode subcode);
    
    /**
     * Appends and returns a new empty "subcode" element
     */
    com.oblenia.schemas.soi.Subcode addNewSubcode();
    
    /**
     * Unsets the "subcode" element
     */
    void unsetSubcode();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached Subcode of this schema type with default options, since
         * null is passed for them; neither value nor the nested subcode is set yet.
         */
        public static com.oblenia.schemas.soi.Subcode newInstance() {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Like newInstance(), but forwards the caller's XmlOptions to the loader instead of null.
         */
        public static com.oblenia.schemas.soi.Subcode newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        
        /**
         * Parses XML text as this schema type, and input that cannot be parsed raises
         * XmlException. The cast throws ClassCastException if the loader's result does not
         * implement Subcode.
         */
        public static com.oblenia.schemas.soi.Subcode parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Each parse pair below follows the same rule: the one-argument form passes null options,
         * and the two-argument form forwards the caller's options unchanged.
         */
        public static com.oblenia.schemas.soi.Subcode parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /**
         * Reads and parses a file. Read failures surface as IOException, kept apart from
         * XmlException for content that cannot be parsed.
         */
        public static com.oblenia.schemas.soi.Subcode parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oblenia.schemas.soi.Subcode parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so access failures come out as
         * IOException rather than XmlException.
         */
        public static com.oblenia.schemas.soi.Subcode parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oblenia.schemas.soi.Subcode parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses from a byte stream; the Reader overload below takes characters that are already
         * decoded instead.
         */
        public static com.oblenia.schemas.soi.Subcode parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oblenia.schemas.soi.Subcode parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses from characters the Reader has already decoded, so no byte-to-character step
         * happens in this call.
         */
        public static com.oblenia.schemas.soi.Subcode parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oblenia.schemas.soi.Subcode parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Parses from a StAX XMLStreamReader; unlike the file, URL and stream overloads, it
         * declares no IOException.
         */
        public static com.oblenia.schemas.soi.Subcode parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oblenia.schemas.soi.Subcode parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the object from an existing DOM node instead of from serialized text.
         */
        public static com.oblenia.schemas.soi.Subcode parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oblenia.schemas.soi.Subcode parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream API, whose read errors come out as its own
         * XMLStreamException.
         */
        public static com.oblenia.schemas.soi.Subcode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oblenia.schemas.soi.Subcode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.Subcode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Builds no Subcode. It returns a stream wrapping xis that validates the XML against this
         * schema type as the caller reads from it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private, so Factory, whose members are all static, cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
