/*
 * Wraps a document whose root is one TimeSlicesResponse element. The nested TimeSlicesResponseImpl
 * gives access to that element's contents: a repeated TimeSlice positive integer and an
 * IntervalType enumeration value. Every accessor locks the shared monitor, checks that the object
 * is still attached, and then reads or edits children in the XmlBeans store by qualified name.
 * Single-value getters return null when the child is absent, and their setters create it first.
 * Indexed TimeSlice accessors throw IndexOutOfBoundsException for a missing index.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.TimeSliceIntervalType;
import com.oblenia.schemas.soi.statistics.TimeSlicesResponseDocument;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Document that will hold one (TimeSlicesResponse) element.
 */
public class TimeSlicesResponseDocumentImpl extends XmlComplexContentImpl implements TimeSlicesResponseDocument {

	private static final long serialVersionUID = 1L;

	public TimeSlicesResponseDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Root element name; only the first match, at index 0, is read or reused.
	 */
	private static final QName TIME_SLICES_RESPONSE_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/","TimeSlicesResponse");

	/**
	 * Returns null when the document has no root element yet; setTimeSlicesResponse or
	 * addNewTimeSlicesResponse creates one.
	 */
	public TimeSlicesResponseDocument.TimeSlicesResponse getTimeSlicesResponse() {
		synchronized (monitor()) {
			check_orphaned();
			TimeSlicesResponseDocument.TimeSlicesResponse target = null;
			target = (TimeSlicesResponseDocument.TimeSlicesResponse)get_store().find_element_user(TIME_SLICES_RESPONSE_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Reuses an existing root if there is one, and set copies the given element's content into it
	 * rather than linking that object.
	 */
	public void setTimeSlicesResponse(TimeSlicesResponseDocument.TimeSlicesResponse timeSlicesResponse) {
		synchronized (monitor()) {
			check_orphaned();
			TimeSlicesResponseDocument.TimeSlicesResponse target = null;
			target = (TimeSlicesResponseDocument.TimeSlicesResponse)get_store().find_element_user(TIME_SLICES_RESPONSE_QNAME, 0);
			if (target == null) {
				target = (TimeSlicesResponseDocument.TimeSlicesResponse)get_store().add_element_user(TIME_SLICES_RESPONSE_QNAME);
			}
			target.set(timeSlicesResponse);
		}
	}

	/**
	 * Unlike setTimeSlicesResponse, it does not look for an existing root first; it appends a new
	 * empty element and returns it for the caller to fill.
	 */
	public TimeSlicesResponseDocument.TimeSlicesResponse addNewTimeSlicesResponse() {
		synchronized (monitor()) {
			check_orphaned();
			TimeSlicesResponseDocument.TimeSlicesResponse target = null;
			target = (TimeSlicesResponseDocument.TimeSlicesResponse)get_store().add_element_user(TIME_SLICES_RESPONSE_QNAME);
			return target;
		}
	}
	/**
	 * An XML TimeSlicesResponse element.
	 */
	public static class TimeSlicesResponseImpl extends XmlComplexContentImpl implements TimeSlicesResponse {

		private static final long serialVersionUID = 1L;

		public TimeSlicesResponseImpl(SchemaType sType) {
			super(sType);
		}
		/**
		 * TimeSlice children repeat, while IntervalType is only ever read and written at index 0.
		 */
		private static final QName TIME_SLICE_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/","TimeSlice");
		private static final QName INTERVAL_TYPE_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/","IntervalType");

		/**
		 * Converts each TimeSlice child to a BigInteger in document order; the array is a snapshot
		 * and is empty when there are no slices.
		 */
		public BigInteger[] getTimeSliceArray() {
			synchronized (monitor()) {
				check_orphaned();
				java.util.List targetList = new java.util.ArrayList();
				get_store().find_all_element_users(TIME_SLICE_QNAME, targetList);
				BigInteger[] result = new BigInteger[targetList.size()];
				for (int i = 0, len = targetList.size() ; i < len ; i++){
					result[i] = ((SimpleValue)targetList.get(i)).getBigIntegerValue();
				}
				return result;
			}
		}

		/**
		 * Zero-based: with two slices, an i of 2 finds nothing and throws
		 * IndexOutOfBoundsException.
		 */
		public BigInteger getTimeSliceArray(int i) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue)get_store().find_element_user(TIME_SLICE_QNAME, i);
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				return target.getBigIntegerValue();
			}
		}

		/**
		 * Returns the typed XmlPositiveInteger objects behind the list, so edits made through them
		 * change the document.
		 */
		public XmlPositiveInteger[] xgetTimeSliceArray() {
			synchronized (monitor()) {
				check_orphaned();
				java.util.List targetList = new java.util.ArrayList();
				get_store().find_all_element_users(TIME_SLICE_QNAME, targetList);
				XmlPositiveInteger[] result = new XmlPositiveInteger[targetList.size()];
				targetList.toArray(result);
				return result;
			}
		}

		public XmlPositiveInteger xgetTimeSliceArray(int i) {
			synchronized (monitor()) {
				check_orphaned();
				XmlPositiveInteger target = null;
				target = (XmlPositiveInteger)get_store().find_element_user(TIME_SLICE_QNAME, i);
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				return target;
			}
		}

		/**
		 * Asks the store for the count directly instead of building an array.
		 */
		public int sizeOfTimeSliceArray() {
			synchronized (monitor()) {
				check_orphaned();
				return get_store().count_elements(TIME_SLICE_QNAME);
			}
		}

		/**
		 * Replaces the whole TimeSlice list with the array's values, in array order.
		 */
		public void setTimeSliceArray(BigInteger[] timeSliceArray) {
			synchronized (monitor()) {
				check_orphaned();
				arraySetterHelper(timeSliceArray, TIME_SLICE_QNAME);
			}
		}

		/**
		 * Changes only an existing slice; insertTimeSlice or addTimeSlice are needed to grow the
		 * list.
		 */
		public void setTimeSliceArray(int i, BigInteger timeSlice) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue)get_store().find_element_user(TIME_SLICE_QNAME, i);
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				target.setBigIntegerValue(timeSlice);
			}
		}

		public void xsetTimeSliceArray(XmlPositiveInteger[] timeSliceArray) {
			synchronized (monitor()) {
				check_orphaned();
				arraySetterHelper(timeSliceArray, TIME_SLICE_QNAME);
			}
		}

		/**
		 * Copies the given value into the existing child instead of placing that object in the
		 * document.
		 */
		public void xsetTimeSliceArray(int i, XmlPositiveInteger timeSlice) {
			synchronized (monitor()) {
				check_orphaned();
				XmlPositiveInteger target = null;
				target = (XmlPositiveInteger)get_store().find_element_user(TIME_SLICE_QNAME, i);
				if (target == null) {
					throw new IndexOutOfBoundsException();
				}
				target.set(timeSlice);
			}
		}

		/**
		 * The new child goes at position i and the former children from i onward move up one; for
		 * example, inserting at 0 into [5, 9] gives [new, 5, 9].
		 */
		public void insertTimeSlice(int i, BigInteger timeSlice) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue)get_store().insert_element_user(TIME_SLICE_QNAME, i);
				target.setBigIntegerValue(timeSlice);
			}
		}

		/**
		 * Appends the new slice after the last TimeSlice.
		 */
		public void addTimeSlice(BigInteger timeSlice) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue)get_store().add_element_user(TIME_SLICE_QNAME);
				target.setBigIntegerValue(timeSlice);
			}
		}

		/**
		 * Returns the inserted empty child so the caller can set its value directly.
		 */
		public XmlPositiveInteger insertNewTimeSlice(int i) {
			synchronized (monitor()) {
				check_orphaned();
				XmlPositiveInteger target = null;
				target = (XmlPositiveInteger)get_store().insert_element_user(TIME_SLICE_QNAME, i);
				return target;
			}
		}

		public XmlPositiveInteger addNewTimeSlice() {
			synchronized (monitor()) {
				check_orphaned();
				XmlPositiveInteger target = null;
				target = (XmlPositiveInteger)get_store().add_element_user(TIME_SLICE_QNAME);
				return target;
			}
		}

		/**
		 * Later slices shift down one, so indexes held past i now point one element further on.
		 */
		public void removeTimeSlice(int i) {
			synchronized (monitor()) {
				check_orphaned();
				get_store().remove_element(TIME_SLICE_QNAME, i);
			}
		}

		/**
		 * Returns null when no IntervalType child exists; otherwise its enum value is cast to the
		 * generated enum type.
		 */
		public TimeSliceIntervalType.Enum getIntervalType() {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue)get_store().find_element_user(INTERVAL_TYPE_QNAME, 0);
				if (target == null) {
					return null;
				}
				return (TimeSliceIntervalType.Enum)target.getEnumValue();
			}
		}

		/**
		 * Returns null rather than throwing when the child is absent.
		 */
		public TimeSliceIntervalType xgetIntervalType() {
			synchronized (monitor()) {
				check_orphaned();
				TimeSliceIntervalType target = null;
				target = (TimeSliceIntervalType)get_store().find_element_user(INTERVAL_TYPE_QNAME, 0);
				return target;
			}
		}

		/**
		 * Find-or-create keeps a single IntervalType child and overwrites its value on each call.
		 */
		public void setIntervalType(TimeSliceIntervalType.Enum intervalType) {
			synchronized (monitor()) {
				check_orphaned();
				SimpleValue target = null;
				target = (SimpleValue)get_store().find_element_user(INTERVAL_TYPE_QNAME, 0);
				if (target == null) {
					target = (SimpleValue)get_store().add_element_user(INTERVAL_TYPE_QNAME);
				}
				target.setEnumValue(intervalType);
			}
		}

		/**
		 * Same find-or-create as setIntervalType, but copies the value from a typed XML object.
		 */
		public void xsetIntervalType(TimeSliceIntervalType intervalType) {
			synchronized (monitor()) {
				check_orphaned();
				TimeSliceIntervalType target = null;
				target = (TimeSliceIntervalType)get_store().find_element_user(INTERVAL_TYPE_QNAME, 0);
				if (target == null) {
					target = (TimeSliceIntervalType)get_store().add_element_user(INTERVAL_TYPE_QNAME);
				}
				target.set(intervalType);
			}
		}
	}

}
