/*
 * Wraps an XML document whose root is the getStatisticsTimeSlices request element. The object
 * returned by the getter or appender is the request itself, and its own class exposes the Domain
 * and Application fields. All three accessors lock the document's shared monitor and confirm the
 * object is still attached before using the store, so a detached object fails instead of silently
 * reading stale data.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlices;
import com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class GetStatisticsTimeSlicesDocumentImpl extends XmlComplexContentImpl implements GetStatisticsTimeSlicesDocument {
	private static final long serialVersionUID = 1L;

	public GetStatisticsTimeSlicesDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Both namespace and local name take part in matching. A document whose root uses another
	 * namespace yields null from the getter.
	 */
	private static final javax.xml.namespace.QName GETSTATISTICSTIMESLICES$0 = new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getStatisticsTimeSlices");

	/**
	 * Gets the "getStatisticsTimeSlices" element
	 */
	@Override
	public GetStatisticsTimeSlices getGetStatisticsTimeSlices() {
		synchronized (monitor()) {
			check_orphaned();
			GetStatisticsTimeSlices target = null;
			// This returns the first matching root child, or null when the document is empty.
			target = (GetStatisticsTimeSlices) get_store().find_element_user(GETSTATISTICSTIMESLICES$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "getStatisticsTimeSlices" element
	 */
	@Override
	public void setGetStatisticsTimeSlices(GetStatisticsTimeSlices getStatisticsTimeSlices) {
		synchronized (monitor()) {
			check_orphaned();
			GetStatisticsTimeSlices target = null;
			target = (GetStatisticsTimeSlices) get_store().find_element_user(GETSTATISTICSTIMESLICES$0, 0);
			if (target == null) {
				// The element is appended only when missing, and then the argument's content is
				// copied in, so the caller's object itself is not attached to this document.
				target = (GetStatisticsTimeSlices) get_store().add_element_user(GETSTATISTICSTIMESLICES$0);
			}
			target.set(getStatisticsTimeSlices);
		}
	}

	/**
	 * Appends and returns a new empty "getStatisticsTimeSlices" element
	 */
	@Override
	public GetStatisticsTimeSlices addNewGetStatisticsTimeSlices() {
		synchronized (monitor()) {
			check_orphaned();
			GetStatisticsTimeSlices target = null;
			// This appends unconditionally. Calling it twice leaves two request elements, and the
			// getter would see only the first.
			target = (GetStatisticsTimeSlices) get_store().add_element_user(GETSTATISTICSTIMESLICES$0);
			return target;
		}
	}
}
