/*
 * Maps one XML complex type with seven child elements onto Java accessors backed by an XMLBeans
 * store. The seven children are a timestamp, a name, two long counters and three float measures.
 * Each child has four methods: get and set convert to and from plain Java values, while xget and
 * xset work with the XMLBeans value objects. Every accessor locks the shared monitor, checks that
 * this node is still attached, and asks the store for the first child with the matching qualified
 * name. Setters append that child when it is missing, and getters report a missing child as null
 * for object types and as zero for numeric types.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.BasicStatisticNodeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML BasicStatisticNodeType.
 *
 * This is a complex type.
 */
public class BasicStatisticNodeTypeImpl extends XmlComplexContentImpl implements BasicStatisticNodeType
{
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed to the XMLBeans base class, which gives this node its type; the
     * store, monitor and orphan check used by every accessor below all come from that base.
     */
    public BasicStatisticNodeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName pairs the same namespace URI with a local element name, and the store matches
     * children on both parts, so an element with the right local name in another namespace is not
     * found by any accessor.
     */
    private static final QName TIMEINSTANT_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TimeInstant");
    private static final QName NAME_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Name");
    private static final QName TOTALREQUESTS_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalRequests");
    private static final QName TOTALERRORS_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TotalErrors");
    private static final QName FAULTRATE_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "FaultRate");
    private static final QName AVGEXECUTIONTIME_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "AvgExecutionTime");
    private static final QName THROUGHPUT_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Throughput");
    
    
    /**
     * Gets the "TimeInstant" element
     */
    public java.util.Calendar getTimeInstant()
    {
        // Holding the monitor shared with the rest of the document makes the orphan check, lookup
        // and read one step with respect to other threads using the same document.
        synchronized (monitor())
        {
            // Throws if this node has been removed from its document, so no accessor reads from or
            // writes to a detached store.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects only the first TimeInstant child; if the XML holds several, the rest
            // are invisible to this getter.
            target = (SimpleValue)get_store().find_element_user(TIMEINSTANT_QNAME, 0);
            if (target == null)
            {
                // A missing TimeInstant returns null rather than throwing, so callers must
                // null-check before using the Calendar.
                return null;
            }
            // Converts the element's text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "TimeInstant" element
     */
    public XmlDateTime xgetTimeInstant()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime)get_store().find_element_user(TIMEINSTANT_QNAME, 0);
            // Returns the store's own value object for the first TimeInstant, or null when absent;
            // it is not a copy, so edits made through it change this document.
            return target;
        }
    }
    
    /**
     * Sets the "TimeInstant" element
     */
    public void setTimeInstant(java.util.Calendar timeInstant)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TIMEINSTANT_QNAME, 0);
            // The find-then-add pattern means the first call appends a TimeInstant element and
            // every later call overwrites that same element, so repeated sets never add a second
            // one.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TIMEINSTANT_QNAME);
            }
            target.setCalendarValue(timeInstant);
        }
    }
    
    /**
     * Sets (as xml) the "TimeInstant" element
     */
    public void xsetTimeInstant(XmlDateTime timeInstant)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime)get_store().find_element_user(TIMEINSTANT_QNAME, 0);
            if (target == null)
            {
                target = (XmlDateTime)get_store().add_element_user(TIMEINSTANT_QNAME);
            }
            // set copies the content of the passed value into this document's element; the
            // argument object itself is not inserted, so later edits to it do not show up here.
            target.set(timeInstant);
        }
    }
    
    /**
     * Gets the "Name" element
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME_QNAME, 0);
            if (target == null)
            {
                // Null marks a missing Name element; an element that is present but empty reads as
                // an empty string instead.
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
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAME_QNAME, 0);
            // Returns null when no Name child exists, so callers of xgetName must check before
            // calling methods on the result.
            return target;
        }
    }
    
    /**
     * Sets the "Name" element
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAME_QNAME, 0);
            if (target == null)
            {
                // A first setName appends the Name element to this node's children; later calls
                // reuse that element and only replace its text.
                target = (SimpleValue)get_store().add_element_user(NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "Name" element
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NAME_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(NAME_QNAME);
            }
            // Copies the string content of the given XmlString rather than attaching the argument
            // object.
            target.set(name);
        }
    }
    
    /**
     * Gets the "TotalRequests" element
     */
    public long getTotalRequests()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TOTALREQUESTS_QNAME, 0);
            if (target == null)
            {
                // An absent TotalRequests reads as 0L, the same as an explicit zero; call
                // xgetTotalRequests and test for null to tell the two apart.
                return 0L;
            }
            // Converts the element's text to a long.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "TotalRequests" element
     */
    public org.apache.xmlbeans.XmlLong xgetTotalRequests()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(TOTALREQUESTS_QNAME, 0);
            // A null result here is the only way to detect that the TotalRequests element is
            // absent, since the plain getter returns 0L in that case.
            return target;
        }
    }
    
    /**
     * Sets the "TotalRequests" element
     */
    public void setTotalRequests(long totalRequests)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TOTALREQUESTS_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TOTALREQUESTS_QNAME);
            }
            // Writes the long as the element's text, replacing whatever value the first
            // TotalRequests child held.
            target.setLongValue(totalRequests);
        }
    }
    
    /**
     * Sets (as xml) the "TotalRequests" element
     */
    public void xsetTotalRequests(org.apache.xmlbeans.XmlLong totalRequests)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(TOTALREQUESTS_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(TOTALREQUESTS_QNAME);
            }
            // Copies the value of the given XmlLong into the element instead of attaching the
            // argument itself.
            target.set(totalRequests);
        }
    }
    
    /**
     * Gets the "TotalErrors" element
     */
    public long getTotalErrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TOTALERRORS_QNAME, 0);
            if (target == null)
            {
                // Same zero default as TotalRequests: a missing TotalErrors element and a stored
                // count of zero give the same result.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "TotalErrors" element
     */
    public org.apache.xmlbeans.XmlLong xgetTotalErrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(TOTALERRORS_QNAME, 0);
            // Null when TotalErrors is absent; otherwise the live element, not a copy.
            return target;
        }
    }
    
    /**
     * Sets the "TotalErrors" element
     */
    public void setTotalErrors(long totalErrors)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TOTALERRORS_QNAME, 0);
            if (target == null)
            {
                // Creates TotalErrors only on the first set, so repeated calls update one element
                // rather than adding more.
                target = (SimpleValue)get_store().add_element_user(TOTALERRORS_QNAME);
            }
            target.setLongValue(totalErrors);
        }
    }
    
    /**
     * Sets (as xml) the "TotalErrors" element
     */
    public void xsetTotalErrors(org.apache.xmlbeans.XmlLong totalErrors)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(TOTALERRORS_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(TOTALERRORS_QNAME);
            }
            // Only the value is copied; the XmlLong passed in stays separate from this document.
            target.set(totalErrors);
        }
    }
    
    /**
     * Gets the "FaultRate" element
     */
    public float getFaultRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FAULTRATE_QNAME, 0);
            if (target == null)
            {
                // A missing FaultRate reads as 0.0f, which cannot be told apart from a stored zero
                // rate without xgetFaultRate.
                return 0.0f;
            }
            // The value comes back as a float, so precision is limited: a stored 0.1 is returned
            // as the nearest float, 0.100000001490116...
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "FaultRate" element
     */
    public org.apache.xmlbeans.XmlFloat xgetFaultRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(FAULTRATE_QNAME, 0);
            // Null when FaultRate is absent; otherwise the live element, not a copy.
            return target;
        }
    }
    
    /**
     * Sets the "FaultRate" element
     */
    public void setFaultRate(float faultRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FAULTRATE_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FAULTRATE_QNAME);
            }
            // Replaces the text of the first FaultRate child with this float.
            target.setFloatValue(faultRate);
        }
    }
    
    /**
     * Sets (as xml) the "FaultRate" element
     */
    public void xsetFaultRate(org.apache.xmlbeans.XmlFloat faultRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(FAULTRATE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlFloat)get_store().add_element_user(FAULTRATE_QNAME);
            }
            // Copies the float value from the argument into the element found or created above.
            target.set(faultRate);
        }
    }
    
    /**
     * Gets the "AvgExecutionTime" element
     */
    public float getAvgExecutionTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(AVGEXECUTIONTIME_QNAME, 0);
            if (target == null)
            {
                // AvgExecutionTime also defaults to 0.0f when the element is absent, the same as a
                // recorded average of zero.
                return 0.0f;
            }
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "AvgExecutionTime" element
     */
    public org.apache.xmlbeans.XmlFloat xgetAvgExecutionTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(AVGEXECUTIONTIME_QNAME, 0);
            // Returns the live element or null; setting a value on the returned object writes it
            // straight into this document.
            return target;
        }
    }
    
    /**
     * Sets the "AvgExecutionTime" element
     */
    public void setAvgExecutionTime(float avgExecutionTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(AVGEXECUTIONTIME_QNAME, 0);
            if (target == null)
            {
                // Appended only when no AvgExecutionTime child exists yet, keeping a single
                // element across repeated sets.
                target = (SimpleValue)get_store().add_element_user(AVGEXECUTIONTIME_QNAME);
            }
            target.setFloatValue(avgExecutionTime);
        }
    }
    
    /**
     * Sets (as xml) the "AvgExecutionTime" element
     */
    public void xsetAvgExecutionTime(org.apache.xmlbeans.XmlFloat avgExecutionTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(AVGEXECUTIONTIME_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlFloat)get_store().add_element_user(AVGEXECUTIONTIME_QNAME);
            }
            // Copies the content of the given XmlFloat rather than inserting the argument object.
            target.set(avgExecutionTime);
        }
    }
    
    /**
     * Gets the "Throughput" element
     */
    public float getThroughput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(THROUGHPUT_QNAME, 0);
            if (target == null)
            {
                // Throughput defaults to 0.0f when the element is missing, like the other float
                // getters.
                return 0.0f;
            }
            return target.getFloatValue();
        }
    }
    
    /**
     * Gets (as xml) the "Throughput" element
     */
    public org.apache.xmlbeans.XmlFloat xgetThroughput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(THROUGHPUT_QNAME, 0);
            // Null when Throughput is absent, which the plain getter hides behind its 0.0f
            // default.
            return target;
        }
    }
    
    /**
     * Sets the "Throughput" element
     */
    public void setThroughput(float throughput)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(THROUGHPUT_QNAME, 0);
            if (target == null)
            {
                // Appended only on the first set; later calls rewrite the same Throughput element.
                target = (SimpleValue)get_store().add_element_user(THROUGHPUT_QNAME);
            }
            target.setFloatValue(throughput);
        }
    }
    
    /**
     * Sets (as xml) the "Throughput" element
     */
    public void xsetThroughput(org.apache.xmlbeans.XmlFloat throughput)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlFloat target = null;
            target = (org.apache.xmlbeans.XmlFloat)get_store().find_element_user(THROUGHPUT_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlFloat)get_store().add_element_user(THROUGHPUT_QNAME);
            }
            // Copies the value of the given XmlFloat into this document's Throughput element.
            target.set(throughput);
        }
    }
}
