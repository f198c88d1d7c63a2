/*
 * Declares a typed XML view of a document whose root is one faultMessage element, with accessors
 * for its FaultMessageType child and a nested Factory that builds or parses such documents. Every
 * Factory method asks XmlBeans.getContextTypeLoader() to do the work, passes the static type
 * handle, and casts the loader's result back to this interface. That handle is the one piece of
 * state all the methods share. From a document, data flows down through getFaultMessage or
 * addNewFaultMessage to the code, reason and detail declared in FaultMessageType.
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
 * A document containing one faultMessage element.
 *
 * This is a complex type.
 */
public interface FaultMessageDocument extends XmlObject {
    /**
     * Set once, when the interface is initialized. It finds the type system of the given name
     * through this interface's own class loader, then resolves the handle for this document type.
     * Every Factory method below passes this same SchemaType, so changing it changes what they all
     * create and parse.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FaultMessageDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("faultmessage14eddoctype");
    
    /**
     * Gets the "faultMessage" element
     */
    FaultMessageType getFaultMessage();
    
    /**
     * Sets the "faultMessage" element
     */
    void setFaultMessage(FaultMessageType faultMessage);
    
    /**
     * Appends and returns a new empty "faultMessage" element
     */
    FaultMessageType addNewFaultMessage();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates an empty document of this type with no options. No faultMessage child exists
         * yet, so one must be added with setFaultMessage or addNewFaultMessage.
         */
        public static FaultMessageDocument newInstance() {
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().newInstance( FaultMessageDocument.type, null ); 
        }
        
        /**
         * Differs from the no-argument form only in forwarding the caller's XmlOptions to the
         * loader instead of null.
         */
        public static FaultMessageDocument newInstance(XmlOptions options) {
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().newInstance( FaultMessageDocument.type, options ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static FaultMessageDocument parse(String xmlAsString) throws XmlException {
          // The string is the XML text itself, not a path or URL. It is parsed against this
          // document type, and the loader's result is cast to FaultMessageDocument.
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, FaultMessageDocument.type, null ); 
        }
        
        public static FaultMessageDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Malformed or unparsable text is reported as XmlException, the only checked exception
          // this overload declares.
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, FaultMessageDocument.type, options ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static FaultMessageDocument parse(File file) throws XmlException, IOException {
          // The File, URL, stream and reader overloads also declare IOException, because reading
          // the source can fail before any XML is parsed.
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( file, FaultMessageDocument.type, null ); 
        }
        
        public static FaultMessageDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( file, FaultMessageDocument.type, options ); 
        }
        
        public static FaultMessageDocument parse(URL u) throws XmlException, IOException {
          // The loader reads the URL itself, so failures to reach or read it come back as
          // IOException rather than XmlException.
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( u, FaultMessageDocument.type, null ); 
        }
        
        public static FaultMessageDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( u, FaultMessageDocument.type, options ); 
        }
        
        public static FaultMessageDocument parse(InputStream is) throws XmlException, IOException {
          // A byte stream leaves character decoding to the XML parser, unlike the Reader
          // overloads, which receive characters that are already decoded.
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( is, FaultMessageDocument.type, null ); 
        }
        
        public static FaultMessageDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( is, FaultMessageDocument.type, options ); 
        }
        
        public static FaultMessageDocument parse(Reader r) throws XmlException, IOException {
          // The Reader supplies characters, so the XML text is taken as already decoded.
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( r, FaultMessageDocument.type, null ); 
        }
        
        public static FaultMessageDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( r, FaultMessageDocument.type, options ); 
        }
        
        public static FaultMessageDocument parse(XMLStreamReader sr) throws XmlException {
          // Reads from a StAX XMLStreamReader and, unlike the file and stream sources, declares
          // only XmlException.
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( sr, FaultMessageDocument.type, null ); 
        }
        
        public static FaultMessageDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( sr, FaultMessageDocument.type, options ); 
        }
        
        public static FaultMessageDocument parse(Node node) throws XmlException {
          // Builds the typed view from an existing DOM node rather than from serialized XML text.
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( node, FaultMessageDocument.type, null ); 
        }
        
        public static FaultMessageDocument parse(Node node, XmlOptions options) throws XmlException {
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( node, FaultMessageDocument.type, options ); 
        }
        
        public static FaultMessageDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the XMLBeans XMLInputStream API, which adds XMLStreamException to the checked
          // exceptions.
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( xis, FaultMessageDocument.type, null ); 
        }
        
        public static FaultMessageDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (FaultMessageDocument) XmlBeans.getContextTypeLoader().parse( xis, FaultMessageDocument.type, options ); 
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns no document. It wraps the given stream so that the events read through it are
          // validated against this document type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FaultMessageDocument.type, null ); 
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FaultMessageDocument.type, options ); 
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
