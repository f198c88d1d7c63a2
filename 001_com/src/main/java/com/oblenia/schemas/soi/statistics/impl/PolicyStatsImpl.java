/*
 * Exposes a policy-statistics XML element as typed Java objects over an XmlBeans store. The outer
 * class manages a repeating list of EnforcementPoint child elements, and each EnforcementPoint in
 * turn manages a repeating list of PolicyEnforcementStatistics children plus an enumerated name
 * attribute that has no namespace. Every accessor locks the store's monitor and calls
 * check_orphaned, so a node detached from its document is refused, and then reads or edits the
 * store by qualified name and position. Index-based getters and setters need an element already at
 * that position, while insertNew and addNew create one first. Objects handed back are the store's
 * own nodes, so edits through them change the document.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.PolicyStats;

import java.util.ArrayList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Bound to the store through XmlComplexContentImpl; the QName constants below are the keys every
 * store lookup uses, so a namespace or local-name mismatch makes lookups find nothing rather than
 * fail loudly.
 */
public class PolicyStatsImpl extends XmlComplexContentImpl implements PolicyStats {
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Called with the schema type this instance represents; the superclass keeps it as this
     * value's type.
     */
    public PolicyStatsImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Qualified name of the repeating child element; children with the same local name in another
     * namespace are neither counted nor returned.
     */
    private static final QName ENFORCEMENTPOINT_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "EnforcementPoint");
    
    
    /**
     * Gets array of all "EnforcementPoint" elements
     */
    public PolicyStats.EnforcementPoint[] getEnforcementPointArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store fills this list with every matching child in document order. Copying it
            // into an exactly sized array gives a snapshot whose length does not change with later
            // adds or removes, though each entry stays a live node in the document.
            ArrayList targetList = new ArrayList();
            get_store().find_all_element_users(ENFORCEMENTPOINT_QNAME, targetList);
            PolicyStats.EnforcementPoint[] result = new PolicyStats.EnforcementPoint[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "EnforcementPoint" element
     */
    public PolicyStats.EnforcementPoint getEnforcementPointArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            PolicyStats.EnforcementPoint target = null;
            // Position i counts only EnforcementPoint children, starting at 0. The store yields
            // null for a position past the last one, and that null is turned into
            // IndexOutOfBoundsException here; with three children, i = 3 throws.
            target = (PolicyStats.EnforcementPoint)get_store().find_element_user(ENFORCEMENTPOINT_QNAME, i);
            if (target == null) {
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
            // Counts only children matching the QName, so under the same lock this equals the
            // length getEnforcementPointArray() would return.
            return get_store().count_elements(ENFORCEMENTPOINT_QNAME);
        }
    }
    
    /**
     * Sets array of all "EnforcementPoint" element
     */
    public void setEnforcementPointArray(PolicyStats.EnforcementPoint[] enforcementPointArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the EnforcementPoint children match the given array in
            // length and order, adding or removing elements as needed and copying each value in;
            // an empty array leaves no EnforcementPoint children.
            arraySetterHelper(enforcementPointArray, ENFORCEMENTPOINT_QNAME);
        }
    }
    
    /**
     * Sets ith "EnforcementPoint" element
     */
    public void setEnforcementPointArray(int i, PolicyStats.EnforcementPoint enforcementPoint) {
        synchronized (monitor()) {
            check_orphaned();
            PolicyStats.EnforcementPoint target = null;
            // Unlike insertNewEnforcementPoint, this never creates an element: the slot must
            // already exist. set then copies the given value's content into that existing node
            // rather than attaching the argument object itself.
            target = (PolicyStats.EnforcementPoint)get_store().find_element_user(ENFORCEMENTPOINT_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(enforcementPoint);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EnforcementPoint" element
     */
    public PolicyStats.EnforcementPoint insertNewEnforcementPoint(int i) {
        synchronized (monitor()) {
            check_orphaned();
            PolicyStats.EnforcementPoint target = null;
            // The new empty element goes before the current i-th one and later ones shift up by
            // one; inserting at 0 into a list of two gives three, with the new node first.
            target = (PolicyStats.EnforcementPoint)get_store().insert_element_user(ENFORCEMENTPOINT_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EnforcementPoint" element
     */
    public PolicyStats.EnforcementPoint addNewEnforcementPoint() {
        synchronized (monitor()) {
            check_orphaned();
            PolicyStats.EnforcementPoint target = null;
            // Appends after the last existing EnforcementPoint and returns the new empty node so
            // the caller can fill it in place.
            target = (PolicyStats.EnforcementPoint)get_store().add_element_user(ENFORCEMENTPOINT_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "EnforcementPoint" element
     */
    public void removeEnforcementPoint(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes by position among EnforcementPoint children only. Later ones shift down, so
            // removing several by ascending index skips elements unless the index is adjusted.
            get_store().remove_element(ENFORCEMENTPOINT_QNAME, i);
        }
    }
    /**
     * An XML EnforcementPoint element.
     *
     * This is a complex type.
     */
    public static class EnforcementPointImpl extends XmlComplexContentImpl implements PolicyStats.EnforcementPoint {
        /**
         * Each EnforcementPoint node is an instance of this nested type. It uses the same locking
         * and orphan checks as the outer class, and its list methods mirror the outer ones for
         * PolicyEnforcementStatistics children.
         */
        private static final long serialVersionUID = 1L;
        
        public EnforcementPointImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Children are matched in the statistics namespace, while the name attribute below uses
         * the empty namespace, so it is an unqualified attribute.
         */
        private static final QName POLICYENFORCEMENTSTATISTICS_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "PolicyEnforcementStatistics");
        private static final QName NAME_QNAME = new QName("", "name");
        
        
        /**
         * Gets array of all "PolicyEnforcementStatistics" elements
         */
        public com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics[] getPolicyEnforcementStatisticsArray() {
            synchronized (monitor()) {
                check_orphaned();
                ArrayList targetList = new ArrayList();
                // Same snapshot pattern as the outer getter: the array is sized from the filled
                // list, so it is empty, not null, when there are no PolicyEnforcementStatistics
                // children.
                get_store().find_all_element_users(POLICYENFORCEMENTSTATISTICS_QNAME, targetList);
                com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics[] result = new com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "PolicyEnforcementStatistics" element
         */
        public com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics getPolicyEnforcementStatisticsArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics target = null;
                // Null from the store means there is no child at position i, and it is reported as
                // IndexOutOfBoundsException.
                target = (com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics)get_store().find_element_user(POLICYENFORCEMENTSTATISTICS_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "PolicyEnforcementStatistics" element
         */
        public int sizeOfPolicyEnforcementStatisticsArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts only PolicyEnforcementStatistics children of this EnforcementPoint, not
                // those under sibling EnforcementPoints.
                return get_store().count_elements(POLICYENFORCEMENTSTATISTICS_QNAME);
            }
        }
        
        /**
         * Sets array of all "PolicyEnforcementStatistics" element
         */
        public void setPolicyEnforcementStatisticsArray(com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics[] policyEnforcementStatisticsArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replaces the whole PolicyEnforcementStatistics list with the given array's
                // contents, in order.
                arraySetterHelper(policyEnforcementStatisticsArray, POLICYENFORCEMENTSTATISTICS_QNAME);
            }
        }
        
        /**
         * Sets ith "PolicyEnforcementStatistics" element
         */
        public void setPolicyEnforcementStatisticsArray(int i, com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics policyEnforcementStatistics) {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics target = null;
                // Requires an existing child at i; set copies the argument's content into it.
                target = (com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics)get_store().find_element_user(POLICYENFORCEMENTSTATISTICS_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(policyEnforcementStatistics);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "PolicyEnforcementStatistics" element
         */
        public com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics insertNewPolicyEnforcementStatistics(int i) {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics target = null;
                // Creates the new empty child at position i, ahead of the element previously
                // there.
                target = (com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics)get_store().insert_element_user(POLICYENFORCEMENTSTATISTICS_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "PolicyEnforcementStatistics" element
         */
        public com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics addNewPolicyEnforcementStatistics() {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics target = null;
                // Appends after the last PolicyEnforcementStatistics child and returns the empty
                // node for the caller to fill.
                target = (com.oblenia.schemas.soi.statistics.PolicyEnforcementStatisticsDocument.PolicyEnforcementStatistics)get_store().add_element_user(POLICYENFORCEMENTSTATISTICS_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "PolicyEnforcementStatistics" element
         */
        public void removePolicyEnforcementStatistics(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Deletes by position, and later children's indexes drop by one.
                get_store().remove_element(POLICYENFORCEMENTSTATISTICS_QNAME, i);
            }
        }
        
        /**
         * Gets the "name" attribute
         */
        public com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum getName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // An absent attribute gives null here rather than an exception, so callers must
                // check for it. When the attribute is present, the value object converts its text
                // to an enumeration constant, which is narrowed to EnforcementPoints.Enum.
                target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
                if (target == null) {
                    return null;
                }
                return (com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "name" attribute
         */
        public com.oblenia.schemas.soi.statistics.EnforcementPoints xgetName() {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.EnforcementPoints target = null;
                // Returns the attribute's typed XML value, or null if the attribute is not
                // present.
                target = (com.oblenia.schemas.soi.statistics.EnforcementPoints)get_store().find_attribute_user(NAME_QNAME);
                return target;
            }
        }
        
        /**
         * Sets the "name" attribute
         */
        public void setName(com.oblenia.schemas.soi.statistics.EnforcementPoints.Enum name) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create: the attribute is added only when missing, so repeated calls
                // overwrite a single name attribute instead of adding another.
                target = (SimpleValue)get_store().find_attribute_user(NAME_QNAME);
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(NAME_QNAME);
                }
                target.setEnumValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" attribute
         */
        public void xsetName(com.oblenia.schemas.soi.statistics.EnforcementPoints name) {
            synchronized (monitor()) {
                check_orphaned();
                com.oblenia.schemas.soi.statistics.EnforcementPoints target = null;
                // Same find-or-create as setName, but set copies the whole typed XML value rather
                // than just an enumeration constant.
                target = (com.oblenia.schemas.soi.statistics.EnforcementPoints)get_store().find_attribute_user(NAME_QNAME);
                if (target == null) {
                    target = (com.oblenia.schemas.soi.statistics.EnforcementPoints)get_store().add_attribute_user(NAME_QNAME);
                }
                target.set(name);
            }
        }
    }
}
