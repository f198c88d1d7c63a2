/*
 * Stand-in for the integration server that runs the TDI feeds (a host program the web app
 * starts through TDIHelper.launchTDI), written from how the hub calls it. It answers
 *   GET /MIS/atom/<type>/Feed?feedTitle=..&numResults=..&<name>=<value>...
 * with an Atom feed titled feedTitle holding one entry per other request parameter but passwords
 * (name as title, value as content), at most numResults of them (default 20), or 400 when a required
 * parameter of the type is missing, and
 *   GET /MIS/atom/<type>/Parameters
 * with the parameters its feeds take (those of the SAP, Domino and LDAP types named in the
 * hub's plugins, then numResults for every type), one Atom entry each.
 * Run: java -cp WEB-INF/classes stubs.tdi.TDIServerStandIn <port>
 */
package stubs.tdi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

public class TDIServerStandIn implements HttpHandler {

	private static final String PREFIX = "/MIS/atom/";
	private static final int DEFAULT_RESULTS = 20;

	/** name, parameter type, required (Y/N), help text of each type's own parameters */
	private static final Map<String, String[][]> TYPES = new HashMap<String, String[][]>();
	static {
		TYPES.put("SAP", new String[][] {
			{"rfcFunction", "string", "Y", "Name of the RFC function module to call."}});
		TYPES.put("Domino", new String[][] {
			{"dominoDatabase", "string", "Y", "Path of the Domino database, e.g. names.nsf."},
			{"dominoView", "string", "Y", "View of the database whose documents are read."},
			{"dominoUser", "string", "N", "User name to open the database with."},
			{"dominoPassword", "password", "N", "Password of the user."}});
		TYPES.put("LDAP", new String[][] {
			{"ldapUrl", "string", "Y", "URL of the LDAP server, e.g. ldap://host:389."},
			{"ldapSearchBase", "string", "Y", "Distinguished name the search starts at."},
			{"ldapSearchFilter", "string", "N", "Search filter, e.g. (objectClass=person)."}});
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext(PREFIX, new TDIServerStandIn());
		server.start();
		return server;
	}

	public void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getRawPath().substring(PREFIX.length());
		int slash = path.lastIndexOf('/');
		String type = slash > 0 ? URLDecoder.decode(path.substring(0, slash), "UTF-8") : null;
		String action = path.substring(slash + 1);
		Map<String, String> params = query(ex.getRequestURI().getRawQuery());
		String body;
		String[][] own = type == null || !TYPES.containsKey(type) ? new String[0][] : TYPES.get(type);
		String missing = null;
		for (String[] p : own)
			if ("Y".equals(p[2]) && !params.containsKey(p[0]) && missing == null) missing = p[0];
		if (type != null && "Feed".equals(action) && missing != null) {
			byte[] bytes = ("Missing parameter " + missing).getBytes("UTF-8");
			ex.sendResponseHeaders(400, bytes.length);
			ex.getResponseBody().write(bytes);
			ex.close();
			return;
		} else if (type != null && "Feed".equals(action)) {
			body = feed(type, params, own);
		} else if (type != null && "Parameters".equals(action)) {
			StringBuilder sb = new StringBuilder("<feed xmlns=\"http://www.w3.org/2005/Atom\"><title>" + esc(type)
				+ "</title><id>urn:tdi:" + esc(type) + ":parameters</id><updated>" + now() + "</updated>");
			for (String[] p : own)
				sb.append(entry(p[0], "", p[1], p[3]));
			body = sb.append(entry("numResults", DEFAULT_RESULTS + "", "string", "Most entries the feed returns."))
				.append("</feed>").toString();
		} else {
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		byte[] bytes = body.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", "application/atom+xml; charset=UTF-8");
		ex.sendResponseHeaders(200, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static String feed(String type, Map<String, String> params, String[][] own) {
		for (String[] p : own)
			if ("password".equals(p[1])) params.remove(p[0]); // used to log on, never shown
		String title = params.remove("feedTitle");
		String num = params.remove("numResults");
		int max = num == null ? DEFAULT_RESULTS : Integer.parseInt(num);
		StringBuilder sb = new StringBuilder("<feed xmlns=\"http://www.w3.org/2005/Atom\"><title>")
			.append(esc(title == null ? type : title)).append("</title><id>urn:tdi:").append(esc(type))
			.append("</id><updated>").append(now()).append("</updated>");
		int n = 0;
		for (Map.Entry<String, String> p : params.entrySet()) {
			if (n++ >= max) break;
			sb.append(entry(p.getKey(), p.getValue(), type, null));
		}
		return sb.append("</feed>").toString();
	}

	private static String entry(String title, String content, String category, String summary) {
		return "<entry><title>" + esc(title) + "</title><id>urn:tdi:" + esc(category) + ":" + esc(title)
			+ "</id><updated>" + now() + "</updated><category term=\"" + esc(category) + "\"/>"
			+ (summary == null ? "" : "<summary>" + esc(summary) + "</summary>")
			+ "<content>" + esc(content) + "</content></entry>";
	}

	private static Map<String, String> query(String q) throws IOException {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (q == null) return map;
		for (String pair : q.split("&")) {
			int eq = pair.indexOf('=');
			if (pair.length() == 0) continue;
			map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
					eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return map;
	}

	private static String now() {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f.format(new Date());
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
