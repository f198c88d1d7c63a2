/*
 * Exposes a repeated StatisticsType child element as an array property kept in the XmlBeans store.
 * Each method takes the shared monitor lock and checks that the object is still attached to its
 * document. It then reads or edits the matching child elements in document order, matching them by
 * STATISTICS_TYPE_QNAME. Plain getters and setters convert each child to and from its
 * StatisticsType.Enum value, while the x-prefixed ones return or copy the typed XML objects
 * themselves.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.StatisticsGroupType;
import com.oblenia.schemas.soi.statistics.StatisticsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A complex type holding a list of (StatisticsType) elements.
 */
public class StatisticsGroupTypeImpl extends XmlComplexContentImpl implements StatisticsGroupType {

	private static final long serialVersionUID = 1L;

	public StatisticsGroupTypeImpl(SchemaType sType) {
		super(sType);
	}
	/**
	 * Qualified name that selects every child handled here; both the namespace and the local name
	 * must match for a child to be counted.
	 */
	private static final QName STATISTICS_TYPE_QNAME = new QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/","StatisticsType");

	/**
	 * Builds a fresh array on each call, so later edits to the store do not show up in it; with no
	 * matching children the result is an empty array, not null.
	 */
	public StatisticsType.Enum[] getStatisticsTypeArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(STATISTICS_TYPE_QNAME, targetList);
			StatisticsType.Enum[] result = new StatisticsType.Enum[targetList.size()];
			for (int i = 0, len = targetList.size() ; i < len ; i++){
				// Each store entry is a SimpleValue, and its enum value is cast to the generated
				// enum type.
				result[i] = (StatisticsType.Enum)((SimpleValue)targetList.get(i)).getEnumValue();
			}
			return result;
		}
	}

	/**
	 * Index i is zero-based among matching children; an index equal to or past the count makes the
	 * store return null, which becomes IndexOutOfBoundsException.
	 */
	public StatisticsType.Enum getStatisticsTypeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(STATISTICS_TYPE_QNAME, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return (StatisticsType.Enum)target.getEnumValue();
		}
	}

	/**
	 * Returns the live XML objects, so setting a value on one of them changes the document.
	 */
	public StatisticsType[] xgetStatisticsTypeArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List targetList = new java.util.ArrayList();
			get_store().find_all_element_users(STATISTICS_TYPE_QNAME, targetList);
			StatisticsType[] result = new StatisticsType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	public StatisticsType xgetStatisticsTypeArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			StatisticsType target = null;
			target = (StatisticsType)get_store().find_element_user(STATISTICS_TYPE_QNAME, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Asks the store for the count directly instead of building a list as the array getters do.
	 */
	public int sizeOfStatisticsTypeArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(STATISTICS_TYPE_QNAME);
		}
	}

	/**
	 * arraySetterHelper replaces the whole list of children with the array's values, in array
	 * order.
	 */
	public void setStatisticsTypeArray(StatisticsType.Enum[] statisticsTypeArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(statisticsTypeArray, STATISTICS_TYPE_QNAME);
		}
	}

	/**
	 * Only changes an existing child; unlike insertStatisticsType it never grows the list.
	 */
	public void setStatisticsTypeArray(int i, StatisticsType.Enum statisticsType) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().find_element_user(STATISTICS_TYPE_QNAME, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setEnumValue(statisticsType);
		}
	}

	public void xsetStatisticsTypeArray(StatisticsType[] statisticsTypeArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(statisticsTypeArray, STATISTICS_TYPE_QNAME);
		}
	}

	/**
	 * set copies the given object's value into the existing child rather than placing that object
	 * in the document.
	 */
	public void xsetStatisticsTypeArray(int i, StatisticsType statisticsType) {
		synchronized (monitor()) {
			check_orphaned();
			StatisticsType target = null;
			target = (StatisticsType)get_store().find_element_user(STATISTICS_TYPE_QNAME, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(statisticsType);
		}
	}

	/**
	 * insert_element_user places the new child at position i and shifts the children from i onward
	 * up by one.
	 */
	public void insertStatisticsType(int i, StatisticsType.Enum statisticsType) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().insert_element_user(STATISTICS_TYPE_QNAME, i);
			target.setEnumValue(statisticsType);
		}
	}

	/**
	 * Appends the new child after the last matching one.
	 */
	public void addStatisticsType(StatisticsType.Enum statisticsType) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)get_store().add_element_user(STATISTICS_TYPE_QNAME);
			target.setEnumValue(statisticsType);
		}
	}

	/**
	 * Returns the new empty child so the caller can fill it in place.
	 */
	public StatisticsType insertNewStatisticsType(int i) {
		synchronized (monitor()) {
			check_orphaned();
			StatisticsType target = null;
			target = (StatisticsType)get_store().insert_element_user(STATISTICS_TYPE_QNAME, i);
			return target;
		}
	}

	public StatisticsType addNewStatisticsType() {
		synchronized (monitor()) {
			check_orphaned();
			StatisticsType target = null;
			target = (StatisticsType)get_store().add_element_user(STATISTICS_TYPE_QNAME);
			return target;
		}
	}

	/**
	 * Later children shift down by one, so any index a caller held past i now points one element
	 * further on.
	 */
	public void removeStatisticsType(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(STATISTICS_TYPE_QNAME, i);
		}
	}

}
