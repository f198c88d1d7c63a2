/*
 * Static helpers for an import/export command-line tool. readExportedXMLEntry turns an exported
 * XML file into a list of single-table maps, and getObjectTypeFromExportedXML, isValidDBPassword
 * and isDecryptDBKeyRequired then inspect that list. isEncryptDBKeyRequired makes similar checks
 * on data keyed by upper-case table name. Other methods load an ini file to get a database
 * connection, count table SQL keys in a properties resource, look up objects and users, and print
 * usage text. Most methods catch their failures, log them only at debug level and return null,
 * zero or false instead, so callers must check return values.
 */
package com.ibm.mashuphub.tools;

import com.ibm.mashuphub.data.DataSrcFactory;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.UserTable;
import com.ibm.mashuphub.security.PBEHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ImportExportUtil {

  static final String copyright() {
    return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
  }

  private static final Log log = LogFactory.getLog(ImportExportUtil.class);
  /**
   * Read once when the class loads, so a log level changed later does not turn this class's debug
   * messages on or off.
   */
  private static boolean isDebug = log.isDebugEnabled();

  /**
   * Loads the ini file through ConfigFileHelper, then asks DataSrcFactory for a data source and
   * takes a connection from it, in that order. Returns null when the file is missing or a
   * HubException is raised, and the cause appears only in the debug log.
   */
  public static Connection getConnection(String iniFileLocation) {
    Connection connection = null;
    try {
      FileInputStream configFileStream = new FileInputStream(new File(iniFileLocation));
      ConfigFileHelper.loadConfigFile(configFileStream);
      connection = DataSrcFactory.getDataSource().getConnection();
    }
    catch (HubException hubEx) {
      if (isDebug) log.debug("Exception in getting the conection object ::: " + hubEx.getMessage());
    }
    catch (FileNotFoundException fe) {
      if (isDebug) log.debug("Exception in getting the conection object ::: " + fe.getMessage());
    }
    return connection;
  }

  /**
   * Loads a classpath resource into the caller's Properties and returns how many of its keys
   * contain TABLE_SQL_ anywhere. The name is resolved relative to this class's package unless it
   * starts with a slash. Keys already in propSqls before the call are counted too. Example: keys
   * TABLE_SQL_USERS, TABLE_SQL_OBJECTS and DB_NAME give 2. A missing resource or a read error
   * gives 0.
   */
  public static int loadSQLProperties(String fileName, Properties propSqls) {
    int sqlCount = 0;
    try {
      InputStream is = ImportExportUtil.class.getResourceAsStream(fileName);
      // Sends a missing resource down the same logged, zero-count path as a read error.
      if (is == null) throw new FileNotFoundException(fileName);
      try {
        propSqls.load(is);
      }
      finally {
        // Closed in finally so the stream is released even when load fails.
        is.close();
      }
      Iterator keyItr = propSqls.keySet().iterator();
      while (keyItr.hasNext()) {
        String key = (String) keyItr.next();
        if ((key != null) && !(key.equals("")) && (key.indexOf("TABLE_SQL_") != -1)) {
          sqlCount++;
        }
      }
    }
    catch (FileNotFoundException fileExcep) {
      if (isDebug) log.debug("Exception in loading propertie " + fileName + " ::: " + fileExcep.getMessage());
    }
    catch (IOException ioExcep) {
      if (isDebug) log.debug("Exception in loading properties " + fileName + " ::: " + ioExcep.getMessage());
    }
    return sqlCount;
  }

  /**
   * Returns the row that ObjectTable finds for the id, or null if the lookup throws; any exception
   * is swallowed here.
   */
  public static Map<String, String> getObjectData(String objectId) {
    Map<String, String> objectData = null;
    try {
      ObjectTable objTable = new ObjectTable();
      objectData = objTable.getObjectById(objectId);
    }
    catch (Exception ex) {
      if (isDebug) log.debug("Error in getting the object Details for the objectid ::: " + objectId);
    }
    return objectData;
  }

  /**
   * True only when the looked-up row's username equals userName exactly, case included. A missing
   * row, an empty username or any exception gives false. A null userName also gives false, because
   * equals(null) is false.
   */
  public static boolean isValidUser(String userName) {
    boolean validUser = false;
    try {
      UserTable userTable = new UserTable();
      Map<String, String> row = userTable.getUserByLogin(userName, null);
      if ((row != null) && (row.size() > 0)) {
        String user = (String) row.get("username");
        if ((user != null) && !(user.equals("")) && (user.equals(userName))) {
          validUser = true;
          if (isDebug) log.debug("User  ::: " + userName + " ::: is a valid user on the target instance");
        }
      }
    }
    catch (Exception ex) {
      if (isDebug) log.debug("Error in checking for valid user entry ::: " + ex.getMessage());
    }

    return validUser;
  }

  /**
   * Parses the file with DTD validation on and a fresh XMLValidator as error handler; a true
   * result means the file should be rejected.
   */
  public static boolean isInvalidXML(String xmlFilePath) {
    boolean invalidXML = true;
    try {
      DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
      docBuilderFactory.setValidating(true);
      // external general entities are not resolved
      docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
      XMLValidator xmlValidator = new XMLValidator();
      docBuilder.setErrorHandler(xmlValidator);
      docBuilder.setEntityResolver(new DTDResolver());
      // XMLValidator's callbacks do not rethrow, so validation errors do not end parse with an
      // exception and must be read from the handler afterwards.
      docBuilder.parse(new File(xmlFilePath));
      // The result is whatever the handler's hasErrors reports. If the parser throws, the file
      // counts as invalid.
      invalidXML = xmlValidator.hasErrors();
      if (invalidXML) {
        if (isDebug) log.debug(" Invalid xml ::::: " + xmlFilePath);
      }
      else {
        if (isDebug) log.debug(" Valid xml ::::: " + xmlFilePath);
      }
    }
    catch (IOException io) {
      if (isDebug) log.debug("Error in readExportedXMLEntry :::" + io.getMessage());
    }
    catch (SAXParseException saxParserEx) {
      if (isDebug) log.debug("Error in readExportedXMLEntry :::" + saxParserEx.getMessage());
    }
    catch (SAXException saxEx) {
      if (isDebug) log.debug("Error in readExportedXMLEntry :::" + saxEx.getMessage());
    }
    catch (Exception ex) {
      if (isDebug) log.debug("Error in readExportedXMLEntry :::" + ex.getMessage());
    }
    return invalidXML;
  }

  /**
   * Parses an exported file without validation and returns one map for each element child of a
   * feed element. Each map holds a single entry from the child's tag name to its element children,
   * stored as column name to text. Example:
   * <feed><users><username>a</username><email>b</email></users><params><name>x</name></params></feed>
   * gives [{users={username=a, email=b}}, {params={name=x}}]. Returns null when the file cannot be
   * parsed or has no feed element.
   */
  public static List<Map<String, Map<String, Object>>> readExportedXMLEntry(String xmlFilePath) {
    List<Map<String, Map<String, Object>>> tablesData = null;
    try {
      DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
      // external general entities are not resolved
      docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
      docBuilder.setEntityResolver(new DTDResolver());
      Document doc = docBuilder.parse(new File(xmlFilePath));
      doc.getDocumentElement().normalize();
      if (isDebug) log.debug("Root element of the exporting xml doc is " + doc.getDocumentElement().getNodeName());
      NodeList totalFeeds = doc.getElementsByTagName("feed");
      int countFeeds = totalFeeds.getLength();

      for (int i = 0; i < countFeeds; i++) {
        Node currentTable = totalFeeds.item(i);
        if (currentTable.getNodeType() == Node.ELEMENT_NODE) {
          NodeList tablesList = currentTable.getChildNodes();
          int count = tablesList.getLength();
          // The list is replaced for each feed element, so with several feed elements only the
          // tables under the last one are returned.
          tablesData = new ArrayList<Map<String, Map<String, Object>>>();
          for (int j = 0; j < count; j++) {
            Node curTable = tablesList.item(j);
            // Reset for each child, so whitespace text nodes between tables leave tableMap null
            // and add nothing.
            Map<String, Map<String, Object>> tableMap = null;
            Map<String, Object> colValData = null;
            if (curTable.getNodeType() == Node.ELEMENT_NODE) {
              tableMap = new LinkedHashMap<String, Map<String, Object>>();
              colValData = new LinkedHashMap<String, Object>();
              String curTableName = curTable.getNodeName();
              NodeList detailTable = curTable.getChildNodes();
              int detailCount = detailTable.getLength();
              for (int k = 0; k < detailCount; k++) {
                Node node = detailTable.item(k);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                  String colName = node.getNodeName();
                  // getTextContent includes the text of nested elements, so a column with children
                  // of its own yields their joined text.
                  Object colValue = node.getTextContent();
                  if ((colName != null) && (colValue != null)) {
                    // A repeated column name overwrites the earlier value but keeps its first
                    // position in the LinkedHashMap.
                    colValData.put(colName, colValue);
                  }
                }
              }
              // A table element with no element children is dropped, so every map in the result
              // has a non-empty column map.
              if ((colValData != null) && (colValData.size() > 0)) tableMap.put(curTableName, colValData);
            }
            if ((tableMap != null) && (tableMap.size() > 0)) tablesData.add(tableMap);
          }

        }
      }

      if ((tablesData != null) && (isDebug)) log.debug(" total no.of tables read from the xml = " + tablesData.size());
    }
    catch (IOException io) {
      if (isDebug) log.debug("Error in readExportedXMLEntry :::" + io.getMessage());
    }
    catch (SAXParseException saxParserEx) {
      if (isDebug) log.debug("Error in readExportedXMLEntry :::" + saxParserEx.getMessage());
    }
    catch (SAXException saxEx) {
      if (isDebug) log.debug("Error in readExportedXMLEntry :::" + saxEx.getMessage());
    }
    catch (Exception ex) {
      if (isDebug) log.debug("Error in readExportedXMLEntry :::" + ex.getMessage());
    }
    return tablesData;
  }

  /**
   * Returns the column map of the first entry whose objects table is non-empty. If no entry
   * matches, it returns what the last entry held under objects, which is null when that key is
   * absent. The debug line logs the column count.
   */
  public static Map<String, Object> getObjectTypeFromExportedXML(List<Map<String, Map<String, Object>>> tablesData) {
    Map<String, Object> objects = null;
    try {
      if ((tablesData != null) && (tablesData.size() > 0)) {
        for (Iterator<Map<String, Map<String, Object>>> itr = tablesData.iterator(); itr.hasNext();) {
          Map<String, Map<String, Object>> curMap = itr.next();
          objects = curMap.get("objects");
          if ((objects != null) && (objects.size() > 0)) {
            if (isDebug) log.debug("Object Type from exported xml file ::: " + objects.size());
            break;
          }
        }
      }
    }
    catch (Exception ex) {
      if (isDebug) log.debug("Exception in getting object type from exported XML :::" + ex.getMessage());
    }
    return objects;
  }

  /**
   * Prints localized usage text from the tools resource bundle; a missing key throws
   * MissingResourceException, which is not caught.
   */
  public static void printUsage() {
    ResourceBundle rbundle = ResourceBundle.getBundle("com.ibm.mashuphub.tools.nls.tools", Locale.getDefault());
    String usage = rbundle.getString("CDHUB1433I.hubie.command.help.usage");
    String export = rbundle.getString("CDHUB1434I.hubie.command.help.export");
    String objectid = rbundle.getString("CDHUB1435I.hubie.command.help.export.objectid");
    String eencryptkey = rbundle.getString("CDHUB1436I.hubie.command.help.export.encryptkey");
    String exportHelpText = rbundle.getString("CDHUB1437I.hubie.command.help.export.text");
    String imports = rbundle.getString("CDHUB1438I.hubie.command.help.import");
    String objectidxml = rbundle.getString("CDHUB1439I.hubie.command.help.import.objectidxml");
    String creator = rbundle.getString("CDHUB1440I.hubie.command.help.import.creator");
    String iencryptkey = rbundle.getString("CDHUB1441I.hubie.command.help.import.encryptkey");
    String importHelpText = rbundle.getString("CDHUB1442I.hubie.command.help.import.text");
    String exampleText = rbundle.getString("CDHUB1443I.hubie.command.help.example");
    String exportExample = rbundle.getString("CDHUB1444I.hubie.command.help.export.example");
    String importExample = rbundle.getString("CDHUB1445I.hubie.command.help.import.example");

    // Stays null when os.name is absent or empty, and the printed lines then show null in place of
    // the script name. The upper-case test matches names such as Windows 10 and picks the .bat
    // script.
    String batchFile = null;
    String underlyingOS = System.getProperty("os.name");
    if ((underlyingOS != null) && !(underlyingOS.equals(""))) {
      if (underlyingOS.toUpperCase().indexOf("WINDOWS") != -1) batchFile = "hubie.bat";
      else batchFile = "hubie.sh";
    }
    System.out.println();
    System.out.println(usage + "  " + batchFile + " " + export + " " + objectid + " " + eencryptkey);
    System.out.println(" \t" + exportHelpText);
    System.out.println();
    System.out.println("\t" + batchFile + " " + imports + " " + objectidxml + " " + creator + " " + iencryptkey);
    System.out.println(" \t" + importHelpText);
    System.out.println();
    System.out.println("" + exampleText + " " + batchFile + " " + exportExample);
    System.out.println("\t " + batchFile + " " + importExample);
  }

  /**
   * Decrypts two stored passwords with PBEHelper and compares each with dbPassword: the password
   * column of the first entry with a non-empty connections table, and the dbpwd column of the
   * first entry with a non-empty db_conns table. A match in either sets true, and nothing sets it
   * back to false. An empty decrypted password never matches. An exception keeps the flag as it
   * was, so a match from the first pass survives a failure in the second.
   */
  public static boolean isValidDBPassword(List<Map<String, Map<String, Object>>> tablesData, String dbPassword) {
    boolean validDBPasswd = false;
    try {
      Iterator<Map<String, Map<String, Object>>> itr = null;
      if ((tablesData != null) && (tablesData.size() > 0)) {
        itr = tablesData.iterator();
        while (itr.hasNext()) {
          Map<String, Map<String, Object>> curMap = itr.next();
          Map<String, Object> connections = curMap.get("connections");
          if ((connections != null) && (connections.size() > 0)) {
            String password = (String) connections.get("password");
            password = PBEHelper.decrypt(password);
            if ((password != null) && !(password.equals("")) && (password.equals(dbPassword))) {
              validDBPasswd = true;
            }
            // Only the first connections entry is checked, whether or not it matched.
            break;
          }
        }
      }
      if ((tablesData != null) && (tablesData.size() > 0)) {
        itr = null;
        itr = tablesData.iterator();
        while (itr.hasNext()) {
          Map<String, Map<String, Object>> curMap = itr.next();
          Map<String, Object> db_conns = curMap.get("db_conns");
          if ((db_conns != null) && (db_conns.size() > 0)) {
            String password = (String) db_conns.get("dbpwd");
            password = PBEHelper.decrypt(password);
            if ((password != null) && !(password.equals("")) && (password.equals(dbPassword))) {
              validDBPasswd = true;
            }
            break;
          }
        }
      }
    }
    catch (Exception ex) {
      if (isDebug) log.debug("Error in validating the db password ::: " + ex.getMessage());
    }
    return validDBPasswd;
  }

  /**
   * Works on data keyed by upper-case table name, with a list of row maps for each table. Returns
   * true when CONNECTIONS or DB_CONNS has rows, or when any PARAMS row has parametertype exactly
   * password. Example: PARAMS rows of type string and password give true. A row without
   * parametertype throws a NullPointerException at toString, and the catch returns whatever
   * required held at that point.
   */
  public static boolean isEncryptDBKeyRequired(Map<String, List<Map<String, Object>>> exportData)
  {
    boolean required = false;
    try
    {
      List<Map<String, Object>> conns;
      if ((exportData != null) && (exportData.size() > 0)) {
        conns = exportData.get("connections".toUpperCase());
        if ((conns != null) && (conns.size() > 0)) {
          required = true;
          // Returns early because the later checks could only set true again.
          return required;
        }
      }
      if (exportData != null && exportData.size() > 0) {
        List<Map<String, Object>> db_conns = exportData.get("db_conns".toUpperCase());
        if (db_conns != null && db_conns.size() > 0) {
          required = true;
        }
      }

      if (exportData != null && exportData.size() > 0) {
        List<Map<String, Object>> params = exportData.get("params".toUpperCase());
        if (params != null && params.size() > 0)
        {
          for (Iterator<Map<String, Object>> itr = params.iterator(); itr.hasNext(); ) {
            Map<String, Object> currMap = itr.next();
            String paramType = currMap.get("parametertype").toString();
            if (paramType.equals("password")) {
              required = true;
              break;
            }
          }
        }
      }
    }
    catch (Exception ex) {
      if (isDebug) {
        log.debug("Error in validating the db password ::: " + ex.getMessage());
      }
      return required;
    }

    return required;
  }

  /**
   * Makes the same three checks on readExportedXMLEntry output, which uses lower-case table keys.
   * Returns true when any entry has a non-empty connections or db_conns table, or when a params
   * entry has parametertype exactly password. Each params element in the XML is its own list
   * entry, so the third loop checks params rows one by one until one matches.
   */
  public static boolean isDecryptDBKeyRequired(List<Map<String, Map<String, Object>>> tablesData) {
    boolean required = false;
    try {
      Iterator<Map<String, Map<String, Object>>> itr = null;
      if ((tablesData != null) && (tablesData.size() > 0)) {
        itr = tablesData.iterator();
        while (itr.hasNext()) {
          Map<String, Map<String, Object>> curMap = itr.next();
          Map<String, Object> connections = curMap.get("connections");
          if ((connections != null) && (connections.size() > 0)) {
            required = true;
            return required;
          }
        }
      }
      if ((tablesData != null) && (tablesData.size() > 0)) {
        itr = null;
        itr = tablesData.iterator();
        while (itr.hasNext()) {
          Map<String, Map<String, Object>> curMap = itr.next();
          Map<String, Object> db_conns = curMap.get("db_conns");
          if ((db_conns != null) && (db_conns.size() > 0)) {
            required = true;
            return required;
          }
        }
      }

      if ((tablesData != null) && (tablesData.size() > 0)) {
        itr = null;
        itr = tablesData.iterator();
        while (itr.hasNext()) {
          Map<String, Map<String, Object>> curMap = itr.next();
          Map<String, Object> params = curMap.get("params");
          if ((params != null) && (params.size() > 0)) {
            // A params entry without parametertype throws here; earlier matches would already have
            // broken out of the loop, so this ends the check with false.
            String paramType = params.get("parametertype").toString();
            if (paramType.equals("password")) {
              required = true;
              break;
            }
          }
        }
      }

    }
    catch (Exception ex) {
      if (isDebug) log.debug("Error in validating the db password ::: " + ex.getMessage());
    }
    return required;
  }

}
