package com.ibm.mashuphub.plugin.mashuppage.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static lookups in the mashup page plugin's "nls.mashuppage" bundle. A missing key yields the
 * key itself.
 */
public class MashupPageMessage {

	private static final String BUNDLE_NAME = "com.ibm.mashuphub.plugin.mashuppage.nls.mashuppage"; //$NON-NLS-1$

	private MashupPageMessage() {
	}

	public static String getString(String key) {
		return getString(key, Locale.getDefault());
	}

	public static String getString(String key, Locale locale) {
		try {
			return ResourceBundle.getBundle(BUNDLE_NAME, locale).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Placeholder {n} of the message is replaced by args[n].
	 */
	public static String getString(String key, Locale locale, String... args) {
		String s = getString(key, locale);
		for (int i = 0; i < args.length; i++) {
			s = s.replace("{" + i + "}", args[i]);
		}
		return s;
	}
}
