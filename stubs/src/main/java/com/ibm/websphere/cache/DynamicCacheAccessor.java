/*
 * Stand-in for the application server's dynamic cache API (used only on that server type),
 * written from its callers. The stand-in cache service runs in-process, so it is always enabled.
 */
package com.ibm.websphere.cache;

public class DynamicCacheAccessor {
	public static boolean isCachingEnabled() {
		return true;
	}
}
