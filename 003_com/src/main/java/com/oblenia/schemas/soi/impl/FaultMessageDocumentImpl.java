/*
 * Represents a document whose root is a single FaultMessage element, giving typed access to that
 * root through the store under the document's monitor. getFaultMessage returns null until the root
 * is set or added. setFaultMessage reuses an existing root, while addNewFaultMessage always
 * appends.
 */
package com.oblenia.schemas.soi.impl;

import com.oblenia.schemas.soi.FaultMessageDocument;
import com.oblenia.schemas.soi.FaultMessageType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one FaultMessage element.
 *
 * This is a complex type.
 */
public class FaultMessageDocumentImpl extends XmlComplexContentImpl implements FaultMessageDocument {
	private static final long serialVersionUID = 1L;
	
	public FaultMessageDocumentImpl(SchemaType sType) {
		super(sType);
	}
	
	private static final QName FAULTMESSAGE$0 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "FaultMessage");
	
	/**
	 * Gets the "FaultMessage" element
	 */
	public FaultMessageType getFaultMessage() {
		synchronized (monitor()) {
			check_orphaned();
			FaultMessageType target = null;
			// Index 0 reads only the first FaultMessage. A newly created empty document has none,
			// so callers must handle null.
			target = (FaultMessageType)get_store().find_element_user(FAULTMESSAGE$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}
	
	/**
	 * Sets the "FaultMessage" element
	 */
	public void setFaultMessage(FaultMessageType faultMessage) {
		synchronized (monitor()) {
			check_orphaned();
			FaultMessageType target = null;
			target = (FaultMessageType)get_store().find_element_user(FAULTMESSAGE$0, 0);
			if (target == null) {
				target = (FaultMessageType)get_store().add_element_user(FAULTMESSAGE$0);
			}
			target.set(faultMessage);
		}
	}
	
	/**
	 * Appends and returns a new empty "FaultMessage" element
	 */
	public FaultMessageType addNewFaultMessage() {
		synchronized (monitor()) {
			check_orphaned();
			FaultMessageType target = null;
			// Appends without checking for an existing root. On a document that already holds one,
			// this yields a second FaultMessage that getFaultMessage never returns.
			target = (FaultMessageType)get_store().add_element_user(FAULTMESSAGE$0);
			return target;
		}
	}
}
