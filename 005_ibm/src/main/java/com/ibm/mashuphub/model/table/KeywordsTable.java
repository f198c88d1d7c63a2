/*
 * Stores keyword text for hub objects in the "keywords" table, one row per object, using the
 * insert, fetch and delete helpers of HubTable. Adding writes a row stamped with the current
 * timestamp and the fixed version "1.0". Updating deletes every row for the object and then adds
 * one fresh row.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeywordsTable extends HubTable {

    static final String copyright() { 
            return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    }
	
	
  protected static final String TABLE_NAME     	= "keywords";
  
  
  public static final String OBJECTID_COLUMN   	= "objectid";
  public static final String CREATORID_COLUMN   = "creatorid";
  public static final String KEYWORDS_COLUMN   	= "keywords";
  public static final String TIMESTAMP_COLUMN  	= "timestamp";
  public static final String VERSION_COLUMN  	= "version";

  @Override
  public String getTableName() {
	return TABLE_NAME;
  }
	
  /**
   * Builds a column-to-value map and inserts it as a single row. The version is always "1.0",
   * whatever the text, and the timestamp comes from the inherited getTimestamp.
   */
  public void addKeywords(String object_id, String username, String text) throws HubException {
		Map<String, String> values = new HashMap<String, String>();
		
		values.put(OBJECTID_COLUMN, object_id);
		values.put(CREATORID_COLUMN, username);
		values.put(KEYWORDS_COLUMN, text);
		values.put(TIMESTAMP_COLUMN, getTimestamp());
		values.put(VERSION_COLUMN, "1.0");
		insert(values);
  }
	
  /**
   * Deleting first means any number of existing rows for the object collapse into one new row.
   * That row carries the new creator and a fresh timestamp.
   */
  public void updateKeywords(String object_id, String username, String text) throws HubException {
	deleteAllForObject(object_id);
	addKeywords(object_id, username, text);
  }
	
  public List<Map<String,String>> getKeywordsForObject(String objectid) {
    return fetchAllForObjectID(objectid);
  }
	
  public void deleteKeywords(String objectid) throws HubException {
    deleteAllForObject(objectid);
  }

}
