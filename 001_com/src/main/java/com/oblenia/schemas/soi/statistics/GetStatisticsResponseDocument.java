/*
 * Binds an XML document whose root is the getStatisticsResponse element, giving typed access to
 * that root as a GetStatisticsResponse. Data flows in two levels: this document holds the
 * response, and the response holds a StatisticsDocument.Statistics child. For reading, a caller
 * parses through Factory, then calls getGetStatisticsResponse and then getStatistics on the
 * result. For building, a caller takes Factory.newInstance, adds the root with
 * addNewGetStatisticsResponse, then adds statistics with addNewStatistics. The static type field
 * is resolved at interface initialization, and every Factory method passes it, with caller options
 * or null, to the thread's context type loader.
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
public interface GetStatisticsResponseDocument extends XmlObject
{
    /**
     * Looks up the named type system through this interface's class loader and resolves the
     * response document type from it by handle. All Factory methods and accessors rely on this
     * having succeeded during initialization. Note that the lookup loader differs from the context
     * loader used by Factory, which receives this type explicitly.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(GetStatisticsResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getstatisticsresponsec43cdoctype");
    
    /**
     * Gets the "getStatisticsResponse" element
     */
    com.oblenia.schemas.soi.statistics.GetStatisticsResponse getGetStatisticsResponse();
    
    /**
     * Sets the "getStatisticsResponse" element
     */
    void setGetStatisticsResponse(com.oblenia.schemas.soi.statistics.GetStatisticsResponse getStatisticsResponse);
    
    /**
     * Appends and returns a new empty "getStatisticsResponse" element
     */
    com.oblenia.schemas.soi.statistics.GetStatisticsResponse addNewGetStatisticsResponse();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument newInstance() {
          // Starts an empty response document with default options, passed as null. The document
          // has no getStatisticsResponse root at first. Building one means calling
          // addNewGetStatisticsResponse, then addNewStatistics on the returned response.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument newInstance(XmlOptions options) {
          // Works like the no-argument form, with the caller's options applied while creating the
          // document. The document type is the same either way.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as a whole response document. The cast is backed by the type passed to
          // the loader. XmlException reports malformed XML or a root element that does not fit
          // this document type. On success, the statistics are reached through
          // getGetStatisticsResponse and then getStatistics.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Text input with caller options. Null options behave exactly like the overload above.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads a file holding a response document. IOException covers opening and reading the
          // file, and XmlException covers content that will not bind to this type.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File input with caller options. The two failure kinds are the same.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(java.net.URL u) throws XmlException, IOException {
          // Downloads or opens the resource behind the URL and parses it. Any access failure is
          // reported as IOException rather than XmlException.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL input with caller options. Null options mean the defaults.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(java.io.InputStream is) throws XmlException, IOException {
          // Accepts raw bytes, so character decoding follows whatever encoding the XML itself
          // declares. This is the right form when the response comes straight off a byte source.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream input with caller options. Read errors still arrive as IOException.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(java.io.Reader r) throws XmlException, IOException {
          // Accepts characters that the Reader has already decoded. The XML declaration's encoding
          // therefore has no effect on decoding.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader input with caller options. It otherwise matches the form above.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Binds a response document from a StAX reader supplied by the caller. Since the caller
          // already owns the open source, the signature declares no IOException.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX input with caller options. Only XmlException is declared.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Binds a DOM node already in memory, such as a parsed response document or its root
          // element, to this document type. Only XmlException is possible, since nothing further
          // is read.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM input with caller options. The target type stays fixed.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream API. Reading errors come as
          // XMLStreamException, and content that cannot be bound comes as XmlException.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream input with caller options. Both exception kinds still apply.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than a response bean. Events pulled through it are
          // checked against this document type as they go, so schema errors are raised during
          // consumption, not up front.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options. It takes the same input stream kind as the
          // form above.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument.type, options );
        }
        
        /**
         * Factory exists only as a namespace for static creators and holds no state, so an
         * instance would serve no purpose.
         */
        private Factory() { } // No instance of this class allowed
    }
}
