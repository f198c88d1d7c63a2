/*
 * Holds four string settings, Policy, Destination, DestinationGroup and FileName, as a
 * schema-typed XML object. Each setting can be read and written as a plain String or as its
 * XmlString node. Instances belong to the SchemaType held in `type` and are obtained through the
 * nested Factory. The Factory creates empty instances or parses XML from strings, files, URLs,
 * streams, readers, DOM nodes or XMLInputStreams, always handing that same type to the context
 * type loader, so results can be cast to this interface.
 */
package com.oblenia.schemas.soi.statistics;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface LocalFileLogginginfo extends XmlObject
{
    /**
     * Resolved once, when the interface initialises, from the schema type system visible to this
     * interface's class loader. The Factory passes it on every call so that results carry this
     * type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LocalFileLogginginfo.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("localfilelogginginfof62etype");
    
    /**
     * get returns the text as a String, while xget returns the XmlString node itself, so changes
     * made through that node alter this instance.
     */
    String getPolicy();
    
    XmlString xgetPolicy();
    
    /**
     * set takes plain text, while xset takes content from another XmlString, which avoids
     * converting through String when the value is already XML.
     */
    void setPolicy(String policy);
    
    void xsetPolicy(XmlString policy);
    
    /**
     * Destination and DestinationGroup are separate fields, and nothing in this interface ties one
     * to the other.
     */
    String getDestination();
    
    XmlString xgetDestination();
    
    void setDestination(String destination);
    
    void xsetDestination(XmlString destination);
    
    String getDestinationGroup();
    
    XmlString xgetDestinationGroup();
    
    void setDestinationGroup(String destinationGroup);
    
    void xsetDestinationGroup(XmlString destinationGroup);
    
    /**
     * FileName is stored as plain text, and nothing here checks that it forms a usable path.
     */
    String getFileName();
    
    XmlString xgetFileName();
    
    void setFileName(String fileName);
    
    void xsetFileName(XmlString fileName);
    
    /**
     * The context type loader is looked up on each call, so the loader used follows the calling
     * thread's context class loader at that time.
     */
    public static final class Factory
    {
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo newInstance() {
          // Null options selects the library defaults, and the new instance starts with none of
          // the four settings present.
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo newInstance(XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(java.lang.String xmlAsString) throws XmlException {
          // Takes XML text, not a file name; use the File overload to read from disk.
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(java.io.File file) throws XmlException, IOException {
          // IOException signals a read failure, while XmlException signals content that cannot be
          // parsed as this type.
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(java.net.URL u) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * The stream and reader overloads read the document from the caller's source and accept
         * the same options as every other overload.
         */
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(java.io.Reader r) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(XMLStreamReader sr) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node rather than from raw text.
         */
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(org.w3c.dom.Node node) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogginginfo parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogginginfo) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the event stream so that it is validated against this type as it is consumed; no
          // instance is built. The next overload accepts XmlOptions for that validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
