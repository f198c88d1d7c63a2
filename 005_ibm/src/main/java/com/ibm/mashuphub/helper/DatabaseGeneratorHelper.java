/*
 * Builds a fresh embedded Derby hub database and its configuration, either from the command line
 * or from a server-side setup. main either calls install directly or calls build, which runs
 * install with fixed Tomcat arguments. install deletes the old database directory, fills
 * ConfigFileHelper from a template, copies the keystore, writes the config file, creates the
 * database and then calls generate. generate creates and fills the tables as the admin user,
 * installs plug-ins, and runs installRita or installRitaStandalone depending on whether a
 * ServletContext is given. The static fields appServerType and invokedbyMain are shared state, so
 * build must set the first before install reads it.
 */
package com.ibm.mashuphub.helper;

import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.DataSrc;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.table.TrackingConfigTable;
import com.ibm.mashuphub.security.PBEHelper;
import com.ibm.mashuphub.security.UserManager;
import com.ibm.mmms.data.Config;
import com.ibm.mmms.data.Database;
import com.ibm.mmms.models.objects.Vendor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.servlet.ServletContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Creates the hub database and installs Ms. Rita.
 */
public class DatabaseGeneratorHelper {

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	private static final Log log = LogFactory.getLog(DatabaseGeneratorHelper.class);
	/**
	 * Both the request parameters and the config take this value in install; build switches it to
	 * Tomcat first, so a direct -install run keeps WebSphere.
	 */
	private static String appServerType = "WebSphere";
	/**
	 * Only main sets this; generate logs a user in through UserManager only while it is false and
	 * a ServletContext is given.
	 */
	private static boolean invokedbyMain = false; // call from main()
	
	
	/**
	 * Note: Install instance Ms. Rita configured during build
	 * Uses CONFIG_FILE_TEMPLATE instead!
	 * 
	 * @param args
	 * @throws Exception 
	 */
	public static void main(String[] args) throws Exception {
		invokedbyMain = true;
		// Any first argument that is not empty or -build lands here, and only -install acts on it,
		// so args {"-foo"} does nothing and exits normally; no arguments, or -build, run build and
		// turn its result into exit code 0 or 1.
		if (args.length >= 1 && args[0]!=null && !args[0].equals("") && !args[0].equals("-build")) {
			if(args[0].equals("-install")){
				install(args);
			}
		} else {
			boolean result = build(args);
			if(result)
				System.exit(0);
			else
				System.exit(1);
		}

	}
	
	public static boolean build(String[] args) throws Exception {
		String workingDir = System.getProperty("user.dir") + File.separator + "WebContent" + File.separator; // ends with a separator
		appServerType = "Tomcat";	
		try {
			// build MH HubAdmin 11111 workingDir localhost 8443 8080
			String[] tomcatBuildArgs = {"-build","HubAdmin","11111",workingDir,"localhost","8443","8080"};
			install(tomcatBuildArgs);
		}catch(Exception e){
			e.printStackTrace();
			// Any failure in install, including an error that generate rethrows, becomes false so
			// that main exits with 1.
			return false;
		}
		return true;
	}
	
	
	public static void install(String[] args) throws Exception {
		// args must hold at least seven entries, with a non-empty args[3]; the working dir is made
		// to end with a separator because later paths are plain concatenations, e.g. "/opt/app"
		// becomes "/opt/app/".
		if("/".equals(File.separator)) {
			if(args[3].charAt(args[3].length()-1) != '/')
				args[3] = args[3].concat(File.separator);
		}
		else if(args[3].charAt(args[3].length()-1) != '\\')
			args[3] = args[3].concat(File.separator + File.separator);
		// 0: build or generate, 
		// 1: schema, 
		// 2: admin password 
		// 3: working_dir
		// 4: host, 
		// 5: https_port
		// 6: http_port
		String dbname = "hubdb";
		String schema = args[1];
		String baseURL = "https://" + args[4] + ":" + args[5] + "/mashuphub/client";
		
		// Any existing hubdb directory is removed first, so createDatabase starts from an empty
		// Derby database.
		File hubdbdir = new File(args[3], dbname);
		if (hubdbdir.exists()) {
			removeDirectory(hubdbdir);
			hubdbdir=null;
		}
		// From here dbname holds the full path, e.g. /opt/app/hubdb, which becomes the Derby
		// database name.
		dbname = args[3] + dbname;
		
		File configTemplate = new File(args[3] + HubConstants.CONFIG_FILE_TEMPLATE);
		FileInputStream fis = new FileInputStream(configTemplate);
		// The template is loaded before the setters below, which then overwrite its values.
		ConfigFileHelper.loadConfigFile(fis);
		RequestData rdata = new RequestData();
		Map<String, String> installErrors = new HashMap<String, String>();
		// The schema argument also serves as the admin user name and as the database user, and the
		// admin password is also the database password.
		rdata.getAllParameters().put("admin_username", args[1]);
		rdata.getAllParameters().put("admin_password", args[2]);
		rdata.getAllParameters().put("admin_email", "");
		rdata.getAllParameters().put("db_driver", "DERBY_EMBEDDED");
		rdata.getAllParameters().put("db_schema", schema);
		rdata.getAllParameters().put("app_server", appServerType);
		rdata.getAllParameters().put("app_server_ssl_port", args[5]);
		ConfigFileHelper.setHubDbName(dbname);
		ConfigFileHelper.setHubDbType("DERBY_EMBEDDED");
		ConfigFileHelper.setHubDbSchema(schema);
		ConfigFileHelper.setHubDbPassword(args[2]);
		ConfigFileHelper.setHubDbUsername(args[1]);
		ConfigFileHelper.setApplicationPath(args[3]);
		ConfigFileHelper.setWorkingDir(args[3]);
		ConfigFileHelper.setBaseURL(baseURL);
		ConfigFileHelper.setAppServer(appServerType);
		ConfigFileHelper.setSslPort(Integer.parseInt(args[5]));
		ConfigFileHelper.setHttpPort(Integer.parseInt(args[6]));
		// Both keystore paths use the application path set just above, so these lines must follow
		// setApplicationPath.
		File keystoreTemplate = new File(ConfigFileHelper.getApplicationPath()+ HubConstants.KEYSTORE_TEMPLATE);
		File keystore = new File(ConfigFileHelper.getApplicationPath()+ HubConstants.KEYSTORE_FILE);
		// copy the keystore template over the keystore
		copyFile(keystoreTemplate, keystore);
		// seed the hub's secret key from the admin password
		PBEHelper.generateSecretKeyForInstall(args[2]);
		
		ConfigFileHelper.saveConfigFile(args[3]+HubConstants.CONFIG_FILE);
		// create the embedded Derby database
		Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
		DataSrc testDS = new DataSrc("test", rdata.getParameter("db_driver"), "", ConfigFileHelper.getHubDbName(), ConfigFileHelper.getHubDbUsername(), ConfigFileHelper.getHubDbPassword(), ConfigFileHelper.getHubDbSchema());
		// A false result stops install before any table exists.
		if (false == (testDS.createDatabase())) {
			throw new IllegalArgumentException("Could not create Derby database.");
		}
		// Exceptions from generate are printed and rethrown, so install fails and build reports
		// failure.
		try {
			// A null ServletContext makes generate take its standalone branches.
			generate(rdata, null, ConfigFileHelper.getApplicationPath(), ConfigFileHelper.getWorkingDir(), baseURL, "/mashuphub", installErrors);
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Closes any open DBHelper connection, creates the tables, sets up the admin, fills the
	 * tables, installs plug-ins and samples, runs the Rita install and closes the connection
	 * again; the helpers are handed installErrors to collect problems.
	 */
	public static void generate(RequestData rdata,
			ServletContext ctx,
			String appPath,
			String workDir,
			String requestURL,
			String contextPath,
			Map<String, String> installErrors) throws Exception {
		
		DBHelper.close();
		DataInitHelper.createTables(rdata, installErrors);
		String userId = rdata.getAllParameters().get("admin_username");
		String userPassword = rdata.getAllParameters().get("admin_password");
		// Only a server call with a context logs the admin in (with a null password) and promotes
		// the logged-in user; every other case, including a server call without a context,
		// registers userId as the install user and admin directly.
		if (invokedbyMain == false && ctx!=null) { // call from the server
			UserManager umanager = UserManager.getInstance();
			if (log.isDebugEnabled()) {
				log.debug("UserManager: " + umanager.getClass().getName() + " Log in to MashupHub ...");
			}
			umanager.loginUser(userId, null);
			UserManager.setAsAdmin(UserManager.getUserLogin());
		} else { // call from main()
			UserManager.setInstallUser(userId);
			UserManager.setAsAdmin(userId);
		}
		DataInitHelper.fillTables(rdata.getAllParameters(), installErrors);
		if (ctx!=null) {
			DataInitHelper.installPlugins(appPath, ctx, installErrors);
		}else{
			// call from main()
			DataInitHelper.installPluginsStandalone(appPath, installErrors);
		}
		// Install the sample plug-ins
		PluginHelper.installPluginSamples();
		if (ctx!=null) {
			// workDir goes in as the config file path that installRita hands to Config.init.
			installRita(ctx.getResourceAsStream("/"+HubConstants.RITA_CONFIG_FILE), workDir, requestURL, contextPath, installErrors, userId, userPassword);
		}else {
			// call from standalone
			installRitaStandalone(appPath, requestURL, contextPath, installErrors,userId,userPassword,null);
		}
		DBHelper.close();
	}

	/**
	 * Initialises Config from configFile, then creates the Rita database for HubAdmin with a
	 * random password, and on success writes tracking settings and marks Config installed. A false
	 * install check is only recorded in installErrors; an exception is recorded as its toString,
	 * logged and rethrown.
	 */
	public static void installRitaStandalone(String configFile,
			String url,
			String context,
			Map<String, String> installErrors,
			String username,
			String password,
			String keygen) throws Exception {
		try {
			// First step, initiate the Rita factory.
			Config.init(configFile);
			
			// Second step, initiate the database
			String randompw = "";
			// The password is 32 random ints joined as decimal text, so its length varies with
			// each int's sign and size.
			Random rng = new SecureRandom();
			for (int i = 0; i < 32; i++) {
				randompw += ""+rng.nextInt();
			}
			
			// Caching is switched off around Database.init and restored in finally, so a failing
			// init still leaves Config.cache as it was.
			boolean cacheWasOn = false;
			if (Config.cache) {
				Config.cache = false;
				cacheWasOn = true;
			}
			try {
				Database.init("HubAdmin", randompw, keygen);
			} finally {
				if (cacheWasOn) {
					Config.cache = true;
				}
			}
			if (Database.isInstalledSuccessfully()){
				Vendor tmp = new Vendor();
				tmp.setName("HubAdmin");
				String vpk = tmp.getKey();
				URI requestUri = URI.create(url);
				String siteUrl = requestUri.getScheme() + "://" + requestUri.getAuthority() + context + "/";
				// configure tracking
				Map<String,String> values = new HashMap<String,String>();
				values.put(TrackingConfigTable.TYPE, TrackingConfigTable.NONE);
				values.put(TrackingConfigTable.HOST, siteUrl);// e.g. https://localhost:9443/mashuphub/
				values.put(TrackingConfigTable.VNAME, "HubAdmin");
				values.put(TrackingConfigTable.VPK, vpk);
				new TrackingConfigTable().updateConfig(values);
				// Config is marked installed only after the tracking config has been written.
				Config.installed();
				Database.closeConnection();
			}else{
				installErrors.put("install_Rita", "Failed to install Ms. Rita: Database.isInstalledSuccessfully() is false.");
			}
		} catch (Exception e) {
			installErrors.put("install_Rita", e.toString());
			log.error("install_Rita exception", e);
			throw e;
		}
	}
	
	/**
	 * Takes the same steps as installRitaStandalone but passes a null keygen to Database.init, and
	 * on an exception it records only the message, which can be null.
	 */
	private static void installRita(InputStream istream,
			String configFile,
			String url,
			String context,
			Map<String, String> installErrors,
			String username,
			String password) throws Exception {
		try {
			// First step, initiate the Rita factory.
			Config.init(configFile);
			
			// Second step, initiate the database
			String randompw = "";
			Random rng = new SecureRandom();
			for (int i = 0; i < 32; i++) {
				randompw += ""+rng.nextInt();
			}
			
			boolean cacheWasOn = false;
			if (Config.cache) {
				Config.cache = false;
				cacheWasOn = true;
			}
			try {
				Database.init("HubAdmin", randompw, null);
			} finally {
				if (cacheWasOn) {
					Config.cache = true;
				}
			}
			if (Database.isInstalledSuccessfully()){
				Vendor tmp = new Vendor();
				tmp.setName("HubAdmin");
				String vpk = tmp.getKey();
				URI requestUri = URI.create(url);
				String siteUrl = requestUri.getScheme() + "://" + requestUri.getAuthority() + context + "/";
				// configure tracking
				Map<String,String> values = new HashMap<String,String>();
				values.put(TrackingConfigTable.TYPE, TrackingConfigTable.NONE);
				values.put(TrackingConfigTable.HOST, siteUrl); // e.g. https://localhost:9443/mashuphub/
				values.put(TrackingConfigTable.VNAME, "HubAdmin");
				values.put(TrackingConfigTable.VPK, vpk);
				new TrackingConfigTable().updateConfig(values);
				Config.installed();
				Database.closeConnection();
			}else{
				installErrors.put("install_Rita", "Failed to install Ms. Rita : Database.isInstalledSuccessfully() is false.");
			}
		} catch (Exception e) {
			installErrors.put("install_Rita", e.getMessage());
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * Deletes depth-first, contents before the directory itself, since File.delete does not remove
	 * a non-empty directory; failed deletes are ignored, and a null list() skips straight to
	 * deleting dir.
	 */
	private static void removeDirectory(File dir) {
		if (!dir.exists()) {
			return;
		}
		String[] list = dir.list();
		if (list!=null)
			for (String d : list) {
				File entry = new File(dir, d);
				if (entry.isDirectory()) {
					removeDirectory(entry);
				} else {
					entry.delete();
				}
			}
		dir.delete();
	}
	
	/**
	 * Copies one byte at a time; FileOutputStream creates or truncates out, so an existing
	 * keystore is replaced.
	 */
	private static void copyFile(File in, File out) throws Exception { 
		FileInputStream fin = new FileInputStream(in); 
		FileOutputStream fout = new FileOutputStream(out);
		int c;
		while ((c = fin.read()) != -1) {
		    fout.write(c);
		  }

		  fin.close(); fout.close();
		}

}
