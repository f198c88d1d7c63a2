/*
 * Models a schema string type restricted to ten enumerated labels, as an XmlString subtype bound
 * to the schema type in the static type field. The nested Enum owns one singleton per label, with
 * int codes from 1 to 10 assigned in the order the labels appear in its table. The outer constants
 * are looked up from that table by string, so values compare with ==. Factory builds or parses
 * instances by passing type to the context type loader, with null as options in each overload that
 * takes none.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * Instances carry a text value like any XmlString; enumValue and set add an enumerated view of it
 * as one of the Enum singletons.
 */
public interface EnforcementPoints extends org.apache.xmlbeans.XmlString
{
    /**
     * Uses the same type system and class loader lookup as EndpointTypeType, resolved with a
     * different handle. The Factory methods depend on this field having been resolved when the
     * interface initializes.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EnforcementPoints.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("enforcementpoints9683type");
        
    /**
     * Returns the shared base class; cast to Enum to reach the typed singleton, or switch on
     * intValue() against the INT_ constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched with forString, which returns null for an unmatched string, so each
     * literal must match its table entry exactly. For example, "ClientRequest-System" resolves to
     * the entry with code 2, while a literal with the dash misplaced would leave the constant
     * null.
     */
    static final Enum PRE_CLIENT_REQUEST = Enum.forString("PreClientRequest");
    static final Enum CLIENT_REQUEST_SYSTEM = Enum.forString("ClientRequest-System");
    static final Enum CLIENT_REQUEST_USER = Enum.forString("ClientRequest-User");
    static final Enum TARGET_REQUEST_USER = Enum.forString("TargetRequest-User");
    static final Enum TARGET_REQUEST_SYSTEM = Enum.forString("TargetRequest-System");
    static final Enum TARGET_RESPONSE_SYSTEM = Enum.forString("TargetResponse-System");
    static final Enum TARGET_RESPONSE_USER = Enum.forString("TargetResponse-User");
    static final Enum CLIENT_RESPONSE_USER = Enum.forString("ClientResponse-User");
    static final Enum CLIENT_RESPONSE_SYSTEM = Enum.forString("ClientResponse-System");
    static final Enum POST_CLIENT_RESPONSE = Enum.forString("PostClientResponse");
    
    /**
     * Compile-time copies of the Enum codes, usable as case labels without naming the nested
     * class. The constant names turn each label's camel case and dash into upper-case words joined
     * by underscores, as in TargetResponse-User becoming TARGET_RESPONSE_USER.
     */
    static final int INT_PRE_CLIENT_REQUEST = Enum.INT_PRE_CLIENT_REQUEST;
    static final int INT_CLIENT_REQUEST_SYSTEM = Enum.INT_CLIENT_REQUEST_SYSTEM;
    static final int INT_CLIENT_REQUEST_USER = Enum.INT_CLIENT_REQUEST_USER;
    static final int INT_TARGET_REQUEST_USER = Enum.INT_TARGET_REQUEST_USER;
    static final int INT_TARGET_REQUEST_SYSTEM = Enum.INT_TARGET_REQUEST_SYSTEM;
    static final int INT_TARGET_RESPONSE_SYSTEM = Enum.INT_TARGET_RESPONSE_SYSTEM;
    static final int INT_TARGET_RESPONSE_USER = Enum.INT_TARGET_RESPONSE_USER;
    static final int INT_CLIENT_RESPONSE_USER = Enum.INT_CLIENT_RESPONSE_USER;
    static final int INT_CLIENT_RESPONSE_SYSTEM = Enum.INT_CLIENT_RESPONSE_SYSTEM;
    static final int INT_POST_CLIENT_RESPONSE = Enum.INT_POST_CLIENT_RESPONSE;
    
    /**
     * Enumeration value class for com.oblenia.schemas.soi.statistics.EnforcementPoints.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_PRE_CLIENT_REQUEST
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the ten table instances are the only ones and == comparison holds.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 10 with no gaps; forInt returns null for anything outside that
         * range, such as 0 or 11.
         */
        static final int INT_PRE_CLIENT_REQUEST = 1;
        static final int INT_CLIENT_REQUEST_SYSTEM = 2;
        /**
         * Within each phase the System and User order varies. ClientRequest has System (2) before
         * User (3), TargetRequest has User (4) before System (5), TargetResponse has System (6)
         * before User (7), and ClientResponse has User (8) before System (9). Code must therefore
         * not assume that System or User always takes the lower code.
         */
        static final int INT_CLIENT_REQUEST_USER = 3;
        static final int INT_TARGET_REQUEST_USER = 4;
        static final int INT_TARGET_REQUEST_SYSTEM = 5;
        static final int INT_TARGET_RESPONSE_SYSTEM = 6;
        static final int INT_TARGET_RESPONSE_USER = 7;
        static final int INT_CLIENT_RESPONSE_USER = 8;
        static final int INT_CLIENT_RESPONSE_SYSTEM = 9;
        static final int INT_POST_CLIENT_RESPONSE = 10;
        
        /**
         * Registers each singleton under both its string and its code. Adding a label means adding
         * an entry here, an INT_ code in Enum, and the matching Enum and int constants in the
         * outer interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("PreClientRequest", INT_PRE_CLIENT_REQUEST),
                new Enum("ClientRequest-System", INT_CLIENT_REQUEST_SYSTEM),
                new Enum("ClientRequest-User", INT_CLIENT_REQUEST_USER),
                new Enum("TargetRequest-User", INT_TARGET_REQUEST_USER),
                new Enum("TargetRequest-System", INT_TARGET_REQUEST_SYSTEM),
                new Enum("TargetResponse-System", INT_TARGET_RESPONSE_SYSTEM),
                new Enum("TargetResponse-User", INT_TARGET_RESPONSE_USER),
                new Enum("ClientResponse-User", INT_CLIENT_RESPONSE_USER),
                new Enum("ClientResponse-System", INT_CLIENT_RESPONSE_SYSTEM),
                new Enum("PostClientResponse", INT_POST_CLIENT_RESPONSE),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialized objects are replaced by the table singleton with the same code. For
         * example, a deserialized "PostClientResponse" (code 10) is POST_CLIENT_RESPONSE itself,
         * so == still works.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts obj through the schema type directly rather than through the context type
         * loader.
         */
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints newValue(java.lang.Object obj) {
              return (com.oblenia.schemas.soi.statistics.EnforcementPoints) type.newValue( obj ); }
        
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints newInstance() {
          // Creates an empty instance from the context type loader with null options.
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML string as this type; this and every later parse overload is paired
          // with one that takes options and otherwise behaves the same.
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file as one document; it declares IOException for read failures as well as
          // XmlException.
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream overload that leaves character decoding to the XML parser, unlike the
          // Reader overload below, which receives characters already decoded.
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX overload; like the DOM overload, it declares only XmlException.
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from an existing DOM node instead of serialized text.
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Overload for the XMLBeans stream API, which adds XMLStreamException to the declared
          // failures.
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EnforcementPoints parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.EnforcementPoints) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis in a stream that validates its events against type as they are pulled,
          // rather than building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
