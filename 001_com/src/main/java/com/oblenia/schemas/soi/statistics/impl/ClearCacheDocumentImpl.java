/*
 * Accesses the clearCache root element of a document through XMLBeans. getClearCache reads the
 * first such element, setClearCache copies a value into it and creates it if absent, and
 * addNewClearCache appends a fresh empty one. All three lock the document's monitor and check that
 * this node is still attached before touching the store.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.ClearCacheDocument;
import com.oblenia.schemas.soi.statistics.ClearCacheType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one clearCache element.
 *
 * This is a complex type.
 */
public class ClearCacheDocumentImpl extends XmlComplexContentImpl implements ClearCacheDocument
{
    private static final long serialVersionUID = 1L;
    
    public ClearCacheDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName CLEARCACHE_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "clearCache");
    
    
    /**
     * Gets the "clearCache" element
     */
    public ClearCacheType getClearCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClearCacheType target = null;
            target = (ClearCacheType)get_store().find_element_user(CLEARCACHE_QNAME, 0);
            if (target == null)
            {
                // A document with no clearCache element yields null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "clearCache" element
     */
    public void setClearCache(ClearCacheType clearCache)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClearCacheType target = null;
            target = (ClearCacheType)get_store().find_element_user(CLEARCACHE_QNAME, 0);
            if (target == null)
            {
                target = (ClearCacheType)get_store().add_element_user(CLEARCACHE_QNAME);
            }
            // set copies the content of the argument into the element found or created above; the
            // argument object itself is not placed in the document.
            target.set(clearCache);
        }
    }
    
    /**
     * Appends and returns a new empty "clearCache" element
     */
    public ClearCacheType addNewClearCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClearCacheType target = null;
            // Appends without looking for an existing clearCache element, so calling it when one
            // already exists yields two; the returned element is the live one in the document.
            target = (ClearCacheType)get_store().add_element_user(CLEARCACHE_QNAME);
            return target;
        }
    }
}
