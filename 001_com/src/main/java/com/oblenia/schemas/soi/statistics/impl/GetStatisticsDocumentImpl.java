/*
 * Holds the root getStatistics element of an XML document and reads, replaces or appends it
 * through the XMLBeans element store. Each accessor first locks the store's shared monitor and
 * then rejects an object that has been detached from its document, so calls on one document from
 * several threads run one at a time.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.GetStatistics;
import com.oblenia.schemas.soi.statistics.GetStatisticsDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class GetStatisticsDocumentImpl extends XmlComplexContentImpl implements GetStatisticsDocument {
	private static final long serialVersionUID = 1L;

	public GetStatisticsDocumentImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Lookups and appends match on namespace plus local name together, so if either part differs
	 * from the schema, the getter returns null.
	 */
	private static final javax.xml.namespace.QName GETSTATISTICS$0 = new javax.xml.namespace.QName("http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/", "getStatistics");

	/**
	 * Gets the "getStatistics" element
	 */
	@Override
	public GetStatistics getGetStatistics() {
		// The lock is the document-wide monitor, not a per-object lock, so it also orders these
		// calls against other accessors on the same tree.
		synchronized (monitor()) {
			check_orphaned();
			GetStatistics target = null;
			target = (GetStatistics) get_store().find_element_user(GETSTATISTICS$0, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "getStatistics" element
	 */
	@Override
	public void setGetStatistics(GetStatistics getStatistics) {
		synchronized (monitor()) {
			check_orphaned();
			GetStatistics target = null;
			target = (GetStatistics) get_store().find_element_user(GETSTATISTICS$0, 0);
			if (target == null) {
				target = (GetStatistics) get_store().add_element_user(GETSTATISTICS$0);
			}
			// The value is copied into the first existing element, or into one appended only when
			// none exists, so repeated calls still leave a single child.
			target.set(getStatistics);
		}
	}

	/**
	 * Appends and returns a new empty "getStatistics" element
	 */
	@Override
	public GetStatistics addNewGetStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			GetStatistics target = null;
			// This appends even when an element already exists. After a set followed by this call
			// there are two elements, and the getter still returns the first.
			target = (GetStatistics) get_store().add_element_user(GETSTATISTICS$0);
			return target;
		}
	}
}
