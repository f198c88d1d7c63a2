/*
 * Binds the complex type ClearCacheResponseType, which ClearCacheResponseDocument uses as the
 * content of its ClearCacheResponse root element. The interface declares no element or attribute
 * accessors of its own, so anything inside a value of this type is reached only through the
 * generic XmlObject API it inherits. Its static factory mirrors the document factories: each
 * method passes the type handle below to the context type loader and casts the result, with
 * one-argument overloads using default (null) options and two-argument overloads forwarding the
 * caller's options. Parsing through this factory binds the input's content to this type directly,
 * rather than to the document wrapper.
 */
package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ClearCacheResponseType.
 *
 * This is a complex type.
 */
public interface ClearCacheResponseType extends XmlObject
{
    /**
     * Resolved from the same compiled type system as the two document bindings, through this
     * interface's class loader, but with a handle that names the complex type rather than a
     * document type; factory calls depend on this resolution succeeding at interface
     * initialization.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ClearCacheResponseType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("clearcacheresponsetypeba44type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces a stand-alone, empty instance of the complex type, which setClearCacheResponse
         * on the document binding can accept.
         */
        public static ClearCacheResponseType newInstance() {
          return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().newInstance( ClearCacheResponseType.type, null );
        }
        
        /**
         * As the no-argument form, with the given options applied to creation; null options behave
         * like that form.
         */
        public static ClearCacheResponseType newInstance(XmlOptions options) {
          return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().newInstance( ClearCacheResponseType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ClearCacheResponseType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the string and binds it to this complex type; a string that is not
            // well-formed XML raises XmlException.
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ClearCacheResponseType.type, null );
        }
        
        public static ClearCacheResponseType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ClearCacheResponseType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ClearCacheResponseType parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reads the file before binding, so file access errors appear as IOException, distinct
            // from XmlException for malformed content.
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( file, ClearCacheResponseType.type, null );
        }
        
        public static ClearCacheResponseType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( file, ClearCacheResponseType.type, options );
        }
        
        public static ClearCacheResponseType parse(java.net.URL u) throws XmlException, java.io.IOException {
            // Loads the content from the URL and then parses it; failures to retrieve it are
            // reported as IOException.
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( u, ClearCacheResponseType.type, null );
        }
        
        public static ClearCacheResponseType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( u, ClearCacheResponseType.type, options );
        }
        
        public static ClearCacheResponseType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Byte input leaves the choice of character encoding to the XML parser, based on the
            // document itself.
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( is, ClearCacheResponseType.type, null );
        }
        
        public static ClearCacheResponseType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( is, ClearCacheResponseType.type, options );
        }
        
        public static ClearCacheResponseType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Character input is parsed as given, so the caller is responsible for having decoded
            // the text correctly.
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( r, ClearCacheResponseType.type, null );
        }
        
        public static ClearCacheResponseType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( r, ClearCacheResponseType.type, options );
        }
        
        public static ClearCacheResponseType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Builds the value from events supplied by a StAX reader; only XmlException is
            // declared for this source.
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( sr, ClearCacheResponseType.type, null );
        }
        
        public static ClearCacheResponseType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( sr, ClearCacheResponseType.type, options );
        }
        
        public static ClearCacheResponseType parse(org.w3c.dom.Node node) throws XmlException {
            // Binds from an existing DOM node, with no serialized text involved.
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( node, ClearCacheResponseType.type, null );
        }
        
        public static ClearCacheResponseType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( node, ClearCacheResponseType.type, options );
        }
        
        public static ClearCacheResponseType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans event-stream type, which can also fail with XMLStreamException
          // while events are being pulled.
          return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( xis, ClearCacheResponseType.type, null );
        }
        
        public static ClearCacheResponseType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ClearCacheResponseType) XmlBeans.getContextTypeLoader().parse( xis, ClearCacheResponseType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are checked against this complex type as
          // they are read; no bound object is returned.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ClearCacheResponseType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper as the overload above, with the caller's options forwarded to
          // the type loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ClearCacheResponseType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
