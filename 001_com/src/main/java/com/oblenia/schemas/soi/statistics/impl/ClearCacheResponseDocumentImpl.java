/*
 * Exposes the clearCacheResponse root element of a document through XMLBeans in three ways: read
 * the first element, copy a value into it while creating it when absent, or append a new empty
 * element. Each method holds the document monitor and runs the orphan check first. Because of that
 * lock, the find-then-add step in the setter cannot interleave with other threads using the same
 * document.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.ClearCacheResponseDocument;
import com.oblenia.schemas.soi.statistics.ClearCacheResponseType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one clearCacheResponse element.
 *
 * This is a complex type.
 */
public class ClearCacheResponseDocumentImpl extends XmlComplexContentImpl implements ClearCacheResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    public ClearCacheResponseDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName CLEARCACHERESPONSE_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "clearCacheResponse");
    
    
    /**
     * Gets the "clearCacheResponse" element
     */
    public ClearCacheResponseType getClearCacheResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClearCacheResponseType target = null;
            // Only the first clearCacheResponse child is looked at, since the index is fixed at 0.
            target = (ClearCacheResponseType)get_store().find_element_user(CLEARCACHERESPONSE_QNAME, 0);
            if (target == null)
            {
                // Null signals that the document has no response element yet.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "clearCacheResponse" element
     */
    public void setClearCacheResponse(ClearCacheResponseType clearCacheResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClearCacheResponseType target = null;
            target = (ClearCacheResponseType)get_store().find_element_user(CLEARCACHERESPONSE_QNAME, 0);
            if (target == null)
            {
                // Created on the first set only; later sets overwrite the same element rather than
                // adding another.
                target = (ClearCacheResponseType)get_store().add_element_user(CLEARCACHERESPONSE_QNAME);
            }
            target.set(clearCacheResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "clearCacheResponse" element
     */
    public ClearCacheResponseType addNewClearCacheResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClearCacheResponseType target = null;
            // Unlike the setter, this always appends, and the returned object is the element in
            // the document, so values set on it are written straight into the document.
            target = (ClearCacheResponseType)get_store().add_element_user(CLEARCACHERESPONSE_QNAME);
            return target;
        }
    }
}
