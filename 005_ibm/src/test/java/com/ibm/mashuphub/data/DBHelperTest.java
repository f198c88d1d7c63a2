/*
 * Every test shares one embedded in-memory Derby database that connect sets up through
 * ConfigFileHelper before DBHelper is first used, with a pool of at most two connections and a
 * table items holding rows 1 to 5. Rows a test adds are rolled back or deleted again so the other
 * tests still see those five rows. Some tests close DBHelper mid-run and rely on it reconnecting
 * on the next call with the configured settings.
 */
package com.ibm.mashuphub.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.ibm.mashuphub.controller.filter.ManageDBConnectionFilter;
import com.ibm.mashuphub.helper.ConfigFileHelper;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** DBHelper against an embedded in-memory Derby database configured as the hub database. */
public class DBHelperTest {

	@BeforeClass
	public static void connect() {
		// Derby's own log goes under target instead of the working folder.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		ConfigFileHelper.setHubDbType("DERBY_EMBEDDED");
		// The memory: name with create=true makes Derby build the database on first connect and
		// keep it only in this JVM.
		ConfigFileHelper.setHubDbName("memory:dbhelpertest;create=true");
		ConfigFileHelper.setHubDbHost("");
		ConfigFileHelper.setHubDbSchema("APP");
		ConfigFileHelper.setCpMaximumConns(2);
		assertFalse(DBHelper.bootstrapFailed());
		assertTrue(DBHelper.isInitialized());
		assertTrue(DBHelper.execute("create table items (id int, title varchar(20))"));
		for (int i = 1; i <= 5; i++)
			DBHelper.executeUpdate(new IntParamSQL("insert into items values (?, 'item" + i + "')", i));
	}

	@AfterClass
	public static void close() {
		DBHelper.close();
	}

	@Test
	public void requestAfterCloseGivesBackTheConnectionItTook() throws Exception {
		// this thread keeps a connection while another one (a migration's request) closes DBHelper
		Connection kept = DBHelper.getCurrentConnection();
		Thread migration = new Thread(DBHelper::close);
		migration.start();
		migration.join();
		Connection[] taken = new Connection[1];
		// The filter gets null request and response; the chain records the connection the request
		// used, which must differ from the kept one and be closed once doFilter returns.
		new ManageDBConnectionFilter().doFilter(null, null, (req, res) -> taken[0] = DBHelper.getCurrentConnection());
		assertNotSame(kept, taken[0]);
		assertTrue(taken[0].isClosed());
	}

	@Test
	public void queriesBindParametersAndKeyRowsByLowerCaseColumn() {
		CompositeSQL sql = new CompositeSQL();
		sql.add("select * from items where ");
		sql.add(new StringParamSQL("title = ?", "item3"));
		List<Map<String, String>> rows = DBHelper.executeQuery(sql);
		assertEquals(1, rows.size());
		assertEquals("3", rows.get(0).get("id"));
		assertTrue(DBHelper.checkIfTableExists("items"));
		assertFalse(DBHelper.checkIfTableExists("nosuchtable"));
		// a blank schema, as the migration passes for embedded Derby, means no schema
		assertTrue(DBHelper.checkIfTableExists(DBHelper.getCurrentConnection(), "DERBY_EMBEDDED", "items", ""));
	}

	@Test
	public void pagesCountEveryRow() {
		// Offset 1 and page size 2 over ids 1 to 5 give ids 2 and 3, while the total still counts
		// all 5 rows.
		PagedResultSet page = DBHelper.executeQuery("select id from items order by id", 1, 2);
		assertEquals(5, page.getTotal());
		assertEquals(2, page.getRows().size());
		assertEquals("2", page.getRows().get(0).get("id"));
		// A page size of -1 returns every row.
		assertEquals(5, DBHelper.executeQuery("select id from items", 0, -1).getRows().size());
	}

	@Test
	public void rollbackDropsAndEndKeepsTheTransaction() {
		DBHelper.beginTransaction();
		assertEquals(1, DBHelper.executeUpdate("insert into items values (10, 'gone')"));
		DBHelper.rollbackTransaction();
		// The rollback undid the insert, so id 10 is not found.
		assertTrue(DBHelper.executeQuery("select * from items where id = 10").isEmpty());

		DBHelper.beginTransaction();
		DBHelper.executeUpdatePS("insert into items values (?, ?)", new Object[] { 11, "kept" });
		// endTransaction commits, so the row written with bound parameters is read back and then
		// deleted to keep the five rows.
		DBHelper.endTransaction();
		assertEquals("kept", DBHelper.executeQuery("select title from items where id = 11").get(0).get("title"));
		DBHelper.executeUpdate("delete from items where id = 11");
	}

	@Test
	public void failedStatementReportsItsError() {
		// lastError is cleared first so the assertion sees only the error of this failing insert.
		DBHelper.lastError = null;
		assertEquals(-1, DBHelper.executeUpdate("insert into nosuchtable values (1)"));
		assertNotNull(DBHelper.lastError);
		assertTrue(DBHelper.executeQuery("select * from nosuchtable").isEmpty());
	}

	@Test
	public void unreachableDatabaseAnswersWithAnEmptyResult() {
		// Without create=true this memory database does not exist; closing DBHelper makes the next
		// call try to connect to it.
		ConfigFileHelper.setHubDbName("memory:nosuchdb");
		DBHelper.close();
		try {
			assertTrue(DBHelper.executeQuery("select * from items").isEmpty());
			assertEquals(-1, DBHelper.executeUpdate("delete from items"));
		} finally {
			// The working name is restored and DBHelper closed again so later tests reconnect to
			// the real database.
			ConfigFileHelper.setHubDbName("memory:dbhelpertest;create=true");
			DBHelper.close();
		}
	}
}
