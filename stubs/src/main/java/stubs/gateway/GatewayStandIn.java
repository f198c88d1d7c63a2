/*
 * Stand-in for the remote gateway (the server in front of the hub's feeds that the hub commands),
 * for tests and local runs; it is not the gateway. A plain HTTP server on localhost that answers
 * the SOAP calls of the com.oblenia.tools replacement and of StatisticsServiceStub under
 * /soi/services/: login (one user, given at start), changePassword, add/update/removeRateLimit
 * and getStatistics. It counts the feed calls made to it (GET .../entryid/<feed>), refusing with
 * 503 those past the feed's rate limit within the current minute, and answers getStatistics from
 * those counts. One domain; requests are handled one at a time on the server's thread.
 */
package stubs.gateway;

import com.oblenia.schemas.soi.security.LoginResponseDocument;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GatewayStandIn {

	private static final String STATISTICS_NS = "http://www.sonoasystems.com/schemas/2007/8/3/soi/statistics/";
	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	/** The calls of one feed and its rate limit (null: none). */
	private static class Feed {
		Integer limit;
		long first, windowStart, inWindow, conform, exceed;

		boolean call(long now) {
			if (first == 0) first = now;
			if (now - windowStart >= 60000) {
				windowStart = now;
				inWindow = 0;
			}
			if (limit != null && ++inWindow > limit) {
				exceed++;
				return false;
			}
			conform++;
			return true;
		}
	}

	private final HttpServer server;
	private final String userName;
	private String password;
	private final Set<String> sessions = new HashSet<String>();
	private final Map<String, Feed> feeds = new HashMap<String, Feed>();

	/** Starts the stand-in on port (0: a free one) with the user that may log in. */
	public GatewayStandIn(int port, String userName, String password) throws IOException {
		this.userName = userName;
		this.password = password;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/soi/services/", this::soap);
		server.createContext("/", this::feedCall);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Arguments: port [password of admin, default secret]. */
	public static void main(String[] args) throws IOException {
		GatewayStandIn gateway = new GatewayStandIn(Integer.parseInt(args[0]), "admin", args.length > 1 ? args[1] : "secret");
		System.out.println("Gateway stand-in listening on localhost:" + gateway.getPort());
	}

	private Feed feed(String id) {
		Feed feed = feeds.get(id);
		if (feed == null) {
			feed = new Feed();
			feeds.put(id, feed);
		}
		return feed;
	}

	private void feedCall(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		int at = path.indexOf("/entryid/");
		if (at < 0) {
			reply(exchange, 404, "text/plain", "No feed in " + path);
			return;
		}
		String id = path.substring(at + "/entryid/".length()).split("/")[0];
		boolean conform = feed(id).call(System.currentTimeMillis());
		reply(exchange, conform ? 200 : 503, "text/plain", conform ? "Feed " + id : "Rate limit of feed " + id + " exceeded");
	}

	private void soap(HttpExchange exchange) throws IOException {
		String body;
		int status = 200;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
			Element request = firstChild((Element) envelope.getElementsByTagNameNS(SOAP_NS, "Body").item(0));
			String operation = request.getLocalName();
			if (!"login".equals(operation) && !sessions.contains(text(envelope, "SessionId"))) {
				throw new IllegalStateException("Not logged in");
			}
			body = answer(operation, request);
		} catch (Exception e) {
			status = 500;
			body = "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>"
					+ escape(String.valueOf(e.getMessage())) + "</faultstring></soapenv:Fault>";
		}
		reply(exchange, status, "text/xml; charset=UTF-8", "<soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS + "\"><soapenv:Body>"
				+ body + "</soapenv:Body></soapenv:Envelope>");
	}

	private String answer(String operation, Element request) {
		String feedId = text(request, "Feed");
		if ("login".equals(operation)) {
			if (!userName.equals(text(request, "UserName")) || !password.equals(text(request, "Password"))) {
				throw new IllegalStateException("Authentication failed");
			}
			LoginResponseDocument response = LoginResponseDocument.Factory.newInstance();
			String session = UUID.randomUUID().toString();
			response.addNewLoginResponse().addNewResponse().setSessionId(session);
			sessions.add(session);
			return response.xmlText();
		} else if ("changePassword".equals(operation)) {
			password = text(request, "Password");
		} else if ("addRateLimit".equals(operation) || "updateRateLimit".equals(operation)) {
			feed(feedId).limit = Integer.valueOf(text(request, "RateLimit"));
		} else if ("removeRateLimit".equals(operation)) {
			feed(feedId).limit = null;
		} else if ("getStatistics".equals(operation)) {
			return statistics(text(request, "Domain"), text(request, "Application"));
		} else {
			throw new IllegalStateException("Unknown operation " + operation);
		}
		return "<sn:" + operation + "Response xmlns:sn=\"" + request.getNamespaceURI() + "\"/>";
	}

	/**
	 * The message and rate limit statistics of the feed (the application) counted so far. Written
	 * as text: the XMLBeans types of the message statistics element have no implementation class.
	 */
	private String statistics(String domain, String feedId) {
		Feed feed = feed(feedId);
		long total = feed.conform + feed.exceed;
		long now = System.currentTimeMillis();
		String time = element("TimeInstant", OffsetDateTime.now());
		return "<stat:getStatisticsResponse xmlns:stat=\"" + STATISTICS_NS + "\"><stat:Statistics><stat:Domain name=\""
				+ escape(domain) + "\"><stat:Application name=\"" + escape(feedId) + "\"><stat:MessageStatistics><stat:Statistics>"
				+ time + element("TotalRequests", total) + element("TotalPolicyErrors", feed.exceed)
				+ element("RequestRate", total == 0 ? 0f : (float) total / Math.max(1, (now - feed.first) / 1000))
				+ element("FaultPercentage", total == 0 ? 0f : feed.exceed * 100f / total)
				+ "</stat:Statistics></stat:MessageStatistics><stat:RateLimitStatistics><stat:Statistics>"
				+ time + element("ConformMessages", feed.conform) + element("ExceedMessages", feed.exceed)
				+ "</stat:Statistics></stat:RateLimitStatistics></stat:Application></stat:Domain></stat:Statistics></stat:getStatisticsResponse>";
	}

	private static String element(String name, Object value) {
		return "<stat:" + name + ">" + value + "</stat:" + name + ">";
	}

	private static Element firstChild(Element parent) {
		for (org.w3c.dom.Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) return (Element) node;
		}
		throw new IllegalStateException("Empty SOAP body");
	}

	/** The text of the first element of that local name in any namespace, or null. */
	private static String text(Element parent, String localName) {
		NodeList nodes = parent.getElementsByTagNameNS("*", localName);
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	private static void reply(HttpExchange exchange, int status, String contentType, String text) throws IOException {
		byte[] bytes = text.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
