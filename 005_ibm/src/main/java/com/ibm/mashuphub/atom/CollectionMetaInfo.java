package com.ibm.mashuphub.atom;

import java.util.List;

/**
 * How a collection is published: the name in its URL, its title and the categories listed for it
 * in the service document.
 */
public class CollectionMetaInfo {

	private final String requestName;
	private final String title;
	private final List<String> categories;

	public CollectionMetaInfo(String requestName, String title, List<String> categories) {
		this.requestName = requestName;
		this.title = title;
		this.categories = categories;
	}

	public String getRequestName() {
		return requestName;
	}

	public String getTitle() {
		return title;
	}

	public List<String> getCategories() {
		return categories;
	}

	public String toString() {
		return requestName + " (" + title + ") " + categories;
	}
}
