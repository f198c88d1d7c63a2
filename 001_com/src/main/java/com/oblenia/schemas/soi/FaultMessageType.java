/*
 * Describes the content of a faultMessage element: a code element typed as Faultcode, a reason
 * held as a string, and a detail element typed as Detail. FaultMessageDocument hands out this
 * interface through getFaultMessage, and getCode leads on to Faultcode, so the three interfaces
 * form a chain from the document root down to the fault code. Reason has two pairs of accessors:
 * getReason and setReason use java.lang.String, while xgetReason and xsetReason use the XmlString
 * wrapper. Detail is the only child with isSetDetail and unsetDetail, so its presence alone can be
 * tested and removed.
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
 * An XML FaultMessageType.
 *
 * This is a complex type.
 */
public interface FaultMessageType extends XmlObject {
    /**
     * Comes from the same named type system as FaultMessageDocument.type but under its own handle.
     * The Factory methods therefore treat input as this content type, not as a whole document.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FaultMessageType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("faultmessagetyped897type");
    
    /**
     * Gets the "code" element
     */
    Faultcode getCode();
    
    /**
     * Sets the "code" element
     */
    void setCode(Faultcode code);
    
    /**
     * Appends and returns a new empty "code" element
     */
    Faultcode addNewCode();
    
    /**
     * Gets the "reason" value
     */
    java.lang.String getReason();
    
    /**
     * Gets (as xml) the "reason" value
     */
    XmlString xgetReason();
    
    /**
     * Sets the "reason" value
     */
    void setReason(java.lang.String reason);
    
    /**
     * Sets (as xml) the "reason" value
     */
    void xsetReason(XmlString reason);
    
    /**
     * Gets the "detail" element
     */
    Detail getDetail();
    
    /**
     * True if has "detail" element
     */
    boolean isSetDetail();
    
    /**
     * Sets the "detail" element
     */
    void setDetail(Detail detail);
    
    /**
     * Appends and returns a new empty "detail" element
     */
    Detail addNewDetail();
    
    /**
     * Unsets the "detail" element
     */
    void unsetDetail();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates a FaultMessageType on its own, not attached to any document. It can then be
         * handed to a document's setFaultMessage.
         */
        public static FaultMessageType newInstance() {
          return (FaultMessageType) XmlBeans.getContextTypeLoader().newInstance( FaultMessageType.type, null ); 
        }
        
        /**
         * Forwards the caller's XmlOptions to the loader, where the no-argument form passes null.
         */
        public static FaultMessageType newInstance(XmlOptions options) {
          return (FaultMessageType) XmlBeans.getContextTypeLoader().newInstance( FaultMessageType.type, options ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static FaultMessageType parse(String xmlAsString) throws XmlException {
          // Parses the XML text against this content type rather than the document type, then
          // casts the loader's result to FaultMessageType.
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( xmlAsString, FaultMessageType.type, null ); 
        }
        
        public static FaultMessageType parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Parse failures surface as XmlException, and the options reach the loader unchanged.
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( xmlAsString, FaultMessageType.type, options ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static FaultMessageType parse(File file) throws XmlException, IOException {
          // The file is read by the loader, so read failures surface as IOException and content
          // errors as XmlException.
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( file, FaultMessageType.type, null ); 
        }
        
        public static FaultMessageType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( file, FaultMessageType.type, options ); 
        }
        
        public static FaultMessageType parse(URL u) throws XmlException, IOException {
          // Fetching the URL can fail with IOException before any XML is checked against this
          // type.
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( u, FaultMessageType.type, null ); 
        }
        
        public static FaultMessageType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( u, FaultMessageType.type, options ); 
        }
        
        public static FaultMessageType parse(InputStream is) throws XmlException, IOException {
          // Hands raw bytes to the loader, which decodes them as part of parsing.
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( is, FaultMessageType.type, null ); 
        }
        
        public static FaultMessageType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( is, FaultMessageType.type, options ); 
        }
        
        public static FaultMessageType parse(Reader r) throws XmlException, IOException {
          // Takes characters from the Reader, so no byte decoding happens in this path.
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( r, FaultMessageType.type, null ); 
        }
        
        public static FaultMessageType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( r, FaultMessageType.type, options ); 
        }
        
        public static FaultMessageType parse(XMLStreamReader sr) throws XmlException {
          // The StAX source declares no IOException, only XmlException.
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( sr, FaultMessageType.type, null ); 
        }
        
        public static FaultMessageType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( sr, FaultMessageType.type, options ); 
        }
        
        public static FaultMessageType parse(Node node) throws XmlException {
          // Types an existing DOM node as FaultMessageType instead of reading serialized text.
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( node, FaultMessageType.type, null ); 
        }
        
        public static FaultMessageType parse(Node node, XmlOptions options) throws XmlException {
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( node, FaultMessageType.type, options ); 
        }
        
        public static FaultMessageType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // The XMLInputStream source adds XMLStreamException to the exceptions a caller must
          // handle.
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( xis, FaultMessageType.type, null ); 
        }
        
        public static FaultMessageType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (FaultMessageType) XmlBeans.getContextTypeLoader().parse( xis, FaultMessageType.type, options ); 
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapped stream, not a FaultMessageType. Events read through the wrapper are
          // validated against this content type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FaultMessageType.type, null ); 
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same as the form above, with caller-supplied XmlOptions in place of null.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FaultMessageType.type, options ); 
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
