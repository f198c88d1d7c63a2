package com.oblenia.schemas.soi.statistics;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML getStatistics.
 *
 * This is a complex type.
 */
public interface GetStatistics extends XmlObject
{
  /**
   * Resolved once, when this interface is first initialized, through this interface's own class
   * loader. The named type system must be reachable from that loader. If it is not, class
   * initialization throws, and every later use of GetStatistics fails with NoClassDefFoundError.
   * Every nested type below resolves its handle in the same type system, so all of them must ship
   * together.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(GetStatistics.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("getstatistics86edtype");

  /**
   * Gets the "domain" element
   */
  java.lang.String getDomain();

  /**
   * Gets (as xml) the "domain" element
   */
  com.oblenia.schemas.soi.SNCName xgetDomain();

  /**
   * Sets the "domain" element
   */
  void setDomain(java.lang.String domain);

  /**
   * Sets (as xml) the "domain" element
   */
  void xsetDomain(com.oblenia.schemas.soi.SNCName domain);

  /**
   * Gets the "application" element
   */
  java.lang.String getApplication();

  /**
   * Gets (as xml) the "application" element
   */
  com.oblenia.schemas.soi.SNCName xgetApplication();

  /**
   * True if has "application" element
   */
  boolean isSetApplication();

  /**
   * Sets the "application" element
   */
  void setApplication(java.lang.String application);

  /**
   * Sets (as xml) the "application" element
   */
  void xsetApplication(com.oblenia.schemas.soi.SNCName application);

  /**
   * Unsets the "application" element
   */
  void unsetApplication();

  /**
   * Gets the "service" element
   */
  java.lang.String getService();

  /**
   * Gets (as xml) the "service" element
   */
  com.oblenia.schemas.soi.SNCName xgetService();

  /**
   * True if has "service" element
   */
  boolean isSetService();

  /**
   * Sets the "service" element
   */
  void setService(java.lang.String service);

  /**
   * Sets (as xml) the "service" element
   */
  void xsetService(com.oblenia.schemas.soi.SNCName service);

  /**
   * Unsets the "service" element
   */
  void unsetService();

  /**
   * Gets the "endpoint" element
   */
  java.lang.String getEndpoint();

  /**
   * Gets (as xml) the "endpoint" element
   */
  com.oblenia.schemas.soi.SNCName xgetEndpoint();

  /**
   * True if has "endpoint" element
   */
  boolean isSetEndpoint();

  /**
   * Sets the "endpoint" element
   */
  void setEndpoint(java.lang.String endpoint);

  /**
   * Sets (as xml) the "endpoint" element
   */
  void xsetEndpoint(com.oblenia.schemas.soi.SNCName endpoint);

  /**
   * Unsets the "endpoint" element
   */
  void unsetEndpoint();

  /**
   * Gets the "operation" element
   */
  java.lang.String getOperation();

  /**
   * Gets (as xml) the "operation" element
   */
  com.oblenia.schemas.soi.SNCName xgetOperation();

  /**
   * True if has "operation" element
   */
  boolean isSetOperation();

  /**
   * Sets the "operation" element
   */
  void setOperation(java.lang.String operation);

  /**
   * Sets (as xml) the "operation" element
   */
  void xsetOperation(com.oblenia.schemas.soi.SNCName operation);

  /**
   * Unsets the "operation" element
   */
  void unsetOperation();

  /**
   * Gets the "operationFilter" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter getOperationFilter();

  /**
   * True if has "operationFilter" element
   */
  boolean isSetOperationFilter();

  /**
   * Sets the "operationFilter" element
   */
  void setOperationFilter(com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter operationFilter);

  /**
   * Appends and returns a new empty "operationFilter" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter addNewOperationFilter();

  /**
   * Unsets the "operationFilter" element
   */
  void unsetOperationFilter();

  /**
   * Gets the "endpointFilter" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter getEndpointFilter();

  /**
   * True if has "endpointFilter" element
   */
  boolean isSetEndpointFilter();

  /**
   * Sets the "endpointFilter" element
   */
  void setEndpointFilter(com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter endpointFilter);

  /**
   * Appends and returns a new empty "endpointFilter" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter addNewEndpointFilter();

  /**
   * Unsets the "endpointFilter" element
   */
  void unsetEndpointFilter();

  /**
   * Gets the "serviceFilter" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter getServiceFilter();

  /**
   * True if has "serviceFilter" element
   */
  boolean isSetServiceFilter();

  /**
   * Sets the "serviceFilter" element
   */
  void setServiceFilter(com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter serviceFilter);

  /**
   * Appends and returns a new empty "serviceFilter" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter addNewServiceFilter();

  /**
   * Unsets the "serviceFilter" element
   */
  void unsetServiceFilter();

  /**
   * Gets the "applicationFilter" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter getApplicationFilter();

  /**
   * True if has "applicationFilter" element
   */
  boolean isSetApplicationFilter();

  /**
   * Sets the "applicationFilter" element
   */
  void setApplicationFilter(com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter applicationFilter);

  /**
   * Appends and returns a new empty "applicationFilter" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter addNewApplicationFilter();

  /**
   * Unsets the "applicationFilter" element
   */
  void unsetApplicationFilter();

  /**
   * Gets the "domainFilter" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter getDomainFilter();

  /**
   * True if has "domainFilter" element
   */
  boolean isSetDomainFilter();

  /**
   * Sets the "domainFilter" element
   */
  void setDomainFilter(com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter domainFilter);

  /**
   * Appends and returns a new empty "domainFilter" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter addNewDomainFilter();

  /**
   * Unsets the "domainFilter" element
   */
  void unsetDomainFilter();

  /**
   * Gets the "allClients" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.AllClients getAllClients();

  /**
   * True if has "allClients" element
   */
  boolean isSetAllClients();

  /**
   * Sets the "allClients" element
   */
  void setAllClients(com.oblenia.schemas.soi.statistics.GetStatistics.AllClients allClients);

  /**
   * Appends and returns a new empty "allClients" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.AllClients addNewAllClients();

  /**
   * Unsets the "allClients" element
   */
  void unsetAllClients();

  /**
   * Gets the "clientIdentifiers" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers getClientIdentifiers();

  /**
   * True if has "clientIdentifiers" element
   */
  boolean isSetClientIdentifiers();

  /**
   * Sets the "clientIdentifiers" element
   */
  void setClientIdentifiers(com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers clientIdentifiers);

  /**
   * Appends and returns a new empty "clientIdentifiers" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers addNewClientIdentifiers();

  /**
   * Unsets the "clientIdentifiers" element
   */
  void unsetClientIdentifiers();

  /**
   * Gets the "policyStatistics" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics getPolicyStatistics();

  /**
   * True if has "policyStatistics" element
   */
  boolean isSetPolicyStatistics();

  /**
   * Sets the "policyStatistics" element
   */
  void setPolicyStatistics(com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics policyStatistics);

  /**
   * Appends and returns a new empty "policyStatistics" element
   */
  com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics addNewPolicyStatistics();

  /**
   * Unsets the "policyStatistics" element
   */
  void unsetPolicyStatistics();

  /**
   * Gets the "statsTypes" element
   */
  com.oblenia.schemas.soi.statistics.StatisticsGroupType getStatsTypes();

  /**
   * True if has "statsTypes" element
   */
  boolean isSetStatsTypes();

  /**
   * Sets the "statsTypes" element
   */
  void setStatsTypes(com.oblenia.schemas.soi.statistics.StatisticsGroupType statsTypes);

  /**
   * Appends and returns a new empty "statsTypes" element
   */
  com.oblenia.schemas.soi.statistics.StatisticsGroupType addNewStatsTypes();

  /**
   * Unsets the "statsTypes" element
   */
  void unsetStatsTypes();

  /**
   * Gets the "timeSlice" element
   */
  long getTimeSlice();

  /**
   * Gets (as xml) the "timeSlice" element
   */
  org.apache.xmlbeans.XmlLong xgetTimeSlice();

  /**
   * True if has "timeSlice" element
   */
  boolean isSetTimeSlice();

  /**
   * Sets the "timeSlice" element
   */
  void setTimeSlice(long timeSlice);

  /**
   * Sets (as xml) the "timeSlice" element
   */
  void xsetTimeSlice(org.apache.xmlbeans.XmlLong timeSlice);

  /**
   * Unsets the "timeSlice" element
   */
  void unsetTimeSlice();

  /**
   * Gets the "timeSliceUnit" element
   */
  com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.Enum getTimeSliceUnit();

  /**
   * Gets (as xml) the "timeSliceUnit" element
   */
  com.oblenia.schemas.soi.statistics.TimeSliceIntervalType xgetTimeSliceUnit();

  /**
   * True if has "timeSliceUnit" element
   */
  boolean isSetTimeSliceUnit();

  /**
   * Sets the "timeSliceUnit" element
   */
  void setTimeSliceUnit(com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.Enum timeSliceUnit);

  /**
   * Sets (as xml) the "timeSliceUnit" element
   */
  void xsetTimeSliceUnit(com.oblenia.schemas.soi.statistics.TimeSliceIntervalType timeSliceUnit);

  /**
   * Unsets the "timeSliceUnit" element
   */
  void unsetTimeSliceUnit();

  /**
   * An XML operationFilter.
   *
   * This is a complex type.
   */
  public interface OperationFilter extends com.oblenia.schemas.soi.LevelfilterType
  {
    /**
     * Extends LevelfilterType with one optional boolean attribute, "operation". When the attribute
     * is absent, getOperation cannot tell you so, so use isSetOperation to tell an absent
     * attribute from an explicit false.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(OperationFilter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("operationfilterf8c2elemtype");

    /**
     * Gets the "operation" attribute
     */
    boolean getOperation();

    /**
     * Gets (as xml) the "operation" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetOperation();

    /**
     * True if has "operation" attribute
     */
    boolean isSetOperation();

    /**
     * Sets the "operation" attribute
     */
    void setOperation(boolean operation);

    /**
     * Sets (as xml) the "operation" attribute
     */
    void xsetOperation(org.apache.xmlbeans.XmlBoolean operation);

    /**
     * Unsets the "operation" attribute
     */
    void unsetOperation();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
      /**
       * Creates a standalone operationFilter that is not attached to any GetStatistics.
       * setOperationFilter on the parent copies its content, so later edits to this object do not
       * reach the parent. Use addNewOperationFilter to build the filter in place instead.
       */
      public static com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter newInstance()
      {
        // Instances come from the thread's context type loader, not from the loader that resolved
        // the type above. The cast only succeeds when the context loader sees the same
        // GetStatistics.OperationFilter class as this interface. In a container with several class
        // loaders, a mismatch shows up here as a ClassCastException.
        return (com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter.type, null);
      }

      public static com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter newInstance(XmlOptions options)
      {
        // Same as the no-argument form, but the caller's options apply; null behaves exactly like
        // that form.
        return (com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter.type, options);
      }

      /**
       * The private constructor keeps this holder of static creators from being instantiated.
       */
      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML endpointFilter.
   *
   * This is a complex type.
   */
  public interface EndpointFilter extends com.oblenia.schemas.soi.LevelfilterType
  {
    /**
     * Same pattern as OperationFilter, with the optional boolean attribute named "endpoint". Use
     * isSetEndpoint to tell an absent attribute from false.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(EndpointFilter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("endpointfilter9d64elemtype");

    /**
     * Gets the "endpoint" attribute
     */
    boolean getEndpoint();

    /**
     * Gets (as xml) the "endpoint" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetEndpoint();

    /**
     * True if has "endpoint" attribute
     */
    boolean isSetEndpoint();

    /**
     * Sets the "endpoint" attribute
     */
    void setEndpoint(boolean endpoint);

    /**
     * Sets (as xml) the "endpoint" attribute
     */
    void xsetEndpoint(org.apache.xmlbeans.XmlBoolean endpoint);

    /**
     * Unsets the "endpoint" attribute
     */
    void unsetEndpoint();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
      public static com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter newInstance()
      {
        // Uses the context type loader, as OperationFilter.Factory does, with the same
        // class-identity requirement on the cast.
        return (com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter.type, null);
      }

      public static com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter newInstance(XmlOptions options)
      {
        return (com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter.type, options);
      }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML serviceFilter.
   *
   * This is a complex type.
   */
  public interface ServiceFilter extends com.oblenia.schemas.soi.LevelfilterType
  {
    /**
     * Its boolean attribute is named "endpoint", as the accessors below show, not "service". Code
     * that reads or writes this filter must use the endpoint accessors.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(ServiceFilter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("servicefilterf6b4elemtype");

    /**
     * Gets the "endpoint" attribute
     */
    boolean getEndpoint();

    /**
     * Gets (as xml) the "endpoint" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetEndpoint();

    /**
     * True if has "endpoint" attribute
     */
    boolean isSetEndpoint();

    /**
     * Sets the "endpoint" attribute
     */
    void setEndpoint(boolean endpoint);

    /**
     * Sets (as xml) the "endpoint" attribute
     */
    void xsetEndpoint(org.apache.xmlbeans.XmlBoolean endpoint);

    /**
     * Unsets the "endpoint" attribute
     */
    void unsetEndpoint();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
      public static com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter newInstance()
      {
        // Creates a detached ServiceFilter. setServiceFilter on the parent copies it, while
        // addNewServiceFilter builds one in place.
        return (com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter.type, null);
      }

      public static com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter newInstance(XmlOptions options)
      {
        return (com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter.type, options);
      }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML applicationFilter.
   *
   * This is a complex type.
   */
  public interface ApplicationFilter extends com.oblenia.schemas.soi.LevelfilterType
  {
    /**
     * Same pattern as OperationFilter, with the optional boolean attribute "application".
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(ApplicationFilter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("applicationfilter0039elemtype");

    /**
     * Gets the "application" attribute
     */
    boolean getApplication();

    /**
     * Gets (as xml) the "application" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetApplication();

    /**
     * True if has "application" attribute
     */
    boolean isSetApplication();

    /**
     * Sets the "application" attribute
     */
    void setApplication(boolean application);

    /**
     * Sets (as xml) the "application" attribute
     */
    void xsetApplication(org.apache.xmlbeans.XmlBoolean application);

    /**
     * Unsets the "application" attribute
     */
    void unsetApplication();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
      public static com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter newInstance()
      {
        // Creates a detached ApplicationFilter. setApplicationFilter on the parent copies it,
        // while addNewApplicationFilter builds one in place.
        return (com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter.type, null);
      }

      public static com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter newInstance(XmlOptions options)
      {
        return (com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter.type, options);
      }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML domainFilter.
   *
   * This is a complex type.
   */
  public interface DomainFilter extends com.oblenia.schemas.soi.LevelfilterType
  {
    /**
     * Same pattern as OperationFilter, with the optional boolean attribute "domain". This
     * attribute is unrelated to the required domain element on GetStatistics.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(DomainFilter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("domainfilter4bd5elemtype");

    /**
     * Gets the "domain" attribute
     */
    boolean getDomain();

    /**
     * Gets (as xml) the "domain" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetDomain();

    /**
     * True if has "domain" attribute
     */
    boolean isSetDomain();

    /**
     * Sets the "domain" attribute
     */
    void setDomain(boolean domain);

    /**
     * Sets (as xml) the "domain" attribute
     */
    void xsetDomain(org.apache.xmlbeans.XmlBoolean domain);

    /**
     * Unsets the "domain" attribute
     */
    void unsetDomain();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
      public static com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter newInstance()
      {
        // Creates a detached DomainFilter. setDomainFilter on the parent copies it, while
        // addNewDomainFilter builds one in place.
        return (com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter.type, null);
      }

      public static com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter newInstance(XmlOptions options)
      {
        return (com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter.type, options);
      }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML allClients.
   *
   * This is a complex type.
   */
  public interface AllClients extends XmlObject
  {
    /**
     * This type declares no content accessors. Only its presence can be read, through
     * isSetAllClients on GetStatistics. addNewAllClients and unsetAllClients on the parent add or
     * remove it.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(AllClients.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("allclients03eaelemtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
      public static com.oblenia.schemas.soi.statistics.GetStatistics.AllClients newInstance()
      {
        // An AllClients instance has no content, so creating one standalone is only useful for
        // passing to setAllClients. addNewAllClients on the parent reaches the same result in one
        // step.
        return (com.oblenia.schemas.soi.statistics.GetStatistics.AllClients) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.AllClients.type, null);
      }

      public static com.oblenia.schemas.soi.statistics.GetStatistics.AllClients newInstance(XmlOptions options)
      {
        return (com.oblenia.schemas.soi.statistics.GetStatistics.AllClients) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.AllClients.type, options);
      }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML clientIdentifiers.
   *
   * This is a complex type.
   */
  public interface ClientIdentifiers extends XmlObject
  {
    /**
     * Identifier values are kept in document order. The indexed get, set and remove methods take
     * indices from 0 to sizeOfIdentifierArray() - 1, and insertIdentifier also accepts
     * sizeOfIdentifierArray() to append. Example: with 3 identifiers, insertIdentifier(3, v)
     * appends a fourth value, while removeIdentifier(3) throws IndexOutOfBoundsException.
     * setIdentifierArray replaces all existing values, so an empty array leaves none.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(ClientIdentifiers.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("clientidentifiers8a62elemtype");

    /**
     * Gets array of all "identifier" elements
     */
    java.lang.String[] getIdentifierArray();

    /**
     * Gets ith "identifier" element
     */
    java.lang.String getIdentifierArray(int i);

    /**
     * Gets (as xml) array of all "identifier" elements
     */
    org.apache.xmlbeans.XmlString[] xgetIdentifierArray();

    /**
     * Gets (as xml) ith "identifier" element
     */
    org.apache.xmlbeans.XmlString xgetIdentifierArray(int i);

    /**
     * Returns number of "identifier" element
     */
    int sizeOfIdentifierArray();

    /**
     * Sets array of all "identifier" element
     */
    void setIdentifierArray(java.lang.String[] identifierArray);

    /**
     * Sets ith "identifier" element
     */
    void setIdentifierArray(int i, java.lang.String identifier);

    /**
     * Sets (as xml) array of all "identifier" element
     */
    void xsetIdentifierArray(org.apache.xmlbeans.XmlString[] identifierArray);

    /**
     * Sets (as xml) ith "identifier" element
     */
    void xsetIdentifierArray(int i, org.apache.xmlbeans.XmlString identifier);

    /**
     * Inserts the value as the ith "identifier" element
     */
    void insertIdentifier(int i, java.lang.String identifier);

    /**
     * Appends the value as the last "identifier" element
     */
    void addIdentifier(java.lang.String identifier);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "identifier" element
     */
    org.apache.xmlbeans.XmlString insertNewIdentifier(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "identifier" element
     */
    org.apache.xmlbeans.XmlString addNewIdentifier();

    /**
     * Removes the ith "identifier" element
     */
    void removeIdentifier(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
      public static com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers newInstance()
      {
        // Starts with zero identifier values, so sizeOfIdentifierArray() returns 0 until one is
        // added.
        return (com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers.type, null);
      }

      public static com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers newInstance(XmlOptions options)
      {
        return (com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers.type, options);
      }

      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * An XML policyStatistics.
   *
   * This is a complex type.
   */
  public interface PolicyStatistics extends XmlObject
  {
    /**
     * Groups two optional children: allEnforcementPoints, which has no content, and
     * enforcementPoints, which holds a list. Either child can be tested with its isSet method and
     * removed with its unset method without touching the other.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(PolicyStatistics.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("policystatisticsfddcelemtype");

    /**
     * Gets the "allEnforcementPoints" element
     */
    com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints getAllEnforcementPoints();

    /**
     * True if has "allEnforcementPoints" element
     */
    boolean isSetAllEnforcementPoints();

    /**
     * Sets the "allEnforcementPoints" element
     */
    void setAllEnforcementPoints(com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints allEnforcementPoints);

    /**
     * Appends and returns a new empty "allEnforcementPoints" element
     */
    com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints addNewAllEnforcementPoints();

    /**
     * Unsets the "allEnforcementPoints" element
     */
    void unsetAllEnforcementPoints();

    /**
     * Gets the "enforcementPoints" element
     */
    com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints getEnforcementPoints();

    /**
     * True if has "enforcementPoints" element
     */
    boolean isSetEnforcementPoints();

    /**
     * Sets the "enforcementPoints" element
     */
    void setEnforcementPoints(com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints enforcementPoints);

    /**
     * Appends and returns a new empty "enforcementPoints" element
     */
    com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints addNewEnforcementPoints();

    /**
     * Unsets the "enforcementPoints" element
     */
    void unsetEnforcementPoints();

    /**
     * An XML allEnforcementPoints.
     *
     * This is a complex type.
     */
    public interface AllEnforcementPoints extends XmlObject
    {
      /**
       * Like AllClients, this type has no content accessors. Its presence is tested with
       * isSetAllEnforcementPoints on PolicyStatistics.
       */
      public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(AllEnforcementPoints.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("allenforcementpointsa03aelemtype");

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory
      {
        public static com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints newInstance()
        {
          // Has no content. addNewAllEnforcementPoints on PolicyStatistics is the direct way to
          // mark its presence.
          return (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints.type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints newInstance(XmlOptions options)
        {
          return (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints.type, options);
        }

        private Factory() { } // No instance of this class allowed
      }
    }

    /**
     * An XML enforcementPoints.
     *
     * This is a complex type.
     */
    public interface EnforcementPoints extends XmlObject
    {
      /**
       * Holds enforcementPoint values, each restricted to the EnforcementPoints.Enum constants, in
       * document order. The index range is the same as for ClientIdentifiers: 0 to
       * sizeOfEnforcementPointArray() - 1 for get, set and remove, and up to the size for insert.
       * With 2 entries, index 2 is valid only for insertEnforcementPoint. setEnforcementPointArray
       * replaces the whole list.
       */
      public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EnforcementPoints.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sE3DC81609E21B0079451D45EA7F28ABC").resolveHandle("enforcementpointsf16belemtype");

      /**
       * Gets array of all "enforcementPoint" elements
       */
      com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum[] getEnforcementPointArray();

      /**
       * Gets ith "enforcementPoint" element
       */
      com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum getEnforcementPointArray(int i);

      /**
       * Gets (as xml) array of all "enforcementPoint" elements
       */
      com.oblenia.schemas.soi.statistics.EnforcementPoints[] xgetEnforcementPointArray();

      /**
       * Gets (as xml) ith "enforcementPoint" element
       */
      com.oblenia.schemas.soi.statistics.EnforcementPoints xgetEnforcementPointArray(int i);

      /**
       * Returns number of "enforcementPoint" element
       */
      int sizeOfEnforcementPointArray();

      /**
       * Sets array of all "enforcementPoint" element
       */
      void setEnforcementPointArray(com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum[] enforcementPointArray);

      /**
       * Sets ith "enforcementPoint" element
       */
      void setEnforcementPointArray(int i, com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum enforcementPoint);

      /**
       * Sets (as xml) array of all "enforcementPoint" element
       */
      void xsetEnforcementPointArray(com.oblenia.schemas.soi.statistics.EnforcementPoints[] enforcementPointArray);

      /**
       * Sets (as xml) ith "enforcementPoint" element
       */
      void xsetEnforcementPointArray(int i, com.oblenia.schemas.soi.statistics.EnforcementPoints enforcementPoint);

      /**
       * Inserts the value as the ith "enforcementPoint" element
       */
      void insertEnforcementPoint(int i, com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum enforcementPoint);

      /**
       * Appends the value as the last "enforcementPoint" element
       */
      void addEnforcementPoint(com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum enforcementPoint);

      /**
       * Inserts and returns a new empty value (as xml) as the ith "enforcementPoint" element
       */
      com.oblenia.schemas.soi.statistics.EnforcementPoints insertNewEnforcementPoint(int i);

      /**
       * Appends and returns a new empty value (as xml) as the last "enforcementPoint" element
       */
      com.oblenia.schemas.soi.statistics.EnforcementPoints addNewEnforcementPoint();

      /**
       * Removes the ith "enforcementPoint" element
       */
      void removeEnforcementPoint(int i);

      /**
       * A factory class with static methods for creating instances
       * of this type.
       */

      public static final class Factory
      {
        public static com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints newInstance()
        {
          // Starts with an empty enforcementPoint list, so sizeOfEnforcementPointArray() returns
          // 0.
          return (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints.type, null);
        }

        public static com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints newInstance(XmlOptions options)
        {
          return (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints.type, options);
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
      public static com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics newInstance()
      {
        // Starts with neither child present; both isSet methods return false.
        return (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.type, null);
      }

      public static com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics newInstance(XmlOptions options)
      {
        return (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.type, options);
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
    /**
     * A new instance starts with no child elements at all. domain is the only element here with no
     * isSet or unset accessor, which marks it as required. It stays absent until setDomain or
     * xsetDomain is called, and validate() reports it as missing until then. Every other element
     * is optional and can be tested with its isSet method.
     */
    public static com.oblenia.schemas.soi.statistics.GetStatistics newInstance()
    {
      // Passing null options means default options; the overload below passes the caller's options
      // through unchanged.
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.type, null);
    }

    public static com.oblenia.schemas.soi.statistics.GetStatistics newInstance(XmlOptions options)
    {
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().newInstance(com.oblenia.schemas.soi.statistics.GetStatistics.type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(java.lang.String xmlAsString) throws XmlException
    {
      // The root element must match this type, or XmlException is thrown; malformed XML also
      // throws XmlException. Parsing does not fully check content against the schema. A document
      // without a domain element still parses, so call validate() on the result when the content
      // rules matter.
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oblenia.schemas.soi.statistics.GetStatistics.type, null);
    }

    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
    {
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.oblenia.schemas.soi.statistics.GetStatistics.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(java.io.File file) throws XmlException, java.io.IOException
    {
      // Reads the whole file. A missing or unreadable file throws IOException before any XML is
      // checked, while a root mismatch or malformed content throws XmlException.
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(file, com.oblenia.schemas.soi.statistics.GetStatistics.type, null);
    }

    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(file, com.oblenia.schemas.soi.statistics.GetStatistics.type, options);
    }

    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(java.net.URL u) throws XmlException, java.io.IOException
    {
      // Opens the URL itself, so network or access failures surface as IOException. Parsing
      // failures surface as XmlException.
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(u, com.oblenia.schemas.soi.statistics.GetStatistics.type, null);
    }

    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(u, com.oblenia.schemas.soi.statistics.GetStatistics.type, options);
    }

    /** @param is the InputStream from which to load an xml document */
    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(java.io.InputStream is) throws XmlException, java.io.IOException
    {
      // The parser detects the character encoding from the bytes and the XML declaration. A root
      // element that does not match this type throws XmlException.
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(is, com.oblenia.schemas.soi.statistics.GetStatistics.type, null);
    }

    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(is, com.oblenia.schemas.soi.statistics.GetStatistics.type, options);
    }

    /** @param r the Reader from which to load an xml document */
    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(java.io.Reader r) throws XmlException, java.io.IOException
    {
      // The Reader has already decoded the characters, so any encoding named in the XML
      // declaration plays no part in decoding.
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(r, com.oblenia.schemas.soi.statistics.GetStatistics.type, null);
    }

    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
    {
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(r, com.oblenia.schemas.soi.statistics.GetStatistics.type, options);
    }

    /** @param sr the XMLStreamReader from which to load an xml document */
    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
    {
      // Builds the document from the events the StAX reader supplies. The root still has to match
      // this type, or XmlException is thrown.
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(sr, com.oblenia.schemas.soi.statistics.GetStatistics.type, null);
    }

    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
    {
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(sr, com.oblenia.schemas.soi.statistics.GetStatistics.type, options);
    }

    /** @param node the Node from which to load an xml document */
    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(org.w3c.dom.Node node) throws XmlException
    {
      // Copies from the given DOM node. Later changes to the DOM are not seen by the returned
      // object, and the reverse holds too.
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(node, com.oblenia.schemas.soi.statistics.GetStatistics.type, null);
    }

    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
    {
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(node, com.oblenia.schemas.soi.statistics.GetStatistics.type, options);
    }

    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      // Kept for the older XmlBeans stream interface. The XMLStreamReader overload reads the same
      // documents through standard StAX.
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(xis, com.oblenia.schemas.soi.statistics.GetStatistics.type, null);
    }

    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static com.oblenia.schemas.soi.statistics.GetStatistics parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      return (com.oblenia.schemas.soi.statistics.GetStatistics) XmlBeans.getContextTypeLoader().parse(xis, com.oblenia.schemas.soi.statistics.GetStatistics.type, options);
    }

    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      // Wraps the stream so that events are checked against GetStatistics as they are read.
      // Callers pull from the returned stream, not from the one passed in.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.oblenia.schemas.soi.statistics.GetStatistics.type, null);
    }

    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    {
      // Same as the overload above, with the caller's options; null means defaults.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.oblenia.schemas.soi.statistics.GetStatistics.type, options);
    }

    /**
     * No instances are possible; every member of this factory is static.
     */
    private Factory() { } // No instance of this class allowed
  }
}
