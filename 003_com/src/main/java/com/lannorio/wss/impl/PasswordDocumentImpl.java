/*
 * Binds a document whose content is a Password element typed as PasswordString. Lookups and
 * updates go to the first Password child. addNewPassword appends a new one, and each call locks
 * the document monitor and checks the value is still attached before touching the store.
 */
package com.lannorio.wss.impl;

import com.lannorio.wss.PasswordDocument;
import com.lannorio.wss.PasswordString;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one Password(@http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd) element.
 */
public class PasswordDocumentImpl extends XmlComplexContentImpl implements PasswordDocument
{
    private static final long serialVersionUID = 1L;
    
    public PasswordDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName PASSWORD$0 = 
        new QName("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd", "Password");
    
    
    /**
     * Gets the "Password" element
     */
    public PasswordString getPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordString target = null;
            // Returns the first Password child, bound to the document, or null when the document
            // has none.
            target = (PasswordString)get_store().find_element_user(PASSWORD$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Password" element
     */
    public void setPassword(PasswordString password)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordString target = null;
            target = (PasswordString)get_store().find_element_user(PASSWORD$0, 0);
            if (target == null)
            {
                // The element is created only when missing, so repeated setPassword calls
                // overwrite one element rather than stacking copies.
                target = (PasswordString)get_store().add_element_user(PASSWORD$0);
            }
            target.set(password);
        }
    }
    
    /**
     * Appends and returns a new empty "Password" element
     */
    public PasswordString addNewPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordString target = null;
            // Adds a new empty Password even if one exists; with two present, getPassword and
            // setPassword still act on the first.
            target = (PasswordString)get_store().add_element_user(PASSWORD$0);
            return target;
        }
    }
}
