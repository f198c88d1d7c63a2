/*
 * One generated feed is serialized with Java object streams and stored in the default cache under
 * two keys from FeedGeneratorPlugin.getCacheKey, one without and one with an extra request
 * parameter. The test reads the bytes back into a FeedContent, then removes only the entry id and
 * expects both keys to be gone.
 */
package com.ibm.mashuphub.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.feed.FeedGeneratorPlugin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The generate action's cache path: a feed serialized into the JCS region feedRegion under the
 * generator's key, read back, and dropped by the entry id, with its parameterized variants, as
 * update and delete do.
 */
public class FeedCacheTest {

	@Test
	public void generatedFeedIsCachedUnderTheEntryIdAndDroppedByIt() throws Exception {
		Entry entry = new Entry();
		entry.setObjectId("7");
		Map<String, String> params = new HashMap<String, String>();
		params.put("entryid", "7");
		params.put("pluginid", "4");
		FeedGeneratorPlugin generator = new FeedGeneratorPlugin();
		String key = generator.getCacheKey(entry, params);
		params.put("max", "5");
		// With entryid, pluginid and max set the key is "7:max=5&", so entryid and pluginid are
		// left out of the parameter part and only max is appended.
		String withParameters = generator.getCacheKey(entry, params);
		assertEquals("7:max=5&", withParameters);

		FeedContent fc = new FeedContent("<rss/>".getBytes("UTF-8"), 300);
		fc.addHeader("X-Feed", "yes");
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(fc);
		oos.close();
		Cache cache = CacheManager.getInstance().getDefaultCache();
		// Both keys hold the same bytes and take their lifetime from the FeedContent, 300 here.
		cache.put(key, bos.toByteArray(), fc.getTimeToLive());
		cache.put(withParameters, bos.toByteArray(), fc.getTimeToLive());

		FeedContent back = (FeedContent) new ObjectInputStream(new ByteArrayInputStream(cache.get(key, 300))).readObject();
		assertArrayEquals("<rss/>".getBytes("UTF-8"), back.getFeed());
		// No mime type was set on the stored FeedContent, so application/atom+xml is its default
		// that survives serialization.
		assertEquals("application/atom+xml", back.getMimeType());
		assertEquals("yes", back.getHeaders().get("X-Feed"));

		// Removing by the bare id "7" must drop the parameterized key "7:max=5&" too, not only the
		// plain key.
		cache.remove("7");
		assertNull(cache.get(key, 300));
		assertNull(cache.get(withParameters, 300));
	}
}
