package com.ibm.mashuphub.model.dataobject;

/**
 * A widget entry: its package is the resource named by the entry's "filename" attribute, or it is
 * defined at the URL of its "definitionUrl" attribute.
 */
public class Widget {

	protected Entry entry;
	protected String fileName;
	protected String definitionURL;

	public Widget(Entry entry) {
		this.entry = entry;
		this.fileName = entry.getAttribute("filename"); //$NON-NLS-1$
		this.definitionURL = entry.getAttribute("definitionUrl"); //$NON-NLS-1$
	}

	public String getFileName() {
		return fileName;
	}

	public String getDefinitionURL() {
		return definitionURL;
	}
}
