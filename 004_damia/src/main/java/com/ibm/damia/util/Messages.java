package com.ibm.damia.util;

import com.ibm.damia.DamiaPropertiesKeys;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the engine's messages (the CDHEN keys of DamiaPropertiesKeys) in its resource bundle.
 */
public class Messages
{
	private static final String BUNDLE_NAME = "com.ibm.damia.nls.damia"; //$NON-NLS-1$

	private static final Locale locale = Locale.getDefault();

	private Messages()
	{
	}

	/**
	 * Never throws on a missing bundle or key. It returns the not-found message instead.
	 */
	public static String getString(String key)
	{
		try {
			return ResourceBundle.getBundle(BUNDLE_NAME, locale).getString(key);
		} catch (MissingResourceException e) {
			return notFoundMsg(key);
		}
	}

	/**
	 * Placeholders {0}, {1}... are replaced by position with plain text replacement.
	 */
	public static String getString(String key, String... args)
	{
		String s = getString(key);
		for (int i = 0; args != null && i < args.length; ++i) {
			s = s.replace("{" + i + "}", String.valueOf(args[i]));
		}
		return s;
	}

	private static String notFoundMsg(String key)
	{
		try {
			String s = ResourceBundle.getBundle(BUNDLE_NAME, locale).getString(DamiaPropertiesKeys.MSGNOTFOUND);
			return s.replace("{0}", key);
		} catch (MissingResourceException e) {
			return "Could not find the message for message key " + key + ".";
		}
	}
}
