/*
 * Stages an object's parameter rows in tmpparams and writes them back. copyRecordsFromParameters
 * copies the live rows with one insert-select. restoreRecordsFromTmpParameters reads the staged
 * rows in parameter order, deletes the object's live parameters and reinserts the staged rows
 * without their ids. deleteRecordsFromTmpParameters and clearTable discard staged rows, and every
 * call uses the caller's connection.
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

public class TmpParametersTable extends HubTable {

	public static final String DISPLAYNAME_COLUMN = "displayname";
	public static final String HELPTEXT_COLUMN = "helptext";
	public static final String PARAMETERORDER_COLUMN = "parameterorder";
	public static final String PROMPT_COLUMN = "prompt";
	public static final String OPTIONAL_COLUMN = "optional";
	public static final String VERSION_COLUMN = "version";
	public static final String TIMESTAMP_COLUMN = "timestamp";
	public static final String CREATORID_COLUMN = "creatorid";
	public static final String DEFAULTVALUE_COLUMN = "defaultvalue";
	public static final String PARAMETERTYPE_COLUMN = "parametertype";
	public static final String PARAMETERNAME_COLUMN = "parametername";
	public static final String OBJECTID_COLUMN = "objectid";
	public static final String ID_COLUMN = "id";
	protected static final String TABLE_NAME = "tmpparams";
	
	public String getTableName() {
		return TABLE_NAME;
	}
	
	public int copyRecordsFromParameters(String objectid, Connection connection) throws HubException {
		CompositeSQL sql = new CompositeSQL();
		// The insert takes every column from the live table with no column list, so both tables
		// must share the same columns in the same order, the id included.
		sql.add("insert into " + getFullTableName());
		sql.add(" select * from ");
		sql.add(new ParametersTable().getFullTableName());
		sql.add(" where ");
		sql.add(OBJECTID_COLUMN);
		sql.add(new IntParamSQL(" = ?", objectid));
		return DBHelper.executeUpdatePS(sql, connection);
	}

	public int restoreRecordsFromTmpParameters(String objectid, Connection connection) throws HubException {
		List<Map<String,String>> params = getAllParameters(objectid, connection);
		int count = 0;
		ParametersTable ptable = new ParametersTable();
        // Live parameters are deleted before the reinsert, so if nothing is staged the object ends
        // with no parameters. The staged rows remain until they are deleted separately.
        ptable.deleteAllForObject(objectid, connection);
		for (Map<String,String> record : params) {
		   // The staged id is dropped so it is not written into the live table; only the other
		   // twelve columns are inserted. The count includes only inserts that returned true.
		   record.remove(ID_COLUMN);
			if (ptable.insert(connection, record)) count++;
		}
		return count;
	}
	
	public int deleteRecordsFromTmpParameters(String objectid, Connection connection) throws HubException {
		return deleteAllForObject(objectid, connection);
	}
	
	private List<Map<String,String>> getAllParameters(String objectid, Connection connection) {
		CompositeSQL where = new CompositeSQL();
		where.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
		where.add(new PlainSQL(" ORDER BY parameterorder, parametername"));
		
		String[] columns = new String[]{
				ID_COLUMN, OBJECTID_COLUMN, PARAMETERNAME_COLUMN, PARAMETERTYPE_COLUMN, DEFAULTVALUE_COLUMN,
				CREATORID_COLUMN, TIMESTAMP_COLUMN, VERSION_COLUMN, OPTIONAL_COLUMN, PROMPT_COLUMN,
				PARAMETERORDER_COLUMN, HELPTEXT_COLUMN, DISPLAYNAME_COLUMN};
		return fetchColumnsForAll(connection, columns, where);		
	}

	public int clearTable(Connection connection) {
		// Clears staged parameters for all objects.
		return DBHelper.executeUpdate(new PlainSQL("delete from " + getFullTableName()), connection);
	}
}
