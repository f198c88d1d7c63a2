/*
 * Keeps a flow's prefix-to-URI map in its own HashMap: the constructor copies the given entries,
 * and a null map gives an empty context.
 */
package com.ibm.damia.runtime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The namespace prefixes a flow declares, prefix to URI.
 */
public class DamiaNamespaceContext implements Serializable
{
	private static final long serialVersionUID = 1L;

	private HashMap<String, String> nsMap = new HashMap<String, String>();

	public DamiaNamespaceContext(Map<String, String> context)
	{
		if (context != null) {
			nsMap.putAll(context);
		}
	}

	public Map<String, String> getNamespaceContext()
	{
		// This hands out the internal map itself, so changes made through it change this context.
		return nsMap;
	}
}
