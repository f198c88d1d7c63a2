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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type.
 * Java type: PolicyStats
 */

public interface PolicyStats extends XmlObject {
    /**
     * An XML EnforcementPoint element.
     *
     * This is a complex type.
     */
    public static interface EnforcementPoint extends XmlObject {
        /**
         * The schema type of this element.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(EnforcementPoint.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC" ).resolveHandle("enforcementpoint9acdelemtype");

        /**
         * Gets array of all "PolicyEnforcementStatistics" elements
         * @return array of PolicyEnforcementStatistics
         */
        PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics[] getPolicyEnforcementStatisticsArray();

        /**
         * Gets ith "PolicyEnforcementStatistics" element
         * @param i index of element to return.
         * @return the ith PolicyEnforcementStatistics.
         */
        @SuppressWarnings("unused")
        PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics getPolicyEnforcementStatisticsArray(int i);

        /**
         * Returns number of array of "PolicyEnforcementStatistics" element
         * @return number of array elements of PolicyEnforcementStatistics in this object.
         */
        int sizeOfPolicyEnforcementStatisticsArray();


        /**
         * Sets array of all "PolicyEnforcementStatistics" element.
         *
         * @param policyEnforcementStatisticsArray the array to be the array of PolicyEnforcementStatistics.
         */
        void setPolicyEnforcementStatisticsArray(PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics[] policyEnforcementStatisticsArray);


        /**
         * Sets ith "PolicyEnforcementStatistics" element.
         *
         * @param i index of element to set.
         * @param policyEnforcementStatistics the element value for the ith PolicyEnforcementStatistics.
         */
        @SuppressWarnings("unused")
        void setPolicyEnforcementStatisticsArray(int i, PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics policyEnforcementStatistics);


        /**
         * Inserts and returns a new empty value
         *
         * @param i where in the array to insert the new PolicyEnforcementStatistics.
         * @return the new PolicyEnforcementStatistics
         */
        @SuppressWarnings("unused")
        PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics insertNewPolicyEnforcementStatistics(int i);


        /**
         * Appends and returns a new empty value
         *
         * @return the new PolicyEnforcementStatistics
         */
        PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics addNewPolicyEnforcementStatistics();


        /**
         * Removes the ith "PolicyEnforcementStatistics" element
         * @param i index to remove.
         */
        @SuppressWarnings("unused")
        void removePolicyEnforcementStatistics(int i);

        /**
         * Gets the "name" attribute
         *
         * @return The value of the "name" attribute.
         */
        @SuppressWarnings("unused")
        EnforcementPoints.Enum getName( );


        /**
         * Gets (as xml) the "name" attribute
         * @return The (as xml) of the "name" attribute.
         */
        @SuppressWarnings("unused")
        EnforcementPoints xgetName( );


        /**
         * Sets the "name" attribute.
         *
         * @param name The "name" attribute to set.
         */
        @SuppressWarnings("unused")
        void setName( EnforcementPoints.Enum name );


        /**
         * Sets the (as xml) "name" attribute.
         *
         * @param name The (as xml) "name" attribute to set.
         */
        @SuppressWarnings("unused")
        void xsetName( EnforcementPoints name );



        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {

            /**
             * New instance.
             *
             * @return new instance of type.
             */
            @SuppressWarnings("unused")
            public static EnforcementPoint newInstance( ) {
                // Creates a detached EnforcementPoint that belongs to no PolicyStats until passed
                // to setEnforcementPointArray. A new instance has no name attribute until setName
                // or xsetName is called. This type offers no unsetName, so a set name can be
                // changed but not removed through this interface. This Factory has only
                // newInstance methods, so EnforcementPoint content is read by parsing the
                // enclosing PolicyStats.
                return (EnforcementPoint) XmlBeans.getContextTypeLoader().newInstance( EnforcementPoint.type, null );
            }


            /**
             * New instance.
             *
             * @param options XmlOptions to use.
             * @return new instance of type.
             */
            @SuppressWarnings("unused")
            public static EnforcementPoint newInstance( XmlOptions options ) {
                // Passing null options, as the no-argument overload does, means library defaults.
                return (EnforcementPoint) XmlBeans.getContextTypeLoader().newInstance( EnforcementPoint.type, options );
            }


            /**
             * The private constructor means no instances exist; only the static methods are used.
             */
            private Factory( ) { } // No instance of this class allowed
        }
    }

    /**
     * Gets array of all "EnforcementPoint" elements
     *
     * @return the array of EnforcementPoint.
     */
    @SuppressWarnings("unused")
    EnforcementPoint[] getEnforcementPointArray();


    /**
     * Gets ith "EnforcementPoint" element
     *
     * @param i index of element to return.
     * @return the ith EnforcementPoint.
     */
    @SuppressWarnings("unused")
    EnforcementPoint getEnforcementPointArray(int i);


    /**
     * Returns number of array of "EnforcementPoint" element
     *
     * @return number of array elements of EnforcementPoint in this object.
     */
    @SuppressWarnings("unused")
    int sizeOfEnforcementPointArray();



    /**
     * Sets array of all "EnforcementPoint" element.
     *
     * @param enforcementPointArray the array to be the array of EnforcementPoint.
     */
    @SuppressWarnings("unused")
    void setEnforcementPointArray(EnforcementPoint[] enforcementPointArray);



    /**
     * Sets ith "EnforcementPoint" element.
     * @param i index of element to set.
     * @param enforcementPoint the element value for the ith EnforcementPoint.
     */
    @SuppressWarnings("unused")
    void setEnforcementPointArray(int i, EnforcementPoint enforcementPoint);


    /**
     * Inserts and returns a new empty value
     * @param i where in the array to insert the new EnforcementPoint.
     * @return the new EnforcementPoint
     */
    @SuppressWarnings("unused")
    EnforcementPoint insertNewEnforcementPoint(int i);


    /**
     * Appends and returns a new empty value
     *
     * @return the new EnforcementPoint
     */
    @SuppressWarnings("unused")
    EnforcementPoint addNewEnforcementPoint();


    /**
     * Removes the ith "EnforcementPoint" element
     * @param i index to remove.
     */
    @SuppressWarnings("unused")
    void removeEnforcementPoint(int i);


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {

        /**
         * New instance.
         *
         * @return new instance of type.
         */
        @SuppressWarnings("unused")
        public static PolicyStats newInstance( ) {
            // Starts with no EnforcementPoint entries, so sizeOfEnforcementPointArray is 0 until
            // addNewEnforcementPoint or insertNewEnforcementPoint adds one. The type is resolved
            // through the thread's context class loader, and the cast fails if that loader sees
            // another copy of these classes.
            return (PolicyStats) XmlBeans.getContextTypeLoader().newInstance( PolicyStats.type, null );
        }


        /**
         * New instance.
         *
         * @param options XmlOptions to use.
         * @return new instance of type.
         */
        @SuppressWarnings("unused")
        public static PolicyStats newInstance( XmlOptions options ) {
            // Null options give the same result as the no-argument overload.
            return (PolicyStats) XmlBeans.getContextTypeLoader().newInstance( PolicyStats.type, options );
        }


        /**
         * Parse type.
         *
         * @param xmlAsString string to be parsed.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( String xmlAsString ) throws XmlException {
            // PolicyStats is a plain schema type, not a document type, so the result has no
            // root-element getter; entries are reached through getEnforcementPointArray. Parsing
            // does not check the content against the schema. Call validate() on the result when
            // that matters.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( xmlAsString, PolicyStats.type, null );
        }


        /**
         * Parse type.
         *
         * @param xmlAsString string to be parsed.
         * @param options XmlOptions to validate against.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( String xmlAsString, XmlOptions options ) throws XmlException {
            // Null options make this behave like the one-argument overload.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( xmlAsString, PolicyStats.type, options );
        }


        /**
         * Parse type.
         *
         * @param file file to parse from.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs with the file specified.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( File file ) throws XmlException, IOException {
            // A missing or unreadable file gives IOException, and malformed XML gives
            // XmlException.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( file, PolicyStats.type, null );
        }


        /**
         * Parse type.
         *
         * @param file file to parse from.
         * @param options XmlOptions to validate against.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs with the file specified.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( File file, XmlOptions options ) throws XmlException, IOException {
            // Same file reading as above, with options.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( file, PolicyStats.type, options );
        }


        /**
         * Parse type.
         *
         * @param u URL to parse from.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs reading from the URL specified.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( URL u ) throws XmlException, IOException {
            // Fetches the URL on the calling thread; failures to connect or read come back as
            // IOException.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( u, PolicyStats.type, null );
        }


        /**
         * Parse type.
         *
         * @param u URL to parse from.
         * @param options XmlOptions to validate against.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs reading from the URL specified.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( URL u, XmlOptions options ) throws XmlException, IOException {
            // Same URL fetch as above, with options.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( u, PolicyStats.type, options );
        }


        /**
         * Parse type.
         *
         * @param is InputStream to parse from.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs with the InputStream specified.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( InputStream is ) throws XmlException, IOException {
            // Bytes are decoded from the XML declaration or byte-order mark. Already decoded text
            // should go through the Reader overload.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( is, PolicyStats.type, null );
        }


        /**
         * Parse type.
         *
         * @param is InputStream to parse from.
         * @param options XmlOptions to validate against.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs with the InputStream specified.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
            // Same byte decoding as above, with options.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( is, PolicyStats.type, options );
        }


        /**
         * Parse type.
         * @param r reader to parse from.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs with the Reader specified.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( Reader r ) throws XmlException, IOException {
            // Characters from the Reader are already decoded, so the XML declaration's encoding
            // plays no part in reading them.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( r, PolicyStats.type, null );
        }


        /**
         * Parse type.
         * @param r reader to parse from.
         * @param options XmlOptions to validate against.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws IOException if an error occurs with the Reader specified.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( Reader r, XmlOptions options ) throws XmlException, IOException {
            // Same Reader handling as above, with options.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( r, PolicyStats.type, options );
        }


        /**
         * Parse type.
         * @param sr XMLStreamReader of XML to parse.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( XMLStreamReader sr ) throws XmlException {
            // Consumes events from the StAX cursor; its position moves as parsing proceeds.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( sr, PolicyStats.type, null );
        }


        /**
         * Parse type.
         *
         * @param sr XMLStreamReader of XML to parse.
         * @param options XmlOptions to validate against.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
            // Same StAX cursor reading as above, with options.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( sr, PolicyStats.type, options );
        }


        /**
         * Reads XML from a DOM node such as a Document or Element.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( Node node ) throws XmlException {
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( node, PolicyStats.type, null );
        }


        /**
         * Same DOM reading as above, with options.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( Node node, XmlOptions options ) throws XmlException {
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( node, PolicyStats.type, options );
        }


        /**
         * Parse type.
         *
         * @param xis XMLInputStream to parse from.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException if an error occurs reading xis.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
            // XMLInputStream and XMLStreamException here are the org.apache.xmlbeans.xml.stream
            // classes, not the javax.xml.stream ones. Catch the matching class.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( xis, PolicyStats.type, null );
        }


        /**
         * Parse type.
         *
         * @param xis XMLInputStream to parse from.
         * @param options XmlOptions to validate against.
         * @return Parsed type.
         * @throws org.apache.xmlbeans.XmlException if an error occurs parsing.
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException if an error occurs reading xis.
         */
        @SuppressWarnings("unused")
        public static PolicyStats parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
            // Same XMLBeans stream classes as above, with options.
            return (PolicyStats) XmlBeans.getContextTypeLoader().parse( xis, PolicyStats.type, options );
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
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException {
            // Nothing is checked until the returned stream is read. The whole stream must be
            // consumed for all of the input to be validated against PolicyStats.type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PolicyStats.type, null );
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
         * @param options Options to use during validation.
         * @return A new XMLInputStream.
         * @throws org.apache.xmlbeans.XmlException if an error occurs during validation.
         * @throws org.apache.xmlbeans.xml.stream.XMLStreamException if an error occurs reading xis.
         * @see XMLInputStream
         */
        @SuppressWarnings("unused")
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException {
            // Same deferred validation as above, with options for the validator.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PolicyStats.type, options );
        }


        /**
         * The private constructor means no instances exist; all members are static.
         */
        private Factory( ) { } // No instance of this class allowed
    }


    /**
     * The schema type of PolicyStats.
     */
    @SuppressWarnings("unused")
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(PolicyStats.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC" ).resolveHandle("policystatsbc39type");
}
