/*
 * Replacement for the remote gateway's client SDK, which cannot be had, written from its callers
 * (snet.FeedControlImpl): a domain of the gateway, whose rate limits (the accesses a feed allows)
 * are set through the configuration service.
 */
package com.oblenia.tools;

import java.rmi.RemoteException;

public class Domain {

	private final SNConsole console;
	private final String name;

	Domain(SNConsole console, String name) {
		this.console = console;
		this.name = name;
	}

	public void addRateLimit(String feedId, int rateLimit) throws RemoteException {
		send("addRateLimit", "Domain", name, "Feed", feedId, "RateLimit", String.valueOf(rateLimit));
	}

	public void updateRateLimit(String feedId, int rateLimit) throws RemoteException {
		send("updateRateLimit", "Domain", name, "Feed", feedId, "RateLimit", String.valueOf(rateLimit));
	}

	public void removeRateLimit(String feedId) throws RemoteException {
		send("removeRateLimit", "Domain", name, "Feed", feedId);
	}

	private void send(String operation, String... childNamesAndValues) throws RemoteException {
		console.call("ConfigurationService", SNConsole.element(SNConsole.CONFIGURATION_NS, operation, childNamesAndValues));
	}
}
