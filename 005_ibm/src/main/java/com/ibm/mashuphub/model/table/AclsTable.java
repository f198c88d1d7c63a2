package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Read ("r") and edit ("e") rights on an object, one row per user or group, stored as 1 or 0.
 */
public class AclsTable extends HubTable {

	protected static final String TABLE_NAME = "acls";

	public static final String ID_COLUMN = "id";
	public static final String OBJECTID_COLUMN = "objectid";
	public static final String USERNAME_COLUMN = "username";
	public static final String GROUPNAME_COLUMN = "groupname";
	public static final String READ_COLUMN = "r";
	public static final String EDIT_COLUMN = "e";

	public static final String GROUP_ANONYMOUS = "ANONYMOUS";
	public static final String GROUP_REGISTERED = "REGISTERED";

	public String getTableName() {
		return TABLE_NAME;
	}

	public List<Map<String, String>> getObjectRows(String objectid) {
		return fetchAll(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
	}

	public boolean addObjectUserAcl(String username, String objectid, boolean read, boolean edit) throws HubException {
		return setAcl(USERNAME_COLUMN, username, objectid, read, edit);
	}

	public boolean addObjectGroupAcl(String group, String objectid, boolean read, boolean edit) throws HubException {
		return setAcl(GROUPNAME_COLUMN, group, objectid, read, edit);
	}

	/** Everyone may read the object, nobody but its owners may edit it. */
	public void addPublicAcl(String objectid) throws HubException {
		addObjectGroupAcl(GROUP_ANONYMOUS, objectid, true, false);
		addObjectGroupAcl(GROUP_REGISTERED, objectid, true, false);
	}

	/** Only the users and groups given rights of their own may read the object. */
	public void addPrivateAcl(String objectid) throws HubException {
		addObjectGroupAcl(GROUP_ANONYMOUS, objectid, false, false);
		addObjectGroupAcl(GROUP_REGISTERED, objectid, false, false);
	}

	/**
	 * @param username the user whose row counts; when null, the group's row does
	 * @return 1 when the row grants reading, 0 when it denies it, -1 when there is no row
	 */
	public int canReadObject(String username, String group, String objectid) {
		String column = username != null ? USERNAME_COLUMN : GROUPNAME_COLUMN;
		Map<String, String> row = fetchRow(where(column, username != null ? username : group, objectid));
		if (row == null)
			return -1;
		return "1".equals(row.get(READ_COLUMN)) ? 1 : 0; //$NON-NLS-1$
	}

	private CompositeSQL where(String column, String name, String objectid) {
		CompositeSQL sql = new CompositeSQL();
		sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
		sql.add(new StringParamSQL(" AND " + column + " = ?", name));
		return sql;
	}

	/** Replaces the user's or group's row for the object; true when the row was written. */
	private boolean setAcl(String column, String name, String objectid, boolean read, boolean edit) throws HubException {
		Map<String, String> values = new HashMap<String, String>();
		values.put(READ_COLUMN, read ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$
		values.put(EDIT_COLUMN, edit ? "1" : "0"); //$NON-NLS-1$ //$NON-NLS-2$
		if (fetchRow(where(column, name, objectid)) != null) {
			return update(values, where(column, name, objectid));
		} else {
			values.put(OBJECTID_COLUMN, objectid);
			values.put(column, name);
			return insert(values);
		}
	}
}
