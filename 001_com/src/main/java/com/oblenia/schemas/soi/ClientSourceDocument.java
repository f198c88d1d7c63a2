/*
 * An XML document type.
 * Localname: ClientSource
 * Namespace: http://www.sonoasystems.com/schemas/2007/8/3/soi/
 * Java type: com.oblenia.schemas.soi.ClientSourceDocument
 *
 * Automatically generated - do not modify.
 */
package com.oblenia.schemas.soi;


/**
 * A document containing one ClientSource(@http://www.sonoasystems.com/schemas/2007/8/3/soi/) element.
 *
 * This is a complex type.
 */
public interface ClientSourceDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type is resolved once, when this interface is first initialized, by loading the
     * compiled type system through this interface's own class loader and looking up a fixed handle
     * in it. Every factory method below passes this value, which ties each created or parsed
     * object to the ClientSource document type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ClientSourceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("clientsource92eedoctype");
    
    /**
     * Gets the "ClientSource" element
     */
    java.lang.String getClientSource();
    
    /**
     * Gets (as xml) the "ClientSource" element
     */
    org.apache.xmlbeans.XmlString xgetClientSource();
    
    /**
     * Sets the "ClientSource" element
     */
    void setClientSource(java.lang.String clientSource);
    
    /**
     * Sets (as xml) the "ClientSource" element
     */
    void xsetClientSource(org.apache.xmlbeans.XmlString clientSource);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with default options by asking the thread's context type
         * loader for a new instance of this type. The document holds no ClientSource element until
         * setClientSource or xsetClientSource adds one.
         */
        public static com.oblenia.schemas.soi.ClientSourceDocument newInstance() {
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Identical to the no-argument form except that the caller's options reach the loader. The
         * no-argument overload is exactly this call with null options.
         */
        public static com.oblenia.schemas.soi.ClientSourceDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as XML of this document type. Malformed text, or content the
          // loader will not accept as this type, comes back as XmlException. The cast relies on
          // the loader returning an instance of the requested type.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Matches the single-argument string form, but the caller's options are passed straight
          // to the loader instead of null.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses it. An error opening or reading the file propagates as
          // IOException, which is separate from XmlException for bad XML.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant that forwards the caller's options.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content behind the URL before parsing it. A failure to reach or read the
          // resource surfaces as IOException.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with caller-supplied options.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the XML parser works out the character encoding from the document
          // itself rather than from the caller.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant that forwards options to the loader.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so an encoding declared inside
          // the XML does not change how the text is read.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with caller-supplied options.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from events pulled off a StAX reader the caller has already
          // opened. Unlike the file, URL and stream forms, this method declares no IOException.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with caller-supplied options.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node instead of from text, so no character
          // parsing takes place. Problems with the content are still reported as XmlException.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant that forwards options.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the library's older, deprecated stream type. Besides XmlException, it can
          // throw that API's own XMLStreamException.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oblenia.schemas.soi.ClientSourceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated-stream variant with caller-supplied options.
          return (com.oblenia.schemas.soi.ClientSourceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no document. Instead it wraps the given stream so that events are checked
          // against this document type as they are read, and returns the wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-wrapper variant with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Because the constructor is private, Factory can only be used through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
