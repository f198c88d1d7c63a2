/*
 * Each test builds two in-memory Derby hub databases, fills the first through the hub's table
 * classes or DBHelper, and runs MigrationHelper from the first to the second. createHubDb changes
 * only the database name and closes DBHelper, so every later DBHelper or table-class call goes to
 * the database named last. That is why the reads after migrateDatabase see the target database.
 */
package com.ibm.mashuphub.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.DataSrc;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.plugin.HubTestDb;

import org.junit.AfterClass;
import org.junit.Test;

/** UIController's adminmigratedb steps: a new Derby database of derby.sql, then MigrationHelper from the hub's. */
public class MigrationHelperTest {

	@AfterClass
	public static void tearDown() {
		// Releases DBHelper's connections to whichever database was used last.
		DBHelper.close();
	}

	private static void createHubDb(String name) throws Exception {
		// create=true makes Derby create the in-memory database on first connect; closing DBHelper
		// next forces the following call to reconnect under the new name.
		ConfigFileHelper.setHubDbName("memory:" + name + ";create=true");
		DBHelper.close();
		HubTestDb.createTables();
	}

	private static String addFeed(String title) throws Exception {
		// Adds a feeds object for plugin "4" and stores a url attribute built from the title, so
		// each feed's value can be told apart after migration.
		String id = new ObjectTable().addObject(title, "", "1.0", "alice", null, null, null, false, "feeds", "4");
		new PlugindataTable().setAttribute(id, "4", "alice", "url", "http://localhost/" + title);
		return id;
	}

	@Test
	public void aHubWithAGapInPlugindataIdsMigrates() throws Exception {
		// init sets the remaining hub settings (Derby type, user app, schema APP) that createHubDb
		// keeps.
		HubTestDb.init();
		createHubDb("migratefrom");
		PluginHelper.loadPluginsStandalone("005_ibm/src/main/webapp/");
		String deleted = addFeed("Deleted");
		String kept = addFeed("Kept");
		// Deleting the first feed removes its rows, leaving a gap below the plugindata ids of the
		// kept feed.
		new ObjectTable().deleteObject(deleted);
		createHubDb("migrateto");
		// Both sources name the databases without create=true, since createHubDb has already
		// created them; user app and schema APP match the settings from HubTestDb.init.
		new MigrationHelper(new DataSrc("old", "DERBY_EMBEDDED", "", "memory:migratefrom", "app", "", "APP"),
				new DataSrc("new", "DERBY_EMBEDDED", "", "memory:migrateto", "app", "", "APP")).migrateDatabase();
		assertEquals("http://localhost/Kept", new PlugindataTable().getAttribute(kept, "4", "url"));
		// The deleted feed must stay absent in the target rather than reappear.
		assertNull(new PlugindataTable().getAttribute(deleted, "4", "url"));
	}

	@Test
	public void aHubWithoutEntriesMigratesItsEventsAsTheyAre() throws Exception {
		HubTestDb.init();
		createHubDb("emptyfrom");
		// The event row names no object, so its objectid column is left empty.
		DBHelper.execute("insert into events (action, creatorid) values ('login', 'alice')");
		createHubDb("emptyto");
		new MigrationHelper(new DataSrc("old", "DERBY_EMBEDDED", "", "memory:emptyfrom", "app", "", "APP"),
				new DataSrc("new", "DERBY_EMBEDDED", "", "memory:emptyto", "app", "", "APP")).migrateDatabase();
		// After migration the login event still has no object: its objectid stays null instead of
		// being filled in.
		assertNull(DBHelper.executeQuery("select objectid from events where action = 'login'").get(0).get("objectid"));
	}
}
