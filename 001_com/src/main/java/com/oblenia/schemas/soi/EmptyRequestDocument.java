/*
 * Binds a document schema type to a Java interface, where the document's root content is reached
 * through getEmptyRequest as an EmptyType. Factory creates or reads such documents through the
 * context type loader, and always passes type so each result can be cast to EmptyRequestDocument.
 * A document made with newInstance starts with no root element, so getEmptyRequest returns null
 * until addNewEmptyRequest or setEmptyRequest supplies one. Code that builds a request therefore
 * creates the document first and then fills its root.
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
 * An XML document type.
 * Localname: emptyRequest
 * Java type: com.oblenia.schemas.soi.EmptyRequestDocument
 */
public interface EmptyRequestDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new document with no root yet; callers must add the emptyRequest element
         * before the document holds any content.
         */
        public static EmptyRequestDocument newInstance()
        {
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().newInstance( EmptyRequestDocument.type, null );
        }
        
        /**
         * The options apply to this document only; null means the loader's defaults.
         */
        public static EmptyRequestDocument newInstance( XmlOptions options )
        {
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().newInstance( EmptyRequestDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static EmptyRequestDocument parse( java.lang.String xmlAsString ) throws XmlException
        {
          // Parses the string as a complete XML document bound to type; syntax errors raise
          // XmlException.
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EmptyRequestDocument.type, null );
        }
        
        public static EmptyRequestDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          // Same as the single-argument form, with parse options applied; null options give
          // default behaviour.
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EmptyRequestDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static EmptyRequestDocument parse( File file ) throws XmlException, IOException
        {
          // File access errors raise IOException and XML errors raise XmlException, so both must
          // be handled.
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( file, EmptyRequestDocument.type, null );
        }
        
        public static EmptyRequestDocument parse( File file, XmlOptions options ) throws XmlException, IOException
        {
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( file, EmptyRequestDocument.type, options );
        }
        
        public static EmptyRequestDocument parse( URL u ) throws XmlException, IOException
        {
          // Reads the document from wherever the URL points, so connection or access failures
          // arrive as IOException.
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( u, EmptyRequestDocument.type, null );
        }
        
        public static EmptyRequestDocument parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( u, EmptyRequestDocument.type, options );
        }
        
        public static EmptyRequestDocument parse( InputStream is ) throws XmlException, IOException
        {
          // The parser reads raw bytes and takes the character encoding from the XML itself.
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( is, EmptyRequestDocument.type, null );
        }
        
        public static EmptyRequestDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( is, EmptyRequestDocument.type, options );
        }
        
        public static EmptyRequestDocument parse( Reader r ) throws XmlException, IOException
        {
          // The Reader supplies already-decoded characters, so the document's own encoding
          // declaration does not affect decoding.
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( r, EmptyRequestDocument.type, null );
        }
        
        public static EmptyRequestDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( r, EmptyRequestDocument.type, options );
        }
        
        public static EmptyRequestDocument parse( XMLStreamReader sr ) throws XmlException
        {
          // Reads from a StAX reader; no IOException is declared, and reading problems come back
          // as XmlException.
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( sr, EmptyRequestDocument.type, null );
        }
        
        public static EmptyRequestDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( sr, EmptyRequestDocument.type, options );
        }
        
        public static EmptyRequestDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          // Reads from an XMLBeans event stream, whose own errors arrive as XMLStreamException
          // next to XmlException.
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( xis, EmptyRequestDocument.type, null );
        }
        
        public static EmptyRequestDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( xis, EmptyRequestDocument.type, options );
        }
        
        public static EmptyRequestDocument parse( Node node ) throws XmlException
        {
          // Binds an existing DOM node, so no text is parsed and no IOException can arise.
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( node, EmptyRequestDocument.type, null );
        }
        
        public static EmptyRequestDocument parse( Node node, XmlOptions options ) throws XmlException
        {
          return (EmptyRequestDocument) XmlBeans.getContextTypeLoader().parse( node, EmptyRequestDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          // Returns a stream that checks each event against type as the caller reads it, instead
          // of producing a bound document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EmptyRequestDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          // Adds options to the validating wrapper; null gives the same result as the one-argument
          // form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EmptyRequestDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Looked up once, at interface initialisation, from the type system loaded through this
     * interface's class loader; every Factory method relies on it being resolved.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EmptyRequestDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("emptyrequest408adoctype");
    
    /**
     * Gets the "emptyRequest" element
     */
    com.oblenia.schemas.soi.EmptyType getEmptyRequest();
    
    /**
     * Sets the "emptyRequest" element
     */
    void setEmptyRequest(com.oblenia.schemas.soi.EmptyType emptyRequest);
    
    /**
     * Appends and returns a new empty "emptyRequest" element
     */
    com.oblenia.schemas.soi.EmptyType addNewEmptyRequest();
}
