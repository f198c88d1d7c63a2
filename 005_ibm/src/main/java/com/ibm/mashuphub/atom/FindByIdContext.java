package com.ibm.mashuphub.atom;

import org.apache.abdera.factory.Factory;
import org.apache.abdera.model.Entry;

/**
 * What a collection plugin gets for an entry GET; an entry never created means not found.
 */
public interface FindByIdContext {

	public String getId();

	public Entry createFoundEntry(String category, boolean editable);

	/** Same as createFoundEntry(category, true). */
	public Entry createFoundEntry(String category);

	public String createAttachmentURL(String attachmentId);

	public Factory getFactory();

	public void reportError(int code, String message);
}
