/*
 * Defines a string schema type whose value is limited to four names, MILLISECONDS, SECONDS,
 * MINUTES and HOURS, and gives each name a fixed int code from 1 to 4. The nested Enum keeps one
 * shared object per name in a lookup table. The constants on the interface are taken from that
 * table, so they are the very same objects that forString and forInt return. enumValue and set
 * read and write the current value as one of those objects, while Factory builds instances from a
 * Java value or from XML through the XmlBeans context type loader.
 */
package com.oblenia.schemas.soi.statistics;

/**
 * Extends XmlString, so the value can also be read as plain text; the enumeration only narrows
 * which strings count as valid for the schema.
 */
public interface TimeSliceIntervalType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once at interface initialization, through this interface's class loader, from the
     * same named type system that the other statistics types in this package use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TimeSliceIntervalType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("timesliceintervaltype09e2type");
    
    /**
     * Returns the current value as the shared Enum object for its string; compare it with the
     * constants below using ==, or switch on its intValue() against the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enum value as this element's text, so passing SECONDS writes the string
     * "SECONDS".
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum.table by its exact name, so it is the table's own object.
     * Reading these fields first initializes Enum, and its table is built during that
     * initialization, so the lookups find their entries.
     */
    static final Enum MILLISECONDS = Enum.forString("MILLISECONDS");
    static final Enum SECONDS = Enum.forString("SECONDS");
    static final Enum MINUTES = Enum.forString("MINUTES");
    /**
     * HOURS is the last of the four names; a name outside this set has no constant and no table
     * entry.
     */
    static final Enum HOURS = Enum.forString("HOURS");
    
    /**
     * Copies of Enum's int codes placed on the interface. Because the source fields are constant
     * ints, these are compile-time constants and can serve as case labels, e.g. case
     * TimeSliceIntervalType.INT_MILLISECONDS.
     */
    static final int INT_MILLISECONDS = Enum.INT_MILLISECONDS;
    static final int INT_SECONDS = Enum.INT_SECONDS;
    static final int INT_MINUTES = Enum.INT_MINUTES;
    /**
     * The four INT_ fields here must stay equal to the codes declared inside Enum; they are read
     * from there rather than written out a second time.
     */
    static final int INT_HOURS = Enum.INT_HOURS;
    
    /**
     * Enumeration value class for com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_MILLISECONDS
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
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
         * Private, so the only Enum objects that can exist are the four built in the table below;
         * that is what makes == between Enum values dependable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1, so 0 matches no value and forInt(0) yields null.
         */
        static final int INT_MILLISECONDS = 1;
        static final int INT_SECONDS = 2;
        static final int INT_MINUTES = 3;
        /**
         * HOURS takes 4, the highest code. Adding a value means a new code here, a new entry in
         * the table and matching constants on the interface.
         */
        static final int INT_HOURS = 4;
        
        /**
         * The lookup table behind forString and forInt; each entry pairs a name with its code,
         * e.g. "MINUTES" with 3, so forString("MINUTES").intValue() is 3 and forInt(3).toString()
         * is "MINUTES".
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("MILLISECONDS", INT_MILLISECONDS),
                new Enum("SECONDS", INT_SECONDS),
                new Enum("MINUTES", INT_MINUTES),
                new Enum("HOURS", INT_HOURS),
            }
        );
        /**
         * Fixes the version number of the serialized form, so a serialized Enum can be read back
         * as long as this number is unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, replaces the freshly read object with the table entry that has the
         * same int code. A restored SECONDS is therefore == SECONDS; without this step a second
         * copy would appear and == checks would fail.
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
         * Builds a value through the schema type itself rather than through the loader, from a
         * plain Java object such as the string "HOURS".
         */
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType newValue(java.lang.Object obj) {
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) type.newValue( obj ); }
        
        /**
         * Creates an instance that holds no value yet; give it one with set before reading
         * enumValue.
         */
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType newInstance() {
          // As in the other factories, the loader comes from the thread's context class loader,
          // while the type was found through this interface's own loader.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, null );
        }
        
        /**
         * Same as the no-argument form, with the caller's XmlOptions passed to the loader.
         */
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
          // Parses XML text into this simple type; malformed input is reported through the
          // declared XmlException.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          // String parse with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the XML from a file; a failed read raises IOException, while bad XML raises
          // XmlException.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the XML from the URL, so the call performs I/O and reports read failures as
          // IOException.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Raw bytes, so the parser works out the character encoding from the input itself.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // InputStream overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Characters from a Reader are already decoded, so an encoding named in the XML
          // declaration is not used.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reader overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
          // StAX source; only XmlException is declared, so no IOException handling is needed.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          // StAX overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, options );
        }
        
        /** @param node a Node to use as source of an xml document  */
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
          // Builds the value from an existing DOM node rather than from text.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          // DOM overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, options );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XmlBeans' own XMLInputStream, separate from the javax.xml.stream reader, with its own
          // XMLStreamException.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, null );
        }
        
        public static com.oblenia.schemas.soi.statistics.TimeSliceIntervalType parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream overload with the caller's XmlOptions passed through.
          return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream over xis whose events are checked against this type, instead of
          // building a value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating stream built with the caller's XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
