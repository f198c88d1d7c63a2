/*
 * Wraps a schema complex type that holds a text Reason element and an optional nested SubCause of
 * this same type, so causes can chain to any depth, one link per getSubCause call. Each accessor
 * takes the shared monitor, checks that the object is still attached, and then finds or adds the
 * child in the underlying store. The typed getters return null when a child is absent. The setters
 * reuse an existing first child, so repeated calls overwrite it rather than append.
 */
package com.oblenia.schemas.soi.impl;

import com.oblenia.schemas.soi.FailureCauseType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML FailureCauseType.
 *
 * This is a complex type.
 */
public class FailureCauseTypeImpl extends XmlComplexContentImpl implements FailureCauseType {
	private static final long serialVersionUID = 1L;
	
	public FailureCauseTypeImpl(SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Element names for the two children. Both use the same schema namespace, so a child with the
	 * same local name in another namespace is not matched.
	 */
	private static final QName REASON$0 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "Reason");
	private static final QName SUBCAUSE$2 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "SubCause");
	
	/**
	 * Gets the "Reason" element
	 */
	public String getReason() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Only the first Reason child (index 0) is read, and an absent element yields null
			// rather than an empty string.
			target = (SimpleValue)get_store().find_element_user(REASON$0, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}
	
	/**
	 * Gets (as xml) the "Reason" element
	 */
	public XmlString xgetReason() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString)get_store().find_element_user(REASON$0, 0);
			return target;
		}
	}
	
	/**
	 * Sets the "Reason" element
	 */
	public void setReason(String reason) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(REASON$0, 0);
			if (target == null) {
				// The element is created only when none exists, so two setReason calls leave one
				// Reason element holding the second value.
				target = (SimpleValue)get_store().add_element_user(REASON$0);
			}
			target.setStringValue(reason);
		}
	}
	
	/**
	 * Sets (as xml) the "Reason" element
	 */
	public void xsetReason(XmlString reason) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString)get_store().find_element_user(REASON$0, 0);
			if (target == null) {
				target = (XmlString)get_store().add_element_user(REASON$0);
			}
			target.set(reason);
		}
	}
	
	/**
	 * Gets the "SubCause" element
	 */
	public FailureCauseType getSubCause() {
		synchronized (monitor()) {
			check_orphaned();
			FailureCauseType target = null;
			target = (FailureCauseType)get_store().find_element_user(SUBCAUSE$2, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}
	
	/**
	 * Sets the "SubCause" element
	 */
	public void setSubCause(FailureCauseType subCause) {
		synchronized (monitor()) {
			check_orphaned();
			FailureCauseType target = null;
			target = (FailureCauseType)get_store().find_element_user(SUBCAUSE$2, 0);
			if (target == null) {
				target = (FailureCauseType)get_store().add_element_user(SUBCAUSE$2);
			}
			// The argument's content is written into the existing first SubCause, or into the one
			// added just above when there was none.
			target.set(subCause);
		}
	}
	
	/**
	 * Appends and returns a new empty "SubCause" element
	 */
	public FailureCauseType addNewSubCause() {
		synchronized (monitor()) {
			check_orphaned();
			FailureCauseType target = null;
			// Always appends, even if a SubCause already exists. getSubCause still returns the
			// first one, so calling this after setSubCause leaves the new element unreachable
			// through the getter.
			target = (FailureCauseType)get_store().add_element_user(SUBCAUSE$2);
			return target;
		}
	}
}
