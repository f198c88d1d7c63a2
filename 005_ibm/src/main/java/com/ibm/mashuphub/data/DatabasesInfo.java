/*
 * Keeps a static registry that maps each database key to a map of named properties, such as name,
 * classname and prefix. Entries are added one property at a time or replaced wholesale with
 * setDatabases. getDatabases returns a fresh outer map ordered by key.
 */
package com.ibm.mashuphub.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Top level object for the databases supported for the mashup hub data store
 */
public class DatabasesInfo {

	static final String copyright () { return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; }

	public final static String NAME_PROPERTY = "name";
	public final static String CLASSNAME_PROPERTY = "classname";
	public final static String PREFIX_PROPERTY = "prefix";
	
	public final static String MYSQL_DB_TYPE = "mysql";
	public final static String DB2_DB_TYPE = "db2";
	public final static String DERBY_DB_TYPE = "derby";
	public final static String DERBY_EMBED_DB_TYPE = "derby_embedded";
	public final static String IDS_DB_TYPE = "ids";
	public final static String ORACLE_DB_TYPE = "oracle";
	public final static String MSSQL_DB_TYPE = "mssql";
	public final static String OPTIM_DB_TYPE = "optim";
	
	
	
	private static HashMap<String, HashMap<String, String>> databases = new HashMap<String, HashMap<String, String>>();
	
	/**
	 * The first property for a database creates its inner map; later calls add or overwrite a
	 * single property.
	 */
	public static void setDatabaseProperty(String databaseName, String propertyName, String propertyValue) {
		HashMap<String, String> database;
		if (databases.containsKey(databaseName)) {
			database = databases.get(databaseName);
		}
		else {
			database = new HashMap<String, String>();
		}
		database.put(propertyName, propertyValue);
		databases.put(databaseName, database);
	}
	
	/**
	 * databaseName must already be registered; otherwise there is no inner map to read, whereas
	 * getDatabaseProperties returns null.
	 */
	public static String getDatabaseProperty(String databaseName, String propertyName) {
		HashMap<String, String> database = databases.get(databaseName);
		return database.get(propertyName);
	}
	
	/**
	 * The outer map is new on each call, but the inner maps are the registry's own, so changes to
	 * them show up in the registry.
	 */
	public static HashMap<String, HashMap<String, String>> getDatabases() {
		return getSortedDatabasesInfo();
	}

	public static HashMap<String, String> getDatabaseProperties(String databaseName) {
		return databases.get(databaseName);
	}
	
	/**
	 * Stores the caller's map itself, so later changes the caller makes to it show up here.
	 */
	public static void setDatabases(HashMap<String, HashMap<String, String>> databases) {
		DatabasesInfo.databases = databases;
	}
	
	private static HashMap<String, HashMap<String, String>> getSortedDatabasesInfo() {
		LinkedHashMap<String, HashMap<String, String>> sortedMap = new LinkedHashMap<String, HashMap<String, String>>();
		List<String> keys = new ArrayList<String>(databases.keySet());
		// Natural String order, case-sensitive: keys mysql, db2 and derby come out as db2, derby,
		// mysql.
		Collections.sort(keys);
	
		int sz = keys.size();
		String key;
	
		for (int i=0; i<sz; i++) {
			key = keys.get(i);
			sortedMap.put(key, getDatabaseProperties(key));
		}
		
		return sortedMap;
	}

}
