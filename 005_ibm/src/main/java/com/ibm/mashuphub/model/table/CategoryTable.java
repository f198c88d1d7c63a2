/*
 * Files objects under category ids in the "categories" table, one row per pairing with its creator
 * and timestamp. Reads and object-wide deletes go to helpers inherited from HubTable. Single
 * pairings are matched by a WHERE built from both the category id and the object id. Deleting a
 * category clears its rows here first and then its row in CategoryNamesTable.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Which categories (categorynames.categoryid) an object is filed under. */
public class CategoryTable extends HubTable {

	protected static final String TABLE_NAME = "categories";

	public static final String ID_COLUMN = "id";
	public static final String OBJECTID_COLUMN = "objectid";
	public static final String CATEGORYID_COLUMN = "categoryid";
	public static final String CREATORID_COLUMN = "creatorid";
	public static final String TIMESTAMP_COLUMN = "timestamp";

	public String getTableName() {
		return TABLE_NAME;
	}

	public List<Map<String, String>> getCategoriesByObject(String objectid) {
		return fetchAllForObjectID(objectid);
	}

	public void addCategoryForObject(String categoryid, String objectid, String login) throws HubException {
		// Adding is idempotent. If the pairing already exists, the method returns early, so a
		// repeated call inserts no second row and keeps the first creator and timestamp.
		if (fetchRow(where(categoryid, objectid)) != null)
			return;
		Map<String, String> values = new HashMap<String, String>();
		values.put(CATEGORYID_COLUMN, categoryid);
		values.put(OBJECTID_COLUMN, objectid);
		values.put(CREATORID_COLUMN, login);
		values.put(TIMESTAMP_COLUMN, getTimestamp());
		insert(values);
	}

	public void deleteCategoryForObject(String categoryid, String objectid) throws HubException {
		delete(where(categoryid, objectid));
	}

	public void deleteAllCategoriesForObject(String objectid) throws HubException {
		deleteAllForObject(objectid);
	}

	/** Removes the category from every object and from the category names. */
	public void deleteCategory(String categoryid) throws HubException {
		// If this delete throws, the second delete never runs and the category's name row stays.
		delete(new IntParamSQL(CATEGORYID_COLUMN + " = ?", categoryid));
		new CategoryNamesTable().delete(new IntParamSQL(CATEGORYID_COLUMN + " = ?", categoryid));
	}

	private CompositeSQL where(String categoryid, String objectid) {
		CompositeSQL sql = new CompositeSQL();
		sql.add(new IntParamSQL(CATEGORYID_COLUMN + " = ?", categoryid));
		// This fragment starts with its own " AND ", so it must stay after the category-id
		// fragment.
		sql.add(new IntParamSQL(" AND " + OBJECTID_COLUMN + " = ?", objectid));
		return sql;
	}
}
