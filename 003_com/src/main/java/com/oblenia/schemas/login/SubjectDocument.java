/*
 * Describes a subject document whose root subject element carries a userId attribute, an isAdmin
 * attribute that may be absent, and an ordered list of scopedRoles children. Reading typically
 * goes Factory.parse, then getSubject, then getScopedRolesArray, and then getSecurityScope and
 * getRoleArray for each entry, so this type sits on top of ScopedRolesDocument and
 * SecurityScopeType. Building starts from Factory.newInstance and addNewSubject, then sets the
 * attributes and calls addNewScopedRoles once per entry. All factory calls are keyed by the static
 * type fields, which are resolved from the type system shared with the other login types.
 */
package com.oblenia.schemas.login;

/**
 * The document level holds only the subject root, so all attribute and child access goes through
 * the Subject returned by getSubject or addNewSubject.
 */
public interface SubjectDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved on first use of the interface by loading the named type system through this
     * interface's class loader and looking up the document handle. A missing system, or a handle
     * that is not a schema type, fails at that point and not at parse time.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubjectDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("subject1a23doctype");
    
    /**
     * Gets the "subject" element
     */
    com.oblenia.schemas.login.SubjectDocument.Subject getSubject();
    
    /**
     * Sets the "subject" element
     */
    void setSubject(com.oblenia.schemas.login.SubjectDocument.Subject subject);
    
    /**
     * Appends and returns a new empty "subject" element
     */
    com.oblenia.schemas.login.SubjectDocument.Subject addNewSubject();
    
    /**
     * Attributes have two access forms: get and set use a Java boolean or String, while xget and
     * xset use the XmlBoolean or XmlNCName value. Only isAdmin has isSetIsAdmin and unsetIsAdmin,
     * because a plain boolean from getIsAdmin cannot tell an absent attribute from a present one.
     * userId has no such pair, so through this interface it can be replaced but not tested for or
     * removed. Removing index 0 of three scopedRoles moves the other two to 0 and 1.
     */
    public interface Subject extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Looked up under its own handle in the same type system as the document type, so a
         * Subject value and a SubjectDocument value are distinct schema types.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Subject.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("subject8babelemtype");
        
        /**
         * Gets array of all "scopedRoles" elements
         */
        com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles[] getScopedRolesArray();
        
        /**
         * Gets ith "scopedRoles" element
         */
        com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles getScopedRolesArray(int i);
        
        /**
         * Returns number of "scopedRoles" element
         */
        int sizeOfScopedRolesArray();
        
        /**
         * Sets array of all "scopedRoles" element
         */
        void setScopedRolesArray(com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles[] scopedRolesArray);
        
        /**
         * Sets ith "scopedRoles" element
         */
        void setScopedRolesArray(int i, com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles scopedRoles);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "scopedRoles" element
         */
        com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles insertNewScopedRoles(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "scopedRoles" element
         */
        com.oblenia.schemas.login.ScopedRolesDocument.ScopedRoles addNewScopedRoles();
        
        /**
         * Removes the ith "scopedRoles" element
         */
        void removeScopedRoles(int i);
        
        /**
         * Gets the "isAdmin" attribute
         */
        boolean getIsAdmin();
        
        /**
         * Gets (as xml) the "isAdmin" attribute
         */
        org.apache.xmlbeans.XmlBoolean xgetIsAdmin();
        
        /**
         * True if has "isAdmin" attribute
         */
        boolean isSetIsAdmin();
        
        /**
         * Sets the "isAdmin" attribute
         */
        void setIsAdmin(boolean isAdmin);
        
        /**
         * Sets (as xml) the "isAdmin" attribute
         */
        void xsetIsAdmin(org.apache.xmlbeans.XmlBoolean isAdmin);
        
        /**
         * Unsets the "isAdmin" attribute
         */
        void unsetIsAdmin();
        
        /**
         * Gets the "userId" attribute
         */
        java.lang.String getUserId();
        
        /**
         * Gets (as xml) the "userId" attribute
         */
        org.apache.xmlbeans.XmlNCName xgetUserId();
        
        /**
         * Sets the "userId" attribute
         */
        void setUserId(java.lang.String userId);
        
        /**
         * Sets (as xml) the "userId" attribute
         */
        void xsetUserId(org.apache.xmlbeans.XmlNCName userId);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty subject value with default options; it carries no userId until
             * setUserId or xsetUserId is called. This factory has no parse methods, so XML with a
             * subject root is read through the document factory and unwrapped with getSubject.
             */
            public static com.oblenia.schemas.login.SubjectDocument.Subject newInstance()
            {
              return (com.oblenia.schemas.login.SubjectDocument.Subject) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.SubjectDocument.Subject.type, null );
            }
            
            /**
             * The caller's options go to the loader in place of null.
             */
            public static com.oblenia.schemas.login.SubjectDocument.Subject newInstance(org.apache.xmlbeans.XmlOptions options)
            {
              return (com.oblenia.schemas.login.SubjectDocument.Subject) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.SubjectDocument.Subject.type, options );
            }
            
            /**
             * The private constructor means this factory holds static methods only.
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
         * Creates an empty document of this type, to which addNewSubject then adds the root
         * element to fill.
         */
        public static com.oblenia.schemas.login.SubjectDocument newInstance()
        {
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.SubjectDocument.type, null );
        }
        
        /**
         * Same, with the caller's options forwarded.
         */
        public static com.oblenia.schemas.login.SubjectDocument newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.SubjectDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.login.SubjectDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses XML text and casts the loader's XmlObject result to SubjectDocument; malformed
          // XML raises XmlException. This is the entry point for subject text, because the nested
          // Subject factory cannot parse.
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.login.SubjectDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.login.SubjectDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          // Same parse, with the caller's options in place of null.
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.login.SubjectDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.login.SubjectDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File read failures surface as IOException and content errors as XmlException.
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.login.SubjectDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.SubjectDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.login.SubjectDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.login.SubjectDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Loads the URL's content; access failures arrive as IOException.
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.login.SubjectDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.SubjectDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.login.SubjectDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oblenia.schemas.login.SubjectDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Passes raw bytes, so the parser works out the character encoding itself.
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.login.SubjectDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.SubjectDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.login.SubjectDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oblenia.schemas.login.SubjectDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Passes characters that are already decoded, so an encoding named in the XML
          // declaration does not change how the text is read.
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.login.SubjectDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.SubjectDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.login.SubjectDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.oblenia.schemas.login.SubjectDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Consumes events from a StAX reader, and only XmlException is declared.
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.login.SubjectDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.SubjectDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.login.SubjectDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oblenia.schemas.login.SubjectDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Reads the content of a DOM node, for callers that already hold the XML as a DOM tree.
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.login.SubjectDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.SubjectDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.login.SubjectDocument.type, options );
        }
        
        public static com.oblenia.schemas.login.SubjectDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Reads from an XmlBeans XMLInputStream, whose XMLStreamException is declared beside
          // XmlException.
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.login.SubjectDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.SubjectDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.oblenia.schemas.login.SubjectDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.login.SubjectDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the given event stream in one that checks its events against the subject
          // document type while they are read, instead of building a document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.login.SubjectDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same check, with the caller's options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.login.SubjectDocument.type, options );
        }
        
        /**
         * The private constructor means this factory holds static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
