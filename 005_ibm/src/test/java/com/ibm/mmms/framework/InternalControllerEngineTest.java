/*
 * Drives InternalControllerEngine through invoke with command paths and posted XML. The tests
 * register an offering with its CDR elements, log records, count and average them, export, prune,
 * delete, refuse bad input and add an element on upgrade. One engine and one Derby database in a
 * class-wide temp folder serve all tests. Each test registers its own offering and uses the key
 * returned by registration as sid. Commands that need a vendor carry the name and vpk segment
 * built in install. Answers are XML bodies read through element, and the tests compare their value
 * codes as strings.
 */
package com.ibm.mmms.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mmms.data.Database;
import com.ibm.mmms.models.objects.Vendor;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the engine with the commands TrackingHelper sends, on an embedded Derby in a temp dir.
 */
public class InternalControllerEngineTest {

	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private static InternalControllerEngine ice;
	private static String auth;

	@BeforeClass
	public static void install() throws Exception {
		// Derby's log goes under target rather than the working directory.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		File config = new File(dir.getRoot(), "META-INF/config");
		config.mkdirs();
		// The project's mmms.config.ini is copied to META-INF/config under the folder that is then
		// given to the engine as its root.
		Files.copy(new File("005_ibm/src/main/webapp/META-INF/config/mmms.config.ini").toPath(), new File(config, "mmms.config.ini").toPath());
		ice = new InternalControllerEngine(dir.getRoot().getPath());
		// Both an installed and a valid database are required before any command runs.
		Database.init("HubAdmin", "secret", null);
		assertTrue(Database.isInstalledSuccessfully() && Database.validateInstall());
		Vendor v = new Vendor();
		v.setName("HubAdmin");
		// vpk is the key that a Vendor named HubAdmin gives, the same name Database.init received.
		auth = "/name/HubAdmin/vpk/" + v.getKey();
	}

	private static String register(String cdr) {
		Hashtable<String, String> post = new Hashtable<String, String>();
		// The offering XML names a single service, 1_feed, carrying the given CDR elements. The
		// VendorServicePublicKey of the answer is returned as sid, or null if the answer has none.
		post.put("offeringxml", "<ServiceRegistration><service><ServiceName>1_feed</ServiceName><Description>d</Description><CDR>" + cdr
				+ "</CDR></service></ServiceRegistration>");
		return element(ice.invoke("/offering/register" + auth, post).getBody(), "VendorServicePublicKey");
	}

	private static String log(String sid, String exec, long time, String action) {
		// Each record field goes in as a path segment. ip, username, timestamp, objectid and
		// pluginid are fixed, and only sid, executiontime, unixtimestamp and action vary; acl is
		// never sent.
		return ice.invoke("/record/log/sid/" + sid + "/ip/127.0.0.1/username/u/timestamp/t/executiontime/" + exec
				+ "/objectid/7/pluginid/2/unixtimestamp/" + time + "/action/" + action, null).getBody();
	}

	private static String element(String body, String name) {
		// Takes the first, non-greedy match. Because . does not match line ends, an element whose
		// text spans lines gives null.
		Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">").matcher(body);
		return m.find() ? m.group(1) : null;
	}

	/**
	 * An int executiontime, a date unixtimestamp, an optional string acl, and an action string
	 * limited to four values.
	 */
	private static final String CDR = "<CDRElement><Name>executiontime</Name><Type>int</Type></CDRElement>"
			+ "<CDRElement><Name>unixtimestamp</Name><Type>date</Type></CDRElement>"
			+ "<CDRElement><Name>acl</Name><Type>string</Type><Required>false</Required></CDRElement>"
			+ "<CDRElement><Name>action</Name><Type>string</Type><Enumeration>create,update,generate,delete</Enumeration></CDRElement>";

	@Test
	public void tracksCountsAveragesPrunesAndDeletes() {
		String sid = register(CDR);
		// Three records are logged: two generate records with times 100 and 300, and one create
		// record with 5000, which the generate filters leave out.
		assertTrue(log(sid, "100", 1000, "generate").contains("400"));
		assertTrue(log(sid, "300", 3000, "generate").contains("400"));
		assertTrue(log(sid, "5000", 3000, "create").contains("400"));
		String hits = "/analyze/counthits" + auth + "/sid/" + sid + "/where/action/is/generate";
		String body = ice.invoke(hits, null).getBody();
		// counthits filtered on action is generate counts 2 of the 3 records.
		assertEquals("520", element(body, "value"));
		assertEquals("2", element(body, "hits"));
		body = ice.invoke("/analyze/ane" + auth + "/sid/" + sid + "/element/executiontime/where/action/is/generate", null).getBody();
		assertEquals("570", element(body, "value"));
		// ane averages executiontime over those same two records: (100 + 300) / 2 = 200.
		assertEquals(200.0, Double.parseDouble(element(body, "average")), 0);
		assertTrue(ice.invoke("/analyze/export/sid/" + sid + auth + "/format/csv", null).getBody()
				.startsWith("recordId,executiontime,unixtimestamp,acl,action\n1,100,1000,,generate\n"));

		// Pruning from 2000 on unixtimestamp takes the generate hits from 2 down to 1; those
		// records were logged at 1000 and 3000.
		assertTrue(ice.invoke("/offering/prune" + auth + "/datefield/unixtimestamp/start/2000/sid/" + sid, null).getBody().contains("570"));
		assertEquals("1", element(ice.invoke(hits, null).getBody(), "hits"));

		// After the delete, counthits on the same sid answers 521 instead of a count.
		assertEquals("510", element(ice.invoke("/offering/delete" + auth + "/sid/" + sid, null).getBody(), "value"));
		assertEquals("521", element(ice.invoke(hits, null).getBody(), "value"));
	}

	@Test
	public void refusesUnknownCommandsKeysAndValues() {
		String sid = register(CDR);
		// An unknown command gets 900, and a wrong vpk gets 511.
		assertEquals("900", element(ice.invoke("/offering/unknown" + auth, null).getBody(), "value"));
		assertEquals("511", element(ice.invoke("/offering/delete/name/HubAdmin/vpk/wrong/sid/" + sid, null).getBody(), "value"));
		// view is outside the action enumeration, fast is not an int, and nosuchsid was never
		// registered; each is refused with 401.
		assertEquals("401", element(log(sid, "100", 1000, "view"), "value"));
		assertEquals("401", element(log(sid, "fast", 1000, "generate"), "value"));
		assertEquals("401", element(log("nosuchsid", "100", 1000, "generate"), "value"));
	}

	@Test
	public void upgradeAddsTheActionElement() {
		// The offering starts with executiontime as its only element, so action is absent until
		// the edit.
		String sid = register("<CDRElement><Name>executiontime</Name><Type>int</Type></CDRElement>");
		assertEquals("Successfully updated database with new tables", ice.invoke("/update/init" + auth, null).getBody());
		String list = "/offering/listelements" + auth + "/sid/" + sid;
		assertTrue(!ice.invoke(list, null).getBody().contains("action"));
		Hashtable<String, String> post = new Hashtable<String, String>();
		post.put("offeringxml", "<service><CDR><CDRElement><Name>action</Name><Type>string</Type><Required>true</Required>"
				+ "<Enumeration>create,update,generate,delete</Enumeration></CDRElement></CDR></service>");
		// The edit posts only the new action element, required and limited to four values, and
		// listelements then shows it.
		assertTrue(ice.invoke("/offering/edit" + auth + "/sid/" + sid, post).getBody().contains("500"));
		assertTrue(ice.invoke(list, null).getBody().contains("<Name>action</Name>"));
		// A record with executiontime but no action is now refused, because action has become
		// required.
		assertEquals("401", element(ice.invoke("/record/log/sid/" + sid + "/executiontime/5", null).getBody(), "value"));
	}
}
