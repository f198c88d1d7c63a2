/*
 * Replacement for the remote gateway's client SDK, which cannot be had, written from its callers
 * (snet.FeedControlImpl): the gateway's security service of a logged-in console.
 */
package com.oblenia.tools;

import java.rmi.RemoteException;

public class SecurityService {

	private final SNConsole console;

	SecurityService(SNConsole console) {
		this.console = console;
	}

	/** Changes the password of the user the console logged in as. */
	public void changePassword(String newPassword) throws RemoteException {
		console.call("SecurityService", SNConsole.element(SNConsole.SECURITY_NS, "changePassword", "Password", newPassword));
	}
}
