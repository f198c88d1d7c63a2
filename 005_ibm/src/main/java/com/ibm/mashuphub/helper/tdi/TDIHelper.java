package com.ibm.mashuphub.helper.tdi;

import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Parameter;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.security.PBEHelper;
import com.ibm.mashuphub.util.PropertiesConfigurator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Starts, stops and talks to the integration server that runs the TDI feeds. Its settings are
 * read from server.config.ini on each launch or test: tdi.host, tdi.port and tdi.command, the
 * command line that starts the server, run in the application path. With no command the server
 * is expected to be running already.
 */
public class TDIHelper {

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	private static final Log log = LogFactory.getLog(TDIHelper.class);

	/** Parameter type whose values are stored encrypted. */
	public static final String TDI_PASSWORD_PARAMETERTYPE = "password";

	private static final String ATOM_NS = "http://www.w3.org/2005/Atom";

	public static String hostname = "localhost";
	public static int port = 8870;
	private static String command = null;

	private static Process process = null;

	private static void loadSettings() {
		File file = new File(ConfigFileHelper.getWorkingDir() + HubConstants.CONFIG_FILE);
		if (!file.canRead()) return;
		try {
			PropertiesConfigurator pc = new PropertiesConfigurator();
			InputStream in = new FileInputStream(file);
			try {
				pc.readProperties(in);
			} finally {
				in.close();
			}
			String value = pc.getProperty("tdi.host");
			if (value != null && value.trim().length() > 0) hostname = value.trim();
			value = pc.getProperty("tdi.port");
			if (value != null && value.trim().length() > 0) port = Integer.parseInt(value.trim());
			command = pc.getProperty("tdi.command");
		} catch (Exception e) {
			log.error("Could not read the TDI settings", e);
		}
	}

	/**
	 * @return true if the server accepts connections on its host and port
	 */
	public static boolean testTDI() {
		loadSettings();
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(hostname, port), 2000);
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			try { socket.close(); } catch (Exception e) {}
		}
	}

	/**
	 * Starts the server with the configured command unless it is running, and waits up to 30
	 * seconds for it to accept connections. Failures are only logged.
	 */
	public static synchronized void launchTDI() {
		if (testTDI()) return;
		if (command == null || command.trim().length() == 0) {
			log.warn("TDI is not running and no tdi.command is set");
			return;
		}
		try {
			StringTokenizer st = new StringTokenizer(command);
			String[] cmd = new String[st.countTokens()];
			for (int i = 0; i < cmd.length; i++) cmd[i] = st.nextToken();
			ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true)
					.redirectOutput(ProcessBuilder.Redirect.DISCARD);
			if (ConfigFileHelper.getApplicationPath() != null)
				pb.directory(new File(ConfigFileHelper.getApplicationPath()));
			process = pb.start();
			for (int i = 0; i < 60 && process.isAlive(); i++) {
				if (testTDI()) return;
				Thread.sleep(500);
			}
			log.error("TDI did not start: " + command);
		} catch (Exception e) {
			log.error("Could not launch TDI: " + command, e);
		}
	}

	/**
	 * Stops the server if this helper started it.
	 */
	public static synchronized void stopTDI() {
		if (process != null) {
			process.destroy();
			process = null;
		}
	}

	/**
	 * @return the text the URL answers with, read as UTF-8, or null if the read fails
	 */
	public static String readUrl(String url) {
		try {
			InputStream in = new URL(url).openStream();
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) != -1;) out.write(buf, 0, n);
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (Exception e) {
			log.error("Could not read " + url, e);
			return null;
		}
	}

	/**
	 * Replaces the entry's parameters with the ones the server lists for the feed type. The
	 * list is an Atom feed, one entry per parameter: the title is its name, the category term
	 * its type, the content its default and the summary its help text.
	 */
	public static void setParameters(String feedType, Entry entry, RequestData rdata) throws HubException {
		try {
			String xml = readUrl("http://" + hostname + ":" + port + "/MIS/atom/" + feedType + "/Parameters");
			if (xml == null)
				throw new HubException("TDI did not list the parameters of " + feedType);
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
			entry.deleteAllParameters();
			NodeList entries = doc.getElementsByTagNameNS(ATOM_NS, "entry");
			for (int i = 0; i < entries.getLength(); i++) {
				Element e = (Element) entries.item(i);
				Parameter param = new Parameter();
				param.setName(text(e, "title"));
				NodeList cat = e.getElementsByTagNameNS(ATOM_NS, "category");
				param.setType(cat.getLength() > 0 ? ((Element) cat.item(0)).getAttribute("term") : "string");
				param.setDefaultValue(text(e, "content"));
				// Password values are stored encrypted; TDIAtomGenerator decrypts them.
				if (TDI_PASSWORD_PARAMETERTYPE.equalsIgnoreCase(param.getType()))
					param.setDefaultValue(PBEHelper.encrypt(param.getDefaultValue()));
				param.setHelpText(text(e, "summary"));
				param.setDisplayName(param.getName());
				param.setPrompt("N");
				param.setParameterOrder(i + 1);
				param.setOptional(false);
				entry.addParameter(param.getName(), param);
			}
		} catch (HubException e) {
			throw e;
		} catch (Exception e) {
			throw new HubException(e);
		}
	}

	private static String text(Element parent, String name) {
		NodeList list = parent.getElementsByTagNameNS(ATOM_NS, name);
		return list.getLength() > 0 ? list.item(0).getTextContent() : "";
	}
}
