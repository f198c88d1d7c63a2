/*
 * Gives a typed view of the getStatisticsResponse complex type, whose accessors here cover one
 * statistics child typed as StatisticsDocument.Statistics. GetStatisticsResponseDocument carries
 * this type as its root element's content, so a whole response document is reached through that
 * interface and this one is the layer beneath it. The static type field is resolved when the
 * interface is initialized, and each Factory method hands that type to the context type loader
 * with the caller's options or null. Instances come from Factory.newInstance or Factory.parse, and
 * the statistics child is then read or built with getStatistics, setStatistics or
 * addNewStatistics.
 */
package com.oblenia.schemas.soi.statistics;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML getStatisticsResponse type.
 *
 * This is a complex type.
 */
public interface GetStatisticsResponse extends XmlObject
{
    /**
     * Resolves the complex type by handle from the named type system, loaded through this
     * interface's class loader. Every Factory call and accessor needs this to succeed at interface
     * initialization. If the type system is missing from that loader, the interface cannot be
     * initialized at all.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(GetStatisticsResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getstatisticsresponseaa2ctype");
    
    /**
     * Gets the "statistics" element
     */
    com.oblenia.schemas.soi.statistics.StatisticsDocument.Statistics getStatistics();
    
    /**
     * Sets the "statistics" element
     */
    void setStatistics(com.oblenia.schemas.soi.statistics.StatisticsDocument.Statistics statistics);
    
    /**
     * Appends and returns a new empty "statistics" element
     */
    com.oblenia.schemas.soi.statistics.StatisticsDocument.Statistics addNewStatistics();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of the complex type with default options, passed as null. It
         * has no statistics child yet, and addNewStatistics is the way to create one in place.
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse newInstance() {
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, null );
        }
        
        /**
         * Works like the no-argument form, with the caller's options applied to creation. The
         * resulting type is always this complex type.
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse newInstance(XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text into this complex type. The cast is valid because the loader is given
          // this type as the target. Malformed XML or content that cannot be bound to the type
          // surfaces as XmlException.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Text input with caller options. Null options give the same result as the overload
          // above.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(java.io.File file) throws XmlException, IOException {
          // Reads a file and binds its content to this type. IOException reports read failures,
          // and XmlException reports XML that does not parse or bind.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          // File input with caller options. The failure split between IOException and XmlException
          // is unchanged.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(java.net.URL u) throws XmlException, IOException {
          // Retrieves the content behind the URL and parses it. Failing to open or read the URL
          // comes back as IOException.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL input with caller options. Null options mean the defaults.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(java.io.InputStream is) throws XmlException, IOException {
          // Takes undecoded bytes, leaving the parser to determine the encoding from the XML. This
          // suits input whose declaration names its encoding.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream input with caller options. Read errors are still reported as IOException.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(java.io.Reader r) throws XmlException, IOException {
          // Takes characters that are already decoded. An encoding named in the XML declaration
          // does not change how the text is read.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          // Reader input with caller options. Behaviour is otherwise the same as the form above.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Binds content from a StAX reader the caller already holds. There is no IOException in
          // the signature, only XmlException.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX input with caller options. The target type stays fixed.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(org.w3c.dom.Node node) throws XmlException {
          // Binds an in-memory DOM node to this complex type without reading any further input.
          // Only XmlException can be thrown.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM input with caller options. The node is bound to the same target type.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream API. Stream-level errors are thrown as
          // XMLStreamException, and binding errors as XmlException.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.GetStatisticsResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream input with caller options. Both exception kinds remain possible.
          return (com.oblenia.schemas.soi.statistics.GetStatisticsResponse) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against this complex type while they
          // are read. No bean is built, which is why the result needs no cast.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options. It takes the same stream kind as the form
          // above.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.GetStatisticsResponse.type, options );
        }
        
        /**
         * Factory is a stateless holder of static methods, so there is nothing for an instance to
         * carry.
         */
        private Factory() { } // No instance of this class allowed
    }
}
