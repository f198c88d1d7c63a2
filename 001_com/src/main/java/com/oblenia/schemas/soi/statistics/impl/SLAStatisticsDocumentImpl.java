/*
 * Binds a statistics XML document to typed Java accessors on top of the XmlBeans store, holding
 * one SLAStatistics root element whose content is a sequence of named child elements. Every
 * accessor takes the monitor() lock, calls check_orphaned() so that it fails on a detached node,
 * and then finds, appends or removes children by qualified name through get_store(). Setters reuse
 * the first matching child and append one only when none exists, so repeated sets overwrite rather
 * than duplicate. Plain getters convert the element's text to a Java value, while the x-prefixed
 * variants return or copy the live XmlBeans node itself.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.EndpointTypeType;
import com.oblenia.schemas.soi.statistics.SLAStatisticsDocument;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document-level wrapper whose only content is the SLAStatistics root element, reached through the
 * nested SLAStatisticsImpl type.
 */
public class SLAStatisticsDocumentImpl extends XmlComplexContentImpl implements SLAStatisticsDocument
{
  private static final long serialVersionUID = 1L;

  public SLAStatisticsDocumentImpl(final SchemaType sType)
  {
    super(sType);
  }

  /**
   * Qualified name of the root element; every lookup in the outer class matches children by this
   * exact namespace and local name.
   */
  private static final QName SLASTATISTICS$0 = new QName(
      "http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
      "SLAStatistics");

  /**
   * Returns the first SLAStatistics child (index 0), or null when the document is still empty; the
   * result is the live node in the store, so changes made through it change this document.
   */
  public SLAStatisticsDocument.SLAStatistics getSLAStatistics()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SLAStatisticsDocument.SLAStatistics target = null;
      target = (SLAStatisticsDocument.SLAStatistics)get_store().find_element_user(
          SLASTATISTICS$0, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }

  /**
   * Copies the content of the argument into the existing root element, creating that element first
   * if the document has none, so that calling it twice leaves one root rather than two.
   */
  public void setSLAStatistics(
      final SLAStatisticsDocument.SLAStatistics slaStatistics)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SLAStatisticsDocument.SLAStatistics target = null;
      target = (SLAStatisticsDocument.SLAStatistics)get_store().find_element_user(
          SLASTATISTICS$0, 0);
      if (target == null)
      {
        target = (SLAStatisticsDocument.SLAStatistics)get_store().add_element_user(
            SLASTATISTICS$0);
      }
      target.set(slaStatistics);
    }
  }

  /**
   * Always appends a fresh, empty root element and returns it for filling in; unlike the setter it
   * does not check for an existing one, so a second call leaves two roots and getSLAStatistics
   * only ever sees the first.
   */
  public SLAStatisticsDocument.SLAStatistics addNewSLAStatistics()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SLAStatisticsDocument.SLAStatistics target = null;
      target = (SLAStatisticsDocument.SLAStatistics)get_store().add_element_user(
          SLASTATISTICS$0);
      return target;
    }
  }

  /**
   * Content model of the SLAStatistics element: seven child elements, each with a QName constant
   * and its own get, xget and set pair. Only Name, EndpointType, ClientCircuitKey and
   * ObligationName also offer isSet and unset methods; TimeInstant, TotalEnforcementAttempts and
   * Failures offer none here.
   */
  public static class SLAStatisticsImpl extends XmlComplexContentImpl
  implements
  SLAStatisticsDocument.SLAStatistics
  {
    private static final long serialVersionUID = 1L;

    public SLAStatisticsImpl(final SchemaType sType)
    {
      super(sType);
    }

    /**
     * All seven child names share one namespace and differ only in local name; each accessor reads
     * and writes index 0 of its name.
     */
    private static final QName NAME$0 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
        "Name");
    private static final QName ENDPOINTTYPE$2 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                                          "EndpointType");
    private static final QName CLIENTCIRCUITKEY$4 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                                              "ClientCircuitKey");
    private static final QName OBLIGATIONNAME$6 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                                            "ObligationName");
    private static final QName TIMEINSTANT$8 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                                         "TimeInstant");
    private static final QName TOTALENFORCEMENTATTEMPTS$10 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                                                       "TotalEnforcementAttempts");
    private static final QName FAILURES$12 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
                                                       "Failures");

    /**
     * Reads the text of the first Name child; null means the element is absent, which callers can
     * tell apart from an empty string.
     */
    public String getName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }

    /**
     * Returns the typed XmlString node itself, or null when absent, so callers can validate it or
     * edit it in place.
     */
    public XmlString xgetName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(NAME$0, 0);
        return target;
      }
    }

    /**
     * Presence test based on the element count, so it stays true even when the element holds an
     * empty string.
     */
    public boolean isSetName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(NAME$0) != 0;
      }
    }

    /**
     * Finds or appends the Name element and then writes its text, so after this call isSetName is
     * true whatever the value.
     */
    public void setName(final String name)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(NAME$0);
        }
        target.setStringValue(name);
      }
    }

    /**
     * Same find-or-append step as setName, but copies a whole XmlString value into the node
     * instead of converting a Java string.
     */
    public void xsetName(final XmlString name)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(NAME$0, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(NAME$0);
        }
        target.set(name);
      }
    }

    /**
     * Deletes the first Name child from the store; afterwards getName returns null and isSetName
     * is false.
     */
    public void unsetName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(NAME$0, 0);
      }
    }

    /**
     * Maps the element's text to the generated EndpointTypeType enumeration through getEnumValue,
     * returning null when the element is absent.
     */
    public EndpointTypeType.Enum getEndpointType()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(ENDPOINTTYPE$2, 0);
        if (target == null)
        {
          return null;
        }
        return (EndpointTypeType.Enum)target.getEnumValue();
      }
    }

    public EndpointTypeType xgetEndpointType()
    {
      synchronized (monitor())
      {
        check_orphaned();
        EndpointTypeType target = null;
        target = (EndpointTypeType)get_store().find_element_user(
            ENDPOINTTYPE$2, 0);
        return target;
      }
    }

    public boolean isSetEndpointType()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(ENDPOINTTYPE$2) != 0;
      }
    }

    /**
     * Stores the enumeration value as the element's text, appending the element first if it is
     * missing.
     */
    public void setEndpointType(final EndpointTypeType.Enum endpointType)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(ENDPOINTTYPE$2, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(ENDPOINTTYPE$2);
        }
        target.setEnumValue(endpointType);
      }
    }

    public void xsetEndpointType(final EndpointTypeType endpointType)
    {
      synchronized (monitor())
      {
        check_orphaned();
        EndpointTypeType target = null;
        target = (EndpointTypeType)get_store().find_element_user(
            ENDPOINTTYPE$2, 0);
        if (target == null)
        {
          target = (EndpointTypeType)get_store().add_element_user(
              ENDPOINTTYPE$2);
        }
        target.set(endpointType);
      }
    }

    public void unsetEndpointType()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(ENDPOINTTYPE$2, 0);
      }
    }

    /**
     * Returns the text of the first ClientCircuitKey child, or null when that element is absent.
     */
    public String getClientCircuitKey()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(
            CLIENTCIRCUITKEY$4, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetClientCircuitKey()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(
            CLIENTCIRCUITKEY$4, 0);
        return target;
      }
    }

    public boolean isSetClientCircuitKey()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(CLIENTCIRCUITKEY$4) != 0;
      }
    }

    /**
     * Find-or-append, then write the text, so a second call replaces the key instead of adding
     * another element.
     */
    public void setClientCircuitKey(final String clientCircuitKey)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(
            CLIENTCIRCUITKEY$4, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(
              CLIENTCIRCUITKEY$4);
        }
        target.setStringValue(clientCircuitKey);
      }
    }

    public void xsetClientCircuitKey(final XmlString clientCircuitKey)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(
            CLIENTCIRCUITKEY$4, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(
              CLIENTCIRCUITKEY$4);
        }
        target.set(clientCircuitKey);
      }
    }

    public void unsetClientCircuitKey()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(CLIENTCIRCUITKEY$4, 0);
      }
    }

    /**
     * Returns the text of the first ObligationName child, or null when absent, following the same
     * pattern as getName.
     */
    public String getObligationName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(
            OBLIGATIONNAME$6, 0);
        if (target == null)
        {
          return null;
        }
        return target.getStringValue();
      }
    }

    public XmlString xgetObligationName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(
            OBLIGATIONNAME$6, 0);
        return target;
      }
    }

    public boolean isSetObligationName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        return get_store().count_elements(OBLIGATIONNAME$6) != 0;
      }
    }

    /**
     * Writes the obligation name, creating the element on first use.
     */
    public void setObligationName(final String obligationName)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(
            OBLIGATIONNAME$6, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(
              OBLIGATIONNAME$6);
        }
        target.setStringValue(obligationName);
      }
    }

    public void xsetObligationName(final XmlString obligationName)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlString target = null;
        target = (XmlString)get_store().find_element_user(
            OBLIGATIONNAME$6, 0);
        if (target == null)
        {
          target = (XmlString)get_store().add_element_user(
              OBLIGATIONNAME$6);
        }
        target.set(obligationName);
      }
    }

    public void unsetObligationName()
    {
      synchronized (monitor())
      {
        check_orphaned();
        get_store().remove_element(OBLIGATIONNAME$6, 0);
      }
    }

    /**
     * Parses the element's xs:dateTime text into a Calendar through getCalendarValue; returns null
     * when the element is absent.
     */
    public Calendar getTimeInstant()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(
            TIMEINSTANT$8, 0);
        if (target == null)
        {
          return null;
        }
        return target.getCalendarValue();
      }
    }

    public XmlDateTime xgetTimeInstant()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlDateTime target = null;
        target = (XmlDateTime)get_store().find_element_user(
            TIMEINSTANT$8, 0);
        return target;
      }
    }

    /**
     * Converts the Calendar into dateTime text and stores it; since there is no unset method, once
     * written the element can only be overwritten here.
     */
    public void setTimeInstant(final Calendar timeInstant)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(
            TIMEINSTANT$8, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(
              TIMEINSTANT$8);
        }
        target.setCalendarValue(timeInstant);
      }
    }

    public void xsetTimeInstant(final XmlDateTime timeInstant)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlDateTime target = null;
        target = (XmlDateTime)get_store().find_element_user(
            TIMEINSTANT$8, 0);
        if (target == null)
        {
          target = (XmlDateTime)get_store().add_element_user(
              TIMEINSTANT$8);
        }
        target.set(timeInstant);
      }
    }

    /**
     * Returns 0 when the element is absent, so a missing count and a stored count of 0 look the
     * same; use xgetTotalEnforcementAttempts, which returns null when absent, to tell the two
     * apart.
     */
    public long getTotalEnforcementAttempts()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(
            TOTALENFORCEMENTATTEMPTS$10, 0);
        if (target == null)
        {
          return 0L;
        }
        return target.getLongValue();
      }
    }

    public XmlLong xgetTotalEnforcementAttempts()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlLong target = null;
        target = (XmlLong)get_store().find_element_user(
            TOTALENFORCEMENTATTEMPTS$10, 0);
        return target;
      }
    }

    /**
     * Writes the primitive long as the element text, appending the element if needed; with no
     * unset method, removal is not available through this class.
     */
    public void setTotalEnforcementAttempts(
        final long totalEnforcementAttempts)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(
            TOTALENFORCEMENTATTEMPTS$10, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(
              TOTALENFORCEMENTATTEMPTS$10);
        }
        target.setLongValue(totalEnforcementAttempts);
      }
    }

    /**
     * Copies a whole XmlLong node into the element, creating it when absent.
     */
    public void xsetTotalEnforcementAttempts(
        final XmlLong totalEnforcementAttempts)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlLong target = null;
        target = (XmlLong)get_store().find_element_user(
            TOTALENFORCEMENTATTEMPTS$10, 0);
        if (target == null)
        {
          target = (XmlLong)get_store().add_element_user(
              TOTALENFORCEMENTATTEMPTS$10);
        }
        target.set(totalEnforcementAttempts);
      }
    }

    /**
     * Like the attempts getter, it yields 0 both for an absent element and for a stored zero, so
     * xgetFailures is the only way here to detect absence.
     */
    public long getFailures()
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(
            FAILURES$12, 0);
        if (target == null)
        {
          return 0L;
        }
        return target.getLongValue();
      }
    }

    public XmlLong xgetFailures()
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlLong target = null;
        target = (XmlLong)get_store().find_element_user(FAILURES$12, 0);
        return target;
      }
    }

    /**
     * Stores the failure count, reusing the existing element when there is one.
     */
    public void setFailures(final long failures)
    {
      synchronized (monitor())
      {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue)get_store().find_element_user(
            FAILURES$12, 0);
        if (target == null)
        {
          target = (SimpleValue)get_store().add_element_user(
              FAILURES$12);
        }
        target.setLongValue(failures);
      }
    }

    /**
     * Copies an XmlLong value into the Failures element, appending the element if it is not yet
     * present.
     */
    public void xsetFailures(final XmlLong failures)
    {
      synchronized (monitor())
      {
        check_orphaned();
        XmlLong target = null;
        target = (XmlLong)get_store().find_element_user(FAILURES$12, 0);
        if (target == null)
        {
          target = (XmlLong)get_store().add_element_user(FAILURES$12);
        }
        target.set(failures);
      }
    }
  }
}
