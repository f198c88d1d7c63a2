/*
 * Stores raw byte arrays directly in a WebSphere DistributedObjectCache, passing the lifetime as
 * the entry's time limit, and reads them back through getCacheEntry. Because no creation time is
 * stored, get derives it from the entry's expiration time and time limit before checking its age
 * against the reader's lifetime. Errors are logged and reported as false or null.
 */
package com.ibm.mashuphub.cache.wscache;

import com.ibm.mashuphub.cache.Cache;
import com.ibm.websphere.cache.CacheEntry;
import com.ibm.websphere.cache.DistributedObjectCache;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A nio based cache implementation for websphere distributed maps
 */
public class WSNioCache implements Cache {
	@SuppressWarnings("unused")
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	private static final transient Log log = LogFactory.getLog(WSNioCache.class);
	static final String DNIOMAP_CACHE_TYPE = "DNIOMAP";
	
	private String name;
	private DistributedObjectCache cache;

	public WSNioCache(String name, DistributedObjectCache cache) {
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
	 * @see com.ibm.mashuphub.cache.Cache#dispose()
	 */
	public void dispose() {
		// Disposal only clears the entries and discards the result of clear.
		clear();
	}

	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.Cache#get(java.lang.String, int)
	 */
	public byte[] get(String id, int lifetime) {
		byte[] data = null;
		
		try {
			CacheEntry entry = cache.getCacheEntry(id);
			
			if (entry != null) {
				// Creation time is the expiration time less the time limit in milliseconds: a
				// 600-second limit expiring at 1,000,600,000 ms gives 1,000,000,000 ms.
				long creationTime = entry.getExpirationTime() - (entry.getTimeLimit() * 1000);
				int ttl = entry.getTimeLimit();
				
				long timeSinceCreated = System.currentTimeMillis() - creationTime;
				
				// The age check runs only when the entry's time limit is strictly greater than the
				// requested lifetime; otherwise the value is returned as the map holds it.
				if (ttl > lifetime) {
					if (timeSinceCreated > 0) {
					   timeSinceCreated = timeSinceCreated / 1000;
					}
					
					if (timeSinceCreated > lifetime) {
						return null;
					}
				}
				
				data = (byte[]) entry.getValue();
			}
		} catch (Exception ex) {
			log.error(ex);
		}

		return data;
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
		return DNIOMAP_CACHE_TYPE;
	}

	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.Cache#put(java.lang.String, byte[], int)
	 */
	public boolean put(String id, byte[] data, int lifetime) {
		boolean bSucc = false;
		int priority = 1; 
		
		try {
			// Unlike WSCache.put, a zero lifetime is not rejected here but passed through to the
			// map.
			cache.put(id, data, null, priority, lifetime, 4, null, null); 
			bSucc = true;
		} catch (Exception ex) {
			log.error(ex);
		}

		return bSucc;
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
}
