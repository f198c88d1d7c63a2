/*
 * Models a clear-cache request as an XmlBeans-bound XML object: a target named by domain,
 * application, service, endpoint and operation keys, plus five optional level-filter children.
 * Each key has a plain String getter and setter and an xget/xset pair that works on the SNCName
 * typed view. Each filter is a nested interface extending LevelfilterType that adds one boolean
 * flag. Every type field resolves its SchemaType from the same type system, loaded through the
 * interface's class loader. Every Factory method passes that SchemaType to the context type
 * loader, so new and parsed objects are bound to the matching interface. A request is usually
 * built with Factory.newInstance, then setDomain, then any optional keys and filters.
 */
package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML clearcachetype.
 *
 * This is a complex type.
 */
public interface ClearCacheType extends XmlObject
{
    /**
     * Interface fields are implicitly static and final, so this lookup runs once, when the
     * interface is first initialised. The nested filter types name the same type-system string and
     * resolve their own handles from it. Every Factory below reads this field and never looks the
     * type up again. Unlike the four other keys, domain has no isSet or unset pair, so this
     * interface gives no way to mark it absent.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ClearCacheType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("clearcachetype2085type");

    /**
     * the top level service domain key/name
     */
    java.lang.String getDomain();

    /**
     * the top level service domain key/name
     */
    com.oblenia.schemas.soi.SNCName xgetDomain();

    /**
     * the top level service domain key/name
     */
    void setDomain(java.lang.String domain);

    /**
     * the top level service domain key/name
     */
    void xsetDomain(com.oblenia.schemas.soi.SNCName domain);

    /**
     * the service application key/name
     */
    java.lang.String getApplication();

    /**
     * the service application key/name
     */
    com.oblenia.schemas.soi.SNCName xgetApplication();

    /**
     * the service application key/name
     */
    boolean isSetApplication();

    /**
     * the service application key/name
     */
    void setApplication(java.lang.String application);

    /**
     * the service application key/name
     */
    void xsetApplication(com.oblenia.schemas.soi.SNCName application);

    /**
     * the service application key/name
     */
    void unsetApplication();

    /**
     * the service key/name
     */
    java.lang.String getService();

    /**
     * the service key/name
     */
    com.oblenia.schemas.soi.SNCName xgetService();

    /**
     * the service key/name
     */
    boolean isSetService();

    /**
     * the service key/name
     */
    void setService(java.lang.String service);

    /**
     * the service key/name
     */
    void xsetService(com.oblenia.schemas.soi.SNCName service);

    /**
     * the service key/name
     */
    void unsetService();

    /**
     * the service endpoint key/name
     */
    java.lang.String getEndpoint();

    /**
     * the service endpoint key/name
     */
    com.oblenia.schemas.soi.SNCName xgetEndpoint();

    /**
     * the service endpoint key/name
     */
    boolean isSetEndpoint();

    /**
     * the service endpoint key/name
     */
    void setEndpoint(java.lang.String endpoint);

    /**
     * the service endpoint key/name
     */
    void xsetEndpoint(com.oblenia.schemas.soi.SNCName endpoint);

    /**
     * the service endpoint key/name
     */
    void unsetEndpoint();

    /**
     * the service operation key/name
     */
    java.lang.String getOperation();

    /**
     * the service operation key/name
     */
    com.oblenia.schemas.soi.SNCName xgetOperation();

    /**
     * the service operation key/name
     */
    boolean isSetOperation();

    /**
     * the service operation key/name
     */
    void setOperation(java.lang.String operation);

    /**
     * the service operation key/name
     */
    void xsetOperation(com.oblenia.schemas.soi.SNCName operation);

    /**
     * the service operation key/name
     */
    void unsetOperation();

    /**
     * a level filter for the operation
     */
    com.oblenia.schemas.soi.statistics.ClearCacheType.OperationFilter getOperationFilter();

    /**
     * Use this check before calling getOperationFilter, because in XmlBeans the getter of an
     * absent optional complex child returns null rather than an empty filter.
     */
    boolean isSetOperationFilter();

    /**
     * Places the given filter as the operationfilter child. To fill a filter directly inside this
     * request, call addNewOperationFilter instead of building one separately and setting it.
     */
    void setOperationFilter(com.oblenia.schemas.soi.statistics.ClearCacheType.OperationFilter operationFilter);

    /**
     * add a new level filter for the operation
     */
    com.oblenia.schemas.soi.statistics.ClearCacheType.OperationFilter addNewOperationFilter();

    /**
     * Removes the operationfilter child, so isSetOperationFilter then returns false and
     * getOperationFilter returns null.
     */
    void unsetOperationFilter();

    /**
     * a level filter for the endpoint
     */
    com.oblenia.schemas.soi.statistics.ClearCacheType.EndpointFilter getEndpointFilter();

    /**
     * The endpoint filter follows the same optional-child rules as the operation filter: check
     * presence here before reading it.
     */
    boolean isSetEndpointFilter();

    /**
     * Puts the given endpoint filter in place of any current endpointfilter child.
     * addNewEndpointFilter is the alternative when the filter should be created inside this
     * object.
     */
    void setEndpointFilter(com.oblenia.schemas.soi.statistics.ClearCacheType.EndpointFilter endpointFilter);

    /**
     * add a new level filter for the endpoint
     */
    com.oblenia.schemas.soi.statistics.ClearCacheType.EndpointFilter addNewEndpointFilter();

    /**
     * After this call the endpointfilter child is absent until it is set or added again.
     */
    void unsetEndpointFilter();

    /**
     * a level filter for the service
     */
    com.oblenia.schemas.soi.statistics.ClearCacheType.ServiceFilter getServiceFilter();

    /**
     * Reports whether the optional servicefilter child exists; its getter yields null when it does
     * not.
     */
    boolean isSetServiceFilter();

    /**
     * Installs the given service filter as this request's servicefilter child.
     */
    void setServiceFilter(com.oblenia.schemas.soi.statistics.ClearCacheType.ServiceFilter serviceFilter);

    /**
     * add a new level filter for the service
     */
    com.oblenia.schemas.soi.statistics.ClearCacheType.ServiceFilter addNewServiceFilter();

    /**
     * Drops the servicefilter child from the request.
     */
    void unsetServiceFilter();

    /**
     * a level filter for the application
     */
    com.oblenia.schemas.soi.statistics.ClearCacheType.ApplicationFilter getApplicationFilter();

    /**
     * Reports whether the optional applicationfilter child exists; check it before reading the
     * filter's flag through getApplicationFilter.
     */
    boolean isSetApplicationFilter();

    /**
     * Installs the given application filter as this request's applicationfilter child.
     */
    void setApplicationFilter(com.oblenia.schemas.soi.statistics.ClearCacheType.ApplicationFilter applicationFilter);

    /**
     * add a new level filter for the application
     */
    com.oblenia.schemas.soi.statistics.ClearCacheType.ApplicationFilter addNewApplicationFilter();

    /**
     * Drops the applicationfilter child; the application key itself is not touched by this call.
     */
    void unsetApplicationFilter();

    /**
     * a level filter for the domain
     */
    com.oblenia.schemas.soi.statistics.ClearCacheType.DomainFilter getDomainFilter();

    /**
     * The domain filter is optional even though the domain key has no unset method. Absence shows
     * up here, not through a null domain key.
     */
    boolean isSetDomainFilter();

    /**
     * Installs the given domain filter as this request's domainfilter child.
     */
    void setDomainFilter(com.oblenia.schemas.soi.statistics.ClearCacheType.DomainFilter domainFilter);

    /**
     * add a new level filter for the domain
     */
    com.oblenia.schemas.soi.statistics.ClearCacheType.DomainFilter addNewDomainFilter();

    /**
     * Drops the domainfilter child from the request.
     */
    void unsetDomainFilter();

    /**
     * An XML operationfilter.
     *
     * This is a complex type.
     */
    public interface OperationFilter extends com.oblenia.schemas.soi.LevelfilterType
    {
        /**
         * Resolves this nested type's own handle from the type system shared with the outer
         * interface. The nested Factory needs this value to create stand-alone filters.
         */
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(OperationFilter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("operationfiltere950elemtype");

        /**
         * Returns a primitive, so an absent flag reads as false. Call isSetOperation to tell an
         * explicit false from a missing value.
         */
        boolean getOperation();

        /**
         * Gives the XmlBoolean view of the flag, which is null when the element is absent. Use it
         * when the typed XML value is needed rather than the Java boolean.
         */
        org.apache.xmlbeans.XmlBoolean xgetOperation();

        /**
         * True only when the operation flag element is present, whatever its value.
         */
        boolean isSetOperation();

        /**
         * Writes the flag, creating the element if it was absent, so isSetOperation returns true
         * afterwards.
         */
        void setOperation(boolean operation);

        /**
         * Sets the flag from an existing XmlBoolean instead of a Java boolean.
         */
        void xsetOperation(org.apache.xmlbeans.XmlBoolean operation);

        /**
         * Removes the flag element, so later getOperation calls fall back to false.
         */
        void unsetOperation();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates an empty, unattached OperationFilter through the context type loader.
             * Passing null options means the loader's defaults apply.
             */
            public static com.oblenia.schemas.soi.statistics.ClearCacheType.OperationFilter newInstance() {
              // The cast holds because the loader is asked for exactly OperationFilter.type.
              return (com.oblenia.schemas.soi.statistics.ClearCacheType.OperationFilter) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClearCacheType.OperationFilter.type, null ); }

            /**
             * Same as the no-argument form, but the caller's XmlOptions are passed to the loader.
             */
            public static com.oblenia.schemas.soi.statistics.ClearCacheType.OperationFilter newInstance(XmlOptions options) {
              return (com.oblenia.schemas.soi.statistics.ClearCacheType.OperationFilter) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClearCacheType.OperationFilter.type, options ); }

            /**
             * A private constructor keeps this holder static-only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML endpointfilter.
     *
     * This is a complex type.
     */
    public interface EndpointFilter extends com.oblenia.schemas.soi.LevelfilterType
    {
        /**
         * Resolves the endpoint filter's SchemaType from the same shared type system.
         */
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(EndpointFilter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("endpointfilterd8eeelemtype");

        /**
         * Reads the endpoint flag; an absent element reads as false, so pair this with
         * isSetEndpoint.
         */
        boolean getEndpoint();

        /**
         * Typed XmlBoolean view of the endpoint flag, null when the element is missing.
         */
        org.apache.xmlbeans.XmlBoolean xgetEndpoint();

        /**
         * True only when the endpoint flag element exists.
         */
        boolean isSetEndpoint();

        /**
         * Writes the flag and makes the element present.
         */
        void setEndpoint(boolean endpoint);

        /**
         * Sets the flag from an XmlBoolean value.
         */
        void xsetEndpoint(org.apache.xmlbeans.XmlBoolean endpoint);

        /**
         * Removes the endpoint flag element.
         */
        void unsetEndpoint();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached EndpointFilter bound to EndpointFilter.type, with default
             * options.
             */
            public static com.oblenia.schemas.soi.statistics.ClearCacheType.EndpointFilter newInstance() {
              return (com.oblenia.schemas.soi.statistics.ClearCacheType.EndpointFilter) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClearCacheType.EndpointFilter.type, null ); }

            /**
             * Options-taking variant of the call above.
             */
            public static com.oblenia.schemas.soi.statistics.ClearCacheType.EndpointFilter newInstance(XmlOptions options) {
              return (com.oblenia.schemas.soi.statistics.ClearCacheType.EndpointFilter) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClearCacheType.EndpointFilter.type, options ); }

            /**
             * Static-only holder; it cannot be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML servicefilter.
     *
     * This is a complex type.
     */
    public interface ServiceFilter extends com.oblenia.schemas.soi.LevelfilterType
    {
        /**
         * Resolves the service filter's SchemaType. Its flag accessors below are named for
         * endpoint and mirror those of EndpointFilter.
         */
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ServiceFilter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("servicefiltera99eelemtype");

        /**
         * Reads this filter's boolean flag; a missing element reads as false.
         */
        boolean getEndpoint();

        /**
         * XmlBoolean view of the same flag, null when absent.
         */
        org.apache.xmlbeans.XmlBoolean xgetEndpoint();

        /**
         * Presence test for the flag element.
         */
        boolean isSetEndpoint();

        /**
         * Writes the flag, creating its element if needed.
         */
        void setEndpoint(boolean endpoint);

        /**
         * Sets the flag from an XmlBoolean value.
         */
        void xsetEndpoint(org.apache.xmlbeans.XmlBoolean endpoint);

        /**
         * Removes the flag element from this service filter.
         */
        void unsetEndpoint();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached ServiceFilter with default options.
             */
            public static com.oblenia.schemas.soi.statistics.ClearCacheType.ServiceFilter newInstance() {
              return (com.oblenia.schemas.soi.statistics.ClearCacheType.ServiceFilter) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClearCacheType.ServiceFilter.type, null ); }

            /**
             * Same as above, with caller-supplied XmlOptions.
             */
            public static com.oblenia.schemas.soi.statistics.ClearCacheType.ServiceFilter newInstance(XmlOptions options) {
              return (com.oblenia.schemas.soi.statistics.ClearCacheType.ServiceFilter) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClearCacheType.ServiceFilter.type, options ); }

            /**
             * Static-only holder; it cannot be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML applicationfilter.
     *
     * This is a complex type.
     */
    public interface ApplicationFilter extends com.oblenia.schemas.soi.LevelfilterType
    {
        /**
         * Resolves the application filter's SchemaType from the shared type system.
         */
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ApplicationFilter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("applicationfilterd0b9elemtype");

        /**
         * Reads the application flag; absent reads as false.
         */
        boolean getApplication();

        /**
         * XmlBoolean view of the application flag, null when absent.
         */
        org.apache.xmlbeans.XmlBoolean xgetApplication();

        /**
         * Presence test for the application flag element.
         */
        boolean isSetApplication();

        /**
         * Writes the application flag and makes its element present.
         */
        void setApplication(boolean application);

        /**
         * Sets the application flag from an XmlBoolean value.
         */
        void xsetApplication(org.apache.xmlbeans.XmlBoolean application);

        /**
         * Removes the application flag element.
         */
        void unsetApplication();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached ApplicationFilter with default options.
             */
            public static com.oblenia.schemas.soi.statistics.ClearCacheType.ApplicationFilter newInstance() {
              return (com.oblenia.schemas.soi.statistics.ClearCacheType.ApplicationFilter) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClearCacheType.ApplicationFilter.type, null ); }

            /**
             * Same as above, with caller-supplied XmlOptions.
             */
            public static com.oblenia.schemas.soi.statistics.ClearCacheType.ApplicationFilter newInstance(XmlOptions options) {
              return (com.oblenia.schemas.soi.statistics.ClearCacheType.ApplicationFilter) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClearCacheType.ApplicationFilter.type, options ); }

            /**
             * Static-only holder; it cannot be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML domainfilter.
     *
     * This is a complex type.
     */
    public interface DomainFilter extends com.oblenia.schemas.soi.LevelfilterType
    {
        /**
         * Resolves the domain filter's SchemaType from the shared type system.
         */
        SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(DomainFilter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("domainfilterf89delemtype");

        /**
         * Reads the domain flag; absent reads as false, so check isSetDomain when the difference
         * matters.
         */
        boolean getDomain();

        /**
         * XmlBoolean view of the domain flag, null when absent.
         */
        org.apache.xmlbeans.XmlBoolean xgetDomain();

        /**
         * Presence test for the domain flag element.
         */
        boolean isSetDomain();

        /**
         * Writes the domain flag and makes its element present.
         */
        void setDomain(boolean domain);

        /**
         * Sets the domain flag from an XmlBoolean value.
         */
        void xsetDomain(org.apache.xmlbeans.XmlBoolean domain);

        /**
         * Removes the domain flag element.
         */
        void unsetDomain();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates a detached DomainFilter with default options.
             */
            public static com.oblenia.schemas.soi.statistics.ClearCacheType.DomainFilter newInstance() {
              return (com.oblenia.schemas.soi.statistics.ClearCacheType.DomainFilter) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClearCacheType.DomainFilter.type, null ); }

            /**
             * Same as above, with caller-supplied XmlOptions.
             */
            public static com.oblenia.schemas.soi.statistics.ClearCacheType.DomainFilter newInstance(XmlOptions options) {
              return (com.oblenia.schemas.soi.statistics.ClearCacheType.DomainFilter) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClearCacheType.DomainFilter.type, options ); }

            /**
             * Static-only holder; it cannot be instantiated.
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
         * Starting point for building a request from scratch: the result is empty, and setDomain
         * is the first setter to call.
         */
        public static com.oblenia.schemas.soi.statistics.ClearCacheType newInstance() {
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClearCacheType.type, null ); }

        /**
         * Passes the caller's XmlOptions through to the loader when creating the empty request.
         */
        public static com.oblenia.schemas.soi.statistics.ClearCacheType newInstance(XmlOptions options) {
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().newInstance( com.oblenia.schemas.soi.statistics.ClearCacheType.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text against ClearCacheType.type. XmlException reports input that cannot be
          // parsed or bound to this type.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.ClearCacheType.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String parse with XmlOptions, which control how the loader reads the text.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oblenia.schemas.soi.statistics.ClearCacheType.type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads and parses the file. I/O failures surface as IOException, separate from
          // XmlException.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.ClearCacheType.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // File parse with XmlOptions.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( file, com.oblenia.schemas.soi.statistics.ClearCacheType.type, options ); }

        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Fetches the URL's content and parses it; network or read errors come back as
          // IOException.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.ClearCacheType.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          // URL parse with XmlOptions.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( u, com.oblenia.schemas.soi.statistics.ClearCacheType.type, options ); }

        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses from a byte stream, which the loader reads itself.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.ClearCacheType.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          // Byte-stream parse with XmlOptions.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( is, com.oblenia.schemas.soi.statistics.ClearCacheType.type, options ); }

        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses from a character stream, so no byte decoding step is needed.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.ClearCacheType.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          // Character-stream parse with XmlOptions.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( r, com.oblenia.schemas.soi.statistics.ClearCacheType.type, options ); }

        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the object from a StAX reader, starting at the reader's current position.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.ClearCacheType.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with XmlOptions.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( sr, com.oblenia.schemas.soi.statistics.ClearCacheType.type, options ); }

        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(org.w3c.dom.Node node) throws XmlException {
          // Binds an existing DOM node to this type rather than reading text.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.ClearCacheType.type, null ); }

        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM binding with XmlOptions.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( node, com.oblenia.schemas.soi.statistics.ClearCacheType.type, options ); }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the older XmlBeans event stream type; XMLStreamException reports stream
          // errors.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.ClearCacheType.type, null ); }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.oblenia.schemas.soi.statistics.ClearCacheType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with XmlOptions.
          return (com.oblenia.schemas.soi.statistics.ClearCacheType) XmlBeans.getContextTypeLoader().parse( xis, com.oblenia.schemas.soi.statistics.ClearCacheType.type, options ); }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a ClearCacheType. The stream wraps the given one so its events
          // are checked against ClearCacheType.type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.ClearCacheType.type, null ); }

        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant that also passes XmlOptions.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oblenia.schemas.soi.statistics.ClearCacheType.type, options ); }

        /**
         * A private constructor keeps the Factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
