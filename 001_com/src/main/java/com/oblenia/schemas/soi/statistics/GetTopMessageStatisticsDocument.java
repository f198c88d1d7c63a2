/*
 * Wraps an XML document whose root element is a getTopMessageStatistics element, typed through
 * XMLBeans. The shared `type` constant is resolved once from the named compiled type system. Each
 * Factory method forwards its source, which is either nothing or a string, file, URL, byte stream,
 * reader, StAX reader, DOM node or XMLBeans input stream, to the context type loader together with
 * that type and optional XmlOptions. The resulting XmlObject is cast to this interface, whose
 * accessors then get, replace or add the single GetTopMessageStatistics root element.
 */
package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * The document wrapper only holds the root; fields such as domain, service, number and timeSlice
 * live on the nested GetTopMessageStatistics element.
 */
public interface GetTopMessageStatisticsDocument extends XmlObject {

    /**
     * Resolved from the same named type system as the nested GetTopMessageStatistics type, but
     * through a different handle that selects this document type rather than the element's content
     * type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetTopMessageStatisticsDocument.class
            .getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC")
            .resolveHandle("gettopmessagestatisticsffebdoctype");

    /**
     * A factory class with static methods for creating instances of this type.
     */

    public static final class Factory {
		private Factory() {
		} // No instance

		/**
		 * Starts an empty document with no root element yet; call addNewGetTopMessageStatistics to
		 * create one before filling in its fields.
		 */
		public static GetTopMessageStatisticsDocument newInstance() {
		    // The cast relies on the loader producing an object of the SchemaType passed in, which
		    // here is always this interface's `type`.
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Options form; null options, as in the overload above, mean the loader's defaults.
		 */
		public static GetTopMessageStatisticsDocument newInstance(
			XmlOptions options) {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses a complete XML text; syntax errors raise XmlException from the loader.
		 */
		public static GetTopMessageStatisticsDocument parse(
			java.lang.String xmlAsString) throws XmlException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static GetTopMessageStatisticsDocument parse(
			java.lang.String xmlAsString, XmlOptions options)
			throws XmlException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, type,
				    options);
		}

		/**
		 * The file and URL forms also declare IOException for failures reading the source.
		 */
		public static GetTopMessageStatisticsDocument parse(
			java.io.File file) throws XmlException, java.io.IOException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(file, type, null);
		}

		public static GetTopMessageStatisticsDocument parse(
			java.io.File file, XmlOptions options) throws XmlException,
			java.io.IOException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(file, type, options);
		}

		public static GetTopMessageStatisticsDocument parse(
			java.net.URL u) throws XmlException, java.io.IOException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(u, type, null);
		}

		public static GetTopMessageStatisticsDocument parse(
			java.net.URL u, XmlOptions options) throws XmlException,
			java.io.IOException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Byte-stream form; the Reader form below takes characters instead.
		 */
		public static GetTopMessageStatisticsDocument parse(
			java.io.InputStream is) throws XmlException,
			java.io.IOException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(is, type, null);
		}

		public static GetTopMessageStatisticsDocument parse(
			java.io.InputStream is, XmlOptions options)
			throws XmlException, java.io.IOException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(is, type, options);
		}

		public static GetTopMessageStatisticsDocument parse(
			java.io.Reader r) throws XmlException, java.io.IOException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(r, type, null);
		}

		public static GetTopMessageStatisticsDocument parse(
			java.io.Reader r, XmlOptions options) throws XmlException,
			java.io.IOException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * StAX form, pulling events from the given XMLStreamReader.
		 */
		public static GetTopMessageStatisticsDocument parse(
			javax.xml.stream.XMLStreamReader sr) throws XmlException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(sr, type, null);
		}

		public static GetTopMessageStatisticsDocument parse(
			javax.xml.stream.XMLStreamReader sr, XmlOptions options)
			throws XmlException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Loads the document from a DOM node.
		 */
		public static GetTopMessageStatisticsDocument parse(
			org.w3c.dom.Node node) throws XmlException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(node, type, null);
		}

		public static GetTopMessageStatisticsDocument parse(
			org.w3c.dom.Node node, XmlOptions options)
			throws XmlException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Form for XMLBeans' own input stream type, which adds XMLStreamException to the declared
		 * failures.
		 */
		public static GetTopMessageStatisticsDocument parse(
			org.apache.xmlbeans.xml.stream.XMLInputStream xis)
			throws XmlException, XMLStreamException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(xis, type, null);
		}

		public static GetTopMessageStatisticsDocument parse(
			org.apache.xmlbeans.xml.stream.XMLInputStream xis,
			XmlOptions options) throws XmlException,
			org.apache.xmlbeans.xml.stream.XMLStreamException {
		    return (GetTopMessageStatisticsDocument) XmlBeans
			    .getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the stream so its events are validated against `type` while being consumed,
		 * without building a document object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
			org.apache.xmlbeans.xml.stream.XMLInputStream xis)
			throws XmlException,
			org.apache.xmlbeans.xml.stream.XMLStreamException {
		    return XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Same validating wrapper, with options passed through to the loader.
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
     * Gets the "getTopMessageStatistics" element
     */
    GetTopMessageStatistics getGetTopMessageStatistics();

    /**
     * Sets the "getTopMessageStatistics" element
     */
    void setGetTopMessageStatistics(
	    GetTopMessageStatistics getTopMessageStatistics);

    /**
     * Appends and returns a new empty "getTopMessageStatistics" element
     */
    GetTopMessageStatistics addNewGetTopMessageStatistics();

}
