/*
 * Backs a document whose root is one login element. Each accessor locks the object's monitor,
 * confirms the object is still attached to its tree, and then finds or adds the login child in the
 * underlying store by its qualified name.
 */
package com.oblenia.schemas.soi.security.impl;

import com.oblenia.schemas.soi.security.Login;
import com.oblenia.schemas.soi.security.LoginDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LoginDocumentImpl extends XmlComplexContentImpl implements LoginDocument
{
    private static final long serialVersionUID = 1L;
    
    public LoginDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus local name that identify the root element in the store; get, set and addNew
     * must all use this same name to address the same child.
     */
    private static final QName LOGIN$0 = 
        new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/security/", "login");
    
    
    /**
     * Gets the "login" element
     */
    public Login getLogin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Login target = null;
            target = (Login)get_store().find_element_user(LOGIN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "login" element
     */
    public void setLogin(Login login)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Login target = null;
            target = (Login)get_store().find_element_user(LOGIN$0, 0);
            if (target == null)
            {
                target = (Login)get_store().add_element_user(LOGIN$0);
            }
            // set writes the argument's value into the element held by this document; it does not
            // link the argument object itself into the tree.
            target.set(login);
        }
    }
    
    /**
     * Appends and returns a new empty "login" element
     */
    public Login addNewLogin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Login target = null;
            // Appends even if a login element already exists, so calling it twice leaves two
            // children and getLogin then returns the first.
            target = (Login)get_store().add_element_user(LOGIN$0);
            return target;
        }
    }
}
