/*
 * Implements the logoutResponse document interface declared with the Factory. get returns the
 * first logoutResponse child or null, set overwrites that child or creates it when absent, and
 * addNew always appends a fresh one. Every accessor runs under the object's monitor after checking
 * that the object is still attached.
 */
package com.oblenia.schemas.soi.security.impl;

import com.oblenia.schemas.soi.security.LogoutResponse;
import com.oblenia.schemas.soi.security.LogoutResponseDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class LogoutResponseDocumentImpl extends XmlComplexContentImpl implements LogoutResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    public LogoutResponseDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element; the same constant keeps get, set and addNew pointed at
     * one child.
     */
    private static final QName LOGOUTRESPONSE$0 = 
        new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/security/", "logoutResponse");
    
    
    /**
     * Gets the "logoutResponse" element
     */
    public LogoutResponse getLogoutResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogoutResponse target = null;
            target = (LogoutResponse)get_store().find_element_user(LOGOUTRESPONSE$0, 0);
            if (target == null)
            {
                // Null here means the document is still empty, as after Factory.newInstance.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "logoutResponse" element
     */
    public void setLogoutResponse(LogoutResponse logoutResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogoutResponse target = null;
            target = (LogoutResponse)get_store().find_element_user(LOGOUTRESPONSE$0, 0);
            if (target == null)
            {
                // Creates the root when it is missing, so setLogoutResponse works on an empty
                // document.
                target = (LogoutResponse)get_store().add_element_user(LOGOUTRESPONSE$0);
            }
            // Writes the argument's value into the element held here rather than inserting the
            // argument object.
            target.set(logoutResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "logoutResponse" element
     */
    public LogoutResponse addNewLogoutResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogoutResponse target = null;
            // Appends unconditionally, so a second call leaves two root elements.
            target = (LogoutResponse)get_store().add_element_user(LOGOUTRESPONSE$0);
            return target;
        }
    }
}
