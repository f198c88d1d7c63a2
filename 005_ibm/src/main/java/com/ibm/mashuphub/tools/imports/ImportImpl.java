/*
 * Writes the rows of one exported component into the database, with one method per table, each
 * taking one row as a map from column name to value. A caller first resolves the plugin id by
 * name, then creates the object row to get a new object id, and passes both ids to the other
 * methods so that connections, parameters, plugin data, tags, resources and ACLs are linked to
 * that object. The connection, database connection and parameter methods decrypt exported
 * passwords with a key supplied by the caller and report a failed decryption through their boolean
 * result. getPluginId, updateObjectsTable, both connection methods and updateResourcesTable
 * rethrow errors as RuntimeException, while the remaining methods only log them.
 */
package com.ibm.mashuphub.tools.imports;

import com.ibm.mashuphub.controller.PluginController;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.AclsTable;
import com.ibm.mashuphub.model.table.ConnectionsTable;
import com.ibm.mashuphub.model.table.ConnectionsUseTable;
import com.ibm.mashuphub.model.table.DBConnsTable;
import com.ibm.mashuphub.model.table.DBConnsUseTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ObjectdataTable;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.model.table.PluginsTable;
import com.ibm.mashuphub.model.table.TagsTable;
import com.ibm.mashuphub.security.PBEHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.axiom.om.util.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ClassName: ImportImpl
 * <ul>
 * <li>Description: - Base class for importers, writing the exported table
 * data to the database.</li>
 * </ul>
 */
public abstract class ImportImpl implements Importable {

	/**
	 * Shared by every method here to gate the debug messages.
	 */
	private static final Log log = LogFactory.getLog(ImportImpl.class);
	/**
	 * Read once when the class loads, so a log level changed later at runtime does not switch the
	 * debug messages on or off.
	 */
	private static boolean isDebug = log.isDebugEnabled();
	
	/**
	 * Looks up the plugin row whose name matches the row's "name" value and returns its "pluginid"
	 * column. Returns null when the map is null or empty or no plugin matches, and the other
	 * methods then skip any insert that needs a plugin id. Any exception is rethrown unchecked, so
	 * a caller that catches Exception can roll back.
	 */
	public String getPluginId(Map<String, Object> plugins) {

		String pluginId = null;
		try {
			// get the plugin name from XML
			if (plugins != null && plugins.size() > 0) {
				String pluginName = (String) plugins.get("name");
				// get the pluginid using this name from DB
				PluginsTable ptable = new PluginsTable();
				Map<String, String> dbValue = ptable.getPluginByName(pluginName);
				// A null or empty result means the target database has no plugin with that name,
				// and pluginId stays null.
				if (dbValue != null && dbValue.size() > 0) {
					pluginId = dbValue.get("pluginid");
					if (isDebug) {
						log.debug("pluginId = " + pluginId);
					}
				}
			}
		} catch (Exception hubEx) {
			if (isDebug) {
				log.debug("Exception in getting pluginId from plugins table :::" + hubEx.getMessage());
			}
			throw new RuntimeException(hubEx);
		}

		return pluginId;
	}

	/**
	 * Creates the object row, then gives it a generation URL, marks it saved, adds its data rows,
	 * grants the creator read and edit, and adds a public ACL. Returns the new object id, or null
	 * when the map is empty or addObject returns a null or empty id; the other methods treat a
	 * null id as a reason to write nothing linked to the object.
	 */
	public String updateObjectsTable(Map<String, Object> objects, String creator, String pluginId) {
		String objectId = null;

		if (objects != null && objects.size() > 0) {
			try {
				String title = (String) objects.get("title");
				String description = (String) objects.get("description");
				String version = (String) objects.get("version");
				String objecttype = (String) objects.get("objecttype");

				ObjectTable objTable = new ObjectTable();

				objectId = objTable.addObject(title, description, version, creator, null, null, null, true, objecttype,
						pluginId);
				if (objectId != null && !objectId.equals("")) {
					// The URL is built from the new id, so it can only be set after addObject has
					// returned.
					String url = PluginController.createGenerationURL(ConfigFileHelper.getBaseURL(), objectId, pluginId);
					if (isDebug) {
						log.debug("object url = " + url);
					}
					objTable.updateUrl(objectId, url);
					objTable.setSaved(objectId, 1);

					// Add data rows for this object
					ObjectdataTable objDataTable = new ObjectdataTable();
					objDataTable.insertNewData(objectId);

					// set the ACLS
					AclsTable aclTable = new AclsTable();

					// Add 'e' to the owner
					aclTable.addObjectUserAcl(creator, objectId, true, true);

					// Add public-read
					aclTable.addPublicAcl(objectId);
				}
			} catch (HubException hubEx) {
				if (isDebug) {
					log.debug("Exception in inserting data in to Objects table :::" + hubEx.getMessage());
				}
				throw new RuntimeException(hubEx);
			}
		}
		return objectId;
	}

	// Returns false if the exported password could not be decrypted or no
	// password was given.
	public boolean updateConnectionsTable(Map<String, Object> connections, String creator, String objectId,
			String pluginId, String dbPassword) {
		// Starts false, so a null or empty key returns false even though the connection row below
		// is still inserted, with the password passed as it was read from the export.
		boolean passwordFlag = false;
		try {

			if (connections != null && connections.size() > 0) {
				String cname = (String) connections.get("cname");
				String username = (String) connections.get("username");
				String password = (String) connections.get("password");
				String data = (String) connections.get("data");
				
				if (isDebug) {
					log.debug("Password from command prompt ::: ****");
					log.debug("Decrypting the password from exported XML     ::: ****");
				}
				
				// decrypt
				if(dbPassword != null && !dbPassword.equals("")){
					dbPassword= dbPassword.trim();
					try {
						password = PBEHelper.decrypt(password, dbPassword);
						passwordFlag = true;
						if (isDebug) {
							log.debug(" ENCRYPTED KEY ON EXPORT & IMPORT IS SAME ...............  ");
							log.debug(" PASSWORD DECRYPTED SUCCESSFULLY ....");
						}
					} catch (HubException hubex) {
						if (isDebug) {
							log.debug(" ENCRYPTED KEY ON EXPORT & IMPORT IS DIFFERENT ...............  ");
							log.debug(" PASSWORD FAILED TO DECRYPT  ...."+ hubex.getMessage());
						}
						// Returning here skips the insert, so a wrong key leaves no connection row
						// from this call.
						return passwordFlag;
					}
				}

				// set hash map
				Map<String, String> conn = new HashMap<String, String>();
				conn.put("cname", cname);
				conn.put("username", username);
				conn.put("password", password);
				conn.put("data", data);

				ConnectionsTable conTable = new ConnectionsTable();
				String connid = conTable.addConnection(conn, creator);

				// The connection is linked to the object only when both ids exist; with a null
				// object id the connection row is still created but left unlinked.
				if (connid != null && objectId != null) {
					// insert into ConnectionsUse table
					ConnectionsUseTable conUse = new ConnectionsUseTable();
					conUse.useConnection(connid, objectId);
				}
			}
		} catch (HubException hubEx) {
			if (isDebug) {
				log.debug("Exception in inserting data in to connections table :::" + hubEx.getMessage());
			}
			throw new RuntimeException(hubEx);
		}
		return passwordFlag;
	}
	
	// Returns false if the exported password could not be decrypted or no
	// password was given.
	public boolean updateDBConnsTable(Map<String, Object> db_conns, String creator, String objectId,
			String pluginId, String dbPassword) {
		// Same rules as updateConnectionsTable: false for a missing key or a failed decryption,
		// and in the missing-key case the row is still written with the exported value.
		boolean passwordFlag = false;
		try {

			if (db_conns != null && db_conns.size() > 0) {
				String dbtype = (String) db_conns.get("dbtype");
				String dbname = (String) db_conns.get("dbname");
				String dbhost = (String) db_conns.get("dbhost");
				String dbport = (String) db_conns.get("dbport");
				String dbusr = (String) db_conns.get("dbusr");
				String dbpwd = (String) db_conns.get("dbpwd");
				String dbsrv = (String) db_conns.get("dbsrv");
				
				if (isDebug) {
					log.debug("Password from command prompt ::: ****");
					log.debug("Decrypting the password from exported XML     ::: ****");
				}
				
				// decrypt
				if(dbPassword != null && !dbPassword.equals("")){
					dbPassword= dbPassword.trim();
					try {
						dbpwd = PBEHelper.decrypt(dbpwd, dbPassword);
						passwordFlag = true;
						if (isDebug) {
							log.debug(" ENCRYPTED KEY ON EXPORT & IMPORT IS SAME ...............  ");
							log.debug(" PASSWORD DECRYPTED SUCCESSFULLY ....");
						}
					} catch (HubException hubex) {
						if (isDebug) {
							log.debug(" ENCRYPTED KEY ON EXPORT & IMPORT IS DIFFERENT ...............  ");
							log.debug(" PASSWORD FAILED TO DECRYPT  ...."+ hubex.getMessage());
						}
						return passwordFlag;
					}
				}

				
				DBConnsTable dbconTable = new DBConnsTable();
				// The decrypted password is passed on when a key was given; otherwise the value
				// read from the export is passed unchanged.
				String connid = dbconTable.addDBConnection(dbtype, creator, dbname, dbhost, dbport, dbusr, dbpwd, dbsrv);

				if (connid != null && objectId != null) {
					// insert into DBConnsUse table
					DBConnsUseTable dbconUse = new DBConnsUseTable();
					dbconUse.useConnection(connid, objectId);
				}
			}
		} catch (HubException hubEx) {
			if (isDebug) {
				log.debug("Exception in inserting data in to db_conns table :::" + hubEx.getMessage());
			}
			throw new RuntimeException(hubEx);
		}
		return passwordFlag;
	}

	/**
	 * Writes one name/value attribute only when object id, plugin id and creator are all non-null;
	 * otherwise nothing is written and the debug log shows false. A HubException is only logged,
	 * so a failed attribute does not stop the rest of the import.
	 */
	public void updatePluginDataTable(Map<String, Object> plugindata, String creator, String objectId, String pluginId) {
		try {
			if (plugindata != null && plugindata.size() > 0) {
				String name = (String) plugindata.get("name");
				String value = (String) plugindata.get("value");

				boolean inserted = false;

				if (objectId != null && pluginId != null && creator != null) {
					PlugindataTable pdataTable = new PlugindataTable();
					inserted = pdataTable.setAttribute(objectId, pluginId, creator, name, value);
				}

				if (isDebug) {
					log.debug("data inserted in the table plugindata " + inserted);
				}

			}

		} catch (HubException hubEx) {
			if (isDebug) {
				log.debug("Exception in inserting data in to plugindata table :::" + hubEx.getMessage());
			}
		}

	}

	// Returns false only if a password parameter could not be decrypted.
	public boolean updateParamsTable(Map<String, Object> params, String creator, String objectId, String pluginId,
			String dbPassword) {
		
		// Starts true, unlike the connection methods, so non-password parameters and a missing key
		// both count as success; only a failed decryption returns false.
		boolean passwordFlag = true;
		try {
			if (params != null && params.size() > 0) {
				String parametername = (String) params.get("parametername");
				String parametertype = (String) params.get("parametertype");
				String defaultvalue = (String) params.get("defaultvalue");
				String helptext = (String) params.get("helptext");
				String prompt = (String) params.get("prompt");
				String parameterorder = (String) params.get("parameterorder");
				String optional = (String) params.get("optional");
				String displayname = (String) params.get("displayname");
				
				// decrypt with the export key and re-encrypt with the local key
				if (parametertype.equals("password") && dbPassword != null && !dbPassword.equals("")) {
					dbPassword = dbPassword.trim();
					try {
						defaultvalue = PBEHelper.decrypt(defaultvalue, dbPassword);
						passwordFlag = true;
						if (isDebug) {
							log.debug(" ENCRYPTED KEY ON EXPORT & IMPORT IS SAME ...............  ");
							log.debug(" PASSWORD DECRYPTED SUCCESSFULLY ....");
						}
						defaultvalue = PBEHelper.encrypt(defaultvalue);
					} catch (HubException hubex) {
						if (isDebug) {
							log.debug(" ENCRYPTED KEY ON EXPORT & IMPORT IS DIFFERENT ...............  ");
							log.debug(" PASSWORD FAILED TO DECRYPT  ...." + hubex.getMessage());
						}
						passwordFlag = false;
						// Returning before the insert means a parameter whose password cannot be
						// decrypted is never written.
						return passwordFlag;
					}
				}

				if (objectId != null && pluginId != null && creator != null) {
					ParametersTable paramsTable = new ParametersTable();
					// A non-numeric parameterorder makes parseInt throw NumberFormatException,
					// which this method's catch of HubException does not handle, so it reaches the
					// caller.
					paramsTable.setParameter(objectId, parametername, parametertype, defaultvalue, creator, helptext,
							prompt, Integer.parseInt(parameterorder), optional, displayname);
				}

				if (isDebug) {
					log.debug("data inserted in the table params ");
				}

			}

		} catch (HubException hubEx) {
			if (isDebug) {
				log.debug("Exception in inserting data in to params table :::" + hubEx.getMessage());
			}
		}
		
		return passwordFlag;

	}

	/**
	 * Takes a comma-separated list of tag names, for example "news,sports,", and replaces or
	 * updates the tags of the object for the creator. Nothing is written when the object id or
	 * creator is null or the list is empty; errors are only logged.
	 */
	public void updateTagsTable(String allTagNames, String creator, String objectId) {

		try {
			if (objectId != null && creator != null && !allTagNames.equals("")) {
				TagsTable tagsTable = new TagsTable();
				tagsTable.updateTagsForObject(objectId, creator, allTagNames);
			}

			if (isDebug) {
				log.debug("data inserted in the table tags ");
			}

		} catch (HubException hubEx) {
			if (isDebug) {
				log.debug("Exception in inserting data in to tags table :::" + hubEx.getMessage());
			}
		}

	}

	/**
	 * Decodes the Base64 "content" value into bytes and uploads it as a resource of the object
	 * with its file name and MIME type. Rows with empty content or a null object id are skipped;
	 * any exception, including one from decoding, is rethrown unchecked.
	 */
	public void updateResourcesTable(Map<String, Object> resources, String creator, String objectId, String pluginId) {

		try {
			if (resources != null && resources.size() > 0) {
				String mimetype = (String) resources.get("mimetype");
				String filename = (String) resources.get("filename");
				String content = (String) resources.get("content");

				if (objectId != null && content != null && !content.equals("")) {

					Resource resource = new Resource();
					resource.setObjectid(objectId);
					resource.setFilename(filename);
					resource.setMimetype(mimetype);
					resource.uploadResource(Base64.decode(content));
				}

				if (isDebug) {
					log.debug("data inserted in the table resources ");
				}
			}

		} catch (Exception hubEx) {
			if (isDebug) {
				log.debug("Exception in inserting data in to resources table :::" + hubEx.getMessage());
			}
			throw new RuntimeException(hubEx);
		}

	}

	public void updateAclsTable(Map<String, Object> acls, String creator, String objectId, String pluginId) {

		try {
			if (acls != null && acls.size() > 0) {

				String username = (String) acls.get("username");
				String groupname = (String) acls.get("groupname");
				String read = (String) acls.get("r");
				String edit = (String) acls.get("e");
				// Both flags default to false and become true only for the exact string "1"; for
				// example r="1" and e="0" grants read only, while null or "yes" grants nothing.
				boolean r = false;
				boolean e = false;
				if (read != null && read.equals("0")) {
					r = false;
				}
				if (read != null && read.equals("1")) {
					r = true;
				}
				if (edit != null && edit.equals("0")) {
					e = false;
				}
				if (edit != null && edit.equals("1")) {
					e = true;
				}

				// A user name takes precedence: if a row carries both a user and a group, only the
				// user entry is added.
				if (username != null && !username.equals("") && objectId != null) {
					AclsTable aclsTable = new AclsTable();
					boolean userAdded = aclsTable.addObjectUserAcl(username, objectId, r, e);

					// for a private feed if the registered or the anonymous
					// does not exist on the target machine
					// then he will not be able to view the imported feed. To
					// handle this situation read access is granted to the
					// ANONYMOUS and REGISTERED groups that have no row yet.

					if (aclsTable.canReadObject(null, "ANONYMOUS", objectId) < 0)
						aclsTable.addObjectGroupAcl("ANONYMOUS", objectId, true, false);
					if (aclsTable.canReadObject(null, "REGISTERED", objectId) < 0)
						aclsTable.addObjectGroupAcl("REGISTERED", objectId, true, false);

					if (userAdded && isDebug) {
						log.debug("user added in the AclsTable ::: " + username);
					}
				} else if (groupname != null && !groupname.equals("") && objectId != null) {
					AclsTable aclsTable = new AclsTable();
					boolean groupAdded = aclsTable.addObjectGroupAcl(groupname, objectId, r, e);
					
					if (aclsTable.canReadObject(null, "ANONYMOUS", objectId) < 0)
						aclsTable.addObjectGroupAcl("ANONYMOUS", objectId, true, false);
					if (aclsTable.canReadObject(null, "REGISTERED", objectId) < 0)
						aclsTable.addObjectGroupAcl("REGISTERED", objectId, true, false);

					if (groupAdded && isDebug) {
						log.debug("group added in the AclsTable ::: " + groupname);
					}
				}

			}

		} catch (HubException hubEx) {
			// Errors are only logged, so a failed ACL row does not abort the import or trigger a
			// rollback in the caller.
			if (isDebug) {
				log.debug("Exception in inserting data in to CategoryTable table :::" + hubEx.getMessage());
			}
		}

	}
}
