package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML messageStatisticsType.
 *
 * This is a complex type.
 */
public interface MessageStatisticsType extends XmlObject
{
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(MessageStatisticsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("messagestatisticstype3c02type");

	/**
	 * Gets the "timeInstant" element
	 */
	java.util.Calendar getTimeInstant();

	/**
	 * Gets (as xml) the "timeInstant" element
	 */
	org.apache.xmlbeans.XmlDateTime xgetTimeInstant();

	/**
	 * Sets the "timeInstant" element
	 */
	void setTimeInstant(java.util.Calendar timeInstant);

	/**
	 * Sets (as xml) the "timeInstant" element
	 */
	void xsetTimeInstant(org.apache.xmlbeans.XmlDateTime timeInstant);

	/**
	 * Gets the "totalRequests" element
	 */
	long getTotalRequests();

	/**
	 * Gets (as xml) the "totalRequests" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalRequests();

	/**
	 * Sets the "totalRequests" element
	 */
	void setTotalRequests(long totalRequests);

	/**
	 * Sets (as xml) the "totalRequests" element
	 */
	void xsetTotalRequests(org.apache.xmlbeans.XmlLong totalRequests);

	/**
	 * Gets the "SLAViolated" element
	 */
	long getSLAViolated();

	/**
	 * Gets (as xml) the "SLAViolated" element
	 */
	org.apache.xmlbeans.XmlLong xgetSLAViolated();

	/**
	 * True if has "SLAViolated" element
	 */
	boolean isSetSLAViolated();

	/**
	 * Sets the "SLAViolated" element
	 */
	void setSLAViolated(long slaViolated);

	/**
	 * Sets (as xml) the "SLAViolated" element
	 */
	void xsetSLAViolated(org.apache.xmlbeans.XmlLong slaViolated);

	/**
	 * Unsets the "SLAViolated" element
	 */
	void unsetSLAViolated();

	/**
	 * Gets the "SLAEnforcementAttempts" element
	 */
	long getSLAEnforcementAttempts();

	/**
	 * Gets (as xml) the "SLAEnforcementAttempts" element
	 */
	org.apache.xmlbeans.XmlLong xgetSLAEnforcementAttempts();

	/**
	 * True if has "SLAEnforcementAttempts" element
	 */
	boolean isSetSLAEnforcementAttempts();

	/**
	 * Sets the "SLAEnforcementAttempts" element
	 */
	void setSLAEnforcementAttempts(long slaEnforcementAttempts);

	/**
	 * Sets (as xml) the "SLAEnforcementAttempts" element
	 */
	void xsetSLAEnforcementAttempts(org.apache.xmlbeans.XmlLong slaEnforcementAttempts);

	/**
	 * Unsets the "SLAEnforcementAttempts" element
	 */
	void unsetSLAEnforcementAttempts();

	/**
	 * Gets the "totalClassificationErrors" element
	 */
	long getTotalClassificationErrors();

	/**
	 * Gets (as xml) the "totalClassificationErrors" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalClassificationErrors();

	/**
	 * Sets the "totalClassificationErrors" element
	 */
	void setTotalClassificationErrors(long totalClassificationErrors);

	/**
	 * Sets (as xml) the "totalClassificationErrors" element
	 */
	void xsetTotalClassificationErrors(org.apache.xmlbeans.XmlLong totalClassificationErrors);

	/**
	 * Gets the "totalConnectErrors" element
	 */
	long getTotalConnectErrors();

	/**
	 * Gets (as xml) the "totalConnectErrors" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalConnectErrors();

	/**
	 * Sets the "totalConnectErrors" element
	 */
	void setTotalConnectErrors(long totalConnectErrors);

	/**
	 * Sets (as xml) the "totalConnectErrors" element
	 */
	void xsetTotalConnectErrors(org.apache.xmlbeans.XmlLong totalConnectErrors);

	/**
	 * Gets the "totalParseErrors" element
	 */
	long getTotalParseErrors();

	/**
	 * Gets (as xml) the "totalParseErrors" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalParseErrors();

	/**
	 * Sets the "totalParseErrors" element
	 */
	void setTotalParseErrors(long totalParseErrors);

	/**
	 * Sets (as xml) the "totalParseErrors" element
	 */
	void xsetTotalParseErrors(org.apache.xmlbeans.XmlLong totalParseErrors);

	/**
	 * Gets the "totalRouteErrors" element
	 */
	long getTotalRouteErrors();

	/**
	 * Gets (as xml) the "totalRouteErrors" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalRouteErrors();

	/**
	 * Sets the "totalRouteErrors" element
	 */
	void setTotalRouteErrors(long totalRouteErrors);

	/**
	 * Sets (as xml) the "totalRouteErrors" element
	 */
	void xsetTotalRouteErrors(org.apache.xmlbeans.XmlLong totalRouteErrors);

	/**
	 * Gets the "totalTimeoutErrors" element
	 */
	long getTotalTimeoutErrors();

	/**
	 * Gets (as xml) the "totalTimeoutErrors" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalTimeoutErrors();

	/**
	 * Sets the "totalTimeoutErrors" element
	 */
	void setTotalTimeoutErrors(long totalTimeoutErrors);

	/**
	 * Sets (as xml) the "totalTimeoutErrors" element
	 */
	void xsetTotalTimeoutErrors(org.apache.xmlbeans.XmlLong totalTimeoutErrors);

	/**
	 * Gets the "totalPolicyErrors" element
	 */
	long getTotalPolicyErrors();

	/**
	 * Gets (as xml) the "totalPolicyErrors" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalPolicyErrors();

	/**
	 * Sets the "totalPolicyErrors" element
	 */
	void setTotalPolicyErrors(long totalPolicyErrors);

	/**
	 * Sets (as xml) the "totalPolicyErrors" element
	 */
	void xsetTotalPolicyErrors(org.apache.xmlbeans.XmlLong totalPolicyErrors);

	/**
	 * Gets the "totalOtherErrors" element
	 */
	long getTotalOtherErrors();

	/**
	 * Gets (as xml) the "totalOtherErrors" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalOtherErrors();

	/**
	 * Sets the "totalOtherErrors" element
	 */
	void setTotalOtherErrors(long totalOtherErrors);

	/**
	 * Sets (as xml) the "totalOtherErrors" element
	 */
	void xsetTotalOtherErrors(org.apache.xmlbeans.XmlLong totalOtherErrors);

	/**
	 * Gets the "totalServiceTime" element
	 */
	long getTotalServiceTime();

	/**
	 * Gets (as xml) the "totalServiceTime" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalServiceTime();

	/**
	 * Sets the "totalServiceTime" element
	 */
	void setTotalServiceTime(long totalServiceTime);

	/**
	 * Sets (as xml) the "totalServiceTime" element
	 */
	void xsetTotalServiceTime(org.apache.xmlbeans.XmlLong totalServiceTime);

	/**
	 * Gets the "totalRequestSize" element
	 */
	long getTotalRequestSize();

	/**
	 * Gets (as xml) the "totalRequestSize" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalRequestSize();

	/**
	 * Sets the "totalRequestSize" element
	 */
	void setTotalRequestSize(long totalRequestSize);

	/**
	 * Sets (as xml) the "totalRequestSize" element
	 */
	void xsetTotalRequestSize(org.apache.xmlbeans.XmlLong totalRequestSize);

	/**
	 * Gets the "totalRequestSent" element
	 */
	long getTotalRequestSent();

	/**
	 * Gets (as xml) the "totalRequestSent" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalRequestSent();

	/**
	 * Sets the "totalRequestSent" element
	 */
	void setTotalRequestSent(long totalRequestSent);

	/**
	 * Sets (as xml) the "totalRequestSent" element
	 */
	void xsetTotalRequestSent(org.apache.xmlbeans.XmlLong totalRequestSent);

	/**
	 * Gets the "totalRequestReceived" element
	 */
	long getTotalRequestReceived();

	/**
	 * Gets (as xml) the "totalRequestReceived" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalRequestReceived();

	/**
	 * Sets the "totalRequestReceived" element
	 */
	void setTotalRequestReceived(long totalRequestReceived);

	/**
	 * Sets (as xml) the "totalRequestReceived" element
	 */
	void xsetTotalRequestReceived(org.apache.xmlbeans.XmlLong totalRequestReceived);

	/**
	 * Gets the "totalResponseSize" element
	 */
	long getTotalResponseSize();

	/**
	 * Gets (as xml) the "totalResponseSize" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalResponseSize();

	/**
	 * Sets the "totalResponseSize" element
	 */
	void setTotalResponseSize(long totalResponseSize);

	/**
	 * Sets (as xml) the "totalResponseSize" element
	 */
	void xsetTotalResponseSize(org.apache.xmlbeans.XmlLong totalResponseSize);

	/**
	 * Gets the "totalResponseSent" element
	 */
	long getTotalResponseSent();

	/**
	 * Gets (as xml) the "totalResponseSent" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalResponseSent();

	/**
	 * Sets the "totalResponseSent" element
	 */
	void setTotalResponseSent(long totalResponseSent);

	/**
	 * Sets (as xml) the "totalResponseSent" element
	 */
	void xsetTotalResponseSent(org.apache.xmlbeans.XmlLong totalResponseSent);

	/**
	 * Gets the "totalResponseReceived" element
	 */
	long getTotalResponseReceived();

	/**
	 * Gets (as xml) the "totalResponseReceived" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalResponseReceived();

	/**
	 * Sets the "totalResponseReceived" element
	 */
	void setTotalResponseReceived(long totalResponseReceived);

	/**
	 * Sets (as xml) the "totalResponseReceived" element
	 */
	void xsetTotalResponseReceived(org.apache.xmlbeans.XmlLong totalResponseReceived);

	/**
	 * Gets the "totalCacheEntries" element
	 */
	long getTotalCacheEntries();

	/**
	 * Gets (as xml) the "totalCacheEntries" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalCacheEntries();

	/**
	 * Sets the "totalCacheEntries" element
	 */
	void setTotalCacheEntries(long totalCacheEntries);

	/**
	 * Sets (as xml) the "totalCacheEntries" element
	 */
	void xsetTotalCacheEntries(org.apache.xmlbeans.XmlLong totalCacheEntries);

	/**
	 * Gets the "totalCacheHits" element
	 */
	long getTotalCacheHits();

	/**
	 * Gets (as xml) the "totalCacheHits" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalCacheHits();

	/**
	 * Sets the "totalCacheHits" element
	 */
	void setTotalCacheHits(long totalCacheHits);

	/**
	 * Sets (as xml) the "totalCacheHits" element
	 */
	void xsetTotalCacheHits(org.apache.xmlbeans.XmlLong totalCacheHits);

	/**
	 * Gets the "totalCacheMisses" element
	 */
	long getTotalCacheMisses();

	/**
	 * Gets (as xml) the "totalCacheMisses" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalCacheMisses();

	/**
	 * Sets the "totalCacheMisses" element
	 */
	void setTotalCacheMisses(long totalCacheMisses);

	/**
	 * Sets (as xml) the "totalCacheMisses" element
	 */
	void xsetTotalCacheMisses(org.apache.xmlbeans.XmlLong totalCacheMisses);

	/**
	 * Gets the "totalCacheLookups" element
	 */
	long getTotalCacheLookups();

	/**
	 * Gets (as xml) the "totalCacheLookups" element
	 */
	org.apache.xmlbeans.XmlLong xgetTotalCacheLookups();

	/**
	 * Sets the "totalCacheLookups" element
	 */
	void setTotalCacheLookups(long totalCacheLookups);

	/**
	 * Sets (as xml) the "totalCacheLookups" element
	 */
	void xsetTotalCacheLookups(org.apache.xmlbeans.XmlLong totalCacheLookups);

	/**
	 * Gets the "cacheHitPercentage" element
	 */
	float getCacheHitPercentage();

	/**
	 * Gets (as xml) the "cacheHitPercentage" element
	 */
	org.apache.xmlbeans.XmlFloat xgetCacheHitPercentage();

	/**
	 * Sets the "cacheHitPercentage" element
	 */
	void setCacheHitPercentage(float cacheHitPercentage);

	/**
	 * Sets (as xml) the "cacheHitPercentage" element
	 */
	void xsetCacheHitPercentage(org.apache.xmlbeans.XmlFloat cacheHitPercentage);

	/**
	 * Gets the "avgServiceTime" element
	 */
	float getAvgServiceTime();

	/**
	 * Gets (as xml) the "avgServiceTime" element
	 */
	org.apache.xmlbeans.XmlFloat xgetAvgServiceTime();

	/**
	 * Sets the "avgServiceTime" element
	 */
	void setAvgServiceTime(float avgServiceTime);

	/**
	 * Sets (as xml) the "avgServiceTime" element
	 */
	void xsetAvgServiceTime(org.apache.xmlbeans.XmlFloat avgServiceTime);

	/**
	 * Gets the "avgMessageSize" element
	 */
	float getAvgMessageSize();

	/**
	 * Gets (as xml) the "avgMessageSize" element
	 */
	org.apache.xmlbeans.XmlFloat xgetAvgMessageSize();

	/**
	 * Sets the "avgMessageSize" element
	 */
	void setAvgMessageSize(float avgMessageSize);

	/**
	 * Sets (as xml) the "avgMessageSize" element
	 */
	void xsetAvgMessageSize(org.apache.xmlbeans.XmlFloat avgMessageSize);

	/**
	 * Gets the "maxServiceTime" element
	 */
	long getMaxServiceTime();

	/**
	 * Gets (as xml) the "maxServiceTime" element
	 */
	org.apache.xmlbeans.XmlLong xgetMaxServiceTime();

	/**
	 * Sets the "maxServiceTime" element
	 */
	void setMaxServiceTime(long maxServiceTime);

	/**
	 * Sets (as xml) the "maxServiceTime" element
	 */
	void xsetMaxServiceTime(org.apache.xmlbeans.XmlLong maxServiceTime);

	/**
	 * Gets the "minServiceTime" element
	 */
	long getMinServiceTime();

	/**
	 * Gets (as xml) the "minServiceTime" element
	 */
	org.apache.xmlbeans.XmlLong xgetMinServiceTime();

	/**
	 * Sets the "minServiceTime" element
	 */
	void setMinServiceTime(long minServiceTime);

	/**
	 * Sets (as xml) the "minServiceTime" element
	 */
	void xsetMinServiceTime(org.apache.xmlbeans.XmlLong minServiceTime);

	/**
	 * Gets the "requestRate" element
	 */
	float getRequestRate();

	/**
	 * Gets (as xml) the "requestRate" element
	 */
	org.apache.xmlbeans.XmlFloat xgetRequestRate();

	/**
	 * Sets the "requestRate" element
	 */
	void setRequestRate(float requestRate);

	/**
	 * Sets (as xml) the "requestRate" element
	 */
	void xsetRequestRate(org.apache.xmlbeans.XmlFloat requestRate);

	/**
	 * Gets the "faultPercentage" element
	 */
	float getFaultPercentage();

	/**
	 * Gets (as xml) the "faultPercentage" element
	 */
	org.apache.xmlbeans.XmlFloat xgetFaultPercentage();

	/**
	 * Sets the "faultPercentage" element
	 */
	void setFaultPercentage(float faultPercentage);

	/**
	 * Sets (as xml) the "faultPercentage" element
	 */
	void xsetFaultPercentage(org.apache.xmlbeans.XmlFloat faultPercentage);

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
		public static MessageStatisticsType newInstance() {
			// Returns an empty value. No element, required or optional, holds a value until its
			// setter or xset method runs. A null options argument means library defaults, and the
			// loader comes from the calling thread's context class loader.
			return (MessageStatisticsType) XmlBeans.getContextTypeLoader().newInstance( MessageStatisticsType.type, null );
		}

		public static MessageStatisticsType newInstance( XmlOptions options ) {
			// Pass an XmlOptions here to change how the instance is created. Null gives the same
			// result as the overload above.
			return (MessageStatisticsType) XmlBeans.getContextTypeLoader().newInstance( MessageStatisticsType.type, options );
		}
		
    	/** @param xmlAsString the string value to parse */
		public static MessageStatisticsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// The input's content is read as this complex type, with no document wrapper around it
			// as in MessageStatisticsDocument. Malformed XML, or content that does not fit, is
			// reported as XmlException. The cast relies on the loader returning this type.
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageStatisticsType.type, null);
		}
    
    	public static MessageStatisticsType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			// Same as the overload above, with options applied while parsing.
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, MessageStatisticsType.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static MessageStatisticsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// File and URL sources add IOException for failures while opening or reading.
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(file, MessageStatisticsType.type, null);
		}
    
    	public static MessageStatisticsType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(file, MessageStatisticsType.type, options);
		}

		public static MessageStatisticsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// The loader fetches the URL itself, so a network failure reaches the caller as
			// IOException.
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(u, MessageStatisticsType.type, null);
		}
    
    	public static MessageStatisticsType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(u, MessageStatisticsType.type, options);
		}

		public static MessageStatisticsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Bytes are decoded by the parser, so the character encoding comes from the XML
			// declaration or byte-order mark, as the XML standard sets out.
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(is, MessageStatisticsType.type, null);
		}
    
    	public static MessageStatisticsType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(is, MessageStatisticsType.type, options);
		}

		public static MessageStatisticsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// A Reader already supplies characters, so an encoding named in the XML declaration
			// does not change how they are read.
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(r, MessageStatisticsType.type, null);
		}
    
    	public static MessageStatisticsType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(r, MessageStatisticsType.type, options);
		}

		public static MessageStatisticsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// StAX and DOM sources declare only XmlException, not IOException.
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(sr, MessageStatisticsType.type, null);
		}
    
    	public static MessageStatisticsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(sr, MessageStatisticsType.type, options);
		}

		public static MessageStatisticsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Parses from an existing DOM node rather than from raw text.
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(node, MessageStatisticsType.type, null);
		}
    
    	public static MessageStatisticsType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse(node, MessageStatisticsType.type, options);
		}

		public static MessageStatisticsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Uses the XmlBeans streaming interface, not StAX. Read failures arrive as its own
			// XMLStreamException.
			return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse( xis, MessageStatisticsType.type, null );
		}
    
		public static MessageStatisticsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    		return (MessageStatisticsType)XmlBeans.getContextTypeLoader().parse( xis, MessageStatisticsType.type, options );
		}
	
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapping stream that checks events against this type as they are pulled.
			// Problems show up while the returned stream is read, not when this method returns.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MessageStatisticsType.type, null );
		}
    
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Same wrapper, with options applied to the check.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MessageStatisticsType.type, options );
		}
	
}
}
