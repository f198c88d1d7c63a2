package com.ibm.mashuphub.model.dataobject;

/** One row of the parameters table: a value the entry's feed takes from the request. */
public class Parameter {

	private String id;
	private String name;
	private String type;
	private String defaultValue;
	private String value;
	private String helpText;
	private String prompt;
	private String displayName;
	private String timestamp;
	private int parameterOrder;
	private boolean optional = true;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getDefaultValue() { return defaultValue; }
	public void setDefaultValue(String defaultValue) { this.defaultValue = defaultValue; }
	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }
	public String getHelpText() { return helpText; }
	public void setHelpText(String helpText) { this.helpText = helpText; }
	public String getPrompt() { return prompt; }
	public void setPrompt(String prompt) { this.prompt = prompt; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public String getTimestamp() { return timestamp; }
	public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
	public int getParameterOrder() { return parameterOrder; }
	public void setParameterOrder(int parameterOrder) { this.parameterOrder = parameterOrder; }

	/** A stored order that is missing or not a number counts as 0. */
	public void setParameterOrder(String parameterOrder) {
		try {
			this.parameterOrder = Integer.parseInt(parameterOrder);
		} catch (NumberFormatException e) {
			this.parameterOrder = 0;
		}
	}

	public boolean isOptional() { return optional; }
	public void setOptional(boolean optional) { this.optional = optional; }

	/** The table stores "Y" or "N"; a missing value means optional, as the table's default. */
	public void setOptional(String optional) {
		this.optional = !"N".equalsIgnoreCase(optional); //$NON-NLS-1$
	}
}
