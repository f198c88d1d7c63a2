package com.ibm.mashuphub.model.dataobject;

/** A widget entry: its package is the resource named by the entry's "filename" attribute. */
public class Widget {

	private final Entry entry;

	public Widget(Entry entry) {
		this.entry = entry;
	}

	public String getFileName() {
		return entry.getAttribute("filename"); //$NON-NLS-1$
	}
}
