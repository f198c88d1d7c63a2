package com.ibm.mashuphub.plugin.ims;

import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.wsdl.AtomGenerator;

import org.w3c.dom.Document;

/**
 * Builds the Atom feed of an IMS transaction's output document: one entry per element of its
 * repeating level, as the web service plugin does for a SOAP result.
 */
public class AtomGen {

	public static FeedContent createAtomDoc(Document doc, String creatorId, String title, String description,
			String url, int maxEntries, int lifeTime) {
		Entry feedInfo = new Entry();
		feedInfo.setCreatorId(creatorId);
		feedInfo.setTitle(title);
		feedInfo.setDescription(description);
		feedInfo.setUrl(url);
		feedInfo.setLifeTime(lifeTime);
		return AtomGenerator.createAtomDoc(doc, feedInfo, maxEntries);
	}
}
