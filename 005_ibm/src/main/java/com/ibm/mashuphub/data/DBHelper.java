package com.ibm.mashuphub.data;

import com.ibm.mashuphub.data.pool.PooledConnection;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs the hub's SQL on the configured database (DataSrcFactory). Each thread keeps one
 * connection (getCurrentConnection) until closeCurrentConnection; the calls that take a
 * connection run on that one and leave it open. Rows come back as maps keyed by the lower
 * case column name. Errors are logged, kept in lastError and answered with an empty result.
 */
public class DBHelper {

	private static final Log log = LogFactory.getLog(DBHelper.class);

	/** The message of the last database error. */
	public static String lastError = null;

	private static final ThreadLocalConnection tlc = new ThreadLocalConnection();

	private static boolean initialized = false;

	public static boolean isInitialized() {
		return initialized;
	}

	/**
	 * Tries to reach the hub database.
	 * @return true when it cannot be reached (lastError says why), false once it is initialized
	 */
	public static boolean bootstrapFailed() {
		Connection conn = getCurrentConnection();
		initialized = conn != null;
		return !initialized;
	}

	/**
	 * Releases this thread's connection and drops the data source, so the next use reconnects.
	 * The hub stays initialized: each request still takes its connection from the current data source.
	 */
	public static void close() {
		closeCurrentConnection();
		DataSrcFactory.reset();
	}

	public static Connection getCurrentConnection() {
		Connection conn = tlc.get();
		try {
			// a connection kept over a close() comes from a pool that was shut down: take a new one
			if (conn == null || conn.isClosed()
					|| conn instanceof PooledConnection && !((PooledConnection) conn).getConnPool().isAvailable()) {
				conn = DataSrcFactory.getDataSource().getConnection();
				tlc.set(conn);
			}
		} catch (SQLException e) {
			handleSQLException(e);
			conn = null;
		}
		return conn;
	}

	public static void closeCurrentConnection() {
		closeConnection(tlc.get());
		tlc.remove();
	}

	public static void beginTransaction() {
		Connection conn = getCurrentConnection();
		if (conn == null)
			return;
		try {
			conn.setAutoCommit(false);
		} catch (SQLException e) {
			handleSQLException(e);
		}
	}

	public static void endTransaction() {
		Connection conn = getCurrentConnection();
		if (conn == null)
			return;
		try {
			conn.commit();
			conn.setAutoCommit(true);
		} catch (SQLException e) {
			handleSQLException(e);
		}
	}

	public static void rollbackTransaction() {
		Connection conn = getCurrentConnection();
		if (conn == null)
			return;
		try {
			conn.rollback();
			conn.setAutoCommit(true);
		} catch (SQLException e) {
			handleSQLException(e);
		}
	}

	public static void handleSQLException(SQLException e) {
		lastError = e.getLocalizedMessage();
		for (SQLException next = e; next != null; next = next.getNextException()) {
			log.error("SQL error " + next.getSQLState() + ": " + next.getLocalizedMessage(), next); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public static List<Map<String, String>> executeQuery(String sql) {
		return executeQuery(new PlainSQL(sql), getCurrentConnection());
	}

	public static List<Map<String, String>> executeQuery(String sql, Connection conn) {
		return executeQuery(new PlainSQL(sql), conn);
	}

	public static List<Map<String, String>> executeQuery(SQL sql) {
		return executeQuery(sql, getCurrentConnection());
	}

	@SuppressWarnings("unchecked")
	public static List<Map<String, String>> executeQuery(SQL sql, Connection conn) {
		return (List) query(sql, conn, false, 0, -1, null);
	}

	/** With withBlob, binary columns come back as byte[]. */
	public static List<Map<String, Object>> executeQuery(SQL sql, Connection conn, boolean withBlob) {
		return query(sql, conn, withBlob, 0, -1, null);
	}

	public static List<Map<String, Object>> executeQueryWithBlob(String sql) {
		return executeQueryWithBlob(new PlainSQL(sql));
	}

	public static List<Map<String, Object>> executeQueryWithBlob(SQL sql) {
		return query(sql, getCurrentConnection(), true, 0, -1, null);
	}

	public static PagedResultSet executeQuery(String sql, int offset, int count) {
		return executeQuery(new PlainSQL(sql), offset, count);
	}

	/**
	 * @param offset the first row returned, 0 based
	 * @param count the most rows returned, -1 for all
	 * @return the rows of the page and the number of rows the query has in all
	 */
	@SuppressWarnings("unchecked")
	public static PagedResultSet executeQuery(SQL sql, int offset, int count) {
		int[] total = new int[1];
		List rows = query(sql, getCurrentConnection(), false, offset, count, total);
		return new PagedResultSet(rows, total[0]);
	}

	private static List<Map<String, Object>> query(SQL sql, Connection conn, boolean withBlob,
			int offset, int count, int[] total) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		if (conn == null)
			return rows;
		PreparedStatement st = null;
		ResultSet rs = null;
		try {
			st = conn.prepareStatement(sql.text());
			sql.setParams(st, 1);
			rs = st.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			int n = 0;
			while (rs.next()) {
				if (n >= offset && (count < 0 || rows.size() < count)) {
					Map<String, Object> row = new LinkedHashMap<String, Object>();
					for (int i = 1; i <= md.getColumnCount(); i++) {
						String name = md.getColumnLabel(i).toLowerCase();
						if (withBlob && isBinary(md.getColumnType(i)))
							row.put(name, rs.getBytes(i));
						else
							row.put(name, rs.getString(i));
					}
					rows.add(row);
				} else if (total == null) {
					break;
				}
				n++;
			}
			if (total != null)
				total[0] = n;
		} catch (SQLException e) {
			log.error("Query failed: " + sql.text()); //$NON-NLS-1$
			handleSQLException(e);
		} finally {
			closeResultSet(rs);
			closeStatement(st);
		}
		return rows;
	}

	private static boolean isBinary(int type) {
		return type == Types.BLOB || type == Types.BINARY || type == Types.VARBINARY
				|| type == Types.LONGVARBINARY;
	}

	public static int executeUpdate(String sql) {
		return executeUpdate(new PlainSQL(sql), getCurrentConnection());
	}

	public static int executeUpdate(SQL sql) {
		return executeUpdate(sql, getCurrentConnection());
	}

	/** @return the number of rows changed, -1 on an error */
	public static int executeUpdate(SQL sql, Connection conn) {
		if (conn == null)
			return -1;
		PreparedStatement st = null;
		try {
			st = conn.prepareStatement(sql.text());
			sql.setParams(st, 1);
			return st.executeUpdate();
		} catch (SQLException e) {
			log.error("Update failed: " + sql.text()); //$NON-NLS-1$
			handleSQLException(e);
			return -1;
		} finally {
			closeStatement(st);
		}
	}

	public static int executeUpdatePS(SQL sql, Connection conn) {
		return executeUpdate(sql, conn);
	}

	public static int executeUpdatePS(String sql, Object[] args) {
		return executeUpdatePS(getCurrentConnection(), sql, args);
	}

	/** Binds args in order: byte[] as bytes, null as a null VARCHAR, others as objects. */
	public static int executeUpdatePS(Connection conn, String sql, Object[] args) {
		if (conn == null)
			return -1;
		PreparedStatement st = null;
		try {
			st = conn.prepareStatement(sql);
			for (int i = 0; i < args.length; i++) {
				if (args[i] instanceof byte[])
					st.setBytes(i + 1, (byte[]) args[i]);
				else if (args[i] == null)
					st.setNull(i + 1, Types.VARCHAR);
				else
					st.setObject(i + 1, args[i]);
			}
			return st.executeUpdate();
		} catch (SQLException e) {
			log.error("Update failed: " + sql); //$NON-NLS-1$
			handleSQLException(e);
			return -1;
		} finally {
			closeStatement(st);
		}
	}

	public static boolean execute(String sql) {
		return execute(new PlainSQL(sql));
	}

	/** @return false when the statement failed */
	public static boolean execute(SQL sql) {
		return executeUpdate(sql, getCurrentConnection()) != -1;
	}

	/** @return true when the hub schema holds the table */
	public static boolean checkIfTableExists(String table) {
		DataSrc ds = DataSrcFactory.getDataSource();
		return checkIfTableExists(getCurrentConnection(), ds.getDBType(), table,
				ds.isDB2 || ds.isDerby ? ds.getSchema() : null);
	}

	/** Looks the table up in the connection's metadata, in either case of its name. */
	public static boolean checkIfTableExists(Connection conn, String dbType, String table, String schema) {
		if (conn == null)
			return false;
		ResultSet rs = null;
		try {
			DatabaseMetaData md = conn.getMetaData();
			String[] names = { table, table.toUpperCase(), table.toLowerCase() };
			for (String name : names) {
				rs = md.getTables(null, schema == null || schema.trim().length() == 0 ? null : schema.toUpperCase(), name, null);
				if (rs.next())
					return true;
				closeResultSet(rs);
				rs = null;
			}
		} catch (SQLException e) {
			handleSQLException(e);
		} finally {
			closeResultSet(rs);
		}
		return false;
	}

	/** Limits the query to its first max rows in the hub database's dialect. */
	public static CompositeSQL appendLimitClause(CompositeSQL sql, int max) {
		DataSrc ds = DataSrcFactory.getDataSource();
		if (ds.isDB2 || ds.isDerby)
			sql.add(" FETCH FIRST " + max + " ROWS ONLY"); //$NON-NLS-1$ //$NON-NLS-2$
		else if (ds.isMysql)
			sql.add(" LIMIT " + max); //$NON-NLS-1$
		return sql;
	}

	/** @return text cut to at most max characters */
	public static String truncate(String text, int max) {
		return text != null && text.length() > max ? text.substring(0, max) : text;
	}

	public static void closeConnection(Connection conn) {
		try {
			if (conn != null)
				conn.close();
		} catch (SQLException e) {
			handleSQLException(e);
		}
	}

	public static void closeStatement(Statement st) {
		try {
			if (st != null)
				st.close();
		} catch (SQLException e) {
			handleSQLException(e);
		}
	}

	public static void closeResultSet(ResultSet rs) {
		try {
			if (rs != null)
				rs.close();
		} catch (SQLException e) {
			handleSQLException(e);
		}
	}

	/**
	 * Qualifies the tables a statement reads (after FROM and JOIN) with the hub schema where the
	 * hub database needs it (DB2, as HubTable.getFullTableName); each keeps its bare name as
	 * correlation name, so column references such as objects.objectid still resolve.
	 */
	public static String injectSchema(String sql) {
		DataSrc ds = DataSrcFactory.getDataSource();
		if (!ds.isDB2)
			return sql;
		return sql.replaceAll("(?i)\\b(from|join)\\s+(\\w+)\\b(?!\\.)", "$1 " + ds.getSchema() + ".$2 $2");
	}
}
