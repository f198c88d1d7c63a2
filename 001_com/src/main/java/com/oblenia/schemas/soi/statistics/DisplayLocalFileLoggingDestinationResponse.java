/*
 * Holds an ordered list of string line elements, read and edited through index-based methods on an
 * XMLBeans store. Indexes are zero-based and count the elements currently present. For example,
 * after addLine("a"), addLine("b") and insertLine(1, "x"), the order is a, x, b and
 * sizeOfLineArray returns 3; removeLine(0) then leaves x, b. setLineArray with an array replaces
 * the whole list, while the int forms of get, set and xset touch one existing position. The
 * x-prefixed methods and insertNewLine/addNewLine work with XmlString objects instead of plain
 * strings.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * An XML displayLocalFileLoggingDestinationResponse.
 *
 * This is a complex type.
 */
public interface DisplayLocalFileLoggingDestinationResponse extends org.apache.xmlbeans.XmlObject
{
    /**
     * Evaluated once at interface initialisation: the compiled type system named by the string is
     * loaded through this interface's class loader, and resolveHandle picks the response type from
     * it. Each Factory method below passes this value, so every object it creates or parses
     * carries this type and exposes the line methods.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DisplayLocalFileLoggingDestinationResponse.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("displaylocalfileloggingdestinationresponse627ftype");

    /**
     * Gets array of all "line" elements
     */
    java.lang.String[] getLineArray();

    /**
     * Gets ith "line" element
     */
    java.lang.String getLineArray(int i);

    /**
     * Gets (as xml) array of all "line" elements
     */
    org.apache.xmlbeans.XmlString[] xgetLineArray();

    /**
     * Gets (as xml) ith "line" element
     */
    org.apache.xmlbeans.XmlString xgetLineArray(int i);

    /**
     * Returns number of "line" element
     */
    int sizeOfLineArray();

    /**
     * Sets array of all "line" element
     */
    void setLineArray(java.lang.String[] lineArray);

    /**
     * Sets ith "line" element
     */
    void setLineArray(int i, java.lang.String line);

    /**
     * Sets (as xml) array of all "line" element
     */
    void xsetLineArray(org.apache.xmlbeans.XmlString[] lineArray);

    /**
     * Sets (as xml) ith "line" element
     */
    void xsetLineArray(int i, org.apache.xmlbeans.XmlString line);

    /**
     * Inserts the value as the ith "line" element
     */
    void insertLine(int i, java.lang.String line);

    /**
     * Appends the value as the last "line" element
     */
    void addLine(java.lang.String line);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "line" element
     */
    org.apache.xmlbeans.XmlString insertNewLine(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "line" element
     */
    org.apache.xmlbeans.XmlString addNewLine();

    /**
     * Removes the ith "line" element
     */
    void removeLine(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a response with no line elements, so sizeOfLineArray starts at 0. Entries are
         * then appended with addLine, or with addNewLine when the caller wants the XmlString to
         * fill in; both add at index sizeOfLineArray().
         */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse newInstance() {
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, null );
        }

        /**
         * Same creation with caller-supplied XmlOptions; null options gives the no-argument form.
         */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into a response whose line children become the entries of the line
          // array, in document order. Malformed text throws XmlException; schema checks need a
          // later validate() call.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, null );
        }

        /**
         * String parse with caller options; the one-argument overload is this call with null.
         */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it into a response; unreadable files raise IOException.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options, otherwise the same as the overload above.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches content from the URL and parses it; open or read errors raise IOException.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a response from raw bytes, leaving character decoding to the parser.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options; null gives the preceding overload.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a response from already-decoded characters from the Reader; IOException is
          // possible as well as XmlException.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the response from a StAX XMLStreamReader; only XmlException is declared.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options; the options-free overload passes null.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the response from an existing DOM node instead of serialised text.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream, so XMLStreamException from that stream can
          // arise alongside XmlException.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapping xis whose events are checked against the response type as
          // they are read; no response object is produced.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; the one-argument form passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponse.type, options );
        }

        /**
         * Factory declares no fields, so calls share nothing beyond the static type and the
         * thread's context type loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
