/*
 * Wraps an XML document holding a getLocalFileLoggingDestinationsResponse child and offers read,
 * replace and create access to it. Each accessor locks monitor() and calls check_orphaned() to
 * fail early if the wrapper has been detached from its store. It then finds or adds the child by
 * the QName constant. The getter yields null when the child is missing, while the setter appends
 * one first, so a set followed by a get on the same document finds a child.
 */
package com.oblenia.schemas.soi.statistics.impl;

/**
 * A document containing one getLocalFileLoggingDestinationsResponse element.
 *
 * This is a complex type.
 */
public class GetLocalFileLoggingDestinationsResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument
{
    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type to the XMLBeans base class, which uses it for this value's content.
     */
    public GetLocalFileLoggingDestinationsResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * The single element name this class reads and writes; every store call below uses it.
     */
    private static final javax.xml.namespace.QName GETLOCALFILELOGGINGDESTINATIONSRESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getLocalFileLoggingDestinationsResponse");


    /**
     * Gets the "getLocalFileLoggingDestinationsResponse" element
     */
    public com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse getGetLocalFileLoggingDestinationsResponse()
    {
        // Holding the monitor() lock keeps the lookup from interleaving with another accessor that
        // holds the same lock.
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse target = null;
            target = (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse)get_store().find_element_user(GETLOCALFILELOGGINGDESTINATIONSRESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "getLocalFileLoggingDestinationsResponse" element
     */
    public void setGetLocalFileLoggingDestinationsResponse(com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse getLocalFileLoggingDestinationsResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse target = null;
            // Index 0 selects the first matching child; when none exists, the next step appends
            // one so the copy always has a target.
            target = (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse)get_store().find_element_user(GETLOCALFILELOGGINGDESTINATIONSRESPONSE$0, 0);
            if (target == null)
            {
                target = (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse)get_store().add_element_user(GETLOCALFILELOGGINGDESTINATIONSRESPONSE$0);
            }
            // set copies the argument's content into the child rather than storing the argument
            // object, so the caller's object stays separate from the document.
            target.set(getLocalFileLoggingDestinationsResponse);
        }
    }

    /**
     * Appends and returns a new empty "getLocalFileLoggingDestinationsResponse" element
     */
    public com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse addNewGetLocalFileLoggingDestinationsResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse target = null;
            // Appends a new element even if one is already present and returns it empty; the
            // setter above instead reuses the first child.
            target = (com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponse)get_store().add_element_user(GETLOCALFILELOGGINGDESTINATIONSRESPONSE$0);
            return target;
        }
    }
}
