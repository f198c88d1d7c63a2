package com.ibm.mashuphub.data.pool;

import com.ibm.websphere.jdbc.base.BaseConnection;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Hands out JDBC connections wrapped in PooledConnection and keeps released raw connections on an
 * idle list for reuse. Only handed-out connections count toward maxConns_; idle ones do not.
 */
public class ConnectionPool {

    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }

    /**
     * Default maximum number of connections to allocate for connection pool.
     */
    private static final int DEFAULT_CONNS_MAX_SIZE = 50;

    /**
     * Time in milliseconds to wait for a connection (5 minutes).
     */
    private static final int DEFAULT_CONN_WAIT_TIME = 300000;

    private static final Log log = LogFactory.getLog(ConnectionPool.class);
    private static boolean isDebug = log.isDebugEnabled();

    /**
     * Shared by all pools. Ids run "0", "1", ... in construction order, and a constructor that
     * later throws still uses one up.
     */
    private static int poolIdGen_ = 0;

    private String poolId_;

    private String driverName_;
    /**
     * Url to database
     */
    private String jdbcUrl_;
    private String shortDbName_;
    /**
     * Username to log in as
     */
    private String userName_;
    /**
     * Password to log in with
     */
    private String password_;

    private String databaseProductVersion_;
    private String databaseProductName_;
    private String driverVersion_;

    /**
     * Max number of connections from the pool
     */
    private int maxConns_;
    /**
     * Number of connections from the pool in use
     */
    private int inUse_ =0;
    /**
     * Threads currently blocked in getConnectionHP or getConnectionLP. A nonzero waitingHP_ makes
     * low-priority requests wait instead of trying.
     */
    private int waitingHP_ = 0;
    private int waitingLP_ = 0;

    /**
     * False until the constructor finishes and again after shutdown. Most public methods throw
     * while it is false.
     */
    private boolean available_ = false;
    /**
     * Set from the metadata. When true, idle connections are reused without a test query.
     */
    private boolean is390_ = false;

    private List<Connection> connections_;

    private String dbmdDetails=null;
    private static final String PRODUCTNAME_DB2_390 = "DB2";
    private static final String PRODUCTNAME_DB2_AS400 = "AS";
    private static final String PRODUCTNAME_DB2_NT = "DB2/NT";
    private static final String PRODUCTNAME_DB2_LINUX = "DB2/LINUX";
    private static final String PRODUCTNAME_DB2_AIX = "DB2/6000";

    private long execTime=0; // total execution time in milliseconds
    private long totalConnReqs=0;  // total number of requests for a connection
    private long totalWaitConnReqs=0; // total number of requests for a 
    // connection when none are available
    private long waitTime=0; // total waiting time in milliseconds for waiting 
    // connection requests
    
    /**
     * Create a connection pool with parameters for connecting to a database.
     */
    public ConnectionPool(String driverName, String url, String userName,
            String password, int maxConns) throws ConnectionPoolException {
        log.debug("ENTRY ConnectionPool:ctor");
        driverName_ = driverName;
        jdbcUrl_ = url;
        // Text after the last colon, used only in toString. "jdbc:db2:SAMPLE" gives "SAMPLE", and
        // a URL with no colon is kept whole.
        shortDbName_ = url.substring(url.lastIndexOf(":") + 1);
        userName_ = userName;
        password_ = password;
        maxConns_ = maxConns;
        poolId_ = String.valueOf(poolIdGen_++);
        // Zero or a negative value means the default of 50.
        if (maxConns_ <= 0) {
            maxConns_ = DEFAULT_CONNS_MAX_SIZE;
        }

        connections_ = new LinkedList<Connection>();

        try {
            // Loading the class normally lets the driver register itself. The scan below avoids
            // registering a second instance of the same class.
            Class tDriverClass = Class.forName(driverName);
            Enumeration tEnum = DriverManager.getDrivers();
            boolean tHaveDriver = false;
            while (tEnum.hasMoreElements()) {
                if (tEnum.nextElement().getClass().equals(tDriverClass)) {
                    tHaveDriver = true;
                    break;
                }
            } // while
            if (!tHaveDriver) {
                DriverManager.registerDriver((Driver) tDriverClass
                        .newInstance());
            }
        } catch (SQLException ex) {
            // A registration SQLException is kept as the next exception. Other failures, such as a
            // missing class, carry only their text in the message.
            ConnectionPoolException cpe = new ConnectionPoolException(ex
                    .getMessage());
            cpe.setNextException(ex);
            throw cpe;
        } catch (Exception e) {
            String msg = "Unable to load or register JDBC Driver for "
                    + jdbcUrl_ + "; exception=" + e;
            ConnectionPoolException cpe = new ConnectionPoolException(msg);
            throw cpe;
        }

        // Opens one extra connection to read the product name, so the database must be reachable
        // for construction to succeed. available_ is set only after this returns.
        setDatabaseMetaDataDetails();

        available_ = true;
        if (isDebug) {
            log.debug("EXIT ConnectionPool:ctor, state=" + this.toString());
        }
    }

    /**
     * Test the connection by trying an SQL operation.
     * 
     * @param conn
     * @throws SQLException
     */
    public void checkConnection(Connection conn) throws SQLException {
        // A null argument is a caller error and gets an unchecked exception, not SQLException.
        if (conn==null) {
            if (isDebug) {
                log.debug("checkConnection:  conn is null");
            }
            throw new IllegalArgumentException("conn is null");
        }
        Statement stmt = null;
        ResultSet rs = null;
        String query = null;
        try {
            stmt = conn.createStatement();
            // The query depends on the product name read at construction. Any product other than
            // Oracle or SQL Server gets the DB2 form.
            if (databaseProductName_.equals("Oracle")) {
                query = "select 1 from dual";
            } else if (databaseProductName_.equals("Microsoft SQL Server")) {
                query = "select 1 from sysobjects";
            } else { // default for DB2
                query = "VALUES(1)";
            }
            // Only successful execution matters; the result is not read.
            rs = stmt.executeQuery(query);
            if (isDebug) {
                log.debug("checkConnection:  conn check ok");
            }
        } catch (SQLException e) {
            log.error("checkConnection:  conn check failed:" + e);
            throw e;
        } finally {
            closeResultSet(rs);
            closeStatement(stmt);
        }
    }
    
    /**
     * The caller must hold the monitor. Returns null without waiting when no idle connection
     * passes its check and maxConns_ are already handed out. Failure to open a new connection
     * throws instead of returning null.
     */
    private Connection getConnection() throws ConnectionPoolException {
        Connection con = null;
        PooledConnection cPCon = null;
        if (!available_ ) {
            String msg = "ConnectionPool is not accepting requests for "
                    + jdbcUrl_ + ", Pool Id: " + poolId_;
            throw new ConnectionPoolException(msg);
        }
        // Takes from the front while release appends at the back, so the longest-idle connection
        // is tried first. Closed or failing connections are dropped here and never go back on the
        // list.
        while (!connections_.isEmpty() && con == null) {
            con = connections_.remove(0);
            try {
                if (con != null && con.isClosed()) {
                    con = null;
                    if (isDebug) {
                        log.debug("getConnection.  Found closed connection"
                            + " in pool; " + this.toString());
                    }
                } else if (!is390_) {
                    // connections to DB2 on iSeries or mainframe are not
                    // verified with a test query
                    checkConnection(con);
                }
                
            } catch (SQLException e) {
                try {
                    if (con != null) {
                        con.close();
                    }
                } catch (SQLException e1) {
                    if (isDebug) {
                        log.debug(e1);
                    }
                } finally {
                    con = null;
                }
            }
        }
        // A new physical connection is opened only when the idle list gave nothing and the in-use
        // count is below the limit. With max 50 and 50 in use, this returns null.
        if (con == null && inUse_ < maxConns_) {
            try {
                con = DriverManager.getConnection(jdbcUrl_, userName_,
                        password_);
                if (databaseProductName_.equals("Microsoft SQL Server")) {
                    // The user lock needs to be released before the
                    // connection is used.
                    BaseConnection bcon = (BaseConnection) con;
                    bcon.unlock("<DRIVER_OEM_UNLOCK_ID>");
                }
            } catch (SQLException e) {
                con = null;
                String msg = "Unable to get database connection for "
                        + jdbcUrl_ + ", Pool Id: " + poolId_ + "; exception="
                        + e + ", SQLState = " + e.getSQLState()
                        + ", ErrorCode = " + e.getErrorCode();
                ConnectionPoolException cpe = new ConnectionPoolException(msg);
                cpe.setNextException(e);
                throw cpe;
            }
        }
        if (con != null) {
            // Counts only connections actually handed out. Each checkout gets a new wrapper around
            // the raw connection.
            inUse_++;
            cPCon = new PooledConnection(con, this);
        }
        return cPCon;
    }

    /**
     * Return a connection from the pool for the configuration provided in the
     * constructor. Waits for a connection to become available if there are
     * none in the pool and none can be created.
     * 
     * @throws ConnectionPoolException If connection pool is not accepting
     *             requests or no connection became available in time
     *  
     */
    public synchronized Connection getConnection(boolean highPriority)
            throws ConnectionPoolException {
        if (isDebug) {
            log.debug("ENTRY getConnection(" + highPriority + "), state="
                + this.toString());
        }
        // Both paths run while holding this monitor. wait() inside them releases it, so
        // releaseConnection can proceed.
        Connection conn = null;
        if (highPriority) {
            conn = getConnectionHP();
        } else {
            conn = getConnectionLP();
        }
        if (isDebug) {
            log.debug("EXIT  getConnection(" + highPriority + "), conn="
                + conn + ", state=" + this.toString());
        }
        return conn;
    }

    /**
     * Tries once, then waits at most once for up to five minutes and tries one more time before
     * throwing. Any notifyAll can end the wait early, and that still counts as the single retry.
     */
    protected Connection getConnectionHP() throws ConnectionPoolException {
        Connection con = null;
        short attempt = 1;
        con = getConnection();
        if (con != null) {
            // Statistics count only successful requests. The start time feeds execTime on release.
            ++totalConnReqs;
            ((PooledConnection) con).setStartTime(System.currentTimeMillis());
            return con;
        }
        // Do one more try after waiting
        waitingHP_++;
        
        // The waiting count is lowered in finally, so it stays right when the wait times out, is
        // interrupted or the retry throws.
        try {
            while (con == null) {
                // On the first pass attempt 1 passes and becomes 2. If the retry after the wait
                // also yields null, the second pass throws.
                if (attempt++ > 1) {
                    String msg = "Unable to get a connection(timeout), state="
                            + this.toString();
                    throw new ConnectionPoolException(msg);
                }
                // Wait a while, until a connection becomes available or the
                // wait times out.
                try {
                    if (isDebug) {
                        log.debug("getConnectionHP - Entering wait for HP " 
                            + "connection: HP waiting=" + waitingHP_ 
                            + "; LP waiting=" + waitingLP_ 
                            + "; " + this.toString());
                    }
                    ++totalWaitConnReqs;
                    long start = System.currentTimeMillis();
                    // wait releases the monitor so releaseConnection can run and call notifyAll.
                    this.wait(DEFAULT_CONN_WAIT_TIME); 
                    waitTime+=System.currentTimeMillis() - start;
                } catch (InterruptedException e) {
                    String msg = "Interrupted while awaiting connection for "
                            + jdbcUrl_ + "; exception=" + e;
                    throw new ConnectionPoolException(msg);
                }
                con = getConnection();
            } // while
        } finally {
            waitingHP_--;
        }
        ++totalConnReqs;
        ((PooledConnection) con).setStartTime(System.currentTimeMillis());
        return con;
    }

    /**
     * Tries only when no high-priority request is waiting, and throws at once if that try yields
     * nothing. It waits only while high-priority requests are queued, up to five minutes per wait,
     * with no limit on the number of waits.
     */
    protected Connection getConnectionLP() throws ConnectionPoolException {
        short attempt = 1;
        Connection con = null;

        // Wait a while, until a connection becomes available or the wait
        // times out.
        waitingLP_++;
        try {
            while (con == null) {
                // Reentrant here, since getConnection(boolean) already holds the monitor. The
                // waitingHP_ check and the try happen together.
                synchronized (this) {
                    // Do the checking atomically
                    if (waitingHP_ <= 0) { // any waiting higher priority thread?
                        con = getConnection();
                        if (con != null) {
                            break;
                        }
                        // A failed try sets attempt to 2, which the check below turns into an
                        // immediate exception.
                        attempt++;
                    }
                    if (attempt > 1) {
                        String msg = "Unable to get a connection(timeout), " +
                            "state=" + this.toString();
                        throw new ConnectionPoolException(msg);
                    }
                    try {
                        if (isDebug) {
                            log.debug("getConnectionLP - Entering wait for LP "
                                + "connection: LP waiting=" + waitingLP_ 
                                + "; HP waiting=" + waitingHP_ 
                                + "; " + this.toString());
                        }
                        ++totalWaitConnReqs;
                        long start = System.currentTimeMillis();
                        this.wait(DEFAULT_CONN_WAIT_TIME); 
                        waitTime+=System.currentTimeMillis() - start;

                    } catch (InterruptedException e) {
                        String msg = "Interrupted while awaiting connection; "
                                + "exception=" + e + "; " + this.toString();
                        throw new ConnectionPoolException(msg);
                    }
                } // synchronized
            } // while
        } finally {
            waitingLP_--;
        }
        ++totalConnReqs;
        ((PooledConnection) con).setStartTime(System.currentTimeMillis());
        return con;
    }

    /**
     * Release a connection back to the pool.
     * 
     * @throws ConnectionPoolException If connection pool is not accepting
     *             requests
     */
    public synchronized void releaseConnection(Connection iConnection)
            throws ConnectionPoolException {
        // Puts the raw connection back after restoring autocommit and read-committed isolation. A
        // connection that cannot be reset is closed and dropped, and the in-use count falls either
        // way.
        log.debug("ENTRY releaseConnection, pconn=" + iConnection
            + "; state=" + this.toString());
        // After shutdown, a returned connection is closed and rejected with an exception.
        if (!available_) {
            if (iConnection instanceof PooledConnection
                    && ((PooledConnection) iConnection).getConnection() != null) {
                try {
                    ((PooledConnection) iConnection).closeNoRelease();
                } catch (Exception e) {
                }
            }
            String msg = "ConnectionPool is not accepting requests for "
                    + jdbcUrl_ + ", Pool Id: " + poolId_;
            throw new ConnectionPoolException(msg);
        }
        // A null argument or an already released wrapper is ignored: no count changes and no
        // waiter is woken. Any type other than PooledConnection fails the cast.
        if (iConnection == null || ((PooledConnection) iConnection).getConnection() == null) {
            ; // should not happen but protecting
        } else {
            // A connection from another pool is forwarded to its owner. The stack is dumped to
            // stderr to locate the caller.
            if (((PooledConnection) iConnection).getConnPool()!=this) {
                // can only return connections to pool from allocating pool
                if (isDebug) {
                    log.debug("releaseConnection - Attempt to return a "
                        + "connection to a pool that does not own "
                        + "the connection. Conn Pool Url=" + jdbcUrl_);
                }
                Thread.dumpStack();
                if (((PooledConnection) iConnection).getConnPool()!=null) {
                    // return to allocating pool if it exists
                    ((PooledConnection) iConnection).getConnPool().releaseConnection(iConnection);
                    return;
                }
            }
            PooledConnection pooledConnection = (PooledConnection) iConnection;
            // Adds the time since checkout to the total hold time.
            execTime += System.currentTimeMillis() - 
                ((PooledConnection) iConnection).getStartTime();
            if (!available_) {
                try {
                    pooledConnection.closeNoRelease();
                } catch (Exception e) {
                }
            } else {
                try {
                    // A closed connection skips both resets and is still put on the idle list.
                    // getConnection drops it when it is next taken.
                    if (!iConnection.isClosed()) {
                        ensureAutoCommit(iConnection);
                    } else {
                        if (isDebug) {
                            log.debug("releaseConnection - Closed connection"
                                + " returned to pool; pconn="
                                + iConnection + "; state=" + this.toString());
                        }
                    }
                } catch (SQLException e) {
                    // The autocommit reset failed, so the connection leaves the pool. It is closed
                    // without release, and its in-use slot is freed here.
                    try {
                        pooledConnection.closeNoRelease();
                    } catch (Exception e1) {
                    }
                    inUse_--;
                    notifyAll();
                    if (isDebug) {
                        log.debug("EXIT  releaseConnection - autocommit check" 
                            + " failed; pconn=" + iConnection 
                            + "; state=" + this.toString());
                    }
                    return;
                }

                // On failure ensureTransactionIsolation has already closed the connection and
                // decremented inUse_, so nothing more is done here.
                if (!ensureTransactionIsolation(iConnection)) {
                    notifyAll();
                    if (isDebug) {
                        log.debug("EXIT  releaseConnection - isolation level" 
                            + " check failed; pconn=" + iConnection 
                            + "; state=" + this.toString());
                    }
                    return;
                } else {
                    // The raw connection goes back, not the wrapper. It is added before the
                    // wrapper is released.
                    connections_.add(((PooledConnection) iConnection).getConnection());
                    // mark connection available again
                    pooledConnection.release();
                }
                // A negative count means more releases than checkouts. rectifyPoolState treats
                // that as a duplicate entry in the idle list.
                if (--inUse_ < 0) {
                    // Something is wrong with the pool.
                    rectifyPoolState(iConnection);
                }
            }
            // Wakes every waiter of both priorities; each rechecks under the monitor.
            notifyAll();
        }
        if (isDebug) {
            log.debug("EXIT  releaseConnection, pconn=" + iConnection 
                + "; state=" + this.toString());
        }
        return;
    }

    /**
     * Close pooled connections May not close some connections if still used in
     * transactions (until they are released)
     */
    public synchronized int shutdown() throws ConnectionPoolException {
        if (isDebug) {
            log.debug("ENTRY  shutdown, state=" + this.toString());
        }
        // Set first, so new requests and releases are rejected while idle connections close.
        // Handed-out connections stay open, and the return value is how many there are.
        available_ = false;
        int useCnt = closeIdleConnections();
        if (isDebug) {
        log.debug("EXIT  shutdown, state=" + this.toString());
        }
        return useCnt;
    }
    
    /**
     * Close idle connections in pool
     */
    public synchronized int closeIdleConnections() 
        throws ConnectionPoolException {
        // A close failure throws out of the loop before clear(), leaving closed connections on the
        // list. getConnection drops them because they report closed.
        for (int i = 0; i < connections_.size(); i++) {
                Connection con = (Connection) connections_.get(i);
               
                try {
                    if (con != null) {
                        con.close();
                    }
                } catch (SQLException e) {
                    String msg = "Unable to close database connection"
                            + ": exception=" + e + "; " + this.toString();
                    ConnectionPoolException cpe = new ConnectionPoolException(msg);
                    cpe.setNextException(e);
                    throw cpe;
                }
            }
            connections_.clear();
            // Waiters wake to an empty list. If the pool is still available, they may open new
            // connections.
            notifyAll(); 
            // Handed-out connections are untouched; this is how many remain in use.
            return inUse_; 
    }

    /**
     * Returns the number of idle connections in the pool.
     * 
     * @throws ConnectionPoolException If connection pool is not accepting
     *             requests
     */
    public synchronized int getIdleConnections()
      throws ConnectionPoolException {
        if (!available_) {
            String msg = "ConnectionPool is not accepting requests for "
                    + jdbcUrl_ + ", Pool Id: " + poolId_;
            throw new ConnectionPoolException(msg);
        }
        return connections_.size();
    }

    /**
     * Returns the number of connections currently in use.
     * 
     * @throws ConnectionPoolException If connection pool is not accepting
     *             requests
     */
    public synchronized int getInUseConnections()
        throws ConnectionPoolException {
        if (!available_) {
            String msg = "ConnectionPool is not accepting requests for "
                    + jdbcUrl_ + ", Pool Id: " + poolId_;
            throw new ConnectionPoolException(msg);
        }
        return inUse_;
    }

    /**
     * Returns the maximum number of connections allowed.
     * 
     * @throws ConnectionPoolException If connection pool is not accepting
     *             requests
     */
    public int getMaxConnections() 
        throws ConnectionPoolException {
        if (!available_) {
            String msg = "ConnectionPool is not accepting requests for "
                    + jdbcUrl_ + ", Pool Id: " + poolId_;
            throw new ConnectionPoolException(msg);
        }
        return maxConns_;
    }

    /**
     * Returns the number of high priority waiting requests.
     * 
     * @throws ConnectionPoolException If connection pool is not accepting
     *             requests
     */
    public int getWaitingHPRequests()
        throws ConnectionPoolException {
        if (!available_) {
            String msg = "ConnectionPool is not accepting requests for "
                    + jdbcUrl_ + ", Pool Id: " + poolId_;
            throw new ConnectionPoolException(msg);
        }
        return waitingHP_; 
    }
    

    /**
     * Returns the number of low priority waiting requests.
     * 
     * @throws ConnectionPoolException If connection pool is not accepting
     *             requests
     */
    public int getWaitingLPRequests()
        throws ConnectionPoolException {
        if (!available_) {
            String msg = "ConnectionPool is not accepting requests for "
                    + jdbcUrl_ + ", Pool Id: " + poolId_;
            throw new ConnectionPoolException(msg);
        }
        return waitingLP_;
    }

    /**
     * When the client returns the connection to the connection pool, check
     * that the connection is in autocommit mode, so that the next request
     * does not get a connection with autocommit off.
     * 
     * If autocommit cannot be set back on, an exception is thrown so that
     * the connection can be discarded.
     */
    protected void ensureAutoCommit(Connection iConnection)
        throws SQLException {
        if (iConnection == null) {
            throw new IllegalArgumentException("iConnection is null");
        }
        try {
            // Per JDBC, turning autocommit on during a transaction commits it. So outstanding work
            // is committed on this path and rolled back only on the retry path.
            if (!iConnection.getAutoCommit()) {
                iConnection.setAutoCommit(true);
            }
        } catch (Exception e) {
            // retry after rolling back any outstanding transaction
            if (!iConnection.getAutoCommit()) {
                // Retry: drop the transaction, then enable autocommit. Any SQLException here
                // propagates, and releaseConnection then discards the connection.
                iConnection.rollback();
                iConnection.setAutoCommit(true);
            }
        }
    }

    /**
     * @return boolean Whether setting transaction isolation was a success
     */
    protected boolean ensureTransactionIsolation(Connection iConnection) {
        if (iConnection == null) {
            throw new IllegalArgumentException("iConnection is null");
        }
        try {

            // A closed connection is left alone and counts as success. Because releaseConnection
            // calls ensureAutoCommit first, autocommit is normally already on here.
            if (!iConnection.isClosed()) {
                try {
                    // check for any outstanding transaction
                    if (!iConnection.getAutoCommit()) {
                        // Roll back any outstanding transaction
                        iConnection.rollback();
                    }
                    // Set the transaction to read committed.
                    iConnection
                            .setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
                } catch (Exception e) {
                    // Second attempt. A SQLException here goes to the outer catch.
                    if (!iConnection.getAutoCommit()) {
                        iConnection.rollback();
                    }
                    iConnection
                            .setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
                }
            }
            return true;
        } catch (SQLException e) {
            // Try to close the connection and do not make the pooled
            // connection available again.
            log.debug("Unable to get or set transaction isolation.");
            try {
                PooledConnection pooledConnection = (PooledConnection) iConnection;
                pooledConnection.closeNoRelease();
            } catch (Exception e2) {
            }
            // releaseConnection relies on this decrement and does not repeat it.
            inUse_--;
            return false;
        }
    }

    /*
     * Returns true if the database is DB/2 on the iSeries or mainframe
     */
    public boolean is390() {
        return is390_;
    }

    /**
     * Returns true if available to accept requests
     */
    public boolean isAvailable() {
        return available_;
    }

    /**
     * Returns the connection pool id.
     */
    public String getId() {
        return poolId_;
    }
    /**
     * Returns string with current state of the pool
     */
    @Override
    public String toString() {
        // Used in debug and exception messages. tid and tname belong to the calling thread, and
        // alloc is the idle-list size, not the total opened.
        StringBuffer sb = new StringBuffer();
        Thread thread = Thread.currentThread();
        sb.append("{poolId:");
        sb.append(poolId_);
        sb.append(", tid:");
        sb.append(thread.getId());
        sb.append(", tname:'");
        sb.append(thread.getName());
        sb.append("', inUse:");
        sb.append(inUse_);
        sb.append(", alloc:");
        sb.append(connections_.size());
        sb.append(", max:");
        sb.append(maxConns_);
        sb.append(", avail:");
        sb.append(available_);
        sb.append(", db:");
        sb.append(shortDbName_);
        sb.append(", dbmd:{");
        sb.append(dbmdDetails);
        sb.append("}"); //end of dbmd
        sb.append("}");
        return sb.toString();
    }

    ////////////////////////////////////////////////////////////////////////
    // Private methods
    ////////////////////////////////////////////////////////////////////////
    
    private static void closeConnection(Connection conn) {
        if (conn == null) {
            return;
        }
        try {
            conn.close();
        } catch (SQLException sqle) {
            log.error(sqle);
        }
    }

    private static void closeStatement(Statement stmt) {
        if (stmt == null) {
            return;
        }
        try {
            stmt.close();
        } catch (SQLException sqle) {
            log.error(sqle);
        }
    }

    private static void closeResultSet(ResultSet rs) {
        if (rs == null) {
            return;
        }
        try {
            rs.close();
        } catch (SQLException sqle) {
            log.error(sqle);
        }
    }


    /**
     * Called if there is a problem with the state
     * of the connection pool, such as the number
     * in use is less than 0
     * @param iConnection
     */
    private void rectifyPoolState(Connection iConnection) {
        // Finds the first pair of identical references in the idle list, removes the later one and
        // restores one in-use count, then stops. [a, b, a] with inUse_ -1 becomes [a, b] with
        // inUse_ 0. An empty or single-entry list is not scanned.
        for (int i = 0; i <= connections_.size() - 2; i++) { // don't check last
                                                             // one
            Object tConn = connections_.get(i);
            for (int j = connections_.size() - 1; j > i; j--) {
                // Identity comparison, not equals.
                if (tConn == connections_.get(j)) {
                    connections_.remove(j);
                    inUse_++;
                    if (isDebug) {
                        log.debug("rectifyPoolState - duplicate conn"
                            + " removed from pool; pconn=" + 
                            iConnection + "; state=" + this.toString());
                    }
                    return;
                }
            } // for
        } // for
    }

    private void setDatabaseMetaDataDetails()
            throws ConnectionPoolException {
        // Reset to empty so toString shows "dbmd:{}" when no metadata is returned.
        dbmdDetails="";
        Connection conn = null;
        DatabaseMetaData metadata = null;
        StringBuffer sb = new StringBuffer();
        try {
            // This connection is outside the pool: it is not counted in inUse_ and is always
            // closed in finally.
            conn = DriverManager.getConnection(jdbcUrl_, userName_, password_);
            metadata = conn.getMetaData();
            if (metadata != null) {
                databaseProductVersion_ = metadata.getDatabaseProductVersion();
                driverVersion_ = metadata.getDriverVersion();
                databaseProductName_ = metadata.getDatabaseProductName();
                // Only the exact product name "DB2" sets is390_.
                is390_ = databaseProductName_.equals(PRODUCTNAME_DB2_390);
                // Log output in a more readable way
                sb.append("databaseProductName:");
                sb.append(metadata.getDatabaseProductName());
                sb.append(", databaseProductVersion:");
                sb.append(databaseProductVersion_);
                sb.append(", driverMajorVersion:");
                sb.append(metadata.getDriverMajorVersion());
                sb.append(", driverMinorVersion:");
                sb.append(metadata.getDriverMinorVersion());
                sb.append(", driverName:");
                sb.append(metadata.getDriverName());
                sb.append(", driverVersion:");
                sb.append(driverVersion_);
                dbmdDetails=sb.toString();
            }
        } catch (SQLException ex) {
            ConnectionPoolException cpe = new ConnectionPoolException(ex
                    .getMessage());
            cpe.setNextException(ex);
            throw cpe;

        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException ex) {
                    // A failed close after reading the metadata is logged at debug level and does
                    // not fail construction.
                    log.debug(ex);
                }
                conn = null;
            }
        } // finally
    } //setDatabaseMetaDataDetails
}
