/*
 * Defines the typed view of an XML document whose root is a single logoutResponse element, built
 * on the XMLBeans runtime. The static type field is resolved once from a compiled schema type
 * system, and every Factory method hands that same type to the current thread's context type
 * loader, which creates or parses the document and returns it cast to this interface. Callers then
 * read or build the root element through the three accessors. Each Factory method has a form that
 * takes XmlOptions; the form without it passes null, so the loader uses its defaults.
 */
package com.oblenia.schemas.soi.security;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface LogoutResponseDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised: the named type system is looked up through
     * the class loader that loaded this interface, and the handle selects the document type inside
     * it. Every Factory call below passes this value, so each document it creates or parses is an
     * instance of this one schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(LogoutResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("logoutresponsef8dcdoctype");
    
    /**
     * Gets the "logoutResponse" element
     */
    com.oblenia.schemas.soi.security.LogoutResponse getLogoutResponse();
    
    /**
     * Sets the "logoutResponse" element
     */
    void setLogoutResponse(com.oblenia.schemas.soi.security.LogoutResponse logoutResponse);
    
    /**
     * Appends and returns a new empty "logoutResponse" element
     */
    com.oblenia.schemas.soi.security.LogoutResponse addNewLogoutResponse();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with no root element yet, so getLogoutResponse
         * returns null until addNewLogoutResponse or setLogoutResponse fills it in.
         */
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument newInstance() {
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.security.LogoutResponseDocument.type, null );
        }
        
        /**
         * The options go to the loader unchanged, and passing null gives exactly the same call as
         * the no-argument newInstance.
         */
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument newInstance( XmlOptions options ) {
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.security.LogoutResponseDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( String xmlAsString ) throws XmlException {
          // Parses the whole string as one document of this type and throws XmlException when the
          // text is not well-formed or its root element does not fit logoutResponse.
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, null );
        }
        
        /**
         * The options are handed to the parser unchanged, and null makes this identical to the
         * one-argument parse.
         */
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( File file ) throws XmlException, IOException {
          // Reads the file and parses its contents. A failure to read it surfaces as IOException,
          // while malformed or mismatched XML surfaces as XmlException.
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( URL u ) throws XmlException, IOException {
          // Opens the URL and parses what it returns, with the same split as the file variant
          // between IOException for reading and XmlException for content.
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( InputStream is ) throws XmlException, IOException {
          // Parses raw bytes, so the XML parser works out the character encoding from the content
          // itself.
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( Reader r ) throws XmlException, IOException {
          // Reads characters rather than bytes, so decoding has already been done by the reader
          // before parsing starts.
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( XMLStreamReader sr ) throws XmlException {
          // Builds the document from the events of an existing StAX reader instead of from text.
          // That is why only XmlException is declared here.
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( Node node ) throws XmlException {
          // Loads the document from an existing DOM node rather than parsing text, and it is still
          // typed against this document type.
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Reads the XMLBeans XMLInputStream event source. Problems with the stream itself arrive
          // as XMLStreamException, separate from XmlException for content.
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, null );
        }
    
        public static com.oblenia.schemas.soi.security.LogoutResponseDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // The options are passed through unchanged, and null matches the one-argument form
          // above.
          return (com.oblenia.schemas.soi.security.LogoutResponseDocument) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, options );
        }
        
        /**
         * Builds no document. It wraps the given stream so that its events are checked against
         * this type while the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, null );
        }
        
        /**
         * Same wrapping as above, with the options passed to the loader so they can change how the
         * wrapped stream is validated.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.security.LogoutResponseDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
