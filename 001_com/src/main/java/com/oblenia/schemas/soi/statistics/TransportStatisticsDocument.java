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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type.
 */
public interface TransportStatisticsDocument extends XmlObject {
	/**
	 * Resolved once, when the interface is first initialised, from the named type system loaded
	 * through this interface's own class loader. Both strings must match the compiled schema, and
	 * every Factory method below depends on this value.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					TransportStatisticsDocument.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC")
					.resolveHandle("transportstatistics332adoctype");

	/**
	 * Gets the "TransportStatistics" element
	 */
	TransportStatistics getTransportStatistics();

	/**
	 * Sets the "TransportStatistics" element
	 */
	void setTransportStatistics(TransportStatistics transportStatistics);

	/**
	 * Appends and returns a new empty "TransportStatistics" element
	 */
	TransportStatistics addNewTransportStatistics();

	/**
	 * An XML TransportStatistics element.
	 *
	 */
	public interface TransportStatistics extends XmlObject {
		/**
		 * Same lookup for the nested element type. It shares the enclosing document's type system
		 * name, so the two names must change together.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans
				.typeSystemForClassLoader(
						TransportStatistics.class.getClassLoader(),
						"schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC")
						.resolveHandle("transportstatisticse2b2elemtype");

		/**
		 * Gets the "Name" attribute
		 */
		java.lang.String getName();

		/**
		 * Gets (as xml) the "Name" attribute
		 */
		XmlString xgetName();

		/**
		 * True if has "Name" attribute
		 */
		boolean isSetName();

		/**
		 * Sets the "Name" attribute
		 */
		void setName(java.lang.String name);

		/**
		 * Sets (as xml) the "Name" attribute
		 */
		void xsetName(XmlString name);

		/**
		 * Unsets the "Name" attribute
		 */
		void unsetName();

		/**
		 * Gets the "EndpointType" attribute
		 */
		com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum getEndpointType();

		/**
		 * Gets (as xml) the "EndpointType" attribute
		 */
		com.oblenia.schemas.soi.statistics.EndpointTypeType xgetEndpointType();

		/**
		 * True if has "EndpointType" attribute
		 */
		boolean isSetEndpointType();

		/**
		 * Sets the "EndpointType" attribute
		 */
		void setEndpointType(com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum endpointType);

		/**
		 * Sets (as xml) the "EndpointType" attribute
		 */
		void xsetEndpointType(com.oblenia.schemas.soi.statistics.EndpointTypeType endpointType);

		/**
		 * Unsets the "EndpointType" attribute
		 */
		void unsetEndpointType();

		/**
		 * Gets the "ClientCircuitKey" attribute
		 */
		java.lang.String getClientCircuitKey();

		/**
		 * Gets (as xml) the "ClientCircuitKey" attribute
		 */
		XmlString xgetClientCircuitKey();

		/**
		 * True if has "ClientCircuitKey" attribute
		 */
		boolean isSetClientCircuitKey();

		/**
		 * Sets the "ClientCircuitKey" attribute
		 */
		void setClientCircuitKey(java.lang.String clientCircuitKey);

		/**
		 * Sets (as xml) the "ClientCircuitKey" attribute
		 */
		void xsetClientCircuitKey(
				XmlString clientCircuitKey);

		/**
		 * Unsets the "ClientCircuitKey" attribute
		 */
		void unsetClientCircuitKey();

		/**
		 * Gets array of all "HttpStatistics" elements
		 */
		HttpStatisticsType[] getHttpStatisticsArray();

		/**
		 * Gets ith "HttpStatistics" element
		 */
		HttpStatisticsType getHttpStatisticsArray(int i);

		/**
		 * Returns number of "HttpStatistics" element
		 */
		int sizeOfHttpStatisticsArray();

		/**
		 * Sets array of all "HttpStatistics" element
		 */
		void setHttpStatisticsArray(HttpStatisticsType[] httpStatisticsArray);

		/**
		 * Sets ith "HttpStatistics" element
		 */
		void setHttpStatisticsArray(int i, HttpStatisticsType httpStatistics);

		/**
		 * Inserts and returns a new empty value (as xml) as the ith "HttpStatistics" element
		 */
		HttpStatisticsType insertNewHttpStatistics(int i);

		/**
		 * Appends and returns a new empty value (as xml) as the last "HttpStatistics" element
		 */
		HttpStatisticsType addNewHttpStatistics();

		/**
		 * Removes the ith "HttpStatistics" element
		 */
		void removeHttpStatistics(int i);

		/**
		 * Gets the "transport" attribute
		 */
		java.lang.String getTransport();

		/**
		 * Gets (as xml) the "transport" attribute
		 */
		XmlString xgetTransport();

		/**
		 * Sets the "transport" attribute
		 */
		void setTransport(java.lang.String transport);

		/**
		 * Sets (as xml) the "transport" attribute
		 */
		void xsetTransport(XmlString transport);

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */
		public static final class Factory {
			/**
			 * Creates an empty TransportStatistics element that belongs to no document. It uses
			 * the context type loader, not the class loader that resolved the type.
			 */
			public static TransportStatistics newInstance() {
				return (TransportStatistics) XmlBeans.getContextTypeLoader()
						.newInstance(TransportStatistics.type, null);
			}

			/**
			 * The options are passed through as given; the no-argument form passes null to get
			 * defaults.
			 */
			public static TransportStatistics newInstance(
					XmlOptions options) {
				return (TransportStatistics) XmlBeans.getContextTypeLoader()
						.newInstance(TransportStatistics.type, options);
			}

			private Factory() {
			} // No instance of this class allowed
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	public static final class Factory {
		/**
		 * The new document has no TransportStatistics element yet; call addNewTransportStatistics
		 * to give it one.
		 */
		public static TransportStatisticsDocument newInstance() {
			return (TransportStatisticsDocument) XmlBeans
					.getContextTypeLoader().newInstance(
							TransportStatisticsDocument.type, null);
		}

		public static TransportStatisticsDocument newInstance(
				XmlOptions options) {
			return (TransportStatisticsDocument) XmlBeans
					.getContextTypeLoader().newInstance(
							TransportStatisticsDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TransportStatisticsDocument parse(
				java.lang.String xmlAsString) throws XmlException {
			// Every parse overload passes this document type plus null or the caller's options.
			// This form parses the text itself, not a file name or URL.
			return (TransportStatisticsDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							TransportStatisticsDocument.type, null);
		}

		public static TransportStatisticsDocument parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (TransportStatisticsDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							TransportStatisticsDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static TransportStatisticsDocument parse(File file)
				throws XmlException, IOException {
			// Reading the file can fail with IOException as well as XmlException.
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(file, TransportStatisticsDocument.type, null);
		}

		public static TransportStatisticsDocument parse(File file,
				XmlOptions options) throws XmlException, IOException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(file, TransportStatisticsDocument.type, options);
		}

		/**
		 * The loader opens and reads the URL, so access or network failures surface as
		 * IOException.
		 */
		public static TransportStatisticsDocument parse(URL u)
				throws XmlException, IOException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(u, TransportStatisticsDocument.type, null);
		}

		public static TransportStatisticsDocument parse(URL u,
				XmlOptions options) throws XmlException, IOException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(u, TransportStatisticsDocument.type, options);
		}

		public static TransportStatisticsDocument parse(InputStream is)
				throws XmlException, IOException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(is, TransportStatisticsDocument.type, null);
		}

		public static TransportStatisticsDocument parse(InputStream is,
				XmlOptions options) throws XmlException, IOException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(is, TransportStatisticsDocument.type, options);
		}

		public static TransportStatisticsDocument parse(Reader r)
				throws XmlException, IOException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(r, TransportStatisticsDocument.type, null);
		}

		public static TransportStatisticsDocument parse(Reader r,
				XmlOptions options) throws XmlException, IOException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(r, TransportStatisticsDocument.type, options);
		}

		/**
		 * The StAX reader form declares only XmlException, since no IO exception is declared for
		 * it.
		 */
		public static TransportStatisticsDocument parse(
				XMLStreamReader sr)
				throws XmlException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(sr, TransportStatisticsDocument.type, null);
		}

		public static TransportStatisticsDocument parse(
				XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(sr, TransportStatisticsDocument.type, options);
		}

		public static TransportStatisticsDocument parse(Node node)
				throws XmlException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(node, TransportStatisticsDocument.type, null);
		}

		public static TransportStatisticsDocument parse(Node node,
				XmlOptions options) throws XmlException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(node, TransportStatisticsDocument.type, options);
		}

		/**
		 * The XMLInputStream form comes from the XmlBeans stream package and adds
		 * XMLStreamException.
		 */
		public static TransportStatisticsDocument parse(
				XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(xis, TransportStatisticsDocument.type, null);
		}

		public static TransportStatisticsDocument parse(
				XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (TransportStatisticsDocument) XmlBeans.getContextTypeLoader()
					.parse(xis, TransportStatisticsDocument.type, options);
		}

		/**
		 * Wraps the stream so that events read from it are checked against this document type.
		 * Nothing is parsed into an object here.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TransportStatisticsDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TransportStatisticsDocument.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
