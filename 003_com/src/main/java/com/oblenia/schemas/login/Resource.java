/*
 * XML Type:  resource
 * Namespace: http://www.sonoasystems.com/schemas/login/
 * Java type: com.oblenia.schemas.login.Resource
 *
 * Automatically generated - do not modify.
 */
package com.oblenia.schemas.login;


/**
 * An XML resource(@http://www.sonoasystems.com/schemas/login/).
 *
 * This is a complex type.
 */
public interface Resource extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type for a resource value, which carries name and actions as strings and permission
     * as a long, all three as attributes. Each Factory method passes this value, so the loader
     * creates or parses exactly this type, and the cast in each method matches what it returns.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Resource.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("resourcea49ftype");
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "permission" attribute
     */
    long getPermission();
    
    /**
     * Gets (as xml) the "permission" attribute
     */
    org.apache.xmlbeans.XmlLong xgetPermission();
    
    /**
     * Sets the "permission" attribute
     */
    void setPermission(long permission);
    
    /**
     * Sets (as xml) the "permission" attribute
     */
    void xsetPermission(org.apache.xmlbeans.XmlLong permission);
    
    /**
     * Gets the "actions" attribute
     */
    java.lang.String getActions();
    
    /**
     * Gets (as xml) the "actions" attribute
     */
    org.apache.xmlbeans.XmlString xgetActions();
    
    /**
     * Sets the "actions" attribute
     */
    void setActions(java.lang.String actions);
    
    /**
     * Sets (as xml) the "actions" attribute
     */
    void xsetActions(org.apache.xmlbeans.XmlString actions);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, detached resource. Its name, permission and actions are filled in
         * afterwards through the setters declared above.
         */
        public static com.oblenia.schemas.login.Resource newInstance() {
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with the given options handed to the loader.
         */
        public static com.oblenia.schemas.login.Resource newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.login.Resource parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as a value of this type rather than as a document, so the text
          // describes a single resource. Text that cannot be parsed that way raises XmlException.
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oblenia.schemas.login.Resource parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options are forwarded untouched; null is equivalent to the one-argument version.
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.login.Resource parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file: IOException covers reading the file, XmlException covers its
          // content.
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oblenia.schemas.login.Resource parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oblenia.schemas.login.Resource parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The content behind the URL is fetched before parsing, so network or access failures
          // show up as IOException.
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oblenia.schemas.login.Resource parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oblenia.schemas.login.Resource parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input: the parser detects the character encoding from the XML rather than from
          // the caller.
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oblenia.schemas.login.Resource parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oblenia.schemas.login.Resource parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input: decoding has already happened in the Reader, so any encoding named in
          // the XML does not change how characters are read.
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oblenia.schemas.login.Resource parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oblenia.schemas.login.Resource parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX input; no IOException is declared for this overload.
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oblenia.schemas.login.Resource parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oblenia.schemas.login.Resource parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the resource from a DOM node that already exists, with no text parsing step.
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oblenia.schemas.login.Resource parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oblenia.schemas.login.Resource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated overloads taking XMLBeans' XMLInputStream; the XMLStreamReader forms above
          // cover the same input.
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oblenia.schemas.login.Resource parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.login.Resource) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against the resource type as they pass,
          // instead of building a resource.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * No Factory instances can exist, because this constructor is private and every member is
         * static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
