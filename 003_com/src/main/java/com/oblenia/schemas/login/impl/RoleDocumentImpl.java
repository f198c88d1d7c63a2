/*
 * Wraps an XML document with a root Role element, which holds a repeating list of resource
 * elements and an unqualified name attribute. As in the other bindings, every method locks the
 * store's monitor and checks that the object is still attached before touching children. The
 * resource list is addressed by zero-based position: indexed get and set throw
 * IndexOutOfBoundsException when no element exists at that position, insert and add create new
 * empty elements, and remove deletes one. The array forms read or replace the whole list in a
 * single call.
 */
package com.oblenia.schemas.login.impl;

import com.oblenia.schemas.login.RoleDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Role.
 *
 * This is a complex type.
 */
public class RoleDocumentImpl extends XmlComplexContentImpl implements RoleDocument {
	private static final long serialVersionUID = 1L;
	
    public RoleDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root Role child, used by the getter, the setter and addNewRole alike.
     */
    private static final QName ROLE$0 =
        new QName("http://www.sonoasystems.com/schemas/login/", "Role");
    
    
    /**
     * Gets the "Role" element
     */
    public RoleDocument.Role getRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoleDocument.Role target = null;
            // Reads the first Role child only; any further Role children appended by addNewRole
            // are never returned here.
            target = (RoleDocument.Role)get_store().find_element_user(ROLE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Role" element
     */
    public void setRole(RoleDocument.Role role)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoleDocument.Role target = null;
            // Find-or-create: the first Role is reused if present, and the argument's contents are
            // copied into it.
            target = (RoleDocument.Role)get_store().find_element_user(ROLE$0, 0);
            if (target == null)
            {
                target = (RoleDocument.Role)get_store().add_element_user(ROLE$0);
            }
            target.set(role);
        }
    }
    
    /**
     * Appends and returns a new empty "Role" element
     */
    public RoleDocument.Role addNewRole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RoleDocument.Role target = null;
            // Always appends a new empty Role, so calling it twice gives two Role children.
            target = (RoleDocument.Role)get_store().add_element_user(ROLE$0);
            return target;
        }
    }
    /**
     * An XML Role.
     *
     * This is a complex type.
     */
    public static class RoleImpl extends XmlComplexContentImpl implements RoleDocument.Role
    {
    	private static final long serialVersionUID = 1L;
    	
        public RoleImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The resource children are namespace-qualified while the name attribute is unqualified,
         * matching how each one is looked up below.
         */
        private static final QName RESOURCE$0 =
            new QName("http://www.sonoasystems.com/schemas/login/", "resource");
        private static final QName NAME$2 =
            new QName("", "name");
        
        
        /**
         * Gets array of all "resource" elements
         */
        public com.oblenia.schemas.login.Resource[] getResourceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // find_all_element_users fills the list in document order, and copying into an
                // array of exactly that size gives a snapshot: three resources give a length-3
                // array, and none give an empty array rather than null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(RESOURCE$0, targetList);
                com.oblenia.schemas.login.Resource[] result = new com.oblenia.schemas.login.Resource[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "resource" element
         */
        public com.oblenia.schemas.login.Resource getResourceArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.oblenia.schemas.login.Resource target = null;
                // A null lookup means there is no resource at position i; with two resources, i =
                // 2 finds nothing and throws IndexOutOfBoundsException.
                target = (com.oblenia.schemas.login.Resource)get_store().find_element_user(RESOURCE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "resource" element
         */
        public int sizeOfResourceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the current resource children; valid indices for the indexed methods run
                // from 0 up to one less than this value.
                return get_store().count_elements(RESOURCE$0);
            }
        }
        
        /**
         * Sets array of all "resource" element
         */
        public void setResourceArray(com.oblenia.schemas.login.Resource[] resourceArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the resource children match the given array, adding or
                // removing elements as needed so that the count afterwards equals the array's
                // length.
                arraySetterHelper(resourceArray, RESOURCE$0);
            }
        }
        
        /**
         * Sets ith "resource" element
         */
        public void setResourceArray(int i, com.oblenia.schemas.login.Resource resource)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.oblenia.schemas.login.Resource target = null;
                // Unlike the single-valued setters, this never creates an element: only an
                // existing position can be overwritten, and the argument's contents are copied
                // into it.
                target = (com.oblenia.schemas.login.Resource)get_store().find_element_user(RESOURCE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(resource);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "resource" element
         */
        public com.oblenia.schemas.login.Resource insertNewResource(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.oblenia.schemas.login.Resource target = null;
                // Inserts before the current ith resource and shifts it and the later ones up by
                // one; with resources at 0 and 1, inserting at 1 places the new one at 1 and moves
                // the old one to 2.
                target = (com.oblenia.schemas.login.Resource)get_store().insert_element_user(RESOURCE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "resource" element
         */
        public com.oblenia.schemas.login.Resource addNewResource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.oblenia.schemas.login.Resource target = null;
                // Appends after the last resource, so the new element's index equals the count
                // before the call.
                target = (com.oblenia.schemas.login.Resource)get_store().add_element_user(RESOURCE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "resource" element
         */
        public void removeResource(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later resources shift down by one position, so an index a caller obtained
                // earlier may now refer to a different element.
                get_store().remove_element(RESOURCE$0, i);
            }
        }
        
        /**
         * Gets the "name" attribute
         */
        public java.lang.String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // An absent name attribute yields null rather than an empty string.
                target = (SimpleValue)get_store().find_attribute_user(NAME$2);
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
                target = (XmlString)get_store().find_attribute_user(NAME$2);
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
                // Find-or-create keeps one name attribute on the Role, which setStringValue then
                // overwrites.
                target = (SimpleValue)get_store().find_attribute_user(NAME$2);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(NAME$2);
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
                target = (XmlString)get_store().find_attribute_user(NAME$2);
                if (target == null)
                {
                    target = (XmlString)get_store().add_attribute_user(NAME$2);
                }
                target.set(name);
            }
        }
    }
}
