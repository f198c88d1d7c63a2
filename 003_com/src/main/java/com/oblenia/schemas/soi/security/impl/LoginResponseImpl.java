/*
 * Backs the loginResponse content type, which carries one response child taken from the separate
 * login schema namespace. Reads return the first matching child or null, writes copy the given
 * value into an existing or newly created child, and appends always add a fresh child. Every
 * accessor first takes the object's monitor and checks that the object is still attached.
 */
package com.oblenia.schemas.soi.security.impl;

import com.oblenia.schemas.soi.security.LoginResponse;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LoginResponseImpl extends XmlComplexContentImpl implements LoginResponse
{
    private static final long serialVersionUID = 1L;
    
    public LoginResponseImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name for the response child; it uses the login namespace, not the security
     * namespace of the enclosing element.
     */
    private static final QName RESPONSE$0 = 
        new QName("http://www.sonoasystems.com/schemas/login/", "response");
    
    
    /**
     * Gets the "response" element
     */
    public com.oblenia.schemas.login.ResponseDocument.Response getResponse()
    {
        // All three accessors lock the same monitor, so they do not interleave with each other on
        // one tree.
        synchronized (monitor())
        {
            // Fails before any store access when this object has been detached from its document.
            check_orphaned();
            com.oblenia.schemas.login.ResponseDocument.Response target = null;
            target = (com.oblenia.schemas.login.ResponseDocument.Response)get_store().find_element_user(RESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "response" element
     */
    public void setResponse(com.oblenia.schemas.login.ResponseDocument.Response response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.login.ResponseDocument.Response target = null;
            target = (com.oblenia.schemas.login.ResponseDocument.Response)get_store().find_element_user(RESPONSE$0, 0);
            // Null means no response child exists yet, so one is added before its value is set.
            if (target == null)
            {
                target = (com.oblenia.schemas.login.ResponseDocument.Response)get_store().add_element_user(RESPONSE$0);
            }
            target.set(response);
        }
    }
    
    /**
     * Appends and returns a new empty "response" element
     */
    public com.oblenia.schemas.login.ResponseDocument.Response addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.login.ResponseDocument.Response target = null;
            // Appends without checking for an existing response, so repeated calls grow the number
            // of children.
            target = (com.oblenia.schemas.login.ResponseDocument.Response)get_store().add_element_user(RESPONSE$0);
            return target;
        }
    }
}
