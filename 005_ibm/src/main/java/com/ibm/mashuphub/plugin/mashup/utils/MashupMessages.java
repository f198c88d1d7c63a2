/*
 * Looks up message text by key in one resource bundle, using the default locale read once when the
 * class loads. Numbered placeholders {0}, {1}, … are filled from arguments by plain text
 * replacement. If the bundle or key is missing, the caller gets the bundle's not-found message
 * with the key put in. If that message is missing too, it gets a fixed English sentence.
 */
package com.ibm.mashuphub.plugin.mashup.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MashupMessages
{
	private static final String BUNDLE_NAME = "com.ibm.mashuphub.plugin.mashup.nls.mashup"; //$NON-NLS-1$
	static final String copyright() {
		return  "\n\nLicensed Materials - Property of Examplesoft\n" +
		        "Package: com.ibm.mashuphub\n" +
		        "(C) Copyright Examplesoft 2007,2008. All Rights Reserved.\n" +
		        "US Government Users Restricted Rights - Use, duplication or\n" +
		        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
	}
	
	/**
	 * Read once at class initialization, so changing the JVM default locale later does not change
	 * which bundle is used.
	 */
	private static final Locale locale = Locale.getDefault();	
	
	private MashupMessages()
	{	
	}
	
	public static String getString(String key)
	{
		String s = null;
		ResourceBundle i18n = null;
		try {
			i18n = ResourceBundle.getBundle(BUNDLE_NAME, locale);
			s = i18n.getString(key);
		} catch (MissingResourceException e) {
			s = notFoundMsg(key); 
		}
		return s;
	}

	public static String getString(String key, String... args)
	{
		String s = null;
        ResourceBundle i18n = null;
		try {
			i18n = ResourceBundle.getBundle(BUNDLE_NAME, locale);
			s = i18n.getString(key);
			// Each index is replaced at every place it occurs, so "Saved {0} of {1}" with
			// ("a","b") becomes "Saved a of b". An index with no argument stays as literal text.
			// Argument text containing "{1}" is itself replaced in a later pass.
			for (int i=0; i<args.length; ++i) {
			    String replaceMe = "{" + i + "}";
			    s = s.replace(replaceMe, args[i]);
			}
		} catch (MissingResourceException e) {
			s = notFoundMsg(key); 
		}
		return  s;
	}
	
	/**
	 * Second fallback level: the not-found text comes from the same bundle, and its {0} gets the
	 * missing key.
	 */
	private static String notFoundMsg(String key)
	{
		String s = null;
		ResourceBundle i18n = null;
		try {
			i18n = ResourceBundle.getBundle(BUNDLE_NAME, locale);
			s = i18n.getString(MashupPropertiesKeys.MSG_NOT_FOUND_ERROR_ID);
			s = s.replace("{0}", key);
		} catch (MissingResourceException e) {
			s = "Could not find the message for message key " + key + ".";
		}
		return s;
	}	
}
