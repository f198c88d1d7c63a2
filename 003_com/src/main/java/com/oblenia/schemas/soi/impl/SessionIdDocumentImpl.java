/*
 * Represents a document whose root is one SessionId element holding text. Reads take the first
 * SessionId child and return null when there is none. Writes, in plain string or XmlString form,
 * create the element on first use and overwrite it afterwards. All of this runs under the shared
 * monitor after checking that the object is still attached.
 */
package com.oblenia.schemas.soi.impl;

import com.oblenia.schemas.soi.SessionIdDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one SessionId element.
 *
 * This is a complex type.
 */
public class SessionIdDocumentImpl extends XmlComplexContentImpl implements SessionIdDocument {
	private static final long serialVersionUID = 1L;
	
	public SessionIdDocumentImpl(SchemaType sType) {
		super(sType);
	}
	
	private static final QName SESSIONID$0 = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/", "SessionId");
	
	/**
	 * Gets the "SessionId" element
	 */
	public String getSessionId() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// A newly created document has no SessionId, so this returns null until one is set.
			target = (SimpleValue)get_store().find_element_user(SESSIONID$0, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}
	
	/**
	 * Gets (as xml) the "SessionId" element
	 */
	public XmlString xgetSessionId() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString)get_store().find_element_user(SESSIONID$0, 0);
			// Returns the element's XmlString child itself, or null when the element is absent.
			return target;
		}
	}
	
	/**
	 * Sets the "SessionId" element
	 */
	public void setSessionId(String sessionId) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(SESSIONID$0, 0);
			if (target == null) {
				// Added only when missing, so these setters never give the document a second
				// SessionId.
				target = (SimpleValue)get_store().add_element_user(SESSIONID$0);
			}
			target.setStringValue(sessionId);
		}
	}
	
	/**
	 * Sets (as xml) the "SessionId" element
	 */
	public void xsetSessionId(XmlString sessionId) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString)get_store().find_element_user(SESSIONID$0, 0);
			if (target == null) {
				target = (XmlString)get_store().add_element_user(SESSIONID$0);
			}
			target.set(sessionId);
		}
	}
}
