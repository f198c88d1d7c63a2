/*
 * Binds the logout element's content type to the XMLBeans object model. The type constant is
 * resolved when the interface is initialised, from the same schema type system name the other
 * security types in this package use, and the nested Factory passes it to the context type loader
 * so each object it creates or parses has that type. No accessors are declared here, so content is
 * reached through the generic XmlObject methods.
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
 * Describes the content of a logout element; LogoutDocument wraps it as the document root.
 */
public interface Logout extends XmlObject {
  /**
   * The failure to find the type system on this interface's class loader would show up when the
   * interface is first initialised, so Factory calls depend on this line succeeding.
   */
  SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader(Logout.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7")
          .resolveHandle("logout4aedtype");

  /**
   * Every method delegates to XmlBeans.getContextTypeLoader() with Logout.type, so lookups use the
   * calling thread's context class loader.
   */
  public static final class Factory {
    /**
     * Creates an empty Logout bound to type; passing null keeps the default options.
     */
    public static Logout newInstance() {
      return (Logout)XmlBeans.getContextTypeLoader().newInstance(Logout.type, null);
    }
    public static Logout newInstance(XmlOptions options) {
      return (Logout)XmlBeans.getContextTypeLoader().newInstance(Logout.type, options);
    }
    /**
     * Invalid XML, or content that does not fit this type, is reported as XmlException.
     */
    public static Logout parse(String xmlAsString) throws XmlException {
      return (Logout)XmlBeans.getContextTypeLoader().parse(xmlAsString, Logout.type, (XmlOptions) null);
    }
    public static Logout parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (Logout)XmlBeans.getContextTypeLoader().parse(xmlAsString, Logout.type, options);
    }
    /**
     * Reading the file can also fail with IOException, as can the URL, stream and reader
     * overloads.
     */
    public static Logout parse(File file) throws XmlException, IOException {
      return (Logout)XmlBeans.getContextTypeLoader().parse(file, Logout.type, (XmlOptions) null);
    }
    public static Logout parse(File file, XmlOptions options) throws XmlException, IOException {
      return (Logout)XmlBeans.getContextTypeLoader().parse(file, Logout.type, options);
    }
    /**
     * Fetches the XML from the given URL before parsing it.
     */
    public static Logout parse(URL u) throws XmlException, IOException {
      return (Logout)XmlBeans.getContextTypeLoader().parse(u, Logout.type, (XmlOptions) null);
    }
    public static Logout parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (Logout)XmlBeans.getContextTypeLoader().parse(u, Logout.type, options);
    } public static Logout parse(InputStream is) throws XmlException, IOException {
      // Encoding is detected from the bytes and any XML declaration.
      return (Logout)XmlBeans.getContextTypeLoader().parse(is, Logout.type, (XmlOptions) null);
    }
    public static Logout parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (Logout)XmlBeans.getContextTypeLoader().parse(is, Logout.type, options);
    }
    /**
     * The Reader already supplies characters, so no encoding detection applies.
     */
    public static Logout parse(Reader r) throws XmlException, IOException {
      return (Logout)XmlBeans.getContextTypeLoader().parse(r, Logout.type, (XmlOptions) null);
    }
    public static Logout parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (Logout)XmlBeans.getContextTypeLoader().parse(r, Logout.type, options);
    }
    /**
     * Reads from a StAX stream reader the caller has opened.
     */
    public static Logout parse(XMLStreamReader sr) throws XmlException {

      return (Logout)XmlBeans.getContextTypeLoader().parse(sr, Logout.type, (XmlOptions) null);
    }

    public static Logout parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (Logout)XmlBeans.getContextTypeLoader().parse(sr, Logout.type, options);
    }

    /**
     * Binds an existing DOM node instead of parsing text.
     */
    public static Logout parse(Node node) throws XmlException {
      return (Logout)XmlBeans.getContextTypeLoader().parse(node, Logout.type, (XmlOptions) null);
    }

    public static Logout parse(Node node, XmlOptions options) throws XmlException {
      return (Logout)XmlBeans.getContextTypeLoader().parse(node, Logout.type, options);
    }

    /**
     * Uses the XMLBeans XMLInputStream type, not the javax.xml.stream API.
     */
    public static Logout parse(XMLInputStream xis) throws XmlException, XMLStreamException {

      return (Logout)XmlBeans.getContextTypeLoader().parse(xis, Logout.type, null);
    }

    public static Logout parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

      return (Logout)XmlBeans.getContextTypeLoader().parse(xis, Logout.type, options);
    }

    /**
     * Returns a stream whose events are validated against type as they are read; no Logout object
     * is produced.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {

      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Logout.type, null);
    }

    /**
     * Same as above, with caller-supplied options.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {

      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Logout.type, options);
    }
    /**
     * Blocks instantiation, since Factory only offers static methods.
     */
    private Factory() {}
  }
}
