/*
 * Binds a document schema type to a Java interface whose single root element is read and written
 * as an EmptyType through getEmptyResponse, setEmptyResponse and addNewEmptyResponse. Factory is
 * the only way offered here to obtain instances: it passes type to the context type loader for
 * every creation or parse, so the result can be cast to EmptyResponseDocument. A freshly created
 * document has no root element, so getEmptyResponse returns null until addNewEmptyResponse or
 * setEmptyResponse provides one. Parsed documents expose whatever root content the input held.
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
 * Localname: emptyResponse
 * Java type: com.oblenia.schemas.soi.EmptyResponseDocument
 */
public interface EmptyResponseDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces a document with no root element; add the emptyResponse element before
         * serialising it if the root is needed.
         */
        public static EmptyResponseDocument newInstance()
        {
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().newInstance( EmptyResponseDocument.type, null );
        }
        
        public static EmptyResponseDocument newInstance( XmlOptions options )
        {
          // Options affect only the new document; passing null falls back to the loader's
          // defaults.
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().newInstance( EmptyResponseDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static EmptyResponseDocument parse( java.lang.String xmlAsString ) throws XmlException
        {
          // The string must hold a complete XML document; unparsable text raises XmlException
          // rather than yielding null.
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EmptyResponseDocument.type, null );
        }
        
        public static EmptyResponseDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          // Behaves as the one-argument form, with the given parse options; null means defaults.
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EmptyResponseDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static EmptyResponseDocument parse( File file ) throws XmlException, IOException
        {
          // Failing to read the file raises IOException, and invalid XML raises XmlException.
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( file, EmptyResponseDocument.type, null );
        }
        
        public static EmptyResponseDocument parse( File file, XmlOptions options ) throws XmlException, IOException
        {
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( file, EmptyResponseDocument.type, options );
        }
        
        public static EmptyResponseDocument parse( URL u ) throws XmlException, IOException
        {
          // Fetches the resource named by the URL before parsing, so transport or access failures
          // surface as IOException.
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( u, EmptyResponseDocument.type, null );
        }
        
        public static EmptyResponseDocument parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( u, EmptyResponseDocument.type, options );
        }
        
        public static EmptyResponseDocument parse( InputStream is ) throws XmlException, IOException
        {
          // Bytes are decoded by the XML parser according to the document's own encoding
          // information.
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( is, EmptyResponseDocument.type, null );
        }
        
        public static EmptyResponseDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( is, EmptyResponseDocument.type, options );
        }
        
        public static EmptyResponseDocument parse( Reader r ) throws XmlException, IOException
        {
          // Characters come already decoded from the Reader, so an encoding stated inside the XML
          // does not alter decoding.
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( r, EmptyResponseDocument.type, null );
        }
        
        public static EmptyResponseDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( r, EmptyResponseDocument.type, options );
        }
        
        public static EmptyResponseDocument parse( XMLStreamReader sr ) throws XmlException
        {
          // Consumes StAX events; only XmlException is declared, so stream read problems are
          // reported through it.
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, EmptyResponseDocument.type, null );
        }
        
        public static EmptyResponseDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, EmptyResponseDocument.type, options );
        }
        
        public static EmptyResponseDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          // Consumes the XMLBeans event stream, whose read failures raise XMLStreamException
          // alongside XmlException.
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, EmptyResponseDocument.type, null );
        }
        
        public static EmptyResponseDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, EmptyResponseDocument.type, options );
        }
        
        public static EmptyResponseDocument parse( Node node ) throws XmlException
        {
          // Binds an in-memory DOM node, so no text parsing or I/O takes place.
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( node, EmptyResponseDocument.type, null );
        }
        
        public static EmptyResponseDocument parse( Node node, XmlOptions options ) throws XmlException
        {
          return (EmptyResponseDocument) XmlBeans.getContextTypeLoader().parse( node, EmptyResponseDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          // Yields a stream that checks events against type while they are consumed; no bound
          // document is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EmptyResponseDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          // As the one-argument form, but with validation options; null gives the defaults.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EmptyResponseDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Set once at interface initialisation by loading the named type system through this
     * interface's class loader and resolving the handle; every Factory method passes this value
     * along.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EmptyResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("emptyresponse1b64doctype");
    
    /**
     * Gets the "emptyResponse" element
     */
    com.oblenia.schemas.soi.EmptyType getEmptyResponse();
    
    /**
     * Sets the "emptyResponse" element
     */
    void setEmptyResponse(com.oblenia.schemas.soi.EmptyType emptyResponse);
    
    /**
     * Appends and returns a new empty "emptyResponse" element
     */
    com.oblenia.schemas.soi.EmptyType addNewEmptyResponse();
}
