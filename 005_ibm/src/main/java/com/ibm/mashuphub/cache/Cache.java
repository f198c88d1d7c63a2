package com.ibm.mashuphub.cache;

/**
 * A cache that stores byte arrays under string keys
 */
public interface Cache {
	/**
	 * Returns null when the key is absent or the entry is older than lifetime seconds.
	 */
	public byte[] get(String key, int lifetime);

	/**
	 * Returns false instead of throwing when the value could not be stored.
	 */
	public boolean put(String key, byte[] value, int lifetime);

	public boolean clear();

	public boolean remove(String key);

	/**
	 * Call this method to remove anything cached in the region <code>this</code> represents and to remove
	 * the cache itself so that the memory may be returned.
	 */
	public void dispose();

	public String getCacheType();

	public String getCacheName();
}
