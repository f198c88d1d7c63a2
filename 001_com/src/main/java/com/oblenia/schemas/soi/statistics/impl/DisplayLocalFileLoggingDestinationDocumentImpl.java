/*
 * Holds a document whose root element is displayLocalFileLoggingDestination and gives typed get,
 * set and append access to it through the store inherited from the XMLBeans base class. Each
 * method takes the monitor() lock and calls check_orphaned before using get_store(), and all three
 * address the root by the same qualified name.
 */
package com.oblenia.schemas.soi.statistics.impl;

/**
 * A document containing one displayLocalFileLoggingDestination element.
 *
 * This is a complex type.
 */
public class DisplayLocalFileLoggingDestinationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument
{
    private static final long serialVersionUID = 1L;
    
    public DisplayLocalFileLoggingDestinationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name in the statistics namespace; the lookups below match it exactly, so a root
     * with any other name is not seen.
     */
    private static final javax.xml.namespace.QName DISPLAYLOCALFILELOGGINGDESTINATION$0 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "displayLocalFileLoggingDestination");
    
    
    /**
     * Gets the "displayLocalFileLoggingDestination" element
     */
    public com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination getDisplayLocalFileLoggingDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination target = null;
            // Index 0 picks the first matching root; when the document has none the method returns
            // null instead of throwing.
            target = (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination)get_store().find_element_user(DISPLAYLOCALFILELOGGINGDESTINATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "displayLocalFileLoggingDestination" element
     */
    public void setDisplayLocalFileLoggingDestination(com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination displayLocalFileLoggingDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination target = null;
            target = (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination)get_store().find_element_user(DISPLAYLOCALFILELOGGINGDESTINATION$0, 0);
            if (target == null)
            {
                // The root is created only when none exists, so set never adds a second one; set
                // then copies the argument's content into it.
                target = (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination)get_store().add_element_user(DISPLAYLOCALFILELOGGINGDESTINATION$0);
            }
            target.set(displayLocalFileLoggingDestination);
        }
    }
    
    /**
     * Appends and returns a new empty "displayLocalFileLoggingDestination" element
     */
    public com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination addNewDisplayLocalFileLoggingDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination target = null;
            // Unlike set, this appends without looking for an existing root, so calling it on a
            // document that already has one adds another element.
            target = (com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestination)get_store().add_element_user(DISPLAYLOCALFILELOGGINGDESTINATION$0);
            return target;
        }
    }
}
