/*
 * Feeds RequestData.init with HttpServletRequest objects built by java.lang.reflect.Proxy, which
 * answer only the methods named in their switch and null for the rest. Two tests check how the
 * request path is split into an action and name/value pairs that join the query parameters. The
 * third runs an upload by URL against a local HttpServer and checks that the browser's Cookie
 * header is not forwarded to it.
 */
package com.ibm.mashuphub.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class RequestDataTest {

	// a GET request for the given URI in context /mashuphub with one query parameter method=store
	static HttpServletRequest request(final String uri) {
		return (HttpServletRequest) Proxy.newProxyInstance(RequestDataTest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, m, args) -> {
					switch (m.getName()) {
					case "getRequestURI": return uri;
					case "getContextPath": return "/mashuphub";
					case "getMethod": return "GET";
					case "getLocale": return Locale.GERMAN;
					case "getCharacterEncoding": return "UTF-8";
					case "getParameterNames": return Collections.enumeration(Collections.singleton("method"));
					// Only the parameter named method has a value, "store".
					case "getParameter": return "method".equals(args[0]) ? "store" : null;
					default: return null;
					}
				});
	}

	@Test
	public void initSplitsPathIntoActionAndPairs() {
		RequestData rdata = new RequestData();
		// After /mashuphub/client/plugin, ajax becomes the action, then entryid=7 and pluginid="a
		// b" (the %20 is decoded). The trailing "dangling" has no value and adds no parameter, so
		// with method=store there are 3 parameters.
		rdata.init(request("/mashuphub/client/plugin/ajax/entryid/7/pluginid/a%20b/dangling"));
		assertEquals("ajax", rdata.getAction());
		assertEquals("7", rdata.getEntryID());
		assertEquals("a b", rdata.getPluginID());
		assertEquals("store", rdata.getParameter("method"));
		// A name with no parameter gives back the supplied default.
		assertEquals("none", rdata.getParameter("dangling", "none"));
		assertEquals(3, rdata.getAllParameters().size());
		assertEquals(Locale.GERMAN, rdata.getLocale());
		assertTrue(rdata.getAllResources().isEmpty());
	}

	@Test
	public void initWithoutActionLeavesItNull() {
		RequestData rdata = new RequestData();
		// Nothing follows hub, so no action is set and only the query parameter method remains.
		rdata.init(request("/mashuphub/client/hub"));
		assertEquals(null, rdata.getAction());
		assertEquals(1, rdata.getAllParameters().size());
	}

	@Test
	public void uploadByUrlDoesNotSendTheUsersCookies() throws Exception {
		final String[] cookie = { "not fetched" };
		// Binding to port 0 on the loopback address picks a free port that only this machine can
		// reach.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			// String.valueOf turns a missing header into "null", while the starting "not fetched"
			// shows whether any request arrived at all.
			cookie[0] = String.valueOf(x.getRequestHeaders().getFirst("Cookie"));
			// A length of -1 sends the 200 response with no body.
			x.sendResponseHeaders(200, -1);
			x.close();
		});
		server.start();
		final String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.txt";
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(RequestDataTest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, m, args) -> {
					switch (m.getName()) {
					case "getRequestURI": return "/mashuphub/client/hub";
					case "getContextPath": return "/mashuphub";
					case "getMethod": return "GET";
					case "getParameterNames": return Collections.enumeration(Arrays.asList("uploadOption", "url"));
					// Returns the local URL for "url" and the text "url" for any other name, so
					// uploadOption is "url", which selects upload by URL.
					case "getParameter": return "url".equals(args[0]) ? url : "url";
					// The request carries a session cookie that must not be passed on.
					case "getHeader": return "Cookie".equals(args[0]) ? "JSESSIONID=abc" : null;
					default: return null;
					}
				});
		try {
			new RequestData().init(request);
		} finally {
			// The server is stopped even if init throws.
			server.stop(0);
		}
		// "null" proves the fetch happened and carried no Cookie header.
		assertEquals("null", cookie[0]);
	}
}
