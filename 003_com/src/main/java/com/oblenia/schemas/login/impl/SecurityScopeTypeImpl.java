/*
 * Maps the SecurityScopeType complex type onto an Apache XMLBeans store, exposing an optional
 * Global child and an ordered list of Scope children. As in the other login types, every accessor
 * locks on monitor(), checks with check_orphaned() that the object is still attached, and then
 * queries or edits the store by qualified name. Global's presence is tested with isSetGlobal and
 * cleared with unsetGlobal. Scope entries are read, replaced, inserted and removed by position.
 */
package com.oblenia.schemas.login.impl;

import com.oblenia.schemas.login.GlobalScopeType;
import com.oblenia.schemas.login.ScopeType;
import com.oblenia.schemas.login.SecurityScopeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML SecurityScopeType.
 *
 * This is a complex type.
 */
public class SecurityScopeTypeImpl extends XmlComplexContentImpl implements SecurityScopeType
{
    private static final long serialVersionUID = 1L;

    public SecurityScopeTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Global is looked up as one optional element and Scope as a repeating one. Both share the
     * namespace used by the other login types.
     */
    private static final QName GLOBAL_QNAME = new QName("http://www.sonoasystems.com/schemas/login/", "Global");
    private static final QName SCOPE_QNAME = new QName("http://www.sonoasystems.com/schemas/login/", "Scope");


    /**
     * Gets the "Global" element
     */
    public GlobalScopeType getGlobal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GlobalScopeType target = null;
            // A missing Global yields null. isSetGlobal answers the same question without fetching
            // the object.
            target = (GlobalScopeType)get_store().find_element_user(GLOBAL_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Global" element
     */
    public boolean isSetGlobal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts instead of fetching, so any number of Global elements above zero reads
            // as set.
            return get_store().count_elements(GLOBAL_QNAME) != 0;
        }
    }

    /**
     * Sets the "Global" element
     */
    public void setGlobal(GlobalScopeType global)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GlobalScopeType target = null;
            target = (GlobalScopeType)get_store().find_element_user(GLOBAL_QNAME, 0);
            if (target == null)
            {
                // A new Global is appended only when none exists, so repeated setGlobal calls do
                // not add duplicates.
                target = (GlobalScopeType)get_store().add_element_user(GLOBAL_QNAME);
            }
            target.set(global);
        }
    }

    /**
     * Appends and returns a new empty "Global" element
     */
    public GlobalScopeType addNewGlobal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GlobalScopeType target = null;
            // This appends even when a Global already exists. getGlobal, setGlobal and unsetGlobal
            // then act on the first one only.
            target = (GlobalScopeType)get_store().add_element_user(GLOBAL_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "Global" element
     */
    public void unsetGlobal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 removes just the first Global; any further ones appended by addNewGlobal
            // stay.
            get_store().remove_element(GLOBAL_QNAME, 0);
        }
    }

    /**
     * Gets array of all "Scope" elements
     */
    public ScopeType[] getScopeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // When there are no Scope elements, the result is an empty array rather than null.
            get_store().find_all_element_users(SCOPE_QNAME, targetList);
            ScopeType[] result = new ScopeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "Scope" element
     */
    public ScopeType getScopeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ScopeType target = null;
            // An index at or beyond sizeOfScopeArray() gets null from the store and is turned into
            // IndexOutOfBoundsException. With one Scope, only index 0 is valid.
            target = (ScopeType)get_store().find_element_user(SCOPE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "Scope" element
     */
    public int sizeOfScopeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SCOPE_QNAME);
        }
    }

    /**
     * Sets array of all "Scope" element
     */
    public void setScopeArray(ScopeType[] scopeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every Scope child with the given array's entries, in array order.
            arraySetterHelper(scopeArray, SCOPE_QNAME);
        }
    }

    /**
     * Sets ith "Scope" element
     */
    public void setScopeArray(int i, ScopeType scope)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ScopeType target = null;
            // The Scope at index i is overwritten in place. A missing index throws instead of
            // growing the list.
            target = (ScopeType)get_store().find_element_user(SCOPE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(scope);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Scope" element
     */
    public ScopeType insertNewScope(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ScopeType target = null;
            // The new Scope takes position i and pushes the previous occupant, and everything
            // after it, one place later.
            target = (ScopeType)get_store().insert_element_user(SCOPE_QNAME, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "Scope" element
     */
    public ScopeType addNewScope()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ScopeType target = null;
            target = (ScopeType)get_store().add_element_user(SCOPE_QNAME);
            return target;
        }
    }

    /**
     * Removes the ith "Scope" element
     */
    public void removeScope(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal shifts every later Scope entry down by one index.
            get_store().remove_element(SCOPE_QNAME, i);
        }
    }
}
