/*
 * Extends the basic statistic node with a repeatable list of TargetStatistic children, kept in
 * document order in the XMLBeans store. The list can be read whole or by index, counted, replaced
 * whole, overwritten at one index, grown by insert or append, and shrunk by index. Each accessor
 * checks that the object is still attached and holds the document's monitor, so a count read in
 * one call can change before the next call unless the caller holds that lock too.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.RouteStatisticNodeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML RouteStatisticNodeType.
 *
 * This is a complex type.
 */
public class RouteStatisticNodeTypeImpl extends BasicStatisticNodeTypeImpl implements RouteStatisticNodeType
{
    private static final long serialVersionUID = 1L;
    
    public RouteStatisticNodeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Children are matched on this namespace and the local name together.
     */
    private static final QName TARGET_STATISTIC_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TargetStatistic");
    
    /**
     * Gets array of all "TargetStatistic" elements
     */
    public com.oblenia.schemas.soi.statistics.TargetStatisticType[] getTargetStatisticArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers every TargetStatistic child in document order; with none present the result
            // is a zero-length array.
            get_store().find_all_element_users(TARGET_STATISTIC_QNAME, targetList);
            com.oblenia.schemas.soi.statistics.TargetStatisticType[] result = new com.oblenia.schemas.soi.statistics.TargetStatisticType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "TargetStatistic" element
     */
    public com.oblenia.schemas.soi.statistics.TargetStatisticType getTargetStatisticArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.TargetStatisticType target = null;
            // A null result means index i is past the last child; for example, with three
            // children, i = 3 throws IndexOutOfBoundsException.
            target = (com.oblenia.schemas.soi.statistics.TargetStatisticType)get_store().find_element_user(TARGET_STATISTIC_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TargetStatistic" element
     */
    public int sizeOfTargetStatisticArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the current number of TargetStatistic children, which bounds the valid indices
            // as 0 to count minus 1.
            return get_store().count_elements(TARGET_STATISTIC_QNAME);
        }
    }
    
    /**
     * Sets array of all "TargetStatistic" element
     */
    public void setTargetStatisticArray(com.oblenia.schemas.soi.statistics.TargetStatisticType[] targetStatisticArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the children match the given array element for element, adding or removing
            // children so that the count equals the array's length.
            arraySetterHelper(targetStatisticArray, TARGET_STATISTIC_QNAME);
        }
    }
    
    /**
     * Sets ith "TargetStatistic" element
     */
    public void setTargetStatisticArray(int i, com.oblenia.schemas.soi.statistics.TargetStatisticType targetStatistic)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.TargetStatisticType target = null;
            target = (com.oblenia.schemas.soi.statistics.TargetStatisticType)get_store().find_element_user(TARGET_STATISTIC_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given value's content over the existing child at i; this never grows the
            // list.
            target.set(targetStatistic);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TargetStatistic" element
     */
    public com.oblenia.schemas.soi.statistics.TargetStatisticType insertNewTargetStatistic(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.TargetStatisticType target = null;
            // Shifts later children up by one; inserting at 0 into a list of two makes the old
            // first child index 1.
            target = (com.oblenia.schemas.soi.statistics.TargetStatisticType)get_store().insert_element_user(TARGET_STATISTIC_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TargetStatistic" element
     */
    public com.oblenia.schemas.soi.statistics.TargetStatisticType addNewTargetStatistic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.TargetStatisticType target = null;
            // Appends after the last TargetStatistic and returns the empty node, which the caller
            // then fills in.
            target = (com.oblenia.schemas.soi.statistics.TargetStatisticType)get_store().add_element_user(TARGET_STATISTIC_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "TargetStatistic" element
     */
    public void removeTargetStatistic(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one, so removing index 0 from a list of three leaves
            // the old index 1 at index 0.
            get_store().remove_element(TARGET_STATISTIC_QNAME, i);
        }
    }
}
