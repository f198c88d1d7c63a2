/*
 * Gives typed read and write access to a clientStats element: five repeating child lists of
 * transport, message, rate-limit, SLA and flow statistics, plus a clientKey string attribute.
 * Every accessor works on the store inherited from the Apache XMLBeans complex-content base class,
 * keyed by one of the static qualified names, so the XML tree is the only state and all methods
 * share it. Each method first takes the lock from monitor() and then calls check_orphaned() before
 * touching get_store(), which keeps calls from different threads from interleaving. Each child
 * list is addressed by a zero-based index counted within that list alone, and an indexed set only
 * replaces an existing child, so a list grows through insert, add or the whole-array setter.
 */
package com.oblenia.schemas.soi.statistics.impl;

/**
 * An XML clientStats element.
 *
 * This is a complex type.
 */
public class ClientStatsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.ClientStats
{
    /**
     * Fixed serialization version; changing it makes previously serialized instances of this class
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the superclass unchanged; all element and attribute data lives in
     * the inherited store, none in instance fields here.
     */
    public ClientStatsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names used as keys into the store; the five element names share one statistics
     * namespace, and each accessor group uses exactly one of them, so pairing a method with the
     * wrong constant would silently read or write a different child list.
     */
    private static final javax.xml.namespace.QName TRANSPORTSTATISTICS$0 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TransportStatistics");
    private static final javax.xml.namespace.QName MESSAGESTATISTICS$2 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "MessageStatistics");
    private static final javax.xml.namespace.QName RATELIMITSTATISTICS$4 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "RateLimitStatistics");
    private static final javax.xml.namespace.QName SLASTATISTICS$6 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "SLAStatistics");
    private static final javax.xml.namespace.QName FLOWSTATISTICS$8 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "FlowStatistics");
    /**
     * The clientKey attribute uses the empty namespace, as unqualified attributes do; giving it
     * the element namespace would make find_attribute_user miss the attribute in existing
     * documents.
     */
    private static final javax.xml.namespace.QName CLIENTKEY$10 = 
        new javax.xml.namespace.QName("", "clientKey");
    
    
    /**
     * Gets array of all "TransportStatistics" elements
     */
    public com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics[] getTransportStatisticsArray()
    {
        // Holding the monitor() lock across the whole collect-and-copy keeps another thread from
        // adding or removing TransportStatistics children between gathering the list and sizing
        // the array.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its document, for
            // example after its parent removed it, so no accessor runs against a store it no
            // longer belongs to.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // find_all_element_users appends every TransportStatistics child to the list in
            // document order; children with any other name are skipped.
            get_store().find_all_element_users(TRANSPORTSTATISTICS$0, targetList);
            // The array is sized from the list so toArray fills it in place; with no matching
            // children the result is a zero-length array, not null. The array is new on each call,
            // so reordering or nulling its slots does not change the XML.
            com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics[] result = new com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "TransportStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics getTransportStatisticsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics target = null;
            // find_element_user yields null when i is at or past the count, and that is turned
            // into IndexOutOfBoundsException; with two TransportStatistics children, i of 0 and 1
            // succeed and 2 throws.
            target = (com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics)get_store().find_element_user(TRANSPORTSTATISTICS$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TransportStatistics" element
     */
    public int sizeOfTransportStatisticsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children with this name, so the result bounds every indexed
            // TransportStatistics method: a count of 3 allows i from 0 to 2.
            return get_store().count_elements(TRANSPORTSTATISTICS$0);
        }
    }
    
    /**
     * Sets array of all "TransportStatistics" element
     */
    public void setTransportStatisticsArray(com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics[] transportStatisticsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the number of TransportStatistics children match the array
            // length, adding or removing children as needed, and sets each remaining child from
            // the entry at the same position.
            arraySetterHelper(transportStatisticsArray, TRANSPORTSTATISTICS$0);
        }
    }
    
    /**
     * Sets ith "TransportStatistics" element
     */
    public void setTransportStatisticsArray(int i, com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics transportStatistics)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics)get_store().find_element_user(TRANSPORTSTATISTICS$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's content into the existing child, so the child keeps its
            // position and the passed object stays separate from this document.
            target.set(transportStatistics);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TransportStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics insertNewTransportStatistics(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics target = null;
            // The new empty child goes before the one currently at i, pushing later ones up by
            // one: inserting at 1 into [A, B] gives [A, new, B]. The returned object is live, so
            // values set on it land in the document.
            target = (com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics)get_store().insert_element_user(TRANSPORTSTATISTICS$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TransportStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics addNewTransportStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics target = null;
            // Appends after the last TransportStatistics child; the returned element is empty, so
            // the caller must fill it in.
            target = (com.oblenia.schemas.soi.statistics.TransportStatisticsDocument.TransportStatistics)get_store().add_element_user(TRANSPORTSTATISTICS$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "TransportStatistics" element
     */
    public void removeTransportStatistics(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one, so removing several by ascending index skips
            // elements; remove from the highest index downward instead.
            get_store().remove_element(TRANSPORTSTATISTICS$0, i);
        }
    }
    
    /**
     * Gets array of all "MessageStatistics" elements
     */
    public com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics[] getMessageStatisticsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MESSAGESTATISTICS$2, targetList);
            com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics[] result = new com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "MessageStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics getMessageStatisticsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics target = null;
            // Indexes count MessageStatistics children only: in an element holding one
            // TransportStatistics followed by two MessageStatistics, i of 0 returns the first
            // MessageStatistics, not the TransportStatistics.
            target = (com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics)get_store().find_element_user(MESSAGESTATISTICS$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "MessageStatistics" element
     */
    public int sizeOfMessageStatisticsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is independent of the other statistics kinds, so checking it before an
            // indexed MessageStatistics call avoids the IndexOutOfBoundsException thrown for a
            // missing child.
            return get_store().count_elements(MESSAGESTATISTICS$2);
        }
    }
    
    /**
     * Sets array of all "MessageStatistics" element
     */
    public void setMessageStatisticsArray(com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics[] messageStatisticsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Passing a zero-length array removes every MessageStatistics child, since the helper
            // brings the child count down to the array length.
            arraySetterHelper(messageStatisticsArray, MESSAGESTATISTICS$2);
        }
    }
    
    /**
     * Sets ith "MessageStatistics" element
     */
    public void setMessageStatisticsArray(int i, com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics messageStatistics)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics)get_store().find_element_user(MESSAGESTATISTICS$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The child found at i is overwritten in place; neither the count nor the order of
            // MessageStatistics children changes.
            target.set(messageStatistics);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "MessageStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics insertNewMessageStatistics(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics)get_store().insert_element_user(MESSAGESTATISTICS$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "MessageStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics addNewMessageStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.MessageStatisticsDocument.MessageStatistics)get_store().add_element_user(MESSAGESTATISTICS$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "MessageStatistics" element
     */
    public void removeMessageStatistics(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing a MessageStatistics child leaves the indexes of the other kinds untouched,
            // because each kind is numbered separately.
            get_store().remove_element(MESSAGESTATISTICS$2, i);
        }
    }
    
    /**
     * Gets array of all "RateLimitStatistics" elements
     */
    public com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics[] getRateLimitStatisticsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RATELIMITSTATISTICS$4, targetList);
            com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics[] result = new com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics[targetList.size()];
            targetList.toArray(result);
            // Each call gathers a fresh snapshot; RateLimitStatistics children added or removed
            // after it returns are not reflected in an array already handed out.
            return result;
        }
    }
    
    /**
     * Gets ith "RateLimitStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics getRateLimitStatisticsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics)get_store().find_element_user(RATELIMITSTATISTICS$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RateLimitStatistics" element
     */
    public int sizeOfRateLimitStatisticsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RATELIMITSTATISTICS$4);
        }
    }
    
    /**
     * Sets array of all "RateLimitStatistics" element
     */
    public void setRateLimitStatisticsArray(com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics[] rateLimitStatisticsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole replacement runs inside the monitor() lock, and every reader here takes
            // the same lock, so no accessor of this object sees a RateLimitStatistics list that is
            // half old and half new.
            arraySetterHelper(rateLimitStatisticsArray, RATELIMITSTATISTICS$4);
        }
    }
    
    /**
     * Sets ith "RateLimitStatistics" element
     */
    public void setRateLimitStatisticsArray(int i, com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics rateLimitStatistics)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics)get_store().find_element_user(RATELIMITSTATISTICS$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(rateLimitStatistics);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RateLimitStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics insertNewRateLimitStatistics(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics)get_store().insert_element_user(RATELIMITSTATISTICS$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RateLimitStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics addNewRateLimitStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument.RateLimitStatistics)get_store().add_element_user(RATELIMITSTATISTICS$4);
            // Returning the new child instead of taking a value lets the caller build nested
            // content directly, avoiding the copy that the indexed setter makes.
            return target;
        }
    }
    
    /**
     * Removes the ith "RateLimitStatistics" element
     */
    public void removeRateLimitStatistics(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RATELIMITSTATISTICS$4, i);
        }
    }
    
    /**
     * Gets array of all "SLAStatistics" elements
     */
    public com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics[] getSLAStatisticsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SLASTATISTICS$6, targetList);
            com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics[] result = new com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SLAStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics getSLAStatisticsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics target = null;
            // On success the returned object is the live child, so changes made through it alter
            // the document directly, unlike the copying indexed setter below.
            target = (com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics)get_store().find_element_user(SLASTATISTICS$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SLAStatistics" element
     */
    public int sizeOfSLAStatisticsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SLASTATISTICS$6);
        }
    }
    
    /**
     * Sets array of all "SLAStatistics" element
     */
    public void setSLAStatisticsArray(com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics[] slaStatisticsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(slaStatisticsArray, SLASTATISTICS$6);
        }
    }
    
    /**
     * Sets ith "SLAStatistics" element
     */
    public void setSLAStatisticsArray(int i, com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics slaStatistics)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics)get_store().find_element_user(SLASTATISTICS$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(slaStatistics);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SLAStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics insertNewSLAStatistics(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics)get_store().insert_element_user(SLASTATISTICS$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SLAStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics addNewSLAStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.SLAStatisticsDocument.SLAStatistics)get_store().add_element_user(SLASTATISTICS$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "SLAStatistics" element
     */
    public void removeSLAStatistics(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SLASTATISTICS$6, i);
        }
    }
    
    /**
     * Gets array of all "FlowStatistics" elements
     */
    public com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics[] getFlowStatisticsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FLOWSTATISTICS$8, targetList);
            com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics[] result = new com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "FlowStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics getFlowStatisticsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics target = null;
            // Lookup is by position among FlowStatistics children alone; an element with no
            // FlowStatistics throws for every i, including 0.
            target = (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics)get_store().find_element_user(FLOWSTATISTICS$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "FlowStatistics" element
     */
    public int sizeOfFlowStatisticsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FLOWSTATISTICS$8);
        }
    }
    
    /**
     * Sets array of all "FlowStatistics" element
     */
    public void setFlowStatisticsArray(com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics[] flowStatisticsArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(flowStatisticsArray, FLOWSTATISTICS$8);
        }
    }
    
    /**
     * Sets ith "FlowStatistics" element
     */
    public void setFlowStatisticsArray(int i, com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics flowStatistics)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics)get_store().find_element_user(FLOWSTATISTICS$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(flowStatistics);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "FlowStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics insertNewFlowStatistics(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics)get_store().insert_element_user(FLOWSTATISTICS$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "FlowStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics addNewFlowStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics target = null;
            target = (com.oblenia.schemas.soi.statistics.FlowStatisticsDocument.FlowStatistics)get_store().add_element_user(FLOWSTATISTICS$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "FlowStatistics" element
     */
    public void removeFlowStatistics(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Indexes are resolved at call time, so after removing i the child formerly at i + 1
            // is reached at i.
            get_store().remove_element(FLOWSTATISTICS$8, i);
        }
    }
    
    /**
     * Gets the "clientKey" attribute
     */
    public java.lang.String getClientKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user returns null when the element has no clientKey, and that absence
            // is reported as a null string rather than an exception, unlike the indexed element
            // getters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CLIENTKEY$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "clientKey" attribute
     */
    public org.apache.xmlbeans.XmlString xgetClientKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CLIENTKEY$10);
            // Returns the live attribute object, or null when it is absent; reading never creates
            // the attribute.
            return target;
        }
    }
    
    /**
     * Sets the "clientKey" attribute
     */
    public void setClientKey(java.lang.String clientKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up before adding keeps clientKey single: the first set creates the
            // attribute, and later calls overwrite that same one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CLIENTKEY$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CLIENTKEY$10);
            }
            target.setStringValue(clientKey);
        }
    }
    
    /**
     * Sets (as xml) the "clientKey" attribute
     */
    public void xsetClientKey(org.apache.xmlbeans.XmlString clientKey)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create order as setClientKey, so mixing the string and XmlString
            // setters still leaves one clientKey attribute.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(CLIENTKEY$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(CLIENTKEY$10);
            }
            // set copies the given XmlString's value into the attribute, leaving the argument
            // unattached to this element.
            target.set(clientKey);
        }
    }
}
