/*
 * Gives typed access to an endpoint entity's repeated Operation child elements and its unqualified
 * type attribute, on top of the inherited statistics-entity behaviour. Each accessor locks on
 * monitor(), checks that the object is not orphaned, and then asks the XMLBeans store for children
 * or attributes by qualified name. Indexed accessors address the i-th Operation in document order,
 * and whole-array accessors read or replace the full sequence. The type attribute has two views:
 * an enum value through SimpleValue, and the schema-typed EndpointTypeType object through the
 * x-prefixed methods.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.EndpointType;
import com.oblenia.schemas.soi.statistics.EndpointTypeType;
import com.oblenia.schemas.soi.statistics.OperationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML EndpointType.
 *
 * This is a complex type.
 */
public class EndpointTypeImpl extends com.oblenia.schemas.soi.statistics.impl.StatisticsEntityTypeImpl implements EndpointType
{
  private static final long serialVersionUID = 1L;
  
  public EndpointTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName OPERATION$0 = (QName) new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Operation");
  /**
   * The empty namespace makes type an unqualified attribute, so it is matched by its local name
   * alone.
   */
  private static final QName TYPE$2 = (QName) new QName("", "type");
  
  
  /**
   * Gets array of all "Operation" elements
   */
  public OperationType[] getOperationArray()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      // find_all_element_users fills the list in document order, and copying it into an exactly
      // sized array gives the caller a new array, of length 0 when no Operation exists.
      java.util.List targetList = new java.util.ArrayList();
      this.get_store().find_all_element_users(EndpointTypeImpl.OPERATION$0, targetList);
      OperationType[] result = new OperationType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }
  
  /**
   * Gets ith "Operation" element
   */
  public OperationType getOperationArray(int i)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      OperationType target = null;
      target = (OperationType) this.get_store().find_element_user(EndpointTypeImpl.OPERATION$0, i);
      // The store returns null for an index past the last Operation; for example, with two
      // Operations, i = 2 reaches here and throws.
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * Returns number of "Operation" element
   */
  public int sizeOfOperationArray()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      return this.get_store().count_elements(EndpointTypeImpl.OPERATION$0);
    }
  }
  
  /**
   * Sets array of all "Operation" element
   */
  public void setOperationArray(OperationType[] operationArray)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      // arraySetterHelper, inherited from the XMLBeans base, makes the Operation sequence match
      // the given array.
      this.arraySetterHelper(operationArray, EndpointTypeImpl.OPERATION$0);
    }
  }
  
  /**
   * Sets ith "Operation" element
   */
  public void setOperationArray(int i, OperationType operation)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      OperationType target = null;
      target = (OperationType) this.get_store().find_element_user(EndpointTypeImpl.OPERATION$0, i);
      // Unlike insertNewOperation, this never grows the list: it overwrites the content of an
      // existing slot and fails for a missing one.
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      target.set(operation);
    }
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "Operation" element
   */
  public OperationType insertNewOperation(int i)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      OperationType target = null;
      // Inserts at position i, ahead of the Operation that held that position; the new element
      // stays empty until the caller fills it.
      target = (OperationType) this.get_store().insert_element_user(EndpointTypeImpl.OPERATION$0, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "Operation" element
   */
  public OperationType addNewOperation()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      OperationType target = null;
      target = (OperationType) this.get_store().add_element_user(EndpointTypeImpl.OPERATION$0);
      return target;
    }
  }
  
  /**
   * Removes the ith "Operation" element
   */
  public void removeOperation(int i)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      this.get_store().remove_element(EndpointTypeImpl.OPERATION$0, i);
    }
  }
  
  /**
   * Gets the "type" attribute
   */
  public com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum getType()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) this.get_store().find_attribute_user(EndpointTypeImpl.TYPE$2);
      // An absent attribute gives null, which is distinct from every enum value.
      if (target == null)
      {
        return null;
      }
      // getEnumValue maps the stored text to its EndpointTypeType.Enum constant, and the cast
      // narrows the generic enum base type.
      return (com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum) target.getEnumValue();
    }
  }
  
  /**
   * Gets (as xml) the "type" attribute
   */
  public EndpointTypeType xgetType()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      EndpointTypeType target = null;
      target = (EndpointTypeType) this.get_store().find_attribute_user(EndpointTypeImpl.TYPE$2);
      // There is no null check, so this returns null when the attribute is absent, as getType
      // does.
      return target;
    }
  }
  
  /**
   * Sets the "type" attribute
   */
  public void setType(com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum type)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) this.get_store().find_attribute_user(EndpointTypeImpl.TYPE$2);
      // Creating the attribute on first use lets setType work whether or not type was already
      // present.
      if (target == null)
      {
        target = (SimpleValue) this.get_store().add_attribute_user(EndpointTypeImpl.TYPE$2);
      }
      target.setEnumValue(type);
    }
  }
  
  /**
   * Sets (as xml) the "type" attribute
   */
  public void xsetType(EndpointTypeType type)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      EndpointTypeType target = null;
      target = (EndpointTypeType) this.get_store().find_attribute_user(EndpointTypeImpl.TYPE$2);
      if (target == null)
      {
        target = (EndpointTypeType) this.get_store().add_attribute_user(EndpointTypeImpl.TYPE$2);
      }
      target.set(type);
    }
  }
}
