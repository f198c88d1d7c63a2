/*
 * Holds the state shared by the configuration dialogs: a client id, a clientMe value and a
 * string-to-string attribute map. Subclasses add the dialog-specific parts. getAttribute returns
 * "" for an absent key.
 */
package com.ibm.mashuphub.plugin.ims;

import com.ibm.mashuphub.model.ViewBean;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is the view bean for IMS plugin configuration dialogs.
 * 
 */
public abstract class IMSViewBean extends ViewBean {
	static final String copyright() {
		return copyright;
	}

	private static final String copyright = (
		"\n\nLicensed Materials - Property of Example Corp\n" +
		"Package: com.ibm.mashuphub\n" +
		"(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n");
	
	private String clientID = null;
	private String clientMe = null;
	/**
	 * Starts as an empty map. setAttributes can replace it with null, after which getAttribute and
	 * setAttribute throw IllegalStateException.
	 */
	private Map<String, String> attributes = new HashMap<>();

	public Map<String, String> getAttributes() {
		return attributes;
	}
	public void setAttributes(Map<String, String> attributes) {
		// Stores the caller's map itself, so later changes made through either reference are seen
		// by both.
		this.attributes = attributes;
	}
	public String getClientMe() {
		return clientMe;
	}
	public void setClientMe(String clientMe) {
		this.clientMe = clientMe;
	}

	public String getAttribute(String key) {
		if (attributes == null) throw new IllegalStateException("Attributes map is null.");
		// An absent key gives "" instead of null. A key that is present but mapped to null still
		// returns null, because containsKey is true.
		return (attributes.containsKey(key)) ? attributes.get(key) : "";
	}

	public void setAttribute(String key, String value) {
		if (attributes == null) throw new IllegalStateException("Attributes map is null.");
		// put replaces any earlier value for the same key.
		attributes.put(key, value);
	}

	/**
	 * Gets the client id.
	 *
	 * @return the client id
	 */
	public String getClientID() {
		return clientID;
	}

	/**
	 * Sets the client id.
	 *
	 * @param clientID the new client id
	 */
	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

}
