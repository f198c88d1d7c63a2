package com.ibm.mashuphub.plugin.ims;

import java.text.MessageFormat;

/**
 * Texts of the IRW, HWS_RESCODE_ and CBLADP_RETCODE_ messages, taken from
 * IMSConnectErrorMessageResourceBundle. A new bundle is made for each lookup, so the table set by
 * the latest setLocale is used. An unknown key throws MissingResourceException.
 */
public class IMSConnectErrorMessage {

	public static String getString(String key) {
		return new IMSConnectErrorMessageResourceBundle().getString(key);
	}

	/**
	 * The text of the key with its {n} marks replaced by the arguments.
	 */
	public static String getString(String key, Object[] args) {
		return MessageFormat.format(getString(key), args);
	}

	/**
	 * The exception's class and message, for the detail part of a message.
	 */
	public static String getExceptionMessage(Throwable ex) {
		return ex.toString();
	}
}
