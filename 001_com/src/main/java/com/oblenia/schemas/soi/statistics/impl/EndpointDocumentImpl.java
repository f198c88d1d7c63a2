/*
 * Wraps a document whose content is one Endpoint element, reached through the XMLBeans store. The
 * getter reads the first Endpoint child, the setter finds or creates it and then sets its content,
 * and addNewEndpoint appends a fresh one. Each method first takes the lock from monitor() and
 * checks that the object is still attached, so calls on the same document do not interleave.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.EndpointDocument;
import com.oblenia.schemas.soi.statistics.EndpointType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Endpoint element.
 *
 * This is a complex type.
 */
public class EndpointDocumentImpl extends XmlComplexContentImpl implements EndpointDocument
{
  private static final long serialVersionUID = 1L;
  
  public EndpointDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Store lookups match both the namespace and the local name of this name.
   */
  private static final QName ENDPOINT$0 = (QName) new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Endpoint");
  
  
  /**
   * Gets the "Endpoint" element
   */
  public EndpointType getEndpoint()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      EndpointType target = null;
      target = (EndpointType) this.get_store().find_element_user(EndpointDocumentImpl.ENDPOINT$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "Endpoint" element
   */
  public void setEndpoint(EndpointType endpoint)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      EndpointType target = null;
      target = (EndpointType) this.get_store().find_element_user(EndpointDocumentImpl.ENDPOINT$0, 0);
      if (target == null)
      {
        target = (EndpointType) this.get_store().add_element_user(EndpointDocumentImpl.ENDPOINT$0);
      }
      target.set(endpoint);
    }
  }
  
  /**
   * Appends and returns a new empty "Endpoint" element
   */
  public EndpointType addNewEndpoint()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      EndpointType target = null;
      // Appends even when an Endpoint already exists, so getEndpoint and setEndpoint keep working
      // on the first one at index 0.
      target = (EndpointType) this.get_store().add_element_user(EndpointDocumentImpl.ENDPOINT$0);
      return target;
    }
  }
}
