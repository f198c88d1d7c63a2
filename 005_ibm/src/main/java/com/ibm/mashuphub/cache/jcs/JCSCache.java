/*
 * Adapts an Apache JCS region to the Cache interface: JCSCacheFactory wraps each region it gets
 * from JCS.getInstance in one of these, and CacheManager keeps one per name. put records the
 * caller's lifetime as the element's max life, and get reads those element attributes back to
 * decide whether a stored value is too old for the lifetime the reader asks for. Failures become a
 * false or null result, and cleanUp is called on each path.
 */
package com.ibm.mashuphub.cache.jcs;

import com.ibm.mashuphub.cache.Cache;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.jcs.JCS;
import org.apache.jcs.access.exception.CacheException;
import org.apache.jcs.engine.behavior.IElementAttributes;

/**
 * A JCS implementation of an mashuphub cache 
 */
public final class JCSCache implements Cache {
	@SuppressWarnings("unused")
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	private static final transient Log log = LogFactory.getLog(JCSCache.class);
	/**
	 * Returned by getCacheType for every instance.
	 */
	static final String JCS_CACHE_TYPE = "JCS";
	private String name;
	private JCS cache;

	public JCSCache(String name, JCS cache) {
		this.name = name;
		this.cache = cache;
	}

	public String getCacheName() {
		return name;
	}

	public String getCacheType() {
		return JCS_CACHE_TYPE;
	}
	public boolean clear(){
		try {
			cache.clear();
			cleanUp();
			return true;
		} catch (CacheException e) {
			cleanUp();
			log.error("cleanCache exception :" + e.getMessage());
			return false;
		} catch (Throwable t) {
			cleanUp();
			log.error("cleanCache exception :" + t.getMessage());
			return false;
		}
	}
	public boolean remove(final String id){
		try {
			// Both the plain key and the key with a colon appended are removed; a failure on
			// either call is logged and returns false.
			cache.remove(id);
			cache.remove(id + ":");
			cleanUp();
			return true;
		} catch (Exception e) {
			cleanUp();
			log.error("cleanCache exception :" + e.getMessage());
			return false;
		} catch (Throwable t) {
			cleanUp();
			log.error("cleanCache exception :" + t.getMessage());
			return false;
		}
	}
	
	public byte[] get(final String id, final int lifetime){
		byte[] data = null;
		try {
			IElementAttributes cacheAttr = cache.getElementAttributes(id);
			
			// Elapsed time starts out in milliseconds and is converted to seconds below only when
			// positive.
			long timeSinceCreated = System.currentTimeMillis() - cacheAttr.getCreateTime();
			
			// The age test runs only when the stored max life exceeds the requested lifetime: with
			// lifetime 60, max life 3600 and an entry created 90000 ms ago, 90 seconds exceeds 60
			// and null is returned. Otherwise the value is returned as JCS holds it.
			if (cacheAttr.getMaxLifeSeconds() > lifetime) {
				if (timeSinceCreated > 0) {
				   timeSinceCreated = timeSinceCreated / 1000;
				}
				
				if (timeSinceCreated > lifetime) {
					 cleanUp();
					 return null;
				}
			}
			
			data= (byte[]) cache.get(id);
			cleanUp();
		} catch (org.apache.jcs.access.exception.CacheException e) {
			cleanUp();
		} catch (Throwable t) {
			cleanUp();
			log.error("getCache exception :" + t.getMessage());
		}
		return data;
	}
	
	public boolean put(final String id, final byte[] data, final int lifetime){
		
		try {
			// The max life set here is the value get later reads back through
			// getElementAttributes.
			IElementAttributes attr = cache.getDefaultElementAttributes();
			attr.setMaxLifeSeconds(lifetime);
			cache.put(id, data, attr);
			cleanUp();
			return true;
		} catch (org.apache.jcs.access.exception.CacheException e) {
			cleanUp();
			log.error("setCache exception :" + e.getMessage());
			return false;
		} catch (Throwable t) {
			cleanUp();
			log.error("setCache exception (throwable) :" + t.getMessage());
			return false;
		}
	}
	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.cache.Cache#dispose()
	 */
	public void dispose() {
		cache.dispose();
	}
	
	/**
	 * Hook run after each cache operation; currently does nothing
	 */
	private void cleanUp() {
	
	}
}
