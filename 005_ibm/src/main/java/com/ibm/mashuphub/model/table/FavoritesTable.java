package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A favorite is the presence of a row for a user and object. There is no flag column.
 */
public class FavoritesTable extends HubTable {

    protected static final String TABLE_NAME = "favorites";

    public static final String OBJECTID_COLUMN = "objectid";
    public static final String CREATORID_COLUMN = "creatorid";
    public static final String VERSION_COLUMN = "version";
	
    public String getTableName() {
		return TABLE_NAME;
	}

    /**
     * Toggles a favorite for a user and object. If a row already exists, it is deleted. If a row doesn't exist, it is created.
     * 
     * @param user_id user's identifier
     * @param object_id object's identifier
     * @return true if a row was added; false if a row was deleted
     * @throws HubException if an error occurs toggling the favorite
     */
    public boolean toggleFavorite(String user_id, String object_id) throws HubException {
    	// Presence decides the branch, so one call either adds or removes a favorite, never both.
    	if (hasObject(user_id, object_id)) {
    	    deleteObject(user_id, object_id);
    	    return false;
    	}
    	else {	    
    		Map<String,String> values = new HashMap<String,String>();
    		values.put(OBJECTID_COLUMN, String.valueOf(object_id));
    		values.put(CREATORID_COLUMN, user_id);
    		// New favorites always get version 1.0.
    		values.put(VERSION_COLUMN, "1.0");
    		insert(values);

    	    return true;
    	}
    }
    
    /**
     * Gets a list of objects from a user's favorites list.
     * <p>
     * Result map contains OBJECTID_COLUMN, CREATORID_COLUMN, and VERSION_COLUMN
     * 
     * @param user_id user's identifier
     * @return a list of object identifiers and related columns ({@link List} of {@link Map}s)
     */
    public List<Map<String, String>> getObjectsByUser(String user_id) {
    	return fetchAll(new StringParamSQL(CREATORID_COLUMN + " = ?", user_id));
	}
    
    /**
     * Returns true if the favorites list contains a favorite for a user and object.
     * 
     * @param user_id user's identifier
     * @param object_id object's identifier
     * @return true if the favorite exists; false if not
     */
    public boolean hasObject(String user_id, String object_id) {
    	CompositeSQL where = new CompositeSQL();
    	where.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", object_id));
    	where.add(" AND ");
    	where.add(new StringParamSQL(CREATORID_COLUMN + " = ?", user_id));
   
    	// All matching rows are fetched only to test for any. Duplicates for the same pair still
    	// count as present.
    	List<Map<String, String>> l = fetchAll(where);
    	
    	return l.size() > 0;
    }
        
    /**
     * Deletes a favorites row.
     * 
     * @param user_id user's identifier
     * @param object_id object's identifier
     * @throws HubException if an error occurs deleting the favorite
     */
    public void deleteObject(String user_id, String object_id) throws HubException {
		CompositeSQL where = new CompositeSQL();
		where.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", object_id));
		where.add(" AND ");
		where.add(new StringParamSQL(CREATORID_COLUMN + " = ?", user_id));
    	// Removes every row for the pair, so duplicates go in one call.
    	delete(where);
    }
}
