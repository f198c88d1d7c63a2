/*
 * Defines an XML name value type, derived from XmlNCName, and the static ways to create, parse and
 * stream-validate values of it. The type constant is resolved once, when the interface is
 * initialized, and every Factory method hands that same constant to XMLBeans so the results carry
 * this schema type. Methods come in pairs: the one-argument form passes null options to the
 * loader, and the other passes on the caller's XmlOptions unchanged. Beyond that constant, nothing
 * is shared between calls.
 */
package com.oblenia.schemas.soi;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Values are XmlNCName instances, so schema validation checks their text as an XML name without a
 * colon; this interface adds only the schema type identity held in the constant below.
 */
public interface SNCName extends XmlNCName
{
    /**
     * Finds the named type system through this interface's own class loader and resolves this
     * type's handle inside it; that type system has to be reachable from the same class loader for
     * the lookup to succeed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(SNCName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("sncname30b9type");
    
    /**
     * Static entry points for making SNCName objects; each casts what XMLBeans returns, which
     * relies on the loader producing an object of the schema type passed in.
     */
    public static final class Factory
    {
        /**
         * Builds an SNCName from a plain Java value, such as a String holding a name, by asking
         * the schema type itself rather than the context type loader.
         */
        public static com.oblenia.schemas.soi.SNCName newValue(Object obj) {
          return (com.oblenia.schemas.soi.SNCName) type.newValue( obj ); }
        
        /**
         * Creates an empty value through the context type loader, which XMLBeans takes from the
         * current thread's context class loader; null options mean the loader's defaults.
         */
        public static com.oblenia.schemas.soi.SNCName newInstance() {
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oblenia.schemas.soi.SNCName newInstance(XmlOptions options) {
          // Same as the no-argument form, except the caller's options reach the loader instead of
          // null.
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.SNCName parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is read as XML markup, not as the bare name, so a raw value belongs in
          // newValue instead; badly formed input ends in XmlException.
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.SNCName parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents; trouble opening or reading it comes back as
          // IOException, and XML problems as XmlException.
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content before parsing, so access failures surface as IOException
          // rather than XmlException.
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the character encoding is worked out from the XML content itself
          // rather than given by the caller.
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so the caller chooses the encoding when
          // building the Reader.
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from the events of the StAX reader; only XmlException is declared,
          // since no java.io source is opened here.
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from the content of an existing DOM node.
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older XMLBeans XMLInputStream API, which can also throw its own
          // XMLStreamException besides XmlException.
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oblenia.schemas.soi.SNCName parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.SNCName) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper stream whose events are checked against this type as they are read,
          // rather than a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
