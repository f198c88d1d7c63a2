/*
 * Maps the tmprc table and offers one read, getAll, which calls fetchAll with an EmptySQL
 * condition.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.EmptySQL;

import java.util.List;
import java.util.Map;

public class TmpRcTable extends HubTable {
	

	protected static final String TABLE_NAME = "tmprc";

	public static final String ID_COLUMN = "id";
	
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}
	
	public List<Map<String,String>> getAll() {
		return fetchAll(new EmptySQL());
	}
}
