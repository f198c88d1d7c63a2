package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.BytesParamSQL;
import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.DataSrc;
import com.ibm.mashuphub.data.DataSrcFactory;
import com.ibm.mashuphub.data.FloatParamSQL;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.PagedResultSet;
import com.ibm.mashuphub.data.SQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A helper class to make it easier to construct dynamic sql queries and
 * wrap them in return types
 */
public abstract class HubTable {

	/** @return the name of the table within the mashuphub database */
	public abstract String getTableName();
	/** @return the full table name - for DB2 this includes the schema */
	public String getFullTableName() {
		// DB2 needs the schema prefix, e.g. schema S and table t give "S.t". Other sources use the
		// bare table name.
		DataSrc hubdb = DataSrcFactory.getDataSource();
		if (DataSrcFactory.getDataSource().isDB2)
			return hubdb.getSchema() + "." + getTableName();
		else
			return getTableName();
	}

	/**
	 * Names sit between tilde separators, so a lookup only matches a whole name. Any column not
	 * listed here is bound as a string. The repeated "saved" entry changes nothing.
	 */
	private static final String NUMERIC_FIELDS =
			"~lifetime~saved~" +
			"a~r~e~type~id~" +
			"objectid~timestamp~categoryid~saved~" +
			"trackedpermission~trackable~pub~" +
			"totalvotes~totalvoters~rating~hits~numcomments~" +
			"pluginid~feedid~" +
			"parameterorder~" +
			"ratingvalue~permissions~reportemail~" +
			"objectid0~objectid1~" +
			"startedit~";

	/**
	 * The name is wrapped in tildes before searching, so "id" matches "~id~" but "i", "ID" or
	 * "objectid2" do not. Matching is case-sensitive.
	 */
	private static boolean isNumericField(String fieldName) {
		return NUMERIC_FIELDS.indexOf("~" + fieldName + "~") >= 0;
	}

	/**
	 * Try to insert the given map into the table, ie. given
	 * [name,foo] [value,bar] would translate to
	 *
	 * insert into foo (name) values('bar')
	 *
	 * @param record the name value pairs for the table fields
	 * @return true if the insert succeeded
	 */
	protected boolean insert(Map<String, String> record)
		throws HubException
	{
		CompositeSQL sql = new CompositeSQL();
		sql.add("insert into ");
		sql.add(getFullTableName());
		sql.add(" (");
		CompositeSQL values = new CompositeSQL();
		int i = 1;
		// Column names and placeholders are added in the same keySet pass. That keeps the nth
		// column paired with the nth value whatever order the map iterates in. An empty map
		// produces "() values ()".
		for(String key: record.keySet()) {
			String value = record.get(key);
			// A separator goes before every entry except the first, e.g. keys a,b give "a, b" and
			// "?, ?".
			if(i > 1) {
				sql.add(", ");
				values.add(", ");
			}
			sql.add(key);
			if(isNumericField(key)) {
				// A numeric field is first bound as an integer. Only when IntParamSQL throws
				// NumberFormatException is the same text bound through FloatParamSQL instead.
				try {
					values.add(new IntParamSQL("?", value));
				} catch(NumberFormatException ne) {
					values.add(new FloatParamSQL("?", value));
				}
			}
			else
				values.add(new StringParamSQL("?", value));
			i++;
		}
		sql.add(") values (");
		sql.add(values);
		sql.add(")");

		// True only when executeUpdate reports more than zero affected rows.
		int updateResults = DBHelper.executeUpdate(sql);
		return (updateResults > 0);
	}

	/**
	 * It builds the same statement as insert(Map) but runs it on the caller's connection instead
	 * of the default one.
	 */
	protected boolean insert(Connection connection, Map<String, String> record) {
		CompositeSQL sql = new CompositeSQL();
		sql.add("insert into ");
		sql.add(getFullTableName());
		sql.add(" (");
		CompositeSQL values = new CompositeSQL();
		int i = 1;
		for(String key: record.keySet()) {
			String value = record.get(key);
			if(i > 1) {
				sql.add(", ");
				values.add(", ");
			}
			sql.add(key);
			if(isNumericField(key)) {
				try {
					values.add(new IntParamSQL("?", value));
				} catch(NumberFormatException ne) {
					values.add(new FloatParamSQL("?", value));
				}
			}
			else
				values.add(new StringParamSQL("?", value));
			i++;
		}
		sql.add(") values (");
		sql.add(values);
		sql.add(")");

		// It runs on the given connection, and true means at least one row was reported inserted.
		int updateResults = DBHelper.executeUpdate(sql, connection);
		return (updateResults > 0);
	}

	/**
	 * Mark an update using the name value pairs in the given map and the
	 * provided where clause
	 *
	 * @param record Map of name value pairs to update
	 * @param where a where clause excluding the 'where' keyword itself
	 * @return true if at least one row updated
	 */
	@Deprecated
	protected boolean update(Map<String, String> record, String where)
		throws HubException
	{
		CompositeSQL sql = new CompositeSQL();
		sql.add("update ");
		sql.add(getFullTableName());
		sql.add(" set ");
		int i = 1;
		for(String key: record.keySet()) {
			String value = record.get(key);
			if(i > 1)
				sql.add(", ");
			sql.add(key);
			// This uses the same integer-then-float binding as insert. The " = ?" fragment carries
			// the placeholder for this column.
			if(isNumericField(key)) {
				try {
					sql.add(new IntParamSQL(" = ?", value));
				} catch(NumberFormatException ne) {
					sql.add(new FloatParamSQL(" = ?", value));
				}
			}
			else {
				sql.add(new StringParamSQL(" = ?", value));
			}
			i++;
		}
		// The where text is always appended. String.valueOf turns a null where into the literal
		// text null, so callers must pass a real condition.
		sql.add(" where ");
		sql.add(String.valueOf(where));
		int updateResults = DBHelper.executeUpdate(sql);
		return (updateResults > 0);
	}

	/**
	 * Mark an update using the name value pairs in the given map and the
	 * provided where clause
	 *
	 * @param record Map of name value pairs to update
	 * @return true if at least one row updated
	 */
	protected boolean update(Map<String, String> record, SQL where)
		throws HubException
	{
		CompositeSQL sql = new CompositeSQL();
		sql.add("update ");
		sql.add(getFullTableName());
		sql.add(" set ");
		int i = 1;
		for(String key: record.keySet()) {
			String value = record.get(key);
			if(i > 1)
				sql.add(", ");
			sql.add(key);
			if(isNumericField(key)) {
				try {
					sql.add(new IntParamSQL(" = ?", value));
				} catch(NumberFormatException ne) {
					sql.add(new FloatParamSQL(" = ?", value));
				}
			}
			else {
				sql.add(new StringParamSQL(" = ?", value));
			}
			i++;
		}
		// A null or empty where adds no clause, so the update then applies to every row of the
		// table.
		if(where != null && !where.isEmpty()) {
			sql.add(" where ");
			sql.add(where);
		}
		int updateResults = DBHelper.executeUpdate(sql);
		return (updateResults > 0);
	}

	/**
	 * Mark an update using the name value pairs in the given map and the
	 * provided where clause
	 *
	 * @param record Map of name value pairs to update
	 * @param where a where clause excluding the 'where' keyword itself
	 * @return true if at least one row updated
	 */
	@Deprecated
	protected boolean update(Connection connection, Map<String, String> record,
													 String where)
	{
		CompositeSQL sql = new CompositeSQL();
		sql.add("update ");
		sql.add(getFullTableName());
		sql.add(" set ");
		int i = 1;
		for(String key: record.keySet()) {
			String value = record.get(key);
			if(i > 1)
				sql.add(", ");
			sql.add(key);
			if(isNumericField(key)) {
				try {
					sql.add(new IntParamSQL(" = ?", value));
				} catch(NumberFormatException ne) {
					sql.add(new FloatParamSQL(" = ?", value));
				}
			}
			else {
				sql.add(new StringParamSQL(" = ?", value));
			}
			i++;
		}
		// The where text is always appended, and a null where becomes the literal text null.
		sql.add(" where ");
		sql.add(String.valueOf(where));
		int updateResults = DBHelper.executeUpdate(sql, connection);
		return (updateResults > 0);
	}

	/**
	 * Mark an update using the name value pairs in the given map and the
	 * provided where clause
	 *
	 * @param record Map of name value pairs to update
	 * @param where a where clause excluding the 'where' keyword itself
	 * @return true if at least one row updated
	 */
	protected boolean update(Connection connection, Map<String, String> record,
													 SQL where)
	{
		CompositeSQL sql = new CompositeSQL();
		sql.add("update ");
		sql.add(getFullTableName());
		sql.add(" set ");
		int i = 1;
		for(String key: record.keySet()) {
			String value = record.get(key);
			if(i > 1)
				sql.add(", ");
			sql.add(key);
			if(isNumericField(key)) {
				try {
					sql.add(new IntParamSQL(" = ?", value));
				} catch(NumberFormatException ne) {
					sql.add(new FloatParamSQL(" = ?", value));
				}
			}
			else {
				sql.add(new StringParamSQL(" = ?", value));
			}
			i++;
		}
		// A null or empty where adds no clause, so every row of the table is updated.
		if(where != null && !where.isEmpty()) {
			sql.add(" where ");
			sql.add(where);
		}
		int updateResults = DBHelper.executeUpdate(sql, connection);
		return (updateResults > 0);
	}

	/**
	 * Delete entries from the table based on a SQL where clause
	 * @param where The where clause excluding the 'where' keyword
	 */
	@Deprecated
	protected void delete(String where)
		throws HubException
	{
		// The where text is concatenated as given, and a null becomes the literal text null.
		String sql = "delete from " + getFullTableName() + " where " + where;
		DBHelper.executeUpdate(sql);
	}

	/**
	 * Delete entries from the table based on a SQL where clause
	 * @param where The where clause excluding the 'where' keyword
	 */
	protected void delete(SQL where)
			throws HubException
	{
		CompositeSQL sql = new CompositeSQL();
		sql.add("delete from ", getFullTableName());
		// With a null or empty where no clause is added, and every row in the table is deleted.
		if(where != null && !where.isEmpty()) {
			sql.add(" where ");
			sql.add(where);
		}
		DBHelper.executeUpdate(sql);
	}

	/**
	 * Convenience function for deleting all data for the given object
	 */
	public void deleteAllForObject(String objectid) throws HubException {
		CompositeSQL sql = new CompositeSQL();
		// The object id is bound as a string parameter rather than concatenated into the statement
		// text.
		sql.add("delete from ", getFullTableName(), " where objectid = ");
		sql.add(new StringParamSQL("?", objectid));
		DBHelper.executeUpdate(sql);
	}

	public int deleteAllForObject(String objectid, Connection connection)
	{
		CompositeSQL sql = new CompositeSQL();
		sql.add("delete from ", getFullTableName(), " where objectid = ");
		sql.add(new StringParamSQL("?", objectid));
		// This returns the affected-row count reported by executeUpdate for this connection.
		return DBHelper.executeUpdate(sql, connection);
	}

	/**
	 * Generate sql of the form select * from table;
	 */
	@Deprecated
	protected List<Map<String, String>> fetchAll(String where) {
		return fetchColumnsForAll(new String[] { "*" }, where);
	}

	/**
	 * Generate sql of the form select * from table;
	 */
	protected List<Map<String, String>> fetchAll(SQL where) {
		return fetchColumnsForAll(new String[] { "*" }, where);
	}

	/**
	 * Convenience function for fetching all records for the given object id.
	 */
	protected List<Map<String, String>> fetchAllForObjectID(String objectid) {
		// The object id is bound with StringParamSQL here, not through the numeric-field lookup.
		return fetchAll(new StringParamSQL("objectid = ?", objectid));
	}

	/**
	 * Fetches values for the given where condition -- this can be used to
	 * filter values to speed up the query.
	 * ie. if you pass { "username", "count(*)" } as columns and "where
	 * username like '%foo%'" as where then only num(foo*) rows
	 * will be selected back form the DB instead of num(*)
	 *
	 * @param columns an array of column names
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return List of rows where each row is represented as a map
	 */
	@Deprecated
	protected List<Map<String, String>> fetchColumnsForAll(
		String[] columns, String where)
	{
		// The page is requested with offset 0 and count -1 as passed here, and only its row list
		// is kept.
		return fetchColumnsForAll(columns, where, 0, -1).getRows();
	}

	/**
	 * Fetches values for the given where condition -- this can be used to
	 * filter values to speed up the query.
	 * ie. if you pass { "username", "count(*)" } as columns and "where
	 * username like '%foo%'" as where then only num(foo*) rows
	 * will be selected back form the DB instead of num(*)
	 *
	 * @param columns an array of column names
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return List of rows where each row is represented as a map
	 */
	protected List<Map<String, String>> fetchColumnsForAll(
			String[] columns, SQL where)
	{
		// The page is requested with offset 0 and count -1, and only its row list is returned.
		return fetchColumnsForAll(columns, where, 0, -1).getRows();
	}

	/**
	 * Fetches values for the given where condition -- this can be used to
	 * filter values to speed up the query.
	 * ie. if you pass { "username", "count(*)" } as columns and "where
	 * username like '%foo%'" as where then only num(foo*) rows
	 * will be selected back form the DB instead of num(*)
	 *
	 * @param columns an array of column names
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a page of rows where each row is represented as a map
	 */
	@Deprecated
	protected PagedResultSet fetchColumnsForAll(
		String[] columns, String where, int offset, int count)
	{
		StringBuffer columnBuf = new StringBuffer();
		// The columns are joined with ", ", so { "username", "count(*)" } gives "username,
		// count(*)". An empty array leaves nothing between select and from.
		for(int i = 0; i < columns.length; i++) {
			if(i > 0)
				columnBuf.append(", ");
			columnBuf.append(columns[i]);
		}
		String sql = "select " + columnBuf.toString() + " from " +
			getFullTableName();
		// A null or empty where string leaves the select unfiltered.
		if(where != null && where.length() > 0)
			sql += " where " + where;
		return DBHelper.executeQuery(sql, offset, count);
	}

	/**
	 * Fetches values for the given where condition -- this can be used to
	 * filter values to speed up the query.
	 * ie. if you pass { "username", "count(*)" } as columns and "where
	 * username like '%foo%'" as where then only num(foo*) rows
	 * will be selected back form the DB instead of num(*)
	 *
	 * @param columns an array of column names
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a page of rows where each row is represented as a map
	 */
	protected PagedResultSet fetchColumnsForAll(
			String[] columns, SQL where, int offset, int count)
	{
		StringBuffer columnBuf = new StringBuffer();
		for(int i = 0; i < columns.length; i++) {
			if(i > 0)
				columnBuf.append(", ");
			columnBuf.append(columns[i]);
		}
		CompositeSQL sql = new CompositeSQL();
		// The SQL where is attached as a parameterised fragment after " where ", and it is skipped
		// when null or empty.
		sql.add("select ", columnBuf.toString(), " from ", getFullTableName());
		if(where != null && !where.isEmpty()) {
			sql.add(" where ");
			sql.add(where);
		}
		return DBHelper.executeQuery(sql, offset, count);
	}

	/**
	 * Fetches values for the given where condition -- this can be used to
	 * filter values to speed up the query.
	 * ie. if you pass { "username", "count(*)" } as columns and "where
	 * username like '%foo%'" as where then only num(foo*) rows
	 * will be selected back form the DB instead of num(*)
	 *
	 * @param columns an array of column names
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return List of rows where each row is represented as a map
	 */
	@Deprecated
	protected List<Map<String, String>> fetchColumnsForAll(
		Connection connection, String[] columns, String where)
	{
		StringBuffer columnBuf = new StringBuffer();
		for(int i = 0; i < columns.length; i++) {
			if(i > 0)
				columnBuf.append(", ");
			columnBuf.append(columns[i]);
		}
		String sql = "select " + columnBuf.toString() + " from " +
			getFullTableName();
		if(where != null && where.length() > 0)
			sql += " where " + where;
		return DBHelper.executeQuery(sql, connection);
	}

	/**
	 * Fetches values for the given where condition -- this can be used to
	 * filter values to speed up the query.
	 * ie. if you pass { "username", "count(*)" } as columns and "where
	 * username like '%foo%'" as where then only num(foo*) rows
	 * will be selected back form the DB instead of num(*)
	 *
	 * @param columns an array of column names
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return List of rows where each row is represented as a map
	 */
	protected List<Map<String, String>> fetchColumnsForAll(
		Connection connection, String[] columns, SQL where)
	{
		StringBuffer columnBuf = new StringBuffer();
		for(int i = 0; i < columns.length; i++) {
			if(i > 0)
				columnBuf.append(", ");
			columnBuf.append(columns[i]);
		}
		CompositeSQL sql = new CompositeSQL();
		sql.add("select ", columnBuf.toString(), " from ", getFullTableName());
		if(where != null && !where.isEmpty()) {
			sql.add(" where ");
			sql.add(where);
		}
		return DBHelper.executeQuery(sql, connection);
	}

	/**
	 * Fetch a single row based on the provided column list and where clause
	 *
	 * @param columns an array of column names
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a map representing one row
	 */
	@Deprecated
	protected Map<String, String> fetchColumnsForRow(String[] columns,
																									 String where)
	{
		StringBuffer columnBuf = new StringBuffer();
		for(int i = 0; i < columns.length; i++) {
			if(i > 0)
				columnBuf.append(", ");
			columnBuf.append(columns[i]);
		}
		String sql = "select " + columnBuf.toString() + " from " +
			getFullTableName();
		if(where != null && where.length() > 0)
			sql += " where " + where;

		List<Map<String, String>> rows = DBHelper.executeQuery(sql);
		// This returns only the first row, or null when the query gives none. Without an order by
		// in the where text, which row comes first is up to the database.
		return (rows != null && rows.size() > 0) ? rows.get(0) : null;
	}

	/**
	 * Fetch a single row based on the provided column list and where clause
	 *
	 * @param columns an array of column names
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a map representing one row
	 */
	protected Map<String, String> fetchColumnsForRow(String[] columns,
																									 SQL where)
	{
		StringBuffer columnBuf = new StringBuffer();
		for(int i = 0; i < columns.length; i++) {
			if(i > 0)
				columnBuf.append(", ");
			columnBuf.append(columns[i]);
		}
		CompositeSQL sql = new CompositeSQL();
		sql.add("select ", columnBuf.toString(), " from ", getFullTableName());
		if(where != null && !where.isEmpty()) {
			sql.add(" where ");
			sql.add(where);
		}

		List<Map<String, String>> rows = DBHelper.executeQuery(sql);
		// It is the first row or null. With several matches, only one is returned.
		return (rows != null && rows.size() > 0) ? rows.get(0) : null;
	}

	/**
	 * Fetch a single row based on the provided column list and where clause
	 *
	 * @param columns an array of column names
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a map representing one row
	 */
	@Deprecated
	protected Map<String, String> fetchColumnsForRow(Connection connection,
																									 String[] columns,
																									 String where)
	{
		StringBuffer columnBuf = new StringBuffer();
		for(int i = 0; i < columns.length; i++) {
			if(i > 0)
				columnBuf.append(", ");
			columnBuf.append(columns[i]);
		}
		String sql = "select " + columnBuf.toString() + " from " +
			getFullTableName();
		if(where != null && where.length() > 0)
			sql += " where " + where;

		List<Map<String, String>> rows = DBHelper.executeQuery(sql, connection);
		return (rows != null && rows.size() > 0) ? rows.get(0) : null;
	}

	/**
	 * Fetch a single row based on the provided column list and where clause
	 *
	 * @param columns an array of column names
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a map representing one row
	 */
	protected Map<String, String> fetchColumnsForRow(Connection connection,
																									 String[] columns,
																									 SQL where)
	{
		StringBuffer columnBuf = new StringBuffer();
		for(int i = 0; i < columns.length; i++) {
			if(i > 0)
				columnBuf.append(", ");
			columnBuf.append(columns[i]);
		}
		CompositeSQL sql = new CompositeSQL();
		sql.add("select ", columnBuf.toString(), " from ", getFullTableName());
		if(where != null && !where.isEmpty()) {
			sql.add(" where ");
			sql.add(where);
		}

		List<Map<String, String>> rows = DBHelper.executeQuery(sql, connection);
		return (rows != null && rows.size() > 0) ? rows.get(0) : null;
	}

	/**
	 * Fetch a single row based on the provided where clause.  The name-
	 * values pairs will represent all table columns
	 *
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a map representing one row
	 */
	@Deprecated
	protected Map<String, String> fetchRow(String where) {
		return fetchColumnsForRow(new String[] { "*" }, where);
	}

	/**
	 * Fetch a single row based on the provided where clause.  The name-
	 * values pairs will represent all table columns
	 *
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a map representing one row
	 */
	protected Map<String, String> fetchRow(SQL where) {
		return fetchColumnsForRow(new String[] { "*" }, where);
	}

	/**
	 * Fetch a single row based on the provided where clause.  The name-
	 * values pairs will represent all table columns
	 *
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a map representing one row
	 */
	@Deprecated
	protected Map<String, String> fetchRow(Connection connection,
																				 String where)
	{
		return fetchColumnsForRow(connection, new String[] { "*" }, where);
	}

	/**
	 * Fetch a single row based on the provided where clause.  The name-
	 * values pairs will represent all table columns
	 *
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a map representing one row
	 */
	protected Map<String, String> fetchRow(Connection connection, SQL where)
	{
		return fetchColumnsForRow(connection, new String[] { "*" }, where);
	}

	/**
	 * Convenience select query for fetching the row with the given
	 * object id.
	 */
	protected Map<String, String> fetchRowByObjectID(String objectid) {
		// The object id is bound as a string parameter. It returns null when no row matches.
		return fetchRow(new StringParamSQL("objectid = ?", objectid));
	}

	/**
	 * Fetch a single row based on the provided where clause.  The name-
	 * values pairs will represent all table columns.  This method also
	 * fetches blob data from the database and provides blobs data as
	 * byte[] which can be immediately sent to an OutputStream without
	 * need to convert to Base64 or such.
	 *
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a map representing one row
	 */
	@Deprecated
	protected Map<String, Object> fetchRowWithBlob(String where) {
		// It takes the first row of the full blob query, or null when there are none.
		List<Map<String, Object>> rows = fetchAllWithBlob(where);
		return (rows != null && rows.size() > 0) ? rows.get(0) : null;
	}

	/**
	 * Fetch a single row based on the provided where clause.  The name-
	 * values pairs will represent all table columns.  This method also
	 * fetches blob data from the database and provides blobs data as
	 * byte[] which can be immediately sent to an OutputStream without
	 * need to convert to Base64 or such.
	 *
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a map representing one row
	 */
	protected Map<String, Object> fetchRowWithBlob(SQL where) {
		// It takes the first row of the full blob query, or null when there are none.
		List<Map<String, Object>> rows = fetchAllWithBlob(where);
		return (rows != null && rows.size() > 0) ? rows.get(0) : null;
	}

	/**
	 * get the id for rows matching the given where clause
	 */
	@Deprecated
	protected Map<String, String> fetchID(Connection conn, String where) {
		String sql = "select id from " + getFullTableName();
		if(where != null && where.length() > 0)
			sql += " where " + where;
		// There is no empty-result guard here. List.get(0) throws when no row matches, whereas
		// fetchRow returns null in that case.
		return DBHelper.executeQuery(sql, conn).get(0);
	}

	/**
	 * get the id for rows matching the given where clause
	 */
	protected Map<String, String> fetchID(Connection conn, SQL where) {
		CompositeSQL sql = new CompositeSQL();
		sql.add("select id from ", getFullTableName());
		if(where != null && !where.isEmpty()) {
			sql.add(" where ");
			sql.add(where);
		}
		// List.get(0) throws when no row matches. Only the first matching row's id is returned.
		return DBHelper.executeQuery(sql, conn).get(0);
	}

	/**
	 * Fetch all rows based on the provided where clause.  The name-
	 * values pairs will represent all table columns
	 *
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a list of rows, each represented as a map
	 */
	@Deprecated
	protected List<Map<String, Object>> fetchAllWithBlob(String where) {
		String sql = "select * from " + getFullTableName();
		if(where != null && where.length() > 0)
			sql += " where " + where;
		return DBHelper.executeQueryWithBlob(sql);
	}

	/**
	 * Fetch all rows based on the provided where clause.  The name-
	 * values pairs will represent all table columns
	 *
	 * @param where the SQL where clause excluding the top level 'where' keyword
	 * @return a list of rows, each represented as a map
	 */
	protected List<Map<String, Object>> fetchAllWithBlob(SQL where) {
		CompositeSQL sql = new CompositeSQL();
		sql.add("select * from ", getFullTableName());
		if(where != null && !where.isEmpty()) {
			sql.add(" where ");
			sql.add(where);
		}
		return DBHelper.executeQueryWithBlob(sql);
	}

	/**
	 * Insert using a prepared statement (for use with blobs).
	 * Try to insert the given map into the table, ie. given
	 * [name,foo] [value,bar] would translate to
	 *
	 * insert into foo (name) values('bar')
	 *
	 * @param record the name value pairs for the table fields
	 * @return true if the insert succeeded
	 */
	@Deprecated
	protected boolean preparedInsert(Map<String, Object> record)
		throws HubException
	{
		StringBuffer upperSql = new StringBuffer();
		StringBuffer lowerSql = new StringBuffer();
		List<Object> args = new ArrayList<Object>(record.size());
		int i = 1;
		for(String key: record.keySet()) {
			Object value = record.get(key);
			if(i > 1) {
				upperSql.append(", ");
				lowerSql.append(", ");
			}
			upperSql.append(key);
			// Every value, blob or not, becomes a plain "?", and its Object is passed to
			// executeUpdatePS at the same position.
			lowerSql.append("?");
			args.add(value);
			i++;
		}
		// Example: keys name,data give "insert into T(name, data) values (?, ?)", with T from
		// getFullTableName.
		String sql = "insert into " + getFullTableName() +
			"(" + upperSql.toString() + ") values (" + lowerSql.toString() + ")";
		int updateResults = DBHelper.executeUpdatePS(sql, args.toArray());
		return (updateResults > 0);
	}

	protected boolean insertWithBlob(Map<String, Object> record)
		throws HubException
	{
		CompositeSQL sql = new CompositeSQL();
		sql.add("insert into ", getFullTableName(), " (");
		CompositeSQL values = new CompositeSQL();
		int i = 1;
		for(String key: record.keySet()) {
			Object value = record.get(key);
			if(i > 1) {
				sql.add(", ");
				values.add(", ");
			}
			sql.add(key);
			// The byte[] test comes before the numeric-name test, so bytes are always bound as
			// bytes, even under a name listed as numeric. Any other value must be non-null,
			// because toString is called on it.
			if(value instanceof byte[]) {
				values.add(new BytesParamSQL("?", (byte[])value));
			}
			else if(isNumericField(key)) {
				try {
					values.add(new IntParamSQL("?", value.toString()));
				} catch(NumberFormatException ne) {
					values.add(new FloatParamSQL("?", value.toString()));
				}
			}
			else
				values.add(new StringParamSQL("?", value.toString()));
			i++;
		}
		sql.add(") values (");
		sql.add(values);
		sql.add(")");

		int updateResults = DBHelper.executeUpdate(sql);
		return (updateResults > 0);
	}
	
	protected boolean insertWithBlob(Connection conn, Map<String, Object> record)
		throws HubException
	{
		CompositeSQL sql = new CompositeSQL();
		sql.add("insert into ", getFullTableName(), " (");
		CompositeSQL values = new CompositeSQL();
		int i = 1;
		for(String key: record.keySet()) {
			Object value = record.get(key);
			if(i > 1) {
				sql.add(", ");
				values.add(", ");
			}
			sql.add(key);
			// The byte[] test is checked first, and non-byte values must be non-null because of
			// the toString calls.
			if(value instanceof byte[]) {
				values.add(new BytesParamSQL("?", (byte[])value));
			}
			else if(isNumericField(key)) {
				try {
					values.add(new IntParamSQL("?", value.toString()));
				} catch(NumberFormatException ne) {
					values.add(new FloatParamSQL("?", value.toString()));
				}
			}
			else
				values.add(new StringParamSQL("?", value.toString()));
			i++;
		}
		sql.add(") values (");
		sql.add(values);
		sql.add(")");

		int updateResults = DBHelper.executeUpdate(sql, conn);
		return (updateResults > 0);
	}
	
	/**
	 * Update a record or records using a prepared statement.  Done using
	 * a prepared statement because typically updates are done to blobs.
	 *
	 * @param record the name value pairs for the table fields
	 * @param where a where clause excluding the 'where' keyword itself
	 * @return true if at least one row updated
	 */
	@Deprecated
	protected boolean preparedUpdate(Map<String, Object> record, String where)
		throws HubException
	{
		StringBuffer sql = new StringBuffer("update ");
		List<Object> args = new ArrayList<Object>(record.size());
		sql.append(getFullTableName());
		sql.append(" set ");
		int i = 1;
		for(String key: record.keySet()) {
			Object value = record.get(key);
			if(i > 1)
				sql.append(", ");
			// Placeholders and args are added in the same pass, so args.toArray() lines up with
			// the "?" marks in order.
			sql.append(key).append(" = ?");
			args.add(value);
			i++;
		}
		// No arguments are bound for the where clause, so it must not contain "?" placeholders.
		// Its text is appended as given.
		sql.append(" where ").append(where);
		int updateResults = DBHelper.executeUpdatePS(sql.toString(),
			args.toArray());
		return (updateResults > 0);
	}

	/**
	 * Update a record or records using a prepared statement.  Done using
	 * a prepared statement because typically updates are done to blobs.
	 *
	 * @param record the name value pairs for the table fields
	 * @param where a where clause excluding the 'where' keyword itself
	 * @return true if at least one row updated
	 */
	protected boolean updateWithBlob(Map<String, Object> record, SQL where)
		throws HubException
	{
		CompositeSQL sql = new CompositeSQL();
		sql.add("update ", getFullTableName(), " set ");
		int i = 1;
		for(String key: record.keySet()) {
			Object value = record.get(key);
			if(i > 1)
				sql.add(", ");
			sql.add(key);
			// The byte[] test is checked first, and non-byte values must be non-null because of
			// the toString calls.
			if(value instanceof byte[]) {
				sql.add(new BytesParamSQL(" = ?", (byte[])value));
			}
			else if(isNumericField(key)) {
				try {
					sql.add(new IntParamSQL(" = ?", value.toString()));
				} catch(NumberFormatException ne) {
					sql.add(new FloatParamSQL(" = ?", value.toString()));
				}
			}
			else
				sql.add(new StringParamSQL(" = ?", value.toString()));
			i++;
		}
		// A null or empty where adds no clause, so every row is updated with these values.
		if(where != null && !where.isEmpty()) {
			sql.add(" where ");
			sql.add(where);
		}

		int updateResults = DBHelper.executeUpdate(sql);
		return (updateResults > 0);
	}
	
	/**
	 * Update a record or records using a prepared statement.  Done using
	 * a prepared statement because typically updates are done to blobs.
	 *
	 * @param record the name value pairs for the table fields
	 * @param where a where clause excluding the 'where' keyword itself
	 * @return true if at least one row updated
	 */
	@Deprecated
	protected boolean updateWithBlob(Connection conn, Map<String, Object> record, String where)
		throws HubException
	{
		StringBuffer sql = new StringBuffer("update ");
		List<Object> args = new ArrayList<Object>(record.size());
		sql.append(getFullTableName());
		sql.append(" set ");
		int i = 1;
		for(String key: record.keySet()) {
			Object value = record.get(key);
			if(i > 1)
				sql.append(", ");
			sql.append(key).append(" = ?");
			args.add(value);
			i++;
		}
		// The args cover only the set columns, so the where text must carry no "?" placeholders.
		sql.append(" where ").append(where);
		int updateResults = DBHelper.executeUpdatePS(conn, sql.toString(),
			args.toArray());
		return (updateResults > 0);
	}

	/**
	 * Update a record or records using a prepared statement.  Done using
	 * a prepared statement because typically updates are done to blobs.
	 *
	 * @param record the name value pairs for the table fields
	 * @param where a where clause excluding the 'where' keyword itself
	 * @return true if at least one row updated
	 */
	protected boolean updateWithBlob(Connection connection, Map<String, Object> record,
															SQL where)
		throws HubException
	{
		CompositeSQL sql = new CompositeSQL();
		sql.add("update ", getFullTableName(), " set ");
		int i = 1;
		for(String key: record.keySet()) {
			Object value = record.get(key);
			if(i > 1)
				sql.add(", ");
			sql.add(key);
			// The byte[] test is checked first, and non-byte values must be non-null because of
			// the toString calls.
			if(value instanceof byte[]) {
				sql.add(new BytesParamSQL(" = ?", (byte[])value));
			}
			else if(isNumericField(key)) {
				try {
					sql.add(new IntParamSQL(" = ?", value.toString()));
				} catch(NumberFormatException ne) {
					sql.add(new FloatParamSQL(" = ?", value.toString()));
				}
			}
			else
				sql.add(new StringParamSQL(" = ?", value.toString()));
			i++;
		}
		// A null or empty where adds no clause, so every row is updated with these values.
		if(where != null && !where.isEmpty()) {
			sql.add(" where ");
			sql.add(where);
		}

		int updateResults = DBHelper.executeUpdate(sql, connection);
		return (updateResults > 0);
	}

	/** @return the current time in seconds since the epoch */
	protected static String getTimestamp() {
		// This is whole seconds, with the remainder truncated. For example 1,700,000,000,999 ms
		// gives "1700000000".
		return String.valueOf(System.currentTimeMillis() / 1000L);
	}

	protected static String getUUID() {
		// This is a random 36-character string in hyphenated form, and each call yields a new one.
		return UUID.randomUUID().toString();
	}

	/**
	 * An object id must be non-empty and parse as a Java int. For example "42" and "-7" pass,
	 * while "", "4.2", "abc" and "3000000000" (above int range) throw IllegalArgumentException.
	 */
	protected static void checkObjectId(String objectId) {
		if(objectId == null || objectId.length() == 0)
			throw new IllegalArgumentException("Invalid object id: " +
				objectId);
		try {
			// The parsed value is discarded, and the call serves only as a format and range check.
			Integer.parseInt(objectId);
		}
		catch(NumberFormatException ex) {
			throw new IllegalArgumentException("Invalid object id: " +
				objectId);
		}
	}

}
