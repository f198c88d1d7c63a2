package com.ibm.mashuphub.tools.imports;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.tools.exception.ImportException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ClassName: FeedImport
 * <ul>
 * <li>Description: - For importing the contents of feeds from the
 * XML file to database.</li>
 * </ul>
 */
public class FeedImport extends ImportImpl {

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	private static final Log log = LogFactory.getLog(FeedImport.class);
	private static boolean isDebug = log.isDebugEnabled();

	/**
	 * Constructor: This is a blank constructor
	 */
	public FeedImport() {
	}

	// this method takes 3 arguments. One is a list of the tables and their
	// attribute data inside the xml for the component. Second is the creator
	// of the imported feed. Third is the password used to decrypt the
	// passwords stored in the exported xml.
	// Returns 1 on success, 2 if a password could not be decrypted, 0 otherwise.
	public int importEntry(List<Map<String, Map<String, Object>>> tablesData, String creator, String dbPassword)
			throws ImportException {

		int importResult = 0;
		String pluginId = null;
		String objectId = null;

		try {

			Iterator<Map<String, Map<String, Object>>> itr = null;
			// get the pluginid from name in plugins table
			if (tablesData != null && tablesData.size() > 0) {

				itr = tablesData.iterator();
				while (itr.hasNext()) {
					Map<String, Map<String, Object>> curMap = (Map<String, Map<String, Object>>) itr.next();
					Map<String, Object> plugins = curMap.get("plugins");
					if (plugins != null && plugins.size() > 0) {
						// this method is defined in the parent class ImportImpl
						pluginId = getPluginId(plugins);
						break;
					}
				}
			}

			// start transecation
			DBHelper.beginTransaction();
			// update the objects table
			if (tablesData != null && tablesData.size() > 0) {

				itr = null;
				itr = tablesData.iterator();
				while (itr.hasNext()) {
					Map<String, Map<String, Object>> curMap = (Map<String, Map<String, Object>>) itr.next();
					Map<String, Object> objects = curMap.get("objects");
					if (objects != null && objects.size() > 0) {
						// this method is defined in the parent class
						// ImportImpl
						objectId = updateObjectsTable(objects, creator, pluginId);
						if (isDebug) {
							log.debug("*****   New ObjectId for the feed on Target Instance ::: = " + objectId);
						}
						break;
					}
				}
			}

			// update the connections table
			if (tablesData != null && tablesData.size() > 0) {

				itr = null;
				itr = tablesData.iterator();
				while (itr.hasNext()) {
					Map<String, Map<String, Object>> curMap = (Map<String, Map<String, Object>>) itr.next();
					Map<String, Object> connections = curMap.get("connections");
					if (connections != null && connections.size() > 0) {
						boolean passwordFlag = updateConnectionsTable(connections, creator, objectId, pluginId, dbPassword);
						if (passwordFlag)
							break;
						else {
							DBHelper.rollbackTransaction();
							importResult = 2;
							return 2;
						}
					}
				}
			}
			
			// update the db_conns table
						if (tablesData != null && tablesData.size() > 0) {

							itr = null;
							itr = tablesData.iterator();
							while (itr.hasNext()) {
								Map<String, Map<String, Object>> curMap = (Map<String, Map<String, Object>>) itr.next();
								Map<String, Object> db_conns = curMap.get("db_conns");
								if (db_conns != null && db_conns.size() > 0) {
									boolean passwordFlag = updateDBConnsTable(db_conns, creator, objectId, pluginId, dbPassword);
									if (passwordFlag)
										break;
									else {
										DBHelper.rollbackTransaction();
										importResult = 2;
										return 2;
									}
								}
							}
						}

			// update the plugindata table
			if (tablesData != null && tablesData.size() > 0) {

				itr = null;
				itr = tablesData.iterator();
				while (itr.hasNext()) {
					Map<String, Map<String, Object>> curMap = itr.next();
					Map<String, Object> plugindata = curMap.get("plugindata");
					if (plugindata != null && plugindata.size() > 0) {
						updatePluginDataTable(plugindata, creator, objectId, pluginId);
					}
				}
			}

			// update the parameter table
			if (tablesData != null && tablesData.size() > 0) {

				itr = null;
				itr = tablesData.iterator();
				while (itr.hasNext()) {
					Map<String, Map<String, Object>> curMap = itr.next();
					Map<String, Object> params = curMap.get("params");
					if (params != null && params.size() > 0) {
						boolean passwordFlag = updateParamsTable(params, creator, objectId, pluginId, dbPassword);
						if (!passwordFlag) {
							DBHelper.rollbackTransaction();
							importResult = 2;
							return 2;
						}
					}
				}
			}

			// update the tags table
			if (tablesData != null && tablesData.size() > 0) {

				itr = null;
				itr = tablesData.iterator();
				String allTagNames = "";
				while (itr.hasNext()) {
					Map<String, Map<String, Object>> curMap = itr.next();
					Map<String, Object> tags = curMap.get("tags");
					if (tags != null && tags.size() > 0) {
						String tagname = (String) tags.get("tagname");
						if (tagname != null && !tagname.equals("")) {
							allTagNames += tagname + ",";
						}
						if (!allTagNames.equals(""))
							updateTagsTable(allTagNames, creator, objectId);
					}
				}
			}

			// update the resources table
			if (tablesData != null && tablesData.size() > 0) {

				itr = null;
				itr = tablesData.iterator();
				while (itr.hasNext()) {
					Map<String, Map<String, Object>> curMap = itr.next();
					Map<String, Object> resources = curMap.get("resources");
					if (resources != null && resources.size() > 0) {
						updateResourcesTable(resources, creator, objectId, pluginId);
					}
				}
			}

			// update the ACLS table
			if (tablesData != null && tablesData.size() > 0) {

				itr = null;
				itr = tablesData.iterator();
				while (itr.hasNext()) {
					Map<String, Map<String, Object>> curMap = itr.next();
					Map<String, Object> acls = curMap.get("acls");
					if (acls != null && acls.size() > 0) {
						updateAclsTable(acls, creator, objectId, pluginId);
					}
				}
			}

			// end the transecaction & commit all the changes to DB
			DBHelper.endTransaction();
			importResult = 1;

		} catch (Exception ex) {
			if (isDebug) {
				log.debug("Exception in importing a feed with object Id = " + objectId + " and error was ::: "
						+ ex.getMessage());
			}
			DBHelper.rollbackTransaction();
		}
		return importResult;
	}

}
