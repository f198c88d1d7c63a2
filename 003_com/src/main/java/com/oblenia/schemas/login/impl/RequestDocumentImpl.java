/*
 * Wraps an XML document whose root child is a "request" element, and that element's two string
 * children, UserName and Password. Every accessor locks the store's shared monitor, checks that
 * the object is still attached to its document, and then reads or writes children through
 * get_store() by qualified name. Getters return null when a child is absent. Setters reuse the
 * first matching child and create one only if none exists, so repeated sets overwrite rather than
 * duplicate. The x-prefixed variants exchange XmlString objects instead of plain Java strings.
 */
package com.oblenia.schemas.login.impl;

import com.oblenia.schemas.login.RequestDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML request.
 *
 * This is a complex type.
 */
public class RequestDocumentImpl extends XmlComplexContentImpl implements RequestDocument {
	private static final long serialVersionUID = 1L;
	
    /**
     * Only records the schema type handed in by the XMLBeans type system; no child element is
     * created here.
     */
    public RequestDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every lookup of the root child; both the namespace and the local
     * part must match the XML exactly, or find_element_user finds nothing.
     */
    private static final QName REQUEST$0 =
        new QName("http://www.sonoasystems.com/schemas/login/", "request");
    
    
    /**
     * Gets the "request" element
     */
    public RequestDocument.Request getRequest()
    {
        // Holding monitor() serialises this call with every other accessor sharing the same store,
        // so the lookup and the return see one consistent tree.
        synchronized (monitor())
        {
            check_orphaned();
            RequestDocument.Request target = null;
            // Index 0 picks the first "request" child; any later duplicates appended by
            // addNewRequest are never returned here.
            target = (RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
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
    public void setRequest(RequestDocument.Request request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RequestDocument.Request target = null;
            // Find-or-create: an existing first child is reused, so calling setRequest twice still
            // leaves a single element whose contents were replaced.
            target = (RequestDocument.Request)get_store().find_element_user(REQUEST$0, 0);
            if (target == null)
            {
                target = (RequestDocument.Request)get_store().add_element_user(REQUEST$0);
            }
            // set copies the contents of the argument into the stored element instead of keeping
            // the reference, so later edits to the argument do not reach this document.
            target.set(request);
        }
    }
    
    /**
     * Appends and returns a new empty "request" element
     */
    public RequestDocument.Request addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RequestDocument.Request target = null;
            // Unlike setRequest, this always appends; calling it when a request already exists
            // yields two request children, and getRequest keeps returning the first.
            target = (RequestDocument.Request)get_store().add_element_user(REQUEST$0);
            return target;
        }
    }
    /**
     * An XML request.
     *
     * This is a complex type.
     */
    public static class RequestImpl extends XmlComplexContentImpl implements RequestDocument.Request
    {
    	private static final long serialVersionUID = 1L;
    	
        public RequestImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Element names of the two children; both use the same namespace as the outer request
         * element and must match it in the XML.
         */
        private static final QName USERNAME$0 =
            new QName("http://www.sonoasystems.com/schemas/login/", "UserName");
        private static final QName PASSWORD$2 =
            new QName("http://www.sonoasystems.com/schemas/login/", "Password");
        
        
        /**
         * Gets the "UserName" element
         */
        public java.lang.String getUserName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing UserName gives null, which a caller can tell apart from a present but
                // empty element, whose string value is an empty string.
                target = (SimpleValue)get_store().find_element_user(USERNAME$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "UserName" element
         */
        public XmlString xgetUserName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The XmlString is returned as found, so a caller gets null when UserName is
                // absent and must check for it before use.
                target = (XmlString)get_store().find_element_user(USERNAME$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "UserName" element
         */
        public void setUserName(java.lang.String userName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Only the first UserName child is looked up; one is added only when none exists,
                // so each call overwrites the same element.
                target = (SimpleValue)get_store().find_element_user(USERNAME$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(USERNAME$0);
                }
                target.setStringValue(userName);
            }
        }
        
        /**
         * Sets (as xml) the "UserName" element
         */
        public void xsetUserName(XmlString userName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(USERNAME$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(USERNAME$0);
                }
                // Copies the value of the given XmlString into the stored element; the argument
                // itself is not attached to this document.
                target.set(userName);
            }
        }
        
        /**
         * Gets the "Password" element
         */
        public java.lang.String getPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as UserName but for Password: an absent element yields null, not an
                // empty string.
                target = (SimpleValue)get_store().find_element_user(PASSWORD$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Password" element
         */
        public XmlString xgetPassword()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PASSWORD$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "Password" element
         */
        public void setPassword(java.lang.String password)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single Password element, which setStringValue then
                // overwrites.
                target = (SimpleValue)get_store().find_element_user(PASSWORD$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PASSWORD$2);
                }
                target.setStringValue(password);
            }
        }
        
        /**
         * Sets (as xml) the "Password" element
         */
        public void xsetPassword(XmlString password)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PASSWORD$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(PASSWORD$2);
                }
                target.set(password);
            }
        }
    }
}
