/*
 * Backs a document whose single root is the namespaced "Application" element, held in the XMLBeans
 * store. Each accessor locks the shared monitor, confirms the object is still attached to its
 * document, then finds or appends that element by its qualified name.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.ApplicationDocument;
import com.oblenia.schemas.soi.statistics.ApplicationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 */
public class ApplicationDocumentImpl extends XmlComplexContentImpl implements
		ApplicationDocument {
	private static final long serialVersionUID = 1L;

	public ApplicationDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Qualified name used for every store lookup here; an element under another namespace URI
	 * would not be found.
	 */
	private static final QName APPLICATION$0 = new QName(
			"http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
			"Application");

	/**
	 * Gets the "Application" element
	 */
	public ApplicationType getApplication() {
		synchronized (monitor()) {
			check_orphaned();
			ApplicationType target = null;
			target = (ApplicationType) get_store().find_element_user(
					APPLICATION$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "Application" element
	 */
	public void setApplication(ApplicationType application) {
		synchronized (monitor()) {
			check_orphaned();
			ApplicationType target = null;
			target = (ApplicationType) get_store().find_element_user(
					APPLICATION$0, 0);
			// When no Application element exists yet, one is appended first, so setting works on
			// an empty document too.
			if (target == null) {
				target = (ApplicationType) get_store().add_element_user(
						APPLICATION$0);
			}
			target.set(application);
		}
	}

	/**
	 * Appends and returns a new empty "Application" element
	 */
	public ApplicationType addNewApplication() {
		synchronized (monitor()) {
			check_orphaned();
			ApplicationType target = null;
			// Appends unconditionally, so a second call adds another Application element instead
			// of replacing the first.
			target = (ApplicationType) get_store().add_element_user(
					APPLICATION$0);
			return target;
		}
	}
}
