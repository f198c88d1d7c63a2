/*
 * Exception for content retrieval failures that carries a message key and a fatal flag.
 * DamiaContentRetriever uses the package-private constructor for network errors, and the
 * three-argument form for authorization failures. Each constructor sets bInternal, so getMessage
 * returns the superclass message.
 */
package com.ibm.damia.extservice;

import com.ibm.damia.DamiaException;

public class DamiaExternalServiceException extends DamiaException {

    static String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }

	private static final long serialVersionUID = -6454933814985851086L;
	private boolean bInternal;
	private String msg;
	private boolean isFatal;
	/**
	 * This is set only by the three-argument constructor; the other constructors leave it null.
	 */
	private String mashupMsgKey;

	/**
	 * 
	 * @param msgno
	 * @param cause
	 * @param args
	 */
	DamiaExternalServiceException(String msgno, Throwable cause, String... args)
	{
		// The key and args go to the superclass, but cause is not handed on to it.
		super(msgno, args);
		bInternal = true;
	}

    /**
     * 
     * @param msg
     */
    public DamiaExternalServiceException(String msg)
    {
        super("CDHEN4000E.extsvc.content_retriever_error", new String[]{msg});
        this.msg = msg;
        bInternal = true;
    }

    /**
     * 
     * @param mashupMsgKey
     * @param msg
     * @param fatal
     */
    public DamiaExternalServiceException(String mashupMsgKey, String msg, boolean fatal)
    {
        // The generic retriever key formats msg, while mashupMsgKey keeps the specific key, such
        // as the unauthorized key, for callers.
        super("CDHEN4000E.extsvc.content_retriever_error", new String[]{msg});
        this.mashupMsgKey = mashupMsgKey;
        this.msg = msg;
        bInternal = true;
        isFatal = fatal;
    }
    
    public DamiaExternalServiceException(Throwable cause, String msg)
    {
        super("CDHEN4000E.extsvc.content_retriever_error", msg, cause);
        this.msg = msg;
        bInternal = true;
    }

    @Override
    public String getMessage()
    {
    	if (bInternal) {
    		return super.getMessage();
    	}
        return msg;
    }

    /**
     * Is true only when the three-argument constructor was given true, and false for every other
     * constructor.
     */
    public boolean isFatal() {
    	return isFatal;
    }
    
    public String getMashupMessageKey() 
    {
    	return mashupMsgKey;
    }
}
