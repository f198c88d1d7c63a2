/*
 * Holds the request for statistics time slices, made of two optional child elements, Domain and
 * Application, both typed as SNCName. For each field, the plain getter and setter move text
 * through SimpleValue, while the x-prefixed pair exchanges the typed SNCName object. isSet reports
 * presence by counting children, and unset removes the first one. Every method runs under the
 * store's shared monitor after checking that the object is still attached, and every method acts
 * on the first matching child only.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.SNCName;
import com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class GetStatisticsTimeSlicesImpl extends XmlComplexContentImpl implements GetStatisticsTimeSlices {
	private static final long serialVersionUID = 1L;

	public GetStatisticsTimeSlicesImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The numeric suffixes only give the two names distinct identifiers. Lookup relies solely on
	 * namespace and local name.
	 */
	private static final javax.xml.namespace.QName DOMAIN$0 = new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Domain");
	private static final javax.xml.namespace.QName APPLICATION$2 = new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Application");

	/**
	 * Gets the "Domain" element
	 */
	@Override
	public String getDomain() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// A missing Domain gives null, which callers can tell apart from an empty string held
			// in a present element.
			target = (SimpleValue) get_store().find_element_user(DOMAIN$0, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Domain" element
	 */
	@Override
	public SNCName xgetDomain() {
		synchronized (monitor()) {
			check_orphaned();
			SNCName target = null;
			// No null check is needed here: a cast of a missing element's null stays null, so an
			// absent Domain returns null.
			target = (SNCName) get_store().find_element_user(DOMAIN$0, 0);
			return target;
		}
	}

	/**
	 * True if has "Domain" element
	 */
	@Override
	public boolean isSetDomain() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is judged by count alone. An empty Domain element still counts, so this
			// returns true after setDomain with an empty string.
			return get_store().count_elements(DOMAIN$0) != 0;
		}
	}

	/**
	 * Sets the "Domain" element
	 */
	@Override
	public void setDomain(String domain) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Find-then-add keeps at most one Domain. For example, with no Domain present,
			// setDomain("a") appends it, and setDomain("b") then rewrites that same element.
			target = (SimpleValue) get_store().find_element_user(DOMAIN$0, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(DOMAIN$0);
			}
			target.setStringValue(domain);
		}
	}

	/**
	 * Sets (as xml) the "Domain" element
	 */
	@Override
	public void xsetDomain(SNCName domain) {
		synchronized (monitor()) {
			check_orphaned();
			SNCName target = null;
			// The typed variant copies the SNCName's content into the stored element, so later
			// changes to the argument do not reach this document.
			target = (SNCName) get_store().find_element_user(DOMAIN$0, 0);
			if (target == null) {
				target = (SNCName) get_store().add_element_user(DOMAIN$0);
			}
			target.set(domain);
		}
	}

	/**
	 * Unsets the "Domain" element
	 */
	@Override
	public void unsetDomain() {
		synchronized (monitor()) {
			check_orphaned();
			// Index 0 removes the first Domain. After a setDomain, this brings isSetDomain back to
			// false and makes getDomain return null.
			get_store().remove_element(DOMAIN$0, 0);
		}
	}

	/**
	 * Gets the "Application" element
	 */
	@Override
	public String getApplication() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Application follows the same first-element, null-when-absent rule as Domain.
			target = (SimpleValue) get_store().find_element_user(APPLICATION$2, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Application" element
	 */
	@Override
	public SNCName xgetApplication() {
		synchronized (monitor()) {
			check_orphaned();
			SNCName target = null;
			target = (SNCName) get_store().find_element_user(APPLICATION$2, 0);
			return target;
		}
	}

	/**
	 * True if has "Application" element
	 */
	@Override
	public boolean isSetApplication() {
		synchronized (monitor()) {
			check_orphaned();
			// Like Domain, an empty Application element still counts as set.
			return get_store().count_elements(APPLICATION$2) != 0;
		}
	}

	/**
	 * Sets the "Application" element
	 */
	@Override
	public void setApplication(String application) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Only one Application is kept. The text is written into the existing element when
			// there is one.
			target = (SimpleValue) get_store().find_element_user(APPLICATION$2, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(APPLICATION$2);
			}
			target.setStringValue(application);
		}
	}

	/**
	 * Sets (as xml) the "Application" element
	 */
	@Override
	public void xsetApplication(SNCName application) {
		synchronized (monitor()) {
			check_orphaned();
			SNCName target = null;
			// The SNCName content is copied in rather than the argument being attached.
			target = (SNCName) get_store().find_element_user(APPLICATION$2, 0);
			if (target == null) {
				target = (SNCName) get_store().add_element_user(APPLICATION$2);
			}
			target.set(application);
		}
	}

	/**
	 * Unsets the "Application" element
	 */
	@Override
	public void unsetApplication() {
		synchronized (monitor()) {
			check_orphaned();
			// This removes the first Application child only.
			get_store().remove_element(APPLICATION$2, 0);
		}
	}
}
