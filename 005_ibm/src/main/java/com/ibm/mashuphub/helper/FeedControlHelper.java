package com.ibm.mashuphub.helper;

import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.security.PBEHelper;
import com.ibm.mashuphub.snet.FeedControlException;
import com.ibm.mashuphub.snet.FeedControlImpl;
import com.ibm.mashuphub.util.PropertiesConfigurator;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * The feed control (oblenia) settings of server.config.ini. The web app loads the same file as
 * ConfigFileHelper does; the command-line tools load it from the work dir (system property
 * mashuphub.work.dir, else the current directory), change the oblenia.* entries and save it back.
 * Like ConfigFileHelper, all settings are static, so the JVM holds one configuration.
 */
public class FeedControlHelper {

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Examplesoft\n" +
				"Package: com.ibm.mashuphub\n" 
				+ "(C) Copyright Examplesoft 2007,2008. All Rights Reserved.\n" 
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n"
				+ "\n";
	}

	private static PropertiesConfigurator pc = null;

	/** The file loadConfigFile() read, which saveMashupConfig writes; null after a stream load. */
	private static String configFile = null;

	/**
	 * Loads the config file of the work dir.
	 * @throws HubException
	 */
	public static void loadConfigFile() throws HubException {
		String workDir = System.getProperty(HubConstants.APP_WORK_DIR_PROPERTY, "");
		if (workDir.length() > 0 && !workDir.endsWith(File.separator))
			workDir = workDir + File.separator;
		try {
			InputStream in = new FileInputStream(workDir + HubConstants.CONFIG_FILE);
			try {
				loadConfigFile(in);
			} finally {
				in.close();
			}
		} catch (HubException e) {
			throw e;
		} catch (Exception e) {
			throw new HubException(e.getLocalizedMessage());
		}
		configFile = workDir + HubConstants.CONFIG_FILE;
		// PBEHelper finds the key store of the work dir through ConfigFileHelper
		ConfigFileHelper.setWorkingDir(workDir);
	}

	/**
	 * Loads config file into memory.
	 * @param in InputStream to the config file.
	 * @throws HubException 
	 */
	public static void loadConfigFile(InputStream in) throws HubException {
		pc = new PropertiesConfigurator();
		configFile = null;
		try {
			pc.readProperties(in);
		} catch (Exception e) {
			throw new HubException(e.getLocalizedMessage());
		}
	}

	/**
	 * @return the value of a loaded property, null when it is missing or nothing is loaded
	 */
	public static String getProperty(String key) {
		return (pc == null) ? null : pc.getProperty(key);
	}

	public static void setObleniaHost(String host) throws HubException {
		setProperty("oblenia.host", host);
	}

	public static void setObleniaPort(String port) throws HubException {
		setProperty("oblenia.port", port);
	}

	public static void setObleniaSslPort(String port) throws HubException {
		setProperty("oblenia.ssl.port", port);
	}

	public static void setObleniaDeployPort(String port) throws HubException {
		setProperty("oblenia.deploy.port", port);
	}

	public static void setObleniaLib(String libDir) throws HubException {
		setProperty("oblenia.lib.dir", libDir);
	}

	/**
	 * Keeps the hub server's own settings in the *.saved entries before feed control is set up,
	 * for prepareRemove to put back.
	 */
	public static void prepareConfig() throws HubException {
		try {
			String baseURL = getProperty("base.url");
			setProperty("base.url.saved", baseURL);
			setProperty("app.server.host.saved", (baseURL != null && baseURL.length() > 0) ? new URL(baseURL).getHost() : "");
			setProperty("app.server.http.port.saved", getProperty("app.server.http.port"));
			setProperty("app.server.ssl.port.saved", getProperty("app.server.ssl.port"));
		} catch (HubException e) {
			throw e;
		} catch (Exception e) {
			throw new HubException(e.getLocalizedMessage());
		}
	}

	/**
	 * Puts the hub server's settings kept by prepareConfig back and clears the *.saved entries.
	 */
	public static void prepareRemove() throws HubException {
		String baseURL = getProperty("base.url.saved");
		// Nothing was kept (feed control was set up without prepareConfig): the settings stay.
		if (baseURL != null && baseURL.length() > 0) {
			setProperty("base.url", baseURL);
			setProperty("app.server.http.port", getProperty("app.server.http.port.saved"));
			setProperty("app.server.ssl.port", getProperty("app.server.ssl.port.saved"));
		}
		setProperty("base.url.saved", "");
		setProperty("app.server.host.saved", "");
		setProperty("app.server.http.port.saved", "0");
		setProperty("app.server.ssl.port.saved", "0");
	}

	/**
	 * Switches feed control off (ConfigFileHelper.isFeedControlEnabled goes by oblenia.host) and
	 * saves the file.
	 */
	public static void revertMashupConfig() throws HubException {
		setProperty("oblenia.host", "");
		setProperty("oblenia.port", "0");
		setProperty("oblenia.ssl.port", "0");
		setProperty("oblenia.deploy.port", "0");
		setProperty("oblenia.lib.dir", "");
		saveMashupConfig();
	}

	/**
	 * Writes the loaded settings back to the file loadConfigFile() read.
	 */
	public static void saveMashupConfig() throws HubException {
		if (configFile == null) {
			throw new HubException("The config file was not initialized.");
		}
		try {
			pc.writeProperties(configFile);
		} catch (Exception e) {
			throw new HubException(e.getLocalizedMessage());
		}
	}

	/**
	 * Changes the gateway password: logs in with oldPassword (the gateway refuses a wrong one),
	 * sets newPassword there and keeps it encrypted in oblenia.password.
	 */
	public static void changePassword(String oldPassword, String newPassword) throws HubException {
		FeedControlImpl feedControl = (FeedControlImpl) FeedControlImpl.getInstance();
		if (feedControl == null) {
			throw new HubException("Feed control is not configured.");
		}
		feedControl.setPassword(oldPassword);
		try {
			feedControl.changePassword(newPassword);
		} catch (FeedControlException e) {
			throw new HubException(e);
		}
		setProperty("oblenia.password", PBEHelper.encrypt(newPassword));
		saveMashupConfig();
	}

	private static void setProperty(String key, String value) throws HubException {
		if (pc == null) {
			throw new HubException("The config file was not initialized.");
		}
		try {
			pc.setProperty(key, value);
		} catch (Exception e) {
			throw new HubException(e.getLocalizedMessage());
		}
	}
}
