/*
 * Registers plugins in the plugins table and answers lookups by plugin id, name or dir.
 * insertPlugin and updatePlugin copy the caller's map, require one of five allowed categories,
 * stamp the current time and write the row. insertPlugin also skips names already present and
 * fills empty icon paths. The class-name helpers join a row's dir with its editor or generator
 * column into a dotted name, and deleteAllForObject is disabled here.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.EmptySQL;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.SQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginsTable extends HubTable {
	
	
	protected static final String TABLE_NAME = "plugins";
    public static final String PLUGINID_COLUMN = "pluginid";
    public static final String DIR_COLUMN = "dir";
    public static final String NAME_COLUMN = "name";
    public static final String CATEGORY_COLUMN = "category";
    public static final String EDITOR_COLUMN = "editor";
    public static final String GENERATOR_COLUMN = "generator";
    public static final String TIMESTAMP_COLUMN = "timestamp";
    public static final String ICON16PATH_COLUMN = "icon16path";
    public static final String ICON32PATH_COLUMN = "icon32path";
    public static final String ICON64PATH_COLUMN = "icon64path";

    @Override
    public String getTableName()
    {
        return TABLE_NAME; 
    }
    
	/**
	 * Joins dir and generator with a dot: dir "x.y" and generator "Gen" give "x.y.Gen". The id
	 * must match a row; with no row, row.get throws NullPointerException, and a null column
	 * appears as "null" in the result.
	 */
	public String getGeneratorClassNameById(String id)	{
		Map<String, String> row = this.getPluginById(id);
		return row.get(DIR_COLUMN) + "." + row.get(GENERATOR_COLUMN);
	}

	public String getEditorClassNameById(String id)	{
		Map<String, String> row = this.getPluginById(id);
		return row.get(DIR_COLUMN) + "." + row.get(EDITOR_COLUMN);
	}

	public void insertPlugin(Map<String, String> data)
			throws HubException {
		
		if (data == null) {
			// ignore the request if there is no data to add
			return;
		}
		
		// The duplicate check runs before category validation, so a request for an existing name
		// returns silently even when its category is invalid.
		Map <String, String> d = this.getPluginByName(data.get(NAME_COLUMN));
		if (d != null) {		// ignore duplicate entries
			return;
		}		
		
		// Working on a copy leaves the caller's map untouched by the defaults and timestamp added
		// below.
		Map<String,String> values = new HashMap<String,String>();
		values.putAll(data);
		
		String category = data.get(CATEGORY_COLUMN);
        // Any category other than departmental, enterprise, mashup, widget or page, including null
        // or empty, aborts with HubException code 13 before anything is written.
        if (category == null || category.length() == 0 ||
        	!(			   category.equals("departmental") ||
        			category.equals("enterprise") || 
        			category.equals("mashup") ||
        			category.equals("widget") ||
        			category.equals("page")  ) ) {
        	throw new HubException("Plug-in {" +data.get(NAME_COLUMN) + "} has bad or missing category.", 13);
		}
        String icon = data.get(ICON16PATH_COLUMN);
        // Missing or empty icon paths are replaced by fixed placeholder text, so this method never
        // writes the three icon columns empty.
        if (icon == null || icon.length() == 0) {
        	values.put(ICON16PATH_COLUMN, "non_null_icon16path");
        }
        icon = data.get(ICON32PATH_COLUMN);
        if (icon == null || icon.length() == 0) {
        	values.put(ICON32PATH_COLUMN, "non_null_icon32path");
        }
        icon = data.get(ICON64PATH_COLUMN);
        if (icon == null || icon.length() == 0) {
        	values.put(ICON64PATH_COLUMN, "non_null_icon64path");
        }
        
        String timestamp = getTimestamp();
        values.put(TIMESTAMP_COLUMN, timestamp);
        insert(values); 
	}
	
	public void updatePlugin(String pluginId, Map<String, String> data)
	throws HubException {
	
		if (pluginId == null || data == null) {
			// ignore the request if there is no data to add
			return;
		}
		
		
		Map<String,String> values = new HashMap<String,String>();
		values.putAll(data);
		
		// Same category rule as insertPlugin, so every update must carry a valid category even
		// when only another column changes.
		String category = data.get(CATEGORY_COLUMN);
	    if (category == null || category.length() == 0 ||
	    	!(			   category.equals("departmental") ||
	    			category.equals("enterprise") || 
	    			category.equals("mashup") ||
	    			category.equals("widget") ||
	    			category.equals("page")  ) ) {
	    	throw new HubException("Plug-in {" +data.get(NAME_COLUMN) + "} has bad or missing category.", 13);
		}
        
        String timestamp = getTimestamp();
        values.put(TIMESTAMP_COLUMN, timestamp);
        // Removing pluginid keeps the key column out of the written values; the row is still
        // chosen by the pluginId argument. Icon paths are not defaulted here.
        values.remove(PLUGINID_COLUMN);
        
        // update the row identified by its plugin id
        SQL sql = new IntParamSQL(PLUGINID_COLUMN + " = ?", pluginId);
        this.update(values, sql);
	}
	
	// Updates only the timestamp of the plugin row.
	public void updateTimestamp(String pluginId)
	throws HubException {

		if (pluginId == null) {
			// ignore the request if there is no plugin id
			return;
		}
		
		
		Map<String,String> values = new HashMap<String,String>();
        String timestamp = getTimestamp();
        values.put(TIMESTAMP_COLUMN, timestamp);
        
        // update the row identified by its plugin id
        SQL sql = new IntParamSQL(PLUGINID_COLUMN + " = ?", pluginId);
        this.update(values, sql);
	}
	
	public Map<String,String> getPluginByName(String name) {
		return fetchRow(new StringParamSQL(NAME_COLUMN + " = ?", name));
	}
	
	public Map<String,String> getPluginByDir(String dirname)
    {
    	return fetchRow(new StringParamSQL(DIR_COLUMN + " = ?", dirname));
    }

	public Map<String,String> getPluginById(int id) {
		return fetchRow(new IntParamSQL(PLUGINID_COLUMN + " = ?", id));
	}

	public Map<String,String> getPluginById(String plugin_id) {
		return fetchRow(new IntParamSQL(PLUGINID_COLUMN + " = ?", plugin_id));
	}

	public void deletePluginById(String plugin_id) throws HubException {
		delete(new IntParamSQL(PLUGINID_COLUMN + " = ?", plugin_id));
	}
	
	/**
	 * Always throws UnsupportedOperationException; this table's columns include no object id to
	 * match.
	 */
	@Override
	public void deleteAllForObject(String objectid) {
		throw new UnsupportedOperationException();
	}
    
    public List<Map<String,String>> getAllPlugins()
    {
        // Uses an EmptySQL condition, so no column filter from this class narrows the rows
        // returned.
        return fetchAll(new EmptySQL());
    }
}
