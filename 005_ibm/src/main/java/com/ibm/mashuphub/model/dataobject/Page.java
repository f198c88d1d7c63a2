package com.ibm.mashuphub.model.dataobject;

/** A mashup page entry: its file is the resource named by the entry's "filename" attribute. */
public class Page {

	private final Entry entry;

	public Page(Entry entry) {
		this.entry = entry;
	}

	public String getFileName() {
		return entry.getAttribute("filename"); //$NON-NLS-1$
	}
}
