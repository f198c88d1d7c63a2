package com.ibm.mashuphub.model.dataobject;

/** A mashup page entry: its file is the resource named by the entry's "filename" attribute. */
public class Page {

	protected Entry entry;
	protected String objectId;

	public Page(Entry entry) {
		this.entry = entry;
		this.objectId = entry.getObjectId();
	}

	public String getFileName() {
		return entry.getAttribute("filename"); //$NON-NLS-1$
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
}
