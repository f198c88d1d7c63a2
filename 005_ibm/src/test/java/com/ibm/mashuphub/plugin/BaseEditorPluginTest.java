/*
 * Drives BaseEditorPlugin.handleAjax through the small Editor subclass, which takes the method
 * name from the method parameter. It checks that a matching handler runs even when the name's case
 * differs ("Store" reaches store). Unknown names, including handleAjax and getId, must answer with
 * code 15 and the name, and a handler's checked exception must come out wrapped in a
 * RuntimeException.
 */
package com.ibm.mashuphub.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;

import java.util.HashMap;

import org.junit.Test;

public class BaseEditorPluginTest {

	public static class Editor extends BaseEditorPlugin {
		public ViewBean renderEditor(RequestData rdata, Entry entry) {
			return null;
		}

		public String store(RequestData rdata, Entry entry) {
			return "stored " + rdata.getEntryID();
		}

		public String fail(RequestData rdata, Entry entry) throws Exception {
			throw new Exception("broken");
		}
	}

	/**
	 * Builds a RequestData holding the method name and entryid 7 and calls handleAjax with a null
	 * entry.
	 */
	private static Object call(String method) {
		RequestData rdata = new RequestData();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("method", method);
		params.put("entryid", "7");
		rdata.setParameters(params);
		return new Editor().handleAjax(rdata, null);
	}

	@Test
	public void handleAjaxCallsTheNamedMethod() {
		assertEquals("stored 7", call("Store"));
	}

	@Test
	public void handleAjaxAnswersCode15ForUnknownMethods() {
		for (String name : new String[] { "nope", "handleAjax", "getId" }) {
			String result = (String) call(name);
			// The pattern allows spaces around the colon, and \b keeps a code such as 150 from
			// matching.
			assertTrue(result, result.matches(".*\"code\"\\s*:\\s*15\\b.*") && result.contains(name));
		}
	}

	@Test
	public void handleAjaxPassesOnTheMethodsFailure() {
		try {
			call("fail");
			fail();
		} catch (RuntimeException e) {
			assertEquals("broken", e.getCause().getMessage());
		}
	}
}
