/*
 * Declares the typed XML view of a document whose root is a scopedRoles element, and of that
 * element itself, which holds one securityScope and an ordered list of role entries. Reading
 * starts at Factory.parse, which turns a string, file, URL, stream, reader, DOM node or event
 * stream into a ScopedRolesDocument. From there getScopedRoles reaches the element, and its
 * getters reach the scope and the roles. Building runs the other way: Factory.newInstance gives an
 * empty document, addNewScopedRoles adds the root, and addNewSecurityScope and addNewRole fill it
 * in. Every factory call is keyed by the static type fields, which are resolved from a shared type
 * system when each interface is first initialized.
 */
package com.oblenia.schemas.login;

/**
 * The document level exposes accessors for one child only, the scopedRoles root element. The
 * element's own content lives on the nested ScopedRoles type, so callers go through getScopedRoles
 * or addNewScopedRoles before they can reach the scope or the roles.
 */
public interface ScopedRolesDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved when the interface is first initialized: the named type system is loaded through
     * this interface's class loader and a handle is looked up in it. A failure in that lookup, or
     * a cast of a result that is not a schema type, therefore shows up on first use of the type
     * and not at a later parse. SecurityScopeType and SubjectDocument name the same type system,
     * so all three draw their schema types from one system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ScopedRolesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("scopedroles0c22doctype");
    
    /**
     * Gets the "scopedRoles" element
     */
    com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles getScopedRoles();
    
    /**
     * Sets the "scopedRoles" element
     */
    void setScopedRoles(com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles scopedRoles);
    
    /**
     * Appends and returns a new empty "scopedRoles" element
     */
    com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles addNewScopedRoles();
    
    /**
     * Holds a single securityScope child, read and replaced through get, set and addNew, and an
     * ordered list of role children addressed by zero-based index. With three roles,
     * insertNewRole(1) puts an empty role at index 1 and moves the old entries at 1 and 2 to 2 and
     * 3, so sizeOfRoleArray goes from 3 to 4. A following removeRole(0) then shifts every
     * remaining entry down by one, so indexes held across such calls go stale.
     */
    public interface ScopedRoles extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Looked up under its own handle in the same type system as the document type, so a
         * ScopedRoles value and a ScopedRolesDocument value are distinct schema types even though
         * one contains the other.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ScopedRoles.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("scopedroles59e9elemtype");
        
        /**
         * Gets the "securityScope" element
         */
        com.oblenia.schemas.login.SecurityScopeType getSecurityScope();
        
        /**
         * Sets the "securityScope" element
         */
        void setSecurityScope(com.oblenia.schemas.login.SecurityScopeType securityScope);
        
        /**
         * Appends and returns a new empty "securityScope" element
         */
        com.oblenia.schemas.login.SecurityScopeType addNewSecurityScope();
        
        /**
         * Gets array of all "role" elements
         */
        com.oblenia.schemas.login.RoleDocument.Role[] getRoleArray();
        
        /**
         * Gets ith "role" element
         */
        com.oblenia.schemas.login.RoleDocument.Role getRoleArray(int i);
        
        /**
         * Returns number of "role" element
         */
        int sizeOfRoleArray();
        
        /**
         * Sets array of all "role" element
         */
        void setRoleArray(com.oblenia.schemas.login.RoleDocument.Role[] roleArray);
        
        /**
         * Sets ith "role" element
         */
        void setRoleArray(int i, com.oblenia.schemas.login.RoleDocument.Role role);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "role" element
         */
        com.oblenia.schemas.login.RoleDocument.Role insertNewRole(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "role" element
         */
        com.oblenia.schemas.login.RoleDocument.Role addNewRole();
        
        /**
         * Removes the ith "role" element
         */
        void removeRole(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a new, empty scopedRoles value with default options by passing null options
             * to the context type loader, then casts the result. This factory has no parse
             * methods, so XML text with a scopedRoles root is read through the outer document's
             * Factory.parse and unwrapped with getScopedRoles.
             */
            public static com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles newInstance()
            {
              return (com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles.type, null );
            }
            
            /**
             * Same as the no-argument form, except that the caller's options go to the loader in
             * place of null.
             */
            public static com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles newInstance(org.apache.xmlbeans.XmlOptions options)
            {
              return (com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles.type, options );
            }
            
            /**
             * The private constructor keeps this factory a holder of static methods that nothing
             * can instantiate.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type. As in every pair of overloads here, the form
         * without options passes null so the loader applies its defaults.
         */
        public static com.oblenia.schemas.login.ScopedRolesDocument newInstance()
        {
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.ScopedRolesDocument.type, null );
        }
        
        /**
         * Forwards the caller's options to the same loader call that the no-option form uses.
         */
        public static com.oblenia.schemas.login.ScopedRolesDocument newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.ScopedRolesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses XML text and casts the loader's XmlObject result to this interface; malformed
          // XML is reported as XmlException.
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.login.ScopedRolesDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.login.ScopedRolesDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the XML from a file: read failures surface as IOException and content errors as
          // XmlException.
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.login.ScopedRolesDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.login.ScopedRolesDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Loads the document from the URL's content, so access errors arrive as IOException
          // alongside XmlException for bad XML.
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.login.ScopedRolesDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.login.ScopedRolesDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Hands raw bytes to the parser, which works out the character encoding itself.
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.login.ScopedRolesDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.login.ScopedRolesDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes characters that are already decoded, so an encoding named in the XML declaration
          // does not change how the text is read.
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.login.ScopedRolesDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.login.ScopedRolesDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document by consuming events from a StAX reader; unlike the byte and
          // character sources, it declares no IOException.
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.login.ScopedRolesDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.login.ScopedRolesDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the document from the content of a DOM node, for callers that already hold the
          // XML as a DOM tree.
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.login.ScopedRolesDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.login.ScopedRolesDocument.type, options );
        }
        
        /**
         * Accepts the XmlBeans XMLInputStream event source, whose own XMLStreamException is
         * declared beside XmlException.
         */
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.login.ScopedRolesDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.ScopedRolesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.oblenia.schemas.login.ScopedRolesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.login.ScopedRolesDocument.type, options );
        }
        
        /**
         * Returns a stream that checks the events of the given stream against the document type as
         * they are read, instead of building a document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.login.ScopedRolesDocument.type, null );
        }
        
        /**
         * Same check, with the caller's options forwarded.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.login.ScopedRolesDocument.type, options );
        }
        
        /**
         * Keeps this factory static-only, like the element factory above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
