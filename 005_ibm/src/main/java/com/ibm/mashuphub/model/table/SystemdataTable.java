package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.SQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.Map;

/**
 * Global settings as name and value pairs, keyed by name only, with no object or plugin scope.
 */
public class SystemdataTable  extends HubTable {
	
	protected static final String TABLE_NAME = "systemdata";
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
     * Gets the actual value of a system data parameter with a given name
     * 
     * @param name
     *            the name of the parameter
     * @return the value of the parameter if the name exists, null otherwise
     */
    public String get(String name) {
        SQL sql = new StringParamSQL(NAME_COLUMN + " = ?", name);

        Map<String,String> row = fetchRow(sql);
        if (row != null) {
            return row.get(VALUE_COLUMN);
        }
        return null;
    }


    /**
     * Sets or creates a system data parameter with a given name and value
     * 
     * @param name
     *            the name of the parameter
     * @param value
     *            the value to be insert for the parameter
     * @return the result of the update of an existing parameter or of the
     *         insert of a new one
     * @throws HubException
     *             if an error occurs
     */
    public boolean set(String name, String value) throws HubException {
     
      // Only name and value are written. Unlike the other tables, no timestamp, version or creator
      // is set.
      SQL sql = new StringParamSQL(NAME_COLUMN + " = ?", name);
      Map<String,String> values = new HashMap<String,String>();
      values.put(NAME_COLUMN, name);
      values.put(VALUE_COLUMN, value);

      Map<String,String> row = fetchRow(sql);

      if (row != null) {
        return update(values, sql);
      }
      

      return insert(values);
    }


    /**
     * Deletes a parameter with a given name from the system data
     * 
     * @param name
     *            the name of the parameter to be deleted
     * @throws HubException
     *             if an error occurs
     */
    @Override
    public void delete(String name) throws HubException {
      // Overrides delete(String) to delete by name. The existence check makes an unknown name a
      // no-op, and the inner call goes to the SQL overload, not back into this method.
      SQL sql = new StringParamSQL(NAME_COLUMN + " = ?", name);
      if (fetchRow(sql) != null)
        delete(sql);
    }

}
