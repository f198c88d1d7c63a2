package com.ibm.mashuphub.cache;

import java.util.Map;

/**
 * A cache factory to create {@link Cache}
 */
public interface CacheFactory {

    /**
     * @return a name that describes this factory
     */
    String getName() throws CacheException;

    
    /**
     * params may be null; CacheManager passes null.
     */
    public Cache getCache(String cacheName, Map params) throws CacheException;
}
