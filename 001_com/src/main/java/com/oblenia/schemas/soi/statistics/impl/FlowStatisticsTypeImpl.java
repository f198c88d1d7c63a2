/*
 * Holds a statistics block with two single children, RequestFlow and ResponseFlow, each a complex
 * node reached through the XMLBeans store under the shared monitor() lock after an orphan check.
 * For each child, the getter returns the first occurrence or null, and the setter finds or creates
 * the child and then sets its content. The addNew method appends an empty child for the caller to
 * fill. The two children are independent, so setting or adding one never touches the other.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.FlowStatisticsType;
import com.oblenia.schemas.soi.statistics.RequestFlowStatisticNodeType;
import com.oblenia.schemas.soi.statistics.ResponseFlowStatisticNodeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML FlowStatisticsType.
 *
 * This is a complex type.
 */
public class FlowStatisticsTypeImpl extends XmlComplexContentImpl implements FlowStatisticsType
{
  private static final long serialVersionUID = 1L;
  
  public FlowStatisticsTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName REQUESTFLOW$0 = (QName) new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "RequestFlow");
  /**
   * Both names share the statistics namespace, and lookups match the namespace and local part
   * together.
   */
  private static final QName RESPONSEFLOW$2 = (QName) new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "ResponseFlow");
  
  
  /**
   * Gets the "RequestFlow" element
   */
  public RequestFlowStatisticNodeType getRequestFlow()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      RequestFlowStatisticNodeType target = null;
      // Index 0 selects the first RequestFlow, and an empty block returns null here instead of
      // throwing.
      target = (RequestFlowStatisticNodeType) this.get_store().find_element_user(FlowStatisticsTypeImpl.REQUESTFLOW$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "RequestFlow" element
   */
  public void setRequestFlow(RequestFlowStatisticNodeType requestFlow)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      RequestFlowStatisticNodeType target = null;
      target = (RequestFlowStatisticNodeType) this.get_store().find_element_user(FlowStatisticsTypeImpl.REQUESTFLOW$0, 0);
      // Creating the child on demand lets setRequestFlow fill an empty block; an existing first
      // RequestFlow has its content replaced in place.
      if (target == null)
      {
        target = (RequestFlowStatisticNodeType) this.get_store().add_element_user(FlowStatisticsTypeImpl.REQUESTFLOW$0);
      }
      target.set(requestFlow);
    }
  }
  
  /**
   * Appends and returns a new empty "RequestFlow" element
   */
  public RequestFlowStatisticNodeType addNewRequestFlow()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      RequestFlowStatisticNodeType target = null;
      // Appends even if a RequestFlow exists, after which getRequestFlow still returns the first
      // one.
      target = (RequestFlowStatisticNodeType) this.get_store().add_element_user(FlowStatisticsTypeImpl.REQUESTFLOW$0);
      return target;
    }
  }
  
  /**
   * Gets the "ResponseFlow" element
   */
  public ResponseFlowStatisticNodeType getResponseFlow()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      ResponseFlowStatisticNodeType target = null;
      target = (ResponseFlowStatisticNodeType) this.get_store().find_element_user(FlowStatisticsTypeImpl.RESPONSEFLOW$2, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "ResponseFlow" element
   */
  public void setResponseFlow(ResponseFlowStatisticNodeType responseFlow)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      ResponseFlowStatisticNodeType target = null;
      target = (ResponseFlowStatisticNodeType) this.get_store().find_element_user(FlowStatisticsTypeImpl.RESPONSEFLOW$2, 0);
      // Uses the same find-or-create as setRequestFlow, applied to ResponseFlow only.
      if (target == null)
      {
        target = (ResponseFlowStatisticNodeType) this.get_store().add_element_user(FlowStatisticsTypeImpl.RESPONSEFLOW$2);
      }
      target.set(responseFlow);
    }
  }
  
  /**
   * Appends and returns a new empty "ResponseFlow" element
   */
  public ResponseFlowStatisticNodeType addNewResponseFlow()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      ResponseFlowStatisticNodeType target = null;
      // Each call appends another empty ResponseFlow and returns that child for the caller to
      // populate.
      target = (ResponseFlowStatisticNodeType) this.get_store().add_element_user(FlowStatisticsTypeImpl.RESPONSEFLOW$2);
      return target;
    }
  }
}
