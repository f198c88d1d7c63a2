package com.ibm.mashuphub.atom;

import org.apache.abdera.model.Entry;

/**
 * Base of the FindContext implementations: the short form defaults to an editable entry.
 */
public abstract class AbstractFindContext implements FindContext {

	public Entry createFoundEntry(String id, String category) {
		return createFoundEntry(id, category, true);
	}
}
