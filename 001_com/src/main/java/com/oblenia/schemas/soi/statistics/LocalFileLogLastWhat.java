/*
 * Restricts a string value to exactly two words, lines and bytes, and pairs each with a small
 * integer code so callers can switch on it. The nested Enum class keeps one shared instance per
 * word in a lookup table, and the interface exposes those instances and their codes as constants.
 * enumValue and set read and write the value through those shared instances. The Factory creates,
 * parses or converts values bound to the schema type held in `type`, and newValue turns an
 * ordinary Java object into such a value.
 */
package com.oblenia.schemas.soi.statistics;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface LocalFileLogLastWhat extends XmlString
{
    /**
     * Looked up once from the schema type system visible to this interface's class loader. Every
     * Factory method and newValue depend on it to produce values of this restricted string type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(LocalFileLogLastWhat.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("localfileloglastwhat567dtype");
    
    /**
     * Returns the current content as one of the shared Enum instances, so it can be compared by
     * identity with LINES or BYTES. Cast the result to Enum to reach the concrete class.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Stores the word carried by the given instance. Because Enum's constructor is private, pass
     * LINES, BYTES or a result of Enum.forString rather than trying to build a new instance.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Filled by table lookup, so these are the very objects the table returns later, and ==
     * against an enumValue result works. Calling forString first initialises Enum, which builds
     * the table before the lookup runs.
     */
    static final Enum LINES = Enum.forString("lines");
    static final Enum BYTES = Enum.forString("bytes");
    /**
     * Integer codes mirrored from Enum so switch statements over intValue() need not name the
     * nested class. For the word bytes, intValue() gives 2, which matches INT_BYTES.
     */
    static final int INT_LINES = Enum.INT_LINES;
    static final int INT_BYTES = Enum.INT_BYTES;
    
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes start at 1, so no word has code 0.
         */
        static final int INT_LINES = 1;
        static final int INT_BYTES = 2;
        
        /**
         * Both lookups go through the shared table: forString("bytes") returns BYTES, and
         * forInt(1) returns LINES.
         */
        public static Enum forString(java.lang.String s) { return (Enum)table.forString(s); }
        public static Enum forInt(int i) { return (Enum)table.forInt(i); }
        private Enum(java.lang.String s, int i) { super(s, i); }
        
        /**
         * Built once during static initialisation, pairing each word with its code. Adding a word
         * means adding an entry here together with a matching INT_ constant and interface
         * constant.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("lines", INT_LINES),
                new Enum("bytes", INT_BYTES),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * During deserialisation this replaces the freshly read object with the table instance
         * that has the same code. That keeps exactly one instance per word, so identity
         * comparisons still hold after a round trip; serialVersionUID above pins the serial form.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object into a value of this type. For example,
         * newValue("lines") yields a value whose enumValue() is LINES. Whatever conversion and
         * checking apply are done by SchemaType.newValue.
         */
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat newValue(java.lang.Object obj) {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) type.newValue( obj ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat newInstance() {
          // The new instance holds no word yet, so read enumValue only after set or after parsing
          // content into it.
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat newInstance(XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(java.lang.String xmlAsString) throws XmlException {
          // Takes XML text containing the value, not a path; the cast holds because the loader is
          // asked for this exact type.
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(java.io.File file) throws XmlException, IOException {
          // IOException reports a read failure, while XmlException reports content that does not
          // parse as this type.
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(java.net.URL u) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(java.io.InputStream is) throws XmlException, IOException {
          // The stream, reader, DOM and event-stream overloads below differ only in where the XML
          // comes from; each passes null options or the caller's options to the same loader call.
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(java.io.Reader r) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(XMLStreamReader sr) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(org.w3c.dom.Node node) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.oblenia.schemas.soi.statistics.LocalFileLogLastWhat) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapper that validates events against this type as they are read instead of
          // building an instance. The overload below accepts XmlOptions for that validation.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
