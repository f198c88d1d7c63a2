/*
 * XML Type:  EncodedString
 * Namespace: http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd
 * Java type: com.lannorio.wss.EncodedString
 *
 * Automatically generated - do not modify.
 */
package com.lannorio.wss.impl;
/**
 * An XML EncodedString(@http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd).
 *
 * This is an atomic type that is a restriction of com.lannorio.wss.EncodedString.
 */
public class EncodedStringImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.lannorio.wss.EncodedString
{
    /**
     * A fixed serial version, kept stable across recompiles.
     */
    private static final long serialVersionUID = 1L;
    
    public EncodedStringImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The second argument tells the string holder whether its type is complex; it is fixed to
        // true here because the type carries the Id and EncodingType attributes alongside its
        // text.
        super(sType, true);
    }
    
    /**
     * Lets a subclass choose the complex flag itself instead of having it fixed to true.
     */
    protected EncodedStringImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Id lives in the WS-Security utility namespace, not the one this type belongs to, so an
     * unqualified Id attribute does not match it.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "Id");
    /**
     * EncodingType has no namespace, which means it matches only the unqualified attribute name.
     */
    private static final javax.xml.namespace.QName ENCODINGTYPE$2 = 
        new javax.xml.namespace.QName("", "EncodingType");
    
    
    /**
     * Gets the "Id" attribute
     */
    public java.lang.String getId()
    {
        // Locks the shared document monitor, and check_orphaned stops the read if this value has
        // been removed from its tree.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$0);
            if (target == null)
            {
                // Returns null when Id is absent, not an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" attribute
     */
    public org.apache.xmlbeans.XmlID xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$0);
            // Returns the stored XmlID, typed as such, or null; edits made through it write back
            // to the document.
            return target;
        }
    }
    
    /**
     * True if has "Id" attribute
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only checks presence; it does not look at the attribute's value.
            return get_store().find_attribute_user(ID$0) != null;
        }
    }
    
    /**
     * Sets the "Id" attribute
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID$0);
            if (target == null)
            {
                // Adds Id on first use, so one call both creates the attribute and sets it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID$0);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" attribute
     */
    public void xsetId(org.apache.xmlbeans.XmlID id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlID target = null;
            target = (org.apache.xmlbeans.XmlID)get_store().find_attribute_user(ID$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlID)get_store().add_attribute_user(ID$0);
            }
            // Copies the value of the given XmlID rather than attaching that object.
            target.set(id);
        }
    }
    
    /**
     * Unsets the "Id" attribute
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes Id from the store, after which getId returns null and isSetId returns false.
            get_store().remove_attribute(ID$0);
        }
    }
    
    /**
     * Gets the "EncodingType" attribute
     */
    public java.lang.String getEncodingType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENCODINGTYPE$2);
            if (target == null)
            {
                // Null means EncodingType is not present on this element.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EncodingType" attribute
     */
    public org.apache.xmlbeans.XmlAnyURI xgetEncodingType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ENCODINGTYPE$2);
            // The live XmlAnyURI from the store, or null when the attribute is absent.
            return target;
        }
    }
    
    /**
     * True if has "EncodingType" attribute
     */
    public boolean isSetEncodingType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(ENCODINGTYPE$2) != null;
        }
    }
    
    /**
     * Sets the "EncodingType" attribute
     */
    public void setEncodingType(java.lang.String encodingType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENCODINGTYPE$2);
            if (target == null)
            {
                // Creates EncodingType the first time it is set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENCODINGTYPE$2);
            }
            target.setStringValue(encodingType);
        }
    }
    
    /**
     * Sets (as xml) the "EncodingType" attribute
     */
    public void xsetEncodingType(org.apache.xmlbeans.XmlAnyURI encodingType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_attribute_user(ENCODINGTYPE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_attribute_user(ENCODINGTYPE$2);
            }
            // Copies the given URI value into the stored attribute.
            target.set(encodingType);
        }
    }
    
    /**
     * Unsets the "EncodingType" attribute
     */
    public void unsetEncodingType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes EncodingType, so later reads see it as unset.
            get_store().remove_attribute(ENCODINGTYPE$2);
        }
    }
}
