package com.ibm.mashuphub.data;

import java.util.List;
import java.util.Map;

/** One page of a query's rows with the number of rows the whole query has. */
public class PagedResultSet {

	private final List<Map<String, String>> rows;
	private final int total;

	public PagedResultSet(List<Map<String, String>> rows, int total) {
		this.rows = rows;
		this.total = total;
	}

	public List<Map<String, String>> getRows() {
		return rows;
	}

	public int getTotal() {
		return total;
	}
}
