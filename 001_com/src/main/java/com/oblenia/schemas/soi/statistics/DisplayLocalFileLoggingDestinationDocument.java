/*
 * Models an XML document whose root is a single displayLocalFileLoggingDestination element. The
 * complex type in DisplayLocalFileLoggingDestination describes only that element's content; this
 * type is the outer wrapper. getDisplayLocalFileLoggingDestination reads the root's content,
 * setDisplayLocalFileLoggingDestination replaces it with a supplied value, and
 * addNewDisplayLocalFileLoggingDestination creates an empty root to fill in field by field. A
 * typical flow is Factory.newInstance followed by addNew and the setters, or Factory.parse
 * followed by the getter. The inherited XmlObject methods xmlText or save then serialise the whole
 * document.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * A document containing one displayLocalFileLoggingDestination element.
 */
public interface DisplayLocalFileLoggingDestinationDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Evaluated once at interface initialisation from the same compiled type system as the content
     * type, but through a different handle, so it denotes the document type rather than the
     * element's content type. Every Factory method below hands it to the loader, so objects built
     * here always carry the document type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DisplayLocalFileLoggingDestinationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("displaylocalfileloggingdestination0230doctype");

    /**
     * Gets the "displayLocalFileLoggingDestination" element
     */
    com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination getDisplayLocalFileLoggingDestination();

    /**
     * Sets the "displayLocalFileLoggingDestination" element
     */
    void setDisplayLocalFileLoggingDestination(com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination displayLocalFileLoggingDestination);

    /**
     * Appends and returns a new empty "displayLocalFileLoggingDestination" element
     */
    com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination addNewDisplayLocalFileLoggingDestination();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document through the context type loader, which is tied to the current
         * thread's context class loader. Call addNewDisplayLocalFileLoggingDestination on the
         * result before setting any fields, since the fields live on the root element rather than
         * on the document.
         */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument newInstance() {
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, null );
        }

        /**
         * Same as the no-argument creation, but with caller-supplied XmlOptions; null options
         * gives the no-argument form.
         */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text as this document type; malformed text throws XmlException.
          // Parsing does not by itself validate, so call validate() on the result to check the
          // root's fields against the schema.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, null );
        }

        /**
         * String parse with caller options; the one-argument overload is this call with null.
         */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it as a whole document; an unreadable file raises
          // IOException.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options, otherwise identical to the previous method.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses the fetched content; open or read failures raise IOException.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options applied.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a document from raw bytes, leaving decoding to the parser.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options; the options-free overload passes null.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a document from already-decoded characters supplied by the Reader.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options; both IOException and XmlException remain possible.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from a StAX XMLStreamReader; only XmlException is declared here.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node rather than from text.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options; null reproduces the one-argument form.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream, so its XMLStreamException can surface as well
          // as XmlException.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper over xis that validates the event stream against the document type
          // as it is consumed; no document object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; the one-argument variant passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument.type, options );
        }

        /**
         * Factory declares no fields, so every call is independent of earlier ones and relies only
         * on its arguments, the shared type and the thread's context loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
