package com.ibm.mashuphub.atom;

import org.apache.abdera.factory.Factory;
import org.apache.abdera.model.Entry;

/**
 * What a collection plugin gets for an entry POST: the posted entry and its single category; the
 * plugin answers by building the created entry or by reporting an error.
 */
public interface CreateContext {

	public String getId();

	public String getCategory();

	public Entry getInputEntry();

	public Entry createNewEntry(String id, boolean editable);

	/** Same as createNewEntry(id, true). */
	public Entry createNewEntry(String id);

	public String createAttachmentURL(String id, String attachmentId);

	public Factory getFactory();

	public void reportError(int code, String message);
}
