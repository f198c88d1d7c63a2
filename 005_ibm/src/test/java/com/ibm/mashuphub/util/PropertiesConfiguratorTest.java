/*
 * Loads property text into PropertiesConfigurator, changes it, writes it to a file and reads the
 * file back. It checks that comments, blank lines, escapes and continuation lines keep their form
 * and that every value comes back the same. reread opens the written file and closes the stream
 * even if reading fails.
 */
package com.ibm.mashuphub.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesConfiguratorTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static PropertiesConfigurator reread(File file) throws Exception {
		PropertiesConfigurator pc = new PropertiesConfigurator();
		FileInputStream in = new FileInputStream(file);
		try {
			pc.readProperties(in);
		} finally {
			in.close();
		}
		return pc;
	}

	@Test
	public void saveKeepsLayoutAndValues() throws Exception {
		// In the text the db name reads C:\\hub\\db, which loads as C:\hub\db. The key's value
		// continues onto the next line, where the leading spaces are dropped, giving ab.
		String text = "# mmms settings\n\nmmms.db.type=derby\nmmms.db.name=C:\\\\hub\\\\db\nmmms.key=a\\\n  b\n";
		PropertiesConfigurator pc = new PropertiesConfigurator();
		pc.readProperties(new ByteArrayInputStream(text.getBytes("ISO-8859-1")));
		assertEquals("C:\\hub\\db", pc.getProperty("mmms.db.name"));
		assertEquals("ab", pc.getProperty("mmms.key"));

		pc.setProperty("mmms.db.type", "db2");
		// A null value is written as key= with nothing after it and reads back as the empty
		// string.
		pc.setProperty("mmms.cache.region", null);
		File file = tmp.newFile("mmms.config.ini");
		pc.writeProperties(file.getPath());

		List<String> lines = Files.readAllLines(file.toPath());
		// The changed value is rewritten in place, the original lines keep their escapes and their
		// line break, and the new key is added at the end.
		assertEquals(Arrays.asList("# mmms settings", "", "mmms.db.type=db2", "mmms.db.name=C:\\\\hub\\\\db",
				"mmms.key=a\\", "  b", "mmms.cache.region="), lines);
		PropertiesConfigurator reread = reread(file);
		assertEquals("db2", reread.getProperty("mmms.db.type"));
		assertEquals("C:\\hub\\db", reread.getProperty("mmms.db.name"));
		assertEquals("", reread.getProperty("mmms.cache.region"));
		// Four keys: db type, db name, key and the added cache region.
		assertEquals(4, reread.getProperties().size());
	}

	@Test
	public void saveKeepsValuesBeyondLatin1() throws Exception {
		PropertiesConfigurator pc = new PropertiesConfigurator();
		pc.readProperties(new ByteArrayInputStream("mmms.db.type=derby\n".getBytes("ISO-8859-1")));
		// é and the CJK characters lie outside ISO-8859-1, the encoding the starting text was read
		// in; they must survive the write and the reread unchanged.
		pc.setProperty("app.title", "Caf\u00e9 \u65e5\u672c");
		File file = tmp.newFile("server.config.ini");
		pc.writeProperties(file.getPath());

		PropertiesConfigurator reread = reread(file);
		assertEquals("Caf\u00e9 \u65e5\u672c", reread.getProperty("app.title"));
		assertEquals("derby", reread.getProperty("mmms.db.type"));
	}
}
