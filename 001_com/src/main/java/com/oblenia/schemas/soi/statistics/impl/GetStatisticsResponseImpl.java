/*
 * Represents the content of a statistics response, which carries a single Statistics child typed
 * as the nested Statistics class of StatisticsDocument. The getter, setter and appender all reach
 * that child through the XMLBeans store under the shared document monitor, after checking the
 * object is not detached.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.GetStatisticsResponse;
import com.oblenia.schemas.soi.statistics.StatisticsDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class GetStatisticsResponseImpl extends XmlComplexContentImpl implements GetStatisticsResponse {
	private static final long serialVersionUID = 1L;

	/**
	 * The schema type given here tells the XMLBeans runtime which content model this instance is
	 * validated and serialized against.
	 */
	public GetStatisticsResponseImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The local name here starts with a capital letter, unlike the lowercase operation roots, and
	 * matching is case-sensitive.
	 */
	private static final javax.xml.namespace.QName STATISTICS$0 = new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "Statistics");

	/**
	 * Gets the "Statistics" element
	 */
	@Override
	public StatisticsDocument.Statistics getStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			StatisticsDocument.Statistics target = null;
			target = (StatisticsDocument.Statistics) get_store().find_element_user(STATISTICS$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "Statistics" element
	 */
	@Override
	public void setStatistics(StatisticsDocument.Statistics statistics) {
		synchronized (monitor()) {
			check_orphaned();
			StatisticsDocument.Statistics target = null;
			// Looking up the first element before appending means a response never gains a second
			// Statistics child through this setter.
			target = (StatisticsDocument.Statistics) get_store().find_element_user(STATISTICS$0, 0);
			if (target == null) {
				target = (StatisticsDocument.Statistics) get_store().add_element_user(STATISTICS$0);
			}
			target.set(statistics);
		}
	}

	/**
	 * Appends and returns a new empty "Statistics" element
	 */
	@Override
	public StatisticsDocument.Statistics addNewStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			StatisticsDocument.Statistics target = null;
			// The new element starts empty, and the caller fills in the statistics content on the
			// returned object.
			target = (StatisticsDocument.Statistics) get_store().add_element_user(STATISTICS$0);
			return target;
		}
	}
}
