package com.ibm.mashuphub.plugin.sap;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.BaseGeneratorPlugin;
import com.ibm.mashuphub.plugin.tdi.TDIAtomGenerator;

/**
 * This class extends BaseGeneratorPlugin for generating data of type <b>SAP</b>
 * from a SAP source.
 */
public class SAPGenerator extends BaseGeneratorPlugin {

	/**
	 * Method to retrieve copyright string for this class.
	 *
	 * @return copyright string for this class
	 */
	static final String copyright() {
		return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	}
	
	
	@Override
	public FeedContent generateFeed(RequestData rdata, Entry entry) {
		// The feed is the Atom text the TDI generator produces for this entry, converted with the
		// platform default charset by getBytes(). It is kept for the entry's lifetime.
		TDIAtomGenerator generator = new TDIAtomGenerator();
		return new FeedContent(
				generator.generateAtomFromTDI(rdata, entry).getBytes(),
				entry.getLifeTime());
	}
}
