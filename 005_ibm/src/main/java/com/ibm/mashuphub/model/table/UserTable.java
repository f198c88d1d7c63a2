/*
 * Manages accounts in the users table: it creates and updates users with digested passwords,
 * checks logins, and reads or changes each user's numeric permission level and report-email flag.
 * Most methods build a WHERE condition from the column constants and pass it to the inherited
 * fetchRow, fetchAll, fetchColumnsForRow or update calls. searchUsers instead assembles a full
 * SELECT and runs it through DBHelper. Permission levels are stored as integers in string form, so
 * readers parse them back with Integer.parseInt.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.DataSrcFactory;
import com.ibm.mashuphub.data.EmptySQL;
import com.ibm.mashuphub.data.PlainSQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.helper.PasswordDigestHelper;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles backend operations for the users table
 */
public class UserTable extends HubTable
{
	protected final static String TABLE_NAME = "users";

	public final static String USERNAME_COLUMN = "username";
	public final static String FULLNAME_COLUMN = "fullname";
	public final static String PASSWORD_COLUMN = "password";
	public final static String EMAIL_COLUMN = "email";
	public final static String PERMISSIONS_COLUMN = "permissions";
	public final static String CREATORID_COLUMN = "creatorid";
	public final static String TIMESTAMP_COLUMN = "timestamp";
	public final static String REPORTEMAIL_COLUMN = "reportemail";

	/**
	 * Permission levels run from banned (0) to admin (2); new users get PERM_USER unless addUser
	 * is given another level.
	 */
	public final static int PERM_BANNED = 0;
	public final static int PERM_USER = 1;
	public final static int PERM_ADMIN = 2;

	/**
	 * Values of the reportemail column: 1 puts a user on the report list, 0 keeps them off it.
	 */
	public final static int NON_REPORT_EMAIL = 0;
	public final static int REPORT_EMAIL = 1;

	public String getTableName()
	{
		return TABLE_NAME;
	}

	public void addUser(String login, String fullname, String email, String password, String creator)
			throws HubException
	{
		addUser(login, fullname, email, password, creator, PERM_USER);
	}

	public void addUser(String login, String fullname, String email, String password, String creator, int permissions)
			throws HubException
	{
		// check if the user already exist
		if (getUserByLogin(login, null) != null)
		{
			throw new HubException(8);
		}
		// A null or empty creator makes the user its own creator; for example, login "ann" with
		// creator "" stores creatorid "ann".
		if (creator == null || creator.length() == 0)
		{
			creator = login;
		}
		Map<String, String> values = new HashMap<String, String>();
		values.put(USERNAME_COLUMN, login);
		values.put(FULLNAME_COLUMN, fullname);
		// The column holds the digest from PasswordDigestHelper rather than the password as given.
		values.put(PASSWORD_COLUMN, PasswordDigestHelper.getPasswordDigest(password));
		values.put(EMAIL_COLUMN, email);
		values.put(PERMISSIONS_COLUMN, String.valueOf(permissions));
		values.put(CREATORID_COLUMN, creator);
		values.put(TIMESTAMP_COLUMN, getTimestamp());

		insert(values);
	}

	// updateUser
	public boolean updateUser(String login, String fullName, String email, String password) throws HubException
	{

		// Starting from the full stored row means columns not passed in, such as permissions, are
		// written back unchanged.
		Map<String, String> row = getUserByLogin(login, null);
		row.put(FULLNAME_COLUMN, fullName);
		row.put(EMAIL_COLUMN, email);

		// A null or empty password keeps the stored digest, so a profile edit without a new
		// password leaves the login credentials as they were.
		if (password != null && password.length() > 0)
		{
			row.put(PASSWORD_COLUMN, PasswordDigestHelper.getPasswordDigest(password));
		}
		row.put(TIMESTAMP_COLUMN, getTimestamp());

		return update(row, new StringParamSQL(USERNAME_COLUMN + " = ?", login));

	}

	// getUserByLogin
	public Map<String, String> getUserByLogin(String login, String password)
	{
		CompositeSQL where = new CompositeSQL();
		where.add(new StringParamSQL(USERNAME_COLUMN + " = ?", login));

		// With a password, the row must also have a stored digest equal to the digest of that
		// password, which makes this a login check. With a null or empty password it matches on
		// username alone.
		if (password != null && password.length() > 0)
		{
			where.add(" AND " + PASSWORD_COLUMN);
			where.add(new StringParamSQL(" = ?", PasswordDigestHelper.getPasswordDigest(password)));
		}

		return fetchRow(where);

	}

	public int getUserIdByName(String login)
	{

		CompositeSQL where = new CompositeSQL();
		where.add(new StringParamSQL(USERNAME_COLUMN + " = ?", login));

		Map<String, String> row = fetchRow(where);
		// Reads the creatorid entry under its upper-case key and returns -1 when the row has no
		// such key.
		if (row.containsKey(CREATORID_COLUMN.toUpperCase()))
		{
			return Integer.parseInt(row.get(CREATORID_COLUMN.toUpperCase()));
		}
		return -1;
	}

	public boolean isAdmin(Map<String, String> user)
	{
		// Uses a row that is already fetched and compares its stored level with PERM_ADMIN without
		// another query.
		return Integer.parseInt(user.get(PERMISSIONS_COLUMN)) == PERM_ADMIN;
	}

	// isBanned
	public boolean isBanned(String login)
	{

		// Fetches only the permissions column for the username. isAdmin(String) and getPermission
		// read the same column the same way.
		Map<String, String> result = fetchColumnsForRow(new String[]
		{ PERMISSIONS_COLUMN }, new StringParamSQL(USERNAME_COLUMN + " = ?", login));
		return Integer.parseInt(result.get(PERMISSIONS_COLUMN)) == PERM_BANNED;

	}

	// isAdmin
	public boolean isAdmin(String login)
	{

		Map<String, String> result = fetchColumnsForRow(new String[]
		{ PERMISSIONS_COLUMN }, new StringParamSQL(USERNAME_COLUMN + " = ?", login));
		return Integer.parseInt(result.get(PERMISSIONS_COLUMN)) == PERM_ADMIN;

	}

	// getPermission
	public int getPermission(String login)
	{

		Map<String, String> result = fetchColumnsForRow(new String[]
		{ PERMISSIONS_COLUMN }, new StringParamSQL(USERNAME_COLUMN + " = ?", login));
		return Integer.parseInt(result.get(PERMISSIONS_COLUMN));

	}

	// getAllUsers
	public List<Map<String, String>> getAllUsers()
	{
		return fetchAll(new EmptySQL());
	}

	// resetAdminPermissions
	public void resetAdminPermissions() throws HubException
	{

		Map<String, String> values = new HashMap<String, String>();
		values.put(PERMISSIONS_COLUMN, String.valueOf(PERM_USER));
		// Demotes every current admin to PERM_USER in one statement; the condition is a literal
		// number, so no parameters are bound.
		update(values, new PlainSQL(PERMISSIONS_COLUMN + " = " + PERM_ADMIN));
	}

	// setAsAdmin
	public void setAsAdmin(String username) throws HubException
	{

		Map<String, String> values = new HashMap<String, String>();
		values.put(PERMISSIONS_COLUMN, String.valueOf(PERM_ADMIN));
		update(values, new StringParamSQL(USERNAME_COLUMN + " = ?", username));
	}

	// getAdmins
	public List<Map<String, String>> getAdmins()
	{

		return fetchAll(new PlainSQL(PERMISSIONS_COLUMN + " = " + PERM_ADMIN));
	}

	public List<Map<String, String>> getAdminsOrderedByName()
	{

		return fetchAll(new PlainSQL(PERMISSIONS_COLUMN + " = " + PERM_ADMIN + " ORDER BY " + USERNAME_COLUMN));
	}

	public List<Map<String, String>> getBannedUsers()
	{

		return fetchAll(new PlainSQL(PERMISSIONS_COLUMN + " = " + PERM_BANNED));
	}

	public List<Map<String, String>> getNormalUsers()
	{

		// Any level other than banned counts here, so admins appear in this list too.
		return fetchAll(new PlainSQL(PERMISSIONS_COLUMN + " <> " + PERM_BANNED));
	}

	public void banUser(String username) throws HubException
	{

		Map<String, String> values = new HashMap<String, String>();
		values.put(PERMISSIONS_COLUMN, String.valueOf(PERM_BANNED));
		update(values, new StringParamSQL(USERNAME_COLUMN + " = ?", username));
	}

	public void unbanUser(String username) throws HubException
	{

		Map<String, String> values = new HashMap<String, String>();
		values.put(PERMISSIONS_COLUMN, String.valueOf(PERM_USER));
		update(values, new StringParamSQL(USERNAME_COLUMN + " = ?", username));
	}

	public void unbanAllUsers() throws HubException
	{

		Map<String, String> values = new HashMap<String, String>();
		values.put(PERMISSIONS_COLUMN, String.valueOf(PERM_USER));
		// Lifts every ban at once by setting all level-0 users back to level 1.
		update(values, new PlainSQL(PERMISSIONS_COLUMN + " = " + PERM_BANNED));
	}

	// searchUsers
	public Map<String, String> searchUsers(String user, int max, boolean admins, boolean exact)
	{

		// Builds a full SELECT of username and fullname rather than a WHERE condition, so the
		// inherited fetch helpers are not used.
		CompositeSQL sql = new CompositeSQL();

		// For an IDS data source the cap is written as SELECT FIRST n. appendLimitClause below is
		// still applied for any positive max.
		if (max > 0 && DataSrcFactory.getDataSource().isIDS)
		{
			sql.add("SELECT FIRST " + max + " ");
		}
		else
		{
			sql.add("SELECT ");
		}

		sql.add(USERNAME_COLUMN + ", " + FULLNAME_COLUMN + " FROM " + getFullTableName());

		// The value "*" skips name matching and selects every user, subject only to the admin
		// filter.
		if (!"*".equals(user))
		{
			if (exact)
			{
				sql.add(" WHERE (" + USERNAME_COLUMN + "");
				sql.add(new StringParamSQL(" = ?", user));
				sql.add(" OR " + FULLNAME_COLUMN);
				sql.add(new StringParamSQL(" = ?", user));
				sql.add(")");
			}
			else
			{
				sql.add(" WHERE (" + USERNAME_COLUMN + "");
				// The input is wrapped in % on both sides; for example, "jo" becomes "%jo%" and
				// matches "john" in either column.
				sql.add(new StringParamSQL(" LIKE ?", "%" + user + "%"));
				sql.add(" OR " + FULLNAME_COLUMN);
				sql.add(new StringParamSQL(" LIKE ?", "%" + user + "%"));
				sql.add(")");
			}

			// When admins is false, rows at PERM_ADMIN are left out.
			if (!admins)
			{
				sql.add(" AND " + PERMISSIONS_COLUMN + " <> " + PERM_ADMIN);
			}
		}
		else
		{
			if (!admins)
			{
				sql.add(" WHERE " + PERMISSIONS_COLUMN + " <> " + PERM_ADMIN);
			}
		}

		if (max > 0)
		{
			sql = DBHelper.appendLimitClause(sql, max);
		}

		List<Map<String, String>> rows = DBHelper.executeQuery(sql);

		// A null from executeQuery is returned as null, while a query with no matches yields an
		// empty map.
		if (rows == null)
		{
			return null;
		}

		// The map is keyed by username with the full name as value; a HashMap keeps no order, so
		// the row order from the query is lost.
		Map<String, String> result = new HashMap<String, String>();

		for (int i = 0; i < rows.size(); i++)
		{
			Map<String, String> row = rows.get(i);
			result.put(row.get(USERNAME_COLUMN), row.get(FULLNAME_COLUMN));
		}

		return result;
	}

	public String getReportEmailList()
	{
		List<Map<String, String>> users = getReportEmailUsers();

		// The separator starts empty and becomes ", " after the first entry; for example, emails a
		// and b give "a, b", and no report users give an empty string.
		String comma = "";
		StringBuffer result = new StringBuffer();
		for (Map<String, String> user : users)
		{
			result.append(comma);
			result.append(user.get(EMAIL_COLUMN));
			if (comma.length() == 0)
			{
				comma = ", ";
			}
		}
		return result.toString();
	}

	public List<Map<String, String>> getReportEmailUsers()
	{
		return fetchAll(new PlainSQL(REPORTEMAIL_COLUMN + " = " + REPORT_EMAIL));
	}

	public List<Map<String, String>> getNonReportEmailUsers()
	{
		return fetchAll(new PlainSQL(REPORTEMAIL_COLUMN + " = " + NON_REPORT_EMAIL));
	}

	public void addReportEmail(String username) throws HubException
	{
		Map<String, String> values = new HashMap<String, String>();
		values.put(REPORTEMAIL_COLUMN, String.valueOf(REPORT_EMAIL));
		update(values, new StringParamSQL(USERNAME_COLUMN + " = ?", username));
	}

	public void resetEmailList() throws HubException
	{
		Map<String, String> values = new HashMap<String, String>();
		values.put(REPORTEMAIL_COLUMN, String.valueOf(NON_REPORT_EMAIL));
		// Clears the flag from every current recipient in one statement.
		update(values, new PlainSQL(REPORTEMAIL_COLUMN + " = " + REPORT_EMAIL));
	}

	public void removeReportEmail(String username) throws HubException
	{
		Map<String, String> values = new HashMap<String, String>();
		values.put(REPORTEMAIL_COLUMN, String.valueOf(NON_REPORT_EMAIL));
		update(values, new StringParamSQL(USERNAME_COLUMN + " = ?", username));
	}

	public void deleteAllForObject(String objectid)
	{
		// Always throws UnsupportedOperationException, so users cannot be removed by object id
		// through this class.
		throw new UnsupportedOperationException();
	}
}
