/*
 * Defines the XmlBeans document binding for a root element named ClearCacheResponse, whose content
 * is a ClearCacheResponseType, along with a static factory for creating and parsing such
 * documents. The type handle below is resolved once per class loader and then read by every
 * factory method, which passes it to the context type loader and casts the returned object to this
 * interface. Callers either parse a received response, in which case the element is already
 * present, or build one with newInstance and then add the element with addNewClearCacheResponse or
 * supply one with setClearCacheResponse. Each input source has a pair of overloads, one with
 * default (null) options and one that forwards the caller's options.
 */
package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public interface ClearCacheResponseDocument extends XmlObject
{
    /**
     * Looked up in the compiled type system that this interface's class loader can see, using a
     * handle that names the response document type; the lookup runs when the interface is
     * initialized, and a failure there makes every factory method unusable.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ClearCacheResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("clearcacheresponsef7cedoctype");
    
    /**
     * Gets the "ClearCacheResponse" element
     */
    ClearCacheResponseType getClearCacheResponse();
    
    /**
     * Sets the "ClearCacheResponse" element
     */
    void setClearCacheResponse(ClearCacheResponseType clearCacheResponse);
    
    /**
     * Appends and returns a new empty "ClearCacheResponse" element
     */
    ClearCacheResponseType addNewClearCacheResponse();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty response document through the context type loader; the root element is
         * absent until one of the add or set accessors above is called.
         */
        public static ClearCacheResponseDocument newInstance() {
          return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().newInstance( ClearCacheResponseDocument.type, null );
        }
        
        /**
         * Forwards the caller's options to instance creation; passing null gives the same result
         * as the no-argument overload.
         */
        public static ClearCacheResponseDocument newInstance(XmlOptions options) {
          return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().newInstance( ClearCacheResponseDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ClearCacheResponseDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Treats the whole string as one XML document and binds its root to this type; text
            // that is not well-formed XML is reported through XmlException.
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ClearCacheResponseDocument.type, null );
        }
        
        public static ClearCacheResponseDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ClearCacheResponseDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ClearCacheResponseDocument parse(java.io.File file) throws XmlException, java.io.IOException {
            // Opens and reads the file, so besides XmlException for content errors it can fail
            // with IOException when the file cannot be read.
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( file, ClearCacheResponseDocument.type, null );
        }
        
        public static ClearCacheResponseDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( file, ClearCacheResponseDocument.type, options );
        }
        
        /**
         * Fetches the content from the URL before parsing; network or access errors arrive as
         * IOException, and bad XML as XmlException.
         */
        public static ClearCacheResponseDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( u, ClearCacheResponseDocument.type, null );
        }
        
        public static ClearCacheResponseDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( u, ClearCacheResponseDocument.type, options );
        }
        
        public static ClearCacheResponseDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Takes raw bytes, so the encoding comes from the XML declaration or parser defaults
            // rather than from the caller.
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( is, ClearCacheResponseDocument.type, null );
        }
        
        public static ClearCacheResponseDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( is, ClearCacheResponseDocument.type, options );
        }
        
        public static ClearCacheResponseDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Takes already-decoded characters, so any encoding named in the XML declaration has
            // no effect on how the text is read.
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( r, ClearCacheResponseDocument.type, null );
        }
        
        public static ClearCacheResponseDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( r, ClearCacheResponseDocument.type, options );
        }
        
        public static ClearCacheResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Consumes events from a StAX reader; no IOException is declared because reading is
            // done through the reader's own API.
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, ClearCacheResponseDocument.type, null );
        }
        
        public static ClearCacheResponseDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, ClearCacheResponseDocument.type, options );
        }
        
        public static ClearCacheResponseDocument parse(org.w3c.dom.Node node) throws XmlException {
            // Binds from an existing DOM node instead of from serialized text.
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( node, ClearCacheResponseDocument.type, null );
        }
        
        public static ClearCacheResponseDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( node, ClearCacheResponseDocument.type, options );
        }
        
        public static ClearCacheResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans-specific event stream, which adds XMLStreamException to the
          // possible failures.
          return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, ClearCacheResponseDocument.type, null );
        }
        
        public static ClearCacheResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ClearCacheResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, ClearCacheResponseDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that validates events against the response document type as
          // the caller reads them, rather than building a bound object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ClearCacheResponseDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the caller's options applied to the validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ClearCacheResponseDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
