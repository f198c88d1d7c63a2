package com.oblenia.schemas.login;

/**
 * A document containing one role element.
 *
 * This is a complex type.
 */
public interface RoleDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The type is resolved through the class loader that defined this interface. Every Factory
     * method instead creates and parses through XmlBeans.getContextTypeLoader(), which follows the
     * thread's context class loader. Where the two loaders differ, the schema type system must be
     * visible from both. Any exception thrown while resolving here surfaces as
     * ExceptionInInitializerError on first use of RoleDocument. Later uses in the same class
     * loader then fail with NoClassDefFoundError.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RoleDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("rolee287doctype");
    
    /**
     * Gets the "role" element
     */
    com.oblenia.schemas.login.RoleDocument.Role getRole();
    
    /**
     * Sets the "role" element
     */
    void setRole(com.oblenia.schemas.login.RoleDocument.Role role);
    
    /**
     * Appends and returns a new empty "role" element
     */
    com.oblenia.schemas.login.RoleDocument.Role addNewRole();
    
    /**
     * An XML role element.
     *
     * This is a complex type.
     */
    public interface Role extends org.apache.xmlbeans.XmlObject
    {
        /**
         * This uses the same type system name as RoleDocument.type, but a different handle, so a
         * role resolves to its own type. Resource indexes run from 0 to sizeOfResourceArray() - 1.
         * insertNewResource and removeResource shift the later entries: with three resources,
         * insertNewResource(1) moves the old entries 1 and 2 to 2 and 3. The name attribute is a
         * plain XmlString, without the NCName limits that ScopeType places on its name.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Role.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s8C25C1022612BD40ACD0436723AFF5A7").resolveHandle("role6339elemtype");
        
        /**
         * Gets array of all "resource" elements
         */
        com.oblenia.schemas.login.Resource[] getResourceArray();
        
        /**
         * Gets ith "resource" element
         */
        com.oblenia.schemas.login.Resource getResourceArray(int i);
        
        /**
         * Returns number of "resource" element
         */
        int sizeOfResourceArray();
        
        /**
         * Sets array of all "resource" element
         */
        void setResourceArray(com.oblenia.schemas.login.Resource[] resourceArray);
        
        /**
         * Sets ith "resource" element
         */
        void setResourceArray(int i, com.oblenia.schemas.login.Resource resource);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "resource" element
         */
        com.oblenia.schemas.login.Resource insertNewResource(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "resource" element
         */
        com.oblenia.schemas.login.Resource addNewResource();
        
        /**
         * Removes the ith "resource" element
         */
        void removeResource(int i);
        
        /**
         * Gets the "name" attribute
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "name" attribute
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * Sets the "name" attribute
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "name" attribute
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Role has no parse methods, so a role read from XML comes from parsing a RoleDocument
             * and calling getRole(). This creates a new, empty role, not attached to any document,
             * with no resources and no name.
             */
            public static com.oblenia.schemas.login.RoleDocument.Role newInstance() {
              return (com.oblenia.schemas.login.RoleDocument.Role) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.RoleDocument.Role.type, null );
            }
            
            public static com.oblenia.schemas.login.RoleDocument.Role newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oblenia.schemas.login.RoleDocument.Role) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.RoleDocument.Role.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.oblenia.schemas.login.RoleDocument newInstance() {
          // Null options means default options. The cast throws ClassCastException if the context
          // loader returns an object that does not implement RoleDocument.
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.RoleDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.RoleDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.login.RoleDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.login.RoleDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parsing does not run schema validation, so missing or unexpected resources and
          // attributes go unnoticed until validate() is called on the result. Input that is not
          // well-formed XML throws XmlException.
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.login.RoleDocument.type, null );
        }
        public static com.oblenia.schemas.login.RoleDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each overload taking XmlOptions differs from its partner only in passing options
          // instead of null. A change to one should be mirrored in the other.
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.login.RoleDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.login.RoleDocument parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers a file that cannot be read. XmlException covers content that cannot
          // be parsed as XML.
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.login.RoleDocument.type, null );
        }
        public static com.oblenia.schemas.login.RoleDocument parse(final java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.login.RoleDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oblenia.schemas.login.RoleDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.login.RoleDocument.type, null );
        }
        public static com.oblenia.schemas.login.RoleDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.login.RoleDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oblenia.schemas.login.RoleDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With an InputStream, the parser decodes the bytes itself. A Reader already supplies
          // characters, so any encoding declared in the XML cannot change how they were decoded.
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.login.RoleDocument.type, null );
        }
        public static com.oblenia.schemas.login.RoleDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.login.RoleDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oblenia.schemas.login.RoleDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.login.RoleDocument.type, null );
        }
        public static com.oblenia.schemas.login.RoleDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.login.RoleDocument.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.oblenia.schemas.login.RoleDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.login.RoleDocument.type, null );
        }
        public static com.oblenia.schemas.login.RoleDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.login.RoleDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.oblenia.schemas.login.RoleDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.login.RoleDocument.type, null );
        }
        public static com.oblenia.schemas.login.RoleDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.login.RoleDocument.type, options );
        }
        
        /**
         * XMLInputStream belongs to XmlBeans' own streaming API, not javax.xml.stream. It brings
         * its own XMLStreamException type, separate from the StAX one.
         */
        public static com.oblenia.schemas.login.RoleDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.login.RoleDocument.type, null );
        }
        
        public static com.oblenia.schemas.login.RoleDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oblenia.schemas.login.RoleDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.login.RoleDocument.type, options );
        }
        
        /**
         * This returns a stream rather than a parsed document. The events of xis are checked
         * against RoleDocument.type as they are consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.login.RoleDocument.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.login.RoleDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
