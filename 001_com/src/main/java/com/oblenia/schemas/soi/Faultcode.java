/*
 * Describes a fault code: a string value plus a subcode element typed as Subcode. It is reached
 * from FaultMessageType through getCode, setCode or addNewCode, and its subcode accessors lead one
 * step further down. The value has a String pair of accessors and an XmlString pair; the
 * x-prefixed forms read or write the XML wrapper object instead of the plain Java string. Subcode
 * is the only child that can be tested with isSetSubcode and removed with unsetSubcode. The
 * Factory resolves every instance through the context type loader against the static type handle.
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
 * An XML Faultcode.
 *
 * This is a complex type.
 */
public interface Faultcode extends XmlObject {
    /**
     * Looked up in the same named type system as the fault message types, under the handle for
     * this code type. Every Factory method below relies on it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(Faultcode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("faultcodedb15type");
    
    /**
     * Gets the "value" value
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" value
     */
    XmlString xgetValue();
    
    /**
     * Sets the "value" value
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" value
     */
    void xsetValue(XmlString value);
    
    /**
     * Gets the "subcode" element
     */
    Subcode getSubcode();
    
    /**
     * True if has "subcode" element
     */
    boolean isSetSubcode();
    
    /**
     * Sets the "subcode" element
     */
    void setSubcode(Subcode subcode);
    
    /**
     * Appends and returns a new empty "subcode" element
     */
    Subcode addNewSubcode();
    
    /**
     * Unsets the "subcode" element
     */
    void unsetSubcode();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Builds an empty Faultcode with no options, not attached to any FaultMessageType. It can
         * later be handed to setCode.
         */
        public static Faultcode newInstance() {
          return (Faultcode) XmlBeans.getContextTypeLoader().newInstance( Faultcode.type, null ); 
        }
        
        /**
         * Passes the caller's XmlOptions to the loader instead of null.
         */
        public static Faultcode newInstance(XmlOptions options) {
          return (Faultcode) XmlBeans.getContextTypeLoader().newInstance( Faultcode.type, options ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static Faultcode parse(String xmlAsString) throws XmlException {
          // Treats the string as XML text to parse against the Faultcode type, then casts the
          // loader's result to this interface.
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( xmlAsString, Faultcode.type, null ); 
        }
        
        public static Faultcode parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Text that cannot be parsed is reported as XmlException, the only checked exception
          // here.
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( xmlAsString, Faultcode.type, options ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static Faultcode parse(File file) throws XmlException, IOException {
          // Reading the file can fail with IOException, and parsing its content can fail with
          // XmlException.
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( file, Faultcode.type, null ); 
        }
        
        public static Faultcode parse(File file, XmlOptions options) throws XmlException, IOException {
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( file, Faultcode.type, options ); 
        }
        
        public static Faultcode parse(URL u) throws XmlException, IOException {
          // The loader opens and reads the URL, so access failures come back as IOException.
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( u, Faultcode.type, null ); 
        }
        
        public static Faultcode parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( u, Faultcode.type, options ); 
        }
        
        public static Faultcode parse(InputStream is) throws XmlException, IOException {
          // Raw bytes go to the loader, which decodes characters as it parses.
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( is, Faultcode.type, null ); 
        }
        
        public static Faultcode parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( is, Faultcode.type, options ); 
        }
        
        public static Faultcode parse(Reader r) throws XmlException, IOException {
          // Characters come from the Reader already decoded.
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( r, Faultcode.type, null ); 
        }
        
        public static Faultcode parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( r, Faultcode.type, options ); 
        }
        
        public static Faultcode parse(XMLStreamReader sr) throws XmlException {
          // Parses from a StAX reader and declares only XmlException.
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( sr, Faultcode.type, null ); 
        }
        
        public static Faultcode parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( sr, Faultcode.type, options ); 
        }
        
        public static Faultcode parse(Node node) throws XmlException {
          // Types an existing DOM node as Faultcode instead of reading text.
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( node, Faultcode.type, null ); 
        }
        
        public static Faultcode parse(Node node, XmlOptions options) throws XmlException {
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( node, Faultcode.type, options ); 
        }
        
        public static Faultcode parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // The XMLInputStream form adds XMLStreamException to the checked exceptions.
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( xis, Faultcode.type, null ); 
        }
        
        public static Faultcode parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (Faultcode) XmlBeans.getContextTypeLoader().parse( xis, Faultcode.type, options ); 
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so that events read through it are checked against the Faultcode
          // type, rather than returning a Faultcode.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Faultcode.type, null ); 
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same wrapping as the form above, with the caller's XmlOptions forwarded instead of
          // null.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Faultcode.type, options ); 
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
