/*
 * Backs an XML complex value holding rate-limit statistics: a timestamp, two message counters and
 * a repeatable list of per-service-class entries. Each entry is the nested ServiceClassImpl, which
 * has its own two counters and a type attribute. No Java fields hold the data. Every accessor
 * locks the document's monitor, checks that the object is still attached, and then reads or writes
 * child nodes in the XMLBeans store by qualified name. Plain getters convert the node to a Java
 * value and fall back to null or 0 when it is missing, while the x-prefixed variants return the
 * live XML node itself.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.RateLimitStatisticsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML RateLimitStatisticsType.
 *
 * This is a complex type.
 */
public class RateLimitStatisticsTypeImpl extends XmlComplexContentImpl implements RateLimitStatisticsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that describes this element's content model and passes it to the
     * base class, which uses it to type the children the store creates.
     */
    public RateLimitStatisticsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Children are matched on namespace and local name together, so an element called TimeInstant
     * in any other namespace is not found by these lookups.
     */
    private static final QName TIME_INSTANT_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TimeInstant");
    private static final QName CONFORM_MESSAGES_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "ConformMessages");
    private static final QName EXCEED_MESSAGES_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "ExceedMessages");
    private static final QName SERVICE_CLASS_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "ServiceClass");
    
    /**
     * Gets the "TimeInstant" element
     */
    public java.util.Calendar getTimeInstant()
    {
        // All reads and writes go through the shared store, so each accessor holds the document's
        // monitor; without it, two concurrent setters could both see no child and each add one.
        synchronized (monitor())
        {
            // Fails fast if this object has been removed from its document, instead of reading or
            // writing a detached store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first TimeInstant child; any later ones are ignored by this getter
            // and by the setters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIME_INSTANT_QNAME, 0);
            if (target == null)
            {
                // A missing element yields null, which callers can tell apart from any real
                // timestamp.
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "TimeInstant" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetTimeInstant()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Returns the live node, or null when the element is absent; changes made through it
            // write straight into the document.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TIME_INSTANT_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "TimeInstant" element
     */
    public void setTimeInstant(java.util.Calendar timeInstant)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIME_INSTANT_QNAME, 0);
            // Find-then-add keeps the element single: the first call creates it, and later calls
            // overwrite the same node instead of appending another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TIME_INSTANT_QNAME);
            }
            target.setCalendarValue(timeInstant);
        }
    }
    
    /**
     * Sets (as xml) the "TimeInstant" element
     */
    public void xsetTimeInstant(org.apache.xmlbeans.XmlDateTime timeInstant)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(TIME_INSTANT_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(TIME_INSTANT_QNAME);
            }
            // set copies the given value into the existing node, so the caller's object stays
            // separate from this document.
            target.set(timeInstant);
        }
    }
    
    /**
     * Gets the "ConformMessages" element
     */
    public long getConformMessages()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFORM_MESSAGES_QNAME, 0);
            if (target == null)
            {
                // An absent element reads as 0, the same as a stored zero; use
                // xgetConformMessages, which returns null when absent, to tell the two apart.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "ConformMessages" element
     */
    public org.apache.xmlbeans.XmlLong xgetConformMessages()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Unlike the plain getter, this gives no default and returns null when ConformMessages
            // is missing.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(CONFORM_MESSAGES_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ConformMessages" element
     */
    public void setConformMessages(long conformMessages)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFORM_MESSAGES_QNAME, 0);
            // Creates the element only on first use, so calling this twice with 5 and then 7
            // leaves one element holding 7.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFORM_MESSAGES_QNAME);
            }
            target.setLongValue(conformMessages);
        }
    }
    
    /**
     * Sets (as xml) the "ConformMessages" element
     */
    public void xsetConformMessages(org.apache.xmlbeans.XmlLong conformMessages)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(CONFORM_MESSAGES_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(CONFORM_MESSAGES_QNAME);
            }
            target.set(conformMessages);
        }
    }
    
    /**
     * Gets the "ExceedMessages" element
     */
    public long getExceedMessages()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXCEED_MESSAGES_QNAME, 0);
            if (target == null)
            {
                // As with ConformMessages, a missing ExceedMessages element and a stored zero both
                // come back as 0.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "ExceedMessages" element
     */
    public org.apache.xmlbeans.XmlLong xgetExceedMessages()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(EXCEED_MESSAGES_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ExceedMessages" element
     */
    public void setExceedMessages(long exceedMessages)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXCEED_MESSAGES_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXCEED_MESSAGES_QNAME);
            }
            target.setLongValue(exceedMessages);
        }
    }
    
    /**
     * Sets (as xml) the "ExceedMessages" element
     */
    public void xsetExceedMessages(org.apache.xmlbeans.XmlLong exceedMessages)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(EXCEED_MESSAGES_QNAME, 0);
            if (target == null)
            {
                // Adds the element if absent, then copies the given XmlLong's value into it.
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(EXCEED_MESSAGES_QNAME);
            }
            target.set(exceedMessages);
        }
    }
    
    /**
     * Gets array of all "ServiceClass" elements
     */
    public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass[] getServiceClassArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every ServiceClass child in document order; with none present the result is
            // a zero-length array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SERVICE_CLASS_QNAME, targetList);
            // Sizing the array from the list lets toArray fill it in place and fixes the element
            // type of the result.
            com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass[] result = new com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ServiceClass" element
     */
    public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass getServiceClassArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass target = null;
            // A null result means there is no ServiceClass child at position i; for example, with
            // two children, i = 2 finds nothing and throws.
            target = (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass)get_store().find_element_user(SERVICE_CLASS_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ServiceClass" element
     */
    public int sizeOfServiceClassArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only ServiceClass children, without building the array that
            // getServiceClassArray returns.
            return get_store().count_elements(SERVICE_CLASS_QNAME);
        }
    }
    
    /**
     * Sets array of all "ServiceClass" element
     */
    public void setServiceClassArray(com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass[] serviceClassArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole run of ServiceClass children so that it matches the given array,
            // adding or removing children until the count equals the array's length.
            arraySetterHelper(serviceClassArray, SERVICE_CLASS_QNAME);
        }
    }
    
    /**
     * Sets ith "ServiceClass" element
     */
    public void setServiceClassArray(int i, com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass serviceClass)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass target = null;
            // Only overwrites a child that already exists; to grow the list use
            // insertNewServiceClass or addNewServiceClass, since an index equal to the current
            // count throws here.
            target = (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass)get_store().find_element_user(SERVICE_CLASS_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given entry's content into the existing child, so the caller's object is
            // not linked into this document.
            target.set(serviceClass);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ServiceClass" element
     */
    public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass insertNewServiceClass(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass target = null;
            // Later entries shift up by one; with three children, inserting at 1 moves the old
            // entry at index 1 to index 2.
            target = (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass)get_store().insert_element_user(SERVICE_CLASS_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ServiceClass" element
     */
    public com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass addNewServiceClass()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass target = null;
            // Appends after the last ServiceClass and returns the new empty node, which the caller
            // then fills in.
            target = (com.oblenia.schemas.soi.statistics.RateLimitStatisticsType.ServiceClass)get_store().add_element_user(SERVICE_CLASS_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "ServiceClass" element
     */
    public void removeServiceClass(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later entries shift down by one, so indices held from before the call point one
            // place further on.
            get_store().remove_element(SERVICE_CLASS_QNAME, i);
        }
    }
    /**
     * An XML ServiceClass.
     *
     * This is a complex type.
     */
    public static class ServiceClassImpl extends XmlComplexContentImpl implements RateLimitStatisticsType.ServiceClass
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Nested entry type: each instance is a single ServiceClass child of the outer element,
         * and its accessors work on that child's own content only.
         */
        public ServiceClassImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * These match the outer class's names, but lookups here search only this entry's children,
         * so per-class counters stay separate from the outer totals.
         */
        private static final QName CONFORM_MESSAGES_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "ConformMessages");
        private static final QName EXCEED_MESSAGES_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "ExceedMessages");
        /**
         * The attribute is unqualified, so it is looked up with an empty namespace, not with the
         * element namespace.
         */
        private static final QName TYPE_QNAME = new QName("", "type");
        
        /**
         * Gets the "ConformMessages" element
         */
        public long getConformMessages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFORM_MESSAGES_QNAME, 0);
                if (target == null)
                {
                    // An absent counter reads as 0, just as it does at the outer level.
                    return 0L;
                }
                return target.getLongValue();
            }
        }
        
        /**
         * Gets (as xml) the "ConformMessages" element
         */
        public org.apache.xmlbeans.XmlLong xgetConformMessages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(CONFORM_MESSAGES_QNAME, 0);
                return target;
            }
        }
        
        /**
         * Sets the "ConformMessages" element
         */
        public void setConformMessages(long conformMessages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFORM_MESSAGES_QNAME, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFORM_MESSAGES_QNAME);
                }
                target.setLongValue(conformMessages);
            }
        }
        
        /**
         * Sets (as xml) the "ConformMessages" element
         */
        public void xsetConformMessages(org.apache.xmlbeans.XmlLong conformMessages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(CONFORM_MESSAGES_QNAME, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(CONFORM_MESSAGES_QNAME);
                }
                target.set(conformMessages);
            }
        }
        
        /**
         * Gets the "ExceedMessages" element
         */
        public long getExceedMessages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXCEED_MESSAGES_QNAME, 0);
                if (target == null)
                {
                    // An absent ExceedMessages element reads as 0, as for ConformMessages.
                    return 0L;
                }
                return target.getLongValue();
            }
        }
        
        /**
         * Gets (as xml) the "ExceedMessages" element
         */
        public org.apache.xmlbeans.XmlLong xgetExceedMessages()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(EXCEED_MESSAGES_QNAME, 0);
                // Returns the live node, or null when this entry has no ExceedMessages child.
                return target;
            }
        }
        
        /**
         * Sets the "ExceedMessages" element
         */
        public void setExceedMessages(long exceedMessages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXCEED_MESSAGES_QNAME, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXCEED_MESSAGES_QNAME);
                }
                target.setLongValue(exceedMessages);
            }
        }
        
        /**
         * Sets (as xml) the "ExceedMessages" element
         */
        public void xsetExceedMessages(org.apache.xmlbeans.XmlLong exceedMessages)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLong target = null;
                target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(EXCEED_MESSAGES_QNAME, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(EXCEED_MESSAGES_QNAME);
                }
                target.set(exceedMessages);
            }
        }
        
        /**
         * Gets the "type" attribute
         */
        public java.lang.String getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // An attribute occurs at most once per element, so the lookup takes no index.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
                if (target == null)
                {
                    // A missing type attribute gives null rather than an empty string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "type" attribute
         */
        public org.apache.xmlbeans.XmlString xgetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE_QNAME);
                // Returns the live attribute node, or null when the attribute is absent.
                return target;
            }
        }
        
        /**
         * Sets the "type" attribute
         */
        public void setType(java.lang.String type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
                if (target == null)
                {
                    // Adds the attribute on first use; later calls overwrite the same attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE_QNAME);
                }
                target.setStringValue(type);
            }
        }
        
        /**
         * Sets (as xml) the "type" attribute
         */
        public void xsetType(org.apache.xmlbeans.XmlString type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE_QNAME);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TYPE_QNAME);
                }
                // Copies the given XmlString's value into this entry's attribute rather than
                // attaching the caller's object.
                target.set(type);
            }
        }
    }
}
