/*
 * Declares the XMLBeans view of the complex type that carries a reply to a time-slices query,
 * holding a single timeSlicesResponse element typed by
 * TimeSlicesResponseDocument.TimeSlicesResponse. That element is read with get, replaced with set,
 * or created in place with addNew, which appends an empty one and returns it so its content can be
 * filled. A reply can be assembled with Factory.newInstance() followed by
 * addNewTimeSlicesResponse(). Every Factory method passes the shared static type to the context
 * type loader.
 */
package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public interface GetStatisticsTimeSlicesResponse extends XmlObject {
    /**
     * Resolved once, at interface initialization, from the same named type system as the request
     * types. This interface's class loader finds the system, and the handle selects the response
     * type. The handle string must exist in that system for any Factory call to work.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetStatisticsTimeSlicesResponse.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getstatisticstimeslicesresponsed07etype");

    /**
     * Gets the "timeSlicesResponse" element
     */
    com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.TimeSlicesResponse getTimeSlicesResponse();

    /**
     * Sets the "timeSlicesResponse" element
     */
    void setTimeSlicesResponse(com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.TimeSlicesResponse timeSlicesResponse);

    /**
     * Appends and returns a new empty "timeSlicesResponse" element
     */
    com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.TimeSlicesResponse addNewTimeSlicesResponse();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty response with no timeSlicesResponse child. Add one with
         * addNewTimeSlicesResponse or setTimeSlicesResponse.
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse newInstance() {
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }

        /**
         * Same as the no-argument form, with the caller's options handed to the loader when
         * creating the empty response.
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse newInstance(XmlOptions options) {
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }

        /**
         * @param xmlAsString
         *            the string value to parse
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the full string as this response type. Bad XML raises XmlException, and the
            // cast relies on the loader returning this interface.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            // String parse with options. The one-argument form passes null, so options reach the
            // loader only through this overload.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /**
         * @param file
         *            the file from which to load an xml document
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(java.io.File file)
                throws XmlException, java.io.IOException {
            // Reads the file and parses it as a response. I/O problems surface separately from XML
            // problems.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(file,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(java.io.File file,
                XmlOptions options) throws XmlException, java.io.IOException {
            // File parse with caller options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(file,
                    type, options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(java.net.URL u) throws XmlException,
                java.io.IOException {
            // Fetches and parses the content behind the URL.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(u,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            // URL parse with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(u,
                    type, options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(java.io.InputStream is)
                throws XmlException, java.io.IOException {
            // Parses a byte stream, so the loader determines the character encoding while reading.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(is,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(java.io.InputStream is,
                XmlOptions options) throws XmlException, java.io.IOException {
            // InputStream parse with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(is,
                    type, options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(java.io.Reader r)
                throws XmlException, java.io.IOException {
            // Parses already-decoded characters, so no byte decoding happens here.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(r,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            // Reader parse with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(r,
                    type, options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Builds the response from a StAX reader. Only XmlException is declared, since the
            // reader does its own I/O.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(sr,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            // StAX parse with caller options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(sr,
                    type, options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(org.w3c.dom.Node node)
                throws XmlException {
            // Builds the response from an existing DOM node.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(node,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(org.w3c.dom.Node node,
                XmlOptions options) throws XmlException {
            // DOM parse with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(node,
                    type, options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the XMLBeans XMLInputStream. That stream's XMLStreamException is
            // declared next to XmlException.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(xis,
                    type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse) XmlBeans.getContextTypeLoader().parse(xis,
                    type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Builds no response object. It returns a stream that validates events against this
            // type while the caller reads them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with caller options, checked against the same response type as
            // the parse methods.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor means Factory is used only through its static members.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
