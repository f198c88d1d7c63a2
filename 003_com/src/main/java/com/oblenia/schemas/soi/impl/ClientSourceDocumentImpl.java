/*
 * An XML document type.
 * Localname: ClientSource
 * Namespace: http://www.sonoasystems.com/schemas/2007/8/3/soi/
 * Java type: com.oblenia.schemas.soi.ClientSourceDocument
 *
 * Automatically generated - do not modify.
 */
package com.oblenia.schemas.soi.impl;
/**
 * A document containing one ClientSource(@http://www.sonoasystems.com/schemas/2007/8/3/soi/) element.
 *
 * This is a complex type.
 */
public class ClientSourceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.ClientSourceDocument
{
    /**
     * Fixes the serialization version, so it is not computed from the class's members.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the new object to the given schema type through the XmlBeans base class.
     */
    public ClientSourceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that every accessor uses to find or add the child element. Namespace and
     * local name must match the schema exactly, or lookups return null and setters add a wrongly
     * named element.
     */
    private static final javax.xml.namespace.QName CLIENTSOURCE$0 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "ClientSource");
    
    
    /**
     * Gets the "ClientSource" element
     */
    public java.lang.String getClientSource()
    {
        // Every accessor runs under the store's monitor, so concurrent reads and writes on the
        // same document are serialized.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so no accessor works on
            // stale content.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first ClientSource child; any later duplicates are ignored here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTSOURCE$0, 0);
            if (target == null)
            {
                // Absence yields null, which callers can tell apart from the empty string of a
                // present but empty element.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ClientSource" element
     */
    public org.apache.xmlbeans.XmlString xgetClientSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTSOURCE$0, 0);
            // Returns the store's XML value object, or null when the element is absent; reading
            // never creates it.
            return target;
        }
    }
    
    /**
     * Sets the "ClientSource" element
     */
    public void setClientSource(java.lang.String clientSource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTSOURCE$0, 0);
            // Get-or-create: the element is added only when missing, so setting it repeatedly
            // keeps a single child instead of appending more.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLIENTSOURCE$0);
            }
            target.setStringValue(clientSource);
        }
    }
    
    /**
     * Sets (as xml) the "ClientSource" element
     */
    public void xsetClientSource(org.apache.xmlbeans.XmlString clientSource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTSOURCE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLIENTSOURCE$0);
            }
            // Replaces the existing element's content with that of the given XmlString.
            target.set(clientSource);
        }
    }
}
