package com.ibm.mashuphub.atom;

import javax.xml.namespace.QName;

/**
 * OpenSearch 1.1 elements added to search feeds (prefix "os", as the provider declares it).
 */
public final class OSearchConstants {

	public static final String NS = "http://a9.com/-/spec/opensearch/1.1/";
	public static final String PREFIX = "os";

	public static final QName START_INDEX = new QName(NS, "startIndex", PREFIX);
	public static final QName ITEMS_PER_PAGE = new QName(NS, "itemsPerPage", PREFIX);
	public static final QName TOTAL_RESULTS = new QName(NS, "totalResults", PREFIX);
	public static final QName QUERY = new QName(NS, "Query", PREFIX);

	private OSearchConstants() {
	}
}
