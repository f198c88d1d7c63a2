/*
 * Models a document holding one FlowStatistics element and, in the nested FlowStatisticsImpl, that
 * element's four optional children: the Name and ClientCircuitKey strings, an EndpointType
 * enumeration, and a nested Statistics block. Calls go from the document wrapper to the
 * FlowStatistics object it returns, and then to the child accessors. Each accessor locks on
 * monitor(), checks that the object is still attached, and reads or writes through the XMLBeans
 * store by qualified name. Simple children have two views, a Java value (String or enum) and an
 * XmlString or EndpointTypeType object, and isSet and unset methods test and remove each optional
 * child.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.EndpointTypeType;
import com.oblenia.schemas.soi.statistics.FlowStatisticsDocument;
import com.oblenia.schemas.soi.statistics.FlowStatisticsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one FlowStatistics element.
 *
 * This is a complex type.
 */
public class FlowStatisticsDocumentImpl extends XmlComplexContentImpl implements FlowStatisticsDocument
{
  private static final long serialVersionUID = 1L;
  
  public FlowStatisticsDocumentImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * The store matches both the namespace and the local part, so a FlowStatistics element in
   * another namespace is not found.
   */
  private static final QName FLOWSTATISTICS$0 = (QName) new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "FlowStatistics");
  
  
  /**
   * Gets the "FlowStatistics" element
   */
  public FlowStatisticsDocument.FlowStatistics getFlowStatistics()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      FlowStatisticsDocument.FlowStatistics target = null;
      // Index 0 reads only the first FlowStatistics child, and null comes back when there is none.
      target = (FlowStatisticsDocument.FlowStatistics) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FLOWSTATISTICS$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "FlowStatistics" element
   */
  public void setFlowStatistics(FlowStatisticsDocument.FlowStatistics flowStatistics)
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      FlowStatisticsDocument.FlowStatistics target = null;
      target = (FlowStatisticsDocument.FlowStatistics) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FLOWSTATISTICS$0, 0);
      // Find-or-create keeps setFlowStatistics working on an empty document; when the element
      // already exists, its content is replaced and no second element is added.
      if (target == null)
      {
        target = (FlowStatisticsDocument.FlowStatistics) this.get_store().add_element_user(FlowStatisticsDocumentImpl.FLOWSTATISTICS$0);
      }
      // set applies the argument's content to this document's first FlowStatistics element, which
      // stays the same element object.
      target.set(flowStatistics);
    }
  }
  
  /**
   * Appends and returns a new empty "FlowStatistics" element
   */
  public FlowStatisticsDocument.FlowStatistics addNewFlowStatistics()
  {
    synchronized (this.monitor())
    {
      this.check_orphaned();
      FlowStatisticsDocument.FlowStatistics target = null;
      // Appends unconditionally, even if a FlowStatistics already exists; the getter and setter
      // keep addressing the first one.
      target = (FlowStatisticsDocument.FlowStatistics) this.get_store().add_element_user(FlowStatisticsDocumentImpl.FLOWSTATISTICS$0);
      return target;
    }
  }
  
  /**
   * An XML FlowStatistics.
   *
   * This is a complex type.
   */
  public static class FlowStatisticsImpl extends XmlComplexContentImpl implements FlowStatistics
  {
    private static final long serialVersionUID = 1L;
    
    public FlowStatisticsImpl(SchemaType sType)
    {
      super(sType);
    }
    
    /**
     * These are the names of the four children, all in the same namespace as FlowStatistics, and
     * every accessor below looks children up by them.
     */
    private static final QName NAME$0 = (QName) new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Name");
    private static final QName ENDPOINTTYPE$2 = (QName) new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "EndpointType");
    private static final QName CLIENTCIRCUITKEY$4 = (QName) new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "ClientCircuitKey");
    private static final QName STATISTICS$6 = (QName) new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Statistics");
    
    
    /**
     * Gets the "Name" element
     */
    public String getName()
    {
      // Taking monitor() keeps reads and writes on the same document from interleaving, and
      // check_orphaned then stops use of an object whose element is no longer attached to a
      // document.
      synchronized (this.monitor())
      {
        this.check_orphaned();
        SimpleValue target = null;
        // Reads only the first Name child and returns null when it is absent, so callers can tell
        // a missing Name from one that is present.
        target = (SimpleValue) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.NAME$0, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "Name" element
     */
    public XmlString xgetName()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        XmlString target = null;
        target = (XmlString) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.NAME$0, 0);
        // Returns the store's own XmlString for the element, or null if Name is absent.
        return target;
      }
    }
    
    /**
     * True if has "Name" element
     */
    public boolean isSetName()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        // Counts every Name child, so two Name elements still report true, and only a count of 0
        // means unset.
        return this.get_store().count_elements(FlowStatisticsDocumentImpl.FlowStatisticsImpl.NAME$0) != 0;
      }
    }
    
    /**
     * Sets the "Name" element
     */
    public void setName(String name)
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.NAME$0, 0);
        // On the first call this adds the Name element; later calls overwrite the text of that
        // same first element.
        if (target == null)
        {
          target = (SimpleValue) this.get_store().add_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.NAME$0);
        }
        target.setStringValue(name);
      }
    }
    
    /**
     * Sets (as xml) the "Name" element
     */
    public void xsetName(XmlString name)
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        XmlString target = null;
        target = (XmlString) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.NAME$0, 0);
        if (target == null)
        {
          target = (XmlString) this.get_store().add_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.NAME$0);
        }
        // set takes its content from the XmlString argument and keeps the schema-typed view,
        // whereas setName converts from a Java String.
        target.set(name);
      }
    }
    
    /**
     * Unsets the "Name" element
     */
    public void unsetName()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        // Removes only the first Name child, at index 0, and any later duplicates stay.
        this.get_store().remove_element(FlowStatisticsDocumentImpl.FlowStatisticsImpl.NAME$0, 0);
      }
    }
    
    /**
     * Gets the "EndpointType" element
     */
    public com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum getEndpointType()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.ENDPOINTTYPE$2, 0);
        if (target == null)
        {
          return null;
        }
        // getEnumValue maps the element text to an EndpointTypeType.Enum constant, and the cast
        // narrows the generic enum base type.
        return (com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum) target.getEnumValue();
      }
    }
    
    /**
     * Gets (as xml) the "EndpointType" element
     */
    public EndpointTypeType xgetEndpointType()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        EndpointTypeType target = null;
        // Returns null when the EndpointType child is absent, with no fallback object.
        target = (EndpointTypeType) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.ENDPOINTTYPE$2, 0);
        return target;
      }
    }
    
    /**
     * True if has "EndpointType" element
     */
    public boolean isSetEndpointType()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        // True once at least one EndpointType child exists, whatever its text.
        return this.get_store().count_elements(FlowStatisticsDocumentImpl.FlowStatisticsImpl.ENDPOINTTYPE$2) != 0;
      }
    }
    
    /**
     * Sets the "EndpointType" element
     */
    public void setEndpointType(com.oblenia.schemas.soi.statistics.EndpointTypeType.Enum endpointType)
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.ENDPOINTTYPE$2, 0);
        if (target == null)
        {
          // Creates the child on first use, and setEnumValue then writes the constant into it.
          target = (SimpleValue) this.get_store().add_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.ENDPOINTTYPE$2);
        }
        target.setEnumValue(endpointType);
      }
    }
    
    /**
     * Sets (as xml) the "EndpointType" element
     */
    public void xsetEndpointType(EndpointTypeType endpointType)
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        EndpointTypeType target = null;
        target = (EndpointTypeType) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.ENDPOINTTYPE$2, 0);
        if (target == null)
        {
          target = (EndpointTypeType) this.get_store().add_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.ENDPOINTTYPE$2);
        }
        // Uses the same find-or-create as setEndpointType, but takes its content from an
        // EndpointTypeType object.
        target.set(endpointType);
      }
    }
    
    /**
     * Unsets the "EndpointType" element
     */
    public void unsetEndpointType()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        // Only the first EndpointType child is removed.
        this.get_store().remove_element(FlowStatisticsDocumentImpl.FlowStatisticsImpl.ENDPOINTTYPE$2, 0);
      }
    }
    
    /**
     * Gets the "ClientCircuitKey" element
     */
    public String getClientCircuitKey()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.CLIENTCIRCUITKEY$4, 0);
        // ClientCircuitKey follows the same rules as Name: only the first child is read, and null
        // is returned when it is absent.
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "ClientCircuitKey" element
     */
    public XmlString xgetClientCircuitKey()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        XmlString target = null;
        target = (XmlString) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.CLIENTCIRCUITKEY$4, 0);
        return target;
      }
    }
    
    /**
     * True if has "ClientCircuitKey" element
     */
    public boolean isSetClientCircuitKey()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        // Counts all ClientCircuitKey children, and any count above 0 reports true.
        return this.get_store().count_elements(FlowStatisticsDocumentImpl.FlowStatisticsImpl.CLIENTCIRCUITKEY$4) != 0;
      }
    }
    
    /**
     * Sets the "ClientCircuitKey" element
     */
    public void setClientCircuitKey(String clientCircuitKey)
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.CLIENTCIRCUITKEY$4, 0);
        if (target == null)
        {
          // Adds the element only when none exists; otherwise the text of the first
          // ClientCircuitKey is replaced.
          target = (SimpleValue) this.get_store().add_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.CLIENTCIRCUITKEY$4);
        }
        target.setStringValue(clientCircuitKey);
      }
    }
    
    /**
     * Sets (as xml) the "ClientCircuitKey" element
     */
    public void xsetClientCircuitKey(XmlString clientCircuitKey)
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        XmlString target = null;
        target = (XmlString) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.CLIENTCIRCUITKEY$4, 0);
        if (target == null)
        {
          target = (XmlString) this.get_store().add_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.CLIENTCIRCUITKEY$4);
        }
        // Takes its content from an XmlString rather than a Java String, and creates the first
        // ClientCircuitKey if it is missing.
        target.set(clientCircuitKey);
      }
    }
    
    /**
     * Unsets the "ClientCircuitKey" element
     */
    public void unsetClientCircuitKey()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        // Only index 0 is removed, and duplicates beyond the first remain.
        this.get_store().remove_element(FlowStatisticsDocumentImpl.FlowStatisticsImpl.CLIENTCIRCUITKEY$4, 0);
      }
    }
    
    /**
     * Gets the "Statistics" element
     */
    public FlowStatisticsType getStatistics()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        FlowStatisticsType target = null;
        // Statistics is complex content, so the object itself is returned instead of a converted
        // value, or null if the block is missing.
        target = (FlowStatisticsType) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.STATISTICS$6, 0);
        if (target == null)
        {
          return null;
        }
        return target;
      }
    }
    
    /**
     * True if has "Statistics" element
     */
    public boolean isSetStatistics()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        // True when at least one Statistics block is present, whether or not it has content.
        return this.get_store().count_elements(FlowStatisticsDocumentImpl.FlowStatisticsImpl.STATISTICS$6) != 0;
      }
    }
    
    /**
     * Sets the "Statistics" element
     */
    public void setStatistics(FlowStatisticsType statistics)
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        FlowStatisticsType target = null;
        // Reuses the first existing Statistics block when one is present, so setting twice does
        // not add a second block.
        target = (FlowStatisticsType) this.get_store().find_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.STATISTICS$6, 0);
        if (target == null)
        {
          target = (FlowStatisticsType) this.get_store().add_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.STATISTICS$6);
        }
        // The argument's content, including its RequestFlow and ResponseFlow children, is applied
        // to the existing or new block.
        target.set(statistics);
      }
    }
    
    /**
     * Appends and returns a new empty "Statistics" element
     */
    public FlowStatisticsType addNewStatistics()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        FlowStatisticsType target = null;
        // Unlike setStatistics, this appends a new empty block on each call; with one already
        // present, getStatistics keeps returning the first.
        target = (FlowStatisticsType) this.get_store().add_element_user(FlowStatisticsDocumentImpl.FlowStatisticsImpl.STATISTICS$6);
        return target;
      }
    }
    
    /**
     * Unsets the "Statistics" element
     */
    public void unsetStatistics()
    {
      synchronized (this.monitor())
      {
        this.check_orphaned();
        // Removes the first Statistics block together with everything inside it.
        this.get_store().remove_element(FlowStatisticsDocumentImpl.FlowStatisticsImpl.STATISTICS$6, 0);
      }
    }
  }
}
