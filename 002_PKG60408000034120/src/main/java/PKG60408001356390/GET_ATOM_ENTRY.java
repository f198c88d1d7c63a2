/*
 * Builds and runs one SQL statement that renders one table row as a serialized Atom entry element.
 * The key is checked first, and its numeric part selects the row by atom_id. A prefix="uri" list
 * parser supplies namespace declarations that come before an XQuery. In that XQuery, the title,
 * summary and author parts are caller-supplied XQuery expressions. The XQuery runs through
 * XMLQUERY over the row's XML column, with the row's timestamp, mime type and script strings
 * passed in as variables, and the result set goes back through resultSets[0].
 */
package PKG60408001356390;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class GET_ATOM_ENTRY {

	public static class NameSpacesParser {

		/**
		 * Each call uses its own parser object, so calls share no state and need no lock. A null
		 * argument fails at toCharArray.
		 */
		public static Vector getNameSpaces(String namespaces) throws Exception {
			NameSpacesParser parser = new NameSpacesParser();
			parser.src = namespaces.toCharArray();
			parser.index = 0;
			return parser.nameSpaces();
		}

		private int index = 0;
		private char[] src = null;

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
		 * The allowed set includes ',' and '=', so such characters stay inside a quoted value. The
		 * first other character is pushed back for nameSpace to check.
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
		 * Puts a caret under the last character read. Because index already points past it, index
		 * 3 gives two dashes before the caret.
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
	 * Allows a dot-qualified name made of plain or double-quoted identifiers and rejects null.
	 * Table and column go into the FROM clause and the PASSING list without quoting.
	 */
	private static void checkIdentifier(String name, String what) throws Exception {
		if (name == null
				|| !name.matches("\\s*" + IDENTIFIER + "(?:\\s*\\.\\s*" + IDENTIFIER + ")*\\s*")) {
			throw new Exception(what + " in wrong format!");
		}
	}

	public static void gET_ATOM_ENTRY(String table, String column, String key,
			String entryScript, String documentScript, String entryTitle,
			String entrySummary, String entryAuthorName, String entryAuthorURL,
			String entryAuthorEmail, int entryFormat, String nameSpaces,
			ResultSet resultSets[]) throws Exception {

		Connection con = DriverManager.getConnection(
				"jdbc:default:connection");
		PreparedStatement stmt = null;
		try {

			// Only digits, or digits X digits, pass this check. Since it runs first, the
			// replaceAll calls below never see '$' or '\' in the key, and parseLong sees only
			// digits.
			if (!key.matches("([1234567890]+X[1234567890]+)|([1234567890]+)")) {
				throw new Exception("Key in wrong format!");
			}
			checkIdentifier(table, "Table name");
			checkIdentifier(column, "Column name");
			// The id is the part after X, or the whole key when there is no X, because indexOf
			// then returns -1: 12X345 gives 345, and 678 gives 678. A digit run too long for a
			// long makes parseLong throw NumberFormatException.
			int xPos = key.indexOf("X");
			long id;
			id = Long.parseLong(key.substring(xPos + 1));

			// Every ':::' in the two script strings becomes the full key, X part included, while
			// the entry id and the row lookup use only the numeric id.
			entryScript = entryScript.replaceAll(":::", key);
			documentScript = documentScript.replaceAll(":::", key);
			StringBuffer query = new StringBuffer();
			Vector nspaces = NameSpacesParser.getNameSpaces(nameSpaces);
			for (int i = 0; i < nspaces.size(); i++) {
				query.append(new StringBuffer()
						.append("declare namespace ")
						.append((String) nspaces.get(i))
						.append(";").toString());
			}

			// The five entry arguments go unquoted inside xs:string(...), so they are evaluated as
			// XQuery expressions, not used as literal text. An author element appears only when
			// name, uri or email is non-empty, and each child appears only when its own value is.
			query.append(" let $title := xs:string(")
					.append(entryTitle)
					.append(")  ")
					.append(" let $summary := xs:string("
							).append(entrySummary
							).append(")  "
							).append(" let $authors := xs:string(" 
							).append(entryAuthorName).append(") ")
							.append("let $authorsURL := xs:string(")
							.append(entryAuthorURL).append(") ")
							.append("let $email := xs:string(")
							.append(entryAuthorEmail).append(") return   ")
							.append(" \t<entry xmlns=\"http://www.w3.org/2005/Atom\">  ")
							.append("\t \t ").append("  {if ((fn:string-length($authors)+fn:string-length($authorsURL)+fn:string-length($email))>0) then   ")
							.append(" <author>      ")
							.append(" {if (fn:string-length($authors)>0) then <name>{$authors}</name> else $authors}       ")
							.append(" {if (fn:string-length($authorsURL)>0) then <uri>{$authorsURL}</uri> else $authorsURL}       ")
							.append(" {if (fn:string-length($email)>0) then <email>{$email}</email> else $email} ")
							.append(" \t</author> else $authors} ")
							.append(" \t{if (fn:string-length($title)>0) then <title>{$title}</title> else $title} ")
							.append("   <link type=\"{$mimetype}\" href=\"{$documentScript}\"/>  ")
							.append(" <id>urn:atomid:ibm-db2-9-{$identifier}</id>  ")
							.append(" \t \t\t").append("<updated>{$updated}</updated>  ")
							.append(" \t \t");
			// Format 2 embeds the row's XML document inline as content. Any other value writes the
			// summary plus a content element that points to documentScript.
			switch (entryFormat) {
			case 2:
				query.append("<content type=\"{$mimetype}\">{$doc}</content>");
				break;
			default:
				query.append("<summary>{$summary}</summary>");
				query.append("<content type=\"{$mimetype}\" src=\"{$documentScript}\" />");
				break;
			}
			query.append("</entry>");

			String sql = query.toString();
			query.setLength(0);
			// The XQuery sits in one SQL literal, so its quotes are doubled once. $doc is bound to
			// the column, $updated to atom_updated passed through
			// IBMATOM.FORMAT_TIMESTAMP_ISO_TO_GMT with the current time zone, $identifier to the
			// numeric id, and $mimetype to atom_mimetype.
			query
					.append("SELECT XMLSERIALIZE(XMLQUERY('")
					.append(sql.replaceAll("'","''"))
					.append("' PASSING ")
					.append(column)
					.append(" AS \"doc\", IBMATOM.FORMAT_TIMESTAMP_ISO_TO_GMT(atom_updated,CURRENT TIMEZONE) AS \"updated\",'")
					.append(documentScript.replaceAll("'","''"))
					.append("' AS \"documentScript\", '")
					.append(String.valueOf(id))
					.append("' AS \"identifier\", ")
					.append(" atom_mimetype ")
					.append(" AS \"mimetype\", '")
					.append(entryScript.replaceAll("'","''"))
					.append("' AS \"entryScript\") AS CLOB(5M) INCLUDING XMLDECLARATION) FROM ")
					.append(table).append(" WHERE atom_id=").append(
							String.valueOf(id));
			// Returns one serialized entry for each row whose atom_id equals the id.
			stmt = con.prepareStatement(query.toString());
			stmt.execute();
			resultSets[0] = stmt.getResultSet();
		} catch (SQLException e) {
			throw e;
		}

	}
}
