/*
 * Stages an object's resource rows, including their content, in tmpresources and restores them.
 * copyRecordFromResources copies the live rows with one insert-select.
 * restoreRecordsFromTmpResources reads the staged rows through the blob-aware fetch, deletes the
 * object's live resources and reinserts each row without its id. The delete and clear methods
 * discard staged rows.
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

public class TmpResourcesTable extends HubTable {

	protected static final String TABLE_NAME = "tmpresources";
	public static final String OBJECTID_COLUMN = "objectid";
	public static final String FILENAME_COLUMN = "filename";
	public static final String MIMETYPE_COLUMN = "mimetype";
	public static final String CONTENT_COLUMN = "content";
	public static final String TIMESTAMP_COLUMN = "timestamp";
	public static final String ID_COLUMN = "id";
	
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	public int copyRecordFromResources(String objectid, Connection connection) throws HubException {
		CompositeSQL sql = new CompositeSQL();
		// The insert-select copies every column with no column list, so both tables need the same
		// columns in the same order.
		sql.add("insert into " + getFullTableName());
		sql.add(" select * from ");
		sql.add(new ResourcesTable().getFullTableName());
		sql.add(" where ");
		sql.add(OBJECTID_COLUMN);
		sql.add(new IntParamSQL(" = ?", objectid));
		return DBHelper.executeUpdatePS(sql, connection);
	}

	public int restoreRecordsFromTmpResources(String objectid, Connection connection) throws HubException {
		List<Map<String,Object>> rsrcs = getAllResources(objectid, connection);
		int count = 0;
		ResourcesTable rtable = new ResourcesTable();
        // Live resources are deleted before the reinsert, so an object with no staged rows ends
        // with none. The result counts only the insertWithBlob calls that returned true.
        rtable.deleteAllForObject(objectid, connection);
		for (Map<String,Object> record : rsrcs) {
		   record.remove(ID_COLUMN);
			if (rtable.insertWithBlob(connection, record)) count++;
		}
		return count;
	}

	private List<Map<String, Object>> getAllResources(String objectid, Connection connection) {
		// Reads through fetchAllWithBlob, whose rows hold Object values, so the content column
		// need not be a string; the matching write is insertWithBlob.
		return fetchAllWithBlob(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));	
	}
	
	public int deleteRecordsFromTmpResources(String objectid, Connection connection) throws HubException {
		return deleteAllForObject(objectid, connection);
	}

	public int clearTable(Connection connection) {
		return DBHelper.executeUpdate(new PlainSQL("delete from " + getFullTableName()), connection);
	}
}
