/*
 * Wraps one physical JDBC connection handed out by a ConnectionPool, so that callers can use it as
 * an ordinary Connection while close() hands it back to the pool instead of ending it. Most
 * methods pass straight through to conn_, but the holdability, savepoint and generated-key
 * variants throw UnsupportedOperationException. conn_, connPool_ and isClosed are the shared state
 * that close, closeNoRelease, release and finalize all read and clear. After any of these clears
 * conn_, close() and setAutoCommit quietly do nothing, isClosed() reports true, and the other
 * delegating methods fail on the missing connection.
 */
package com.ibm.mashuphub.data.pool;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PooledConnection implements Connection {
	static final String copyright() 
	{
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	
	private static final Log log = LogFactory.getLog(PooledConnection.class);
	/**
	 * Read once when the class loads, so a later change to the log level is not picked up here.
	 */
	private static boolean isDebug =log.isDebugEnabled();
	/**
	 * Shared by every wrapper; each constructor call increments it before using it, so the first
	 * wrapper gets 1.
	 */
	static int idcount = 0;
	private int instanceId =0;
   
	private Connection conn_ = null;
	private String poolId = null;
	private ConnectionPool connPool_ = null;
	/**
	 * Stays 0 until setStartTime is called; this class only stores it and hands it back.
	 */
	private long startTime =0;
	/**
	 * Tracks whether this wrapper has been handed back or shut down, which is separate from the
	 * physical connection's own closed state that isClosed() reports.
	 */
	private boolean isClosed = false;
	
	/**
	 * iConnPool must not be null because getId is called on it; the pool id is copied here so
	 * getId still works after release or close clears connPool_.
	 */
	PooledConnection(Connection iConn, ConnectionPool iConnPool) {
		conn_          = iConn;
		connPool_      = iConnPool;
		poolId         = iConnPool.getId();
		instanceId = ++idcount;
	}

	
	public void clearWarnings() throws SQLException {
		conn_.clearWarnings();
	}

	/**
	 * Any Throwable from releaseConnection is swallowed, and isClosed is set anyway, so a second
	 * close() does not release the same wrapper twice. When conn_ is already null it returns
	 * before setting isClosed.
	 */
	public void close() throws SQLException {
		if (conn_ == null) {
			return;
		}
		if (connPool_ != null && !isClosed){
			try {
				connPool_.releaseConnection(this);
			}
			catch (Throwable ex) {
						
			}
		}
		isClosed = true;
	}

	public void commit() throws SQLException {
		conn_.commit();
	}

	public Statement createStatement() throws SQLException {
		return conn_.createStatement();
	}

	public Statement createStatement(int resultSetType, int resultSetConcurrency) 
		                                               throws SQLException {
		return conn_.createStatement(resultSetType, resultSetConcurrency);
	}

	/**
	 * This overload and the other holdability, savepoint and key-returning variants throw the
	 * unchecked UnsupportedOperationException rather than an SQLException.
	 */
	public Statement createStatement(int resultSetType, 
			                      int resultSetConcurrency,
			                      int resultSetHoldability) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public boolean getAutoCommit() throws SQLException {
		return conn_.getAutoCommit();
	}

	public String getCatalog() throws SQLException {
		return conn_.getCatalog();
	}

	public int getHoldability() throws SQLException {
		throw new UnsupportedOperationException();
	}

	public DatabaseMetaData getMetaData() throws SQLException {
		return conn_.getMetaData();
	}

	public int getTransactionIsolation() throws SQLException {
		return conn_.getTransactionIsolation();
	}

	public Map getTypeMap() throws SQLException {
		return conn_.getTypeMap();
	}

	public SQLWarning getWarnings() throws SQLException {
		return conn_.getWarnings();
	}

	/**
	 * Reports the physical connection's state, not the isClosed flag, so a wrapper already
	 * returned by close() still answers false while conn_ is set.
	 */
	public boolean isClosed() throws SQLException {
		if (conn_ == null) {
			return true;
		}
		return conn_.isClosed();
	}

	public boolean isReadOnly() throws SQLException {
		return conn_.isReadOnly();
	}

	public String nativeSQL(String sql) throws SQLException {
		return conn_.nativeSQL(sql);
	}

	public CallableStatement prepareCall(String sql) throws SQLException {
		return conn_.prepareCall(sql);
	}

	public CallableStatement prepareCall(String sql, 
			                             int resultSetType, 
			                             int resultSetConcurrency) 
		                                    throws SQLException {
		return conn_.prepareCall(sql, resultSetType, resultSetConcurrency);
	}

	public CallableStatement prepareCall(String sql, 
			                             int resultSetType, 
			                             int resultSetConcurrency, 
			                             int resultSetHoldability) 
		                                   throws SQLException {
		throw new UnsupportedOperationException();
	}

	public PreparedStatement prepareStatement(String sql) throws SQLException {
		return conn_.prepareStatement(sql);
	}

	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
                                                  throws SQLException {
		throw new UnsupportedOperationException();
	}

	public PreparedStatement prepareStatement(String sql, int[] columnIndexes)
                                                  throws SQLException {
		throw new UnsupportedOperationException();
	}

	public PreparedStatement prepareStatement(String sql, String[] columnNames) 
		                                          throws SQLException {
		throw new UnsupportedOperationException();
	}

	public PreparedStatement prepareStatement(String sql,
                                              int resultSetType, 
		                                      int resultSetConcurrency) 
		                                      throws SQLException {
		return conn_.prepareStatement(sql, resultSetType, resultSetConcurrency);
	}

	public PreparedStatement prepareStatement(String sql,
                                               int resultSetType, 
                                               int resultSetConcurrency,
                                               int resultSetHoldability) 
                                                 throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void rollback() throws SQLException {
		conn_.rollback();
	}

	public void rollback(Savepoint savepoint) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void setAutoCommit(boolean autoCommit) throws SQLException {
		// Unlike most delegating methods, this one tolerates a wrapper whose conn_ has been
		// cleared and simply does nothing.
		if(conn_ == null) return;
		conn_.setAutoCommit(autoCommit);
	}

	public void setCatalog(String catalog) throws SQLException {
		conn_.setCatalog(catalog);
	}

	public void setHoldability(int holdability) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void setReadOnly(boolean readOnly) throws SQLException {
		conn_.setReadOnly(readOnly);
	}

	public Savepoint setSavepoint() throws SQLException {
		throw new UnsupportedOperationException();
	}

	public Savepoint setSavepoint(String name) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void setTransactionIsolation(int level) throws SQLException {
		conn_.setTransactionIsolation(level);
	}

	public void setTypeMap(Map map) throws SQLException {
		conn_.setTypeMap(map);
	}
	
	public Clob createClob() throws SQLException {
		return conn_.createClob();
	}

	public Blob createBlob() throws SQLException {
		return conn_.createBlob();
	}

	public NClob createNClob() throws SQLException {
		return conn_.createNClob();
	}

	public SQLXML createSQLXML() throws SQLException {
		return conn_.createSQLXML();
	}

	public boolean isValid(int timeout) throws SQLException {
		return conn_.isValid(timeout);
	}

	public void setClientInfo(String name, String value) throws SQLClientInfoException {
		conn_.setClientInfo(name, value);
	}

	public void setClientInfo(Properties properties) throws SQLClientInfoException {
		conn_.setClientInfo(properties);
	}

	public String getClientInfo(String name) throws SQLException {
		return conn_.getClientInfo(name);
	}

	public Properties getClientInfo() throws SQLException {
		return conn_.getClientInfo();
	}

	public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
		return conn_.createArrayOf(typeName, elements);
	}

	public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
		return conn_.createStruct(typeName, attributes);
	}

	public void setSchema(String schema) throws SQLException {
		conn_.setSchema(schema);
	}

	public String getSchema() throws SQLException {
		return conn_.getSchema();
	}

	public void abort(Executor executor) throws SQLException {
		conn_.abort(executor);
	}

	public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
		conn_.setNetworkTimeout(executor, milliseconds);
	}

	public int getNetworkTimeout() throws SQLException {
		return conn_.getNetworkTimeout();
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		// The wrapper is checked first, so unwrap(Connection.class) returns this wrapper rather
		// than the physical connection; other interfaces go to conn_.
		return iface.isInstance(this) ? iface.cast(this) : conn_.unwrap(iface);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this) || conn_.isWrapperFor(iface);
	}

	@Override
	public String toString(){
		// For example, the third wrapper created, if its pool id is "p1", prints as "pconn_p1_3".
		return getId();
	}
	
	/**
	 * Drops both references without closing the physical connection or setting isClosed;
	 * afterwards close() returns at once and most delegating calls fail.
	 */
	void release() {
		conn_ = null;
		connPool_ = null;
	}
	
	/**
	 * Gives the physical connection, or null once release, closeNoRelease or finalize has cleared
	 * it.
	 */
	Connection getConnection(){
		return conn_;
	}
	
	@Override
	protected void finalize(){
		if(isClosed) return;
		try {
			if ( connPool_ != null && connPool_.isAvailable()){
				connPool_.releaseConnection(this);
			}
			else if (conn_ != null) {
				conn_.close();
			}
		}
		catch (Exception ignore){
			
		}
		finally{
			
			conn_ = null;
			connPool_ = null;
			isClosed = true;
		
		}
	}
	
	/**
	 * Closes the physical connection without returning it to the pool. The finally block clears
	 * the references and marks the wrapper closed even when conn_.close() throws, and that
	 * SQLException still reaches the caller.
	 */
	public void closeNoRelease() throws SQLException{
		if (conn_ == null || isClosed) {
			return;
		}
		try {
			if (isClosed) return;
			conn_.close();
		}
		finally {
							
			conn_ = null;
			connPool_ = null;
			isClosed = true;
		}
	}
		
	public ConnectionPool getConnPool() {
		return connPool_;
	}
	
	public long getStartTime() {
		return startTime;
	}


	public void setStartTime(long l) {
		startTime = l;
	}
	
	/**
	 * Built from the pool id captured in the constructor and this wrapper's counter value, so it
	 * stays stable after the references are cleared.
	 */
	public String getId(){
		return "pconn_" + poolId + "_" + instanceId;
	}

}
