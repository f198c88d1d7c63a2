/*
 * Checks how IWidgetURL validates the definitionUrl attribute. On the hub test database it also
 * checks that a URL saved through IWidgetURLEditor comes back from IWidgetURLGenerator as an HTML
 * refresh page pointing at that URL, with the URL escaped.
 */
package com.ibm.mashuphub.plugin.iwidgeturl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.HubTestDb;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;

import org.junit.Test;

public class IWidgetURLTest {

	/**
	 * The entry holds only definitionUrl; a null argument is put as is, so the attribute exists
	 * but is null.
	 */
	private static IWidgetURL widget(String definitionUrl) {
		Entry entry = new Entry();
		entry.getAttributes().put("definitionUrl", definitionUrl);
		return new IWidgetURL(new RequestData(), entry);
	}

	private static void assertRejected(String definitionUrl, String id) {
		try {
			widget(definitionUrl).validate();
			fail(definitionUrl + " accepted");
		} catch (IWidgetURLValidationException e) {
			// The URL is used as the assertion message, so a failing case shows which input gave
			// the wrong id.
			assertEquals(definitionUrl, id, e.getId());
		}
	}

	@Test
	public void acceptsHttpAndHttpsDefinitions() throws Exception {
		assertTrue(widget("http://localhost:8080/mm/widget-catalog/dataViewer.xml").validate());
		assertTrue(widget("https://example.org/w.xml").validate());
	}

	@Test
	public void rejectsMissingAndInvalidDefinitions() {
		assertRejected(null, IWidgetURLValidationException.PACKAGE_OR_DEFINITION_URL_REQUIRED_ERROR_ID);
		// A whitespace-only value counts as missing, not as an invalid URL.
		assertRejected(" ", IWidgetURLValidationException.PACKAGE_OR_DEFINITION_URL_REQUIRED_ERROR_ID);
		// the editor's default value
		assertRejected("http://", IWidgetURLValidationException.DEFINITION_NOT_VALID_ERROR_ID);
		assertRejected("no url", IWidgetURLValidationException.DEFINITION_NOT_VALID_ERROR_ID);
		// A URL with the file scheme is refused as not valid, not as missing.
		assertRejected("file:/etc/passwd", IWidgetURLValidationException.DEFINITION_NOT_VALID_ERROR_ID);
	}

	@Test
	public void savedDefinitionUrlIsWhereTheWidgetRedirects() throws Exception {
		HubTestDb.init();
		try {
			PluginHelper.loadPluginsStandalone("005_ibm/src/main/webapp/");
			String pluginId = PluginHelper.getPluginId("com.ibm.mashuphub.plugin.iwidgeturl");
			String id = new ObjectTable().addObject("w", "", "1.0", "tester", null, null, null, false, "widget", pluginId);
			RequestData rdata = new RequestData("tester");
			rdata.setBaseUrl("https://localhost/mashuphub/client");
			// The query holds an ampersand and double quotes so the escaping in the refresh page
			// can be checked.
			rdata.getParameters().put("url", "http://localhost/w.xml?a=1&b=\"2\"");
			IWidgetURLEditor editor = (IWidgetURLEditor) PluginHelper.getEditorPluginByID(pluginId);
			assertEquals("-3", ((JSONAJAXResponseViewBean) editor.handleUploadByUrl(rdata, PluginHelper.getEntryByID(id))).getCode());
			// Inside the meta content, & becomes &amp; and " becomes &quot;, so b="2" appears as
			// b=&quot;2&quot;.
			assertEquals("<html><head><meta http-equiv=\"REFRESH\" content=\"0;url=http://localhost/w.xml?a=1&amp;b=&quot;2&quot;\"></head></html>",
					new String(new IWidgetURLGenerator().generateFeed(rdata, PluginHelper.getEntryByID(id)).getFeed()));
		} finally {
			DBHelper.close();
		}
	}
}
