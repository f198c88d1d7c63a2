/*
 * Defines the statistics category that StatisticsGroupType stores in its list. A value is one of
 * five strings, Transport, Message, RateLimit, SLA and All, and each string is paired with an int
 * code from 1 to 5. The nested Enum class owns one singleton per string and indexes them in a
 * table that maps strings to objects and ints to objects. The interface constants are fetched from
 * that table, so they are the very same objects. Factory builds or parses XML instances of this
 * type, or converts a plain Java value through newValue.
 */
package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Because the type extends XmlString, its raw text stays reachable through the string accessors,
 * while enumValue() and set() treat that text as one of the Enum singletons.
 */
public interface StatisticsType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved through this interface's class loader from the same type system that
     * StatisticsGroupType uses. newValue and every Factory method rely on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            StatisticsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("statisticstypece57type");
    
    /**
     * Returns the singleton that matches the stored text, so the result can be compared with == or
     * switched on through its intValue().
     */
    StringEnumAbstractBase enumValue();
    /**
     * Replaces the stored text with the string of the given value; for example,
     * set(StatisticsType.SLA) stores "SLA".
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Each constant comes from Enum.forString, which returns the object already held in the table,
     * so TRANSPORT == Enum.forString("Transport"). Calling forString first initialises Enum, which
     * builds the table before the lookup runs.
     */
    static final Enum TRANSPORT = Enum.forString("Transport");
    static final Enum MESSAGE = Enum.forString("Message");
    /**
     * The string is RateLimit with no separator, and lookups match it exactly: forString("Rate
     * Limit") and forString("ratelimit") both return null.
     */
    static final Enum RATE_LIMIT = Enum.forString("RateLimit");
    static final Enum SLA = Enum.forString("SLA");
    static final Enum ALL = Enum.forString("All");
    
    /**
     * These copy Enum's int codes onto the interface so that callers can write case
     * StatisticsType.INT_TRANSPORT without naming the nested class.
     */
    static final int INT_TRANSPORT = Enum.INT_TRANSPORT;
    static final int INT_MESSAGE = Enum.INT_MESSAGE;
    static final int INT_RATE_LIMIT = Enum.INT_RATE_LIMIT;
    static final int INT_SLA = Enum.INT_SLA;
    static final int INT_ALL = Enum.INT_ALL;
    
    /**
     * Enumeration value class for com.oblenia.schemas.soi.statistics.StatisticsType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_TRANSPORT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
     */
    static final class Enum extends StringEnumAbstractBase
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
         * The constructor is private, so the five objects created inside the table are the only
         * instances. StringEnumAbstractBase keeps the string and the int and returns them through
         * toString() and intValue().
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1. forInt(0), or any code above 5, finds no entry and returns null.
         */
        static final int INT_TRANSPORT = 1;
        static final int INT_MESSAGE = 2;
        static final int INT_RATE_LIMIT = 3;
        static final int INT_SLA = 4;
        static final int INT_ALL = 5;
        
        /**
         * Built once, when Enum initialises. forString and forInt both find their objects through
         * this table. For example, forString("RateLimit") returns the entry built with
         * INT_RATE_LIMIT, whose intValue() is 3, and forInt(3) returns that same object. A new
         * category needs its own unique int code and an entry here.
         */
        public static final StringEnumAbstractBase.Table table =
            new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("Transport", INT_TRANSPORT),
                new Enum("Message", INT_MESSAGE),
                new Enum("RateLimit", INT_RATE_LIMIT),
                new Enum("SLA", INT_SLA),
                new Enum("All", INT_ALL),
            }
        );
        /**
         * Gives the serialisable enum base a fixed serial version.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialisation, the copy is replaced by the table's singleton that has the same
         * int code, so == comparisons and the constants above keep working on values read back
         * from a stream.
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
         * Converts a plain Java object, such as the String "SLA", into a new StatisticsType value
         * through the schema type itself rather than through the context type loader.
         */
        public static com.oblenia.schemas.soi.statistics.StatisticsType newValue(java.lang.Object obj) {
          return (com.oblenia.schemas.soi.statistics.StatisticsType) type.newValue( obj ); }
        
        /**
         * Creates an empty StatisticsType instance through the thread's context type loader; null
         * options select the defaults.
         */
        public static com.oblenia.schemas.soi.statistics.StatisticsType newInstance() {
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.StatisticsType.type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsType newInstance(XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.StatisticsType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses text into this simple type without schema validation; call validate() on the
          // result to confirm that the text is one of the five allowed strings.
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.StatisticsType.type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Passes the caller's XmlOptions through to the loader; with null this is identical to
          // the one-argument parse.
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.StatisticsType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads from a file; a read failure raises IOException and bad XML raises XmlException.
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.StatisticsType.type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.StatisticsType.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so access failures surface as IOException.
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.StatisticsType.type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.StatisticsType.type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The input is raw bytes, so the encoding is taken from the document rather than from a
          // caller-chosen charset.
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.StatisticsType.type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.StatisticsType.type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so no byte decoding happens
          // here.
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.StatisticsType.type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.StatisticsType.type, options ); }
        
        /** @param sr the XMLStreamReader to use as the source of events for parsing */
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the value from events pulled from a javax.xml.stream reader; only XmlException
          // is declared.
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.StatisticsType.type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.StatisticsType.type, options ); }
        
        /** @param node the Node to use as the source of events for parsing */
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the value from an existing DOM node instead of serialized text.
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.StatisticsType.type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.StatisticsType.type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses XmlBeans' own XMLInputStream, hence that package's XMLStreamException.
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.StatisticsType.type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.StatisticsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.StatisticsType) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.StatisticsType.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against this simple type while they
          // are read, without building a value object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.StatisticsType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.StatisticsType.type, options ); }
        
        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
