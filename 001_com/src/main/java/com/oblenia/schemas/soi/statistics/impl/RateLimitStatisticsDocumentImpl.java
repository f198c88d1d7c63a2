/*
 * Wraps a document whose root is a RateLimitStatistics element, together with that element's
 * content, as typed Java accessors over an XmlBeans store. The outer class reaches the root at
 * position 0 and creates it on demand in the setter. The nested class holds three optional single
 * children (Name, EndpointType, ClientCircuitKey) and a repeating Statistics list. Every accessor
 * locks the store's monitor and calls check_orphaned before touching the store. For the single
 * children, get returns null when absent, set finds or creates the element at position 0, isSet
 * counts matches and unset removes the first match; list setters by index need an existing slot.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument;

import java.util.ArrayList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Instances are tied to one store, and the QName below is the only key used to reach the root
 * child.
 */
public class RateLimitStatisticsDocumentImpl extends XmlComplexContentImpl implements RateLimitStatisticsDocument {
    private static final long serialVersionUID = 1L;
    
    
    /**
     * The schema type passed in is the one this wrapper is created for; the superclass keeps it.
     */
    public RateLimitStatisticsDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The root element is matched by this namespace-qualified name only.
     */
    private static final QName RATELIMITSTATISTICS_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "RateLimitStatistics");
    
    
    /**
     * Gets the "RateLimitStatistics" element
     */
    public RateLimitStatistics getRateLimitStatistics() {
        synchronized (monitor()) {
            check_orphaned();
            RateLimitStatistics target = null;
            // Only the first matching element, at index 0, is read. When none exists the store
            // returns null, so a document without the root yields null rather than an exception.
            target = (RateLimitStatistics)get_store().find_element_user(RATELIMITSTATISTICS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RateLimitStatistics" element
     */
    public void setRateLimitStatistics(RateLimitStatistics rateLimitStatistics) {
        synchronized (monitor()) {
            check_orphaned();
            RateLimitStatistics target = null;
            // Find-or-create at index 0 keeps a single root: the element is added only if absent,
            // and set then copies the argument's content into it, so the argument object itself is
            // not attached.
            target = (RateLimitStatistics)get_store().find_element_user(RATELIMITSTATISTICS_QNAME, 0);
            if (target == null) {
                target = (RateLimitStatistics)get_store().add_element_user(RATELIMITSTATISTICS_QNAME);
            }
            target.set(rateLimitStatistics);
        }
    }
    
    /**
     * Appends and returns a new empty "RateLimitStatistics" element
     */
    public RateLimitStatistics addNewRateLimitStatistics() {
        synchronized (monitor()) {
            check_orphaned();
            RateLimitStatistics target = null;
            // Always appends, even when a RateLimitStatistics element already exists. The getter
            // and setter keep working on the first one at index 0, so a second appended element is
            // not reached through them.
            target = (RateLimitStatistics)get_store().add_element_user(RATELIMITSTATISTICS_QNAME);
            return target;
        }
    }
    /**
     * An XML RateLimitStatistics element.
     *
     * This is a complex type.
     */
    public static class RateLimitStatisticsImpl extends XmlComplexContentImpl implements RateLimitStatistics {
        /**
         * Content of the RateLimitStatistics element: three optional single children addressed at
         * index 0, and a repeating Statistics list addressed by position.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * The superclass keeps the given schema type as this value's type.
         */
        public RateLimitStatisticsImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * All four children are matched in the statistics namespace; an element with the same
         * local name but no namespace is not seen by these accessors.
         */
        private static final QName NAME_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Name");
        private static final QName ENDPOINTTYPE_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "EndpointType");
        private static final QName CLIENTCIRCUITKEY_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "ClientCircuitKey");
        private static final QName STATISTICS_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Statistics");
        
        
        /**
         * Gets the "Name" element
         */
        public String getName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Null only when no Name element exists; use isSetName to test presence without
                // reading the text.
                target = (SimpleValue)get_store().find_element_user(NAME_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Name" element
         */
        public org.apache.xmlbeans.XmlString xgetName() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed XML view of the first Name element, or null when it is absent; edits
                // through this view change the document.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "Name" element
         */
        public boolean isSetName() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test by count, so it is true whenever at least one Name child exists.
                // With two such children it is still true, and unsetName removes only the first.
                return get_store().count_elements(NAME_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "Name" element
         */
        public void setName(String name) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create at index 0: a missing Name element is appended before the text is
                // set, so setName never adds a second one when one is present.
                target = (SimpleValue)get_store().find_element_user(NAME_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(NAME_QNAME);
                }
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "Name" element
         */
        public void xsetName(org.apache.xmlbeans.XmlString name) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create, with set copying the given XmlString's value into the
                // existing or new element.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME_QNAME, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME_QNAME);
                }
                target.set(name);
            }
        }
        
        /**
         * Unsets the "Name" element
         */
        public void unsetName() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the element at index 0 only, leaving any later Name siblings in place.
                get_store().remove_element(NAME_QNAME, 0);
            }
        }
        
        /**
         * Gets the "EndpointType" element
         */
        public com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum getEndpointType() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The value object decodes the element text as an enumeration constant, which is
                // narrowed to EndpointTypeType.Enum; null means the element is absent.
                target = (SimpleValue)get_store().find_element_user(ENDPOINTTYPE_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return (com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "EndpointType" element
         */
        public com.oblenia.schemas.soi.statistics.EndpointTypeType xgetEndpointType() {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.EndpointTypeType target = null;
                // Null when no EndpointType child exists.
                target = (com.oblenia.schemas.soi.statistics.EndpointTypeType)get_store().find_element_user(ENDPOINTTYPE_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "EndpointType" element
         */
        public boolean isSetEndpointType() {
            synchronized (monitor()) {
                check_orphaned();
                // True when one or more EndpointType children exist.
                return get_store().count_elements(ENDPOINTTYPE_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "EndpointType" element
         */
        public void setEndpointType(com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum endpointType) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Creates the EndpointType element if it is missing, then stores the enumeration
                // constant as its text.
                target = (SimpleValue)get_store().find_element_user(ENDPOINTTYPE_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(ENDPOINTTYPE_QNAME);
                }
                target.setEnumValue(endpointType);
            }
        }
        
        /**
         * Sets (as xml) the "EndpointType" element
         */
        public void xsetEndpointType(com.oblenia.schemas.soi.statistics.EndpointTypeType endpointType) {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.EndpointTypeType target = null;
                // Copies the whole typed value into the found or newly added element.
                target = (com.oblenia.schemas.soi.statistics.EndpointTypeType)get_store().find_element_user(ENDPOINTTYPE_QNAME, 0);
                if (target == null) {
                    target = (com.oblenia.schemas.soi.statistics.EndpointTypeType)get_store().add_element_user(ENDPOINTTYPE_QNAME);
                }
                target.set(endpointType);
            }
        }
        
        /**
         * Unsets the "EndpointType" element
         */
        public void unsetEndpointType() {
            synchronized (monitor()) {
                check_orphaned();
                // Only the first EndpointType element is removed.
                get_store().remove_element(ENDPOINTTYPE_QNAME, 0);
            }
        }
        
        /**
         * Gets the "ClientCircuitKey" element
         */
        public String getClientCircuitKey() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Read the same way as Name: the text of the first ClientCircuitKey element, or
                // null if there is none.
                target = (SimpleValue)get_store().find_element_user(CLIENTCIRCUITKEY_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ClientCircuitKey" element
         */
        public org.apache.xmlbeans.XmlString xgetClientCircuitKey() {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Null when the element is absent; otherwise a live typed view of the first match.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTCIRCUITKEY_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "ClientCircuitKey" element
         */
        public boolean isSetClientCircuitKey() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts matching children, and any nonzero count means the element is set.
                return get_store().count_elements(CLIENTCIRCUITKEY_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "ClientCircuitKey" element
         */
        public void setClientCircuitKey(String clientCircuitKey) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Adds the element only when it is missing, so this setter keeps working on the
                // single first ClientCircuitKey.
                target = (SimpleValue)get_store().find_element_user(CLIENTCIRCUITKEY_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(CLIENTCIRCUITKEY_QNAME);
                }
                target.setStringValue(clientCircuitKey);
            }
        }
        
        /**
         * Sets (as xml) the "ClientCircuitKey" element
         */
        public void xsetClientCircuitKey(org.apache.xmlbeans.XmlString clientCircuitKey) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create, copying the XmlString value into the element.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTCIRCUITKEY_QNAME, 0);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLIENTCIRCUITKEY_QNAME);
                }
                target.set(clientCircuitKey);
            }
        }
        
        /**
         * Unsets the "ClientCircuitKey" element
         */
        public void unsetClientCircuitKey() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first ClientCircuitKey element.
                get_store().remove_element(CLIENTCIRCUITKEY_QNAME, 0);
            }
        }
        
        /**
         * Gets array of all "Statistics" elements
         */
        public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType[] getStatisticsArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Snapshot of all Statistics children in document order. The exactly sized array
                // is empty, never null, when there are none, and its entries are live nodes.
                ArrayList targetList = new ArrayList();
                get_store().find_all_element_users(STATISTICS_QNAME, targetList);
                com.oblenia.schemas.soi.statistics.RateLimitStatisticsType[] result = new com.oblenia.schemas.soi.statistics.RateLimitStatisticsType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Statistics" element
         */
        public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType getStatisticsArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.RateLimitStatisticsType target = null;
                // Null from the store for a missing position becomes IndexOutOfBoundsException, so
                // with two Statistics children index 2 throws.
                target = (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType)get_store().find_element_user(STATISTICS_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "Statistics" element
         */
        public int sizeOfStatisticsArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Number of Statistics children, matching the length getStatisticsArray() returns
                // under the same lock.
                return get_store().count_elements(STATISTICS_QNAME);
            }
        }
        
        /**
         * Sets array of all "Statistics" element
         */
        public void setStatisticsArray(com.oblenia.schemas.soi.statistics.RateLimitStatisticsType[] statisticsArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Makes the Statistics children mirror the given array in order, adding or
                // removing elements so the counts match.
                arraySetterHelper(statisticsArray, STATISTICS_QNAME);
            }
        }
        
        /**
         * Sets ith "Statistics" element
         */
        public void setStatisticsArray(int i, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType statistics) {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.RateLimitStatisticsType target = null;
                // Overwrites an existing slot only; to grow the list, use insertNewStatistics or
                // addNewStatistics instead.
                target = (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType)get_store().find_element_user(STATISTICS_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(statistics);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Statistics" element
         */
        public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType insertNewStatistics(int i) {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.RateLimitStatisticsType target = null;
                // Inserts an empty Statistics element at position i, moving the former i-th
                // element and later ones up by one.
                target = (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType)get_store().insert_element_user(STATISTICS_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Statistics" element
         */
        public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType addNewStatistics() {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.RateLimitStatisticsType target = null;
                // Appends an empty Statistics element after the last one and returns it for the
                // caller to fill in.
                target = (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType)get_store().add_element_user(STATISTICS_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "Statistics" element
         */
        public void removeStatistics(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Deletes by position, and the indexes of later Statistics children drop by one.
                get_store().remove_element(STATISTICS_QNAME, i);
            }
        }
    }
}
