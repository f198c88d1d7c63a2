/*
 * Looks up one stored XML document by its numeric atom_id and returns it serialized as CLOB text
 * through rs[0]. The key and both names are checked first: the key against a numeric pattern, the
 * table and column against an SQL identifier pattern. Only after those checks is the names' text
 * spliced into the SELECT; the id is bound through a marker.
 */
package PKG60408020308140;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GET_ATOM_CONTENT {
	// an ordinary or delimited SQL identifier, optionally qualified
	private static final String IDENTIFIER_PART = "(?:[A-Za-z_@#$][A-Za-z0-9_@#$]*|\"(?:[^\"]|\"\")+\")";
	/**
	 * A chain of dot-separated parts. For example, SCHEMA.TAB and "My ""Col""" match, while a
	 * trailing dot or an empty quoted part "" does not.
	 */
	private static final String QUALIFIED_IDENTIFIER = IDENTIFIER_PART
			+ "(?:\\." + IDENTIFIER_PART + ")*";

	private static boolean isIdentifier(String name) {
		return name != null && name.matches(QUALIFIED_IDENTIFIER);
	}

	public static void gET_ATOM_CONTENT(String tableName, String columnName,
			String key, ResultSet[] rs) throws Exception {

		Connection con = DriverManager.getConnection("jdbc:default:connection");

		PreparedStatement stmt = null;
		String sql = "";

		try {
			// Accepts plain digits such as "42" or digitsXdigits such as "7X42". Anything else,
			// including an empty string, is rejected before any SQL is built.
			if (!key.matches("([1234567890]+X[1234567890]+)|([1234567890]+)"))
				throw new Exception("Key in wrong format!");
			if (!isIdentifier(tableName))
				throw new Exception("Table name in wrong format!");
			if (!isIdentifier(columnName))
				throw new Exception("Column name in wrong format!");

			// the atom id is the part after the 'X' (or the whole key)
			long id = Long.parseLong(key.substring(key.indexOf("X") + 1));
			// Table and column names cannot be bound as parameters, so they are concatenated.
			// Taking the text after 'X' turns "7X42" into 42, while "42" gives indexOf of -1 and
			// so the whole string. A digit run too large for a long makes parseLong throw.
			sql = new StringBuffer("SELECT XMLSERIALIZE(").append(columnName)
					.append(" AS CLOB(5M) INCLUDING XMLDECLARATION) FROM ")
					.append(tableName).append(" WHERE atom_id=?").toString();

			stmt = con.prepareStatement(sql);
			stmt.setLong(1, id);
			stmt.execute();

			// The result set is left open for the caller to read.
			rs[0] = stmt.getResultSet();
		} catch (SQLException e) {
			throw e;
		}
	}
}
