package com.ibm.mashuphub.model.dataobject;

import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.model.table.PlugindataTable;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * A catalog entry (a row of the objects table) with its plug-in attributes, parameters and
 * resources, as PluginHelper.getEntryByID loads it. The add and delete methods write through
 * to the tables.
 */
public class Entry {

	private String objectId;
	private String title;
	private String description;
	private String url;
	private String concept;
	private String creatorId;
	private String timestamp;
	private String version;
	private int lifeTime;
	private boolean saved;
	private boolean pub;
	private boolean trackable;
	private boolean trackedpermission;
	private HashMap<String, String> attributes = new HashMap<String, String>();
	private HashMap<String, Parameter> parameters = new HashMap<String, Parameter>();
	private HashMap<String, Resource> resources = new LinkedHashMap<String, Resource>(); // in the order read: an upload before the "feed" made from it

	public String getObjectId() { return objectId; }
	public void setObjectId(String objectId) { this.objectId = objectId; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public String getConcept() { return concept; }
	public void setConcept(String concept) { this.concept = concept; }
	public String getCreatorId() { return creatorId; }
	public void setCreatorId(String creatorId) { this.creatorId = creatorId; }
	public String getTimestamp() { return timestamp; }
	public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
	public String getVersion() { return version; }
	public void setVersion(String version) { this.version = version; }
	public int getLifeTime() { return lifeTime; }
	public void setLifeTime(int lifeTime) { this.lifeTime = lifeTime; }
	public boolean isSaved() { return saved; }
	public void setSaved(boolean saved) { this.saved = saved; }
	public boolean isPub() { return pub; }
	public void setPub(boolean pub) { this.pub = pub; }
	public boolean isTrackable() { return trackable; }
	public void setTrackable(boolean trackable) { this.trackable = trackable; }
	public boolean isTrackedpermission() { return trackedpermission; }
	public void setTrackedpermission(boolean trackedpermission) { this.trackedpermission = trackedpermission; }

	public HashMap<String, String> getAttributes() { return attributes; }
	public void setAttributes(HashMap<String, String> attributes) { this.attributes = attributes; }

	public String getAttribute(String name) {
		return attributes.get(name);
	}

	/** Stores the plug-in's attribute for this entry and keeps it here too. */
	public void addAttribute(String name, String value, String pluginid) throws HubException {
		new PlugindataTable().setAttribute(objectId, pluginid, creatorId, name, value);
		attributes.put(name, value);
	}

	public void deleteAttribute(String name, String pluginid) throws HubException {
		new PlugindataTable().deleteAttribute(objectId, pluginid, name);
		attributes.remove(name);
	}

	public HashMap<String, Parameter> getParameters() { return parameters; }
	public void setParameters(HashMap<String, Parameter> parameters) { this.parameters = parameters; }

	/** Stores the parameter (replacing one of the same name) and keeps it here too. */
	public void addParameter(String name, Parameter param) throws HubException {
		new ParametersTable().setParameter(objectId, name, param.getType(), param.getDefaultValue(),
				creatorId, param.getHelpText(), param.getPrompt(), param.getParameterOrder(),
				param.isOptional() ? "Y" : "N", param.getDisplayName()); //$NON-NLS-1$ //$NON-NLS-2$
		parameters.put(name, param);
	}

	/** Deletes every stored parameter of the entry. */
	public void deleteAllParameters() throws HubException {
		ParametersTable table = new ParametersTable();
		for (java.util.Map<String, String> row : table.getAllParameters(objectId))
			table.deleteParameter(row.get(ParametersTable.ID_COLUMN));
		parameters.clear();
	}

	public HashMap<String, Resource> getResources() { return resources; }
	public HashMap<String, Resource> getAllResources() { return resources; }

	public Resource getResource(String name) {
		return resources.get(name);
	}

	public void addResource(String name, Resource resource) {
		resources.put(name, resource);
	}

	/**
	 * Points the entry's catalog URL at its generate action,
	 * baseUrl/plugin/generate/pluginid/P/entryid/E, and stores it.
	 */
	public void generateURL(String baseUrl, String pluginid) throws HubException {
		url = baseUrl + "/plugin/generate/pluginid/" + pluginid + "/entryid/" + objectId; //$NON-NLS-1$ //$NON-NLS-2$
		new ObjectTable().updateUrl(objectId, url);
	}

	/** Writes the entry's URL to the catalog, keeping its saved state. */
	public void publish() throws HubException {
		new ObjectTable().updateUrl(objectId, url);
	}

	/** Lets go of the loaded attributes, parameters and resources. */
	public void clear() {
		attributes.clear();
		parameters.clear();
		resources.clear();
	}
}
