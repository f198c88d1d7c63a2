/*
 * The web app folder is copied file by file into a fresh folder under target, and
 * DatabaseGeneratorHelper.install runs against that copy as the command line would. Afterwards the
 * copy must hold the config file and the database an admin user, the Feed plugin, a sample object
 * and category names.
 */
package com.ibm.mashuphub.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.data.DBHelper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Test;

/** The install (DatabaseGeneratorHelper -install) into a copy of the web app's folder. */
public class DatabaseGeneratorHelperTest {

	@Test
	public void installWritesSettingsAndFillsTheDatabase() throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		Path app = Files.createTempDirectory(Paths.get("target"), "install");
		// This relative path only resolves when the test runs from the folder that contains
		// 005_ibm.
		Path webapp = Paths.get("005_ibm/src/main/webapp");
		try (Stream<Path> files = Files.walk(webapp)) {
			// Each file keeps its path relative to webapp; createDirectories makes its parent
			// folders first.
			for (Path f : (Iterable<Path>) files::iterator)
				if (!Files.isDirectory(f))
					Files.copy(f, Files.createDirectories(app.resolve(webapp.relativize(f)).getParent()).resolve(f.getFileName()));
		}
		// Any connection left from earlier tests is closed before the install runs.
		DBHelper.close();
		DatabaseGeneratorHelper.install(new String[] { "-install", "admin", "secret", app.toString(), "localhost", "8443", "8080" });

		assertTrue(new File(app.toFile(), HubConstants.CONFIG_FILE).exists());
		// The admin user named on the command line is stored with permissions 2.
		assertEquals("2", DBHelper.executeQuery("select permissions from users where username = 'admin'").get(0).get("permissions"));
		assertFalse(DBHelper.executeQuery("select * from plugins where name = 'Feed'").isEmpty());
		assertFalse(DBHelper.executeQuery("select * from objects where title = 'Sports news'").isEmpty());
		assertFalse(DBHelper.executeQuery("select * from categorynames").isEmpty());
		DBHelper.close();
	}
}
