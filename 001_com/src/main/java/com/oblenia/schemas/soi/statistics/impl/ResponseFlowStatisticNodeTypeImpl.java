/*
 * Extends the flow-statistic node with one optional ErrorFlow child, itself a flow-statistic node.
 * The child can be read, tested for presence, set by copying a value in, appended empty or
 * removed. Each accessor checks that the object is still attached and holds the document's monitor
 * while it works on the XMLBeans store.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.ResponseFlowStatisticNodeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML ResponseFlowStatisticNodeType.
 *
 * This is a complex type.
 */
public class ResponseFlowStatisticNodeTypeImpl extends BasicFlowStatisticNodeTypeImpl implements ResponseFlowStatisticNodeType
{
    private static final long serialVersionUID = 1L;
    
    public ResponseFlowStatisticNodeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName ERROR_FLOW_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "ErrorFlow");
    
    /**
     * Gets the "ErrorFlow" element
     */
    public com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType getErrorFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType target = null;
            // Returns the first ErrorFlow child, or null when the node has none.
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
            // Presence is a count test, so any number of ErrorFlow children above zero reads as
            // true.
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
                // Adds the child only when it is missing, keeping a single ErrorFlow; the given
                // value is then copied into it.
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
            // Always appends; if an ErrorFlow already exists, the node ends up with two, and the
            // other accessors use the first.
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
            // Removes the child at index 0 only.
            get_store().remove_element(ERROR_FLOW_QNAME, 0);
        }
    }
}
