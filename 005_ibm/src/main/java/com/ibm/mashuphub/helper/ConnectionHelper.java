/*
 * Stores named credential records (name, username, password, free-form data) through
 * ConnectionsTable, and records in ConnectionsUseTable which object uses each record. A created
 * record is linked to its object at once, and the release methods remove those links again. Table
 * failures are handled differently per method: create and lookup log them and return null or a
 * partial result, modify rethrows, and release only warns. The four getters read fields from the
 * map returned by getConnectionById and accept null.
 */
package com.ibm.mashuphub.helper;

import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ConnectionsTable;
import com.ibm.mashuphub.model.table.ConnectionsUseTable;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ConnectionHelper {

	/**
	 * Returns copyright.
	 */
	static final String copyright()
	{
		return "\n\nLicensed Materials - Property of Example Vendor\n" +
		"Package: com.ibm.mashuphub\n" +
		"(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	}


	/** Logger for the class. */
	private static final Log log = LogFactory.getLog(ConnectionHelper.class);

	
	/**
	 * Returns the new id, or null if adding the record fails; if addConnection succeeds but
	 * useConnection throws, the new id is still returned without a usage link.
	 */
	public static String createConnection(Map<String, String> params, String userid, String objectid) {		
		ConnectionsTable connsTable = new ConnectionsTable();
		String connId = null;
		// Only these four keys are copied, so other entries in params never reach the table; a key
		// missing from params is stored with a null value.
		Map<String, String> conn = new HashMap<String, String>();
		conn.put("cname", params.get("cname"));
		conn.put("username", params.get("username"));
		conn.put("password", params.get("password"));
		conn.put("data", params.get("data"));
		try {
			connId = connsTable.addConnection(conn, userid);			
			(new ConnectionsUseTable()).useConnection(connId, objectid);
		} catch (HubException e) {
			log.error("Exception occurred", e);
		}
		return connId;
	}


	/**
	 * Unlike createConnection, a table failure here reaches the caller as IllegalStateException,
	 * and no usage link is added or changed.
	 */
	public static void modifyConnection(String connId, Map<String, String> params, String userid) {		
		ConnectionsTable connsTable = new ConnectionsTable();
		Map<String, String> conn = new HashMap<String, String>();
		conn.put("cname", params.get("cname"));
		conn.put("username", params.get("username"));
		conn.put("password", params.get("password"));
		conn.put("data", params.get("data"));
		
		try {
			connsTable.modifyConnection(connId, conn, userid);
		} catch (HubException e) {
			log.error("Exception occurred", e);
			throw new IllegalStateException("Failed to modify connection " + connId, e);
		}		
	}


	/**
	 * Returns null when the lookup throws, which the null-tolerant getters below pass on as null.
	 */
	public static Map<String, String> getConnectionById(String connId) {
		ConnectionsTable connsTable = new ConnectionsTable();
		Map<String, String> conns = null;
		try {
			conns = connsTable.getConnectionById(connId);
		} catch (HubException e) {
			log.error("Exception occurred", e);
		}
		return conns;
	}


	/**
	 * Each getter returns null for a null map, so a failed lookup can be passed in directly.
	 */
	public static String getConnectionName(Map<String, String> conns) {
		if (conns == null) return null;
		return conns.get("cname");
	}


	public static String getUsername(Map<String, String> conns) {
		if (conns == null) return null;
		return conns.get("username");
	}


	public static String getPassword(Map<String, String> conns) {
		if (conns == null) return null;
		return conns.get("password");
	}


	public static String getData(Map<String, String> conns) {
		if (conns == null) return null;
		return conns.get("data");
	}


	/**
	 * A failed removal is only logged as a warning, so callers carry on as if the link were gone.
	 */
	public static void releaseConnection(String connId, String objectid) {
		try {
			(new ConnectionsUseTable()).releaseConnection(connId, objectid);
		} catch (HubException e) {
			log.warn("Failed to remove record from the ConnectionsUse table." +
					" connId = " + connId + "; objectId = " + objectid, e);
		}		
	}


	public static void releaseConnectionForObject(String objectid) {
		try {
			(new ConnectionsUseTable()).releaseConnectionsForObject(objectid);
		} catch (HubException e) {
			log.warn("Failed to remove records from the ConnectionsUse table." +
					" objectId = " + objectid, e);
		}		
	}

}
