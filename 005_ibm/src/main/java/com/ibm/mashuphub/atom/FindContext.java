package com.ibm.mashuphub.atom;

import org.apache.abdera.factory.Factory;
import org.apache.abdera.model.Entry;

/**
 * What a collection plugin gets for a feed GET. The plugin reports every entry index it has (up
 * to getScrollTo) through reportPresentEntry and builds full entries only for the indexes in
 * [getSelectFrom, getSelectTo).
 */
public interface FindContext {

	public String getSearchType();

	public String getSearchTerms();

	public int getSelectFrom();

	public int getSelectTo();

	public int getScrollTo();

	/** The sort key ("title" or "updated"), or null for the plugin's own order. */
	public String getSorting();

	public boolean isAscending();

	public void reportPresentEntry(int index);

	public Entry createFoundEntry(String id, String category, boolean editable);

	/** Same as createFoundEntry(id, category, true). */
	public Entry createFoundEntry(String id, String category);

	public String createAttachmentURL(String id, String attachmentId);

	public Factory getFactory();

	public void reportError(int code, String message);
}
