/*
 * Loads an entry and then marks its stored object saved, so the loaded copy holds the older
 * unsaved state. It then gives that copy a new URL and publishes it. The stored entry must take
 * the URL but keep saved=true, so publish must not write back the stale flag.
 */
package com.ibm.mashuphub.model.dataobject;

import static org.junit.Assert.assertEquals;

import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.HubTestDb;

import org.junit.Test;

public class EntryTest {

	/** The update action saves the entry, then publishes the entry it loaded before saving. */
	@Test
	public void publishStoresTheUrlAndKeepsTheSavedState() throws Exception {
		HubTestDb.init();
		ObjectTable objects = new ObjectTable();
		String id = objects.addObject("feed", "", "1.0", "tester", null, null, null, false, "feed", "4");
		Entry entry = PluginHelper.getEntryByID(id);
		// Changes the stored row after the load, so the entry object no longer matches it.
		objects.setSaved(id, 1);
		entry.setUrl("https://host/mashuphub/client/plugin/generate/pluginid/4/entryid/" + id);
		entry.publish();
		Entry stored = PluginHelper.getEntryByID(id);
		assertEquals(true, stored.isSaved());
		assertEquals(entry.getUrl(), stored.getUrl());
	}
}
