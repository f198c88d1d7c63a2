package com.ibm.mashuphub.atom;

/**
 * Thrown by a collection plugin when it cannot serve a request; the provider answers it with a
 * server error.
 */
public class CollectionPluginException extends Exception {

	private static final long serialVersionUID = 1L;

	public CollectionPluginException(String message, Throwable cause) {
		super(message, cause);
	}
}
