package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are read by object id but deleted by their own id. Each row records creator, timestamp and
 * a fixed version of 1.0.
 */
public class CommentsTable extends HubTable {

    protected static final String TABLE_NAME = "comments";

    public static final String OBJECTID_COLUMN = "objectid";
    public static final String COMMENTTITLE_COLUMN = "commenttitle";
    public static final String COMMENTTEXT_COLUMN = "commenttext";
    public static final String CREATORID_COLUMN = "creatorid";
    public static final String TIMESTAMP_COLUMN = "timestamp";
    public static final String VERSION_COLUMN = "version";
    public static final String ID_COLUMN = "id";	

    private static final int COMMENTTITLE_COLUMN_SIZE = 200;
    private static final int COMMENTTEXT_COLUMN_SIZE = 1000;

    public String getTableName() {
		return TABLE_NAME;
	}
    
    /**
     * Adds a comment to an object. Title and text are truncated to the column sizes.
     * 
     * @param object_id -- ID of the commented object
     * @param title -- Comment title
     * @param text -- Comment text
     * @param username -- Creator of the comment
     * @throws HubException
     */
    public void addComment(String object_id, String title, String text, String username) throws HubException {		
		Map<String, String> values = new HashMap<String, String>();
		values.put(OBJECTID_COLUMN, object_id);
		// The limits are 200 characters for the title and 1000 for the text. They must stay in
		// step with the column definitions.
		values.put(COMMENTTITLE_COLUMN, DBHelper.truncate(title, COMMENTTITLE_COLUMN_SIZE));		
		values.put(COMMENTTEXT_COLUMN, DBHelper.truncate(text, COMMENTTEXT_COLUMN_SIZE));
		values.put(CREATORID_COLUMN, username);
		values.put(TIMESTAMP_COLUMN, getTimestamp());
		values.put(VERSION_COLUMN, "1.0");
		insert(values);		
    }
    
    /**
     * Get a list of comments by object ID.
     * 
     * @param object_id
     * @return a list of rows for various comments
     */
    public List<Map<String, String>> getCommentsForObject(String object_id) {
    	return fetchAll(new IntParamSQL(OBJECTID_COLUMN + " = ?", object_id));
    }

    /**
     * Deletes the specified comment
     * 
     * @param comment_id -- ID of the comment
     * @throws HubException
     */
    public void deleteComment(String comment_id) throws HubException {
		// Removes only the row with this comment id. Other comments on the same object remain.
		delete(new IntParamSQL(ID_COLUMN + " = ?", comment_id));
    }
    
}
