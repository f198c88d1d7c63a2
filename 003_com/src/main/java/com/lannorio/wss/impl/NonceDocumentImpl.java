/*
 * Binds a document whose content is a Nonce element holding an EncodedString. Reads and
 * replacements target the first Nonce child. addNewNonce appends a new one, and every method locks
 * the document's monitor and checks the value is still attached.
 */
package com.lannorio.wss.impl;

import com.lannorio.wss.EncodedString;
import com.lannorio.wss.NonceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Nonce(@http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd) element.
 */
public class NonceDocumentImpl extends XmlComplexContentImpl implements NonceDocument
{
    private static final long serialVersionUID = 1L;
    
    public NonceDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName NONCE$0 = 
        new QName("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd", "Nonce");
    
    
    /**
     * Gets the "Nonce" element
     */
    public EncodedString getNonce()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EncodedString target = null;
            // Looks only at the first Nonce child; a document without one returns null.
            target = (EncodedString)get_store().find_element_user(NONCE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Nonce" element
     */
    public void setNonce(EncodedString nonce)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EncodedString target = null;
            target = (EncodedString)get_store().find_element_user(NONCE$0, 0);
            if (target == null)
            {
                // The element is added only if no Nonce exists yet, so setNonce then copies the
                // argument's content into that single element through set.
                target = (EncodedString)get_store().add_element_user(NONCE$0);
            }
            target.set(nonce);
        }
    }
    
    /**
     * Appends and returns a new empty "Nonce" element
     */
    public EncodedString addNewNonce()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EncodedString target = null;
            // Appends unconditionally, so with one Nonce present this creates a second, while
            // getNonce keeps returning the first.
            target = (EncodedString)get_store().add_element_user(NONCE$0);
            return target;
        }
    }
}
