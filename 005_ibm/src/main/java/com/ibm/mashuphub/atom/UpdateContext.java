package com.ibm.mashuphub.atom;

import org.apache.abdera.factory.Factory;
import org.apache.abdera.model.Entry;

/**
 * What a collection plugin gets for an entry PUT; the plugin answers with the updated entry from
 * createNewEntry or by reporting an error.
 */
public interface UpdateContext {

	public String getId();

	public String getCategory();

	public Entry getInputEntry();

	public Entry createNewEntry();

	public String createAttachmentURL(String attachmentId);

	public Factory getFactory();

	public void reportError(int code, String message);
}
