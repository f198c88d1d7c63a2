/*
 * Binds an XML document whose root element holds a login response to the XMLBeans typed object
 * model. The constant type is resolved once, when the interface is first initialised, from the
 * schema type system found through this interface's own class loader. Every Factory method then
 * hands that SchemaType to the thread's context type loader, so the object it returns is bound to
 * this document type and the cast succeeds. The three accessors work on the single root element.
 * The Factory overloads differ only in where the XML comes from and whether options are given.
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
 * Callers never implement this interface; instances come from Factory, which asks the XMLBeans
 * type loader to build an object of the schema type held in type.
 */
public interface LoginResponseDocument extends XmlObject {
  /**
   * Initialised with the interface, so if the named type system cannot be loaded from this class
   * loader, the error appears on first use of the interface, before any Factory method can run.
   */
  SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader(LoginResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7")
          .resolveHandle("loginresponsed66fdoctype");

  /**
   * Reads the root element's content as a LoginResponse view, which is how code reaches the fields
   * of a parsed response.
   */
  LoginResponse getLoginResponse();

  /**
   * Puts a LoginResponse built elsewhere at the root; addNewLoginResponse is the alternative when
   * the content is to be filled in place.
   */
  void setLoginResponse(LoginResponse loginResponse);

  /**
   * Creates a new, empty root element and returns it so the caller can populate it directly inside
   * this document.
   */
  LoginResponse addNewLoginResponse();

  /**
   * Each method forwards to XmlBeans.getContextTypeLoader(), so types are looked up through the
   * current thread's context class loader, and passes type so the result matches this interface.
   */
  public static final class Factory {
    /**
     * Builds an empty document bound to type; null options means the library defaults.
     */
    public static LoginResponseDocument newInstance() {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().newInstance(LoginResponseDocument.type, null);
    }
    public static LoginResponseDocument newInstance(XmlOptions options) {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().newInstance(LoginResponseDocument.type, options);
    }
    /**
     * Parses the whole string as XML; malformed text, or a root that does not fit this document
     * type, is reported as XmlException.
     */
    public static LoginResponseDocument parse(String xmlAsString) throws XmlException {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, LoginResponseDocument.type, (XmlOptions) null);
    }
    public static LoginResponseDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, LoginResponseDocument.type, options);
    }
    /**
     * The File, URL, InputStream and Reader overloads can also throw IOException while reading the
     * source.
     */
    public static LoginResponseDocument parse(File file) throws XmlException, IOException {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(file, LoginResponseDocument.type, (XmlOptions) null);
    }
    public static LoginResponseDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(file, LoginResponseDocument.type, options);
    }
    public static LoginResponseDocument parse(URL u) throws XmlException, IOException {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(u, LoginResponseDocument.type, (XmlOptions) null);
    }
    public static LoginResponseDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(u, LoginResponseDocument.type, options);
    } public static LoginResponseDocument parse(InputStream is) throws XmlException, IOException {
      // Works from bytes, so the character encoding is taken from the data and its XML
      // declaration, unlike the Reader overload, which already receives characters.
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(is, LoginResponseDocument.type, (XmlOptions) null);
    }
    public static LoginResponseDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(is, LoginResponseDocument.type, options);
    }
    public static LoginResponseDocument parse(Reader r) throws XmlException, IOException {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(r, LoginResponseDocument.type, (XmlOptions) null);
    }
    public static LoginResponseDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(r, LoginResponseDocument.type, options);
    }
    /**
     * Builds the document from a StAX reader supplied by the caller.
     */
    public static LoginResponseDocument parse(XMLStreamReader sr) throws XmlException {

      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(sr, LoginResponseDocument.type, (XmlOptions) null);
    }

    public static LoginResponseDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(sr, LoginResponseDocument.type, options);
    }

    /**
     * Builds the document from an existing DOM node rather than from raw text.
     */
    public static LoginResponseDocument parse(Node node) throws XmlException {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(node, LoginResponseDocument.type, (XmlOptions) null);
    }

    public static LoginResponseDocument parse(Node node, XmlOptions options) throws XmlException {
      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(node, LoginResponseDocument.type, options);
    }

    /**
     * XMLInputStream here is the XMLBeans streaming type from org.apache.xmlbeans.xml.stream, not
     * a StAX class.
     */
    public static LoginResponseDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {

      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(xis, LoginResponseDocument.type, null);
    }

    public static LoginResponseDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

      return (LoginResponseDocument)XmlBeans.getContextTypeLoader().parse(xis, LoginResponseDocument.type, options);
    }

    /**
     * Wraps the stream so events read through it are checked against type as they pass, rather
     * than being built into a document.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {

      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, LoginResponseDocument.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, LoginResponseDocument.type, options);
    }
    /**
     * A private constructor leaves Factory as a holder of static methods only.
     */
    private Factory() {}
  }
}
