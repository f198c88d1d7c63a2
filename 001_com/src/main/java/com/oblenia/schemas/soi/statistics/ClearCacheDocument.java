/*
 * Defines the XmlBeans document binding whose root holds a single ClearCache element of
 * ClearCacheType, together with a static factory that creates or parses such documents. Every
 * factory method passes the shared type handle to the thread's context type loader and casts the
 * result back to this interface, so the handle must resolve before any factory call can succeed. A
 * document made by newInstance has no root content until addNewClearCache or setClearCache fills
 * it, while a parsed document already carries the element read from the input. The one-argument
 * forms pass null options, meaning library defaults, and the two-argument forms pass the caller's
 * options through unchanged.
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
public interface ClearCacheDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the compiled type system found
     * through this interface's own class loader; the handle string selects the document type
     * inside that system. Every factory method below reads this field, so if that class loader
     * cannot see the compiled schema, the first use of any of them fails.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ClearCacheDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("clearcache968fdoctype");
    
    /**
     * Gets the "ClearCache" element
     */
    ClearCacheType getClearCache();
    
    /**
     * Sets the "ClearCache" element
     */
    void setClearCache(ClearCacheType clearCache);
    
    /**
     * Appends and returns a new empty "ClearCache" element
     */
    ClearCacheType addNewClearCache();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty document of this type through the context type loader; the cast
         * holds because the loader creates an instance of the schema type it is given, which this
         * binding implements.
         */
        public static ClearCacheDocument newInstance() {
          return (ClearCacheDocument) XmlBeans.getContextTypeLoader().newInstance( ClearCacheDocument.type, null );
        }
        
        /**
         * Same as the no-argument form but applies the caller's options to the new instance; null
         * here behaves exactly like the other form.
         */
        public static ClearCacheDocument newInstance(XmlOptions options) {
          return (ClearCacheDocument) XmlBeans.getContextTypeLoader().newInstance( ClearCacheDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ClearCacheDocument parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the whole string as XML and binds it to this document type; malformed text is
            // reported as XmlException rather than as a null result.
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ClearCacheDocument.type, null );
        }
        
        public static ClearCacheDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ClearCacheDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ClearCacheDocument parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reads and parses the file's contents; IOException covers failures opening or reading
            // the file, separate from XmlException for problems in the XML itself.
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( file, ClearCacheDocument.type, null );
        }
        
        public static ClearCacheDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( file, ClearCacheDocument.type, options );
        }
        
        public static ClearCacheDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( u, ClearCacheDocument.type, null );
        }
        
        public static ClearCacheDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( u, ClearCacheDocument.type, options );
        }
        
        /**
         * Byte input lets the parser determine the character encoding from the XML itself, unlike
         * the Reader forms below, which receive characters that are already decoded.
         */
        public static ClearCacheDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( is, ClearCacheDocument.type, null );
        }
        
        public static ClearCacheDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( is, ClearCacheDocument.type, options );
        }
        
        public static ClearCacheDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( r, ClearCacheDocument.type, null );
        }
        
        public static ClearCacheDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( r, ClearCacheDocument.type, options );
        }
        
        /**
         * Pulls events from a StAX reader; unlike the file, URL and stream forms, only
         * XmlException is declared here.
         */
        public static ClearCacheDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( sr, ClearCacheDocument.type, null );
        }
        
        public static ClearCacheDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( sr, ClearCacheDocument.type, options );
        }
        
        /**
         * Binds from an existing DOM node rather than from text, so no character decoding takes
         * place in this form.
         */
        public static ClearCacheDocument parse(org.w3c.dom.Node node) throws XmlException {
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( node, ClearCacheDocument.type, null );
        }
        
        public static ClearCacheDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( node, ClearCacheDocument.type, options );
        }
        
        /**
         * Same binding over the XmlBeans event-stream type, whose reading can also raise
         * XMLStreamException.
         */
        public static ClearCacheDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( xis, ClearCacheDocument.type, null );
        }
        
        public static ClearCacheDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ClearCacheDocument) XmlBeans.getContextTypeLoader().parse( xis, ClearCacheDocument.type, options );
        }
        
        /**
         * Does not produce a document: returns a stream wrapping the given one that checks its
         * events against this document type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ClearCacheDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ClearCacheDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
