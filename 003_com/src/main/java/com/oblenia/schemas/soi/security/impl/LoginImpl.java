/*
 * Backs the login content type, which holds one request child. That child's name sits in a
 * separate login schema namespace, not the security namespace used by the wrapping document. Every
 * accessor runs under the object's monitor and checks that the object is not orphaned before it
 * touches the store.
 */
package com.oblenia.schemas.soi.security.impl;

import com.oblenia.schemas.soi.security.Login;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LoginImpl extends XmlComplexContentImpl implements Login
{
    private static final long serialVersionUID = 1L;
    
    public LoginImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Must match the schema exactly, because find_element_user looks children up by this name; a
     * wrong namespace would make getRequest return null even when a request is present.
     */
    private static final QName REQUEST$0 = 
        new QName("http://www.sonoasystems.com/schemas/login/", "request");
    
    
    /**
     * Gets the "request" element
     */
    public com.oblenia.schemas.login.RequestDocument.Request getRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.login.RequestDocument.Request target = null;
            // Index 0 selects the first request child if addNewRequest has appended several.
            target = (com.oblenia.schemas.login.RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "request" element
     */
    public void setRequest(com.oblenia.schemas.login.RequestDocument.Request request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.login.RequestDocument.Request target = null;
            target = (com.oblenia.schemas.login.RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
            if (target == null)
            {
                // When no request exists yet, the setter creates one, so setRequest also works on
                // a freshly added, empty login.
                target = (com.oblenia.schemas.login.RequestDocument.Request)get_store().add_element_user(REQUEST$0);
            }
            target.set(request);
        }
    }
    
    /**
     * Appends and returns a new empty "request" element
     */
    public com.oblenia.schemas.login.RequestDocument.Request addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.login.RequestDocument.Request target = null;
            // Appends unconditionally and returns the new empty child for the caller to fill in,
            // leaving any existing request untouched.
            target = (com.oblenia.schemas.login.RequestDocument.Request)get_store().add_element_user(REQUEST$0);
            return target;
        }
    }
}
