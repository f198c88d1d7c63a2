/*
 * Maps a resource element that carries three attributes with no namespace: name and actions as
 * strings, and permission as a long. Each accessor takes the store's monitor, confirms the object
 * is still attached, and looks up its attribute by unqualified name. Plain getters convert the
 * attribute's text to a Java value, while x-prefixed getters return the typed XMLBeans object, or
 * null when the attribute is missing. Setters create the attribute on first use and overwrite it
 * afterwards.
 */
package com.oblenia.schemas.login.impl;

import com.oblenia.schemas.login.Resource;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML resource.
 *
 * This is a complex type.
 */
public class ResourceImpl extends XmlComplexContentImpl implements Resource {
	private static final long serialVersionUID = 1L;
	
    public ResourceImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * An empty namespace URI means these attributes are matched unqualified, so an attribute with
     * the same local name in some namespace would not be found.
     */
    private static final QName NAME$0 =
        new QName("", "name");
    private static final QName PERMISSION$2 =
        new QName("", "permission");
    private static final QName ACTIONS$4 =
        new QName("", "actions");
    
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // find_attribute_user returns null when the attribute is absent, and that is passed on
            // to the caller as a null name.
            target = (SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME$0);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "permission" attribute
     */
    public long getPermission()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing permission attribute reads as 0L, so through this method an absent
            // attribute cannot be told apart from an explicit 0; xgetPermission returns null in
            // the absent case and does make that distinction.
            target = (SimpleValue)get_store().find_attribute_user(PERMISSION$2);
            if (target == null)
            {
                return 0L;
            }

            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "permission" attribute
     */
    public org.apache.xmlbeans.XmlLong xgetPermission()
    {
        synchronized (monitor())
        {
            check_orphaned();

            org.apache.xmlbeans.XmlLong xl = null;
            // The cast to XmlLong matches the long typing that getPermission and setPermission
            // use; the result is null when the attribute is absent.
            xl = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(PERMISSION$2);
            return xl;
        }
    }
    
    /**
     * Sets the "permission" attribute
     */
    public void setPermission(long permission)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create keeps one permission attribute; setLongValue then writes the number
            // as its decimal text, so 7 is stored as "7".
            target = (SimpleValue)get_store().find_attribute_user(PERMISSION$2);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(PERMISSION$2);
            }
            target.setLongValue(permission);
        }
    }
    
    /**
     * Sets (as xml) the "permission" attribute
     */
    public void xsetPermission(org.apache.xmlbeans.XmlLong permission)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong xl = null;
            xl = (org.apache.xmlbeans.XmlLong)get_store().find_attribute_user(PERMISSION$2);
            if (xl == null)
            {
                xl = (org.apache.xmlbeans.XmlLong)get_store().add_attribute_user(PERMISSION$2);
            }
            // Copies the given XmlLong's value into the stored attribute; passing a value for an
            // attribute not yet present first creates it.
            xl.set(permission);
        }
    }
    
    /**
     * Gets the "actions" attribute
     */
    public java.lang.String getActions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // actions behaves like name: an absent attribute gives null, and a present one gives
            // its text unchanged.
            target = (SimpleValue)get_store().find_attribute_user(ACTIONS$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "actions" attribute
     */
    public XmlString xgetActions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(ACTIONS$4);
            return target;
        }
    }
    
    /**
     * Sets the "actions" attribute
     */
    public void setActions(java.lang.String actions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reusing an existing actions attribute means a set replaces the whole string; nothing
            // is appended to the previous value.
            target = (SimpleValue)get_store().find_attribute_user(ACTIONS$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ACTIONS$4);
            }
            target.setStringValue(actions);
        }
    }
    
    /**
     * Sets (as xml) the "actions" attribute
     */
    public void xsetActions(XmlString actions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(ACTIONS$4);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(ACTIONS$4);
            }
            target.set(actions);
        }
    }
}
