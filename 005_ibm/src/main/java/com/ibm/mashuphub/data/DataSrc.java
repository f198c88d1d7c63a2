/*
 * Describes one database and hands out JDBC connections for it. Connections come from an attached
 * ConnectionPool, or, when no pool is set, straight from DriverManager after loading the driver
 * class by name. The constructors either build the URL and driver class from a type name, host,
 * port and database name, or read them from a Resource XML element. They then fill one shared
 * Properties object with the credentials and URL, and set at most one of the is* flags by URL
 * prefix. Direct connections use that Properties object, so the credential setters keep it in step
 * with the fields. Most failures return null or false and leave a message in DBHelper.lastError
 * instead of throwing.
 */
package com.ibm.mashuphub.data;

import com.ibm.mashuphub.data.pool.ConnectionPool;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.websphere.jdbc.base.BaseConnection;

import java.io.PrintWriter;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.derby.drda.NetworkServerControl;
import org.w3c.dom.Element;

/**
 * This object represents a database and has an associated connection pool.
 *
 * This object is actually a wrapper for the connection pool; when no pool is set,
 * connections are created directly through the JDBC driver.
 */


public class DataSrc implements DataSource {

    static final String copyright () { return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; }

    private static final Log log = LogFactory.getLog(DataSrc.class);
    /**
     * Read once when the class loads, so later changes to the log level do not affect these debug
     * checks.
     */
    private static boolean isDebug = log.isDebugEnabled();

    protected static final String JDBC_PREFIX_DB2 = "jdbc:db2";
    protected static final String JDBC_PREFIX_IDS = "jdbc:ids";
    protected static final String JDBC_PREFIX_DERBY = "jdbc:derby";
    protected static final String JDBC_PREFIX_MYSQL = "jdbc:mysql";
    protected static final String JDBC_PREFIX_ORACLE = "jdbc:oracle:thin";
    protected static final String JDBC_PREFIX_MSSQL = "jdbc:ibm:sqlserver";

    protected static final String JDBC_DRIVER_DERBY = "org.apache.derby.jdbc.ClientDriver";
    protected static final String JDBC_DRIVER_DERBY_EMBEDDED = "org.apache.derby.jdbc.EmbeddedDriver";
    protected static final String JDBC_DRIVER_DB2 = "com.ibm.db2.jcc.DB2Driver";
    protected static final String JDBC_DRIVER_IDS = "com.ibm.db2.jcc.DB2Driver";
    protected static final String JDBC_DRIVER_MYSQL = "com.mysql.jdbc.Driver";
    protected static final String JDBC_DRIVER_ORACLE = "oracle.jdbc.driver.OracleDriver";
    protected static final String    JDBC_DRIVER_MSSQL = "com.ibm.websphere.jdbc.sqlserver.SQLServerDriver";

    private static final String JAVAX_SQL_DATA_SOURCE = "javax.sql.DataSource";

    /**
     * Only stored and returned for the DataSource contract; the connection code never writes to
     * it.
     */
    PrintWriter logWriter = null;
    /**
     * Only stored and returned; getConnection does not pass it to DriverManager.
     */
    int loginTimeout = 0;

    protected String name;
    protected String type;
    protected String url;
    protected String driverClassName;
    protected String username;
    protected String password;
    protected String maxActive;
    protected String maxWait;
    protected String maxIdle;
    protected Properties properties;
    protected String schema;
    /**
     * Cleared by startEmbeddedServer once the Derby network server has actually started, so later
     * Derby connections stop trying to start it.
     */
    private boolean startNetworkServer = true;
    /**
     * Set by DataSrcFactory when separate migration credentials are configured and have replaced
     * the normal ones.
     */
    private boolean migrated = false;

    /**
     * The constructors set these from the URL prefix, and at most one is ever true.
     */
    public boolean isMysql = false;
    public boolean isDerby = false;
    public boolean isDB2 = false;
    public boolean isIDS = false;
    public boolean isOracle = false;
    public boolean isMSSQL = false;

    //connection pool facade
    private ConnectionPool pool;


    /**
     * Needs a pool set through setConnectionPool, because the query runs on a pooled connection.
     * The first column of the first row is returned. On SQLException, DBHelper handles the error
     * and null is returned. The result set, statement and connection are closed in that order on
     * every path.
     */
    public String getUser() {

        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        String user = null;
        try {
        	conn = pool.getConnection(false);
            stmt=conn.createStatement();
            rs=stmt.executeQuery("VALUES CURRENT_USER");
            rs.next();
            user=rs.getString(1);
        }
        catch (SQLException e){
        	DBHelper.handleSQLException(e);
        }
        finally{
        	DBHelper.closeResultSet(rs);
            DBHelper.closeStatement(stmt);
            DBHelper.closeConnection(conn);
        }
        log.debug("getCurrentUser " + user);
        return user;
    }

   /**
    * Returns the JDBC driver class name for the specified database type.
    * @param dbType The database type. Values are "DB2", "IDS", "MYSQL", "DERBY", "DERBY_EMBEDDED", "Oracle" or "MSSQL".
    * @return The JDBC driver class name for the specified database type.
    */
   private static String getClassNameForDbType(String dbType){
      // Matching ignores case. DB2 and IDS map to the same driver class. A null or any other value
      // falls through to the exception.
      if ("MYSQL".equalsIgnoreCase(dbType))
         return JDBC_DRIVER_MYSQL;
      if ("DB2".equalsIgnoreCase(dbType))
         return JDBC_DRIVER_DB2;
      if ("IDS".equalsIgnoreCase(dbType))
         return JDBC_DRIVER_IDS;
      if ("DERBY".equalsIgnoreCase(dbType))
         return JDBC_DRIVER_DERBY;
      if ("DERBY_EMBEDDED".equalsIgnoreCase(dbType))
          return JDBC_DRIVER_DERBY_EMBEDDED;
      if ("Oracle".equalsIgnoreCase(dbType))
          return JDBC_DRIVER_ORACLE;
      if ("MSSQL".equalsIgnoreCase(dbType))
          return JDBC_DRIVER_MSSQL;
      throw new IllegalArgumentException("Unknown database driver."); //$NON-NLS-1$
   }

   /**
    * Forms a URL for connecting to the database.
    */
   private  static String formURL(String dbType, String host, String dbName){
      if ("MYSQL".equalsIgnoreCase(dbType)) {
         return JDBC_PREFIX_MYSQL + "://" + host + "/" + dbName;
      }
      if ("DB2".equalsIgnoreCase(dbType)) {
         return JDBC_PREFIX_DB2 + "://" + host + "/" + dbName;
      }
      if ("IDS".equalsIgnoreCase(dbType)) {
         return JDBC_PREFIX_IDS + "://" + host + "/" + dbName;
      }
      if ("DERBY".equalsIgnoreCase(dbType)) {
         return JDBC_PREFIX_DERBY + "://" + host + "/" + dbName;
      }
      if ("DERBY_EMBEDDED".equalsIgnoreCase(dbType)) {
          return JDBC_PREFIX_DERBY + ":" + dbName;
       }
      if ("Oracle".equalsIgnoreCase(dbType)) {
          return JDBC_PREFIX_ORACLE + ":@//" + host + "/" + dbName;
       }
      if ("MSSQL".equalsIgnoreCase(dbType)) {
          return JDBC_PREFIX_MSSQL + "://" + host + ";" + "DatabaseName=" + dbName;
       }
      throw new IllegalArgumentException("Unknown database driver."); //$NON-NLS-1$
   }

    /**
     * host is used as given, so it may already carry ":port". Arguments are evaluated left to
     * right, so an unknown dbType throws IllegalArgumentException from formURL before the driver
     * lookup runs.
     */
    public DataSrc (String name, String dbType, String host,
          String dbName, String username, String password, String schema){

       this (name, formURL(dbType, host, dbName), getClassNameForDbType(dbType),
             username, password, schema);
    }

    public DataSrc (String name, String dbType, String host, String port,
          String dbName, String username, String password, String schema){
        // A null or empty port leaves the host alone; host "dbhost" with port "50000" becomes
        // "dbhost:50000" before formURL runs.
        this ( name, formURL(dbType, port == null || port.length()==0 ? host : host + ":" + port, dbName),
              getClassNameForDbType(dbType),
              username, password, schema);
    }

    public DataSrc (String name, String url, String driverClassName, String username, String password, String schema) {
        this.name = name;
        // This constructor always records the type as javax.sql.DataSource, which getContextString
        // writes out as the type attribute.
        this.type = JAVAX_SQL_DATA_SOURCE;
        this.url = url;
        this.driverClassName = driverClassName;
        this.username = username;
        this.password = password;


        // properties used by the connection factories
        this.properties = new Properties();
        // user and password go into properties only when non-empty, so an empty value never
        // reaches the driver as a credential.
        if (username != null && username.length() > 0) {
            this.properties.setProperty("user", username);
        }
        if (password != null && password.length() > 0) {
            this.properties.setProperty("password", password);
        }
        // url must be non-null, because Properties rejects null values and the startsWith checks
        // below dereference it.
        this.properties.setProperty("dbURL", url);


        // Prefixes are tested in this order and only the first match sets its flag. A URL matching
        // none leaves every flag false, and getDBType then reports it as DB2.
        if (url.startsWith(JDBC_PREFIX_MYSQL)){
        	isMysql = true;
        	// For MySQL URLs, direct connections ask the driver for Unicode with UTF-8 character
        	// encoding.
        	if ("UTF-8".equals("UTF-8")){
        		this.properties.setProperty("useUnicode", "true");
        		this.properties.setProperty("characterEncoding", "UTF-8");
        	}
        }
        else if(url.startsWith(JDBC_PREFIX_DERBY)){
        	isDerby = true;
        }
        else if (url.startsWith(JDBC_PREFIX_DB2)){
        	isDB2 = true;
        }
        else if (url.startsWith(JDBC_PREFIX_IDS)){
        	isIDS = true;
        }
        else if (url.startsWith(JDBC_PREFIX_ORACLE)){
        	isOracle = true;
        }
        else if (url.startsWith(JDBC_PREFIX_MSSQL)){
            isMSSQL = true;
        }

        // The schema is kept only for DB2; other types leave it null, and getContextString writes
        // it only for DB2.
        if (isDB2) {
           this.schema = schema;
        }
    }

      /**
       * Reads the attributes that getContextString writes. DOM getAttribute returns an empty
       * string for a missing attribute, so an absent username or password never enters properties.
       * Unlike the other constructors, type is taken as written in the element.
       */
      public DataSrc(Element resource) {
        this.name = resource.getAttribute("name");
        this.type = resource.getAttribute("type");
        this.url = resource.getAttribute("url");
        this.driverClassName = resource.getAttribute("driverClassName");
        this.username = resource.getAttribute("username");
        this.password = resource.getAttribute("password");
        // properties used by the connection factories
        this.properties = new Properties();
        if (username != null && username.length() > 0) {
            properties.setProperty("user", username);
        }
        if (password != null && password.length() > 0) {
            properties.setProperty("password", password);
        }
        properties.setProperty("dbURL", url);
        if (url.startsWith(JDBC_PREFIX_MYSQL)){
                isMysql = true;
                if ("UTF-8".equals("UTF-8")){
                    properties.setProperty("useUnicode", "true");
                    properties.setProperty("characterEncoding", "UTF-8");
                }
        } else if(url.startsWith(JDBC_PREFIX_DERBY)){
                isDerby = true;
        } else if (url.startsWith(JDBC_PREFIX_DB2)){
                isDB2 = true;
        }else if (url.startsWith(JDBC_PREFIX_IDS)){
                isIDS = true;
        }else if (url.startsWith(JDBC_PREFIX_ORACLE)) {
                isOracle = true;
        }else if (url.startsWith(JDBC_PREFIX_MSSQL)) {
            isMSSQL = true;
        }
        // As with the other constructor, the schema attribute is read only for DB2 URLs.
        if (isDB2)
                this.schema = resource.getAttribute("schema");
        }

    /**
     * With a pool set, the pool's result is returned as is. If the pool throws SQLException,
     * DBHelper handles it and the method falls back to a direct connection. The direct path loads
     * driverClassName, connects with the shared properties, then opens and closes a throwaway
     * Statement as a probe. It returns null with DBHelper.lastError set when the driver fails to
     * load or connecting fails. A failed probe is only logged, and the connection is still
     * returned.
     */
    public Connection getConnection(){
        Connection conn = null;
        try {
          if (pool != null){
        	  conn = pool.getConnection(false);
        	  return conn;
          }
      } catch (SQLException sqle) {
        DBHelper.handleSQLException(sqle);
      }
        
        try{
          if(isDebug)log.debug("getConnection / Loading driver: "+ driverClassName);
           // Loading and instantiating the driver class lets it register with DriverManager before
           // the connect call below.
           Class.forName(driverClassName).newInstance();
        } catch(Exception e) {
           log.fatal("Failed to load DB driver: "+ driverClassName, e);
           DBHelper.lastError ="Failed to load DB driver."; 
           return null;
        }

        if(isDebug) log.debug("getConnection / Creating connection for " + name + " on " + url);

      try {
    	    conn = DriverManager.getConnection (url, properties);
            // Derby connections try to start the network server; a failure is logged at debug
            // level only and does not fail the connection.
            if (isDerby && startNetworkServer){
                try{
                    startEmbeddedServer();
                }catch (Exception e) {
                    if (isDebug)
                        log.debug("Could not start embedded network server.", e);
                }
            }
            // For MSSQL the connection is cast to BaseConnection and unlocked with a fixed key. A
            // ClassCastException or unlock failure lands in the catch below and yields null.
            if (isMSSQL) {
                BaseConnection bcon = (BaseConnection) conn;
                bcon.unlock("WebSphereDataDirectOemId");
            }
      } catch (Exception e) {
    	    log.error("Error creating connection, if persists, try restarting database.  Error message: "+e.getLocalizedMessage());
    	    DBHelper.lastError=e.getLocalizedMessage();
            return null;
      }
      try{
    	  // A statement is created and closed at once, only to check that the new connection
    	  // answers.
    	  Statement statement = conn.createStatement();
    	  statement.close();
      }
      catch(Exception e){
  		log.error("Caught connection error, if persists, try restarting database.  Error message: ",e);
  		DBHelper.lastError=e.getLocalizedMessage();
      }

      if(isDebug) log.debug("getConnection / Connection successfully created.");
        return conn;
    }

    /**
     * Tries a direct connection, bypassing any pool, to tell whether the database itself is
     * absent. It returns true only when connecting fails with one of the known not-found messages.
     * Success, a driver that fails to load, or any other error all give false. A successful
     * connection is closed before returning, and Derby gets the same network-server attempt as in
     * getConnection.
     */
    public boolean missingDatabase(){
        try{
            if(isDebug)log.debug("missingDatabase / Loading driver: "+ driverClassName);
             Class.forName(driverClassName).newInstance();
        } catch(Exception e) {
           log.fatal("Failed to load DB driver: "+ driverClassName, e);
           return false;
        }
        Connection con = null;
        try{
            if(isDebug) log.debug("missingDatabase / Creating connection for " + name + " on " + url);
            con = DriverManager.getConnection (url, properties);
            if(isDebug) log.debug("missingDatabase / Connection succeed.");
            if (isDerby && startNetworkServer){
                try{
                    startEmbeddedServer();
                }catch (Exception e) {
                    if (isDebug)
                        log.debug("Could not start embedded network server.", e);
                }
            }
        } catch (Exception e) {
            log.error("missingDatabase / Connection failed: "+ e.getMessage());
            // The checks below compare this message with fixed texts: "Unknown database" must open
            // the message, the others may appear anywhere, and the last check needs both
            // fragments.
            String s = e.getLocalizedMessage();

            // error messages that indicate a missing database
            if (s.indexOf("Unknown database") == 0)
            	return true;
            if (s.indexOf("not found.") > -1)
            	return true;
            if (s.indexOf("The application server rejected establishment of the connection.") > -1)
            	return true;
            if (s.indexOf("The connection was refused because the database") > -1 &&
                s.indexOf("was not found") > -1)
            	return true;
        }
        // Close errors are ignored because the result is already decided.
        try{ if(con!=null)con.close();}catch(Exception e){/*ignore close error*/};
        return false;
    }

    public boolean createDatabase(){
    	int i = url.lastIndexOf("/") + 1;
    	String dbName = url, serverName = url;
    	if (i > 0 && i < url.length()){
    		dbName = url.substring(i);
    		serverName = url.substring(0, i);
    	}
    	// Derby instead connects to the full URL plus ";create=true", so the connect itself
    	// creates the database and success returns true at once.
    	if (isDerby)
    		serverName = url + ";create=true";
        Connection conn = null;
        try{
        	conn = DriverManager.getConnection(serverName, properties);

            // derby creates db from the connection string always.
            // it is not a fail if the db is already there.
            if(isDerby) {
            	return true;
            }

            //create db only if it does not exist
            Statement statement = conn.createStatement();
            // "if not exists" makes an existing database not an error; dbName is placed into the
            // statement text as is.
            statement.executeUpdate("create database if not exists " + dbName + " character set '"+ "utf8"+"'");
            statement.close();
            return true;
        }catch(Exception e){
    		log.error("Failed to created database: ", e);
    		DBHelper.lastError=e.getLocalizedMessage();
        }finally{
            // Runs on every path, including the early Derby return, so the server connection is
            // always released.
            try{ if(conn!=null)conn.close();}catch(Exception e){/*ignore close error*/}
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see javax.sql.DataSource#getConnection(java.lang.String, java.lang.String)
     */
    public Connection getConnection(String username, String password) throws SQLException {
        // A non-empty username replaces the stored one. A non-empty password replaces the stored
        // one, while a null or empty password clears it and drops "password" from properties.
        // These changes persist for later calls. They reach only the direct driver path, because a
        // pooled getConnection calls the pool without them.
        if (username != null && username.length() > 0) {
            this.setUsername(username);
            this.properties.setProperty("user", username);
        }
        if (password != null && password.length() > 0) {
            this.setPassword(password);
            this.properties.setProperty("password", password);
        } else
        	this.setPassword(null);
        return this.getConnection();
    }

    /*
     * (non-Javadoc)
     * @see javax.sql.DataSource#getLoginTimeout()
     */
    public int getLoginTimeout() {
        // Returns whatever setLoginTimeout stored (0 by default); nothing in this class acts on
        // it.
        return loginTimeout;
    }

    /*
     * (non-Javadoc)
     * @see javax.sql.DataSource#setLoginTimeout(int)
     */
    public void setLoginTimeout(int loginTimeout) {
        this.loginTimeout = loginTimeout;
    }

    /*
     * (non-Javadoc)
     * @see javax.sql.DataSource#getLogWriter()
     */
    public PrintWriter getLogWriter() {
        return logWriter;
    }

    /*
     * (non-Javadoc)
     * @see javax.sql.DataSource#setLogWriter(java.io.PrintWriter)
     */
    public void setLogWriter(PrintWriter logWriter) {
        this.logWriter = logWriter;
    }

    /**
     * Returns the XML Resource element string describing this data source.
     */
    public String getContextString(){
        // Writes the attributes the Element constructor reads. maxActive, maxWait and maxIdle are
        // always the literals 4, 5000 and 2, not the fields. The schema attribute appears only for
        // DB2, and the line ends with CRLF.
        String result = "<Resource name=\""+escapeXml(name)+"\" type=\""+escapeXml(type)+"\" url=\""+escapeXml(url)+"\" driverClassName=\""+escapeXml(driverClassName)+"\" username=\""+escapeXml(username)+"\" password=\""+escapeXml(password)+((isDB2)?"\" schema=\""+escapeXml(schema):"")+"\" maxActive=\"4\" maxWait=\"5000\" maxIdle=\"2\"/>\r\n";
        return result;
    }

    private static String escapeXml(String s) {
        if (s == null) return null;
        // "&" is replaced first, so the entities produced by the later replacements are not
        // escaped again: a<"b" becomes a&lt;&quot;b&quot;. Apostrophes are left alone, since the
        // attributes are double-quoted.
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the url
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return the driverClassName
     */
    public String getDriverClassName() {
        return this.driverClassName;
    }

    /**
     * @param driverClassName the driverClassName to set
     */
    public void setDriverClassName(String driverClassName) {
        this.driverClassName = driverClassName;
    }

    /**
     * @return the username
     */
    public String getUsername() {
        return this.username;
    }

    /**
     * @param username the username to set
     */
    public void setUsername(String username) {
        this.username = username;
        // A null or empty name updates the field but leaves any earlier "user" property in place.
        if (username != null && username.length() > 0) {
            this.properties.setProperty("user", username);
        }
    }

    /**
     * @return the password
     */
    public String getPassword() {
        return this.password;
    }

    /**
     * @param password the password to set
     */
    public void setPassword(String password) {
        this.password = password;
        // null removes "password" from properties; an empty string changes only the field and
        // leaves the earlier property in place.
        if (password == null)
        	this.properties.remove("password");
        else if (password.length() > 0) {
            this.properties.setProperty("password", password);
        }
    }



    /**
     * @return the schema
     */

    public String getSchema() {
        return this.schema;
    }

    /**
     * @param schema the schema to set
     */

    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * @return the database type
     */

    public String getDBType(){
    	// DB2 is the default, so a URL matching no known prefix also reports DB2, and both client
    	// and embedded Derby report DERBY. Each returned name is accepted by getClassNameForDbType
    	// and formURL.
    	String type = "DB2";
    	if (isMysql)
    		type = "MYSQL";
    	else if(isDerby)
    		type = "DERBY";
    	else if (isIDS)
    		type = "IDS";
    	else if (isOracle)
    		type = "Oracle";
    	else if (isMSSQL) {
            type = "MSSQL";
        }
    	return type;
    }

    /**
     * @return the host
     */
    public String getHost() {
        if (url==null){
            return null;
        }
        int beginIndex = url.indexOf("://");
        if (beginIndex < 0) {
            return null;
        }
        beginIndex += 3;
        int endIndex = url.indexOf("/", beginIndex);
        if (endIndex < 0) {
            endIndex = url.indexOf(";", beginIndex);
        }
        return endIndex < 0 ? url.substring(beginIndex) : url.substring(beginIndex, endIndex);
    }

    /**
     * @return the DB name
     */
    public String getDBName() {
        if (url==null){
            return null;
        }
        // For SQL Server, the value of DatabaseName. Otherwise everything after the last "/",
        // e.g. "hub". With no "/", the whole URL is returned.
        int dbIndex = url.indexOf(";DatabaseName=");
        if (isMSSQL && dbIndex >= 0) {
            return url.substring(dbIndex + ";DatabaseName=".length());
        }
        return url.substring(url.lastIndexOf("/")+1);
    }

    /*
     * (non-Javadoc)
     * @see javax.sql.CommonDataSource#getParentLogger()
     */
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        // Always throws, because this class logs through its commons-logging field rather than
        // java.util.logging.
        throw new SQLFeatureNotSupportedException("DataSrc logs through commons-logging");
    }

	/*
	 * (non-Javadoc)
	 * @see java.sql.Wrapper#isWrapperFor(java.lang.Class)
	 */
	public boolean isWrapperFor(Class<?> arg0) throws SQLException {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * @see java.sql.Wrapper#unwrap(java.lang.Class)
	 */
	public <T> T unwrap(Class<T> arg0) throws SQLException {
		// Unwrapping is not offered: null for any class, in line with isWrapperFor returning
		// false.
		return null;
	}

    /**
     * Runs Derby system-procedure calls through DBHelper in this order. It requires authentication
     * with the built-in provider and defines username with password. It enables SQL authorization,
     * makes read-only the default connection mode and grants full access to username.
     * DBHelper.close runs after the last call.
     */
    private void setDerbyAuthPropertiesOnCreate() {
        DBHelper.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.connection.requireAuthentication', 'true')");
        DBHelper.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.authentication.provider', 'BUILTIN')");
        DBHelper.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.user." + username + "', '" + password + "')");
        // Turn on SQL authentication.
        DBHelper.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.database.sqlAuthorization', 'true')");
        DBHelper.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.database.defaultConnectionMode', 'readOnlyAccess')");
        DBHelper.execute("CALL SYSCS_UTIL.SYSCS_SET_DATABASE_PROPERTY('derby.database.fullAccessUsers', '" + username + "')");
        DBHelper.close();
    }

    private void startEmbeddedServer() throws Exception{
        // The network server starts only when ConfigFileHelper reports hub DB debug. Only then is
        // startNetworkServer cleared, so with that setting off the check repeats on every Derby
        // connection. The server listens on localhost port 1527 and writes to System.out. Errors
        // propagate to the callers, which log them at debug level.
        if(ConfigFileHelper.getHubDbDebug()){
            NetworkServerControl ns = new NetworkServerControl(InetAddress.getByName("localhost"),1527);
            ns.start(new PrintWriter(System.out));
            startNetworkServer = false;
            log.debug("missingDatabase / started Derby Network Server");
        }
    }

    /**
     * @param m the migrated to set
     */
    protected void setMigrated(boolean m) {
        this.migrated = m;
    }

    /**
     * @return the migrated
     */
    public boolean isMigrated() {
        return migrated;
    }

    protected void setMigratedUsername(String mUsername) {
        // Goes through setUsername, so the migration user replaces the normal username and the
        // "user" property instead of being kept beside them.
        setUsername(mUsername);
    }

    protected void setMigratedPassword(String mPassword) {
        setPassword(mPassword);
    }

    public void setConnectionPool(ConnectionPool pool) {
      // Once set, getConnection and getUser take connections from this pool; with null,
      // getConnection connects through DriverManager again.
      this.pool = pool;
    }

    public ConnectionPool getConnectionPool() {
      return pool;
    }

   /**
    * Shuts the pool down and logs how many connections shutdown reported as still in use. Any
    * exception is logged and not rethrown, and the pool reference stays attached.
    */
   public void reset(){
       try{
           ConnectionPool pool = this.getConnectionPool();
           if (pool!=null){
           		int inUseConns = pool.shutdown();
           		if (isDebug)log.debug("DataSrc:reset, inUseConns="+inUseConns);
           }
       }catch (Exception t){
           log.error(t);
       }
   }

}
