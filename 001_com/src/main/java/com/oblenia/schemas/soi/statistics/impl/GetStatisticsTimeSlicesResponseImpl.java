/*
 * Represents the content of a time-slices response, which holds one TimeSlicesResponse child typed
 * as the nested class of TimeSlicesResponseDocument. Reading returns that child or null, setting
 * copies a given value into it (creating it if absent), and appending always adds another. All
 * three serialize on the document's shared monitor and refuse to work on an object detached from
 * its tree.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponse;
import com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class GetStatisticsTimeSlicesResponseImpl extends XmlComplexContentImpl implements GetStatisticsTimeSlicesResponse {
	private static final long serialVersionUID = 1L;

	/**
	 * The schema type passed to the superclass ties this instance to its content model, which
	 * governs how the store validates and serializes it.
	 */
	public GetStatisticsTimeSlicesResponseImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The capitalized local name here wraps the payload, while the lowercase
	 * getStatisticsTimeSlicesResponse names the outer root.
	 */
	private static final javax.xml.namespace.QName TIMESLICESRESPONSE$0 = new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "TimeSlicesResponse");

	/**
	 * Gets the "TimeSlicesResponse" element
	 */
	@Override
	public TimeSlicesResponseDocument.TimeSlicesResponse getTimeSlicesResponse() {
		synchronized (monitor()) {
			check_orphaned();
			TimeSlicesResponseDocument.TimeSlicesResponse target = null;
			// With index 0, only the first TimeSlicesResponse is visible. Extra ones added through
			// the appender stay unreachable from this getter.
			target = (TimeSlicesResponseDocument.TimeSlicesResponse) get_store().find_element_user(TIMESLICESRESPONSE$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "TimeSlicesResponse" element
	 */
	@Override
	public void setTimeSlicesResponse(TimeSlicesResponseDocument.TimeSlicesResponse timeSlicesResponse) {
		synchronized (monitor()) {
			check_orphaned();
			TimeSlicesResponseDocument.TimeSlicesResponse target = null;
			target = (TimeSlicesResponseDocument.TimeSlicesResponse) get_store().find_element_user(TIMESLICESRESPONSE$0, 0);
			if (target == null) {
				// Adding only when none is found keeps setter calls idempotent in structure. The
				// element count stays at one.
				target = (TimeSlicesResponseDocument.TimeSlicesResponse) get_store().add_element_user(TIMESLICESRESPONSE$0);
			}
			target.set(timeSlicesResponse);
		}
	}

	/**
	 * Appends and returns a new empty "TimeSlicesResponse" element
	 */
	@Override
	public TimeSlicesResponseDocument.TimeSlicesResponse addNewTimeSlicesResponse() {
		synchronized (monitor()) {
			check_orphaned();
			TimeSlicesResponseDocument.TimeSlicesResponse target = null;
			// Unlike the setter, this does not look for an existing element first, so each call
			// adds one more child.
			target = (TimeSlicesResponseDocument.TimeSlicesResponse) get_store().add_element_user(TIMESLICESRESPONSE$0);
			return target;
		}
	}
}
