/*
 * Stages an object's rows from the connections-use table in tmpconnections_use and writes them
 * back on demand. copyRecordsFromPlugindata copies the live rows with one insert-select.
 * restoreRecordsFromTmpPlugindata replaces the object's live rows with the staged ones, and the
 * delete and clear methods discard staged rows. Every call runs on the connection the caller
 * passes in.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.PlainSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

public class TmpConnectionsUseTable extends HubTable {
	protected static final String TABLE_NAME = "tmpconnections_use";
	public static final String OBJECTID_COLUMN = "objectid";
	public static final String CONNECTIONID_COLUMN = "connectionid";
	public static final String TIMESTAMP_COLUMN = "timestamp";
	
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	private List<Map<String,String>> getAllAttributes(String objectid, Connection connection) {
		String[] columns = new String[]{
				CONNECTIONID_COLUMN, OBJECTID_COLUMN, TIMESTAMP_COLUMN};
		return fetchColumnsForAll(connection, columns, new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));		
	}
	
	public int copyRecordsFromPlugindata(String objectid, Connection connection) throws HubException {
		CompositeSQL sql = new CompositeSQL();
		// The insert has no column list and selects *, so it relies on both tables having the same
		// columns in the same order; the update count from DBHelper is returned.
		sql.add("insert into " + getFullTableName());
		sql.add(" select * from ");
		sql.add(new ConnectionsUseTable().getFullTableName());
		sql.add(" where ");
		sql.add(OBJECTID_COLUMN);
		sql.add(new IntParamSQL(" = ?", objectid));
		return DBHelper.executeUpdatePS(sql, connection);
	}

	public int restoreRecordsFromTmpPlugindata(String objectid, Connection connection) throws HubException {
		List<Map<String,String>> params = getAllAttributes(objectid, connection);
		int count = 0;
		ConnectionsUseTable ptable = new ConnectionsUseTable();
        // Live rows are deleted before the staged ones are reinserted, so with nothing staged the
        // object ends with no connection-use rows. The staged rows themselves are left in place.
        // The result counts only inserts that returned true.
        ptable.deleteAllForObject(objectid, connection);
		for (Map<String,String> record : params) {
			if (ptable.insert(connection, record)) count++;
		}
		return count;
	}
	
	public int deleteRecordsFromTmpPlugindata(String objectid, Connection connection) throws HubException {
		return deleteAllForObject(objectid, connection);
	}

	public int clearTable(Connection connection) {
		// Empties the staging table for all objects, not just one.
		return DBHelper.executeUpdate(new PlainSQL("delete from " + getFullTableName()), connection);
	}
}
