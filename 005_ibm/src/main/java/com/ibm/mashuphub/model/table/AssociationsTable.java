/*
 * Keeps the relations between catalog entries as rows in the associations table, each row saying
 * that object objectid0 lists objectid1 as related. Single links are added and dropped by pair,
 * and updateRelationsForObject reconciles the stored set with a wanted list by calling those two.
 * The read methods return either the bare related ids, the related entries joined with their
 * titles, or a page of all saved entries marked as related or not. Deleting an object removes
 * every row that names it on either side.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.PagedResultSet;
import com.ibm.mashuphub.model.exception.HubException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Related entries: object objectid0 lists object objectid1 as related. */
public class AssociationsTable extends HubTable {

	protected static final String TABLE_NAME = "associations";

	public static final String ID_COLUMN = "id";
	public static final String OBJECTID0_COLUMN = "objectid0";
	public static final String OBJECTID1_COLUMN = "objectid1";
	public static final String CREATORID_COLUMN = "creatorid";
	public static final String TIMESTAMP_COLUMN = "timestamp";

	public String getTableName() {
		return TABLE_NAME;
	}

	public void addRelationForObject(String objectid, String relatedid, String login) throws HubException {
		// Returning early when the pair row already exists keeps one row per pair, so calling this
		// twice or with a repeated id adds nothing.
		if (fetchRow(where(objectid, relatedid)) != null)
			return;
		Map<String, String> values = new HashMap<String, String>();
		values.put(OBJECTID0_COLUMN, objectid);
		values.put(OBJECTID1_COLUMN, relatedid);
		values.put(CREATORID_COLUMN, login);
		// The row is stamped with the creator's login and the value of getTimestamp().
		values.put(TIMESTAMP_COLUMN, getTimestamp());
		insert(values);
	}

	public void deleteAssociationForObject(String objectid, String relatedid) throws HubException {
		delete(where(objectid, relatedid));
	}

	/** Makes relatedids the object's related entries. */
	public void updateRelationsForObject(String objectid, List<String> relatedids, String login) throws HubException {
		// Diffs the stored ids against the wanted ones, so rows present on both sides are left
		// untouched. For example, current [3, 5] and relatedids [5, 7] delete 3 and add 7, and the
		// row for 5 stays as it was.
		List<String> current = getRelatedIdsByObject(objectid);
		for (String id : current)
			if (!relatedids.contains(id))
				deleteAssociationForObject(objectid, id);
		for (String id : relatedids)
			if (!current.contains(id))
				addRelationForObject(objectid, id, login);
	}

	public List<String> getRelatedIdsByObject(String objectid) {
		List<String> ids = new ArrayList<String>();
		// Flattens the one-column rows into plain ids, in the order the query returns them.
		for (Map<String, String> row : getRelationsIdsByObjectSelected(objectid))
			ids.add(row.get(OBJECTID1_COLUMN));
		return ids;
	}

	/** @return objectid1 of each related entry */
	public List<Map<String, String>> getRelationsIdsByObjectSelected(String objectid) {
		return fetchColumnsForAll(new String[] { OBJECTID1_COLUMN },
				new IntParamSQL(OBJECTID0_COLUMN + " = ?", objectid)); //$NON-NLS-1$
	}

	/** @return objectid and title of each related entry */
	public List<Map<String, String>> getRelationsByObject(String objectid) {
		CompositeSQL sql = new CompositeSQL();
		// The inner join only yields relations whose related object still has a row in the objects
		// table.
		sql.add("select o.objectid, o.title from " + new ObjectTable().getFullTableName() + " o, " //$NON-NLS-1$ //$NON-NLS-2$
				+ getFullTableName() + " a where a.objectid1 = o.objectid"); //$NON-NLS-1$
		sql.add(new IntParamSQL(" and a.objectid0 = ?", objectid)); //$NON-NLS-1$
		sql.add(" order by o.title"); //$NON-NLS-1$
		return DBHelper.executeQuery(sql);
	}

	/** A page of all saved entries; "objectid1" is set on those related to the object. */
	public PagedResultSet getRelationsByObjectSelected(String objectid, int offset, int count) {
		CompositeSQL sql = new CompositeSQL();
		sql.add("select o.objectid, o.title, a.objectid1 from " + new ObjectTable().getFullTableName() //$NON-NLS-1$
				+ " o left outer join " + getFullTableName() + " a on a.objectid1 = o.objectid"); //$NON-NLS-1$ //$NON-NLS-2$
		// This condition is appended before the where clause, so it becomes part of the outer
		// join's ON clause. Every saved entry therefore stays in the page, and objectid1 is null
		// on those the object does not relate to. Moving it into the WHERE clause would drop the
		// unrelated entries.
		sql.add(new IntParamSQL(" and a.objectid0 = ?", objectid)); //$NON-NLS-1$
		sql.add(" where o.saved = 1 order by o.title"); //$NON-NLS-1$
		return DBHelper.executeQuery(sql, offset, count);
	}

	/** Drops the object's relations both ways. */
	@Override
	public void deleteAllForObject(String objectid) throws HubException {
		delete(either(objectid));
	}

	@Override
	public int deleteAllForObject(String objectid, Connection connection) {
		CompositeSQL sql = new CompositeSQL();
		sql.add("delete from " + getFullTableName() + " where "); //$NON-NLS-1$ //$NON-NLS-2$
		// Builds a full delete statement and runs it on the caller's connection, returning what
		// DBHelper.executeUpdate returns.
		sql.add(either(objectid));
		return DBHelper.executeUpdate(sql, connection);
	}

	private CompositeSQL either(String objectid) {
		CompositeSQL sql = new CompositeSQL();
		sql.add(new IntParamSQL(OBJECTID0_COLUMN + " = ?", objectid)); //$NON-NLS-1$
		// The "or" matches the object on either side of the relation, so links pointing at it are
		// removed as well as links from it.
		sql.add(new IntParamSQL(" or " + OBJECTID1_COLUMN + " = ?", objectid)); //$NON-NLS-1$ //$NON-NLS-2$
		return sql;
	}

	private CompositeSQL where(String objectid, String relatedid) {
		CompositeSQL sql = new CompositeSQL();
		sql.add(new IntParamSQL(OBJECTID0_COLUMN + " = ?", objectid)); //$NON-NLS-1$
		sql.add(new IntParamSQL(" and " + OBJECTID1_COLUMN + " = ?", relatedid)); //$NON-NLS-1$ //$NON-NLS-2$
		return sql;
	}
}
