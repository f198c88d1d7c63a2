package com.oblenia.schemas.soi.statistics;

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
 * A document containing one domain element.
 * <p/>
 * This is a complex type.
 */
public interface DomainDocument extends XmlObject {
    /**
     * Looked up once, when this interface is initialized, through this interface's class loader.
     * The name must match the type system shared by the other classes here. A failure during that
     * lookup makes every later use of DomainDocument fail.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DomainDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("domain40c0doctype");

    /**
     * Gets the "domain" element
     */
    DomainType getDomain();

    /**
     * Sets the "domain" element
     */
    void setDomain(DomainType domain);

    /**
     * Appends and returns a new empty "domain" element
     */
    DomainType addNewDomain();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns an empty document with no domain element. Call addNewDomain() or setDomain()
         * before saving or validating. The context class loader used here must also see the type
         * system.
         */
        public static DomainDocument newInstance() {
            return (DomainDocument) XmlBeans.getContextTypeLoader().newInstance(DomainDocument.type, null);
        }

        /**
         * Null options give the same result as newInstance().
         */
        public static DomainDocument newInstance(XmlOptions options) {
            return (DomainDocument) XmlBeans.getContextTypeLoader().newInstance(DomainDocument.type, options);
        }

        /**
         * @param xmlAsString
         * @throws XmlException
         */
        public static DomainDocument parse(String xmlAsString) throws XmlException {
            // Takes XML text, not a file name. Because parsing targets this document type, a root
            // element other than domain is rejected with XmlException.
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, DomainDocument.type, null);
        }

        /**
         * @param xmlAsString
         * @param options
         * @throws XmlException
         */
        public static DomainDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Options may adjust parsing and validation. Null is what the single-argument form
            // passes.
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, DomainDocument.type, options);
        }

        /**
         * @param file
         * @throws XmlException
         * @throws IOException
         */
        public static DomainDocument parse(File file) throws XmlException, IOException {
            // IOException comes from reading the file. XmlException comes from bad XML or a root
            // element that is not domain.
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(file, DomainDocument.type, null);
        }

        /**
         * @param file
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static DomainDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(file, DomainDocument.type, options);
        }

        /**
         * @param u
         * @throws XmlException
         * @throws IOException
         */
        public static DomainDocument parse(URL u) throws XmlException, IOException {
            // The loader opens the URL, so any failure to reach or read it is an IOException.
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(u, DomainDocument.type, null);
        }

        /**
         * @param u
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static DomainDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(u, DomainDocument.type, options);
        }

        /**
         * @param is
         * @throws XmlException
         * @throws IOException
         */
        public static DomainDocument parse(InputStream is) throws XmlException, IOException {
            // Takes raw bytes; the encoding is read from the XML, as no charset is passed.
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(is, DomainDocument.type, null);
        }

        /**
         * @param is
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static DomainDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(is, DomainDocument.type, options);
        }

        /**
         * @param r
         * @throws XmlException
         * @throws IOException
         */
        public static DomainDocument parse(Reader r) throws XmlException, IOException {
            // Takes characters already decoded, so an encoding in the XML declaration does not
            // affect reading.
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(r, DomainDocument.type, null);
        }

        /**
         * @param r
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static DomainDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(r, DomainDocument.type, options);
        }

        /**
         * @param sr
         * @throws XmlException
         */
        public static DomainDocument parse(XMLStreamReader sr) throws XmlException {
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(sr, DomainDocument.type, null);
        }

        /**
         * @param sr
         * @param options
         * @throws XmlException
         */
        public static DomainDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(sr, DomainDocument.type, options);
        }

        /**
         * @param node
         * @throws XmlException
         */
        public static DomainDocument parse(Node node) throws XmlException {
            // The node must be a domain element or a document whose root is domain.
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(node, DomainDocument.type, null);
        }

        /**
         * @param node
         * @param options
         * @throws XmlException
         */
        public static DomainDocument parse(Node node, XmlOptions options) throws XmlException {
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(node, DomainDocument.type, options);
        }

        /**
         * @param xis
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static DomainDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Reads through the XMLBeans stream interface. Stream failures arrive as
            // XMLStreamException.
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(xis, DomainDocument.type, null);
        }

        /**
         * @param xis
         * @param options
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static DomainDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (DomainDocument) XmlBeans.getContextTypeLoader().parse(xis, DomainDocument.type, options);
        }

        /**
         * @param xis
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the stream so events are checked against this document type while read,
            // without building a document.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DomainDocument.type, null);
        }

        /**
         * @param xis
         * @param options
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DomainDocument.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated.
         */
        private Factory() {
        }

        ; // No instance of this class allowed
    }
}
