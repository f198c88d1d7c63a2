package com.ibm.mashuphub.plugin.iwidgeturl.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static lookups in the "nls.iwidget" bundle. A missing key never yields null; it yields a
 * fallback text instead.
 */
public class IWidgetMessages {
	final static String copyright() {
        return "\n\nLicensed Materials - Property of Acme Holdings\nPackage: com.ibm.mashuphub\n(C) Copyright Acme Holdings 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";
    }
	
	private static final String BUNDLE_NAME = "com.ibm.mashuphub.plugin.iwidgeturl.nls.iwidget";

	/**
	 * Captured once when the class loads. A later Locale.setDefault does not change the
	 * one-argument lookups.
	 */
	private static final Locale DEFAULT_LOCALE = Locale.getDefault();

	/**
	 * Private constructor to prevent instantiation.
	 */
	private IWidgetMessages() {}
		
	/**
	 * Gets the message associated wih the specified key and using the default locale.
	 * 
	 * @param key Key corresponding to the message to be displayed.
	 * 
	 * @return Internationalized and formatted message.
	 */
	public static String getString(String key) {
		// Overload resolution picks this method for getString(key) with no args, not the varargs
		// form.
		return getString(key, DEFAULT_LOCALE);
	}
	
	/**
	 * Gets the message associated with the specified key and locale.
	 * 
	 * @param key Key corresponding to the message to be displayed.
	 * @param locale Locale used to determine language/country to use.
	 * 
	 * @return Internationalized and formatted message.
	 */
	public static String getString(String key, Locale locale) {
		String s = null;
		
		try {
			ResourceBundle i18n = ResourceBundle.getBundle(BUNDLE_NAME, locale);
			// Placeholders are not substituted here, so a "{0}" in the text stays literal.
			s = i18n.getString(key);
		} catch (MissingResourceException e) {
			s = notFoundMsg(key, locale);
		}
		
		return s;
	}
	
	/**
	 * Gets the message associated with the specified key and default locale
	 * containing the specified substitution parameters.
	 * 
	 * @param key Key corresponding to the message to be displayed.
	 * @param args Substitution parameters of the message.  Placeholder {n} of the
	 * message is replaced by args[n]. 
	 * 
	 * @return Internationalized and formatted message.
	 */
	public static String getString(String key, String... args) {
		return getString(key, DEFAULT_LOCALE, args);
	}
	
	/**
	 * Gets the message associated with the specified key and locale wherein 
	 * the message is parameterized.
	 * 
	 * @param key Key corresponding to the message to be displayed.
	 * @param locale Locale used to determine language/country to use.
	 * @param args Substitution parameters of the message.  Placeholder {n} of the
	 * message is replaced by args[n]. 
	 * 
	 * @return Internationalized and formatted message.
	 */
	public static String getString(String key, Locale locale, String... args) {
		String s = null;
		
		try {
			ResourceBundle i18n = ResourceBundle.getBundle(BUNDLE_NAME, locale);
			s = i18n.getString(key);
			// Plain text replacement rather than MessageFormat. For example, "Failed: {0}" with
			// args ["x"] gives "Failed: x". Args are applied in order, so a "{1}" inside args[0]
			// is replaced on the next pass. A null arg throws NullPointerException, which this
			// catch does not handle.
			for(int i = 0; i < args.length; i++) {
				String replaceMe = "{" + i + "}";
				s = s.replace(replaceMe, args[i]);
			}
		} catch (MissingResourceException e) {
			s = notFoundMsg(key, locale);
		}
		
		return s;
	}
		
	/**
	 * Gets a message indicating that the message key specified could not be
	 * found in the specified locale.  If a message indicating this cannot 
	 * be found, indicate that that message cannot be found.
	 * 
	 * @param key Key corresponding to the message to be displayed.
	 * @param locale Locale used to determine language/country to use.
	 * 
	 * @return Message indicating that the message key specified could not be found
	 * in the specified locale.
	 */
	private static String notFoundMsg(String key, Locale locale) {
		// Two-level fallback. First the bundle's not-found text with the key in {0}, then a
		// hard-coded English sentence when the bundle or that text is missing.
		String s = null;
		
		try {
			ResourceBundle i18n = ResourceBundle.getBundle(BUNDLE_NAME, locale);
			// Same key as MSG_NOT_FOUND_ERROR_ID, but written literally. Changing the constant
			// does not change this lookup.
			s = i18n.getString("CDHWI0101E");
			s = s.replace("{0}", key);
		} catch (MissingResourceException e) {
			s = "Could not find the message for message key " + key + ".";
		}
		
		return s;
	}
	
}
