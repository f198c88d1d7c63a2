package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.EmptySQL;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedControlTable extends HubTable {
    
    protected static final String TABLE_NAME = "feedcontrol";

    public static final String OBJECTID_COLUMN = "objectid";
    public static final String RATELIMIT_COLUMN = "ratelimit";
    
    public String getTableName() {
		return TABLE_NAME;
	}

	/**
     * Adds a new rate limit for an objectid (usually a mashlet) 
     * 
     * @param objectid -- Id of the object the rate limit applies to
     * @param ratelimit -- The rate limit to store
     */
    public void addRateLimit(String objectid, String ratelimit) throws HubException {
		// Inserts without checking for an existing row. Use updateRateLimit when one may already
		// exist.
		Map<String, String> values = new HashMap<String, String>();
		values.put(OBJECTID_COLUMN, objectid);
		values.put(RATELIMIT_COLUMN, ratelimit);
		insert(values);
    }

    /**
     * Only updates, so nothing is created when the object has no row yet. The object id is
     * rewritten with its own value.
     */
    public void updateRateLimit(String objectid, String ratelimit) throws HubException {
		Map<String, String> values = new HashMap<String, String>();
		values.put(OBJECTID_COLUMN, objectid);
		values.put(RATELIMIT_COLUMN, ratelimit);
		CompositeSQL where = new CompositeSQL();
		where.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
		update(values, where);		
    }

    
    /**
     * Deletes the rate limit for a given object id.
     * 
     * @param objectid -- Id of the object whose rate limit is deleted
     * @throws HubException
     */
    public void deleteRateLimitById(String objectid) throws HubException {
		delete(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
    	
    }

    public Map<String, String> getRateLimitById(String objectid) throws HubException {
    	CompositeSQL where = new CompositeSQL();
    	where.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));

    	// Callers should expect null when the object has no rate limit.
    	return fetchRow(where);
    }
    
    /**
     * Get all feed control rows.
     */
    public List<Map<String, String>> getAllFeedControls(){
    	// EmptySQL adds no condition, so every row in the table is returned.
    	return fetchAll(new EmptySQL());
    }

}
