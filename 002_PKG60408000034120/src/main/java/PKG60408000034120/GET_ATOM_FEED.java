/*
 * Builds and runs one SQL statement that returns an Atom feed for rows of a named table whose XML
 * column matches an XPath and, optionally, a text search. A parser turns a comma-separated
 * prefix="uri" list into XQuery namespace declarations, which are placed before both the row
 * filter and the feed query. The row query sits inside a db2-fn:sqlquery call, inside an XQuery,
 * inside an SQL literal, so single quotes are doubled once per level. The result set goes back
 * through resultSets[0].
 */
package PKG60408000034120;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class GET_ATOM_FEED {

	public static class NameSpacesParser {

		/**
		 * All callers share one parser instance, so this method is synchronized to stop two calls
		 * from resetting src and index under each other. A null argument fails at toCharArray.
		 */
		public static synchronized Vector getNameSpaces(String namespaces) throws Exception {
			instance.src = namespaces.toCharArray();
			instance.index = 0;
			return instance.nameSpaces();
		}

		private int index = 0;
		private char[] src = null;
		private static final NameSpacesParser instance = new NameSpacesParser();

		private char readChar() throws Exception {
			if (index >= src.length)
				throw new Exception(errorMessage("unexpected end of string"));
			index++;
			char result = src[index - 1];
			return result;
		}

		private void skipWhiteSpaces() {
			while (index < src.length && Character.isWhitespace(src[index]))
				index++;
		}

		/**
		 * Reads zero or more entries separated by commas, with optional whitespace around them.
		 * Empty or blank input gives an empty Vector, and a comma followed only by whitespace is
		 * accepted at the end.
		 */
		private Vector nameSpaces() throws Exception {
			Vector result = new Vector();
			skipWhiteSpaces();
			while (index < src.length) {
				result.add(nameSpace());
				skipWhiteSpaces();
				if (index < src.length) {
					if (readChar() != ',')
						throw new Exception(errorMessage("',' expected"));
				}
				skipWhiteSpaces();
			}
			return result;
		}

		/**
		 * Reads up to the first character that is not a letter or digit, then moves index back one
		 * so the caller reads that character again. Input that ends inside the run raises the
		 * end-of-string error.
		 */
		private String letters_numbers() throws Exception {
			StringBuffer result = new StringBuffer();
			char ch;
			while (Character.isLetterOrDigit(ch = readChar())
					&& index <= src.length) {
				result.append(ch);
			}
			if (index <= src.length)
				index--;
			return result.toString();
		}

		private String prefix() throws Exception {
			StringBuffer result = new StringBuffer();
			char letter = readChar();
			if (Character.isLetter(letter)) {
				result.append(letter);
				result.append(letters_numbers());
				return result.toString();
			} else {
				throw new Exception(errorMessage("letter(a-Z) expected"));
			}
		}

		/**
		 * The allowed set includes ',' and '=', so a comma inside the quoted value does not split
		 * entries. The first other character, normally the closing quote, is pushed back for
		 * nameSpace to check.
		 */
		private String url() throws Exception {
			StringBuffer result = new StringBuffer();
			char ch;
			while (Character.isLetterOrDigit(ch = readChar()) || ch == ':'
					|| ch == '/' || ch == '?' || ch == '&' || ch == '.'
					|| ch == '%' || ch == '$' || ch == '+' || ch == '@'
					|| ch == ';' || ch == ',' || ch == '=' || ch == '_'
					|| ch == '-' || ch == '!' || ch == '*' || ch == '('
					|| ch == ')' || ch == '#' || ch == '~') {
				result.append(ch);
			}
			if (index <= src.length)
				index--;
			return result.toString();
		}

		private String nameSpace() throws Exception {
			String prefix = prefix();
			skipWhiteSpaces();
			if (readChar() == '=') {
				skipWhiteSpaces();
				if (readChar() == '"') {
					String url = url();
					if (readChar() == '"') {
						return new StringBuffer(prefix)
								.append("=\"").append(url).append("\"")
								.toString();
					} else {
						throw new Exception(errorMessage("'\"' expected"));
					}

				} else {
					throw new Exception(errorMessage("'\"' expected"));
				}
			} else {
				throw new Exception(errorMessage("'=' expected"));
			}
		}

		/**
		 * Builds a three-line message: the text, the whole source, and a caret under the last
		 * character read. Because index already points past that character, index 3 gives two
		 * dashes and then the caret.
		 */
		private String errorMessage(String msg) {
			StringBuffer result = new StringBuffer();
			result.append(msg);
			result.append("\n");
			result.append(src);
			result.append("\n");
			for (int i = 0; i < index - 1; i++)
				result.append('-');
			result.append('^');
			return result.toString();
		}

	}

	private static final String IDENTIFIER =
			"(?:[\\p{L}_@#$][\\p{L}\\p{N}_@#$]*|\"(?:[^\"]|\"\")+\")";

	/**
	 * Each part must be a Unicode letter or _@#$ followed by letters, digits or _@#$, or else a
	 * double-quoted name with inner quotes doubled. Parts may be joined by dots, whitespace may
	 * surround the name, and null is rejected. Table and column are later written into the SQL
	 * without quoting.
	 */
	private static void checkIdentifier(String name, String what) throws Exception {
		if (name == null
				|| !name.matches("\\s*" + IDENTIFIER + "(?:\\s*\\.\\s*" + IDENTIFIER + ")*\\s*")) {
			throw new Exception(what + " in wrong format!");
		}
	}

	public static void gET_ATOM_FEED(String table, String column, String xpath,
			String searchString, int or_textsearch, String feedScript,
			String entryScript, String documentScript, String title,
			String entryTitle, String entrySummary, String entryAuthorName,
			String entryAuthorURL, String entryAuthorEmail, int entryFormat,
			int maxEntries, String nameSpaces, ResultSet resultSets[])
			throws Exception {

		Connection con = DriverManager.getConnection(
				"jdbc:default:connection");
		PreparedStatement stmt = null;
		String sql = "";
		try {
			checkIdentifier(table, "Table name");
			checkIdentifier(column, "Column name");
			//namespaces
			StringBuffer declareStatements = new StringBuffer();
			Vector nspaces = NameSpacesParser.getNameSpaces(nameSpaces);
			for (int i = 0; i < nspaces.size(); i++) {
				declareStatements.append(new StringBuffer()
						.append("declare namespace ")
						.append((String) nspaces.get(i)).append("; ")
						.toString());
			}
			// Calls IBMATOM.GET_ATOM_ENTRY once per selected row, passing each caller string as a
			// quote-doubled literal and TRIM(CHAR(atom_id)) as the key. Rows are filtered by
			// XMLEXISTS, with the declarations placed before xpath. A non-blank searchString adds
			// a phrase CONTAINS test, joined with OR when or_textsearch is 1 and with AND
			// otherwise. Only the newest maxEntries rows by atom_updated are kept.
			sql = new StringBuffer("SELECT XMLPARSE(DOCUMENT IBMATOM.GET_ATOM_ENTRY('")
					.append(table.replaceAll("'","''"))
					.append("','")
					.append(column.replaceAll("'","''"))
					.append("',TRIM(CHAR(atom_id)),'")
					.append(entryScript.replaceAll("'","''"))
					.append("','")
					.append(documentScript.replaceAll("'","''"))
					.append("','")
					.append(entryTitle.replaceAll("'","''"))
					.append("','")
					.append(entrySummary.replaceAll("'","''"))
					.append("','")
					.append(entryAuthorName.replaceAll("'","''"))
					.append("','")
					.append(entryAuthorURL.replaceAll("'","''"))
					.append("','")
					.append(entryAuthorEmail.replaceAll("'","''"))
					.append("',")
					.append(String.valueOf(entryFormat))
					.append(", '")
					.append(nameSpaces.replaceAll("'","''"))
					.append("')) FROM (SELECT * FROM ")
					.append(table)
					.append(" WHERE XMLEXISTS('")
					.append(declareStatements.toString().replaceAll("'","''"))
					.append(xpath.replaceAll("'","''"))
					.append("' PASSING BY REF ")
					.append(column)
					.append(" AS \"doc\") ")
					.append((searchString.trim().length()==0)?"":new StringBuffer().append((or_textsearch==1)?"OR":"AND").append(" CONTAINS(")
								.append(column)
								.append(",'\"")
								.append(searchString.replaceAll("'","''"))
								.append("\"')=1").toString())
					.append(" ORDER BY atom_updated DESC FETCH FIRST ")
					.append(String.valueOf(maxEntries))
					.append(" ROWS ONLY) s ").toString();
			// Binds that query to $entries and builds the feed. It adds a title only when title is
			// non-empty, uses feedScript as both the self link and the id, and takes the first
			// updated element found. It then adds one author per distinct name, followed by every
			// entry.
			sql = new StringBuffer(declareStatements.toString())
			.append(" let $entries:=db2-fn:sqlquery('")
			.append(sql.replaceAll("'","''"))
			.append("')\r\n")
			.append("return\r\n")
			.append("\t<feed xmlns=\"http://www.w3.org/2005/Atom\"> \t\r\n")
			.append("\t\t{if (fn:string-length($title)>0) then <title>{$title}</title> else $title} \t\r\n")
			.append("\t\t<link rel=\"self\" type=\"application/atom+xml\" href=\"{$feedScript}\" />\t\r\n")
			.append("\t\t{$entries[1]//updated[1]}\t\t\t\r\n")
			.append("\t\t{ \t\t\r\n")
			.append("\t\t\tfor $author in distinct-values($entries/entry/author/name) return                 \r\n")
			.append("\t\t\t<author><name>{xs:string($author)}</name></author>\r\n")
			.append("\t\t} \t\r\n")
			.append("\t\t \t\r\n")
			.append("\t\t<generator>DB2 9 pureXML</generator>")
			.append("\t\t<id>{$feedScript}</id>\r\n")
			.append(" \t\t{ \t\r\n")
			.append("\t\tfor $entry in $entries return \t\r\n")
			.append("\t\t\t$entry\r\n")
			.append("\t\t} \t\r\n")
			.append("\t</feed>").toString();
			// The whole XQuery becomes an SQL literal, so quotes are doubled once more. An
			// apostrophe in entryTitle is 2 quotes in the row SQL, 4 inside the sqlquery string
			// and 8 after this step.
			sql = sql.replaceAll("'","''");
			sql = new StringBuffer("VALUES REPLACE(XMLSERIALIZE(XMLQUERY('")
			.append(sql)
			.append("' PASSING '")
			.append(title.replaceAll("'","''"))
			.append("' AS \"title\", '")
			.append(feedScript.replaceAll("'","''"))
			.append("' AS \"feedScript\") AS CLOB(5M) INCLUDING XMLDECLARATION),' xmlns=\"\" xmlns=\"http://www.w3.org/2005/Atom\"','')").toString();
			stmt = con.prepareStatement(sql);
			stmt.execute();
			resultSets[0] = stmt.getResultSet();
		} catch (SQLException e) {
			throw e;
		}
	}
}
