/*
 * Describes a securityScope value in XML: an optional global child that can be tested for and
 * removed, plus an ordered, indexable list of scope children. Instances come either from
 * Factory.parse, which reads XML from a string, file, URL, stream, reader, DOM node or event
 * stream, or from Factory.newInstance followed by addNewGlobal and addNewScope calls. The
 * ScopedRoles element in ScopedRolesDocument holds one of these values through its securityScope
 * accessors. All factory calls are keyed by the static type field, which is resolved from the same
 * type system the other login types use.
 */
package com.oblenia.schemas.login;

/**
 * global is the only optional single child here: isSetGlobal reports whether it is present and
 * unsetGlobal removes it, so check isSetGlobal before relying on getGlobal. The scope list follows
 * the indexed pattern. With two scopes, insertNewScope(0) adds an empty scope in front and moves
 * the old entries to 1 and 2. Passing a whole array to setScopeArray replaces the list with that
 * array's contents, in order.
 */
public interface SecurityScopeType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved on first use of this interface from the named type system, loaded through this
     * interface's class loader. A failing handle lookup, or a result that is not a schema type,
     * shows up at that point and not at a later factory call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SecurityScopeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("securityscopetype5051type");
    
    /**
     * Gets the "global" element
     */
    com.oblenia.schemas.login.GlobalScopeType getGlobal();
    
    /**
     * True if has "global" element
     */
    boolean isSetGlobal();
    
    /**
     * Sets the "global" element
     */
    void setGlobal(com.oblenia.schemas.login.GlobalScopeType global);
    
    /**
     * Appends and returns a new empty "global" element
     */
    com.oblenia.schemas.login.GlobalScopeType addNewGlobal();
    
    /**
     * Unsets the "global" element
     */
    void unsetGlobal();
    
    /**
     * Gets array of all "scope" elements
     */
    com.oblenia.schemas.login.ScopeType[] getScopeArray();
    
    /**
     * Gets ith "scope" element
     */
    com.oblenia.schemas.login.ScopeType getScopeArray(int i);
    
    /**
     * Returns number of "scope" element
     */
    int sizeOfScopeArray();
    
    /**
     * Sets array of all "scope" element
     */
    void setScopeArray(com.oblenia.schemas.login.ScopeType[] scopeArray);
    
    /**
     * Sets ith "scope" element
     */
    void setScopeArray(int i, com.oblenia.schemas.login.ScopeType scope);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "scope" element
     */
    com.oblenia.schemas.login.ScopeType insertNewScope(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "scope" element
     */
    com.oblenia.schemas.login.ScopeType addNewScope();
    
    /**
     * Removes the ith "scope" element
     */
    void removeScope(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty securityScope value with default options. It has neither a global nor
         * any scope children until addNewGlobal or addNewScope is called.
         */
        public static com.oblenia.schemas.login.SecurityScopeType newInstance()
        {
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.SecurityScopeType.type, null );
        }
        
        /**
         * Options go to the loader unchanged; in the other overload, null means the loader's
         * defaults.
         */
        public static com.oblenia.schemas.login.SecurityScopeType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.SecurityScopeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.login.SecurityScopeType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses XML text and casts the loader's XmlObject result to SecurityScopeType;
          // malformed XML raises XmlException. Unlike the ScopedRoles element factory, this
          // factory can parse, so a standalone securityScope fragment can be read directly.
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.login.SecurityScopeType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.login.SecurityScopeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Same parse, with the caller's options in place of null.
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.login.SecurityScopeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.login.SecurityScopeType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File read errors surface as IOException and content errors as XmlException.
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.login.SecurityScopeType.type, null );
        }
        
        public static com.oblenia.schemas.login.SecurityScopeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.login.SecurityScopeType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.login.SecurityScopeType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches and parses the URL's content; access failures arrive as IOException.
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.login.SecurityScopeType.type, null );
        }
        
        public static com.oblenia.schemas.login.SecurityScopeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.login.SecurityScopeType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oblenia.schemas.login.SecurityScopeType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Passes raw bytes, so the parser determines the character encoding from the content
          // itself.
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.login.SecurityScopeType.type, null );
        }
        
        public static com.oblenia.schemas.login.SecurityScopeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.login.SecurityScopeType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oblenia.schemas.login.SecurityScopeType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Passes characters that are already decoded, so an encoding named in the XML
          // declaration does not change how the text is read.
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.login.SecurityScopeType.type, null );
        }
        
        public static com.oblenia.schemas.login.SecurityScopeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.login.SecurityScopeType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oblenia.schemas.login.SecurityScopeType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Consumes events from a StAX reader, and no IOException is declared.
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.login.SecurityScopeType.type, null );
        }
        
        public static com.oblenia.schemas.login.SecurityScopeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.login.SecurityScopeType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oblenia.schemas.login.SecurityScopeType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Reads the content of a DOM node.
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.login.SecurityScopeType.type, null );
        }
        
        public static com.oblenia.schemas.login.SecurityScopeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.login.SecurityScopeType.type, options );
        }
        
        /**
         * Reads from an XmlBeans XMLInputStream, whose XMLStreamException is declared next to
         * XmlException.
         */
        public static com.oblenia.schemas.login.SecurityScopeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.login.SecurityScopeType.type, null );
        }
        
        public static com.oblenia.schemas.login.SecurityScopeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.oblenia.schemas.login.SecurityScopeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.login.SecurityScopeType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the given event stream in one that checks its events against SecurityScopeType
          // as they are read, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.login.SecurityScopeType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.login.SecurityScopeType.type, options );
        }
        
        /**
         * The private constructor means this factory holds static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
