/*
 * Stand-in for the application server's dynamic cache API (used only on that server type),
 * written from its callers: hands out one in-process map per name.
 */
package com.ibm.wsspi.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import com.ibm.websphere.cache.DistributedObjectCache;

public class DistributedObjectCacheFactory {
	private static final Map<String, DistributedObjectCache> maps = new HashMap<String, DistributedObjectCache>();

	/** The map named name, created on first use: an NIO map (type 3) when the properties enable NIO support, else a plain map (type 1). */
	public static synchronized DistributedObjectCache getMap(String name, Properties props) {
		DistributedObjectCache map = maps.get(name);
		if (map == null) {
			boolean nio = props != null && "true".equals(props.getProperty("com.ibm.ws.cache.CacheConfig.enableNioSupport"));
			map = new DistributedObjectCache(nio ? 3 : 1);
			maps.put(name, map);
		}
		return map;
	}
}
