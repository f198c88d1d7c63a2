/*
 * Backs the ScopedRoles document with Apache XMLBeans. The outer class holds a single ScopedRoles
 * root element. The nested ScopedRolesImpl exposes that element's SecurityScope child and its
 * ordered list of Role children. Every accessor takes the lock from monitor() and calls
 * check_orphaned() so that a detached object fails before any data is touched. It then reads or
 * edits the underlying XML store from get_store(), keyed by qualified name. Single-element getters
 * return null when the element is absent, setters create the element on first use and copy the
 * given value into it, and indexed Role accessors throw IndexOutOfBoundsException past the end.
 */
package com.oblenia.schemas.login.impl;

import com.oblenia.schemas.login.RoleDocument;
import com.oblenia.schemas.login.ScopedRolesDocument;
import com.oblenia.schemas.login.SecurityScopeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ScopedRolesDocumentImpl extends XmlComplexContentImpl implements ScopedRolesDocument
{
    private static final long serialVersionUID = 1L;
    
    public ScopedRolesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The root element and the nested children all use this one namespace URI, so a ScopedRoles
     * element in any other namespace, or in none, is not found by these lookups.
     */
    private static final QName SCOPEDROLES_QNAME = new QName("http://www.sonoasystems.com/schemas/login/", "ScopedRoles");
    
    
    /**
     * Gets the "ScopedRoles" element
     */
    public ScopedRolesDocument.ScopedRoles getScopedRoles()
    {
        // Holding the monitor across the whole lookup keeps another thread from adding or removing
        // the element between the find and the return.
        synchronized (monitor())
        {
            check_orphaned();
            ScopedRolesDocument.ScopedRoles target = null;
            // Index 0 selects the first ScopedRoles element. If addNewScopedRoles has appended
            // more than one, only the first is visible here.
            target = (ScopedRolesDocument.ScopedRoles)get_store().find_element_user(SCOPEDROLES_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ScopedRoles" element
     */
    public void setScopedRoles(ScopedRolesDocument.ScopedRoles scopedRoles)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ScopedRolesDocument.ScopedRoles target = null;
            target = (ScopedRolesDocument.ScopedRoles)get_store().find_element_user(SCOPEDROLES_QNAME, 0);
            // An existing element is reused, so repeated setScopedRoles calls keep a single
            // ScopedRoles. A new element is appended only when none exists.
            if (target == null)
            {
                target = (ScopedRolesDocument.ScopedRoles)get_store().add_element_user(SCOPEDROLES_QNAME);
            }
            // set copies the argument's contents into the stored element rather than storing the
            // argument object, so later changes to the argument do not show up in this document.
            target.set(scopedRoles);
        }
    }
    
    /**
     * Appends and returns a new empty "ScopedRoles" element
     */
    public ScopedRolesDocument.ScopedRoles addNewScopedRoles()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ScopedRolesDocument.ScopedRoles target = null;
            // Unlike setScopedRoles, this appends without looking for an existing element and
            // returns the new empty element for the caller to fill in.
            target = (ScopedRolesDocument.ScopedRoles)get_store().add_element_user(SCOPEDROLES_QNAME);
            return target;
        }
    }
    /**
     * An XML ScopedRoles element.
     *
     * This is a complex type.
     */
    public static class ScopedRolesImpl extends XmlComplexContentImpl implements ScopedRolesDocument.ScopedRoles
    {
        private static final long serialVersionUID = 1L;
        
        public ScopedRolesImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * SecurityScope is handled as a single child element, while Role is a repeating child
         * addressed by position.
         */
        private static final QName SECURITYSCOPE_QNAME = new QName("http://www.sonoasystems.com/schemas/login/", "SecurityScope");
        private static final QName ROLE_QNAME = new QName("http://www.sonoasystems.com/schemas/login/", "Role");
        
        
        /**
         * Gets the "SecurityScope" element
         */
        public SecurityScopeType getSecurityScope()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SecurityScopeType target = null;
                // A missing SecurityScope gives null, not an empty object, so callers must check
                // before reading from it.
                target = (SecurityScopeType)get_store().find_element_user(SECURITYSCOPE_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "SecurityScope" element
         */
        public void setSecurityScope(SecurityScopeType securityScope)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SecurityScopeType target = null;
                target = (SecurityScopeType)get_store().find_element_user(SECURITYSCOPE_QNAME, 0);
                if (target == null)
                {
                    target = (SecurityScopeType)get_store().add_element_user(SECURITYSCOPE_QNAME);
                }
                target.set(securityScope);
            }
        }
        
        /**
         * Appends and returns a new empty "SecurityScope" element
         */
        public SecurityScopeType addNewSecurityScope()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SecurityScopeType target = null;
                target = (SecurityScopeType)get_store().add_element_user(SECURITYSCOPE_QNAME);
                return target;
            }
        }
        
        /**
         * Gets array of all "Role" elements
         */
        public RoleDocument.Role[] getRoleArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every Role child in document order. With no Roles the result is a
                // zero-length array, not null.
                get_store().find_all_element_users(ROLE_QNAME, targetList);
                RoleDocument.Role[] result = new RoleDocument.Role[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "Role" element
         */
        public RoleDocument.Role getRoleArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RoleDocument.Role target = null;
                target = (RoleDocument.Role)get_store().find_element_user(ROLE_QNAME, i);
                // The store yields null for an index past the last Role. With two Roles, index 2
                // returns null here and becomes IndexOutOfBoundsException, so valid indices run
                // from 0 to sizeOfRoleArray() - 1.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "Role" element
         */
        public int sizeOfRoleArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROLE_QNAME);
            }
        }
        
        /**
         * Sets array of all "Role" element
         */
        public void setRoleArray(RoleDocument.Role[] roleArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole set of Role children with the array's entries, so Roles left
                // out of the array are gone afterwards.
                arraySetterHelper(roleArray, ROLE_QNAME);
            }
        }
        
        /**
         * Sets ith "Role" element
         */
        public void setRoleArray(int i, RoleDocument.Role role)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RoleDocument.Role target = null;
                // Unlike the single-element setters, this never creates a missing Role. An index
                // past the end throws instead of appending.
                target = (RoleDocument.Role)get_store().find_element_user(ROLE_QNAME, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(role);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "Role" element
         */
        public RoleDocument.Role insertNewRole(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                RoleDocument.Role target = null;
                // The new Role goes in before the one now at index i. With three Roles,
                // insertNewRole(1) puts the new element at 1 and moves the former 1 and 2 to 2 and
                // 3.
                target = (RoleDocument.Role)get_store().insert_element_user(ROLE_QNAME, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "Role" element
         */
        public RoleDocument.Role addNewRole()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RoleDocument.Role target = null;
                target = (RoleDocument.Role)get_store().add_element_user(ROLE_QNAME);
                return target;
            }
        }
        
        /**
         * Removes the ith "Role" element
         */
        public void removeRole(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later Roles move down by one, so an index obtained before this call may point to
                // a different Role afterwards.
                get_store().remove_element(ROLE_QNAME, i);
            }
        }
    }
}
