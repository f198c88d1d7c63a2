/*
 * Turns a password into a storable digest: MD5 over the string's bytes in the platform default
 * charset, Base64-encoded, then cut to PASSWORD_FIELD_LENGTH characters. A null password gives
 * null.
 */
package com.ibm.mashuphub.helper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import java.util.Base64;

public class PasswordDigestHelper {

	static final String copyright()
	{
		return "\n\nLicensed Materials - Property of Acme\nPackage: com.ibm.mashuphub\n(C) Copyright Acme Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
	}

	public static final int PASSWORD_FIELD_LENGTH = 60;
	
	private static final Log log = LogFactory.getLog(PasswordDigestHelper.class);
	private static Base64.Encoder encoder = Base64.getEncoder(); 
	
	public static String getPasswordDigest(String password){
		if(password == null)return null;
		return getMD5PasswordDigest(password);
	}
	
	private static String getMD5PasswordDigest(String password) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(password.getBytes());
			String result =  encoder.encodeToString(md.digest());
			// A 16-byte MD5 digest encodes to 24 Base64 characters, so the cut at 60 never
			// shortens it.
			return result.substring(0,Math.min(PASSWORD_FIELD_LENGTH, result.length()));
		} catch (NoSuchAlgorithmException e) {
			log.error("Failed to get MD5 digest for a password.", e);
			return password;
		}
	}
}
