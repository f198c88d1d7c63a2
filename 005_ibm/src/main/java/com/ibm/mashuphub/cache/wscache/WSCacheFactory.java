/*
 * Looks up a WebSphere dynamic cache in JNDI under services/cache/ plus the requested name and
 * wraps it in a WSCache; CacheManager loads this class by name when running under WAS. It first
 * checks that the dynamic cache service is enabled and turns each failure during the lookup into a
 * CacheException after logging it.
 */
package com.ibm.mashuphub.cache.wscache;

import com.ibm.mashuphub.cache.Cache;
import com.ibm.mashuphub.cache.CacheException;
import com.ibm.mashuphub.cache.CacheFactory;
import com.ibm.websphere.cache.DistributedObjectCache;
import com.ibm.websphere.cache.DynamicCacheAccessor;

import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A WAS specific factory that hands out {@link WSCache} instances based on caches exposed to the JNDI services context. 
 */
public class WSCacheFactory implements CacheFactory {
	@SuppressWarnings("unused")
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	private static final transient Log log = LogFactory.getLog(WSCacheFactory.class);
	/**
	 * Read once when the class loads, so later log level changes do not switch the debug output.
	 */
	private static boolean isDebug = log.isDebugEnabled();
	private static final String DMAP_FACTORY_NAME = "WAS Dynamic Cache Factory";
	private static final String DEFAULT_DMAP_NAME = "distributedmap";

	
	public String getName() throws CacheException {
		return DMAP_FACTORY_NAME;
	}

	public Cache getCache(final String name, final Map config) throws CacheException{
		DistributedObjectCache objCache = null;
		InitialContext ic = null;
		
		if (isDebug) {
		   log.debug("getCache for " + name);
		}
		
		try {
			
			// The CacheException thrown here is caught by the Throwable handler below, logged
			// again and wrapped in a new CacheException.
			if (!DynamicCacheAccessor.isCachingEnabled()) {
				String msg = "Dynamic Cache Service is not enabled";
				log.error(msg);
				throw new CacheException(msg);
			}
				
			ic = new InitialContext();
			// A bound object that is not a DistributedObjectCache fails the cast and goes through
			// the ClassCastException handler.
			objCache = (DistributedObjectCache) ic.lookup("services/cache/" + name);
				
			if(objCache != null) {
				// map type 1 is a plain distributed map
				if (objCache.getMapType() == 1) { 
				    objCache.setDRSBootstrap(true);
				}
				
	            if (isDebug) {
	               determineMapType(name, objCache.getMapType());	        
	            }
			} 
		} catch (NamingException e) {
			log.error(e);
			throw new CacheException(e);
			
		} catch (ClassCastException e) {
			log.error(e);
			throw new CacheException(e);
		} catch (Throwable t) {
			log.error(t);
			throw new CacheException(t);
		} finally {
			// The context is closed on every path; a failure to close is ignored so it does not
			// replace the result or the original exception.
			if (ic != null) {
				try {
					ic.close();
					ic = null;
				} catch (NamingException e) {
				}
			}
		}

		return new WSCache(name, objCache);
	}

	/**
	 * Only logs at debug level, using the labels the code prints for map types 1, 2 and 3; any
	 * other value is logged as unknown.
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
