/*
 * Binds the logout response element's content type to the XMLBeans object model. The type constant
 * is resolved at interface initialisation from the schema type system name shared with the other
 * security types in this package. The nested Factory creates or parses instances by passing that
 * type to the context type loader. No accessors are declared, so content is reached through the
 * generic XmlObject methods.
 */
package com.oblenia.schemas.soi.security;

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
 * Instances are obtained only through Factory, which returns objects of the schema type held in
 * type.
 */
public interface LogoutResponse extends XmlObject {
  /**
   * Looked up through this interface's class loader; if the type system is not found there, the
   * error appears when the interface is initialised, before any Factory call.
   */
  SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader(LogoutResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7")
          .resolveHandle("logoutresponsea4ectype");

  /**
   * Each method forwards to XmlBeans.getContextTypeLoader(), which resolves types through the
   * current thread's context class loader, and supplies LogoutResponse.type so the cast matches.
   */
  public static final class Factory {
    /**
     * Creates an empty LogoutResponse with default options, since null is passed.
     */
    public static LogoutResponse newInstance() {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().newInstance(LogoutResponse.type, null);
    }
    public static LogoutResponse newInstance(XmlOptions options) {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().newInstance(LogoutResponse.type, options);
    }
    /**
     * Parses the complete string; malformed XML or content not fitting this type raises
     * XmlException.
     */
    public static LogoutResponse parse(String xmlAsString) throws XmlException {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(xmlAsString, LogoutResponse.type, (XmlOptions) null);
    }
    public static LogoutResponse parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(xmlAsString, LogoutResponse.type, options);
    }
    /**
     * The File, URL, InputStream and Reader overloads can also throw IOException from reading
     * their source.
     */
    public static LogoutResponse parse(File file) throws XmlException, IOException {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(file, LogoutResponse.type, (XmlOptions) null);
    }
    public static LogoutResponse parse(File file, XmlOptions options) throws XmlException, IOException {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(file, LogoutResponse.type, options);
    }
    /**
     * Loads the XML from the URL, then parses it as this type.
     */
    public static LogoutResponse parse(URL u) throws XmlException, IOException {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(u, LogoutResponse.type, (XmlOptions) null);
    }
    public static LogoutResponse parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(u, LogoutResponse.type, options);
    } public static LogoutResponse parse(InputStream is) throws XmlException, IOException {
      // Encoding is found from the bytes and any XML declaration, since the input is not yet
      // characters.
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(is, LogoutResponse.type, (XmlOptions) null);
    }
    public static LogoutResponse parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(is, LogoutResponse.type, options);
    }
    /**
     * The Reader provides decoded characters, so encoding is already settled.
     */
    public static LogoutResponse parse(Reader r) throws XmlException, IOException {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(r, LogoutResponse.type, (XmlOptions) null);
    }
    public static LogoutResponse parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(r, LogoutResponse.type, options);
    }
    public static LogoutResponse parse(XMLStreamReader sr) throws XmlException {

      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(sr, LogoutResponse.type, (XmlOptions) null);
    }

    public static LogoutResponse parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(sr, LogoutResponse.type, options);
    }

    /**
     * Builds the object from a DOM node instead of serialised text.
     */
    public static LogoutResponse parse(Node node) throws XmlException {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(node, LogoutResponse.type, (XmlOptions) null);
    }

    public static LogoutResponse parse(Node node, XmlOptions options) throws XmlException {
      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(node, LogoutResponse.type, options);
    }

    /**
     * XMLInputStream is the XMLBeans streaming type from org.apache.xmlbeans.xml.stream, not the
     * javax.xml.stream API used by the StAX overloads.
     */
    public static LogoutResponse parse(XMLInputStream xis) throws XmlException, XMLStreamException {

      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(xis, LogoutResponse.type, null);
    }

    public static LogoutResponse parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

      return (LogoutResponse)XmlBeans.getContextTypeLoader().parse(xis, LogoutResponse.type, options);
    }

    /**
     * Returns a wrapper that checks events against type as they are read, without building a
     * LogoutResponse.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {

      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, LogoutResponse.type, null);
    }

    /**
     * As above, with caller-supplied options controlling validation.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, LogoutResponse.type, options);
    }
    /**
     * The private constructor keeps Factory from being instantiated.
     */
    private Factory() {}
  }
}
