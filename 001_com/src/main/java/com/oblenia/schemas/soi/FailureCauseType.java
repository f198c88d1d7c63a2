/*
 * Binds a complex schema type to a Java interface that carries a reason text and a nested subCause
 * of the same type, so one failure can hold a chain of causes of any depth. Factory builds or
 * reads instances through the context type loader, and always passes type so each result can be
 * cast to FailureCauseType. The reason can be handled as a plain String through getReason and
 * setReason, or as an XmlString through xgetReason and xsetReason. A subCause is either replaced
 * with setSubCause or created in place with addNewSubCause, and code walking the chain must stop
 * when getSubCause returns null.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML failureCauseType.
 *
 * This is a complex type.
 */
public interface FailureCauseType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with no reason and no subCause; getReason and getSubCause return
         * null until they are set.
         */
        public static FailureCauseType newInstance()
        {
          return (FailureCauseType) XmlBeans.getContextTypeLoader().newInstance( FailureCauseType.type, null );
        }
        
        public static FailureCauseType newInstance( XmlOptions options )
        {
          // The options apply to this instance only; null means the loader's defaults.
          return (FailureCauseType) XmlBeans.getContextTypeLoader().newInstance( FailureCauseType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static FailureCauseType parse( java.lang.String xmlAsString ) throws XmlException
        {
          // Parses the string and binds its content to type, including any nested subCause
          // elements; malformed XML raises XmlException.
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( xmlAsString, FailureCauseType.type, null );
        }
        
        public static FailureCauseType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          // Same as the single-argument form, with parse options applied; null gives defaults.
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( xmlAsString, FailureCauseType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static FailureCauseType parse( File file ) throws XmlException, IOException
        {
          // File read failures raise IOException and XML errors raise XmlException, so both need
          // handling.
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( file, FailureCauseType.type, null );
        }
        
        public static FailureCauseType parse( File file, XmlOptions options ) throws XmlException, IOException
        {
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( file, FailureCauseType.type, options );
        }
        
        public static FailureCauseType parse( URL u ) throws XmlException, IOException
        {
          // Reads the resource the URL names, so network or access failures arrive as IOException
          // before any binding happens.
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( u, FailureCauseType.type, null );
        }
        
        public static FailureCauseType parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( u, FailureCauseType.type, options );
        }
        
        public static FailureCauseType parse( InputStream is ) throws XmlException, IOException
        {
          // The parser decodes the bytes using the encoding the document declares or implies.
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( is, FailureCauseType.type, null );
        }
        
        public static FailureCauseType parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( is, FailureCauseType.type, options );
        }
        
        public static FailureCauseType parse( Reader r ) throws XmlException, IOException
        {
          // The Reader delivers decoded characters, so the document's encoding declaration does
          // not affect how they are read.
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( r, FailureCauseType.type, null );
        }
        
        public static FailureCauseType parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( r, FailureCauseType.type, options );
        }
        
        public static FailureCauseType parse( XMLStreamReader sr ) throws XmlException
        {
          // Builds from StAX events; only XmlException is declared, so stream failures are
          // reported through it.
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( sr, FailureCauseType.type, null );
        }
        
        public static FailureCauseType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( sr, FailureCauseType.type, options );
        }
        
        public static FailureCauseType parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          // Builds from an XMLBeans event stream, whose own errors raise XMLStreamException as
          // well as XmlException.
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( xis, FailureCauseType.type, null );
        }
        
        public static FailureCauseType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( xis, FailureCauseType.type, options );
        }
        
        public static FailureCauseType parse( Node node ) throws XmlException
        {
          // Binds an existing DOM node, so no text is parsed and no IOException is possible.
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( node, FailureCauseType.type, null );
        }
        
        public static FailureCauseType parse( Node node, XmlOptions options ) throws XmlException
        {
          return (FailureCauseType) XmlBeans.getContextTypeLoader().parse( node, FailureCauseType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          // Wraps the event stream so each event is checked against type as it is read, which
          // validates deep cause chains without binding them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FailureCauseType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          // Same wrapper, with validation options; null behaves like the one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FailureCauseType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Resolved once, when the interface is initialised, from the type system loaded through this
     * interface's class loader; every Factory call passes it to the loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FailureCauseType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("failurecausetypede91type");
    
    /**
     * Gets the "reason" element
     */
    java.lang.String getReason();
    
    /**
     * Gets (as xml) the "reason" element
     */
    XmlString xgetReason();
    
    /**
     * Sets the "reason" element
     */
    void setReason(java.lang.String reason);
    
    /**
     * Sets (as xml) the "reason" element
     */
    void xsetReason(XmlString reason);
    
    /**
     * Gets the "subCause" element
     */
    com.oblenia.schemas.soi.FailureCauseType getSubCause();
    
    /**
     * Sets the "subCause" element
     */
    void setSubCause(com.oblenia.schemas.soi.FailureCauseType subCause);
    
    /**
     * Appends and returns a new empty "subCause" element
     */
    com.oblenia.schemas.soi.FailureCauseType addNewSubCause();
}
