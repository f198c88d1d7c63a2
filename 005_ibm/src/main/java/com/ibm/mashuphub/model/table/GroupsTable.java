package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.EmptySQL;
import com.ibm.mashuphub.data.SQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.security.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every method first requires an admin and throws HubException(2) otherwise, before touching the
 * table.
 */
public class GroupsTable extends HubTable {
	
    protected static final String TABLE_NAME = "groups";
    public static final String GROUPNAME_COLUMN = "groupname";    
    public static final String QUERY_COLUMN = "query";
    
	public String getTableName() {
		return TABLE_NAME;
	}
	
	/**
	 * Get all groups name.
	 * @return groups name
	 * @throws HubException 
	 */
	public List<String> getAllGroups() throws HubException
	{
		if (!UserManager.isAdmin()) throw new HubException(2);
		List<Map<String, String>> list = fetchColumnsForAll(new String[]{GROUPNAME_COLUMN}, new EmptySQL());
		// A null fetch result is passed on as null rather than turned into an empty list.
		if(list != null)
		{
			ArrayList<String> result = new ArrayList<String>();
			Iterator<Map<String, String>> it = list.iterator();
			while(it.hasNext()) {
				Map<String,String> tmp = it.next();
				result.add(tmp.get(GroupsTable.GROUPNAME_COLUMN));
			}
			return result;
		}		
		return null;
	}

   /**
	* Get with keyword all groups name.
    * @return groups name
    * @throws HubException 
    */
	
   public List<String> getSimilarGroups(String group) throws HubException{
	   if (!UserManager.isAdmin()) throw new HubException(2);
		// Matches names containing group anywhere. A % or _ inside group acts as a LIKE wildcard,
		// and a null group becomes the text "null".
		SQL where = new StringParamSQL(GroupsTable.GROUPNAME_COLUMN + " LIKE ?","%" + group + "%");
		List<Map<String, String>> rows = fetchColumnsForAll(new String[]{GroupsTable.GROUPNAME_COLUMN}, where);
		if(rows != null){
			ArrayList<String> result = new ArrayList<String>();
			for(int i = 0; i < rows.size(); i++) {
				result.add(rows.get(i).get(GroupsTable.GROUPNAME_COLUMN));
			}
			return result;
		}
		return null;
   }
	
	/**
	 * 
	 * @param group
	 * @return the query stored for the group.
	 * @throws HubException 
	 */
	public String getGroupQuery(String group) throws HubException
	{
		if (!UserManager.isAdmin()) throw new HubException(2);
		Map<String, String> row = fetchColumnsForRow(new String[] {QUERY_COLUMN}, new StringParamSQL(GROUPNAME_COLUMN + " = ?", group));
		if (row != null) 
		{
			return row.get(QUERY_COLUMN);
		}
		return null;
	}
	
	   /**
		* Get with keyword all groups name.
	    * @return groups query
	    * @throws HubException 
	    */
	   public List<String> getSimilarGroupQueries(String group) throws HubException{
		   if (!UserManager.isAdmin()) throw new HubException(2);
			SQL where = new StringParamSQL(GroupsTable.GROUPNAME_COLUMN + " LIKE ?","%" + group + "%");
			// Returns the queries, not the names, of groups whose name contains group.
			List<Map<String, String>> rows = fetchColumnsForAll(new String[]{GroupsTable.QUERY_COLUMN}, where);
			if(rows != null){
				ArrayList<String> result = new ArrayList<String>();
				for(int i = 0; i < rows.size(); i++) {
					result.add(rows.get(i).get(GroupsTable.QUERY_COLUMN));
				}
				return result;
			}
			return null;
	   }
	   
	/**
	 * Modify the query of the group
	 * 
	 * @param group
	 * @param query
	 * @throws HubException 
	 */
	public void updateGroupQuery(String group, String query) throws HubException{

		if (!UserManager.isAdmin()) throw new HubException(2);

		HashMap<String, String> record = new HashMap<String, String>(2);
		record.put(GroupsTable.GROUPNAME_COLUMN, group);
		record.put(GroupsTable.QUERY_COLUMN, query);	
		// Only updates, so a missing group is not created. The name column is rewritten with its
		// own value.
		update(record, new StringParamSQL(GroupsTable.GROUPNAME_COLUMN + " = ?", group));
	}

	 /**
	  * Create a new group if it doesn't exist, otherwise update its query.
	 * @param group
	 * @param query
	 * @throws HubException
	 */
	public void createGroup(String group, String query) throws HubException {

		if (!UserManager.isAdmin()) throw new HubException(2);

		// Existence is judged by a non-null stored query, so a group saved with a null query takes
		// the insert path. The admin check repeats inside both callees.
		if (getGroupQuery(group) != null) updateGroupQuery(group, query);
		else
		{
			HashMap<String, String> record = new HashMap<String, String>(2);
			record.put(GroupsTable.GROUPNAME_COLUMN, group);
			record.put(GroupsTable.QUERY_COLUMN, query);	
			insert(record);
		}
	}
	
	/**
     * Delete a row (a group).
     * @param group
     * @throws HubException  
     */
    public void deleteGroup(String group) throws HubException {	 
		if (!UserManager.isAdmin()) throw new HubException(2);
		// Deletes every row with exactly this name. No wildcard matching applies here.
		delete(new StringParamSQL(GroupsTable.GROUPNAME_COLUMN + " = ?", group));
    }

}
