/*
 * Holds the shared string and int constants that the import/export tool compares against:
 * operation and object type names, XML element names, database table names and the import status
 * codes returned by importers.
 */
package com.ibm.mashuphub.tools;

/**
 * Holds the constants used by import and export.
 * 
 */
public class ImportExportConstants {

	// Operation Types
	public static final String OPERATION_TYPE_EXPORT = "export";
	public static final String OPERATION_TYPE_IMPORT = "import";

	// Object Types
	public static final String OBJECT_TYPE_FEED = "feed";
	/**
	 * main compares object types only against this value; any other type, feed included, takes the
	 * feed path.
	 */
	public static final String OBJECT_TYPE_MASHUP = "mashup";

	// Element Types
	public static final String ELEMENT_FEED_EXPORT = "feedexport";
	public static final String ELEMENT_FEED = "feed";

	// Tables
	public static final String OBJECTS_TABLE ="objects";
    public static final String PLUGINS_TABLE = "plugins";
    public static final String PLUGINDATA_TABLE = "plugindata";
    public static final String PARAMS_TABLE = "params";
    public static final String CONNECTIONS_TABLE = "connections";
    public static final String DB_CONNS_TABLE = "db_conns";
    public static final String TAGS_TABLE = "tags";
    public static final String KEYWORDS_TABLE = "keywords";
    public static final String RESOURCES_TABLE = "resources";
    public static final String CATEGORYNAMES_TABLE = "categorynames";
    public static final String ACLS_TABLE = "acls";
    
    // Imports SuccessFailure
    public static final int IMPORT_SUCCESS = 1;
    public static final int IMPORT_FAILURE = 0;
    public static final int IMPORT_DB_PWD_FAILURE = 2;
}
