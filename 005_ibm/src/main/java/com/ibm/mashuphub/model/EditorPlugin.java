package com.ibm.mashuphub.model;

import com.ibm.mashuphub.model.dataobject.Entry;

/**
 * The editor side of a plugin: renders the editor of an entry and answers its AJAX calls.
 */
public interface EditorPlugin extends Plugin {

	/**
	 * @return a ViewBean to render, or an object whose string form is the editor markup
	 */
	public Object renderEditor(RequestData rdata, Entry entry);

	/**
	 * @return a ViewBean to render, or an object whose string form is the editor script
	 */
	public Object renderScript(RequestData rdata, Entry entry);

	/**
	 * Calls the editor method the request names.
	 *
	 * @return a ViewBean, an AjaxContent or an object whose string form is the answer
	 */
	public Object handleAjax(RequestData rdata, Entry entry);

	/**
	 * Called once when the plugin is first loaded, e.g. to create sample entries.
	 */
	public void install();

	/**
	 * Called when the plugin's archive has been removed.
	 */
	public void uninstall();
}
