/*
 * Models a schema string type whose enumerated values are "client" and "target", as an XMLBeans
 * XmlString subtype bound to the schema type held in the static type field. The nested Enum class
 * owns one immutable singleton per allowed string, each paired with a fixed int code. The CLIENT
 * and TARGET constants are fetched from that table by string, so callers can compare values with
 * ==. Factory turns objects, strings, streams, files, URLs, readers and DOM nodes into instances
 * by passing them, together with type, to the context type loader. Each overload without options
 * passes null instead.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * Extending XmlString means an instance still carries its text value; enumValue and set add an
 * enumerated view on top of it.
 */
public interface EndpointTypeType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface initializes, by looking up a handle in the type system
     * found through this interface's own class loader. The schema type system resources must
     * therefore be reachable from that loader, and every Factory method relies on this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EndpointTypeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("endpointtypetype98cbtype");
        
    /**
     * Returns the value as the shared base class; cast it to Enum, or compare it with CLIENT or
     * TARGET, which works because only the two table singletons exist.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Counterpart of enumValue; it takes the base class, so the signature is the same for every
     * string enumeration type.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Both constants come from the table through forString, which returns null for a string with
     * no entry, so each literal here must match a table string exactly. For example, "client"
     * matches the first entry, giving the singleton with int code 1.
     */
    static final Enum CLIENT = Enum.forString("client");
    static final Enum TARGET = Enum.forString("target");
    
    /**
     * Copies of the codes in Enum, kept as compile-time constants so they can serve as case labels
     * in a switch on enumValue().intValue() without naming the nested class.
     */
    static final int INT_CLIENT = Enum.INT_CLIENT;
    static final int INT_TARGET = Enum.INT_TARGET;
    
    /**
     * Enumeration value class for com.oblenia.schemas.soi.statistics.EndpointTypeType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CLIENT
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
         * Private, so the two instances built for the table are the only ones, which is what makes
         * == comparison between values hold.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and are what forInt accepts; as its comment says, forInt(0) or
         * forInt(3) returns null because no entry has those codes.
         */
        static final int INT_CLIENT = 1;
        static final int INT_TARGET = 2;
        
        /**
         * Maps each string and each int code to its singleton. The strings must equal those used
         * by the outer constants, and each code must differ from the others so that forInt finds a
         * single entry.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("client", INT_CLIENT),
                new Enum("target", INT_TARGET),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object, so this swaps it for the table singleton with
         * the same code. For example, a deserialized "target" (code 2) comes back as TARGET
         * itself, keeping == comparisons valid after a round trip.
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
         * Builds the value through the schema type itself rather than through the context type
         * loader, converting obj as that type defines.
         */
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType newValue(java.lang.Object obj) {
              return (com.oblenia.schemas.soi.statistics.EndpointTypeType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance via the context type loader with null options, so the loader's
         * defaults apply.
         */
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType newInstance() {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload comes in a pair that differs only in whether options are passed
          // or null; each one casts the loader's result to this interface.
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file as one XML document typed as this schema type. Read failures
          // surface as IOException, alongside XmlException.
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The StAX and DOM overloads declare only XmlException, unlike the file, URL, stream and
          // reader overloads, which also declare IOException.
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans XMLInputStream API, which declares its own XMLStreamException
          // in addition to XmlException.
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.oblenia.schemas.soi.statistics.EndpointTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.EndpointTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not parse; it returns a stream over xis that validates the events against type as
          // they are read, leaving the caller to consume it.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
