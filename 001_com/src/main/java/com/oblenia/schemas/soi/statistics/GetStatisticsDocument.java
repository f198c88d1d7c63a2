/*
 * Binds an XML document whose root is the getStatistics element to a typed Java view, so callers
 * can read, replace or add that root through the accessors declared here. The static type field is
 * resolved once, when the interface is initialized, and each Factory method passes that same type
 * to the thread's context type loader, with either the caller's options or null. A caller first
 * gets an instance from Factory.newInstance or Factory.parse, then works on the root through
 * getGetStatistics, setGetStatistics or addNewGetStatistics. The root element's own content is
 * typed by GetStatistics.
 */
package com.oblenia.schemas.soi.statistics;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 * This is a document type.
 */
public interface GetStatisticsDocument extends XmlObject
{
    /**
     * Loads the named compiled type system through this interface's own class loader, then
     * resolves the document type from it by handle. Because this runs during interface
     * initialization, every Factory method and accessor depends on it succeeding. If the type
     * system cannot be reached from that loader, class initialization fails before any parsing
     * starts. The lookup here uses the interface's class loader, while the Factory methods use the
     * thread context loader and receive this type explicitly.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(GetStatisticsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getstatisticsb0fddoctype");
    
    /**
     * Gets the "getStatistics" element
     */
    com.oblenia.schemas.soi.statistics.GetStatistics getGetStatistics();
    
    /**
     * Sets the "getStatistics" element
     */
    void setGetStatistics(com.oblenia.schemas.soi.statistics.GetStatistics getStatistics);
    
    /**
     * Appends and returns a new empty "getStatistics" element
     */
    com.oblenia.schemas.soi.statistics.GetStatistics addNewGetStatistics();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options, requested by passing null.
         * The new document has no getStatistics root yet, so add one with addNewGetStatistics
         * before reading or filling it.
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument newInstance() {
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, null );
        }
        
        /**
         * Works like the no-argument form, but the caller's options control how the new document
         * is created. The result is still this document type whatever the options say.
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument newInstance(XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text and returns it as this document type. The cast holds because the
          // loader is told which type to produce. Malformed XML, or a root element that does not
          // fit this document type, is reported as XmlException.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Text input with caller options that apply to this one parse. Passing null options
          // behaves exactly like the overload above.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses a file. IOException covers failures to open or read it, and
          // XmlException covers content that cannot be bound to this document type.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File input with caller options. The same two failure kinds apply as in the no-options
          // form.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the XML from the URL and parses it. Access or transfer failures arrive as
          // IOException rather than XmlException.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL input with caller options. Null options mean the defaults, as in the form above.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses raw bytes, so the parser works out the character encoding from the XML itself.
          // This is the form to use when the XML declaration names its own encoding.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream input with caller options. Reading failures still surface as IOException.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(java.io.Reader r) throws XmlException, IOException {
          // Parses characters that the Reader has already decoded. Any encoding named in the XML
          // declaration therefore plays no part in decoding.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader input with caller options. Null options behave like the form above.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Parses from a StAX XMLStreamReader. Unlike the file, URL and stream forms, it declares
          // no IOException, because the caller has already opened the source.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX input with caller options. Only XmlException is declared.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Binds an existing in-memory DOM node, such as a document or an element, to this
          // document type. No further input reading is involved, so only XmlException is declared.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM input with caller options. The node is bound to the same fixed type.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream API. Errors reading that stream arrive as
          // XMLStreamException, alongside XmlException for content that does not fit this type.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream input with caller options. The same two exception kinds apply.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream instead of a bean, which is why no cast is needed. Events
          // read through it are checked against this document type as they pass, so schema errors
          // appear while the caller consumes the stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options. The input stream is the same kind as in the
          // form above.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.GetStatisticsDocument.type, options );
        }
        
        /**
         * Factory only groups static methods and holds no state, so an instance would have nothing
         * to do.
         */
        private Factory() { } // No instance of this class allowed
    }
}
