/*
 * Defines a string value type limited to four names, Id, Name, Severity and TimeStamp, each tied
 * to a fixed int code and a single shared Enum object, plus static ways to create, parse and
 * stream-validate its values. The nested Enum builds a table of its four objects when it is
 * initialized, and the outer constants fetch their objects from that table by string, so lookups
 * by string and by int hand back the very same instances. Callers can compare values with == or
 * switch on intValue() against the INT_ constants. Each Factory method passes the static type
 * constant to XMLBeans, with null or caller-supplied options.
 */
package com.oblenia.schemas.soi;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Values are XmlString instances whose text is one of the four names; enumValue and set give typed
 * access to that same text.
 */
public interface SortByType extends XmlString
{
    /**
     * Resolved once from the named type system through this interface's class loader; the Factory
     * methods all depend on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(SortByType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("sortbytype7a67type");
    
    /**
     * Returns the current value as an enum object, which callers can check against the SortByType
     * constants with ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the enum's string as the value, so passing SEVERITY makes the element's text
     * Severity.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from the table rather than newly built, so ID is the same object that
     * Enum.forString("Id") and Enum.forInt(1) return.
     */
    static final Enum ID = Enum.forString("Id");
    static final Enum NAME = Enum.forString("Name");
    static final Enum SEVERITY = Enum.forString("Severity");
    static final Enum TIME_STAMP = Enum.forString("TimeStamp");
    
    /**
     * Copies Enum.INT_ID, which is 1, so a switch can use SortByType.INT_ID without naming the
     * nested class; these copies have to stay in step with the codes inside Enum.
     */
    static final int INT_ID = Enum.INT_ID;
    static final int INT_NAME = Enum.INT_NAME;
    static final int INT_SEVERITY = Enum.INT_SEVERITY;
    static final int INT_TIME_STAMP = Enum.INT_TIME_STAMP;
    /**
     * Enumeration value class for com.oblenia.schemas.soi.SortByType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ID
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
         * Private, so the table entries below are the only Enum objects of this class that can
         * exist, which is what lets == stand in for equals.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 4 in table order; forInt with any other number, such as 0 or 5,
         * finds no entry and returns null.
         */
        static final int INT_ID = 1;
        static final int INT_NAME = 2;
        static final int INT_SEVERITY = 3;
        static final int INT_TIME_STAMP = 4;
        
        /**
         * Built while Enum is being initialized, which the first forString call from the outer
         * constants sets off, so the table exists before any lookup runs; adding a value means a
         * new entry here, a new INT_ code and matching outer constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("Id", INT_ID),
                new Enum("Name", INT_NAME),
                new Enum("Severity", INT_SEVERITY),
                new Enum("TimeStamp", INT_TIME_STAMP),
            }
        );
        /**
         * Fixed, so that serialized Enum objects can still be read back by this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, swaps the copy that was read for the table object with the same
         * code; a stream holding Severity resolves through forInt(3) to SEVERITY, so == keeps
         * working.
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
         * Builds a SortByType from a plain Java value, such as the String TimeStamp, through the
         * schema type rather than the context loader.
         */
        public static com.oblenia.schemas.soi.SortByType newValue(Object obj) {
          return (com.oblenia.schemas.soi.SortByType) type.newValue( obj ); }
        
        public static com.oblenia.schemas.soi.SortByType newInstance() {
          // Creates an empty value through the loader tied to the current thread's context class
          // loader, using default options.
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oblenia.schemas.soi.SortByType newInstance(XmlOptions options) {
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.SortByType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the string as XML markup, not as a bare name such as Severity; use newValue for
          // that, and expect XmlException on malformed text.
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.SortByType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File read errors come back as IOException, XML errors as XmlException.
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from the URL's content; access failures surface as IOException.
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the encoding is detected from the XML itself.
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so the Reader's maker settles the encoding.
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes the StAX reader's events; only XmlException is declared, since nothing is
          // opened here.
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node's content.
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older XMLBeans XMLInputStream API, which can also throw its own
          // XMLStreamException.
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oblenia.schemas.soi.SortByType parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.soi.SortByType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks the stream's events against this type while they are
          // read, rather than a parsed value.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
