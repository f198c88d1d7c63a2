/*
 * Backs a document whose root is one loginResponse element. get returns the first such child or
 * null, set overwrites the first one or creates it, and addNew always appends; all three run under
 * the object's monitor after an orphan check.
 */
package com.oblenia.schemas.soi.security.impl;

import com.oblenia.schemas.soi.security.LoginResponse;
import com.oblenia.schemas.soi.security.LoginResponseDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LoginResponseDocumentImpl extends XmlComplexContentImpl implements LoginResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    public LoginResponseDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element, in the security namespace and shared by all three
     * accessors.
     */
    private static final QName LOGINRESPONSE$0 = 
        new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/security/", "loginResponse");
    
    
    /**
     * Gets the "loginResponse" element
     */
    public LoginResponse getLoginResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LoginResponse target = null;
            target = (LoginResponse)get_store().find_element_user(LOGINRESPONSE$0, 0);
            // A null result means the document has no root element yet, for example right after an
            // empty instance has been created.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "loginResponse" element
     */
    public void setLoginResponse(LoginResponse loginResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LoginResponse target = null;
            target = (LoginResponse)get_store().find_element_user(LOGINRESPONSE$0, 0);
            if (target == null)
            {
                // Creates the missing root first, so that the following set has a target to write
                // into.
                target = (LoginResponse)get_store().add_element_user(LOGINRESPONSE$0);
            }
            target.set(loginResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "loginResponse" element
     */
    public LoginResponse addNewLoginResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LoginResponse target = null;
            // Returns the newly appended element directly so the caller can fill it in place. A
            // second call adds a second root element instead of replacing the first.
            target = (LoginResponse)get_store().add_element_user(LOGINRESPONSE$0);
            return target;
        }
    }
}
