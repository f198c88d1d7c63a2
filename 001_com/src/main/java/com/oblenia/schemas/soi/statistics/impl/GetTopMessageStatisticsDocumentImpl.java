/*
 * Wraps an XML document whose root is the getTopMessageStatistics request element. Access runs
 * through the XMLBeans store under the document-wide monitor, and each method first verifies the
 * object is still part of its document. The getter and setter act only on the first root child
 * with this name. The appender adds a new one every time, so mixing the two can leave duplicates.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.GetTopMessageStatistics;
import com.oblenia.schemas.soi.statistics.GetTopMessageStatisticsDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class GetTopMessageStatisticsDocumentImpl extends XmlComplexContentImpl implements GetTopMessageStatisticsDocument {
	private static final long serialVersionUID = 1L;

	public GetTopMessageStatisticsDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Requests and responses across these statistics documents share this namespace, so the local
	 * name alone decides which element is matched.
	 */
	private static final javax.xml.namespace.QName GETTOPMESSAGESTATISTICS$0 = new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getTopMessageStatistics");

	/**
	 * Gets the "getTopMessageStatistics" element
	 */
	@Override
	public GetTopMessageStatistics getGetTopMessageStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			GetTopMessageStatistics target = null;
			// This yields the first matching element, or null when the request is missing from the
			// document.
			target = (GetTopMessageStatistics) get_store().find_element_user(GETTOPMESSAGESTATISTICS$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "getTopMessageStatistics" element
	 */
	@Override
	public void setGetTopMessageStatistics(GetTopMessageStatistics getTopMessageStatistics) {
		synchronized (monitor()) {
			check_orphaned();
			GetTopMessageStatistics target = null;
			target = (GetTopMessageStatistics) get_store().find_element_user(GETTOPMESSAGESTATISTICS$0, 0);
			if (target == null) {
				// This appends only when no element exists, so the following copy lands in the one
				// and only request element.
				target = (GetTopMessageStatistics) get_store().add_element_user(GETTOPMESSAGESTATISTICS$0);
			}
			// The argument's content is copied into the stored element, and the argument stays
			// outside this document.
			target.set(getTopMessageStatistics);
		}
	}

	/**
	 * Appends and returns a new empty "getTopMessageStatistics" element
	 */
	@Override
	public GetTopMessageStatistics addNewGetTopMessageStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			GetTopMessageStatistics target = null;
			// A fresh empty request is appended and returned, ready for the caller to fill in. An
			// earlier element, if any, is left in place.
			target = (GetTopMessageStatistics) get_store().add_element_user(GETTOPMESSAGESTATISTICS$0);
			return target;
		}
	}
}
