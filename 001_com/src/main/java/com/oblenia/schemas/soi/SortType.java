/*
 * Defines a string value type that allows only the names Ascending and Descending, each paired
 * with an int code and a single shared Enum object, together with static ways to create, parse and
 * stream-validate its values. When the nested Enum is initialized it fills a table with its two
 * objects; the outer ASCENDING and DESCENDING constants then fetch them from that table, so
 * lookups by string or by int return the very same instances. Code can test a value with == or
 * switch on its intValue(). Each Factory method passes the static type constant to XMLBeans, with
 * either null or caller-supplied options.
 */
package com.oblenia.schemas.soi;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Values are XmlString instances whose text is one of the two names; enumValue and set read and
 * write that text as an Enum object.
 */
public interface SortType extends XmlString
{
    /**
     * Looks up the named type system through this interface's class loader once, at interface
     * initialization, and resolves this type's handle in it for the factories.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(SortType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("sorttypec6f0type");
    
    /**
     * Returns the current value as an enum object, so callers can check it against ASCENDING or
     * DESCENDING with ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the enum's string as the value; passing DESCENDING stores the text Descending.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched from the table, so ASCENDING is the same object that Enum.forString("Ascending") and
     * Enum.forInt(1) return.
     */
    static final Enum ASCENDING = Enum.forString("Ascending");
    static final Enum DESCENDING = Enum.forString("Descending");
    
    /**
     * Copies of the nested codes, 1 and 2, so a switch can use the outer names; they must keep the
     * same numbers as the codes inside Enum.
     */
    static final int INT_ASCENDING = Enum.INT_ASCENDING;
    static final int INT_DESCENDING = Enum.INT_DESCENDING;
    /**
     * Enumeration value class for com.oblenia.schemas.soi.SortType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ASCENDING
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
         * Private, so the two table entries are the only Enum objects of this class and ==
         * comparison holds.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes follow table order; forInt(2) gives DESCENDING, while forInt(0) or forInt(3) finds
         * nothing and returns null.
         */
        static final int INT_ASCENDING = 1;
        static final int INT_DESCENDING = 2;
        
        /**
         * Filled in while Enum is being initialized, which the outer constants set off with their
         * first forString call, so the table is ready before any lookup; a new value needs an
         * entry here, its own INT_ code and outer constants to match.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("Ascending", INT_ASCENDING),
                new Enum("Descending", INT_DESCENDING),
            }
        );
        /**
         * Held fixed so that serialized Enum objects can still be read back by this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, hands back the table object with the same code instead of the
         * copy that was read; a stream holding Ascending maps through forInt(1) to ASCENDING.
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
         * Makes a SortType from a plain Java value, such as the String Descending, through the
         * schema type itself.
         */
        public static com.oblenia.schemas.soi.SortType newValue(Object obj) {
          return (com.oblenia.schemas.soi.SortType) type.newValue( obj ); }
        
        public static com.oblenia.schemas.soi.SortType newInstance() {
          // Creates an empty value through the loader taken from the current thread's context
          // class loader, with default options.
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oblenia.schemas.soi.SortType newInstance(XmlOptions options) {
          // As above, but the caller's XmlOptions reach the loader instead of null.
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.SortType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The text is parsed as XML markup rather than as the bare word Ascending; malformed
          // input raises XmlException.
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oblenia.schemas.soi.SortType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.SortType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Problems reading the file come back as IOException, and problems in its XML as
          // XmlException.
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oblenia.schemas.soi.SortType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oblenia.schemas.soi.SortType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from the URL's content; failures to reach or read it are reported as
          // IOException.
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oblenia.schemas.soi.SortType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oblenia.schemas.soi.SortType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, leaving encoding detection to the XML content.
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oblenia.schemas.soi.SortType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oblenia.schemas.soi.SortType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so whoever creates it decides
          // the encoding.
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oblenia.schemas.soi.SortType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oblenia.schemas.soi.SortType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from StAX events; nothing is opened, so only XmlException is
          // declared.
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oblenia.schemas.soi.SortType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oblenia.schemas.soi.SortType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from the content of an existing DOM node.
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oblenia.schemas.soi.SortType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oblenia.schemas.soi.SortType parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the older XMLBeans XMLInputStream API, which can also raise its own
          // XMLStreamException.
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oblenia.schemas.soi.SortType parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.SortType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against this type as the caller reads them;
          // no parsed value is returned.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
