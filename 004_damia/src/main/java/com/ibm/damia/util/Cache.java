package com.ibm.damia.util;

/**
 * The engine's byte cache. It is the hub's cache (com.ibm.mashuphub.cache.Cache) under the names
 * the engine uses, so an engine cache serves wherever a hub cache is taken.
 */
public interface Cache extends com.ibm.mashuphub.cache.Cache
{
	/**
	 * Returns null when the id is absent or its entry is older than lifetime seconds.
	 */
	byte[] getCache(String id, int lifetime);

	boolean setCache(String id, byte[] data, int lifetime);

	boolean cleanCache();

	boolean cleanCache(String id);

	default byte[] get(String key, int lifetime) {
		return getCache(key, lifetime);
	}

	default boolean put(String key, byte[] value, int lifetime) {
		return setCache(key, value, lifetime);
	}

	default boolean clear() {
		return cleanCache();
	}

	default boolean remove(String key) {
		return cleanCache(key);
	}
}
