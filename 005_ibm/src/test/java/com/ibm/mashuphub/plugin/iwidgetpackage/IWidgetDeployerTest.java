/*
 * Runs IWidgetDeployer's deploy chain against a local HTTP server and reads each answer back as
 * JSON. Each test builds its request with IWidgetPackageTest's helpers, fills in the deploy
 * parameters and calls deploy(). The server and the package entry are rebuilt before every test
 * and the server is stopped after it. Whatever the server remembers, such as a package already
 * being deployed, therefore carries over only between deploy calls within one test. The cookie
 * test swaps in its own recording server to see which headers reach a different host.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.json.java.JSONObject;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.deploy.DeployServerStandIn;

/**
 * The deploy command sequences of the generator's deploy_service_url request, run against the
 * deploy server stand-in.
 */
public class IWidgetDeployerTest {

	private HttpServer server;
	private Entry entry;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free port, and deploy() reads the real port back from
		// server.getAddress(). The second argument holds the credentials the server accepts: the
		// password passed to deploy must match it for the form login to pass, and
		// failedFormLoginSendsNothing relies on a mismatch.
		server = DeployServerStandIn.start(0, "admin:secret");
		// The war holds a catalog.xml and a mashup.properties whose content sets componentName,
		// and that name is what the response texts in checksThenDeploysAndAddsToPaletteOnce
		// expect.
		entry = IWidgetPackageTest.entry("hello.war", IWidgetPackageTest.zip("WEB-INF/catalog.xml", "WEB-INF/mashup.properties:componentName=helloWidget"));
	}

	@After
	public void tearDown() {
		// A delay of 0 closes the listener at once, so the next test's setUp starts a fresh server
		// with no deploy state left over.
		server.stop(0);
	}

	/** deploys with the given request parameters: password, onlyDeploy, forceDeploy, useComponentName */
	private JSONObject deploy(String password, String onlyDeploy, String forceDeploy, String useComponentName) throws Exception {
		RequestData rdata = IWidgetPackageTest.rdata(Locale.ENGLISH);
		// The deploy URL is built from the port the server actually bound, not from the 0 it was
		// started with.
		rdata.getParameters().put(IWidgetDeployer.DEPLOY_SERVICE_URL, "http://localhost:" + server.getAddress().getPort() + "/mum/deploy");
		rdata.getParameters().put("authType", "Form");
		rdata.getParameters().put("username", "admin");
		rdata.getParameters().put("password", password);
		rdata.getParameters().put("category", "Samples");
		rdata.getParameters().put("onlyDeploy", onlyDeploy);
		rdata.getParameters().put("forceDeploy", forceDeploy);
		rdata.getParameters().put("useComponentName", useComponentName);
		// getFeed returns bytes, so they are decoded as UTF-8 and parsed as JSON before tests read
		// status, responseText and packageDeployedBeforeAction.
		return JSONObject.parse(new String(new IWidgetDeployer(rdata, entry).deploy().getFeed(), "UTF-8"));
	}

	@Test
	public void checksThenDeploysAndAddsToPaletteOnce() throws Exception {
		// With every flag empty, the first call must pass the status check, deploy the package and
		// add it to the palette under the category set in deploy(), answering status 200.
		JSONObject first = deploy("secret", "", "", "");
		assertEquals(200L, ((Number) first.get("status")).longValue());
		assertTrue(first.toString(), ((String) first.get("responseText")).startsWith("Component helloWidget deployed"));
		assertTrue(first.toString(), ((String) first.get("responseText")).endsWith("palette in category Samples."));

		// the status check now finds the package and the chain stops there
		JSONObject second = deploy("secret", "", "", "");
		assertEquals("true", second.get("packageDeployedBeforeAction"));

		// Setting onlyDeploy and forceDeploy to "true" makes the already deployed package get
		// replaced instead of the chain stopping at the status check.
		JSONObject replaced = deploy("secret", "true", "true", "");
		assertTrue(replaced.toString(), ((String) replaced.get("responseText")).startsWith("Component helloWidget replaced"));
	}

	@Test
	public void theCallersCookiesGoOnlyToTheHostTheyCameFrom() throws Exception {
		final List<String> cookies = new ArrayList<String>();
		HttpServer other = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		other.createContext("/", exchange -> {
			// getOrDefault supplies an empty list when no Cookie header arrives, so nothing is
			// added in that case.
			cookies.addAll(exchange.getRequestHeaders().getOrDefault("Cookie", Collections.<String>emptyList()));
			// A length of -1 sends the 200 with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		other.start();
		try {
			// This request carries the caller's session cookie from the rdata helper, while the
			// deploy URL below points at a different host.
			RequestData rdata = IWidgetPackageTest.rdata(Locale.ENGLISH);
			rdata.getParameters().put(IWidgetDeployer.DEPLOY_SERVICE_URL, "http://localhost:" + other.getAddress().getPort() + "/mum/deploy");
			rdata.getParameters().put("onlyDeploy", "");
			rdata.getParameters().put("forceDeploy", "");
			rdata.getParameters().put("useComponentName", "");
			new IWidgetDeployer(rdata, entry).deploy();
		} finally {
			other.stop(0);
		}
		// The list stays empty only if no Cookie header reached this other server during the whole
		// deploy chain.
		assertEquals(Collections.emptyList(), cookies);
	}

	@Test
	public void failedFormLoginSendsNothing() throws Exception {
		JSONObject result = deploy("wrong", "", "", "");
		// A rejected form login yields 403 and no responseText, so no deploy or palette step ran
		// after it.
		assertEquals(403L, ((Number) result.get("status")).longValue());
		assertEquals(null, result.get("responseText"));
	}
}
