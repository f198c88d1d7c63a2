/*
 * Keeps the server's registry of loaded plugins and the database work tied to plugins and their
 * catalog entries. loadPlugins syncs plugin zip archives under WEB-INF/plugins with the plugins
 * table: it uninstalls plugins whose zip is gone, re-extracts changed ones and extracts new ones.
 * It then reads each plugin's package.xml and calls processPackageInfo, which stores the row,
 * creates the editor, generator and collection classes by reflection, and records them in static
 * maps. Those maps back the lookup methods, the collection unions and getPluginType. The entry
 * methods create, read, clone and delete catalog objects and rebuild their ACL rows.
 */
package com.ibm.mashuphub.helper;

import com.ibm.json.java.JSONObject;
import com.ibm.mashuphub.atom.CollectionPlugin;
import com.ibm.mashuphub.atom.CommonMetaInfoCollectionPlugin;
import com.ibm.mashuphub.atom.UnionCollectionPlugin;
import com.ibm.mashuphub.controller.PluginController;
import com.ibm.mashuphub.core.plugin.PluginZipInfo;
import com.ibm.mashuphub.data.SQLStateHelper;
import com.ibm.mashuphub.model.EditorPlugin;
import com.ibm.mashuphub.model.GeneratorPlugin;
import com.ibm.mashuphub.model.Plugin;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.PackageInfo;
import com.ibm.mashuphub.model.dataobject.Parameter;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.AclsTable;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ObjectdataTable;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.model.table.PluginsTable;
import com.ibm.mashuphub.model.table.ResourcesTable;
import com.ibm.mashuphub.model.table.TagsTable;
import com.ibm.mashuphub.model.table.UserTable;
import com.ibm.mashuphub.plugin.NonDisplayableEditor;
import com.ibm.mashuphub.security.AclManager;
import com.ibm.mashuphub.security.UserManager;
import com.ibm.mashuphub.util.PluginLocalizedNameComparator;
import com.ibm.mashuphub.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.servlet.ServletContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * All state is static and shared by every caller. The loaders fill the four instance maps, and the
 * lookup methods read them, so lookups return nothing until loadPlugins or loadPluginsStandalone
 * has run.
 */
public class PluginHelper {
	private static final String CLASS_EXT = ".class";
	private static final String JAR_EXT = ".jar";
	private static final String WEB_INF_LIB = "WEB-INF/lib/";
	private static final String WEB_INF_CLASSES = "WEB-INF/classes/";

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	private static final Log log = LogFactory.getLog(PluginHelper.class);

	/**
	 * Read once when the class loads, so a later change to the logger level does not reach the
	 * methods that use this field. loadPlugins and loadPluginsStandalone read the level again into
	 * a local.
	 */
	private static boolean isDebug = log.isDebugEnabled();

	private static final String PLUGIN_DIR = "plugins";

	private static final String PLUGIN_EXT = ".zip";

	private static final String FILE_INSTALL_LOG = "install.log";

	private static final String FILE_PACKAGE = "package.xml";
	
	

	/**
	 * {@link CollectionPlugin}s available union name that returns all the collection plugins
	 */
	public static final String COLLECTION_NAME_ALL = "all";
	
	/**
	 * Prefixed to a collection name to form the key of its common meta info collection, so "all"
	 * gets the key "ui.all" in exportedCollectionsInstances, next to the union stored under "all".
	 */
	public static final String COMMON_META_INFO_COLLECTION_PREFIX = "ui.";
	private static final String LWI_PLUGINS_LIST_FILE = "lwi.plugins.properties";


	/**
	 * Editor instances keyed by the plugin id from the plugins table. processPackageInfo adds
	 * every successfully processed plugin here, and the plugin listings read from this map.
	 */
	private static HashMap<String,EditorPlugin> editorsInstances = new HashMap<String,EditorPlugin>();

	/**
	 * Generator instances keyed by plugin id. Only plugins whose package.xml names a generator
	 * class have an entry here.
	 */
	private static HashMap<String,GeneratorPlugin> generatorsInstances = new HashMap<String,GeneratorPlugin>();

	/**
	 * Collection plugin instances keyed by plugin id, for plugins whose package.xml names a
	 * collection class. getPluginType uses this map as its last lookup.
	 */
	private static HashMap<String, CollectionPlugin> collectionsInstances = new HashMap<String, CollectionPlugin>();
	
	/**
	 * Keyed by collection name, not by plugin id. It holds UnionCollectionPlugin objects under
	 * plain names such as "all" and CommonMetaInfoCollectionPlugin objects under "ui."-prefixed
	 * names, and the casts in addToUnion and addToCommonMetaInfoCollection depend on that split.
	 */
	private static HashMap<String, CollectionPlugin> exportedCollectionsInstances = new HashMap<String, CollectionPlugin>();


	/**
	 * Initial capacity of the system plugin set; the static block below adds 21 names.
	 */
	private final static int INIT_SYS_PLUGINS_SZ = 25;
	private final static int MAX_SYS_PLUGINS_SZ = 4096;

	/**
	 * Insertion order matters. loadSysPlugins gives each system plugin the id of its 1-based
	 * position in this set, so the first name gets "1" and the last gets "21". Reordering or
	 * inserting names changes the ids those plugins get when their rows are first inserted.
	 */
	private static Set<String> SYS_PLUGINS = new LinkedHashSet<String>(INIT_SYS_PLUGINS_SZ);

	static {
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.csv");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.domino");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.excel");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.feed");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.genericwidgets");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.iis");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.ims");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.iwidgets");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.ldap");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.mashup");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.mashuppage");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.msaccess");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.purexml");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.sap");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.sql");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.tdi");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.wsdl");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.xml");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.iwidgetpackage");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.iwidgeturl");
		SYS_PLUGINS.add("com.ibm.mashuphub.plugin.optim");
	}


	/**
	 * Returns a fresh array in the set's insertion order.
	 */
	public static String[] getSystemPluginNames() {
		return SYS_PLUGINS.toArray(new String[ 0 ]);
	}

	/**
	 * Matches the plugin directory name, which is also the Java package of the plugin classes,
	 * against the fixed system list.
	 */
	public static boolean isSystemPlugin(String dir) {
		return SYS_PLUGINS.contains(dir);
	}

	/**
	 * 	returns editor plugin by its ID
	 */
	public static EditorPlugin getEditorPluginByID(String id) {
		return editorsInstances.get(id);
	}

	public static GeneratorPlugin getGeneratorPluginByID(String id) {
		return generatorsInstances.get(id);
	}

	/**
	 * Checks the editor, generator and collection id maps. Exported collection names such as "all"
	 * are not plugin ids and are not accepted.
	 */
	public static boolean isValidPluginId(String id) {
		return editorsInstances.containsKey(id) || generatorsInstances.containsKey(id) || collectionsInstances.containsKey(id);
	}

	public static CollectionPlugin getCollectionPluginByID(String id) {
		return collectionsInstances.get(id);
	}


	/**
	 * Looks up by exported name, so it can return the "all" union, a named union, or a
	 * "ui."-prefixed common meta info collection.
	 */
	public static CollectionPlugin getCollectionPluginByCollectionName(String collectionName) {
		return exportedCollectionsInstances.get(collectionName);
	}

	/**
	 * Returns a read-only view of the live map, so collections added by a later load show through
	 * it.
	 */
	public static Map<String, ? extends CollectionPlugin> getCollectionPlugins(){
		return Collections.unmodifiableMap(exportedCollectionsInstances);
	}
	/**
	 * @return Unmodifiable map of editorsInstances plugins
	 */
	public static Map<String, EditorPlugin> getEditorPlugins() {
		return Collections.unmodifiableMap(editorsInstances);
	}

	/**
	 * @return Unmodifiable map of editorsInstances plugins that are displayable in the UI
	 */
	public static Map<String, EditorPlugin> getDisplayableEditorPlugins()
	{
		// Builds a new map holding only editors that are not NonDisplayableEditor, so the result
		// is a snapshot taken at call time.
		Map<String, EditorPlugin> plugins = new HashMap<String, EditorPlugin>();

		for (Iterator<String> it = editorsInstances.keySet().iterator(); it.hasNext();) {
			String key = it.next();
			EditorPlugin plugin = editorsInstances.get(key);
			if (plugin != null && !(plugin instanceof NonDisplayableEditor)) {
				plugins.put(key, plugin);
			}
		}
		return Collections.unmodifiableMap(plugins);
	}

    /**
     * Retrieves a sorted list of Editor Plugins using the locale-based Plugin Name 
     * @return sorted list
     */
    public static List<EditorPlugin> getSortedEditorPlugins(Locale locale) {
        // Copies the values into a new list and sorts it by the plugin name localized for the
        // given locale, leaving the registry untouched.
        Map<String, EditorPlugin> plugins = getEditorPlugins();
        List<EditorPlugin> list = new ArrayList<EditorPlugin>(plugins.values());
        Collections.sort(list, new PluginLocalizedNameComparator(locale));
        return list;
    }
    
    /**
     * Retrieves a sorted list of Plugins that are displayable in the Catalog using
     * the locale-based Plugin Name
     * @return sorted list
     */
    public static List<EditorPlugin> getSortedDisplayableEditorPlugins(Locale locale) {
        Map<String, EditorPlugin> plugins = getDisplayableEditorPlugins();
        List<EditorPlugin> list = new ArrayList<EditorPlugin>(plugins.values());
        Collections.sort(list, new PluginLocalizedNameComparator(locale));
        return list;
    }

	/**
	 * Linear scan of the loaded editors for the one whose directory matches. An exception from one
	 * editor, for example a null directory, skips that editor. Returns null when no editor
	 * matches.
	 */
	public static String getPluginId(String dir)
	{
		for (EditorPlugin tmpPlugin : editorsInstances.values())
		{
		   try
		   {
			  if (tmpPlugin.getDir().equals(dir)) return tmpPlugin.getId();
		   }
		   catch (Exception e)
		   {
		   }
		}
		return null;
	}

	/**
	 * Same scan as getPluginId but matches the plugin display name set from package.xml.
	 */
	public static String getPluginIdByName(String name)
	{
		for (EditorPlugin tmpPlugin : editorsInstances.values())
		{
		   try
		   {
			  if (tmpPlugin.getName().equals(name)) return tmpPlugin.getId();
		   }
		   catch (Exception e)
		   {
		   }
		}
		return null;
	}
	

	/**
	 * Synchronized on the class so two loads cannot interleave file extraction and updates to the
	 * registry maps. Any exception is wrapped in a HubException.
	 */
	public synchronized static void loadPlugins(String appPath, ServletContext ctx) throws HubException {
		final boolean isDebug = log.isDebugEnabled();
		// Unpacked plugins live under <appPath>server/plugins/<dir>, while the zip archives are
		// read from <appPath>WEB-INF/plugins. appPath is expected to end with a separator.
		final String pluginsDir = appPath + "server" + '/' + PLUGIN_DIR;

		final Set<String> pluginSet = new LinkedHashSet<String>();
		Map<String,PluginZipInfo> pluginsInSystem = null;

		if (isDebug) {
			log.debug("appPath: " + appPath + "");
			log.debug("Search list of plugins from system directory: " + pluginsDir );
		}

		try {

			pluginsInSystem = getPluginsFiles(appPath);
			if (isDebug) {
				log.debug("Plugins in system size: " + pluginsInSystem.size());
			}

			//Get the list of the current plugins that were already processed.
			PluginsTable pluginTable = new PluginsTable();

			// Each row maps column names to string values. The loop below reads name, dir, editor,
			// pluginid and timestamp.
			List<Map<String, String>> pluginsList = pluginTable.getAllPlugins();

			//list of plugins to be updated.
			Map<String,PluginZipInfo> pluginsToBeUpdated = new LinkedHashMap<String,PluginZipInfo>();

			//Check for updated/removed plugins.
			for (Map<String, String> tmp_plugin : pluginsList)
			{

				String name = tmp_plugin.get("name");
				String dir  = tmp_plugin.get("dir");

				// System plugins are not tracked by zip archive, so they are never uninstalled,
				// updated or re-extracted here.
				if (isSystemPlugin(dir)) continue; // skip system plugins

				if(isDebug)
					log.debug("Plugin name: " + name + ", dir: " + dir + "");

				PluginZipInfo info = pluginsInSystem.get(dir);
				// A row with no matching zip means the archive was removed.
				if (info == null ){ // the plugin was deleted
					// The order is needed: uninstall runs first while the plugin classes are still
					// available, then its database rows go, then the files listed in its
					// install.log are deleted.
					invokePluginUninstall(dir + '.' + tmp_plugin.get("editor"));
					clearDBRecords(tmp_plugin.get("pluginid"));
					removePluginFiles(appPath, dir);
				} else {
					// The stored timestamp is in seconds and the zip's last-modified time is in
					// milliseconds. For example, a stored value of 5 becomes 5000 and is compared
					// with the file time in milliseconds.
					long rpts = Long.valueOf(tmp_plugin.get("timestamp")) * 1000L;
					long zpts = info.getLastModified();
					if (isDebug) {
						log.debug("Plugin name: " + name + ", last modified: " + new Timestamp(rpts) );
						log.debug("Plugin zip : " + name + ", last modified: " + new Timestamp(zpts) );
					}
					// Only a strictly newer zip triggers an update. An older or equal zip leaves
					// the unpacked files as they are.
					if ( rpts < zpts ) { // check for any change in a plugin archive
						if (isDebug) {
							log.debug("Plugin " + name + " - needs to be updated.");
						}
						pluginsToBeUpdated.put(dir, info);
					} else {
						if (isDebug) {
							log.debug("Plugin " + name + " - no change needed.");
						}
					}
					// Removing every known directory leaves pluginsInSystem holding only zips with
					// no database row, so the map now lists the new plugins.
					pluginsInSystem.remove(dir);
				}
			}

			// An updated plugin has its old files deleted from its install.log before the archive
			// is extracted again. Extraction skips files that already exist, so without the
			// removal the old copies would stay.
			Iterator<Map.Entry<String,PluginZipInfo>> iter = pluginsToBeUpdated.entrySet().iterator();
			while(iter.hasNext()) {
				Map.Entry<String,PluginZipInfo> entry = iter.next();
				final String dir = entry.getKey();
				if (isDebug) {
					log.debug("Updating plugin: " + dir ); // report changed plugins (need to reload)
				}
				removePluginFiles(appPath, dir);
				unpackPluginFiles(appPath, entry.getValue().getPluginFileName());
			}

			// Load plugins from the remaining zip files

			Collection<PluginZipInfo> pluginsToBeUnpacked = pluginsInSystem.values();
			// Zips with no database row are extracted for the first time.
			for(PluginZipInfo pluginToBeUnpacked : pluginsToBeUnpacked){
				unpackPluginFiles(appPath, pluginToBeUnpacked.getPluginFileName());
			}

			File dir = new File(pluginsDir); // Load plugins from the Mashup Hub server dir

			// Every subdirectory of server/plugins becomes a candidate plugin name, whether it
			// came from a zip or was already present.
			for (File file : dir.listFiles()) {
				if (file.isDirectory())
					pluginSet.add(file.getName());
			}

			String[] sysPlugins = SYS_PLUGINS.toArray(new String[ 0 ]);

			// System plugins load first so they claim the fixed ids 1 to 21 before any generated
			// id is used. The set removal below keeps them from being loaded a second time as
			// non-system plugins.
			loadSysPlugins(sysPlugins, ctx);

			//remove system plugins
			pluginSet.removeAll(SYS_PLUGINS);

			//load updated plugins and the new plugins
			String[] nonSysPlugins = pluginSet.toArray(new String[0]);

			// The updated map is passed along so processPackageInfo rewrites the stored row only
			// for plugins whose archive changed.
			loadNonSysPlugins(nonSysPlugins, pluginsToBeUpdated, ctx);

			// install() runs only for editors from newly extracted zips. Updated and unchanged
			// plugins are reloaded without install().
			if(pluginsInSystem != null && pluginsInSystem.size() > 0){
				for(EditorPlugin plugin : editorsInstances.values()){
					if(pluginsInSystem.get(plugin.getDir()) != null){
						plugin.install();
					}
				}

			}
			if (isDebug) {
				log.debug("Loading of the plugins completed.");
			}
		} catch (Exception ex) {
			throw new HubException(ex);
		}
	}

	/**
	 * Logs and returns when the list is empty. Each plugin is handled in its own try, so a bad
	 * package.xml or a failed database write skips only that plugin.
	 */
	private static void loadSysPlugins(String[] plugins, ServletContext ctx) {

		if (isDebug) {
			log.debug("Loading system plugins..." );
		}

		if (plugins == null || plugins.length == 0){
			log.error("System plugins not available." );
			return;
		}

		PackageInfo info = null;
		String plugin = null;
		String pluginId = null;

		for(int i = 0, sz = plugins.length; i < sz; i++) {
			plugin = plugins[i];
			// The id is the plugin's 1-based position in the array, which follows SYS_PLUGINS
			// insertion order.
			pluginId = "" + (i+1);
			try {
				// Reads package.xml through the servlet context, so the path is relative to the
				// web application root rather than to appPath.
				info = new PackageInfo(
					ctx.getResourceAsStream("/server/plugins/" + plugin + "/" + FILE_PACKAGE)
				);

				if (isDebug) {
					log.debug("PackageInfo loaded for plugin: " + plugin + ", pluginId: " + pluginId);
				}
				processPackageInfo(plugin, info, pluginId, false);
			} catch (IOException e) {
				log.error("Failed to load plugin info from filesystem: " + plugin, e);
			} catch (HubException e) {
				log.error("\t  - failed to store plugin info in DB: " + plugin, e);
			} catch (Exception e) {
				log.error("ProcessPackageInfo failed with exception: ", e);
			} catch (Throwable t ) {
				log.error("ProcessPackageInfo failed with throwable/error: ", t);
			}
		}
	}

	/**
	 * Builds the hash input from the plugin name repeated i+1 times and joined with dots, so
	 * attempt 0 hashes "x" and attempt 1 hashes "x.x" for plugin x. Each retry gets a different id
	 * while the same attempt number always gives the same id.
	 */
	static String generatePluginId(String plugin, PackageInfo info, int i) {
		String acc = plugin;
		while (i-- > 0) acc += "." + plugin;
		return computeHash(acc) + "";
	}

	/**
	 * Returns a value from START to START + BASE - 1, that is 4097 to 3004113. Generated ids
	 * therefore never equal the system ids 1 to 21. A null string returns START.
	 */
	private static int computeHash(String s) {
		   final int START = 4097;
		   final int BASE  =  3000017;
		   final int WEIGHT =   31;
		   if (s == null) return START;
		   byte[] b = s.getBytes();
		   int hv = 0;
		   // Walks the bytes from last to first, multiplying by 31 and adding each byte, and lets
		   // int overflow wrap. For "a" the single byte 97 gives hv = 97.
		   for (int i=b.length-1; i>=0; --i) {
			  hv = hv * WEIGHT + b[i];
		   }
		   // Java's % keeps the sign of the dividend, so a wrapped negative hv gives a negative
		   // remainder, and adding BASE moves it into 0 to BASE - 1. Continuing the "a" example,
		   // 97 % BASE is 97 and the result is 4097 + 97 = 4194.
		   int h = (hv % BASE); 
		   int fh = (h < 0) ? BASE + h : h;
		   return START + fh;
	}

	/**
	 * Loads plugins that are not on the system list, giving each a generated id. A plugin that
	 * fails is logged and the loop moves on to the next name.
	 */
	private static void loadNonSysPlugins(String[] plugins, Map<String,PluginZipInfo> pluginsToBeUpdated, ServletContext ctx) {

		if (isDebug) {
			log.debug("Loading non-system plugins..." );
		}

		if (plugins == null || plugins.length == 0){
			if (isDebug) {
				log.debug("Non-system plugins not available." );
			}
			return;
		}

		// Sorting fixes the processing order, so new plugins are inserted in the same order on
		// every start whatever order the directory listing returns.
		if (plugins.length > 1) {
		   Arrays.sort(plugins);
		}

		int sz = plugins.length;
		final int MAX_ATTEMPTS = 10;

		String plugin = null;
		PackageInfo info = null;

		loop_plugin: for (int i = 0; i < sz; i++) {

			plugin = plugins[i];

			int nAttempts = 0;

			try {

				info = new PackageInfo(
					ctx.getResourceAsStream("/server/plugins/" + plugin + "/" + FILE_PACKAGE)
				);

			   if (isDebug) {
				  log.debug("PackageInfo loaded for plugin: " + plugin);
			   }

			   // retry with another generated id while the insert violates an integrity constraint
			   loop_attempts: while (nAttempts < MAX_ATTEMPTS) {

				  // The post-increment counts this attempt before the catch blocks test nAttempts.
				  // Together with the while bound this tries at most ten ids, and when all ten hit
				  // integrity constraints the loop ends without registering the plugin.
				  String pluginId = generatePluginId(plugin, info, nAttempts++);
				  if (isDebug) {
					 log.debug("Plugin id '" + pluginId + "' generated for plugin '" + plugin + "'");
				  }
				
				  // True only when loadPlugins found this directory's zip newer than its stored
				  // row. Only then does processPackageInfo rewrite the existing row.
				  boolean bUpdate = false;
				  if (pluginsToBeUpdated != null) {
					bUpdate = pluginsToBeUpdated.get(plugin) != null;
				  }

				  try {

					 processPackageInfo(plugin, info, pluginId, bUpdate);
					 break loop_attempts ;

				  } catch (HubException ex) {
					 log.error(ex);
					 // An integrity-constraint violation, recognized from the class code of the
					 // SQLSTATE, usually means the generated id is already taken. In that case the
					 // loop tries the next id, and any other database failure ends this plugin's
					 // processing.
					 if (ex.getCause() instanceof SQLException) {
						SQLException sqlEx = (SQLException)ex.getCause();
						log.error("SQLSTATE="+sqlEx.getSQLState()+", SQLCODE="+sqlEx.getErrorCode()+", msg="+sqlEx.getLocalizedMessage());
						String classCode = SQLStateHelper.getSQLStateClassCode(sqlEx.getSQLState());
						boolean isIC = SQLStateHelper.isIntegrityConstraintClassCode(classCode);
						if (isIC && nAttempts <= MAX_ATTEMPTS) continue loop_attempts;
					 }
					 throw ex;
				  } catch (SQLException ex) {
					 log.error("SQLSTATE="+ex.getSQLState()+", SQLCODE="+ex.getErrorCode()+", msg="+ex.getLocalizedMessage());
					 String classCode = SQLStateHelper.getSQLStateClassCode(ex.getSQLState());
					 boolean isIC = SQLStateHelper.isIntegrityConstraintClassCode(classCode);
					 if (isIC && nAttempts <= MAX_ATTEMPTS) continue loop_attempts;
					 throw ex;
				  }
			   }

			} catch (IOException e) {
			   // Each catch logs and lets the outer loop go on with the next plugin.
			   log.error("Failed to load plugin info from filesystem: " + plugin, e);
			} catch (HubException e) {
			   log.error("\t  - failed to store plugin info in DB: " + plugin, e);
			} catch (Exception e) {
			   log.error("ProcessPackageInfo failed with exception: ", e);
			} catch (Throwable t ) {
			   log.error("ProcessPackageInfo failed with throwable/error: ", t);
			}
		}
	}

	/**
	 * loads plugin info only
	 * @param appPath - server's path
	 * @throws HubException
	 */
	public static synchronized void loadPluginsStandalone(String appPath) throws HubException {

		boolean isDebug = log.isDebugEnabled();
		// Registers only the system plugins, read from the filesystem and not through a servlet
		// context, so it needs no running web container. No zips are extracted and no non-system
		// plugins are loaded.
		final String pluginsDir = appPath + "server" + '/' + PLUGIN_DIR;

		if (isDebug) {
			log.debug("Loading plugins from path: " + pluginsDir);
		}

		PackageInfo info = null;
		String[] sysPlugins = SYS_PLUGINS.toArray(new String[0]);
		String pluginId = null;
		File current = null;
		String cp = null;
		int i = 0;
		try 
		{
			for (String plugin : sysPlugins) {
			   try 
			   {
				  // The id is i+1, with i counting passes through the loop. The increment below
				  // runs on every pass that reaches it, including passes where the directory is
				  // absent, so the numbering follows SYS_PLUGINS order as in loadSysPlugins.
				  pluginId = "" + (i+1);
				  current = new File(pluginsDir + File.separator + plugin);
				  if (current.isDirectory()) 
				  {
					 cp = current.getCanonicalPath();
					 // Directories named .svn are skipped under either separator style.
					 if (cp != null && (cp.endsWith("/.svn") || cp.endsWith("\\.svn"))) continue; 
					 info = new PackageInfo(cp + File.separator + FILE_PACKAGE);
					 if (isDebug) log.debug("\t  - package info was loaded for " + info.getName());
					 processPackageInfo(current.getName(), info, pluginId, false);
				  }				  				
			   } 
			   catch (IOException e) 
			   {
				  log.error("\t  - failed to load plugin info from filesystem: " + e.getMessage());
			   } 
			   catch (HubException e) {
				  log.error("\t  - failed to store plugin info in DB: " + e.getMessage());
			   } catch (Exception e) {
				  log.error("processPackageInfo failed with exception: ", e);
			   } catch (Throwable t ) {
				  log.error("processPackageInfo failed with throwable/error: ", t);
			   }
			   i++;
			}
		} catch (Exception e) { throw new HubException(e); }
	}

	
	

	/**
	 * install all plugins (create initial samples)
	 */
	public static void installPluginSamples() {
		// Calls install() on every loaded editor except the one named "Mashup", which is held back
		// and installed last.
		EditorPlugin plugin;
		
		EditorPlugin mashup = null;
		for(Iterator<EditorPlugin> it = editorsInstances.values().iterator(); it.hasNext();) {
			plugin = it.next();
			if(!plugin.getName().equals("Mashup")) {
				plugin.install();
			}
			else {
				mashup = plugin;
			}
		}
		
		// install mashup plug in separately to make sure editors for all the plugins are installed
		if(mashup != null) {
			mashup.install();
		}
	}

	/**
	 *
	 * @param dir String
	 * @param info PackageInfo
	 * @return String - plugin id
	 */
		private static String processPackageInfo(String dir, PackageInfo info,
			String pid, boolean bUpdate) throws Exception {

		// Stores or refreshes the plugin's row, then creates and registers its classes. The
		// returned id is the one in the database, which can differ from pid when a row for dir
		// already exists.
		PluginsTable table = new PluginsTable();

		HashMap<String,String> data = new HashMap<String,String>();

		if (pid != null) {
		   data.put("pluginid", pid);
		}
		data.put("name", info.getName());

		data.put("creatorid", info.getAuthor());
		data.put("version", info.getVersion());

		data.put("dir", dir);

		data.put("category", info.getCategory());
		data.put("description", info.getDescription());

		data.put("icon16path", info.getIcon16Path());
		data.put("icon32path", info.getIcon32Path());
		data.put("icon64path", info.getIcon64Path());

		data.put("editor", info.getEditor());
		data.put("generator", info.getGenerator());

		data.put("collection", info.getCollection());
		data.put("collectionName", info.getCollectionName());

		data.put("objectType", info.getObjectType());

		// Looks up an existing row by directory. The directory is the stable key, and an existing
		// row keeps its id whatever pid the caller passed.
		Map<String, String> withId = table.getPluginByDir(dir);

		String pluginId = null;

		if (withId != null) {
			pluginId = withId.get("pluginid");
			// Without bUpdate an existing row is left as is, so metadata changes in package.xml
			// reach the table only when the archive was marked as changed.
			if(bUpdate) {
				table.updatePlugin(pluginId, data);
			}
		} else {
			// insert new plugin in DB
			table.insertPlugin(data);
			// Reads the row back to get the id that was actually stored. On an id collision,
			// insertPlugin throws before this line, which the retry loop in loadNonSysPlugins
			// relies on.
			withId = table.getPluginByDir(dir);
			pluginId = withId.get("pluginid");
		}


		// No id means no row could be read, so nothing is instantiated or registered.
		if (pluginId == null) return null;

		// Class names in package.xml are relative to the plugin directory, which must therefore
		// match the Java package. A directory "p" with editor "Ed" loads class "p.Ed", created
		// through its no-argument constructor.
		String editorClassName = dir + "." + info.getEditor();
		EditorPlugin editor = (EditorPlugin)Class.forName(editorClassName).newInstance();

		//load up plug-in info
		editor.setName(info.getName());
		editor.setId(pluginId);
		editor.setAuthor(info.getAuthor());
		editor.setVersion(info.getVersion());
		editor.setCategory(info.getCategory());
		editor.setDescription(info.getDescription());
		editor.setDir(dir);
		editor.setIcon16path(info.getIcon16Path());
		editor.setIcon32path(info.getIcon32Path());
		editor.setIcon64path(info.getIcon64Path());
		editor.setEditor(info.getEditor());
		editor.setGenerator(info.getGenerator());
		editor.setCollection(info.getCollection());
		editor.setCollectionName(info.getCollectionName());
		editor.setObjectType(info.getObjectType());

		// store this plug-in instance
		editorsInstances.put(pluginId, editor);

		// A generator is optional and gets the same metadata and id as the editor. It is
		// registered under the same plugin id in its own map.
		if(info.getGenerator() != null) {
			// store generator plug-in too
			String generatorClassName = dir + "." + info.getGenerator();
			GeneratorPlugin generator = (GeneratorPlugin)Class.forName(generatorClassName).newInstance();
	
			//load up plug-in info
			generator.setName(info.getName());
			generator.setId(pluginId);
			generator.setAuthor(info.getAuthor());
			generator.setVersion(info.getVersion());
			generator.setCategory(info.getCategory());
			generator.setDescription(info.getDescription());
			generator.setDir(dir);
			generator.setIcon16path(info.getIcon16Path());
			generator.setIcon32path(info.getIcon32Path());
			generator.setIcon64path(info.getIcon64Path());
			generator.setEditor(info.getEditor());
			generator.setGenerator(info.getGenerator());
			generator.setCollectionName(info.getCollectionName());
			generator.setCollection(info.getCollection());
			generator.setObjectType(info.getObjectType());
			
			// store this plug-in instance
			generatorsInstances.put(pluginId, generator);
			
		}
		
		// add all plug-ins to all the collection
		addToUnion(COLLECTION_NAME_ALL);
		// also add all plug-ins to a common meta info collection (used by UI)
		addToCommonMetaInfoCollection(COLLECTION_NAME_ALL);
		
		// process collection plug-ins
		if(info.getCollection() != null){
			// Runs after the unconditional calls above have made sure the "all" union and the
			// "ui.all" collection exist. The collection instance is added to both the "all" union
			// and the union of its own collection name, and its object type is added to the
			// matching common meta info collections.
			String collectionClassName = dir + "." + info.getCollection();
			String collectionName = info.getCollectionName();
			CollectionPlugin collection = (CollectionPlugin) Class.forName(collectionClassName).newInstance();
			if(collection instanceof Plugin){
				Plugin plugin = (Plugin)collection;
				//load up plug-in info
				plugin.setName(info.getName());
				plugin.setId(pluginId);
				plugin.setAuthor(info.getAuthor());
				plugin.setVersion(info.getVersion());
				plugin.setCategory(info.getCategory());
				plugin.setDescription(info.getDescription());
				plugin.setDir(dir);
				plugin.setIcon16path(info.getIcon16Path());
				plugin.setIcon32path(info.getIcon32Path());
				plugin.setIcon64path(info.getIcon64Path());
				plugin.setEditor(info.getEditor());
				plugin.setGenerator(info.getGenerator());
				plugin.setCollectionName(info.getCollectionName());
				plugin.setCollection(info.getCollection());
				plugin.setObjectType(info.getObjectType());
				
			}

			// add this plug-in to All collection
			addToUnion(COLLECTION_NAME_ALL, collection);
			// add this plug-in to specific collection
			addToUnion(collectionName, collection);
			// add this plug-in to All common meta info collection
			addToCommonMetaInfoCollection(COLLECTION_NAME_ALL, info.getObjectType());
			// add this plug-in to specific common meta info collection
			addToCommonMetaInfoCollection(collectionName, info.getObjectType());
		
			// store into local collection plug-ins instances
			collectionsInstances.put(pluginId, collection);
		}


		// Returns the stored id. Unless an earlier step threw, the editor is now registered under
		// it.
		return pluginId;
	}
	/**
	* @param unionName String entry for value in the manifest @see {@link PackageInfo#getCollectionName()}
	*/
	
   private static void addToUnion(String unionName, CollectionPlugin... collection){
	   // The first call for a name creates the union with the given collections, or with none when
	   // called without them, as processPackageInfo does for "all". Later calls append to the
	   // existing union. The id is the name and the display name is its capitalized form, so "all"
	   // is shown as "All".
	   UnionCollectionPlugin unionCollection = (UnionCollectionPlugin) exportedCollectionsInstances.get(unionName);
	   if(unionCollection == null){
		   unionCollection = new UnionCollectionPlugin(Arrays.asList(collection)
				   , unionName // id
				   , capitalize(unionName) // display name
		   );
		   exportedCollectionsInstances.put(unionName, unionCollection);
	   } else {
		   unionCollection.addPlugin(collection);
	   }
	   
	   
   }
   
   /**
   * @param collectionName String entry for value in the manifest @see {@link PackageInfo#getCollectionName()}
   */
   private static void addToCommonMetaInfoCollection(String collectionName, String...objectType){
	   // The title comes from the unprefixed name, so "all" gives the title "All" and the key
	   // "ui.all". With no object types passed, the collection is only created or left as it is.
	   String title = capitalize(collectionName); 
	   collectionName = COMMON_META_INFO_COLLECTION_PREFIX + collectionName;
	   CommonMetaInfoCollectionPlugin collection = (CommonMetaInfoCollectionPlugin) exportedCollectionsInstances.get(collectionName);
	   if(collection == null){
		   collection = new CommonMetaInfoCollectionPlugin(collectionName
				   , title);
		   collection.addObjectTypes(objectType);
		   exportedCollectionsInstances.put(collectionName, collection);
	   } else {
		   collection.addObjectTypes(objectType);
	   }
   }
   
   /**
    * Capitalizes the first character of each word.
    * */
   private static String capitalize(String s){
	   // prev starts as a space, so the first character is always uppercased, and so is each
	   // character that follows whitespace. For example, "my data" becomes "My Data". s must not
	   // be null.
	   char prev = ' ';
	   StringBuilder sb = new StringBuilder(s.length());
	   for(int i = 0; i < s.length(); i++){
		   char c = s.charAt(i);
		   if(Character.isWhitespace(prev))
			   sb.append(Character.toUpperCase(c));
		   else
			   sb.append(c);
		   prev = c;
	   }
	   return sb.toString();
   }

	/**
	 * Builds an Entry from the object row plus its attributes, parameters and resources. Returns
	 * null for a null id or an unknown object.
	 */
	public static Entry getEntryByID(String id) {
		if (id == null) return null;

		Map<String, String> row = new ObjectTable().getObjectById(id);
		if (row == null) return null;

		// Get the main metadata
		Entry entry = new Entry();
		entry.setObjectId(id);
		entry.setTitle(row.get("title"));
		entry.setDescription(row.get("description"));
		entry.setUrl(row.get("url"));
		// Flags are stored as strings, and only "1" counts as true. Any other value, or a missing
		// one, becomes false.
		entry.setSaved("1".equalsIgnoreCase(row.get("saved")));
		entry.setTrackedpermission("1".equalsIgnoreCase(row.get("trackedpermission")));
		entry.setTrackable("1".equalsIgnoreCase(row.get("trackable")));
		entry.setPub("1".equalsIgnoreCase(row.get("pub")));
		entry.setConcept(row.get("concept"));
		entry.setCreatorId(row.get("creatorid"));
		entry.setTimestamp(row.get("timestamp"));
		entry.setVersion(row.get("version"));
		// lifetime must be a parseable integer. This parse is outside any try, so a missing or
		// non-numeric value ends the call with a NumberFormatException.
		entry.setLifeTime(Integer.parseInt(row.get("lifetime")));

		// Get created attribute mapping
		try {
			entry.setAttributes(new PlugindataTable().getAllAttributes(entry.getObjectId()));
		} catch (Exception e) {
			log.warn("Failed to get attributes for entry : " + entry.getObjectId(), e);
		}

		// Get parameters
		try {
			// Attribute and parameter failures are only logged, and the entry is still returned
			// without that data. The resource query below has no such guard.
			HashMap<String, Parameter> tmp = new HashMap<String, Parameter>();
			List<Map<String, String>> list = 
				new ParametersTable().getAllParameters(entry.getObjectId());
			Parameter param = null;
			for (Map<String, String> map : list) {
				param = new Parameter();
				param.setName(map.get("parametername"));
				param.setDefaultValue(map.get("defaultvalue"));
				param.setType(map.get("parametertype"));
				param.setId(map.get("id"));
				param.setOptional(map.get("optional"));
				param.setHelpText(map.get("helptext"));
				param.setParameterOrder(map.get("parameterorder"));
				param.setPrompt(map.get("prompt"));
				param.setTimestamp(map.get("timestamp"));
				// Parameters are keyed by name, so if two rows share a name the later one wins.
				tmp.put(param.getName(), param);
			}
			entry.setParameters(tmp);
		} catch (Exception e) {
			log.warn("Failed to get parameters for entry : " + entry.getObjectId(), e);
		}

		// Get resources
		for(Map<String,String> info : new ResourcesTable().getResourcesByObjectId(id))
		{
			// Resources are keyed in the entry by file name.
			Resource resource = new Resource();
			resource.setFilename(info.get("filename"));
			resource.setMimetype(info.get("mimetype"));
			resource.setId(info.get("id"));
			resource.setTimestamp(info.get("timestamp"));
			resource.setObjectid(id);
			entry.addResource(resource.getFilename(), resource);
		}

		return entry;
	}

	public static String createEntry(RequestData rdata, String login) throws HubException {
		// Creates a new private-by-default object for the plugin and then rebuilds its ACL from
		// the request's permissions parameter. Returns the new object id.
		String pluginid = rdata.getParameter("pluginid");

		boolean pub = false;
		String title = rdata.getParameter("title");
		String description = rdata.getParameter("description");
		String version = rdata.getParameter("version");
		String tags = rdata.getParameter("tags");

		// A blank title is replaced by the localized form.title string for the request's locale,
		// falling back to "Untitled" only if that string is empty.
		if (title == null || title.equals("")) {
			ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.ui.nls.form", rdata.getLocale()); 
			title = i18n.getString("form.title");
			if (title == null || title.equals("")) title = "Untitled";
		}

		// Missing description, version and tags default to "", "1.0" and "". createObject throws
		// IllegalArgumentException when pluginid matches no loaded plugin.
		String objectid = PluginHelper.createObject(login, title,
				description != null ? description : "",
				version != null ? version : "1.0",
				tags != null ? tags : "",
				pluginid, pub);

		// The plugin row is read only for the debug output below.
		PluginsTable ptable = new PluginsTable();
		Map<String, String> row = ptable.getPluginById(pluginid);

		if (log.isDebugEnabled()) {
			log.debug("Object id = " + objectid);
			if (row == null) {
				log.error("Plugin not found.");
				throw new IllegalArgumentException("Unknown plugin.");
			}
			log.debug("Plugin name = " + row.get("name"));
		}

		//Set the permissions.
		PluginHelper.updateACL(rdata, UserManager.getUserLogin(), objectid);

		return objectid;
	}

	/**
	 * This is a shared function for create and save-as scenaries
	 * @param rdata
	 * @throws HubException
	 */
	@SuppressWarnings("unchecked")
	public static void updateACL(RequestData rdata, String author, String objectid) throws HubException {
		// Removes every ACL on the object, then grants the author read and edit, then applies the
		// mode: "public", "private", "custom", or any other value including null, which falls back
		// to a public ACL. Case is ignored.
		String permissions = rdata.getParameter("permissions");
		AclsTable aclTable = new AclsTable();
			
		aclTable.deleteAllForObject(objectid);
		aclTable.addObjectUserAcl(author, objectid, true, true);
			
		if("public".equalsIgnoreCase(permissions))
		{
			if(isDebug) log.debug("Permissions were set to public.");
			aclTable.addPublicAcl(objectid);
		}
		else if("private".equalsIgnoreCase(permissions))
		{
			if(isDebug) log.debug("Permissions were set to private.");
			aclTable.addPrivateAcl(objectid);
		}
		else if("custom".equalsIgnoreCase(permissions))
		{
			if(isDebug) log.debug("Permissions were set to custom.");

			try
			{
				// _acl_group_delta is HTML-unescaped JSON mapping each group to an object with
				// "read" and "edit" flags, where only "1" grants the right. For example,
				// {"g1":{"read":"1","edit":"0"}} adds a group ACL for g1 with read true and edit
				// false.
				JSONObject acl = JSONObject.parse(Util.unescapeHtmlString(rdata.getParameter("_acl_group_delta")));
				Iterator<Object> it = acl.keySet().iterator();
				String tmp_key = null;
				JSONObject tmp_obj = null;
				boolean read = false;
				boolean edit = false;
				Object checkIfNull = null;
				Object tmp_value = null;

				while(it.hasNext())
				{
					tmp_key = it.next().toString();

					checkIfNull = acl.get(tmp_key);

					if(checkIfNull != null)
					{
						tmp_obj = JSONObject.parse(checkIfNull.toString());
						
						tmp_value = tmp_obj.get("read");
						if(tmp_value != null)
						{
							// read and edit are reset for every key, so a flag missing from one
							// entry never carries over from the previous one.
							read = "1".equals(tmp_value.toString());
						}
						else
						{
							read = false;
						}
						
						tmp_value = tmp_obj.get("edit");
						if(tmp_value != null)
						{
							edit = "1".equals(tmp_value.toString());
						}
						else
						{
							edit = false;
						}
						
						// A parse failure ends this loop, but rows added before it stay. The user
						// delta below is still processed.
						aclTable.addObjectGroupAcl(tmp_key, objectid, read, edit);
					}
				}
			}
			catch(Exception e)
			{
				if(isDebug) log.debug("Faild to parse custom group ACL: " + Util.unescapeHtmlString(rdata.getParameter("_acl_group_delta")), e);
			}
			
			try
			{
				JSONObject acl = JSONObject.parse(Util.unescapeHtmlString(rdata.getParameter("_acl_user_delta")));
				Iterator<Object> it = acl.keySet().iterator();
				String tmp_key = null;
				JSONObject tmp_obj = null;
				boolean read = false;
				boolean edit = false;
				Object tmp_value = null;
				Object checkIfNull = null;

				while(it.hasNext())
				{
					tmp_key = it.next().toString();
					
					checkIfNull = acl.get(tmp_key);
					if(checkIfNull != null)
					{
					
						tmp_obj = JSONObject.parse(checkIfNull.toString());
						tmp_value = tmp_obj.get("read");
						if(tmp_value != null)
						{
							read = "1".equals(tmp_value.toString());
						}
						else
						{
							read = false;
						}
						
						tmp_value = tmp_obj.get("edit");
						if(tmp_value != null)
						{
							edit = "1".equals(tmp_value.toString());
						}
						else
						{
							edit = false;
						}
						
						// User entries follow the same format and rules as the group entries,
						// taken from _acl_user_delta.
						aclTable.addObjectUserAcl(tmp_key, objectid, read, edit);
					}
				}
			}
			catch(Exception e)
			{
				if(isDebug) log.debug("Faild to parse custom user ACL: " + Util.unescapeHtmlString(rdata.getParameter("_acl_user_delta")), e);
			}			
		}
		else
		{
			// Any permissions value other than the three handled above, including none at all,
			// leaves the object public.
			log.warn(" *** TEST *** ACLS was set to the default values.");
			new AclsTable().addPublicAcl(objectid);
		}
	}

	public static String createObject(String login, String title, String description,
			String version, String tags, String pluginid, boolean pub) throws HubException {
		// getPluginType is evaluated before the insert and throws IllegalArgumentException for an
		// unknown plugin id, so no row is written in that case.
		ObjectTable ot = new ObjectTable();

		String objectid = ot.addObject(title,
				description,
				version,
				login,
				null, // URL
				null, // generation URL
				null, // displayable layout ID
				pub, //please note:pub=false by default most of the time for private object, set it public later
				getPluginType(pluginid), // Pass plugin type
				pluginid); // Pass plugin id

		// Each new object gets an empty object-data row, then its tags, then an ACL giving the
		// creator read and edit plus a public ACL.
		ObjectdataTable odt = new ObjectdataTable();
		odt.insertNewData(objectid);

		TagsTable ttable = new TagsTable();
		ttable.updateTagsForObject(objectid, login, tags);

		AclsTable aclTable = new AclsTable();
		aclTable.addObjectUserAcl(login, objectid, true, true);
		aclTable.addPublicAcl(objectid);

		return objectid;
	}


	public static String getClientId(String pluginId, String objectId){
		// For plugin "5" and object "12" this returns "hub_plugins_5_12".
		return "hub_plugins_" + pluginId + "_" + objectId;
	}

	public static String getClientMe(String pluginId, String objectId){
		// Prefixes the client id, so the same example gives
		// "hub.managers.plugins.hub_plugins_5_12".
		return "hub.managers.plugins." + PluginHelper.getClientId(pluginId, objectId);
	}

	public static String getPluginIdByObjectId(String objectId) {
		Map<String, String> result = new ObjectTable().getObjectById(objectId);
		// Reads the pluginid column of the object row.
		return result.get("pluginid");
	}

	public static Map<String,String> getPluginInfo(String id) {
		return new PluginsTable().getPluginById(id);
	}

	public static List<Map<String,String>> getPluginInfo() {
		return new PluginsTable().getAllPlugins();
	}

	public static Map<String,String> getPluginInfoByName(String name){
		return new PluginsTable().getPluginByName(name);

	}

	/**
	 * Deletes all the dat for the specified object.
	 * @param entryid
	 */
	public static void deleteEntry(String entryid, String pluginid) throws HubException {
		// Removes the object row and plugin data first, then hands off to ObjectHelper for the
		// object's remaining records.
		new ObjectTable().deleteAllForObject(entryid);
		new PlugindataTable().deleteAllForObject(entryid);
		ObjectHelper.deleteObject(entryid);
	}

	public static int deleteEntry(String entryid, Connection connection) throws HubException {
		// Same deletions on the caller's connection. The return value sums the counts reported by
		// the three calls.
		int i = 0;
		i = new ObjectTable().deleteAllForObject(entryid, connection);
		i += new PlugindataTable().deleteAllForObject(entryid, connection);
		i += ObjectHelper.deleteObject(entryid, connection);
		return i;
	}

	public static String getPluginType(String pluginId) {
		Plugin p = null;
		// Looks in the editor map, then the generator map, then the collection map. The first hit
		// supplies the object type.
		if (p == null) {
			p = getEditorPluginByID(pluginId);
		}
		
		if (p == null) {
			p = getGeneratorPluginByID(pluginId); 
		}
		
		// Collection of plug-ins hold just collection info with no 
		// editor and generator instances
		if (p == null) {
			// The cast requires the registered collection to implement Plugin.
			p = (Plugin)getCollectionPluginByID(pluginId);
		}
		
		if (p == null) {
      	 throw new IllegalArgumentException("there is not any plugin with id = " + pluginId);
		}
		
		// Only an id found in none of the three maps reaches the exception above.
		return p.getObjectType();
	}

	public static String cloneEntry(String entryid, String username) throws HubException{
		return cloneEntry(entryid,username,false);
	}

	/**
	 * Clone the specified entry.
	 * @param entryid
	 * @param username
	 * @return
	 * @throws HubException
	 */
	public static String cloneEntry(String entryid, String username, boolean saved) throws HubException{
		String cloneid = null;

		// Returns null without copying anything when the user cannot read the source object or
		// when the object clone gives no id.
		AclManager am = AclManager.getInstance();
		boolean canClone = am.canUserReadObject(entryid, username);

		if(canClone)
		{
			ObjectTable ot = new ObjectTable();
			cloneid = ot.cloneObject(entryid, username);
			if (cloneid != null)
			{
				//Update the generation URL
				String baseUrl = ConfigFileHelper.getBaseURL();
				String pluginid = getPluginIdByObjectId(cloneid);
				String url = PluginController.createGenerationURL(baseUrl, cloneid, pluginid);
				ot.updateObject(cloneid, url, saved);
	
				// Plugin data, resources and parameters are copied from the source, and a fresh
				// object-data row is created. The clone then gets the same owner-plus-public ACL
				// as createObject sets.
				PlugindataTable pdt = new PlugindataTable();
				pdt.cloneObject(entryid, cloneid, username);
	
				ResourcesTable rt = new ResourcesTable();
				rt.cloneObject(entryid, cloneid);
	
				ParametersTable pt = new ParametersTable();
				pt.cloneObject(entryid, cloneid, username);
	
				ObjectdataTable odt = new ObjectdataTable();
				odt.insertNewData(cloneid);
	
				AclsTable aclTable = new AclsTable();
				aclTable.addObjectUserAcl(username, cloneid, true, true);
				aclTable.addPublicAcl(cloneid);
			}
		}
		return cloneid;
	}
	
	/**
	 * Checks whether the plugin is Mashup
	 * @param pluginId
	 * @return true if the plugin is Mashup
	 */
	public static boolean isMashupSystemPlugin(String pluginId){
		boolean isSysMashup = false;
		// The mashup plugin's id is found by directory at call time. A null argument, or no loaded
		// mashup editor, gives false.
		String mashupPluginId = getPluginId("com.ibm.mashuphub.plugin.mashup");
		if(pluginId != null && pluginId.equals(mashupPluginId)){
			isSysMashup = true;
		}
		return isSysMashup;
	}

	/**
	 * Checks whether the plugin is Feed
	 * @param pluginId
	 * @return true if the plugin is Feed
	 */
	public static boolean isFeedSystemPlugin(String pluginId){
		boolean isSysFeed = false;
		// Same check as isMashupSystemPlugin, for the feed plugin's directory.
		String feedPluginId = getPluginId("com.ibm.mashuphub.plugin.feed");
		if(pluginId != null && pluginId.equals(feedPluginId)){
			isSysFeed = true;
		}
		return isSysFeed;
	}

	private static void removePluginFiles(String basePath, String pluginDir) {
		// install.log lists the archive entry names written by unpackPluginFiles, one per line and
		// relative to basePath. readLine accepts the "\r\n" endings written there.
		final String installLog = basePath + "server" + File.separator + PLUGIN_DIR
			+ File.separator + pluginDir + File.separator + FILE_INSTALL_LOG;

		if(isDebug)
			log.debug(
				"Remove files described in: " + installLog + ""
			);

		try {
			BufferedReader reader = new BufferedReader(new FileReader(installLog));

			File file_tmp = null;
			String tmp = reader.readLine();
			List<File> toBeRemoved = new ArrayList<File>();

			while(tmp != null) {
				file_tmp = new File(basePath + tmp);
				// Deletions that fail on the first pass are retried after the log file itself is
				// removed.
				if (!file_tmp.delete()) toBeRemoved.add(file_tmp);
				tmp = reader.readLine();
			}

			reader.close();
			new File(installLog).delete();

			// Make another attempt to delete locked files
			File[] arr_files = toBeRemoved.toArray(new File[toBeRemoved.size()]);
			// Keeps making passes while the previous pass deleted at least one file. Directory
			// entries come before their contents in the log, and a directory cannot be deleted
			// while it still has files, so it goes in a later pass. A pass that deletes nothing
			// ends the loop.
			for ( boolean oneMoreTimePlz = true; oneMoreTimePlz; ) {
				oneMoreTimePlz = false;
				for ( int i = 0; i < arr_files.length; ++i ) {
					if ( arr_files[i] != null && arr_files[i].delete() ) {
						oneMoreTimePlz = true;
						arr_files[i] = null;
					}
				}
			}

		} catch (Exception ex) {
			log.error("Failed to remove files logged in " + installLog, ex);
		}
	}

	private static void processPluginsFiles(String basePath) {
		// Extracts every .zip under WEB-INF/plugins into basePath, overwriting existing files.
		// Unlike unpackPluginFiles it runs no class-conflict check, and one archive failing does
		// not stop the others.
		final String dirPath = basePath + "WEB-INF" + File.separator + PLUGIN_DIR;

		if (isDebug)
			log.debug("Process plugins archives from path: " + dirPath);

		try {
			File dir = new File(dirPath);
			FilenameFilter filter = new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return name.endsWith(PLUGIN_EXT);
				}
			};
			ZipFile zip = null;
			ZipEntry entry = null;
			InputStream input = null;
			FileOutputStream output = null;
			byte[] buffer = new byte[1024];
			int n = 0;
			StringBuffer installLog = null;
			String package_xml = null;
			// The streams and zip declared above are reused for each archive and closed in the
			// finally block after each one.
			for (File pluginFile : dir.listFiles(filter)) {

				try {

					if (isDebug) log.debug("Found plugin: " + pluginFile);

					zip = new ZipFile(pluginFile);
					installLog = new StringBuffer();
					Enumeration entries = zip.entries();
					while (entries.hasMoreElements()) {
		                entry = (ZipEntry)entries.nextElement();
		                installLog.append(entry.getName());
		                installLog.append("\r\n");
		                if (isDebug) log.debug(entry.getName());
		                if (entry.isDirectory()) {
		                	// Assume directories are stored parents first then children.
		                    fileInBase(basePath, entry.getName()).mkdirs();
		                }
		                else {
		                	File target = fileInBase(basePath, entry.getName());
		                	// The directory holding package.xml is where install.log is written
		                	// below.
		                	if (entry.getName().endsWith(FILE_PACKAGE)) package_xml = entry.getName();
		                    input = zip.getInputStream(entry);
		                    output = new FileOutputStream(target);
		                    while ((n = input.read(buffer)) > 0) output.write(buffer, 0, n);
		                }
		            }
					// install.log goes next to the plugin's package.xml and records every entry
					// name, so removePluginFiles can delete them later.
					File logFile = new File(new File(basePath + package_xml).
											   getParent() +
										   File.separatorChar +
										   FILE_INSTALL_LOG);
					if (isDebug) log.debug("Log file: " + logFile);
					logFile.createNewFile();
					FileWriter logWriter = new FileWriter(logFile);
					logWriter.write(installLog.toString());
					logWriter.close();
					logWriter = null;

				} catch(Exception ex) {
					log.warn("Failed to process the " + pluginFile.getName() + " file.", ex);
				} finally {

					installLog = null;

					if (input != null) {
						input.close();
						input = null;
					}
					if (output != null) {
						output.close();
						output = null;
					}
					if (zip != null) {
						zip.close();
						zip = null;
					}
				}
			}
		} catch (Exception ex) {
			log.error("Failed to process plugin's archives. basePath = " + basePath, ex);
		}
	}

	private static void unpackPluginFiles(String basePath, String pluginName) {

		try {
			// Extracts WEB-INF/plugins/<pluginName>.zip into basePath. Entry names carry their own
			// prefixes, such as server/plugins/..., WEB-INF/classes/... or WEB-INF/lib/....
			final String dirPath = basePath + "WEB-INF" + File.separator + PLUGIN_DIR;

			if (isDebug)
				log.debug("Process plugins archives from path: " + dirPath);

			ZipFile zip = null;
			ZipEntry entry = null;
			InputStream input = null;
			FileOutputStream output = null;
			byte[] buffer = new byte[1024];
			int n = 0;
			StringBuffer installLog = null;
			String package_xml = null;
			File pluginFile = null;

			if (isDebug)
				log.debug("Unpack plugin: " + pluginName + "");

			try {

				// pluginName is the zip file's name without the .zip extension.
				pluginFile = new File(dirPath + File.separator + pluginName + ".zip");

				zip = new ZipFile(pluginFile);
				installLog = new StringBuffer();
				// An archive with a class that the application's class loader can already load is
				// rejected before anything is written. The finally block still closes the zip.
				if(!canPluginBeInstalled(zip)) {
					log.warn("The " + pluginName + " plugin can't be installed.");
					return;
				}
				Enumeration entries = zip.entries();
				File file2write = null;

				while (entries.hasMoreElements()) {

					entry = (ZipEntry)entries.nextElement();
					installLog.append(entry.getName());
					installLog.append("\r\n");

					if (isDebug)
						log.debug(entry.getName());

					if (entry.isDirectory()) {
						// Assume directories are stored parents first then children.
						fileInBase(basePath, entry.getName()).mkdirs();
					}
					else { // file

						file2write = fileInBase(basePath, entry.getName());

						if (entry.getName().endsWith(FILE_PACKAGE))
							package_xml = entry.getName();
						// Existing files are kept, which is why loadPlugins removes an updated
						// plugin's files before calling this method.
						if (!file2write.exists()) {
							input = zip.getInputStream(entry);
							output = new FileOutputStream(file2write);
							while ((n = input.read(buffer)) > 0)
								output.write(buffer, 0, n);

							output.flush();
							output.close();
							input.close();
						}
					}
				}

				// The log lists every entry, including files that were skipped because they
				// already existed, so a later removal deletes them too.
				File logFile = new File(new File(basePath + package_xml).
										getParent() +
										File.separatorChar +
										FILE_INSTALL_LOG);

				if (isDebug)
					log.debug("Log file: " + logFile);

				logFile.createNewFile();

				FileWriter logWriter = new FileWriter(logFile);
				logWriter.write(installLog.toString());
				logWriter.close();
				logWriter = null;

			} catch(Exception ex) {
				log.warn("Failed to process the " + pluginFile + " file.", ex);
			} finally {

				installLog = null;

				if (input != null) {
					input.close();
					input = null;
				}
				if (output != null) {
					output.close();
					output = null;
				}
				if (zip != null) {
					zip.close();
					zip = null;
				}
			}
		} catch (Exception ex) {
			log.error("Failed to unpackPluginFiles, base path = " + basePath + "; plugin name " + pluginName, ex);
		}
	}

	/**
	 * @return map of plugin directories to {@link PluginZipInfo}
	 */
	private static Map<String,PluginZipInfo> getPluginsFiles(String baseDir) {
		// Maps each plugin directory name reported by PluginZipInfo to the zip's details. A
		// missing WEB-INF/plugins directory or any failure yields an empty or partial map and
		// never null.
		final String dirPath = baseDir + "WEB-INF" + File.separator + PLUGIN_DIR;

		if (isDebug) {
			log.debug("Loading plugins from : " + dirPath);
		}
		Map<String,PluginZipInfo> result = new LinkedHashMap<String,PluginZipInfo>();
		try {
			File dir = new File(dirPath);
			FilenameFilter filter = new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return name.endsWith(PLUGIN_EXT);
				}
			};

			if(dir != null && dir.exists() && dir.isDirectory()){
				for (File pluginFile: dir.listFiles(filter)) {
					PluginZipInfo zipInfo = new PluginZipInfo(pluginFile);
					String pluginDir = zipInfo.getPluginDir();
					// Zips whose plugin directory cannot be determined are left out. When two zips
					// report the same directory, the one listed later replaces the first.
					if(pluginDir != null){
						result.put(pluginDir, zipInfo);
					}
				}
			}
		} catch (Exception ex) {
			log.error("Failed to getPluginsFiles, baseDir = " + baseDir, ex);
		}
		return result;
	}

	
	
	private static void invokePluginUninstall(String editorClassName){
		try {
			// Creates a new editor instance just to call uninstall(), so it does not depend on the
			// plugin having been loaded in this run. Failures are logged and do not stop the
			// removal.
			EditorPlugin editor = (EditorPlugin)Class.forName(editorClassName).newInstance();
			editor.uninstall();
			if(isDebug) {
				log.debug("Uninstalling plugin via " + editorClassName + ", classloader=" + editor.getClass().getClassLoader().toString());
			}
		} catch (Exception e) {
			log.error("Failed to invokePluginUninstall, editorClassName = " + editorClassName, e);
		}
	}

	private static void clearDBRecords(String pluginid){

		// delete all objects that are associated with the plug-in
		try {
			// Removes the plugin row first, then each object created with the plugin through
			// deleteEntry. Any failure stops the sweep and is logged.
			new PluginsTable().deletePluginById(pluginid);

			ObjectTable objectTable = new ObjectTable();
			List<Map<String,String>> objectIds = objectTable.getObjectsIdsByPluginId(pluginid);
			String objectid = null;
			for(Map<String,String> tmp_object : objectIds){
				objectid = tmp_object.get("objectid");
				if(objectid != null){
					deleteEntry(objectid, pluginid);
					objectid = null; 
				}
			}
		} catch (Exception e) {
			log.error("Failed to clearDBRecords, pluginid = " + pluginid, e);
		}
	}
	
	private static boolean canPluginBeInstalled(ZipFile zip) {
		Enumeration entries = zip.entries();
		ZipEntry entry = null;
		String name = null;
		Object obj = null;
		File jar_file = null;
		JarFile jar = null;


		// Returns false as soon as one class in the archive, loose or inside a bundled jar, is
		// already loadable. Any exception while checking an entry skips that entry.
		while(entries.hasMoreElements()){
			try {

				entry = (ZipEntry)entries.nextElement();
				name = entry.getName();

				if(!entry.isDirectory()){
					if(name.endsWith(".class")) {
						// Loose classes are expected under WEB-INF/classes/. For example,
						// "WEB-INF/classes/a/b/C.class" becomes "a.b.C".
						name = name.substring(WEB_INF_CLASSES.length(), name.lastIndexOf(".class"));
						name = name.replace('/', '.');
						if(isClassLoaded(name)) {
							log.info("\t" + name + " - has already been loaded. The PluginHelper.canPluginBeInstalled method will return FALSE.");
							return false;
						}
					} else if(name.endsWith(".jar")) {
						// Bundled jars are expected under WEB-INF/lib/. The jar's base name
						// becomes the prefix of a temporary file into which the jar is copied so
						// JarFile can list its classes.
						name = name.substring(WEB_INF_LIB.length(), name.length() - JAR_EXT.length());
						jar_file = File.createTempFile(name, JAR_EXT);

						// Class entries inside the jar are checked with no prefix stripped. The
						// temporary copy is deleted on both the reject path and the normal path.
						unzipToFile(zip, entry, jar_file);
						jar = new JarFile(jar_file);

						Enumeration<JarEntry> en = jar.entries();
						while(en.hasMoreElements()) {

							String ename = en.nextElement().getName();

							if(ename.endsWith(".class")) {

								ename = ename.substring(0, ename.lastIndexOf(".class"));
								ename = ename.replace('/', '.');
								if(isClassLoaded(ename)) {
									log.info(
										"\t" + ename + " - has already been loaded (" + name + ".jar" + 
										"). The PluginHelper.canPluginBeInstalled method will return FALSE."
									);
									jar.close();
									jar_file.delete();
									return false;
								}

							}
						}

						jar.close();
						jar_file.delete();
					}
				}
			} catch(Exception ex) {}
		}

		// An archive with no entries, or with only directories and other files, passes.
		return true;
	}

	private static File fileInBase(String basePath, String name) throws IOException {
		// Resolves the entry against the canonical base directory, using "." when basePath is
		// empty, and rejects any path that lands outside it. For example, with basePath "/app/",
		// the entry "../etc/x" resolves to "/etc/x", which does not start with "/app/", so an
		// IOException is thrown.
		String base = new File(basePath.length() == 0 ? "." : basePath).getCanonicalPath();
		File file = new File(basePath + name);
		String path = file.getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		// Equality with the base itself is allowed so an entry naming the base directory is
		// accepted.
		if (!path.equals(base) && !path.startsWith(prefix)) {
			throw new IOException("Archive entry is outside of the target directory: " + name);
		}
		return file;
	}

	private static boolean isClassLoaded(String name) {
		try {
			// Asks this class's loader to load the name. Finding the class counts as already
			// loaded, and ClassNotFoundException means it is absent.
			return PluginHelper.class.getClassLoader().loadClass(name) != null;
		} catch(ClassNotFoundException ex) {
			return false;
		}
	}

	private static void unzipToFile(ZipFile zip, ZipEntry entry, File file) {

		InputStream input = null;
		FileOutputStream output = null;
		byte[] buffer = new byte[1024];
		int n = 0;

		try {
			// Copies the entry in 1 KB chunks. Failures are logged, both streams are closed in the
			// finally block, and the caller is not told.
			input = zip.getInputStream(entry);
			output = new FileOutputStream(file);
	    // Transfer bytes from the ZIP file to the output file
		    while ((n = input.read(buffer)) > 0) {
		        output.write(buffer, 0, n);
		    }
		} catch(FileNotFoundException ex) {
			log.warn(
				"Failed to unzip a file: zip file - " + zip.getName() + ", zep entry - " + entry.getName() +
				", file - " + file.getAbsolutePath(), 
				ex
			);
		} catch(IOException ex) {
			log.warn(
				"Failed to unzip a file: zip file - " + zip.getName() + ", zep entry - " + entry.getName() +
				", file - " + file.getAbsolutePath(), 
				ex
			);
		} finally {
			try {
				if (input != null) {
					input.close();
					input = null;
				}
			} catch(IOException ioex) {}

			try {
				if (output != null) {
					output.close();
					output = null;
				}
			} catch(IOException ioex) {}
		}

	}

	public static String getUserNameForInstall() {
		// Prefers the logged-in user. Without one it returns the first administrator, in name
		// order, with a non-empty username. If none qualifies it returns the last value looked at,
		// which may be null or empty.
		String result = UserManager.getUserLogin();
		if (result == null || result.length() == 0) {
			List<Map<String, String>> admins = new UserTable().getAdminsOrderedByName();
			for (Map<String, String> user : admins) {
				result = user.get("username");
				if (result != null && result.length() > 0) {
					return result;
				}
			}
		}
		return result;
	}

}
