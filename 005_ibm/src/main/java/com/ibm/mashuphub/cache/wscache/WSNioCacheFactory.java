/*
 * Builds a NIO distributed map with optional disk offload through DistributedObjectCacheFactory
 * and wraps it in a WSNioCache. getCache first checks that the dynamic cache service is enabled,
 * then prepares an offload directory under the temporary directory, configures the map through
 * properties and refuses any map that does not report type 3. Each failure it detects is logged
 * and raised as a CacheException.
 */
package com.ibm.mashuphub.cache.wscache;

import com.ibm.mashuphub.cache.Cache;
import com.ibm.mashuphub.cache.CacheException;
import com.ibm.mashuphub.cache.CacheFactory;
import com.ibm.websphere.cache.DistributedObjectCache;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.wsspi.cache.DistributedObjectCacheFactory;

import java.io.File;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A WAS specific nio cache based distributed map
 */
public class WSNioCacheFactory implements CacheFactory {
	@SuppressWarnings("unused")
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	private static final transient Log log = LogFactory.getLog(WSNioCacheFactory.class);
	/**
	 * Captured once at class load; later log level changes do not affect it.
	 */
	private static boolean isDebug = log.isDebugEnabled();
	private static final String DNIOMAP_FACTORY_NAME = "WAS Dynamic Cache Nio Factory";
	private static final String DEFAULT_CACHE_SZ = "2000"; 
	

	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.CacheFactory#getCache(java.lang.String, java.util.Map)
	 */
	public Cache getCache(final String name, final Map config) throws CacheException {
		DistributedObjectCache objCache = null;

		if (isDebug) {
		   log.debug("getCache for " + name);
		}
		
		// Checked before any directory is created, so a disabled service leaves the file system
		// untouched.
		if (!DynamicCacheAccessor.isCachingEnabled()) {
			String msg = "Dynamic Cache Service is not enabled";
			log.error(msg);
			throw new CacheException(msg);
		}

		String offloadLocation = setupOffloadLocation(name);
		Properties props = new Properties();

		// Every map gets NIO support, a cache size of DEFAULT_CACHE_SZ and no flush to disk on
		// stop.
		props.put("com.ibm.ws.cache.CacheConfig.enableNioSupport", "true");
		props.put("com.ibm.ws.cache.CacheConfig.cacheSize", DEFAULT_CACHE_SZ);
		props.put("com.ibm.ws.cache.CacheConfig.flushToDiskOnStop", "false");

		// Disk offload is turned on only when an offload directory could be prepared; otherwise
		// the map is requested without it.
		if (offloadLocation != null) {
			props.put("com.ibm.ws.cache.CacheConfig.enableDiskOffload", "true");
			props.put(
					"com.ibm.ws.cache.CacheConfig.diskOffloadLocation",
					offloadLocation);
		}

		objCache = DistributedObjectCacheFactory.getMap(name, props);

		// map type 3 is the NIO distributed map
		if (objCache.getMapType() != 3) {
			// Any map type other than 3 is refused with a CacheException rather than wrapped.
			String msg = "Dynamic Cache NIO is not available";
			log.error(msg);
			throw new CacheException(msg);
		}

		if (isDebug) {
		   determineMapType(name, objCache.getMapType());	        
		}
		
		return new WSNioCache(name, objCache);
	}

	public String getName() throws CacheException {
		return DNIOMAP_FACTORY_NAME;
	}
	
	/**
	 * Sets up location cache can use to offload big cache entries
	 * @param name cache name
	 * @return a valid path location where cache items can be offloaded (spilled), null if it could not be set up
	 */
	private String setupOffloadLocation(final String name) {
		// Stays null when building the path throws or the directory cannot be created.
		String loc = null;
		File f = null;
		
		try {
		  String dir = System.getProperty("java.io.tmpdir", "");
		  // With a temporary directory of /tmp and a cache named feedRegion this gives
		  // /tmp/wscache/feedRegion.
		  f = new File(dir, "wscache" + File.separator + name);
		  
		  if (!f.exists()) {
			  // The isDirectory check accepts a directory created by another caller between the
			  // exists test and mkdirs, so only a real failure to create it returns null.
			  if (!f.mkdirs() && !f.isDirectory()) {
				  log.error("Cache " + name + " offload location could not be created: " + f.getAbsolutePath());
				  return null;
			  }
		  }
		
		  loc = f.getAbsolutePath();
		  
		  if (isDebug) {
		      log.debug("Cache " + name + " offload location: " + loc);	 
		  }
		} catch (Exception ex) {
			log.error(ex);
		}
		
		return loc;
	}
	
    /**
     * Debug-only logging of the type the created map reports.
     */
    private void determineMapType(final String name, final int mapType) {
        switch (mapType) {
           case 1: 
        	   log.debug("Dynamic Cache is of type DMAP for " + name);
               break;      
           case 2: 
        	   log.debug("Dynamic Cache is of type DMAP LOCKING for " + name);
               break;
           case 3: 
        	   log.debug("Dynamic Cache is of type DMAP NIO for " + name);
               break;
           default:
        	   log.debug("Dynamic Cache is of type UNKNOWN for " + name);
               break;            
        }
	}	
}
