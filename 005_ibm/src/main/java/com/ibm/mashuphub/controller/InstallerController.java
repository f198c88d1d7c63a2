/*
 * Handles the installer's HTTP requests. The request's action value selects init, db, site or
 * install, and each branch writes one JSON object to the response. init creates the working config
 * and log directories, reports pre-install problems and returns default form values. db and site
 * only validate the chosen database and the server code location. install writes the configuration
 * file and keystore, then calls DatabaseGeneratorHelper, and failures collected by key in a map
 * are turned into localized messages. Settings shared between steps are pushed into static setters
 * on ConfigFileHelper and UserManager, and request parameters are read afresh on every call.
 */
package com.ibm.mashuphub.controller;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.ProductInfo;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.DataSrc;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.DatabaseGeneratorHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.security.HttpHelper;
import com.ibm.mashuphub.security.PBEHelper;
import com.ibm.mashuphub.security.UserManager;
import com.ibm.mashuphub.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.regex.Matcher;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * doPost forwards to doGet, so GET and POST requests take the same path through the action
 * branches.
 */
public class InstallerController extends MashupHubServlet {
	public static final long serialVersionUID = 103L;
	static final String copyright() {
		return new String("\n\n" +
			"Licensed Materials - Property of ExampleCo\n" +
			"Package: com.ibm.mashuphub\n" +
			"(C) Copyright ExampleCo 2007,2008. All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with ExampleCo.\n\n"); 
	}	
	private static final Log log = LogFactory.getLog(InstallerController.class);
	
	/**
	 * Only one of each pair is used. Outside LWI the request's own port becomes the SSL port and
	 * the HTTP port is fixed at 9080 or 8080. Under LWI the request port becomes the HTTP port and
	 * the SSL port is fixed at 443.
	 */
	public static final int WAS_HTTP_PORT = 9080;
	public static final int TOM_HTTP_PORT = 8080;
	public static final int LWI_HTTPS_PORT = 443;
	
	/**
	 * doGet compares these against the request action ignoring case, so "INIT" and "init" select
	 * the same branch.
	 */
	public static final String START = "start";
	public static final String INIT = "init";
	public static final String DB_PARAMS = "db";
	public static final String SITE_PARAMS = "site";
	public static final String INSTALL = "install";
	
	/**
	 * Values the init step sends back to prefill the form. app_timezone is the JVM default zone
	 * ID, captured once when the class loads.
	 */
	private static Map<String, String> defaults = new HashMap<String, String>();
	static {
		defaults.put("db_driver", "DB2");
		defaults.put("db_host", "localhost");
		defaults.put("db_port", "50000");
		defaults.put("db_name", "hubdb");
		defaults.put("db_server", "");
		defaults.put("db_schema", "");
		defaults.put("db_username", "");
		defaults.put("db_password", "");
		defaults.put("app_path", "");
		defaults.put("app_name", "Mashup Hub");
		defaults.put("app_timezone", TimeZone.getDefault().getID());
	}
	
	/**
	 * Message templates from this bundle carry placeholders such as {$msg}, {$dbname} and {$path},
	 * which callers fill with String.replaceAll.
	 */
	protected static ResourceBundle getNLSBundle(Locale locale) {
		ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.controller.nls.InstallerController", locale);
		return i18n;
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		RequestData rdata = new RequestData();
		rdata.init(request);
		
		if (log.isDebugEnabled()) log.debug("InstallerController: Action=" + rdata.getAction());
		
		// The application path is stored in ConfigFileHelper before any branch runs, because the
		// db and install branches read it back to make an embedded Derby name absolute.
		String appServer = getAppServer();	
		String appPath = getApplicationPath(appServer);
		ConfigFileHelper.setApplicationPath(appPath);
				
		String workingDir = null;
		// If the working directory can't be resolved, the error is only logged and workingDir
		// stays null. createWorkingDirs then does nothing, and the install branch still runs with
		// a null directory.
		try {
			workingDir = getWorkingDir(appServer);
		} catch (HubException e) {
			log.fatal("Invalid working directory.", e);
		}
		
		
		//	no user login yet, so init the install user from the request credentials
		if (UserManager.getUserLogin() == null) {
			// The user id taken from the request credentials here is also what the install branch
			// reads with HttpHelper.getUserId for the admin user and the embedded Derby schema.
			if (HttpHelper.getUserCredentials(request)) {
				String user = HttpHelper.getUserId();
				UserManager.setInstallUser(user);
				if (log.isDebugEnabled()) log.debug("No user login found, setting install user to: " + user);
			}
		}
		
		if (INIT.equalsIgnoreCase(rdata.getAction())) {			
			JSONObject jObject = new JSONObject();
			try {				
				// The directories must be created before getPreInstallErrorMessages runs, because
				// its writability check fails for any directory that does not exist yet.
				createWorkingDirs(workingDir);
				String[] preInstallErrors = getPreInstallErrorMessages(rdata, request, appServer, workingDir);
				// Problems are sent under the plural key "messages" together with error=true. The
				// default values are still added after them, so the form can show the warnings and
				// its fields in the same reply.
				if (preInstallErrors.length > 0) {
					JSONArray arr = new JSONArray();
					for (int i=0; i<preInstallErrors.length; i++) {
						arr.add(preInstallErrors[i]);
					}
					jObject.put("messages", arr);
					jObject.put("error",true);
				}
				jObject.put("db_driver", defaults.get("db_driver"));
				jObject.put("db_host", defaults.get("db_host"));
				jObject.put("db_port", defaults.get("db_port"));
				jObject.put("db_name", defaults.get("db_name"));
				jObject.put("db_server", defaults.get("db_server"));
				jObject.put("db_schema", defaults.get("db_schema"));
				jObject.put("db_username", defaults.get("db_username"));
				jObject.put("db_password", defaults.get("db_password"));
				jObject.put("app_path", appPath);
				jObject.put("app_name", defaults.get("app_name"));
				jObject.put("app_timezone", defaults.get("app_timezone"));
				jObject.put("build_version", ProductInfo.getInstance().getFullVersionString());
			} catch (Exception e) {
				log.fatal(e);
				// Any keys put before the exception stay in the reply, beside error=true and the
				// exception's localized message.
				packExceptionToJSON(jObject, e);
			}			
			
			response.getWriter().write(jObject.toString());
			response.getWriter().flush();		
		} else if (DB_PARAMS.equalsIgnoreCase(rdata.getAction())) {
			JSONObject rv = new JSONObject();
			try {
				// A request without db_driver throws NullPointerException here, and the catch
				// below turns it into an error reply.
				if (((String) rdata.getAllParameters().get("db_driver")).equals("DERBY_EMBEDDED")) {
					//	get derby database absolute path
					String newdbname = ConfigFileHelper.getApplicationPath() + (String) rdata.getAllParameters().get("db_name");
					rdata.getAllParameters().put("db_name", newdbname);
				}
				// The test methods return normally on success, so rv stays an empty object. Any
				// failure reaches the catch and sets error and message.
				testDbConnection(rdata);
			} catch (Exception e) {
				log.error(e);
				packExceptionToJSON(rv, e);
			}
			
			response.getWriter().write(rv.toString());
			response.getWriter().flush();
		} else if (SITE_PARAMS.equalsIgnoreCase(rdata.getAction())) {
			JSONObject rv = new JSONObject();
			try {
				// testSite signals failure only by throwing IllegalArgumentException, which
				// becomes the error reply below.
				testSite(appServer, rdata);
			} catch (Exception e) {
				log.error(e);
				packExceptionToJSON(rv, e);
			}
			
			response.getWriter().write(rv.toString());
			response.getWriter().flush();
		} else if (INSTALL.equalsIgnoreCase(rdata.getAction())) {
			String userId = HttpHelper.getUserId();
			// For embedded Derby, the prefix is added only when the name does not already contain
			// the application path. A name already rewritten to "/opt/hub/hubdb" is kept as it is,
			// while "hubdb" gets the prefix.
			if (((String) rdata.getAllParameters().get("db_driver")).equals("DERBY_EMBEDDED")) {
				//	only set db name if needed
				if ( ((String)rdata.getAllParameters().get("db_name")).indexOf( ConfigFileHelper.getApplicationPath() ) < 0 ) {
					//	get derby database absolute path
					String newdbname = ConfigFileHelper.getApplicationPath() + (String) rdata.getAllParameters().get("db_name");
					rdata.getAllParameters().put("db_name", newdbname);
				}
				// The embedded Derby schema is always replaced by the installing user's id,
				// whatever the form sent.
				rdata.getAllParameters().put("db_schema", userId);				
			}
			rdata.getAllParameters().put("admin_username", userId);
			// Filled under fixed keys by saveAppConfig and DatabaseGeneratorHelper.generate, then
			// translated by getPostInstallErrorMessages.
			Map<String, String> installErrors = new HashMap<String, String>();
			
			try {
				ServletContext ctx = getServletContext();
				AppContext.init(ctx);
				
				// saveAppConfig runs first. If it throws, generate is skipped, and the catch
				// deletes the configuration file in the working directory.
				saveAppConfig(rdata, appServer, workingDir, request.getLocalPort(), installErrors);
				DatabaseGeneratorHelper.generate(rdata, ctx, appPath, workingDir, request.getRequestURL().toString(), request.getContextPath(), installErrors);
			} catch (Exception e) {
				try {
					File tmp = new File(workingDir + HubConstants.CONFIG_FILE);
					tmp.delete();
				} catch (Throwable t) {}
			}
			// Only entries recorded in installErrors reach the client, because the exception
			// caught above is not put into the reply.
			String[] postInstallErrors = getPostInstallErrorMessages(installErrors, request.getLocale());

			JSONObject jObject = new JSONObject();
			try {
				if (postInstallErrors.length > 0) {
					JSONArray arr = new JSONArray();
					for (int i=0; i<postInstallErrors.length; i++) {
						arr.add(postInstallErrors[i]);
					}
					// Install failures go under the singular key "message" as an array, unlike the
					// init branch's "messages".
					jObject.put("message", arr);
					jObject.put("error", true);
				}
			} catch (Exception e) {
				log.error(e);
				packExceptionToJSON(jObject, e);
			}
			
			response.getWriter().write(jObject.toString());
			response.getWriter().flush();
		}
	}
	
	/**
	 * Failures are swallowed here on purpose: checkPreInstall later reports any directory that is
	 * missing or not writable. A null workDir creates nothing.
	 */
	private static void createWorkingDirs(String workDir) {
		if (workDir != null) {
			String configDir = workDir + HubConstants.CONFIG_DIR;
			String logDir = workDir + HubConstants.LOGS_DIR;
			try {
				File tmp = new File(configDir);
				if (!tmp.exists()) {
					tmp.mkdirs();
				}
				
				tmp = new File(logDir);
				if (!tmp.exists()) {
					tmp.mkdirs();
				}
			} catch (Exception e) {
				// error caught in checkPreInstall
			}
		}
	}
	
	private void saveAppConfig(RequestData rdata, String appServer, String workingDir, int serverPort, Map<String, String> installErrors) 
		throws Exception {
		try {
			// Init ini file from the template to be written
			ConfigFileHelper.loadConfigFile(getServletContext().getResourceAsStream("/" + HubConstants.CONFIG_FILE_TEMPLATE)); 
			ConfigFileHelper.setBaseURL(rdata.getBaseUrl());
			ConfigFileHelper.setApplicationPath(getApplicationPath());
			ConfigFileHelper.setAppServer(appServer);
			ConfigFileHelper.setWorkingDir(workingDir);
			
			// Example: on WAS with a request on port 9443, the SSL port is 9443 and the HTTP port
			// 9080. Under LWI with a request on port 8080, the HTTP port is 8080 and the SSL port
			// 443.
			if (!ConfigFileHelper.isLWI()) {
				ConfigFileHelper.setSslPort(serverPort);
				if (ConfigFileHelper.isWAS()) {
					ConfigFileHelper.setHttpPort(WAS_HTTP_PORT);
				} else {
					ConfigFileHelper.setHttpPort(TOM_HTTP_PORT);
				}
			} else {
				ConfigFileHelper.setHttpPort(serverPort);
				ConfigFileHelper.setSslPort(LWI_HTTPS_PORT);
			}

			// copy keystore template into the working dir
			byte[] keystoreTemplate = Util.readBytes(getServletContext().getResourceAsStream("/" + HubConstants.KEYSTORE_TEMPLATE));  
			// The keystore template is copied byte for byte into the working directory. The
			// finally block closes the stream even when the write fails.
			FileOutputStream fos = new FileOutputStream(new File(workingDir + HubConstants.KEYSTORE_FILE));
			try {
				fos.write(keystoreTemplate);
			} finally {
				fos.close();
			}

			// generate encryption keys from the database password
			String password = rdata.getParameter("db_password");
			// The secret key is generated from the database password before that password is
			// passed to the configuration setters.
			PBEHelper.generateSecretKeyForInstall(password);

			// initialize property file built from the parameters. 
			ConfigFileHelper.setHubDbHost(rdata.getParameter("db_host"));
			ConfigFileHelper.setHubDbName(rdata.getParameter("db_name"));
			ConfigFileHelper.setHubDbPassword(password);
			String port = rdata.getParameter("db_port");
			// Port, schema and server are set only when non-empty, so an empty form field leaves
			// the template's value in place.
			if (port != null && port.length() > 0) {
				ConfigFileHelper.setHubDbPort(port);
			}
			String schema = rdata.getParameter("db_schema");
			if (schema != null && schema.length() > 0) {
				ConfigFileHelper.setHubDbSchema(schema);
			}
			String server = rdata.getParameter("db_server");
			if (server != null && server.length() > 0) {
				ConfigFileHelper.setHubDbServer(server);
			}
			ConfigFileHelper.setHubDbType(rdata.getParameter("db_driver"));
			ConfigFileHelper.setHubDbUsername(rdata.getParameter("db_username"));
									
			ConfigFileHelper.saveConfigFile(workingDir + HubConstants.CONFIG_FILE);			
		} catch (Exception e) {
			// Recorded as save_ini, which getPostInstallErrorMessages maps to msg.save.ini. The
			// exception is rethrown so doGet skips database generation.
			installErrors.put("save_ini", e.getMessage());
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * Messages are returned in a fixed order: include_tables, create_tables, create_data,
	 * install_plugins, save_ini. Other keys are ignored, and a null or empty map gives an empty
	 * array.
	 */
	private String[] getPostInstallErrorMessages(Map<String, String> errors, Locale locale) {
		ResourceBundle i18n = getNLSBundle(locale);
		List<String> errorMessages = new ArrayList<String>();
		
		if (errors != null && errors.size()>0) {
			if (errors.containsKey("include_tables")) {
				String text = i18n.getString("msg.include.tables");
				// Backslashes are doubled because replaceAll treats a backslash in the replacement
				// as an escape. A detail of C:\db therefore appears in the text as C:\db.
				text = text.replaceAll("\\{\\$msg\\}", errors.get("include_tables").replace("\\", "\\\\"));
				errorMessages.add(text);
			}
			if (errors.containsKey("create_tables")) {
				String text = i18n.getString("msg.create.tables");
				text = text.replaceAll("\\{\\$msg\\}", errors.get("create_tables").replace("\\", "\\\\"));
				errorMessages.add(text);
			}
			if (errors.containsKey("create_data")) {
				String text = i18n.getString("msg.create.data");
				text = text.replaceAll("\\{\\$msg\\}", errors.get("create_data").replace("\\", "\\\\"));
				errorMessages.add(text);
			}
			if (errors.containsKey("install_plugins")) {
				String text = i18n.getString("msg.install.plugins");
				text = text.replaceAll("\\{\\$msg\\}", errors.get("install_plugins").replace("\\", "\\\\"));
				errorMessages.add(text);
			}
			if (errors.containsKey("save_ini")) {
				String text = i18n.getString("msg.save.ini");
				text = text.replaceAll("\\{\\$msg\\}", errors.get("save_ini").replace("\\", "\\\\"));
				errorMessages.add(text);
			}
		}
		return errorMessages.toArray(new String[0]);
	}
	
	/**
	 * Sets the shape every branch uses for failures: error=true plus the exception's localized
	 * message.
	 */
	private void packExceptionToJSON(JSONObject rv, Exception e) {
		rv.put("error", true);
		rv.put("message", e.getLocalizedMessage());
	}
		
	private void testSite(String appServer, RequestData rdata) {
		// For every app server except the one excluded by name, the client/setup entry must exist
		// under the application path. If it doesn't, a localized IllegalArgumentException is
		// thrown.
		if (!"LotusExpeditor".equals(appServer)) { 
			ResourceBundle i18n = getNLSBundle(rdata.getLocale());
			File tmp = new File(getApplicationPath() + File.separator 
				+ "client" + File.separator 
				+ "setup");
			if (log.isDebugEnabled()) log.debug("Test if server code file exists: " + tmp.getAbsolutePath());
			if (!tmp.exists()) {
				throw new IllegalArgumentException(i18n.getString("msg.server.code"));
			}
		}
	}

	/**
	 * The driver is matched ignoring case. DERBY and DERBY_EMBEDDED share testDerby, and any other
	 * value, including null, raises msg.unknown.dbdriver.
	 */
	private void testDbConnection(RequestData rdata) throws Exception {
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		String driver = rdata.getParameter("db_driver");
		try {
			if ("MYSQL".equalsIgnoreCase(driver)) {
				testMySql(rdata);
			} else if ("DB2".equalsIgnoreCase(driver)) {
				testDB2(rdata);
			} else if ("DERBY".equalsIgnoreCase(driver)) {
				testDerby(rdata);
			} else if ("DERBY_EMBEDDED".equalsIgnoreCase(driver)) {
				testDerby(rdata);
			} else if ("IDS".equalsIgnoreCase(driver)) {
				testIDS(rdata);
			} else if ("Oracle".equalsIgnoreCase(driver)) {
				testOracle(rdata);
			} else if ("MSSQL".equalsIgnoreCase(driver)) {
				testMSSQL(rdata);
			} else {
				throw new IllegalArgumentException(i18n.getString("msg.unknown.dbdriver"));
			}
		} catch (Exception e) {
			throw e;
		}
	}	
	
	protected void testIDS(RequestData rdata) throws Exception {
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		// Host and port are joined as host:port. The defaults give "localhost:50000".
		String db_host = rdata.getParameter("db_host") + ":" + rdata.getParameter("db_port");
		
		DataSrc testDS = new DataSrc("test", "IDS", db_host, rdata.getParameter("db_name"), 
				rdata.getParameter("db_username"), rdata.getParameter("db_password"), 
				rdata.getParameter("db_schema"));
		Connection conn = testDS.getConnection();
		// A null connection means the connect failed. DBHelper.lastError is put in through
		// Matcher.quoteReplacement, so any $ or \ in the driver's message stays literal.
		if (conn == null) {
			String text = i18n.getString("msg.connect.ids");
			text = text.replaceAll("\\{\\$msg\\}", Matcher.quoteReplacement(DBHelper.lastError));
			text = text.replaceAll("\\{\\$dbname\\}", rdata.getParameter("db_name"));
			throw new IllegalArgumentException(text);
		} else {
			// check that table associations does exist
			boolean exists = DBHelper.checkIfTableExists(conn, "IDS", "associations", null);
			// An existing associations table is taken as an already installed hub. The connection
			// is closed before the refusal is thrown.
			if (exists) {
				String text = i18n.getString("msg.database.exists");
				text = text.replaceAll("\\{\\$dbname\\}", rdata.getParameter("db_name"));
				DBHelper.closeConnection(conn);
				throw new IllegalArgumentException(text);
			}
		}
		// On success the connection is closed quietly, and errors from close are ignored.
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (Exception e) {}
	}
	
	/**
	 * Same steps as testIDS, using the Oracle type key and msg.connect.oracle.
	 */
	protected void testOracle(RequestData rdata) throws Exception {
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		String db_host = rdata.getParameter("db_host") + ":" + rdata.getParameter("db_port");
		
		DataSrc testDS = new DataSrc("test", "Oracle", db_host, rdata.getParameter("db_name"), 
				rdata.getParameter("db_username"), rdata.getParameter("db_password"), 
				rdata.getParameter("db_schema"));
		Connection conn = testDS.getConnection();
		if (conn == null) {
			String text = i18n.getString("msg.connect.oracle");
			text = text.replaceAll("\\{\\$msg\\}", Matcher.quoteReplacement(DBHelper.lastError));
			text = text.replaceAll("\\{\\$dbname\\}", rdata.getParameter("db_name"));
			throw new IllegalArgumentException(text);
		} else {
			// check that table associations does exist
			boolean exists = DBHelper.checkIfTableExists(conn, "Oracle", "associations", null);
			if (exists) {
				String text = i18n.getString("msg.database.exists");
				text = text.replaceAll("\\{\\$dbname\\}", rdata.getParameter("db_name"));
				DBHelper.closeConnection(conn);
				throw new IllegalArgumentException(text);
			}
		}
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (Exception e) {}
	}
	
	/**
	 * Same steps as testIDS, using the MSSQL type key and msg.connect.mssql.
	 */
	protected void testMSSQL(RequestData rdata) throws Exception {
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		String db_host = rdata.getParameter("db_host") + ":" + rdata.getParameter("db_port");
		
		DataSrc testDS = new DataSrc("test", "MSSQL", db_host, rdata.getParameter("db_name"), 
				rdata.getParameter("db_username"), rdata.getParameter("db_password"), 
				rdata.getParameter("db_schema"));
		Connection conn = testDS.getConnection();
		if (conn == null) {
			String text = i18n.getString("msg.connect.mssql");
			text = text.replaceAll("\\{\\$msg\\}", Matcher.quoteReplacement(DBHelper.lastError));
			text = text.replaceAll("\\{\\$dbname\\}", rdata.getParameter("db_name"));
			throw new IllegalArgumentException(text);
		} else {
			// check that table associations does exist
			boolean exists = DBHelper.checkIfTableExists(conn, "MSSQL", "associations", null);
			if (exists) {
				String text = i18n.getString("msg.database.exists");
				text = text.replaceAll("\\{\\$dbname\\}", rdata.getParameter("db_name"));
				DBHelper.closeConnection(conn);
				throw new IllegalArgumentException(text);
			}
		}
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (Exception e) {}

	}
	
	/**
	 * Host is passed without a port, and the type comes from the request, so it is either DERBY or
	 * DERBY_EMBEDDED.
	 */
	private void testDerby(RequestData rdata) throws Exception {
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		DataSrc testDS = new DataSrc("test", rdata.getParameter("db_driver"), rdata.getParameter("db_host"), 
				rdata.getParameter("db_name"), 
				rdata.getParameter("db_username"), rdata.getParameter("db_password"), 
				rdata.getParameter("db_schema"));
		Connection conn = testDS.getConnection();
		if (conn == null) {
			// try to create database for the new connection
			if (testDS.missingDatabase()) {
				if (!testDS.createDatabase()) {
					String text = i18n.getString("msg.create.derby");
					text = text.replaceAll("\\{\\$dbname\\}", Matcher.quoteReplacement(rdata.getParameter("db_name")));
					throw new IllegalArgumentException(text);
				}
			} else {
				String text = i18n.getString("msg.connect.derby");
				text = text.replaceAll("\\{\\$msg\\}", Matcher.quoteReplacement(DBHelper.lastError));
				text = text.replaceAll("\\{\\$dbname\\}", Matcher.quoteReplacement(rdata.getParameter("db_name")));
				throw new IllegalArgumentException(text);
			}
		} else {
			// check that table associations does exist
			boolean exists = DBHelper.checkIfTableExists(conn, "DERBY", "associations", rdata.getParameter("db_schema"));
			if (exists) {
				String text = i18n.getString("msg.database.exists");
				text = text.replaceAll("\\{\\$dbname\\}", Matcher.quoteReplacement(rdata.getParameter("db_name")));
				DBHelper.closeConnection(conn);
				throw new IllegalArgumentException(text);
			}
		}
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (Exception e) {}
	}
	
	/**
	 * Host is passed without a port. A missing database is created the same way as in testDerby.
	 */
	private void testMySql(RequestData rdata) throws Exception {
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		DataSrc testDS = new DataSrc("test", "MYSQL", rdata.getParameter("db_host"), 
				rdata.getParameter("db_name"), 
				rdata.getParameter("db_username"), rdata.getParameter("db_password"), 
				rdata.getParameter("db_schema"));
		Connection conn = testDS.getConnection();
		if (conn == null) {
			// try to create database for the new connection
			if (testDS.missingDatabase()) {
				if (!testDS.createDatabase()) {
					String text = i18n.getString("msg.create.mysql");
					text = text.replaceAll("\\{\\$dbname\\}", rdata.getParameter("db_name"));
					throw new IllegalArgumentException(text);
				}
			} else {
				String text = i18n.getString("msg.connect.mysql");
				text = text.replaceAll("\\{\\$msg\\}", Matcher.quoteReplacement(DBHelper.lastError));
				text = text.replaceAll("\\{\\$dbname\\}", rdata.getParameter("db_name"));
				throw new IllegalArgumentException(text);
			}
		} else {
			boolean exists = DBHelper.checkIfTableExists(conn, "MYSQL", "associations", null);
			// Unlike the other databases, an existing install is not refused. The whole database
			// is dropped, which removes all its tables, and then created again.
			if (exists) {
				// if table exists drop database (this drops all tables within db), then create the database again
				Statement st = conn.createStatement();
				try {
				String dbName = rdata.getParameter("db_name");
				// backticks are doubled so the name stays a quoted identifier
				String quotedName = dbName == null ? null : dbName.replace("`", "``");
				int count = st.executeUpdate("DROP DATABASE IF EXISTS `" + quotedName +"`");
				// An update count of 0 from the drop is treated as failure and reported with
				// msg.drop.mysql.
				if (count == 0) {
					String text = i18n.getString("msg.drop.mysql");
					text = text.replaceAll("\\{\\$dbname\\}", rdata.getParameter("db_name")); 
					throw new IllegalArgumentException(text);
				}
				// now create db
				if (!testDS.createDatabase()) {
					String text = i18n.getString("msg.create.mysql");
					text = text.replaceAll("\\{\\$dbname\\}", rdata.getParameter("db_name"));
					throw new IllegalArgumentException(text);
				}
				} finally {
					// The statement and connection are closed on every path out of the drop and
					// recreate block, whether it succeeds or throws.
					DBHelper.closeStatement(st);
					DBHelper.closeConnection(conn);
				}
			}
		}
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (Exception e) {}
	}
	
	/**
	 * Host is sent as host:port, and the form's schema is used in the associations check, as in
	 * testDerby.
	 */
	protected void testDB2(RequestData rdata) throws Exception {
		ResourceBundle i18n = getNLSBundle(rdata.getLocale());
		String db_host = rdata.getParameter("db_host") + ":" + rdata.getParameter("db_port");
		// connect to database 
		DataSrc testDS = new DataSrc("test", "DB2", db_host, rdata.getParameter("db_name"), 
				rdata.getParameter("db_username"), rdata.getParameter("db_password"), 
				rdata.getParameter("db_schema"));

		Connection conn = testDS.getConnection();
		if (conn == null) {
			String text = i18n.getString("msg.connect.db2");
			text = text.replaceAll("\\{\\$msg\\}", Matcher.quoteReplacement(DBHelper.lastError));
			text = text.replaceAll("\\{\\$dbname\\}", rdata.getParameter("db_name"));
			throw new IllegalArgumentException(text);
		} else {
			// check that table associations does exist
			boolean exists = DBHelper.checkIfTableExists(conn, "DB2", "associations", rdata.getParameter("db_schema"));
			if (exists) {
				String text = i18n.getString("msg.database.exists");
				text = text.replaceAll("\\{\\$dbname\\}", rdata.getParameter("db_name"));
				DBHelper.closeConnection(conn);
				throw new IllegalArgumentException(text);
			}
		}
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (Exception e) {}
	}
	
	/**
	 * Returns the config and log paths that are not writable directories, keyed "config" and
	 * "logs". The map is empty when both pass.
	 */
	private Map<String, String> checkPreInstall(String workDir) {
		Map<String, String> errors = new HashMap<String, String>();
		
		String configPath = workDir + HubConstants.CONFIG_DIR;
		if (!isWritable(configPath)) {
			errors.put("config", configPath);
		} 
		String logPath = workDir + HubConstants.LOGS_DIR;
		if (!isWritable(logPath)) {
			errors.put("logs", logPath);
		}
		
		return errors;
	}
	
	private String[] getPreInstallErrorMessages(RequestData rdata, HttpServletRequest request, String appServer, String appPath) {
		ResourceBundle i18n = getNLSBundle(request.getLocale());
		Map<String, String> errors = checkPreInstall(appPath);
		
		List<String> errorMessages = new ArrayList<String>();
		// For every app server except the one excluded by name, the user must have login
		// credentials and the request must be secure. Each failure adds its own localized message.
		if (!"LotusExpeditor".equals(appServer)) {
			//	check if is a valid login before proceed
			if (!HttpHelper.getUserCredentials(request)) {
				log.error(i18n.getString("msg.server.user.login.code"));
				errorMessages.add(i18n.getString("msg.server.user.login.code"));
			}
			
			// report a request that is not secure
			if (!request.isSecure()) {
				if (log.isDebugEnabled()) log.debug(i18n.getString("msg.server.secure.code"));
				errorMessages.add(i18n.getString("msg.server.secure.code"));
			}
		}
		if (errors != null && errors.size()>0) { 
			if (errors.containsKey("config")) {
				String path = errors.get("config");
				String text = i18n.getString("msg.app.path");
				// The path's backslashes are doubled for the same replaceAll escaping reason as in
				// getPostInstallErrorMessages.
				text = text.replaceAll("\\{\\$path\\}", path.replace("\\", "\\\\"));
				errorMessages.add(text);
			}
			if (errors.containsKey("logs")) {
				String path = errors.get("logs");
				String text = i18n.getString("msg.log.path");
				text = text.replaceAll("\\{\\$path\\}", path.replace("\\", "\\\\"));
				errorMessages.add(text);
			}
		}
		// Messages come out in this order: login, secure connection, config path, log path.
		return errorMessages.toArray(new String[0]);
	}

	
	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doGet(request, response);
	}	

	/**
	 * A path that does not exist, or that is a file rather than a directory, counts as not
	 * writable.
	 */
	private boolean isWritable(String logPath) {
		File f = new File(logPath);
		return f.isDirectory() && f.canWrite();
	}
}
