/*
 * Extends the flow-statistic node with two optional single children: a route-statistic node and an
 * error-flow node. Each child has a getter that returns null when it is absent, an isSet test
 * based on a count, a find-or-create setter that copies a value in, an addNew that appends a fresh
 * empty child, and an unset that removes the first one. Every accessor works on the XMLBeans store
 * while holding the document's monitor, after first checking that the object is still attached.
 * Any other content of the node is handled by the superclass.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML RequestFlowStatisticNodeType.
 *
 * This is a complex type.
 */
public class RequestFlowStatisticNodeTypeImpl extends BasicFlowStatisticNodeTypeImpl implements RequestFlowStatisticNodeType
{
    private static final long serialVersionUID = 1L;
    
    public RequestFlowStatisticNodeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names share one namespace, and the store matches children on namespace and local name
     * together.
     */
    private static final QName ROUTE_STATISTIC_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "RouteStatistic");
    private static final QName ERROR_FLOW_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "ErrorFlow");
    
    /**
     * Gets the "RouteStatistic" element
     */
    public com.oblenia.schemas.soi.statistics.RouteStatisticNodeType getRouteStatistic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.RouteStatisticNodeType target = null;
            // Reads the first RouteStatistic child; when there is none, the result is null.
            target = (com.oblenia.schemas.soi.statistics.RouteStatisticNodeType)get_store().find_element_user(ROUTE_STATISTIC_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RouteStatistic" element
     */
    public boolean isSetRouteStatistic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, including the case where addNew has been called more
            // than once.
            return get_store().count_elements(ROUTE_STATISTIC_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "RouteStatistic" element
     */
    public void setRouteStatistic(com.oblenia.schemas.soi.statistics.RouteStatisticNodeType routeStatistic)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.RouteStatisticNodeType target = null;
            target = (com.oblenia.schemas.soi.statistics.RouteStatisticNodeType)get_store().find_element_user(ROUTE_STATISTIC_QNAME, 0);
            // Reuses the first existing child, so repeated sets never add a second RouteStatistic.
            if (target == null)
            {
                target = (com.oblenia.schemas.soi.statistics.RouteStatisticNodeType)get_store().add_element_user(ROUTE_STATISTIC_QNAME);
            }
            target.set(routeStatistic);
        }
    }
    
    /**
     * Appends and returns a new empty "RouteStatistic" element
     */
    public com.oblenia.schemas.soi.statistics.RouteStatisticNodeType addNewRouteStatistic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.RouteStatisticNodeType target = null;
            // Appends without looking for an existing child; if one is already present, this adds
            // a second, while get, set and unset keep working on the first.
            target = (com.oblenia.schemas.soi.statistics.RouteStatisticNodeType)get_store().add_element_user(ROUTE_STATISTIC_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "RouteStatistic" element
     */
    public void unsetRouteStatistic()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; any further RouteStatistic children remain.
            get_store().remove_element(ROUTE_STATISTIC_QNAME, 0);
        }
    }
    
    /**
     * Gets the "ErrorFlow" element
     */
    public com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType getErrorFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType target = null;
            // Reads the first ErrorFlow child, or null when there is none.
            target = (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType)get_store().find_element_user(ERROR_FLOW_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ErrorFlow" element
     */
    public boolean isSetErrorFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ERROR_FLOW_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "ErrorFlow" element
     */
    public void setErrorFlow(com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType errorFlow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType target = null;
            target = (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType)get_store().find_element_user(ERROR_FLOW_QNAME, 0);
            if (target == null)
            {
                // Creates the ErrorFlow child only when none exists, then copies errorFlow's
                // content into it.
                target = (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType)get_store().add_element_user(ERROR_FLOW_QNAME);
            }
            target.set(errorFlow);
        }
    }
    
    /**
     * Appends and returns a new empty "ErrorFlow" element
     */
    public com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType addNewErrorFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType target = null;
            target = (com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType)get_store().add_element_user(ERROR_FLOW_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "ErrorFlow" element
     */
    public void unsetErrorFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first ErrorFlow child, leaving any later duplicates in place.
            get_store().remove_element(ERROR_FLOW_QNAME, 0);
        }
    }
}
