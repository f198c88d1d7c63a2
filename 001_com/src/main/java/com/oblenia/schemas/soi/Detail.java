/*
 * Binds the schema type held in type to a Java interface, and gives static ways to create or read
 * instances of it. Every Factory method passes that same type to the type loader of the current
 * thread's context class loader, so each result is bound to it and can be cast to Detail. No
 * element accessors are declared, so content is reached through the methods inherited from
 * XmlObject.
 */
package com.oblenia.schemas.soi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type.
 * Localname: detail
 * Java type: com.oblenia.schemas.soi.Detail
 */
public interface Detail extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance bound to type; the null options make the loader use its
         * defaults.
         */
        public static Detail newInstance()
        {
          return (Detail) XmlBeans.getContextTypeLoader().newInstance( Detail.type, null );
        }
        
        /**
         * The options affect only this one instance; passing null behaves like the no-argument
         * form.
         */
        public static Detail newInstance( XmlOptions options )
        {
          return (Detail) XmlBeans.getContextTypeLoader().newInstance( Detail.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static Detail parse( java.lang.String xmlAsString ) throws XmlException
        {
          // Parses the whole string as XML and binds the content to type; malformed input fails
          // with XmlException instead of returning null.
          return (Detail) XmlBeans.getContextTypeLoader().parse( xmlAsString, Detail.type, null );
        }
        
        public static Detail parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          return (Detail) XmlBeans.getContextTypeLoader().parse( xmlAsString, Detail.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static Detail parse( File file ) throws XmlException, IOException
        {
          // An unreadable file gives IOException, while bad XML gives XmlException, so callers
          // must handle both.
          return (Detail) XmlBeans.getContextTypeLoader().parse( file, Detail.type, null );
        }
        
        public static Detail parse( File file, XmlOptions options ) throws XmlException, IOException
        {
          return (Detail) XmlBeans.getContextTypeLoader().parse( file, Detail.type, options );
        }
        
        public static Detail parse( URL u ) throws XmlException, IOException
        {
          // Reads the resource behind the URL, so network or access failures arrive as
          // IOException.
          return (Detail) XmlBeans.getContextTypeLoader().parse( u, Detail.type, null );
        }
        
        public static Detail parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
          return (Detail) XmlBeans.getContextTypeLoader().parse( u, Detail.type, options );
        }
        
        public static Detail parse( InputStream is ) throws XmlException, IOException
        {
          // Takes raw bytes, so the XML parser works out the character encoding from the document
          // itself.
          return (Detail) XmlBeans.getContextTypeLoader().parse( is, Detail.type, null );
        }
        
        public static Detail parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
          return (Detail) XmlBeans.getContextTypeLoader().parse( is, Detail.type, options );
        }
        
        public static Detail parse( Reader r ) throws XmlException, IOException
        {
          // Takes characters the Reader has already decoded, so an encoding declared inside the
          // XML cannot change how the text is read.
          return (Detail) XmlBeans.getContextTypeLoader().parse( r, Detail.type, null );
        }
        
        public static Detail parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
          return (Detail) XmlBeans.getContextTypeLoader().parse( r, Detail.type, options );
        }
        
        public static Detail parse( XMLStreamReader sr ) throws XmlException
        {
          // Builds the instance from StAX events; unlike the stream and file forms it declares no
          // IOException, and read failures come back as XmlException.
          return (Detail) XmlBeans.getContextTypeLoader().parse( sr, Detail.type, null );
        }
        
        public static Detail parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (Detail) XmlBeans.getContextTypeLoader().parse( sr, Detail.type, options );
        }
        
        public static Detail parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          // Like the StAX form, but for the XMLBeans event stream, whose own read errors surface
          // as XMLStreamException.
          return (Detail) XmlBeans.getContextTypeLoader().parse( xis, Detail.type, null );
        }
        
        public static Detail parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (Detail) XmlBeans.getContextTypeLoader().parse( xis, Detail.type, options );
        }
        
        public static Detail parse( Node node ) throws XmlException
        {
          // Builds the instance from an existing DOM node, so no text is parsed and no IOException
          // can occur.
          return (Detail) XmlBeans.getContextTypeLoader().parse( node, Detail.type, null );
        }
        
        public static Detail parse( Node node, XmlOptions options ) throws XmlException
        {
          return (Detail) XmlBeans.getContextTypeLoader().parse( node, Detail.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          // Wraps the event stream so its events are checked against type as they are read,
          // without first building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Detail.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Detail.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Resolved once, when the interface is initialised: the named type system is loaded through
     * Detail's own class loader, and the handle selects the type within it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Detail.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("detailf349type");
}
