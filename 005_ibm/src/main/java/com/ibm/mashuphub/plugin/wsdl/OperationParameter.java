package com.ibm.mashuphub.plugin.wsdl;

import java.io.Serializable;

/**
 * One input value of a SOAP operation: a ":name" placeholder of the operation's XML template,
 * its XSD type without prefix (e.g. "string") and the value that replaces the placeholder.
 * Kept serialized with the entry's resources.
 */
public class OperationParameter implements Serializable {
	private static final long serialVersionUID = -3577604420402381950L;

	private String name;
	private String localType;
	private String value = "";

	public OperationParameter(String name, String localType) {
		this.name = name;
		this.localType = localType;
	}

	public String getName() {
		return name;
	}

	public String getLocalType() {
		return localType;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
