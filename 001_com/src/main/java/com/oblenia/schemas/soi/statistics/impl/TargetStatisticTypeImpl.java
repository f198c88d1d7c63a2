/*
 * Adds an optional operationName attribute, an NCName outside any namespace, on top of what
 * BasicStatisticNodeTypeImpl provides. Getters return null while the attribute is absent, setters
 * create it on first use, and unsetOperationName removes it. Every access holds the monitor and
 * checks that the object is still attached.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.TargetStatisticType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNCName;

/**
 * An XML Schema complexType element with complexContent.
 */
public class TargetStatisticTypeImpl extends BasicStatisticNodeTypeImpl implements TargetStatisticType {

	private static final long serialVersionUID = 1L;

	public TargetStatisticTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The namespace URI is empty because attributes written without a prefix belong to no
	 * namespace.
	 */
	private static final QName OPERATION_NAME_QNAME = new QName("","operationName");

	public String getOperationName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(OPERATION_NAME_QNAME);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Returns null rather than throwing when the attribute is missing.
	 */
	public XmlNCName xgetOperationName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlNCName target = null;
			target = (XmlNCName)get_store().find_attribute_user(OPERATION_NAME_QNAME);
			return target;
		}
	}

	public boolean isSetOperationName() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(OPERATION_NAME_QNAME) != null;
		}
	}

	/**
	 * The find-or-create step means repeated calls overwrite one attribute instead of adding
	 * another.
	 */
	public void setOperationName(String operationName) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_attribute_user(OPERATION_NAME_QNAME);
			if (target == null) {
				target = (SimpleValue)get_store().add_attribute_user(OPERATION_NAME_QNAME);
			}
			target.setStringValue(operationName);
		}
	}

	/**
	 * Same find-or-create as setOperationName, but set copies the value from a typed XmlNCName.
	 */
	public void xsetOperationName(XmlNCName operationName) {
		synchronized (monitor()) {
			check_orphaned();
			XmlNCName target = null;
			target = (XmlNCName)get_store().find_attribute_user(OPERATION_NAME_QNAME);
			if (target == null) {
				target = (XmlNCName)get_store().add_attribute_user(OPERATION_NAME_QNAME);
			}
			target.set(operationName);
		}
	}

	/**
	 * Afterwards isSetOperationName reports false and getOperationName returns null.
	 */
	public void unsetOperationName() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(OPERATION_NAME_QNAME);
		}
	}

}
