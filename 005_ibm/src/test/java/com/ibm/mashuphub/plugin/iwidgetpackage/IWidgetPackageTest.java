/*
 * Tests IWidgetPackage validation and catalog listing on zips built in memory, plus an upload and
 * download round trip through the plug-in's editor and generator on the hub test database. The
 * static helpers zip, entry and rdata are package-visible and are also used by
 * IWidgetDeployerTest. zip builds archive bytes, entry wraps them as a resource keyed by file
 * name, and rdata builds RequestData from a servlet request made with a dynamic proxy.
 */
package com.ibm.mashuphub.plugin.iwidgetpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.HubTestDb;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class IWidgetPackageTest {

	/** a zip holding the given entries, "name" or "name:content" */
	static byte[] zip(String... entries) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(out);
		for (String entry : entries) {
			// A limit of 2 keeps any later colons inside the content. A spec with no colon gives a
			// one-element array, so index length - 1 writes the name itself as content:
			// "WEB-INF/catalog.xml" gets the bytes of that path.
			String[] nameContent = entry.split(":", 2);
			zip.putNextEntry(new ZipEntry(nameContent[0]));
			zip.write(nameContent[nameContent.length - 1].getBytes("UTF-8"));
		}
		// Closing the stream finishes the last entry and writes the zip's central directory, so it
		// must come before toByteArray or the archive would be incomplete.
		zip.close();
		return out.toByteArray();
	}

	/** an entry whose "filename" attribute names a resource with the given content */
	static Entry entry(String fileName, final byte[] content) {
		Entry entry = new Entry();
		// A null file name gives a bare entry with no filename attribute and no resource, which
		// validate rejects with PACKAGE_OR_DEFINITION_URL_REQUIRED.
		if (fileName != null) {
			entry.getAttributes().put("filename", fileName);
			// The anonymous Resource returns the captured bytes from loadResource, so validation
			// and listing read the zip from memory instead of from a database.
			Resource resource = new Resource() {
				@Override
				public byte[] loadResource() {
					return content;
				}
			};
			resource.setFilename(fileName);
			entry.addResource(fileName, resource);
		}
		return entry;
	}

	/** request data of a GET from a browser in the given locale, sent to the hub at hub.example with its session cookie */
	static RequestData rdata(final Locale locale) {
		// The proxy answers the listed HttpServletRequest methods by name and returns null for
		// every other call. Any method it does not list that returns a primitive would therefore
		// throw a NullPointerException when the null is unboxed.
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(IWidgetPackageTest.class.getClassLoader(),
				new Class<?>[] {HttpServletRequest.class}, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getRequestURI": return "/mashuphub/client/plugin/generate";
					case "getContextPath": return "/mashuphub";
					case "getMethod": return "GET";
					case "getLocale": return locale;
					// Only a request for the "Cookie" header gets a value, the hub session cookie;
					// every other header is absent.
					case "getHeader": return "Cookie".equals(args[0]) ? "JSESSIONID=hub" : null;
					case "getServerName": return "hub.example";
					// An empty enumeration means the request lists no parameters; tests put their
					// parameters into the RequestData afterwards.
					case "getParameterNames": return Collections.emptyEnumeration();
					default: return null;
					}
				});
		RequestData rdata = new RequestData();
		rdata.init(request);
		return rdata;
	}

	/**
	 * The check passes only when validate throws IWidgetPackageValidationException with the
	 * expected id. A normal return fails with "accepted", and any other exception propagates and
	 * errors the test.
	 */
	private static void assertRejected(Entry entry, String id) {
		try {
			new IWidgetPackage(new RequestData(), entry).validate();
			fail("accepted");
		} catch (IWidgetPackageValidationException e) {
			assertEquals(id, e.getId());
		}
	}

	@Test
	public void acceptsWarWithCatalog() throws Exception {
		assertTrue(new IWidgetPackage(new RequestData(), entry("w.war", zip("WEB-INF/catalog.xml", "w/w.xml"))).validate());
	}

	@Test
	public void rejectsWarWithoutCatalogAndOtherFiles() throws Exception {
		assertRejected(entry("w.war", zip("WEB-INF/web.xml")), IWidgetPackageValidationException.PACKAGE_MISSING_CATALOG_XML_ERROR_ID);
		// Bytes that are not a zip are refused as not a zip, while the .zip name in the next line
		// is refused for its extension even though its content holds a catalog.
		assertRejected(entry("w.war", "not a zip".getBytes()), IWidgetPackageValidationException.PACKAGE_IS_NOT_A_ZIP_FILE_ERROR_ID);
		assertRejected(entry("w.zip", zip("WEB-INF/catalog.xml")), IWidgetPackageValidationException.PACKAGE_IS_NOT_WAR_OR_JAR_ERROR_ID);
		assertRejected(entry(null, null), IWidgetPackageValidationException.PACKAGE_OR_DEFINITION_URL_REQUIRED_ERROR_ID);
	}

	@Test
	public void listsCatalogEntriesInRequestLanguage() throws Exception {
		String catalog = "WEB-INF/catalog.xml:<catalog><category><entry>"
				+ "<title><nls-string lang='en'>Clock</nls-string><nls-string lang='de'>Uhr</nls-string></title>"
				+ "<description><nls-string lang='fr'>Heure</nls-string><nls-string lang='en'>Time</nls-string></description>"
				+ "</entry></category></catalog>";
		// With a German locale the title takes the 'de' string. The description has no 'de'
		// string, so it takes the 'en' one, not the first ('fr') one.
		List<Map<String, String>> widgets = new IWidgetPackage(rdata(Locale.GERMAN), entry("w.war", zip(catalog))).listWidgetsInPackage();
		assertEquals(1, widgets.size());
		assertEquals("Uhr", widgets.get(0).get("title"));
		assertEquals("Time", widgets.get(0).get("description"));
	}

	@Test
	public void uploadedWarIsKeptForDownload() throws Exception {
		HubTestDb.init();
		try {
			PluginHelper.loadPluginsStandalone("005_ibm/src/main/webapp/");
			String pluginId = PluginHelper.getPluginId("com.ibm.mashuphub.plugin.iwidgetpackage");
			// The object row gives the id under which the resource is stored and the entry is
			// later read back.
			String id = new ObjectTable().addObject("p", "", "1.0", "tester", null, null, null, false, "widget", pluginId);
			byte[] war = zip("WEB-INF/catalog.xml:<catalog/>");
			Resource res = new Resource();
			res.setObjectid(id);
			res.setFilename("p.war");
			res.uploadResource(war);
			RequestData rdata = rdata(Locale.ENGLISH);
			rdata.setBaseUrl("https://localhost/mashuphub/client");
			rdata.getAllResources().put("p.war", res);
			IWidgetPackageEditor editor = (IWidgetPackageEditor) PluginHelper.getEditorPluginByID(pluginId);
			// The test expects code "-3" from the editor for this upload.
			assertEquals("-3", ((JSONAJAXResponseViewBean) editor.handleUpload(rdata, PluginHelper.getEntryByID(id))).getCode());
			// The generator's feed for the re-read entry must equal the uploaded war byte for
			// byte.
			assertTrue(Arrays.equals(war, new IWidgetPackageGenerator().generateFeed(rdata, PluginHelper.getEntryByID(id)).getFeed()));
		} finally {
			// The database is closed in finally even when an assertion fails, so a later
			// HubTestDb.init does not find it still open.
			DBHelper.close();
		}
	}
}
