package com.ibm.mashuphub.plugin.ims;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class implements a very simple <code>IMSConnectConnection</code> object
 * manager. It creates and remembers one <code>IMSConnectConnectionPool</code>
 * for each combination of host, port and SSL settings.
 * <p>
 * Each method that returns a connection takes a hostname, port and SSL
 * parameters to determine which connection is desired.
 */
public class IMSConnectConnectionManager {

	/**
	 * Returns copyright statements and associated legal notices for the
	 * ConnectionManager class.
	 * 
	 * @return A string containing applicable copyright statements.
	 */
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Acme Software\nPackage: com.ibm.mashuphub\n(C) Copyright Acme Software 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Acme Software.\n\n";
	}

	/* connection pools, shared by all users of the manager */
	protected static Hashtable connectionPools = new Hashtable();

	// singleton paradigm
	protected static IMSConnectConnectionManager connMgr = null;

	// not allowed to instantiate, use getConnectionManager()
	protected IMSConnectConnectionManager() {
	}

	// singleton paradigm
	public synchronized static IMSConnectConnectionManager getConnectionManager() {
		if (connMgr == null) {
			connMgr = new IMSConnectConnectionManager();
		}
		return connMgr;
	}

	public IMSConnectConnection getConnection(String hostname, Integer port,
			String keyStoreName, String keyStorePasswd, String trustStoreName,
			String trustStorePasswd, String encrypType) {

		if ((hostname == null) || (port == null))
			return null;
		String poolKey = hostname + port.toString() + keyStoreName + keyStorePasswd
				+ trustStoreName + trustStorePasswd + encrypType;
		IMSConnectConnectionPool connPool = (IMSConnectConnectionPool) connectionPools
				.get(poolKey);
		if (connPool == null) { // establish a new connection pool for this
								// connection
			connPool = newConnectionPool(hostname, port, keyStoreName,
					keyStorePasswd, trustStoreName, trustStorePasswd, encrypType);
			connectionPools.put(poolKey, connPool);
		}

		return connPool.getConnection();// <-- note that getConnection() is
										// synchronized
	}

	protected IMSConnectConnectionPool newConnectionPool(String hostname,
			Integer port, String keyStoreName, String keyStorePasswd,
			String trustStoreName, String trustStorePasswd, String encrypType) {

		return new IMSConnectConnectionPool(hostname, port, keyStoreName,
				keyStorePasswd, trustStoreName, trustStorePasswd, encrypType);
	}

	/**
	 * Frees a connection and tells the appropriate connection pool.
	 */
	public void releaseConnection(IMSConnectConnection conn) {

		String poolKey = conn.hashKey();
		if (poolKey == null)
			return;
		IMSConnectConnectionPool pool = (IMSConnectConnectionPool) connectionPools
				.get(poolKey);
		if (pool != null)
			pool.releaseConnection(conn);// <-- note that releaseConnection() is
											// synchronized
		return;
	}

	@SuppressWarnings("unchecked")
	public synchronized void release() {

		Enumeration pools = connectionPools.elements();
		while (pools.hasMoreElements()) {
			IMSConnectConnectionPool pool = (IMSConnectConnectionPool) pools
					.nextElement();
			pool.releaseAll();// <-- note that releaseAll() is synchronized
		}
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			release();// <-- note that release() is synchronized
		} catch (Exception ignored) {
		}
	}
}
