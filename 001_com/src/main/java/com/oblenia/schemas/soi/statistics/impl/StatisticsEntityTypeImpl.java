/*
 * Backs an XML complex type whose content is seven groups of statistics child elements plus an
 * unqualified name attribute. It keeps no Java fields for that content: every read and write goes
 * through the XMLBeans TypeStore returned by get_store(), so all state lives in the shared XML
 * tree. Six groups are repeating, and each has whole-array get and set, indexed get and set,
 * count, insert at an index, append and remove. PolicyStatistics is handled as a single optional
 * element through get, isSet, set, addNew and unset. Every accessor first locks the store's
 * monitor and then calls check_orphaned, so callers working on the same document run one at a
 * time.
 */
package com.oblenia.schemas.soi.statistics.impl;

import com.oblenia.schemas.soi.statistics.ClientStats;
import com.oblenia.schemas.soi.statistics.FlowStatisticsDocument;
import com.oblenia.schemas.soi.statistics.MessageStatisticsDocument;
import com.oblenia.schemas.soi.statistics.PolicyStats;
import com.oblenia.schemas.soi.statistics.RateLimitStatisticsDocument;
import com.oblenia.schemas.soi.statistics.SLAStatisticsDocument;
import com.oblenia.schemas.soi.statistics.StatisticsEntityType;
import com.oblenia.schemas.soi.statistics.TransportStatisticsDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public class StatisticsEntityTypeImpl extends XmlComplexContentImpl
		implements StatisticsEntityType {
	/**
	 * Fixed serialization version, so the serialized form does not depend on the version the JVM
	 * would otherwise compute for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Receives the schema type for this complex type and passes it to XmlComplexContentImpl;
	 * instances are normally created by the XMLBeans type system, not by direct calls.
	 */
	public StatisticsEntityTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The store matches children by namespace URI and local name together, so each group below
	 * must use its own constant; changing either part would hide matching elements in existing
	 * documents from these accessors.
	 */
	private static final QName CLIENT_STATISTICS$0 = new QName(
			"http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
			"ClientStatistics");
	private static final QName POLICY_STATISTICS$2 = new QName(
			"http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
			"PolicyStatistics");
	private static final QName TRANSPORT_STATISTICS$4 = new QName(
			"http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
			"TransportStatistics");
	private static final QName MESSAGE_STATISTICS$6 = new QName(
			"http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
			"MessageStatistics");
	private static final QName RATE_LIMIT_STATISTICS$8 = new QName(
			"http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
			"RateLimitStatistics");
	private static final QName SLA_STATISTICS$10 = new QName(
			"http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
			"SLAStatistics");
	private static final QName FLOW_STATISTICS$12 = new QName(
			"http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/",
			"FlowStatistics");
	/**
	 * An empty namespace URI means this matches an unqualified name attribute on the element, not
	 * a namespace-qualified one.
	 */
	private static final QName NAME$14 = new QName("", "name");

	/**
	 * Gets array of all "ClientStatistics" elements
	 */
	public ClientStats[] getClientStatisticsArray() {
		// Locking before check_orphaned keeps the check and the store access inside one critical
		// section; check_orphaned fails fast if this object has been disconnected from its
		// document, for example after its element was removed.
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Fills the list with the matching children in document order; copying them into a
			// typed array means an empty group yields a zero-length array, never null.
			get_store().find_all_element_users(CLIENT_STATISTICS$0, targetList);
			ClientStats[] result = new ClientStats[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "ClientStatistics" element
	 */
	public ClientStats getClientStatisticsArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ClientStats target = null;
			// find_element_user returns null when there are not i+1 ClientStatistics children;
			// with three of them, index 3 gives null and the method throws
			// IndexOutOfBoundsException instead of returning null.
			target = (ClientStats) get_store().find_element_user(
					CLIENT_STATISTICS$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "ClientStatistics" element
	 */
	public int sizeOfClientStatisticsArray() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts only ClientStatistics children, so the other statistics groups in the same
			// element never change this value.
			return get_store().count_elements(CLIENT_STATISTICS$0);
		}
	}

	/**
	 * Sets array of all "ClientStatistics" element
	 */
	public void setClientStatisticsArray(ClientStats[] clientStatisticsArray) {
		synchronized (monitor()) {
			check_orphaned();
			// arraySetterHelper makes the number of ClientStatistics children equal the array
			// length and fills them in array order, so a zero-length array removes them all.
			arraySetterHelper(clientStatisticsArray, CLIENT_STATISTICS$0);
		}
	}

	/**
	 * Sets ith "ClientStatistics" element
	 */
	public void setClientStatisticsArray(int i, ClientStats clientStatistics) {
		synchronized (monitor()) {
			check_orphaned();
			ClientStats target = null;
			target = (ClientStats) get_store().find_element_user(
					CLIENT_STATISTICS$0, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Only overwrites a child that already exists; set copies the argument's content into
			// that child, so the argument itself does not become part of the document.
			target.set(clientStatistics);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "ClientStatistics" element
	 */
	public ClientStats insertNewClientStatistics(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ClientStats target = null;
			// The new empty child goes before the current i-th ClientStatistics element; inserting
			// at 1 among three moves the old entries 1 and 2 to indices 2 and 3.
			target = (ClientStats) get_store().insert_element_user(
					CLIENT_STATISTICS$0, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "ClientStatistics" element
	 */
	public ClientStats addNewClientStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			ClientStats target = null;
			// Appends after the last ClientStatistics child, so the new element's index equals the
			// count taken before the call.
			target = (ClientStats) get_store().add_element_user(
					CLIENT_STATISTICS$0);
			return target;
		}
	}

	/**
	 * Removes the ith "ClientStatistics" element
	 */
	public void removeClientStatistics(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later ClientStatistics children move down by one, so a loop that removes by
			// ascending index skips every other element; removing from the highest index down
			// avoids that.
			get_store().remove_element(CLIENT_STATISTICS$0, i);
		}
	}

	/**
	 * Gets the "PolicyStatistics" element
	 */
	public PolicyStats getPolicyStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			PolicyStats target = null;
			// Looks only at the first PolicyStatistics child and returns null when none exists,
			// unlike the indexed getters of the repeating groups, which throw.
			target = (PolicyStats) get_store().find_element_user(
					POLICY_STATISTICS$2, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "PolicyStatistics" element
	 */
	public boolean isSetPolicyStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is decided by counting children, so this is true right after
			// addNewPolicyStatistics even while the added element is still empty.
			return get_store().count_elements(POLICY_STATISTICS$2) != 0;
		}
	}

	/**
	 * Sets the "PolicyStatistics" element
	 */
	public void setPolicyStatistics(PolicyStats policyStatistics) {
		synchronized (monitor()) {
			check_orphaned();
			PolicyStats target = null;
			target = (PolicyStats) get_store().find_element_user(
					POLICY_STATISTICS$2, 0);
			// Reuses the existing first child and appends one only when none is present, so
			// repeated calls keep a single PolicyStatistics element whose content is then replaced
			// from the argument.
			if (target == null) {
				target = (PolicyStats) get_store().add_element_user(
						POLICY_STATISTICS$2);
			}
			target.set(policyStatistics);
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "PolicyStatistics" element
	 */
	public PolicyStats addNewPolicyStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			PolicyStats target = null;
			// Appends without first looking for an existing PolicyStatistics child, unlike
			// setPolicyStatistics.
			target = (PolicyStats) get_store().add_element_user(
					POLICY_STATISTICS$2);
			return target;
		}
	}

	/**
	 * Unsets the "PolicyStatistics" element
	 */
	public void unsetPolicyStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first PolicyStatistics child, the same one that getPolicyStatistics and
			// setPolicyStatistics work on.
			get_store().remove_element(POLICY_STATISTICS$2, 0);
		}
	}

	/**
	 * Gets array of all "TransportStatistics" elements
	 */
	public TransportStatisticsDocument.TransportStatistics[] getTransportStatisticsArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same scheme as the ClientStatistics group, keyed by TRANSPORT_STATISTICS$4; results
			// come back in document order, and an empty group gives a zero-length array.
			get_store().find_all_element_users(TRANSPORT_STATISTICS$4,
					targetList);
			TransportStatisticsDocument.TransportStatistics[] result = new TransportStatisticsDocument.TransportStatistics[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "TransportStatistics" element
	 */
	public TransportStatisticsDocument.TransportStatistics getTransportStatisticsArray(
			int i) {
		synchronized (monitor()) {
			check_orphaned();
			TransportStatisticsDocument.TransportStatistics target = null;
			// Valid indices run from 0 to sizeOfTransportStatisticsArray() minus one; an index
			// past the last TransportStatistics child makes the lookup return null, which the
			// check below turns into IndexOutOfBoundsException.
			target = (TransportStatisticsDocument.TransportStatistics) get_store()
					.find_element_user(TRANSPORT_STATISTICS$4, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "TransportStatistics" element
	 */
	public int sizeOfTransportStatisticsArray() {
		synchronized (monitor()) {
			check_orphaned();
			// Equals the length of the array that getTransportStatisticsArray() would return at
			// the same moment under the same lock.
			return get_store().count_elements(TRANSPORT_STATISTICS$4);
		}
	}

	/**
	 * Sets array of all "TransportStatistics" element
	 */
	public void setTransportStatisticsArray(
			TransportStatisticsDocument.TransportStatistics[] transportStatisticsArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces the whole TransportStatistics list: with two existing children and a
			// one-element array, one child remains, holding the array's single entry.
			arraySetterHelper(transportStatisticsArray, TRANSPORT_STATISTICS$4);
		}
	}

	/**
	 * Sets ith "TransportStatistics" element
	 */
	public void setTransportStatisticsArray(
			int i,
			TransportStatisticsDocument.TransportStatistics transportStatistics) {
		synchronized (monitor()) {
			check_orphaned();
			TransportStatisticsDocument.TransportStatistics target = null;
			target = (TransportStatisticsDocument.TransportStatistics) get_store()
					.find_element_user(TRANSPORT_STATISTICS$4, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Never adds a child; to grow the group use insertNewTransportStatistics or
			// addNewTransportStatistics first, then fill or set the result.
			target.set(transportStatistics);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "TransportStatistics" element
	 */
	public TransportStatisticsDocument.TransportStatistics insertNewTransportStatistics(
			int i) {
		synchronized (monitor()) {
			check_orphaned();
			TransportStatisticsDocument.TransportStatistics target = null;
			// Returns the live, empty element already placed in the document; the caller fills it
			// in afterwards, and what it sets shows up directly in the XML.
			target = (TransportStatisticsDocument.TransportStatistics) get_store()
					.insert_element_user(TRANSPORT_STATISTICS$4, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "TransportStatistics" element
	 */
	public TransportStatisticsDocument.TransportStatistics addNewTransportStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			TransportStatisticsDocument.TransportStatistics target = null;
			target = (TransportStatisticsDocument.TransportStatistics) get_store()
					.add_element_user(TRANSPORT_STATISTICS$4);
			return target;
		}
	}

	/**
	 * Removes the ith "TransportStatistics" element
	 */
	public void removeTransportStatistics(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Removing shifts every later TransportStatistics child down by one index, so indices
			// held from before the call may point at a different element afterwards.
			get_store().remove_element(TRANSPORT_STATISTICS$4, i);
		}
	}

	/**
	 * Gets array of all "MessageStatistics" elements
	 */
	public MessageStatisticsDocument.MessageStatistics[] getMessageStatisticsArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// The returned array is new, but its entries are the live child objects, so editing an
			// entry changes the document, while later adds or removes do not change the array.
			get_store().find_all_element_users(MESSAGE_STATISTICS$6, targetList);
			MessageStatisticsDocument.MessageStatistics[] result = new MessageStatisticsDocument.MessageStatistics[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "MessageStatistics" element
	 */
	public MessageStatisticsDocument.MessageStatistics getMessageStatisticsArray(
			int i) {
		synchronized (monitor()) {
			check_orphaned();
			MessageStatisticsDocument.MessageStatistics target = null;
			// Throws IndexOutOfBoundsException rather than returning null when i is not below
			// sizeOfMessageStatisticsArray().
			target = (MessageStatisticsDocument.MessageStatistics) get_store()
					.find_element_user(MESSAGE_STATISTICS$6, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "MessageStatistics" element
	 */
	public int sizeOfMessageStatisticsArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MESSAGE_STATISTICS$6);
		}
	}

	/**
	 * Sets array of all "MessageStatistics" element
	 */
	public void setMessageStatisticsArray(
			MessageStatisticsDocument.MessageStatistics[] messageStatisticsArray) {
		synchronized (monitor()) {
			check_orphaned();
			// After this call the MessageStatistics children match the given array in number and
			// order; entries beyond the array's length are dropped.
			arraySetterHelper(messageStatisticsArray, MESSAGE_STATISTICS$6);
		}
	}

	/**
	 * Sets ith "MessageStatistics" element
	 */
	public void setMessageStatisticsArray(int i,
			MessageStatisticsDocument.MessageStatistics messageStatistics) {
		synchronized (monitor()) {
			check_orphaned();
			MessageStatisticsDocument.MessageStatistics target = null;
			target = (MessageStatisticsDocument.MessageStatistics) get_store()
					.find_element_user(MESSAGE_STATISTICS$6, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// The child at index i must already exist; its content is replaced by a copy of the
			// argument.
			target.set(messageStatistics);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "MessageStatistics" element
	 */
	public MessageStatisticsDocument.MessageStatistics insertNewMessageStatistics(
			int i) {
		synchronized (monitor()) {
			check_orphaned();
			MessageStatisticsDocument.MessageStatistics target = null;
			// Positions are counted among MessageStatistics children only; the other groups do not
			// affect where the new element lands.
			target = (MessageStatisticsDocument.MessageStatistics) get_store()
					.insert_element_user(MESSAGE_STATISTICS$6, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "MessageStatistics" element
	 */
	public MessageStatisticsDocument.MessageStatistics addNewMessageStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			MessageStatisticsDocument.MessageStatistics target = null;
			target = (MessageStatisticsDocument.MessageStatistics) get_store()
					.add_element_user(MESSAGE_STATISTICS$6);
			return target;
		}
	}

	/**
	 * Removes the ith "MessageStatistics" element
	 */
	public void removeMessageStatistics(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later MessageStatistics children shift down by one after removal.
			get_store().remove_element(MESSAGE_STATISTICS$6, i);
		}
	}

	/**
	 * Gets array of all "RateLimitStatistics" elements
	 */
	public RateLimitStatisticsDocument.RateLimitStatistics[] getRateLimitStatisticsArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Collects every RateLimitStatistics child in document order into a new typed array of
			// exactly that size.
			get_store()
					.find_all_element_users(RATE_LIMIT_STATISTICS$8, targetList);
			RateLimitStatisticsDocument.RateLimitStatistics[] result = new RateLimitStatisticsDocument.RateLimitStatistics[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "RateLimitStatistics" element
	 */
	public RateLimitStatisticsDocument.RateLimitStatistics getRateLimitStatisticsArray(
			int i) {
		synchronized (monitor()) {
			check_orphaned();
			RateLimitStatisticsDocument.RateLimitStatistics target = null;
			// With no RateLimitStatistics children at all, any index ends in
			// IndexOutOfBoundsException.
			target = (RateLimitStatisticsDocument.RateLimitStatistics) get_store()
					.find_element_user(RATE_LIMIT_STATISTICS$8, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "RateLimitStatistics" element
	 */
	public int sizeOfRateLimitStatisticsArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RATE_LIMIT_STATISTICS$8);
		}
	}

	/**
	 * Sets array of all "RateLimitStatistics" element
	 */
	public void setRateLimitStatisticsArray(
			RateLimitStatisticsDocument.RateLimitStatistics[] rateLimitStatisticsArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Passing an empty array clears the RateLimitStatistics group; its length sets the new
			// count.
			arraySetterHelper(rateLimitStatisticsArray, RATE_LIMIT_STATISTICS$8);
		}
	}

	/**
	 * Sets ith "RateLimitStatistics" element
	 */
	public void setRateLimitStatisticsArray(
			int i,
			RateLimitStatisticsDocument.RateLimitStatistics rateLimitStatistics) {
		synchronized (monitor()) {
			check_orphaned();
			RateLimitStatisticsDocument.RateLimitStatistics target = null;
			target = (RateLimitStatisticsDocument.RateLimitStatistics) get_store()
					.find_element_user(RATE_LIMIT_STATISTICS$8, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Writes into the existing i-th RateLimitStatistics child; out-of-range indices throw
			// before anything is changed.
			target.set(rateLimitStatistics);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "RateLimitStatistics" element
	 */
	public RateLimitStatisticsDocument.RateLimitStatistics insertNewRateLimitStatistics(
			int i) {
		synchronized (monitor()) {
			check_orphaned();
			RateLimitStatisticsDocument.RateLimitStatistics target = null;
			// Existing RateLimitStatistics children at index i and above move up by one.
			target = (RateLimitStatisticsDocument.RateLimitStatistics) get_store()
					.insert_element_user(RATE_LIMIT_STATISTICS$8, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "RateLimitStatistics" element
	 */
	public RateLimitStatisticsDocument.RateLimitStatistics addNewRateLimitStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			RateLimitStatisticsDocument.RateLimitStatistics target = null;
			target = (RateLimitStatisticsDocument.RateLimitStatistics) get_store()
					.add_element_user(RATE_LIMIT_STATISTICS$8);
			return target;
		}
	}

	/**
	 * Removes the ith "RateLimitStatistics" element
	 */
	public void removeRateLimitStatistics(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the i-th RateLimitStatistics child; other groups are untouched.
			get_store().remove_element(RATE_LIMIT_STATISTICS$8, i);
		}
	}

	/**
	 * Gets array of all "SLAStatistics" elements
	 */
	public SLAStatisticsDocument.SLAStatistics[] getSLAStatisticsArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same scheme as the other repeating groups, keyed by SLA_STATISTICS$10.
			get_store().find_all_element_users(SLA_STATISTICS$10, targetList);
			SLAStatisticsDocument.SLAStatistics[] result = new SLAStatisticsDocument.SLAStatistics[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "SLAStatistics" element
	 */
	public SLAStatisticsDocument.SLAStatistics getSLAStatisticsArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SLAStatisticsDocument.SLAStatistics target = null;
			target = (SLAStatisticsDocument.SLAStatistics) get_store()
					.find_element_user(SLA_STATISTICS$10, i);
			// Out-of-range indices raise IndexOutOfBoundsException rather than yielding null.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "SLAStatistics" element
	 */
	public int sizeOfSLAStatisticsArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SLA_STATISTICS$10);
		}
	}

	/**
	 * Sets array of all "SLAStatistics" element
	 */
	public void setSLAStatisticsArray(
			SLAStatisticsDocument.SLAStatistics[] slaStatisticsArray) {
		synchronized (monitor()) {
			check_orphaned();
			// The SLAStatistics children are brought to the array's length and filled in array
			// order.
			arraySetterHelper(slaStatisticsArray, SLA_STATISTICS$10);
		}
	}

	/**
	 * Sets ith "SLAStatistics" element
	 */
	public void setSLAStatisticsArray(int i,
			SLAStatisticsDocument.SLAStatistics slaStatistics) {
		synchronized (monitor()) {
			check_orphaned();
			SLAStatisticsDocument.SLAStatistics target = null;
			target = (SLAStatisticsDocument.SLAStatistics) get_store()
					.find_element_user(SLA_STATISTICS$10, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Never creates a child; the index must already hold an SLAStatistics element.
			target.set(slaStatistics);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "SLAStatistics" element
	 */
	public SLAStatisticsDocument.SLAStatistics insertNewSLAStatistics(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SLAStatisticsDocument.SLAStatistics target = null;
			// Returns the new empty SLAStatistics element already linked into the document.
			target = (SLAStatisticsDocument.SLAStatistics) get_store()
					.insert_element_user(SLA_STATISTICS$10, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "SLAStatistics" element
	 */
	public SLAStatisticsDocument.SLAStatistics addNewSLAStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			SLAStatisticsDocument.SLAStatistics target = null;
			target = (SLAStatisticsDocument.SLAStatistics) get_store()
					.add_element_user(SLA_STATISTICS$10);
			return target;
		}
	}

	/**
	 * Removes the ith "SLAStatistics" element
	 */
	public void removeSLAStatistics(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Indices of later SLAStatistics children drop by one afterwards.
			get_store().remove_element(SLA_STATISTICS$10, i);
		}
	}

	/**
	 * Gets array of all "FlowStatistics" elements
	 */
	public FlowStatisticsDocument.FlowStatistics[] getFlowStatisticsArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Returns the FlowStatistics children in document order; an empty group gives a
			// zero-length array.
			get_store().find_all_element_users(FLOW_STATISTICS$12, targetList);
			FlowStatisticsDocument.FlowStatistics[] result = new FlowStatisticsDocument.FlowStatistics[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "FlowStatistics" element
	 */
	public FlowStatisticsDocument.FlowStatistics getFlowStatisticsArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			FlowStatisticsDocument.FlowStatistics target = null;
			target = (FlowStatisticsDocument.FlowStatistics) get_store()
					.find_element_user(FLOW_STATISTICS$12, i);
			// An index past the last FlowStatistics child leads here to IndexOutOfBoundsException.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "FlowStatistics" element
	 */
	public int sizeOfFlowStatisticsArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FLOW_STATISTICS$12);
		}
	}

	/**
	 * Sets array of all "FlowStatistics" element
	 */
	public void setFlowStatisticsArray(
			FlowStatisticsDocument.FlowStatistics[] flowStatisticsArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Replaces the whole FlowStatistics group with the array's contents and length.
			arraySetterHelper(flowStatisticsArray, FLOW_STATISTICS$12);
		}
	}

	/**
	 * Sets ith "FlowStatistics" element
	 */
	public void setFlowStatisticsArray(int i,
			FlowStatisticsDocument.FlowStatistics flowStatistics) {
		synchronized (monitor()) {
			check_orphaned();
			FlowStatisticsDocument.FlowStatistics target = null;
			target = (FlowStatisticsDocument.FlowStatistics) get_store()
					.find_element_user(FLOW_STATISTICS$12, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Copies the argument into the existing i-th FlowStatistics child.
			target.set(flowStatistics);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith
	 * "FlowStatistics" element
	 */
	public FlowStatisticsDocument.FlowStatistics insertNewFlowStatistics(int i) {
		synchronized (monitor()) {
			check_orphaned();
			FlowStatisticsDocument.FlowStatistics target = null;
			// The new empty FlowStatistics element is placed before the current i-th one, whose
			// index rises by one.
			target = (FlowStatisticsDocument.FlowStatistics) get_store()
					.insert_element_user(FLOW_STATISTICS$12, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last
	 * "FlowStatistics" element
	 */
	public FlowStatisticsDocument.FlowStatistics addNewFlowStatistics() {
		synchronized (monitor()) {
			check_orphaned();
			FlowStatisticsDocument.FlowStatistics target = null;
			target = (FlowStatisticsDocument.FlowStatistics) get_store()
					.add_element_user(FLOW_STATISTICS$12);
			return target;
		}
	}

	/**
	 * Removes the ith "FlowStatistics" element
	 */
	public void removeFlowStatistics(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later FlowStatistics children shift down by one index.
			get_store().remove_element(FLOW_STATISTICS$12, i);
		}
	}

	/**
	 * Gets the "name" attribute
	 */
	public String getName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Returns null when the name attribute is absent, otherwise its text through
			// SimpleValue.getStringValue.
			target = (SimpleValue) get_store().find_attribute_user(NAME$14);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "name" attribute
	 */
	public XmlString xgetName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Hands back the attribute's XmlString object itself, null when absent, so callers can
			// inspect the typed value instead of a plain string.
			target = (XmlString) get_store().find_attribute_user(NAME$14);
			return target;
		}
	}

	/**
	 * Sets the "name" attribute
	 */
	public void setName(String name) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$14);
			if (target == null) {
				// Creates the attribute on first use, so after setName the attribute is always
				// present on this element.
				target = (SimpleValue) get_store().add_attribute_user(NAME$14);
			}
			target.setStringValue(name);
		}
	}

	/**
	 * Sets (as xml) the "name" attribute
	 */
	public void xsetName(XmlString name) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(NAME$14);
			if (target == null) {
				// Also creates the attribute when missing; set then copies the given XmlString's
				// value into it and does not attach the argument object.
				target = (XmlString) get_store().add_attribute_user(NAME$14);
			}
			target.set(name);
		}
	}
}
