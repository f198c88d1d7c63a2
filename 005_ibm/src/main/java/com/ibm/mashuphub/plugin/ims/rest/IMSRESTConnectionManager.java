/*
 * Supplies a single shared connection manager whose pools hand out REST connections.
 * getConnectionManager lazily creates the instance in the inherited static connMgr field, and
 * newConnectionPool overrides the base pool factory so pools built through this manager are
 * IMSRESTConnectionPool objects carrying the given host, port and keystore/truststore settings.
 */
package com.ibm.mashuphub.plugin.ims.rest;

import com.ibm.mashuphub.plugin.ims.IMSConnectConnectionManager;
import com.ibm.mashuphub.plugin.ims.IMSConnectConnectionPool;

public class IMSRESTConnectionManager extends IMSConnectConnectionManager {
	static final String copyright() { return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
	
	/**
	 * The class lock stops two racing threads from each creating an instance; if connMgr was
	 * already set elsewhere, that existing object is returned even when it is not an
	 * IMSRESTConnectionManager.
	 */
	public static synchronized IMSConnectConnectionManager getConnectionManager() {
		if(connMgr == null) {
			connMgr = new IMSRESTConnectionManager();
		}
		
		return connMgr;
	}
	
	protected IMSConnectConnectionPool newConnectionPool(String hostname, Integer port, 
			String keyStoreName, String keyStorePasswd, 
			String trustStoreName, String trustStorePasswd, String encrypType) {
		
		return new IMSRESTConnectionPool(hostname, port, keyStoreName, keyStorePasswd, trustStoreName, trustStorePasswd, encrypType); 
	}
}
