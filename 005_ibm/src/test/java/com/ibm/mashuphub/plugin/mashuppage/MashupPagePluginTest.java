/*
 * Drives MashupPageEditor and MashupPageGenerator on the hub test database, which is initialised
 * once per class and closed afterwards. upload either attaches a resource to the request and calls
 * handleUpload, or puts a url parameter and calls handleUploadByUrl, returning the answer's code.
 * generate re-reads the entry and runs the generator. The tests check whether an uploaded feed or
 * a URL redirect is served after each kind of save.
 */
package com.ibm.mashuphub.plugin.mashuppage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.HubTestDb;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The mashup page editor and generator on an in-memory hub database, as the ajax and generate actions call them. */
public class MashupPagePluginTest {

	private static String pluginId;

	@BeforeClass
	public static void setUp() throws Exception {
		HubTestDb.init();
		PluginHelper.loadPluginsStandalone("005_ibm/src/main/webapp/");
		pluginId = PluginHelper.getPluginId("com.ibm.mashuphub.plugin.mashuppage");
	}

	@AfterClass
	public static void tearDown() {
		DBHelper.close();
	}

	/** the ajax action: the upload is stored under the entry before the entry is read */
	private static String upload(String id, String name, String feed) throws Exception {
		RequestData rdata = new RequestData("tester");
		rdata.setBaseUrl("https://localhost/mashuphub/client");
		// A null name selects the URL path, with feed used as the URL.
		if (name != null) {
			Resource res = new Resource();
			res.setObjectid(id);
			res.setFilename(name);
			// The resource is stored with the Atom MIME type.
			res.setMimetype("application/atom+xml");
			res.uploadResource(feed.getBytes("UTF-8"));
			rdata.getAllResources().put(name, res);
		} else {
			rdata.getParameters().put("url", feed);
		}
		MashupPageEditor editor = (MashupPageEditor) PluginHelper.getEditorPluginByID(pluginId);
		return ((JSONAJAXResponseViewBean) (name != null ? editor.handleUpload(rdata, PluginHelper.getEntryByID(id))
				: editor.handleUploadByUrl(rdata, PluginHelper.getEntryByID(id)))).getCode();
	}

	private static FeedContent generate(String id) throws Exception {
		// The entry is read again by id so the generator sees the last saved state.
		return ((MashupPageGenerator) PluginHelper.getGeneratorPluginByID(pluginId)).generateFeed(new RequestData("tester"), PluginHelper.getEntryByID(id));
	}

	@Test
	public void pageFeedIsKeptAndDownloadedThenReplacedByItsUrl() throws Exception {
		String id = new ObjectTable().addObject("p", "", "1.0", "tester", null, null, null, false, "page", pluginId);
		String feed = "<feed xmlns='http://www.w3.org/2005/Atom'><id>resource:p1</id></feed>";
		// A feed whose id is urn:p1 is refused with 15, while the same feed with id resource:p1 is
		// accepted with -3.
		assertEquals("15", upload(id, "bad.xml", "<feed xmlns='http://www.w3.org/2005/Atom'><id>urn:p1</id></feed>"));
		assertEquals("-3", upload(id, "page.xml", feed));
		FeedContent fc = generate(id);
		assertEquals(feed, new String(fc.getFeed(), "UTF-8"));
		// The generator serves the kept feed as a download with an attachment Content-Disposition.
		assertTrue(fc.getHeaders().get("Content-Disposition").startsWith("attachment; filename="));
		// the rejected upload went with the accepted one
		assertNull(PluginHelper.getEntryByID(id).getResource("bad.xml"));

		// Saving a URL replaces the uploaded feed: the generator now answers a refresh page with &
		// escaped, and the page.xml resource is gone.
		assertEquals("-3", upload(id, null, "http://localhost/p.xml?a=1&b=2"));
		assertEquals("<html><head><meta http-equiv=\"REFRESH\" content=\"0;url=http://localhost/p.xml?a=1&amp;b=2\"></head></html>",
				new String(generate(id).getFeed()));
		assertNull(PluginHelper.getEntryByID(id).getResource("page.xml"));
	}

	@Test
	public void refusedUrlLeavesThePageFeedServed() throws Exception {
		String id = new ObjectTable().addObject("q", "", "1.0", "tester", null, null, null, false, "page", pluginId);
		String feed = "<feed xmlns='http://www.w3.org/2005/Atom'><id>resource:q1</id></feed>";
		assertEquals("-3", upload(id, "page.xml", feed));
		// A value that is not a URL is refused with 15, and the earlier uploaded feed is still
		// what the generator serves.
		assertEquals("15", upload(id, null, "no url"));
		assertEquals(feed, new String(generate(id).getFeed(), "UTF-8"));
	}

	@Test
	public void httpsUrlIsAccepted() throws Exception {
		String id = new ObjectTable().addObject("r", "", "1.0", "tester", null, null, null, false, "page", pluginId);
		// An https URL is accepted with -3.
		assertEquals("-3", upload(id, null, "https://localhost/p.xml"));
	}
}
