/*
 * Records which creator has an object open for editing and since when, in the tmpobjects table.
 * addObject writes a row stamped with the start time, and removeObject deletes one creator's row.
 * deleteObject and clearTable remove rows regardless of creator. The reads return rows by creator,
 * by object id, or every row with a creator set. deleteObjectsForUser also removes each listed
 * object's plugin data and the object itself.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.PlainSQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.helper.ObjectHelper;
import com.ibm.mashuphub.model.exception.HubException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TmpObjectTable extends HubTable {

	public static final String YES = "1";
	public static final String NO = "0";

	public static final String TYPE_FEED 		= "feed";
	public static final String TYPE_WIDGET 		= "widget";
	public static final String TYPE_QEDWIDGET 	= "qedwidget";
	public static final String TYPE_IWIDGET 	= "iwidget";
	public static final String TYPE_MASHUP 		= "mashup";
	public static final String TYPE_PAGE 		= "page";
	public static final String TYPE_MASHUPPAGE 	= "mashuppage";

	protected static final String TABLE_NAME = "tmpobjects"; 

	public static final String OBJECTID_COLUMN = "objectid";
	public static final String CREATORID_COLUMN = "creatorid";
	public static final String STARTEDIT_COLUMN = "startedit";	
	
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}
	public List<Map<String,String>> getObjectIdsByUser(String user_id) {
		String[] columns = new String[]{CREATORID_COLUMN, OBJECTID_COLUMN,STARTEDIT_COLUMN};
		// Each returned row holds the creator, the object id and the edit start time.
		return fetchColumnsForAll(columns, new StringParamSQL(CREATORID_COLUMN + " = ?", user_id));		
	}
	public Map<String,String> getObjectById(String objectid) {
		return fetchRowByObjectID(objectid);
	}
	
	public List<Map<String, String>> getAllObjects() {
		return fetchAll(new PlainSQL("creatorid is not NULL"));
	}
	
	public int deleteObject(String objectid, Connection connection) {
		// Removes every row for the object, whatever its creator, unlike removeObject.
		return deleteAllForObject(objectid, connection);
	}

	// deletes every object created by the user, together with its plugin data
	public void deleteObjectsForUser(String username) throws HubException {
		String[] columns = new String[]{OBJECTID_COLUMN};
		List<Map<String,String>> items = fetchColumnsForAll(columns, new StringParamSQL(CREATORID_COLUMN + " = ?", username));
		String entryid = null;

		PlugindataTable pdtable = new PlugindataTable();
		for (Map<String, String> item : items) {
			entryid = item.get(OBJECTID_COLUMN);
			// For each object the plugin data goes first, then the object through ObjectHelper,
			// and the tmpobjects row last. None of these calls receives a shared connection here.
			pdtable.deleteAllForObject(entryid);
			ObjectHelper.deleteObject(entryid);

			deleteAllForObject(entryid);
		}
	}

	public boolean addObject(String objectid, String creatorid, Connection connection) throws HubException {
		Map<String, String> values = new HashMap<String,String>();
		values.put(OBJECTID_COLUMN, objectid);
		values.put(CREATORID_COLUMN, creatorid);
		// The edit start time is taken from getTimestamp at the moment of the insert.
		values.put(STARTEDIT_COLUMN,getTimestamp());
		
		return insert(connection, values);
	}
	
	public int removeObject(String objectid, String creatorid, Connection connection) throws HubException {
		CompositeSQL sql = new CompositeSQL();
		// Both the object id and the creator must match, so a row held by another creator is left
		// alone; what DBHelper.executeUpdate reports is returned.
		sql.add(new PlainSQL("delete from " + getFullTableName() + " where " + OBJECTID_COLUMN));
		sql.add(new IntParamSQL(" = ?", objectid));
		sql.add(new PlainSQL(" and creatorid"));
		sql.add(new StringParamSQL(" = ?", creatorid));
		return DBHelper.executeUpdate(sql, connection);
	}

	public int clearTable(Connection connection) {
		// Deletes the rows of every object and creator.
		return DBHelper.executeUpdate(new PlainSQL("delete from " + getFullTableName()), connection);
	}
}
