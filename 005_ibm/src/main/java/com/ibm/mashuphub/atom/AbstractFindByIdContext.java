package com.ibm.mashuphub.atom;

import org.apache.abdera.model.Entry;

/**
 * Base of the FindByIdContext implementations: the short form defaults to an editable entry.
 */
public abstract class AbstractFindByIdContext implements FindByIdContext {

	public Entry createFoundEntry(String category) {
		return createFoundEntry(category, true);
	}
}
