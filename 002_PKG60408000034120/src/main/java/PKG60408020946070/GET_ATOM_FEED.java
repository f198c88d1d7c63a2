/*
 * Produces a complete Atom feed for one feed id and returns it as a single CLOB row in rs[0]. The
 * feed's settings are read from IBMATOM.atom_feed and its table and column names are validated.
 * The NAMESPACES text is turned into XQuery namespace declarations by the nested parser. Three
 * nested layers of text are then built: an SQL subquery that calls IBMATOM.GET_ATOM_ENTRY for each
 * of the newest matching rows, an XQuery that wraps those entries in a feed element, and a VALUES
 * statement that serializes the result. The parser keeps its cursor state in one shared instance,
 * which getNameSpaces resets on each call.
 */
package PKG60408020946070;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class GET_ATOM_FEED {
	// an ordinary or delimited SQL identifier, optionally qualified
	private static final String IDENTIFIER_PART = "(?:[A-Za-z_@#$][A-Za-z0-9_@#$]*|\"(?:[^\"]|\"\")+\")";
	private static final String QUALIFIED_IDENTIFIER = IDENTIFIER_PART
			+ "(?:\\." + IDENTIFIER_PART + ")*";

	private static boolean isIdentifier(String name) {
		return name != null && name.matches(QUALIFIED_IDENTIFIER);
	}

	// parses a comma separated list of prefix="url" namespace declarations
	public static class NameSpacesParser {
		/**
		 * A single instance holds src and index. The static synchronized entry point stops
		 * concurrent calls from interleaving on that cursor.
		 */
		private static final NameSpacesParser instance = new NameSpacesParser();

		/**
		 * For example, `a="u1", b = "u2"` yields the two strings a="u1" and b="u2". An empty or
		 * all-whitespace string yields an empty Vector.
		 */
		public static synchronized Vector getNameSpaces(String namespaces) throws Exception {
			instance.src = namespaces.toCharArray();
			instance.index = 0;
			return instance.nameSpaces();

		}

		private int index = 0;
		private char[] src = null;

		/**
		 * Throws at the end of input rather than returning a sentinel. Every reader below relies
		 * on this to report truncated text, so a name or URL running to the end of the string is
		 * an error.
		 */
		private char readChar() throws Exception {
			if (index >= src.length)
				throw new Exception(errorMessage("unexpected end of string"));
			++index;
			char result = src[index - 1];
			return result;
		}

		private void skipWhiteSpaces() {
			while ((index < src.length) && Character.isWhitespace(src[index]))
				++index;
		}

		/**
		 * The grammar is nameSpace (',' nameSpace)* with free whitespace. A trailing comma is
		 * accepted because the loop ends at the end of input, but ",," fails in prefix().
		 */
		private Vector nameSpaces() throws Exception {
			Vector result = new Vector();
			skipWhiteSpaces();
			while (index < src.length) {
				result.add(nameSpace());
				skipWhiteSpaces();
				if ((index < src.length) && readChar() != ',')
					throw new Exception(errorMessage("',' expected"));
				skipWhiteSpaces();
			}
			return result;
		}

		/**
		 * The final character read is not a letter or digit, so stepping index back lets the
		 * caller read it again, such as the '=' after a prefix.
		 */
		private String letters_numbers() throws Exception {
			StringBuffer result = new StringBuffer();
			char ch;
			while (Character.isLetterOrDigit(ch = readChar())
					&& index <= src.length)
				result.append(ch);
			if (index <= src.length)
				--index;
			return result.toString();
		}

		/**
		 * A prefix must start with a letter, so "atom" is accepted and "1a" raises the letter
		 * error.
		 */
		private String prefix() throws Exception {
			StringBuffer result = new StringBuffer();
			char letter = readChar();
			if (Character.isLetter(letter)) {
				result.append(letter);
				result.append(letters_numbers());
				return result.toString();
			} else
				throw new Exception(errorMessage("letter(a-Z) expected"));
		}
		/**
		 * The URL may be empty: for `p=""`, the first read hits the quote, which is pushed back so
		 * that nameSpace can read it as the closing quote.
		 */
		private String url() throws Exception {
			StringBuffer result = new StringBuffer();
			char ch;
			while (Character.isLetterOrDigit(ch = readChar()) || ch == ':'
					|| ch == '/' || ch == '?' || ch == '&' || ch == '.'
					|| ch == '%' || ch == '$' || ch == '+' || ch == '@'
					|| ch == ';' || ch == ',' || ch == '=' || ch == '_'
					|| ch == '-' || ch == '!' || ch == '*' || ch == '(' ||
					ch == ')' || ch == '#' || ch == '~'
					)
				result.append(ch);
			if (index <= src.length)
				--index;
			return result.toString();
		}
		/**
		 * The result is rebuilt in canonical form without inner whitespace, so `p = "u"` becomes
		 * p="u".
		 */
		private String nameSpace() throws Exception {
			String prefix = prefix();
			skipWhiteSpaces();
			if (readChar() == '=') {
				skipWhiteSpaces();
				if (readChar() == '"') {
					String url = url();
					if (readChar() != '"')
						throw new Exception(errorMessage("'\"' expected"));
					return new StringBuffer(prefix).append("=\"").append(url)
							.append("\"").toString();
				} else
					throw new Exception(errorMessage("'\"' expected"));
			} else
				throw new Exception(errorMessage("'=' expected"));
		}

		/**
		 * The caret sits under the last character read. For "a-", nameSpace reads '-' where '=' is
		 * expected, leaving index at 2, so one dash is followed by ^ under '-'.
		 */
		private String errorMessage(String msg) {
			StringBuffer result = new StringBuffer();
			result.append(msg);
			result.append("\n");
			result.append(src);
			result.append("\n");
			for (int i = 0; i < index - 1; ++i)
				result.append('-');
			result.append('^');
			return result.toString();
		}
	}

	public static void gET_ATOM_FEED(long feedID, ResultSet[] rs)
			throws Exception {

		Connection con = DriverManager.getConnection("jdbc:default:connection");

		PreparedStatement stmt = null;
		String sql = "";
		String column = "";
		String table = "";
		String entryScript = "";
		String documentScript = "";
		String feedScript = "";
		String title = "";
		String entryTitle = "";
		String entrySummary = "";
		String entryAuthor = "";
		String xpath = "";
		int maxEntries = 10;
		int entryFormat = 1;
		int or_textsearch = 1;
		String searchString = "";
		String entryAuthorURL = "\"\"";
		String entryAuthorEmail = "\"\"";
		String nameSpaces = "";

		try {
			sql = "SELECT * FROM IBMATOM.atom_feed WHERE id=?";
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, feedID);
			stmt.execute();

			ResultSet res = stmt.getResultSet();
			boolean feedFound = false;

			// If several rows share the id, the values of the last row read are the ones used.
			while (res.next()) {
				feedFound = true;
				table = res.getString("TABLE");
				column = res.getString("COLUMN");
				xpath = res.getString("XPATH");
				searchString = res.getString("SEARCHSTRING");
				or_textsearch = res.getInt("OR_TEXTSEARCH");
				entryScript = res.getString("URLTOENTRY");
				documentScript = res.getString("URLTOCONTENT");
				feedScript = res.getString("URLTOFEED");
				entryTitle = res.getString("TITLETEMPLATE");
				entrySummary = res.getString("SUMMARYTEMPLATE");
				entryAuthor = res.getString("AUTHORTEMPLATE");
				title = res.getString("TITLE");
				maxEntries = res.getInt("MAXENTRIES");
				entryFormat = res.getInt("ENTRYFORMAT");
				entryAuthorURL = res.getString("AUTHORURL");
				entryAuthorEmail = res.getString("AUTHOREMAIL");
				nameSpaces = res.getString("NAMESPACES");
			}
			res.close();
			stmt.close();

			if (!feedFound)
				throw new Exception(new StringBuffer(String.valueOf(feedID))
						.append(" not found in feed table!").toString());
			// These checks are required because table and column are later spliced unquoted into
			// the SQL and XQuery text.
			if (!isIdentifier(table))
				throw new Exception("Table name in wrong format!");
			if (!isIdentifier(column))
				throw new Exception("Column name in wrong format!");

			// Every ":::" in the feed URL template becomes the id. For example, with id 5,
			// "feed?id=:::" becomes "feed?id=5".
			feedScript = feedScript.replaceAll(":::", String.valueOf(feedID));

			StringBuffer declareStatements = new StringBuffer();
			Vector nspaces = NameSpacesParser.getNameSpaces(nameSpaces);

			for (int i = 0; i < nspaces.size(); ++i) {
				// Each declaration, such as declare namespace p="u";, is placed before the stored
				// XPath so that its prefixes resolve inside XMLEXISTS.
				declareStatements.append(new StringBuffer(
						"declare namespace ").append((String) nspaces
						.get(i)).append("; ").toString());
			}

			// inner query selecting the newest matching documents as atom entries
			sql = new StringBuffer("SELECT XMLPARSE(DOCUMENT IBMATOM.GET_ATOM_ENTRY('")
					.append(table.replaceAll("'","''"))
					.append("','")
					.append(column.replaceAll("'","''"))
					.append("',TRIM(CHAR(")
					.append(String.valueOf(feedID))
					.append("))||'X'||TRIM(CHAR(atom_id)),'")
					.append(entryScript.replaceAll("'","''"))
					.append("','")
					.append(documentScript.replaceAll("'","''"))
					.append("','")
					.append(entryTitle.replaceAll("'","''"))
					.append("','")
					.append(entrySummary.replaceAll("'","''"))
					.append("','")
					.append(entryAuthor.replaceAll("'","''"))
					.append("','")
					.append(entryAuthorURL.replaceAll("'","''"))
					.append("','")
					.append(entryAuthorEmail.replaceAll("'","''"))
					.append("',")
					.append(String.valueOf(entryFormat))
					.append(",'")
					.append(nameSpaces.replaceAll("'","''"))
					.append("')) FROM (SELECT * FROM ")
					.append(table)
					.append(" WHERE XMLEXISTS('")
					.append(declareStatements.toString().replaceAll("'","''"))
					.append(xpath.replaceAll("'","''"))
					.append("' PASSING BY REF ")
					.append(column)
					.append(" AS \"doc\") ")
					.append(
							((searchString.trim().length() == 0) ? ""
									: (new StringBuffer(
											String
													.valueOf((or_textsearch == 1) ? "OR"
															: "AND"))
											.append(" CONTAINS(")
											.append(column).append(",'\"")
											.append(searchString.replaceAll("'","''")).append(
													"\"')=1").toString())))
					.append(" ORDER BY atom_updated DESC FETCH FIRST ")
					.append(String.valueOf(maxEntries)).append(" ROWS ONLY) s ")
					.toString();

			// XQuery wrapping the entries into an atom feed
			sql = new StringBuffer("let $entries:=db2-fn:sqlquery('")
					.append(sql.replaceAll("'", "''"))
					.append("')\r\n")
					.append("return\r\n")
					.append("	<feed xmlns=\"http://www.w3.org/2005/Atom\"> 	\r\n")
					.append("		{if (fn:string-length($title)>0) then <title>{$title}</title> else $title} 	\r\n")
					.append("		<link rel=\"self\" type=\"application/atom+xml\" href=\"{$feedScript}\" />	\r\n")
					.append("		{$entries[1]//updated[1]}")
					.append("			\r\n")
					.append("		{ 		\r\n")
					.append("			for $author in distinct-values($entries/entry/author/name) return                 \r\n")
					.append("			<author><name>{xs:string($author)}</name></author>\r\n")
					.append("		} 	\r\n").append("		 	\r\n")
					.append("		<generator>DB2 9 pureXML</generator>")
					.append("		<id>{$feedScript}</id>\r\n")
					.append(" 		{ 	\r\n")
					.append("		for $entry in $entries return 	\r\n")
					.append("			$entry\r\n").append("		} 	\r\n")
					.append("	</feed>").toString();
			// Each layer of literal nesting doubles quotes once more. A title template "it's"
			// becomes it''s in the entry call, then it''''s inside the db2-fn:sqlquery literal,
			// then eight quotes here inside the XMLQUERY literal. Each SQL or XQuery parse undoes
			// one doubling. Each entry key is the feed id, 'X' and atom_id, the format
			// GET_ATOM_CONTENT accepts. A non-blank search string adds a CONTAINS test, joined
			// with OR when OR_TEXTSEARCH is 1 and with AND otherwise.
			sql = sql.replaceAll("'", "''");

			// the serialized result has its duplicated namespace declarations removed
			sql = new StringBuffer(
					"VALUES REPLACE(XMLSERIALIZE(XMLQUERY('").append(sql)
					.append("' PASSING '").append(title.replaceAll("'", "''"))
					.append("' AS \"title\", '").append(
							feedScript.replaceAll("'", "''")).append(
							"' AS \"feedScript\") AS CLOB(5M) INCLUDING XMLDECLARATION),' xmlns=\"\" xmlns=\"http://www.w3.org/2005/Atom\"','')")
					.toString();

			stmt = con.prepareStatement(sql);

			stmt.execute();
			// This statement stays open so that the caller can read the single feed row.
			rs[0] = stmt.getResultSet();

		} catch (SQLException e) {
			throw e;
		}
	}
}
