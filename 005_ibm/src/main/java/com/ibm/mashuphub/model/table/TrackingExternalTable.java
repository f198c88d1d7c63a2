/*
 * Stores one tracking record per object id in the trackedexternal table, holding the plugin,
 * service, parameters, endpoint and creator linked to that object. Reads look the row up by object
 * id. addRegistration first checks for an existing row and then either updates it or inserts a new
 * one, so repeated calls for the same object id rewrite the existing row rather than add another.
 */
package com.ibm.mashuphub.model.table;

import com.ibm.mashuphub.data.EmptySQL;
import com.ibm.mashuphub.data.IntParamSQL;
import com.ibm.mashuphub.model.exception.HubException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles backend operations for the trackedexternal table
 */
public class TrackingExternalTable extends HubTable
{
	protected static final String TABLE_NAME = "trackedexternal";

	public static final String OBJECTID_COLUMN = "objectid";
	public static final String PLUGINID_COLUMN = "pluginid";
	public static final String SERVICEID_COLUMN = "serviceid";
	public static final String PARAMETERS_COLUMN = "parameters";
	public static final String ENDPOINT_COLUMN = "endpoint";
	public static final String CREATORID_COLUMN = "creatorid";
	public static final String TIMESTAMP_COLUMN = "timestamp";
	public static final String VERSION_COLUMN = "version";

	public String getTableName()
	{
		return TABLE_NAME;
	}

	public Map<String, String> getRecordByObjectId(String objectid)
	{
		return fetchRow(new IntParamSQL("objectid = ?", objectid));
	}

	public String getServiceIdByObjectId(String objectid)
	{
		// The lookup yields null when no row matches the object id, so the method returns null
		// instead of failing on the map access.
		Map<String, String> result = fetchRow(new IntParamSQL("objectid = ?", objectid));

		if (result != null)
			return result.get(SERVICEID_COLUMN);
		else
			return null;
	}

	public List<Map<String, String>> getAll()
	{
		return fetchAll(new EmptySQL());
	}

	public void deleteObject(String objectid) throws HubException
	{
		// Removal goes through the inherited deleteAllForObject, keyed by the same object id.
		deleteAllForObject(objectid);
	}

	public boolean addRegistration(String objectid, String pluginid, String serviceid, String params, String endpoint,
			String creatorid) throws HubException
	{

		Map<String, String> values = new HashMap<String, String>();
		values.put(OBJECTID_COLUMN, objectid);
		values.put(PLUGINID_COLUMN, pluginid);
		values.put(SERVICEID_COLUMN, serviceid);
		values.put(PARAMETERS_COLUMN, params);
		values.put(ENDPOINT_COLUMN, endpoint);
		values.put(CREATORID_COLUMN, creatorid);
		// Every write refreshes the timestamp and sets the version to an empty string, whether the
		// row is new or updated.
		values.put(TIMESTAMP_COLUMN, getTimestamp());
		values.put(VERSION_COLUMN, "");

		// update the existing registration, otherwise create a new one
		if (fetchRow(new IntParamSQL("objectid = ?", objectid)) != null)
		{
			return update(values, new IntParamSQL("objectid = ?", objectid));
		}
		else
		{
			return insert(values);
		}
	}
}
