/*
 * Scans every .java source under the plugin package for string literals starting with
 * doc/userhelp/ and asserts that each one names a file under the webapp's client folder. The paths
 * are relative to the working directory, so the test must run from the folder that holds 005_ibm.
 */
package com.ibm.mashuphub.plugin;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/** Every help page an editor names (resolved under /client/) is in the war. */
public class HelpPathTest {

	@Test
	public void everyEditorHelpPageIsShipped() throws Exception {
		Pattern help = Pattern.compile("\"(doc/userhelp/[^\"]+)\"");
		int named = 0;
		try (Stream<Path> sources = Files.walk(Paths.get("005_ibm/src/main/java/com/ibm/mashuphub/plugin"))) {
			for (Path source : (Iterable<Path>) sources.filter(p -> p.toString().endsWith(".java"))::iterator) {
				Matcher m = help.matcher(new String(Files.readAllBytes(source), "UTF-8"));
				while (m.find()) {
					named++;
					assertTrue(source + ": " + m.group(1), new File("005_ibm/src/main/webapp/client/" + m.group(1)).isFile());
				}
			}
		}
		// Requiring more than 10 matches makes a wrong source path, which finds nothing, fail
		// instead of passing with no checks.
		assertTrue(named > 10);
	}
}
