package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML clientstats.
 *
 * This is a complex type.
 */
public interface ClientStats extends XmlObject
{
    /**
     * Looked up once, when the interface is initialized, through this interface's class loader, in
     * the same type system as the clearcachetype and filter types. The factory methods below rely
     * on it to bind new and parsed objects to clientstats. The handle string is a lookup key into
     * that compiled type system and must stay exactly as it is.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ClientStats.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("clientstats8092type");

    /**
     * optional element containing all {@link TransportStatistics} to be
     * loaded
     */
    com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics[] getTransportStatisticsArray();

    /**
     * optional element containing all {@link TransportStatistics} to be
     * loaded
     */
    com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics getTransportStatisticsArray(int i);

    /**
     * optional element containing all {@link TransportStatistics} to be
     * loaded
     */
    int sizeOfTransportStatisticsArray();

    /**
     * optional element containing all {@link TransportStatistics} to be
     * loaded
     */
    void setTransportStatisticsArray(com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics[] transportStatisticsArray);

    /**
     * optional element containing all {@link TransportStatistics} to be
     * loaded
     */
    void setTransportStatisticsArray(int i, com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics transportStatistics);

    /**
     * optional element containing all {@link TransportStatistics} to be
     * loaded
     */
    com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics insertNewTransportStatistics(int i);

    /**
     * optional element containing all {@link TransportStatistics} to be
     * loaded
     */
    com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics addNewTransportStatistics();

    /**
     * optional element containing all {@link TransportStatistics} to be
     * loaded
     */
    void removeTransportStatistics(int i);

    /**
     * optional element containing all {@link MessageStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics[] getMessageStatisticsArray();

    /**
     * optional element containing all {@link MessageStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics getMessageStatisticsArray(int i);

    /**
     * optional element containing all {@link MessageStatistics} to be loaded
     */
    int sizeOfMessageStatisticsArray();

    /**
     * optional element containing all {@link MessageStatistics} to be loaded
     */
    void setMessageStatisticsArray(com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics[] messageStatisticsArray);

    /**
     * optional element containing all {@link MessageStatistics} to be loaded
     */
    void setMessageStatisticsArray(int i, com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics messageStatistics);

    /**
     * optional element containing all {@link MessageStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics insertNewMessageStatistics(int i);

    /**
     * optional element containing all {@link MessageStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics addNewMessageStatistics();

    /**
     * optional element containing all {@link MessageStatistics} to be loaded
     */
    void removeMessageStatistics(int i);

    /**
     * optional element containing all {@link RateLimitStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics[] getRateLimitStatisticsArray();

    /**
     * optional element containing all {@link RateLimitStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics getRateLimitStatisticsArray(int i);

    /**
     * optional element containing all {@link RateLimitStatistics} to be loaded
     */
    int sizeOfRateLimitStatisticsArray();

    /**
     * optional element containing all {@link RateLimitStatistics} to be loaded
     */
    void setRateLimitStatisticsArray(com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics[] rateLimitStatisticsArray);

    /**
     * optional element containing all {@link RateLimitStatistics} to be loaded
     */
    void setRateLimitStatisticsArray(int i, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics rateLimitStatistics);

    /**
     * optional element containing all {@link RateLimitStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics insertNewRateLimitStatistics(int i);

    /**
     * optional element containing all {@link RateLimitStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics addNewRateLimitStatistics();

    /**
     * optional element containing all {@link RateLimitStatistics} to be loaded
     */
    void removeRateLimitStatistics(int i);

    /**
     * optional element containing all {@link SLAStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics[] getSLAStatisticsArray();

    /**
     * optional element containing all {@link SLAStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics getSLAStatisticsArray(int i);

    /**
     * optional element containing all {@link SLAStatistics} to be loaded
     */
    int sizeOfSLAStatisticsArray();

    /**
     * optional element containing all {@link SLAStatistics} to be loaded
     */
    void setSLAStatisticsArray(com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics[] slaStatisticsArray);

    /**
     * optional element containing all {@link SLAStatistics} to be loaded
     */
    void setSLAStatisticsArray(int i, com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics slaStatistics);

    /**
     * optional element containing all {@link SLAStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics insertNewSLAStatistics(int i);

    /**
     * optional element containing all {@link SLAStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics addNewSLAStatistics();

    /**
     * optional element containing all {@link SLAStatistics} to be loaded
     */
    void removeSLAStatistics(int i);

    /**
     * optional element containing all {@link FlowStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics[] getFlowStatisticsArray();

    /**
     * optional element containing all {@link FlowStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics getFlowStatisticsArray(int i);

    /**
     * optional element containing all {@link FlowStatistics} to be loaded
     */
    int sizeOfFlowStatisticsArray();

    /**
     * optional element containing all {@link FlowStatistics} to be loaded
     */
    void setFlowStatisticsArray(com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics[] flowStatisticsArray);

    /**
     * optional element containing all {@link FlowStatistics} to be loaded
     */
    void setFlowStatisticsArray(int i, com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics flowStatistics);

    /**
     * optional element containing all {@link FlowStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics insertNewFlowStatistics(int i);

    /**
     * optional element containing all {@link FlowStatistics} to be loaded
     */
    com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics addNewFlowStatistics();

    /**
     * optional element containing all {@link FlowStatistics} to be loaded
     */
    void removeFlowStatistics(int i);

    /**
     * the client key that identifies the client
     */
    java.lang.String getClientKey();

    /**
     * the client key that identifies the client
     */
    org.apache.xmlbeans.XmlString xgetClientKey();

    /**
     * the client key that identifies the client
     */
    void setClientKey(java.lang.String clientKey);

    /**
     * the client key that identifies the client
     */
    void xsetClientKey(org.apache.xmlbeans.XmlString clientKey);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty clientstats whose five statistics lists all report size 0 and whose
         * client key is absent. The client key has no isSet or unset accessor, so it is required
         * and must be set before the content can validate. Lists grow with addNew, which appends
         * at the end, or with insertNew(i), which places the new entry at i and moves later ones
         * up. Get, set and remove by index expect 0 up to sizeOf minus one. Example: after three
         * addNewFlowStatistics calls, removeFlowStatistics(0) leaves two entries, and the one
         * formerly at index 1 is now at 0.
         */
        public static com.oblenia.schemas.soi.statistics.ClientStats newInstance() {
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClientStats.type, null ); }

        /**
         * The no-argument form passes null here, which leaves every option at its default.
         */
        public static com.oblenia.schemas.soi.statistics.ClientStats newInstance(XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClientStats.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.ClientStats parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing uses the calling thread's context type loader with clientstats as the expected
          // type. It checks well-formedness only, not the schema, so call validate() on the result
          // when the statistics or client key must conform. Malformed text raises XmlException.
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.ClientStats.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClientStats parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options apply to this parse only, for example to control how the input is read or
          // whitespace is kept.
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.ClientStats.type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.ClientStats parse(java.io.File file) throws XmlException, java.io.IOException {
          // Also throws IOException when the file cannot be opened or read.
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.ClientStats.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClientStats parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.ClientStats.type, options ); }

        public static com.oblenia.schemas.soi.statistics.ClientStats parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Reads the content behind the URL, so IOException covers both connection and read
          // failures.
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.ClientStats.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClientStats parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.ClientStats.type, options ); }

        public static com.oblenia.schemas.soi.statistics.ClientStats parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Reads the document from the stream's bytes. Any encoding is taken from the content
          // itself.
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.ClientStats.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClientStats parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.ClientStats.type, options ); }

        public static com.oblenia.schemas.soi.statistics.ClientStats parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Takes characters that are already decoded, so an encoding named in the XML declaration
          // plays no part in decoding them.
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.ClientStats.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClientStats parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.ClientStats.type, options ); }

        public static com.oblenia.schemas.soi.statistics.ClientStats parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads StAX events from the reader. Only XmlException is declared, so read failures
          // surface through it.
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.ClientStats.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClientStats parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.ClientStats.type, options ); }

        public static com.oblenia.schemas.soi.statistics.ClientStats parse(org.w3c.dom.Node node) throws XmlException {
          // Reads a DOM node already in memory instead of serialized text.
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.ClientStats.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClientStats parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.ClientStats.type, options ); }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oblenia.schemas.soi.statistics.ClientStats parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept only for the deprecated XMLInputStream API. Prefer the XMLStreamReader form
          // above.
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.ClientStats.type, null ); }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oblenia.schemas.soi.statistics.ClientStats parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.ClientStats) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.ClientStats.type, options ); }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against clientstats as they are read, instead of
          // building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.ClientStats.type, null ); }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.ClientStats.type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
