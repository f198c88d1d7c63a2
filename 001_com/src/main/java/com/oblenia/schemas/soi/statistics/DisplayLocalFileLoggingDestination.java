/*
 * Gives typed access to one displayLocalFileLoggingDestination value held in an XMLBeans store.
 * Each of its seven elements (domain, application, policy, destination, fileName, lastWhat,
 * howMuch) has a plain getter and setter working in Java values, plus an x-prefixed pair working
 * in schema-typed objects such as SNCName, XmlString, XmlInt or LocalFileLogLastWhat. Application,
 * policy, lastWhat and howMuch also have isSet and unset, so their presence can be tested and
 * removed; domain, destination and fileName offer neither. Because getHowMuch returns a primitive
 * int, isSetHowMuch is the only way to tell a missing element from a stored number. Instances come
 * from the nested Factory, which hands the static type to the context type loader.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * An XML displayLocalFileLoggingDestination.
 *
 * This is a complex type.
 */
public interface DisplayLocalFileLoggingDestination extends org.apache.xmlbeans.XmlObject
{
    /**
     * Evaluated once, when the interface is initialised. The compiled type system named by the
     * string is loaded through this interface's own class loader, and resolveHandle selects this
     * complex type from it. Every Factory method passes this value to the loader, so each object
     * created or parsed there is typed by it. The document wrapper and response types resolve
     * their own handles from the same type system.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DisplayLocalFileLoggingDestination.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("displaylocalfileloggingdestination4240type");

    /**
     * Gets the "domain" element
     */
    java.lang.String getDomain();

    /**
     * Gets (as xml) the "domain" element
     */
    com.oblenia.schemas.soi.SNCName xgetDomain();

    /**
     * Sets the "domain" element
     */
    void setDomain(java.lang.String domain);

    /**
     * Sets (as xml) the "domain" element
     */
    void xsetDomain(com.oblenia.schemas.soi.SNCName domain);

    /**
     * Gets the "application" element
     */
    java.lang.String getApplication();

    /**
     * Gets (as xml) the "application" element
     */
    com.oblenia.schemas.soi.SNCName xgetApplication();

    /**
     * True if has "application" element
     */
    boolean isSetApplication();

    /**
     * Sets the "application" element
     */
    void setApplication(java.lang.String application);

    /**
     * Sets (as xml) the "application" element
     */
    void xsetApplication(com.oblenia.schemas.soi.SNCName application);

    /**
     * Unsets the "application" element
     */
    void unsetApplication();

    /**
     * Gets the "policy" element
     */
    java.lang.String getPolicy();

    /**
     * Gets (as xml) the "policy" element
     */
    org.apache.xmlbeans.XmlString xgetPolicy();

    /**
     * True if has "policy" element
     */
    boolean isSetPolicy();

    /**
     * Sets the "policy" element
     */
    void setPolicy(java.lang.String policy);

    /**
     * Sets (as xml) the "policy" element
     */
    void xsetPolicy(org.apache.xmlbeans.XmlString policy);

    /**
     * Unsets the "policy" element
     */
    void unsetPolicy();

    /**
     * Gets the "destination" element
     */
    java.lang.String getDestination();

    /**
     * Gets (as xml) the "destination" element
     */
    org.apache.xmlbeans.XmlString xgetDestination();

    /**
     * Sets the "destination" element
     */
    void setDestination(java.lang.String destination);

    /**
     * Sets (as xml) the "destination" element
     */
    void xsetDestination(org.apache.xmlbeans.XmlString destination);

    /**
     * Gets the "fileName" element
     */
    java.lang.String getFileName();

    /**
     * Gets (as xml) the "fileName" element
     */
    org.apache.xmlbeans.XmlString xgetFileName();

    /**
     * Sets the "fileName" element
     */
    void setFileName(java.lang.String fileName);

    /**
     * Sets (as xml) the "fileName" element
     */
    void xsetFileName(org.apache.xmlbeans.XmlString fileName);

    /**
     * Gets the "lastWhat" element
     */
    com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat.Enum getLastWhat();

    /**
     * Gets (as xml) the "lastWhat" element
     */
    com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat xgetLastWhat();

    /**
     * True if has "lastWhat" element
     */
    boolean isSetLastWhat();

    /**
     * Sets the "lastWhat" element
     */
    void setLastWhat(com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat.Enum lastWhat);

    /**
     * Sets (as xml) the "lastWhat" element
     */
    void xsetLastWhat(com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat lastWhat);

    /**
     * Unsets the "lastWhat" element
     */
    void unsetLastWhat();

    /**
     * Gets the "howMuch" element
     */
    int getHowMuch();

    /**
     * Gets (as xml) the "howMuch" element
     */
    org.apache.xmlbeans.XmlInt xgetHowMuch();

    /**
     * True if has "howMuch" element
     */
    boolean isSetHowMuch();

    /**
     * Sets the "howMuch" element
     */
    void setHowMuch(int howMuch);

    /**
     * Sets (as xml) the "howMuch" element
     */
    void xsetHowMuch(org.apache.xmlbeans.XmlInt howMuch);

    /**
     * Unsets the "howMuch" element
     */
    void unsetHowMuch();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance with no options. getContextTypeLoader works from the current
         * thread's context class loader, so what gets built depends on the schema types that
         * loader can see. The new value has none of its elements yet, so the required-looking
         * fields domain, destination and fileName must be set explicitly before the value is used.
         */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination newInstance() {
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, null );
        }

        /**
         * Performs the same creation as the no-argument form, with caller-supplied XmlOptions;
         * that form is exactly this call with null.
         */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this type. Malformed text throws XmlException. Parsing alone does
          // not check the content against the schema, so a value such as an invalid SNCName in
          // domain is caught only by a later validate() on the result.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, null );
        }

        /**
         * Works like the one-argument string parse, which simply passes null here, but applies the
         * caller's XmlOptions while parsing.
         */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it; a read failure surfaces as IOException, bad XML as
          // XmlException.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options; the file-only overload is this call with null options.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns; failure to open or read raises IOException.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options, otherwise the same as the previous overload.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from the stream, leaving character decoding to the parser.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options; null options gives the preceding overload.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters from the Reader; like the stream form, it can throw
          // IOException as well as XmlException.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options; it has the same failure cases as the form without options.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX XMLStreamReader; only XmlException is declared here,
          // not IOException.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options; the options-free overload passes null here.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node instead of serialised text; only
          // XmlException is declared.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options; null options reproduces the one-argument version.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, options );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans-specific XMLInputStream, so XMLStreamException from reading
          // that stream can arise alongside XmlException.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, null );
        }

        public static com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options; the same two exceptions apply.
          return (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks the events of xis against this type while they
          // are read, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; the one-argument form passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination.type, options );
        }

        /**
         * Factory declares no fields, so every call is independent and depends only on its
         * arguments, the shared type and the thread's context loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
