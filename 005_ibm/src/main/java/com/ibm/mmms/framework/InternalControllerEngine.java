/*
 * Splits each command into a controller/action name and key/value pairs, sends it to the matching
 * handler and returns a Response on every path: XML built by answer for most commands, raw text
 * for analyze/export, plain text for update/init. Most handlers first check the vendor name and
 * its vpk key through authorized; record/log only checks that the offering exists, and
 * vendor/register and vendor/auth check no key. A logged record is stored as one
 * mmms_offering_data row per element value, all sharing a recordId, and records() regroups those
 * rows into one map per record for counthits, ane, prune and export. All storage goes through
 * Database's static query and update, and the constructor runs Config.init before any command can
 * reach Database.
 */
package com.ibm.mmms.framework;

import com.ibm.mmms.data.Config;
import com.ibm.mmms.data.Database;
import com.ibm.mmms.framework.models.objects.Response;
import com.ibm.mmms.models.objects.Vendor;
import com.ibm.mmms.models.sql.IResultSet;
import com.ibm.mmms.models.sql.Int;
import com.ibm.mmms.models.sql.Param;
import com.ibm.mmms.models.sql.SQL;
import com.ibm.mmms.models.sql.Varchar;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The metering engine, driven in process by commands shaped like URLs:
 * /controller/action/key/value/... with URL-encoded values. Vendors own offerings (sid = the
 * offering's public key), an offering declares its record elements (CDR), and each logged record
 * stores one row per element value. Answers are XML with a value element holding the result code
 * (success codes: vendor/register 100, vendor/auth 110, offering/register 200, record/log 400,
 * offering/edit 500, offering/delete 510, analyze/counthits 520, offering/listelements 540,
 * analyze/ane and offering/prune 570; a failure answers the code plus one, an unknown command 900,
 * an unexpected error 901). analyze/export answers the records themselves and update/init plain text.
 */
public class InternalControllerEngine {

	private static final Log log = LogFactory.getLog(InternalControllerEngine.class);

	public InternalControllerEngine(String path) {
		// Database builds its connection path from Config, so Config must be initialised here
		// before the first command.
		Config.init(path);
	}

	/**
	 * Answers one command; post holds the offeringxml of offering/register and offering/edit.
	 */
	public Response invoke(String url, Hashtable<String, String> post) {
		// For example "/record/log/sid/abc/hits/3" splits into "", "record", "log", "sid", "abc",
		// "hits", "3"; the leading slash makes the first part empty.
		String[] parts = url.split("/");
		// With two parts or fewer the whole url is used as the command, which matches no branch
		// and so answers 900.
		String command = parts.length > 2 ? parts[1] + "/" + parts[2] : url;
		try {
			Map<String, String> p = new HashMap<String, String>();
			// Pairs start at index 3, so the example gives sid=abc and hits=3; a trailing key with
			// no value is dropped.
			for (int i = 3; i + 1 < parts.length; i += 2) {
				p.put(parts[i], URLDecoder.decode(parts[i + 1], "UTF-8"));
			}
			if ("vendor/register".equals(command)) {
				return registerVendor(p);
			} else if ("vendor/auth".equals(command)) {
				Vendor v = vendor(p.get("name"));
				// The answer gives the same code and message whether the name or the password is
				// wrong.
				if (!v.authenticate(p.get("password")))
					return answer(111, "Wrong vendor name or password", "");
				return answer(110, "Vendor authenticated", "<vendorKey>" + v.getKey() + "</vendorKey>");
			} else if ("offering/register".equals(command)) {
				return registerOffering(p, post);
			} else if ("record/log".equals(command)) {
				return record(p);
			} else if ("offering/edit".equals(command)) {
				return editOffering(p, post);
			} else if ("offering/delete".equals(command)) {
				// The vendor key and the offering's ownership are checked before any row is
				// deleted.
				if (!authorized(p, true))
					return answer(511, "Unknown vendor or offering", "");
				String[] tables = {"mmms_offering_data", "mmms_offering_element", "mmms_offering"};
				// Each of the three tables is cleared by sid; a table with no rows for the
				// offering is simply left unchanged.
				for (int i = 0; i < tables.length; i++) {
					Database.update(new SQL("DELETE FROM " + tables[i] + " WHERE sid = ?", sid(p)));
				}
				return answer(510, "Offering deleted", "");
			} else if ("offering/listelements".equals(command)) {
				return listElements(p);
			} else if ("offering/prune".equals(command)) {
				return prune(p);
			} else if ("analyze/counthits".equals(command)) {
				if (!authorized(p, true))
					return answer(521, "Unknown vendor or offering", "");
				// The count is taken after the optional where/is filter in records, so it can be a
				// subset of the offering's records.
				return answer(520, "Hits counted", "<hits>" + records(p).size() + "</hits>");
			} else if ("analyze/ane".equals(command)) {
				return average(p);
			} else if ("analyze/export".equals(command)) {
				return export(p);
			} else if ("update/init".equals(command)) {
				// Only the vendor and its key are checked here, and createTables skips tables that
				// already exist.
				if (authorized(p, false) && Database.createTables())
					return new Response("Successfully updated database with new tables");
				return new Response("Failed to update database");
			}
			return answer(900, "Unknown command", "");
		} catch (Exception e) {
			log.error("Failed to answer " + command, e);
			return answer(901, "Error running the command", "");
		}
	}

	private Response registerVendor(Map<String, String> p) throws Exception {
		// Email is optional; the name and password must both be present.
		if (p.get("name") == null || p.get("password") == null)
			return answer(101, "Vendor name and password are required", "");
		Vendor v = vendor(p.get("name"));
		if (!v.register(p.get("password"), p.get("email")))
			return answer(102, "Vendor name already taken", "");
		return answer(100, "Vendor registered", "<vendorKey>" + v.getKey() + "</vendorKey>");
	}

	private Response registerOffering(Map<String, String> p, Hashtable<String, String> post) throws Exception {
		Element service = service(post);
		if (!authorized(p, false) || service == null)
			return answer(201, "Unknown vendor or no service", "");
		// The random UUID with its dashes removed gives 32 hex characters, used both as the
		// offering's public key and in its record endpoint.
		String sid = UUID.randomUUID().toString().replace("-", "");
		// The offering's vendor column is filled from the command's name, which authorized has
		// just matched to the vpk key.
		Database.update(new SQL("INSERT INTO mmms_offering (sid, vendor, name, description) VALUES (?,?,?,?)",
				new Param[]{new Varchar(sid), new Varchar(p.get("name")), new Varchar(text(service, "ServiceName")), new Varchar(text(service, "Description"))}));
		// getElementsByTagName finds CDRElement at any depth under service, not only its direct
		// children.
		NodeList cdr = service.getElementsByTagName("CDRElement");
		for (int i = 0; i < cdr.getLength(); i++) {
			saveElement(sid, (Element) cdr.item(i));
		}
		return answer(200, "Offering registered", "<service><VendorServicePublicKey>" + sid
				+ "</VendorServicePublicKey><RecordAPIEndpoint>/record/log/sid/" + sid + "</RecordAPIEndpoint></service>");
	}

	private Response editOffering(Map<String, String> p, Hashtable<String, String> post) throws Exception {
		Element service = service(post);
		if (!authorized(p, true) || service == null)
			return answer(501, "Unknown vendor or offering or no service", "");
		NodeList cdr = service.getElementsByTagName("CDRElement");
		for (int i = 0; i < cdr.getLength(); i++) {
			saveElement(p.get("sid"), (Element) cdr.item(i));
		}
		return answer(500, "Offering edited", "");
	}

	/**
	 * Adds the element to the offering, or replaces the declaration of the one with its name.
	 */
	private void saveElement(String sid, Element e) throws Exception {
		// Any Required value other than "false" (in any case), including a missing tag, is stored
		// as 1.
		String required = text(e, "Required");
		// The parameters are ordered so that one array fits both the UPDATE and the INSERT
		// placeholders.
		Param[] values = {new Varchar(text(e, "Type")), new Int("false".equalsIgnoreCase(required) ? 0 : 1),
				new Varchar(text(e, "Enumeration")), new Varchar(sid), new Varchar(text(e, "Name"))};
		// An update that changes zero rows means the offering has no element with this name yet,
		// so one is inserted instead.
		if (Database.update(new SQL("UPDATE mmms_offering_element SET etype = ?, required = ?, enumeration = ? WHERE sid = ? AND name = ?", values)) == 0) {
			Database.update(new SQL("INSERT INTO mmms_offering_element (etype, required, enumeration, sid, name) VALUES (?,?,?,?,?)", values));
		}
	}

	private Response listElements(Map<String, String> p) throws Exception {
		if (!authorized(p, true))
			return answer(541, "Unknown vendor or offering", "");
		// Elements come out in cid order, the order in which they were first inserted.
		StringBuffer cdr = new StringBuffer("<service><CDR>");
		IResultSet rs = elements(p.get("sid"));
		while (rs.next()) {
			cdr.append("<CDRElement><Name>").append(escape(rs.getString("name"))).append("</Name><Type>").append(escape(rs.getString("etype")))
					.append("</Type><Required>").append("1".equals(rs.getString("required"))).append("</Required>");
			if (rs.getString("enumeration") != null)
				cdr.append("<Enumeration>").append(escape(rs.getString("enumeration"))).append("</Enumeration>");
			cdr.append("</CDRElement>");
		}
		return answer(540, "Elements listed", cdr.append("</CDR></service>").toString());
	}

	/**
	 * Stores one record: every declared element is taken from the command, required ones must be
	 * there, int and date values must be whole numbers and enumerated ones one of the listed values.
	 */
	private Response record(Map<String, String> p) throws Exception {
		// Command keys that name no declared element are ignored, and no vendor key is required to
		// log a record.
		String sid = p.get("sid");
		if (!offeringExists(sid))
			return answer(401, "Unknown offering", "");
		// Every element is checked before anything is written, so a record that fails a check
		// leaves no rows behind.
		List<Param[]> rows = new ArrayList<Param[]>();
		IResultSet rs = elements(sid);
		while (rs.next()) {
			String name = rs.getString("name");
			String type = rs.getString("etype");
			String value = p.get(name);
			// An absent optional element just adds no row for this record.
			if (value == null) {
				if ("1".equals(rs.getString("required")))
					return answer(401, "A required element is missing", "");
				continue;
			}
			// Both int and date values must parse as a long, so "2.5" or "1e3" is refused.
			if ("int".equals(type) || "date".equals(type)) {
				try {
					Long.parseLong(value);
				} catch (NumberFormatException e) {
					return answer(401, "An element value does not match its type", "");
				}
			}
			String enumeration = rs.getString("enumeration");
			// Matching is exact after a plain comma split, so with "a,b" the value "b" passes but
			// " b" does not.
			if (enumeration != null && !Arrays.asList(enumeration.split(",")).contains(value))
				return answer(401, "An element value is not one of its enumeration", "");
			// The element's cid is kept as text with each value, and index 1 stays null until the
			// recordId is known.
			rows.add(new Param[]{new Varchar(sid), null, new Varchar(rs.getString("cid")), new Varchar(name), new Varchar(value)});
		}
		// Database's query and update lock on Database.class, so holding that lock here keeps the
		// MAX lookup and the inserts together against other Database calls in this process.
		synchronized (Database.class) {
			IResultSet max = Database.query(new SQL("SELECT MAX(recordId) AS m FROM mmms_offering_data", null));
			max.next();
			// The maximum is taken over the whole table, so ids are unique across all offerings:
			// with 41 as the highest, this record gets 42, and on an empty table it gets 1.
			int recordId = max.getString("m") == null ? 1 : Integer.parseInt(max.getString("m")) + 1;
			for (int i = 0; i < rows.size(); i++) {
				Param[] row = rows.get(i);
				row[1] = new Int(recordId);
				Database.update(new SQL("INSERT INTO mmms_offering_data (sid, recordId, cid, datakey, datavalue) VALUES (?,?,?,?,?)", row));
			}
		}
		return answer(400, "Record logged", "");
	}

	/**
	 * Average of the numeric values of element over the records (0 when there are none).
	 */
	private Response average(Map<String, String> p) throws Exception {
		// The average covers only the records kept by the where/is filter in records.
		if (!authorized(p, true) || p.get("element") == null)
			return answer(571, "Unknown vendor, offering or element", "");
		double sum = 0;
		int count = 0;
		for (Iterator<Map<String, String>> it = records(p).values().iterator(); it.hasNext();) {
			String value = it.next().get(p.get("element"));
			// Records without the element are skipped and not counted; values 2 and 5 with one
			// record missing the element give 3.5.
			if (value != null) {
				sum += Double.parseDouble(value);
				count++;
			}
		}
		return answer(570, "Average computed", "<average>" + (count == 0 ? 0 : sum / count) + "</average>");
	}

	/**
	 * Deletes the records whose datefield value (milliseconds) is before start.
	 */
	private Response prune(Map<String, String> p) throws Exception {
		// The same 570/571 codes as analyze/ane are used here.
		if (!authorized(p, true) || p.get("datefield") == null || p.get("start") == null)
			return answer(571, "Unknown vendor or offering, or no date field and start", "");
		long start = Long.parseLong(p.get("start"));
		Map<String, Map<String, String>> records = records(p);
		for (Iterator<String> it = records.keySet().iterator(); it.hasNext();) {
			String recordId = it.next();
			String date = records.get(recordId).get(p.get("datefield"));
			// With start 1000, a record whose date field is 999 is deleted, while 1000 and records
			// without the field are kept.
			if (date != null && Long.parseLong(date) < start) {
				Database.update(new SQL("DELETE FROM mmms_offering_data WHERE sid = ? AND recordId = ?",
						new Param[]{new Varchar(p.get("sid")), new Int(Integer.parseInt(recordId))}));
			}
		}
		return answer(570, "Data pruned", "");
	}

	/**
	 * The records as csv, json or (by default) an Atom feed with one entry per record.
	 */
	private Response export(Map<String, String> p) throws Exception {
		if (!authorized(p, true))
			return answer(531, "Unknown vendor or offering", "");
		// Columns follow the declared elements in cid order, so a stored key that is no longer
		// declared is left out of the export.
		List<String> columns = new ArrayList<String>();
		IResultSet rs = elements(p.get("sid"));
		while (rs.next()) {
			columns.add(rs.getString("name"));
		}
		Map<String, Map<String, String>> records = records(p);
		String format = p.get("format");
		StringBuffer out = new StringBuffer();
		if ("csv".equals(format)) {
			// The header is recordId followed by the element names, and a missing value becomes an
			// empty field.
			out.append("recordId");
			for (int i = 0; i < columns.size(); i++)
				out.append(',').append(csv(columns.get(i)));
			for (Iterator<String> it = records.keySet().iterator(); it.hasNext();) {
				String recordId = it.next();
				out.append('\n').append(recordId);
				for (int i = 0; i < columns.size(); i++)
					out.append(',').append(csv(records.get(recordId).get(columns.get(i))));
			}
		} else if ("json".equals(format)) {
			out.append('[');
			for (Iterator<String> it = records.keySet().iterator(); it.hasNext();) {
				String recordId = it.next();
				// recordId is written unquoted as a number, each value as a string, and a missing
				// value as null.
				out.append("{\"recordId\":").append(recordId);
				for (int i = 0; i < columns.size(); i++) {
					String value = records.get(recordId).get(columns.get(i));
					out.append(",\"").append(json(columns.get(i))).append("\":").append(value == null ? "null" : "\"" + json(value) + "\"");
				}
				// The comma is added only while more records follow, so the array has no trailing
				// comma.
				out.append(it.hasNext() ? "}," : "}");
			}
			out.append(']');
		} else {
			SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
			iso.setTimeZone(TimeZone.getTimeZone("UTC"));
			// One timestamp is taken for the whole export and used for the feed and for every
			// entry.
			String now = iso.format(new Date());
			IResultSet offering = Database.query(new SQL("SELECT name, vendor FROM mmms_offering WHERE sid = ?", sid(p)));
			// authorized has already confirmed the offering exists, so this row is present.
			offering.next();
			out.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<feed xmlns=\"http://www.w3.org/2005/Atom\">\n<id>urn:mmms:")
					.append(p.get("sid")).append("</id>\n<title type=\"text\">").append(escape(offering.getString("name")))
					.append("</title>\n<updated>").append(now).append("</updated>\n<author><name>").append(escape(offering.getString("vendor")))
					.append("</name></author>\n");
			for (Iterator<String> it = records.keySet().iterator(); it.hasNext();) {
				String recordId = it.next();
				// Each entry id joins the sid and the recordId, for example urn:mmms:abc:42.
				out.append("<entry>\n<id>urn:mmms:").append(p.get("sid")).append(':').append(recordId).append("</id>\n<title type=\"text\">Record ")
						.append(recordId).append("</title>\n<updated>").append(now)
						.append("</updated>\n<content type=\"application/xml\">\n<row xmlns=\"http://www.ibm.com/xmlns/atom/content/datarow/1.0\">");
				for (int i = 0; i < columns.size(); i++) {
					String value = records.get(recordId).get(columns.get(i));
					// Elements the record lacks are left out of the row instead of being written
					// empty.
					if (value != null)
						out.append('<').append(columns.get(i)).append('>').append(escape(value)).append("</").append(columns.get(i)).append('>');
				}
				out.append("</row>\n</content>\n</entry>\n");
			}
			out.append("</feed>");
		}
		return new Response(out.toString());
	}

	/**
	 * The offering's records by recordId (each a map of element name to value), only those whose
	 * element named by where has the value is when the command gives them.
	 */
	private Map<String, Map<String, String>> records(Map<String, String> p) throws Exception {
		// The LinkedHashMap keeps the recordId order from ORDER BY, so exports and prune walk the
		// records in ascending id order.
		Map<String, Map<String, String>> records = new LinkedHashMap<String, Map<String, String>>();
		IResultSet rs = Database.query(new SQL("SELECT recordId, datakey, datavalue FROM mmms_offering_data WHERE sid = ? ORDER BY recordId", sid(p)));
		while (rs.next()) {
			Map<String, String> record = records.get(rs.getString("recordId"));
			if (record == null) {
				record = new HashMap<String, String>();
				records.put(rs.getString("recordId"), record);
			}
			record.put(rs.getString("datakey"), rs.getString("datavalue"));
		}
		String where = p.get("where");
		if (where != null) {
			for (Iterator<Map<String, String>> it = records.values().iterator(); it.hasNext();) {
				// String.valueOf turns a missing is into the text "null", and records that lack
				// the where element are removed as well.
				if (!String.valueOf(p.get("is")).equals(it.next().get(where)))
					it.remove();
			}
		}
		return records;
	}

	private IResultSet elements(String sid) throws Exception {
		return Database.query(new SQL("SELECT cid, name, etype, required, enumeration FROM mmms_offering_element WHERE sid = ? ORDER BY cid",
				new Param[]{new Varchar(sid)}));
	}

	/**
	 * True when name and vpk are a vendor and its key, and, when withOffering, sid an offering of that vendor.
	 */
	private boolean authorized(Map<String, String> p, boolean withOffering) throws Exception {
		// When getKey returns null the vendor is refused; the offering query runs only after the
		// vpk key has matched.
		String key = vendor(p.get("name")).getKey();
		return key != null && key.equals(p.get("vpk")) && (!withOffering || Database.query(new SQL("SELECT sid FROM mmms_offering WHERE sid = ? AND vendor = ?",
				new Param[]{new Varchar(p.get("sid")), new Varchar(p.get("name"))})).next());
	}

	private boolean offeringExists(String sid) throws Exception {
		// Only existence is checked here; the vendor is not.
		return Database.query(new SQL("SELECT sid FROM mmms_offering WHERE sid = ?", new Param[]{new Varchar(sid)})).next();
	}

	private static Param[] sid(Map<String, String> p) {
		return new Param[]{new Varchar(p.get("sid"))};
	}

	private static Vendor vendor(String name) {
		Vendor v = new Vendor();
		v.setName(name);
		return v;
	}

	/**
	 * The service element of the posted offeringxml, null when there is none.
	 */
	private static Element service(Hashtable<String, String> post) throws Exception {
		// Missing post data or a missing offeringxml both make the caller answer its failure code.
		if (post == null || post.get("offeringxml") == null)
			return null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// External general and parameter entities are switched off before the posted XML is
		// parsed.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Document doc = factory.newDocumentBuilder().parse(new InputSource(new ByteArrayInputStream(post.get("offeringxml").getBytes("UTF-8"))));
		// The first service element at any depth is used; item(0) gives null when there is none.
		return (Element) doc.getElementsByTagName("service").item(0);
	}

	private static String text(Element parent, String tag) {
		NodeList nl = parent.getElementsByTagName(tag);
		// The text of the first descendant with this tag is returned, or null when there is none,
		// which stores a NULL column.
		return nl.getLength() == 0 ? null : nl.item(0).getTextContent();
	}

	private static Response answer(int code, String message, String content) {
		// message and content are inserted as given, so callers pass content that is already valid
		// XML.
		return new Response("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><value>" + code + "</value><message>"
				+ message + "</message>" + content + "</response>");
	}

	private static String escape(String text) {
		// The ampersand is replaced first so that the entities added afterwards are not escaped
		// twice; null becomes "".
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String csv(String text) {
		if (text == null)
			return "";
		// A field is quoted only when it holds a comma, a quote or a newline, with each quote
		// doubled, so a"b becomes "a""b".
		if (text.indexOf(',') < 0 && text.indexOf('"') < 0 && text.indexOf('\n') < 0)
			return text;
		return "\"" + text.replace("\"", "\"\"") + "\"";
	}

	private static String json(String text) {
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '"' || c == '\\')
				out.append('\\').append(c);
			else if (c < 0x20)
				out.append(String.format("\\u%04x", (int) c));
			else
				out.append(c);
		}
		return out.toString();
	}
}
