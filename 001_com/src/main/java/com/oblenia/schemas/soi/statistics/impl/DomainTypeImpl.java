package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.ApplicationType;
import com.oblenia.schemas.soi.statistics.DomainType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML DomainType.
 *
 * This is a complex type.
 */
public class DomainTypeImpl extends com.oblenia.schemas.soi.statistics.impl.StatisticsEntityTypeImpl implements DomainType
{
  private static final long serialVersionUID = 1L;
  
  public DomainTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  private static final QName APPLICATION$0 = (QName) new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Application");
  
  
  /**
   * Gets array of all "Application" elements
   */
  public ApplicationType[] getApplicationArray()
  {
    // Every accessor locks the shared store monitor, so reads and edits of the element list do not
    // interleave with other threads.
    synchronized (this.monitor())
    {
      // Fails if this object has been detached from its document, before the store is touched.
      this.check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      this.get_store().find_all_element_users(DomainTypeImpl.APPLICATION$0, targetList);
      // The array is built fresh on each call, so resizing or reordering it leaves the document
      // unchanged. Use setApplicationArray to write back.
      ApplicationType[] result = new ApplicationType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }
  
  /**
   * Gets ith "Application" element
   */
  public ApplicationType getApplicationArray(int i)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      ApplicationType target = null;
      target = (ApplicationType) this.get_store().find_element_user(DomainTypeImpl.APPLICATION$0, i);
      // No element at i is reported as IndexOutOfBoundsException rather than null. This covers a
      // negative i and an i at or past the count.
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }
  
  /**
   * Returns number of "Application" element
   */
  public int sizeOfApplicationArray()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      return this.get_store().count_elements(DomainTypeImpl.APPLICATION$0);
    }
  }
  
  /**
   * Sets array of all "Application" element
   */
  public void setApplicationArray(ApplicationType[] applicationArray)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      this.arraySetterHelper(applicationArray, DomainTypeImpl.APPLICATION$0);
    }
  }
  
  /**
   * Sets ith "Application" element
   */
  public void setApplicationArray(int i, ApplicationType application)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      ApplicationType target = null;
      target = (ApplicationType) this.get_store().find_element_user(DomainTypeImpl.APPLICATION$0, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Copies the given value into the existing ith element. An index past the end never appends.
      target.set(application);
    }
  }
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "Application" element
   */
  public ApplicationType insertNewApplication(int i)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      ApplicationType target = null;
      target = (ApplicationType) this.get_store().insert_element_user(DomainTypeImpl.APPLICATION$0, i);
      return target;
    }
  }
  
  /**
   * Appends and returns a new empty value (as xml) as the last "Application" element
   */
  public ApplicationType addNewApplication()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      ApplicationType target = null;
      target = (ApplicationType) this.get_store().add_element_user(DomainTypeImpl.APPLICATION$0);
      return target;
    }
  }
  
  /**
   * Removes the ith "Application" element
   */
  public void removeApplication(int i)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      this.get_store().remove_element(DomainTypeImpl.APPLICATION$0, i);
    }
  }
}
