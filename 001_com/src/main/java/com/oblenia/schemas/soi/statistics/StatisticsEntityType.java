package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XML view of one statistics entity. It holds repeatable lists of client, transport, message,
 * rate-limit, SLA and flow statistics, at most one policy statistics element, and a string "name"
 * value. The index passed to a list's get, set, insert or remove method is a zero-based position
 * within that one list, not within the whole element.
 */
public interface StatisticsEntityType extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the schema type system visible
     * to the class loader that loaded this interface. The system name and the handle must both
     * match schema resources packaged alongside this class; if either cannot be found through that
     * loader, the lookup fails and this interface cannot be used at all.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            StatisticsEntityType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC")
            .resolveHandle("statisticsentitytypedfb4type");

    /**
     * Gets array of all "ClientStatistics" elements
     */
    com.oblenia.schemas.soi.statistics.ClientStats[] getClientStatisticsArray();
    
    /**
     * Gets ith "ClientStatistics" element
     */
    com.oblenia.schemas.soi.statistics.ClientStats getClientStatisticsArray(int i);
    
    /**
     * Returns number of "ClientStatistics" element
     */
    int sizeOfClientStatisticsArray();
    
    /**
     * Sets array of all "ClientStatistics" element
     */
    void setClientStatisticsArray(com.oblenia.schemas.soi.statistics.ClientStats[] clientStatisticsArray);
    
    /**
     * Sets ith "ClientStatistics" element
     */
    void setClientStatisticsArray(int i, com.oblenia.schemas.soi.statistics.ClientStats clientStatistics);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ClientStatistics" element
     */
    com.oblenia.schemas.soi.statistics.ClientStats insertNewClientStatistics(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ClientStatistics" element
     */
    com.oblenia.schemas.soi.statistics.ClientStats addNewClientStatistics();
    
    /**
     * Removes the ith "ClientStatistics" element
     */
    void removeClientStatistics(int i);
    
    /**
     * Gets the "PolicyStatistics" element
     */
    com.oblenia.schemas.soi.statistics.PolicyStats getPolicyStatistics();
    
    /**
     * True if has "PolicyStatistics" element
     */
    boolean isSetPolicyStatistics();
    
    /**
     * Sets the "PolicyStatistics" element
     */
    void setPolicyStatistics(com.oblenia.schemas.soi.statistics.PolicyStats policyStatistics);
    
    /**
     * Appends and returns a new empty value (as xml) as the "PolicyStatistics" element
     */
    com.oblenia.schemas.soi.statistics.PolicyStats addNewPolicyStatistics();
    
    /**
     * Unsets the "PolicyStatistics" element
     */
    void unsetPolicyStatistics();
    
    /**
     * Gets array of all "TransportStatistics" elements
     */
    com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics[] getTransportStatisticsArray();
    
    /**
     * Gets ith "TransportStatistics" element
     */
    com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics getTransportStatisticsArray(int i);
    
    /**
     * Returns number of "TransportStatistics" element
     */
    int sizeOfTransportStatisticsArray();
    
    /**
     * Sets array of all "TransportStatistics" element
     */
    void setTransportStatisticsArray(com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics[] transportStatisticsArray);
    
    /**
     * Sets ith "TransportStatistics" element
     */
    void setTransportStatisticsArray(int i, com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics transportStatistics);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TransportStatistics" element
     */
    com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics insertNewTransportStatistics(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TransportStatistics" element
     */
    com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics addNewTransportStatistics();
    
    /**
     * Removes the ith "TransportStatistics" element
     */
    void removeTransportStatistics(int i);
    
    /**
     * Gets array of all "MessageStatistics" elements
     */
    com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics[] getMessageStatisticsArray();
    
    /**
     * Gets ith "MessageStatistics" element
     */
    com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics getMessageStatisticsArray(int i);
    
    /**
     * Returns number of "MessageStatistics" element
     */
    int sizeOfMessageStatisticsArray();
    
    /**
     * Sets array of all "MessageStatistics" element
     */
    void setMessageStatisticsArray(com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics[] messageStatisticsArray);
    
    /**
     * Sets ith "MessageStatistics" element
     */
    void setMessageStatisticsArray(int i, com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics messageStatistics);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "MessageStatistics" element
     */
    com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics insertNewMessageStatistics(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "MessageStatistics" element
     */
    com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics addNewMessageStatistics();
    
    /**
     * Removes the ith "MessageStatistics" element
     */
    void removeMessageStatistics(int i);
    
    /**
     * Gets array of all "RateLimitStatistics" elements
     */
    com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics[] getRateLimitStatisticsArray();
    
    /**
     * Gets ith "RateLimitStatistics" element
     */
    com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics getRateLimitStatisticsArray(int i);
    
    /**
     * Returns number of "RateLimitStatistics" element
     */
    int sizeOfRateLimitStatisticsArray();
    
    /**
     * Sets array of all "RateLimitStatistics" element
     */
    void setRateLimitStatisticsArray(com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics[] rateLimitStatisticsArray);
    
    /**
     * Sets ith "RateLimitStatistics" element
     */
    void setRateLimitStatisticsArray(int i, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics rateLimitStatistics);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RateLimitStatistics" element
     */
    com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics insertNewRateLimitStatistics(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RateLimitStatistics" element
     */
    com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics addNewRateLimitStatistics();
    
    /**
     * Removes the ith "RateLimitStatistics" element
     */
    void removeRateLimitStatistics(int i);
    
    /**
     * Gets array of all "SLAStatistics" elements
     */
    com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics[] getSLAStatisticsArray();
    
    /**
     * Gets ith "SLAStatistics" element
     */
    com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics getSLAStatisticsArray(int i);
    
    /**
     * Returns number of "SLAStatistics" element
     */
    int sizeOfSLAStatisticsArray();
    
    /**
     * Sets array of all "SLAStatistics" element
     */
    void setSLAStatisticsArray(com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics[] slaStatisticsArray);
    
    /**
     * Sets ith "SLAStatistics" element
     */
    void setSLAStatisticsArray(int i, com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics slaStatistics);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SLAStatistics" element
     */
    com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics insertNewSLAStatistics(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SLAStatistics" element
     */
    com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics addNewSLAStatistics();
    
    /**
     * Removes the ith "SLAStatistics" element
     */
    void removeSLAStatistics(int i);
    
    /**
     * Gets array of all "FlowStatistics" elements
     */
    com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics[] getFlowStatisticsArray();
    
    /**
     * Gets ith "FlowStatistics" element
     */
    com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics getFlowStatisticsArray(int i);
    
    /**
     * Returns number of "FlowStatistics" element
     */
    int sizeOfFlowStatisticsArray();
    
    /**
     * Sets array of all "FlowStatistics" element
     */
    void setFlowStatisticsArray(com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics[] flowStatisticsArray);
    
    /**
     * Sets ith "FlowStatistics" element
     */
    void setFlowStatisticsArray(int i, com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics flowStatistics);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "FlowStatistics" element
     */
    com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics insertNewFlowStatistics(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "FlowStatistics" element
     */
    com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics addNewFlowStatistics();
    
    /**
     * Removes the ith "FlowStatistics" element
     */
    void removeFlowStatistics(int i);
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType newInstance()
        {
          // Creation goes through the calling thread's context type loader, while the type itself
          // was fixed above through this interface's own class loader. The new instance starts
          // with every list empty, no policy statistics and no name.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType newInstance( XmlOptions options )
        {
          // Options pass through unchanged; null behaves exactly like the no-argument form.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(java.lang.String xmlAsString)
            throws XmlException
        {
          // The whole string is read as one XML document. Content that does not parse raises
          // XmlException instead of returning a value. Passing null options gives the library
          // defaults.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException
        {
          // Same as the plain string form, but with caller options for loading. Null options gives
          // the defaults.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(java.io.File file)
            throws XmlException, java.io.IOException
        {
          // File form. A read failure surfaces as IOException, kept separate from XmlException for
          // content that does not parse.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              file, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          // Same as the plain file form, with caller options.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              file, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(java.net.URL u)
            throws XmlException, java.io.IOException
        {
          // URL form. The URL is opened and read during this call, so connection or access errors
          // appear here as IOException.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              u, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          // Same as the plain URL form, with caller options.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              u, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(java.io.InputStream is)
            throws XmlException, java.io.IOException
        {
          // Byte stream form. The character encoding comes from the XML itself, as with any XML
          // read from bytes.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              is, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          // Same as the plain stream form, with caller options.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              is, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(java.io.Reader r)
            throws XmlException, java.io.IOException
        {
          // Reader form. Characters arrive already decoded, so any encoding named in the XML
          // declaration does not change how the text is read.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              r, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException
        {
          // Same as the plain reader form, with caller options.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              r, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, options );
        }
        
        /** @param sr the XMLStreamReader to use as the source of events for parsing */
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(javax.xml.stream.XMLStreamReader sr)
            throws XmlException
        {
          // StAX form. Events are pulled from the given reader. No IOException is declared,
          // because the reader handles the underlying input.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              sr, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          // Same as the plain StAX form, with caller options.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              sr, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, options );
        }
        
        /** @param node the Node to use as the source of events for parsing */
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(org.w3c.dom.Node node)
            throws XmlException
        {
          // DOM form. The value is built from an existing node tree with no I/O, so only
          // XmlException can arise.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              node, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(org.w3c.dom.Node node, XmlOptions options)
            throws XmlException
        {
          // Same as the plain DOM form, with caller options.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              node, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Takes the library's own XMLInputStream type rather than StAX, so that type's
          // XMLStreamException is declared as well.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              xis, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsEntityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same as the plain XMLInputStream form, with caller options.
          return (com.oblenia.schemas.soi.statistics.StatisticsEntityType) XmlBeans.getContextTypeLoader().parse(
              xis, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so that events are checked against this type as the caller reads
          // them. Nothing is built into an object here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same as the plain validating wrapper, with caller options applied to validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.StatisticsEntityType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
