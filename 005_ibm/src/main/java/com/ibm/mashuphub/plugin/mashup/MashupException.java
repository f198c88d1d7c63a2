/*
 * Carries a message key and optional arguments for mashup plugin errors, and builds the readable
 * text lazily through MashupMessages. Every constructor stores the key; only the varargs
 * constructors store arguments, and getMessage formats with them when there are any.
 */
package com.ibm.mashuphub.plugin.mashup;

import com.ibm.mashuphub.plugin.mashup.utils.MashupMessages;

/*
 * Base MashupException
 */
public class MashupException extends Exception {
	
	/**
     *   Class level copyright
     */
    static final String copyright()
    {
         return "\n\n" +
                "Licensed Materials - Property of Acme Ltd\n" +
                "Package: com.ibm.mashuphub\n" +
                "(C) Copyright Acme Ltd. 2007,2008. All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
    };
	
	private String msgKey;
	private String msg;
	private String[] msgArgs;

	//Used for direct message elements
	public MashupException(String msgKey, Throwable cause) {
		super(cause);
		this.msgKey = msgKey;
	}
	public MashupException(String msgKey, String msg, Throwable cause){
		super(msg,cause);
		this.msgKey = msgKey;
	}

	//Used for filled message elements 
	public MashupException(String msgKey,String... args) {
		this.msgKey = msgKey;
		this.msgArgs = args;
	}
	public MashupException(String msgKey, Throwable cause,String...args){
		super(cause);
		this.msgKey = msgKey;
		this.msgArgs = args;
	}
	
	public String getMsgKey(){
		return this.msgKey;
	}
	
	/**
	 * Returns the first ten characters of the key, so the key must be at least ten characters long
	 * or substring throws; getMsgType returns the tenth character alone.
	 */
	public String getMsgId(){
		return this.msgKey.substring(0, 10);
	}
	
	public String getMsgType(){
		return this.msgKey.substring(9, 10);
	}
	
	@Override
	public String getMessage(){
		// The text is looked up once and cached in msg. An empty varargs array counts as no
		// arguments and uses the plain lookup.
		if(msg==null){
			if(msgArgs!=null && msgArgs.length>0){
				msg = MashupMessages.getString(msgKey, msgArgs);
			}else{
				msg = MashupMessages.getString(msgKey);
			}
		}
		return msg;
	}
}
