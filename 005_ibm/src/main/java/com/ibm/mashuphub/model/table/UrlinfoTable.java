/*
 * Ties the urlinfo table name to the inherited HubTable operations, adding only the name lookup
 * and a fixed notice string.
 */
package com.ibm.mashuphub.model.table;

public class UrlinfoTable extends HubTable
{
	static final String copyright()
	{
		return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	final protected static String TABLE_NAME = "urlinfo";

	public String getTableName()
	{
		return TABLE_NAME;
	}
}
