/*
 * Runs a one-off upgrade of the hub's database and config files from the command line. main loads
 * the config file from the directory in the first argument and opens a database connection.
 * doUpgrade then builds the name of a public upgrade method from the stored and product versions,
 * or from an optional second argument, and invokes it by reflection. Each upgrade method chains
 * private steps that rewrite config files, migrate stored objects and change the schema. The
 * SYSTEMDATA and TEMPUPGRADE10 tables record progress, so some steps are skipped when the upgrade
 * is run again.
 */
package com.ibm.mashuphub.helper;

import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.ProductInfo;
import com.ibm.mashuphub.data.CompositeSQL;
import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.data.DataSrc;
import com.ibm.mashuphub.data.DataSrcFactory;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.data.PlainSQL;
import com.ibm.mashuphub.data.StringParamSQL;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.model.table.PluginsTable;
import com.ibm.mashuphub.model.table.SystemdataTable;
import com.ibm.mashuphub.security.PBEHelper;
import com.ibm.mmms.data.Config;
import com.ibm.mashuphub.util.PropertiesConfigurator;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper to perform database upgrades between versions
 *
 */
public class UpgradeHelper {
	
	private static final Log log = LogFactory.getLog(UpgradeHelper.class);
	/**
	 * Config directory taken from the first command-line argument. main sets it before doUpgrade,
	 * and every step that builds or saves a config file path reads it, so the upgrade methods
	 * depend on main having set it first.
	 */
	private static String path;
	
	/**
	 * Needs at least one argument, since args[0] is read unconditionally. If loading the config
	 * file or Config.init fails, the error is logged and the run ends before any database
	 * connection is opened.
	 */
	public static void main(String[] args) {
		
		UpgradeHelper uh = new UpgradeHelper();
		//args[0] is the directory holding the configuration file
		//args[1] is optional and overrides the upgrade step derived from the versions,
		//for example 11to20 runs upgrade11to20
		path = args[0];
		String method = null;
		if(args.length > 1)
			method = args[1];
		
		// Initialise configuration utilities
		try {
			// The hub config file is loaded into ConfigFileHelper first, and Config.init then
			// reads from the same directory. The schema, user name and application path used by
			// the upgrade steps all come from this load.
			File configTemplate = new File(path + File.separator + HubConstants.CONFIG_FILE);
			FileInputStream fis = new FileInputStream(configTemplate);
			ConfigFileHelper.loadConfigFile(fis);
			fis.close();
			Config.init(path);
		} catch (Exception e) {
			log.error(e);
			return;
		}
		
		// The connection must be open before doUpgrade, because getFromVersion queries SYSTEMDATA
		// to choose the step.
		DBHelper.getCurrentConnection();
		
		uh.doUpgrade(method);		
		DBHelper.close();
	}
	
	/**
	 * Builds the name of the step and invokes it. For example, stored version "1.1" with product
	 * major 2 and minor 0 gives "upgrade11to20". An argument "1100to1101" gives
	 * "upgrade1100to1101". A name with no matching method, or any exception thrown inside the
	 * step, is caught, logged, and turned into false. main ignores the result.
	 */
	private boolean doUpgrade(String method){
		int[] from = getFromVersion();
		ProductInfo pi = ProductInfo.getInstance(); 
		String upgradeMethod = null;
		if(method == null)
			upgradeMethod = "upgrade" + from[0] + from[1] + "to" + pi.getMajorVersion()+pi.getMinorVersion();
		else
			upgradeMethod = "upgrade" + method;
		
		try 
		{
			// getMethod finds only public methods with no parameters, so every upgrade step
			// reached this way must keep that signature.
			Class c = Class.forName("com.ibm.mashuphub.helper.UpgradeHelper");
		    Method m = c.getMethod(upgradeMethod);
		    m.invoke(this);
		    return true;
		} catch (Exception e) 
		{
			log.error("Exception during upgrade", e);
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * 
	 * Upgrades from Mashup Hub 1.0 to 1.1.
	 * 
	 * Updates the config files, encrypts TDI passwords, migrates iWidgets and
	 * Web Service feeds and applies the schema changes.
	 * 
	 * If the schema changes fail, the exception is logged and the user is told
	 * to run the update script manually.
	 * 
	 * 
	 * @throws HubException
	 */
	public void upgrade10to11() throws HubException{
		// isCurrentVersion compares the stored version with the product version. For example,
		// stored 1.0 against product 1.1 is not current, so the steps below run.
		if(isCurrentVersion())
			return;
		
		// These five steps run before the schema work. Only encryptTDIPasswords checks a marker of
		// its own, so running this method again repeats the other four.
		updateConfigFileTo11();		// add extra properties
		updateMMMSConfigTo11(); 	// add caching
		encryptTDIPasswords(); 		// encrypt TDI objects passwords
		updateiWidgets();			// iWidget plugins
		updateWSFeedsTo11(); 		// WS Feeds re-configurability
		
		DataSrc ds = DataSrcFactory.getDataSource();
		
		SystemdataTable sdt = new SystemdataTable();
		// If SYSTEMDATA already exists, the schema changes were applied on an earlier run. Only
		// the version row, the marker table and the flag are settled, and the method returns
		// without recreating tables. DB2 and Derby names are qualified with the hub schema; the
		// other databases use bare names.
		if(DBHelper.checkIfTableExists("SYSTEMDATA")){
			//Looks like we already upgraded objects table etc.
			//Mark database as conforming to Mashup Hub 1.1 version
			DBHelper.execute("update " + (ds.isDB2 | ds.isDerby ? ConfigFileHelper.getHubDbSchema() + "." : "") + "SYSTEMDATA SET VALUE='1.1' WHERE NAME='version'");
			
			//Drop table if it still exists
			if(DBHelper.checkIfTableExists("TEMPUPGRADE10"))
				DBHelper.execute("DROP TABLE " + (ds.isDB2 || ds.isDerby ? ConfigFileHelper.getHubDbSchema() + "." : "") + "TEMPUPGRADE10");
			
			// The flag takes over from the dropped TEMPUPGRADE10 table as the record that
			// passwords were encrypted, so encryptTDIPasswords keeps skipping on later runs.
			sdt.set("upgrade.10to11.tdiPasswordsEncrypted", "true");
			
			return;
		}
		//Try and apply the schema upgrades
		try{
			// SYSTEMDATA is created first so that it records the version even if the table rebuild
			// or the tracking update fails afterwards. Such a failure is logged, and execution
			// continues to the marker handling below. A later run then finds SYSTEMDATA and takes
			// the early branch above.
			createSystemDataTable();
			recreatePluginAndTempTables();
			
			TrackingHelper.update10To11();
		}catch(Exception e){
			log.debug(e);
			log.warn("Schema updates could not be applied.");
			log.warn("Run mashuphub-1.1-schema-update.sql to complete the upgrade.");
		}
		
		//Drop table if it still exists
		if(DBHelper.checkIfTableExists("SYSTEMDATA") && DBHelper.checkIfTableExists("TEMPUPGRADE10"))
			DBHelper.execute("DROP TABLE " + (ds.isDB2 || ds.isDerby ? ConfigFileHelper.getHubDbSchema() + "." : "") + "TEMPUPGRADE10");
			
		// The flag is written only when SYSTEMDATA exists, which is also the only case in which
		// TEMPUPGRADE10 was just dropped. Without SYSTEMDATA the temp table stays in place. Either
		// way, a marker of finished encryption survives.
		if(DBHelper.checkIfTableExists("SYSTEMDATA"))
			sdt.set("upgrade.10to11.tdiPasswordsEncrypted", "true");
	}
	
	/**
	 * 
	 * Upgrade step 1100 to 1101: resets the Oblenia and saved server settings,
	 * updates the mmms config and adds the feed control table.
	 * 
	 * 
	 * @throws HubException 
	 */
	public void upgrade1100to1101() throws HubException{
		
		//Derby uses the upper-cased user name as schema
		DataSrc ds = DataSrcFactory.getDataSource();
		if(ds.isDerby)
			ConfigFileHelper.setHubDbSchema(ConfigFileHelper.getHubDbUsername().toUpperCase());
		
		//reset some options
		
		//Oblenia settings
		ConfigFileHelper.setObleniaHost("");
		// Numeric settings are cleared with 0 and text settings with empty strings. They reach the
		// file through the saveConfigFile call below, which uses the static path.
		ConfigFileHelper.setObleniaPort(0);
		ConfigFileHelper.setObleniaSslPort(0);
		ConfigFileHelper.setObleniaDeployPort(0);
		ConfigFileHelper.setObleniaLibDir("");
		
		//Saved hub server options
		ConfigFileHelper.setBaseUrlSaved("");
		ConfigFileHelper.setAppServerHostSaved("");
		ConfigFileHelper.setAppServerHttpPortSaved(0);
		ConfigFileHelper.setAppServerSslPortSaved(0);
		
		//save and write to file
		ConfigFileHelper.saveConfigFile(path + File.separator + HubConstants.CONFIG_FILE);
		
		// Unlike upgrade10to11, this writes the flag without checking for SYSTEMDATA, so this step
		// expects the 1.1 schema to be in place already.
		SystemdataTable sdt = new SystemdataTable();
		sdt.set("upgrade.10to11.tdiPasswordsEncrypted", "true");
		updateMMMSConfigTo11(); 	// add caching
		// createFeedcontrolTable checks whether the table exists before creating it, so running
		// this step again does not try to create it twice.
		createFeedcontrolTable();
	}

	/**
	 * Reached when the stored and product versions are both 1.1 and no step is given, so there is
	 * nothing to change.
	 */
	public void upgrade11to11() throws HubException{
		log.warn("Database has been upgraded to current version.");
	}
	
	/*
	 * Upgrade from version 1.0 to 2.0 by way of 1.1.
	 */
	public void upgrade10to20() throws HubException {
		// Runs the 1.0 to 1.1 chain first, including its version check, then the 1.1 to 2.0 steps.
		upgrade10to11();
		upgrade11to20();
	}
	
	// Upgrade from version 1.1 to 2.0
	public void upgrade11to20() throws HubException {
		// The version row is written last, so SYSTEMDATA only reports the new version after the
		// config save and the annotation step have returned without an exception.
		updateConfigFileTo20();	// add extra configuration properties
		addAnnotationTables();
		updateDbVersion20();		
	}
	
	/**
	 * Reached when the stored and product versions are both 2.0, so it only logs.
	 */
	public void upgrade20to20() {
		log.warn("Database already upgraded to current version.");
	}
	
	/**
	 * Only Derby's schema value changes before the save; for other databases the file is written
	 * back with the values already loaded.
	 */
	private void updateConfigFileTo20() throws HubException {
		DataSrc ds = DataSrcFactory.getDataSource();
		if(ds.isDerby) {
			ConfigFileHelper.setHubDbSchema(ConfigFileHelper.getHubDbUsername().toUpperCase());
		}
		ConfigFileHelper.saveConfigFile(path + File.separator + HubConstants.CONFIG_FILE);	
	}
	
	/*
	 * Annotation tables step; currently creates nothing.
	 */
	private void addAnnotationTables() {
	}
	
	/**
	 * Stores the product's short version under "version", which getFromVersion later reads. This
	 * assumes SYSTEMDATA exists, so it depends on the 1.1 schema step having succeeded.
	 */
	private void updateDbVersion20() throws HubException {
		SystemdataTable st = new SystemdataTable();
		ProductInfo pi = ProductInfo.getInstance();
		st.set("version",pi.getShortVersionString());
	}
	
	/**
	 * For 1.1 we add extra configuration options for deploying iWidgets and portal integration
	 * 
	 */
	private void updateConfigFileTo11() throws HubException{
		// For Derby, the schema is set to the upper-cased user name here as well, before the new
		// defaults are saved.
		DataSrc ds = DataSrcFactory.getDataSource();
		if(ds.isDerby){
			ConfigFileHelper.setHubDbSchema(ConfigFileHelper.getHubDbUsername().toUpperCase());
		}
		
		//Fill in default values
		ConfigFileHelper.setDeployIWidgetPackage("all");
		// Portal integration and its default URL start empty, and the iWidget package deploy
		// option is set to "all"; these are the 1.1 defaults.
		ConfigFileHelper.setEnablePortalIntegration("");
		ConfigFileHelper.setDefaultPortalURL("");
		
		//save and write to file
		ConfigFileHelper.saveConfigFile(path + File.separator + HubConstants.CONFIG_FILE);
	}

	/**
	 * For 1.1 we add the following properties to mmms.config.ini
	 * 
	 * mmms.cache=true
	 * mmms.cache.region=mmmsRegion
	 * 
	 */
	
	private void updateMMMSConfigTo11(){
		
		// Resolves to <path>/<CONFIG_DIR>/mmms.config.ini.
		String mmmsConfigFile =  path + File.separator + HubConstants.CONFIG_DIR + File.separator + "mmms.config.ini";
		
		//load properties
		PropertiesConfigurator pc = new PropertiesConfigurator();
		// The file is read first, so the two cache keys are set on top of its existing content.
		// Any failure, such as a missing file or a read or write error, only logs a warning, and
		// the upgrade goes on without caching configured.
		try {
			FileInputStream fis = new FileInputStream(mmmsConfigFile);
			pc.readProperties(fis);
			fis.close();
			//set new properties
			pc.setProperty("mmms.cache", "true");
			pc.setProperty("mmms.cache.region", "mmmsRegion");
			//save file
			pc.writeProperties(mmmsConfigFile);
		} catch (Exception e) {
			log.warn("Error updating mmms.config.ini, mmms.cache.region=mmmsRegion not set." , e);
		}

	}
	
	/**
	 * 
	 * Migrates all of the Web Service feeds from Mashup Hub 1.0
	 * to 1.1, each in its own transaction
	 * 
	 */
	
	private void updateWSFeedsTo11() {
		log.info("Web Service Feeds of 1.0 being migrated to 1.1");
		// Looks up the plugin named "Web Service", and its pluginid selects which objects count as
		// Web Service feeds.
		String ws_pluginid = (String) new PluginsTable().getPluginByName("Web Service").get("pluginid");
		WSDLMigration migrator = new WSDLMigration();
		ObjectTable objTbl = new ObjectTable();
		List<Map<String, String>> ws_feeds = objTbl.getObjectsIdsByPluginId(ws_pluginid);
		for (Iterator iterator = ws_feeds.iterator(); iterator.hasNext();) {
			Map<String, String> feed = (Map) iterator.next();
			// Builds one info line per feed, which ends with either "Completed Successfully" or
			// "Failed".
			String log_data = "Migrating Feed id " + feed.get("objectid");
			try {
				
				// Each feed gets its own transaction. A failure rolls back only that feed and logs
				// it, and the loop continues with the next feed.
				DBHelper.beginTransaction();
				migrator.migrateWSFeed(feed.get("objectid"));
				DBHelper.endTransaction();
				
				log_data += " ... Completed Successfully";
			} catch (Exception e) {
				DBHelper.rollbackTransaction();
				log_data += " ... Failed";
				log.error("Migrate Failed for feed id " + feed.get("objectid"), e);
			}
			log.info(log_data);
		}
		log.info("WS Feeds migration complete");
	}
	
	/**
	 *
	 * For 1.1 we add a table to keep track of upgrades, such as the version
	 * and whether the TDI passwords were encrypted.
	 * 
	 * It contains two fields
	 * 1. name, key used to access the property
	 * 2. value
	 * 
	 * The version of the product is stored on creation.
	 * 
	 * @throws HubException
	 */
	private void createSystemDataTable() throws HubException{
		
		DataSrc ds = DataSrcFactory.getDataSource();
		
		// Returning early keeps an existing version row from being overwritten by a second
		// creation.
		if(DBHelper.checkIfTableExists("SYSTEMDATA")){
			return;
		}
		String systemdatasql = null;
		// Only DB2, Derby, IDS and MySQL have a statement here. DB2 and Derby qualify the table
		// with the hub schema.
		if(ds.isDB2){
			systemdatasql = "CREATE TABLE " + ConfigFileHelper.getHubDbSchema() + ".SYSTEMDATA (" +
					"name varchar(200) NOT NULL," +
					"value varchar(1024), " +
					"PRIMARY KEY (NAME))";
		}else if(ds.isDerby){
			systemdatasql = "CREATE TABLE " + ConfigFileHelper.getHubDbSchema() + ".SYSTEMDATA (" +
					"name varchar(200) NOT NULL," +
					"value varchar(1024), " +
					"PRIMARY KEY (NAME) )";
		}else if(ds.isIDS){
			// IDS uses lvarchar for the value column, which may hold up to 1024 characters.
			systemdatasql =	"CREATE TABLE SYSTEMDATA (" + 
							"name varchar(200) NOT NULL," +
							"value lvarchar(1024), " +
							"PRIMARY KEY (NAME) )";
		}else if(ds.isMysql){
			// MySQL quotes names with backticks and sets the engine and charset explicitly.
			systemdatasql =	"CREATE TABLE `SYSTEMDATA` (" +
							"`name` varchar(200) NOT NULL," +
							"`value` varchar(1024), " +
							"PRIMARY KEY (`name`) ) " +
							"ENGINE=MyISAM DEFAULT CHARSET=utf8";
		}

		DBHelper.execute(systemdatasql);
		SystemdataTable st = new SystemdataTable();
		ProductInfo pi = ProductInfo.getInstance();
		// Writing the version right after creation makes getFromVersion report the current product
		// version from then on.
		st.set("version",pi.getShortVersionString());
	}
	
	/**
	 * Encrypts the default values of all password parameters.
	 * 
	 * <b>The step is skipped if it was already performed</b>
	 * 
	 * Completion is marked by creating the TEMPUPGRADE10 table, or by the
	 * upgrade.10to11.tdiPasswordsEncrypted entry in SYSTEMDATA.
	 * 
	 * @throws HubException
	 */
	
	private void encryptTDIPasswords() throws HubException {
		
		//If TEMPUPGRADE10 exists then passwords were already encrypted
		if(DBHelper.checkIfTableExists("TEMPUPGRADE10")){
			// The temp table is created only after the encryption loop finishes, so its presence
			// means a run already completed this step.
			return;
		}
		
		//Don't encrypt TDI passwords again
		if(DBHelper.checkIfTableExists("SYSTEMDATA")){
			// The flag replaces TEMPUPGRADE10 once upgrade10to11 has dropped that table.
			SystemdataTable sdt = new SystemdataTable();
			//If TDI passwords were already marked as encrypted then skip
			if(sdt.get("upgrade.10to11.tdiPasswordsEncrypted").equals("true")){
				return;
			}
		}
		
		DataSrc ds = DataSrcFactory.getDataSource();
		// DB2 and Derby need the schema prefix; IDS and MySQL use the bare table name.
		String prefix = ds.isDerby || ds.isDB2 ? ConfigFileHelper.getHubDbSchema() + "." : "";
		
		//Get all TDI password parameters
		String paramselectsql = "select distinct objectid from " + prefix + "params where parametertype = ?";
		
		// Selects the distinct objects that have at least one parameter of type "password". Each
		// object's full parameter list is then reloaded and filtered again by type below.
		StringParamSQL sql = new StringParamSQL(paramselectsql, "password");
		
		List<Map<String,String>> objectids = DBHelper.executeQuery(sql);
		
		//Loop through objects
		for (Map map : objectids) {
			String objectid = (String) map.get("objectid");
			//Open parameters
			ParametersTable pt = new ParametersTable();
			List<Map<String,String>> params = pt.getAllParameters(objectid);
			//Loop through parameters
			for (Map param : params) {
				if(((String) param.get("parametertype")).equals("password")){
					//Get password
					String password = (String) param.get("defaultvalue");
					try {
						// Replaces the stored default value with its encrypted form and writes the
						// row back. If either call throws a HubException, that parameter is left
						// as it was and logged, and the loop goes on.
						param.put("defaultvalue", PBEHelper.encrypt(password));
						pt.setParameter(param);
					} catch (HubException e) {
						log.error("encryptTDIPasswords: Could not encrypt password for objectid " + objectid);
					}
				}
			}
		}
		
		//We've completed encrypting TDI passwords
		//Creating this table marks this step as complete		
		DBHelper.execute("CREATE TABLE " + (ds.isDB2 || ds.isDerby ? ConfigFileHelper.getHubDbSchema() + "." : "") +"TEMPUPGRADE10 (i int)");
		
	}
	
	/**
	 * Re-creates the plugins and tmp* tables with the current fields for each type of database.
	 * 
	 * The foreign keys of plugindata are dropped first, the data is moved through temp
	 * copies of the tables, and the foreign keys are added back at the end.
	 */
	
	private void recreatePluginAndTempTables(){
		
		DataSrc ds = DataSrcFactory.getDataSource();
		String prefix = null;
		String shortprefix = null;
		// sqls and tables are parallel arrays: sqls[i] is the column definition for tables[i].
		// Every database branch must keep the same index order, because the loops below pair the
		// two arrays by position.
		String[] sqls = new String[5];
		String[] tables = new String[]{"plugins",
									   "tmpobjects",
									   "tmpplugindata",
									   "tmpparams",
									   "tmpresources"};
		
		// prefix starts each CREATE statement, and shortprefix qualifies INSERT and DROP
		// statements. For schema HUB they are "CREATE TABLE HUB." and "HUB.", so the first temp
		// statement becomes "CREATE TABLE HUB.tempplugins (...)".
		if(ds.isDB2 || ds.isDerby){
			shortprefix = ConfigFileHelper.getHubDbSchema() + ".";
			prefix = "CREATE TABLE "+ ConfigFileHelper.getHubDbSchema() + ".";
			sqls[0] = "plugins (pluginid INTEGER NOT NULL, " +
					"name varchar(32) NOT NULL, " +
					"dir varchar(100) NOT NULL, " +
					"editor varchar(32) NOT NULL, " +
					"generator varchar(32) NOT NULL, " +
					"collection varchar(32) default NULL, " +
					"collectionname varchar(32) default NULL, " +
					"objecttype varchar(20) default NULL, " +
					"description varchar(255) NOT NULL, " +
					"icon16path varchar(255) NOT NULL, " +
					"icon32path varchar(255) NOT NULL, " +
					"icon64path varchar(255) NOT NULL, " +
					"creatorid varchar(100) default NULL, " +
					"category varchar(32) NOT NULL, " +
					"timestamp INTEGER default 0, " +
					"version varchar(20) default '1.0', "+
					"PRIMARY KEY  (pluginid))";
			sqls[1] = "tmpobjects ( objectid INTEGER NOT NULL, " +
					"creatorid varchar(100) NOT NULL, " +
					"startedit INTEGER default 0, "+
					"PRIMARY KEY  (objectid))";
			// Large values use CLOB(10M) here and CLOB(65K) for parameter defaults, while
			// resources use blob(1G).
			sqls[2] = "tmpplugindata ( " +
					"id INTEGER NOT NULL, " +
					"objectid INTEGER NOT NULL, " +
					"pluginid INTEGER NOT NULL, " +
					"name varchar(100) NOT NULL, " +
					"value CLOB(10M) NOT NULL default '', " +
					"creatorid varchar(100) NOT NULL, " +
					"timestamp INTEGER default 0, " +
					"version varchar(20) default '1.0', "+
					"PRIMARY KEY  (id))";
			sqls[3] = "tmpparams (id INTEGER NOT NULL, " +
					"objectid INTEGER NOT NULL, " +
					"parametername varchar(100) NOT NULL, " +
					"parametertype varchar(20) default NULL, " +
					"defaultvalue CLOB(65K) default '', " +
					"creatorid varchar(100) NOT NULL, " +
					"timestamp INTEGER default 0, " +
					"version varchar(20) default '1.0', "+
					"helptext varchar(256) default '', " +
					"prompt varchar(256) default NULL, " +
					"parameterorder INTEGER default NULL, " +
					"optional char, "+ 
					"displayname varchar(256) default '', "+
					"PRIMARY KEY  (id))";
			sqls[4] = "tmpresources ( id INTEGER NOT NULL, " +
					"objectid INTEGER NOT NULL, " +
					"content blob(1G) NOT NULL, " +
					"mimetype varchar(30) NOT NULL, " +
					"filename varchar(60) NOT NULL, " +
					"timestamp INTEGER default 0, " +
					"PRIMARY KEY  (id))";
		}else if(ds.isIDS){
			// IDS tables are not schema-qualified, and lvarchar is used for the longer text
			// columns of tmpparams.
			shortprefix = "";
			prefix = "CREATE TABLE ";
			sqls[0] = "plugins (pluginid INTEGER NOT NULL, " +
					"name varchar(32) NOT NULL, " +
					"dir varchar(100) NOT NULL, " +
					"editor varchar(32) NOT NULL, " +
					"generator varchar(32) NOT NULL, " +
					"collection varchar(32) default NULL, " +
					"collectionname varchar(32) default NULL, " +
					"objecttype varchar(20) default NULL, " +
					"description varchar(255) NOT NULL, " +
					"icon16path varchar(255) NOT NULL, " +
					"icon32path varchar(255) NOT NULL, " +
					"icon64path varchar(255) NOT NULL, " +
					"creatorid varchar(100) default NULL, " +
					"category varchar(32) NOT NULL, " +
					"timestamp INTEGER default 0, "+
					"version varchar(20) default '1.0', "+
					"PRIMARY KEY  (pluginid))";
			sqls[1] = "tmpobjects ( objectid INTEGER NOT NULL, " +
					"creatorid varchar(100) NOT NULL, " +
					"startedit INTEGER default 0, "+
					"PRIMARY KEY  (objectid))";
			sqls[2] = "tmpplugindata ( " +
					"id INTEGER NOT NULL, " +
					"objectid INTEGER NOT NULL, " +
					"pluginid INTEGER NOT NULL, " +
					"name varchar(100) NOT NULL, " +
					"value CLOB NOT NULL, " +
					"creatorid varchar(100) NOT NULL, " +
					"timestamp INTEGER default 0, " +
					"version varchar(20) default '1.0', "+
					"PRIMARY KEY  (id))";
			sqls[3] = "tmpparams (id INTEGER NOT NULL, " +
					"objectid INTEGER NOT NULL, " +
					"parametername varchar(100) NOT NULL, " +
					"parametertype varchar(20) default NULL, " +
					"defaultvalue CLOB default '', " +
					"creatorid varchar(100) NOT NULL, " +
					"timestamp INTEGER default 0, " +
					"version varchar(20) default '1.0', "+
					"helptext lvarchar(256) default '', " +
					"prompt lvarchar(256) default NULL, " +
					"parameterorder INTEGER default NULL, " +
					"optional char, "+
					"displayname lvarchar(256) default '', "+	
					"PRIMARY KEY  (id))";
			sqls[4] = "tmpresources ( id INTEGER NOT NULL, " +
					"objectid INTEGER NOT NULL, " +
					"content blob NOT NULL, " +
					"mimetype varchar(30) NOT NULL, " +
					"filename varchar(60) NOT NULL, " +
					"timestamp INTEGER default 0, " +
					"PRIMARY KEY  (id))";
		}else if(ds.isMysql){
			// MySQL definitions use backticks, int(20) columns and the MyISAM engine with utf8.
			shortprefix = "";
			prefix = "CREATE TABLE ";
			sqls[0] = "`plugins` (`pluginid` int(11) NOT NULL, " +
					"`name` varchar(32) NOT NULL, " +
					"`dir` varchar(100) NOT NULL, " +
					"`editor` varchar(32) NOT NULL, " +
					"`generator` varchar(32) NOT NULL, " +
					"`collection` varchar(32) default NULL, " +
					"`collectionname` varchar(32) default NULL, " +
					"`objecttype` varchar(20) default NULL, " +
					"`description` varchar(255) NOT NULL, " +
					"`icon16path` varchar(255) NOT NULL, " +
					"`icon32path` varchar(255) NOT NULL, " +
					"`icon64path` varchar(255) NOT NULL, " +
					"`creatorid` varchar(100) default \"\", " +
					"`category` varchar(32) NOT NULL, " +
					"`timestamp` int(20) default 0, " +
					"`version` varchar(20) default \"1.0\", "+
					"PRIMARY KEY  (`pluginid`)) " +
					"ENGINE=MyISAM DEFAULT CHARSET=utf8";
			sqls[1] = "`tmpobjects` ( `objectid` int(20) NOT NULL, " +
					"`creatorid` varchar(100) default \"\", " +
					"`startedit` int(20) default 0, "+
					"PRIMARY KEY  (`objectid`)) ENGINE=MyISAM DEFAULT CHARSET=utf8";
			sqls[2] = "`tmpplugindata` ( " +
					"`id` int(20) NOT NULL, " +
					"`objectid` int(20) NOT NULL, " +
					"`pluginid` int(20) NOT NULL, " +
					"`name` varchar(100) NOT NULL, " +
					"`value` mediumtext default NULL, " +
					"`creatorid` varchar(100) default \"\", " +
					"`timestamp` int(20) default 0, " +
					"`version` varchar(20) default \"1.0\", "+
					"PRIMARY KEY  (`id`)) ENGINE=MyISAM DEFAULT CHARSET=utf8";
			sqls[3] = "`tmpparams` (`id` int(20) NOT NULL, " +
					"`objectid` int(20) NOT NULL, " +
					"`parametername` varchar(100) NOT NULL, " +
					"`parametertype` varchar(20) default NULL, " +
					"`defaultvalue` text default NULL, " +
					"`creatorid` varchar(100) default \"\", " +
					"`timestamp` int(20) default 0, " +
					"`version` varchar(20) default \"1.0\", "+
					"`helptext` varchar(256) default \"\", " +
					"`prompt` varchar(256) default \"\", " +
					"`parameterorder` int(20) default 0, " +
					"`optional` char, "+
					"`displayname` varchar(256) default \"\", "+
					"PRIMARY KEY  (`id`)) ENGINE=MyISAM DEFAULT CHARSET=utf8";
			sqls[4] = "`tmpresources` ( `id` int(20) NOT NULL, " +
					"`objectid` int(20) NOT NULL, " +
					"`content` longblob NOT NULL, " +
					"`mimetype` varchar(30) NOT NULL, " +
					"`filename` varchar(60) NOT NULL, " +
					"`timestamp` int(20) default 0, " +
					"PRIMARY KEY  (`id`)) ENGINE=MyISAM DEFAULT CHARSET=utf8";
		}
		
		//Get the foreign key constraints of plugindata
		log.debug("Dropping constraints from plugindata");
		PlainSQL constraintsql = null;
		String dropsql = null;
		// The foreign keys of plugindata are dropped first because one of them references plugins,
		// which is dropped and recreated below. Each database reads the constraint names from its
		// own catalog: Derby and DB2 store the name as PLUGINDATA, IDS as plugindata.
		if(ds.isDerby){
			constraintsql = new PlainSQL("select constraintname from sys.sysconstraints where tableid = (select tableid from sys.systables where tablename='PLUGINDATA') and type = 'F'");
			dropsql = "alter table plugindata drop foreign key ";
		}else if(ds.isDB2){
			// The DB2 catalog query is limited to the hub schema so that constraints in other
			// schemas are not matched.
			constraintsql = new PlainSQL("select constname from syscat.tabconst where tabschema='" + ConfigFileHelper.getHubDbSchema() + "' and tabname='PLUGINDATA' and type='F'");
			dropsql = "alter table plugindata drop foreign key ";
		} else if(ds.isIDS){
			constraintsql = new PlainSQL("SELECT constrname FROM sysconstraints WHERE tabid = (SELECT tabid FROM systables WHERE tabname = 'plugindata') and constrtype='R'");
			dropsql = "alter table plugindata drop constraint ";
		} else if(ds.isMysql){
			constraintsql = new PlainSQL("select constraint_name from information_schema.table_constraints where constraint_type='FOREIGN KEY' and table_schema='" + ConfigFileHelper.getHubDbSchema() + "' and table_name='PLUGINDATA'");
			dropsql = "alter table plugindata drop foreign key ";
		}
		
		List<Map<String,String>> result = DBHelper.executeQuery(constraintsql);
		for (Map<String, String> map : result) {
			
			String cname = null;
			
			// The column that holds the constraint name differs between the catalogs, so the key
			// is chosen per database.
			if(ds.isDerby){
				cname = (String) map.get("constraintname");
			}else if(ds.isDB2){
				cname = (String) map.get("constname");
			}else if(ds.isIDS){
				cname = (String) map.get("constrname");
			}else if(ds.isMysql){
				cname = (String) map.get("constraint_name");
			}
			
			PlainSQL drop = new PlainSQL(dropsql + cname);
			DBHelper.execute(drop);
		}
		
		log.debug("Creating temp tables");
		//Create temp tables and move data there
		for (String sql : sqls) {
			// Each temp table is named "temp" plus the table name, for example tempplugins or
			// temptmpobjects.
			PlainSQL temptable = new PlainSQL(prefix + "temp" + sql);
			DBHelper.execute(temptable);
		}
		
		log.debug("Moving data to temp tables");
		for (String table : tables) {
			// "select *" copies by position, so each old table must have the same column count and
			// order as its new definition.
			PlainSQL movetotemp = new PlainSQL("INSERT INTO " + shortprefix + "temp" + table + " select * from " + shortprefix + table);
			DBHelper.execute(movetotemp);
		}
		//Drop old tables
		
		log.debug("Dropping old tables");
		
		// Dropping plugins at this point works only because the plugindata foreign keys were
		// removed above.
		for (String table : tables) {
			PlainSQL droptable = new PlainSQL("DROP TABLE " + shortprefix + table);
			DBHelper.execute(droptable);
		}
		
		log.debug("Create new tables");
		
		// Creates the final tables from the same definitions as the temp tables, so the copy back
		// below matches column for column.
		for (String sql : sqls) {
			PlainSQL temptable = new PlainSQL(prefix + sql);
			DBHelper.execute(temptable);
		}
		
		log.debug("Moving data back to tables");
		
		for (String table : tables) {
			PlainSQL movetotemp = new PlainSQL("INSERT INTO " + shortprefix + table + " select * from " + shortprefix + "temp" + table);
			DBHelper.execute(movetotemp);
		}
		
		log.debug("Dropping temp tables");
		//Drop temp tables
		
		for (String table : tables) {
			// None of these statements run in a transaction here. An exception from any of them
			// propagates to the caller, which in upgrade10to11 is the catch block that logs it.
			PlainSQL droptable = new PlainSQL("DROP TABLE " + shortprefix + "temp" + table);
			DBHelper.execute(droptable);
		}
		log.debug("Adding constraints back to plugindata");
		
		// Turns "CREATE TABLE HUB." into "ALTER TABLE HUB." so the same schema prefix is reused
		// for the constraints.
		String alterprefix = prefix.replaceFirst("CREATE ", "ALTER ");
		// IDS gets the CONSTRAINT keyword. Both keys cascade on delete, so removing an object or a
		// plugin removes its plugindata rows.
		PlainSQL addobjectc = new PlainSQL(alterprefix + "plugindata ADD " + (ds.isIDS ? "CONSTRAINT" : "") + " FOREIGN KEY (objectid) REFERENCES " + shortprefix + "objects(objectid) ON DELETE CASCADE");
		PlainSQL addpluginc = new PlainSQL(alterprefix + "plugindata ADD " + (ds.isIDS ? "CONSTRAINT" : "") + " FOREIGN KEY (pluginid) REFERENCES " + shortprefix + "plugins(pluginid) ON DELETE CASCADE");
		
		DBHelper.execute(addobjectc);
		DBHelper.execute(addpluginc);
	}
	
	
	//Upgrade iWidgets handling so iWidgets that have definitionUrl
	//will be transformed to iWidget URL plugins, and all others to iWidget Package plugin
	private void updateiWidgets() throws HubException {
		
		// Moves every object of the old iwidgets plugin to one of two new plugins: the URL plugin
		// when it has a definitionUrl, and the package plugin otherwise.
		PluginsTable pluginsTable = new PluginsTable();
		ObjectTable objectTable = new ObjectTable();
		PlugindataTable plugindataTable = new PlugindataTable();
		
		//1. get current iWidgets id
		String pluginId = (String) pluginsTable.getPluginByDir("com.ibm.mashuphub.plugin.iwidgets").get("pluginid");
		
		//2. install new Plugins (iwidget package and iwidget URL)
		Map<String, String> installErrors = new HashMap<String, String>();
		try {
			// An install failure is printed and the step goes on. The lookups below then need the
			// new plugins to exist already.
			DataInitHelper.installPluginsStandalone(ConfigFileHelper.getApplicationPath(), installErrors);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//3. get new plugins ids
		String widgetURLPluginId = (String) pluginsTable.getPluginByDir("com.ibm.mashuphub.plugin.iwidgeturl").get("pluginid");
		String widgetPackagePluginId = (String) pluginsTable.getPluginByDir("com.ibm.mashuphub.plugin.iwidgetpackage").get("pluginid");
		
		// The object types are read from the new plugin rows so that each object's objecttype
		// matches its new plugin.
		String widgetURLObjectType = (String) pluginsTable.getPluginById(widgetURLPluginId).get("objecttype");
		String widgetPackageObjectType = (String) pluginsTable.getPluginById(widgetPackagePluginId).get("objecttype");
		
		//4. find all iwidget objects
		List<Map<String, String>> iwidgets = objectTable.getObjectsIdsByPluginId(pluginId);
		
		//5. iterate objects and for each check if it has definitionUrl (iwidget URL) or not (iwidget Package)
		for (Map<String, String> iwidget : iwidgets) {
			String objectId = iwidget.get("objectid");
			//get object's definitionUrl attribute
			String definitionUrl = plugindataTable.getAttribute(objectId, pluginId, "definitionUrl");
			String updatedPluginId = "";
			String updateObjectType = "";
			//6. has definitionURL?
			//existing attribute
			if (definitionUrl != null && !"".equals(definitionUrl)) {
				updatedPluginId = widgetURLPluginId;
				updateObjectType = widgetURLObjectType;
			}
			else {
				updatedPluginId = widgetPackagePluginId;
				updateObjectType = widgetPackageObjectType;
			}
			
			//7. update object entry in objects table
			CompositeSQL sql = new CompositeSQL();
			// Builds "update <objects> set pluginid = ?, objecttype = ? where objectid = ?".
			// IntParamSQL binds the string ids as integer parameters.
			sql.add("update ");
			sql.add(objectTable.getFullTableName());
			sql.add(" set ");
			sql.add("pluginid");
			sql.add(new IntParamSQL(" = ?", updatedPluginId));
			sql.add(", ");
			sql.add("objecttype");
			sql.add(new StringParamSQL(" = ?", updateObjectType));
			sql.add(" where ");
			sql.add(new IntParamSQL("objectid = ?", objectId));
			DBHelper.execute(sql);
			
			//8. update object entries in pluginsdata table
			sql = new CompositeSQL();
			
			// The object's plugindata rows are moved to the new plugin id as well, so later
			// attribute lookups under the new id find them.
			sql.add("update ");
			sql.add(plugindataTable.getFullTableName());
			sql.add(" set ");
			sql.add("pluginid");
			sql.add(new IntParamSQL(" = ?", updatedPluginId));
			sql.add(" where ");
			sql.add(new IntParamSQL("objectid = ?", objectId));
			DBHelper.execute(sql);
		}
	}
	
	private void createFeedcontrolTable(){
		
		DataSrc ds = DataSrcFactory.getDataSource();
		
		String fctSql = null;
		
		// One statement per database type. Each declares objectid with a foreign key that cascades
		// deletes from objects.
		if(ds.isDerby || ds.isDB2){
			fctSql = "CREATE TABLE " + ConfigFileHelper.getHubDbSchema() + ".feedcontrol (" +
			"objectid INTEGER NOT NULL," +
			" ratelimit INTEGER NOT NULL," +
			" FOREIGN KEY (objectid) REFERENCES " + ConfigFileHelper.getHubDbSchema() + ".objects(objectid) ON DELETE CASCADE)";
		}else if(ds.isIDS){
			fctSql = "CREATE TABLE feedcontrol (" +
					 "objectid INTEGER NOT NULL," +
					 " ratelimit INTEGER NOT NULL," +
					 " FOREIGN KEY (objectid) REFERENCES objects(objectid) ON DELETE CASCADE)";
		}else if(ds.isMSSQL){
			fctSql = "CREATE TABLE feedcontrol (" +
			 "objectid int NOT NULL," +
			 " ratelimit int NOT NULL," +
			 " FOREIGN KEY (objectid) REFERENCES objects(objectid) ON DELETE CASCADE)";
		}else if(ds.isOracle){
			fctSql = "CREATE TABLE feedcontrol (" +
			 "objectid NUMBER(20) NOT NULL," +
			 " ratelimit NUMBER(20) NOT NULL," +
			 " FOREIGN KEY (objectid) REFERENCES objects(objectid) ON DELETE CASCADE)";
		}else if(ds.isMysql){
			fctSql = "CREATE TABLE `feedcontrol` (" +
			 "`objectid` int(20) NOT NULL," +
			 " `ratelimit` int(20) NOT NULL," +
			 " FOREIGN KEY (`objectid`) REFERENCES objects(`objectid`) ON DELETE CASCADE)" +
			 " ENGINE=MyISAM  DEFAULT CHARSET=utf8";
		}
		
		// The table is created only if it is absent. The second check reports a creation that left
		// no table with a warning that names the script to run by hand.
		if(!DBHelper.checkIfTableExists("FEEDCONTROL")){
			DBHelper.execute(fctSql);
			if(!DBHelper.checkIfTableExists("FEEDCONTROL"))
				log.warn("FEEDCONTROL table was not created, run mashuphub-schema-update-1101.sql script");
		}
	}
	
	
	
	private int[] getFromVersion(){
		String fromVersion = null;
		int result[] = new int[2];
		
		// If SYSTEMDATA is missing, the database is treated as version 1.0.
		if(DBHelper.checkIfTableExists("systemdata")){
			SystemdataTable st = new SystemdataTable();
			fromVersion = st.get("version");
		}else{
			fromVersion = "1.0";
		}
		
		// Reads the first and third characters as digits: "1.1" gives {1,1} and "2.0" gives {2,0}.
		// Only versions of the form single digit, dot, single digit map as intended.
		result[0] = Integer.parseInt(String.valueOf(fromVersion.charAt(0)));
		result[1] = Integer.parseInt(String.valueOf(fromVersion.charAt(2)));
		
		return result;
	}
	
	private boolean isCurrentVersion(){
		ProductInfo pi = ProductInfo.getInstance();
		int[] fromVersion = getFromVersion();
		// Major and minor are compared separately. For example, stored 1.1 against product 1.1 is
		// current, but stored 1.0 against 1.1 is not, because 0 is less than 1.
		if(fromVersion[0] >= pi.getMajorVersion() && fromVersion[1] >= pi.getMinorVersion()){
			return true;
		}
		return false;
	}

}
