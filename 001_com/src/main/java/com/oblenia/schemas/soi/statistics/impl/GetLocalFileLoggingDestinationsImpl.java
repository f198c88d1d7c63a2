/*
 * Holds the two text children of a getLocalFileLoggingDestinations element, Domain and
 * Application, inside an Apache XMLBeans store. Each child can be read or written either as a
 * plain Java string (get and set) or as the typed SNCName XML object (xget and xset). Both forms
 * address the first child found under the matching QName. Every method locks monitor() and calls
 * check_orphaned() before touching the store. Only Application has isSet and unset members, so it
 * is the one child a caller can test for and remove; Domain can only be read or overwritten.
 */
package com.oblenia.schemas.soi.statistics.impl;

/**
 * An XML getLocalFileLoggingDestinations element.
 *
 * This is a complex type.
 */
public class GetLocalFileLoggingDestinationsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations
{
    private static final long serialVersionUID = 1L;

    public GetLocalFileLoggingDestinationsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both QNames share one namespace and differ only in local name, so the store tells Domain and
     * Application children apart by that name alone.
     */
    private static final javax.xml.namespace.QName DOMAIN$0 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Domain");
    private static final javax.xml.namespace.QName APPLICATION$2 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Application");


    /**
     * Gets the "Domain" element
     */
    public java.lang.String getDomain()
    {
        // Returns null when no Domain child exists; otherwise the store finds the first one and
        // its text comes back through getStringValue.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAIN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Domain" element
     */
    public com.oblenia.schemas.soi.SNCName xgetDomain()
    {
        // Unlike getDomain, this hands back the typed object itself, still attached to the store,
        // so changes made through it alter the document; null means no Domain child.
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(DOMAIN$0, 0);
            return target;
        }
    }

    /**
     * Sets the "Domain" element
     */
    public void setDomain(java.lang.String domain)
    {
        // Creates the Domain child on first use, so the setter never fails for lack of an element;
        // later calls overwrite the text of that same first child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAIN$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOMAIN$0);
            }
            target.setStringValue(domain);
        }
    }

    /**
     * Sets (as xml) the "Domain" element
     */
    public void xsetDomain(com.oblenia.schemas.soi.SNCName domain)
    {
        // Copies the given object's content into the existing or newly added child instead of
        // attaching the argument itself.
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(DOMAIN$0, 0);
            if (target == null)
            {
                target = (com.oblenia.schemas.soi.SNCName)get_store().add_element_user(DOMAIN$0);
            }
            target.set(domain);
        }
    }

    /**
     * Gets the "Application" element
     */
    public java.lang.String getApplication()
    {
        // Reads the first Application child's text the same way getDomain does, returning null
        // when the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Application" element
     */
    public com.oblenia.schemas.soi.SNCName xgetApplication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(APPLICATION$2, 0);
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
            // Counts all Application children, so the result is true for one or more and false
            // only when none exist.
            return get_store().count_elements(APPLICATION$2) != 0;
        }
    }

    /**
     * Sets the "Application" element
     */
    public void setApplication(java.lang.String application)
    {
        // Adds an Application child if none exists and then writes the text, so after this call
        // isSetApplication returns true.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(APPLICATION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(APPLICATION$2);
            }
            target.setStringValue(application);
        }
    }

    /**
     * Sets (as xml) the "Application" element
     */
    public void xsetApplication(com.oblenia.schemas.soi.SNCName application)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.SNCName target = null;
            target = (com.oblenia.schemas.soi.SNCName)get_store().find_element_user(APPLICATION$2, 0);
            if (target == null)
            {
                target = (com.oblenia.schemas.soi.SNCName)get_store().add_element_user(APPLICATION$2);
            }
            target.set(application);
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
            // Removes only the first Application child; with two present, one stays and
            // isSetApplication still returns true.
            get_store().remove_element(APPLICATION$2, 0);
        }
    }
}
