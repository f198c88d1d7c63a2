package com.ibm.mashuphub.snet;

/**
 * An exception implementation for feed control 
 * 
 */
public class FeedControlException extends Exception {
    static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }
	
    /**
     * This is a fixed serial version. Change it only if the serialized form of this exception
     * changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /** 
     *  Create an instance of FeedControlException 
     */
	public FeedControlException() {
		// empty
	}

	/** 
     *  Create an instance of FeedControlException from an error message
     *  
     * @param errorMsg the error message
     */
	public  FeedControlException(String errorMsg) {
		super(errorMsg);
	}	
	
    /**
     *  Create an instance of FeedControlException from a root cause
     * 
     * @param rootCause the root of this exception
     */
	public  FeedControlException(Throwable rootCause) {
		// Throwable(Throwable) sets the message to rootCause.toString(), so a wrapped SDK error
		// keeps its class name and text in getMessage().
		super(rootCause);
	}
	
	/** 
     *  Create an instance of FeedControlException from an error message and a root cause
     *  
     * @param errorMsg the error message
     * @param rootCause the root of this exception
     */
	public FeedControlException(String errorMsg, Throwable rootCause) {
		// Prefer this form when adding context, so both the message and the cause chain are kept.
		super(errorMsg, rootCause);
	}
}
