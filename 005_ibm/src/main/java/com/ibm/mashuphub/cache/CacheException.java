package com.ibm.mashuphub.cache;

/** Thrown when a cache region cannot be created or reached. */
public class CacheException extends Exception {

	private static final long serialVersionUID = 1L;

	public CacheException(String message) {
		super(message);
	}

	public CacheException(Throwable cause) {
		super(cause);
	}
}
