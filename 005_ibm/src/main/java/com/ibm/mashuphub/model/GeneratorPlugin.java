package com.ibm.mashuphub.model;

import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;

import java.util.Map;

/**
 * The generator side of a plugin: produces the feed of an entry.
 */
public interface GeneratorPlugin extends Plugin {

	/**
	 * @param failed one slot; a throwable put there marks the content as an error result
	 */
	public FeedContent generateFeed(RequestData rdata, Entry entry, Throwable[] failed);

	/**
	 * The parameters form of the entry: a ViewBean, or an object whose string form is the answer.
	 */
	public Object renderEditor(RequestData rdata, Entry entry);

	/**
	 * @return the key the generated feed is cached under, or null for no caching
	 */
	public String getCacheKey(Entry entry, Map<String, String> parameters);
}
