/*
 * Defines a schema-typed XML record of HTTP statistics: one timestamp, three long counters and
 * eight float measures. Each value can be read and written either as a plain Java value or as its
 * XMLBeans typed object. Every instance belongs to the single SchemaType held in `type`. The
 * nested Factory is how instances are obtained, either empty or parsed from strings, files, URLs,
 * streams, readers, DOM nodes or XMLInputStreams. Each Factory method forwards to the context type
 * loader together with that same type, so the result is built as this schema type and the cast to
 * the interface matches.
 */
package com.oblenia.schemas.soi.statistics;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface HttpStatisticsType extends XmlObject
{
    /**
     * Resolved once, when the interface initialises, by looking up a handle in the compiled schema
     * type system visible to this interface's class loader. Every Factory call passes this object
     * to the loader, and that is what makes parsed and new instances carry this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(HttpStatisticsType.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("httpstatisticstypeb52ftype");
    
    /**
     * The plain getter converts the stored date-time content to a Calendar. The x-prefixed variant
     * returns the XmlDateTime object itself, which keeps the lexical form and can be validated or
     * edited in place.
     */
    java.util.Calendar getTimeInstant();
    
    XmlDateTime xgetTimeInstant();
    
    /**
     * set turns a Calendar into schema lexical form, while xset takes content from an existing
     * XmlDateTime, so a value already held as XML can be reused without converting through
     * Calendar.
     */
    void setTimeInstant(java.util.Calendar timeInstant);
    
    void xsetTimeInstant(XmlDateTime timeInstant);
    
    /**
     * The three counters are Java long, so no total above Long.MAX_VALUE can be stored. Each
     * counter has the same get, xget, set and xset quartet, backed by XmlLong.
     */
    long getTotalRequests();
    
    XmlLong xgetTotalRequests();
    
    void setTotalRequests(long totalRequests);
    
    void xsetTotalRequests(XmlLong totalRequests);
    
    long getTotalRequestSize();
    
    XmlLong xgetTotalRequestSize();
    
    void setTotalRequestSize(long totalRequestSize);
    
    void xsetTotalRequestSize(XmlLong totalRequestSize);
    
    long getTotalResponseSize();
    
    XmlLong xgetTotalResponseSize();
    
    void setTotalResponseSize(long totalResponseSize);
    
    void xsetTotalResponseSize(XmlLong totalResponseSize);
    
    /**
     * From here on the measures are float, which holds roughly seven significant decimal digits.
     * Large averages or rates therefore keep less precision than the long counters above.
     */
    float getAvgRequestSize();
    
    XmlFloat xgetAvgRequestSize();
    
    void setAvgRequestSize(float avgRequestSize);
    
    void xsetAvgRequestSize(XmlFloat avgRequestSize);
    
    float getRequestRate();
    
    XmlFloat xgetRequestRate();
    
    void setRequestRate(float requestRate);
    
    void xsetRequestRate(XmlFloat requestRate);
    
    float getFaultRate();
    
    XmlFloat xgetFaultRate();
    
    void setFaultRate(float faultRate);
    
    void xsetFaultRate(XmlFloat faultRate);
    
    /**
     * AverageRTT, MinRTT and MaxRTT are stored independently, and nothing in this interface
     * enforces any ordering between them.
     */
    float getAverageRTT();
    
    XmlFloat xgetAverageRTT();
    
    void setAverageRTT(float averageRTT);
    
    void xsetAverageRTT(XmlFloat averageRTT);
    
    float getMinRTT();
    
    XmlFloat xgetMinRTT();
    
    void setMinRTT(float minRTT);
    
    void xsetMinRTT(XmlFloat minRTT);
    
    float getMaxRTT();
    
    XmlFloat xgetMaxRTT();
    
    void setMaxRTT(float maxRTT);
    
    void xsetMaxRTT(XmlFloat maxRTT);
    
    float getThroughput();
    
    XmlFloat xgetThroughput();
    
    void setThroughput(float throughput);
    
    void xsetThroughput(XmlFloat throughput);
    
    /**
     * Static entry point for creating instances. Each method asks for the context type loader on
     * every call, so the loader used follows the calling thread's context class loader at that
     * moment.
     */
    public static final class Factory
    {
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType newInstance() {
          // Null options selects the library defaults; the returned instance starts with none of
          // the fields above set.
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType newInstance(XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(java.lang.String xmlAsString) throws XmlException {
          // Takes the XML text itself, not a path; for reading from disk use the File overload.
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(java.io.File file) throws XmlException, IOException {
          // An IOException reports a failure to read the file, while an XmlException reports
          // content that cannot be parsed as this type.
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * The URL overloads behave like the File ones but fetch the document from the URL first.
         */
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(java.net.URL u) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * The stream and reader overloads read the document from the caller's source; the options
         * variants accept the same XmlOptions settings as every other overload.
         */
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(XMLStreamReader sr) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node instead of raw text.
         */
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.HttpStatisticsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.HttpStatisticsType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Does not build an instance; it wraps the given event stream so that events are validated
         * against this type as they pass through. The overload below lets the caller supply
         * XmlOptions for that validation.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
