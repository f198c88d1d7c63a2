/*
 * Wraps a GetMessageStatistics element as a full XML document, so that the element can be created,
 * parsed or validated as the document's root rather than as a fragment. The root is read through
 * getGetMessageStatistics and filled either with setGetMessageStatistics or by
 * addNewGetMessageStatistics, which creates it empty in place. Its Factory mirrors the element
 * type's Factory, covering new instances, parsing from strings, files, URLs, streams, readers,
 * StAX readers, DOM nodes and XmlBeans input streams, and validating stream wrappers. Every
 * Factory method passes this interface's static type to the context type loader.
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

public interface GetMessageStatisticsDocument extends XmlObject {
    /**
     * Document type resolved from the same named type system as GetMessageStatistics. It is passed
     * to every Factory call so that the casts to GetMessageStatisticsDocument hold.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetMessageStatisticsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getmessagestatistics4f90doctype");

    /**
     * Returns the root request element, which is null in a new empty document until one is set or
     * added.
     */
    GetMessageStatistics getGetMessageStatistics();

    void setGetMessageStatistics(GetMessageStatistics getMessageStatistics);

    /**
     * Creates the root element empty inside this document and returns it, ready for its domain,
     * groups and time-slice fields to be set.
     */
    GetMessageStatistics addNewGetMessageStatistics();

    /**
     * Reads or creates whole documents whose root must be a GetMessageStatistics element. Use
     * GetMessageStatistics.Factory when the element itself is the unit of work.
     */
    public static final class Factory {
        public static GetMessageStatisticsDocument newInstance() {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().newInstance(GetMessageStatisticsDocument.type, null);
        }

        public static GetMessageStatisticsDocument newInstance(XmlOptions options) {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().newInstance(GetMessageStatisticsDocument.type, options);
        }

        /**
         * Expects complete XML text with the request as its root element. Text the loader cannot
         * read as this document type raises XmlException.
         */
        public static GetMessageStatisticsDocument parse(String xmlAsString) throws XmlException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetMessageStatisticsDocument.type, null);
        }

        public static GetMessageStatisticsDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetMessageStatisticsDocument.type, options);
        }

        /**
         * Reads the document from a file. Read failures surface as IOException, and content that
         * does not match this document type surfaces as XmlException.
         */
        public static GetMessageStatisticsDocument parse(File file) throws XmlException, IOException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(file, GetMessageStatisticsDocument.type, null);
        }

        public static GetMessageStatisticsDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(file, GetMessageStatisticsDocument.type, options);
        }

        public static GetMessageStatisticsDocument parse(URL u) throws XmlException, IOException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(u, GetMessageStatisticsDocument.type, null);
        }

        public static GetMessageStatisticsDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(u, GetMessageStatisticsDocument.type, options);
        }

        public static GetMessageStatisticsDocument parse(InputStream is) throws XmlException, IOException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(is, GetMessageStatisticsDocument.type, null);
        }

        public static GetMessageStatisticsDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(is, GetMessageStatisticsDocument.type, options);
        }

        public static GetMessageStatisticsDocument parse(Reader r) throws XmlException, IOException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(r, GetMessageStatisticsDocument.type, null);
        }

        public static GetMessageStatisticsDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(r, GetMessageStatisticsDocument.type, options);
        }

        public static GetMessageStatisticsDocument parse(XMLStreamReader sr) throws XmlException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(sr, GetMessageStatisticsDocument.type, null);
        }

        public static GetMessageStatisticsDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(sr, GetMessageStatisticsDocument.type, options);
        }

        /**
         * Parses from a DOM node, so an already parsed tree can be taken into this typed view.
         */
        public static GetMessageStatisticsDocument parse(Node node) throws XmlException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(node, GetMessageStatisticsDocument.type, null);
        }

        public static GetMessageStatisticsDocument parse(Node node, XmlOptions options) throws XmlException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(node, GetMessageStatisticsDocument.type, options);
        }

        public static GetMessageStatisticsDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(xis, GetMessageStatisticsDocument.type, null);
        }

        public static GetMessageStatisticsDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (GetMessageStatisticsDocument) XmlBeans.getContextTypeLoader().parse(xis, GetMessageStatisticsDocument.type, options);
        }

        /**
         * Returns a stream that checks incoming events against the document type as they are read.
         * The options overload lets the caller change the loader settings.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetMessageStatisticsDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, GetMessageStatisticsDocument.type, options);
        }

        /**
         * Private constructor, so Factory serves only as a holder for the static methods.
         */
        private Factory() {
        }
    }
}
