/*
 * Keeps name/value attributes that a plugin stores for an object in the plugindata table, each
 * keyed by object id, plugin id and name. setAttribute, getAttribute and deleteAttribute build the
 * same three-part condition. setAttribute reads the row first to choose between updateWithBlob and
 * insertWithBlob. getAllAttributes and getAllObjectsByName read many rows at once, and cloneObject
 * copies an object's rows under a new object id.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.SQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlugindataTable extends HubTable {
	
	protected static final String TABLE_NAME = "plugindata";
    public static final String OBJECTID_COLUMN = "objectid";
    public static final String PLUGINID_COLUMN = "pluginid";
    public static final String NAME_COLUMN = "name";
    public static final String VALUE_COLUMN = "value";
    public static final String CREATORID_COLUMN = "creatorid";
    public static final String TIMESTAMP_COLUMN = "timestamp";
    public static final String VERSION_COLUMN = "version";
    public static final String ID_COLUMN = "id";


    @Override
    public String getTableName()
    {
        return TABLE_NAME; 
    }
    
	
	/**
	 * Upsert on the three-part key; the values map is typed String to Object because the
	 * blob-aware update and insert take that shape, and the method returns whatever the chosen
	 * write returns.
	 */
	public boolean setAttribute(String objectid, String pluginid, String creatorid,
			String name, String value)   throws HubException
	{
	    CompositeSQL sql = new CompositeSQL();
	    sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
	    sql.add(" AND ");
	    sql.add(new IntParamSQL(PLUGINID_COLUMN + " = ?", pluginid));
	    sql.add(" AND ");
	    sql.add(new StringParamSQL(NAME_COLUMN + " = ?", name));

		Map<String,Object> values = new HashMap<String,Object>();
		values.put(NAME_COLUMN, name);
		// A null value is stored as the text "null" through the string concatenation.
		values.put(VALUE_COLUMN, "" + value);
		values.put(OBJECTID_COLUMN, objectid); 
		values.put(PLUGINID_COLUMN, pluginid);
		values.put(CREATORID_COLUMN, creatorid);
		values.put(TIMESTAMP_COLUMN, this.getTimestamp());
		values.put(VERSION_COLUMN, "1.0");

		// Used only for its null check; none of the fetched columns are read.
		Map<String,String> row = fetchRow(sql); 

		if (row != null) {
			return updateWithBlob(values, sql);
		}
		else {
			return insertWithBlob(values);
		}
	}


    public String getAttribute(String objectid, String pluginid, String name) {

        CompositeSQL sql = new CompositeSQL();
        sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
        sql.add(" AND ");
        sql.add(new IntParamSQL(PLUGINID_COLUMN + " = ?", pluginid));
        sql.add(" AND ");
        sql.add(new StringParamSQL(NAME_COLUMN + " = ?", name));
    		      
        Map<String,String> row = fetchRow(sql);

        // Returns null both when no row matches and when the matching row's value column is null.
        if (row != null) {
            return row.get(VALUE_COLUMN);
        }

        return null;
    }

    public void deleteAttribute(String objectid, String pluginid, String name) throws HubException{
        CompositeSQL sql = new CompositeSQL();
        sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
        sql.add(" AND ");
        sql.add(new IntParamSQL(PLUGINID_COLUMN + " = ?", pluginid));
        sql.add(" AND ");
        sql.add(new StringParamSQL(NAME_COLUMN + " = ?", name));

        delete(sql);
    }
    
    /**
     * Flattens one object's rows into a name-to-value map across all plugins; when two plugins use
     * the same name, the row iterated last wins. A null fetch result gives null, and an empty one
     * gives an empty map.
     */
    public HashMap<String,String> getAllAttributes(String objectid) {
    	SQL sql = new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid);
    	String[] columns = new String[] { NAME_COLUMN, VALUE_COLUMN };
    	List<Map<String,String>> list = this.fetchColumnsForAll(columns, sql);
    	HashMap<String,String> map = null;
    	if (list != null) {
    		map = new HashMap<String, String>(0);
    		for (Map<String,String> tmp : list) {
    			map.put(tmp.get(NAME_COLUMN), tmp.get(VALUE_COLUMN));
    		}
    		return map;
    	} else {
    		return null;
    	}
    }
    
    /**
     * Returns all rows of the plugindata table
     * for a given "name".
     * @param name
     * @return
     */
    public List<Map<String,String>> getAllObjectsByName(String name) {
    	CompositeSQL sql = new CompositeSQL();
    	sql.add(new StringParamSQL(NAME_COLUMN + " = ?", name));

        
        List<Map<String,String>> list = fetchAll(sql);

        // Passes the fetch result through unchanged, null included.
        if (list != null) {
            return list;
        }

        return null;
    }

    public void cloneObject(String objectid, String cloneid, String username)
            throws HubException {

        List<Map<String,String>> pdList = fetchAll(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));

        // Returns quietly, inserting nothing, when the source has no rows or the fetch gives null.
        if (pdList == null || pdList.size() == 0)
            return;

        String newObjectID = String.valueOf(cloneid);

        for (Iterator<Map<String,String>> iter = pdList.iterator(); iter.hasNext();) {

            Map<String,String> dbrow = iter.next();
            // Each row is copied into a new String-to-Object map because insertWithBlob takes that
            // type; plugin id, name and value carry over, while object id, creator and timestamp
            // are replaced and id is dropped so a fresh row is made.
            Map<String,Object> values = new HashMap<String,Object>();
            values.putAll(dbrow);
            values.put(OBJECTID_COLUMN, newObjectID);
            values.put(CREATORID_COLUMN, username);
            values.put(TIMESTAMP_COLUMN, getTimestamp());
            values.remove(ID_COLUMN);
  
            insertWithBlob(values);
        }

    }


}
