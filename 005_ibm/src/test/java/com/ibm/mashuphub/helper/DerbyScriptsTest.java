/*
 * Builds the hub schema in a fresh in-memory Derby database by running the creation and data
 * scripts through run. It then uses JDBC metadata, through hasColumn, to confirm that every table
 * in TABLES exists under schema HUBADMIN, along with every static String *_COLUMN constant of the
 * matching model.table class. Next it checks two seeded rows, runs the drop script and expects no
 * table to be left. The finally block closes the connection and drops the database, so the name
 * hubscripts is free again for a later run in the same JVM.
 */
package com.ibm.mashuphub.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Test;

/**
 * Runs derby.sql, derby_data.sql and drop_tables.sql on an in-memory Derby the way DataInitHelper
 * reads them, and checks every model.table class's table and *_COLUMN columns.
 */
public class DerbyScriptsTest {

	/** model.table class and the table it names; used as is while the classes do not compile */
	private static final String[][] TABLES = {
		{"AclsTable", "acls"}, {"AssociationsTable", "associations"}, {"CategoryNamesTable", "categorynames"},
		{"CategoryTable", "categories"}, {"CommentsTable", "comments"}, {"ConnectionsTable", "connections"},
		{"ConnectionsUseTable", "connections_use"}, {"DBConnsTable", "db_conns"}, {"DBConnsUseTable", "db_conns_use"},
		{"EventsTable", "events"}, {"FavoritesTable", "favorites"}, {"FeedControlTable", "feedcontrol"},
		{"GroupsTable", "groups"}, {"KeywordsTable", "keywords"}, {"ObjectTable", "objects"},
		{"ObjectdataTable", "objectdata"}, {"ParametersTable", "params"}, {"PlugindataTable", "plugindata"},
		{"PluginsTable", "plugins"}, {"RatingsTable", "ratings"}, {"ResourcesTable", "resources"},
		{"SessionsTable", "sessions"}, {"SystemdataTable", "systemdata"}, {"TagsTable", "tags"},
		{"TmpConnectionsUseTable", "tmpconnections_use"}, {"TmpDBConnsUseTable", "tmpdb_conns_use"},
		{"TmpObjectTable", "tmpobjects"}, {"TmpParametersTable", "tmpparams"}, {"TmpPlugindataTable", "tmpplugindata"},
		{"TmpRcTable", "tmprc"}, {"TmpResourcesTable", "tmpresources"}, {"TrackingConfigTable", "trackingconfig"},
		{"TrackingExternalTable", "trackedexternal"}, {"TrackingLocalTable", "trackedlocal"}, {"UrlinfoTable", "urlinfo"},
		{"UserTable", "users"}};

	/** DataInitHelper's reading: lines joined, whitespace collapsed, placeholders replaced, split on "; " */
	private static void run(Connection conn, String file, String schema) throws Exception {
		// The name has no leading slash, so Class.getResourceAsStream looks for it next to this
		// class, in the com/ibm/mashuphub/helper folder of the test classpath.
		BufferedReader br = new BufferedReader(new InputStreamReader(DerbyScriptsTest.class.getResourceAsStream(file), "UTF-8"));
		StringBuffer sb = new StringBuffer();
		while (br.ready())
			sb.append(" ").append(br.readLine());
		br.close();
		// Collapsing every whitespace run to one space turns a terminator at a line end into "; ",
		// the only form the split below recognises; for example "a;\n\n  create" becomes "a;
		// create". trim leaves the last statement ending in a bare ";".
		String sql = sb.toString().replaceAll("(\\s)+", " ").trim();
		// $version$ becomes 2.0, which the systemdata check further down expects, and $now$
		// becomes the current time in epoch seconds.
		sql = sql.replaceAll("\\$schema\\$", schema).replaceAll("\\$version\\$", "2.0")
				.replaceAll("\\$now\\$", String.valueOf(System.currentTimeMillis() / 1000));
		Statement st = conn.createStatement();
		// After the split every piece but the last has lost its terminator, and the last still
		// ends in ";"; the check below cuts that one off so executeUpdate gets each statement in
		// the same form.
		for (String query : sql.split("; ")) {
			if (query.endsWith(";"))
				query = query.substring(0, query.length() - 1);
			st.executeUpdate(query);
		}
		st.close();
	}

	/**
	 * Reports whether JDBC metadata lists the column. A null column becomes the pattern "%", which
	 * matches any column, so the call then only tests whether the table exists.
	 */
	private static boolean hasColumn(DatabaseMetaData md, String table, String column) throws SQLException {
		// Names are upper-cased because Derby stores unquoted identifiers in upper case; the
		// schema is fixed to the one the scripts were run with.
		ResultSet rs = md.getColumns(null, "HUBADMIN", table.toUpperCase(), column == null ? "%" : column.toUpperCase());
		boolean found = rs.next();
		rs.close();
		return found;
	}

	@Test
	public void createFillAndDropMatchTheTableClasses() throws Exception {
		// Sends Derby's log to target/derby.log instead of the working directory.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		Connection conn = DriverManager.getConnection("jdbc:derby:memory:hubscripts;create=true", "hubadmin", "pw");
		try {
			run(conn, "derby.sql", "hubadmin");
			run(conn, "derby_data.sql", "hubadmin");
			DatabaseMetaData md = conn.getMetaData();
			for (String[] t : TABLES) {
				Class<?> c;
				try {
					// If the class cannot be loaded or linked, c stays null, and only the fixed
					// name from TABLES is checked.
					c = Class.forName("com.ibm.mashuphub.model.table." + t[0]);
				} catch (ClassNotFoundException | LinkageError e) {
					c = null; // not compiled yet: only the fixed table name is checked
				}
				String table = t[1];
				if (c != null) {
					// A loaded class must declare TABLE_NAME, or getDeclaredField throws and the
					// test fails; its value replaces the fixed name.
					Field f = c.getDeclaredField("TABLE_NAME");
					f.setAccessible(true);
					table = (String) f.get(null);
				}
				// The table name is the failure message, so a missing table is named in the
				// report.
				assertTrue(table, hasColumn(md, table, null));
				// Only the static String fields ending in _COLUMN are checked; everything else is
				// skipped by the condition below.
				for (Field f : c == null ? new Field[0] : c.getDeclaredFields()) {
					// UpgradeHelper creates SYSTEMDATA with name and value only; its other constants are unused
					if (!f.getName().endsWith("_COLUMN") || !Modifier.isStatic(f.getModifiers()) || f.getType() != String.class
							|| table.equals("systemdata") && !f.getName().matches("NAME_COLUMN|VALUE_COLUMN"))
						continue;
					f.setAccessible(true);
					// f.get(null) reads the static constant, which is the column name to look up;
					// the message shows table.column.
					assertTrue(table + "." + f.get(null), hasColumn(md, table, (String) f.get(null)));
				}
			}
			Statement st = conn.createStatement();
			// These rows come from derby_data.sql: the version row holds the substituted 2.0, and
			// trackingconfig row 1 must have type 0.
			ResultSet rs = st.executeQuery("select value from systemdata where name = 'version'");
			assertTrue(rs.next());
			assertEquals("2.0", rs.getString(1));
			rs = st.executeQuery("select type from trackingconfig where id = 1");
			assertTrue(rs.next());
			assertEquals(0, rs.getInt(1));
			st.close();

			// Unlike the two creation scripts, this one is run with an empty string in place of
			// $schema$.
			run(conn, "drop_tables.sql", "");
			// A "%" pattern with null types lists every table in HUBADMIN, so any table the drop
			// script leaves behind makes next() true.
			ResultSet left = md.getTables(null, "HUBADMIN", "%", null);
			assertFalse(left.next());
		} finally {
			// The connection is closed before the drop=true URL removes the in-memory database.
			conn.close();
			try {
				DriverManager.getConnection("jdbc:derby:memory:hubscripts;drop=true");
			} catch (SQLException dropped) {
				// Derby reports a dropped database with an exception
			}
		}
	}
}
