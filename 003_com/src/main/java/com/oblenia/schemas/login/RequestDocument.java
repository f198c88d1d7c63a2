/*
 * An XML document type.
 * Localname: request
 * Namespace: http://www.sonoasystems.com/schemas/login/
 * Java type: com.oblenia.schemas.login.RequestDocument
 *
 * Automatically generated - do not modify.
 */
package com.oblenia.schemas.login;


/**
 * A document containing one request(@http://www.sonoasystems.com/schemas/login/) element.
 *
 * This is a complex type.
 */
public interface RequestDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document, which wraps a single request element. The outer Factory
     * creates or parses these wrappers, and the element inside is reached through getRequest,
     * setRequest or addNewRequest.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequestDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("requeste0c0doctype");
    
    /**
     * Gets the "request" element
     */
    com.oblenia.schemas.login.RequestDocument.Request getRequest();
    
    /**
     * Sets the "request" element
     */
    void setRequest(com.oblenia.schemas.login.RequestDocument.Request request);
    
    /**
     * Appends and returns a new empty "request" element
     */
    com.oblenia.schemas.login.RequestDocument.Request addNewRequest();
    
    /**
     * An XML request(@http://www.sonoasystems.com/schemas/login/).
     *
     * This is a complex type.
     */
    public interface Request extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Separate schema type for the content of the request element, which holds UserName and
         * Password. It is resolved from the same compiled type system as the document type above,
         * but with its own handle, so the two types cannot be swapped.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Request.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("request38a5elemtype");
        
        /**
         * Gets the "UserName" element
         */
        java.lang.String getUserName();
        
        /**
         * Gets (as xml) the "UserName" element
         */
        org.apache.xmlbeans.XmlString xgetUserName();
        
        /**
         * Sets the "UserName" element
         */
        void setUserName(java.lang.String userName);
        
        /**
         * Sets (as xml) the "UserName" element
         */
        void xsetUserName(org.apache.xmlbeans.XmlString userName);
        
        /**
         * Gets the "Password" element
         */
        java.lang.String getPassword();
        
        /**
         * Gets (as xml) the "Password" element
         */
        org.apache.xmlbeans.XmlString xgetPassword();
        
        /**
         * Sets the "Password" element
         */
        void setPassword(java.lang.String password);
        
        /**
         * Sets (as xml) the "Password" element
         */
        void xsetPassword(org.apache.xmlbeans.XmlString password);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Request.Factory offers only newInstance and no parse methods. A Request is either
             * created empty here, standing alone, or taken from a parsed RequestDocument through
             * getRequest, or attached with addNewRequest.
             */
            public static com.oblenia.schemas.login.RequestDocument.Request newInstance() {
              return (com.oblenia.schemas.login.RequestDocument.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Options are forwarded unchanged; null behaves like the no-argument form.
             */
            public static com.oblenia.schemas.login.RequestDocument.Request newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oblenia.schemas.login.RequestDocument.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Private, so this nested Factory, like the outer one, cannot be instantiated.
             */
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
         * The new document starts without a request element, so a typical build calls
         * addNewRequest and then sets UserName and Password on the element it returns.
         */
        public static com.oblenia.schemas.login.RequestDocument newInstance() {
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the form above, with caller-supplied options passed to the loader unchanged.
         */
        public static com.oblenia.schemas.login.RequestDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.login.RequestDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as a whole document, so the text is expected to have request as its
          // root element. Text that cannot be parsed into this document type raises XmlException.
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oblenia.schemas.login.RequestDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options go to the loader unchanged; passing null matches the one-argument overload.
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.login.RequestDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file, so IOException reports problems reading the file and
          // XmlException reports problems with its content.
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oblenia.schemas.login.RequestDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oblenia.schemas.login.RequestDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing it, so fetch failures arrive as
          // IOException.
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oblenia.schemas.login.RequestDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oblenia.schemas.login.RequestDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, leaving the parser to work out the character encoding from
          // the document.
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oblenia.schemas.login.RequestDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oblenia.schemas.login.RequestDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, whose characters are already decoded, so encoding is decided by
          // whoever created it.
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oblenia.schemas.login.RequestDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oblenia.schemas.login.RequestDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader; only XmlException is declared here.
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oblenia.schemas.login.RequestDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oblenia.schemas.login.RequestDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node instead of from serialized text.
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oblenia.schemas.login.RequestDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oblenia.schemas.login.RequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated, built on XMLBeans' XMLInputStream; the XMLStreamReader overloads serve the
          // same purpose.
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oblenia.schemas.login.RequestDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.login.RequestDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no document. It returns a stream over the given one that validates events
          // against the document type while they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps this Factory purely static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
