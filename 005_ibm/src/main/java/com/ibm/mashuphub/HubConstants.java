/*
 * Collects constants shared across the hub so other classes can reach them by implementing the
 * interface or by static reference: content kinds, JSON keys, numeric error and tracking codes,
 * publish states, entry and source labels, paths under the work directory, database and server
 * type keys, limits, HTTP and feed strings, and the XML error namespace. Paths are joined with
 * File.separator when the interface is loaded, so they follow the host's separator. Startup joins
 * CONFIG_FILE onto the work directory to decide whether setup has run.
 */
package com.ibm.mashuphub;

import java.io.File;

public interface HubConstants
{
    // Get content
    public final static int NO_CONTENT      = -1;    
    /**
     * Each content kind has its own negative value, from -1 down to -5, so no two kinds share a
     * code.
     */
    public final static int PAGE_CONTENT    = -2;
    public final static int MESSAGE_CONTENT = -3;
    public final static int URL_CONTENT     = -4;
    public final static int JSON_CONTENT    = -5;    
    
  // JSON Code
    public final static String JSON_CODE     = "code";
    /**
     * Together with JSON_CODE, these are the key names of a JSON object carrying a result code, a
     * plugin id and a payload.
     */
    public final static String JSON_PLUGINID = "pluginid";
    public final static String JSON_PAYLOAD  = "payload";

    // Error codes
    public static final int ERROR_UNKNOWN           = 0;
    /**
     * The general error codes run without gaps from 0 to 23, with 0 as the unknown error. A new
     * code should take the next free number so that values stay unique.
     */
    public static final int ERROR_LOGIN_REQUIRED    = 1;    
    public static final int ERROR_ADMIN_REQUIRED    = 2;    
    public static final int ERROR_ALREADY_LOGGED_IN = 3;
    public static final int ERROR_LOGIN_FAILED      = 4;
    public static final int ERROR_BAD_USERNAME      = 5;
    public static final int ERROR_BAD_PASSWORD      = 6;
    public static final int ERROR_SHORT_PASSWORD    = 7;
    public static final int ERROR_USER_EXISTS       = 8;
    public static final int ERROR_WRONG_PERMS       = 9;
    public static final int ERROR_BAD_ENTRY         = 10;
    public static final int ERROR_BAD_EDITOR        = 11;
    public static final int ERROR_BAD_UPDATE        = 12;
    public static final int ERROR_BAD_PLUGIN        = 13;
    public static final int ERROR_MISSING_PARAM     = 14;
    public static final int ERROR_PLUGIN_METHOD     = 15;
    public static final int ERROR_BANNED            = 16;
    public static final int ERROR_BAD_EMAIL         = 17;
    public static final int ERROR_ACCESS_DENIED     = 18;
    public static final int ERROR_CREATE_ENTRY      = 19;
    public final static int ERROR_CREATE_PLUGIN     = 20;
    public final static int ERROR_DATA_COMP         = 21;
    public final static int ERROR_CANCEL            = 22;
    public final static int ERROR_SERVICENET        = 23;
 
    // Tracking operations common error codes    
    public final static int TRACKING_PRUNE_SUCCESS               = 600;        
    /**
     * Tracking results use their own 600 range so they never overlap the 0 to 23 error codes. 600
     * is the single success value and 601 to 606 are failures.
     */
    public final static int TRACKING_ERROR_PRUNE_BAD_DATE        = 601;        
    public final static int TRACKING_ERROR_PRUNE_UNKNOWN         = 602;        
    public final static int TRACKING_ERROR_UNKNOWN               = 603;        
    public final static int TRACKING_ERROR_EXPORT_NO_PERMISSION  = 604;        
    public final static int TRACKING_ERROR_NOT_ENABLED           = 605;        
    public final static int TRACKING_ERROR_INVALID_OBJECT_ID     = 606;

    // Status
    public static final int STATUS_NEW   = -1;
    /**
     * The three states are distinct values -1, 0 and 1, with new sitting below unpublished.
     */
    public static final int STATUS_UNPUB = 0;
    public static final int STATUS_PUB   = 1;
    
    // Entry Types
    public static final String WIDGETS = "Widgets";
    public static final String IWIDGETS = "iWidgets";
    public static final String FEEDS   = "Feeds";
    public static final String MASHUP  = "Mashup";
    public static final String XML     = "XML Document";
    
    // Source labels
    public static final String SOURCE_DEPARTMENTAL = "departmental";
    public static final String SOURCE_ENTERPRISE   = "enterprise";
    public static final String SOURCE_MASHUP       = "mashup";
    public static final String SOURCE_WIDGET       = "widget";
    public static final String SOURCE_PAGE         = "page";

    /**
     * The five source labels appear here in a different order from their declarations: widget and
     * page come before mashup. Any label added above must also be added here to be part of this
     * set.
     */
    public static final String[] ALL_SOURCES = { SOURCE_DEPARTMENTAL, SOURCE_ENTERPRISE, 
                                                 SOURCE_WIDGET, SOURCE_PAGE, SOURCE_MASHUP };

    // Work directory, plugin, config and keystore locations
    public static final String APP_WORK_DIR_PROPERTY = "mashuphub.work.dir";
    public static final String PLUGINS_DIR = "server/plugins";
    public static final String PLUGINS_CONFIG_FILE = "package.xml";
    /**
     * On a host using '/', this resolves to META-INF/config.
     */
    public static final String CONFIG_DIR = "META-INF" + File.separator + "config";
    public static final String LOGS_DIR = "META-INF" + File.separator + "logs";
    /**
     * The path is relative with no leading separator, for example
     * META-INF/config/server.config.ini. A caller must therefore prepend a directory that already
     * ends in a separator.
     */
    public static final String CONFIG_FILE = CONFIG_DIR + File.separator + "server.config.ini";
    public static final String CONFIG_FILE_TEMPLATE = CONFIG_DIR + File.separator + "server.config.template";
    public static final String KEYSTORE_DIR = "META-INF";
    public static final String KEYSTORE_FILE_NAME = "key.jck"; 
    /**
     * The literal "META-INF" is repeated here instead of using KEYSTORE_DIR. Changing KEYSTORE_DIR
     * alone does not move this file or the template path built from it.
     */
    public static final String KEYSTORE_FILE = "META-INF"+ File.separator + KEYSTORE_FILE_NAME; 
    /**
     * Appends a suffix to the keystore path, giving META-INF/key.jck.template with a '/'
     * separator.
     */
    public static final String KEYSTORE_TEMPLATE = KEYSTORE_FILE + ".template"; 
    
    // Database types
    public static final String DB_TYPE_DERBY = "DERBY";
    public static final String DB_TYPE_DERBY_EMBEDDED = "DERBY_EMBEDDED";
    public static final String DB_TYPE_DB2 = "DB2";
    public static final String DB_TYPE_IDS = "IDS";
    public static final String DB_TYPE_MYSQL = "MYSQL";
    /**
     * The database type keys are upper case except this one, which is mixed case. A case-sensitive
     * comparison must use the constant as written.
     */
    public static final String DB_TYPE_ORACLE = "Oracle";
    public static final String DB_TYPE_MSSQL = "MSSQL";
    /**
     * Unlike its neighbours, this is a database product name string rather than a type key.
     */
    public static final String DB_PRODUCTNAME_MSSQL = "Microsoft SQL Server"; 
        
    // Default database server ports
    public static final String DEFAULT_DB_PORT_DB2 = "50000";    
    /**
     * Port defaults are kept as strings, not integers.
     */
    public static final String DEFAULT_DB_PORT_IDS = "9089";    
    public static final String DEFAULT_DB_PORT_MYSQL = "3306";
    public static final String DEFAULT_DB_PORT_DERBY = "1527";
    
    // Application servers
    public static final String APP_SERVER_TYPE_TOMCAT = "Tomcat";
    /**
     * Startup compares the configured server type against these keys. The second one triggers LTPA
     * token invalidation on logout, the first clears session cookies, and the third skips the
     * redirect to the secured URL.
     */
    public static final String APP_SERVER_TYPE_WAS = "WebSphere";
    public static final String APP_SERVER_TYPE_EXPD = "LotusExpeditor";
    
    // Parameter validation
    public static final String USERNAME_VALIDATION_REGEXP = "^[A-Za-z][A-Za-z0-9_@\\.]*";
    
    // Mashup and Feeds filename constraints 
    public static final int MAX_FILENAME_LENGTH = 60;
    public static final int MAX_LABEL_LENGTH = 15;
    /**
     * This is a maximum count of tags, not a character length like the two limits above.
     */
    public final static int MAX_TAG_SIZE = 10; //max number of tags 
    public static final String FILENAME_GENERATED = "feed";

    // Tivoli RITA
    public static final String RITA_DATA_VENDOR_NAME = "HubAdmin";
    public static final String RITA_CONFIG_FILE = CONFIG_DIR + File.separator + "mmms.config.ini";

    // Authentication
    public static final String GROUP_REGISTERED = "REGISTERED";
    public static final String GROUP_ANONYMOUS  = "ANONYMOUS";
    
    // Main palette URL parameter to identify itself
    public static final String PALETTE_URL_PARAMETER = "serverUrl";
    
    // User Agent string for MashupHub client
    public static final String MHUB_BROWSER_AGENT = "MashupHub/1.0";
    
    // HTTP
    public static final String DEFAULT_MIME_TYPE   = "application/octet-stream";    
    
    public static final String BASIC_AUTH_METHOD    = "Basic";
    // RFC 2617
    public static final String DIGEST_AUTH_METHOD    = "Digest";
    
    /**
     * Basic is the default unless something else is chosen.
     */
    public static final String DEFAULT_AUTH_METHOD = BASIC_AUTH_METHOD;

    // Product    
    public static final String PRODUCT_NAME    = "InfoSphere MashupHub";
    public static final String FEED_GENERATOR  = "InfoSphere MashupHub";
    
    // Generator
    public static final String FEED_MIME_TYPE      = "application/atom+xml";
    public static final String FEED_LINK_SELF      = "self";
    public static final String FEED_ENTRY_TITLE    = "Item ";
    public static final String FEED_ENTRY_SUMMARY  = "Atom Feed entry ";
    /**
     * Feed entry ids are built by putting this prefix in front of a UUID string.
     */
    public static final String FEED_ENTRY_ID_PREFIX  = "urn:uuid:";
    public static final String FEED_REPEATING_ELEMENT = "RepeatingElement";
    public static final String FEED_REPEATING_ELEMENT_NS_NAME = "xmlns";
    public static final String FEED_REPEATING_ELEMENT_NS      = "http://www.ibm.com/xmlns/atom/content/xmldoc/1.0";              
    public static final String FEED_ROW_ELEMENT = "row";
    public static final String FEED_ROW_ELEMENT_NS_NAME = "xmlns";
    public static final String FEED_ROW_ELEMENT_NS      = "http://www.ibm.com/xmlns/atom/content/datarow/1.0";
    /**
     * The closing tag for the feed root element, for use when a feed document is completed as
     * text.
     */
    public static final String FEED_TAIL                = "</feed>";
    
    // Charset
    public static final String CHARSET       = "UTF-8";    
    /**
     * Java and standard charset naming use "UTF-8", whereas this database type spells it without
     * the hyphen.
     */
    public static final String CHARSET_MYSQL = "utf8";    

    // Authentication realm
    public final static String REALM = "MashupHub";

    // Built-in plugins
    public static final String MASHUP_SYSTEM_DIR = "com.ibm.mashuphub.plugin.mashup";
    public static final String FEED_SYSTEM_DIR = "com.ibm.mashuphub.plugin.feed";

    // Search Types
    public static final String SEARCH_TYPES_ALL = "All";
    public static final String SEARCH_TYPES_FEEDS = "Feeds";    
    public static final String SEARCH_TYPES_MASHUPS = "Mashups";    
    public static final String SEARCH_TYPES_PAGES = "Pages";    
    public static final String SEARCH_TYPES_WIDGETS = "Widgets";    
    public static final String SEARCH_TYPES_MYFAVS = "My favorites";    
    
    // XML namespace for error messages
    public static final String ERRORS_NS_URI = "http://www.ibm.com/mhub/errors/";    
    public static final String NS_ERRORS_NAME = "errors";
    public static final String NS_ERROR_NAME = "error";
    public static final String NS_MSG_ID_NAME = "msgid";  
    public static final String NS_MSG_TYPE_NAME  = "msgtype";  
    public static final String NS_MSG_NAME = "msg";        
    
    /**
     * Joining a String and a char yields "errors:", the prefix for qualified names such as
     * "errors:error".
     */
    public static final String ERRORS_NAME_PREFIX = NS_ERRORS_NAME+':';
}
