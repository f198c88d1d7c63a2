/*
 * Binds a GetStatistics XML element, as the Apache XMLBeans library models it, to typed Java
 * getters and setters; the document tree itself holds all content, and the static QName constants
 * serve only as lookup keys into it. Every accessor follows one path: lock the object's monitor,
 * call check_orphaned, then find, add, count or remove children or attributes by QName through
 * get_store(). Single-valued children are read at index 0 and created on first write, so repeated
 * setter calls overwrite rather than append, while addNew methods always append. Nested
 * implementations cover the filter children, each holding one boolean attribute, plus two empty
 * marker elements, a repeated string Identifier list and a PolicyStatistics child whose
 * EnforcementPoints holds a repeated enum list.
 */
package com.oblenia.schemas.soi.statistics.impl;

/**
 * An XML GetStatistics.
 *
 * This is a complex type.
 */
public class GetStatisticsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.GetStatistics {
    /**
     * Fixed serialization version; the bean's XML content sits in the XMLBeans store reached
     * through get_store(), not in instance fields of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Invoked with the schema type this instance stands for; the superclass keeps it, and every
     * cast of a store child in the accessors below assumes the store built children of the
     * matching schema types.
     */
    public GetStatisticsImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Element keys for the store. Domain through DomainFilter share the base schema namespace,
     * whereas AllClients onward use the separate statistics namespace; a key with the right local
     * name but the wrong namespace matches no child, so getters return null and setters append a
     * new, differently qualified element.
     */
    private static final javax.xml.namespace.QName DOMAIN$0 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "Domain");
    private static final javax.xml.namespace.QName APPLICATION$2 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "Application");
    private static final javax.xml.namespace.QName SERVICE$4 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "Service");
    private static final javax.xml.namespace.QName ENDPOINT$6 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "Endpoint");
    private static final javax.xml.namespace.QName OPERATION$8 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "Operation");
    /**
     * The five filter keys name complex children whose implementations are the nested classes at
     * the end of the file; each child carries one boolean attribute in addition to what its
     * LevelfilterTypeImpl superclass provides.
     */
    private static final javax.xml.namespace.QName OPERATIONFILTER$10 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "OperationFilter");
    private static final javax.xml.namespace.QName ENDPOINTFILTER$12 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "EndpointFilter");
    private static final javax.xml.namespace.QName SERVICEFILTER$14 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "ServiceFilter");
    private static final javax.xml.namespace.QName APPLICATIONFILTER$16 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "ApplicationFilter");
    private static final javax.xml.namespace.QName DOMAINFILTER$18 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "DomainFilter");
    /**
     * From here on the keys switch to the statistics namespace; the document must qualify these
     * children with that namespace for the lookups below to find them.
     */
    private static final javax.xml.namespace.QName ALLCLIENTS$20 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "AllClients");
    private static final javax.xml.namespace.QName CLIENTIDENTIFIERS$22 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "ClientIdentifiers");
    private static final javax.xml.namespace.QName POLICYSTATISTICS$24 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "PolicyStatistics");
    private static final javax.xml.namespace.QName STATSTYPES$26 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "StatsTypes");
    /**
     * Local names timeSlice and timeSliceUnit start in lower case, unlike the other elements;
     * QName matching is case-sensitive, so an element spelled TimeSlice in a document would not be
     * found.
     */
    private static final javax.xml.namespace.QName TIMESLICE$28 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "timeSlice");
    private static final javax.xml.namespace.QName TIMESLICEUNIT$30 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "timeSliceUnit");
    
    
    /**
     * Gets the "Domain" element
     */
    public java.lang.String getDomain() {
        // Each accessor holds the monitor for its whole find-then-modify sequence, so two threads
        // setting Domain on an element that has none cannot both see null and both append a child.
        synchronized (monitor()) {
            // check_orphaned runs before any store access so that an object whose element has been
            // removed from its document fails at once instead of reading or writing a detached
            // node.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first Domain child is ever read; if a parsed document carries
            // several, the later ones are ignored by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAIN$0, 0);
            if (target == null) {
                // Null is the only signal of absence here: a present but empty Domain element
                // yields an empty string, not null.
                return null;
            }
            // Returns the element's text as a plain string; callers needing the typed SNCName
            // object, which stays linked to the document, use xgetDomain instead.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Domain" element
     */
    public com.oblenia.schemas.soi.SNCName xgetDomain() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            // Returns the live typed child, or null when Domain is absent; changes made through
            // the returned object alter this document directly.
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(DOMAIN$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Domain" element
     */
    public void setDomain(java.lang.String domain) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up before adding keeps a single Domain child: setDomain("a") followed by
            // setDomain("b") leaves one element holding "b" rather than two elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAIN$0, 0);
            if (target == null) {
                // Only reached on the first write; the new child is appended through the store and
                // then filled on the next line.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOMAIN$0);
            }
            // Writes the text into the child found or created above; the string is not checked
            // here against any SNCName rule.
            target.setStringValue(domain);
        }
    }
    
    /**
     * Sets (as xml) the "Domain" element
     */
    public void xsetDomain(com.oblenia.schemas.soi.SNCName domain) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            // Same find-or-create rule as setDomain, but with the typed SNCName view of the first
            // Domain child.
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(DOMAIN$0, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.SNCName)get_store().add_element_user(DOMAIN$0);
            }
            // set() overwrites the target's content with that of the given SNCName; the caller's
            // object is not itself inserted into the tree.
            target.set(domain);
        }
    }
    
    /**
     * Gets the "Application" element
     */
    public java.lang.String getApplication() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first Application child by the same first-match rule as Domain; a null
            // return means the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATION$2, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Application" element
     */
    public com.oblenia.schemas.soi.SNCName xgetApplication() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            // Live typed view of Application or null; unlike getApplication it exposes the SNCName
            // object rather than its text.
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(APPLICATION$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Application" element
     */
    public boolean isSetApplication() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is decided by counting children, so an Application element with empty text
            // still counts as set even though getApplication would return an empty string.
            return get_store().count_elements(APPLICATION$2) != 0;
        }
    }
    
    /**
     * Sets the "Application" element
     */
    public void setApplication(java.lang.String application) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps at most one Application child; repeated calls overwrite its
            // text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATION$2, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(APPLICATION$2);
            }
            target.setStringValue(application);
        }
    }
    
    /**
     * Sets (as xml) the "Application" element
     */
    public void xsetApplication(com.oblenia.schemas.soi.SNCName application) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            // Typed counterpart of setApplication, creating the child on first use and then
            // overwriting its content through set().
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(APPLICATION$2, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.SNCName)get_store().add_element_user(APPLICATION$2);
            }
            target.set(application);
        }
    }
    
    /**
     * Unsets the "Application" element
     */
    public void unsetApplication() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0; after this call isSetApplication reports false
            // provided the document held a single Application element.
            get_store().remove_element(APPLICATION$2, 0);
        }
    }
    
    /**
     * Gets the "Service" element
     */
    public java.lang.String getService() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Service follows the Application pattern: first match only, null when absent, plain
            // text when present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICE$4, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Service" element
     */
    public com.oblenia.schemas.soi.SNCName xgetService() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            // Returns the live SNCName child for Service, or null if there is none.
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(SERVICE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Service" element
     */
    public boolean isSetService() {
        synchronized (monitor()) {
            check_orphaned();
            // True whenever at least one Service child exists, regardless of whether its text is
            // empty.
            return get_store().count_elements(SERVICE$4) != 0;
        }
    }
    
    /**
     * Sets the "Service" element
     */
    public void setService(java.lang.String service) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Existing Service child is reused so that the element count stays at one across
            // repeated setService calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICE$4, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICE$4);
            }
            target.setStringValue(service);
        }
    }
    
    /**
     * Sets (as xml) the "Service" element
     */
    public void xsetService(com.oblenia.schemas.soi.SNCName service) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            // Typed setter for Service; the passed SNCName's content overwrites the existing or
            // newly appended child.
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(SERVICE$4, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.SNCName)get_store().add_element_user(SERVICE$4);
            }
            target.set(service);
        }
    }
    
    /**
     * Unsets the "Service" element
     */
    public void unsetService() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the first Service child only, leaving any later duplicates in place.
            get_store().remove_element(SERVICE$4, 0);
        }
    }
    
    /**
     * Gets the "Endpoint" element
     */
    public java.lang.String getEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Endpoint lookup uses index 0 as well; an absent element returns null rather than
            // throwing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDPOINT$6, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Endpoint" element
     */
    public com.oblenia.schemas.soi.SNCName xgetEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            // Live typed view of the Endpoint child, null when the element is not present.
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(ENDPOINT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "Endpoint" element
     */
    public boolean isSetEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts Endpoint children instead of reading the value, so presence and value are
            // reported independently.
            return get_store().count_elements(ENDPOINT$6) != 0;
        }
    }
    
    /**
     * Sets the "Endpoint" element
     */
    public void setEndpoint(java.lang.String endpoint) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends an Endpoint child only when none exists, then writes its text; a second call
            // overwrites.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDPOINT$6, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENDPOINT$6);
            }
            target.setStringValue(endpoint);
        }
    }
    
    /**
     * Sets (as xml) the "Endpoint" element
     */
    public void xsetEndpoint(com.oblenia.schemas.soi.SNCName endpoint) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            // Typed setter; creates the Endpoint child if needed and then replaces its content
            // with that of the argument.
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(ENDPOINT$6, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.SNCName)get_store().add_element_user(ENDPOINT$6);
            }
            target.set(endpoint);
        }
    }
    
    /**
     * Unsets the "Endpoint" element
     */
    public void unsetEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first Endpoint child; getEndpoint afterwards returns null when that was
            // the only one.
            get_store().remove_element(ENDPOINT$6, 0);
        }
    }
    
    /**
     * Gets the "Operation" element
     */
    public java.lang.String getOperation() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Operation is read like the other name elements: first child only, text value, null
            // on absence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATION$8, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Operation" element
     */
    public com.oblenia.schemas.soi.SNCName xgetOperation() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            // Typed view of Operation, shared with the document, or null when missing.
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(OPERATION$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "Operation" element
     */
    public boolean isSetOperation() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test for Operation based solely on the number of matching children.
            return get_store().count_elements(OPERATION$8) != 0;
        }
    }
    
    /**
     * Sets the "Operation" element
     */
    public void setOperation(java.lang.String operation) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create for Operation; keeps one child across repeated writes.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATION$8, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OPERATION$8);
            }
            target.setStringValue(operation);
        }
    }
    
    /**
     * Sets (as xml) the "Operation" element
     */
    public void xsetOperation(com.oblenia.schemas.soi.SNCName operation) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            // Typed counterpart that overwrites the Operation child's content with the given
            // SNCName value.
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(OPERATION$8, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.SNCName)get_store().add_element_user(OPERATION$8);
            }
            target.set(operation);
        }
    }
    
    /**
     * Unsets the "Operation" element
     */
    public void unsetOperation() {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes the first Operation child, making isSetOperation false when it was the only
            // one.
            get_store().remove_element(OPERATION$8, 0);
        }
    }
    
    /**
     * Gets the "OperationFilter" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter getOperationFilter() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter target = null;
            // Returns the first OperationFilter child, which is a live OperationFilterImpl; edits
            // through it, such as setOperation(true), change the document directly.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter)get_store().find_element_user(OPERATIONFILTER$10, 0);
            if (target == null) {
                // Absent filter yields null, so callers must check isSetOperationFilter or test
                // for null before using the result.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OperationFilter" element
     */
    public boolean isSetOperationFilter() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts OperationFilter children; a filter element with no attributes still counts as
            // set.
            return get_store().count_elements(OPERATIONFILTER$10) != 0;
        }
    }
    
    /**
     * Sets the "OperationFilter" element
     */
    public void setOperationFilter(com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter operationFilter) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter target = null;
            // Reuses the first OperationFilter if present, so the call replaces that filter's
            // content instead of adding a second filter.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter)get_store().find_element_user(OPERATIONFILTER$10, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter)get_store().add_element_user(OPERATIONFILTER$10);
            }
            // set() overwrites the stored filter's attributes and content with those of the
            // argument; later changes to the argument do not reach the document.
            target.set(operationFilter);
        }
    }
    
    /**
     * Appends and returns a new empty "OperationFilter" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter addNewOperationFilter() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter target = null;
            // Appends unconditionally: if a filter already exists the document ends up with two,
            // and getOperationFilter keeps returning the older first one, so replacing a filter
            // means unsetting it before calling this.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter)get_store().add_element_user(OPERATIONFILTER$10);
            return target;
        }
    }
    
    /**
     * Unsets the "OperationFilter" element
     */
    public void unsetOperationFilter() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first OperationFilter child; a filter obtained earlier from
            // getOperationFilter is then detached and check_orphaned makes its accessors fail.
            get_store().remove_element(OPERATIONFILTER$10, 0);
        }
    }
    
    /**
     * Gets the "EndpointFilter" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter getEndpointFilter() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter target = null;
            // Returns the live first EndpointFilter child or null; nothing is created on read.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter)get_store().find_element_user(ENDPOINTFILTER$12, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EndpointFilter" element
     */
    public boolean isSetEndpointFilter() {
        synchronized (monitor()) {
            check_orphaned();
            // True when any EndpointFilter child exists, independent of its attribute values.
            return get_store().count_elements(ENDPOINTFILTER$12) != 0;
        }
    }
    
    /**
     * Sets the "EndpointFilter" element
     */
    public void setEndpointFilter(com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter endpointFilter) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter target = null;
            // Existing EndpointFilter is overwritten in place; only the first call on an empty
            // element appends one.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter)get_store().find_element_user(ENDPOINTFILTER$12, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter)get_store().add_element_user(ENDPOINTFILTER$12);
            }
            // Content of the argument replaces the stored filter's content; the argument object is
            // not linked into the tree.
            target.set(endpointFilter);
        }
    }
    
    /**
     * Appends and returns a new empty "EndpointFilter" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter addNewEndpointFilter() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter target = null;
            // Always appends a new, empty EndpointFilter, even if one exists; getEndpointFilter
            // still returns the first.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter)get_store().add_element_user(ENDPOINTFILTER$12);
            return target;
        }
    }
    
    /**
     * Unsets the "EndpointFilter" element
     */
    public void unsetEndpointFilter() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the first EndpointFilter child and detaches any object previously returned for
            // it.
            get_store().remove_element(ENDPOINTFILTER$12, 0);
        }
    }
    
    /**
     * Gets the "ServiceFilter" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter getServiceFilter() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter target = null;
            // ServiceFilter read follows the same rule: first child, live object, null when
            // absent.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter)get_store().find_element_user(SERVICEFILTER$14, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ServiceFilter" element
     */
    public boolean isSetServiceFilter() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence of ServiceFilter is decided by child count alone.
            return get_store().count_elements(SERVICEFILTER$14) != 0;
        }
    }
    
    /**
     * Sets the "ServiceFilter" element
     */
    public void setServiceFilter(com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter serviceFilter) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter target = null;
            // Find-or-create keeps a single ServiceFilter across repeated calls to this setter.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter)get_store().find_element_user(SERVICEFILTER$14, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter)get_store().add_element_user(SERVICEFILTER$14);
            }
            // Overwrites the stored ServiceFilter with the argument's content.
            target.set(serviceFilter);
        }
    }
    
    /**
     * Appends and returns a new empty "ServiceFilter" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter addNewServiceFilter() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter target = null;
            // Appends a fresh empty ServiceFilter whether or not one is already there, returning
            // it for the caller to fill.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter)get_store().add_element_user(SERVICEFILTER$14);
            return target;
        }
    }
    
    /**
     * Unsets the "ServiceFilter" element
     */
    public void unsetServiceFilter() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first ServiceFilter; objects returned for it earlier become orphaned.
            get_store().remove_element(SERVICEFILTER$14, 0);
        }
    }
    
    /**
     * Gets the "ApplicationFilter" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter getApplicationFilter() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter target = null;
            // Returns the live first ApplicationFilter child, or null when the element does not
            // exist.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter)get_store().find_element_user(APPLICATIONFILTER$16, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ApplicationFilter" element
     */
    public boolean isSetApplicationFilter() {
        synchronized (monitor()) {
            check_orphaned();
            // Child count test for ApplicationFilter; an empty filter still counts.
            return get_store().count_elements(APPLICATIONFILTER$16) != 0;
        }
    }
    
    /**
     * Sets the "ApplicationFilter" element
     */
    public void setApplicationFilter(com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter applicationFilter) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter target = null;
            // Reuses the existing ApplicationFilter so repeated calls do not multiply filters.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter)get_store().find_element_user(APPLICATIONFILTER$16, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter)get_store().add_element_user(APPLICATIONFILTER$16);
            }
            // Replaces the filter's content with that of the given ApplicationFilter.
            target.set(applicationFilter);
        }
    }
    
    /**
     * Appends and returns a new empty "ApplicationFilter" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter addNewApplicationFilter() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter target = null;
            // Appends a new empty ApplicationFilter unconditionally and returns it; a prior one
            // stays first.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter)get_store().add_element_user(APPLICATIONFILTER$16);
            return target;
        }
    }
    
    /**
     * Unsets the "ApplicationFilter" element
     */
    public void unsetApplicationFilter() {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes the first ApplicationFilter child only.
            get_store().remove_element(APPLICATIONFILTER$16, 0);
        }
    }
    
    /**
     * Gets the "DomainFilter" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter getDomainFilter() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter target = null;
            // Returns the live first DomainFilter child or null.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter)get_store().find_element_user(DOMAINFILTER$18, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DomainFilter" element
     */
    public boolean isSetDomainFilter() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one DomainFilter child is present.
            return get_store().count_elements(DOMAINFILTER$18) != 0;
        }
    }
    
    /**
     * Sets the "DomainFilter" element
     */
    public void setDomainFilter(com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter domainFilter) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter target = null;
            // Find-or-create for DomainFilter, so at most one is created by this setter.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter)get_store().find_element_user(DOMAINFILTER$18, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter)get_store().add_element_user(DOMAINFILTER$18);
            }
            // The argument's content overwrites the stored DomainFilter.
            target.set(domainFilter);
        }
    }
    
    /**
     * Appends and returns a new empty "DomainFilter" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter addNewDomainFilter() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter target = null;
            // Always appends; calling it twice yields two DomainFilter children, of which only the
            // first is reachable through getDomainFilter.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter)get_store().add_element_user(DOMAINFILTER$18);
            return target;
        }
    }
    
    /**
     * Unsets the "DomainFilter" element
     */
    public void unsetDomainFilter() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first DomainFilter child and orphans any object previously returned for
            // it.
            get_store().remove_element(DOMAINFILTER$18, 0);
        }
    }
    
    /**
     * Gets the "AllClients" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.AllClients getAllClients() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.AllClients target = null;
            // Returns the AllClients marker child or null; since AllClientsImpl carries no members
            // of its own, its presence is all this element records.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.AllClients)get_store().find_element_user(ALLCLIENTS$20, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AllClients" element
     */
    public boolean isSetAllClients() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence check for the AllClients marker; for an element without content this is the
            // only meaningful query.
            return get_store().count_elements(ALLCLIENTS$20) != 0;
        }
    }
    
    /**
     * Sets the "AllClients" element
     */
    public void setAllClients(com.oblenia.schemas.soi.statistics.GetStatistics.AllClients allClients) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.AllClients target = null;
            // Find-or-create so that setting the marker twice still leaves one AllClients child.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.AllClients)get_store().find_element_user(ALLCLIENTS$20, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.AllClients)get_store().add_element_user(ALLCLIENTS$20);
            }
            target.set(allClients);
        }
    }
    
    /**
     * Appends and returns a new empty "AllClients" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.AllClients addNewAllClients() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.AllClients target = null;
            // Appends a new empty AllClients marker even if one already exists.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.AllClients)get_store().add_element_user(ALLCLIENTS$20);
            return target;
        }
    }
    
    /**
     * Unsets the "AllClients" element
     */
    public void unsetAllClients() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first AllClients marker, so isSetAllClients becomes false when it was
            // the only one.
            get_store().remove_element(ALLCLIENTS$20, 0);
        }
    }
    
    /**
     * Gets the "ClientIdentifiers" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers getClientIdentifiers() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers target = null;
            // Returns the live ClientIdentifiers child, whose Identifier list is edited through
            // ClientIdentifiersImpl, or null when absent.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers)get_store().find_element_user(CLIENTIDENTIFIERS$22, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ClientIdentifiers" element
     */
    public boolean isSetClientIdentifiers() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts ClientIdentifiers children; a container with zero Identifier entries still
            // counts as set.
            return get_store().count_elements(CLIENTIDENTIFIERS$22) != 0;
        }
    }
    
    /**
     * Sets the "ClientIdentifiers" element
     */
    public void setClientIdentifiers(com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers clientIdentifiers) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers target = null;
            // Reuses an existing ClientIdentifiers container, so the call replaces its whole
            // Identifier list with the argument's.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers)get_store().find_element_user(CLIENTIDENTIFIERS$22, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers)get_store().add_element_user(CLIENTIDENTIFIERS$22);
            }
            // After set(), the container holds the argument's identifiers; further edits to the
            // argument are not reflected here.
            target.set(clientIdentifiers);
        }
    }
    
    /**
     * Appends and returns a new empty "ClientIdentifiers" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers addNewClientIdentifiers() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers target = null;
            // Appends an empty ClientIdentifiers container; use addIdentifier on the returned
            // object to fill it.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers)get_store().add_element_user(CLIENTIDENTIFIERS$22);
            return target;
        }
    }
    
    /**
     * Unsets the "ClientIdentifiers" element
     */
    public void unsetClientIdentifiers() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first ClientIdentifiers container together with all Identifier entries
            // inside it.
            get_store().remove_element(CLIENTIDENTIFIERS$22, 0);
        }
    }
    
    /**
     * Gets the "PolicyStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics getPolicyStatistics() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics target = null;
            // Returns the live PolicyStatistics child or null; its enforcement-point choices are
            // managed by PolicyStatisticsImpl.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics)get_store().find_element_user(POLICYSTATISTICS$24, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PolicyStatistics" element
     */
    public boolean isSetPolicyStatistics() {
        synchronized (monitor()) {
            check_orphaned();
            // True when a PolicyStatistics child exists, whether or not it holds either
            // enforcement-point child.
            return get_store().count_elements(POLICYSTATISTICS$24) != 0;
        }
    }
    
    /**
     * Sets the "PolicyStatistics" element
     */
    public void setPolicyStatistics(com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics policyStatistics) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics target = null;
            // Find-or-create keeps one PolicyStatistics child across repeated calls.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics)get_store().find_element_user(POLICYSTATISTICS$24, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics)get_store().add_element_user(POLICYSTATISTICS$24);
            }
            // Replaces the stored PolicyStatistics content, including any nested enforcement-point
            // children, with the argument's.
            target.set(policyStatistics);
        }
    }
    
    /**
     * Appends and returns a new empty "PolicyStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics addNewPolicyStatistics() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics target = null;
            // Appends a new empty PolicyStatistics regardless of existing ones and returns it for
            // filling.
            target = (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics)get_store().add_element_user(POLICYSTATISTICS$24);
            return target;
        }
    }
    
    /**
     * Unsets the "PolicyStatistics" element
     */
    public void unsetPolicyStatistics() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first PolicyStatistics child and all it contains.
            get_store().remove_element(POLICYSTATISTICS$24, 0);
        }
    }
    
    /**
     * Gets the "StatsTypes" element
     */
    public com.oblenia.schemas.soi.statistics.StatisticsGroupType getStatsTypes() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.StatisticsGroupType target = null;
            // Returns the live StatsTypes child typed as StatisticsGroupType, or null when absent.
            target = (com.oblenia.schemas.soi.statistics.StatisticsGroupType)get_store().find_element_user(STATSTYPES$26, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "StatsTypes" element
     */
    public boolean isSetStatsTypes() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test for StatsTypes by child count.
            return get_store().count_elements(STATSTYPES$26) != 0;
        }
    }
    
    /**
     * Sets the "StatsTypes" element
     */
    public void setStatsTypes(com.oblenia.schemas.soi.statistics.StatisticsGroupType statsTypes) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.StatisticsGroupType target = null;
            // Reuses an existing StatsTypes child so the setter never creates a duplicate.
            target = (com.oblenia.schemas.soi.statistics.StatisticsGroupType)get_store().find_element_user(STATSTYPES$26, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.statistics.StatisticsGroupType)get_store().add_element_user(STATSTYPES$26);
            }
            // Overwrites the StatsTypes content with the given StatisticsGroupType value.
            target.set(statsTypes);
        }
    }
    
    /**
     * Appends and returns a new empty "StatsTypes" element
     */
    public com.oblenia.schemas.soi.statistics.StatisticsGroupType addNewStatsTypes() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.StatisticsGroupType target = null;
            // Always appends a new empty StatsTypes child and returns it.
            target = (com.oblenia.schemas.soi.statistics.StatisticsGroupType)get_store().add_element_user(STATSTYPES$26);
            return target;
        }
    }
    
    /**
     * Unsets the "StatsTypes" element
     */
    public void unsetStatsTypes() {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes the first StatsTypes child.
            get_store().remove_element(STATSTYPES$26, 0);
        }
    }
    
    /**
     * Gets the "timeSlice" element
     */
    public long getTimeSlice() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First timeSlice child or null; the primitive return type below forces a default when
            // the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESLICE$28, 0);
            if (target == null) {
                // Absence reads as 0, the same as an explicit value of 0: a document without
                // timeSlice and one with timeSlice set to 0 both return 0L, so isSetTimeSlice is
                // the only way to tell them apart.
                return 0L;
            }
            // Parses the element's text as a long; for example text "300" returns 300L.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "timeSlice" element
     */
    public org.apache.xmlbeans.XmlLong xgetTimeSlice() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Typed XmlLong view of timeSlice, null when absent, which unlike getTimeSlice does
            // distinguish a missing element.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(TIMESLICE$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "timeSlice" element
     */
    public boolean isSetTimeSlice() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test that separates an unset timeSlice from one explicitly set to 0.
            return get_store().count_elements(TIMESLICE$28) != 0;
        }
    }
    
    /**
     * Sets the "timeSlice" element
     */
    public void setTimeSlice(long timeSlice) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps one timeSlice child; setTimeSlice(60) then setTimeSlice(120)
            // leaves a single element holding 120.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESLICE$28, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TIMESLICE$28);
            }
            // Stores the long as the element's text; setting 0 makes the element present, so
            // isSetTimeSlice becomes true even though getTimeSlice still returns 0.
            target.setLongValue(timeSlice);
        }
    }
    
    /**
     * Sets (as xml) the "timeSlice" element
     */
    public void xsetTimeSlice(org.apache.xmlbeans.XmlLong timeSlice) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Typed setter for timeSlice, creating the child on first use.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(TIMESLICE$28, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(TIMESLICE$28);
            }
            // Overwrites the child's value with that of the given XmlLong.
            target.set(timeSlice);
        }
    }
    
    /**
     * Unsets the "timeSlice" element
     */
    public void unsetTimeSlice() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the element makes getTimeSlice fall back to 0L and isSetTimeSlice return
            // false.
            get_store().remove_element(TIMESLICE$28, 0);
        }
    }
    
    /**
     * Gets the "timeSliceUnit" element
     */
    public com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.Enum getTimeSliceUnit() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First timeSliceUnit child or null; an absent unit returns null rather than any
            // default enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESLICEUNIT$30, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue maps the element's text to a constant of the TimeSliceIntervalType
            // enumeration, and the cast relies on the child having been built with that schema
            // type.
            return (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "timeSliceUnit" element
     */
    public com.oblenia.schemas.soi.statistics.TimeSliceIntervalType xgetTimeSliceUnit() {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.TimeSliceIntervalType target = null;
            // Typed view of timeSliceUnit, null when absent; it stays linked to the document.
            target = (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType)get_store().find_element_user(TIMESLICEUNIT$30, 0);
            return target;
        }
    }
    
    /**
     * True if has "timeSliceUnit" element
     */
    public boolean isSetTimeSliceUnit() {
        synchronized (monitor()) {
            check_orphaned();
            // True when a timeSliceUnit child exists; it is tracked independently of timeSlice, so
            // either can be present without the other.
            return get_store().count_elements(TIMESLICEUNIT$30) != 0;
        }
    }
    
    /**
     * Sets the "timeSliceUnit" element
     */
    public void setTimeSliceUnit(com.oblenia.schemas.soi.statistics.TimeSliceIntervalType.Enum timeSliceUnit) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single timeSliceUnit child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESLICEUNIT$30, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TIMESLICEUNIT$30);
            }
            // Writes the enum constant as the element's text.
            target.setEnumValue(timeSliceUnit);
        }
    }
    
    /**
     * Sets (as xml) the "timeSliceUnit" element
     */
    public void xsetTimeSliceUnit(com.oblenia.schemas.soi.statistics.TimeSliceIntervalType timeSliceUnit) {
        synchronized (monitor()) {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.TimeSliceIntervalType target = null;
            // Typed setter creating the timeSliceUnit child on first use.
            target = (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType)get_store().find_element_user(TIMESLICEUNIT$30, 0);
            if (target == null) {
                target = (com.oblenia.schemas.soi.statistics.TimeSliceIntervalType)get_store().add_element_user(TIMESLICEUNIT$30);
            }
            // Overwrites the unit with the given TimeSliceIntervalType value's content.
            target.set(timeSliceUnit);
        }
    }
    
    /**
     * Unsets the "timeSliceUnit" element
     */
    public void unsetTimeSliceUnit() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first timeSliceUnit, so getTimeSliceUnit then returns null.
            get_store().remove_element(TIMESLICEUNIT$30, 0);
        }
    }
    /**
     * An XML OperationFilter.
     *
     * This is a complex type.
     */
    public static class OperationFilterImpl extends com.oblenia.schemas.soi.impl.LevelfilterTypeImpl implements com.oblenia.schemas.soi.statistics.GetStatistics.OperationFilter {
        /**
         * Serialization version for the filter bean; its content, like the outer bean's, sits in
         * the store.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes the schema type to LevelfilterTypeImpl, which this filter extends with a single
         * boolean attribute.
         */
        public OperationFilterImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * An empty namespace URI makes this an unqualified attribute, written as a bare operation
         * attribute on the filter element.
         */
        private static final javax.xml.namespace.QName OPERATION$0 = 
            new javax.xml.namespace.QName("", "operation");
        
        
        /**
         * Gets the "operation" attribute
         */
        public boolean getOperation() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // find_attribute_user returns the attribute actually present on the element, or
                // null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$0);
                if (target == null) {
                    // When the attribute is absent, the schema-declared default for it is
                    // consulted, so a declared default is reported as if it had been written.
                    target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(OPERATION$0);
                }
                if (target == null) {
                    // With neither an explicit attribute nor a default, the result is false, the
                    // same as an explicit false.
                    return false;
                }
                // Converts the attribute's text to a boolean value.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "operation" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetOperation() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed read with the same fallback to the schema default; unlike getOperation it
                // can return null when neither exists.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(OPERATION$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(OPERATION$0);
                }
                return target;
            }
        }
        
        /**
         * True if has "operation" attribute
         */
        public boolean isSetOperation() {
            synchronized (monitor()) {
                check_orphaned();
                // Tests only for an attribute actually written on the element; getOperation may
                // still return true from a default while this returns false.
                return get_store().find_attribute_user(OPERATION$0) != null;
            }
        }
        
        /**
         * Sets the "operation" attribute
         */
        public void setOperation(boolean operation) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing attribute or adds one, so the element never carries two
                // operation attributes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OPERATION$0);
                }
                // Writing false still marks the attribute present; isSetOperation then returns
                // true.
                target.setBooleanValue(operation);
            }
        }
        
        /**
         * Sets (as xml) the "operation" attribute
         */
        public void xsetOperation(org.apache.xmlbeans.XmlBoolean operation) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed setter; looks for the written attribute only, not the default, before
                // creating one.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(OPERATION$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(OPERATION$0);
                }
                // Overwrites the attribute's value with the given XmlBoolean's.
                target.set(operation);
            }
        }
        
        /**
         * Unsets the "operation" attribute
         */
        public void unsetOperation() {
            synchronized (monitor()) {
                check_orphaned();
                // Removing the attribute restores default behaviour: getOperation falls back to
                // the schema default or false.
                get_store().remove_attribute(OPERATION$0);
            }
        }
    }
    /**
     * An XML EndpointFilter.
     *
     * This is a complex type.
     */
    public static class EndpointFilterImpl extends com.oblenia.schemas.soi.impl.LevelfilterTypeImpl implements com.oblenia.schemas.soi.statistics.GetStatistics.EndpointFilter {
        /**
         * Serialization version for the endpoint filter bean.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Hands the schema type to LevelfilterTypeImpl; this subclass contributes only the
         * endpoint attribute.
         */
        public EndpointFilterImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * Unqualified attribute key, so the endpoint attribute carries no namespace prefix in the
         * document.
         */
        private static final javax.xml.namespace.QName ENDPOINT$0 = 
            new javax.xml.namespace.QName("", "endpoint");
        
        
        /**
         * Gets the "endpoint" attribute
         */
        public boolean getEndpoint() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for the endpoint attribute written on this element first.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENDPOINT$0);
                if (target == null) {
                    // Falls back to the schema default when nothing is written.
                    target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ENDPOINT$0);
                }
                if (target == null) {
                    // Neither written nor defaulted reads as false.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "endpoint" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetEndpoint() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the written attribute, else the default value object, else null.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENDPOINT$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ENDPOINT$0);
                }
                return target;
            }
        }
        
        /**
         * True if has "endpoint" attribute
         */
        public boolean isSetEndpoint() {
            synchronized (monitor()) {
                check_orphaned();
                // Checks only for an explicitly written endpoint attribute, not the default.
                return get_store().find_attribute_user(ENDPOINT$0) != null;
            }
        }
        
        /**
         * Sets the "endpoint" attribute
         */
        public void setEndpoint(boolean endpoint) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds or adds the attribute, keeping one endpoint attribute on the element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENDPOINT$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENDPOINT$0);
                }
                // Stores the boolean, making the attribute present even when the value is false.
                target.setBooleanValue(endpoint);
            }
        }
        
        /**
         * Sets (as xml) the "endpoint" attribute
         */
        public void xsetEndpoint(org.apache.xmlbeans.XmlBoolean endpoint) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed write, creating the attribute on first use.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENDPOINT$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ENDPOINT$0);
                }
                // Replaces the attribute value with that of the argument.
                target.set(endpoint);
            }
        }
        
        /**
         * Unsets the "endpoint" attribute
         */
        public void unsetEndpoint() {
            synchronized (monitor()) {
                check_orphaned();
                // Deletes the written attribute; reads then fall back to the default or false.
                get_store().remove_attribute(ENDPOINT$0);
            }
        }
    }
    /**
     * An XML ServiceFilter.
     *
     * This is a complex type.
     */
    public static class ServiceFilterImpl extends com.oblenia.schemas.soi.impl.LevelfilterTypeImpl implements com.oblenia.schemas.soi.statistics.GetStatistics.ServiceFilter {
        /**
         * Serialization version for the service filter bean.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Schema type goes to LevelfilterTypeImpl; this class adds one boolean attribute.
         */
        public ServiceFilterImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * The attribute this filter manages is keyed on the local name endpoint, so it reads and
         * writes an endpoint attribute on the ServiceFilter element.
         */
        private static final javax.xml.namespace.QName ENDPOINT$0 = 
            new javax.xml.namespace.QName("", "endpoint");
        
        
        /**
         * Gets the "endpoint" attribute
         */
        public boolean getEndpoint() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Explicit attribute first; absent means the default or false is used below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENDPOINT$0);
                if (target == null) {
                    // Schema-declared default, if any, stands in for a missing attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(ENDPOINT$0);
                }
                if (target == null) {
                    // No attribute and no default gives false.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "endpoint" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetEndpoint() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed read with default fallback; null when neither exists.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENDPOINT$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(ENDPOINT$0);
                }
                return target;
            }
        }
        
        /**
         * True if has "endpoint" attribute
         */
        public boolean isSetEndpoint() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence reflects only a written attribute.
                return get_store().find_attribute_user(ENDPOINT$0) != null;
            }
        }
        
        /**
         * Sets the "endpoint" attribute
         */
        public void setEndpoint(boolean endpoint) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create keeps exactly one endpoint attribute on this element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENDPOINT$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENDPOINT$0);
                }
                // Writes the boolean value into the attribute.
                target.setBooleanValue(endpoint);
            }
        }
        
        /**
         * Sets (as xml) the "endpoint" attribute
         */
        public void xsetEndpoint(org.apache.xmlbeans.XmlBoolean endpoint) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed setter, adding the attribute if it is not yet present.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENDPOINT$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ENDPOINT$0);
                }
                // Overwrites the attribute with the argument's value.
                target.set(endpoint);
            }
        }
        
        /**
         * Unsets the "endpoint" attribute
         */
        public void unsetEndpoint() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the written attribute so later reads use the default or false.
                get_store().remove_attribute(ENDPOINT$0);
            }
        }
    }
    /**
     * An XML ApplicationFilter.
     *
     * This is a complex type.
     */
    public static class ApplicationFilterImpl extends com.oblenia.schemas.soi.impl.LevelfilterTypeImpl implements com.oblenia.schemas.soi.statistics.GetStatistics.ApplicationFilter {
        /**
         * Serialization version for the application filter bean.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Schema type passes to LevelfilterTypeImpl; this class adds the application attribute.
         */
        public ApplicationFilterImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * Unqualified attribute key for application.
         */
        private static final javax.xml.namespace.QName APPLICATION$0 = 
            new javax.xml.namespace.QName("", "application");
        
        
        /**
         * Gets the "application" attribute
         */
        public boolean getApplication() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the written application attribute if there is one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPLICATION$0);
                if (target == null) {
                    // Otherwise the schema default is used in its place.
                    target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(APPLICATION$0);
                }
                if (target == null) {
                    // Neither present yields false.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "application" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetApplication() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed read; may return the default value object or null.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(APPLICATION$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(APPLICATION$0);
                }
                return target;
            }
        }
        
        /**
         * True if has "application" attribute
         */
        public boolean isSetApplication() {
            synchronized (monitor()) {
                check_orphaned();
                // True only for an attribute written on the element.
                return get_store().find_attribute_user(APPLICATION$0) != null;
            }
        }
        
        /**
         * Sets the "application" attribute
         */
        public void setApplication(boolean application) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create, so repeated writes reuse one attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(APPLICATION$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(APPLICATION$0);
                }
                // Writing any boolean, including false, makes the attribute present.
                target.setBooleanValue(application);
            }
        }
        
        /**
         * Sets (as xml) the "application" attribute
         */
        public void xsetApplication(org.apache.xmlbeans.XmlBoolean application) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed setter that creates the attribute on first use.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(APPLICATION$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(APPLICATION$0);
                }
                // Replaces the attribute's value with the argument's.
                target.set(application);
            }
        }
        
        /**
         * Unsets the "application" attribute
         */
        public void unsetApplication() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the attribute, restoring default-or-false reads.
                get_store().remove_attribute(APPLICATION$0);
            }
        }
    }
    /**
     * An XML DomainFilter.
     *
     * This is a complex type.
     */
    public static class DomainFilterImpl extends com.oblenia.schemas.soi.impl.LevelfilterTypeImpl implements com.oblenia.schemas.soi.statistics.GetStatistics.DomainFilter {
        /**
         * Serialization version for the domain filter bean.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Schema type is kept by LevelfilterTypeImpl; this class adds the domain attribute.
         */
        public DomainFilterImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * Unqualified attribute key for domain.
         */
        private static final javax.xml.namespace.QName DOMAIN$0 = 
            new javax.xml.namespace.QName("", "domain");
        
        
        /**
         * Gets the "domain" attribute
         */
        public boolean getDomain() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Written domain attribute is preferred over any default.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DOMAIN$0);
                if (target == null) {
                    // Schema default fills in when the attribute is absent.
                    target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(DOMAIN$0);
                }
                if (target == null) {
                    // With no default either, the result is false.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "domain" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetDomain() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed read returning the written attribute, the default, or null.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(DOMAIN$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(DOMAIN$0);
                }
                return target;
            }
        }
        
        /**
         * True if has "domain" attribute
         */
        public boolean isSetDomain() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test ignoring defaults.
                return get_store().find_attribute_user(DOMAIN$0) != null;
            }
        }
        
        /**
         * Sets the "domain" attribute
         */
        public void setDomain(boolean domain) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create keeps one domain attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DOMAIN$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DOMAIN$0);
                }
                // Stores the boolean; after this isSetDomain is true.
                target.setBooleanValue(domain);
            }
        }
        
        /**
         * Sets (as xml) the "domain" attribute
         */
        public void xsetDomain(org.apache.xmlbeans.XmlBoolean domain) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Typed setter creating the attribute when absent.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(DOMAIN$0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(DOMAIN$0);
                }
                // Overwrites the attribute with the given XmlBoolean's value.
                target.set(domain);
            }
        }
        
        /**
         * Unsets the "domain" attribute
         */
        public void unsetDomain() {
            synchronized (monitor()) {
                check_orphaned();
                // Deletes the attribute so reads fall back to the default or false.
                get_store().remove_attribute(DOMAIN$0);
            }
        }
    }
    /**
     * An XML AllClients.
     *
     * This is an empty element.
     */
    public static class AllClientsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.GetStatistics.AllClients {
        /**
         * Marker element with no accessors of its own; the parent's isSetAllClients,
         * addNewAllClients and unsetAllClients are the only ways to work with it.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Only passes the schema type on; there is no state to initialise.
         */
        public AllClientsImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
    }
    /**
     * An XML ClientIdentifiers.
     *
     * This is a complex type.
     */
    public static class ClientIdentifiersImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.GetStatistics.ClientIdentifiers {
        /**
         * Serialization version for the identifier list bean.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes the schema type on; the Identifier entries live as repeated children in the
         * store.
         */
        public ClientIdentifiersImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * Key for the repeated Identifier children, in the statistics namespace.
         */
        private static final javax.xml.namespace.QName IDENTIFIER$0 = 
            new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Identifier");
        
        
        /**
         * Gets array of all "Identifier" elements
         */
        public java.lang.String[] getIdentifierArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Collects every Identifier child in document order into a temporary list.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(IDENTIFIER$0, targetList);
                // Result array sized to the current count; an element without Identifier children
                // yields an empty array, not null.
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "Identifier" element
         */
        public java.lang.String getIdentifierArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Indexed read of the i-th Identifier; unlike the single-valued getters it never
                // returns null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IDENTIFIER$0, i);
                if (target == null) {
                    // An index past the end throws: with two identifiers, index 2 raises
                    // IndexOutOfBoundsException.
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "Identifier" elements
         */
        public org.apache.xmlbeans.XmlString[] xgetIdentifierArray() {
            synchronized (monitor()) {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Gathers the Identifier children as typed objects in document order.
                get_store().find_all_element_users(IDENTIFIER$0, targetList);
                org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                // toArray fills the exactly sized array in place; its entries are live XmlString
                // objects linked to the document, unlike the string snapshot from
                // getIdentifierArray.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "Identifier" element
         */
        public org.apache.xmlbeans.XmlString xgetIdentifierArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed indexed read returning the live i-th Identifier.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IDENTIFIER$0, i);
                if (target == null) {
                    // Out-of-range index throws rather than returning null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "Identifier" element
         */
        public int sizeOfIdentifierArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Current number of Identifier children; valid indexes for the indexed methods run
                // from 0 to this value minus one.
                return get_store().count_elements(IDENTIFIER$0);
            }
        }
        
        /**
         * Sets array of all "Identifier" element
         */
        public void setIdentifierArray(java.lang.String[] identifierArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper makes the Identifier children match the array one for one:
                // with three existing children and a one-entry array, one child remains holding
                // that entry.
                arraySetterHelper(identifierArray, IDENTIFIER$0);
            }
        }
        
        /**
         * Sets ith "Identifier" element
         */
        public void setIdentifierArray(int i, java.lang.String identifier) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Indexed write only replaces an existing entry; it never appends.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IDENTIFIER$0, i);
                if (target == null) {
                    // Writing at an index equal to the current count throws; addIdentifier is the
                    // way to append.
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(identifier);
            }
        }
        
        /**
         * Sets (as xml) array of all "Identifier" element
         */
        public void xsetIdentifierArray(org.apache.xmlbeans.XmlString[] identifierArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Typed whole-list replacement with the same one-for-one matching as
                // setIdentifierArray.
                arraySetterHelper(identifierArray, IDENTIFIER$0);
            }
        }
        
        /**
         * Sets (as xml) ith "Identifier" element
         */
        public void xsetIdentifierArray(int i, org.apache.xmlbeans.XmlString identifier) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed indexed write of an existing Identifier.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IDENTIFIER$0, i);
                if (target == null) {
                    // Throws when no Identifier exists at index i.
                    throw new IndexOutOfBoundsException();
                }
                // Replaces the i-th entry's content with the argument's.
                target.set(identifier);
            }
        }
        
        /**
         * Inserts the value as the ith "Identifier" element
         */
        public void insertIdentifier(int i, java.lang.String identifier) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(IDENTIFIER$0, i);
                // Fills the just-inserted child with the given text.
                target.setStringValue(identifier);
            }
        }
        
        /**
         * Appends the value as the last "Identifier" element
         */
        public void addIdentifier(java.lang.String identifier) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last Identifier, so the new entry takes index equal to the
                // former count.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(IDENTIFIER$0);
                target.setStringValue(identifier);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Identifier" element
         */
        public org.apache.xmlbeans.XmlString insertNewIdentifier(int i) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Inserts an empty Identifier at position i and returns it so the caller can set
                // its value.
                target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(IDENTIFIER$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Identifier" element
         */
        public org.apache.xmlbeans.XmlString addNewIdentifier() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Appends an empty Identifier and returns the live object for filling.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(IDENTIFIER$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "Identifier" element
         */
        public void removeIdentifier(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the i-th Identifier; later entries shift down, so removing index 0 from
                // [a, b, c] leaves [b, c].
                get_store().remove_element(IDENTIFIER$0, i);
            }
        }
    }
    /**
     * An XML PolicyStatistics.
     *
     * This is a complex type.
     */
    public static class PolicyStatisticsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics {
        /**
         * Serialization version for the policy statistics bean.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes the schema type on; both enforcement-point children are stored as elements.
         */
        public PolicyStatisticsImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType);
        }
        
        /**
         * Keys for the two enforcement-point children, both in the statistics namespace.
         */
        private static final javax.xml.namespace.QName ALLENFORCEMENTPOINTS$0 = 
            new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "AllEnforcementPoints");
        private static final javax.xml.namespace.QName ENFORCEMENTPOINTS$2 = 
            new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "EnforcementPoints");
        
        
        /**
         * Gets the "AllEnforcementPoints" element
         */
        public com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints getAllEnforcementPoints() {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints target = null;
                // Returns the live AllEnforcementPoints marker or null; the marker has no content
                // of its own.
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints)get_store().find_element_user(ALLENFORCEMENTPOINTS$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "AllEnforcementPoints" element
         */
        public boolean isSetAllEnforcementPoints() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence of the marker is the only information it carries.
                return get_store().count_elements(ALLENFORCEMENTPOINTS$0) != 0;
            }
        }
        
        /**
         * Sets the "AllEnforcementPoints" element
         */
        public void setAllEnforcementPoints(com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints allEnforcementPoints) {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints target = null;
                // Find-or-create keeps one AllEnforcementPoints marker.
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints)get_store().find_element_user(ALLENFORCEMENTPOINTS$0, 0);
                if (target == null) {
                    target = (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints)get_store().add_element_user(ALLENFORCEMENTPOINTS$0);
                }
                // Overwrites the marker with the argument's content.
                target.set(allEnforcementPoints);
            }
        }
        
        /**
         * Appends and returns a new empty "AllEnforcementPoints" element
         */
        public com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints addNewAllEnforcementPoints() {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints target = null;
                // Appends a new marker unconditionally, even if one exists.
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints)get_store().add_element_user(ALLENFORCEMENTPOINTS$0);
                return target;
            }
        }
        
        /**
         * Unsets the "AllEnforcementPoints" element
         */
        public void unsetAllEnforcementPoints() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first marker, so isSetAllEnforcementPoints becomes false if it was
                // the only one.
                get_store().remove_element(ALLENFORCEMENTPOINTS$0, 0);
            }
        }
        
        /**
         * Gets the "EnforcementPoints" element
         */
        public com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints getEnforcementPoints() {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints target = null;
                // Returns the live EnforcementPoints list container or null.
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints)get_store().find_element_user(ENFORCEMENTPOINTS$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "EnforcementPoints" element
         */
        public boolean isSetEnforcementPoints() {
            synchronized (monitor()) {
                check_orphaned();
                // True when the container exists, even if it holds no EnforcementPoint entries.
                return get_store().count_elements(ENFORCEMENTPOINTS$2) != 0;
            }
        }
        
        /**
         * Sets the "EnforcementPoints" element
         */
        public void setEnforcementPoints(com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints enforcementPoints) {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints target = null;
                // Reuses an existing container, so the call replaces its whole list.
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints)get_store().find_element_user(ENFORCEMENTPOINTS$2, 0);
                if (target == null) {
                    target = (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints)get_store().add_element_user(ENFORCEMENTPOINTS$2);
                }
                // After set(), the container holds the argument's entries.
                target.set(enforcementPoints);
            }
        }
        
        /**
         * Appends and returns a new empty "EnforcementPoints" element
         */
        public com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints addNewEnforcementPoints() {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints target = null;
                // Appends an empty container and returns it for filling with addEnforcementPoint.
                target = (com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints)get_store().add_element_user(ENFORCEMENTPOINTS$2);
                return target;
            }
        }
        
        /**
         * Unsets the "EnforcementPoints" element
         */
        public void unsetEnforcementPoints() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first container together with all its entries.
                get_store().remove_element(ENFORCEMENTPOINTS$2, 0);
            }
        }
        /**
         * An XML AllEnforcementPoints.
         *
         * This is an empty element.
         */
        public static class AllEnforcementPointsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.AllEnforcementPoints {
            /**
             * Empty marker bean; it defines no accessors and relies on the parent's presence
             * methods.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Only forwards the schema type; nothing else to initialise.
             */
            public AllEnforcementPointsImpl(org.apache.xmlbeans.SchemaType sType) {
                super(sType);
            }
        }
        /**
         * An XML EnforcementPoints.
         *
         * This is a complex type.
         */
        public static class EnforcementPointsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.GetStatistics.PolicyStatistics.EnforcementPoints {
            /**
             * Serialization version for the enforcement-point list bean.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Forwards the schema type; entries are stored as repeated EnforcementPoint children.
             */
            public EnforcementPointsImpl(org.apache.xmlbeans.SchemaType sType) {
                super(sType);
            }
            
            /**
             * Key for the repeated EnforcementPoint children in the statistics namespace.
             */
            private static final javax.xml.namespace.QName ENFORCEMENTPOINT$0 = 
                new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "EnforcementPoint");
            
            
            /**
             * Gets array of all "EnforcementPoint" elements
             */
            public com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum[] getEnforcementPointArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Collects all EnforcementPoint children in document order.
                    java.util.List targetList = new java.util.ArrayList();
                    get_store().find_all_element_users(ENFORCEMENTPOINT$0, targetList);
                    // Array sized to the current count; no entries yields an empty array.
                    com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum[] result = new com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum[targetList.size()];
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = (com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum)((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getEnumValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "EnforcementPoint" element
             */
            public com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum getEnforcementPointArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Indexed lookup of the i-th EnforcementPoint.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENFORCEMENTPOINT$0, i);
                    if (target == null) {
                        // Past-the-end index throws: with one entry, index 1 raises
                        // IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                    }
                    // Converts the child's text to the matching enumeration constant.
                    return (com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum)target.getEnumValue();
                }
            }
            
            /**
             * Gets (as xml) array of all "EnforcementPoint" elements
             */
            public com.oblenia.schemas.soi.statistics.EnforcementPoints[] xgetEnforcementPointArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    java.util.List targetList = new java.util.ArrayList();
                    // Gathers the entries as typed EnforcementPoints objects.
                    get_store().find_all_element_users(ENFORCEMENTPOINT$0, targetList);
                    com.oblenia.schemas.soi.statistics.EnforcementPoints[] result = new com.oblenia.schemas.soi.statistics.EnforcementPoints[targetList.size()];
                    // Fills the exactly sized array with live objects linked to the document.
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "EnforcementPoint" element
             */
            public com.oblenia.schemas.soi.statistics.EnforcementPoints xgetEnforcementPointArray(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    com.oblenia.schemas.soi.statistics.EnforcementPoints target = null;
                    // Typed indexed read of the live i-th entry.
                    target = (com.oblenia.schemas.soi.statistics.EnforcementPoints)get_store().find_element_user(ENFORCEMENTPOINT$0, i);
                    if (target == null) {
                        // Out-of-range index throws rather than returning null.
                        throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "EnforcementPoint" element
             */
            public int sizeOfEnforcementPointArray() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Number of EnforcementPoint children; indexed methods accept 0 up to this
                    // value minus one.
                    return get_store().count_elements(ENFORCEMENTPOINT$0);
                }
            }
            
            /**
             * Sets array of all "EnforcementPoint" element
             */
            public void setEnforcementPointArray(com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum[] enforcementPointArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Makes the children match the array one for one, adding or dropping entries
                    // as needed.
                    arraySetterHelper(enforcementPointArray, ENFORCEMENTPOINT$0);
                }
            }
            
            /**
             * Sets ith "EnforcementPoint" element
             */
            public void setEnforcementPointArray(int i, com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum enforcementPoint) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Indexed write replaces an existing entry only.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENFORCEMENTPOINT$0, i);
                    if (target == null) {
                        // Writing at an index equal to the count throws; addEnforcementPoint
                        // appends instead.
                        throw new IndexOutOfBoundsException();
                    }
                    // Stores the enumeration constant's text in the i-th entry.
                    target.setEnumValue(enforcementPoint);
                }
            }
            
            /**
             * Sets (as xml) array of all "EnforcementPoint" element
             */
            public void xsetEnforcementPointArray(com.oblenia.schemas.soi.statistics.EnforcementPoints[] enforcementPointArray) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Typed whole-list replacement using the same one-for-one matching.
                    arraySetterHelper(enforcementPointArray, ENFORCEMENTPOINT$0);
                }
            }
            
            /**
             * Sets (as xml) ith "EnforcementPoint" element
             */
            public void xsetEnforcementPointArray(int i, com.oblenia.schemas.soi.statistics.EnforcementPoints enforcementPoint) {
                synchronized (monitor()) {
                    check_orphaned();
                    com.oblenia.schemas.soi.statistics.EnforcementPoints target = null;
                    // Typed indexed write of an existing entry.
                    target = (com.oblenia.schemas.soi.statistics.EnforcementPoints)get_store().find_element_user(ENFORCEMENTPOINT$0, i);
                    if (target == null) {
                        // No entry at index i means an exception, not an append.
                        throw new IndexOutOfBoundsException();
                    }
                    // Overwrites the i-th entry's content with the argument's.
                    target.set(enforcementPoint);
                }
            }
            
            /**
             * Inserts the value as the ith "EnforcementPoint" element
             */
            public void insertEnforcementPoint(int i, com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum enforcementPoint) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = 
                        (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ENFORCEMENTPOINT$0, i);
                    // Sets the inserted child to the given constant's text.
                    target.setEnumValue(enforcementPoint);
                }
            }
            
            /**
             * Appends the value as the last "EnforcementPoint" element
             */
            public void addEnforcementPoint(com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum enforcementPoint) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Appends after the last entry, taking index equal to the former count.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENFORCEMENTPOINT$0);
                    target.setEnumValue(enforcementPoint);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "EnforcementPoint" element
             */
            public com.oblenia.schemas.soi.statistics.EnforcementPoints insertNewEnforcementPoint(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    com.oblenia.schemas.soi.statistics.EnforcementPoints target = null;
                    // Inserts an empty entry at i and returns it for the caller to set.
                    target = (com.oblenia.schemas.soi.statistics.EnforcementPoints)get_store().insert_element_user(ENFORCEMENTPOINT$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "EnforcementPoint" element
             */
            public com.oblenia.schemas.soi.statistics.EnforcementPoints addNewEnforcementPoint() {
                synchronized (monitor()) {
                    check_orphaned();
                    com.oblenia.schemas.soi.statistics.EnforcementPoints target = null;
                    // Appends an empty entry and returns the live object.
                    target = (com.oblenia.schemas.soi.statistics.EnforcementPoints)get_store().add_element_user(ENFORCEMENTPOINT$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "EnforcementPoint" element
             */
            public void removeEnforcementPoint(int i) {
                synchronized (monitor()) {
                    check_orphaned();
                    // Removes the i-th entry; later entries shift down, so indexes held by callers
                    // past i move by one.
                    get_store().remove_element(ENFORCEMENTPOINT$0, i);
                }
            }
        }
    }
}
