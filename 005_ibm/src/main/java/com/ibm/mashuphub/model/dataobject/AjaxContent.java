package com.ibm.mashuphub.model.dataobject;

/** Raw bytes an editor's ajax method answers with; without a MIME type they go out as XML. */
public class AjaxContent {

	private final byte[] data;
	private String mimeType;

	public AjaxContent(byte[] data) {
		this.data = data;
	}

	public AjaxContent(byte[] data, String mimeType) {
		this.data = data;
		this.mimeType = mimeType;
	}

	public byte[] getData() {
		return data;
	}

	public String getMimeType() {
		return mimeType;
	}
}
