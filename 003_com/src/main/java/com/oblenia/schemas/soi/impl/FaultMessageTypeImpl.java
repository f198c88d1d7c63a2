/*
 * Models a fault message with three child elements: a structured Code, a text Reason and an
 * optional Detail. Each accessor synchronizes on the shared monitor and checks that the object is
 * still attached before touching the store. Code and Reason have only get, set and addNew paths,
 * while Detail also supports presence checks and removal. Setters reuse the first existing child
 * and add one only when none is present, whereas the addNew methods always append.
 */
package com.oblenia.schemas.soi.impl;

import com.oblenia.schemas.soi.Detail;
import com.oblenia.schemas.soi.FaultMessageType;
import com.oblenia.schemas.soi.Faultcode;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML FaultMessageType.
 *
 * This is a complex type.
 */
public class FaultMessageTypeImpl extends XmlComplexContentImpl implements FaultMessageType {
	private static final long serialVersionUID = 1L;
	
	public FaultMessageTypeImpl(SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Qualified element names; all three share the same schema namespace.
	 */
	private static final QName CODE$0 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "Code");
	private static final QName REASON$2 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "Reason");
	private static final QName DETAIL$4 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "Detail");
	
	/**
	 * Gets the "Code" element
	 */
	public Faultcode getCode() {
		synchronized (monitor()) {
			check_orphaned();
			Faultcode target = null;
			// Returns the first Code child or null. Code has no isSet or unset method here, so
			// null is the only sign that it is missing.
			target = (Faultcode)get_store().find_element_user(CODE$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}
	
	/**
	 * Sets the "Code" element
	 */
	public void setCode(Faultcode code) {
		synchronized (monitor()) {
			check_orphaned();
			Faultcode target = null;
			target = (Faultcode)get_store().find_element_user(CODE$0, 0);
			if (target == null) {
				target = (Faultcode)get_store().add_element_user(CODE$0);
			}
			target.set(code);
		}
	}
	
	/**
	 * Appends and returns a new empty "Code" element
	 */
	public Faultcode addNewCode() {
		synchronized (monitor()) {
			check_orphaned();
			Faultcode target = null;
			target = (Faultcode)get_store().add_element_user(CODE$0);
			return target;
		}
	}
	
	/**
	 * Gets the "Reason" element
	 */
	public String getReason() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(REASON$2, 0);
			if (target == null) {
				return null;
			}
			// Returns the element's text, or null when Reason is absent; xgetReason returns the
			// XmlString child itself, or null in the same case.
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
			target = (XmlString)get_store().find_element_user(REASON$2, 0);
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
			target = (SimpleValue)get_store().find_element_user(REASON$2, 0);
			if (target == null) {
				target = (SimpleValue)get_store().add_element_user(REASON$2);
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
			target = (XmlString)get_store().find_element_user(REASON$2, 0);
			if (target == null) {
				target = (XmlString)get_store().add_element_user(REASON$2);
			}
			target.set(reason);
		}
	}
	
	/**
	 * Gets the "Detail" element
	 */
	public Detail getDetail() {
		synchronized (monitor()) {
			check_orphaned();
			Detail target = null;
			target = (Detail)get_store().find_element_user(DETAIL$4, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}
	
	/**
	 * True if has "Detail" element
	 */
	public boolean isSetDetail() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts every Detail child, so this is true for one or more. That is the same
			// condition under which getDetail returns non-null.
			return get_store().count_elements(DETAIL$4) != 0;
		}
	}
	
	/**
	 * Sets the "Detail" element
	 */
	public void setDetail(Detail detail) {
		synchronized (monitor()) {
			check_orphaned();
			Detail target = null;
			target = (Detail)get_store().find_element_user(DETAIL$4, 0);
			if (target == null) {
				target = (Detail)get_store().add_element_user(DETAIL$4);
			}
			// Overwrites the first existing Detail with the argument's content, or fills the child
			// added just above when none existed.
			target.set(detail);
		}
	}
	
	/**
	 * Appends and returns a new empty "Detail" element
	 */
	public Detail addNewDetail() {
		synchronized (monitor()) {
			check_orphaned();
			Detail target = null;
			// Appends even when a Detail is present. With two Detail elements, getDetail and
			// setDetail still act only on the first.
			target = (Detail)get_store().add_element_user(DETAIL$4);
			return target;
		}
	}
	
	/**
	 * Unsets the "Detail" element
	 */
	public void unsetDetail() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first Detail (index 0). If addNewDetail created extras, isSetDetail
			// stays true after this call.
			get_store().remove_element(DETAIL$4, 0);
		}
	}
}
