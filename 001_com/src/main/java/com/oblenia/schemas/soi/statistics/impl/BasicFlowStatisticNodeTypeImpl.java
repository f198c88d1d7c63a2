/*
 * Extends the basic statistic node with a repeated "PipelineStatistic" child element kept in the
 * XMLBeans store. Entries are read, counted, replaced, inserted and removed by position. Each
 * operation runs under the store's monitor after confirming the object is still attached, so
 * indices refer to the current order of PipelineStatistic children.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.BasicFlowStatisticNodeType;
import com.oblenia.schemas.soi.statistics.PipelineStatisticNodeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML BasicFlowStatisticNodeType.
 *
 */
public class BasicFlowStatisticNodeTypeImpl extends BasicStatisticNodeTypeImpl
		implements BasicFlowStatisticNodeType {
	private static final long serialVersionUID = 1L;

	public BasicFlowStatisticNodeTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Namespaced name used for every lookup, count and edit of the child list.
	 */
	private static final QName PIPELINESTATISTIC$0 = new QName(
			"http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
			"PipelineStatistic");

	/**
	 * Gets array of all "PipelineStatistic" elements
	 */
	public PipelineStatisticNodeType[] getPipelineStatisticArray() {
		synchronized (monitor()) {
			check_orphaned();
			// The copied typed array is a snapshot: later inserts or removals change the store but
			// not this array's length.
			List targetList = new ArrayList();
			get_store().find_all_element_users(PIPELINESTATISTIC$0, targetList);
			PipelineStatisticNodeType[] result = new PipelineStatisticNodeType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "PipelineStatistic" element
	 */
	public PipelineStatisticNodeType getPipelineStatisticArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PipelineStatisticNodeType target = null;
			target = (PipelineStatisticNodeType) get_store()
					.find_element_user(PIPELINESTATISTIC$0, i);
			// A null result means the index is past the end (for example i = 3 with three
			// children) and is reported as IndexOutOfBoundsException.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "PipelineStatistic" element
	 */
	public int sizeOfPipelineStatisticArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PIPELINESTATISTIC$0);
		}
	}

	/**
	 * Sets array of all "PipelineStatistic" element
	 */
	public void setPipelineStatisticArray(
			PipelineStatisticNodeType[] pipelineStatisticArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces the whole child list with the given entries, adding or removing children so
			// the count matches the array length.
			arraySetterHelper(pipelineStatisticArray, PIPELINESTATISTIC$0);
		}
	}

	/**
	 * Sets ith "PipelineStatistic" element
	 */
	public void setPipelineStatisticArray(int i,
			PipelineStatisticNodeType pipelineStatistic) {
		synchronized (monitor()) {
			check_orphaned();
			PipelineStatisticNodeType target = null;
			target = (PipelineStatisticNodeType) get_store().find_element_user(
					PIPELINESTATISTIC$0, i);
			// Unlike insert, setting a position needs an existing element and overwrites its
			// content rather than adding one.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(pipelineStatistic);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "PipelineStatistic" element
	 */
	public PipelineStatisticNodeType insertNewPipelineStatistic(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PipelineStatisticNodeType target = null;
			// Inserts before the current ith child, shifting it and every later entry up one
			// index.
			target = (PipelineStatisticNodeType) get_store()
					.insert_element_user(PIPELINESTATISTIC$0, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "PipelineStatistic" element
	 */
	public PipelineStatisticNodeType addNewPipelineStatistic() {
		synchronized (monitor()) {
			check_orphaned();
			PipelineStatisticNodeType target = null;
			target = (PipelineStatisticNodeType) get_store()
					.add_element_user(PIPELINESTATISTIC$0);
			return target;
		}
	}

	/**
	 * Removes the ith "PipelineStatistic" element
	 */
	public void removePipelineStatistic(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later children move down one index; for example, removing index 0 from three
			// children makes the old index 2 become 1.
			get_store().remove_element(PIPELINESTATISTIC$0, i);
		}
	}
}
