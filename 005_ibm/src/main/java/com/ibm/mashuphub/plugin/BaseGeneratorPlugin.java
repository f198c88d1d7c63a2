package com.ibm.mashuphub.plugin;

import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.helper.HubHelper;
import com.ibm.mashuphub.model.GeneratorPlugin;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;

import java.util.Map;
import java.util.TreeMap;

/**
 * Base of the generator plugins.
 */
public abstract class BaseGeneratorPlugin extends BasePlugin implements GeneratorPlugin {

	public abstract FeedContent generateFeed(RequestData rdata, Entry entry);

	public FeedContent generateFeed(RequestData rdata, Entry entry, Throwable[] failed) {
		return generateFeed(rdata, entry);
	}

	/**
	 * The URL of the entry's feed, which the controller sets on the entry before calling this.
	 */
	public Object renderEditor(RequestData rdata, Entry entry) {
		return HubHelper.createJSONResult(HubConstants.URL_CONTENT, entry.getUrl());
	}

	/**
	 * The entry id, then any other request parameters in key order under the name "7:", e.g. "7"
	 * or "7:max=5&"; the update and delete actions drop them all by the entry id.
	 */
	public String getCacheKey(Entry entry, Map<String, String> parameters) {
		if (entry == null)
			return null;
		StringBuilder key = new StringBuilder(entry.getObjectId());
		for (Map.Entry<String, String> p : new TreeMap<String, String>(parameters).entrySet())
			if (!"entryid".equals(p.getKey()) && !"pluginid".equals(p.getKey()))
				key.append(key.indexOf(":") < 0 ? ":" : "").append(p.getKey()).append('=').append(p.getValue()).append('&');
		return key.toString();
	}

	/**
	 * The "max" request parameter; without a valid one, no limit.
	 */
	protected int getMaxNumberOfEntriesParam(RequestData rdata) {
		try {
			int max = Integer.parseInt(rdata.getParameter("max").trim());
			return max >= 0 ? max : Integer.MAX_VALUE;
		} catch (Exception e) {
			return Integer.MAX_VALUE;
		}
	}
}
