package com.ibm.mashuphub.plugin.test;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.BaseGeneratorPlugin;

/**
 * The generator the test plugin's package.xml names, as every plugin needs one. The test plugin
 * keeps no catalog entries, so there is no feed to generate.
 */
public class TestGeneratorPlugin extends BaseGeneratorPlugin {

	public FeedContent generateFeed(RequestData rdata, Entry entry) {
		return null;
	}
}
