package com.ibm.mashuphub.plugin.ims;

/**
 * A failure to connect to IMS Connect or to send or receive over the socket.
 */
public class IMSConnectCommunicationException extends IMSConnectException {

	public IMSConnectCommunicationException(String errNo, String errMsg) {
		super(errNo, errMsg);
	}
}
