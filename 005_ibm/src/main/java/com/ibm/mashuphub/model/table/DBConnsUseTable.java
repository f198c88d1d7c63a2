/*
 * Records which object uses which database connection as a row per connection and object pair,
 * with the timestamp of the latest use. useConnection either inserts the pair or refreshes its
 * timestamp, and the release methods delete pairs. DBConnsTable.deleteUnusedConnections reads the
 * dbconnid column here to decide which connections are still referenced.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks which objects use which db connections
 * @see DBConnsTable
 *
 */
public class DBConnsUseTable extends HubTable  {

	protected static final String TABLE_NAME = "db_conns_use";

	public static final String ID_COLUMN = "id";		
	public static final String OBJECTID_COLUMN = "objectid";
	public static final String DBCONNID_COLUMN = "dbconnid";
	public static final String TIMESTEMP_COLUMN = "timestamp";

	public DBConnsUseTable() {
	}

	public String getTableName() {
		return TABLE_NAME;
	}


	public void useConnection(String connid, String objectid) throws HubException {
		CompositeSQL where = new CompositeSQL();
		where.add(new IntParamSQL(DBCONNID_COLUMN + " = ?", connid));
		where.add(" AND ");
		where.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
		// The same where clause finds the existing row here and limits the update below, so
		// calling again for the same pair refreshes the timestamp instead of adding a row.
		Map<String, String> row = fetchRow(where);
		Map<String, String> conn = new HashMap<String,String>();
		conn.put(DBCONNID_COLUMN, connid);
		conn.put(OBJECTID_COLUMN, objectid);
		conn.put(TIMESTEMP_COLUMN, HubTable.getTimestamp());
		if(row != null && !row.isEmpty()) {
			update(conn, where);
		} else {
			insert(conn);
		}
	}

	public void releaseConnection(String connid, String objectid) throws HubException {
		CompositeSQL where = new CompositeSQL();
		where.add(new IntParamSQL(DBCONNID_COLUMN + " = ?", connid));
		where.add(" AND ");
		where.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
		// Removes only the row for this exact connection and object pair; other objects using the
		// connection keep theirs.
		delete(where);
	}

	public void releaseConnectionsForObject(String objectid) throws HubException{
		delete(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));		
	}

	public void deleteAllForObject(String objectid){ 
		try{
			// Any exception from the delete is swallowed, so this method never reports a failure
			// to its caller.
			this.releaseConnectionsForObject(objectid);
		} catch (Exception t){
			// errors are deliberately ignored here
		}
	} 

}
