/*
 * Binds a document whose content is an Embedded element from the WS-Security extension namespace.
 * The getter and setter always work on the first matching child. addNewEmbedded appends a fresh
 * child instead, and each call locks the document monitor first.
 */
package com.lannorio.wss.impl;

import com.lannorio.wss.EmbeddedDocument;
import com.lannorio.wss.EmbeddedType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Embedded(@http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd) element.
 */
public class EmbeddedDocumentImpl extends XmlComplexContentImpl implements EmbeddedDocument
{
    private static final long serialVersionUID = 1L;
    
    public EmbeddedDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName EMBEDDED$0 = 
        new QName("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd", "Embedded");
    
    
    /**
     * Gets the "Embedded" element
     */
    public EmbeddedType getEmbedded()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmbeddedType target = null;
            // Index 0 selects the first Embedded child; if none exists the method returns null.
            target = (EmbeddedType)get_store().find_element_user(EMBEDDED$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Embedded" element
     */
    public void setEmbedded(EmbeddedType embedded)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmbeddedType target = null;
            target = (EmbeddedType)get_store().find_element_user(EMBEDDED$0, 0);
            if (target == null)
            {
                // Only created when absent, so setEmbedded replaces the first element's content
                // rather than adding another.
                target = (EmbeddedType)get_store().add_element_user(EMBEDDED$0);
            }
            target.set(embedded);
        }
    }
    
    /**
     * Appends and returns a new empty "Embedded" element
     */
    public EmbeddedType addNewEmbedded()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmbeddedType target = null;
            // Always appends: called when an Embedded element already exists, it adds a second
            // one, and getEmbedded still returns the first.
            target = (EmbeddedType)get_store().add_element_user(EMBEDDED$0);
            return target;
        }
    }
}
