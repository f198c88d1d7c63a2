/*
 * A connection pool that differs from its base only in the connection factory. newConnection
 * builds each IMSRESTConnectConnection from the host, port, keystore, truststore and encryption
 * settings the constructor passes to the base class, so interactions later created from these
 * connections are IMSRESTInteraction objects.
 */
package com.ibm.mashuphub.plugin.ims.rest;

import com.ibm.mashuphub.plugin.ims.IMSConnectConnection;
import com.ibm.mashuphub.plugin.ims.IMSConnectConnectionPool;

public class IMSRESTConnectionPool extends IMSConnectConnectionPool {
	static final String copyright() { return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
	
	public IMSRESTConnectionPool(String hostname, Integer port, 
			String keyStoreName, String keyStorePasswd, 
			String trustStoreName, String trustStorePasswd, String encrypType) {
		super(hostname, port, keyStoreName, keyStorePasswd, trustStoreName, trustStorePasswd, encrypType);
	}
	
	/**
	 * Reads the inherited fields filled in by the super constructor, so every connection in one
	 * pool targets the same endpoint with the same security settings.
	 */
	protected IMSConnectConnection newConnection() {
		return new IMSRESTConnectConnection(hostname, port, 
				keyStoreName, keyStorePasswd, trustStoreName, trustStorePasswd, encrypType);
	}
}
