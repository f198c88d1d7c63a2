/*
 * Binds an XML document whose root is a logout element to the XMLBeans object model. The type
 * constant is looked up once, at interface initialisation, in the schema type system reached
 * through this interface's class loader. Factory creates or parses documents by handing that type
 * to the context type loader, and the accessors then reach the Logout content of the root. A new
 * document is typically filled through addNewLogout or setLogout before it is serialised.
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
 * Instances come only from Factory; the root element they hold is typed as Logout.
 */
public interface LogoutDocument extends XmlObject {
  /**
   * Resolved from the type system name shared by the security types in this package; if that type
   * system cannot be loaded, the error arises when this interface is initialised.
   */
  SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader(LogoutDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7")
          .resolveHandle("logout8edddoctype");

  /**
   * Returns the root element's content as a Logout, the view through which a parsed request is
   * read.
   */
  Logout getLogout();

  /**
   * Places a Logout built elsewhere at the root of this document.
   */
  void setLogout(Logout logout);

  /**
   * Adds a new, empty root element and returns it, letting the caller fill the logout content in
   * place.
   */
  Logout addNewLogout();

  /**
   * All methods call XmlBeans.getContextTypeLoader() and pass LogoutDocument.type, so the cast to
   * this interface fits the object the loader builds.
   */
  public static final class Factory {
    /**
     * Starts an empty document with default options; the root is added afterwards through
     * addNewLogout or setLogout.
     */
    public static LogoutDocument newInstance() {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().newInstance(LogoutDocument.type, null);
    }
    public static LogoutDocument newInstance(XmlOptions options) {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().newInstance(LogoutDocument.type, options);
    }
    /**
     * Text that is not well formed, or whose root does not match this document type, causes
     * XmlException.
     */
    public static LogoutDocument parse(String xmlAsString) throws XmlException {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, LogoutDocument.type, (XmlOptions) null);
    }
    public static LogoutDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, LogoutDocument.type, options);
    }
    /**
     * The File, URL, InputStream and Reader forms may also throw IOException while reading.
     */
    public static LogoutDocument parse(File file) throws XmlException, IOException {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(file, LogoutDocument.type, (XmlOptions) null);
    }
    public static LogoutDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(file, LogoutDocument.type, options);
    }
    public static LogoutDocument parse(URL u) throws XmlException, IOException {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(u, LogoutDocument.type, (XmlOptions) null);
    }
    public static LogoutDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(u, LogoutDocument.type, options);
    } public static LogoutDocument parse(InputStream is) throws XmlException, IOException {
      // For byte input the encoding comes from the data and its XML declaration.
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(is, LogoutDocument.type, (XmlOptions) null);
    }
    public static LogoutDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(is, LogoutDocument.type, options);
    }
    public static LogoutDocument parse(Reader r) throws XmlException, IOException {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(r, LogoutDocument.type, (XmlOptions) null);
    }
    public static LogoutDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(r, LogoutDocument.type, options);
    }
    /**
     * Takes its events from a StAX reader that the caller positions and supplies.
     */
    public static LogoutDocument parse(XMLStreamReader sr) throws XmlException {

      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(sr, LogoutDocument.type, (XmlOptions) null);
    }

    public static LogoutDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(sr, LogoutDocument.type, options);
    }

    /**
     * Builds the document from a DOM node already in memory.
     */
    public static LogoutDocument parse(Node node) throws XmlException {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(node, LogoutDocument.type, (XmlOptions) null);
    }

    public static LogoutDocument parse(Node node, XmlOptions options) throws XmlException {
      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(node, LogoutDocument.type, options);
    }

    /**
     * XMLInputStream here is the XMLBeans streaming type, distinct from the StAX reader overloads
     * above.
     */
    public static LogoutDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {

      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(xis, LogoutDocument.type, null);
    }

    public static LogoutDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

      return (LogoutDocument)XmlBeans.getContextTypeLoader().parse(xis, LogoutDocument.type, options);
    }

    /**
     * Wraps the stream so its events are validated against this document type while they are read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {

      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, LogoutDocument.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, LogoutDocument.type, options);
    }
    /**
     * A private constructor stops anyone creating a Factory; only its static methods are used.
     */
    private Factory() {}
  }
}
