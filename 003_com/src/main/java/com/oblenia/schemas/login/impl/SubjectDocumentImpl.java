/*
 * Backs the Subject document with Apache XMLBeans. The outer class holds a single Subject root
 * element. The nested SubjectImpl holds a repeating list of ScopedRoles children plus two
 * unqualified attributes, isAdmin and userId. Each accessor locks on monitor() and runs
 * check_orphaned() before working on the store from get_store(). Elements behave as in the other
 * login types: a missing single element gives null, and a bad list index throws
 * IndexOutOfBoundsException. Each attribute has a getter and setter on Java values and an
 * x-prefixed pair on XMLBeans typed values. isAdmin can also be tested for presence and removed.
 */
package com.oblenia.schemas.login.impl;

import com.oblenia.schemas.login.ScopedRolesDocument;
import com.oblenia.schemas.login.SubjectDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SubjectDocumentImpl extends XmlComplexContentImpl implements SubjectDocument
{
    private static final long serialVersionUID = 1L;
    
    public SubjectDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Same namespace as the other login types, so the ScopedRoles children under Subject share the
     * element name used by ScopedRolesDocumentImpl.
     */
    private static final QName SUBJECT_QNAME = new QName("http://www.sonoasystems.com/schemas/login/", "Subject");
    
    
    /**
     * Gets the "Subject" element
     */
    public SubjectDocument.Subject getSubject()
    {
        // The lock from monitor() is held for the find and the return, so a concurrent add or
        // remove cannot slip in between.
        synchronized (monitor())
        {
            check_orphaned();
            SubjectDocument.Subject target = null;
            // Only the first Subject element is returned. Null means the document has none yet.
            target = (SubjectDocument.Subject)get_store().find_element_user(SUBJECT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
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
            target = (SubjectDocument.Subject)get_store().find_element_user(SUBJECT_QNAME, 0);
            if (target == null)
            {
                target = (SubjectDocument.Subject)get_store().add_element_user(SUBJECT_QNAME);
            }
            // Copies the argument's contents into the stored element; the argument object itself
            // does not become part of this document.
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
            // Appends without checking, so a second call leaves two Subject elements and
            // getSubject still returns the first.
            target = (SubjectDocument.Subject)get_store().add_element_user(SUBJECT_QNAME);
            return target;
        }
    }
    /**
     * An XML Subject element.
     *
     * This is a complex type.
     */
    public static class SubjectImpl extends XmlComplexContentImpl implements SubjectDocument.Subject
    {
        private static final long serialVersionUID = 1L;
        
        public SubjectImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * ScopedRoles is a namespaced child element. isAdmin and userId use an empty namespace
         * URI, which matches attributes written without a prefix.
         */
        private static final QName SCOPEDROLES_QNAME = new QName("http://www.sonoasystems.com/schemas/login/", "ScopedRoles");
        private static final QName ISADMIN_QNAME = new QName("", "isAdmin");
        private static final QName USERID_QNAME = new QName("", "userId");
        
        
        /**
         * Gets array of all "ScopedRoles" elements
         */
        public ScopedRolesDocument.ScopedRoles[] getScopedRolesArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects all ScopedRoles children in document order. A Subject with none gives a
                // zero-length array.
                get_store().find_all_element_users(SCOPEDROLES_QNAME, targetList);
                ScopedRolesDocument.ScopedRoles[] result = new ScopedRolesDocument.ScopedRoles[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "ScopedRoles" element
         */
        public ScopedRolesDocument.ScopedRoles getScopedRolesArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ScopedRolesDocument.ScopedRoles target = null;
                // With three ScopedRoles, indices 0 to 2 succeed. Index 3 finds nothing, so null
                // comes back and is turned into IndexOutOfBoundsException.
                target = (ScopedRolesDocument.ScopedRoles)get_store().find_element_user(SCOPEDROLES_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "ScopedRoles" element
         */
        public int sizeOfScopedRolesArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // This count bounds the indexed getters and setters: their valid indices are 0 up
                // to this count minus one.
                return get_store().count_elements(SCOPEDROLES_QNAME);
            }
        }
        
        /**
         * Sets array of all "ScopedRoles" element
         */
        public void setScopedRolesArray(ScopedRolesDocument.ScopedRoles[] scopedRolesArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole ScopedRoles list with the array's entries, so children not
                // present in the array are gone afterwards.
                arraySetterHelper(scopedRolesArray, SCOPEDROLES_QNAME);
            }
        }
        
        /**
         * Sets ith "ScopedRoles" element
         */
        public void setScopedRolesArray(int i, ScopedRolesDocument.ScopedRoles scopedRoles)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ScopedRolesDocument.ScopedRoles target = null;
                // Only an existing entry is overwritten. This cannot extend the list; that takes
                // insertNewScopedRoles or addNewScopedRoles.
                target = (ScopedRolesDocument.ScopedRoles)get_store().find_element_user(SCOPEDROLES_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(scopedRoles);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ScopedRoles" element
         */
        public ScopedRolesDocument.ScopedRoles insertNewScopedRoles(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ScopedRolesDocument.ScopedRoles target = null;
                // The new empty ScopedRoles takes position i and the entries from i onward move
                // one place later. For example, inserting at 0 into a list of two leaves the old
                // entries at 1 and 2.
                target = (ScopedRolesDocument.ScopedRoles)get_store().insert_element_user(SCOPEDROLES_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ScopedRoles" element
         */
        public ScopedRolesDocument.ScopedRoles addNewScopedRoles()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ScopedRolesDocument.ScopedRoles target = null;
                target = (ScopedRolesDocument.ScopedRoles)get_store().add_element_user(SCOPEDROLES_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "ScopedRoles" element
         */
        public void removeScopedRoles(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Entries after i move down one place. A loop removing by ascending index
                // therefore skips every other element.
                get_store().remove_element(SCOPEDROLES_QNAME, i);
            }
        }
        
        /**
         * Gets the "isAdmin" attribute
         */
        public boolean getIsAdmin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(ISADMIN_QNAME);
                // An absent isAdmin reads as false, so this getter cannot tell absence from an
                // explicit false. isSetIsAdmin makes that distinction.
                if (target == null)
                {
                    return false;
                }
                // getBooleanValue converts the stored text as an XML Schema boolean, whose lexical
                // forms are true, false, 1 and 0.
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "isAdmin" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetIsAdmin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Unlike getIsAdmin, this gives null when the attribute is missing rather than a
                // default.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISADMIN_QNAME);
                return target;
            }
        }
        
        /**
         * True if has "isAdmin" attribute
         */
        public boolean isSetIsAdmin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test only; the value plays no part, so isAdmin="false" still counts as
                // set.
                return get_store().find_attribute_user(ISADMIN_QNAME) != null;
            }
        }
        
        /**
         * Sets the "isAdmin" attribute
         */
        public void setIsAdmin(boolean isAdmin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(ISADMIN_QNAME);
                if (target == null)
                {
                    // The attribute is added on first use, so a later getIsAdmin reads the stored
                    // value instead of falling back to false.
                    target = (SimpleValue)get_store().add_attribute_user(ISADMIN_QNAME);
                }
                target.setBooleanValue(isAdmin);
            }
        }
        
        /**
         * Sets (as xml) the "isAdmin" attribute
         */
        public void xsetIsAdmin(org.apache.xmlbeans.XmlBoolean isAdmin)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISADMIN_QNAME);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISADMIN_QNAME);
                }
                // Copies the typed value from the argument into this attribute.
                target.set(isAdmin);
            }
        }
        
        /**
         * Unsets the "isAdmin" attribute
         */
        public void unsetIsAdmin()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getIsAdmin falls back to false, isSetIsAdmin returns false, and
                // xgetIsAdmin returns null.
                get_store().remove_attribute(ISADMIN_QNAME);
            }
        }
        
        /**
         * Gets the "userId" attribute
         */
        public java.lang.String getUserId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(USERID_QNAME);
                // A missing userId gives null. Unlike isAdmin, there is no default value.
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "userId" attribute
         */
        public XmlNCName xgetUserId()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNCName target = null;
                // Returns the attribute typed as XmlNCName, or null when it is absent.
                target = (XmlNCName)get_store().find_attribute_user(USERID_QNAME);
                return target;
            }
        }
        
        /**
         * Sets the "userId" attribute
         */
        public void setUserId(java.lang.String userId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(USERID_QNAME);
                if (target == null)
                {
                    // Creates the attribute when missing, then stores the given string as its
                    // text.
                    target = (SimpleValue)get_store().add_attribute_user(USERID_QNAME);
                }
                target.setStringValue(userId);
            }
        }
        
        /**
         * Sets (as xml) the "userId" attribute
         */
        public void xsetUserId(XmlNCName userId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNCName target = null;
                target = (XmlNCName)get_store().find_attribute_user(USERID_QNAME);
                if (target == null)
                {
                    target = (XmlNCName)get_store().add_attribute_user(USERID_QNAME);
                }
                // Copies the XmlNCName argument's value into the attribute.
                target.set(userId);
            }
        }
    }
}
