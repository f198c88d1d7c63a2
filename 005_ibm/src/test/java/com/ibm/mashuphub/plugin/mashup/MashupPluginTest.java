/*
 * Runs the mashup plug-in end to end on an in-memory Derby hub database that is set up once for
 * the class. setUp creates the hub tables, registers the plug-ins, takes the mashup editor and
 * generator by plug-in id, and starts a local feed that echoes its raw query as the title. store
 * adds an object row, saves a flow model through the editor and records the editor's answer on the
 * entry. generate re-reads the entry and runs the generator with a one-slot array that receives
 * any failure. All tests share the database, so objects created by one remain for the rest.
 */
package com.ibm.mashuphub.plugin.mashup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.DataInitHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.mashup.utils.MashupMessages;
import com.ibm.mashuphub.security.UserManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mashup plug-in on an in-memory hub database: models stored through MashupEditor (their
 * transform.xsl and MFlow compile) and run by MashupGenerator.
 */
public class MashupPluginTest {

	/**
	 * Base URL set on every request built by request().
	 */
	private static final String BASE = "http://localhost:9/mashuphub/client";
	/**
	 * The opening tag of every model; each test appends its steps and the closing flow tag.
	 */
	private static final String FLOW = "<flow:flow xmlns:flow=\"http://ibm.com/mashuphub\">";
	private static HttpServer server;
	private static MashupEditor editor;
	private static MashupGenerator generator;
	private static String pluginId;

	@BeforeClass
	public static void setUp() throws Exception {
		// Sends Derby's error log under target instead of the working directory.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		// Closes any connections left from earlier test classes before the hub settings are
		// switched to this in-memory database.
		DBHelper.close();
		ConfigFileHelper.setHubDbType("DERBY_EMBEDDED");
		// The memory: prefix with create=true makes a fresh Derby database that exists only while
		// the JVM runs.
		ConfigFileHelper.setHubDbName("memory:mashupplugin;create=true");
		ConfigFileHelper.setHubDbSchema("APP");
		ConfigFileHelper.setCpMaximumConns(2);
		RequestData install = new RequestData();
		install.getAllParameters().put("db_driver", "DERBY_EMBEDDED");
		install.getAllParameters().put("db_schema", "APP");
		// The install request names the driver and schema the hub tables are created for, matching
		// the settings above.
		DataInitHelper.createTables(install, new HashMap<String, String>());
		// registered from its package.xml, as the hub does
		PluginHelper.loadPluginsStandalone("005_ibm/src/main/webapp/");
		pluginId = PluginHelper.getPluginId("com.ibm.mashuphub.plugin.mashup");
		editor = (MashupEditor) PluginHelper.getEditorPluginByID(pluginId);
		generator = (MashupGenerator) PluginHelper.getGeneratorPluginByID(pluginId);
		// a feed that tells the query it was asked with
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/feed", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				// getRawQuery keeps the percent-encoding, so the title shows the query exactly as
				// sent. The & is escaped to keep the XML well formed: q=y%20z&n=a+b comes back as
				// q=y%20z&amp;n=a+b.
				byte[] body = ("<feed><title>" + ex.getRequestURI().getRawQuery().replace("&", "&amp;") + "</title></feed>").getBytes("UTF-8");
				ex.sendResponseHeaders(200, body.length);
				ex.getResponseBody().write(body);
				ex.close();
			}
		});
		server.start();
	}

	@AfterClass
	public static void tearDown() {
		server.stop(0);
	}

	private static RequestData request(String... nameValues) {
		RequestData rdata = new RequestData("tester");
		rdata.setBaseUrl(BASE);
		// Arguments come in name/value pairs; an odd count throws ArrayIndexOutOfBoundsException
		// at i + 1.
		for (int i = 0; i < nameValues.length; i += 2)
			rdata.getAllParameters().put(nameValues[i], nameValues[i + 1]);
		return rdata;
	}

	private static Entry store(String model) throws Exception {
		String id = new ObjectTable().addObject("m", "", "1.0", "tester", null, null, null, false, "mashup", pluginId);
		Entry entry = PluginHelper.getEntryByID(id);
		String answer = new String(editor.store(request("method", "store", "xml", model), entry).getData(), "UTF-8");
		// isSaved reflects whether the answer holds the SAVED status. The whole answer is kept as
		// the description so assertions can print it and search the compiled output.
		entry.setSaved(answer.contains("<STATUS>SAVED</STATUS>"));
		entry.setDescription(answer);
		return entry;
	}

	private static String generate(Entry entry, Throwable[] failed, String... params) throws Exception {
		// The entry is read again by id so the generator sees what the editor stored, not the
		// object store() returned; failed[0] stays null when nothing fails.
		return new String(generator.generateFeed(request(params), PluginHelper.getEntryByID(entry.getObjectId()), failed).getFeed(), "UTF-8");
	}

	@Test
	public void storedMashupRunsWithTheRequestParameters() throws Exception {
		// The model declares a variable q with default x. Source a fetches the local feed with $q
		// substituted and a named param n of "a b", and source b is an inline string feed. The two
		// are merged, sorted descending and output.
		Entry entry = store(FLOW + "<flow:var name=\"q\" prompt=\"Query\">x</flow:var>"
				+ "<flow:source id=\"a\"><flow:param position=\"0\">http://127.0.0.1:" + server.getAddress().getPort()
				+ "/feed?q=$q</flow:param><flow:param position=\"1\" name=\"n\">a b</flow:param></flow:source>"
				+ "<flow:source id=\"b\" type=\"string\"><flow:param position=\"0\">&lt;feed&gt;&lt;title&gt;inline&lt;/title&gt;&lt;/feed&gt;</flow:param></flow:source>"
				+ "<flow:merge id=\"m\"><flow:input ref=\"a\"/><flow:input ref=\"b\"/></flow:merge>"
				+ "<flow:sort id=\"s\" input=\"m\" dir=\"DESC\"/><flow:output input=\"s\"/></flow:flow>");
		assertTrue(entry.getDescription(), entry.isSaved());
		// The compiled form in the answer must sort on the merge result in descending order and
		// output from the sort step.
		assertTrue(entry.getDescription(), entry.getDescription().contains("<KEY SEQ=\"$m\" DIR=\"DESC\"/></ORDERBY><OUTPUT INOP=\"$s\" OUTVAR=\"$m\"/>"));
		// The variable's text became the stored default of parameter q.
		assertEquals("x", PluginHelper.getEntryByID(entry.getObjectId()).getParameters().get("q").getDefaultValue());

		Throwable[] failed = new Throwable[1];
		// Requesting q as "y z" gives y%20z in the substituted URL, while the named param n is
		// sent as a+b. The result wraps feed a, then feed b, in mhub:root.
		assertEquals("<?xml version=\"1.0\"?><mhub:root xmlns:mhub=\"http://w3.vendor.example/mhub\">"
				+ "<feed><title>q=y%20z&amp;n=a+b</title></feed><feed><title>inline</title></feed></mhub:root>",
				generate(entry, failed, "q", "y z"));
		assertEquals(null, failed[0]);
	}

	@Test
	public void modelsThatDoNotCompileAnswerErrorsXml() throws Exception {
		// A join with no inputs, next to a merge of one input, keeps the model from compiling, so
		// store gets an ERRORS answer instead of SAVED.
		Entry entry = store(FLOW + "<flow:source id=\"a\" type=\"string\"><flow:param position=\"0\">&lt;x/&gt;</flow:param></flow:source>"
				+ "<flow:merge id=\"m\"><flow:input ref=\"a\"/></flow:merge><flow:join id=\"j\"/><flow:output input=\"m\"/></flow:flow>");
		String answer = entry.getDescription();
		assertTrue(answer, answer.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ERRORS version=\"1.0\""));
		// The four message ids must appear in this order within the answer.
		assertTrue(answer, answer.matches(".*<MSGID>CDHED0105W</MSGID>.*<MSGID>CDHEN0500E</MSGID>.*<MSGID>CDHEN0630E</MSGID>.*<MSGID>CDHEN0590E</MSGID>.*"));

		// the stored model is compiled again for the feed, and fails again
		Throwable[] failed = new Throwable[1];
		String feed = generate(entry, failed);
		// The stored model fails again at generate time: the feed holds the errors XML, and
		// failed[0] receives a MashupException with id CDHED0200E.
		assertTrue(feed, feed.contains("<ERRORS") && feed.contains("<MSGID>CDHED0200E</MSGID>"));
		assertEquals("CDHED0200E", ((MashupException) failed[0]).getMsgId());

		// execute with truncated XML, a source tag never closed, answers CDHED0500E.
		String run = new String(editor.execute(request("xml", FLOW + "<flow:source"), entry).getData(), "UTF-8");
		assertTrue(run, run.contains("<MSGID>CDHED0500E</MSGID>"));
	}

	@Test
	public void cloneCarriesTheModelAndRuns() throws Exception {
		String model = FLOW + "<flow:source id=\"b\" type=\"string\"><flow:param position=\"0\">&lt;x/&gt;</flow:param></flow:source><flow:output input=\"b\"/></flow:flow>";
		Entry entry = store(model);
		String answer = new String(editor.cloneObject(request(), entry).getData(), "UTF-8");
		// (?s) lets .*? span line breaks, so the first OBJECTID number anywhere in the answer is
		// taken as the clone's id.
		String cloneId = answer.replaceFirst("(?s).*?<OBJECTID>(\\d+)</OBJECTID>.*", "$1");
		assertTrue(answer, !cloneId.equals(entry.getObjectId()) && answer.contains("<GRAPH>" + model + "</GRAPH>"));
		// Running the clone gives the inline source's content, <x/>, after an XML declaration.
		assertEquals("<?xml version=\"1.0\"?><x/>", generate(PluginHelper.getEntryByID(cloneId), new Throwable[1]));
	}

	@Test
	public void samplesInstallWithoutTheXmlDocumentPlugin() throws Exception {
		// Points the hub at the web application folder and sets the install user before install()
		// runs.
		ConfigFileHelper.setApplicationPath("005_ibm/src/main/webapp/");
		UserManager.setInstallUser("tester");
		ObjectTable objects = new ObjectTable();
		String sql = PluginHelper.getPluginId("com.ibm.mashuphub.plugin.sql");
		// Creates, by their message titles, the two feeds the samples refer to: one under the sql
		// plug-in and one under the excel plug-in.
		String ph = objects.addObject(MashupMessages.getString("TITLE_PH"), "", "1.0", "tester", null, null, null, false, "feed", sql);
		objects.addObject(MashupMessages.getString("TITLE_VC"), "", "1.0", "tester", null, null, null, false, "feed", PluginHelper.getPluginId("com.ibm.mashuphub.plugin.excel"));
		editor.install();
		String phm = objects.getObjectByTitle(MashupMessages.getString("TITLE_PHM")).get("objectid");
		// The installed sample's mashup attribute refers to the sql feed by its entry id and the
		// sql plug-in id.
		assertTrue(PluginHelper.getEntryByID(phm).getAttribute("mashup").contains("/entryid/" + ph + "/pluginid/" + sql + "<"));
		assertTrue(objects.getObjectByTitle(MashupMessages.getString("TITLE_TWAM")) != null);
		// After install, the TITLE_TWAM sample exists and the TITLE_CWM one does not.
		assertNull(objects.getObjectByTitle(MashupMessages.getString("TITLE_CWM")));
	}
}
