/*
 * Runs a command-line tool that either exports one catalog object from the database into an XML
 * file or imports such a file back under a given creator. main picks the mode from the first
 * argument, opens a JDBC connection from the server config file and hands the work to a mashup or
 * feed implementation chosen by the object's type. Export loads SQL statements, reads the object's
 * rows and writes them to <objectId>.xml. Import checks the XML against its DTD, checks the
 * creator, reads the rows back and reports the importer's status code. All results are printed to
 * standard output rather than given as exit codes.
 */
package com.ibm.mashuphub.tools;

import com.ibm.mashuphub.tools.exception.ExportException;
import com.ibm.mashuphub.tools.exception.ImportException;
import com.ibm.mashuphub.tools.export.ExportImpl;
import com.ibm.mashuphub.tools.export.FeedExport;
import com.ibm.mashuphub.tools.export.MashupExport;
import com.ibm.mashuphub.tools.imports.FeedImport;
import com.ibm.mashuphub.tools.imports.ImportImpl;
import com.ibm.mashuphub.tools.imports.MashupImport;

import java.io.File;
import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ImportExportCatalogEntry {

	/**
	 * Returns a fixed license notice; it is package-private and static, so it can be read without
	 * an instance.
	 */
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\n" + "Package: com.ibm.mashuphub\n"
				+ "(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
	}

	private static final Log log = LogFactory.getLog(ImportExportCatalogEntry.class);
	/**
	 * Read once when the class loads, so a log level changed later is not seen by the isDebug
	 * guards.
	 */
	private static boolean isDebug = log.isDebugEnabled();
	/**
	 * A relative path built with the platform separator, for example nls/objectEntries.properties
	 * on Unix.
	 */
	private static final String PROP_FILE_NAME = "nls" + File.separator + "objectEntries.properties";
	/**
	 * Public and not final, so callers can replace it; a connection is opened only while it is
	 * non-empty.
	 */
	public static String SERVER_CONFIG_INI_FILE = "META-INF" + File.separator + "config" + File.separator
			+ "server.config.ini";

	/**
	 * Expects "export|e <objectId> [key]", "import|i <xmlPath> <creator> [key]" or "-help|-h". A
	 * missing required argument throws ArrayIndexOutOfBoundsException, which the outer catch turns
	 * into a usage hint.
	 */
	public static void main(String[] args) {
		try {

			// Because && binds tighter than ||, "-h" matches on its own. Printing usage does not
			// return; the import guard further down ends the run for these flags.
			if (args[0] != null && !args[0].equals("") && args[0].equals("-help") || args[0].equals("-h")) {
				ImportExportUtil.printUsage();
			}

			if (args[0] != null && !args[0].equals("") && args[0].equals("export") || args[0].equals("e")) {

				String objectId = args[1];
				// The output file goes in the working directory and is named after the id, so id
				// 42 gives 42.xml.
				String exprotedFilePath = objectId + ".xml";
				
				System.out.println("****************************************************************************");
				System.out.println("...........START OF EXPORTING .................." + objectId);
				System.out.println("****************************************************************************");
				System.out.println();

				if (objectId == null || objectId.equals("")) {
					System.out.println("****************************************************************************");
					System.out.println("                Please provide valid EXPORT arguments........... ");
					System.out.println("****************************************************************************");
					System.out.println();
					return;
				}

				Properties propSqls = new Properties();
				// The returned statement count is passed to getDBEntries together with the loaded
				// properties.
				int sqlCount = ImportExportUtil.loadSQLProperties(PROP_FILE_NAME, propSqls);
				Connection connection = null;

				if (SERVER_CONFIG_INI_FILE != null && !SERVER_CONFIG_INI_FILE.equals("")) {
					connection = ImportExportUtil.getConnection(SERVER_CONFIG_INI_FILE);
					log.debug("got the connection :: " + connection.getClass());
				}
				// The finally block closes the connection on every way out of the export,
				// including the invalid-id return and any propagated exception.
				try {
				// check the objectId belongs to which object type
				Map<String, String>
				objectData = ImportExportUtil.getObjectData(objectId);
				
				// A null map is reported as an id that does not exist on this instance.
				if (objectData == null) {
					System.out.println("****************************************************************************");
					System.out.println("          INVALID OBJECT ID ::: " + objectId + " on this Instance........... ");
					System.out.println("****************************************************************************");
					System.out.println();
					return;
				}
								
				String objectType = null;
				if (objectData != null && objectData.size() > 0) {
					objectType = objectData.get("objecttype");
				}

				if (isDebug) {
					log.debug("objectType = " + objectType);
				}

				if (objectType != null && !objectType.equals("")) {

					ExportImpl export = null;

					try {

						// Only the mashup type gets MashupExport; every other non-empty type, feed
						// included, is exported as a feed.
						if (objectType.equals(ImportExportConstants.OBJECT_TYPE_MASHUP)) {
							export = new MashupExport();
						} else {
							export = new FeedExport();
						}

						// If no connection was opened, nothing is exported and no message is
						// printed.
						if (export != null && connection != null) {
							Map<String,List<Map<String, Object>>> exportData =
								export.getDBEntries( connection, propSqls,
									sqlCount, objectId);

							if (exportData != null && exportData.size() > 0) {

								String dbPassWord = null;
								// The optional third argument is the key used to encrypt database
								// data in the exported file.
								if (args.length > 2) {
									dbPassWord = args[2];
								}

								boolean required = ImportExportUtil.isEncryptDBKeyRequired(exportData);

								// Aborts before exportEntry runs when the exported rows need
								// encryption and no key was given.
								if (required && dbPassWord == null) {
									System.out
											.println("****************************************************************************");
									System.out
											.println("  Failed  ::: Reason :::     Feed Requires ENCRYPTED KEY ON EXPORT           ");
									System.out
											.println("****************************************************************************");
									System.out.println();
									return;
								}

								boolean flag = export.exportEntry(exportData,
										dbPassWord, exprotedFilePath);
								if (flag) {
									System.out.println("****************************************************************************");
									System.out.println("Exported successfully ::: objectid "+ objectId + " in file loc :::"+ exprotedFilePath );
									System.out.println("****************************************************************************");
									System.out.println();
								}
								else {
									System.out.println("****************************************************************************");
									System.out.println("Export FAILED ::: objectid "+ objectId + " in file loc :::"+ exprotedFilePath );
									System.out.println("****************************************************************************");
									System.out.println();
								}
							}
						}
					} catch (ExportException exportEx) {
						if (isDebug) {
							log.debug(" Exceptiion in exporting entry "+ objectType + " with objectid "+ objectId + " :::"+ exportEx.getMessage());
						}
						System.out.println("Export FAILED ::: objectid "+ objectId + " in file loc :::"+ exprotedFilePath + " ::: " + exportEx.getMessage());
					}
				}
				} finally {
					if (connection != null) {
						connection.close();
					}
				}
			}

			// This returns unless args[0] is "import" or "i", so a finished export or a help
			// request stops here.
			if ((args[0] == null || args[0].equals("") || !args[0].equals("import")) && !args[0].equals("i")) {
				return;
			}

			// Both arguments are read before the banner, so a missing creator fails with the usage
			// hint and prints no START banner.
			String exportedXmlPath = args[1];
			String creator = args[2];

			System.out.println("****************************************************************************");
			System.out.println("...........START OF IMPORTING .................." + exportedXmlPath);
			System.out.println("****************************************************************************");
			System.out.println();

			if ((exportedXmlPath == null || exportedXmlPath.equals(""))
					|| (creator == null || creator.equals(""))) {
				System.out
						.println("Please provide valid IMPORT arguments........... ");
				return;
			}

			// validate the given exported XML file against the DTD
			boolean invalidXML = ImportExportUtil.isInvalidXML(exportedXmlPath);

			if (invalidXML) {
				System.out
						.println("*************************************************************************************************");
				System.out.println("Import FAILED for ::: File " + exportedXmlPath
						+ " REASON ::: Invalid XML file ::: Not Matching the DTD");
				System.out
						.println("*************************************************************************************************");
				System.out.println();
				return;
			}

			Connection connection = null;

			if (SERVER_CONFIG_INI_FILE != null && !SERVER_CONFIG_INI_FILE.equals("")) {
				connection = ImportExportUtil.getConnection(SERVER_CONFIG_INI_FILE);
				log.debug("got the connection :: " + connection.getClass());
			}

			// Check the user belongs to the instance data

			boolean validUser = ImportExportUtil.isValidUser(creator);
			if (!validUser) {
				System.out
						.println("****************************************************************************");
				System.out
						.println("Import Failed ::: User  ::: "
								+ creator
								+ " ::: is not a VALID USER on Target Instance");
				System.out
						.println("****************************************************************************");
				System.out.println();
				return;
			}

			if (!validUser) {
				return;
			}

			ImportImpl imports = null;

			try {
				
				// Each list element maps a name to a row of column values; an empty or null result
				// leaves objectType null.
				List<Map<String, Map<String, Object>>> tablesData = ImportExportUtil.readExportedXMLEntry(exportedXmlPath);

				String objectType = null;
				Map<String, Object> objects = null;

				if (tablesData != null && tablesData.size() > 0) {
					objects = ImportExportUtil.getObjectTypeFromExportedXML(tablesData);
				} 

				if (objects != null && objects.size() > 0) {
					objectType = (String) objects.get("objecttype");

					if (isDebug) {
						log.debug("Object Type from exported xml file ::: "
								+ objectType);
					}
				} 

				// A missing or non-mashup objecttype falls back to FeedImport, so files without an
				// objects entry are imported as feeds.
				if (objectType != null && !objectType.equals("")
						&& objectType.equals(ImportExportConstants.OBJECT_TYPE_MASHUP)) {
					imports = new MashupImport();
				} else {
					imports = new FeedImport();
				}

				if (imports == null) {
					return;
				}

				String dbPassword = null;

				// The key is the fourth argument here because the creator takes index 2. For
				// example, "import a.xml user1 k1" gives the key k1.
				if (args.length > 3) {
					dbPassword = args[3];
				}

				boolean required = ImportExportUtil
						.isDecryptDBKeyRequired(tablesData);

				// Stops before importEntry when the file holds encrypted data and no key was
				// supplied.
				if (required && dbPassword == null) {
					System.out
							.println("****************************************************************************");
					System.out
							.println("  Failed  ::: Reason :::   Feed Requires DECRYPTED KEY ON IMPORT           ");
					System.out
							.println("****************************************************************************");
					System.out.println();
					return;
				}

				int success = imports.importEntry(tablesData, creator,
						dbPassword);

				// The status codes come from ImportExportConstants: 1 is success and 2 means the
				// import key differs from the export key. Any other value, such as 0, is reported
				// as a plain failure.
				if (success == ImportExportConstants.IMPORT_SUCCESS) {
					System.out
							.println("****************************************************************************");
					System.out.println("Imported successfully ::: File "
							+ exportedXmlPath);
					System.out
							.println("****************************************************************************");
					System.out.println();

				} else if (success == ImportExportConstants.IMPORT_DB_PWD_FAILURE) {
					System.out
							.println("****************************************************************************");
					System.out
							.println("Import FAILED for ::: File "
									+ exportedXmlPath
									+ " REASON ::: ENCRYPTED KEY ON EXPORT & IMPORT IS DIFFERENT");
					System.out
							.println("****************************************************************************");
					System.out.println();

				} else {
					System.out
							.println("****************************************************************************");
					System.out.println("Import FAILED for ::: File "
							+ exportedXmlPath);
					System.out
							.println("****************************************************************************");
					System.out.println();
				}

			} catch (ImportException importEx) {
				if (isDebug) {
					log.debug(" Exceptiion in importing File "
							+ exportedXmlPath + "  ::: "
							+ importEx.getMessage());
				}
				System.out.println("Import FAILED for ::: File "
						+ exportedXmlPath + " ::: " + importEx.getMessage());
			}

		} catch (Exception ex) {

			// Only a missing argument gets the usage message. Every other exception is logged at
			// debug level and its message is printed.
			if (ex instanceof ArrayIndexOutOfBoundsException) {
				// The message printed is the exception's own, which reports the missing array
				// index.
				System.out
						.println("****************************************************************************");
				System.out
						.println("      Provide Valid Arguments for Import/Export ::: "
								+ ex.getMessage());
				System.out
						.println("****************************************************************************");
				return;
			}

			// Other exceptions, such as SQL errors raised while connecting or closing, end here
			// with only their message printed.
			if (isDebug) {
				log.debug("Error :::: " + ex.getMessage());
			}
			System.out.println("Error :::: " + ex.getMessage());
		}
	}
}
