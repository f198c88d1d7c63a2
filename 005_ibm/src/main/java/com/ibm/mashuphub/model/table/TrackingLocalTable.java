/*
 * Binds the trackedlocal table name to the shared HubTable operations and adds no queries of its
 * own.
 */
package com.ibm.mashuphub.model.table;

/**
 * Handles operations for the module's trackedlocal special table
 */
public class TrackingLocalTable extends HubTable
{
	/**
	 * Returns a fixed licence notice string; nothing in this class calls it.
	 */
	static final String copyright()
	{
		return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	final protected static String TABLE_NAME = "trackedlocal";

	public String getTableName()
	{
		return TABLE_NAME;
	}
}
