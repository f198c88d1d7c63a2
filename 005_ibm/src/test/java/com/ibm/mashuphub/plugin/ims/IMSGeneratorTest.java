/*
 * Runs IMSGenerator.generateFeed against a local socket listener started by IMSConnectStandIn. The
 * entry is built from the sample correlator XML, parsed by XMLParser. The feed carries what the
 * listener received, so the tests read back from it the request header values and each input
 * segment, one entry per segment. Other tests check template parsing when the correlator has
 * LF-only line ends, and the error text returned when nothing listens on the port.
 */
package com.ibm.mashuphub.plugin.ims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Resource;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.ims.IMSConnectStandIn;

public class IMSGeneratorTest {

	/**
	 * One listener serves the whole class; start(0) lets it take a free port.
	 */
	private static ServerSocket standIn;

	@BeforeClass
	public static void startStandIn() throws Exception {
		standIn = IMSConnectStandIn.start(0);
	}

	@AfterClass
	public static void stopStandIn() throws Exception {
		standIn.close();
	}

	/** The entry IMSEditor saves for the sample correlator; region is fixed, the others are URL parameters. */
	private static Entry entry(int port) throws Exception {
		XMLParser parser = new XMLParser();
		// loadResource cannot throw a checked exception here, so a read failure is rethrown
		// wrapped in RuntimeException.
		parser.parse(new Resource() {
			@Override
			public byte[] loadResource() {
				try {
					return Files.readAllBytes(Paths.get("005_ibm/src/main/webapp/server/plugins/com.ibm.mashuphub.plugin.ims/sample/custinq_correlator.xml"));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, ResourceBundle.getBundle("com.ibm.mashuphub.plugin.ims.nls.ims"));
		HashMap<String, String> a = new HashMap<String, String>();
		a.put("hostname", "localhost");
		// The port is the listener's, so the generator connects to it.
		a.put("port", String.valueOf(port));
		a.put("datastore", "IMS1");
		a.put("sslenable", "OFF");
		a.put("userid", "CLERK1");
		a.put("password", "SECRET");
		a.put("groupname", "SALES");
		a.put("sockettimeout", parser.getSocketTimeout());
		a.put("executiontimeout", parser.getExecutionTimeout());
		a.put("ltermname", parser.getLtermName());
		a.put("convertername", parser.getConverterName());
		a.put("trancode", parser.getTrancode());
		a.put("template", parser.getTemplate());
		// Stores the count, then for each parameter its name, its enabled flag and its correlator
		// value under its own name; region alone is disabled, so a request cannot override it.
		List<String> names = parser.getParameterNames();
		a.put("parametercntr", String.valueOf(names.size()));
		for (int i = 0; i < names.size(); i++) {
			a.put("paramname" + i, names.get(i));
			a.put("paramenabled" + i, String.valueOf(!"region".equals(names.get(i))));
			a.put(names.get(i), parser.getParameterValues().get(i));
		}
		Entry entry = new Entry();
		entry.setAttributes(a);
		entry.setTitle("Customers");
		entry.setCreatorId("clerk");
		entry.setUrl("http://localhost/mashuphub/client/plugin/generate/pluginid/7/entryid/1");
		return entry;
	}

	private static String generate(int port, String... params) throws Exception {
		RequestData rdata = new RequestData();
		rdata.setLocale(Locale.ENGLISH);
		HashMap<String, String> p = new HashMap<String, String>();
		// Arguments are name, value pairs; an odd count would read past the end of the array.
		for (int i = 0; i < params.length; i += 2)
			p.put(params[i], params[i + 1]);
		rdata.setParameters(p);
		return new String(new IMSGenerator().generateFeed(rdata, entry(port)).getFeed(), "UTF-8");
	}

	private static void assertSegment(String feed, String name, String value) {
		// Removing whitespace between tags lets pretty-printed output match the compact NAME,
		// VALUE, LENGTH sequence.
		String compact = feed.replaceAll(">\\s+<", "><");
		assertTrue(feed, compact.contains("<NAME>" + name + "</NAME><VALUE>" + value + "</VALUE><LENGTH>"));
	}

	@Test
	public void requestValuesGoToTheTransactionAndItsSegmentsBecomeEntries() throws Exception {
		int port = standIn.getLocalPort();
		// WEST is passed for region, but region is disabled in the entry.
		String feed = generate(port, "command", "LIST", "custno", "2002", "region", "WEST");
		assertTrue(feed, feed.contains("<title type=\"text\">Customers</title>"));
		// Three segments give three entries.
		assertEquals(feed, 3, feed.split("<entry").length - 1);
		// the IRM the stand-in read: transaction, datastore, converter and RACF user of the entry
		for (String irm : new String[] { "trancode=\"CUSTINQ\"", "datastore=\"IMS1\"", "converter=\"CUSTCONV\"", "userid=\"CLERK1\"" })
			assertTrue(feed, feed.contains(irm));
		assertSegment(feed, "IN_COMMAND", "LIST");
		assertSegment(feed, "IN_CUSTNO", "2002");
		// Because region is disabled, the request's WEST is ignored and the value stored in the
		// entry, EAST, is sent.
		assertSegment(feed, "IN_REGION", "EAST");

		// a missing value takes the correlator's; request values are escaped into the message
		feed = generate(port, "custno", "7<8");
		assertSegment(feed, "IN_COMMAND", "DISPLAY");
		// 7<8 arrives as 7&lt;8.
		assertSegment(feed, "IN_CUSTNO", "7&lt;8");
	}

	@Test
	public void aCorrelatorWithUnixLineEndsKeepsItsWholeTemplate() throws Exception {
		// Replaces each CRLF with LF, so the parser sees the file with Unix line ends only.
		final byte[] lf = new String(Files.readAllBytes(Paths.get("005_ibm/src/main/webapp/server/plugins/com.ibm.mashuphub.plugin.ims/sample/custinq_correlator.xml")), "UTF-8")
				.replace("\r\n", "\n").getBytes("UTF-8");
		XMLParser parser = new XMLParser();
		parser.parse(new Resource() {
			@Override
			public byte[] loadResource() {
				return lf;
			}
		}, ResourceBundle.getBundle("com.ibm.mashuphub.plugin.ims.nls.ims"));
		// The whole template must survive, with the placeholders &command;, &custno; and &region;
		// that the generator later fills.
		assertEquals("<CUSTINQ_IN><IN_COMMAND>&command;</IN_COMMAND><IN_CUSTNO>&custno;</IN_CUSTNO><IN_REGION>&region;</IN_REGION></CUSTINQ_IN>",
				parser.getTemplate());
	}

	@Test
	public void aHostNotListeningComesBackAsPluginError() throws Exception {
		ServerSocket closed = new ServerSocket(0);
		// Closing the bound socket leaves a port nobody listens on.
		closed.close();
		String feed = generate(closed.getLocalPort());
		// The error element must start the feed and name the host and the port that failed.
		assertTrue(feed, feed.startsWith("<IMSPluginError>IRW0001E: Failed to connect to IMS Connect. Hostname [localhost], port ["
				+ closed.getLocalPort() + "]"));
		assertTrue(feed, feed.endsWith("</IMSPluginError>"));
	}
}
