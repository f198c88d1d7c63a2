/*
 * Copies every table in the old data source's schema into the new one, row by row, through JDBC.
 * The constructor opens both connections and settles the two schemas. migrateDatabase lists the
 * tables, moves OBJECTS and PLUGINS to the front, and sends each table to migrateTableWithIdentity
 * when idmap names it, otherwise to migrateTable. Both build one INSERT per table with
 * buildPreparedStatement, which also records where the objectid, objectid0, objectid1 and pluginid
 * parameters sit; insertDummyRow later reads those positions. migrateDatabase closes both
 * connections when it ends, so an instance serves one run.
 */
package com.ibm.mashuphub.helper;

import com.ibm.mashuphub.data.DataSrc;
import com.ibm.mashuphub.model.exception.HubException;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MigrationHelper {

	static final String copyright()
	{
		return "\n\nLicensed Materials - Property of Acme\nPackage: com.ibm.mashuphub\n(C) Copyright Acme Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
	}

	private DataSrc nds, ods;
	private Connection newconn;
	private Connection oldconn;
	private String oldschema;
	private String newschema;
	private Statement news, olds;
	/**
	 * Hold the first objectid and pluginid read from the old database; dummy rows point their
	 * foreign-key columns at them, and they stay 0 when those tables are empty.
	 */
	private int validObjectId;
	private int validPluginId;
	/**
	 * 1-based parameter positions of the foreign-key columns in the current table's INSERT, where
	 * 0 means the column is absent; buildPreparedStatement resets and refills them for each table.
	 */
	private int objectidColumn, objectid0Column, objectid1Column;
	private int pluginidColumn;
	/**
	 * Maps the lower-cased names of tables that have an identity column to that column; a hit
	 * routes the table to migrateTableWithIdentity, and the value is used to order the old rows
	 * and to delete filler rows.
	 */
	private static HashMap<String,String> idmap = new HashMap<String, String>();
	static
	{
		idmap.put("objects", "objectid");
		idmap.put("associations", "id");
		idmap.put("categories", "id");
		idmap.put("comments", "id");
		idmap.put("acls", "id");
		idmap.put("plugindata", "id");
		idmap.put("favorites", "id");
		idmap.put("params", "id");
		idmap.put("ratings", "id");
		idmap.put("tags", "id");
		idmap.put("keywords", "id");
		idmap.put("trackedexternal", "id");
		idmap.put("trackedlocal", "id");
		idmap.put("resources", "id");
		idmap.put("events", "id");
	}
	private static final Log log = LogFactory.getLog(MigrationHelper.class);

	public MigrationHelper(DataSrc oldds, DataSrc newds) throws SQLException {
		nds = newds;
		ods = oldds;
		newconn = nds.getConnection();
		try {
			oldconn = ods.getConnection();
			oldschema = ods.getSchema();
			newschema = nds.getSchema();
			if (oldschema == null || oldschema.equals("")) {
				// Schema parameter isn't required but the schema has to be set.
				oldschema = oldconn.getMetaData().getUserName(); // the connection's default schema, APP when Derby has no user
			}
			news = newconn.createStatement();
			olds = oldconn.createStatement();
			if (newschema == null || newschema.equals("")) {
				// Schema parameter isn't required so set to old schema by
				// default.
				newschema = oldschema;
			}
			// SET SCHEMA is issued only on platforms other than IDS, Oracle and MSSQL; on those
			// three the connection's own default schema applies.
			if (!nds.isIDS && !nds.isOracle && !nds.isMSSQL)
			{
				news.execute("SET SCHEMA " + newschema);
			}

			if (!ods.isIDS && !ods.isOracle && !ods.isMSSQL)
			{
				olds.execute("SET SCHEMA " + oldschema);
			}
		} catch (SQLException e) {
			newconn.close();
			if (oldconn != null) {
				oldconn.close();
			}
			throw e;
		}
	}

	public void migrateDatabase() throws SQLException, HubException {
		String thistable;
		
		DatabaseMetaData dbmd = oldconn.getMetaData();
		ResultSet oldrs = null;
		// IDS gets the schema name as stored; the others get it upper-cased with a fixed locale,
		// so the case mapping does not depend on the default locale.
		if (ods.isIDS)
		{
			oldrs = dbmd.getTables(null, oldschema, null, null);
		}
		else
		{
			oldrs = dbmd.getTables(null, oldschema.toUpperCase(Locale.ENGLISH), null, null);
		}
		ArrayList<String> tables = new ArrayList<String>();
		while (oldrs.next()) {
			thistable = oldrs.getString("TABLE_NAME");
			tables.add(thistable);

		}
		String tableKeys[] = tables.toArray(new String[0]);

		// Only the first row of each query is read, whichever row the database returns first, to
		// serve as a parent that dummy rows can reference.
		try {
			ResultSet objIdRs = olds.executeQuery("select objectid from objects");
			if (objIdRs.next()) {
				validObjectId = objIdRs.getInt(1);
			}
			objIdRs.close();
			ResultSet pluginIdRs = olds.executeQuery("select pluginid from plugins");
			if (pluginIdRs.next()) {
				validPluginId = pluginIdRs.getInt(1);
			}
			pluginIdRs.close();
			for(int i=0;i<tableKeys.length;i++)
			{
				//we're doing this to make sure objects and plugins are done first, otherwise table dependencies will trip us up.
				if(tableKeys[i].equalsIgnoreCase("OBJECTS"))
				{
					swapString(tableKeys, i,0);
				}
				if(tableKeys[i].equalsIgnoreCase("PLUGINS"))
				{
					swapString(tableKeys, i,1);
				}
			}
			for (String table:tableKeys)
			{
				// Lower-casing makes the lookup match whatever case the metadata reports for the
				// table name.
				if (idmap.get(table.toLowerCase(Locale.ENGLISH)) != null) {
					if (log.isDebugEnabled())
					{
						log.debug("Migrating table with identity: " + table);
					}
					migrateTableWithIdentity(table);
				}
				else {
					if (log.isDebugEnabled())
					{
						log.debug("Migrating table: " + table);
					}
					migrateTable(table);
				}
			}

		} finally {
			// The connections are closed even on failure, which leaves the instance unusable
			// afterwards.
			newconn.close();
			oldconn.close();
		}
	}

	/**
	 * Migrate all rows from an existing table with no IDENTITY field.
	 * 
	 * @param table
	 * @throws SQLException
	 * @throws HubException 
	 */
	private void migrateTable(String table) throws SQLException, HubException {
		try {
			// Clearing the target first lets a rerun start from empty; a failed delete is only
			// logged, and the copy goes on.
			news.executeUpdate("delete from " + table);
		} catch (SQLException e) {
			log.warn("Could not delete data in new table " + table, e);
		}
		ResultSet oldrs = olds.executeQuery("select * from " + table);
		ResultSetMetaData rsmd = oldrs.getMetaData();
		// The table name comes from the metadata of column 1 rather than from the argument, and is
		// lower-cased for IDS.
		String tableName = rsmd.getTableName(1);
		if(nds.isIDS)
		{
			tableName = tableName.toLowerCase(Locale.ENGLISH);
		}
		PreparedStatement ps = buildPreparedStatement(tableName, rsmd);
		while (oldrs.next()) {
			migrateRow(oldrs, ps);
		}
	}

	/**
	 * Copies the current row into ps, skipping auto-increment columns so the parameter index
	 * advances only for copied columns; for example, columns (id identity, objectid, name) fill
	 * parameters 1 and 2 from columns 2 and 3. Any insert count other than 1 raises HubException.
	 */
	private void migrateRow(ResultSet rs, PreparedStatement ps) throws SQLException, HubException {
		ResultSetMetaData rsmd = rs.getMetaData();
		int columnCount = rsmd.getColumnCount();
		ps.getParameterMetaData();
		int column = 1;
		for (int i = 1; i <= columnCount; i++) {
			if(!rsmd.isAutoIncrement(i))
			{
				setParamForType(rsmd.getColumnType(i), i, ps, column, rs);
				column++;
			}
		}

		int result = ps.executeUpdate();
		if(result!=1)
		{
			throw new HubException("Bad row count on update during migration:" + result);
		}
	}

	/**
	 * Copies column rscol of the current row into parameter i, using the setter for its JDBC type;
	 * any type not listed raises HubException, which aborts the table.
	 */
	private void setParamForType(int type, int rscol, PreparedStatement ps, int i, ResultSet rs) throws SQLException, HubException {
		switch(type)
		{
			case Types.VARCHAR:
			case Types.LONGVARCHAR:
			case Types.CHAR:
				ps.setString(i, rs.getString(rscol));
				break;
			case Types.BLOB:
			case Types.LONGVARBINARY:
				Blob blob = rs.getBlob(rscol);
				if(nds.isOracle || nds.isMSSQL)
				{
					if(blob!=null){
					//its possible that these blobs are empty, in which case we want a null entry in the table
					//rather than attempting to access the binary stream.
						long length = blob.length();
						InputStream stream = blob.getBinaryStream();
						// Oracle and MSSQL receive the blob as a stream of its byte length,
						// narrowed to int.
						ps.setBinaryStream(i, stream, (int)length);
					}
					else
					{
						ps.setBlob(i, blob);
					}
				}
				else
				{
					ps.setBlob(i, blob);
				}
				break;
			case Types.INTEGER:
				// getInt returns 0 for SQL NULL, so wasNull is checked and the parameter is
				// replaced with a real NULL; the float and double cases do the same.
				ps.setInt(i, rs.getInt(rscol));
				if (rs.wasNull()) {
					ps.setNull(i, type);
				}
				break;
			case Types.FLOAT:
				ps.setFloat(i, rs.getFloat(rscol));
				if (rs.wasNull()) {
					ps.setNull(i, type);
				}
				break;
			case Types.DOUBLE:
				ps.setDouble(i, rs.getDouble(rscol));
				if (rs.wasNull()) {
					ps.setNull(i, type);
				}
				break;
			// DATE needs no wasNull check because getDate already returns null for SQL NULL.
			case Types.DATE:
				ps.setDate(i, rs.getDate(rscol));
				break;
			case Types.CLOB:
				Clob clob = rs.getClob(rscol);
				if(nds.isOracle || nds.isMSSQL)
				{
					if(clob!=null)
					{
						long length = clob.length();
						Reader reader = clob.getCharacterStream();
						ps.setCharacterStream(i, reader, (int)length);
					}
					else
					{
						ps.setClob(i, clob);
					}
				}
				else
				{
					ps.setClob(i, clob);
				}
				break;
			default:
				throw new HubException("Unhandled datatype in setParamForType");
		}
	}

	/**
	 * Fills parameter i with a fixed placeholder of its type for filler rows, which
	 * migrateTableWithIdentity deletes again after the table is copied.
	 */
	private void setDummyParamForType(int type, int i, PreparedStatement ps) throws SQLException, HubException {
		switch(type)
		{
			case Types.VARCHAR:
			case Types.LONGVARCHAR:
			case Types.CHAR:
				ps.setString(i, "x");
				break;
			case Types.BLOB:
			case Types.LONGVARBINARY:
				byte[] b = {'`'};
				ByteArrayInputStream bais = new ByteArrayInputStream(b);
				ps.setBinaryStream(i, bais, 1);
				break;
			case Types.INTEGER:
				ps.setInt(i, 0);
				break;
			case Types.FLOAT:
				ps.setFloat(i, 0);
				break;
			case Types.DOUBLE:
				ps.setDouble(i, 0);
				break;
			case Types.DATE:
				ps.setDate(i, new Date(System.currentTimeMillis()));
				break;
			case Types.CLOB:
				char[] c = {'A'};
				CharArrayReader car = new CharArrayReader(c);
				ps.setCharacterStream(i, car, 1);
				break;
			default:
				throw new HubException("Unhandled datatype in setDummyParamForType");
		}
	}

	/**
	 * Builds the INSERT for the table with one placeholder per non-auto-increment column. As a
	 * side effect it records the foreign-key parameter positions in the shared fields, so it must
	 * run before insertDummyRow for that table.
	 */
	private PreparedStatement buildPreparedStatement(String table, ResultSetMetaData rsmd) throws SQLException {
		objectidColumn = 0;
		objectid0Column = 0;
		objectid1Column = 0;
		pluginidColumn = 0;
		int skippedAutoInc = 0; //anything with the IDENTITY property comes first, so we can rely on this.
		int columnCount = rsmd.getColumnCount();
		StringBuffer stmt = new StringBuffer();
		stmt.append("INSERT INTO ");
		// IDS, Oracle and MSSQL get an unqualified table name; the other targets get it prefixed
		// with newschema.
		if(nds.isIDS || nds.isOracle || nds.isMSSQL)
		{
		}
		else
		{
			stmt.append(newschema);
			stmt.append('.');
		}
		stmt.append(table);
		stmt.append(" (");
		for (int i = 1; i <= columnCount; i++) {
			if(rsmd.isAutoIncrement(i))
			{
				skippedAutoInc = 1;
			}
			if(!rsmd.isAutoIncrement(i))
			{
				// IDS takes lower-case, unquoted column names. Other targets get quoted names,
				// upper-cased when the source is IDS, because quoting keeps the case exactly as
				// written.
				if(nds.isIDS)
				{
					stmt.append(rsmd.getColumnName(i).toLowerCase(Locale.ENGLISH));
					if (i != columnCount) {
						stmt.append(", ");
					}
				}
				else {
					stmt.append("\"");
					if (ods.isIDS)
					{
						stmt.append(rsmd.getColumnName(i).toUpperCase(Locale.ENGLISH));
					}
					else
					{
						stmt.append(rsmd.getColumnName(i));
					}
					if (i != columnCount) {
						stmt.append("\", ");
					}
				}
			}
			//before we forget, lets get the index for objectid rows

			if(!table.toLowerCase(Locale.ENGLISH).equals("objects") && rsmd.getColumnName(i).toLowerCase(Locale.ENGLISH).equals("objectid"))
			{
				objectidColumn = i-skippedAutoInc;
			}
			if(rsmd.getColumnName(i).toLowerCase(Locale.ENGLISH).equals("objectid0"))
			{
				objectid0Column = i-skippedAutoInc;
			}
			if(rsmd.getColumnName(i).toLowerCase(Locale.ENGLISH).equals("objectid1"))
			{
				objectid1Column = i-skippedAutoInc;
			}
			if(!table.toLowerCase(Locale.ENGLISH).equals("plugins") && rsmd.getColumnName(i).toLowerCase(Locale.ENGLISH).equals("pluginid"))
			{
				pluginidColumn = i-skippedAutoInc;
			}
		}
		if(nds.isIDS)
		{
			stmt.append(") VALUES (");
		}
		else
		{
			stmt.append("\") VALUES (");
		}
		// The loop stops before the last column, which gets the closing "?)"; for example, three
		// columns with column 1 auto-increment yield "?, ?)", two placeholders for the two named
		// columns.
		for (int i = 1; i < columnCount; i++) {
			if(!rsmd.isAutoIncrement(i))
			{
				stmt.append("?, ");
			}
		}
		stmt.append("?)");
		String ps = stmt.toString();

		if (log.isTraceEnabled())
		{
			log.trace("Prepared Statement for migration: "+ps);
		}
		return newconn.prepareStatement(ps);
	}

	/**
	 * Copies the rows in id order, reading column 1 as the id, and fills each gap with a dummy row
	 * so that the new table's identity values count along with the old ids, provided that identity
	 * counts up by one from 1. For example, with ids 1, 2 and 5: after row 2, currentRow is 2, so
	 * dummies take 3 and 4, row 5 is copied, and 3 and 4 are deleted at the end.
	 */
	private void migrateTableWithIdentity(String table) throws SQLException, HubException {
		try {
			news.executeUpdate("delete from " + table);
		} catch (SQLException e) {
			log.warn("Could not delete data in new table " + table, e);
		}
		ResultSet oldrs = olds.executeQuery("select * from " + table + " order by " + idmap.get(table.toLowerCase(Locale.ENGLISH)));
		ResultSetMetaData rsmd = oldrs.getMetaData();
		String tableName = rsmd.getTableName(1);
		if(nds.isIDS)
		{
			tableName = tableName.toLowerCase(Locale.ENGLISH);
		}
		PreparedStatement ps = buildPreparedStatement(tableName, rsmd);
		int currentRow = 0;
		int nextRow = 0;
		ArrayList<Integer> emptyRows = new ArrayList<Integer>();
		while (oldrs.next()) {
			nextRow = oldrs.getInt(1);
			if (nextRow != currentRow + 1) {//if the next row id doesn't directly follow the current one
				while(currentRow!=nextRow-1)
				{
					insertDummyRow(oldrs, ps);
					currentRow++;
					emptyRows.add(currentRow);
				}
			}
			migrateRow(oldrs, ps);
			currentRow++;
		}
		Integer[] a = new Integer[0];
		Integer[] rows = (Integer[]) ((Integer[]) emptyRows.toArray(a));
		for(Integer i:rows)
		{
			// Filler rows are deleted by id only once every real row is in, leaving the old rows
			// under their old ids.
			news.executeUpdate("DELETE FROM " + tableName + " WHERE " + idmap.get(tableName.toLowerCase(Locale.ENGLISH)) + "=" + i);
		}
	}

	/**
	 * Inserts one filler row through ps. Foreign-key parameters get the valid ids found by
	 * migrateDatabase, so the row has a parent; the rest get placeholders. Every SQLException
	 * comes out as HubException.
	 */
	private void insertDummyRow(ResultSet rs, PreparedStatement ps) throws HubException {
		ParameterMetaData pmd = null;
		ResultSetMetaData rsmd = null;
		int paramCount = 0;
		int columnCount = 0;
		try {
			pmd = ps.getParameterMetaData();
			rsmd = rs.getMetaData();
			paramCount = pmd.getParameterCount();
			columnCount = rsmd.getColumnCount();
		} catch (SQLException e) {
			log.error("Exception getting metadata", e);
			throw new HubException(e); //our own custom hubexecption
		}

		//the numbering of columns for IDS and Oracle is too different, so we'll abstract the numbering so the same section of code
		//may be run for both
		try {
			// For Oracle, positions are counted over the result set's non-auto-increment columns,
			// as migrateRow does; other platforms walk the statement's parameter metadata.
			if(nds.isOracle)
			{
				int column = 1;
				for (int i = 1; i <= columnCount; i++) {
					if(!rsmd.isAutoIncrement(i))
					{
						if (!checkAndSetForeignKey(column, ps)) {
							setDummyParamForType(rsmd.getColumnType(i), column, ps);
						}
						column++;
					}
				}
			}
			else
			{
				for (int i = 1; i <= paramCount; i++) {
					//Could have a potential foreign key violation if a row has been dummy inserted but then the parent row
					//is inserted later, so to account for this we must also check to see if we need
					//to move the dummy row to a valid objectid parent....
					if (!checkAndSetForeignKey(i, ps)) {
						setDummyParamForType(pmd.getParameterType(i), i, ps);
					}
				}
			}
		} catch (SQLException e) {
			log.error("Exception in insertDummyRow while trying to set parameter value", e);
			throw new HubException(e);
		}
		try {
			int result = ps.executeUpdate();
			if (result != 1) {
				throw new HubException("Bad row count on update during migration:" + result);
			}
		} catch (SQLException e) {
			log.error("Exception inserting dummy row into table", e);
			throw new HubException(e);
		}
	}

	/**
	 * Check against all available foreign keys to see if any are stored as parameter i, and if so set them on the preparedStatmenet
	 * @param i
	 * @throws SQLException
	 */
	private boolean checkAndSetForeignKey(int i, PreparedStatement ps) throws SQLException
	{
		boolean isForeignKey = true;
		// A field of 0 means the column is absent, so the > 0 guard stops a position from matching
		// it; the first match wins and returns true.
		if (objectidColumn > 0 && i == objectidColumn) {
			ps.setInt(i, validObjectId);
		} else if (objectid0Column > 0 && i == objectid0Column) {
			ps.setInt(i, validObjectId);
		} else if (objectid1Column > 0 && i == objectid1Column) {
			ps.setInt(i, validObjectId);
		} else if (pluginidColumn > 0 && i == pluginidColumn) {
			ps.setInt(i, validPluginId);
		} else {
			isForeignKey = false;
		}
		return isForeignKey;
	}

	/**
	 * Swaps two array entries in place; migrateDatabase uses it to put OBJECTS at index 0 and
	 * PLUGINS at index 1.
	 */
	private void swapString(String[] a, int from, int to)
	{
		String tmp = a[from];
		a[from] = a[to];
		a[to] = tmp;
		tmp = null;
	}
}
