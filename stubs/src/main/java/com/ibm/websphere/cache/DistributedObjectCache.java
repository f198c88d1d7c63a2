/*
 * Stand-in for the application server's dynamic cache API (used only on that server type),
 * written from its callers: a named in-process map whose entries expire after their time to live.
 */
package com.ibm.websphere.cache;

import java.util.HashMap;
import java.util.Map;

public class DistributedObjectCache {
	private final int mapType;
	private final Map<Object, CacheEntry> entries = new HashMap<Object, CacheEntry>();
	private boolean drsBootstrap;

	/** mapType: 1 plain distributed map, 2 locking map, 3 NIO map. */
	public DistributedObjectCache(int mapType) {
		this.mapType = mapType;
	}

	public int getMapType() {
		return mapType;
	}

	public synchronized void setDRSBootstrap(boolean drsBootstrap) {
		this.drsBootstrap = drsBootstrap;
	}

	public synchronized void clear() {
		entries.clear();
	}

	public synchronized Object get(Object key) {
		CacheEntry entry = getCacheEntry(key);
		return entry == null ? null : entry.getValue();
	}

	/** The live entry for key, or null; an expired entry is dropped. */
	public synchronized CacheEntry getCacheEntry(Object key) {
		CacheEntry entry = entries.get(key);
		if (entry != null && entry.isExpired()) {
			entries.remove(key);
			return null;
		}
		return entry;
	}

	/** Stores value for timeToLive seconds; priority, sharing and dependency ids play no part in one process. */
	public synchronized void put(Object key, Object value, int priority, int timeToLive, int sharingPolicy,
			Object[] dependencyIds) {
		entries.put(key, new CacheEntry(value, timeToLive));
	}

	public synchronized void put(Object key, Object value, Object userMetaData, int priority, int timeToLive,
			int sharingPolicy, Object[] dependencyIds, Object[] aliasIds) {
		put(key, value, priority, timeToLive, sharingPolicy, dependencyIds);
	}

	public synchronized Object remove(Object key) {
		CacheEntry entry = entries.remove(key);
		return entry == null ? null : entry.getValue();
	}
}
