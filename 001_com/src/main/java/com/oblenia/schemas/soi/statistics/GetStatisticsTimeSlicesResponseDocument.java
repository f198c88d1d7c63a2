/*
 * Binds an XML document whose root element holds a getStatisticsTimeSlicesResponse, using the
 * XMLBeans runtime. The `type` constant is resolved once from a named compiled type system on this
 * interface's class loader. Every Factory method hands that same SchemaType to the context type
 * loader, either to create an empty document or to parse one from a string, file, URL, byte
 * stream, reader, StAX reader, DOM node or XMLBeans input stream. Each method casts the loader's
 * XmlObject result to this interface, and the accessors below then read, replace or create the
 * single root element.
 */
package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Instances are obtained through Factory, which asks the XMLBeans loader for an object of `type`
 * rather than constructing one directly.
 */
public interface GetStatisticsTimeSlicesResponseDocument extends XmlObject {

    /**
     * Looked up when the interface is first initialized: the type system is found by name through
     * this interface's class loader, and the handle picks this document type out of it; all
     * Factory methods below share this one value.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetStatisticsTimeSlicesResponseDocument.class
            .getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC")
            .resolveHandle("getstatisticstimeslicesresponse968edoctype");

    /**
     * A factory class with static methods for creating instances of this type.
     */

    public static final class Factory {
		private Factory() {
		} // No instance

		/**
		 * Creates an empty document of `type`; passing null for options leaves the loader's
		 * default settings in force.
		 */
		public static GetStatisticsTimeSlicesResponseDocument newInstance() {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Same as the no-argument form, but the given options steer how the loader builds the new
		 * document.
		 */
		public static GetStatisticsTimeSlicesResponseDocument newInstance(
			XmlOptions options) {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses the text as a whole XML document against `type`; malformed input surfaces as
		 * XmlException before any cast happens.
		 */
		public static GetStatisticsTimeSlicesResponseDocument parse(
			java.lang.String xmlAsString) throws XmlException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * Options-taking variant of the string parse; every parse overload below follows the same
		 * pairing of a null-options form and an options form.
		 */
		public static GetStatisticsTimeSlicesResponseDocument parse(
			java.lang.String xmlAsString, XmlOptions options)
			throws XmlException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, type,
				    options);
		}

		/**
		 * Reads the file from disk, so failures to open or read it raise IOException, while bad
		 * XML content raises XmlException.
		 */
		public static GetStatisticsTimeSlicesResponseDocument parse(
			java.io.File file) throws XmlException, java.io.IOException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(file, type, null);
		}

		public static GetStatisticsTimeSlicesResponseDocument parse(
			java.io.File file, XmlOptions options) throws XmlException,
			java.io.IOException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Fetches the document from the URL; failures to reach or read it appear as IOException.
		 */
		public static GetStatisticsTimeSlicesResponseDocument parse(
			java.net.URL u) throws XmlException, java.io.IOException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(u, type, null);
		}

		public static GetStatisticsTimeSlicesResponseDocument parse(
			java.net.URL u, XmlOptions options) throws XmlException,
			java.io.IOException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Consumes the source as raw bytes; use the Reader overload when the text is already
		 * decoded into characters.
		 */
		public static GetStatisticsTimeSlicesResponseDocument parse(
			java.io.InputStream is) throws XmlException,
			java.io.IOException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(is, type, null);
		}

		public static GetStatisticsTimeSlicesResponseDocument parse(
			java.io.InputStream is, XmlOptions options)
			throws XmlException, java.io.IOException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Takes already-decoded characters rather than bytes.
		 */
		public static GetStatisticsTimeSlicesResponseDocument parse(
			java.io.Reader r) throws XmlException, java.io.IOException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(r, type, null);
		}

		public static GetStatisticsTimeSlicesResponseDocument parse(
			java.io.Reader r, XmlOptions options) throws XmlException,
			java.io.IOException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Builds the document from events pulled off a StAX XMLStreamReader.
		 */
		public static GetStatisticsTimeSlicesResponseDocument parse(
			javax.xml.stream.XMLStreamReader sr) throws XmlException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(sr, type, null);
		}

		public static GetStatisticsTimeSlicesResponseDocument parse(
			javax.xml.stream.XMLStreamReader sr, XmlOptions options)
			throws XmlException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Loads the document from an existing DOM node.
		 */
		public static GetStatisticsTimeSlicesResponseDocument parse(
			org.w3c.dom.Node node) throws XmlException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(node, type, null);
		}

		public static GetStatisticsTimeSlicesResponseDocument parse(
			org.w3c.dom.Node node, XmlOptions options)
			throws XmlException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Reads from XMLBeans' own XMLInputStream type, so stream errors surface as
		 * XMLStreamException alongside XmlException.
		 */
		public static GetStatisticsTimeSlicesResponseDocument parse(
			org.apache.xmlbeans.xml.stream.XMLInputStream xis)
			throws XmlException, XMLStreamException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(xis, type, null);
		}

		public static GetStatisticsTimeSlicesResponseDocument parse(
			org.apache.xmlbeans.xml.stream.XMLInputStream xis,
			XmlOptions options) throws XmlException,
			org.apache.xmlbeans.xml.stream.XMLStreamException {
		    return (GetStatisticsTimeSlicesResponseDocument) XmlBeans
			    .getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Builds no document; it returns a stream that checks the incoming events against `type`
		 * as they are read.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
			org.apache.xmlbeans.xml.stream.XMLInputStream xis)
			throws XmlException,
			org.apache.xmlbeans.xml.stream.XMLStreamException {
		    return XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Options variant of the validating stream wrapper.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
			org.apache.xmlbeans.xml.stream.XMLInputStream xis,
			XmlOptions options) throws XmlException,
			org.apache.xmlbeans.xml.stream.XMLStreamException {
		    return XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xis, type, options);
		}

	}

    /**
     * Gets the "getStatisticsTimeSlicesResponse" element
     */
    GetStatisticsTimeSlicesResponse getGetStatisticsTimeSlicesResponse();

    /**
     * Sets the "getStatisticsTimeSlicesResponse" element
     */
    void setGetStatisticsTimeSlicesResponse(GetStatisticsTimeSlicesResponse getStatisticsTimeSlicesResponse);

    /**
     * Appends and returns a new empty "getStatisticsTimeSlicesResponse"
     * element
     */
    GetStatisticsTimeSlicesResponse addNewGetStatisticsTimeSlicesResponse();


}
