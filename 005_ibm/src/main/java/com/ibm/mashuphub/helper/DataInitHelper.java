/*
 * Creates, drops, reloads and fills the hub's own database tables from SQL script resources stored
 * beside this class. Each script is read, has its whitespace collapsed, has placeholders such as
 * $schema$ filled in, and is split into statements. The statements then run in order over one
 * connection from DataSrcFactory. Failures are recorded in the caller's installErrors map under a
 * step key (include_tables, create_tables, drop_tables, create_data, install_plugins) and then
 * rethrown. reinitializeTables drops the tables before recreating them, and fillTables loads the
 * data script and then adds the localized predefined categories.
 */
package com.ibm.mashuphub.helper;

import com.ibm.mashuphub.ProductInfo;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.DataSrc;
import com.ibm.mashuphub.data.DataSrcFactory;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.table.CategoryNamesTable;
import com.ibm.mashuphub.util.Util;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataInitHelper
{	
	private static final Log log = LogFactory.getLog(DataInitHelper.class);
	
	/**
	 * Evaluated once when the class loads, so later log level changes are not seen.
	 */
	private static boolean isDebug = log.isDebugEnabled(); 

	private static final String NLS_CATEGORY_PREFIX = "category.";
	/**
	 * Each entry is a key in the data resource bundle whose localized text becomes one predefined
	 * category.
	 */
	private static final String[] NLS_CATEGORY_NAMES = {
		"category.general",
		"category.enterprise",
		"category.project",
		"category.crm",
		"category.finance",
		"category.sales",
		"category.production",
		"category.mobile",
		"category.hr",
		"category.it"
	};

	/**
	 * Returns copyright.
	 */
	static final String copyright()
	{
		return "\n\nLicensed Materials - Property of Example Vendor\n" +
		"Package: com.ibm.mashuphub\n" +
		"(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	}

	
	/**
	 * The script is chosen by the request's db_driver parameter; a failure running it is recorded
	 * under create_tables.
	 */
	public static void createTables(RequestData rdata, Map<String, String> installErrors) throws Exception
	{
		String[] queries = readCreateQueries(rdata, installErrors);
		executeQueries(queries, installErrors, "create_tables");		
	}
	
	
	/**
	 * Drops first and then recreates from "<dbtype>.sql" of the hub data source; script execution
	 * errors are recorded under create_data.
	 */
	public static void reinitializeTables(RequestData rdata, Map<String, String> installErrors) throws Exception
	{
		dropTables(installErrors);
		String[] queries = readReinitializeQueries(rdata, installErrors);
		executeQueries(queries, installErrors, "create_data");		
	}
	
	
	public static void dropTables(Map<String, String> installErrors) throws Exception
	{
		String[] queries = readDropQueries(installErrors);
		executeQueries(queries, installErrors, "drop_tables");		
	}
	
	
	/**
	 * Runs the data script before adding the categories, so a script failure stops the run before
	 * any category is added.
	 */
	public static void fillTables(Map<String, String> params, Map<String, String> installErrors) throws Exception
	{
		String[] queries = readDataQueries(params, installErrors);
		
		executeQueries(queries, installErrors, "create_data");		
		// Add predefined categories
		addPredefinedCategories(installErrors, "create_data");		
	}
	
	/**
	 * Executes specified queries and records the error info (if any) 
	 *
	 */
	private static void executeQueries(String[] queries, Map<String, String> installErrors, String errorType) {
		// Clears the shared static DBHelper.lastError before this run.
		DBHelper.lastError = null;
		Connection conn = null;
		Statement stmt = null;
		try {
			// One statement object runs every query in order, and the first failure stops the
			// rest; no commit or rollback is issued here, so whether earlier statements persist
			// depends on the connection's auto-commit setting.
			conn = DataSrcFactory.getDataSource().getConnection();
			stmt = conn.createStatement();
			for(int i=0; i < queries.length; i++) {
				String query = queries[i];
				// Splitting on "; " leaves the trailing semicolon on the last statement: "CREATE
				// A; CREATE B;" splits into "CREATE A" and "CREATE B;", and the latter is trimmed
				// to "CREATE B".
				if(query.endsWith(";"))
					query = query.substring(0,query.length() - 1);
				if (isDebug) {
					log.debug("execute / SQL :" + query);
				}
				stmt.executeUpdate(query);
			}
		} catch (Exception ex) {
			// Records the message under errorType, then throws IllegalStateException carrying only
			// the message, without the original cause.
			installErrors.put(errorType, ex.getLocalizedMessage());
			throw new IllegalStateException(ex.getLocalizedMessage());
		} finally {
			DBHelper.closeStatement(stmt);
			DBHelper.closeConnection(conn);
		}
	}		
	
	/**
	 * Loads plugins without a servlet context; failures are recorded under install_plugins and
	 * rethrown unchanged.
	 */
	public static void installPluginsStandalone(String appPath, Map<String, String> installErrors) throws Exception
	{
		try
		{
			// now we can load plugins
			PluginHelper.loadPluginsStandalone(appPath);
		}
		catch (Exception e)
		{
			log.error("Exception occured",e);
			installErrors.put("install_plugins",e.toString());
			throw e;
		}
	}
	
/**
 * Servlet-context variant of installPluginsStandalone, with the same error recording.
 */
public static void installPlugins(String appPath, ServletContext ctx, Map<String, String> installErrors) throws Exception
{
	try
	{
		// now we can load plugins
		PluginHelper.loadPlugins(appPath, ctx);
	}
	catch (Exception e)
	{
		log.error(e);
		installErrors.put("install_plugins",e.toString());
		throw e;
	}
}	
	
	public static String[] readDataQueries(Map<String, String> params, Map<String, String> installErrors) throws Exception
	{
		String[] queries = null;
		String sql = null;
		// For db_driver "DERBY_EMBEDDED" the name becomes "derby_data.sql", loaded relative to
		// this class's package.
		String fileName = getFileNameForDriver(params.get("db_driver")).toLowerCase()+"_data.sql";
		ProductInfo pi = ProductInfo.getInstance();
		try {
			// Collapsing all whitespace to single spaces turns line breaks after semicolons into
			// "; ", which the split below relies on.
			sql = new String(Util.readBytes(DataInitHelper.class.getResourceAsStream(fileName))).replaceAll("(\\s)+"," ");
			sql = sql.trim();
			String schema = params.get("db_schema");
			// The schema falls back to db_username; if both are missing, toLowerCase throws
			// NullPointerException, which is recorded under include_tables and rethrown.
			if (schema == null || schema.length() == 0)
			{
				schema = params.get("db_username");
			}
			sql = sql.replaceAll("\\$schema\\$", schema.toLowerCase());
			sql = sql.replaceAll("\\$version\\$", pi.getShortVersionString());
			// $now$ becomes the current time in whole seconds since the epoch, and the two plugin
			// ids are looked up by name through PluginHelper at the moment this method is called.
			sql = sql.replaceAll("\\$now\\$", String.valueOf(System.currentTimeMillis() / 1000));
			sql = sql.replaceAll("\\$feeds_id\\$",String.valueOf(PluginHelper.getPluginIdByName("Feed Registration")));
			sql = sql.replaceAll("\\$flow_id\\$",String.valueOf(PluginHelper.getPluginIdByName("Flow")));
			queries = sql.split("; ");
		} catch (Exception e) {
			log.warn("Error while executing sql: " + sql, e);
			installErrors.put("include_tables",e.toString());
			throw e;
		}
		return queries;	
	}

	private static String[] readReinitializeQueries(RequestData rdata, Map<String, String> installErrors) throws Exception
	{
		String[] queries = null;
		DataSrc hubDB = DataSrcFactory.getDataSource();
		// The script file is named from the type of the hub's current data source, not from
		// request parameters.
		String fileName = hubDB.getDBType().toLowerCase()+".sql";
		try {
			String sql = new String(Util.readBytes(DataInitHelper.class.getResourceAsStream(fileName))).replaceAll("(\\s)+"," ");
			sql = sql.trim();
			String schema = "";
			
			// Only DB2 gets a schema name, and without the trailing dot that readDropQueries adds;
			// for other types $schema$ is replaced with an empty string.
			if ( hubDB.isDB2)
			{
				schema = hubDB.getSchema();
			}
			else
			{
				schema = "";
			}			
			
			sql = sql.replaceAll("\\$schema\\$", schema.toLowerCase());
			
			queries = sql.split("; ");			
		} catch (Exception e) {
			log.error("Exception occured",e);
			installErrors.put("include_tables",e.toString());
			throw e;
		}
		return queries;
	}
	
	
	private static String[] readCreateQueries(RequestData rdata, Map<String, String> installErrors) throws Exception
	{
		String[] queries = null;
		// Uses the same driver-to-file mapping as readDataQueries, with ".sql" instead of
		// "_data.sql".
		String fileName = getFileNameForDriver(rdata.getParameter("db_driver")).toLowerCase()+".sql";
		try {
			String sql = new String(Util.readBytes(DataInitHelper.class.getResourceAsStream(fileName))).replaceAll("(\\s)+"," ");
			sql = sql.trim();
			String schema = rdata.getParameter("db_schema");
			if (schema == null || schema.length() == 0)
			{
				schema = rdata.getParameter("db_username");
			}
			sql = sql.replaceAll("\\$schema\\$", schema.toLowerCase());
			
			// Oracle and MSSQL scripts are split on "/ " instead of "; ", compared
			// case-insensitively; executeQueries strips only a trailing ";" from each piece.
			if(rdata.getParameter("db_driver").equalsIgnoreCase("Oracle") || rdata.getParameter("db_driver").equalsIgnoreCase("MSSQL"))
					queries = sql.split("/ ");
			else
				queries = sql.split("; ");
		} catch (Exception e) {
			log.error("Exception occured.", e);
			installErrors.put("include_tables",e.toString());
			throw e;
		}
		return queries;
	}
	
	private static String[] readDropQueries(Map<String, String> installErrors) throws Exception
	{
		String[] queries = null;
		String fileName = "drop_tables.sql";
		try {
			String sql = new String(Util.readBytes(DataInitHelper.class.getResourceAsStream(fileName))).replaceAll("(\\s)+"," ");
			sql = sql.trim();   
			String schema = "";
			DataSrc hubDB = DataSrcFactory.getDataSource();
			if ( hubDB.isDB2)
			{
				schema = hubDB.getSchema();
				// On DB2 a schema "HUB" becomes the prefix "hub.", giving qualified names; other
				// databases get unqualified table names.
				schema = schema + ".";
			}
			else
			{
				schema="";
			}				
			sql = sql.replaceAll("\\$schema\\$", schema.toLowerCase());
			
			queries = sql.split("; ");      
		} catch (Exception e) {
			log.error("Exception occured", e);
			installErrors.put("include_tables",e.toString());
			throw e;
		}
		return queries;
	}
	
	
	/**
	 * "DERBY_EMBEDDED" becomes "DERBY"; the cut is at the first underscore, so "A_B_EMBEDDED"
	 * becomes "A", and names without "_EMBEDDED" are returned unchanged.
	 */
	public static String getFileNameForDriver(String driver)
	{		
		if(driver.indexOf("_EMBEDDED") > -1)
			driver = driver.substring(0,driver.indexOf('_'));
		return driver;
	}
	
	public static void addPredefinedCategories(Map<String, String> installErrors, String errorType)
	{		
		// Locale messages
		Locale locale = Locale.getDefault();
		// Localization for configuration data
		ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.helper.nls.data", locale);
		
		CategoryNamesTable categoryNamesTable = new CategoryNamesTable();
		
	    int siz = NLS_CATEGORY_NAMES.length;
		for (int i = 0; i < siz; i++)
		{
			// A key missing from the bundle throws MissingResourceException here, outside the try
			// block, so it is not recorded in installErrors.
			String categoryName = i18n.getString(NLS_CATEGORY_NAMES[i]);
				
			if (isDebug)
			{
				log.debug("Adding category: " + categoryName);
			}
			
			try {
				categoryNamesTable.addCategory(categoryName);
			} catch (Exception e) {
				installErrors.put(errorType, e.getLocalizedMessage());
				// The first failing category stops the loop, and categories already added stay;
				// the thrown exception has no message, so the message is found only in
				// installErrors.
				throw new IllegalStateException();
			}
		}
	}	
	
}
