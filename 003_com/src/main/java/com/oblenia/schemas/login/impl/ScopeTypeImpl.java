/*
 * Maps a scopeType element with two unqualified attributes: name, typed as an XML NCName, and
 * type, drawn from the scope-type enumeration. Each accessor locks the store's monitor, checks
 * that the object is still attached, and looks up its attribute by local name. Plain getters
 * return Java values, or null when the attribute is absent. The x-prefixed getters return the
 * typed XMLBeans objects, and setters create the attribute on first use and overwrite it
 * afterwards.
 */
package com.oblenia.schemas.login.impl;

import com.oblenia.schemas.login.ScopeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML scopeType.
 *
 * This is a complex type.
 */
public class ScopeTypeImpl extends XmlComplexContentImpl implements ScopeType {
	private static final long serialVersionUID = 1L;
	
    public ScopeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName NAME$0 =
        new QName("", "name");
    private static final QName TYPE$2 =
        new QName("", "type");
    
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing name attribute gives null, which the caller must handle before using the
            // string.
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
    public org.apache.xmlbeans.XmlNCName xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Cast to XmlNCName, so the returned node keeps the schema's NCName typing instead of
            // a plain string type.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$0);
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
            // Only one name attribute can exist, so it is created on the first call and
            // overwritten on later ones.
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
    public void xsetName(org.apache.xmlbeans.XmlNCName name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(NAME$0);
            }
            // Copies the given NCName value into the stored attribute; the argument object itself
            // is not attached.
            target.set(name);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public com.oblenia.schemas.login.ScopeTypeEnum.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the attribute's text to the matching enumeration constant, and the
            // cast narrows it to ScopeTypeEnum.Enum; an absent attribute has already returned null
            // above.
            return (com.oblenia.schemas.login.ScopeTypeEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public com.oblenia.schemas.login.ScopeTypeEnum xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.login.ScopeTypeEnum target = null;
            // Returns the enumeration holder itself, which exposes both the text and the enum
            // constant, or null when type is absent.
            target = (com.oblenia.schemas.login.ScopeTypeEnum)get_store().find_attribute_user(TYPE$2);
            return target;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(com.oblenia.schemas.login.ScopeTypeEnum.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TYPE$2);
            }
            // setEnumValue writes the constant's string form as the attribute text, creating the
            // attribute first when it is missing.
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(com.oblenia.schemas.login.ScopeTypeEnum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oblenia.schemas.login.ScopeTypeEnum target = null;
            target = (com.oblenia.schemas.login.ScopeTypeEnum)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                target = (com.oblenia.schemas.login.ScopeTypeEnum)get_store().add_attribute_user(TYPE$2);
            }
            // Copies the value held by the given enumeration object into the stored type
            // attribute.
            target.set(type);
        }
    }
}
