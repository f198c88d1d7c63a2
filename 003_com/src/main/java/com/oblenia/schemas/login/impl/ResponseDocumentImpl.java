/*
 * Wraps an XML document whose root child is a "response" element that holds a string sessionId and
 * an optional Subject element. Accessors synchronise on the store's monitor, verify that the
 * object is still attached, and address children by qualified name through get_store(). Getters
 * return null for missing children, set methods reuse the first existing child or create one, and
 * addNew methods always append. Subject is the only child with presence helpers here: isSetSubject
 * tests for it, and unsetSubject removes it.
 */
package com.oblenia.schemas.login.impl;

import com.oblenia.schemas.login.ResponseDocument;
import com.oblenia.schemas.login.SubjectDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML response.
 *
 * This is a complex type.
 */
public class ResponseDocumentImpl extends XmlComplexContentImpl implements ResponseDocument {
	private static final long serialVersionUID = 1L;
	
    /**
     * Only stores the schema type; a fresh instance has no response child until one is set or
     * added.
     */
    public ResponseDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName RESPONSE$0 =
        new QName("http://www.sonoasystems.com/schemas/login/", "response");
    
    
    /**
     * Gets the "response" element
     */
    public ResponseDocument.Response getResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResponseDocument.Response target = null;
            // Index 0 reads the first "response" child; extra ones appended by addNewResponse stay
            // hidden from this getter.
            target = (ResponseDocument.Response)get_store().find_element_user(RESPONSE$0, 0);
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
    public void setResponse(ResponseDocument.Response response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResponseDocument.Response target = null;
            // Find-or-create followed by set: the argument's contents are copied into the first
            // response, which is created only if absent.
            target = (ResponseDocument.Response)get_store().find_element_user(RESPONSE$0, 0);
            if (target == null)
            {
                target = (ResponseDocument.Response)get_store().add_element_user(RESPONSE$0);
            }
            target.set(response);
        }
    }
    
    /**
     * Appends and returns a new empty "response" element
     */
    public ResponseDocument.Response addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResponseDocument.Response target = null;
            // Always appends a new empty response, even when one already exists; follow it with
            // getResponse only if there was none before.
            target = (ResponseDocument.Response)get_store().add_element_user(RESPONSE$0);
            return target;
        }
    }
    /**
     * An XML response.
     *
     * This is a complex type.
     */
    public static class ResponseImpl extends XmlComplexContentImpl implements ResponseDocument.Response
    {
    	private static final long serialVersionUID = 1L;
    	
        public ResponseImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * sessionId and Subject are both qualified with the document's namespace, so unqualified
         * elements of those names are not matched.
         */
        private static final QName SESSIONID$0 =
            new QName("http://www.sonoasystems.com/schemas/login/", "sessionId");
        private static final QName SUBJECT$2 =
            new QName("http://www.sonoasystems.com/schemas/login/", "Subject");
        
        
        /**
         * Gets the "sessionId" element
         */
        public java.lang.String getSessionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // A missing sessionId returns null, which lets callers tell a response with no
                // session from one with an empty session string.
                target = (SimpleValue)get_store().find_element_user(SESSIONID$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "sessionId" element
         */
        public XmlString xgetSessionId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the typed node or null; no default value is supplied when sessionId is
                // absent.
                target = (XmlString)get_store().find_element_user(SESSIONID$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "sessionId" element
         */
        public void setSessionId(java.lang.String sessionId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Only the first sessionId child is ever written, and it is created on the first
                // call.
                target = (SimpleValue)get_store().find_element_user(SESSIONID$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SESSIONID$0);
                }
                target.setStringValue(sessionId);
            }
        }
        
        /**
         * Sets (as xml) the "sessionId" element
         */
        public void xsetSessionId(XmlString sessionId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(SESSIONID$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(SESSIONID$0);
                }
                target.set(sessionId);
            }
        }
        
        /**
         * Gets the "Subject" element
         */
        public SubjectDocument.Subject getSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SubjectDocument.Subject target = null;
                // The stored element is returned as a live view, so edits made through the
                // returned Subject change this document directly.
                target = (SubjectDocument.Subject)get_store().find_element_user(SUBJECT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "Subject" element
         */
        public boolean isSetSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counting rather than finding makes this true whenever one or more Subject
                // children exist, including duplicates created by addNewSubject.
                return get_store().count_elements(SUBJECT$2) != 0;
            }
        }
        
        /**
         * Sets the "Subject" element
         */
        public void setSubject(SubjectDocument.Subject subject)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SubjectDocument.Subject target = null;
                // Reuses the first Subject if present; otherwise it creates one and then copies
                // the argument's contents into it.
                target = (SubjectDocument.Subject)get_store().find_element_user(SUBJECT$2, 0);
                if (target == null)
                {
                    target = (SubjectDocument.Subject)get_store().add_element_user(SUBJECT$2);
                }
                target.set(subject);
            }
        }
        
        /**
         * Appends and returns a new empty "Subject" element
         */
        public SubjectDocument.Subject addNewSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SubjectDocument.Subject target = null;
                // Always appends; after setSubject or an earlier addNewSubject this yields a
                // second Subject, while getSubject keeps returning the first.
                target = (SubjectDocument.Subject)get_store().add_element_user(SUBJECT$2);
                return target;
            }
        }
        
        /**
         * Unsets the "Subject" element
         */
        public void unsetSubject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first Subject child (index 0); if two were added, one remains,
                // and isSetSubject still returns true.
                get_store().remove_element(SUBJECT$2, 0);
            }
        }
    }
}
