package com.ibm.mashuphub.atom;

import org.apache.abdera.model.Entry;

/**
 * Base of the CreateContext implementations: the short form defaults to an editable entry.
 */
public abstract class AbstractCreateContext implements CreateContext {

	public Entry createNewEntry(String id) {
		return createNewEntry(id, true);
	}
}
