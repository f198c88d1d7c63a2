/*
 * Models an XML schema type that extends BasicStatisticNodeType with one optional attribute,
 * operationName, held as an XML NCName, and offers static entry points to create or parse
 * instances of it. The schema type is resolved once into the type field, and every Factory method
 * hands that field to the XmlBeans context type loader, which builds or parses the object and
 * returns it cast to this interface. The accessor pairs expose the attribute either as a plain
 * String or as its XML value object. isSet and unset let callers tell an absent attribute from a
 * present one.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * Instances also carry whatever BasicStatisticNodeType declares; this interface adds only the
 * operationName attribute and its accessors on top.
 */
public interface TargetStatisticType extends com.oblenia.schemas.soi.statistics.BasicStatisticNodeType
{
    /**
     * Resolved once, when the interface is first initialized, by loading the named type system
     * through this interface's own class loader and looking up the handle inside it. Every Factory
     * method below passes this field on, so the handle string must name a type in that system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TargetStatisticType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("targetstatistictype36adtype");
    
    /**
     * Gets the "operationName" attribute
     */
    java.lang.String getOperationName();
    
    /**
     * Gets (as xml) the "operationName" attribute
     */
    org.apache.xmlbeans.XmlNCName xgetOperationName();
    
    /**
     * True if has "operationName" attribute
     */
    boolean isSetOperationName();
    
    /**
     * Sets the "operationName" attribute
     */
    void setOperationName(java.lang.String operationName);
    
    /**
     * Sets (as xml) the "operationName" attribute
     */
    void xsetOperationName(org.apache.xmlbeans.XmlNCName operationName);
    
    /**
     * Unsets the "operationName" attribute
     */
    void unsetOperationName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no options; it holds no attributes yet, so
         * isSetOperationName reports false until setOperationName or xsetOperationName is called.
         */
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType newInstance() {
          // getContextTypeLoader works through the current thread's context class loader, unlike
          // the type field above, so this call depends on that loader also seeing the schema
          // classes.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.TargetStatisticType.type, null );
        }
        
        /**
         * Same as the no-argument form, but forwards the caller's XmlOptions to the loader instead
         * of null.
         */
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.TargetStatisticType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as XML of this type and casts the result; malformed text is
          // reported as XmlException, the only checked exception this overload declares.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          // Same parse as above, with the caller's XmlOptions handed to the loader.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the document from the file, so two kinds of failure arise: IOException when the
          // file cannot be read and XmlException when its content is not well-formed XML.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, null );
        }
        
        /**
         * File overload that passes the caller's XmlOptions through to the loader.
         */
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the document from the URL, so the call performs I/O and may wait on it; read
          // failures come back as IOException.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The stream supplies raw bytes, so the parser itself has to work out the character
          // encoding, typically from the XML declaration at the start of the input.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // InputStream overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // A Reader delivers characters that are already decoded, so any encoding named in the
          // XML declaration plays no part in how this input is read.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reader overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
          // Builds the object from a StAX reader; unlike the byte and character sources, the
          // signature declares only XmlException, so callers need no IOException handling.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, options );
        }
        
        /** @param node a Node to use as source of an xml document  */
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
          // Builds the object from an existing DOM node rather than from text, so no character
          // decoding takes place.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Takes the XmlBeans XMLInputStream type, which is separate from the javax.xml.stream
          // reader above and declares its own XMLStreamException.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TargetStatisticType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TargetStatisticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Instead of building an object, returns a stream over the events of xis that are
          // checked against this type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating stream built with the caller's XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.TargetStatisticType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
