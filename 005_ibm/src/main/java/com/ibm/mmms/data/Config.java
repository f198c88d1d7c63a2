/*
 * Holds application settings read from a properties file as public static fields. init builds the
 * path to META-INF/config/mmms.config.ini under a base directory and loads it, and
 * loadConfigFile(InputStream) copies each property into its field. installed, uninstall, updateDB
 * and writeKey change one property in both pc and its field, then write the whole set back to
 * _filePath, so they rely on init having run first; if pc is still null, the call only logs the
 * failure. The path getters build locations under _path.
 */
package com.ibm.mmms.data;

import com.ibm.mashuphub.util.PropertiesConfigurator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Config {

	public static final long serialVersionUID = 105L;
	
	static final String copyright()
	{
		return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mmms\n" + 
	        "(C) Copyright Example Corp. 2008. All Rights Reserved.\n" +
	        "US Government Users Restricted Rights - Use, duplication or\n" +
	        "disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	
	private static final Log log = LogFactory.getLog(Config.class);	

	/**
	 * Null until loadConfigFile(InputStream) runs; init tests it to decide whether to load.
	 */
	private static PropertiesConfigurator pc = null;
	public static String dbtype;
	public static String dbname;
	public static String env;
	public static String structure;
	public static String memregion;
	public static String key;
	public static boolean installed;
	public static boolean debug;
	public static boolean cache;
	public static String _path;
	/**
	 * Set only after the properties were read; nothing in this class resets it to false.
	 */
	private static boolean isLoaded = false;
	private static String _filePath;
	
	private static final String CONFIG_PATH = "META-INF" + File.separator + "config"; 
	private static final String LOG_PATH = "META-INF" + File.separator + "logs";
	private static final String JS_CUSTOM_FOLDER = "dev" + File.separator + "custom";
	private static final String DATA_BACKUP_PATH = "META-INF" + File.separator + "data_backup";
	private static final String DB_ERROR_BACKUP_PATH = "META-INF" + File.separator + "tracking_backup";
	
	private Config() {	
	}
	
	/**
	 * Trims one trailing separator, so "/app/" becomes "/app" and the derived paths avoid a
	 * doubled separator. A missing file fails before pc is assigned, so a later init call can
	 * retry; after any read attempt, later calls are ignored whatever path they pass.
	 */
	public static void init(String path) {
		if (pc == null) {
			_path = path;
			if(_path.endsWith(File.separator)){
				_path = _path.substring(0, _path.length()-1);
			}
	
			_filePath = _path + File.separator + CONFIG_PATH + File.separator + "mmms.config.ini"; 
			loadConfigFile(_filePath);
		}
	}
	
	public static boolean isLoaded() {
		return isLoaded;
	}
	
	/**
	 * Opens the file and hands the stream on, closing it in finally; a missing file is logged and
	 * leaves pc and every field unchanged.
	 */
	public static void loadConfigFile(String file) {
		InputStream is = null;
		try {
			is = new FileInputStream(new File(file));
			loadConfigFile(is);
		} catch (FileNotFoundException e) {
			log.fatal("Config file doesn't exists",e);
		} catch (Exception e) {
			log.fatal("Error reading config file",e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					log.fatal("Error reading config file",e);
				}
			}
		}
	}
	
	public static void loadConfigFile(InputStream is) {
		// pc is replaced before reading, so a failed read still leaves a non-null, possibly empty
		// configurator behind.
		pc = new PropertiesConfigurator();		
		try {
			pc.readProperties(is);
			isLoaded = true;
			// Boolean.parseBoolean yields false for null or any text other than "true" in any
			// case, so absent flags read as false.
			setInstalled(Boolean.parseBoolean(pc.getProperty("mmms.service.installed")));
			setDBType(pc.getProperty("mmms.db.type"));
			setDBName(pc.getProperty("mmms.db.name"));			
			setEnvironment(pc.getProperty("mmms.environment"));
			setStructure(pc.getProperty("mmms.db.structure"));			
			setCache(Boolean.parseBoolean(pc.getProperty("mmms.cache")));
			setCacheRegion(pc.getProperty("mmms.cache.region"));
			setDebug(Boolean.parseBoolean(pc.getProperty("mmms.log.debug")));
			setKey(pc.getProperty("mmms.key"));
			
		} catch (Exception e) {
			log.fatal("Error reading config file",e);
		}
	}
	
	public static String getFileBackupPath() {
		return _path+File.separator + DB_ERROR_BACKUP_PATH + File.separator+"failedqueries.sql";
	}
	
	public static String getLogPath() {
		return _path+File.separator + LOG_PATH + File.separator + "mmms.log";
	}
	
	public static String getCustomJSPath() {
		return _path+File.separator + JS_CUSTOM_FOLDER + File.separator;
	}
	
	/**
	 * With env "mashuphub", data backups share the tracking_backup folder used by
	 * getFileBackupPath; any other value, null included, uses data_backup. Both results end with a
	 * separator.
	 */
	public static String getDataBackupPath() {
		if ("mashuphub".equals(env)) {
			return _path+File.separator + DB_ERROR_BACKUP_PATH + File.separator;
		} else {
			return _path+File.separator + DATA_BACKUP_PATH + File.separator;
		}
	}
	
	/**
	 * The field and pc change before the write, so if writeProperties fails they keep the new
	 * value while the file keeps the old one.
	 */
	public static void installed() {
		try {
			pc.setProperty("mmms.service.installed","true");
			installed = true;
			pc.writeProperties(_filePath);
		} catch (Exception e) {
			log.fatal("Error reading config file",e);
		}
	}
	
	public static void uninstall() {
		try {
			pc.setProperty("mmms.service.installed","false");
			installed = false;
			pc.writeProperties(_filePath);
		} catch (Exception e) {
			log.fatal("Error reading config file",e);
		}
	}
	
	/**
	 * Same order as installed: pc and the field are updated first, then the file is rewritten.
	 */
	public static void updateDB(String type) {
		try{
			pc.setProperty("mmms.db.type",type);
			dbtype = type;
			pc.writeProperties(_filePath);
		} catch (Exception e) {
			log.fatal("Error reading config file");
			e.printStackTrace();
		}
	}
	
	public static void writeKey(String k) {
		try {
			pc.setProperty("mmms.key",k);
			key = k;
			pc.writeProperties(_filePath);
		} catch (Exception e) {
			log.fatal("Error reading config file");
			e.printStackTrace();
		}
	}
	
	private static void setStructure(String s) {
		structure = s;
	}
	
	private static void setInstalled(boolean s) {
		installed = s;
	}
	
	private static void setDBType(String s) {
		dbtype = s;
	}
	
	private static void setDBName(String s) {
		dbname = s;
	}	
	
	private static void setEnvironment(String s) {
		env = s;
	}

	private static void setDebug(boolean s) {
		debug = s;
	}
	
	private static void setCache(boolean s) {
		cache = s;
	}
	
	private static void setCacheRegion(String s) {
		memregion = s;
	}
	
	private static void setKey(String s) {
		key = s;
	}

}
