/*
 * Wraps an XML document whose root is one getStatisticsResponse element. Callers read that
 * element, overwrite its content, or append a fresh empty one. Every method works under the
 * store's monitor after confirming the object is still attached, and the getter and setter act
 * only on the first matching child.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.GetStatisticsResponse;
import com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class GetStatisticsResponseDocumentImpl extends XmlComplexContentImpl implements GetStatisticsResponseDocument {
	private static final long serialVersionUID = 1L;

	public GetStatisticsResponseDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The same namespace is used by every element in this statistics schema. Only the local name
	 * tells this root apart from the request root.
	 */
	private static final javax.xml.namespace.QName GETSTATISTICSRESPONSE$0 = new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getStatisticsResponse");

	/**
	 * Gets the "getStatisticsResponse" element
	 */
	@Override
	public GetStatisticsResponse getGetStatisticsResponse() {
		synchronized (monitor()) {
			check_orphaned();
			GetStatisticsResponse target = null;
			// Index 0 asks for the first matching child. When the document has no response
			// element, the store gives null and the caller gets null rather than an empty object.
			target = (GetStatisticsResponse) get_store().find_element_user(GETSTATISTICSRESPONSE$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "getStatisticsResponse" element
	 */
	@Override
	public void setGetStatisticsResponse(GetStatisticsResponse getStatisticsResponse) {
		synchronized (monitor()) {
			check_orphaned();
			GetStatisticsResponse target = null;
			target = (GetStatisticsResponse) get_store().find_element_user(GETSTATISTICSRESPONSE$0, 0);
			if (target == null) {
				// The element is created only when missing, so a second call overwrites the first
				// call's content instead of adding a sibling.
				target = (GetStatisticsResponse) get_store().add_element_user(GETSTATISTICSRESPONSE$0);
			}
			target.set(getStatisticsResponse);
		}
	}

	/**
	 * Appends and returns a new empty "getStatisticsResponse" element
	 */
	@Override
	public GetStatisticsResponse addNewGetStatisticsResponse() {
		synchronized (monitor()) {
			check_orphaned();
			GetStatisticsResponse target = null;
			// The returned object is live in the document, so children filled in on it appear in
			// the serialized response.
			target = (GetStatisticsResponse) get_store().add_element_user(GETSTATISTICSRESPONSE$0);
			return target;
		}
	}
}
