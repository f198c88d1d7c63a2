/*
 * Runs TDIAtomGenerator against an embedded in-memory Derby database that holds only the params
 * table from derby.sql, with TDIHelper pointed at TDIServerStandIn on a port picked when it
 * starts. setUp must run before ldapEntry, because ParametersTable writes its rows through
 * DBHelper's connection. The first test checks a feed built from stored values and then one built
 * from request values. The second checks that an empty ldapSearchBase gives no feed and fails
 * validateFeed.
 */
package com.ibm.mashuphub.plugin.tdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.tdi.TDIHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.tdi.TDIServerStandIn;

/**
 * TDIAtomGenerator against the TDI stand-in on a free port, with the parameters table of
 * derby.sql in an in-memory Derby: an LDAP feed from two parameter sets, and a required
 * parameter left empty.
 */
public class TDIAtomGeneratorTest {

	private static HttpServer server;

	@BeforeClass
	public static void setUp() throws Exception {
		// Derby's error log is written under target instead of the working directory.
		System.setProperty("derby.stream.error.file", "target/derby.log");
		// Any connection left open by an earlier class is closed before the database settings
		// below are changed.
		DBHelper.close();
		ConfigFileHelper.setHubDbType("DERBY_EMBEDDED");
		ConfigFileHelper.setHubDbName("memory:tdi;create=true");
		ConfigFileHelper.setCpMaximumConns(2);
		BufferedReader in = new BufferedReader(new InputStreamReader(ConfigFileHelper.class.getResourceAsStream("derby.sql"), "UTF-8"));
		// Only the line starting with "CREATE TABLE params " is run, so the statement must sit on
		// one line; everything from its last ';' onward is cut off, e.g. "CREATE TABLE params
		// (...);" runs as "CREATE TABLE params (...)".
		for (String line; (line = in.readLine()) != null;)
			if (line.startsWith("CREATE TABLE params "))
				DBHelper.getCurrentConnection().createStatement().executeUpdate(line.substring(0, line.lastIndexOf(';')));
		in.close();
		// Port 0 lets the system choose a free port, and the next two lines read the chosen one
		// back so TDIHelper calls the same server.
		server = TDIServerStandIn.start(0);
		TDIHelper.hostname = "127.0.0.1";
		TDIHelper.port = server.getAddress().getPort();
	}

	@AfterClass
	public static void tearDown() {
		server.stop(0);
		DBHelper.close();
	}

	/**
	 * Stores four LDAP parameters under id. ldapSearchFilter is stored empty with "Y" where the
	 * others have "N". The first test shows that this empty value still gives a feed, while the
	 * second test's empty ldapSearchBase gives none.
	 */
	private static Entry ldapEntry(String id, String base) throws Exception {
		ParametersTable table = new ParametersTable();
		table.setParameter(id, "ldapUrl", "string", "ldap://localhost:389", "tester", "", "N", 1, "N", "URL");
		table.setParameter(id, "ldapSearchBase", "string", base, "tester", "", "N", 2, "N", "Base");
		table.setParameter(id, "ldapSearchFilter", "string", "", "tester", "", "N", 2, "Y", "Filter");
		table.setParameter(id, "numResults", "string", "5", "tester", "", "N", 3, "N", "Results");
		Entry entry = new Entry();
		entry.setObjectId(id);
		// The '&' in the title checks that the feed escapes it as "&amp;".
		entry.setTitle("Stooges & co");
		entry.getAttributes().put(TDIEditor.TDI_FEED_TYPE, "LDAP");
		return entry;
	}

	@Test
	public void storedParametersThenRequestValuesMakeTheFeed() throws Exception {
		Entry entry = ldapEntry("1", "o=stooges");
		RequestData rdata = new RequestData();
		// The request carries no parameters, so only the stored defaults feed the generator.
		String feed = new TDIAtomGenerator().generateAtomFromTDI(rdata, entry);
		assertTrue(feed, feed.contains("<title>Stooges &amp; co</title>"));
		assertTrue(feed, feed.contains("<title>ldapSearchBase</title>") && feed.contains("<content>o=stooges</content>"));
		assertFalse(feed, feed.contains("ldapSearchFilter")); // empty values are left out
		// Splitting on "<entry>" gives one more piece than there are entries, e.g.
		// "a<entry>b<entry>c" has 3 pieces, so 2 entries.
		assertEquals(2, feed.split("<entry>").length - 1);

		HashMap<String, String> values = new HashMap<String, String>();
		values.put("ldapSearchBase", "ou=people,o=example");
		values.put("ldapSearchFilter", "(cn=Moe)");
		values.put("numResults", "3");
		// The request values override the stored ones for the same entry, which changes both the
		// content and the entry count.
		rdata.setParameters(values);
		feed = new TDIAtomGenerator().generateAtomFromTDI(rdata, entry);
		assertTrue(feed, feed.contains("<content>ou=people,o=example</content>") && feed.contains("<content>(cn=Moe)</content>"));
		assertEquals(3, feed.split("<entry>").length - 1);

		// without a request (saveParam's check) one result is asked for
		assertTrue(TDIGenerator.validateFeed(entry));
	}

	@Test
	public void missingRequiredParameterGivesNoFeed() throws Exception {
		Entry entry = ldapEntry("2", "");
		// The generator answers null instead of a feed, and validateFeed agrees for the same
		// stored parameters.
		assertNull(new TDIAtomGenerator().generateAtomFromTDI(new RequestData(), entry));
		assertFalse(TDIGenerator.validateFeed(entry));
	}
}
