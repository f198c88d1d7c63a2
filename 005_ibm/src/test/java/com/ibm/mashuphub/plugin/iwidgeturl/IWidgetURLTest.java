package com.ibm.mashuphub.plugin.iwidgeturl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;

import org.junit.Test;

public class IWidgetURLTest {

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
		assertRejected(" ", IWidgetURLValidationException.PACKAGE_OR_DEFINITION_URL_REQUIRED_ERROR_ID);
		// the editor's default value
		assertRejected("http://", IWidgetURLValidationException.DEFINITION_NOT_VALID_ERROR_ID);
		assertRejected("no url", IWidgetURLValidationException.DEFINITION_NOT_VALID_ERROR_ID);
		assertRejected("file:/etc/passwd", IWidgetURLValidationException.DEFINITION_NOT_VALID_ERROR_ID);
	}
}
