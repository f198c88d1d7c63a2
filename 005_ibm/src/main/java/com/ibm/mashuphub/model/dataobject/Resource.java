package com.ibm.mashuphub.model.dataobject;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ResourcesTable;

/** A file kept with an entry in the resources table; its content is read on demand. */
public class Resource {

	private String id;
	private String objectid;
	private String filename;
	private String mimetype;
	private String timestamp;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getObjectid() { return objectid; }
	public void setObjectid(String objectid) { this.objectid = objectid; }
	public String getFilename() { return filename; }
	public void setFilename(String filename) { this.filename = filename; }
	public String getMimetype() { return mimetype; }
	public void setMimetype(String mimetype) { this.mimetype = mimetype; }
	public String getTimestamp() { return timestamp; }
	public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

	/** Stores content under the entry and file name, replacing an earlier one. */
	public boolean uploadResource(byte[] content) throws HubException {
		ResourcesTable table = new ResourcesTable();
		boolean done = table.setResource(objectid, filename, mimetype, content);
		id = table.getResourceId(DBHelper.getCurrentConnection(), objectid, filename);
		return done;
	}

	/** @return the stored content, null when there is none */
	public byte[] loadResource() {
		return new ResourcesTable().getResourceContent(objectid, filename);
	}

	public void deleteResource() throws HubException {
		new ResourcesTable().deleteResource(id);
	}

	/** The same file: the same entry and file name (the editors keep the new upload by this). */
	public boolean equals(Object o) {
		return o instanceof Resource && String.valueOf(objectid).equals(String.valueOf(((Resource) o).objectid))
				&& String.valueOf(filename).equals(String.valueOf(((Resource) o).filename));
	}

	public int hashCode() {
		return String.valueOf(objectid).hashCode() * 31 + String.valueOf(filename).hashCode();
	}
}
