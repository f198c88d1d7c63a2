/*
 * Gives typed access to an XML document whose single root is the
 * displayLocalFileLoggingDestinationResponse element, built on Apache XmlBeans. The interface
 * fixes its schema type once, in the type constant, and the accessors get, set or append that root
 * element. Every Factory method hands its input, that constant and an optional XmlOptions to the
 * context type loader, then casts the result to this interface. The overloads without options pass
 * null, so the library's default options apply.
 */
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
 * A document containing one displayLocalFileLoggingDestinationResponse element.
 * <p/>
 * This is a complex type.
 */
public interface DisplayLocalFileLoggingDestinationResponseDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialized, by looking up the named handle in the
     * compiled schema type system found through this interface's own class loader. Every Factory
     * method reads this constant, so the first Factory call triggers the lookup.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DisplayLocalFileLoggingDestinationResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("displaylocalfileloggingdestinationresponse326fdoctype");

    /**
     * Gets the "displayLocalFileLoggingDestinationResponse" element
     */
    DisplayLocalFileLoggingDestinationResponse getDisplayLocalFileLoggingDestinationResponse();

    /**
     * Sets the "displayLocalFileLoggingDestinationResponse" element
     */
    void setDisplayLocalFileLoggingDestinationResponse(DisplayLocalFileLoggingDestinationResponse displayLocalFileLoggingDestinationResponse);

    /**
     * Appends and returns a new empty "displayLocalFileLoggingDestinationResponse" element
     */
    DisplayLocalFileLoggingDestinationResponse addNewDisplayLocalFileLoggingDestinationResponse();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds an empty document of this type through the context type loader, which uses the
         * current thread's context class loader. The root element must be added afterwards with
         * addNewDisplayLocalFileLoggingDestinationResponse.
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument newInstance() {
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().newInstance(DisplayLocalFileLoggingDestinationResponseDocument.type, null);
        }

        /**
         * Same as the no-argument form, but the given options shape how the new document is
         * created.
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument newInstance(XmlOptions options) {
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().newInstance(DisplayLocalFileLoggingDestinationResponseDocument.type, options);
        }

        /**
         * @param xmlAsString
         * @throws XmlException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(String xmlAsString) throws XmlException {
            // Parses the whole string as XML and binds it to this document type; the cast assumes
            // the loader returns an instance of this interface for the type it was given.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, DisplayLocalFileLoggingDestinationResponseDocument.type, null);
        }

        /**
         * @param xmlAsString
         * @param options
         * @throws XmlException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Same as the string form, with options passed through to the parser, for example to
            // change how the input is loaded.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, DisplayLocalFileLoggingDestinationResponseDocument.type, options);
        }

        /**
         * @param file
         * @throws XmlException
         * @throws IOException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(File file) throws XmlException, IOException {
            // Reads and parses the file; failures while reading surface as IOException, and
            // malformed XML as XmlException.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(file, DisplayLocalFileLoggingDestinationResponseDocument.type, null);
        }

        /**
         * @param file
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            // Same as the single-argument file form, with the caller's options passed through.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(file, DisplayLocalFileLoggingDestinationResponseDocument.type, options);
        }

        /**
         * @param u
         * @throws XmlException
         * @throws IOException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(URL u) throws XmlException, IOException {
            // Opens the URL and parses its content, so it depends on the URL being reachable; read
            // failures become IOException.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(u, DisplayLocalFileLoggingDestinationResponseDocument.type, null);
        }

        /**
         * @param u
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            // Same as the single-argument URL form, with the caller's options passed through.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(u, DisplayLocalFileLoggingDestinationResponseDocument.type, options);
        }

        /**
         * @param is
         * @throws XmlException
         * @throws IOException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(InputStream is) throws XmlException, IOException {
            // Parses raw bytes, leaving the parser to find the character encoding from the XML
            // content itself.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(is, DisplayLocalFileLoggingDestinationResponseDocument.type, null);
        }

        /**
         * @param is
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            // Same as the single-argument byte-stream form, with the caller's options passed
            // through.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(is, DisplayLocalFileLoggingDestinationResponseDocument.type, options);
        }

        /**
         * @param r
         * @throws XmlException
         * @throws IOException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(Reader r) throws XmlException, IOException {
            // Parses characters that are already decoded, so the Reader's charset, not the XML
            // declaration, decides how the bytes were turned into text.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(r, DisplayLocalFileLoggingDestinationResponseDocument.type, null);
        }

        /**
         * @param r
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            // Same as the single-argument Reader form, with the caller's options passed through.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(r, DisplayLocalFileLoggingDestinationResponseDocument.type, options);
        }

        /**
         * @param sr
         * @throws XmlException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(XMLStreamReader sr) throws XmlException {
            // Builds the document from a StAX reader's events, starting at the reader's current
            // position; only XmlException is declared, with no IOException.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, DisplayLocalFileLoggingDestinationResponseDocument.type, null);
        }

        /**
         * @param sr
         * @param options
         * @throws XmlException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            // Same as the single-argument StAX form, with the caller's options passed through.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(sr, DisplayLocalFileLoggingDestinationResponseDocument.type, options);
        }

        /**
         * @param node
         * @throws XmlException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(Node node) throws XmlException {
            // Builds the document from an existing DOM node instead of text, so no character
            // decoding happens here.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(node, DisplayLocalFileLoggingDestinationResponseDocument.type, null);
        }

        /**
         * @param node
         * @param options
         * @throws XmlException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(Node node, XmlOptions options) throws XmlException {
            // Same as the single-argument DOM form, with the caller's options passed through.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(node, DisplayLocalFileLoggingDestinationResponseDocument.type, options);
        }

        /**
         * @param xis
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Builds the document from XmlBeans' own XMLInputStream event type, whose read errors
            // surface as XMLStreamException.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, DisplayLocalFileLoggingDestinationResponseDocument.type, null);
        }

        /**
         * @param xis
         * @param options
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static DisplayLocalFileLoggingDestinationResponseDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same as the single-argument XMLInputStream form, with the caller's options passed
            // through.
            return (DisplayLocalFileLoggingDestinationResponseDocument) XmlBeans.getContextTypeLoader().parse(xis, DisplayLocalFileLoggingDestinationResponseDocument.type, options);
        }

        /**
         * @param xis
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapping stream rather than a document, so events can be checked against
            // this type while the caller reads them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DisplayLocalFileLoggingDestinationResponseDocument.type, null);
        }

        /**
         * @param xis
         * @param options
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Same as the single-argument validating form, with the caller's options passed
            // through to the validation.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DisplayLocalFileLoggingDestinationResponseDocument.type, options);
        }

        /**
         * Declaring a private constructor removes the default public one, so Factory is used only
         * through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
