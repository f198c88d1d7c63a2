/*
 * Orders Plugin objects by their UI name in one fixed locale.
 */
package com.ibm.mashuphub.util;

import com.ibm.mashuphub.model.Plugin;

import java.util.Comparator;
import java.util.Locale;

public class PluginLocalizedNameComparator implements Comparator<Plugin> {

	static final String copyright() {
		return "\n\n"
		+ "Licensed Materials - Property of Acme\n"
		+ "Package: com.ibm.mashuphub\n"
		+ "(C) Copyright Acme Corp. 2007,2008. All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
	}

	private Locale locale;

	public PluginLocalizedNameComparator(Locale locale) {
		this.locale = locale;
	}

	public int compare(Plugin o1, Plugin o2) {
		String s1 = o1.getLocalizedUIName(locale);
		String s2 = o2.getLocalizedUIName(locale);

		// A missing name counts as empty, so unnamed plugins sort before named ones.
		if (s1 == null) {
			s1 = "";
		}
		if (s2 == null) {
			s2 = "";
		}
		// compareTo compares UTF-16 char values rather than locale collation, so "Zeta" sorts
		// before "alpha".
		return s1.compareTo(s2);
	}
	
}
