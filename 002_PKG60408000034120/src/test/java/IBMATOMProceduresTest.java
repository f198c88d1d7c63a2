/*
 * Runs the IBMATOM procedures as plain static Java calls over DefaultConnection. Each test first
 * scripts the results a procedure will read, then calls it and checks, in order, the SQL texts and
 * bound values that DefaultConnection recorded. It also checks the messages raised for malformed
 * table names, column names and keys. The feed helper builds the feed-table row that the key-based
 * procedures look up first, literal peels nested string literals out of generated SQL, and error
 * captures an exception's message. The last two tests cover the namespace parsers and the routine
 * signatures in the install script.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.rowset.serial.SerialClob;

import org.junit.Test;

/** The IBMATOM procedures run over the DefaultConnection stand-in; DB2 itself is not at hand. */
public class IBMATOMProceduresTest {

	/**
	 * One namespace declaration in the form the parsers accept; it reappears both as declare
	 * namespace prefixes and as a quoted argument.
	 */
	private static final String NS = "p=\"http://u\"";
	/**
	 * The row the key-based procedures look up for feed 7; NO_FEED keeps only its header, so the
	 * lookup finds no row and the procedure reports the feed id as not found.
	 */
	private static final Object[][] FEED = feed("S.T", "DOC");
	private static final Object[][] NO_FEED = DefaultConnection.rows(FEED[0]);
	/**
	 * One row and one column, used as the result of any query whose rows are only checked for
	 * being there.
	 */
	private static final Object[][] ONE = DefaultConnection.rows(new Object[] { "1" }, new Object[] { "x" });

	private static Object[][] feed(String table, String column) {
		return DefaultConnection.rows(new Object[] { "TABLE", "COLUMN", "XPATH", "SEARCHSTRING", "OR_TEXTSEARCH",
				"URLTOFEED", "URLTOENTRY", "URLTOCONTENT", "TITLE", "TITLETEMPLATE", "SUMMARYTEMPLATE", "AUTHORTEMPLATE",
				"MAXENTRIES", "ENTRYFORMAT", "AUTHORURL", "AUTHOREMAIL", "NAMESPACES" }, new Object[] { table, column,
				"$doc/a", "x'y", 0, "f/feedref/:::", "e/:::", "d/:::", "Bob's", "$doc/t[@k='v']", "$doc/s", "$doc/n", 5, 1,
				"\"\"", "\"\"", NS });
	}

	private interface Call {
		void run() throws Exception;
	}

	private static String error(Call call) throws Exception {
		try {
			call.run();
		} catch (InvocationTargetException e) {
			// Reflective calls wrap the procedure's exception in InvocationTargetException, so the
			// message of its cause is returned; a call that throws nothing fails the test.
			return e.getCause().getMessage();
		} catch (Exception e) {
			return e.getMessage();
		}
		fail("no error");
		return null;
	}

	/** The text of the string literal between open and close, with its doubled quotes undone. */
	private static String literal(String s, String open, String close) {
		// With open set to XMLQUERY(' and close set to ' PASSING ', returns the text between them
		// with each '' turned back into ', which removes one level of SQL quoting.
		int start = s.indexOf(open) + open.length();
		return s.substring(start, s.indexOf(close, start)).replace("''", "'");
	}

	private static String sql(int i) {
		return DefaultConnection.sql.get(i);
	}

	private static List<Object> binds(int i) {
		// The values come back in parameter-index order, because DefaultConnection keeps them in a
		// TreeMap.
		return Arrays.asList(DefaultConnection.binds.get(i).values().toArray());
	}

	@Test
	public void getAtomFeedByIdNestsTheEntryQueryInTheFeedXQuery() throws Exception {
		ResultSet[] rs = new ResultSet[1];
		// FEED answers the id lookup and ONE answers the generated feed query, which is why rs[0]
		// has a row.
		DefaultConnection.script(FEED, ONE);
		PKG60408020946070.GET_ATOM_FEED.gET_ATOM_FEED(7, rs);
		assertEquals("SELECT * FROM IBMATOM.atom_feed WHERE id=?", sql(0));
		assertEquals(Arrays.asList(7L), binds(0));
		// Two calls of literal unwrap the XMLQUERY text and then the db2-fn:sqlquery text inside
		// it; the SQL left over still quotes the settings as literals of its own, so x'y and
		// [@k='v'] show their quotes doubled once more.
		String xquery = literal(sql(1), "XMLQUERY('", "' PASSING '");
		// The entry key is built in SQL as the feed id, X and the atom id, so atom 42 of feed 7
		// gets 7X42; OR_TEXTSEARCH 0 joins the XPath test and the text search with AND, and
		// MAXENTRIES 5 limits the rows.
		assertEquals("SELECT XMLPARSE(DOCUMENT IBMATOM.GET_ATOM_ENTRY('S.T','DOC',TRIM(CHAR(7))||'X'||TRIM(CHAR(atom_id)),"
				+ "'e/:::','d/:::','$doc/t[@k=''v'']','$doc/s','$doc/n','\"\"','\"\"',1,'p=\"http://u\"')) FROM "
				+ "(SELECT * FROM S.T WHERE XMLEXISTS('declare namespace p=\"http://u\"; $doc/a' PASSING BY REF DOC AS \"doc\") "
				+ "AND CONTAINS(DOC,'\"x''y\"')=1 ORDER BY atom_updated DESC FETCH FIRST 5 ROWS ONLY) s ",
				literal(xquery, "db2-fn:sqlquery('", "')\r\n"));
		assertTrue(xquery.startsWith("let $entries:=") && xquery.endsWith("</feed>"));
		// ':::' in the feed URL becomes the feed id 7, and the title is quoted with its apostrophe
		// doubled.
		assertTrue(sql(1).endsWith("' PASSING 'Bob''s' AS \"title\", 'f/feedref/7' AS \"feedScript\") AS CLOB(5M) "
				+ "INCLUDING XMLDECLARATION),' xmlns=\"\" xmlns=\"http://www.w3.org/2005/Atom\"','')"));
		assertTrue(rs[0].next());

		DefaultConnection.script(NO_FEED);
		assertEquals("7 not found in feed table!", error(() -> PKG60408020946070.GET_ATOM_FEED.gET_ATOM_FEED(7, rs)));
		DefaultConnection.script(feed("S.T WHERE 1=1", "DOC"));
		// A table name carrying a WHERE clause and a column name with ')' are both refused with
		// their own messages.
		assertEquals("Table name in wrong format!", error(() -> PKG60408020946070.GET_ATOM_FEED.gET_ATOM_FEED(7, rs)));
		DefaultConnection.script(feed("S.T", "DOC)"));
		assertEquals("Column name in wrong format!", error(() -> PKG60408020946070.GET_ATOM_FEED.gET_ATOM_FEED(7, rs)));
	}

	@Test
	public void getAtomFeedFromSettingsDeclaresTheNamespacesInBothQueries() throws Exception {
		ResultSet[] rs = new ResultSet[1];
		DefaultConnection.script();
		// This variant takes the settings directly, so nothing is looked up or scripted;
		// OR_TEXTSEARCH 1 gives OR, the maxentries argument 3 gives FETCH FIRST 3, and a quoted
		// table name with a space and a non-ASCII letter is accepted.
		PKG60408000034120.GET_ATOM_FEED.gET_ATOM_FEED("S.\"Tä b\"", "DOC", "$doc/a", "w", 1, "f", "e/:::", "d/:::",
				"T", "$doc/t", "$doc/s", "$doc/n", "\"\"", "\"\"", 2, 3, NS + ", q=\"urn:x\"", rs);
		String xquery = literal(sql(0), "XMLQUERY('", "' PASSING '");
		// Each of the two declarations becomes its own declare namespace prefix, both on the outer
		// query and inside XMLEXISTS.
		assertTrue(xquery.startsWith("declare namespace p=\"http://u\"; declare namespace q=\"urn:x\";  let $entries:="));
		assertEquals("SELECT XMLPARSE(DOCUMENT IBMATOM.GET_ATOM_ENTRY('S.\"Tä b\"','DOC',TRIM(CHAR(atom_id)),'e/:::',"
				+ "'d/:::','$doc/t','$doc/s','$doc/n','\"\"','\"\"',2, 'p=\"http://u\", q=\"urn:x\"')) FROM (SELECT * FROM "
				+ "S.\"Tä b\" WHERE XMLEXISTS('declare namespace p=\"http://u\"; declare namespace q=\"urn:x\"; $doc/a' "
				+ "PASSING BY REF DOC AS \"doc\") OR CONTAINS(DOC,'\"w\"')=1 ORDER BY atom_updated DESC FETCH FIRST 3 "
				+ "ROWS ONLY) s ", literal(xquery, "db2-fn:sqlquery('", "')\r\n"));
		// An empty part between the dots makes the table name malformed.
		assertEquals("Table name in wrong format!", error(() -> PKG60408000034120.GET_ATOM_FEED.gET_ATOM_FEED("S..T",
				"DOC", "", "", 1, "f", "e", "d", "T", "t", "s", "n", "", "", 1, 3, "", rs)));
	}

	@Test
	public void getAtomEntryBuildsTheEntryXQueryForTheKeysAtomId() throws Exception {
		ResultSet[] rs = new ResultSet[1];
		DefaultConnection.script();
		// Key 7X42 splits at X: the atom id 42 is inlined in WHERE atom_id=42 and in the
		// identifier, while the whole key replaces ':::' in the entry and document scripts.
		PKG60408001356390.GET_ATOM_ENTRY.gET_ATOM_ENTRY("S.T", "DOC", "7X42", "e/:::", "d/:::", "$doc/t[@k='v']",
				"$doc/s", "$doc/n", "\"\"", "\"\"", 2, NS, rs);
		assertTrue(sql(0).endsWith("' PASSING DOC AS \"doc\", IBMATOM.FORMAT_TIMESTAMP_ISO_TO_GMT(atom_updated,CURRENT "
				+ "TIMEZONE) AS \"updated\",'d/7X42' AS \"documentScript\", '42' AS \"identifier\",  atom_mimetype  AS "
				+ "\"mimetype\", 'e/7X42' AS \"entryScript\") AS CLOB(5M) INCLUDING XMLDECLARATION) FROM S.T WHERE atom_id=42"));
		String xquery = literal(sql(0), "XMLQUERY('", "' PASSING DOC");
		assertTrue(xquery.startsWith("declare namespace p=\"http://u\"; let $title := xs:string($doc/t[@k='v'])"));
		assertTrue(xquery.endsWith("<content type=\"{$mimetype}\">{$doc}</content></entry>"));
		DefaultConnection.script();
		// A key without X is accepted as atom id 42, and entry format 1 links the content through
		// src rather than embedding the document as format 2 did.
		PKG60408001356390.GET_ATOM_ENTRY.gET_ATOM_ENTRY("S.T", "DOC", "42", "e/:::", "d/:::", "$doc/t", "$doc/s",
				"$doc/n", "\"\"", "\"\"", 1, "", rs);
		assertTrue(sql(0).contains("<summary>{$summary}</summary><content type=\"{$mimetype}\" src=\"{$documentScript}\" "
				+ "/></entry>"));
		assertTrue(sql(0).endsWith("'e/42' AS \"entryScript\") AS CLOB(5M) INCLUDING XMLDECLARATION) FROM S.T WHERE atom_id=42"));
		// 7X has no atom id after the X, and -- makes the column name malformed.
		assertEquals("Key in wrong format!", error(() -> PKG60408001356390.GET_ATOM_ENTRY.gET_ATOM_ENTRY("S.T", "DOC",
				"7X", "e", "d", "t", "s", "n", "", "", 1, "", rs)));
		assertEquals("Column name in wrong format!", error(() -> PKG60408001356390.GET_ATOM_ENTRY.gET_ATOM_ENTRY("S.T",
				"DOC--", "42", "e", "d", "t", "s", "n", "", "", 1, "", rs)));
	}

	@Test
	public void entryCallsBindTheTwelveSettingsInTheRoutinesOrder() throws Exception {
		List<Object> settings = Arrays.asList("S.T", "DOC", "7X42", "e/:::", "d/:::", "$doc/t[@k='v']", "$doc/s", "$doc/n",
				"\"\"", "\"\"", 1, NS);
		ResultSet[] rs = new ResultSet[1];
		DefaultConnection.script(FEED, ONE);
		// This variant takes only the key: it looks up feed 7 with a bound long, then binds the
		// feed's twelve settings in the routine's parameter order, with the key in third place.
		PKG60408025608920.GET_ATOM_ENTRY.gET_ATOM_ENTRY("7X42", rs);
		assertEquals(Arrays.asList(7L), binds(0));
		assertTrue(sql(1).startsWith("VALUES IBMATOM.GET_ATOM_ENTRY(CAST(? AS VARCHAR(256)),"));
		assertEquals(12, sql(1).replaceAll("[^?]", "").length());
		assertEquals(settings, binds(1));
		assertTrue(rs[0].next());
		// Here a key without a feed id is refused, since the feed row must be found first.
		assertEquals("Key in wrong format!", error(() -> PKG60408025608920.GET_ATOM_ENTRY.gET_ATOM_ENTRY("42", rs)));
		DefaultConnection.script(NO_FEED);
		assertEquals("7 not found in feed table!", error(() -> PKG60408025608920.GET_ATOM_ENTRY.gET_ATOM_ENTRY("7X42", rs)));

		Clob entry = new SerialClob("<entry/>".toCharArray());
		Clob[] result = new Clob[1];
		DefaultConnection.script(DefaultConnection.rows(new Object[] { "1" }, new Object[] { entry }));
		// The CALL variant takes the twelve settings as arguments, binds them in the same order,
		// and hands back the Clob from the first column of the call's result.
		PKG60408001852960.GET_ATOM_ENTRY.gET_ATOM_ENTRY("S.T", "DOC", "7X42", "e/:::", "d/:::", "$doc/t[@k='v']",
				"$doc/s", "$doc/n", "\"\"", "\"\"", 1, NS, result);
		assertEquals("CALL IBMATOM.GET_ATOM_ENTRY(?,?,?,?,?,?,?,?,?,?,?,?)", sql(0));
		assertEquals(settings, binds(0));
		assertSame(entry, result[0]);
	}

	@Test
	public void getAtomContentSelectsTheDocumentOfTheKeysAtomId() throws Exception {
		ResultSet[] rs = new ResultSet[1];
		DefaultConnection.script(FEED, ONE);
		// Feed 7's row supplies the table S.T and the column DOC; the atom id 42 from the key is
		// then bound rather than inlined.
		PKG60408033229650.GET_ATOM_CONTENT.gET_ATOM_CONTENT("7X42", rs);
		assertEquals(Arrays.asList(7L), binds(0));
		assertEquals("SELECT XMLSERIALIZE(DOC AS CLOB(5M) INCLUDING XMLDECLARATION) FROM S.T WHERE atom_id=?", sql(1));
		assertEquals(Arrays.asList(42L), binds(1));
		assertTrue(rs[0].next());
		assertEquals("Key in wrong format!", error(() -> PKG60408033229650.GET_ATOM_CONTENT.gET_ATOM_CONTENT("42", rs)));
		DefaultConnection.script(NO_FEED);
		assertEquals("7 not found in feed table!", error(() -> PKG60408033229650.GET_ATOM_CONTENT.gET_ATOM_CONTENT("7X42", rs)));

		DefaultConnection.script();
		// The direct variant needs no lookup; a quoted table name with a space passes, while the
		// key X42, a trailing semicolon and a column name with a space are each refused.
		PKG60408020308140.GET_ATOM_CONTENT.gET_ATOM_CONTENT("S.\"My T\"", "DOC", "42", rs);
		assertEquals("SELECT XMLSERIALIZE(DOC AS CLOB(5M) INCLUDING XMLDECLARATION) FROM S.\"My T\" WHERE atom_id=?", sql(0));
		assertEquals(Arrays.asList(42L), binds(0));
		assertEquals("Key in wrong format!", error(() -> PKG60408020308140.GET_ATOM_CONTENT.gET_ATOM_CONTENT("S.T", "DOC", "X42", rs)));
		assertEquals("Table name in wrong format!", error(() -> PKG60408020308140.GET_ATOM_CONTENT.gET_ATOM_CONTENT("S.T;", "DOC", "42", rs)));
		assertEquals("Column name in wrong format!", error(() -> PKG60408020308140.GET_ATOM_CONTENT.gET_ATOM_CONTENT("S.T", "DOC X", "42", rs)));
	}

	@Test
	public void prepareAtomFeedStoresTheSettingsAndHandsBackTheFeedUrl() throws Exception {
		String url = "https://h:9443/mashuphub/client/plugin/generate/entryid/E1/pluginid/P1/feedref/:::";
		ResultSet[] out = new ResultSet[1];
		// The first scripted result answers VALUES IDENTITY_VAL_LOCAL() with 7; the INSERT before
		// it is no query and takes no script entry, and ONE answers the closing VALUES.
		DefaultConnection.script(DefaultConnection.rows(new Object[] { "1" }, new Object[] { new BigDecimal(7) }), ONE);
		PKG60408035016020.PREPARE_ATOM_FEED.pREPARE_ATOM_FEED("S.T", "DOC", "$doc/a", "x", 1, url, "e/:::", "d/:::",
				"Bob's", "$doc/t", "$doc/s", "$doc/n", "\"\"", "\"\"", 1, 5, NS, out);
		assertEquals(19, sql(0).replaceAll("[^?]", "").length());
		// The binds follow the INSERT's own column order, not the argument order: the 5 passed
		// once appears twice, and a 0 that no argument supplies sits between them.
		assertEquals(Arrays.asList("S.T", "DOC", "Bob's", "$doc/a", url, "e/:::", "d/:::", 5, 0, 5, "$doc/n", "$doc/t",
				"$doc/s", 1, "x", "\"\"", "\"\"", 1, NS), binds(0));
		assertEquals("VALUES IDENTITY_VAL_LOCAL()", sql(1));
		// The new id 7 is returned quoted and replaces ':::' in the URL; splitting this text on '
		// gives VALUES (, then 7, then the separator, then the URL, so index 3 is the URL.
		assertEquals("VALUES ('7', '" + url.replace(":::", "7") + "')", sql(2));
		// the editor takes the feed id from the URL's 13th part
		assertEquals("7", sql(2).split("'")[3].split("/")[12]);
		assertTrue(out[0].next());
	}

	@Test
	public void enableTableForAtomAddsTheColumnsConstraintAndTriggers() throws Exception {
		// ID* marks ID as the identity column; only the header is scripted, because the probe
		// query reads the metadata and no rows.
		DefaultConnection.script(DefaultConnection.rows(new Object[] { "ID*", "DOC" }));
		PKG60409012100660.ENABLE_TABLE_FOR_ATOM.eNABLE_TABLE_FOR_ATOM("S.T", null);
		// With an identity column, atom_id is added with default -1, then filled from ID, then
		// made unique.
		assertEquals(Arrays.asList("SELECT * FROM S.T FETCH FIRST 1 ROWS ONLY", "ALTER TABLE S.T ADD COLUMN atom_id BIGINT "
				+ "NOT NULL DEFAULT -1 ADD COLUMN atom_updated TIMESTAMP DEFAULT CURRENT TIMESTAMP ADD COLUMN atom_mimetype "
				+ "VARCHAR(255) NOT NULL DEFAULT 'application/xml'", "UPDATE S.T SET atom_id=ID",
				"ALTER TABLE S.T ADD CONSTRAINT ATOM_ID_UNIQUE UNIQUE (atom_id)"), DefaultConnection.sql.subList(0, 4));
		// The triggers are named after the table without its schema: T_UPD covers the other
		// columns plus atom_mimetype, T_ID covers the identity column, and T_INS copies ID into
		// atom_id on insert.
		assertTrue(sql(4).startsWith("CREATE TRIGGER IBMATOM.T_UPD NO CASCADE BEFORE  UPDATE OF "));
		assertTrue(sql(4).contains(", atom_mimetype ON S.T REFERENCING "));
		assertTrue(sql(5).startsWith("CREATE TRIGGER IBMATOM.T_ID NO CASCADE BEFORE  UPDATE OF ID ON S.T REFERENCING "));
		assertTrue(sql(6).startsWith("CREATE TRIGGER IBMATOM.T_INS NO CASCADE BEFORE INSERT ON S.T REFERENCING "));
		assertTrue(sql(6).contains("SET newrow.atom_id=newrow.ID;"));
		assertEquals(7, DefaultConnection.sql.size());

		DefaultConnection.script(DefaultConnection.rows(new Object[] { "DOC" }));
		PKG60409012100660.ENABLE_TABLE_FOR_ATOM.eNABLE_TABLE_FOR_ATOM("T", null);
		// Without an identity column, atom_id becomes GENERATED ALWAYS AS IDENTITY and is refilled
		// from DEFAULT; there are still seven statements, with T_UPD now last.
		assertEquals(Arrays.asList("ALTER TABLE T ALTER COLUMN atom_id DROP DEFAULT", "ALTER TABLE T ALTER COLUMN atom_id "
				+ "SET GENERATED ALWAYS AS IDENTITY", "UPDATE T SET atom_id=DEFAULT"), DefaultConnection.sql.subList(2, 5));
		assertTrue(sql(6).startsWith("CREATE TRIGGER IBMATOM.T_UPD NO CASCADE BEFORE  UPDATE OF DOC, atom_mimetype ON T "));
		assertEquals(7, DefaultConnection.sql.size());

		DefaultConnection.script(DefaultConnection.rows(new Object[] { "DOC", "ATOM_ID" }));
		// An ATOM_ID column that already exists stops the procedure right after the probe, leaving
		// one recorded statement.
		assertEquals("Column ATOM_ID or ATOM_UPDATED or ATOM_MIMETYPE already exist!",
				error(() -> PKG60409012100660.ENABLE_TABLE_FOR_ATOM.eNABLE_TABLE_FOR_ATOM("T", null)));
		assertEquals(1, DefaultConnection.sql.size());
	}

	@Test
	public void nameSpacesParsersReadDeclarationsAndPointAtErrors() throws Exception {
		// Each of the three procedures carries its own parser class, so the same cases run against
		// each of them through reflection.
		for (Class<?> parser : new Class<?>[] { PKG60408000034120.GET_ATOM_FEED.NameSpacesParser.class,
				PKG60408020946070.GET_ATOM_FEED.NameSpacesParser.class,
				PKG60408001356390.GET_ATOM_ENTRY.NameSpacesParser.class }) {
			Method parse = parser.getMethod("getNameSpaces", String.class);
			// Spaces around entries and around '=' are skipped and a trailing comma is allowed;
			// the URI may contain ?, &, (, ), # and ~.
			assertEquals(Arrays.asList("a=\"u1\"", "b2=\"http://x/y?z=1&w=(2)#f~\""),
					parse.invoke(null, " a=\"u1\" , b2 = \"http://x/y?z=1&w=(2)#f~\" ,"));
			assertEquals(Collections.emptyList(), parse.invoke(null, " "));
			// Each message names what was expected, then repeats the input and puts ^ under the
			// failing character with one dash for each character before it; for example, a "u"
			// fails at index 2, and a space inside the quotes ends the URI there.
			assertEquals("letter(a-Z) expected\n1a=\"u\"\n^", error(() -> parse.invoke(null, "1a=\"u\"")));
			assertEquals("'=' expected\na \"u\"\n--^", error(() -> parse.invoke(null, "a \"u\"")));
			assertEquals("'\"' expected\na=\"u v\"\n----^", error(() -> parse.invoke(null, "a=\"u v\"")));
			assertEquals("',' expected\na=\"u\" b=\"v\"\n------^", error(() -> parse.invoke(null, "a=\"u\" b=\"v\"")));
			assertEquals("unexpected end of string\na=\"u\n---^", error(() -> parse.invoke(null, "a=\"u")));
		}
	}

	@Test
	public void installScriptNamesAJavaMethodForEachRoutine() throws Exception {
		String script = new String(getClass().getResourceAsStream("/ibmatom_install.db2").readAllBytes(), "UTF-8");
		// Each match stays within one statement, because [^@] stops at the @ terminator; group 1
		// is the parameter list, group 2 the text up to EXTERNAL NAME, and groups 3 and 4 the
		// class and method after the colon.
		Matcher m = Pattern.compile("CREATE (?:PROCEDURE|FUNCTION) \\S+ \\(([^@]*?)\\)\\s+(?:RETURNS|SPECIFIC)"
				+ "([^@]*?)EXTERNAL NAME '[^:]+:(\\S+)\\.(\\w+)'@").matcher(script);
		int routines = 0;
		for (; m.find(); routines++) {
			// Parenthesized lengths are removed before the commas are counted, so A VARCHAR(256),
			// B DECIMAL(6,0) counts 2, and a routine with a dynamic result set counts one more for
			// its ResultSet[] argument.
			int parameters = m.group(1).replaceAll("\\([^)]*\\)", "").split(",").length
					+ (m.group(2).contains("DYNAMIC RESULT SETS 1") ? 1 : 0);
			boolean found = false;
			for (Method method : Class.forName(m.group(3)).getMethods())
				found |= method.getName().equals(m.group(4)) && method.getParameterCount() == parameters;
			assertTrue(m.group(), found);
		}
		// Counting the matches catches statements the pattern skips without notice, and the
		// FUNCTION form of GET_ATOM_ENTRY must be among them.
		assertEquals(11, routines);
		assertTrue(script.contains("CREATE FUNCTION IBMATOM.GET_ATOM_ENTRY ("));
	}
}
