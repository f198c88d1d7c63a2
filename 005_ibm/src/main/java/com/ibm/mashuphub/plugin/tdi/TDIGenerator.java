/*
 * Produces Atom feed bytes for an entry through one shared TDIAtomGenerator. generateFeed wraps
 * the generated text together with the entry's lifetime. validateFeed runs the same generation
 * with no request data and accepts the result only when it is non-null, non-empty and contains a
 * "<feed" tag.
 */
package com.ibm.mashuphub.plugin.tdi;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.BaseGeneratorPlugin;

public class TDIGenerator extends BaseGeneratorPlugin{
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
	}
	
	static final TDIAtomGenerator generator = new TDIAtomGenerator();
	
	public TDIGenerator() {
		super();
		
	}
	
	@Override
	public FeedContent generateFeed(RequestData rdata, Entry entry) {
		// getBytes() with no argument encodes with the JVM's default charset, so how non-ASCII
		// text comes out depends on that setting.
		return new FeedContent(generator.generateAtomFromTDI(rdata, entry).getBytes(), entry.getLifeTime());
	}

	public static boolean validateFeed(Entry entry) {
		String result = generator.generateAtomFromTDI(null, entry);
		if (result == null)
			return false;
		if (result.length() == 0)
			return false;
		if (result.indexOf("<feed") == -1)
			return false;
		return true;
	}
}
