/*
 * Stand-in for the public SOAP services the WSDL plug-in's sample WSDLs (country, stockquote,
 * periodictable under server/plugins/com.ibm.mashuphub.plugin.wsdl/sample) call, written from the
 * operations those WSDLs describe. It answers a POSTed SOAP 1.1 envelope on any path by the name
 * of the body's first element, in that element's namespace:
 *   GetCountries                     one Table (Name) per country it knows
 *   GetGMTbyCountry(CountryName)     Table (Name, GMT) of that country
 *   GetCountryByCountryCode(CountryCode)  Table (Name, CountryCode, GMT, Currency)
 *   GetQuote(symbol)                 Stock (Symbol, Name, Last, Date, Change, Open, High, Low, Volume),
 *                                    the figures computed from the symbol's letters
 *   GetAtoms                         one Table (ElementName) per element of the first 30
 *   GetAtomicNumber(ElementName)     Table (ElementName, Symbol, AtomicNumber, AtomicWeight), by name or symbol
 * An unknown operation or value gives a SOAP fault (HTTP 500).
 * Run: java -cp WEB-INF/classes stubs.soap.SampleSoapService <port>
 */
package stubs.soap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SampleSoapService implements HttpHandler {

	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	/** name, ISO code, offset from GMT, currency */
	private static final String[][] COUNTRIES = {
		{"Argentina", "AR", "-3", "Peso"}, {"Australia", "AU", "+10", "Dollar"}, {"Belarus", "BY", "+3", "Ruble"},
		{"Brazil", "BR", "-3", "Real"}, {"Canada", "CA", "-5", "Dollar"}, {"China", "CN", "+8", "Yuan"},
		{"France", "FR", "+1", "Euro"}, {"Germany", "DE", "+1", "Euro"}, {"India", "IN", "+5.5", "Rupee"},
		{"Japan", "JP", "+9", "Yen"}, {"Mexico", "MX", "-6", "Peso"}, {"United Kingdom", "GB", "0", "Pound"},
		{"United States", "US", "-5", "Dollar"}};

	/** the first 30 elements in order of atomic number: symbol, name, standard atomic weight */
	private static final String[][] ELEMENTS = {
		{"H", "Hydrogen", "1.008"}, {"He", "Helium", "4.0026"}, {"Li", "Lithium", "6.94"}, {"Be", "Beryllium", "9.0122"},
		{"B", "Boron", "10.81"}, {"C", "Carbon", "12.011"}, {"N", "Nitrogen", "14.007"}, {"O", "Oxygen", "15.999"},
		{"F", "Fluorine", "18.998"}, {"Ne", "Neon", "20.180"}, {"Na", "Sodium", "22.990"}, {"Mg", "Magnesium", "24.305"},
		{"Al", "Aluminium", "26.982"}, {"Si", "Silicon", "28.085"}, {"P", "Phosphorus", "30.974"}, {"S", "Sulfur", "32.06"},
		{"Cl", "Chlorine", "35.45"}, {"Ar", "Argon", "39.948"}, {"K", "Potassium", "39.098"}, {"Ca", "Calcium", "40.078"},
		{"Sc", "Scandium", "44.956"}, {"Ti", "Titanium", "47.867"}, {"V", "Vanadium", "50.942"}, {"Cr", "Chromium", "51.996"},
		{"Mn", "Manganese", "54.938"}, {"Fe", "Iron", "55.845"}, {"Co", "Cobalt", "58.933"}, {"Ni", "Nickel", "58.693"},
		{"Cu", "Copper", "63.546"}, {"Zn", "Zinc", "65.38"}};

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", new SampleSoapService());
		server.start();
		return server;
	}

	public void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		String body;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document request = factory.newDocumentBuilder().parse(exchange.getRequestBody());
			Element operation = firstChild((Element) request.getDocumentElement().getElementsByTagNameNS(SOAP_NS, "Body").item(0));
			Map<String, String> params = new LinkedHashMap<String, String>();
			for (Element p = firstChild(operation); p != null; p = next(p))
				params.put(p.getLocalName(), p.getTextContent().trim());
			String name = operation.getLocalName();
			StringBuilder result = new StringBuilder();
			for (Map<String, String> row : answer(name, params)) {
				String tag = row.remove("#");
				result.append('<').append(tag).append('>');
				for (Map.Entry<String, String> field : row.entrySet())
					result.append('<').append(field.getKey()).append('>').append(escape(field.getValue()))
							.append("</").append(field.getKey()).append('>');
				result.append("</").append(tag).append('>');
			}
			String ns = operation.getNamespaceURI() == null ? "" : operation.getNamespaceURI();
			body = "<" + name + "Response xmlns=\"" + escape(ns) + "\"><" + name + "Result>" + result
					+ "</" + name + "Result></" + name + "Response>";
		} catch (Exception e) {
			status = 500;
			body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
					+ "</faultstring></soap:Fault>";
		}
		byte[] out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS
				+ "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, out.length);
		OutputStream os = exchange.getResponseBody();
		os.write(out);
		os.close();
	}

	/** rows of the answer, each with its element name under "#" and its fields in order */
	private static List<Map<String, String>> answer(String operation, Map<String, String> params) {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		if ("GetCountries".equals(operation)) {
			for (String[] c : COUNTRIES)
				rows.add(row("Table", "Name", c[0]));
		} else if ("GetGMTbyCountry".equals(operation)) {
			String[] c = find(COUNTRIES, 0, params.get("CountryName"));
			rows.add(row("Table", "Name", c[0], "GMT", c[2]));
		} else if ("GetCountryByCountryCode".equals(operation)) {
			String[] c = find(COUNTRIES, 1, params.get("CountryCode"));
			rows.add(row("Table", "Name", c[0], "CountryCode", c[1], "GMT", c[2], "Currency", c[3]));
		} else if ("GetAtoms".equals(operation)) {
			for (String[] e : ELEMENTS)
				rows.add(row("Table", "ElementName", e[1]));
		} else if ("GetAtomicNumber".equals(operation)) {
			String name = params.get("ElementName");
			String[] e = name != null && name.length() <= 2 ? find(ELEMENTS, 0, name) : find(ELEMENTS, 1, name);
			int number = 1;
			while (ELEMENTS[number - 1] != e)
				number++;
			rows.add(row("Table", "ElementName", e[1], "Symbol", e[0], "AtomicNumber", String.valueOf(number), "AtomicWeight", e[2]));
		} else if ("GetQuote".equals(operation)) {
			rows.add(quote(params.get("symbol")));
		} else {
			throw new IllegalArgumentException("Unknown operation " + operation);
		}
		return rows;
	}

	/** a quote made from the symbol's letters: the same symbol always gets the same figures */
	private static Map<String, String> quote(String symbol) {
		if (symbol == null || symbol.trim().length() == 0)
			throw new IllegalArgumentException("No symbol");
		symbol = symbol.trim().toUpperCase();
		int seed = 0;
		for (char c : symbol.toCharArray())
			seed = seed * 31 + c;
		seed = Math.abs(seed % 1000003);
		int last = 1000 + seed % 49000;            // cents
		int change = seed % 601 - 300;
		int open = last - change;
		return row("Stock", "Symbol", symbol, "Name", symbol + " Inc.", "Last", cents(last),
				"Date", new SimpleDateFormat("M/d/yyyy").format(new Date()), "Change", cents(change),
				"Open", cents(open), "High", cents(Math.max(last, open) + seed % 97), "Low", cents(Math.min(last, open) - seed % 89),
				"Volume", String.valueOf(10000 + seed % 5000000));
	}

	private static String cents(int value) {
		return (value < 0 ? "-" : "") + Math.abs(value) / 100 + "." + String.format("%02d", Math.abs(value) % 100);
	}

	private static String[] find(String[][] table, int column, String value) {
		for (String[] row : table) {
			if (row[column].equalsIgnoreCase(value == null ? "" : value.trim()))
				return row;
		}
		throw new IllegalArgumentException("Not found: " + value);
	}

	private static Map<String, String> row(String tag, String... pairs) {
		Map<String, String> row = new LinkedHashMap<String, String>();
		row.put("#", tag);
		for (int i = 0; i < pairs.length; i += 2)
			row.put(pairs[i], pairs[i + 1]);
		return row;
	}

	private static Element firstChild(Element parent) {
		Node n = parent.getFirstChild();
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE)
			n = n.getNextSibling();
		return (Element) n;
	}

	private static Element next(Element e) {
		Node n = e.getNextSibling();
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE)
			n = n.getNextSibling();
		return (Element) n;
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
