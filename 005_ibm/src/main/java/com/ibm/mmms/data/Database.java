package com.ibm.mmms.data;

import com.ibm.mmms.models.objects.Vendor;
import com.ibm.mmms.models.sql.IResultSet;
import com.ibm.mmms.models.sql.Param;
import com.ibm.mmms.models.sql.SQL;
import com.ibm.mmms.models.sql.Varchar;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The engine's tables on the embedded Derby database named by mmms.db.name under the path
 * Config was initialised with (the hub's own database). One connection is shared and opened
 * on first use.
 */
public class Database {

	private static final Log log = LogFactory.getLog(Database.class);

	private static final String[] TABLES = {"mmms_vendor", "mmms_offering", "mmms_offering_element", "mmms_offering_data"};
	private static final String[] CREATE = {
		"CREATE TABLE mmms_vendor (name VARCHAR(255) NOT NULL PRIMARY KEY, password VARCHAR(64), email VARCHAR(255), vkey VARCHAR(64) NOT NULL)",
		"CREATE TABLE mmms_offering (sid VARCHAR(64) NOT NULL PRIMARY KEY, vendor VARCHAR(255) NOT NULL, name VARCHAR(255), description VARCHAR(255))",
		// cid is the element's id, kept as text with each value (-1 for values not tied to an element)
		"CREATE TABLE mmms_offering_element (cid INT NOT NULL GENERATED ALWAYS AS IDENTITY PRIMARY KEY, sid VARCHAR(64) NOT NULL, name VARCHAR(255) NOT NULL, etype VARCHAR(32), required SMALLINT, enumeration VARCHAR(1000))",
		"CREATE TABLE mmms_offering_data (sid VARCHAR(64) NOT NULL, recordId INT NOT NULL, cid VARCHAR(64), datakey VARCHAR(255) NOT NULL, datavalue VARCHAR(4000))"
	};

	private static Connection conn;
	private static boolean installedSuccessfully = false;

	private Database() {
	}

	/**
	 * Installs: keeps keygen as the install key (a new one when null), creates the missing tables
	 * and (re)registers the vendor, whose key is derived from the install key and its name.
	 */
	public static void init(String vendor, String password, String keygen) {
		installedSuccessfully = false;
		try {
			if (keygen == null) {
				keygen = UUID.randomUUID().toString().replace("-", "");
			}
			Config.writeKey(keygen);
			Config.key = keygen;
			createTables();
			update(new SQL("DELETE FROM mmms_vendor WHERE name = ?", new Param[]{new Varchar(vendor)}));
			Vendor v = new Vendor();
			v.setName(vendor);
			installedSuccessfully = v.register(password, null);
		} catch (Exception e) {
			log.error("Failed to install the metering tables", e);
		}
	}

	/**
	 * Creates the tables that do not exist yet; false when one could not be created.
	 */
	public static boolean createTables() {
		for (int i = 0; i < CREATE.length; i++) {
			try {
				Statement st = getConnection().createStatement();
				try {
					st.executeUpdate(CREATE[i]);
				} finally {
					st.close();
				}
			} catch (SQLException e) {
				// X0Y32: the table exists already
				if (!"X0Y32".equals(e.getSQLState())) {
					log.error("Failed to create " + TABLES[i], e);
					return false;
				}
			}
		}
		return true;
	}

	public static boolean isInstalledSuccessfully() {
		return installedSuccessfully;
	}

	/**
	 * True when every table exists and at least one vendor is registered.
	 */
	public static boolean validateInstall() {
		try {
			int vendors = 0;
			for (int i = 0; i < TABLES.length; i++) {
				IResultSet rs = query(new SQL("SELECT COUNT(*) AS n FROM " + TABLES[i], null));
				rs.next();
				if (i == 0) {
					vendors = Integer.parseInt(rs.getString("n"));
				}
			}
			return vendors > 0;
		} catch (Exception e) {
			log.warn("Metering tables not installed: " + e.getMessage());
			return false;
		}
	}

	/**
	 * Runs a query and returns all its rows.
	 */
	public static synchronized IResultSet query(SQL sql) throws SQLException {
		PreparedStatement ps = prepare(sql);
		final List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		try {
			ResultSet rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				Map<String, String> row = new HashMap<String, String>();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					row.put(md.getColumnLabel(i).toUpperCase(), rs.getString(i));
				}
				rows.add(row);
			}
		} finally {
			ps.close();
		}
		return new IResultSet() {
			private int current = -1;

			public boolean next() {
				return ++current < rows.size();
			}

			public String getString(String column) {
				return rows.get(current).get(column.toUpperCase());
			}
		};
	}

	/**
	 * Runs an insert, update or delete and returns the number of rows it changed.
	 */
	public static synchronized int update(SQL sql) throws SQLException {
		PreparedStatement ps = prepare(sql);
		try {
			return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}

	public static synchronized void closeConnection() {
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (SQLException e) {
			log.warn("Error closing the metering connection", e);
		}
		conn = null;
	}

	/**
	 * Closes the connection and forgets the last install result; the next use connects anew
	 * with the current Config.
	 */
	public static synchronized void resetConnection() {
		closeConnection();
		installedSuccessfully = false;
	}

	private static PreparedStatement prepare(SQL sql) throws SQLException {
		PreparedStatement ps = getConnection().prepareStatement(sql.getSQL());
		Param[] params = sql.getParams();
		for (int i = 0; i < params.length; i++) {
			params[i].bind(ps, i + 1);
		}
		return ps;
	}

	private static synchronized Connection getConnection() throws SQLException {
		if (conn == null || conn.isClosed()) {
			try {
				Class.forName("org.apache.derby.jdbc.EmbeddedDriver");
			} catch (ClassNotFoundException e) {
				throw new SQLException("Derby driver not found", e);
			}
			// user mmms: the engine's tables get a schema of their own, apart from the hub's tables that a migration copies
			conn = DriverManager.getConnection("jdbc:derby:" + Config._path + File.separator + Config.dbname + ";create=true;user=mmms");
		}
		return conn;
	}
}
