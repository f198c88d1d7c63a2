/*
 * Checked exception for export failures; its four constructors pass an optional message and root
 * cause straight to Exception, so standard cause chaining applies.
 */
package com.ibm.mashuphub.tools.exception;

public class ExportException extends Exception {
	

	static final String copyright() { return "\n\nLicensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n\n";}

	private static final long serialVersionUID = 1L;

	public ExportException() {
		super();
	}

	public ExportException(String errorMsg) {
		super(errorMsg);
	}
	
	/**
	 * With only a cause, getMessage() returns the cause's toString(), as Throwable defines.
	 */
	public ExportException(Throwable rootCause) {
		super(rootCause);
	}

	public ExportException(String errorMsg, Throwable rootCause) {
		super(errorMsg,rootCause);
	}
}
