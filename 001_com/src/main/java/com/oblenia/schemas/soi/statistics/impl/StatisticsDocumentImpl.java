/*
 * Binds an XML document whose single root element, Statistics, holds optional Domain, Application,
 * StartTime and EndTime children. The outer class reads and writes the root; the nested
 * StatisticsImpl reads and writes its children. Every accessor locks monitor(), calls
 * check_orphaned(), and then works on the child elements kept in get_store(), matching them by
 * qualified name. Getters return null when the element is absent. Setters reuse the first matching
 * element or append one, while addNew methods always append.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.ApplicationType;
import com.oblenia.schemas.soi.statistics.DomainType;
import com.oblenia.schemas.soi.statistics.StatisticsDocument;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: Statistics
 * Java type: com.oblenia.schemas.soi.statistics.StatisticsDocument
 */
public class StatisticsDocumentImpl extends XmlComplexContentImpl implements StatisticsDocument
{
    /**
     * Fixed serialization version for this class; the nested class declares its own.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The SchemaType passed in becomes the type the base class uses for this instance and its
     * store.
     */
    public StatisticsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the root element: both the namespace URI and the local name must match for find and
     * add calls to see an element, so changing either part stops existing documents from being
     * found.
     */
    private static final QName STATISTICS$0 = 
        new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Statistics");
    
    /**
     * Gets the "Statistics" element
     */
    public StatisticsDocument.Statistics getStatistics()
    {
        // Holding monitor() keeps this read from interleaving with any other accessor on the same
        // store; check_orphaned() runs first so a detached object is rejected before the store is
        // touched.
        synchronized (monitor())
        {
            check_orphaned();
            StatisticsDocument.Statistics target = null;
            // Index 0 selects the first child element with this name; find_element_user yields
            // null when there is none.
            target = (StatisticsDocument.Statistics)get_store().find_element_user(STATISTICS$0, 0);
            // An absent root reaches the caller as null, so callers must test the result before
            // using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Statistics" element
     */
    public void setStatistics(StatisticsDocument.Statistics statistics)
    {
        synchronized (monitor())
        {
            // Same lock and orphan check as the getter, so the find-or-add below cannot race
            // another accessor.
            check_orphaned();
            StatisticsDocument.Statistics target = null;
            // Looking up the first existing element before adding means repeated calls overwrite
            // one Statistics element instead of stacking new ones.
            target = (StatisticsDocument.Statistics)get_store().find_element_user(STATISTICS$0, 0);
            if (target == null)
            {
                target = (StatisticsDocument.Statistics)get_store().add_element_user(STATISTICS$0);
            }
            // set() gives the stored element the argument's value; the argument object itself is
            // not placed in the tree.
            target.set(statistics);
        }
    }
    
    /**
     * Appends and returns a new empty "Statistics" element
     */
    public StatisticsDocument.Statistics addNewStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StatisticsDocument.Statistics target = null;
            // add_element_user appends without checking for an existing element, so calling this
            // twice leaves two Statistics elements, unlike setStatistics.
            target = (StatisticsDocument.Statistics)get_store().add_element_user(STATISTICS$0);
            return target;
        }
    }
    /**
     * An XML Statistics element.
     *
     * This is a complex type.
     */
    public static class StatisticsImpl extends XmlComplexContentImpl implements StatisticsDocument.Statistics
    {
        private static final long serialVersionUID = 1L;
        /**
         * Built with the schema type for the Statistics element; all child access below goes
         * through the store this base class manages.
         */
        public StatisticsImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Qualified names for the four children, all in the root's namespace; every child accessor
         * matches elements only by these keys.
         */
        private static final QName DOMAIN$0 = 
            new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Domain");
        private static final QName APPLICATION$2 = 
            new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Application");
        private static final QName ENDTIME$4 = 
            new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "EndTime");
        private static final QName STARTTIME$6 = 
            new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "StartTime");
        
        
        /**
         * Gets the "Domain" element
         */
        public DomainType getDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DomainType target = null;
                // Only the first Domain element is read; any later ones are ignored by this
                // getter.
                target = (DomainType)get_store().find_element_user(DOMAIN$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Domain" element
         */
        public boolean isSetDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is a count test: with zero Domain elements this is false, and with one
                // or two it is true.
                return get_store().count_elements(DOMAIN$0) != 0;
            }
        }
        
        /**
         * Sets the "Domain" element
         */
        public void setDomain(DomainType domain)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DomainType target = null;
                // Find-or-add keeps a single Domain element when one exists, overwriting its value
                // rather than appending.
                target = (DomainType)get_store().find_element_user(DOMAIN$0, 0);
                if (target == null)
                {
                    target = (DomainType)get_store().add_element_user(DOMAIN$0);
                }
                target.set(domain);
            }
        }
        
        /**
         * Appends and returns a new empty "Domain" element
         */
        public DomainType addNewDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DomainType target = null;
                // Appends unconditionally and returns the new element empty, for the caller to
                // fill in; existing Domain elements stay in place.
                target = (DomainType)get_store().add_element_user(DOMAIN$0);
                return target;
            }
        }
        
        /**
         * Unsets the "Domain" element
         */
        public void unsetDomain()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Domain element; if a document holds two, one remains and
                // isSetDomain still returns true.
                get_store().remove_element(DOMAIN$0, 0);
            }
        }
        
        /**
         * Gets the "Application" element
         */
        public ApplicationType getApplication()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ApplicationType target = null;
                // Mirrors getDomain for the Application child: the first match or null.
                target = (ApplicationType)get_store().find_element_user(APPLICATION$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Application" element
         */
        public boolean isSetApplication()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any count above zero, so a document with duplicate Application elements
                // still reports a single presence.
                return get_store().count_elements(APPLICATION$2) != 0;
            }
        }
        
        /**
         * Sets the "Application" element
         */
        public void setApplication(ApplicationType application)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ApplicationType target = null;
                // Find-or-add, as in setDomain, so at most one Application element is created by
                // this path.
                target = (ApplicationType)get_store().find_element_user(APPLICATION$2, 0);
                if (target == null)
                {
                    target = (ApplicationType)get_store().add_element_user(APPLICATION$2);
                }
                target.set(application);
            }
        }
        
        /**
         * Appends and returns a new empty "Application" element
         */
        public ApplicationType addNewApplication()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ApplicationType target = null;
                // Always appends; pair it with unsetApplication if the old element must go.
                target = (ApplicationType)get_store().add_element_user(APPLICATION$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Application" element
         */
        public void unsetApplication()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Index 0 means only the first Application element is removed.
                get_store().remove_element(APPLICATION$2, 0);
            }
        }
        
        /**
         * Gets the "EndTime" element
         */
        public java.util.Calendar getEndTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The element is read as a SimpleValue so its text can be converted below; absence
                // returns null before any conversion.
                target = (SimpleValue)get_store().find_element_user(ENDTIME$4, 0);
                if (target == null)
                {
                    return null;
                }
                // getCalendarValue parses the element's xs:dateTime text into a Calendar.
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "EndTime" element
         */
        public XmlDateTime xgetEndTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // The typed view is returned as found, so an absent EndTime yields null here
                // without an explicit check.
                target = (XmlDateTime)get_store().find_element_user(ENDTIME$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "EndTime" element
         */
        public boolean isSetEndTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence test, the same rule as the other isSet methods.
                return get_store().count_elements(ENDTIME$4) != 0;
            }
        }
        
        /**
         * Sets the "EndTime" element
         */
        public void setEndTime(java.util.Calendar endTime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reusing the first EndTime element means a later call replaces the stored time
                // instead of adding a second one.
                target = (SimpleValue)get_store().find_element_user(ENDTIME$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ENDTIME$4);
                }
                // setCalendarValue writes the Calendar back as xs:dateTime text; this is the
                // inverse of getCalendarValue in getEndTime.
                target.setCalendarValue(endTime);
            }
        }
        
        /**
         * Sets (as xml) the "EndTime" element
         */
        public void xsetEndTime(XmlDateTime endTime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // The typed setter follows the same find-or-add rule, so setEndTime and
                // xsetEndTime both write to the same single element.
                target = (XmlDateTime)get_store().find_element_user(ENDTIME$4, 0);
                if (target == null)
                {
                    target = (XmlDateTime)get_store().add_element_user(ENDTIME$4);
                }
                // Takes an XmlDateTime rather than a Calendar, so the value is set from an
                // existing XML typed value without a Calendar conversion.
                target.set(endTime);
            }
        }
        
        /**
         * Unsets the "EndTime" element
         */
        public void unsetEndTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first EndTime element; getEndTime then returns null unless another
                // EndTime element remains.
                get_store().remove_element(ENDTIME$4, 0);
            }
        }
        
        /**
         * Gets the "StartTime" element
         */
        public java.util.Calendar getStartTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as getEndTime, keyed on StartTime instead.
                target = (SimpleValue)get_store().find_element_user(STARTTIME$6, 0);
                if (target == null)
                {
                    return null;
                }
                // The text is converted on every read, so each call builds its Calendar from the
                // stored value.
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "StartTime" element
         */
        public XmlDateTime xgetStartTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // Typed read of StartTime; it is null when the element is absent.
                target = (XmlDateTime)get_store().find_element_user(STARTTIME$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "StartTime" element
         */
        public boolean isSetStartTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True once any StartTime element exists.
                return get_store().count_elements(STARTTIME$6) != 0;
            }
        }
        
        /**
         * Sets the "StartTime" element
         */
        public void setStartTime(java.util.Calendar startTime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-add on StartTime, so this overwrites an existing start time.
                target = (SimpleValue)get_store().find_element_user(STARTTIME$6, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(STARTTIME$6);
                }
                // Converts the Calendar to xs:dateTime text in the reused or new element.
                target.setCalendarValue(startTime);
            }
        }
        
        /**
         * Sets (as xml) the "StartTime" element
         */
        public void xsetStartTime(XmlDateTime startTime)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlDateTime target = null;
                // Shares the element with setStartTime; whichever setter runs last determines the
                // stored value.
                target = (XmlDateTime)get_store().find_element_user(STARTTIME$6, 0);
                if (target == null)
                {
                    target = (XmlDateTime)get_store().add_element_user(STARTTIME$6);
                }
                // Applies the given XmlDateTime value to the stored element.
                target.set(startTime);
            }
        }
        
        /**
         * Unsets the "StartTime" element
         */
        public void unsetStartTime()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first StartTime element, after which isSetStartTime is false unless
                // a duplicate existed.
                get_store().remove_element(STARTTIME$6, 0);
            }
        }
    }
}
