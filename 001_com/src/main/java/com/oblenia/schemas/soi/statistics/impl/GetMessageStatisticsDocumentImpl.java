/*
 * Wraps an XML document whose child is the getMessageStatistics element and offers read, replace
 * and create access to it through the Apache XMLBeans store. Each method locks monitor(), checks
 * through check_orphaned() that the wrapper is still attached, and then finds or adds the child by
 * the QName constant. A missing child reads as null, while the setter creates one before copying
 * the argument in.
 */
package com.oblenia.schemas.soi.statistics.impl;

/**
 * A document containing one getMessageStatistics element.
 *
 * This is a complex type.
 */
public class GetMessageStatisticsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.GetMessageStatisticsDocument
{
    private static final long serialVersionUID = 1L;

    public GetMessageStatisticsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * The one element name used by every lookup and append in this class.
     */
    private static final javax.xml.namespace.QName GETMESSAGESTATISTICS$0 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getMessageStatistics");


    /**
     * Gets the "getMessageStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.GetMessageStatistics getGetMessageStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetMessageStatistics target = null;
            // Index 0 selects the first matching child; the method returns null when the document
            // has none.
            target = (com.oblenia.schemas.soi.statistics.GetMessageStatistics)get_store().find_element_user(GETMESSAGESTATISTICS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "getMessageStatistics" element
     */
    public void setGetMessageStatistics(com.oblenia.schemas.soi.statistics.GetMessageStatistics getMessageStatistics)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetMessageStatistics target = null;
            // If no child exists yet, one is added, so the setter works on an empty document too.
            target = (com.oblenia.schemas.soi.statistics.GetMessageStatistics)get_store().find_element_user(GETMESSAGESTATISTICS$0, 0);
            if (target == null)
            {
                target = (com.oblenia.schemas.soi.statistics.GetMessageStatistics)get_store().add_element_user(GETMESSAGESTATISTICS$0);
            }
            // Copies the argument's content into the child instead of attaching the argument
            // object.
            target.set(getMessageStatistics);
        }
    }

    /**
     * Appends and returns a new empty "getMessageStatistics" element
     */
    public com.oblenia.schemas.soi.statistics.GetMessageStatistics addNewGetMessageStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetMessageStatistics target = null;
            // Appends a fresh empty element whether or not one is present, and returns it for the
            // caller to fill.
            target = (com.oblenia.schemas.soi.statistics.GetMessageStatistics)get_store().add_element_user(GETMESSAGESTATISTICS$0);
            return target;
        }
    }
}
