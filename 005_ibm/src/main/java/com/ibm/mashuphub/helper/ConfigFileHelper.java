/*
 * Holds the application's configuration in static fields, filled from a properties stream and
 * written back to a properties file. loadConfigFile must run first. It creates the shared
 * PropertiesConfigurator and copies each known key into a field: ports are parsed, passwords are
 * Base64-decoded and decrypted through PBEHelper, and each key starting with database goes to
 * DatabasesInfo. It then marks the class configured. Other code reads and changes the fields
 * through static getters and setters. saveConfigFile sets them back on that same configurator,
 * re-encrypting passwords and taking database entries from DatabasesInfo, then writes the file.
 */
package com.ibm.mashuphub.helper;

import com.ibm.mashuphub.data.DatabasesInfo;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.security.PBEHelper;
import com.ibm.mashuphub.util.PropertiesConfigurator;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Set;

import java.util.Base64;

public class ConfigFileHelper {

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Examplesoft\n" +
				"Package: com.ibm.mashuphub\n" 
				+ "(C) Copyright Examplesoft 2007,2008. All Rights Reserved.\n" 
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n"
				+ "\n";
	}
	
	/**
	 * Created by loadConfigFile and null until the first load; saveConfigFile and
	 * isFeedControlEnabled both read it.
	 */
	private static PropertiesConfigurator pc = null;
	/**
	 * Set only when a load runs to its end without an exception; a later failing load does not
	 * clear it.
	 */
	private static boolean configured = false;
	
	private static String baseURL = null; 
	private static String applicationPath = null;  
	private static String workingDir = null; 
	private static String appServer = null;
	/**
	 * These defaults survive a load whose port keys are blank, because load passes the current
	 * value back in for a blank key.
	 */
	private static int sslPort = 443;
	private static int httpPort = 80;
	
	private static String obleniaHost = null;
	/**
	 * Starts empty and is read from the file only inside load's first oblenia block, so a file
	 * with a blank oblenia.host leaves it at its current value.
	 */
	private static String obleniaPassword = "";
	/**
	 * Zero until a file supplies these ports; a blank key keeps the current value.
	 */
	private static int obleniaPort = 0;
	private static int obleniaSslPort = 0;
	private static int obleniaDeployPort = 0;
	private static String obleniaLibDir;

	/**
	 * Hold the .saved keys, loaded and written separately from the live base URL, host and ports;
	 * nothing in this class copies values between the two sets.
	 */
	private static String baseUrlSaved ;
	private static String appServerHostSaved ; 
	private static int appServerHttpPortSaved = 0; 
	private static int appServerSslPortSaved = 0;		
	
	/**
	 * Unlike the port, the host is replaced on every load by whatever the file gives for
	 * smtp.host, so localhost holds only before the first load.
	 */
	private static String smtpHost = "localhost"; 
	private static int smtpPort = 25; 
	
	// "Primary" database - ie. HUBDB
	private static String hubDbType = null;	
	private static String hubDbHost = null;
	private static String hubDbUsername = null;
	private static String hubDbPassword = null;
	private static String hubDbName = null;
	/**
	 * Kept as the raw string from the file; nothing here parses it, so a non-numeric value is not
	 * caught at load time.
	 */
	private static String hubDbPort = null;
	private static String hubDbSchema = null;
	private static String hubDbServer = null;	
	private static String hubDbMigratedUser = null;
	private static String hubDbMigratedPassword = null;
	private static boolean hubDbDebug = false;
	
	// PROXY
	private static boolean proxySet = false; 
	private static String proxyHost = null; 
	/**
	 * Load stores -1 whenever http.proxyPort is missing or blank.
	 */
	private static int proxyPort = -1; 
	private static String proxyUser = null; 
	private static String proxyPassword = null;

	// PALETTE
	private static String paletteURL = null;
	private static String samplesFeedURL = null;
	private static String samplesSoapURL = null;
	private static String samplesLdapURL = null;
	
	// MISC
	private static int osPrefferedPageSize = 20;
	
	/**
	 * Also the value load falls back to for a blank cp.conns.max, even when an earlier load or
	 * setter chose another count.
	 */
	private static int cpMaxConns = 50;
	
	/**
	 * Load keeps this to one of none, admin-only or all.
	 */
	private static String deployIWidgetPackage = null;
	
	private static String enablePortalIntegration = null;
	private static String defaultPortalURL = null;

	
	/**
	 * Loads config file into memory for easy access by the different components.
	 * @param in InputStream to the config file.
	 * @throws HubException 
	 */
	public static void loadConfigFile(InputStream in) throws HubException {
		// read config file
		pc = new PropertiesConfigurator();
		// Any exception inside, such as NumberFormatException from a non-numeric port, becomes a
		// HubException. Fields assigned before the failure keep their new values, and configured
		// stays as it was.
		try {
			pc.readProperties(in);
			
			// app.work.dir
			setWorkingDir( pc.getProperty("app.work.dir") );			
			
			// app.path
			setApplicationPath( pc.getProperty("app.path") );			

			// base.url
			setBaseURL( pc.getProperty("base.url")  );			
			
			// app.server
			setAppServer( pc.getProperty("app.server")  );			
			
			// app.server.ssl.port
			String port = pc.getProperty("app.server.ssl.port");
			// A blank or missing key passes the current value back in, so the field keeps its
			// default or an earlier load's value; e.g. an empty app.server.ssl.port leaves 443.
			setSslPort(port!=null&&port.length()>0 ? Integer.parseInt(port) : getSslPort());	
			
			// app.server.http.port
			port = pc.getProperty("app.server.http.port");
			setHttpPort(port!=null&&port.length()>0 ? Integer.parseInt(port) : getHttpPort());				
			
			// oblenia
			if (isFeedControlEnabled()){
				obleniaHost = pc.getProperty("oblenia.host");
				obleniaPassword = pc.getProperty("oblenia.password");
				port = pc.getProperty("oblenia.port");
				obleniaPort = port!=null&&port.length()>0 ? Integer.parseInt(port) : obleniaPort;
				port = pc.getProperty("oblenia.ssl.port");
				obleniaSslPort = port!=null&&port.length()>0 ? Integer.parseInt(port) : obleniaSslPort;
			}
		
			// smtp.host
			setSmtpHost(pc.getProperty("smtp.host")) ;			
	
			// smtp.port
			port = pc.getProperty("smtp.port");
			setSmtpPort(port!=null&&port.length()>0 ? Integer.parseInt(port) : getSmtpPort());
			setHubDbHost(pc.getProperty("hubdb.host")) ;
			setHubDbName(pc.getProperty("hubdb.name")) ;
			setHubDbPort(pc.getProperty("hubdb.port")) ;
			setHubDbSchema(pc.getProperty("hubdb.schema")) ;
			setHubDbServer(pc.getProperty("hubdb.server")) ;
			setHubDbType(pc.getProperty("hubdb.type")) ;
			setHubDbUsername(pc.getProperty("hubdb.username"));
			setHubDbMigratedUser(pc.getProperty("hubdb.migrated.username"));
			// Boolean.parseBoolean gives true only for true in any letter case; a missing key
			// gives false.
			setHubDbDebug( Boolean.parseBoolean(pc.getProperty("hubdb.debug")) );
			
			String pwd = pc.getProperty("hubdb.password");
			// An empty or missing value leaves the field unchanged. Otherwise the MIME decoder
			// skips the line breaks saveConfigFile puts every 76 characters, and PBEHelper
			// decrypts the bytes. They become a String in the platform default charset, which
			// saveConfigFile's getBytes also uses.
			if (pwd!=null && pwd.length()>0) {
				setHubDbPassword(new String(PBEHelper.decrypt(Base64.getMimeDecoder().decode(pwd))));
			}				
			
			// migration magic
			String mpwd = pc.getProperty("hubdb.migrated.password");
			// Same decode and decrypt path as hubdb.password, for the migrated account.
			if (mpwd!=null && mpwd.length()>0) {
				setHubDbMigratedPassword(new String(PBEHelper.decrypt(Base64.getMimeDecoder().decode(mpwd))));
			}				
			
			// databases info
			Properties props = pc.getProperties();
			Enumeration<?> keys = props.propertyNames();
			String key = "";
			// The loop ends when nextElement throws NoSuchElementException after the last name,
			// which the catch swallows; with no properties at all the first call throws and
			// nothing is recorded.
			try {
				key = (String)keys.nextElement();
				while (key != null) {
					// startsWith also matches keys such as databases.x.y. A matching key with
					// fewer than two dots makes substring throw StringIndexOutOfBoundsException,
					// which the outer catch turns into a HubException.
					if (key.startsWith("database")) {
						// The database name is the text between the first and second dots, and the
						// property is all after the second; e.g. database.sales.url gives sales
						// and url, while database.sales.conn.url gives sales and conn.url.
						String dbname = key.substring(key.indexOf(".")+1, key.indexOf(".", key.indexOf(".")+1));
						String propertyName = key.substring( key.indexOf(".", key.indexOf(".")+1) + 1  );
						String value = pc.getProperty(key);
						DatabasesInfo.setDatabaseProperty(dbname, propertyName, value);
					}
					key = (String)keys.nextElement();					
				}
			} catch (NoSuchElementException e) {
				// do nothing
			}

			
			// HTTP_PROXY_SET 
			setProxyHost(pc.getProperty("http.proxyHost")) ;	
			setProxyUser(pc.getProperty("http.proxyUser"));
			// Same parseBoolean rule as hubdb.debug: a missing key turns the proxy off.
			setProxySet( Boolean.parseBoolean(pc.getProperty("http.proxySet")) );
			
			String proxy_pwd = pc.getProperty("http.proxyPassword");
			// Same decode and decrypt path as the hub passwords; an empty value keeps the current
			// proxy password.
			if (proxy_pwd!=null && proxy_pwd.length()>0) {
				setProxyPassword(new String(PBEHelper.decrypt(Base64.getMimeDecoder().decode(proxy_pwd))));
			}					
			
			// http.proxyPort
			port = pc.getProperty("http.proxyPort");
			// Unlike the other ports, a blank value resets to -1 rather than keeping the current
			// one.
			setProxyPort(port!=null&&port.length()>0 ? Integer.parseInt(port) : -1);	
			
			// palette url.
			setPaletteURL(pc.getProperty("palette.url")) ;			
			samplesFeedURL = pc.getProperty("samples.feed.url");
			samplesSoapURL = pc.getProperty("samples.soap.url");
			samplesLdapURL = pc.getProperty("samples.ldap.url");
			
			String prefPageSizeString = pc.getProperty("os.pagesize.pref");
			// A blank value keeps the current page size, 20 unless a setter changed it; a
			// non-numeric one fails the whole load.
			if (prefPageSizeString != null && prefPageSizeString.length() > 0 )
				setOsPrefferedPageSize(Integer.parseInt(prefPageSizeString));
			
			String maxConns = pc.getProperty("cp.conns.max");
			// A blank value resets to 50 rather than keeping the current count.
			setCpMaximumConns(maxConns!=null&&maxConns.length()>0 ? Integer.parseInt(maxConns) : 50);	
			
			String deployPackage = pc.getProperty("deployIWidgetPackage");
			// Only the exact, case-sensitive strings none, admin-only and all pass; anything else,
			// e.g. All or an empty value, is stored as all.
			setDeployIWidgetPackage(((deployPackage != null) && (deployPackage.length() > 0) && 
									(deployPackage.equals("none") || deployPackage.equals("admin-only") || deployPackage.equals("all"))) ? deployPackage : "all");
			
			// enablePortalIntegration
			String enablePortalIntegration = pc.getProperty("enablePortalIntegration");
			// Stored as the raw string, null when the key is missing; nothing here interprets it.
			setEnablePortalIntegration(enablePortalIntegration);
			
			String defaultPortalURL = pc.getProperty("defaultPortalURL");
			setDefaultPortalURL(defaultPortalURL);
			
			// oblenia
			setObleniaHost(pc.getProperty("oblenia.host"));			
			// The host assignment just above is unconditional, so this second pass runs whether or
			// not feed control is enabled, and the deploy port and lib dir are read only here.
			port = pc.getProperty("oblenia.port");
			// A blank value keeps whatever the earlier oblenia block or a previous load set.
			setObleniaPort(port!=null&&port.length()>0 ? Integer.parseInt(port) : getObleniaPort());
			port = pc.getProperty("oblenia.ssl.port");
			setObleniaSslPort(port!=null&&port.length()>0 ? Integer.parseInt(port) : getObleniaSslPort());			
			port = pc.getProperty("oblenia.deploy.port");
			setObleniaDeployPort(port!=null&&port.length()>0 ? Integer.parseInt(port) : getObleniaDeployPort());
			setObleniaLibDir(pc.getProperty("oblenia.lib.dir"));
			
			// saved values
			setBaseUrlSaved(pc.getProperty("base.url.saved"));
			setAppServerHostSaved(pc.getProperty("app.server.host.saved"));

			// The saved ports follow the same rule as the live ones: blank keeps the current
			// value, 0 before any load.
			port = pc.getProperty("app.server.http.port.saved");
			setAppServerHttpPortSaved(port!=null&&port.length()>0 ? Integer.parseInt(port) : getAppServerHttpPortSaved());		

			port = pc.getProperty("app.server.ssl.port.saved");
			setAppServerSslPortSaved(port!=null&&port.length()>0 ? Integer.parseInt(port) : getAppServerSslPortSaved());
			// Reached only when every step above succeeded.
			configured = true;
		} catch (Exception e) {
			// Only the message of the caught exception is passed on.
			throw new HubException(e.getLocalizedMessage());
		}
	}


	/**
	 * Saves the config file information from memory into the actual file.
	 * @param filename Full path of the file to be created or updated.
	 * @throws HubException 
	 */
	public static void saveConfigFile(String filename) throws HubException {
		// Values are set on the configurator that loadConfigFile created, so a load must come
		// first; the IllegalStateException below is wrapped in a HubException like any other
		// failure.
		try {
			if (pc==null) {
				throw new IllegalStateException("The config file was not initialized.");
			}

			// app.work.dir
			pc.setProperty("app.work.dir", getWorkingDir());	
			
			// app.path
			pc.setProperty("app.path", getApplicationPath());	

			// base.url
			pc.setProperty("base.url", getBaseURL());	

			// app.server
			pc.setProperty("app.server", getAppServer());	
			
			// app.server.ssl.port
			pc.setProperty("app.server.ssl.port", String.valueOf(getSslPort()));	
			
			// app.server.http.port
			pc.setProperty("app.server.http.port", String.valueOf(getHttpPort()));	
			
			// smtp.host
			pc.setProperty("smtp.host", getSmtpHost());	
			
			// smtp.port
			pc.setProperty("smtp.port", String.valueOf(getSmtpPort()));	
			
			// hubdb.host
			pc.setProperty("hubdb.host", getHubDbHost());	
			
			// hubdb.name
			pc.setProperty("hubdb.name", getHubDbName());			
			
			// hubdb.port
			pc.setProperty("hubdb.port", getHubDbPort());			
			
			// hubdb.schema
			pc.setProperty("hubdb.schema", getHubDbSchema());				
			
			// hubdb.server
			pc.setProperty("hubdb.server", getHubDbServer());				
			
			// hubdb.type
			pc.setProperty("hubdb.type", getHubDbType());	

			// hubdb.username
			pc.setProperty("hubdb.username", getHubDbUsername());
			
			pc.setProperty("hubdb.migrated.username", getHubDbMigratedUser());
			
			// hubdb.debug
			pc.setProperty("hubdb.debug", Boolean.toString(getHubDbDebug()));		
			
			// hubdb.password
			String pwd = getHubDbPassword();
			// A non-empty password is encrypted by PBEHelper over its platform-charset bytes and
			// MIME Base64-encoded in 76-character lines split by one newline, which load's MIME
			// decoder accepts. A null or empty one is written as an empty string, which load then
			// skips.
			if (pwd!=null && pwd.length()>0) {
				pc.setProperty("hubdb.password", Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(PBEHelper.encrypt(pwd.getBytes())));
			} else {
				pc.setProperty("hubdb.password", "");
			}			
			
			// migration magic
			String mpwd = getHubDbMigratedPassword();
			// Same encoding path as hubdb.password, for the migrated account.
			if (mpwd!=null && mpwd.length()>0) {
				pc.setProperty("hubdb.migrated.password", Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(PBEHelper.encrypt(mpwd.getBytes())));
			} else {
				pc.setProperty("hubdb.migrated.password", "");
			}			
			
			// databases info
			HashMap<String, HashMap<String, String>> db = DatabasesInfo.getDatabases();
			Set<String> keys = db.keySet();
			Iterator<String> ki = keys.iterator();
			while (ki.hasNext()) {
				String db_name = ki.next();
				HashMap<String, String> properties = db.get(db_name);
				Set<String> prop_names = properties.keySet();
				Iterator<String> pi = prop_names.iterator();
				while (pi.hasNext()) {
					String prop_name = pi.next();
					String prop_value = properties.get(prop_name);
					String prop_str = "database."+db_name+"."+prop_name;
					pc.setProperty(prop_str, prop_value);
				}
			}			
			
			// http.proxyHost
			pc.setProperty("http.proxyHost", getProxyHost());
			pc.setProperty("http.proxyUser", getProxyUser());
			// A port of -1 is written as the text -1, which load parses back to -1.
			pc.setProperty("http.proxyPort", String.valueOf(getProxyPort()));
			pc.setProperty("http.proxySet", String.valueOf(isProxySet()));
			
			String proxy_pwd = getProxyPassword();
			if (proxy_pwd!=null && proxy_pwd.length()>0) {
				pc.setProperty("http.proxyPassword", Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(PBEHelper.encrypt(proxy_pwd.getBytes())));
			} else {
				pc.setProperty("http.proxyPassword", "");
			}
			
			pc.setProperty("os.pagesize.pref", Integer.toString(osPrefferedPageSize));
			// TODO save paletteURL
			pc.setProperty("cp.conns.max", String.valueOf(getCpMaximumConns()));
			
			pc.setProperty("deployIWidgetPackage", getDeployIWidgetPackage());
			
			// String.valueOf turns a null value into the text null, and the next load reads that
			// text back as the value.
			pc.setProperty("enablePortalIntegration", String.valueOf(getEnablePortalIntegration()));
			
			pc.setProperty("oblenia.host", getObleniaHost());
			// The Oblenia password is written as plain text. The hub and proxy passwords go through
			// PBEHelper instead.
			pc.setProperty("oblenia.password", getObleniaPassword());
			// Ports are written even when zero, so a reload reads 0 back rather than falling back
			// to the current value.
			pc.setProperty("oblenia.port", Integer.toString(getObleniaPort()));
			pc.setProperty("oblenia.ssl.port", Integer.toString(getObleniaSslPort()));
			pc.setProperty("oblenia.deploy.port", Integer.toString(getObleniaDeployPort()));
			pc.setProperty("oblenia.lib.dir", getObleniaLibDir());

			// base.url.saved
			pc.setProperty("base.url.saved", getBaseUrlSaved());
			
			// app.server.host.saved
			pc.setProperty("app.server.host.saved", getAppServerHostSaved());
			
			// app.server.http.port.saved
			pc.setProperty("app.server.http.port.saved", Integer.toString(getAppServerHttpPortSaved()));
			
			// app.server.ssl.port.saved
			pc.setProperty("app.server.ssl.port.saved", Integer.toString(getAppServerSslPortSaved()));			

			pc.writeProperties(filename);				
		} catch (Exception e) {
			// As in load, only the message of the caught exception is passed on.
			throw new HubException(e.getLocalizedMessage());
		}
	}
	

	/**
	 * Returns false whatever the loaded configuration holds.
	 */
	public static boolean isLdapEnabled() {
		return false;
	}
	
	/**
	 * Also a constant false, independent of any property.
	 */
	public static boolean isAwsEnabled() {
		return false;
	}
	
	/**
	 * Exact, case-sensitive match on the app.server value; a null app server gives false.
	 */
	public static boolean isWAS() {
		return "WebSphere".equals(getAppServer());
	}

	/**
	 * Same exact match as isWAS, against a different server name.
	 */
	public static boolean isLWI() {
		return "LotusExpeditor".equals(getAppServer());
	}	
	
	public static String getSmtpHost() {
		return smtpHost;
	}

	/**
	 * Protected, unlike most setters here, so outside code in other packages can change the host
	 * only through a load.
	 */
	protected static void setSmtpHost(String smtpHost) {
		ConfigFileHelper.smtpHost = smtpHost;
	}

	public static int getSmtpPort() {
		return smtpPort;
	}

	protected static void setSmtpPort(int smtpPort) {
		ConfigFileHelper.smtpPort = smtpPort;
	}

	public static String getApplicationPath() {
		return applicationPath;
	}
	
	public static void setApplicationPath(String applicationPath) {
		ConfigFileHelper.applicationPath = applicationPath;
	}

	public static String getBaseURL() {
		return baseURL;
	}
	
	public static void setBaseURL(String baseURL) {
		ConfigFileHelper.baseURL = baseURL;
	}	
	
	public static String getHubDbType() {
		return hubDbType;
	}
	
	public static void setHubDbType(String hubDbType) {
		ConfigFileHelper.hubDbType = hubDbType;
	}
	
	public static String getHubDbHost() {
		return hubDbHost;
	}
	
	public static void setHubDbHost(String hubDbHost) {
		ConfigFileHelper.hubDbHost = hubDbHost;
	}
	
	public static String getHubDbUsername() {
		return hubDbUsername;
	}
	
	public static void setHubDbUsername(String hubDbUsername) {
		ConfigFileHelper.hubDbUsername = hubDbUsername;
	}
	
	public static void setHubDbMigratedUser(String user) {
		ConfigFileHelper.hubDbMigratedUser = user;
	}
	
	public static String getHubDbMigratedUser() {
		return ConfigFileHelper.hubDbMigratedUser;
	}

	public static String getHubDbPassword() {
		return hubDbPassword;
	}
	
	public static void setHubDbPassword(String hubDbPassword) {
		ConfigFileHelper.hubDbPassword = hubDbPassword;
	}
	
	public static String getHubDbMigratedPassword() {
		return ConfigFileHelper.hubDbMigratedPassword;
	}
	
	public static void setHubDbMigratedPassword(String password) {
		ConfigFileHelper.hubDbMigratedPassword = password;
	}	
	
	public static String getHubDbName() {
		return hubDbName;
	}
	
	public static void setHubDbName(String hubDbName) {
		ConfigFileHelper.hubDbName = hubDbName;
	}
	
	/**
	 * Returns the port text exactly as loaded or set, unparsed.
	 */
	public static String getHubDbPort() {
		return hubDbPort;
	}
	
	public static void setHubDbPort(String hubDbPort) {
		ConfigFileHelper.hubDbPort = hubDbPort;
	}
	
	public static String getHubDbServer() {
		return hubDbServer;
	}
	
	public static void setHubDbServer(String hubDbServer) {
		ConfigFileHelper.hubDbServer = hubDbServer;
	}
	
	public static String getHubDbSchema() {
		return hubDbSchema;
	}
	
	public static void setHubDbSchema(String hubDbSchema) {
		ConfigFileHelper.hubDbSchema = hubDbSchema;
	}
	
	public static boolean isProxySet() {
		return proxySet;
	}
	
	public static void setProxySet(boolean proxySet) {
		ConfigFileHelper.proxySet = proxySet;
	}
	
	public static String getProxyHost() {
		return proxyHost;
	}
	
	public static void setProxyHost(String proxyHost) {
		ConfigFileHelper.proxyHost = proxyHost;
	}
	
	public static int getProxyPort() {
		return proxyPort;
	}
	
	public static void setProxyPort(int proxyPort) {
		ConfigFileHelper.proxyPort = proxyPort;
	}
	
	public static String getProxyUser() {
		return proxyUser;
	}
	
	public static void setProxyUser(String proxyUser) {
		ConfigFileHelper.proxyUser = proxyUser;
	}
	
	public static String getProxyPassword() {
		return proxyPassword;
	}
	
	public static void setProxyPassword(String proxyPassword) {
		ConfigFileHelper.proxyPassword = proxyPassword;
	}
	
	/** @return where the feed plug-in's samples are served, e.g. http://localhost:8080/mashuphub/samples/feeds */
	public static String getSamplesFeedURL() {
		return samplesFeedURL;
	}

	/** @return where the WSDL plug-in's sample services answer, e.g. http://localhost:8095/soap */
	public static String getSamplesSoapURL() {
		return samplesSoapURL;
	}

	/** @return the LDAP server the LDAP plug-in's sample feed searches, e.g. ldap://localhost:389 */
	public static String getSamplesLdapURL() {
		return samplesLdapURL;
	}

	public static String getPaletteURL() {
		return paletteURL;
	}

	/**
	 * Protected like setSmtpHost; load sets it, and saveConfigFile does not write palette.url.
	 */
	protected static void setPaletteURL(String paletteURL) {
		ConfigFileHelper.paletteURL = paletteURL;
	}
	
	public static String getAppServer() {
		return appServer;
	}
	
	public static void setAppServer(String appServer) {
		ConfigFileHelper.appServer = appServer;
	}	
	
	public static int getSslPort() {
		return sslPort;
	}

	public static void setSslPort(int sslPort) {
		ConfigFileHelper.sslPort = sslPort;
	}

	public static int getHttpPort() {
		return httpPort;
	}

	public static void setHttpPort(int port) {
		ConfigFileHelper.httpPort = port;
	}
	
	public static String getWorkingDir() {
		return workingDir;
	}

	public static void setWorkingDir(String workingDir) {
		ConfigFileHelper.workingDir = workingDir;
	}

	public static int getOsPrefferedPageSize() {
		return ConfigFileHelper.osPrefferedPageSize;
	}
	
	public static void setOsPrefferedPageSize(int osPrefferedPageSize) {
		ConfigFileHelper.osPrefferedPageSize = osPrefferedPageSize;
	}

	/**
	 * True once any load has completed; nothing in this class sets it back to false.
	 */
	public static boolean isConfigured() {
		return ConfigFileHelper.configured;
	}
	
	/**
	 * No range check; load passes 50 here for a blank key.
	 */
	public static void setCpMaximumConns(int cpMaxConns) {
		ConfigFileHelper.cpMaxConns = cpMaxConns;
	}
	
	public static int getCpMaximumConns() {
		return ConfigFileHelper.cpMaxConns;
	}
	
	public static void setDeployIWidgetPackage(String deployIWidgetPackage) {
		ConfigFileHelper.deployIWidgetPackage = deployIWidgetPackage;
	}

	public static String getDeployIWidgetPackage() {
		return ConfigFileHelper.deployIWidgetPackage;
	}
	
	public static void setEnablePortalIntegration(String value) {
		ConfigFileHelper.enablePortalIntegration = value;
	}
	
	/**
	 * Returns the raw loaded string, possibly null; saveConfigFile writes it through
	 * String.valueOf.
	 */
	public static String getEnablePortalIntegration() {
		return ConfigFileHelper.enablePortalIntegration;
	}
	
	public static void setDefaultPortalURL(String value) {
		ConfigFileHelper.defaultPortalURL = value;
	}

	public static String getDefaultPortalURL() {
		return ConfigFileHelper.defaultPortalURL;
	}

	public static boolean getHubDbDebug() {
		return ConfigFileHelper.hubDbDebug;
	}
	
	public static void setHubDbDebug(boolean debug) {
		ConfigFileHelper.hubDbDebug=debug;
	}	
	
	// oblenia related info
	public static boolean isFeedControlEnabled(){
		// This is false before any load, and also when oblenia.host is only whitespace. It reads the
		// loaded properties, not the obleniaHost field, so setObleniaHost does not change the result.
		if (pc!=null && pc.getProperty("oblenia.host")!=null && pc.getProperty("oblenia.host").trim().length()>0){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * @return the obleniaHost
	 */
	public static String getObleniaHost() {
		return obleniaHost;
	}

	/**
	 * @param obleniaHost the obleniaHost to set
	 */
	public static void setObleniaHost(String obleniaHost) {
		ConfigFileHelper.obleniaHost = obleniaHost;
	}

	/**
	 * @return the obleniaPassword
	 */
	public static String getObleniaPassword() {
		// Loaded from the file only when feed control was enabled at load time; otherwise it keeps
		// the empty default or the last set value.
		return obleniaPassword;
	}

	/**
	 * @param obleniaPassword the obleniaPassword to set
	 */
	public static void setObleniaPassword(String obleniaPassword) {
		ConfigFileHelper.obleniaPassword = obleniaPassword;
	}

	/**
	 * @return the obleniaPort
	 */
	public static int getObleniaPort() {
		return obleniaPort;
	}

	/**
	 * @param obleniaPort the obleniaPort to set
	 */
	public static void setObleniaPort(int obleniaPort) {
		ConfigFileHelper.obleniaPort = obleniaPort;
	}

	/**
	 * @return the obleniaSslPort
	 */
	public static int getObleniaSslPort() {
		return obleniaSslPort;
	}

	/**
	 * @param obleniaSslPort the obleniaSslPort to set
	 */
	public static void setObleniaSslPort(int obleniaSslPort) {
		ConfigFileHelper.obleniaSslPort = obleniaSslPort;
	}

	/**
	 * @return the obleniaDeployPort
	 */
	public static int getObleniaDeployPort() {
		// Read from the file only in load's second oblenia pass, which runs on every load.
		return obleniaDeployPort;
	}

	/**
	 * @param obleniaDeployPort the obleniaDeployPort to set
	 */
	public static void setObleniaDeployPort(int obleniaDeployPort) {
		ConfigFileHelper.obleniaDeployPort = obleniaDeployPort;
	}

	/**
	 * @return the obleniaLibDir
	 */
	public static String getObleniaLibDir() {
		return obleniaLibDir;
	}

	/**
	 * @param obleniaLibDir the obleniaLibDir to set
	 */
	public static void setObleniaLibDir(String obleniaLibDir) {
		ConfigFileHelper.obleniaLibDir = obleniaLibDir;
	}

	//methods for saved stuff
	public static String getBaseUrlSaved() {
		// Round-trips base.url.saved; it is independent of getBaseURL, and no code here copies one
		// into the other.
		return baseUrlSaved;
	}

	public static void setBaseUrlSaved(String baseUrlSaved) {
		ConfigFileHelper.baseUrlSaved = baseUrlSaved;
	}

	public static String getAppServerHostSaved() {
		return appServerHostSaved;
	}

	public static void setAppServerHostSaved(String appServerHostSaved) {
		ConfigFileHelper.appServerHostSaved = appServerHostSaved;
	}

	public static int getAppServerHttpPortSaved() {
		return appServerHttpPortSaved;
	}

	public static void setAppServerHttpPortSaved(int appServerHttpPortSaved) {
		ConfigFileHelper.appServerHttpPortSaved = appServerHttpPortSaved;
	}

	public static int getAppServerSslPortSaved() {
		return appServerSslPortSaved;
	}

	public static void setAppServerSslPortSaved(int appServerSslPortSaved) {
		ConfigFileHelper.appServerSslPortSaved = appServerSslPortSaved;
	}

}
