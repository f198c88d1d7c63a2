/*
 * Backs a document whose root is one logout element. Each accessor takes the object's monitor,
 * checks that the object is still attached, and then reads, overwrites or appends the logout child
 * in the store by its qualified name.
 */
package com.oblenia.schemas.soi.security.impl;

import com.oblenia.schemas.soi.security.Logout;
import com.oblenia.schemas.soi.security.LogoutDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LogoutDocumentImpl extends XmlComplexContentImpl implements LogoutDocument
{
    private static final long serialVersionUID = 1L;
    
    public LogoutDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name in the security namespace, used by every accessor below.
     */
    private static final QName LOGOUT$0 = 
        new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/security/", "logout");
    
    
    /**
     * Gets the "logout" element
     */
    public Logout getLogout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Logout target = null;
            target = (Logout)get_store().find_element_user(LOGOUT$0, 0);
            if (target == null)
            {
                // Returned when the document has no logout root yet.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "logout" element
     */
    public void setLogout(Logout logout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Logout target = null;
            target = (Logout)get_store().find_element_user(LOGOUT$0, 0);
            if (target == null)
            {
                // The first write to an empty document lands here and creates the root before its
                // value is copied in.
                target = (Logout)get_store().add_element_user(LOGOUT$0);
            }
            target.set(logout);
        }
    }
    
    /**
     * Appends and returns a new empty "logout" element
     */
    public Logout addNewLogout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Logout target = null;
            // Always adds a new root element, even when one is present; getLogout keeps returning
            // the first.
            target = (Logout)get_store().add_element_user(LOGOUT$0);
            return target;
        }
    }
}
