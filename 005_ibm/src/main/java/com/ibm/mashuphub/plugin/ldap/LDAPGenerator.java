/*
 * Serves an LDAP entry's feed by delegating to TDIAtomGenerator, which builds Atom text for the
 * entry from the request and entry. The text's bytes are wrapped in FeedContent together with the
 * entry's lifetime.
 */
package com.ibm.mashuphub.plugin.ldap;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.BaseGeneratorPlugin;
import com.ibm.mashuphub.plugin.tdi.TDIAtomGenerator;

public class LDAPGenerator extends BaseGeneratorPlugin {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	@Override
	public FeedContent generateFeed(RequestData rdata, Entry entry) {
		TDIAtomGenerator generator = new TDIAtomGenerator();
		// getBytes() without an argument encodes with the platform default charset.
		return new FeedContent(generator.generateAtomFromTDI(rdata, entry)
				.getBytes(), entry.getLifeTime());
	}
}
