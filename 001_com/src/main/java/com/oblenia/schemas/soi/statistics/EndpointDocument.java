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
 * A document containing one endpoint element.
 * <p/>
 * This is a complex type.
 */
public interface EndpointDocument extends XmlObject {
    /**
     * Resolved once, when this interface is initialized, through its own class loader. The name
     * must match the type system the other classes here use, or initialization fails and the
     * interface cannot be used.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(EndpointDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("endpoint03cfdoctype");

    /**
     * Gets the "endpoint" element
     */
    EndpointType getEndpoint();

    /**
     * Sets the "endpoint" element
     */
    void setEndpoint(EndpointType endpoint);

    /**
     * Appends and returns a new empty "endpoint" element
     */
    EndpointType addNewEndpoint();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document with no endpoint element yet. Fill it with addNewEndpoint() or
         * setEndpoint(). This goes through the thread's context class loader, which must also
         * reach the type system.
         */
        public static EndpointDocument newInstance() {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().newInstance(EndpointDocument.type, null);
        }

        /**
         * Null options are what newInstance() passes, so both give the same document.
         */
        public static EndpointDocument newInstance(XmlOptions options) {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().newInstance(EndpointDocument.type, options);
        }

        /**
         * @param xmlAsString
         * @throws XmlException
         */
        public static EndpointDocument parse(String xmlAsString) throws XmlException {
            // The argument is XML text, not a path. Parsing targets this document type, so a root
            // element other than endpoint fails with XmlException.
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, EndpointDocument.type, null);
        }

        /**
         * @param xmlAsString
         * @param options
         * @throws XmlException
         */
        public static EndpointDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Options may carry parser and validation settings. Null behaves like parse(String).
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, EndpointDocument.type, options);
        }

        /**
         * @param file
         * @throws XmlException
         * @throws IOException
         */
        public static EndpointDocument parse(File file) throws XmlException, IOException {
            // IOException covers reading the file. XmlException covers malformed XML or a root
            // element that is not endpoint.
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(file, EndpointDocument.type, null);
        }

        /**
         * @param file
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static EndpointDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(file, EndpointDocument.type, options);
        }

        /**
         * @param u
         * @throws XmlException
         * @throws IOException
         */
        public static EndpointDocument parse(URL u) throws XmlException, IOException {
            // The loader opens the URL itself, so unreachable or unreadable URLs give IOException.
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(u, EndpointDocument.type, null);
        }

        /**
         * @param u
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static EndpointDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(u, EndpointDocument.type, options);
        }

        /**
         * @param is
         * @throws XmlException
         * @throws IOException
         */
        public static EndpointDocument parse(InputStream is) throws XmlException, IOException {
            // Reads bytes, so the encoding comes from the XML content since no charset is passed.
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(is, EndpointDocument.type, null);
        }

        /**
         * @param is
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static EndpointDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(is, EndpointDocument.type, options);
        }

        /**
         * @param r
         * @throws XmlException
         * @throws IOException
         */
        public static EndpointDocument parse(Reader r) throws XmlException, IOException {
            // Takes already decoded characters, so an encoding in the XML declaration has no
            // effect on reading.
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(r, EndpointDocument.type, null);
        }

        /**
         * @param r
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static EndpointDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(r, EndpointDocument.type, options);
        }

        /**
         * @param sr
         * @throws XmlException
         */
        public static EndpointDocument parse(XMLStreamReader sr) throws XmlException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(sr, EndpointDocument.type, null);
        }

        /**
         * @param sr
         * @param options
         * @throws XmlException
         */
        public static EndpointDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(sr, EndpointDocument.type, options);
        }

        /**
         * @param node
         * @throws XmlException
         */
        public static EndpointDocument parse(Node node) throws XmlException {
            // The node must be an endpoint element or a document whose root is endpoint.
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(node, EndpointDocument.type, null);
        }

        /**
         * @param node
         * @param options
         * @throws XmlException
         */
        public static EndpointDocument parse(Node node, XmlOptions options) throws XmlException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(node, EndpointDocument.type, options);
        }

        /**
         * @param xis
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static EndpointDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Reads through the XMLBeans stream interface. Failures of that stream arrive as
            // XMLStreamException.
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(xis, EndpointDocument.type, null);
        }

        /**
         * @param xis
         * @param options
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static EndpointDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(xis, EndpointDocument.type, options);
        }

        /**
         * @param xis
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a stream that validates events against this document type as they are read,
            // without building a document.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EndpointDocument.type, null);
        }

        /**
         * @param xis
         * @param options
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EndpointDocument.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated.
         */
        private Factory() {
        }

        ; // No instance of this class allowed
    }
}
