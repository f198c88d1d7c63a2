/*
 * Stand-in for the application server's dynamic cache API (used only on that server type),
 * written from its callers: one entry of a DistributedObjectCache with its time limit.
 */
package com.ibm.websphere.cache;

public class CacheEntry {
	private final Object value;
	private final int timeLimit;
	private final long expirationTime;

	/** timeLimit in seconds; zero or less never expires (expiration time -1). */
	CacheEntry(Object value, int timeLimit) {
		this.value = value;
		this.timeLimit = timeLimit;
		this.expirationTime = timeLimit > 0 ? System.currentTimeMillis() + timeLimit * 1000L : -1;
	}

	public Object getValue() {
		return value;
	}

	/** Seconds the entry lives. */
	public int getTimeLimit() {
		return timeLimit;
	}

	/** Time in milliseconds at which the entry expires, -1 if never. */
	public long getExpirationTime() {
		return expirationTime;
	}

	boolean isExpired() {
		return expirationTime != -1 && System.currentTimeMillis() >= expirationTime;
	}
}
