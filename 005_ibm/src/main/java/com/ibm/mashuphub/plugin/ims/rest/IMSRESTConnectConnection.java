package com.ibm.mashuphub.plugin.ims.rest;

import com.ibm.mashuphub.plugin.ims.IMSConnectConnection;
import com.ibm.mashuphub.plugin.ims.IMSConnectException;
import com.ibm.mashuphub.plugin.ims.IMSConnectInteraction;
import com.ibm.mashuphub.plugin.ims.IMSConnectInteractionSpec;

/**
 * Connection whose interactions are IMSRESTInteraction objects. Connect, send, receive and close
 * only pass through to IMSConnectConnection, so the transport behaviour is unchanged.
 */
public class IMSRESTConnectConnection extends IMSConnectConnection {
	static final String copyright() { return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
	
	/**
	 * Constructor.
	 * @param hostName	host name or IP address of IMS Connect
	 * @param portNumber port number of IMS Connect
	 * @param keyStoreName file name of the keystore
	 * @param keyStorePasswd keystore password
	 * @param trustStoreName file name of the truststore
	 * @param trustStorePasswd truststore password
	 * @param encrypType encryption type
	 */
	public IMSRESTConnectConnection(String hostName, Integer portNumber, 
			String keyStoreName, String keyStorePasswd, 
			String trustStoreName, String trustStorePasswd, String encrypType) {
		super(hostName, portNumber, keyStoreName, keyStorePasswd, trustStoreName, trustStorePasswd, encrypType);
	}
	
	public void connect() throws IMSConnectException {
		
		super.connect();
	}
	
	public void send(byte[] outBytes) throws IMSConnectException {
		
		super.send(outBytes);
	}
	
	public byte[] receive() throws IMSConnectException {
		
		return super.receive();
	}
	
	public void close() {
		
		super.close();
	}
	
	/**
	 * Each call returns a new IMSRESTInteraction bound to this connection and to the given spec,
	 * so no interaction is shared between calls.
	 */
	public IMSConnectInteraction createInteraction(IMSConnectInteractionSpec iSpec) {
		IMSRESTInteraction interaction = new IMSRESTInteraction();
		interaction.setConnection(this);
		interaction.setInteractionSpec(iSpec);
		return interaction;
	}
}
