/*
 * Builds an ordered map from table name to query rows by running numbered SQL templates read from
 * a Properties object, filling placeholders for the object id and, on DB2, the schema prefix.
 * Templates 5 to 9 form a chain: 5 looks up a plugin id in OBJECTS, 6 and 8 use it to read
 * connection ids from PLUGINDATA, and 7 and 9 fetch CONNECTIONS and DB_CONNS rows only when those
 * ids were found. The lookup steps feed later steps rather than the map. Subclasses implement
 * exportEntry to write the resulting map to a file.
 */
package com.ibm.mashuphub.tools.export;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.DataSrc;
import com.ibm.mashuphub.data.DataSrcFactory;
import com.ibm.mashuphub.data.PlainSQL;
import com.ibm.mashuphub.data.SQL;

import java.sql.Connection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class ExportImpl implements Exportable {
	
	private static final Log log = LogFactory.getLog(ExportImpl.class);
	/**
	 * Read once when the class loads, so changing the log level afterwards does not switch debug
	 * output on or off here.
	 */
	private static boolean isDebug = log.isDebugEnabled();
	
	/**
	 * Closes the supplied connection in the finally block whether the queries succeed or fail, so
	 * callers must not reuse it; any failure is rethrown as a RuntimeException.
	 */
	public Map<String, List<Map<String, Object>>> getDBEntries(Connection connection, Properties propSqls, int sqlCount, String objectId) {
		Map<String, List<Map<String, Object>>> exportedData = null;
		try {
			String connections_Plugindata_name = propSqls.getProperty("CONNECTIONS_PLUGINDATA_NAME");
			String db_conns_Plugindata_name = propSqls.getProperty("DB_CONNS_PLUGINDATA_NAME");
			String conns_id="";
			String db_conns_id="";
			String pluginid="";
			String schemaName = "";
			// LinkedHashMap keeps tables in template-number order, which the subclasses follow
			// when writing; a repeated table name overwrites the earlier rows under that key.
			exportedData = new LinkedHashMap<String, List<Map<String, Object>>>();
			
			DataSrc hubdb = DataSrcFactory.getDataSource();
			//If the db is db2, get the schema to qualify the table names in the queries.
			if (hubdb != null && hubdb.isDB2) {						
				// Only DB2 gets a schema qualifier; otherwise schemaName stays empty and the
				// placeholder becomes a single space.
				schemaName = hubdb.getSchema();	
				if (isDebug) 
					log.debug("schema name ::: "+schemaName);
			} 
			
			// Keys run from TABLE_SQL_1 to TABLE_SQL_<sqlCount>; a missing or empty template is
			// skipped, and sqlCount of zero or less yields an empty map.
			for(int i=1; i<=sqlCount; i++) {
				String value = propSqls.getProperty("TABLE_SQL_"+i);
				String tableName = propSqls.getProperty("TABLE_NAME_"+i);
				
				if (value != null && !value.equals("")) {
					value = value.replaceAll("__OBJECTID__".toUpperCase(), objectId);
					if(schemaName != null && !schemaName.equals("")) {
						// For schema "HUB" the template text "__SCHEMA_NAME__OBJECTS" becomes
						// "HUB.OBJECTS", so the dot is supplied here.
						value = value.replaceAll("__SCHEMA_NAME__".toUpperCase(), schemaName+".");
					} else {
						value = value.replaceAll("__SCHEMA_NAME__".toUpperCase(), " ");
					}
					// Step 5 runs as a lookup only; its rows are not exported. If the table name
					// at that position is not OBJECTS, the query falls through and is exported
					// like any other.
					if(i==5 && tableName.trim().equals("OBJECTS")) {
						pluginid = getPluginId(value);
					} else if (i==6 && tableName.trim().equals("PLUGINDATA") && pluginid != null && !pluginid.equals("")) {
						value = value.replaceAll("__CONNECTIONS_PLUGINDATA_NAME__".toUpperCase(), connections_Plugindata_name);
						value = value.replaceAll("__PLUGIN_ID__".toUpperCase(), pluginid);
						conns_id = getPluginDataValue(value);
					} else {
						if (i==7 && tableName.trim().equals("CONNECTIONS")) {
							// Without a connection id from step 6 the CONNECTIONS query is skipped
							// entirely, leaving no entry for that table.
							if(conns_id==null || conns_id.equals("")) {
								continue;
							} else {
								value = value.replaceAll("__CONNECTIONS_ID__".toUpperCase(), conns_id);
							}
						}
						if (i==8 && tableName.trim().equals("PLUGINDATA") && pluginid != null && !pluginid.equals("")) {
							value = value.replaceAll("__DB_CONNS_PLUGINDATA_NAME__".toUpperCase(), db_conns_Plugindata_name);
							value = value.replaceAll("__PLUGIN_ID__".toUpperCase(), pluginid);
							db_conns_id = getPluginDataValue(value);
						} else {
							if (i==9 && tableName.trim().equals("DB_CONNS")) {
								// Same guard for step 9: no database-connection id from step 8
								// means DB_CONNS is not queried.
								if(db_conns_id==null || db_conns_id.equals("")) {
									continue;
								} else {
									value = value.replaceAll("__DB_CONNS_ID__".toUpperCase(), db_conns_id);
								}
							}
							SQL sql = new PlainSQL(value);
							// Rows are stored only when the helper returns a non-null list; an
							// empty list still produces a table entry.
							List<Map<String, Object>> rows = DBHelper.executeQuery(sql, connection, true);
							if (rows != null) {
								exportedData.put(tableName, rows);
							}
						}
					}
				}
			}			
		} catch(Exception ex) { 
			if(isDebug) log.debug("Error in getDBEntries :::"+ex.getMessage());
			throw new RuntimeException("Error in getDBEntries", ex);
		} finally {
			DBHelper.closeConnection(connection);
		}
		return exportedData;
	}		
	
	/**
	 * Returns the "value" column of the first row, or null when there are no rows or the query
	 * throws, since errors are only logged at debug level.
	 */
	private String getPluginDataValue(String value) {
		String plugValue = null;		
		try {						
			if(isDebug) log.debug("Plugindata query for connections ::: "+value);
			SQL sql = new PlainSQL(value);
			// This overload receives no connection argument, so it does not use the one passed to
			// getDBEntries.
			List<Map<String, String>> rows = DBHelper.executeQuery(sql);
			if (rows != null && rows.size() > 0) {
				Map<String, String> curMap = rows.iterator().next();
				plugValue = curMap.get("value");
				if (isDebug) log.debug("connId = "+plugValue);
			}
			
		} catch(Exception ex) {
			if (isDebug) log.debug("Error in getting the connectionId from plugindata table :::  = "+ex.getMessage());
			
		}
		return plugValue;
	}
	
	/**
	 * Returns the "pluginid" column of the first row, or null on no rows or on any exception; a
	 * null result makes steps 6 to 9 fall back as described above.
	 */
	private String getPluginId(String value) {
		String pluginid = null;		
		try {
			
			if(isDebug) log.debug("objects table query for pluginid ::: "+value);
			SQL sql = new PlainSQL(value);
			List<Map<String, String>> rows = DBHelper.executeQuery(sql);
			if (rows != null && rows.size() > 0) {
				Map<String, String> curMap = rows.iterator().next();
				pluginid = curMap.get("pluginid");
				if (isDebug) log.debug("pluginid from objects table  = "+pluginid);
			}
			
		} catch(Exception ex) {
			if (isDebug) log.debug("Error in getting the pluginid from objects table :::  = "+ex.getMessage());
			
		}
		return pluginid;
	}
}
