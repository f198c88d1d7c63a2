/*
 * Declares the document-level wrapper whose one root element is a getStatisticsTimeSlices value,
 * plus a Factory that creates or parses such documents. The root is read with get, replaced with
 * set, or made in place with addNew, which appends an empty GetStatisticsTimeSlices and returns it
 * for filling. A new request can be built in this order: Factory.newInstance(), then
 * addNewGetStatisticsTimeSlices(), then setDomain and setApplication on the returned element.
 * Every Factory method passes the shared static type to the context type loader.
 */
package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one getStatisticsTimeSlices
 * element.
 *
 * This is a complex type.
 */
public interface GetStatisticsTimeSlicesDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialized. The same named type system used by
     * GetStatisticsTimeSlices is loaded through this interface's class loader, and the handle here
     * selects the document type rather than the inner element type. If the two handles were
     * swapped, Factory would produce objects of the wrong shape for the casts below.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetStatisticsTimeSlicesDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getstatisticstimeslicesf54fdoctype");

    /**
     * Gets the "getStatisticsTimeSlices" element
     */
    com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices getGetStatisticsTimeSlices();

    /**
     * Sets the "getStatisticsTimeSlices" element
     */
    void setGetStatisticsTimeSlices(com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices getStatisticsTimeSlices);

    /**
     * Appends and returns a new empty "getStatisticsTimeSlices" element
     */
    com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices addNewGetStatisticsTimeSlices();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document with no root element yet. Call addNewGetStatisticsTimeSlices
         * or setGetStatisticsTimeSlices before the document holds a request.
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument newInstance() {
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }

        /**
         * Same as the no-argument form, but forwards the caller's options to the context type
         * loader when creating the empty document.
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument newInstance(XmlOptions options) {
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }

        /**
         * @param xmlAsString
         *            the string value to parse
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses a complete XML text as this document type. Ill-formed input raises
            // XmlException, and the cast relies on the loader returning this document interface.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            // String parse with caller-supplied options. The one-argument overload passes null, so
            // only this form lets a caller adjust loading.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /**
         * @param file
         *            the file from which to load an xml document
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(java.io.File file) throws XmlException,
                java.io.IOException {
            // Reads the whole file as a document of this type. Read errors and XML errors come out
            // as different exceptions.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(file,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            // File parse with options forwarded to the loader.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(file,
                    type, options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(java.net.URL u) throws XmlException,
                java.io.IOException {
            // Loads the content the URL points to and parses it as this document.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(u,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            // URL parse with caller options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(u,
                    type, options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            // Reads raw bytes, so the loader settles the character encoding while parsing rather
            // than having it fixed by a Reader.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(is,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(java.io.InputStream is,
                XmlOptions options) throws XmlException, java.io.IOException {
            // InputStream parse with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(is,
                    type, options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(java.io.Reader r)
                throws XmlException, java.io.IOException {
            // Parses text that is already decoded into characters.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(r,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            // Reader parse with caller options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(r,
                    type, options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Builds the document from a StAX reader. Only XmlException is declared, because
            // reading is done by the reader passed in.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            // StAX parse with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    type, options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(org.w3c.dom.Node node)
                throws XmlException {
            // Builds the document from an existing DOM node rather than from serialized text.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(node,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(org.w3c.dom.Node node,
                XmlOptions options) throws XmlException {
            // DOM parse with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(node,
                    type, options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the XMLBeans XMLInputStream, whose own XMLStreamException type is
            // declared alongside XmlException.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that checks its events against this document type as they are read.
            // No document object is built.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with options, checked against the same document type that parse
            // uses.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor means Factory is reached only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
