package com.ibm.mashuphub.ui;

import com.ibm.mashuphub.model.ViewBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Choice of a stored database connection, or the fields of a new one.
 */
public class ConnectionFormViewBean extends ViewBean {

	private List<Map<String, String>> connections = null;
	private HashMap<String, HashMap<String, String>> databases = null;
	private String requiredType = null;

	public ConnectionFormViewBean() {
		setI18NProperties("com.ibm.mashuphub.ui.nls.form");
	}

	public String getJSPPath() {
		return "/server/ui/connectionform.jsp";
	}

	public List<Map<String, String>> getConnections() {
		return connections;
	}

	public void setConnections(List<Map<String, String>> connections) {
		this.connections = connections;
	}

	/**
	 * The database types offered for a new connection, keyed by type.
	 */
	public HashMap<String, HashMap<String, String>> getDatabases() {
		return databases;
	}

	public void setDatabases(HashMap<String, HashMap<String, String>> databases) {
		this.databases = databases;
	}

	/**
	 * When set, only connections of this database type are offered.
	 */
	public String getRequiredType() {
		return requiredType;
	}

	public void setRequiredType(String requiredType) {
		this.requiredType = requiredType;
	}
}
