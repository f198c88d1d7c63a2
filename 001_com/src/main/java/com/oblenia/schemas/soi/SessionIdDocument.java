/*
 * Models an XML document whose root is a single SessionId element holding a string, with static
 * ways to create, parse and stream-validate such documents. Callers read or write the element's
 * text through getSessionId and setSessionId, or reach its typed XmlString node through the
 * x-prefixed pair. Every Factory method passes the static type constant to the XMLBeans context
 * type loader; one-argument forms give the loader null options, and two-argument forms pass on the
 * caller's XmlOptions. That constant, fixed once when the interface is initialized, is the only
 * state the methods share.
 */
package com.oblenia.schemas.soi;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * A document type: an instance stands for the whole document, and the SessionId accessors work on
 * the root element inside it rather than on the document itself.
 */
public interface SessionIdDocument extends XmlObject
{
    /**
     * Resolved through this interface's class loader from the named type system when the interface
     * is first initialized; every Factory method below passes this constant to XMLBeans.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(SessionIdDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("sessionid5da7doctype");
    
    /**
     * Gets the "SessionId" element
     */
    java.lang.String getSessionId();
    
    /**
     * Gets (as xml) the "SessionId" element
     */
    org.apache.xmlbeans.XmlString xgetSessionId();
    
    /**
     * Sets the "SessionId" element
     */
    void setSessionId(java.lang.String sessionId);
    
    /**
     * Sets (as xml) the "SessionId" element
     */
    void xsetSessionId(org.apache.xmlbeans.XmlString sessionId);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
  public static final class Factory
    {
        /**
         * Creates an empty document through the loader tied to the current thread's context class
         * loader; its SessionId element is then set through the setters.
         */
        public static com.oblenia.schemas.soi.SessionIdDocument newInstance() {
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument newInstance(XmlOptions options) {
          // Passes the caller's XmlOptions to the loader in place of null, so non-default creation
          // settings take effect.
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.SessionIdDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects a whole XML document rooted at SessionId, not just the id text; text that is
          // malformed or does not fit this document type ends in XmlException.
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options are passed on unchanged, so passing null here behaves exactly like the
          // one-argument form.
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.SessionIdDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file into a document; failure to open or read it is reported as
          // IOException, bad XML as XmlException.
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL's content; access errors come back as IOException.
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works on raw bytes, so the encoding is detected from the XML itself.
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader delivers characters that are already decoded, so the caller fixes the
          // encoding when creating it.
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from the StAX reader's events; no java.io source is opened, so
          // only XmlException is declared.
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node, such as one taken from another XML API.
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the older XMLBeans XMLInputStream API, which can also raise its own
          // XMLStreamException.
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oblenia.schemas.soi.SessionIdDocument parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.SessionIdDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this document type while the caller reads
          // them, instead of returning a parsed document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same check, with the caller's XmlOptions passed to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
