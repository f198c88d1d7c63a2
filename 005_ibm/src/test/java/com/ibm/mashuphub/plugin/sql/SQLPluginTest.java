/*
 * Tests SQLEditor and SQLGenerator against an in-memory Derby database of test tables, with the
 * hub tables in the separate database from HubTestDb. setUp registers the derby_embedded driver
 * class and URL prefix, creates and fills the target tables, and adds a connection record. Each
 * test entry carries that connection's id. save runs saveSQL with sql and json parameters, and
 * generateFeed then runs the stored marker SQL with values from the request.
 */
package com.ibm.mashuphub.plugin.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONObject;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.DatabasesInfo;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.table.DBConnsTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.HubTestDb;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SQLEditor.saveSQL and SQLGenerator on an in-memory Derby table, with the hub tables in another
 * in-memory Derby database.
 */
public class SQLPluginTest {

	private static String connId;

	@BeforeClass
	public static void setUp() throws Exception {
		HubTestDb.init();
		// Registers the driver class and URL prefix under derby_embedded, the type named by the
		// connection record below.
		DatabasesInfo.setDatabaseProperty("derby_embedded", "classname", "org.apache.derby.jdbc.EmbeddedDriver");
		DatabasesInfo.setDatabaseProperty("derby_embedded", "prefix", "jdbc:derby");
		// Connecting as tester makes Derby's default schema TESTER, so the unqualified POLICIES is
		// TESTER.POLICIES.
		Connection c = DriverManager.getConnection("jdbc:derby:memory:sqltarget;create=true", "tester", "");
		Statement s = c.createStatement();
		s.execute("CREATE TABLE POLICIES (num INT, holder VARCHAR(20))");
		s.execute("INSERT INTO POLICIES VALUES (1, 'Anna'), (2, 'Carlos'), (3, 'Mei & Co'), (4, 'David')");
		// A table with the same name in another schema, so the column listing must keep to
		// TESTER.POLICIES, whose columns are NUM and HOLDER.
		s.execute("CREATE TABLE OTHER.POLICIES (secret VARCHAR(20))");
		c.close();
		connId = new DBConnsTable().addDBConnection("derby_embedded", "tester", "memory:sqltarget", "", "", "tester", "", null);
	}

	@AfterClass
	public static void tearDown() {
		DBHelper.close();
	}

	private static Entry entry(String id) {
		Entry e = new Entry();
		e.setObjectId(id);
		e.setTitle("Policies");
		e.setCreatorId("tester");
		e.getAttributes().put(SQLEditor.CONNID_ATTRIBUTE, connId);
		return e;
	}

	private static JSONAJAXResponseViewBean save(Entry e, String sql, String json) {
		RequestData rdata = new RequestData("tester");
		rdata.setBaseUrl("https://localhost/mashuphub/client");
		rdata.getParameters().put("sql", sql);
		rdata.getParameters().put("json", json);
		SQLEditor editor = new SQLEditor();
		editor.setId("15");
		return (JSONAJAXResponseViewBean) editor.saveSQL(rdata, e);
	}

	@Test
	public void savedQueryWithMarkersGivesOneEntryPerRow() throws Exception {
		Entry e = entry("101");
		// Each :name becomes ?, including the quoted ':who', so the stored SQL has two markers.
		JSONAJAXResponseViewBean answer = save(e, "SELECT * FROM POLICIES WHERE num > :low AND holder <> ':who' ORDER BY num",
				"{\"limit\":\"\"}");
		assertEquals("-3", answer.getCode());
		assertEquals("SELECT * FROM POLICIES WHERE num > ? AND holder <> ? ORDER BY num", e.getAttribute(SQLEditor.MARKERSQL_ATTRIBUTE));
		// Marker names and their types are joined with an apostrophe, in the order the markers
		// appear.
		assertEquals("low'who", e.getAttribute(SQLEditor.PARMORD_ATTRIBUTE));
		assertEquals("int'string", e.getAttribute(SQLEditor.TYPEORD_ATTRIBUTE));
		assertEquals("int", e.getParameters().get("low").getType());
		assertEquals("string", e.getParameters().get("who").getType());

		RequestData rdata = new RequestData("tester");
		rdata.getParameters().put("low", "1");
		rdata.getParameters().put("who", "David");
		// With low=1 and who set to the num-4 holder, num must be above 1 and the holder must
		// differ, which leaves rows 2 and 3.
		String feed = new String(new SQLGenerator().generateFeed(rdata, e).getFeed(), "UTF-8");
		// A limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
		// number of "<entry>" tags.
		assertEquals(2, feed.split("<entry>", -1).length - 1);
		assertTrue(feed, feed.contains("<num>2</num><holder>Carlos</holder>"));
		// The ampersand in the row's text is escaped as &amp; in the feed.
		assertTrue(feed, feed.contains("<num>3</num><holder>Mei &amp; Co</holder>"));
		assertTrue(feed, feed.trim().endsWith("</feed>"));
	}

	@Test
	public void rowWithNullBinaryColumnStaysInTheFeed() throws Exception {
		Connection c = DriverManager.getConnection("jdbc:derby:memory:sqltarget", "tester", "");
		Statement s = c.createStatement();
		// FOR BIT DATA makes the column binary; row 1 holds NULL in it.
		s.execute("CREATE TABLE PICS (num INT, pic VARCHAR(8) FOR BIT DATA)");
		s.execute("INSERT INTO PICS VALUES (1, NULL), (2, X'CAFE')");
		c.close();
		Entry e = entry("103");
		assertEquals("-3", save(e, "SELECT * FROM PICS ORDER BY num", "{\"limit\":\"\"}").getCode());
		String feed = new String(new SQLGenerator().generateFeed(new RequestData("tester"), e).getFeed(), "UTF-8");
		// Both rows must appear, so the NULL binary value does not drop its row.
		assertEquals(feed, 2, feed.split("<entry>", -1).length - 1);
	}

	@Test
	public void badLimitOrBadQueryIsRefusedAndNothingIsStored() {
		Entry e = entry("102");
		// A negative limit and a query on a table that does not exist are both refused with 15,
		// and no marker SQL is stored on the entry.
		assertEquals("15", save(e, "SELECT * FROM POLICIES", "{\"limit\":\"-1\"}").getCode());
		assertEquals("15", save(e, "SELECT * FROM NO_SUCH_TABLE WHERE num = :n", "{\"limit\":\"\"}").getCode());
		assertNull(e.getAttribute(SQLEditor.MARKERSQL_ATTRIBUTE));
	}

	@Test
	public void savedSourceGivesColumnsAndTestRowsButTheHubDatabaseIsRefused() throws Exception {
		PluginHelper.loadPluginsStandalone("005_ibm/src/main/webapp/");
		String pluginId = PluginHelper.getPluginId("com.ibm.mashuphub.plugin.sql");
		SQLEditor editor = (SQLEditor) PluginHelper.getEditorPluginByID(pluginId);
		Entry e = entry(new ObjectTable().addObject("Policies", "", "1.0", "tester", null, null, null, false, "feeds", pluginId));
		// Without its connection attribute, the entry must get one from saveSource.
		e.getAttributes().remove(SQLEditor.CONNID_ATTRIBUTE);
		RequestData rdata = new RequestData("tester");
		// A datasource of -1 with a type and a database name describes the connection in the form;
		// saveSource answers -2 for it.
		rdata.getParameters().put("datasource", "-1");
		rdata.getParameters().put("dbtype", "derby_embedded");
		rdata.getParameters().put("dbname", "memory:sqltarget");
		assertEquals("-2", ((JSONAJAXResponseViewBean) editor.saveSource(rdata, e)).getCode());
		assertEquals(connId, e.getAttribute(SQLEditor.CONNID_ATTRIBUTE)); // same database, same connection
		rdata.getParameters().put("table", "TESTER.POLICIES");
		// Columns come back qualified as schema.table.column.
		assertEquals("[\"TESTER.POLICIES.NUM\",\"TESTER.POLICIES.HOLDER\"]", ((JSONObject) editor.getColumns(rdata, e)).get("columns").toString());
		rdata.getParameters().put("sql", "SELECT holder FROM POLICIES WHERE num > 2");
		JSONObject rows = (JSONObject) editor.testQuery(rdata, e);
		assertEquals(2, ((Number) rows.get("total")).intValue());
		// Two holders have num above 2, and each result row is a string of quoted column/value
		// text with & escaped.
		assertEquals("{'HOLDER':'Mei &amp; Co'}", ((List<?>) rows.get("result")).get(0));

		// Naming the hub's own database as the source is refused with 15.
		rdata.getParameters().put("dbname", "memory:hubtest;create=true");
		assertEquals("15", ((JSONAJAXResponseViewBean) editor.saveSource(rdata, e)).getCode());
	}
}
