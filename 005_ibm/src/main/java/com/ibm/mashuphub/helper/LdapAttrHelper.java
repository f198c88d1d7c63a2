/*
 * Converts JNDI directory attributes to strings and to Properties. A byte[] value is decoded with
 * the platform default charset and any other value uses toString. Only the single value that
 * Attribute.get returns is read. toProps applies the same conversion to every attribute in a set.
 */
package com.ibm.mashuphub.helper;

import java.util.Properties;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

public class LdapAttrHelper {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	
	/**
	 * Static-only utility, never instantiated.
	 */
	private LdapAttrHelper() {}
	
	public static String getString(Attribute at) throws NamingException {
		String val = null;
		Object object = at.get();
		if (object != null) {
			if (object instanceof byte[]) {
				val = new String((byte[])object);
			} else {
				val = object.toString();
			}
		}
		return val;
	}
	
	public static String getString(Attributes attrs, String attrID) throws NamingException {
		String val = null;
		// Looks the attribute up before calling get, so a missing attrID yields null instead of a
		// NullPointerException.
		Object object = attrs.get(attrID) == null ? null : attrs.get(attrID).get();
		if (object != null) {
			if (object instanceof byte[]) {
				val = new String((byte[])object);
			} else {
				val = object.toString();
			}
		}
		return val;
	}	
	
	@SuppressWarnings("unchecked")
	public static Properties toProps(Attributes attrs) throws NamingException {
		if (attrs == null) {
			return null;
		}
		NamingEnumeration ne = attrs.getAll();
		Properties p = new Properties();
		while(ne.hasMore()) {
			Attribute a = (Attribute)ne.next();

			String val = LdapAttrHelper.getString(a);
			if (val != null) {
				p.put(a.getID(), val);
			}
		}
		return p;
	}
}
