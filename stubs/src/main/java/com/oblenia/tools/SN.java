/*
 * Replacement for the remote gateway's client SDK, which cannot be had, written from its callers
 * (snet.FeedControlImpl): the entry point handing out consoles. The replacement's classes are on
 * the application's own class path, so that is the loader the SDK runs under.
 */
package com.oblenia.tools;

public class SN {

	public static ClassLoader getObleniaSDKClassLoader() {
		return SN.class.getClassLoader();
	}

	public static SNConsole newConsole() {
		return new SNConsole();
	}
}
