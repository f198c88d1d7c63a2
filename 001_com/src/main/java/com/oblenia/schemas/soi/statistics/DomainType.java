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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML domain.
 * <p/>
 * This is a complex type.
 */
public interface DomainType extends StatisticsEntityType {
    /**
     * The schema type for the domain content itself, without a wrapping document. It is resolved
     * once at interface initialization through this interface's class loader, from the same type
     * system as the other classes here.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DomainType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("domaintype3a56type");

    /**
     * Gets array of all "application" elements
     */
    ApplicationType[] getApplicationArray();

    /**
     * Gets ith "application" element
     */
    ApplicationType getApplicationArray(int i);

    /**
     * Returns number of "application" element
     */
    int sizeOfApplicationArray();

    /**
     * Sets array of all "application" element
     */
    void setApplicationArray(ApplicationType[] applicationArray);

    /**
     * Sets ith "application" element
     */
    void setApplicationArray(int i, ApplicationType application);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "application" element
     */
    ApplicationType insertNewApplication(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "application" element
     */
    ApplicationType addNewApplication();

    /**
     * Removes the ith "application" element
     */
    void removeApplication(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty domain value with no application elements, so sizeOfApplicationArray()
         * starts at 0. This goes through the context class loader, which must also see the type
         * system.
         */
        public static DomainType newInstance() {
            return (DomainType) XmlBeans.getContextTypeLoader().newInstance(DomainType.type, null);
        }

        /**
         * Null options behave exactly as newInstance().
         */
        public static DomainType newInstance(XmlOptions options) {
            return (DomainType) XmlBeans.getContextTypeLoader().newInstance(DomainType.type, options);
        }

        /**
         * @param xmlAsString
         * @throws XmlException
         */
        public static DomainType parse(String xmlAsString) throws XmlException {
            // Returns the parsed content as a bare DomainType with no document around it. When the
            // XML has a domain root and element accessors are needed, use DomainDocument.Factory
            // instead. The string is XML text, not a path.
            return (DomainType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DomainType.type, null);
        }

        /**
         * @param xmlAsString
         * @param options
         * @throws XmlException
         */
        public static DomainType parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Options may adjust parsing and validation. Null matches the single-argument form.
            return (DomainType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DomainType.type, options);
        }

        /**
         * @param file
         * @throws XmlException
         * @throws IOException
         */
        public static DomainType parse(File file) throws XmlException, IOException {
            // IOException reports a failure to read the file. XmlException reports XML that cannot
            // be parsed as this type.
            return (DomainType) XmlBeans.getContextTypeLoader().parse(file, DomainType.type, null);
        }

        /**
         * @param file
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static DomainType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (DomainType) XmlBeans.getContextTypeLoader().parse(file, DomainType.type, options);
        }

        /**
         * @param u
         * @throws XmlException
         * @throws IOException
         */
        public static DomainType parse(URL u) throws XmlException, IOException {
            // The loader opens and reads the URL, so access failures surface as IOException.
            return (DomainType) XmlBeans.getContextTypeLoader().parse(u, DomainType.type, null);
        }

        /**
         * @param u
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static DomainType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (DomainType) XmlBeans.getContextTypeLoader().parse(u, DomainType.type, options);
        }

        /**
         * @param is
         * @throws XmlException
         * @throws IOException
         */
        public static DomainType parse(InputStream is) throws XmlException, IOException {
            // Takes bytes, so the encoding is taken from the XML itself.
            return (DomainType) XmlBeans.getContextTypeLoader().parse(is, DomainType.type, null);
        }

        /**
         * @param is
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static DomainType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (DomainType) XmlBeans.getContextTypeLoader().parse(is, DomainType.type, options);
        }

        /**
         * @param r
         * @throws XmlException
         * @throws IOException
         */
        public static DomainType parse(Reader r) throws XmlException, IOException {
            // Takes decoded characters, so an encoding in the XML declaration does not change how
            // the text is read.
            return (DomainType) XmlBeans.getContextTypeLoader().parse(r, DomainType.type, null);
        }

        /**
         * @param r
         * @param options
         * @throws XmlException
         * @throws IOException
         */
        public static DomainType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (DomainType) XmlBeans.getContextTypeLoader().parse(r, DomainType.type, options);
        }

        /**
         * @param sr
         * @throws XmlException
         */
        public static DomainType parse(XMLStreamReader sr) throws XmlException {
            return (DomainType) XmlBeans.getContextTypeLoader().parse(sr, DomainType.type, null);
        }

        /**
         * @param sr
         * @param options
         * @throws XmlException
         */
        public static DomainType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (DomainType) XmlBeans.getContextTypeLoader().parse(sr, DomainType.type, options);
        }

        /**
         * @param node
         * @throws XmlException
         */
        public static DomainType parse(Node node) throws XmlException {
            // Builds a DomainType value from the given DOM node.
            return (DomainType) XmlBeans.getContextTypeLoader().parse(node, DomainType.type, null);
        }

        /**
         * @param node
         * @param options
         * @throws XmlException
         */
        public static DomainType parse(Node node, XmlOptions options) throws XmlException {
            return (DomainType) XmlBeans.getContextTypeLoader().parse(node, DomainType.type, options);
        }

        /**
         * @param xis
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static DomainType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Reads through the XMLBeans stream interface. XMLStreamException reports failures of
            // that stream.
            return (DomainType) XmlBeans.getContextTypeLoader().parse(xis, DomainType.type, null);
        }

        /**
         * @param xis
         * @param options
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static DomainType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (DomainType) XmlBeans.getContextTypeLoader().parse(xis, DomainType.type, options);
        }

        /**
         * @param xis
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Checks events against DomainType as they are read, without building a value.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DomainType.type, null);
        }

        /**
         * @param xis
         * @param options
         * @throws XmlException
         * @throws XMLStreamException
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DomainType.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        }

        ; // No instance of this class allowed
    }
}
