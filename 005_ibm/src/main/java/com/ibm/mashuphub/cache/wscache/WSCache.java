/*
 * Stores each value in a WebSphere DistributedObjectCache wrapped in a HashMap that also carries a
 * format version, the creation time in milliseconds and the lifetime in seconds, all as strings
 * except the data. put builds that map, and get unpacks it and applies its own age check against
 * the lifetime the reader asks for. Failures are logged and reported as false or null.
 */
package com.ibm.mashuphub.cache.wscache;

import com.ibm.mashuphub.cache.Cache;
import com.ibm.websphere.cache.DistributedObjectCache;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A WAS specific implementation that uses distributed maps for FeedRegion caching
 */
public class WSCache implements Cache {
	@SuppressWarnings("unused")
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	private static final transient Log log = LogFactory.getLog(WSCache.class);
	static final String DMAP_CACHE_TYPE = "DMAP";
	/**
	 * Keys inside the per-entry HashMap; get reads back the creation time, ttl and data under
	 * these names.
	 */
	private static final String PROP_CACHE_VERSION = "wscache.version";
	private static final String PROP_CACHE_CREATION_TIME = "wscache.creationTime";
	private static final String PROP_CACHE_TTL = "wscache.ttl";
	private static final String PROP_CACHE_DATA = "wscache.data";
	private static final String CACHE_VERSION = "1.0";
	
	private String name;
	private DistributedObjectCache cache;

	/**
	 * Creates a cache backed by the given distributed map.
	 * @param name
	 * @param cache
	 */
	public WSCache(String name, DistributedObjectCache cache) {
		this.name = name;
		this.cache = cache;
	}

	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.Cache#clear()
	 */
	public boolean clear() {
		boolean bSucc = false;
		try {
			cache.clear();
			bSucc = true;
		} catch (Exception ex) {
			log.error(ex);
		}
		
		return bSucc;
	}

	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.Cache#get(java.lang.String, int)
	 */
	public byte[] get(String id, int lifetime) {
		byte[] data = null;
		HashMap map = null;
		
		try {
			map = (HashMap) cache.get(id);
			
			if (map != null) {
				 String sCreationTime = (String)map.get(PROP_CACHE_CREATION_TIME);
				 String sTtl = (String)map.get(PROP_CACHE_TTL);
				 // A missing or malformed stored field throws here and is caught below, so get
				 // returns null.
				 long creationTime = Long.parseLong(sCreationTime);
				 int ttl = Integer.parseInt(sTtl);
				 
				 long timeSinceCreated = System.currentTimeMillis() - creationTime;
					
				 // The age check applies when the stored ttl is at least the requested lifetime:
				 // with ttl 600, lifetime 300 and an entry stored 400000 ms ago, 400 seconds
				 // exceeds 300 and null is returned. A negative elapsed time is not divided and
				 // stays below any non-negative lifetime.
				 if (ttl >= lifetime) {
					 if (timeSinceCreated > 0) {
						   timeSinceCreated = timeSinceCreated / 1000;
					 }
						
					  if (timeSinceCreated > lifetime) {
						  return null;
					  }
				 }
				 
			     data = (byte[]) map.get(PROP_CACHE_DATA);
			}
		} catch (Exception ex) {
			log.error(ex);
		}

		return data;
	}

	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.Cache#put(java.lang.String, byte[], int)
	 */
	public boolean put(String id, byte[] data, int lifetime) {
		// A zero lifetime stores nothing and reports false.
		if (lifetime == 0) {
			return false;
		}
		
		boolean bSucc = false;
		int priority = 1;
		HashMap map = new HashMap();
		
		map.put(PROP_CACHE_VERSION, CACHE_VERSION);
		map.put(PROP_CACHE_CREATION_TIME, System.currentTimeMillis() + "");
		map.put(PROP_CACHE_TTL, lifetime + "");
		map.put(PROP_CACHE_DATA, data);
		
		try {
			// The lifetime is also passed to the distributed map as the entry's time limit.
			cache.put(id, map, priority, lifetime, 4, null);
			bSucc = true;
		} catch (Exception ex) {
			log.error(ex);
		}

		return bSucc;
	}

	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.Cache#getCacheName()
	 */
	public String getCacheName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.Cache#getCacheType()
	 */
	public String getCacheType() {
		return DMAP_CACHE_TYPE;
	}

	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.Cache#remove(java.lang.String)
	 */
	public boolean remove(String id) {
		boolean bSucc = false;
		
		try {
			cache.remove(id);
			bSucc = true;
		} catch (Exception ex) {
			log.error(ex);
		}

		return bSucc;
	}

	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.Cache#dispose()
	 */
	public void dispose() {
		// Disposal only clears the map's entries; the result of clear is discarded.
		clear();
	}
}
