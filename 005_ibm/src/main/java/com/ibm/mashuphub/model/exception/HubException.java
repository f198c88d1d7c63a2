package com.ibm.mashuphub.model.exception;

import com.ibm.mashuphub.helper.HubHelper;

/**
 * The hub's checked error. It carries the numeric code the client receives in the JSON
 * result, e.g. 1 not logged in, 2 not an administrator, 8 the user exists already,
 * 13 bad plug-in data, 15 a failure with a message.
 */
public class HubException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int code;

	public HubException(int code) {
		super("error " + code); //$NON-NLS-1$
		this.code = code;
	}

	public HubException(String message) {
		this(message, 15);
	}

	public HubException(String message, int code) {
		super(message);
		this.code = code;
	}

	public HubException(String message, Throwable cause) {
		super(message, cause);
		this.code = 15;
	}

	public HubException(Throwable cause) {
		super(cause.getLocalizedMessage(), cause);
		this.code = 15;
	}

	public int getCode() {
		return code;
	}

	/** @return {"code":code,"result":message} as the controllers send it */
	public String toJSONResult() {
		return HubHelper.createJSONResult(code, getLocalizedMessage());
	}
}
