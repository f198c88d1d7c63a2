package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.Map;

public class EventsTable extends HubTable {

    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp\n" +
            "Package: com.ibm.mashuphub\n" +
            "(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }
    
    protected static final String TABLE_NAME = "events";

    public static final String OBJECTID_COLUMN = "objectid";
    public static final String ACTION_COLUMN = "action";
    public static final String DESCRIPTION_COLUMN = "description";
    public static final String CREATORID_COLUMN = "creatorid";
    public static final String TIMESTAMP_COLUMN = "timestamp";
    public static final String VERSION_COLUMN = "version";
    
    public String getTableName() {
		return TABLE_NAME;
	}

	/**
     * Logs an event
     * 
     * @param objectid -- id of the object
     * @param creatorid -- Id of the creator
     * @param action -- action taken 
     * @param description -- optional description.
     * @param version -- version
     * @throws HubException
     */
    public void log(String objectid, String creatorid, String action, String description, String version) throws HubException {
		// A null creator is recorded as the literal "unknown", so the creator column is always
		// filled.
		if(creatorid == null) creatorid = "unknown";  //$NON-NLS-1$
	
		Map<String, String> values = new HashMap<String, String>();
		values.put(OBJECTID_COLUMN, objectid);
		values.put(ACTION_COLUMN, action);
		values.put(DESCRIPTION_COLUMN, description);
		values.put(CREATORID_COLUMN, creatorid);
		values.put(TIMESTAMP_COLUMN, getTimestamp());
		// Any non-null version is stored as given. A null version leaves the column out of the
		// insert.
		if (version != null) values.put(VERSION_COLUMN, version);
		insert(values);
    }

	/**
	 * Always throws. This table offers no per-object delete.
	 */
	public void deleteAllForObject(String objectid){ throw new UnsupportedOperationException(); } 

}
