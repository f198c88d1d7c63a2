/*
 * Checked exception for the adapter that pairs a message with an error number; the number stays
 * IOG0000E unless the (errNo, errMsg) constructor supplies one.
 */
package com.ibm.mashuphub.plugin.ims;

public class IMSConnectException extends Exception {
	
	private String errorNumber="IOG0000E";
	
	public IMSConnectException(){
		super();
	}
	
	public IMSConnectException(String message){
		super(message);
	}
	
	public IMSConnectException(String message, Throwable cause){
		super (message, cause);
	}
	
	public IMSConnectException(Throwable cause){
		super (cause);
	}
	
	/**
	 * Passes only the message to Exception, so no cause is attached.
	 */
	public IMSConnectException(String errNo, String errMsg){
		super (errMsg);
		errorNumber = errNo;	
	}
	
	public String getErrorNumber(){
		return errorNumber;
	}
}
