/*
 * Forwards its twelve scalar arguments to the SQL procedure IBMATOM.GET_ATOM_ENTRY over the
 * routine's default connection, then hands back the first column of that call's first result row
 * as a Clob through the one-element output array.
 */
package PKG60408001852960;

import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GET_ATOM_ENTRY {
	public static void gET_ATOM_ENTRY(String tableName, String columnName,
			String key, String urlToEntry, String urlToContent,
			String titleTemplate, String summaryTemplate,
			String authorTemplate, String authorURL, String authorEmail,
			int entryFormat, String nameSpaces, Clob[] result)
			throws Exception {

		Connection con = DriverManager.getConnection("jdbc:default:connection");

		PreparedStatement stmt = null;
		try {
			String sql = "CALL IBMATOM.GET_ATOM_ENTRY(?,?,?,?,?,?,?,?,?,?,?,?)";
			stmt = con.prepareCall(sql);
			// Pre-incrementing i binds the parameters to positions 1 through 12 in the order of
			// the CALL's markers; inserting a new argument means shifting every later binding.
			int i = 0;
			stmt.setString(++i, tableName);
			stmt.setString(++i, columnName);
			stmt.setString(++i, key);
			stmt.setString(++i, urlToEntry);
			stmt.setString(++i, urlToContent);
			stmt.setString(++i, titleTemplate);
			stmt.setString(++i, summaryTemplate);
			stmt.setString(++i, authorTemplate);
			stmt.setString(++i, authorURL);
			stmt.setString(++i, authorEmail);
			stmt.setInt(++i, entryFormat);
			stmt.setString(++i, nameSpaces);

			stmt.execute();
			
			ResultSet res = stmt.getResultSet(); 
			res.next();
			// Only result[0] is written, so the caller must supply an array of length one or more.
			result[0] = res.getClob(1);
		} catch (SQLException e) {
			throw e;
		}
	}
}
