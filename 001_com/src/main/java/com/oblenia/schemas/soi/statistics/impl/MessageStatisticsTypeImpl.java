package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.MessageStatisticsType;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML MessageStatisticsType.
 *
 * This is a complex type.
 */
public class MessageStatisticsTypeImpl extends XmlComplexContentImpl implements MessageStatisticsType
{
	/**
	 * The fields of this type live in the underlying XML store, not in Java fields. Each accessor
	 * finds its child element by QName on every call, so a value changed through the document is
	 * seen at once. The serialVersionUID must stay fixed for serialized instances to remain
	 * readable.
	 */
	private static final long serialVersionUID = 1L;

  public MessageStatisticsTypeImpl(SchemaType sType)
  {
    // sType is the schema type this instance represents. It is handed unchanged to
    // XmlComplexContentImpl, which uses it to type the child elements found by the accessors.
    super(sType);
  }

  /**
   * Lookups match namespace URI and local name together, and all constants below share one URI.
   * Changing any character of it, including the trailing slash, makes every accessor miss its
   * element. Getters then quietly return their defaults, and setters add elements under the new
   * name.
   */
  private static final QName TIMEINSTANT$0 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TimeInstant");
  private static final QName TOTALREQUESTS$2 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalRequests");
  private static final QName SLAVIOLATED$4 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "SLAViolated");
  private static final QName SLAENFORCEMENTATTEMPTS$6 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "SLAEnforcementAttempts");
  private static final QName TOTALCLASSIFICATIONERRORS$8 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalClassificationErrors");
  private static final QName TOTALCONNECTERRORS$10 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalConnectErrors");
  private static final QName TOTALPARSEERRORS$12 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalParseErrors");
  private static final QName TOTALROUTEERRORS$14 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalRouteErrors");
  private static final QName TOTALTIMEOUTERRORS$16 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalTimeoutErrors");
  private static final QName TOTALPOLICYERRORS$18 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalPolicyErrors");
  private static final QName TOTALOTHERERRORS$20 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalOtherErrors");
  private static final QName TOTALSERVICETIME$22 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalServiceTime");
  private static final QName TOTALREQUESTSIZE$24 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalRequestSize");
  private static final QName TOTALREQUESTSENT$26 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalRequestSent");
  private static final QName TOTALREQUESTRECEIVED$28 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalRequestReceived");
  private static final QName TOTALRESPONSESIZE$30 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalResponseSize");
  private static final QName TOTALRESPONSESENT$32 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalResponseSent");
  private static final QName TOTALRESPONSERECEIVED$34 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalResponseReceived");
  private static final QName TOTALCACHEENTRIES$36 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalCacheEntries");
  private static final QName TOTALCACHEHITS$38 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalCacheHits");
  private static final QName TOTALCACHEMISSES$40 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalCacheMisses");
  private static final QName TOTALCACHELOOKUPS$42 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalCacheLookups");
  private static final QName CACHEHITPERCENTAGE$44 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "CacheHitPercentage");
  private static final QName AVGSERVICETIME$46 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "AvgServiceTime");
  private static final QName AVGMESSAGESIZE$48 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "AvgMessageSize");
  private static final QName MAXSERVICETIME$50 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "MaxServiceTime");
  private static final QName MINSERVICETIME$52 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "MinServiceTime");
  private static final QName REQUESTRATE$54 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "RequestRate");
  private static final QName FAULTPERCENTAGE$56 =
    new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "FaultPercentage");


  /**
   * Gets the "TimeInstant" element.
   *
   * @return the "TimeInstant" element.
   */
  public Calendar getTimeInstant()
  {
    // Every accessor in this class holds the store's monitor for its whole body. A lookup and the
    // read or write that depends on it therefore cannot interleave with another thread working on
    // the same document. This getter returns null, not a default, when no TimeInstant element is
    // present, so callers must check before using the Calendar.
    synchronized (monitor())
    {
      // check_orphaned fails when this object no longer belongs to a live document. It runs before
      // get_store() in every accessor, so a detached object is reported rather than read from or
      // written to.
      check_orphaned();
      SimpleValue target = null;
      // Index 0 means only the first TimeInstant child is read. Any later duplicates are ignored
      // by every accessor in this class except the isSet methods, which count them all.
      target = (SimpleValue) get_store().find_element_user(TIMEINSTANT$0, 0);
      if (target == null)
      {
        return null;
      }
      return target.getCalendarValue();
    }
  }

  /**
   * Gets (as xml) the "TimeInstant" element.
   *
   * @return the (as xml) the "TimeInstant" element.
   */
  public XmlDateTime xgetTimeInstant()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlDateTime target = null;
      // Also null when absent, like getTimeInstant, but it yields the stored XmlDateTime element
      // itself rather than a converted Calendar.
      target = (XmlDateTime) get_store().find_element_user(TIMEINSTANT$0, 0);
      return target;
    }
  }

  /**
   * Sets the "TimeInstant" element.
   *
   * @param timeInstant The TimeInstant value.
   */
  public void setTimeInstant(Calendar timeInstant)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TIMEINSTANT$0, 0);
      if (target == null)
      {
        // The find and the add run under one lock. If they were split, two concurrent setters
        // could both see no element and each append one, and later reads at index 0 would only
        // ever see the first of them.
        target = (SimpleValue) get_store().add_element_user(TIMEINSTANT$0);
      }
      // The element is added before the value is written. If setCalendarValue throws, an empty
      // TimeInstant element is left in the document.
      target.setCalendarValue(timeInstant);
    }
  }

  /**
   * Sets (as xml) the "TimeInstant" element.
   *
   * @param timeInstant The TimeInstant value.
   */
  public void xsetTimeInstant(XmlDateTime timeInstant)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlDateTime target = null;
      target = (XmlDateTime) get_store().find_element_user(TIMEINSTANT$0, 0);
      if (target == null)
      {
        // Creates the TimeInstant element on first use, as setTimeInstant does, so repeated calls
        // update one element instead of appending.
        target = (XmlDateTime) get_store().add_element_user(TIMEINSTANT$0);
      }
      target.set(timeInstant);
    }
  }

  /**
   * Gets the "TotalRequests" element.
   *
   * @return the "TotalRequests" element.
   */
  public long getTotalRequests()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALREQUESTS$2, 0);
      if (target == null)
      {
        // A missing TotalRequests element reads as 0, the same as a stored 0.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalRequests" element.
   *
   * @return the (as xml) the "TotalRequests" element.
   */
  public XmlLong xgetTotalRequests()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      // Returns the element object held by the store, or null when TotalRequests is absent. That
      // null is the only way in this class to tell a missing TotalRequests from an explicit 0,
      // because this field has no isSet method.
      target = (XmlLong) get_store().find_element_user(TOTALREQUESTS$2, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalRequests" element.
   *
   * @param totalRequests The TotalRequests value.
   */
  public void setTotalRequests(long totalRequests)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALREQUESTS$2, 0);
      if (target == null)
      {
        // Adds the element only when none exists, so repeated calls overwrite one element instead
        // of appending new ones.
        target = (SimpleValue) get_store().add_element_user(TOTALREQUESTS$2);
      }
      target.setLongValue(totalRequests);
    }
  }

  /**
   * Sets (as xml) the "TotalRequests" element.
   *
   * @param totalRequests The TotalRequests value.
   */
  public void xsetTotalRequests(XmlLong totalRequests)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALREQUESTS$2, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALREQUESTS$2);
      }
      // The new value is taken from the given XmlLong; the target is created first when absent, as
      // in setTotalRequests.
      target.set(totalRequests);
    }
  }

  /**
   * Gets the "SLAViolated" element.
   *
   * @return the "SLAViolated" element.
   */
  public long getSLAViolated()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SLAVIOLATED$4, 0);
      if (target == null)
      {
        // Reads 0 both when SLAViolated is absent and when it holds 0; isSetSLAViolated separates
        // the two cases.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "SLAViolated" element.
   *
   * @return the (as xml) the "SLAViolated" element.
   */
  public XmlLong xgetSLAViolated()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      // Null when SLAViolated is absent, which matches isSetSLAViolated returning false.
      target = (XmlLong) get_store().find_element_user(SLAVIOLATED$4, 0);
      return target;
    }
  }
  /**
   * True if has "SLAViolated" element.
   *
   * @return true if has "SLAViolated" element.
   */
  public boolean isSetSLAViolated()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts every SLAViolated element, while the getters and setters touch only the one at
      // index 0. So this is true whenever any copy exists, even if the first holds 0.
      return get_store().count_elements(SLAVIOLATED$4) != 0;
    }
  }

  /**
   * Sets the "SLAViolated" element.
   *
   * @param slaViolated The SLAViolated value.
   */
  public void setSLAViolated(long slaViolated)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SLAVIOLATED$4, 0);
      if (target == null)
      {
        // Created only when missing, so after any set call isSetSLAViolated returns true.
        target = (SimpleValue) get_store().add_element_user(SLAVIOLATED$4);
      }
      target.setLongValue(slaViolated);
    }
  }

  /**
   * Sets (as xml) the "SLAViolated" element.
   *
   * @param slaViolated The SLAViolated value.
   */
  public void xsetSLAViolated(XmlLong slaViolated)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(SLAVIOLATED$4, 0);
      if (target == null)
      {
        // Same create-if-absent rule as setSLAViolated, with the value copied from the given
        // XmlLong.
        target = (XmlLong) get_store().add_element_user(SLAVIOLATED$4);
      }
      target.set(slaViolated);
    }
  }

  /**
   * Unsets the "SLAViolated" element.
   */
  public void unsetSLAViolated()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first SLAViolated element. If duplicates exist, isSetSLAViolated stays
      // true and getSLAViolated then returns the next one's value. With a single element, the
      // getter falls back to 0 afterwards.
      get_store().remove_element(SLAVIOLATED$4, 0);
    }
  }

  /**
   * Gets the "SLAEnforcementAttempts" element.
   *
   * @return the "SLAEnforcementAttempts" element.
   */
  
  public long getSLAEnforcementAttempts()
  {
	  synchronized(monitor())
	  {
		  check_orphaned();
		  SimpleValue target = null;
		  target = (SimpleValue)get_store().find_element_user(SLAENFORCEMENTATTEMPTS$6, 0);
		  if(target == null)
		  {
			  // Absent and stored 0 both read as 0 here; isSetSLAEnforcementAttempts tells them
			  // apart.
			  return 0L;
		  }
		  else
		  {
			  return target.getLongValue();
		  }
	  }
  }
  
  /**
   * Gets (as xml) the "SLAEnforcementAttempts" element.
   *
   * @return the (as xml) the "SLAEnforcementAttempts" element.
   */
  public XmlLong xgetSLAEnforcementAttempts()
  {
	  synchronized(monitor())
	  {
		  check_orphaned();
		  XmlLong target = null;
		  target = (XmlLong)get_store().find_element_user(SLAENFORCEMENTATTEMPTS$6, 0);
		  return target;
	  }	  
  }
  
  /**
   * True if has "SLAEnforcementAttempts" element.
   *
   * @return true if has "SLAEnforcementAttempts" element.
   */
  public boolean isSetSLAEnforcementAttempts()
  {
	  synchronized(monitor())
	  {
		  check_orphaned();
		  // Counts every SLAEnforcementAttempts element, while the other accessors use only the
		  // first.
		  return get_store().count_elements(SLAENFORCEMENTATTEMPTS$6)!=0;
	  }
  }
  
  /**
   * Sets the "SLAEnforcementAttempts" element.
   *
   * @param slaEnforcementAttempts The SLAEnforcementAttempts value.
   */
  public void setSLAEnforcementAttempts(long slaEnforcementAttempts)
  {
	  synchronized(monitor())
	  {
		  check_orphaned();
		  SimpleValue target = null;
		  target = (SimpleValue) get_store().find_element_user(SLAENFORCEMENTATTEMPTS$6, 0);
		  if(target == null)
		  {
			  // Created only when missing; after this call isSetSLAEnforcementAttempts returns
			  // true.
			  target = (SimpleValue) get_store().add_element_user(SLAENFORCEMENTATTEMPTS$6);
		  }
		  target.setLongValue(slaEnforcementAttempts);
	  }
  }
  
  /**
   * Sets (as xml) the "SLAEnforcementAttempts" element.
   *
   * @param slaEnforcementAttempts The SLAEnforcementAttempts value.
   */
  public void xsetSLAEnforcementAttempts(XmlLong slaEnforcementAttempts)
  {
	  synchronized(monitor())
	  {
		  check_orphaned();
		  XmlLong target = null;
		  target = (XmlLong) get_store().find_element_user(SLAENFORCEMENTATTEMPTS$6, 0);
		  if(target == null)
		  {
			  // Same create-if-absent rule as setSLAEnforcementAttempts.
			  target = (XmlLong) get_store().add_element_user(SLAENFORCEMENTATTEMPTS$6);
		  }
		  target.set(slaEnforcementAttempts);
	  }
  }
  
  /**
   * Unsets the "SLAEnforcementAttempts" element.
   */
  public void unsetSLAEnforcementAttempts()
  {
	  synchronized(monitor())
	  {
		  check_orphaned();
		  // Removes only the first SLAEnforcementAttempts element. With duplicates,
		  // isSetSLAEnforcementAttempts stays true and the getter returns the next one's value.
		  get_store().remove_element(SLAENFORCEMENTATTEMPTS$6, 0);
	  }
  }
  
  /**
   * Gets the "TotalClassificationErrors" element.
   *
   * @return the "TotalClassificationErrors" element.
   */
  public long getTotalClassificationErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALCLASSIFICATIONERRORS$8, 0);
      if (target == null)
      {
        // A missing TotalClassificationErrors reads as 0. Nothing here adds this or the other
        // error totals into any combined count.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalClassificationErrors" element.
   *
   * @return the (as xml) the "TotalClassificationErrors" element.
   */
  public XmlLong xgetTotalClassificationErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALCLASSIFICATIONERRORS$8, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalClassificationErrors" element.
   *
   * @param totalClassificationErrors The TotalClassificationErrors value.
   */
  public void setTotalClassificationErrors(long totalClassificationErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALCLASSIFICATIONERRORS$8, 0);
      if (target == null)
      {
        // Adds the element only on first set, so repeated calls keep a single
        // TotalClassificationErrors element.
        target = (SimpleValue) get_store().add_element_user(TOTALCLASSIFICATIONERRORS$8);
      }
      target.setLongValue(totalClassificationErrors);
    }
  }

  /**
   * Sets (as xml) the "TotalClassificationErrors" element.
   *
   * @param totalClassificationErrors The TotalClassificationErrors value.
   */
  public void xsetTotalClassificationErrors(XmlLong totalClassificationErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALCLASSIFICATIONERRORS$8, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALCLASSIFICATIONERRORS$8);
      }
      target.set(totalClassificationErrors);
    }
  }

  /**
   * Gets the "TotalConnectErrors" element.
   *
   * @return the "TotalConnectErrors" element.
   */
  public long getTotalConnectErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALCONNECTERRORS$10, 0);
      if (target == null)
      {
        // A missing TotalConnectErrors reads as 0, the same as a stored 0; xgetTotalConnectErrors
        // returns null in the first case.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalConnectErrors" element.
   *
   * @return the (as xml) the "TotalConnectErrors" element.
   */
  public XmlLong xgetTotalConnectErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALCONNECTERRORS$10, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalConnectErrors" element.
   *
   * @param totalConnectErrors The TotalConnectErrors value.
   */
  public void setTotalConnectErrors(long totalConnectErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALCONNECTERRORS$10, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALCONNECTERRORS$10);
      }
      target.setLongValue(totalConnectErrors);
    }
  }

  /**
   * Sets (as xml) the "TotalConnectErrors" element.
   *
   * @param totalConnectErrors The TotalConnectErrors value.
   */
  public void xsetTotalConnectErrors(XmlLong totalConnectErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALCONNECTERRORS$10, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALCONNECTERRORS$10);
      }
      target.set(totalConnectErrors);
    }
  }

  /**
   * Gets the "TotalParseErrors" element.
   *
   * @return the "TotalParseErrors" element.
   */
  public long getTotalParseErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALPARSEERRORS$12, 0);
      if (target == null)
      {
        // A missing TotalParseErrors reads as 0.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalParseErrors" element.
   *
   * @return the (as xml) the "TotalParseErrors" element.
   */
  public XmlLong xgetTotalParseErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALPARSEERRORS$12, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalParseErrors" element.
   *
   * @param totalParseErrors The TotalParseErrors value.
   */
  public void setTotalParseErrors(long totalParseErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALPARSEERRORS$12, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALPARSEERRORS$12);
      }
      target.setLongValue(totalParseErrors);
    }
  }

  /**
   * Sets (as xml) the "TotalParseErrors" element.
   *
   * @param totalParseErrors The TotalParseErrors value.
   */
  public void xsetTotalParseErrors(XmlLong totalParseErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALPARSEERRORS$12, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALPARSEERRORS$12);
      }
      target.set(totalParseErrors);
    }
  }

  /**
   * Gets the "TotalRouteErrors" element.
   *
   * @return the "TotalRouteErrors" element.
   */
  public long getTotalRouteErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALROUTEERRORS$14, 0);
      if (target == null)
      {
        // A missing TotalRouteErrors reads as 0; xgetTotalRouteErrors returns null instead.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalRouteErrors" element.
   *
   * @return the (as xml) the "TotalRouteErrors" element.
   */
  public XmlLong xgetTotalRouteErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALROUTEERRORS$14, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalRouteErrors" element.
   *
   * @param totalRouteErrors The TotalRouteErrors value.
   */
  public void setTotalRouteErrors(long totalRouteErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALROUTEERRORS$14, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALROUTEERRORS$14);
      }
      target.setLongValue(totalRouteErrors);
    }
  }

  /**
   * Sets (as xml) the "TotalRouteErrors" element.
   *
   * @param totalRouteErrors The TotalRouteErrors value.
   */
  public void xsetTotalRouteErrors(XmlLong totalRouteErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALROUTEERRORS$14, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALROUTEERRORS$14);
      }
      target.set(totalRouteErrors);
    }
  }

  /**
   * Gets the "TotalTimeoutErrors" element.
   *
   * @return the "TotalTimeoutErrors" element.
   */
  public long getTotalTimeoutErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALTIMEOUTERRORS$16, 0);
      if (target == null)
      {
        // A missing TotalTimeoutErrors reads as 0.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalTimeoutErrors" element.
   *
   * @return the (as xml) the "TotalTimeoutErrors" element.
   */
  public XmlLong xgetTotalTimeoutErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALTIMEOUTERRORS$16, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalTimeoutErrors" element.
   *
   * @param totalTimeoutErrors The TotalTimeoutErrors value.
   */
  public void setTotalTimeoutErrors(long totalTimeoutErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALTIMEOUTERRORS$16, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALTIMEOUTERRORS$16);
      }
      target.setLongValue(totalTimeoutErrors);
    }
  }

  /**
   * Sets (as xml) the "TotalTimeoutErrors" element.
   *
   * @param totalTimeoutErrors The TotalTimeoutErrors value.
   */
  public void xsetTotalTimeoutErrors(XmlLong totalTimeoutErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALTIMEOUTERRORS$16, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALTIMEOUTERRORS$16);
      }
      target.set(totalTimeoutErrors);
    }
  }

  /**
   * Gets the "TotalPolicyErrors" element.
   *
   * @return the "TotalPolicyErrors" element.
   */
  public long getTotalPolicyErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALPOLICYERRORS$18, 0);
      if (target == null)
      {
        // A missing TotalPolicyErrors reads as 0; xgetTotalPolicyErrors returns null instead.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalPolicyErrors" element.
   *
   * @return the (as xml) the "TotalPolicyErrors" element.
   */
  public XmlLong xgetTotalPolicyErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALPOLICYERRORS$18, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalPolicyErrors" element.
   *
   * @param totalPolicyErrors The TotalPolicyErrors value.
   */
  public void setTotalPolicyErrors(long totalPolicyErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALPOLICYERRORS$18, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALPOLICYERRORS$18);
      }
      target.setLongValue(totalPolicyErrors);
    }
  }

  /**
   * Sets (as xml) the "TotalPolicyErrors" element.
   *
   * @param totalPolicyErrors The TotalPolicyErrors value.
   */
  public void xsetTotalPolicyErrors(XmlLong totalPolicyErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALPOLICYERRORS$18, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALPOLICYERRORS$18);
      }
      target.set(totalPolicyErrors);
    }
  }

  /**
   * Gets the "TotalOtherErrors" element.
   *
   * @return the "TotalOtherErrors" element.
   */
  public long getTotalOtherErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALOTHERERRORS$20, 0);
      if (target == null)
      {
        // A missing TotalOtherErrors reads as 0. Nothing here computes it from the other error
        // totals.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalOtherErrors" element.
   *
   * @return the (as xml) the "TotalOtherErrors" element.
   */
  public XmlLong xgetTotalOtherErrors()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALOTHERERRORS$20, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalOtherErrors" element.
   *
   * @param totalOtherErrors The TotalOtherErrors value.
   */
  public void setTotalOtherErrors(long totalOtherErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALOTHERERRORS$20, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALOTHERERRORS$20);
      }
      target.setLongValue(totalOtherErrors);
    }
  }

  /**
   * Sets (as xml) the "TotalOtherErrors" element.
   *
   * @param totalOtherErrors The TotalOtherErrors value.
   */
  public void xsetTotalOtherErrors(XmlLong totalOtherErrors)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALOTHERERRORS$20, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALOTHERERRORS$20);
      }
      target.set(totalOtherErrors);
    }
  }

  /**
   * Gets the "TotalServiceTime" element.
   *
   * @return the "TotalServiceTime" element.
   */
  public long getTotalServiceTime()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALSERVICETIME$22, 0);
      if (target == null)
      {
        // A missing TotalServiceTime reads as 0. AvgServiceTime is not derived from it in this
        // class; each is set separately.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalServiceTime" element.
   *
   * @return the (as xml) the "TotalServiceTime" element.
   */
  public XmlLong xgetTotalServiceTime()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALSERVICETIME$22, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalServiceTime" element.
   *
   * @param totalServiceTime The TotalServiceTime value.
   */
  public void setTotalServiceTime(long totalServiceTime)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALSERVICETIME$22, 0);
      if (target == null)
      {
        // Created on first set. No check ties this total to MaxServiceTime or MinServiceTime.
        target = (SimpleValue) get_store().add_element_user(TOTALSERVICETIME$22);
      }
      target.setLongValue(totalServiceTime);
    }
  }

  /**
   * Sets (as xml) the "TotalServiceTime" element.
   *
   * @param totalServiceTime The TotalServiceTime value.
   */
  public void xsetTotalServiceTime(XmlLong totalServiceTime)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALSERVICETIME$22, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALSERVICETIME$22);
      }
      target.set(totalServiceTime);
    }
  }

  /**
   * Gets the "TotalRequestSize" element.
   *
   * @return the "TotalRequestSize" element.
   */
  public long getTotalRequestSize()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALREQUESTSIZE$24, 0);
      if (target == null)
      {
        // A missing TotalRequestSize reads as 0, the same as a stored 0.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalRequestSize" element.
   *
   * @return the (as xml) the "TotalRequestSize" element.
   */
  public XmlLong xgetTotalRequestSize()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALREQUESTSIZE$24, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalRequestSize" element.
   *
   * @param totalRequestSize The TotalRequestSize value.
   */
  public void setTotalRequestSize(long totalRequestSize)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALREQUESTSIZE$24, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALREQUESTSIZE$24);
      }
      target.setLongValue(totalRequestSize);
    }
  }

  /**
   * Sets (as xml) the "TotalRequestSize" element.
   *
   * @param totalRequestSize The TotalRequestSize value.
   */
  public void xsetTotalRequestSize(XmlLong totalRequestSize)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALREQUESTSIZE$24, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALREQUESTSIZE$24);
      }
      target.set(totalRequestSize);
    }
  }

  /**
   * Gets the "TotalRequestSent" element.
   *
   * @return the "TotalRequestSent" element.
   */
  public long getTotalRequestSent()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALREQUESTSENT$26, 0);
      if (target == null)
      {
        // A missing TotalRequestSent reads as 0.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalRequestSent" element.
   *
   * @return the (as xml) the "TotalRequestSent" element.
   */
  public XmlLong xgetTotalRequestSent()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALREQUESTSENT$26, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalRequestSent" element.
   *
   * @param totalRequestSent The TotalRequestSent value.
   */
  public void setTotalRequestSent(long totalRequestSent)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALREQUESTSENT$26, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALREQUESTSENT$26);
      }
      target.setLongValue(totalRequestSent);
    }
  }

  /**
   * Sets (as xml) the "TotalRequestSent" element.
   *
   * @param totalRequestSent The TotalRequestSent value.
   */
  public void xsetTotalRequestSent(XmlLong totalRequestSent)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALREQUESTSENT$26, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALREQUESTSENT$26);
      }
      target.set(totalRequestSent);
    }
  }

  /**
   * Gets the "TotalRequestReceived" element.
   *
   * @return the "TotalRequestReceived" element.
   */
  public long getTotalRequestReceived()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALREQUESTRECEIVED$28, 0);
      if (target == null)
      {
        // A missing TotalRequestReceived reads as 0. No relation to TotalRequestSent or
        // TotalRequests is kept here.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalRequestReceived" element.
   *
   * @return the (as xml) the "TotalRequestReceived" element.
   */
  public XmlLong xgetTotalRequestReceived()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALREQUESTRECEIVED$28, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalRequestReceived" element.
   *
   * @param totalRequestReceived The TotalRequestReceived value.
   */
  public void setTotalRequestReceived(long totalRequestReceived)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALREQUESTRECEIVED$28, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALREQUESTRECEIVED$28);
      }
      target.setLongValue(totalRequestReceived);
    }
  }

  /**
   * Sets (as xml) the "TotalRequestReceived" element.
   *
   * @param totalRequestReceived The TotalRequestReceived value.
   */
  public void xsetTotalRequestReceived(XmlLong totalRequestReceived)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALREQUESTRECEIVED$28, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALREQUESTRECEIVED$28);
      }
      target.set(totalRequestReceived);
    }
  }

  /**
   * Gets the "TotalResponseSize" element.
   *
   * @return the "TotalResponseSize" element.
   */
  public long getTotalResponseSize()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALRESPONSESIZE$30, 0);
      if (target == null)
      {
        // A missing TotalResponseSize reads as 0. AvgMessageSize is not derived from it in this
        // class.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalResponseSize" element.
   *
   * @return the (as xml) the "TotalResponseSize" element.
   */
  public XmlLong xgetTotalResponseSize()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALRESPONSESIZE$30, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalResponseSize" element.
   *
   * @param totalResponseSize The TotalResponseSize value.
   */
  public void setTotalResponseSize(long totalResponseSize)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALRESPONSESIZE$30, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALRESPONSESIZE$30);
      }
      target.setLongValue(totalResponseSize);
    }
  }

  /**
   * Sets (as xml) the "TotalResponseSize" element.
   *
   * @param totalResponseSize The TotalResponseSize value.
   */
  public void xsetTotalResponseSize(XmlLong totalResponseSize)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALRESPONSESIZE$30, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALRESPONSESIZE$30);
      }
      target.set(totalResponseSize);
    }
  }

  /**
   * Gets the "TotalResponseSent" element.
   *
   * @return the "TotalResponseSent" element.
   */
  public long getTotalResponseSent()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALRESPONSESENT$32, 0);
      if (target == null)
      {
        // A missing TotalResponseSent reads as 0.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalResponseSent" element.
   *
   * @return the (as xml) the "TotalResponseSent" element.
   */
  public XmlLong xgetTotalResponseSent()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALRESPONSESENT$32, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalResponseSent" element.
   *
   * @param totalResponseSent The TotalResponseSent value.
   */
  public void setTotalResponseSent(long totalResponseSent)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALRESPONSESENT$32, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALRESPONSESENT$32);
      }
      target.setLongValue(totalResponseSent);
    }
  }

  /**
   * Sets (as xml) the "TotalResponseSent" element.
   *
   * @param totalResponseSent The TotalResponseSent value.
   */
  public void xsetTotalResponseSent(XmlLong totalResponseSent)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALRESPONSESENT$32, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALRESPONSESENT$32);
      }
      target.set(totalResponseSent);
    }
  }

  /**
   * Gets the "TotalResponseReceived" element.
   *
   * @return the "TotalResponseReceived" element.
   */
  public long getTotalResponseReceived()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALRESPONSERECEIVED$34, 0);
      if (target == null)
      {
        // A missing TotalResponseReceived reads as 0.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalResponseReceived" element.
   *
   * @return the (as xml) the "TotalResponseReceived" element.
   */
  public XmlLong xgetTotalResponseReceived()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALRESPONSERECEIVED$34, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalResponseReceived" element.
   *
   * @param totalResponseReceived The TotalResponseReceived value.
   */
  public void setTotalResponseReceived(long totalResponseReceived)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALRESPONSERECEIVED$34, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALRESPONSERECEIVED$34);
      }
      target.setLongValue(totalResponseReceived);
    }
  }

  /**
   * Sets (as xml) the "TotalResponseReceived" element.
   *
   * @param totalResponseReceived The TotalResponseReceived value.
   */
  public void xsetTotalResponseReceived(XmlLong totalResponseReceived)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALRESPONSERECEIVED$34, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALRESPONSERECEIVED$34);
      }
      target.set(totalResponseReceived);
    }
  }

  /**
   * Gets the "TotalCacheEntries" element.
   *
   * @return the "TotalCacheEntries" element.
   */
  public long getTotalCacheEntries()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALCACHEENTRIES$36, 0);
      if (target == null)
      {
        // A missing TotalCacheEntries reads as 0.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalCacheEntries" element.
   *
   * @return the (as xml) the "TotalCacheEntries" element.
   */
  public XmlLong xgetTotalCacheEntries()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALCACHEENTRIES$36, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalCacheEntries" element.
   *
   * @param totalCacheEntries The TotalCacheEntries value.
   */
  public void setTotalCacheEntries(long totalCacheEntries)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALCACHEENTRIES$36, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALCACHEENTRIES$36);
      }
      target.setLongValue(totalCacheEntries);
    }
  }

  /**
   * Sets (as xml) the "TotalCacheEntries" element.
   *
   * @param totalCacheEntries The TotalCacheEntries value.
   */
  public void xsetTotalCacheEntries(XmlLong totalCacheEntries)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALCACHEENTRIES$36, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALCACHEENTRIES$36);
      }
      target.set(totalCacheEntries);
    }
  }

  /**
   * Gets the "TotalCacheHits" element.
   *
   * @return the "TotalCacheHits" element.
   */
  public long getTotalCacheHits()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALCACHEHITS$38, 0);
      if (target == null)
      {
        // A missing TotalCacheHits reads as 0. CacheHitPercentage is not updated when this
        // changes.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalCacheHits" element.
   *
   * @return the (as xml) the "TotalCacheHits" element.
   */
  public XmlLong xgetTotalCacheHits()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALCACHEHITS$38, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalCacheHits" element.
   *
   * @param totalCacheHits The TotalCacheHits value.
   */
  public void setTotalCacheHits(long totalCacheHits)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALCACHEHITS$38, 0);
      if (target == null)
      {
        // Created on first set. Nothing here keeps hits at or below TotalCacheLookups.
        target = (SimpleValue) get_store().add_element_user(TOTALCACHEHITS$38);
      }
      target.setLongValue(totalCacheHits);
    }
  }

  /**
   * Sets (as xml) the "TotalCacheHits" element.
   *
   * @param totalCacheHits The TotalCacheHits value.
   */
  public void xsetTotalCacheHits(XmlLong totalCacheHits)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALCACHEHITS$38, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALCACHEHITS$38);
      }
      target.set(totalCacheHits);
    }
  }

  /**
   * Gets the "TotalCacheMisses" element.
   *
   * @return the "TotalCacheMisses" element.
   */
  public long getTotalCacheMisses()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALCACHEMISSES$40, 0);
      if (target == null)
      {
        // A missing TotalCacheMisses reads as 0.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalCacheMisses" element.
   *
   * @return the (as xml) the "TotalCacheMisses" element.
   */
  public XmlLong xgetTotalCacheMisses()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALCACHEMISSES$40, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalCacheMisses" element.
   *
   * @param totalCacheMisses The TotalCacheMisses value.
   */
  public void setTotalCacheMisses(long totalCacheMisses)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALCACHEMISSES$40, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALCACHEMISSES$40);
      }
      target.setLongValue(totalCacheMisses);
    }
  }

  /**
   * Sets (as xml) the "TotalCacheMisses" element.
   *
   * @param totalCacheMisses The TotalCacheMisses value.
   */
  public void xsetTotalCacheMisses(XmlLong totalCacheMisses)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALCACHEMISSES$40, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALCACHEMISSES$40);
      }
      target.set(totalCacheMisses);
    }
  }

  /**
   * Gets the "TotalCacheLookups" element.
   *
   * @return the "TotalCacheLookups" element.
   */
  public long getTotalCacheLookups()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALCACHELOOKUPS$42, 0);
      if (target == null)
      {
        // A missing TotalCacheLookups reads as 0. No check makes lookups equal hits plus misses;
        // for example, 70 hits and 30 misses do not force 100 here.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "TotalCacheLookups" element.
   *
   * @return the (as xml) the "TotalCacheLookups" element.
   */
  public XmlLong xgetTotalCacheLookups()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALCACHELOOKUPS$42, 0);
      return target;
    }
  }

  /**
   * Sets the "TotalCacheLookups" element.
   *
   * @param totalCacheLookups The TotalCacheLookups value.
   */
  public void setTotalCacheLookups(long totalCacheLookups)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(TOTALCACHELOOKUPS$42, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(TOTALCACHELOOKUPS$42);
      }
      target.setLongValue(totalCacheLookups);
    }
  }

  /**
   * Sets (as xml) the "TotalCacheLookups" element.
   *
   * @param totalCacheLookups The TotalCacheLookups value.
   */
  public void xsetTotalCacheLookups(XmlLong totalCacheLookups)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(TOTALCACHELOOKUPS$42, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(TOTALCACHELOOKUPS$42);
      }
      target.set(totalCacheLookups);
    }
  }

  /**
   * Gets the "CacheHitPercentage" element.
   *
   * @return the "CacheHitPercentage" element.
   */
  public float getCacheHitPercentage()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(CACHEHITPERCENTAGE$44, 0);
      if (target == null)
      {
        // A missing CacheHitPercentage reads as 0.0f, the same as a stored 0. Use
        // xgetCacheHitPercentage, which returns null when absent, to tell them apart. The value is
        // whatever was last set; nothing here relates it to TotalCacheHits or TotalCacheLookups.
        return 0.0f;
      }
      return target.getFloatValue();
    }
  }

  /**
   * Gets (as xml) the "CacheHitPercentage" element.
   *
   * @return the (as xml) the "CacheHitPercentage" element.
   */
  public XmlFloat xgetCacheHitPercentage()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlFloat target = null;
      target = (XmlFloat) get_store().find_element_user(CACHEHITPERCENTAGE$44, 0);
      return target;
    }
  }

  /**
   * Sets the "CacheHitPercentage" element.
   *
   * @param cacheHitPercentage The CacheHitPercentage value.
   */
  public void setCacheHitPercentage(float cacheHitPercentage)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(CACHEHITPERCENTAGE$44, 0);
      if (target == null)
      {
        // Created on first set. Nothing in this class limits the value to the range 0 to 100.
        target = (SimpleValue) get_store().add_element_user(CACHEHITPERCENTAGE$44);
      }
      target.setFloatValue(cacheHitPercentage);
    }
  }

  /**
   * Sets (as xml) the "CacheHitPercentage" element.
   *
   * @param cacheHitPercentage The CacheHitPercentage value.
   */
  public void xsetCacheHitPercentage(XmlFloat cacheHitPercentage)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlFloat target = null;
      target = (XmlFloat) get_store().find_element_user(CACHEHITPERCENTAGE$44, 0);
      if (target == null)
      {
        // Same create-if-absent rule as setCacheHitPercentage, with the value taken from the given
        // XmlFloat.
        target = (XmlFloat) get_store().add_element_user(CACHEHITPERCENTAGE$44);
      }
      target.set(cacheHitPercentage);
    }
  }

  /**
   * Gets the "AvgServiceTime" element.
   *
   * @return the "AvgServiceTime" element.
   */
  public float getAvgServiceTime()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(AVGSERVICETIME$46, 0);
      if (target == null)
      {
        // A missing AvgServiceTime reads as 0.0f. The value is only what was last set, not
        // TotalServiceTime divided by TotalRequests.
        return 0.0f;
      }
      return target.getFloatValue();
    }
  }

  /**
   * Gets (as xml) the "AvgServiceTime" element.
   *
   * @return the (as xml) the "AvgServiceTime" element.
   */
  public XmlFloat xgetAvgServiceTime()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlFloat target = null;
      target = (XmlFloat) get_store().find_element_user(AVGSERVICETIME$46, 0);
      return target;
    }
  }

  /**
   * Sets the "AvgServiceTime" element.
   *
   * @param avgServiceTime The AvgServiceTime value.
   */
  public void setAvgServiceTime(float avgServiceTime)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(AVGSERVICETIME$46, 0);
      if (target == null)
      {
        target = (SimpleValue) get_store().add_element_user(AVGSERVICETIME$46);
      }
      // A float holds whole numbers exactly only up to 2^24 = 16,777,216. An average of 16,777,217
      // is stored and read back as 16,777,216, and larger values lose more.
      target.setFloatValue(avgServiceTime);
    }
  }

  /**
   * Sets (as xml) the "AvgServiceTime" element.
   *
   * @param avgServiceTime The AvgServiceTime value.
   */
  public void xsetAvgServiceTime(XmlFloat avgServiceTime)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlFloat target = null;
      target = (XmlFloat) get_store().find_element_user(AVGSERVICETIME$46, 0);
      if (target == null)
      {
        // Same create-if-absent rule as setAvgServiceTime.
        target = (XmlFloat) get_store().add_element_user(AVGSERVICETIME$46);
      }
      target.set(avgServiceTime);
    }
  }

  /**
   * Gets the "AvgMessageSize" element.
   *
   * @return the "AvgMessageSize" element.
   */
  public float getAvgMessageSize()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(AVGMESSAGESIZE$48, 0);
      if (target == null)
      {
        // A missing AvgMessageSize reads as 0.0f and is not computed from the size totals here.
        return 0.0f;
      }
      return target.getFloatValue();
    }
  }

  /**
   * Gets (as xml) the "AvgMessageSize" element.
   *
   * @return the (as xml) the "AvgMessageSize" element.
   */
  public XmlFloat xgetAvgMessageSize()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlFloat target = null;
      target = (XmlFloat) get_store().find_element_user(AVGMESSAGESIZE$48, 0);
      return target;
    }
  }

  /**
   * Sets the "AvgMessageSize" element.
   *
   * @param avgMessageSize The AvgMessageSize value.
   */
  public void setAvgMessageSize(float avgMessageSize)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(AVGMESSAGESIZE$48, 0);
      if (target == null)
      {
        target = (SimpleValue) get_store().add_element_user(AVGMESSAGESIZE$48);
      }
      // Same float limit as AvgServiceTime. An average of 20,000,001 falls halfway between the two
      // nearest floats and is stored as 20,000,000.
      target.setFloatValue(avgMessageSize);
    }
  }

  /**
   * Sets (as xml) the "AvgMessageSize" element.
   *
   * @param avgMessageSize The AvgMessageSize value.
   */
  public void xsetAvgMessageSize(XmlFloat avgMessageSize)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlFloat target = null;
      target = (XmlFloat) get_store().find_element_user(AVGMESSAGESIZE$48, 0);
      if (target == null)
      {
        // Same create-if-absent rule as setAvgMessageSize.
        target = (XmlFloat) get_store().add_element_user(AVGMESSAGESIZE$48);
      }
      target.set(avgMessageSize);
    }
  }

  /**
   * Gets the "MaxServiceTime" element.
   *
   * @return the "MaxServiceTime" element.
   */
  public long getMaxServiceTime()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(MAXSERVICETIME$50, 0);
      if (target == null)
      {
        // A missing MaxServiceTime reads as 0. Nothing here keeps it at or above MinServiceTime.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "MaxServiceTime" element.
   *
   * @return the (as xml) the "MaxServiceTime" element.
   */
  public XmlLong xgetMaxServiceTime()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(MAXSERVICETIME$50, 0);
      return target;
    }
  }

  /**
   * Sets the "MaxServiceTime" element.
   *
   * @param maxServiceTime The MaxServiceTime value.
   */
  public void setMaxServiceTime(long maxServiceTime)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(MAXSERVICETIME$50, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(MAXSERVICETIME$50);
      }
      target.setLongValue(maxServiceTime);
    }
  }

  /**
   * Sets (as xml) the "MaxServiceTime" element.
   *
   * @param maxServiceTime The MaxServiceTime value.
   */
  public void xsetMaxServiceTime(XmlLong maxServiceTime)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(MAXSERVICETIME$50, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(MAXSERVICETIME$50);
      }
      target.set(maxServiceTime);
    }
  }

  /**
   * Gets the "MinServiceTime" element.
   *
   * @return the "MinServiceTime" element.
   */
  public long getMinServiceTime()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(MINSERVICETIME$52, 0);
      if (target == null)
      {
        // A missing MinServiceTime reads as 0, indistinguishable from a true minimum of 0;
        // xgetMinServiceTime returns null when it is absent.
        return 0L;
      }
      return target.getLongValue();
    }
  }

  /**
   * Gets (as xml) the "MinServiceTime" element.
   *
   * @return the (as xml) the "MinServiceTime" element.
   */
  public XmlLong xgetMinServiceTime()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(MINSERVICETIME$52, 0);
      return target;
    }
  }

  /**
   * Sets the "MinServiceTime" element.
   *
   * @param minServiceTime The MinServiceTime value.
   */
  public void setMinServiceTime(long minServiceTime)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(MINSERVICETIME$52, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(MINSERVICETIME$52);
      }
      target.setLongValue(minServiceTime);
    }
  }

  /**
   * Sets (as xml) the "MinServiceTime" element.
   *
   * @param minServiceTime The MinServiceTime value.
   */
  public void xsetMinServiceTime(XmlLong minServiceTime)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlLong target = null;
      target = (XmlLong) get_store().find_element_user(MINSERVICETIME$52, 0);
      if (target == null)
      {
        target = (XmlLong) get_store().add_element_user(MINSERVICETIME$52);
      }
      target.set(minServiceTime);
    }
  }

  /**
   * Gets the "RequestRate" element.
   *
   * @return the "RequestRate" element.
   */
  public float getRequestRate()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(REQUESTRATE$54, 0);
      if (target == null)
      {
        // A missing RequestRate reads as 0.0f. The rate is stored as given, not computed from
        // TotalRequests.
        return 0.0f;
      }
      return target.getFloatValue();
    }
  }

  /**
   * Gets (as xml) the "RequestRate" element.
   *
   * @return the (as xml) the "RequestRate" element.
   */
  public XmlFloat xgetRequestRate()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlFloat target = null;
      target = (XmlFloat) get_store().find_element_user(REQUESTRATE$54, 0);
      return target;
    }
  }

  /**
   * Sets the "RequestRate" element.
   *
   * @param requestRate The RequestRate value.
   */
  public void setRequestRate(float requestRate)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(REQUESTRATE$54, 0);
      if (target == null)
      {
        // Created on first set; later calls overwrite the same element.
        target = (SimpleValue) get_store().add_element_user(REQUESTRATE$54);
      }
      target.setFloatValue(requestRate);
    }
  }

  /**
   * Sets (as xml) the "RequestRate" element.
   *
   * @param requestRate The RequestRate value.
   */
  public void xsetRequestRate(XmlFloat requestRate)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlFloat target = null;
      target = (XmlFloat) get_store().find_element_user(REQUESTRATE$54, 0);
      if (target == null)
      {
        target = (XmlFloat) get_store().add_element_user(REQUESTRATE$54);
      }
      target.set(requestRate);
    }
  }

  /**
   * Gets the "FaultPercentage" element.
   *
   * @return the "FaultPercentage" element.
   */
  public float getFaultPercentage()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(FAULTPERCENTAGE$56, 0);
      if (target == null)
      {
        // A missing FaultPercentage reads as 0.0f, the same as a stored 0. It is not computed from
        // the error totals here.
        return 0.0f;
      }
      return target.getFloatValue();
    }
  }

  /**
   * Gets (as xml) the "FaultPercentage" element.
   *
   * @return the (as xml) the "FaultPercentage" element.
   */
  public XmlFloat xgetFaultPercentage()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlFloat target = null;
      target = (XmlFloat) get_store().find_element_user(FAULTPERCENTAGE$56, 0);
      return target;
    }
  }

  /**
   * Sets the "FaultPercentage" element.
   *
   * @param faultPercentage The FaultPercentage value.
   */
  public void setFaultPercentage(float faultPercentage)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(FAULTPERCENTAGE$56, 0);
      if (target == null)
      {
        // Created on first set. No range check is applied, so values outside 0 to 100 are stored
        // as given.
        target = (SimpleValue) get_store().add_element_user(FAULTPERCENTAGE$56);
      }
      target.setFloatValue(faultPercentage);
    }
  }

  /**
   * Sets (as xml) the "FaultPercentage" element.
   *
   * @param faultPercentage The FaultPercentage value.
   */
  public void xsetFaultPercentage(XmlFloat faultPercentage)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlFloat target = null;
      target = (XmlFloat) get_store().find_element_user(FAULTPERCENTAGE$56, 0);
      if (target == null)
      {
        // Same create-if-absent rule as setFaultPercentage, with the value taken from the given
        // XmlFloat.
        target = (XmlFloat) get_store().add_element_user(FAULTPERCENTAGE$56);
      }
      target.set(faultPercentage);
    }
  }
}
