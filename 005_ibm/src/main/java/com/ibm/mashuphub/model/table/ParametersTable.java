/*
 * Stores the named parameters attached to an object in the params table, keyed by object id plus
 * parameter name. setParameter looks the pair up with getParameter, then updates that row or
 * inserts a new one. The map overload unpacks a row-shaped map into that call. getAllParameters
 * reads an object's parameters in display order, cloneObject copies every row of one object to
 * another, and deleteParameter removes rows by their own id.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ParametersTable extends HubTable {
	
	public static final String DISPLAYNAME_COLUMN = "displayname";
	public static final String HELPTEXT_COLUMN = "helptext";
	public static final String PARAMETERORDER_COLUMN = "parameterorder";
	public static final String PROMPT_COLUMN = "prompt";
	public static final String OPTIONAL_COLUMN = "optional";
	public static final String VERSION_COLUMN = "version";
	public static final String TIMESTAMP_COLUMN = "timestamp";
	public static final String CREATORID_COLUMN = "creatorid";
	public static final String DEFAULTVALUE_COLUMN = "defaultvalue";
	public static final String PARAMETERTYPE_COLUMN = "parametertype";
	public static final String PARAMETERNAME_COLUMN = "parametername";
	public static final String OBJECTID_COLUMN = "objectid";
	public static final String ID_COLUMN = "id";
    protected static final String TABLE_NAME = "params";

    @Override
    public String getTableName()
    {
        return TABLE_NAME; 
    }

	/**
	 * Stored in the optional column when the caller passes null, so a parameter counts as optional
	 * unless told otherwise.
	 */
	private static final String OPTIONAL_VALUE_Y = "Y";

    /**
     * Upserts one parameter: the full column map is built first, then the existing-row check
     * chooses an update matched on object id and name, or an insert; every write refreshes the
     * timestamp and sets the creator to the caller's value.
     */
    public void setParameter(String objectid, String name, String type, String value, String creatorid, String helptext, String prompt, int parameterorder, String optional, String displayname)
        throws HubException
    {
      if (optional == null)
        optional = OPTIONAL_VALUE_Y;
      Map<String,String> values = new HashMap<String,String>();
      // Concatenating with an empty string turns a null name or value into the text "null" rather
      // than leaving the column null.
      values.put(PARAMETERNAME_COLUMN, "" + name);
      values.put(DEFAULTVALUE_COLUMN, "" + value);
      values.put(PARAMETERTYPE_COLUMN, type);
      values.put(OBJECTID_COLUMN, String.valueOf(objectid));
      values.put(CREATORID_COLUMN, creatorid);
      values.put(TIMESTAMP_COLUMN, getTimestamp());
      // The version column is written as "1.0" on both insert and update, so it does not count
      // changes.
      values.put(VERSION_COLUMN, "1.0");
      values.put(DISPLAYNAME_COLUMN, displayname);
     
      values.put(HELPTEXT_COLUMN, helptext);
      values.put(PROMPT_COLUMN, prompt);
      values.put(PARAMETERORDER_COLUMN, String.valueOf(parameterorder));
      values.put(OPTIONAL_COLUMN, optional);

    // The lookup and the write are separate calls, so the choice between update and insert
    // reflects the table as it was at lookup time.
    Map<String,String> row = getParameter(objectid, name);
      if (row != null) {
        CompositeSQL sql = new CompositeSQL();
        sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
        sql.add(" AND ");
        sql.add(new StringParamSQL(PARAMETERNAME_COLUMN + " = ?", name));
        update(values, sql);
      }
      else
        insert(values);
    }

    public void setParameter(Map<String,String> map)
        throws HubException
    {
      // Parameter order must be present and numeric in the map: Integer.valueOf throws
      // NumberFormatException for null or text such as "2a", before anything is written.
      setParameter(map.get(OBJECTID_COLUMN), map.get(PARAMETERNAME_COLUMN), map.get(PARAMETERTYPE_COLUMN), map.get(DEFAULTVALUE_COLUMN),
          map.get(CREATORID_COLUMN), 
          map.get(HELPTEXT_COLUMN), map.get(PROMPT_COLUMN), 
          Integer.valueOf(map.get(PARAMETERORDER_COLUMN)).intValue(),
          map.get(OPTIONAL_COLUMN), map.get(DISPLAYNAME_COLUMN));
    }
    
    public Map<String, String> getParameter(String objectid, String name)   {
      CompositeSQL sql = new CompositeSQL();
      sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
      sql.add(" AND ");
      sql.add(new StringParamSQL(PARAMETERNAME_COLUMN + " = ?", name));
      return fetchRow(sql);

    }
    
    public List<Map<String,String>> getAllParameters(String objectid){
    	 CompositeSQL sql = new CompositeSQL();
    	 sql.add(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));
    	 // Rows are sorted by parameterorder, and ties by name; orders 2, 1, 1 with names b, z, a
    	 // come back as a, z, b.
    	 sql.add(" ORDER BY " + PARAMETERORDER_COLUMN + ", " + PARAMETERNAME_COLUMN);
    	 String[] columns = new String[] { ID_COLUMN, OBJECTID_COLUMN, PARAMETERNAME_COLUMN, PARAMETERTYPE_COLUMN,
                 DEFAULTVALUE_COLUMN, CREATORID_COLUMN, TIMESTAMP_COLUMN, VERSION_COLUMN, 
                 OPTIONAL_COLUMN, PROMPT_COLUMN, PARAMETERORDER_COLUMN, HELPTEXT_COLUMN, DISPLAYNAME_COLUMN};
    	 List<Map<String, String>> list = this.fetchColumnsForAll(columns, sql);
    	 return list;
    }


    public boolean cloneObject(String objectid, String cloneid, String username)
            throws HubException {

        // Reads every row of the source object, then rewrites each fetched map in place and
        // inserts it as a new row for the clone.
        List<Map<String,String>> paramList = fetchAll(new IntParamSQL(OBJECTID_COLUMN + " = ?", objectid));

        // Only a null fetch result means failure; a source with no parameters runs an empty loop
        // and returns true.
        if (paramList == null)
            return false;

        for (Iterator<Map<String,String>> iter = paramList.iterator(); iter.hasNext();) {

            Map<String,String> values = iter.next();

            values.put(OBJECTID_COLUMN, cloneid);
            values.put(CREATORID_COLUMN, username);
            values.put(TIMESTAMP_COLUMN, getTimestamp());
            // Dropping id lets insert create a fresh row instead of reusing the source row's key;
            // type, default, order and display name carry over unchanged.
            values.remove(ID_COLUMN);

            insert(values);
        }

        return true;
    }

    public void deleteParameter(String id) throws HubException
    {
      // Matches the row's own id column, not the object id.
      delete(new IntParamSQL(ID_COLUMN + " = ?", id));
    }
}
