package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Element content of a getTopMessageStatistics request. domain, application, service, endpoint,
 * statsTypes, timeSlice and timeSliceUnit each have isSet and unset methods, so any of them may be
 * absent. number has neither, so this interface cannot test for it or remove it. Object getters
 * such as getDomain, getStatsTypes and getTimeSliceUnit return null for an absent element. The
 * primitive getters getNumber and getTimeSlice cannot signal absence and give 0, so a 0 time slice
 * means nothing until isSetTimeSlice is checked. timeSlice has no unit of its own; the unit is the
 * separate timeSliceUnit element, and the two are set and unset independently. The x-prefixed
 * accessors work on the XML value (SNCName, XmlInt, XmlLong, TimeSliceIntervalType) rather than
 * the converted Java value. That keeps the lexical form and lets the value be validated against
 * its schema type.
 */
public interface GetTopMessageStatistics extends XmlObject {

    /**
     * Resolved once, at interface initialisation, from the compiled type system visible to this
     * interface's class loader. The system name and handle must match those resources exactly, or
     * no Factory method can produce this type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetTopMessageStatistics.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC")
            .resolveHandle("gettopmessagestatistics29dbtype");

    /**
     * A factory class with static methods for creating instances of this type.
     */

    public static final class Factory {
		/**
		 * Private because Factory only holds static methods.
		 */
		private Factory() {
		} // No instance

		/**
		 * Creates an element with none of its children present. Every isSet method returns false
		 * until a value is set, and number stays unset until setNumber is called. The thread's
		 * context type loader must see the same schema resources that resolved type.
		 */
		public static GetTopMessageStatistics newInstance() {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().newInstance(type, null);
		}

		public static GetTopMessageStatistics newInstance(XmlOptions options) {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parse overloads without options pass null for the loader's defaults and differ only in
		 * input source. Malformed input is reported as XmlException, and the cast relies on the
		 * loader returning an instance of type.
		 */
		public static GetTopMessageStatistics parse(java.lang.String xmlAsString) throws XmlException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static GetTopMessageStatistics parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(xmlAsString, type, options);
		}

		public static GetTopMessageStatistics parse(java.io.File file) throws XmlException, java.io.IOException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(file, type, null);
		}

		public static GetTopMessageStatistics parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(file, type, options);
		}

		public static GetTopMessageStatistics parse(java.net.URL u) throws XmlException, java.io.IOException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(u, type, null);
		}

		public static GetTopMessageStatistics parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(u, type, options);
		}

		public static GetTopMessageStatistics parse(java.io.InputStream is) throws XmlException, java.io.IOException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(is, type, null);
		}

		public static GetTopMessageStatistics parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(is, type, options);
		}

		public static GetTopMessageStatistics parse(java.io.Reader r) throws XmlException, java.io.IOException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(r, type, null);
		}

		public static GetTopMessageStatistics parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(r, type, options);
		}

		public static GetTopMessageStatistics parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(sr, type, null);
		}

		public static GetTopMessageStatistics parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(sr, type, options);
		}

		public static GetTopMessageStatistics parse(org.w3c.dom.Node node) throws XmlException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(node, type, null);
		}

		public static GetTopMessageStatistics parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * XMLInputStream belongs to the older XMLBeans streaming API. The XMLStreamReader
		 * overloads read the same input through standard StAX.
		 */
		public static GetTopMessageStatistics parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(xis, type, null);
		}

		public static GetTopMessageStatistics parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		    return (GetTopMessageStatistics) XmlBeans
			    .getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the stream so events are checked against type as they are read, rather than after
		 * a full document is built.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
		    return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		

    }

    /**
     * Gets the "domain" element
     */
    java.lang.String getDomain();

    /**
     * Gets (as xml) the "domain" element
     */
    com.oblenia.schemas.soi.SNCName xgetDomain();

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
    void xsetDomain(com.oblenia.schemas.soi.SNCName domain);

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
    com.oblenia.schemas.soi.SNCName xgetApplication();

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
    void xsetApplication(com.oblenia.schemas.soi.SNCName application);

    /**
     * Unsets the "application" element
     */
    void unsetApplication();

    /**
     * Gets the "service" element
     */
    java.lang.String getService();

    /**
     * Gets (as xml) the "service" element
     */
    com.oblenia.schemas.soi.SNCName xgetService();

    /**
     * True if has "service" element
     */
    boolean isSetService();

    /**
     * Sets the "service" element
     */
    void setService(java.lang.String service);

    /**
     * Sets (as xml) the "service" element
     */
    void xsetService(com.oblenia.schemas.soi.SNCName service);

    /**
     * Unsets the "service" element
     */
    void unsetService();

    /**
     * Gets the "endpoint" element
     */
    java.lang.String getEndpoint();

    /**
     * Gets (as xml) the "endpoint" element
     */
    com.oblenia.schemas.soi.SNCName xgetEndpoint();

    /**
     * True if has "endpoint" element
     */
    boolean isSetEndpoint();

    /**
     * Sets the "endpoint" element
     */
    void setEndpoint(java.lang.String endpoint);

    /**
     * Sets (as xml) the "endpoint" element
     */
    void xsetEndpoint(com.oblenia.schemas.soi.SNCName endpoint);

    /**
     * Unsets the "endpoint" element
     */
    void unsetEndpoint();

    /**
     * Gets the "number" element
     */
    int getNumber();

    /**
     * Gets (as xml) the "number" element
     */
    org.apache.xmlbeans.XmlInt xgetNumber();

    /**
     * Sets the "number" element
     */
    void setNumber(int number);

    /**
     * Sets (as xml) the "number" element
     */
    void xsetNumber(org.apache.xmlbeans.XmlInt number);

    /**
     * Gets the "statsTypes" element
     */
    StatisticsGroupType getStatsTypes();

    /**
     * True if has "statsTypes" element
     */
    boolean isSetStatsTypes();

    /**
     * Sets the "statsTypes" element
     */
    void setStatsTypes(StatisticsGroupType statsTypes);

    /**
     * Appends and returns a new empty "statsTypes" element
     */
    StatisticsGroupType addNewStatsTypes();

    /**
     * Unsets the "statsTypes" element
     */
    void unsetStatsTypes();

    /**
     * Gets the "timeSlice" element
     */
    long getTimeSlice();

    /**
     * Gets (as xml) the "timeSlice" element
     */
    org.apache.xmlbeans.XmlLong xgetTimeSlice();

    /**
     * True if has "timeSlice" element
     */
    boolean isSetTimeSlice();

    /**
     * Sets the "timeSlice" element
     */
    void setTimeSlice(long timeSlice);

    /**
     * Sets (as xml) the "timeSlice" element
     */
    void xsetTimeSlice(org.apache.xmlbeans.XmlLong timeSlice);

    /**
     * Unsets the "timeSlice" element
     */
    void unsetTimeSlice();

    /**
     * Gets the "timeSliceUnit" element
     */
    TimeSliceIntervalType.Enum getTimeSliceUnit();

    /**
     * Gets (as xml) the "timeSliceUnit" element
     */
    TimeSliceIntervalType xgetTimeSliceUnit();

    /**
     * True if has "timeSliceUnit" element
     */
    boolean isSetTimeSliceUnit();

    /**
     * Sets the "timeSliceUnit" element
     */
    void setTimeSliceUnit(TimeSliceIntervalType.Enum timeSliceUnit);

    /**
     * Sets (as xml) the "timeSliceUnit" element
     */
    void xsetTimeSliceUnit(TimeSliceIntervalType timeSliceUnit);

    /**
     * Unsets the "timeSliceUnit" element
     */
    void unsetTimeSliceUnit();


}
