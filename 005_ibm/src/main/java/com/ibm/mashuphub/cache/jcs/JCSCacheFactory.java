/*
 * Creates JCSCache wrappers around JCS regions named by the caller and turns JCS failures into the
 * mashuphub CacheException; CacheManager loads this class by name when not running under WAS.
 */
package com.ibm.mashuphub.cache.jcs;

import com.ibm.mashuphub.cache.Cache;
import com.ibm.mashuphub.cache.CacheException;
import com.ibm.mashuphub.cache.CacheFactory;

import java.util.Map;

import org.apache.jcs.JCS;

/**
 * A JCS based cache factory
 */
public final class JCSCacheFactory implements CacheFactory {
	private static final String JCS_FACTORY_NAME = "JCS Cache Factory";

	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.CacheFactory#getName()
	 */
	public String getName() throws CacheException {
		return JCS_FACTORY_NAME;
	}

	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.CacheFactory#getCache(java.lang.String, java.util.Map)
	 */
	public Cache getCache(final String name, final Map config) throws CacheException{
		Cache cache = null;
		try {
			// The config map is not consulted; the region comes from JCS by name alone.
			JCS jcsCache = JCS.getInstance(name);	
			cache = new JCSCache(name, jcsCache);
		} catch (org.apache.jcs.access.exception.CacheException ex){	
			throw new CacheException(ex);
		} 
		return cache;
	}
}
