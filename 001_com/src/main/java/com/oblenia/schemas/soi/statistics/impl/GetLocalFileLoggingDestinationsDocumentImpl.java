/*
 * Wraps an XML document whose single top-level child is the getLocalFileLoggingDestinations
 * element, and lets callers read, replace or create that child through the Apache XMLBeans store.
 * Each accessor first takes the lock returned by monitor(). It then calls check_orphaned(), so a
 * wrapper cut off from its store fails before touching it, and only then looks up the child by the
 * QName constant. Reading returns null when no child exists, while setting reuses the first child
 * or appends one before copying the given value into it.
 */
package com.oblenia.schemas.soi.statistics.impl;

/**
 * A document containing one getLocalFileLoggingDestinations element.
 *
 * This is a complex type.
 */
public class GetLocalFileLoggingDestinationsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument
{
    private static final long serialVersionUID = 1L;

    /**
     * The schema type given here goes to the XMLBeans base class, which uses it for this value's
     * content.
     */
    public GetLocalFileLoggingDestinationsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Names the child element by namespace and local name; every lookup, append and copy in this
     * class keys on this constant.
     */
    private static final javax.xml.namespace.QName GETLOCALFILELOGGINGDESTINATIONS$0 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getLocalFileLoggingDestinations");


    /**
     * Gets the "getLocalFileLoggingDestinations" element
     */
    public com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations getGetLocalFileLoggingDestinations()
    {
        // The lookup runs while holding the monitor() lock, so it cannot interleave with another
        // accessor holding the same lock.
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations target = null;
            target = (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations)get_store().find_element_user(GETLOCALFILELOGGINGDESTINATIONS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "getLocalFileLoggingDestinations" element
     */
    public void setGetLocalFileLoggingDestinations(com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations getLocalFileLoggingDestinations)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations target = null;
            target = (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations)get_store().find_element_user(GETLOCALFILELOGGINGDESTINATIONS$0, 0);
            if (target == null)
            {
                target = (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations)get_store().add_element_user(GETLOCALFILELOGGINGDESTINATIONS$0);
            }
            // set copies the argument's content into the stored child rather than attaching the
            // argument object itself, so later changes to the argument do not reach this document.
            target.set(getLocalFileLoggingDestinations);
        }
    }

    /**
     * Appends and returns a new empty "getLocalFileLoggingDestinations" element
     */
    public com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations addNewGetLocalFileLoggingDestinations()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations target = null;
            // Appends without looking for an existing child, unlike the setter above, and returns
            // the new empty element for the caller to fill.
            target = (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinations)get_store().add_element_user(GETLOCALFILELOGGINGDESTINATIONS$0);
            return target;
        }
    }
}
