/*
 * Static helpers that read and change catalog entries through table classes: tags, categories,
 * ratings, parameters, relations, deletion and external URL building. A second group manages an
 * edit snapshot for each entry. copyObjectDataToTmpTables writes a tmpobject row naming the editor
 * and copies the entry's parameter, plugin-data, resource and connection-use rows into tmp tables;
 * the restore methods copy those rows back, and the clean methods delete them.
 * checkIfObjectIsLocked and checkIfObjectHasTmpData read that tmpobject row to decide whether the
 * entry is held. Each snapshot method opens its own pooled connection through openConnection and
 * closes it in a finally block, while overloads that take a Connection run the table calls on the
 * caller's connection.
 */
package com.ibm.mashuphub.helper;

import com.ibm.mashuphub.controller.PluginController;
import com.ibm.mashuphub.data.DataSrcFactory;
import com.ibm.mashuphub.model.table.AclsTable;
import com.ibm.mashuphub.model.table.AssociationsTable;
import com.ibm.mashuphub.model.table.CategoryNamesTable;
import com.ibm.mashuphub.model.table.CategoryTable;
import com.ibm.mashuphub.model.table.CommentsTable;
import com.ibm.mashuphub.model.table.ConnectionsUseTable;
import com.ibm.mashuphub.model.table.DBConnsUseTable;
import com.ibm.mashuphub.model.table.FavoritesTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ObjectdataTable;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.model.table.RatingsTable;
import com.ibm.mashuphub.model.table.ResourcesTable;
import com.ibm.mashuphub.model.table.TagsTable;
import com.ibm.mashuphub.model.table.TmpConnectionsUseTable;
import com.ibm.mashuphub.model.table.TmpDBConnsUseTable;
import com.ibm.mashuphub.model.table.TmpObjectTable;
import com.ibm.mashuphub.model.table.TmpParametersTable;
import com.ibm.mashuphub.model.table.TmpPlugindataTable;
import com.ibm.mashuphub.model.table.TmpResourcesTable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper functions for objects (mashups, feeds)
 * 
 */
public class ObjectHelper {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	private static final Log log = LogFactory.getLog(ObjectHelper.class);
	/**
	 * Read once at class load, so a later change to the log level does not affect which debug
	 * messages are built.
	 */
	private static boolean isDebug = log.isDebugEnabled();

	/**
	 * Copies the "tagname" value of each returned row into an array sized to the row count,
	 * keeping the order TagsTable returns.
	 */
	public static String[] getObjectTagNames(String objectid) {
		List<Map<String, String>> tags = new TagsTable().getTagNamesForObject(objectid,
				false);
		String[] result = new String[tags.size()];
		int i = 0;
		for (Map<String, String> tag : tags) {
			result[i++] = tag.get("tagname");
		}
		return result;
	}
	
	/**
	 * Same conversion as getObjectTagNames, but only over the tag rows TagsTable returns for this
	 * entry and user.
	 */
	public static String[] getObjectTagNamesByUser(String objectid, String username) {
		List<Map<String, String>> tags = new TagsTable().getTagNamesForObjectByUser(objectid, username);
			
		String[] result = new String[tags.size()];
		int i = 0;
		for (Map<String, String> tag : tags) {
			result[i++] = tag.get("tagname");
		}
		return result;
	}

	/**
	 * A null id returns null without a query; an id with no matching row throws
	 * IllegalArgumentException; otherwise the entry's row map is returned.
	 */
	public static Map<String, String> getItem(String objectid) {
		if (objectid == null) {
			return null;
		}
		
		Map<String, String> result = new ObjectTable().getObjectById(objectid);
		if (result == null) {
			throw new IllegalArgumentException("Inavalid entry id.");
		}
		
		result.putAll(new ObjectTable().getObjectById(objectid));
		
		return result;
	}
		
	/**
	 * Throws on a null id, then compares the stored objecttype case-insensitively against five
	 * widget type names, so "IWIDGET" and "iwidget" both count.
	 */
	protected static boolean isWidget(String objectid) {
		if (objectid == null) {
			throw new IllegalArgumentException("Object's ID is null.");
		}
				
		String type = new ObjectTable().getObjectById(objectid).get("objecttype");
		return "widget".equalsIgnoreCase(type) || 
			   "qedwidget".equalsIgnoreCase(type) ||
			   "iwidget".equalsIgnoreCase(type) ||
			   "iwidgetPackage".equalsIgnoreCase(type) ||
			   "iwidgetURL".equalsIgnoreCase(type);
	}

	/**
	 * A non-null creatorid is returned unchanged without a query, so getObjectAuthor("x", "bob")
	 * gives "bob"; only a null creatorid triggers the lookup, which throws for an unknown entry.
	 */
	public static String getObjectAuthor(String objectid, String creatorid) {
		if (creatorid == null) {
			Map<String, String> row = new ObjectTable().getObjectById(objectid);
			if (row == null) {
				throw new IllegalArgumentException("Unknown object id: " + objectid);
			}
			creatorid = row.get("creatorid");
		}
		return creatorid;
	}

	public static List<String> getObjectCategoryNames(String objectid) {
		return new CategoryNamesTable().getCategoryNamesByObject(objectid);
	}

	public static List<String> getObjectCategoryNames(String objectid,
			Connection connection) {
		return new CategoryNamesTable().getCategoryNamesByObject(objectid,
				connection);
	}

	public static List<Map<String, String>> getObjectRelations(String objectid) {
		return new AssociationsTable().getRelationsByObject(objectid);
	}

	public static boolean isFavorite(String objectid, String login) {
		return new FavoritesTable().hasObject(login, objectid);
	}

	public static int getUserRating(String objectid, String login) {
		return new RatingsTable().getRatingForUser(objectid, login);
	}

	/**
	 * An entry with no rating row averages 0; otherwise the stored "rating" string is parsed, and
	 * a non-numeric value throws NumberFormatException.
	 */
	public static float getObjectRatingAverage(String objectid) {
		Map<String, String> ratingInfo = new ObjectdataTable()
				.getRatingInfo(objectid);
		return ratingInfo == null ? 0f : Float.parseFloat(ratingInfo
				.get("rating"));
	}

	/**
	 * Same lookup as the average, but it parses "totalvoters", giving 0 when the entry has no
	 * rating row.
	 */
	public static int getObjectRatingCount(String objectid) {
		Map<String, String> ratingInfo = new ObjectdataTable()
				.getRatingInfo(objectid);
		return ratingInfo == null ? 0 : Integer.parseInt(ratingInfo
				.get("totalvoters"));
	}

	public static boolean hasParams(String objectid) {
		return new ParametersTable().getAllParameters(objectid).size() > 0;
	}

	/**
	 * Returns true at the first parameter whose prompt is exactly "Y" (case-sensitive); an entry
	 * with no parameters, or with none marked "Y", gives false.
	 */
	public static boolean hasPromptParams(String objectid) {
		List<Map<String, String>> list = new ParametersTable()
				.getAllParameters(objectid);
		if (list.size() == 0) {
			return false;
		}

		Iterator<Map<String, String>> iterator = list.iterator();
		Map<String, String> map = null;
		while (iterator.hasNext()) {
			map = iterator.next();
			if ("Y".equals(map.get("prompt"))) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Stores the user's rating, then recomputes the entry's aggregate from the stored totals
	 * rather than from all rating rows. updateRatingForUser returns the user's previous rating, or
	 * null if there was none.
	 */
	public static void updateRating(String id, String value, String login)
			throws com.ibm.mashuphub.model.exception.HubException {
		RatingsTable rt = new RatingsTable();
		Integer oldRating = rt.updateRatingForUser(id, login, Integer
				.parseInt(value));

		ObjectdataTable ot = new ObjectdataTable();
		Map<String, String> ratingInfo = ot.getRatingInfo(id);

		// The entry must already have a rating row, since a null ratingInfo would fail here.
		int totalvoters = Integer.parseInt(ratingInfo.get("totalvoters"));
		int totalvotes = Integer.parseInt(ratingInfo.get("totalvotes"));
		int rating = Integer.parseInt(value);

		// A re-rating swaps the old value for the new one without changing the voter count. For
		// example, 4 voters and 14 votes with a change from 2 to 5 gives 17/4 = 4.25. A first
		// rating of 3 instead gives 5 voters and 17 votes, so 3.4.
		if (oldRating != null) {
			totalvotes = totalvotes - oldRating + rating;
		} else {
			totalvoters++;
			totalvotes += rating;
		}
		float newRating = (float) totalvotes / totalvoters;

		ratingInfo.put("totalvotes", String.valueOf(totalvotes));
		ratingInfo.put("totalvoters", String.valueOf(totalvoters));
		ratingInfo.put("rating", String.valueOf(newRating));
		ot.updateRating(id, ratingInfo);
	}
	
	/**
	 * Same computation as the other updateRating, with both writes made through the caller's
	 * connection; the getRatingInfo read takes no connection argument.
	 */
	public static void updateRating(Connection connection, String id, String value, String login)
			throws com.ibm.mashuphub.model.exception.HubException {
		RatingsTable rt = new RatingsTable();
		Integer oldRating = rt.updateRatingForUser(connection, id, login, Integer
				.parseInt(value));

		ObjectdataTable ot = new ObjectdataTable();
		Map<String, String> ratingInfo = ot.getRatingInfo(id);

		int totalvoters = Integer.parseInt(ratingInfo.get("totalvoters"));
		int totalvotes = Integer.parseInt(ratingInfo.get("totalvotes"));
		int rating = Integer.parseInt(value);

		if (oldRating != null) {
			totalvotes = totalvotes - oldRating + rating;
		} else {
			totalvoters++;
			totalvotes += rating;
		}
		float newRating = (float) totalvotes / totalvoters;

		ratingInfo.put("totalvotes", String.valueOf(totalvotes));
		ratingInfo.put("totalvoters", String.valueOf(totalvoters));
		ratingInfo.put("rating", String.valueOf(newRating));
		ot.updateRating(connection, id, ratingInfo);
	}

	public static List<Map<String, String>> getAllCategories() {
		return new CategoryNamesTable().getAll();
	}

	/**
	 * Collects only the "categoryid" column of the entry's category rows, in the order
	 * CategoryTable returns them.
	 */
	public static List<String> getObjectCategoryIds(String id) {
		List<Map<String, String>> rows = new CategoryTable()
				.getCategoriesByObject(id);
		List<String> ids = new ArrayList<String>();
		for (Map<String, String> row : rows) {
			ids.add(row.get("categoryid"));
		}
		return ids;
	}

	/**
	 * Makes the entry's categories match cat_ids by working from the difference. With current [a,
	 * b] and requested [b, c], category a is deleted, c is added and b is left alone. An empty
	 * list removes every category.
	 */
	public static void updateCategories(String objectid, List<String> cat_ids,
			String login) throws com.ibm.mashuphub.model.exception.HubException {
		List<String> current_ids = getObjectCategoryIds(objectid);

		List<String> remove = new ArrayList<String>(current_ids);
		remove.removeAll(cat_ids);
		CategoryTable ctable = new CategoryTable();
		for (String cid : remove) {
			// remove categories not retained
			ctable.deleteCategoryForObject(cid, objectid);
		}

		List<String> add = new ArrayList<String>(cat_ids);
		add.removeAll(current_ids);
		for (String cid : add) {
			// add new categories
			ctable.addCategoryForObject(cid, objectid, login);
		}
	}

	/**
	 * Dependent rows are deleted before the ObjectTable row. Categories are cleared by passing an
	 * empty list to updateCategories, and the entry's snapshot rows are dropped before its
	 * connection-use records are released.
	 */
	public static void deleteObject(String id) throws com.ibm.mashuphub.model.exception.HubException {
		new AssociationsTable().deleteAllForObject(id);
		new AclsTable().deleteAllForObject(id);
		updateCategories(id, new ArrayList<String>(), null);
		new CommentsTable().deleteAllForObject(id);
		new FavoritesTable().deleteAllForObject(id);
		new ObjectdataTable().deleteAllForObject(id);
		new ParametersTable().deleteAllForObject(id);
		new RatingsTable().deleteAllForObject(id);
		new ResourcesTable().deleteAllForObject(id);
		new TagsTable().deleteAllForObject(id);
		new ObjectTable().deleteObject(id);
		cleanObjectDataInTmpTables(id);
		// release all connections held by the object
		new DBConnsUseTable().releaseConnectionsForObject(id);
		new ConnectionsUseTable().releaseConnectionsForObject(id);
	}

	/**
	 * Variant on the caller's connection that returns the summed row counts from the table calls.
	 * Category removal goes through updateCategories, which takes no connection and adds nothing
	 * to the count. This variant does no tmp-table cleanup and releases no connection-use records.
	 */
	public static int deleteObject(String id, Connection connection)
			throws com.ibm.mashuphub.model.exception.HubException {
		int i = 0;
		i = new AssociationsTable().deleteAllForObject(id, connection);
		i += new AclsTable().deleteAllForObject(id, connection);
		updateCategories(id, new ArrayList<String>(), null);
		i += new CommentsTable().deleteAllForObject(id, connection);
		i += new FavoritesTable().deleteAllForObject(id, connection);
		i += new ObjectTable().deleteObject(id, connection);
		i += new ObjectdataTable().deleteAllForObject(id, connection);
		i += new ParametersTable().deleteAllForObject(id, connection);
		i += new RatingsTable().deleteAllForObject(id, connection);
		i += new ResourcesTable().deleteAllForObject(id, connection);
		i += new TagsTable().deleteAllForObject(id, connection);
		return i;
	}

	/**
	 * A null argument leaves that field unchanged. format_desc is stored through
	 * setConceptForObject and doc_url through setImplementationForObject.
	 */
	public static void updateDocumentation(String objectid,
			String format_desc, String doc_url) throws com.ibm.mashuphub.model.exception.HubException {
		ObjectTable om = new ObjectTable();
		if (format_desc != null) {
			om.setConceptForObject(objectid, format_desc);
		}
		if (doc_url != null) {
			om.setImplementationForObject(objectid, doc_url);
		}
	}

	public static List<String> getObjectRelatedIds(String id) {
		return new AssociationsTable().getRelatedIdsByObject(id);
	}

	public static List<Map<String, String>> getAllFeedsAndWidgets() {
		return new ObjectTable().getAllFeedsAndWidgets();
	}

	/**
	 * A non-numeric hits value gives 0, and so does a null one, because Integer.parseInt also
	 * rejects null with NumberFormatException.
	 */
	public static int getTrackedHits(String id) {
		try {
			return Integer.parseInt(new ObjectdataTable().getHitsInfo(id));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static String[] getObjectTagNames(Connection connection,
			String objectid) {
		List<Map<String, String>> tags = new TagsTable()
				.getTagNamesForObject(connection, objectid, false);
		String[] result = new String[tags.size()];
		int i = 0;
		for (Map<String, String> tag : tags) {
			result[i++] = tag.get("tagname");
		}
		return result;
	}

	/**
	 * Builds a plain-or-secure URL as chosen by the ACL check, with secureRequired false.
	 */
	public static String generateExtenalURL(String serverName,
			String contextPath, String objectid, String pluginid) {
		return generateExtenalURL(serverName, contextPath, objectid, pluginid,
				false);
	}

	/**
	 * Builds the base generation URL, then appends the entry's prompt parameters with their
	 * default values as the query string.
	 */
	public static String generateExtenalURL(String serverName,
			String contextPath, String objectid, String pluginid,
			boolean secureRequired) {
		return appendParamsToURL(generateExtenalURLWithoutParams(serverName,
				contextPath, objectid, pluginid, secureRequired),
				new ParametersTable().getAllParameters(objectid));
	}

	public static String generateExtenalURLWithoutParams(String serverName,
			String contextPath, String objectid, String pluginid) {
		return generateExtenalURLWithoutParams(serverName, contextPath,
				objectid, pluginid, false);
	}

	/**
	 * Uses https when secureRequired is set, or when canReadObject returns 0 for the ANONYMOUS
	 * user; otherwise it uses http.
	 */
	public static String generateExtenalURLWithoutParams(String serverName,
			String contextPath, String objectid, String pluginid,
			boolean secureRequired) {
		StringBuilder ext_url = new StringBuilder();

		if (secureRequired
				|| 0 == new AclsTable().canReadObject(null,
						"ANONYMOUS", objectid)) {
			// secure URL when required or when anonymous read access is denied
			ext_url.append("https://");
			ext_url.append(serverName);
			// The port is left out only when both configured ports for the chosen scheme are the
			// default. Otherwise feed control picks which port is written: with an SSL port of
			// 443, an Oblenia SSL port of 9443 and feed control off, ":443" is still appended.
			if ((ConfigFileHelper.getSslPort() != 443)
					|| (ConfigFileHelper.getObleniaSslPort() != 443)) {
				ext_url.append(':');
				if (!ConfigFileHelper.isFeedControlEnabled()) {
					ext_url.append(ConfigFileHelper.getSslPort());
				} else {
					ext_url.append(ConfigFileHelper.getObleniaSslPort());
				}
			}
		} else {
			ext_url.append("http://");
			ext_url.append(serverName);
			if (ConfigFileHelper.getHttpPort() != 80
					|| ConfigFileHelper.getObleniaPort() != 80) {
				ext_url.append(':');
				if (!ConfigFileHelper.isFeedControlEnabled()) {
					ext_url.append(ConfigFileHelper.getHttpPort());
				} else {
					ext_url.append(ConfigFileHelper.getObleniaPort());
				}
			}
		}
		ext_url.append(contextPath);
		ext_url.append("/client");

		// The server, port, context path and "/client" prefix are handed to PluginController,
		// which adds the entry and plugin ids.
		return PluginController.createGenerationURL(ext_url.toString(),
				objectid, pluginid);
	}

	/**
	 * An empty list returns the URL unchanged. Only rows with a name, a prompt of exactly "Y" and
	 * a type other than password (case-insensitive) are written. Names and defaults are
	 * URL-encoded as UTF-8, so a row q with default "a b" gives "?q=a+b", and a null default gives
	 * "q=".
	 */
	public static String appendParamsToURL(String ext_url,
			List<Map<String, String>> parameters) {
		if (parameters.isEmpty()) {
			return ext_url;
		}

		StringBuilder result = new StringBuilder(ext_url.toString());
		result.append('?');

		boolean firstTime = true;
		// Reused: it holds the parameter name first, then the default value.
		String paramName = null;
		try {
			for (Map<String, String> parameter : parameters) {
				paramName = parameter.get("parametername");
				if (paramName == null) {
					continue;
				}
				if (!"Y".equals(parameter.get("prompt"))) {
					continue;
				}
				if ("password".equalsIgnoreCase(parameter.get("parametertype"))) { // ignore password field
					continue;
				}

				// The separator goes before every written pair except the first, so skipped rows
				// never leave a stray '&'.
				if (firstTime) {
					firstTime = false;
				} else {
					result.append('&');
				}
				result.append(URLEncoder.encode(paramName, "UTF-8"));
				result.append('=');

				paramName = parameter.get("defaultvalue");
				result.append(paramName == null ? "" : URLEncoder.encode(
						paramName, "UTF-8"));
			}
		} catch (UnsupportedEncodingException uee) {
		}

		return result.toString();
	}

	/**
	 * Per PluginHelper, system mashup plugins need no copies of dependent rows; every other plugin
	 * does.
	 */
	public static boolean requiresObjectTmpTablesXAct(String pluginid) {
		boolean isSysMashupPlugin = PluginHelper
				.isMashupSystemPlugin(pluginid);
		return !isSysMashupPlugin;
	}

	/**
	 * Returns false without changes when a tmpobject row already exists, so a second call never
	 * overwrites the first snapshot. It returns true only when the tmpobject insert succeeds and
	 * nothing throws afterwards.
	 */
	public static boolean copyObjectDataToTmpTables(String objectid,
			String creatorid) {
		boolean bXact = false;
		if (checkIfObjectHasTmpData(objectid)) {
			return false;
		}

		Connection connection = openConnection();
		if (null == connection) {
			log
					.error("The copyObjectDataToTmpTables method failed to get DB connection and it will be interrupted.");
			return false;
		}

		try {

			TmpObjectTable tmp_obj_table = new TmpObjectTable();
			bXact = tmp_obj_table.addObject(objectid, creatorid, connection);
			if (!bXact) {
				if (isDebug) {
					log.debug("Unable to insert row into tmpobject table");
				}
				// Returning from inside try still runs the finally block, so the connection is
				// closed on this path too.
				return false;
			} else {
				if (isDebug) {
					log.debug("Row inserted into the tmpobject table");
				}
			}

			String pluginid = PluginHelper.getPluginIdByObjectId(objectid);
			if (requiresObjectTmpTablesXAct(pluginid)) {

				// The row counts are used only for debug logging, and zero copied rows is not
				// treated as an error.
				int copiedRows = -1;

				copiedRows = new TmpParametersTable()
						.copyRecordsFromParameters(objectid, connection);
				if (isDebug) {
					log
							.debug("Rows were inserted into the tmpparameters table: "
									+ copiedRows);
				}

				copiedRows = new TmpPlugindataTable()
						.copyRecordsFromPlugindata(objectid, connection);
				if (isDebug) {
					log
							.debug("Rows were inserted into the tmpplugindata table: "
									+ copiedRows);
				}

				copiedRows = new TmpResourcesTable().copyRecordFromResources(
						objectid, connection);
				if (isDebug) {
					log
							.debug("Rows were inserted into the tmpresources table: "
									+ copiedRows);
				}

				copiedRows = new TmpConnectionsUseTable()
						.copyRecordsFromPlugindata(objectid, connection);
				if (isDebug) {
					log
							.debug("Rows were inserted from the tmpconnections_use table: "
									+ copiedRows);
				}
				copiedRows = new TmpDBConnsUseTable()
						.copyRecordsFromDBConnsUse(objectid, connection);
				if (isDebug) {
					log
							.debug("Rows were inserted from the tmpdb_conns_use table: "
									+ copiedRows);
				}
			}
		} catch (Exception e) {
			log.error(
					"An error has occurred during copying data to the temporary tables.",
					e);

			// drop any partially copied data
			cleanObjectDataInTmpTables(objectid);
			bXact = false;
		} finally {
			closeConnection(connection);
		}

		return bXact;
	}

	/**
	 * Deletes the user's unsaved entries, then restores only the snapshots whose start time passes
	 * the lastAccess test.
	 */
	public static void cleanAndRestoreObjectsByUser(String userId,
			long lastAccess) throws com.ibm.mashuphub.model.exception.HubException {
		new ObjectTable().deleteUnsavedObjectsForUser(userId);
		restoreObjectsFromTmpTablesByUser(userId, lastAccess);
	}

	/**
	 * Removing unsaved entries is optional here, and every snapshot the user holds is restored.
	 */
	public static void cleanAndRestoreObjectsByUser(String userId,
			boolean removeUnsavedEntries)
			throws com.ibm.mashuphub.model.exception.HubException {
		if (removeUnsavedEntries) {
			new ObjectTable().deleteUnsavedObjectsForUser(userId);
		}
		restoreObjectsFromTmpTablesByUser(userId);
	}

	private static void restoreObjectsFromTmpTablesByUser(String userId,
			long lastAccess) {
		List<Map<String, String>> items = new TmpObjectTable()
				.getObjectIdsByUser(userId);
		String entryid = null;
		long startedit = 0;

		for (Map<String, String> item : items) {
			entryid = item.get("objectid");
			// The stored startedit is multiplied by 1000 before the comparison. With a startedit
			// of "5", a lastAccess of 5000 or more restores the entry, while 4999 skips it. A
			// missing or non-numeric startedit throws.
			startedit = Long.parseLong(item.get("startedit")) * 1000L;
			if (null != entryid && (startedit <= lastAccess)) {
				restoreObjectDataFromTmpTables(entryid);
			}
		}
	}

	private static void restoreObjectsFromTmpTablesByUser(String userId) {
		List<Map<String, String>> items = new TmpObjectTable()
				.getObjectIdsByUser(userId);
		String entryid = null;

		for (Map<String, String> item : items) {
			entryid = item.get("objectid");

			if (null != entryid) {
				restoreObjectDataFromTmpTables(entryid);
			}
		}
	}

	/**
	 * Restores each snapshot, then clears all six tmp tables in one pass, which also drops rows
	 * not reached by the per-entry cleanup.
	 */
	public static void restoreAllObjectsFromTmpTables() {
		List<Map<String, String>> items = new TmpObjectTable()
				.getAllObjects();
		String entryid = null;
		new ObjectTable();

		for (Map<String, String> item : items) {
			entryid = item.get("objectid");
			restoreObjectDataFromTmpTables(entryid);
		}

		cleanAllObjectDataInTmpTables();
	}

	/**
	 * Copies the snapshot rows back into the live tables for entries whose plugin needs them, then
	 * deletes the tmpobject row. Errors are logged, not thrown, so callers cannot tell whether a
	 * restore succeeded.
	 */
	public static void restoreObjectDataFromTmpTables(String objectid) {
		Connection connection = openConnection();
		if (null == connection) {
			log
					.warn("The restoreObjectDataFromTmpTables method failed to get DB connection and it will be interrupted.");
			return;
		}

		try {
			String pluginid = PluginHelper.getPluginIdByObjectId(objectid);
			if (requiresObjectTmpTablesXAct(pluginid)) {

				int copiedRows = -1;

				copiedRows = new TmpParametersTable()
						.restoreRecordsFromTmpParameters(objectid, connection);
				if (isDebug) {
					log
							.debug("Rows were restored from the tmpparameters table: "
									+ copiedRows);
				}

				copiedRows = new TmpPlugindataTable()
						.restoreRecordsFromTmpPlugindata(objectid, connection);
				if (isDebug) {
					log
							.debug("Rows were restored from the tmpplugindata table: "
									+ copiedRows);
				}

				copiedRows = new TmpResourcesTable().restoreRecordsFromTmpResources(
						objectid, connection);
				if (isDebug) {
					log
							.debug("Rows were restored from the tmpresources table: "
									+ copiedRows);
				}

				copiedRows = new TmpConnectionsUseTable()
						.restoreRecordsFromTmpPlugindata(objectid, connection);
				if (isDebug) {
					log
							.debug("Rows were restored from the tmpconnections_use table: "
									+ copiedRows);
				}
				copiedRows = new TmpDBConnsUseTable()
						.restoreRecordsFromTmpDBConnsUse(objectid, connection);
				if (isDebug) {
					log
							.debug("Rows were restored from the tmpdb_conns_use table: "
									+ copiedRows);
				}
				copiedRows = new TmpObjectTable().deleteAllForObject(objectid,
						connection);
				if (isDebug) {
					log
							.debug("Rows were restored from the tmpobject table: "
									+ copiedRows);
				}
			}
		} catch (Exception e) {
			log.error("An error has occurred during object restoration", e);
		} finally {

			// The connection is closed first, because cleanup opens its own. Cleanup runs even
			// after a failed restore or for a system plugin, so the snapshot is always discarded.
			closeConnection(connection);
			cleanObjectDataInTmpTables(objectid);
		}
	}

	/**
	 * Deletes the entry's rows from each tmp table, ending with the tmpobject row that
	 * checkIfObjectIsLocked reads. An exception stops the remaining deletes, is logged, and can
	 * leave the lock row in place.
	 */
	public static void cleanObjectDataInTmpTables(String objectid) {
		Connection connection = openConnection();
		if (null == connection) {
			log
					.warn("The cleanObjectDataInTmpTables method failed to get DB connection and it will be interrupted.");
			return;
		}

		try {
			int deletedRows = -1;

			deletedRows = new TmpParametersTable().deleteRecordsFromTmpParameters(
					objectid, connection);
			if (isDebug) {
				log
						.debug("Rows were deleted from the tmpparameters table: "
								+ deletedRows);
			}

			deletedRows = new TmpPlugindataTable().deleteRecordsFromTmpPlugindata(
					objectid, connection);
			if (isDebug) {
				log
						.debug("Rows were deleted from the tmpplugindata table: "
								+ deletedRows);
			}

			deletedRows = new TmpResourcesTable().deleteRecordsFromTmpResources(
					objectid, connection);
			if (isDebug) {
				log
						.debug("Rows were deleted from the tmpresources table: "
								+ deletedRows);
			}

			deletedRows = new TmpConnectionsUseTable()
					.deleteRecordsFromTmpPlugindata(objectid, connection);
			if (isDebug) {
				log
						.debug("Rows were deleted from the tmpconnections_use table: "
								+ deletedRows);
			}
			deletedRows = new TmpDBConnsUseTable()
					.deleteRecordsFromTmpDBConnsUse(objectid, connection);
			if (isDebug) {
				log
						.debug("Rows were deleted from the tmpdb_conns_use table: "
								+ deletedRows);
			}

			deletedRows = new TmpObjectTable().deleteAllForObject(objectid,
					connection);
			if (isDebug) {
				log
						.debug("Rows were deleted from the tmpobject table: "
								+ deletedRows);
			}
		} catch (Exception e) {
			log.error("An error has occurred during clearing data from the "
					+ "temporary tables for entry id " + objectid, e);
		} finally {
			closeConnection(connection);
		}
	}

	/**
	 * An entry is locked only when a tmpobject row exists and names a different creator. If alice
	 * holds the row, alice gets false and bob gets true. Any failure, including a null login, is
	 * logged and reported as unlocked.
	 */
	public static boolean checkIfObjectIsLocked(String objectid, String login) {
		try {
			Map<String, String> obj = new TmpObjectTable()
					.getObjectById(objectid);
			if (obj == null || obj.size() == 0) { // not locked at all
				return false;
			}
			if (login.equals(obj.get("creatorid"))) { // locked by the same user
				return false;
			}
			if (isDebug) {
				log.debug("Entry is locked. Arg: objectid = " + objectid
						+ "; user = " + obj.get("creatorid") + "; startedit = "
						+ obj.get("startedit"));
			}
			return true;
		} catch (Exception he) {
			log
					.warn(
							"The checkIfObjectIsLocked method failed to get the entry info. Arg: objectid = "
									+ objectid, he);
		}
		return false;
	}

	/**
	 * Returns true exactly when a non-empty tmpobject row exists; a failed lookup is logged and
	 * treated as no snapshot.
	 */
	public static boolean checkIfObjectHasTmpData(String objectid) {
		try {
			Map<String, String> obj = new TmpObjectTable()
					.getObjectById(objectid);
			if (obj == null || obj.size() == 0) { //  no tmp data
				return false;
			} else{
				return true;
			}
		} catch (Exception he) {
			log
					.warn(
							"The checkIfObjectHasTmpData method failed to get the entry info. Arg: objectid = "
									+ objectid, he);
		}
		return false;
	}

	/**
	 * Returns null on any failure instead of throwing, and every caller here checks for null and
	 * stops early.
	 */
	private static Connection openConnection() {
		try {
			Connection connection = DataSrcFactory.getDataSource()
					.getConnection();
			return connection;
		} catch (Exception e) {
			if (isDebug) {
				log.debug("Unexpected SQL exception", e);
			}
			log.error(e);
		}

		return null;
	}

	/**
	 * Close failures are swallowed and logged only at debug level. A null argument would throw
	 * NullPointerException, which this catch does not handle.
	 */
	private static void closeConnection(Connection c) {
		try {
			c.close();
		} catch (SQLException e) {
			if (isDebug) {
				log.debug("Unexpected SQL exception", e);
			}
		}
	}

	/**
	 * Empties the six tmp tables for every entry. Unlike the per-entry cleanup, tmpobject is
	 * cleared before the two connection-use tables, and an exception stops the clears that remain.
	 */
	public static void cleanAllObjectDataInTmpTables() {
		Connection connection = openConnection();
		if (null == connection) {
			log
					.warn("The cleanAllObjectDataInTmpTables method failed to get DB connection and it will be interrupted.");
			return;
		}

		try {
			int deletedRows = -1;

			deletedRows = new TmpParametersTable().clearTable(connection);
			if (isDebug) {
				log
						.debug("Rows were deleted from the tmpparameters table: "
								+ deletedRows);
			}

			deletedRows = new TmpPlugindataTable().clearTable(connection);
			if (isDebug) {
				log.debug("Rows were deleted from the tmpplugindata table: "
						+ deletedRows);
			}

			deletedRows = new TmpResourcesTable().clearTable(connection);
			if (isDebug) {
				log.debug("Rows were deleted from the tmpresources table: "
						+ deletedRows);
			}

			deletedRows = new TmpObjectTable().clearTable(connection);
			if (isDebug) {
				log.debug("Rows were deleted from the tmpobjects table: "
						+ deletedRows);
			}

			deletedRows = new TmpConnectionsUseTable().clearTable(connection);
			if (isDebug) {
				log
						.debug("Rows were deleted from the tmpconnections_use table: "
								+ deletedRows);
			}
			deletedRows = new TmpDBConnsUseTable().clearTable(connection);
			if (isDebug) {
				log
						.debug("Rows were deleted from the tmpdb_conns_use table: "
								+ deletedRows);
			}
		} catch (Exception e) {
			log.warn(
					"An exception has happend during clearing all data from the "
							+ "temporary tables.", e);
		} finally {
			closeConnection(connection);
		}
	}
}
