package com.ibm.mashuphub.model.table;

/**
 * Table wrapper for sessions; it supplies only the table name.
 */
public class SessionsTable extends HubTable {

    protected static final String TABLE_NAME = "sessions";
    

    @Override
    public String getTableName()
    {
        return TABLE_NAME; 
    }
    

    /**
     * Returns a fixed licence notice text.
     */
    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }

}
