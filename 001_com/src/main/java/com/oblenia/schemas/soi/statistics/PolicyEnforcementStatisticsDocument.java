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
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 *
 * This is a document type.
 *
 */
public  interface PolicyEnforcementStatisticsDocument extends XmlObject
{
    /**
     * Root element.
     *
     * This is a complex type.
     *
     */
    public  interface PolicyEnforcementStatistics extends XmlObject
    {
        /**
         * The schema type of this element.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PolicyEnforcementStatistics.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC" ).resolveHandle("policyenforcementstatisticse028elemtype");

        /**
         * Gets the "name" attribute
         *
         * @return The value of the "name" attribute.
         */
        String getName();

        /**
         * Gets (as xml) the "name" attribute
         *
         * @return The (as xml) of the "name" attribute.
         */
        XmlString xgetName();

        /**
         * True if has "name" attribute
         *
         * @return true if has "name" attribute
         */
        boolean isSetName();

        /**
         * Sets the "name" attribute.
         *
         * @param name The "name" attribute to set.
         */
        void setName( String name );

        /**
         * Sets the (as xml) "name" attribute.
         *
         * @param name The  (as xml) "name" attribute to set.
         */
        void xsetName( XmlString name );

        /**
         * Unsets the "name" attribute.
         */
        void unsetName();

        /**
         * Gets the "endpointType" attribute
         *
         * @return The value of the "endpointType" attribute.
         */
        EndpointTypeType.Enum getEndpointType();

        /**
         * Gets (as xml) the "endpointType" attribute
         *
         * @return The (as xml) of the "endpointType" attribute.
         */
        EndpointTypeType xgetEndpointType();

        /**
         * True if has "endpointType" attribute
         *
         * @return true if has "endpointType" attribute
         */
        boolean isSetEndpointType();

        /**
         * Sets the "endpointType" attribute.
         *
         * @param endpointType The "endpointType" attribute to set.
         */
        void setEndpointType( EndpointTypeType.Enum endpointType );

        /**
         * Sets the (as xml) "endpointType" attribute.
         *
         * @param endpointType The  (as xml) "endpointType" attribute to set.
         */
        void xsetEndpointType( EndpointTypeType endpointType );

        /**
         * Unsets the "endpointType" attribute.
         */
        void unsetEndpointType();

        /**
         * Gets the "clientCircuitKey" element
         *
         * @return The value of the  "clientCircuitKey"  element.
         */
        String getClientCircuitKey();

        /**
         * Gets (as xml) the "clientCircuitKey" element
         *
         * @return The (as xml) of the  "clientCircuitKey" element.
         */
        XmlString xgetClientCircuitKey();

        /**
         * True if has "clientCircuitKey" element
         *
         * @return true if has "clientCircuitKey" element
         */
        boolean isSetClientCircuitKey();

        /**
         * Sets the "clientCircuitKey" element.
         *
         * @param clientCircuitKey The "clientCircuitKey" element to set.
         */
        void setClientCircuitKey( String clientCircuitKey );

        /**
         * Sets the (as xml) "clientCircuitKey" element.
         *
         * @param clientCircuitKey The  (as xml) "clientCircuitKey" element to set.
         */
        void xsetClientCircuitKey( XmlString clientCircuitKey );

        /**
         * Unsets the "clientCircuitKey" element.
         */
        void unsetClientCircuitKey();

        /**
         * Gets the "policy" element
         *
         * @return The value of the  "policy"  element.
         */
        String getPolicy();

        /**
         * Gets (as xml) the "policy" element
         *
         * @return The (as xml) of the  "policy" element.
         */
        XmlString xgetPolicy();

        /**
         * Sets the "policy" element.
         *
         * @param policy The "policy" element to set.
         */
        void setPolicy( String policy );

        /**
         * Sets the (as xml) "policy" element.
         *
         * @param policy The  (as xml) "policy" element to set.
         */
        void xsetPolicy( XmlString policy );

        /**
         * Gets the "maxExecutionTime" element
         *
         * @return The value of the  "maxExecutionTime"  element.
         */
        long getMaxExecutionTime();

        /**
         * Gets (as xml) the "maxExecutionTime" element
         *
         * @return The (as xml) of the  "maxExecutionTime" element.
         */
        XmlLong xgetMaxExecutionTime();

        /**
         * True if has "maxExecutionTime" element
         *
         * @return true if has "maxExecutionTime" element
         */
        boolean isSetMaxExecutionTime();

        /**
         * Sets the "maxExecutionTime" element.
         *
         * @param maxExecutionTime The "maxExecutionTime" element to set.
         */
        void setMaxExecutionTime( long maxExecutionTime );

        /**
         * Sets the (as xml) "maxExecutionTime" element.
         *
         * @param maxExecutionTime The  (as xml) "maxExecutionTime" element to set.
         */
        void xsetMaxExecutionTime( XmlLong maxExecutionTime );

        /**
         * Unsets the "maxExecutionTime" element.
         */
        void unsetMaxExecutionTime();

        /**
         * Gets the "minExecutionTime" element
         *
         * @return The value of the  "minExecutionTime"  element.
         */
        long getMinExecutionTime();

        /**
         * Gets (as xml) the "minExecutionTime" element
         *
         * @return The (as xml) of the  "minExecutionTime" element.
         */
        XmlLong xgetMinExecutionTime();

        /**
         * True if has "minExecutionTime" element
         *
         * @return true if has "minExecutionTime" element
         */
        boolean isSetMinExecutionTime();

        /**
         * Sets the "minExecutionTime" element.
         *
         * @param minExecutionTime The "minExecutionTime" element to set.
         */
        void setMinExecutionTime( long minExecutionTime );

        /**
         * Sets the (as xml) "minExecutionTime" element.
         *
         * @param minExecutionTime The  (as xml) "minExecutionTime" element to set.
         */
        void xsetMinExecutionTime( XmlLong minExecutionTime );

        /**
         * Unsets the "minExecutionTime" element.
         */
        void unsetMinExecutionTime();

        /**
         * Gets the "totalExecutionTime" element
         *
         * @return The value of the  "totalExecutionTime"  element.
         */
        long getTotalExecutionTime();

        /**
         * Gets (as xml) the "totalExecutionTime" element
         *
         * @return The (as xml) of the  "totalExecutionTime" element.
         */
        XmlLong xgetTotalExecutionTime();

        /**
         * True if has "totalExecutionTime" element
         *
         * @return true if has "totalExecutionTime" element
         */
        boolean isSetTotalExecutionTime();

        /**
         * Sets the "totalExecutionTime" element.
         *
         * @param totalExecutionTime The "totalExecutionTime" element to set.
         */
        void setTotalExecutionTime( long totalExecutionTime );

        /**
         * Sets the (as xml) "totalExecutionTime" element.
         *
         * @param totalExecutionTime The  (as xml) "totalExecutionTime" element to set.
         */
        void xsetTotalExecutionTime( XmlLong totalExecutionTime );

        /**
         * Unsets the "totalExecutionTime" element.
         */
        void unsetTotalExecutionTime();

        /**
         * Gets the "totalRequests" element
         *
         * @return The value of the  "totalRequests"  element.
         */
        long getTotalRequests();

        /**
         * Gets (as xml) the "totalRequests" element
         *
         * @return The (as xml) of the  "totalRequests" element.
         */
        XmlLong xgetTotalRequests();

        /**
         * True if has "totalRequests" element
         *
         * @return true if has "totalRequests" element
         */
        boolean isSetTotalRequests();

        /**
         * Sets the "totalRequests" element.
         *
         * @param totalRequests The "totalRequests" element to set.
         */
        void setTotalRequests( long totalRequests );

        /**
         * Sets the (as xml) "totalRequests" element.
         *
         * @param totalRequests The  (as xml) "totalRequests" element to set.
         */
        void xsetTotalRequests( XmlLong totalRequests );

        /**
         * Unsets the "totalRequests" element.
         */
        void unsetTotalRequests();

        /**
         * Gets the "totalErrors" element
         *
         * @return The value of the  "totalErrors"  element.
         */
        long getTotalErrors();

        /**
         * Gets (as xml) the "totalErrors" element
         *
         * @return The (as xml) of the  "totalErrors" element.
         */
        XmlLong xgetTotalErrors();

        /**
         * True if has "totalErrors" element
         *
         * @return true if has "totalErrors" element
         */
        boolean isSetTotalErrors();

        /**
         * Sets the "totalErrors" element.
         *
         * @param totalErrors The "totalErrors" element to set.
         */
        void setTotalErrors( long totalErrors );

        /**
         * Sets the (as xml) "totalErrors" element.
         *
         * @param totalErrors The  (as xml) "totalErrors" element to set.
         */
        void xsetTotalErrors( XmlLong totalErrors );

        /**
         * Unsets the "totalErrors" element.
         */
        void unsetTotalErrors();

        /**
         * Gets the "avgResponseTime" element
         *
         * @return The value of the  "avgResponseTime"  element.
         */
        float getAvgResponseTime();

        /**
         * Gets (as xml) the "avgResponseTime" element
         *
         * @return The (as xml) of the  "avgResponseTime" element.
         */
        XmlFloat xgetAvgResponseTime();

        /**
         * True if has "avgResponseTime" element
         *
         * @return true if has "avgResponseTime" element
         */
        boolean isSetAvgResponseTime();

        /**
         * Sets the "avgResponseTime" element.
         *
         * @param avgResponseTime The "avgResponseTime" element to set.
         */
        void setAvgResponseTime( float avgResponseTime );

        /**
         * Sets the (as xml) "avgResponseTime" element.
         *
         * @param avgResponseTime The  (as xml) "avgResponseTime" element to set.
         */
        void xsetAvgResponseTime( XmlFloat avgResponseTime );

        /**
         * Unsets the "avgResponseTime" element.
         */
        void unsetAvgResponseTime();

        /**
         * Gets the "throughput" element
         *
         * @return The value of the  "throughput"  element.
         */
        float getThroughput();

        /**
         * Gets (as xml) the "throughput" element
         *
         * @return The (as xml) of the  "throughput" element.
         */
        XmlFloat xgetThroughput();

        /**
         * True if has "throughput" element
         *
         * @return true if has "throughput" element
         */
        boolean isSetThroughput();

        /**
         * Sets the "throughput" element.
         *
         * @param throughput The "throughput" element to set.
         */
        void setThroughput( float throughput );

        /**
         * Sets the (as xml) "throughput" element.
         *
         * @param throughput The  (as xml) "throughput" element to set.
         */
        void xsetThroughput( XmlFloat throughput );

        /**
         * Unsets the "throughput" element.
         */
        void unsetThroughput();

        /**
         * A factory class with static methods for creating instances of this type.
         */
        public static final class Factory
        {

            /**
             * New Instance.
             *
             * @return new Instance of type.
             */
            @SuppressWarnings("unused")
            public static PolicyEnforcementStatistics newInstance( )
            {
                // Builds a standalone PolicyEnforcementStatistics value that belongs to no
                // document. It appears in XML only once placed with setPolicyEnforcementStatistics
                // on a document, or with an array setter of PolicyStats.EnforcementPoint. The type
                // is resolved through the thread's context class loader. If that loader sees a
                // different copy of these schema classes, the cast throws ClassCastException.
                return (PolicyEnforcementStatistics) XmlBeans.getContextTypeLoader( ).newInstance( PolicyEnforcementStatistics.type, null );
            }


            /**
             * New Instance.
             *
             * @param options XmlOptions to use.
             * @return new Instance of type.
             */
            @SuppressWarnings("unused")
            public static PolicyEnforcementStatistics newInstance( XmlOptions options )
            {
                // Same as newInstance() but with caller options. The no-argument overload passes
                // null, meaning library defaults.
                return (PolicyEnforcementStatistics) XmlBeans.getContextTypeLoader( ).newInstance( PolicyEnforcementStatistics.type, options );
            }

            /**
             * The private constructor keeps this holder of static methods from being instantiated.
             */
            private Factory( )
            {
            }
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * New Instance.
         * @return new Instance of type.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument newInstance( )
        {
          // Creates an empty document with no root element; getPolicyEnforcementStatistics returns
          // null until addNewPolicyEnforcementStatistics or setPolicyEnforcementStatistics fills
          // it. The document type is used here, not PolicyEnforcementStatistics.type. Swapping
          // them would give a bare element value that does not implement this interface, and the
          // cast would throw ClassCastException.
          return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).newInstance( PolicyEnforcementStatisticsDocument.type, null );
        }


        /**
         * New Instance.
         * @param options XmlOptions to use.
         * @return new Instance of type.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument newInstance( XmlOptions options )
        {
            // The options apply to the new document. Passing null gives the same result as the
            // no-argument overload.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).newInstance( PolicyEnforcementStatisticsDocument.type, options );
        }


        /**
         * Parses String into type.
         * @param xmlAsString string to be parsed.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( String xmlAsString ) throws XmlException
        {
            // The argument is XML text, not a file name or URL. Parsing checks well-formedness but
            // does not validate the content against the schema. Call validate() on the result when
            // required elements such as policy must be present.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( xmlAsString, PolicyEnforcementStatisticsDocument.type, null );
        }


        /**
         * Parse type.
         * @param xmlAsString string to be parsed.
         * @param options XmlOptions for validation parameters.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            // Options can, for example, collect parse errors through setErrorListener. Passing
            // null gives the same result as the one-argument overload.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( xmlAsString, PolicyEnforcementStatisticsDocument.type, options );
        }


        /**
         * Parse type from file.
         * @param file file to parse from.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs with the file specified.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( File file ) throws XmlException, IOException
        {
            // The file's bytes are decoded from its XML declaration. An unreadable file raises
            // IOException, while malformed content raises XmlException.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( file, PolicyEnforcementStatisticsDocument.type, null );
        }


        /**
         * Parse file.
         * @param file file to parse from.
         * @param options XmlOptions for validation parameters.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs with the file specified.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            // Same file reading as above, with options applied.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( file, PolicyEnforcementStatisticsDocument.type, options );
        }


        /**
         * Parse type from URL.
         * @param u URL to parse from.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs reading from the URL specified.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( URL u ) throws XmlException, IOException
        {
            // Opens and reads the URL, so this may do network I/O on the calling thread;
            // connection failures surface as IOException. Each call fetches the source again.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( u, PolicyEnforcementStatisticsDocument.type, null );
        }


        /**
         * Parse from URL.
         * @param u URL to parse from.
         * @param options XmlOptions for validation parameters.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs reading from the URL specified.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
            // Same fetch as above with options; every call reads the source again.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( u, PolicyEnforcementStatisticsDocument.type, options );
        }


        /**
         * Parse from InputStream.
         * @param is InputStream to parse from.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs with the InputStream specified.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( InputStream is ) throws XmlException, IOException
        {
            // Raw bytes are decoded according to the XML declaration or byte-order mark, as the
            // XML standard prescribes. Text that is already decoded belongs in the Reader overload
            // instead.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( is, PolicyEnforcementStatisticsDocument.type, null );
        }


        /**
         * Parse InputStream.
         * @param is InputStream to parse from.
         * @param options XmlOptions for validation parameters.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs with the InputStream specified.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
            // Same byte decoding as above, with options applied.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( is, PolicyEnforcementStatisticsDocument.type, options );
        }


        /**
         * Parse type from Reader.
         * @param r reader to parse from.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs with the Reader specified.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( Reader r ) throws XmlException, IOException
        {
            // The Reader supplies characters that are already decoded, so any encoding named in
            // the XML declaration is not used to decode them.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( r, PolicyEnforcementStatisticsDocument.type, null );
        }


        /**
         * Parse type from Reader.
         * @param r reader to parse from.
         * @param options XmlOptions for validation parameters.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs with the Reader specified.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
            // Same as the Reader overload above, with options.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( r, PolicyEnforcementStatisticsDocument.type, options );
        }


        /**
         * Parse type.
         * @param sr XMLStreamReader of XML to parse.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( XMLStreamReader sr ) throws XmlException
        {
            // Reads from a forward-only StAX cursor, so the reader's position moves as events are
            // consumed.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( sr, PolicyEnforcementStatisticsDocument.type, null );
        }


        /**
         * Parse type.
         * @param sr XMLStreamReader of XML to parse.
         * @param options XmlOptions for validation parameters.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            // Same StAX cursor reading as above, with options.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( sr, PolicyEnforcementStatisticsDocument.type, options );
        }


        /**
         * Parse type.
         * @param node node to parse.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( Node node ) throws XmlException
        {
            // Accepts a DOM node such as a Document or its document element.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( node, PolicyEnforcementStatisticsDocument.type, null );
        }


            /**
             * Parse type.
             * @param node node to parse.
             * @param options XmlOptions for validation parameters.
             * @return Parsed type.
             * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
             */
            @SuppressWarnings("unused")
            public static PolicyEnforcementStatisticsDocument parse( Node node, XmlOptions options ) throws XmlException
        {
            // Same DOM reading as above, with options.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( node, PolicyEnforcementStatisticsDocument.type, options );
        }


        /**
         * Parse type from XMLInputStream.
         * @param xis XMLInputStream to parse from.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException if an error occurs reading xis.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            // XMLInputStream and the XMLStreamException thrown here come from
            // org.apache.xmlbeans.xml.stream, not javax.xml.stream. A catch for the StAX exception
            // will not catch this one.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( xis, PolicyEnforcementStatisticsDocument.type, null );
        }


        /**
         * Parse type from XMLInputStream.
         * @param xis XMLInputStream to parse from.
         * @param options XmlOptions for validation parameters.
         * @return Parsed Type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException if an error occurs reading xis.
         */
        @SuppressWarnings("unused")
        public static PolicyEnforcementStatisticsDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            // Same XMLBeans stream classes as above, with options.
            return (PolicyEnforcementStatisticsDocument) XmlBeans.getContextTypeLoader( ).parse( xis, PolicyEnforcementStatisticsDocument.type, options );
        }


        /**
         * Create a new XMLInputStream from the provided XMLInputStream
         * with added validation to ensure the input it has represents
         * a valid instance of this XML Type.
         *
         * If the input is not a valid instance of this type the error
         * will be notified in the standard way; the resulting stream
         * may throw an XmlException when its methods are called, or it
         * may let the new XMLInputStream returned by this method throw
         * an XmlException.
         *
         * @param xis XMLInputStream to be validated.
         * @return A new XMLInputStream.
         * @throws org.apache.xmlbeans.XmlException if an error occurs during validation.
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException if an error occurs reading xis.
         * @see XMLInputStream
         */
        @SuppressWarnings("unused")
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream, not a parsed document. Validation against the document type only
            // happens as the caller reads the returned stream, so all of it must be consumed for
            // the whole input to be checked.
            return XmlBeans.getContextTypeLoader( ).newValidatingXMLInputStream( xis, PolicyEnforcementStatisticsDocument.type, null );
        }


        /**
         * Create a new XMLInputStream from the provided XMLInputStream
         * with added validation to ensure the input it has represents
         * a valid instance of this XML Type.
         *
         * If the input is not a valid instance of this type the error
         * will be notified in the standard way; the resulting stream
         * may throw an XmlException when its methods are called, or it
         * may let the new XMLInputStream returned by this method throw
         * an XmlException.
         *
         * @param xis XMLInputStream to be validated.
         * @param options XmlOptions to specify additional validation parameters.
         * @return A new XMLInputStream.
         * @throws org.apache.xmlbeans.XmlException if an error occurs during validation.
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException if an error occurs reading xis.
         * @see XMLInputStream
         */
        @SuppressWarnings("unused")
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same deferred validation as above, with options to tune it.
            return XmlBeans.getContextTypeLoader( ).newValidatingXMLInputStream( xis, PolicyEnforcementStatisticsDocument.type, options );
        }

        /**
         * The private constructor means no instances exist; the class only groups static entry
         * points.
         */
        private Factory( )
        {
        }


    }

    /**
     * The schema type of this document.
     */
    @SuppressWarnings("unused")
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PolicyEnforcementStatisticsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC" ).resolveHandle("policyenforcementstatistics7605doctype");
    /**
     * Gets the "PolicyEnforcementStatistics" element
     * @return the PolicyEnforcementStatistics.
     */
    PolicyEnforcementStatistics getPolicyEnforcementStatistics( );


    /**
     * Sets the "PolicyEnforcementStatistics" element
     * @param policyEnforcementStatistics the PolicyEnforcementStatistics to set.
     */
    @SuppressWarnings("unused")
    void setPolicyEnforcementStatistics( PolicyEnforcementStatistics policyEnforcementStatistics );


    /**
     * Appends and returns a new empty "PolicyEnforcementStatistics" element
     * @return the new PolicyEnforcementStatistics
     */
    @SuppressWarnings("unused")
    PolicyEnforcementStatistics addNewPolicyEnforcementStatistics();

}
