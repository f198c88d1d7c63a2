/*
 * Describes an XML document whose root element, timeSlicesResponse, holds a repeated list of
 * timeSlice positive integers and one intervalType value taken from TimeSliceIntervalType. The
 * outer interface is the document wrapper: its Factory parses or creates whole documents, and its
 * accessors reach, replace or add the root. The nested TimeSlicesResponse interface is the root
 * element's content. Its list accessors work either on BigInteger values or on their
 * XmlPositiveInteger wrappers, and its own Factory can only create empty instances. A typical read
 * goes parse, then getTimeSlicesResponse, then getTimeSliceArray and getIntervalType.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * An XML document.
 */
public interface TimeSlicesResponseDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Document-level schema type, resolved once at interface initialization through this
     * interface's class loader from the same type system as TimeSliceIntervalType. It is a
     * separate handle from the element type resolved inside TimeSlicesResponse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TimeSlicesResponseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("timeslicesresponse8a35doctype");
    
    /**
     * Gets the "timeSlicesResponse" element
     */
    com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.TimeSlicesResponse getTimeSlicesResponse();
    
    /**
     * Sets the "timeSlicesResponse" element
     */
    void setTimeSlicesResponse(com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.TimeSlicesResponse timeSlicesResponse);
    
    /**
     * Appends and returns a new empty "timeSlicesResponse" element
     */
    com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.TimeSlicesResponse addNewTimeSlicesResponse();
    
    /**
     * An XML timeSlicesResponse element.
     *
     * This is a complex type.
     */
    public interface TimeSlicesResponse extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type of the root element's content, looked up as its own handle in the same type system;
         * the nested Factory creates instances of this type, not of the document type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TimeSlicesResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("timeslicesresponse8ce0elemtype");
        
        /**
         * Gets array of all "timeSlice" elements
         */
        java.math.BigInteger[] getTimeSliceArray();
        
        /**
         * Gets ith "timeSlice" element
         */
        java.math.BigInteger getTimeSliceArray(int i);
        
        /**
         * Gets (as xml) array of all "timeSlice" elements
         */
        org.apache.xmlbeans.XmlPositiveInteger[] xgetTimeSliceArray();
        
        /**
         * Gets (as xml) ith "timeSlice" element
         */
        org.apache.xmlbeans.XmlPositiveInteger xgetTimeSliceArray(int i);
        
        /**
         * Returns number of "timeSlice" element
         */
        int sizeOfTimeSliceArray();
        
        /**
         * Sets array of all "timeSlice" element
         */
        void setTimeSliceArray(java.math.BigInteger[] timeSliceArray);
        
        /**
         * Sets ith "timeSlice" element
         */
        void setTimeSliceArray(int i, java.math.BigInteger timeSlice);
        
        /**
         * Sets (as xml) array of all "timeSlice" element
         */
        void xsetTimeSliceArray(org.apache.xmlbeans.XmlPositiveInteger[] timeSliceArray);
        
        /**
         * Sets (as xml) ith "timeSlice" element
         */
        void xsetTimeSliceArray(int i, org.apache.xmlbeans.XmlPositiveInteger timeSlice);
        
        /**
         * Inserts the value as the ith "timeSlice" element
         */
        void insertTimeSlice(int i, java.math.BigInteger timeSlice);
        
        /**
         * Appends the value as the last "timeSlice" element
         */
        void addTimeSlice(java.math.BigInteger timeSlice);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "timeSlice" element
         */
        org.apache.xmlbeans.XmlPositiveInteger insertNewTimeSlice(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "timeSlice" element
         */
        org.apache.xmlbeans.XmlPositiveInteger addNewTimeSlice();
        
        /**
         * Removes the ith "timeSlice" element
         */
        void removeTimeSlice(int i);
        
        /**
         * Gets the "intervalType" element
         */
        com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.Enum getIntervalType();
        
        /**
         * Gets (as xml) the "intervalType" element
         */
        com.oblenia.schemas.soi.statistics.TimeSliceIntervalType xgetIntervalType();
        
        /**
         * Sets the "intervalType" element
         */
        void setIntervalType(com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.Enum intervalType);
        
        /**
         * Sets (as xml) the "intervalType" element
         */
        void xsetIntervalType(com.oblenia.schemas.soi.statistics.TimeSliceIntervalType intervalType);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty root element with no timeSlice entries, so sizeOfTimeSliceArray
             * starts at 0; place it in a document with setTimeSlicesResponse.
             */
            public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.TimeSlicesResponse newInstance() {
              // Uses the thread's context class loader, while the type field was resolved through
              // the interface's own class loader.
              return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.TimeSlicesResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.TimeSlicesResponse.type, null );
            }
            
            /**
             * Same as the no-argument form, with the caller's XmlOptions passed to the loader.
             */
            public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.TimeSlicesResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.TimeSlicesResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.TimeSlicesResponse.type, options );
            }
            
            /**
             * Only newInstance exists here, so reading a response from XML goes through the outer
             * document's parse and then getTimeSlicesResponse.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no root element yet; call addNewTimeSlicesResponse to get
         * a root before adding timeSlice values and setting intervalType.
         */
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument newInstance() {
          // The loader here comes from the thread's context class loader; the document type it is
          // given was resolved through this interface's own loader.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, with the caller's XmlOptions passed to the loader.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
          // Parses the text as a whole document, with a timeSlicesResponse root expected. For
          // example, a root with intervalType SECONDS and timeSlice values 5 and 10 gives
          // sizeOfTimeSliceArray() of 2 and getTimeSliceArray(1) equal to 10. Parsing alone does
          // not enforce schema rules such as each timeSlice being a positive integer; call
          // validate() on the result for that.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          // String parse with the caller's XmlOptions, for example validation or error-listener
          // settings, passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the document from the file; a failed read raises IOException, while malformed
          // XML raises XmlException.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the document from the URL, so the call performs I/O and reports read failures
          // as IOException.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Raw bytes, so the parser has to work out the character encoding from the input,
          // typically from its XML declaration.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // InputStream overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // A Reader supplies characters that are already decoded, so an encoding named in the XML
          // declaration has no effect here.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reader overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from a StAX reader; only XmlException is declared, so callers need
          // no IOException handling.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          // StAX overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, options );
        }
        
        /** @param node a Node to use as source of an xml document  */
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from an existing DOM node rather than from text, so no character
          // decoding takes place.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          // DOM overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Takes the XmlBeans XMLInputStream type, separate from the javax.xml.stream reader,
          // which declares its own XMLStreamException.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Instead of building a document, returns a stream over the events of xis that are
          // checked against the document type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating stream built with the caller's XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument.type, options );
        }
        
        /**
         * Like the nested Factory, this class holds only static methods, so callers reach it as
         * TimeSlicesResponseDocument.Factory without creating an object.
         */
        private Factory() { } // No instance of this class allowed
    }
}
