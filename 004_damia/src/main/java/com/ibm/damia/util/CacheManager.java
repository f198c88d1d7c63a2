package com.ibm.damia.util;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.jcs.JCS;
import org.apache.jcs.access.exception.CacheException;
import org.apache.jcs.engine.behavior.IElementAttributes;
import org.apache.jcs.engine.control.CompositeCacheManager;

/**
 *  Stores raw byte data in the JCS "feedRegion" cache region, with a per-entry
 *  lifetime in seconds.
 */
public class CacheManager implements Cache {
static final String copyright() { return  "\n\nLicensed Materials - Property of Example Corp\n"
	+"Package: com.ibm.damia\n"
	+"(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\n"
	+"US Government Users Restricted Rights - Use, duplication or\n"
	+"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n" + "\n";}

    private static final transient Log log = LogFactory.getLog(CacheManager.class);

  /**
     *  Provides a consistent reference point across all caching methods.
   */
  private JCS cache = null;

  private final String cacheRegionName="feedRegion";

/**
 * Checks for the presence of a feed in the cache
 * <p>
 * @param  id          Id to retrieve feed from cache
 * @param  lifetime    Defines expiration time (in seconds) for cache value
 * @return              byte[] feed from cache or null
 */
public byte[] getCache( String id, int lifetime ) {
	byte[] data = null;

	try {
		// The region is looked up again on every call and kept in the cache field, which shutdown
		// reads for its stats.
		cache = JCS.getInstance(cacheRegionName);
		IElementAttributes cacheAttr = cache.getElementAttributes( id );

		//get current cache value and make sure it hasn't expired dynamically
		long timeSinceCreated = System.currentTimeMillis() - cacheAttr.getCreateTime();
		// The age check runs only when the entry was stored with a longer lifetime than the caller
		// asks for; otherwise expiry is left to JCS. Example: stored with 3600, read with 60, an
		// entry created 90 seconds ago is refused.
		if ( cacheAttr.getMaxLifeSeconds() > lifetime) {
			// Milliseconds become whole seconds. A zero or negative age is left as is and so never
			// exceeds a non-negative lifetime.
			if(timeSinceCreated>0)
			    timeSinceCreated = timeSinceCreated/1000;
			if ( timeSinceCreated > lifetime ) {
				this.cleanUp();
				return null;	//not a valid resource
			}
		}

		data = (byte[])cache.get( id );
		this.cleanUp();

	} catch ( CacheException ce ) {
		// A CacheException yields null without logging; any other failure is logged and also
		// yields null.
		this.cleanUp();
	} catch ( Throwable t ) {
		this.cleanUp();
		log.error("getCache exception :" + t.getMessage());
	}

	return data;
}

/**
 * Sets a feed to Cache
 * <p>
 * @param  id          An Id to store feed in cache
 * @param  data        raw data
 * @param  lifetime    Expiration time (in seconds) for cache value
 * @return             boolean if operation was successful or not
 */
public boolean setCache( String id, byte[] data, int lifetime ) {
	try {
		cache = JCS.getInstance(cacheRegionName);
		IElementAttributes attr = cache.getDefaultElementAttributes();
		// The region defaults serve as the base, with this entry's lifetime set on top before the
		// put.
		attr.setMaxLifeSeconds( lifetime );
		cache.put( id, data, attr );
		this.cleanUp();
		return true;
	} catch ( CacheException ce ) {
		this.cleanUp();
		log.error("setCache exception :" + ce.getMessage());
		return false;
	} catch ( Throwable t ) {
		this.cleanUp();
		log.error("setCache exception (throwable) :" + t.getMessage());
		return false;
	}
}

/**
 * completely wipe out cache
 * <p>
 * @return			true for success, false for failure
 */
public boolean cleanCache() {
	try {
		cache = JCS.getInstance(cacheRegionName);
		// Removes every entry in the region, including entries put by other users of the same
		// region name.
		cache.clear();
		cleanUp();
		return true;
	} catch ( CacheException ce ) {
		cleanUp();
		log.error("cleanCache exception :" + ce.getMessage());
		return false;
	} catch ( Throwable t ) {
		cleanUp();
		log.error("cleanCache exception :" + t.getMessage());
		return false;
    }
}

/**
 * Remove the given key name from the cache.
 * @param id key to be removed
 * @return boolean true if successfully removed, false otherwise
 */
public boolean cleanCache(String id) {
	try {
		cache = JCS.getInstance(cacheRegionName);
		cache.remove(id);
		cleanUp();
		return true;
	} catch (Exception e) {
		cleanUp();
		log.error("cleanCache exception :" + e.getMessage());
		return false;
	} catch ( Throwable t ) {
		cleanUp();
		log.error("cleanCache exception :" + t.getMessage());
		return false;
    }
}

/**
 * Generic cleanup hook called after each cache operation
 */
private void cleanUp() {
	if (this.cache == null) {
	    return;
	}
}

/**
 * Allows JVM to gracefully shutdown cache services.
 */
public void shutdown() {
  try {
	if (log.isDebugEnabled() && cache != null)
	    log.debug("Before calling dispose "+cache.getStats());
	// The region is fetched again, so dispose works even if no other method ran before.
	cache = JCS.getInstance(cacheRegionName);
	cache.dispose();
	cleanCache();
	if (log.isDebugEnabled())
        log.debug("After dispose: "+cache.getStats());
  }
  catch (Exception ex) {
  	log.warn(ex.getLocalizedMessage());
  }
}

public void dispose() {
  shutdown();
}

public String getCacheType() {
  return "JCS";
}

public String getCacheName() {
  return cacheRegionName;
}

/**
 * Loads CCF file from Properties object
 *
 * @param p
 */
public static void loadCCFFile(Properties p)
{
    // Configures the process-wide JCS manager from the given properties instead of from a file.
    CompositeCacheManager cm = CompositeCacheManager.getUnconfiguredInstance();
    cm.configure(p);
}

}
