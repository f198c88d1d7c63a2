/*
 * Declares the XMLBeans view of a complex schema type with two string-valued elements, domain and
 * application, each typed as SNCName, plus a Factory that creates or parses such objects. Each
 * element has two kinds of accessor: get/set work on java.lang.String, while xget/xset work on the
 * SNCName XML object. The isSet and unset methods show that either element may be absent: they
 * report it and remove it. Every Factory method hands the shared static type to the context type
 * loader, so each object it returns is bound to this one schema type.
 */
package com.oblenia.schemas.soi.statistics;

import com.oblenia.schemas.soi.SNCName;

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
public interface GetStatisticsTimeSlices extends XmlObject {
    /**
     * Resolved once, when the interface is initialized. The named type system is loaded through
     * this interface's own class loader, and the handle string then picks this complex type out of
     * it. The handle must name an entry in that type system. Every Factory overload below passes
     * this value on, so creating and parsing both depend on it resolving.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetStatisticsTimeSlices.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getstatisticstimeslices1f3ftype");

    /**
     * Gets the "domain" element
     */
    java.lang.String getDomain();

    /**
     * Gets (as xml) the "domain" element
     */
    SNCName xgetDomain();

    /**
     * True if has "domain" element
     */
    boolean isSetDomain();

    /**
     * Sets the "domain" element
     */
    void setDomain(java.lang.String domain);

    /**
     * Sets (as xml) the "domain" element
     */
    void xsetDomain(SNCName domain);

    /**
     * Unsets the "domain" element
     */
    void unsetDomain();

    /**
     * Gets the "application" element
     */
    java.lang.String getApplication();

    /**
     * Gets (as xml) the "application" element
     */
    SNCName xgetApplication();

    /**
     * True if has "application" element
     */
    boolean isSetApplication();

    /**
     * Sets the "application" element
     */
    void setApplication(java.lang.String application);

    /**
     * Sets (as xml) the "application" element
     */
    void xsetApplication(SNCName application);

    /**
     * Unsets the "application" element
     */
    void unsetApplication();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds an empty object of this type with no options. The loader is the one for the
         * current thread's context class loader, which need not be the class loader used to
         * resolve type above.
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices newInstance() {
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's options reach the loader and can
         * shape how the new object is created.
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices newInstance(XmlOptions options) {
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().newInstance(type,
                    options);
        }

        /**
         * @param xmlAsString
         *            the string value to parse
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the entire string as this type. Ill-formed XML is reported as XmlException.
            // The cast relies on the loader returning an object that implements this interface.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    type, null);
        }

        /**
         * Any load settings carried in options apply to this parse. The one-argument overload
         * passes null instead, so only this form lets a caller adjust parsing of a string.
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    type, options);
        }

        /**
         * @param file
         *            the file from which to load an xml document
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(java.io.File file) throws XmlException,
                java.io.IOException {
            // Reads the file and parses its content as this type. Read failures arrive as
            // IOException, kept apart from the XmlException raised for bad XML.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(file, type,
                    null);
        }

        /**
         * File variant that also forwards the caller's options to the loader.
         */
        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(file, type,
                    options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(java.net.URL u) throws XmlException,
                java.io.IOException {
            // Fetches the content behind the URL and parses it. Both I/O and XML failures can
            // surface, as the throws clause shows.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(java.net.URL u, XmlOptions options)
                throws XmlException, java.io.IOException {
            // URL variant with caller-supplied options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(u, type,
                    options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(java.io.InputStream is) throws XmlException,
                java.io.IOException {
            // Parses bytes from the stream, so the character encoding is worked out while reading
            // rather than supplied by the caller as it is for the Reader overloads.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(is, type,
                    null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, java.io.IOException {
            // InputStream variant with options forwarded unchanged.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(is, type,
                    options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(java.io.Reader r) throws XmlException,
                java.io.IOException {
            // Parses characters that are already decoded, so no byte-level encoding step is
            // involved.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(r, type,
                    null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(java.io.Reader r, XmlOptions options)
                throws XmlException, java.io.IOException {
            // Reader variant with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(r, type,
                    options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Builds the object from a StAX reader. Only XmlException is declared here, because
            // the reader, not this method, does the I/O.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(sr, type,
                    null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            // StAX variant with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(sr, type,
                    options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the object from an existing DOM node instead of raw text. Only XmlException
            // is declared.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(node, type,
                    null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
            // DOM variant with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(node, type,
                    options);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the XMLBeans XMLInputStream. Failures of that stream come out as its own
            // XMLStreamException type.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(xis, type,
                    null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream variant with options.
            return (com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices) XmlBeans.getContextTypeLoader().parse(xis, type,
                    options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Builds no object. It returns a wrapping stream that checks events against this type
            // as the caller reads them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with caller options. The same type value is used, so validation
            // and parsing agree on the schema type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor means the static members are the only way to use Factory.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
