/*
 * Checked exception for import failures; each constructor hands its message and/or root cause
 * unchanged to Exception, keeping normal cause chaining.
 */
package com.ibm.mashuphub.tools.exception;

public class ImportException extends Exception {
	

	static final String copyright() { return "\n\nLicensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n\n";}

	private static final long serialVersionUID = 1L;

	public ImportException() {
		super();
	}

	public ImportException(String errorMsg) {
		super(errorMsg);
	}
	
	/**
	 * With only a cause, getMessage() returns the cause's toString(), per Throwable's contract.
	 */
	public ImportException(Throwable rootCause) {
		super(rootCause);
	}

	public ImportException(String errorMsg, Throwable rootCause) {
		super(errorMsg,rootCause);
	}
}
