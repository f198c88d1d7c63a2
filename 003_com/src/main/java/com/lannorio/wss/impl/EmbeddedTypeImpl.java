/*
 * XML Type:  EmbeddedType
 * Namespace: http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd
 * Java type: com.lannorio.wss.EmbeddedType
 *
 * Automatically generated - do not modify.
 */
package com.lannorio.wss.impl;
/**
 * An XML EmbeddedType(@http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd).
 *
 * This is a complex type.
 */
public class EmbeddedTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.lannorio.wss.EmbeddedType
{
    /**
     * A fixed serial version, so that recompiling this class does not change the identifier Java
     * serialization checks.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XmlBeans loader with the resolved schema type; the superclass binds this
     * instance's content model to that type.
     */
    public EmbeddedTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Uses an empty namespace, so only an unqualified ValueType attribute matches; a namespaced
     * attribute that has the same local name is not found.
     */
    private static final javax.xml.namespace.QName VALUETYPE$0 = 
        new javax.xml.namespace.QName("", "ValueType");
    
    
    /**
     * Gets the "ValueType" attribute
     */
    public java.lang.String getValueType()
    {
        // Takes the lock shared by the whole document store, so reads and writes on the same XML
        // tree are serialized; check_orphaned then refuses an object that has been detached from
        // its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUETYPE$0);
            // An absent attribute yields null, which keeps it distinct from an attribute that is
            // present but empty.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ValueType" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetValueType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(VALUETYPE$0);
            // Returns the attribute object held in the store, or null when there is none; changing
            // it changes the document.
            return target;
        }
    }
    
    /**
     * True if has "ValueType" attribute
     */
    public boolean isSetValueType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only tests whether the attribute is present; its value is not read.
            return get_store().find_attribute_user(VALUETYPE$0) != null;
        }
    }
    
    /**
     * Sets the "ValueType" attribute
     */
    public void setValueType(java.lang.String valueType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUETYPE$0);
            // Creates the attribute when it is missing, so this setter is also how ValueType is
            // first added.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUETYPE$0);
            }
            target.setStringValue(valueType);
        }
    }
    
    /**
     * Sets (as xml) the "ValueType" attribute
     */
    public void xsetValueType(org.apache.xmlbeans.XmlAnyURI valueType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(VALUETYPE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(VALUETYPE$0);
            }
            // Copies the value of the given XmlAnyURI into the stored attribute; the argument
            // object itself is not attached to this document.
            target.set(valueType);
        }
    }
    
    /**
     * Unsets the "ValueType" attribute
     */
    public void unsetValueType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(VALUETYPE$0);
        }
    }
}
