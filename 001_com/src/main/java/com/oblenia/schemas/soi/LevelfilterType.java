package com.oblenia.schemas.soi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML LevelfilterType.
 *
 * This is a complex type.
 */
public interface LevelfilterType extends XmlObject {
    /**
     * Resolved once, when the interface is initialized, from the same type system as the other
     * types in this package. The handle must name a type that exists in that system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(LevelfilterType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("levelfiltertyped85ctype");
    
    /**
     * Gets the "domain" value
     */
    boolean getDomain();
    
    /**
     * Gets (as xml) the "domain" value
     */
    XmlBoolean xgetDomain();
    
    /**
     * True if has "domain" value
     */
    boolean isSetDomain();
    
    /**
     * Sets the "domain" value
     */
    void setDomain(boolean domain);
    
    /**
     * Sets (as xml) the "domain" value
     */
    void xsetDomain(XmlBoolean domain);
    
    /**
     * Unsets the "domain" value
     */
    void unsetDomain();
    
    /**
     * Gets the "application" value
     */
    boolean getApplication();
    
    /**
     * Gets (as xml) the "application" value
     */
    XmlBoolean xgetApplication();
    
    /**
     * True if has "application" value
     */
    boolean isSetApplication();
    
    /**
     * Sets the "application" value
     */
    void setApplication(boolean application);
    
    /**
     * Sets (as xml) the "application" value
     */
    void xsetApplication(XmlBoolean application);
    
    /**
     * Unsets the "application" value
     */
    void unsetApplication();
    
    /**
     * Gets the "endpoint" value
     */
    boolean getEndpoint();
    
    /**
     * Gets (as xml) the "endpoint" value
     */
    XmlBoolean xgetEndpoint();
    
    /**
     * True if has "endpoint" value
     */
    boolean isSetEndpoint();
    
    /**
     * Sets the "endpoint" value
     */
    void setEndpoint(boolean endpoint);
    
    /**
     * Sets (as xml) the "endpoint" value
     */
    void xsetEndpoint(XmlBoolean endpoint);
    
    /**
     * Unsets the "endpoint" value
     */
    void unsetEndpoint();
    
    /**
     * Gets the "operation" value
     */
    boolean getOperation();
    
    /**
     * Gets (as xml) the "operation" value
     */
    XmlBoolean xgetOperation();
    
    /**
     * True if has "operation" value
     */
    boolean isSetOperation();
    
    /**
     * Sets the "operation" value
     */
    void setOperation(boolean operation);
    
    /**
     * Sets (as xml) the "operation" value
     */
    void xsetOperation(XmlBoolean operation);
    
    /**
     * Unsets the "operation" value
     */
    void unsetOperation();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * A new instance has none of domain, application, endpoint or operation set. Their getters
         * return a primitive boolean, which cannot express absence, so isSetDomain and its
         * siblings are the only way to tell an unset flag from one set to false. The unset methods
         * remove a flag entirely rather than setting it false.
         */
        public static LevelfilterType newInstance() {
          // Resolution uses the calling thread's context class loader, which can differ from the
          // loader that produced type.
          return (LevelfilterType) XmlBeans.getContextTypeLoader().newInstance( LevelfilterType.type, null ); 
        }
        
        /**
         * Null options mean library defaults, identical to the overload above.
         */
        public static LevelfilterType newInstance(XmlOptions options) {
          return (LevelfilterType) XmlBeans.getContextTypeLoader().newInstance( LevelfilterType.type, options ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static LevelfilterType parse(String xmlAsString) throws XmlException {
          // Takes XML text, not a path. Because the loader is given this type, the result can be
          // cast to LevelfilterType.
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LevelfilterType.type, null ); 
        }
        
        public static LevelfilterType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( xmlAsString, LevelfilterType.type, options ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static LevelfilterType parse(File file) throws XmlException, IOException {
          // A read failure throws IOException, while malformed markup throws XmlException.
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( file, LevelfilterType.type, null ); 
        }
        
        public static LevelfilterType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( file, LevelfilterType.type, options ); 
        }
        
        public static LevelfilterType parse(URL u) throws XmlException, IOException {
          // The URL is opened and read here, so a remote address means a blocking network read.
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( u, LevelfilterType.type, null ); 
        }
        
        public static LevelfilterType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( u, LevelfilterType.type, options ); 
        }
        
        public static LevelfilterType parse(InputStream is) throws XmlException, IOException {
          // The encoding comes from the document bytes, not from the platform default.
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( is, LevelfilterType.type, null ); 
        }
        
        public static LevelfilterType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( is, LevelfilterType.type, options ); 
        }
        
        public static LevelfilterType parse(Reader r) throws XmlException, IOException {
          // Text from a Reader is already decoded, so any encoding named in the prolog is not used
          // for decoding.
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( r, LevelfilterType.type, null ); 
        }
        
        public static LevelfilterType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( r, LevelfilterType.type, options ); 
        }
        
        public static LevelfilterType parse(XMLStreamReader sr) throws XmlException {
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( sr, LevelfilterType.type, null ); 
        }
        
        public static LevelfilterType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( sr, LevelfilterType.type, options ); 
        }
        
        public static LevelfilterType parse(Node node) throws XmlException {
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( node, LevelfilterType.type, null ); 
        }
        
        public static LevelfilterType parse(Node node, XmlOptions options) throws XmlException {
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( node, LevelfilterType.type, options ); 
        }
        
        public static LevelfilterType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // This overload uses the library's own XMLInputStream and XMLStreamException, not the
          // javax.xml.stream types accepted above.
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( xis, LevelfilterType.type, null ); 
        }
        
        public static LevelfilterType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (LevelfilterType) XmlBeans.getContextTypeLoader().parse( xis, LevelfilterType.type, options ); 
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // The returned stream checks events against this type as they are read. Invalid content
          // shows up during reading, not at this call.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LevelfilterType.type, null ); 
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, LevelfilterType.type, options ); 
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
