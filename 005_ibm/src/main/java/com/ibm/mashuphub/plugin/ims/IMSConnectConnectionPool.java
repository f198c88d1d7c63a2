package com.ibm.mashuphub.plugin.ims;

import java.util.Enumeration;
import java.util.Vector;

public class IMSConnectConnectionPool {

	/**
	 * Returns copyright statements and associated legal notices for the
	 * ConnectionPool class.
	 * 
	 * @return A string containing applicable copyright statements.
	 */
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Acme Software\nPackage: com.ibm.mashuphub\n(C) Copyright Acme Software 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Acme Software.\n\n";
	}

	public String hostname = null;

	public Integer port = null;

	public String keyStoreName = null;

	public String trustStoreName = null;

	public String keyStorePasswd = null;

	public String trustStorePasswd = null;

	public String encrypType = null;

	Vector pool = new Vector();

	/**
	 * Constructs a new pool associated with a particular <code>hostname</code>,
	 * <code>port</code> and SSL settings.
	 * 
	 * @param hostname
	 *            the hostname for each connection in the pool
	 * @param port
	 *            the port for each connection in the pool
	 */
	public IMSConnectConnectionPool(String hostname, Integer port,
			String keyStoreName, String keyStorePasswd, String trustStoreName,
			String trustStorePasswd, String encrypType) {

		this.hostname = hostname;
		this.port = port;
		this.keyStoreName = keyStoreName;
		this.keyStorePasswd = keyStorePasswd;
		this.trustStoreName = trustStoreName;
		this.trustStorePasswd = trustStorePasswd;
		this.encrypType = encrypType;
	}

	protected IMSConnectConnection newConnection() {

		return new IMSConnectConnection(hostname, port, keyStoreName,
				keyStorePasswd, trustStoreName, trustStorePasswd, encrypType);
	}

	public synchronized IMSConnectConnection getConnection() {

		IMSConnectConnection conn = null;
		if (pool.size() > 0) {
			conn = (IMSConnectConnection) pool.firstElement();
			pool.removeElementAt(0);

			if (!conn.isConnected()) { // the connection has been closed, get
										// another one
				conn = getConnection();
			}
		} else
			conn = newConnection();

		return conn;
	}

	public synchronized void releaseConnection(IMSConnectConnection conn) {

		pool.addElement(conn);
		notifyAll();
	}

	@SuppressWarnings("unchecked")
	public synchronized void releaseAll() {

		Enumeration allConnections = pool.elements();
		while (allConnections.hasMoreElements()) {
			IMSConnectConnection conn = (IMSConnectConnection) allConnections
					.nextElement();
			try {
				conn.close();
			} catch (Exception ignored) {
			}
		}
		pool.removeAllElements();
	}

}
