package com.ibm.mashuphub.plugin.ims;

/**
 * IMS answered with a DFS message instead of the transaction output.
 */
public class IMSDFSMessageException extends IMSConnectException {

	public IMSDFSMessageException(String errNo, String errMsg) {
		super(errNo, errMsg);
	}
}
