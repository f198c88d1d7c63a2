package com.oblenia.schemas.login;

/**
 * An XML scopetypeenum, a string enumeration with the values
 * "domain" and "application".
 *
 * This is a simple type.
 */
public interface ScopeTypeEnum extends org.apache.xmlbeans.XmlString
{
    /**
     * This uses the same type system name as the other login types. It is a simple type, so an
     * instance carries only its string content.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ScopeTypeEnum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("scopetypeenumf4b0type");
    
    /**
     * Cast the result to ScopeTypeEnum.Enum to switch on intValue(), or compare it with DOMAIN and
     * APPLICATION by ==.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * The parameter accepts any StringEnumAbstractBase. Pass DOMAIN or APPLICATION, since only
     * those belong to this enumeration.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * If this string differs from the one in table, forString returns null and the constant is
     * null. The lookup is exact, so "Domain" would not match "domain". Calling forString
     * initializes Enum, which builds table before the lookup runs.
     */
    static final Enum DOMAIN = Enum.forString("domain");
    static final Enum APPLICATION = Enum.forString("application");
    
    /**
     * These are compile-time constants, copied into any class that switches on them. Changing the
     * numbers in Enum requires recompiling such callers, or they keep the old values.
     */
    static final int INT_DOMAIN = Enum.INT_DOMAIN;
    static final int INT_APPLICATION = Enum.INT_APPLICATION;
    
    /**
     * Enumeration value class for com.oblenia.schemas.login.ScopeTypeEnum.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DOMAIN
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant definitions
     * for the defined enum values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * Instances exist only in table, which is why == equality holds for values of this type.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Each number must be distinct, because forInt and readResolve map one int back to one
         * instance. Numbering starts at 1, so the int default 0 matches no value and forInt(0)
         * returns null.
         */
        static final int INT_DOMAIN = 1;
        static final int INT_APPLICATION = 2;
        
        /**
         * This table holds the only Enum instances. forString, forInt and readResolve all look
         * values up here. A new value needs an entry here, a distinct INT_ number, and matching
         * constants on the interface. Otherwise forString and forInt return null for it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("domain", INT_DOMAIN),
                new Enum("application", INT_APPLICATION),
            }
        );
        /**
         * The serialized form is tied to this number. Changing it makes previously serialized
         * values fail to deserialize with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java deserialization creates a fresh copy. Swapping it for the table instance with the
         * same int keeps == comparisons valid. An int not in table resolves to null.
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
         * Unlike the other factory methods, this converts obj through type itself rather than the
         * context type loader.
         */
        public static com.oblenia.schemas.login.ScopeTypeEnum newValue(java.lang.Object obj) {
          return (com.oblenia.schemas.login.ScopeTypeEnum) type.newValue( obj ); }
        
        public static com.oblenia.schemas.login.ScopeTypeEnum newInstance() {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.ScopeTypeEnum.type, null );
        }
        
        public static com.oblenia.schemas.login.ScopeTypeEnum newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.ScopeTypeEnum.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing does not check the text against the enumeration. Text other than "domain" or
          // "application" is reported only by validate().
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.login.ScopeTypeEnum.type, null );
        }
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.login.ScopeTypeEnum.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.login.ScopeTypeEnum.type, null );
        }
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(final java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.login.ScopeTypeEnum.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.login.ScopeTypeEnum.type, null );
        }
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.login.ScopeTypeEnum.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.login.ScopeTypeEnum.type, null );
        }
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.login.ScopeTypeEnum.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.login.ScopeTypeEnum.type, null );
        }
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.login.ScopeTypeEnum.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.login.ScopeTypeEnum.type, null );
        }
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.login.ScopeTypeEnum.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.login.ScopeTypeEnum.type, null );
        }
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.login.ScopeTypeEnum.type, options );
        }
        
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.login.ScopeTypeEnum.type, null );
        }
        
        public static com.oblenia.schemas.login.ScopeTypeEnum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.login.ScopeTypeEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.login.ScopeTypeEnum.type, options );
        }
        
        /**
         * The events of xis are checked against ScopeTypeEnum.type while the returned stream is
         * consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.login.ScopeTypeEnum.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.login.ScopeTypeEnum.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
