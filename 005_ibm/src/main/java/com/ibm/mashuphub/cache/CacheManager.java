package com.ibm.mashuphub.cache;

import com.ibm.mashuphub.helper.ConfigFileHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sets up the cachefactory
 * to use with the cache
 */
public class CacheManager {
	@SuppressWarnings("unused")
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	private static final Log log = LogFactory.getLog(CacheManager.class);
	/**
	 * Region name used by getDefaultCache.
	 */
	private static final String DEFAULT_CACHE_NAME = "feedRegion";
	private static CacheManager instance;

	private CacheFactory cacheFactory;
	private Map<String, Cache> caches = new HashMap<>();

	private CacheManager() throws IllegalAccessException,
	InstantiationException, ClassNotFoundException {

		// The factory is loaded by name through reflection, so the chosen class needs a public
		// no-arg constructor and must implement CacheFactory.
		String factoryImpl = "com.ibm.mashuphub.cache.jcs.JCSCacheFactory";
		if (ConfigFileHelper.isWAS()) {
			factoryImpl = "com.ibm.mashuphub.cache.wscache.WSCacheFactory";
			log.info("Using WAS DynaCache");
		}else{
			log.info("Using JCS cache");
		}

		cacheFactory = (CacheFactory) Class.forName(factoryImpl).newInstance();
	}

	/**
	 * Creates a singleton instance of this manager. If it cannot create it, it logs an error. 
	 * Thread Safe
	 * 
	 * @return the manager, or null if it could not be created
	 */
	public synchronized static CacheManager getInstance() {
		// A failed construction leaves instance null, so the next call tries again.
		if (instance == null) {
			try {
				instance = new CacheManager();
			} catch (InstantiationException e) {
				log.error("Failed to create an instance of CacheManager.", e);
			} catch (IllegalAccessException e) {
				log.error("Failed to create an instance of CacheManager.", e);
			} catch (ClassNotFoundException e) {
				log.error("Failed to create an instance of CacheManager.", e);
			}
		}

		return instance;
	}

	/**
	 * Disposes of all caches and resets the singleton
	 */
	public synchronized void shutdown() {
		try {
			// The map holds only caches handed out by getCache, so each one is disposed once here.
			Iterator it = caches.entrySet().iterator();
			Map.Entry entry = null;
			Cache cache = null;
			// dispose of all the regions in the cache
			while (it.hasNext()) {
				entry = (Map.Entry) it.next();
				cache = (Cache) entry.getValue();
				cache.dispose();
			}
			// just in case, clear the map
			caches.clear();
		} finally {
			// Reset in finally so a later getInstance builds a new manager even if a dispose
			// throws.
			instance = null;
		}
	}

	public Cache getDefaultCache() throws CacheException {
		return getCache(DEFAULT_CACHE_NAME);
	}

	/**
	 * Synchronized so callers asking for the same name share one Cache and the factory is asked
	 * once per name.
	 */
	public synchronized Cache getCache(final String name) throws CacheException {
		checkState();
		Cache cache = caches.get(name);

		if (cache == null) {
			// A factory exception propagates before anything is stored, so the next call for this
			// name retries.
			cache = cacheFactory.getCache(name, null);
			caches.put(name, cache);
		}

		return cache;
	}

	private void checkState() {
		if (cacheFactory == null) {
			throw new IllegalStateException("CacheFactory is null");
		}
	}
}
