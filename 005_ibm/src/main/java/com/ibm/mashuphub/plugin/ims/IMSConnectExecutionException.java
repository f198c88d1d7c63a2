/*
 * Adds an integer return code and reason code to IMSConnectException. The only constructor sets
 * just the error number and message, so both codes read 0 until their setters are called.
 */
package com.ibm.mashuphub.plugin.ims;

public class IMSConnectExecutionException extends IMSConnectException{
    static final String copyright(){
       return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
   }
	
	/**
	 * 0 doubles as the not-set value, because no constructor assigns these two fields.
	 */
	private int returnCode=0;
	private int reasonCode=0;
	
	public IMSConnectExecutionException(String errNo, String errMsg){
		super (errNo, errMsg);
	}
	
	public int getReasonCode(){
		return reasonCode;
	}
	
	public int getReturnCode(){
		return returnCode;
	}
	
	public void setReasonCode(int reasonCode){
		this.reasonCode = reasonCode;
	}
	
	public void setReturnCode(int returnCode){
		this.returnCode = returnCode;
	}

}
