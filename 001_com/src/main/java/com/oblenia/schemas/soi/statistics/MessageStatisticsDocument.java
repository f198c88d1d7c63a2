package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one messageStatistics element.
 *
 * This is a complex type.
 */
public interface MessageStatisticsDocument extends XmlObject
{
	/**
	 * Resolved once, when this interface is initialized, from the schema type system that this
	 * interface's own class loader can see. Every factory method below passes this value and casts
	 * to this interface, so the system name and the handle must stay in step with those schema
	 * resources.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MessageStatisticsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("messagestatisticsd6ccdoctype");

	/**
	 * Gets the "messageStatistics" element
	 */
	MessageStatisticsDocument.MessageStatistics getMessageStatistics();

	/**
	 * Sets the "messageStatistics" element
	 */
	void setMessageStatistics(MessageStatisticsDocument.MessageStatistics messageStatistics);

	/**
	 * Appends and returns a new empty "messageStatistics" element
	 */
	MessageStatisticsDocument.MessageStatistics addNewMessageStatistics();

	/**
	 * An XML messageStatistics.
	 *
	 * This is a complex type.
	 */
	public interface MessageStatistics extends XmlObject
	{
		/**
		 * Same lookup as the document type, but for the element's own content. Name, EndpointType
		 * and ClientCircuitKey have isSet and unset methods, so each may be absent; check isSet
		 * before relying on a getter. The statistics elements form an ordered list that may be
		 * empty, and insertNewStatistics(i) or removeStatistics(i) moves the index of every later
		 * element.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MessageStatisticsDocument.MessageStatistics.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("messagestatisticse2b6elemtype");

		/**
		 * Gets the "Name" attribute
		 */
		java.lang.String getName();

		/**
		 * Gets (as xml) the "Name" attribute
		 */
		org.apache.xmlbeans.XmlString xgetName();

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
		void xsetName(org.apache.xmlbeans.XmlString name);

		/**
		 * Unsets the "Name" attribute
		 */
		void unsetName();

		/**
		 * Gets the "EndpointType" attribute
		 */
		EndpointTypeType.Enum getEndpointType();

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
		void setEndpointType(EndpointTypeType.Enum endpointType);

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
		org.apache.xmlbeans.XmlString xgetClientCircuitKey();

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
		void xsetClientCircuitKey(org.apache.xmlbeans.XmlString clientCircuitKey);

		/**
		 * Unsets the "ClientCircuitKey" attribute
		 */
		void unsetClientCircuitKey();

		/**
		 * Gets array of all "statistics" elements
		 */
		MessageStatisticsType[] getStatisticsArray();

		/**
		 * Gets ith "statistics" element
		 */
		MessageStatisticsType getStatisticsArray(int i);

		/**
		 * Returns number of "statistics" element
		 */
		int sizeOfStatisticsArray();

		/**
		 * Sets array of all "statistics" element
		 */
		void setStatisticsArray(MessageStatisticsType[] statisticsArray);

		/**
		 * Sets ith "statistics" element
		 */
		void setStatisticsArray(int i, MessageStatisticsType statistics);

		/**
		 * Inserts and returns a new empty value (as xml) as the ith "statistics" element
		 */
		MessageStatisticsType insertNewStatistics(int i);

		/**
		 * Appends and returns a new empty value (as xml) as the last "statistics" element
		 */
		MessageStatisticsType addNewStatistics();

		/**
		 * Removes the ith "statistics" element
		 */
		void removeStatistics(int i);

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		public static final class Factory
		{

			/**
			 * The private constructor keeps Factory a holder of static methods only.
			 */
			private Factory() { }
			public static MessageStatisticsDocument.MessageStatistics newInstance() {
				// A null options argument means the library's default options. The loader comes
				// from the calling thread's context class loader, not from the loader that
				// resolved type, so both must see the same schema resources.
				return (MessageStatisticsDocument.MessageStatistics) XmlBeans.getContextTypeLoader().newInstance( MessageStatisticsDocument.MessageStatistics.type, null );
			}

			public static MessageStatisticsDocument.MessageStatistics newInstance( XmlOptions options ) {
				return (MessageStatisticsDocument.MessageStatistics) XmlBeans.getContextTypeLoader().newInstance( MessageStatisticsDocument.MessageStatistics.type, options );
			}

		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{

		private Factory() { }
		public static MessageStatisticsDocument newInstance() {
			// Creates an empty document. The messageStatistics element is not there until
			// addNewMessageStatistics or setMessageStatistics is called.
			return (MessageStatisticsDocument) XmlBeans.getContextTypeLoader().newInstance( MessageStatisticsDocument.type, null );
		}

		public static MessageStatisticsDocument newInstance( XmlOptions options ) {
			return (MessageStatisticsDocument) XmlBeans.getContextTypeLoader().newInstance( MessageStatisticsDocument.type, options );
		}
		
    	/** @param xmlAsString the string value to parse */
		public static MessageStatisticsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Input is read as this document type, and the cast relies on the loader returning an
			// instance of it. Malformed XML, or XML that does not fit this type, is reported as
			// XmlException.
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageStatisticsDocument.type, null);
		}
    
    	public static MessageStatisticsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageStatisticsDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static MessageStatisticsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// File, URL, InputStream and Reader sources can also fail with IOException while
			// opening or reading.
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(file, MessageStatisticsDocument.type, null);
		}
    
    	public static MessageStatisticsDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(file, MessageStatisticsDocument.type, options);
		}

		public static MessageStatisticsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(u, MessageStatisticsDocument.type, null);
		}
    
    	public static MessageStatisticsDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(u, MessageStatisticsDocument.type, options);
		}

		public static MessageStatisticsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(is, MessageStatisticsDocument.type, null);
		}
    
    	public static MessageStatisticsDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(is, MessageStatisticsDocument.type, options);
		}

		public static MessageStatisticsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(r, MessageStatisticsDocument.type, null);
		}
    
    	public static MessageStatisticsDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(r, MessageStatisticsDocument.type, options);
		}

		public static MessageStatisticsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// StAX and DOM sources declare only XmlException, not IOException.
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(sr, MessageStatisticsDocument.type, null);
		}
    
    	public static MessageStatisticsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(sr, MessageStatisticsDocument.type, options);
		}

		public static MessageStatisticsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Parses from an existing DOM node rather than from raw text.
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(node, MessageStatisticsDocument.type, null);
		}
    
    	public static MessageStatisticsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse(node, MessageStatisticsDocument.type, options);
		}

		public static MessageStatisticsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Uses the XmlBeans streaming interface, not StAX. Read failures arrive as its own
			// XMLStreamException.
			return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse( xis, MessageStatisticsDocument.type, null );
		}
    
		public static MessageStatisticsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    		return (MessageStatisticsDocument)XmlBeans.getContextTypeLoader().parse( xis, MessageStatisticsDocument.type, options );
		}
	
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapping stream that checks events against this document type as they are
			// pulled. Problems show up while the returned stream is read, not when this method
			// returns.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MessageStatisticsDocument.type, null );
		}
    
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MessageStatisticsDocument.type, options );
		}
	
}
}
