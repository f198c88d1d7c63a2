package com.ibm.mashuphub.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Reads and writes a properties file (the hub's *.config.ini files) keeping its layout:
 * comments, blank lines and the order of the entries stay as they were, a changed
 * property is rewritten on its own line and a new one is added at the end.
 * Values are read and written with the escapes of java.util.Properties.
 */
public class PropertiesConfigurator {

	private static final String ENCODING = "ISO-8859-1";

	/** The file's logical lines; an entry continued over several lines is one element. */
	private List<String> lines = new ArrayList<String>();
	private Properties properties = new Properties();

	/**
	 * Reads the properties; the stream is left open.
	 */
	public void readProperties(InputStream in) throws IOException {
		lines.clear();
		properties.clear();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, ENCODING));
		String line;
		String entry = null;
		while ((line = reader.readLine()) != null) {
			entry = (entry == null) ? line : entry + "\n" + line;
			if (!isContinued(entry)) {
				addLine(entry);
				entry = null;
			}
		}
		if (entry != null) addLine(entry);
	}

	public String getProperty(String key) {
		return properties.getProperty(key);
	}

	public Properties getProperties() {
		return properties;
	}

	/**
	 * Sets a property; a null value is kept as an empty one.
	 */
	public void setProperty(String key, String value) throws IOException {
		if (value == null) value = "";
		properties.setProperty(key, value);
		Properties single = new Properties();
		single.setProperty(key, value);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		single.store(out, null);
		// store writes a date comment line first, then the entry
		String text = out.toString(ENCODING).trim();
		String formatted = text.substring(text.indexOf('\n') + 1).trim();
		for (int i = 0; i < lines.size(); i++) {
			if (key.equals(getKey(lines.get(i)))) {
				lines.set(i, formatted);
				return;
			}
		}
		lines.add(formatted);
	}

	/**
	 * Writes the properties to the file, replacing it.
	 */
	public void writeProperties(String filename) throws IOException {
		Writer out = new OutputStreamWriter(new FileOutputStream(filename), ENCODING);
		try {
			for (String line : lines) {
				out.write(line);
				out.write(System.getProperty("line.separator"));
			}
		} finally {
			out.close();
		}
	}

	private void addLine(String entry) throws IOException {
		lines.add(entry);
		properties.load(new StringReader(entry));
	}

	/** Gets the key of an entry line, or null for a comment or blank line. */
	private static String getKey(String entry) throws IOException {
		Properties p = new Properties();
		p.load(new StringReader(entry));
		return p.isEmpty() ? null : (String) p.keys().nextElement();
	}

	/** Tells whether a line goes on in the next one: it ends in an odd number of backslashes. */
	private static boolean isContinued(String entry) {
		String start = entry.trim();
		if (start.startsWith("#") || start.startsWith("!")) return false;
		int n = 0;
		for (int i = entry.length() - 1; i >= 0 && entry.charAt(i) == '\\'; i--) n++;
		return n % 2 == 1;
	}
}
