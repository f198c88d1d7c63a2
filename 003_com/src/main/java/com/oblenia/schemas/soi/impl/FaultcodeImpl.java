/*
 * Holds a fault code as a text Value element plus an optional nested Subcode element. Accessors
 * lock the shared monitor, check that the object is attached, and work on the first matching child
 * in the store. The Value getters return null when the element is absent, and its setters create
 * it on demand. Subcode also supports a presence test and removal.
 */
package com.oblenia.schemas.soi.impl;

import com.oblenia.schemas.soi.Faultcode;
import com.oblenia.schemas.soi.Subcode;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Faultcode.
 *
 * This is a complex type.
 */
public class FaultcodeImpl extends XmlComplexContentImpl implements Faultcode {
	private static final long serialVersionUID = 1L;
	
	public FaultcodeImpl(SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Element names for Value and Subcode, both in the schema namespace.
	 */
	private static final QName VALUE$0 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "Value");
	private static final QName SUBCODE$2 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "Subcode");
	
	/**
	 * Gets the "Value" element
	 */
	public String getValue() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Looks up the first Value child. A missing Value returns null, not an empty string.
			target = (SimpleValue)get_store().find_element_user(VALUE$0, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}
	
	/**
	 * Gets (as xml) the "Value" element
	 */
	public XmlString xgetValue() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString)get_store().find_element_user(VALUE$0, 0);
			return target;
		}
	}
	
	/**
	 * Sets the "Value" element
	 */
	public void setValue(String value) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(VALUE$0, 0);
			if (target == null) {
				// Added only when absent, which keeps a single Value element across repeated
				// setValue or xsetValue calls.
				target = (SimpleValue)get_store().add_element_user(VALUE$0);
			}
			target.setStringValue(value);
		}
	}
	
	/**
	 * Sets (as xml) the "Value" element
	 */
	public void xsetValue(XmlString value) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString)get_store().find_element_user(VALUE$0, 0);
			if (target == null) {
				target = (XmlString)get_store().add_element_user(VALUE$0);
			}
			target.set(value);
		}
	}
	
	/**
	 * Gets the "Subcode" element
	 */
	public Subcode getSubcode() {
		synchronized (monitor()) {
			check_orphaned();
			Subcode target = null;
			target = (Subcode)get_store().find_element_user(SUBCODE$2, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}
	
	/**
	 * True if has "Subcode" element
	 */
	public boolean isSetSubcode() {
		synchronized (monitor()) {
			check_orphaned();
			// True when at least one Subcode child exists, which matches getSubcode returning
			// non-null.
			return get_store().count_elements(SUBCODE$2) != 0;
		}
	}
	
	/**
	 * Sets the "Subcode" element
	 */
	public void setSubcode(Subcode subcode) {
		synchronized (monitor()) {
			check_orphaned();
			Subcode target = null;
			target = (Subcode)get_store().find_element_user(SUBCODE$2, 0);
			if (target == null) {
				target = (Subcode)get_store().add_element_user(SUBCODE$2);
			}
			target.set(subcode);
		}
	}
	
	/**
	 * Appends and returns a new empty "Subcode" element
	 */
	public Subcode addNewSubcode() {
		synchronized (monitor()) {
			check_orphaned();
			Subcode target = null;
			// Appends unconditionally. A second Subcode is not reachable through getSubcode,
			// setSubcode or unsetSubcode, because they all use index 0.
			target = (Subcode)get_store().add_element_user(SUBCODE$2);
			return target;
		}
	}
	
	/**
	 * Unsets the "Subcode" element
	 */
	public void unsetSubcode() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first Subcode. With several present, isSetSubcode remains true
			// afterwards.
			get_store().remove_element(SUBCODE$2, 0);
		}
	}
}
