/*
 * Maps category names to their generated ids in the categorynames table and answers which
 * categories an object is filed under. That per-object answer comes from joining with
 * CategoryTable's rows, which link an objectid to a categoryid. All name lists come out ordered by
 * category name. The private query takes an explicit connection, so the Connection overload of
 * getCategoryNamesByObject can run on a caller's connection, while the public overloads use
 * DBHelper.getCurrentConnection().
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.PagedResultSet;
import com.ibm.mashuphub.data.PlainSQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The categories objects can be filed under: a generated categoryid and its categoryname. */
public class CategoryNamesTable extends HubTable {

	protected static final String TABLE_NAME = "categorynames";

	public static final String CATEGORYID_COLUMN = "categoryid";
	public static final String CATEGORYNAME_COLUMN = "categoryname";

	public String getTableName() {
		return TABLE_NAME;
	}

	/** @return every category, ordered by name */
	public List<Map<String, String>> getAll() {
		// Only the table name is concatenated here, so no parameter binding is needed.
		return DBHelper.executeQuery(new PlainSQL("select * from " + getFullTableName() //$NON-NLS-1$
				+ " order by " + CATEGORYNAME_COLUMN)); //$NON-NLS-1$
	}

	/**
	 * Same result as getAll, under the name the callers use alongside the paged overload.
	 */
	public List<Map<String, String>> getAllNamesIDs() {
		return getAll();
	}

	public PagedResultSet getAllNamesIDs(int offset, int count) {
		return DBHelper.executeQuery(new PlainSQL("select * from " + getFullTableName() //$NON-NLS-1$
				+ " order by " + CATEGORYNAME_COLUMN), offset, count); //$NON-NLS-1$
	}

	public List<String> getAllNames() {
		return names(getAll());
	}

	public void addCategory(String name) throws HubException {
		Map<String, String> values = new HashMap<String, String>();
		values.put(CATEGORYNAME_COLUMN, name);
		// Only the name is inserted, and the categoryid is left to the table. Nothing here looks
		// for an existing row with the same name; categoryExists does that lookup.
		insert(values);
	}

	public boolean categoryExists(String name) {
		return getIdByName(name) != null;
	}

	public String getIdByName(String name) {
		// The match is on the exact bound name, and the result is null when no row has it.
		Map<String, String> row = fetchRow(new StringParamSQL(CATEGORYNAME_COLUMN + " = ?", name)); //$NON-NLS-1$
		return row == null ? null : row.get(CATEGORYID_COLUMN);
	}

	public String getNameByCategoryId(String id) {
		Map<String, String> row = fetchRow(new IntParamSQL(CATEGORYID_COLUMN + " = ?", id)); //$NON-NLS-1$
		return row == null ? null : row.get(CATEGORYNAME_COLUMN);
	}

	public void updateCategoryNameByID(String id, String name) throws HubException {
		Map<String, String> values = new HashMap<String, String>();
		values.put(CATEGORYNAME_COLUMN, name);
		update(values, new IntParamSQL(CATEGORYID_COLUMN + " = ?", id)); //$NON-NLS-1$
	}

	/** @return categoryid and categoryname of each category the object is filed under */
	public List<Map<String, String>> getCategoryNamesIDsByObject(String objectid) {
		// Runs the per-object query on the connection DBHelper holds for the current work.
		return getCategoryNamesIDsByObject(objectid, DBHelper.getCurrentConnection());
	}

	private List<Map<String, String>> getCategoryNamesIDsByObject(String objectid, Connection connection) {
		CompositeSQL sql = new CompositeSQL();
		// The inner join returns only the categories that have a link row for the object, each
		// with its id and name.
		sql.add("select n." + CATEGORYID_COLUMN + ", n." + CATEGORYNAME_COLUMN + " from " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ getFullTableName() + " n, " + new CategoryTable().getFullTableName() //$NON-NLS-1$
				+ " c where c.categoryid = n.categoryid"); //$NON-NLS-1$
		sql.add(new IntParamSQL(" and c.objectid = ?", objectid)); //$NON-NLS-1$
		sql.add(" order by n." + CATEGORYNAME_COLUMN); //$NON-NLS-1$
		return DBHelper.executeQuery(sql, connection);
	}

	public List<String> getCategoryNamesByObject(String objectid) {
		return names(getCategoryNamesIDsByObject(objectid));
	}

	public List<String> getCategoryNamesByObject(String objectid, Connection connection) {
		return names(getCategoryNamesIDsByObject(objectid, connection));
	}

	/**
	 * A page of all categories; "objectid" is set on those the object is filed under.
	 */
	public PagedResultSet getCategoryNamesSelected(String objectid, int offset, int count) {
		CompositeSQL sql = new CompositeSQL();
		sql.add("select n." + CATEGORYID_COLUMN + ", n." + CATEGORYNAME_COLUMN + ", c.objectid from " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ getFullTableName() + " n left outer join " + new CategoryTable().getFullTableName() //$NON-NLS-1$
				+ " c on c.categoryid = n.categoryid"); //$NON-NLS-1$
		// As in the related-entries page, this filter sits in the left join's ON clause. Every
		// category is listed, and c.objectid is null for those the object is not filed under.
		sql.add(new IntParamSQL(" and c.objectid = ?", objectid)); //$NON-NLS-1$
		sql.add(" order by n." + CATEGORYNAME_COLUMN); //$NON-NLS-1$
		return DBHelper.executeQuery(sql, offset, count);
	}

	/** @return the objectid of each object filed under a category of that name */
	public List<Map<String, String>> getObjectIdsByName(String name) {
		CompositeSQL sql = new CompositeSQL();
		sql.add("select c.objectid from " + getFullTableName() + " n, " //$NON-NLS-1$ //$NON-NLS-2$
				+ new CategoryTable().getFullTableName() + " c where c.categoryid = n.categoryid"); //$NON-NLS-1$
		// The category name is bound as a string parameter, while ids elsewhere in this table are
		// bound as ints.
		sql.add(new StringParamSQL(" and n." + CATEGORYNAME_COLUMN + " = ?", name)); //$NON-NLS-1$ //$NON-NLS-2$
		return DBHelper.executeQuery(sql);
	}

	private static List<String> names(List<Map<String, String>> rows) {
		List<String> names = new ArrayList<String>();
		// Keeps the row order of the query, so the names come out sorted by name whenever the rows
		// were.
		for (Map<String, String> row : rows)
			names.add(row.get(CATEGORYNAME_COLUMN));
		return names;
	}
}
