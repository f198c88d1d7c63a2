/*
 * Wraps a document whose single root element is Service, using the XmlBeans store under the shared
 * monitor() lock. The getter returns the first Service child or null, the setter copies content
 * into that child after creating it if needed, and addNewService always appends a new one.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.ServiceDocument;
import com.oblenia.schemas.soi.statistics.ServiceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ServiceDocumentImpl extends XmlComplexContentImpl implements ServiceDocument
{
  private static final long serialVersionUID = 1L;

  public ServiceDocumentImpl(final SchemaType sType)
  {
    super(sType);
  }

  private static final QName SERVICE$0 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                                   "Service");

  public ServiceType getService()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServiceType target = null;
      target = (ServiceType)get_store().find_element_user(SERVICE$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }

  /**
   * Find-or-append keeps a single Service root when this is called repeatedly.
   */
  public void setService(final ServiceType service)
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServiceType target = null;
      target = (ServiceType)get_store().find_element_user(SERVICE$0, 0);
      if (target == null)
      {
        target = (ServiceType)get_store()
            .add_element_user(SERVICE$0);
      }
      target.set(service);
    }
  }

  /**
   * Appends without checking, so calling it after setService or twice leaves two Service elements,
   * and getService returns only the first.
   */
  public ServiceType addNewService()
  {
    synchronized (monitor())
    {
      check_orphaned();
      ServiceType target = null;
      target = (ServiceType)get_store().add_element_user(SERVICE$0);
      return target;
    }
  }
}
