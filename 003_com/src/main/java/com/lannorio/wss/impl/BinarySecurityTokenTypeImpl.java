/*
 * Wraps an XML element whose text content is a string and which carries three optional attributes,
 * Id, EncodingType and ValueType. Each attribute gets the same six operations: a string getter and
 * setter, typed xget and xset variants, a presence test and a removal. Every accessor locks the
 * document's monitor, checks the value is still attached, then reads or edits the XmlBeans store
 * under one of the QName constants below. Getters never create an attribute; setters add it on
 * first use and overwrite it afterwards, so they never produce a second copy.
 */
package com.lannorio.wss.impl;

import com.lannorio.wss.BinarySecurityTokenType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML BinarySecurityTokenType: string content with "Id", "EncodingType" and "ValueType" attributes.
 */
public class BinarySecurityTokenTypeImpl extends JavaStringHolderEx implements BinarySecurityTokenType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passing true tells the string-holder base that this type has complex content, so the value
     * can carry attributes alongside its text.
     */
    public BinarySecurityTokenTypeImpl(SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Lets a subclass pick the complex-content flag instead of the fixed true used by the public
     * constructor.
     */
    protected BinarySecurityTokenTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * Id is qualified with the WS-Security utility namespace, so an unqualified Id attribute on
     * the element does not match this name and reads as absent.
     */
    private static final QName ID$0 = 
        new QName("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "Id");
    /**
     * EncodingType and ValueType use no namespace, unlike Id, so they match only unqualified
     * attributes.
     */
    private static final QName ENCODINGTYPE$2 = 
        new QName("", "EncodingType");
    private static final QName VALUETYPE$4 = 
        new QName("", "ValueType");
    
    
    /**
     * Gets the "Id" attribute
     */
    public String getId()
    {
        // Holding the document's monitor keeps this lookup from interleaving with edits to the
        // same store made through other objects.
        synchronized (monitor())
        {
            // Fails before any store access if this value has been detached from its document.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ID$0);
            if (target == null)
            {
                // A missing attribute yields null, not an empty string, so callers can tell
                // missing from present-but-empty.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" attribute
     */
    public XmlID xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlID target = null;
            // Unlike setId, this never creates the attribute; a non-null result is the XmlID bound
            // to the store, so edits through it change the element itself.
            target = (XmlID)get_store().find_attribute_user(ID$0);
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
            // Tests presence only, so an Id present with empty text still counts as set.
            return get_store().find_attribute_user(ID$0) != null;
        }
    }
    
    /**
     * Sets the "Id" attribute
     */
    public void setId(String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ID$0);
            // Creating only on a missed lookup makes repeated calls overwrite: setId("a") then
            // setId("b") leaves one Id attribute whose text is "b".
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ID$0);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" attribute
     */
    public void xsetId(XmlID id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlID target = null;
            target = (XmlID)get_store().find_attribute_user(ID$0);
            if (target == null)
            {
                // Same find-or-create as setId, but the value is copied from another XmlID through
                // set rather than from a raw string.
                target = (XmlID)get_store().add_attribute_user(ID$0);
            }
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
            // Afterwards isSetId is false and getId and xgetId return null until a setter
            // recreates the attribute.
            get_store().remove_attribute(ID$0);
        }
    }
    
    /**
     * Gets the "EncodingType" attribute
     */
    public String getEncodingType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ENCODINGTYPE$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EncodingType" attribute
     */
    public XmlAnyURI xgetEncodingType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // Typed as anyURI; returns null when the attribute is absent and never adds it.
            target = (XmlAnyURI)get_store().find_attribute_user(ENCODINGTYPE$2);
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
    public void setEncodingType(String encodingType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ENCODINGTYPE$2);
            if (target == null)
            {
                // Added only when missing, so EncodingType stays a single attribute however often
                // it is set.
                target = (SimpleValue)get_store().add_attribute_user(ENCODINGTYPE$2);
            }
            target.setStringValue(encodingType);
        }
    }
    
    /**
     * Sets (as xml) the "EncodingType" attribute
     */
    public void xsetEncodingType(XmlAnyURI encodingType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_attribute_user(ENCODINGTYPE$2);
            if (target == null)
            {
                target = (XmlAnyURI)get_store().add_attribute_user(ENCODINGTYPE$2);
            }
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
            // Afterwards getEncodingType returns null and isSetEncodingType is false.
            get_store().remove_attribute(ENCODINGTYPE$2);
        }
    }
    
    /**
     * Gets the "ValueType" attribute
     */
    public String getValueType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VALUETYPE$4);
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
    public XmlAnyURI xgetValueType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            // Returns null on absence, so callers must check before using the XmlAnyURI.
            target = (XmlAnyURI)get_store().find_attribute_user(VALUETYPE$4);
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
            return get_store().find_attribute_user(VALUETYPE$4) != null;
        }
    }
    
    /**
     * Sets the "ValueType" attribute
     */
    public void setValueType(String valueType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VALUETYPE$4);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(VALUETYPE$4);
            }
            target.setStringValue(valueType);
        }
    }
    
    /**
     * Sets (as xml) the "ValueType" attribute
     */
    public void xsetValueType(XmlAnyURI valueType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_attribute_user(VALUETYPE$4);
            if (target == null)
            {
                // Find-or-create keeps one ValueType attribute; the argument's value is copied in
                // by set.
                target = (XmlAnyURI)get_store().add_attribute_user(VALUETYPE$4);
            }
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
            // Afterwards getValueType returns null and isSetValueType is false.
            get_store().remove_attribute(VALUETYPE$4);
        }
    }
}
