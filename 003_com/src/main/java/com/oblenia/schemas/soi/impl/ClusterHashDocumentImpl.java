/*
 * An XML document type.
 * Localname: ClusterHash
 * Namespace: http://www.sonoasystems.com/schemas/2007/8/3/soi/
 * Java type: com.oblenia.schemas.soi.ClusterHashDocument
 *
 * Automatically generated - do not modify.
 */
package com.oblenia.schemas.soi.impl;
/**
 * A document containing one ClusterHash(@http://www.sonoasystems.com/schemas/2007/8/3/soi/) element.
 *
 * This is a complex type.
 */
public class ClusterHashDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oblenia.schemas.soi.ClusterHashDocument
{
    /**
     * Pins the serialization version, so it is not derived from the class's members.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type this object is bound to on to the XmlBeans base class.
     */
    public ClusterHashDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name used to locate and create the single ClusterHash child. A mismatch with the schema's
     * namespace or local name would make reads return null and writes add a wrongly named element.
     */
    private static final javax.xml.namespace.QName CLUSTERHASH$0 = 
        new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "ClusterHash");
    
    
    /**
     * Gets the "ClusterHash" element
     */
    public java.lang.String getClusterHash()
    {
        // Each accessor locks the store's monitor, which serializes concurrent access to the same
        // document.
        synchronized (monitor())
        {
            // Fails fast when this object no longer belongs to a document, rather than touching
            // detached content.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Position 0 reads only the first matching child, even if duplicates exist.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLUSTERHASH$0, 0);
            if (target == null)
            {
                // A missing element gives null, while a present empty element gives an empty
                // string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ClusterHash" element
     */
    public org.apache.xmlbeans.XmlString xgetClusterHash()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLUSTERHASH$0, 0);
            // Hands back the store's value object, or null when absent; no element is created by
            // this read.
            return target;
        }
    }
    
    /**
     * Sets the "ClusterHash" element
     */
    public void setClusterHash(java.lang.String clusterHash)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLUSTERHASH$0, 0);
            // Adds the element only when none exists, so repeated sets overwrite one child instead
            // of appending.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLUSTERHASH$0);
            }
            // Writes the text value into the found or newly added element.
            target.setStringValue(clusterHash);
        }
    }
    
    /**
     * Sets (as xml) the "ClusterHash" element
     */
    public void xsetClusterHash(org.apache.xmlbeans.XmlString clusterHash)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLUSTERHASH$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLUSTERHASH$0);
            }
            // Copies the given XmlString's content into the existing or newly added element.
            target.set(clusterHash);
        }
    }
}
