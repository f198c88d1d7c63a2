/*
 * Keeps stored definitions of external databases and opens live JDBC connections from them, using
 * a parameter map with the keys dbtype, dbname, dbhost, dbport, dbusr, dbpwd and dbsrv. Create and
 * modify write the definition to DBConnsTable and link it to an object in DBConnsUseTable, and the
 * release methods remove those links. connect builds a driver-specific URL from the JDBC prefix
 * and driver class that DatabasesInfo holds for the dbtype. It then loads the driver, opens the
 * connection through DriverManager and checks it by creating a statement. isNewConnection compares
 * a stored definition with new parameters to tell whether they point at a different database.
 */
package com.ibm.mashuphub.helper;

import com.ibm.mashuphub.data.DatabasesInfo;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.DBConnsTable;
import com.ibm.mashuphub.model.table.DBConnsUseTable;
import com.ibm.websphere.jdbc.base.BaseConnection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBConnectionHelper {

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

	/** Logger for the class. */
	private static final Log log = LogFactory.getLog(DBConnectionHelper.class);

	/** True if debug logging is enabled, false otherwise. */
	private static final boolean debug = log.isDebugEnabled();
	
	// JDBC Connection property names
	private static final String DB_USER = "user";
	private static final String DB_PASSWORD = "password";
	/**
	 * The URL is also stored under this name in the Properties passed to DriverManager, besides
	 * being given as the URL argument.
	 */
	private static final String DB_URL = "dbURL";

	
	public static String getDBType(Map<String, String> params) {		
		return params.get("dbtype");
	}
	
	/** Returns a copy of the parameters with the password masked, for logging. */
	private static Map<String, String> maskPassword(Map<String, String> params) {
		// Works on a copy so the caller's map keeps the real password; "dbpwd" is only replaced
		// when present, so no key is added, and the user name "dbusr" is logged unmasked.
		Map<String, String> masked = new HashMap<String, String>(params);
		if (masked.containsKey("dbpwd")) {
			masked.put("dbpwd", "****");
		}
		return masked;
	}
	
	/**
	 * Returns the new id, or null on HubException; a failure in useConnection also yields null,
	 * even though addDBConnection has already stored the definition.
	 */
	public static String createConnection(Map<String, String> params, String userid, String objectid) {		
		String dbType = params.get("dbtype");
		
		if (debug) {
			log.debug("createConnection(): add new connection: " + maskPassword(params));
		}
		
		try {
			DBConnsTable connsTable = new DBConnsTable();
			
			String connId = connsTable.addDBConnection(dbType, userid,
					params.get("dbname"), params.get("dbhost"), params.get("dbport"),
					params.get("dbusr"), params.get("dbpwd"), params.get("dbsrv"));
			
			(new DBConnsUseTable()).useConnection(connId, objectid);
			
			if (debug) {
				log.debug("createConnection(): add new connection succeed");
			}
			
			return connId;
			
		} catch (HubException e) {
			log.error("Error adding new connection.", e);
			return null;
		}		
	}


	/**
	 * After the update, the object is linked to connId through useConnection, the same step
	 * createConnection takes; failures are only logged, so the caller is not told.
	 */
	public static void modifyConnection(String connId, Map<String, String> params, String userid, String objectid) {		
		String dbType = params.get("dbtype");
		
		if (debug) {
			log.debug("modifyConnection(): connection: " + maskPassword(params));
		}
		
		try {
			DBConnsTable connsTable = new DBConnsTable();
			
			connsTable.modifyDBConnection(connId, dbType, userid,
					params.get("dbname"), params.get("dbhost"), params.get("dbport"),
					params.get("dbusr"), params.get("dbpwd"), params.get("dbsrv"));
			
			(new DBConnsUseTable()).useConnection(connId, objectid);
			
			if (debug) {
				log.debug("modifyConnection(): modify succeed.");
			}
			
		} catch (HubException e) {
			log.error("Error modifying connection.", e);
		}		
	}


	public static void releaseConnection(String connId, String objectid) {
		try {
			(new DBConnsUseTable()).releaseConnection(connId, objectid);
		} catch (HubException e) {
			log.warn("Failed to remove record from the DBConnsUse table." +
					" connId = " + connId + "; objectId = " + objectid, e);
		}		
	}


	public static void releaseConnectionForObject(String objectid) {
		try {
			(new DBConnsUseTable()).releaseConnectionsForObject(objectid);
		} catch (HubException e) {
			log.warn("Failed to remove records from the DBConnsUse table." +
					" objectId = " + objectid, e);
		}		
	}
	
	
	/**
	 * Port, user, password and server are not compared, so two maps that differ only in port (for
	 * example "5000" versus "5001") count as the same connection; a lookup failure returns true.
	 */
	public static boolean isNewConnection(String connId, Map<String, String> params, String userid) {		
		String dbType = params.get("dbtype");
		
		try {
			DBConnsTable connsTable = new DBConnsTable();
			Map<String, String> old_conn = connsTable.getDBConnectionById(connId);			
			
			// Only the name is compared here, matching getConnection, which builds the embedded
			// Derby URL from the name alone.
			if ("derby_embedded".equals(dbType))
			{
				if (old_conn.get("dbname").equals(params.get("dbname")))
				{					
					return false;
				}
				else
				{
					return true;
				}
			}			
			else
			{
				if (old_conn.get("dbname").equals(params.get("dbname")) &&
						old_conn.get("dbhost").equals(params.get("dbhost")) &&
						old_conn.get("dbtype").equals(dbType)			  )
				{					
					return false;
				}
				else
				{
					return true;
				}
			}
						
		} catch (HubException e) {
			log.error("Error in the isNewConnection() method.", e);
			return true;
		}		
	}	
	
	
	/**
	 * Can return null instead of throwing when the driver class cannot be loaded, so callers must
	 * check the result.
	 */
	public static Connection connect(Map<String, String> params) throws SQLException {
		String dbType = params.get("dbtype");
		String host = params.get("dbhost");
		String dbName = params.get("dbname");
		String dbPort = params.get("dbport");
		String userName = params.get("dbusr");
		String password = params.get("dbpwd");
		String server = params.get("dbsrv");
		
		return getConnection(dbType, host, dbName, dbPort, userName, password, server);
	}

	
	private static Connection getConnection(String db_driver,
			String host, String dbName, String port, String userName, String password, 
			String server) throws SQLException {
		
		// The dbtype value selects both the URL prefix and the driver class name from
		// DatabasesInfo.
		String prefix = DatabasesInfo.getDatabaseProperty(db_driver, "prefix");
		String driver_classname = DatabasesInfo.getDatabaseProperty(db_driver, "classname");

		// A port "5000" becomes ":5000"; a null or empty port adds nothing, so the URL has no
		// colon before the database part.
		String real_port = (port != null && !"".equals(port)) ? (":" + port) : "";
		String dbURL = null;
		Properties properties = new Properties();

			if (db_driver.equals("oracle")) {
				// ORACLE
				dbURL = prefix + ":@" + host + real_port + ":" + dbName;
			} else if (db_driver.equals("derby_embedded")) {
				// DERBY_EMBEDDED
				dbURL = prefix + ":" + dbName;
			} else if (db_driver.equals("mysql")) {
				// MYSQL
				// Allow UTF-8 encoding in MySQL db.
				properties.setProperty("useUnicode", "true");
				properties.setProperty("characterEncoding", "utf8");
				dbURL = prefix + "://" + host + real_port + "/" + dbName;
			} else if (db_driver.equals("mssql")) {
				// MSSQL
				dbURL = prefix + "://" + host + real_port + ";DatabaseName="
				+ dbName;
			} else if (db_driver.equals("optim")) {
				// Optim/DataDirect connection, credentials are part of the URL

				String uidpwd = ((userName != null) ? userName : "") + ':'
				+ ((password != null) ? password : "") + '@';

				// The credentials are only put into the URL when at least one of them is
				// non-empty: user and password both null or empty give ":@" (length 2), which is
				// dropped, while user "u" alone gives "u:@" (length 3), which is kept.
				dbURL = prefix + "://"
				+ ((uidpwd.length() > 2) ? uidpwd : "") + host + real_port
				+ ";DefTdpName=" + dbName;

			} else {
				// DEFAULT
				if (db_driver.equals("db2")) {
					// These extra properties apply only to db2; other types reaching this branch
					// get the default URL with no extra properties.
					properties.setProperty("retrieveMessagesFromServerOnGetMessage","true"); 
					properties.put("deferPrepares", "false");
				}

				dbURL = prefix + "://" + host + real_port + "/" + dbName;
			}

			// Set user name and password properties
			if (userName != null && userName.length() > 0)
				properties.setProperty(DB_USER, userName);
			// An empty user name or password is left out of the properties rather than sent as an
			// empty value.
			if (password != null && password.length() > 0)
				properties.setProperty(DB_PASSWORD, password);

			properties.setProperty(DB_URL, dbURL);


		try {
			// Loading the driver class registers it with DriverManager; any failure here returns
			// null rather than throwing SQLException.
			Class.forName(driver_classname).newInstance();
		} catch (Exception ex) {
			log.error("Error instantiating DB driver class: "
					+ driver_classname, ex);
			return null;
		}

		// The Optim URL is rebuilt without the credentials for logging, and the password is never
		// written to the log.
		if (debug)
		{
			// The Optim URL carries the credentials, so it is logged without them
			String logURL = db_driver.equals("optim")
					? prefix + "://" + host + real_port + ";DefTdpName=" + dbName
					: dbURL;
			if (!(db_driver.equals("derby_embedded")))
				log.debug("Create connection to the database URL: " + logURL
						+ "; userName: " + userName);
			else
				log.debug("Create connection to the Embedded Derby: " + logURL);
		}
		Connection result = null;

		try {
			// A SQLException is rethrown unchanged; any other exception becomes a new SQLException
			// with SQLState 08001, the standard code for a client unable to establish a
			// connection, and the original cause is not attached.
			result = DriverManager.getConnection(dbURL, properties);
		} catch (SQLException sqle1) {	        
			log.error("Error creating connection to the database URL.", sqle1);
			throw sqle1;
		} catch (Exception ex) {
			// other possible exceptions
			log.error("JDBC driver exception : " + ex.getMessage());
			throw new SQLException("JDBC driver exception", "08001");
		}


		// Unlock the driver.
		if (db_driver.equals("mssql"))
		{
			// The cast throws ClassCastException if the driver's connection is not a
			// BaseConnection; the unlock call must run before the connection is used.
			BaseConnection bcon = (BaseConnection)result;
			// Passing the unlock string to the driver. 
			bcon.unlock("WebSphereDataDirectOemId");
		}



		// Creating and closing a statement checks that the connection is usable; on failure the
		// connection is closed before the exception is rethrown, so it is not left open.
		Statement statement;
		try {
			statement = result.createStatement();
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException ignored) {
				}
			}
		} catch (SQLException sqle3) {
			log.error("Error creating test statement.", sqle3);
			close(result);
			throw sqle3;
		}

		if (debug) {
			log.debug("Create connection succeed.");
		}

		return result;
	}


	// *********************   utility functions

	/** Closes specified result set.
	 * @param rs - result set to close
	 */
	public static void close(ResultSet rs)
	{
		// Accepts null and swallows close errors, so it can be called from finally blocks without
		// masking an earlier exception.
		if (rs != null)
		{
			try
			{
				rs.close();
				rs = null;
			}
			catch (SQLException sqle)
			{
				// ignore
			}
		}
	}

	/** Closes specified statement.
	 * @param st - statement to close
	 */
	public static void close(Statement st)
	{
		// Same contract as the ResultSet overload: null is accepted and close errors are ignored.
		if (st != null)
		{
			try
			{
				st.close();
				st = null;
			}
			catch (SQLException sqle)
			{
				// ignore
			}
		}
	}


	/** Closes specified connection.
	 * @param con - connection to close
	 */
	public static void close(Connection con)
	{
		// Same contract again; getConnection relies on it to close a connection whose test
		// statement failed.
		if (con != null)
		{
			try
			{
				con.close();
				con = null;
			}
			catch (SQLException sqle)
			{
				// ignore
			}
		}
	}
	
}
