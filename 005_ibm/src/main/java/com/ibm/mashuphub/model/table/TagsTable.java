/*
 * Keeps per-user tags on objects in the tags table and answers tag queries through the HubTable
 * fetch, insert and delete helpers. The two frequency methods run grouped count queries directly
 * through DBHelper. Writes go through updateTagsForObject: the string form splits a
 * comma-separated list into lowercase names, then the list form makes one user's stored rows for
 * an object match that list by deleting absent names and inserting new ones.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class TagsTable extends HubTable {
	protected static final String TABLE_NAME = "tags";
	public static final String OBJECTID_COLUMN = "objectid";
	public static final String CREATORID_COLUMN = "creatorid";
	public static final String TAGNAME_COLUMN = "tagname";
	public static final String TIMESTAMP_COLUMN = "timestamp";
	public static final String VERSION_COLUMN = "version";
	public static final String ID_COLUMN = "id";
	
	/**
	 * Names are cut to this many characters before they are compared with stored rows or inserted;
	 * a 60-character tag, for example, is kept as its first 50 characters.
	 */
	private static final int TAGNAME_COLUMN_LENGTH = 50;
	
	public String getTableName() {
		return TABLE_NAME;
	}

	public List<Map<String, String>> getTagsForObject(String objectid, String username) {
		CompositeSQL where = new CompositeSQL();
		where.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
		// With a null username the filter is the object id alone, so rows from every creator come
		// back; the leading AND joins the second condition to the first.
		if (username != null) where.add(new StringParamSQL(" AND " + CREATORID_COLUMN + " = ?", username));
		return fetchAll(where);
	}
	
	public List<Map<String, String>> getTagNamesForObject(String objectid, boolean lower) {
		return fetchColumnsForAll(new String[]{TAGNAME_COLUMN},  new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
	}
	
	public List<Map<String, String>> getTagNamesForObject(Connection connection, String objectid, boolean lower) {
		return fetchColumnsForAll(connection, new String[]{TAGNAME_COLUMN},  new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
	}
	
	public List<Map<String, String>> getTagNamesForObjectByUser(String objectid, String username) {
		CompositeSQL where = new CompositeSQL();
		where.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
		where.add(" AND ");
		where.add(new StringParamSQL(CREATORID_COLUMN + " = ?", username));
		return fetchColumnsForAll(new String[]{TAGNAME_COLUMN}, where);
	}
	
	/**
	 * The search term is lowercased to match the lowercase names that the string form of
	 * updateTagsForObject stores.
	 */
	public List<Map<String, String>> getObjectIdsByName(String tag) {
		return fetchColumnsForAll(new String[]{OBJECTID_COLUMN}, new StringParamSQL(TAGNAME_COLUMN + " = ?", tag.toLowerCase()));
	}

	public void updateTagsForObject(String objectid, String username, String tags) throws HubException {
		List<String> newtags = new ArrayList<String>();
		// A null string counts as an empty list, so every stored tag of this user on the object is
		// deleted. For example, " Java, ,XML " splits into " Java", " " and "XML ". Trimming,
		// dropping blanks and lowercasing then leaves "java" and "xml".
		String[] tmp = tags == null ? new String[0] : tags.split(",");
		for (int i=0; i < tmp.length; i++) {
			String tag = tmp[i];
			tag = tag.trim();
			if (tag.length() > 0) newtags.add(tag.toLowerCase());
		}
		updateTagsForObject(objectid, username, newtags);
	} 

	public void updateTagsForObject(String objectid, String username, List<String> new_tags) throws HubException {
		// A null user is rejected before any query, so every delete and insert below is scoped to
		// one creator.
		if (username == null) throw new HubException(1);
		List<Map<String, String>> tag_rows = getTagsForObject(objectid, username);
		List<String> stored_names = new ArrayList<String>();
		for (String t : new_tags) {
			stored_names.add(t.substring(0, Math.min(TAGNAME_COLUMN_LENGTH, t.length())));
		}

		// delete any tags that no longer exist
		Map<String, String> existing = new HashMap<String, String>();
		for (Iterator<Map<String, String>> iterator = tag_rows.iterator(); iterator.hasNext();) {
			Map<String, String> row = iterator.next();
			// Matching uses the truncated names. With stored "java" and "sql" and new names "java"
			// and "xml", "java" goes into existing and the "sql" row is deleted below.
			if (stored_names.contains(row.get(TAGNAME_COLUMN))) {
				existing.put(row.get(TAGNAME_COLUMN), "");
			} else {
				CompositeSQL where = new CompositeSQL();
				where.add(new IntParamSQL(ID_COLUMN + " = ?", row.get(ID_COLUMN)));
				where.add(" and ");
				where.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
				where.add(" and ");
				where.add(new StringParamSQL(CREATORID_COLUMN + " = ?", username));
				delete(where);
			}
		}
		
		// add any new tags
		for (Iterator<String> iterator = stored_names.iterator(); iterator.hasNext();) {
			String tagName = iterator.next();
			// A name repeated in new_tags that is not yet stored is inserted only once.
			if (!existing.containsKey(tagName)) {
				Map<String, String> values = new HashMap<String, String>();
				values.put(TAGNAME_COLUMN, tagName.substring(0, Math.min(TAGNAME_COLUMN_LENGTH, tagName.length())));
				values.put(OBJECTID_COLUMN, String.valueOf(objectid));
				values.put(CREATORID_COLUMN, username);
				// Each new row gets the current timestamp and version 1.0. Rows already stored
				// keep theirs, because matching names are neither deleted nor rewritten.
				values.put(TIMESTAMP_COLUMN, getTimestamp());
				values.put(VERSION_COLUMN, "1.0");
				insert(values);
				existing.put(tagName, "");
			}
		}
	}

	public SortedMap<String, Integer> getAllTagFrequencies() {
		CompositeSQL sql = new CompositeSQL();
		// Counts rows per name across all objects and creators. The alias numbers is the key read
		// back below, and the TreeMap keeps names sorted. Three rows named "java" give java -> 3.
		sql.add("select "+ TAGNAME_COLUMN + ", count(*) as numbers from " + getFullTableName());
		sql.add(" group by " + TAGNAME_COLUMN + " order by " + TAGNAME_COLUMN);
		List<Map<String, String>> resultSet = DBHelper.executeQuery(sql);
		SortedMap<String, Integer> result = new TreeMap<String, Integer>();
		for(Map<String,String> pair : resultSet) {
			result.put(pair.get(TAGNAME_COLUMN),Integer.valueOf(pair.get("numbers")));
		}
		return result;
	} 
	
	public SortedMap<String, Integer> getTagFrequenciesForObject(String objectid) {
		CompositeSQL sql = new CompositeSQL();
		sql.add("select "+ TAGNAME_COLUMN + ", count(*) as numbers from " + getFullTableName());
		// This is the same grouped count limited to one object. When rows are written only through
		// updateTagsForObject, a creator holds a name at most once per object, so each count is
		// the number of creators who applied that name.
		sql.add(new IntParamSQL(" where " + OBJECTID_COLUMN + " = ?", objectid));
		sql.add(" group by " + TAGNAME_COLUMN + " order by " + TAGNAME_COLUMN);
		List<Map<String, String>>  resultSet = DBHelper.executeQuery(sql);
		SortedMap<String, Integer> result = new TreeMap<String, Integer>();
		for(Map<String,String> pair : resultSet) {
			result.put(pair.get(TAGNAME_COLUMN),Integer.valueOf(pair.get("numbers")));
		}
		return result;
	} 
	
	/**
	 * Deletes all tag information for one object.
	 * @param objectID
	 * @throws HubException
	 */
	public void deleteAllTagsForObject(String objectID) throws HubException {
		// Removes the rows of every creator for the object, unlike updateTagsForObject, which
		// touches one creator's rows.
		delete(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectID));
	}
}
