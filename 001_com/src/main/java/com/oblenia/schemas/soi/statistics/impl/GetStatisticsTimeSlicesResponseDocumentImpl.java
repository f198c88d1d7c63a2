/*
 * Wraps an XML document whose root is the getStatisticsTimeSlicesResponse element. Its three
 * accessors follow one pattern: lock the document monitor, reject a detached object, then find,
 * copy into, or append the first child with the root's qualified name. The object returned by the
 * getter or appender is the response content, whose class leads on to the TimeSlicesResponse
 * payload.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse;
import com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponseDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class GetStatisticsTimeSlicesResponseDocumentImpl extends XmlComplexContentImpl implements GetStatisticsTimeSlicesResponseDocument {
	private static final long serialVersionUID = 1L;

	public GetStatisticsTimeSlicesResponseDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * This local name must match the schema's response element exactly. Case differences or a
	 * wrong namespace make the getter return null and make appends emit an element other parsers
	 * of this schema will not recognize.
	 */
	private static final javax.xml.namespace.QName GETSTATISTICSTIMESLICESRESPONSE$0 = new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getStatisticsTimeSlicesResponse");

	/**
	 * Gets the "getStatisticsTimeSlicesResponse" element
	 */
	@Override
	public GetStatisticsTimeSlicesResponse getGetStatisticsTimeSlicesResponse() {
		synchronized (monitor()) {
			check_orphaned();
			GetStatisticsTimeSlicesResponse target = null;
			// A document without this element, such as a newly created empty one, yields null
			// here.
			target = (GetStatisticsTimeSlicesResponse) get_store().find_element_user(GETSTATISTICSTIMESLICESRESPONSE$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "getStatisticsTimeSlicesResponse" element
	 */
	@Override
	public void setGetStatisticsTimeSlicesResponse(GetStatisticsTimeSlicesResponse getStatisticsTimeSlicesResponse) {
		synchronized (monitor()) {
			check_orphaned();
			GetStatisticsTimeSlicesResponse target = null;
			target = (GetStatisticsTimeSlicesResponse) get_store().find_element_user(GETSTATISTICSTIMESLICESRESPONSE$0, 0);
			if (target == null) {
				// Creating the element only on demand lets the setter work on an empty document
				// while still replacing content on later calls.
				target = (GetStatisticsTimeSlicesResponse) get_store().add_element_user(GETSTATISTICSTIMESLICESRESPONSE$0);
			}
			target.set(getStatisticsTimeSlicesResponse);
		}
	}

	/**
	 * Appends and returns a new empty "getStatisticsTimeSlicesResponse" element
	 */
	@Override
	public GetStatisticsTimeSlicesResponse addNewGetStatisticsTimeSlicesResponse() {
		synchronized (monitor()) {
			check_orphaned();
			GetStatisticsTimeSlicesResponse target = null;
			// The appended element is empty and live in the document, so the caller populates it
			// through the returned object.
			target = (GetStatisticsTimeSlicesResponse) get_store().add_element_user(GETSTATISTICSTIMESLICESRESPONSE$0);
			return target;
		}
	}
}
