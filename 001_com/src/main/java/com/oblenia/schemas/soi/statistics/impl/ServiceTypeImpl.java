/*
 * Binds a service element that holds a repeating list of Endpoint children and a name attribute.
 * Endpoint methods use indexed store calls that fetch, replace, insert or remove by position among
 * the same-named children. The name attribute uses find-or-add the same way that element setters
 * do. All calls lock monitor() and check that the node is not orphaned.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.EndpointType;
import com.oblenia.schemas.soi.statistics.ServiceType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ServiceTypeImpl extends XmlComplexContentImpl implements ServiceType
{
  private static final long serialVersionUID = 1L;

  public ServiceTypeImpl(final SchemaType sType)
  {
    super(sType);
  }

  private static final QName ENDPOINT$0 = new QName(
      "http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
      "Endpoint");
  /**
   * The empty namespace marks name as an unqualified attribute rather than a child element.
   */
  private static final QName NAME$2 = new QName("", "name");

  /**
   * Builds a new array from the current children, so resizing the array does not change the store;
   * the elements themselves are live nodes.
   */
  public EndpointType[] getEndpointArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      final List targetList = new ArrayList();
      get_store().find_all_element_users(ENDPOINT$0, targetList);
      final EndpointType[] result = new EndpointType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Throws IndexOutOfBoundsException when no child sits at i, for example i = 2 with two
   * endpoints, rather than returning null.
   */
  public EndpointType getEndpointArray(final int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      EndpointType target = null;
      target = (EndpointType)get_store().find_element_user(
          ENDPOINT$0, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  public int sizeOfEndpointArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(ENDPOINT$0);
    }
  }

  public void setEndpointArray(final EndpointType[] endpointArray)
  {
    synchronized (monitor())
    {
      check_orphaned();
      arraySetterHelper(endpointArray, ENDPOINT$0);
    }
  }

  /**
   * Replaces only an existing endpoint; an index past the end throws instead of appending, so use
   * addNewEndpoint or insertNewEndpoint to grow the list.
   */
  public void setEndpointArray(final int i, final EndpointType endpoint)
  {
    synchronized (monitor())
    {
      check_orphaned();
      EndpointType target = null;
      target = (EndpointType)get_store().find_element_user(
          ENDPOINT$0, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      target.set(endpoint);
    }
  }

  /**
   * Creates an empty endpoint at position i and shifts later ones up: with three endpoints and i =
   * 1, the old index 1 becomes index 2.
   */
  public EndpointType insertNewEndpoint(final int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      EndpointType target = null;
      target = (EndpointType)get_store().insert_element_user(
          ENDPOINT$0, i);
      return target;
    }
  }

  public EndpointType addNewEndpoint()
  {
    synchronized (monitor())
    {
      check_orphaned();
      EndpointType target = null;
      target = (EndpointType)get_store().add_element_user(ENDPOINT$0);
      return target;
    }
  }

  public void removeEndpoint(final int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(ENDPOINT$0, i);
    }
  }

  /**
   * Reads the name attribute as text; null means the attribute is absent.
   */
  public String getName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(NAME$2);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlNMTOKEN xgetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlNMTOKEN target = null;
      target = (XmlNMTOKEN)get_store()
          .find_attribute_user(NAME$2);
      return target;
    }
  }

  public void setName(final String name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_attribute_user(NAME$2);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_attribute_user(NAME$2);
      }
      target.setStringValue(name);
    }
  }

  public void xsetName(final XmlNMTOKEN name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlNMTOKEN target = null;
      target = (XmlNMTOKEN)get_store().find_attribute_user(NAME$2);
      if (target == null)
      {
        target = (XmlNMTOKEN)get_store().add_attribute_user(NAME$2);
      }
      target.set(name);
    }
  }
}
