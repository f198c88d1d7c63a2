/*
 * Binds the slaStatistics document: an outer document object holds a single slaStatistics element,
 * and the nested interface carries the statistic fields. The optional string fields name,
 * clientCircuitKey and obligationName, and the optional endpointType enum, each have get, xget,
 * set, xset, isSet and unset methods. timeInstant, totalEnforcementAttempts and failures have no
 * isSet or unset, so the interface gives no way to test for them or remove them. The document's
 * Factory creates or parses whole documents against its type, while the nested Factory can only
 * create empty elements. Reading an existing statistic therefore goes through the document's parse
 * methods, followed by getSLAStatistics.
 */
package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * A document containing one slaStatistics(@) element.
 */
public interface SLAStatisticsDocument extends XmlObject {
    /**
     * Handle for the document type, resolved from the same named type system as the nested element
     * type below; the document's Factory methods create and parse against this value.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SLAStatisticsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("slastatisticsa30bdoctype");

    /**
     * An XML slaStatistics(@).
     */
    public interface SLAStatistics extends XmlObject {
        /**
         * The element's own type handle, kept separate from the document's; the nested Factory
         * passes this one, so its objects are bare elements rather than documents.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(SLAStatistics.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("slastatistics69b4elemtype");

        /**
         * get returns the plain Java string, while xget returns the XmlString node itself, which
         * keeps its schema typing and can be edited in place.
         */
        public String getName();
        public XmlString xgetName();
        /**
         * name is optional: check isSetName before trusting getName. unsetName removes the value,
         * which is not the same as storing an empty string.
         */
        public boolean isSetName();
        public void setName(String name);
        public void xsetName(XmlString name);
        public void unsetName();

        /**
         * The enum form accepts only the values defined in EndpointTypeType, so no arbitrary
         * string can be set through setEndpointType; xsetEndpointType takes the schema-typed
         * wrapper instead.
         */
        public EndpointTypeType.Enum getEndpointType();
        public EndpointTypeType xgetEndpointType();
        public boolean isSetEndpointType();
        public void setEndpointType(EndpointTypeType.Enum endpointType);
        public void xsetEndpointType(EndpointTypeType endpointType);
        public void unsetEndpointType();

        /**
         * clientCircuitKey follows the same optional pattern as name: get and set for plain
         * strings, xget and xset for XmlString nodes, isSet and unset for presence.
         */
        public java.lang.String getClientCircuitKey();
        public org.apache.xmlbeans.XmlString xgetClientCircuitKey();
        public boolean isSetClientCircuitKey();
        public void setClientCircuitKey(java.lang.String clientCircuitKey);
        public void xsetClientCircuitKey(org.apache.xmlbeans.XmlString clientCircuitKey);
        public void unsetClientCircuitKey();

        /**
         * obligationName uses that same six-method pattern, so it too can be absent, and callers
         * should check isSetObligationName first.
         */
        public java.lang.String getObligationName();
        public org.apache.xmlbeans.XmlString xgetObligationName();
        public boolean isSetObligationName();
        public void setObligationName(java.lang.String obligationName);
        public void xsetObligationName(org.apache.xmlbeans.XmlString obligationName);
        public void unsetObligationName();

        /**
         * timeInstant maps to Calendar through get and set, and to the XmlDateTime node through
         * xget and xset; it has no presence test.
         */
        public java.util.Calendar getTimeInstant();
        public org.apache.xmlbeans.XmlDateTime xgetTimeInstant();
        public void setTimeInstant(java.util.Calendar timeInstant);
        public void xsetTimeInstant(org.apache.xmlbeans.XmlDateTime timeInstant);

        /**
         * Counts are long, so values above the int range, such as 3000000000, are held without
         * overflow; xget gives the XmlLong node for schema-level access.
         */
        public long getTotalEnforcementAttempts();
        public org.apache.xmlbeans.XmlLong xgetTotalEnforcementAttempts();
        public void setTotalEnforcementAttempts(long totalEnforcementAttempts);
        public void xsetTotalEnforcementAttempts(org.apache.xmlbeans.XmlLong totalEnforcementAttempts);

        /**
         * failures uses the same long form as totalEnforcementAttempts; the interface does not
         * relate the two, and each is set on its own.
         */
        public long getFailures();
        public org.apache.xmlbeans.XmlLong xgetFailures();
        public void setFailures(long failures);
        public void xsetFailures(org.apache.xmlbeans.XmlLong failures);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Builds a lone slaStatistics element that is not attached to any document. To place
             * one in a document, pass it to setSLAStatistics, or call addNewSLAStatistics on the
             * document instead.
             */
            public static SLAStatistics newInstance() {
              return (SLAStatistics) XmlBeans.getContextTypeLoader().newInstance( SLAStatistics.type, null );
            }

            public static SLAStatistics newInstance( XmlOptions options ) {
              return (SLAStatistics) XmlBeans.getContextTypeLoader().newInstance( SLAStatistics.type, options );
            }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * Gets the "slaStatistics" element
     */
    public SLAStatisticsDocument.SLAStatistics getSLAStatistics();

    /**
     * Sets the "slaStatistics" element
     */
    public void setSLAStatistics(SLAStatisticsDocument.SLAStatistics slaStatistics);

    /**
     * Appends and returns a new empty "slaStatistics" element
     */
    public SLAStatisticsDocument.SLAStatistics addNewSLAStatistics();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Starts an empty document; a slaStatistics element is added afterwards through
         * addNewSLAStatistics or setSLAStatistics.
         */
        public static SLAStatisticsDocument newInstance() {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().newInstance( SLAStatisticsDocument.type, null );
        }

        public static SLAStatisticsDocument newInstance( XmlOptions options ) {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().newInstance( SLAStatisticsDocument.type, options );
        }

        /**
         * Each parse overload hands the source and the document type to the context type loader
         * and casts the result to the document. One-argument forms pass null options, and
         * two-argument forms forward the caller's. Read the statistic afterwards with
         * getSLAStatistics.
         */
        public static SLAStatisticsDocument parse(java.lang.String xmlAsString) throws XmlException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SLAStatisticsDocument.type, null );
        }

        public static SLAStatisticsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, SLAStatisticsDocument.type, options );
        }

        /**
         * The file, URL, stream and reader forms also declare IOException, since reading the
         * source itself can fail apart from any XML error.
         */
        public static SLAStatisticsDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( file, SLAStatisticsDocument.type, null );
        }

        public static SLAStatisticsDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( file, SLAStatisticsDocument.type, options );
        }

        public static SLAStatisticsDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( u, SLAStatisticsDocument.type, null );
        }

        public static SLAStatisticsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( u, SLAStatisticsDocument.type, options );
        }

        public static SLAStatisticsDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( is, SLAStatisticsDocument.type, null );
        }

        public static SLAStatisticsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( is, SLAStatisticsDocument.type, options );
        }

        public static SLAStatisticsDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( r, SLAStatisticsDocument.type, null );
        }

        public static SLAStatisticsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( r, SLAStatisticsDocument.type, options );
        }

        /**
         * The StAX forms read from a reader the caller supplies and declare only XmlException,
         * unlike the forms that also throw IOException.
         */
        public static SLAStatisticsDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( sr, SLAStatisticsDocument.type, null );
        }

        public static SLAStatisticsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( sr, SLAStatisticsDocument.type, options );
        }

        public static SLAStatisticsDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( node, SLAStatisticsDocument.type, null );
        }

        public static SLAStatisticsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( node, SLAStatisticsDocument.type, options );
        }

        /**
         * These take the XMLBeans XMLInputStream type, so they also declare that stream's
         * XMLStreamException.
         */
        public static SLAStatisticsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( xis, SLAStatisticsDocument.type, null );
        }

        public static SLAStatisticsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (SLAStatisticsDocument) XmlBeans.getContextTypeLoader().parse( xis, SLAStatisticsDocument.type, options );
        }

        /**
         * Returns a stream that validates the events passing through it against the document type,
         * instead of building a document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SLAStatisticsDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, SLAStatisticsDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
