package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.ApplicationType;
import com.oblenia.schemas.soi.statistics.ServiceType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML ApplicationType.
 *
 */
public class ApplicationTypeImpl extends StatisticsEntityTypeImpl implements
		ApplicationType {
	private static final long serialVersionUID = 1L;

	public ApplicationTypeImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName SERVICE$0 = new QName(
			"http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
			"Service");

	/**
	 * Gets array of all "Service" elements
	 */
	public ServiceType[] getServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			// Collects every Service element. With none, the result is an empty array, not null.
			List targetList = new ArrayList();
			get_store().find_all_element_users(SERVICE$0, targetList);
			ServiceType[] result = new ServiceType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "Service" element
	 */
	public ServiceType getServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ServiceType target = null;
			target = (ServiceType) get_store().find_element_user(SERVICE$0, i);
			// The store returns null for an index outside 0..size-1, and that is turned into
			// IndexOutOfBoundsException.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "Service" element
	 */
	public int sizeOfServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SERVICE$0);
		}
	}

	/**
	 * Sets array of all "Service" element
	 */
	public void setServiceArray(ServiceType[] serviceArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces the whole set of Service elements with the given array.
			arraySetterHelper(serviceArray, SERVICE$0);
		}
	}

	/**
	 * Sets ith "Service" element
	 */
	public void setServiceArray(int i, ServiceType service) {
		synchronized (monitor()) {
			check_orphaned();
			ServiceType target = null;
			target = (ServiceType) get_store().find_element_user(SERVICE$0, i);
			// Only replaces an existing element and never appends, so i must be below
			// sizeOfServiceArray().
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(service);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "Service" element
	 */
	public ServiceType insertNewService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ServiceType target = null;
			// No bounds check is made here; the range accepted for i is left to the store.
			target = (ServiceType) get_store().insert_element_user(SERVICE$0, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "Service" element
	 */
	public ServiceType addNewService() {
		synchronized (monitor()) {
			check_orphaned();
			ServiceType target = null;
			target = (ServiceType) get_store().add_element_user(SERVICE$0);
			return target;
		}
	}

	/**
	 * Removes the ith "Service" element
	 */
	public void removeService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SERVICE$0, i);
		}
	}
}
