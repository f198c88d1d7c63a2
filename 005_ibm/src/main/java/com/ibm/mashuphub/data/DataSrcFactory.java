/*
 * Keeps one process-wide hub DataSrc, built lazily from ConfigFileHelper settings with a
 * ConnectionPool attached. getDataSource and reset are both synchronized on the class. Concurrent
 * first calls therefore build a single instance, and reset shuts its pool and drops it so the next
 * call rebuilds from the current configuration.
 */
package com.ibm.mashuphub.data;

import com.ibm.mashuphub.data.pool.ConnectionPool;
import com.ibm.mashuphub.helper.ConfigFileHelper;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DataSrcFactory {

    static final String copyright () { return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; }
    private static final Log log = LogFactory.getLog(DataSrcFactory.class);
    private static boolean isDebug = log.isDebugEnabled();

    // Hub database
    private static DataSrc hubdb = null;

    /**
     * Returns the data source for the Hub.
     *
     * @return The data source for the Hub.
     */
    public static synchronized DataSrc getDataSource() {
        // Built only on the first call or after reset. An unknown database type makes the DataSrc
        // constructor throw IllegalArgumentException out of this method, and hubdb stays null.
        if (hubdb == null) {
            String dbType = ConfigFileHelper.getHubDbType();
            String dbHost = ConfigFileHelper.getHubDbHost();
            String dbPort = ConfigFileHelper.getHubDbPort();
            String dbName = ConfigFileHelper.getHubDbName();
            String userName = ConfigFileHelper.getHubDbUsername();
            String userPwd = ConfigFileHelper.getHubDbPassword();
            String schema = ConfigFileHelper.getHubDbSchema();

            hubdb = new DataSrc("hubdb", dbType, dbHost, dbPort, dbName, userName, userPwd, schema);

            //Obtained migration credentials
            String muser = ConfigFileHelper.getHubDbMigratedUser();
            String mpass = ConfigFileHelper.getHubDbMigratedPassword();
            // Migration credentials are used only when both user and password are non-empty. They
            // then replace the normal credentials on the DataSrc and are also the ones the pool is
            // built with.
            if ( (!(muser==null || muser.equals(""))) && ((mpass!=null) && !(mpass.equals(""))) ){
                hubdb.setMigratedUsername(muser);
                hubdb.setMigratedPassword(mpass);
                hubdb.setMigrated(true);
            }
            //Create connection pool for DataSource
            ConnectionPool pool=null;
            int maxConns = ConfigFileHelper.getCpMaximumConns();
            String driverName = hubdb.getDriverClassName();
            String url = hubdb.getUrl();
            try{
              if (hubdb.isMigrated()){
                pool=new ConnectionPool(driverName,url, muser, mpass, maxConns);
              }else{
                pool=new ConnectionPool(driverName,url, userName, userPwd, maxConns);
              }
              hubdb.setConnectionPool(pool);
            }catch (SQLException sqle){
              DBHelper.handleSQLException(sqle);
            }catch (Exception ex){
              log.error(ex);
            }

        }
        return hubdb;
    }

    public static synchronized void reset(){
        if (hubdb!=null)hubdb.reset();
        hubdb = null;
    }

}
