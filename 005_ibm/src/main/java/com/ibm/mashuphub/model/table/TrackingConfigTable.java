/*
 * Reads and writes tracking configuration rows. The shared configuration is the row with id 1,
 * which getConfig reads and updateConfig changes. getConfigForUser looks a row up by vname, and
 * registerUser inserts the given map as a new row.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.PlainSQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.Map;

public class TrackingConfigTable extends HubTable {
	
	public static String
		TYPE	= "type",
		HOST	= "host",
		VNAME	= "vname",
		VPK		= "vpk",
		CREATORID = "creatorid";
	/**
	 * the standard version field
	 */
	public static final String VERSION_COLUMN = "version";
    
    public static String
    	EXTERNAL 	= "2",
    	LOCAL 		= "1",
    	NONE		= "0";
    
    /**
     * The value carries its own single quotes, so it can be placed in SQL text as a string
     * literal.
     */
    public static final String ADMIN		= "'HubAdmin'";

	protected static final String TABLE_NAME = "trackingconfig";
	
	public String getTableName() {
		return TABLE_NAME;
	}
	
	public Map<String,String> getConfig() {
		return fetchRow(new PlainSQL("id = 1"));
	}
	
	public Map<String,String> getConfigForUser(String username) {
		return fetchRow(new StringParamSQL("vname = ?", username));
	}
    
	public boolean updateConfig(Map<String, String> values) throws HubException {
		// The update always targets id 1, the same row getConfig reads.
		return update(values, new PlainSQL("id = 1"));
	}

    public boolean registerUser(Map<String,String> newUser) throws HubException {
        return insert(newUser);
    }
}
