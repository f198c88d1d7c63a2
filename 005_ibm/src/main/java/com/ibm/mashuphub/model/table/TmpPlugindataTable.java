/*
 * Stages an object's plugin data rows in tmpplugindata and restores them.
 * copyRecordsFromPlugindata copies the live rows with a single insert-select.
 * restoreRecordsFromTmpPlugindata reads the staged rows, deletes the object's live plugin data and
 * reinserts each staged row without its id. The delete and clear methods discard staged rows, and
 * all work on the connection passed in.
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

public class TmpPlugindataTable extends HubTable {

	protected static final String TABLE_NAME = "tmpplugindata";
	public static final String OBJECTID_COLUMN = "objectid";
	public static final String PLUGINID_COLUMN = "pluginid";
	public static final String NAME_COLUMN = "name";
	public static final String VALUE_COLUMN = "value";
	public static final String CREATORID_COLUMN = "creatorid";
	public static final String TIMESTAMP_COLUMN = "timestamp";
	public static final String VERSION_COLUMN = "version";
	public static final String ID_COLUMN = "id";
	
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	private List<Map<String,String>> getAllAttributes(String objectid, Connection connection) {
		String[] columns = new String[]{
				ID_COLUMN, OBJECTID_COLUMN, PLUGINID_COLUMN, NAME_COLUMN, VALUE_COLUMN,
				CREATORID_COLUMN, TIMESTAMP_COLUMN, VERSION_COLUMN};
		return fetchColumnsForAll(connection, columns, new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));		
	}
	
	public int copyRecordsFromPlugindata(String objectid, Connection connection) throws HubException {
		CompositeSQL sql = new CompositeSQL();
		// Because the select uses * and the insert names no columns, the two tables must keep
		// matching columns in matching order.
		sql.add("insert into " + getFullTableName());
		sql.add(" select * from ");
		sql.add(new PlugindataTable().getFullTableName());
		sql.add(" where ");
		sql.add(OBJECTID_COLUMN);
		sql.add(new IntParamSQL(" = ?", objectid));
		return DBHelper.executeUpdatePS(sql, connection);
	}

	public int restoreRecordsFromTmpPlugindata(String objectid, Connection connection) throws HubException {
		List<Map<String,String>> params = getAllAttributes(objectid, connection);
		int count = 0;
		PlugindataTable ptable = new PlugindataTable();
        // The live rows go before any insert, so with nothing staged the object is left without
        // plugin data. The staged copy stays until it is deleted separately.
        ptable.deleteAllForObject(objectid, connection);
		for (Map<String,String> record : params) {
		   // Removing the id means the staged row's id is not written back. The method returns
		   // only the number of inserts that reported success.
		   record.remove(ID_COLUMN);
			if (ptable.insert(connection, record)) count++;
		}
		return count;
	}
	
	public int deleteRecordsFromTmpPlugindata(String objectid, Connection connection) throws HubException {
		return deleteAllForObject(objectid, connection);
	}

	public int clearTable(Connection connection) {
		// Removes staged plugin data for every object.
		return DBHelper.executeUpdate(new PlainSQL("delete from " + getFullTableName()), connection);
	}
}
