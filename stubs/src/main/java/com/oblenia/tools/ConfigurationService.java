/*
 * Replacement for the remote gateway's client SDK, which cannot be had, written from its callers
 * (snet.FeedControlImpl): the gateway's configuration service of a logged-in console.
 */
package com.oblenia.tools;

public class ConfigurationService {

	private final SNConsole console;

	ConfigurationService(SNConsole console) {
		this.console = console;
	}

	/** The domain of that name; its calls go to the gateway through this console. */
	public Domain getDomain(String name) {
		return new Domain(console, name);
	}
}
