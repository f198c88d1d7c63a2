/*
 * Checks against a local GatewayStandIn that calls made through SNConsole take effect on the
 * gateway: rate limits added, changed and removed through a Domain, the statistics those calls
 * leave, a password change, and a failed login once the gateway is gone. Each test gets a fresh
 * gateway on a port of its own choosing. That port is put in the sn.port system property, which
 * SNConsole.connect reads to build the service address.
 */
package com.ibm.mashuphub.snet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.oblenia.tools.Domain;
import com.oblenia.tools.SN;
import com.oblenia.tools.SNConsole;

import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.gateway.GatewayStandIn;

/**
 * The gateway SDK calls FeedControlImpl makes, against the gateway stand-in on a free port.
 */
public class FeedControlGatewayTest {

	private GatewayStandIn gateway;

	@Before
	public void startGateway() throws Exception {
		// Port 0 lets the gateway take any free port, and admin/secret is the login every console
		// here uses.
		gateway = new GatewayStandIn(0, "admin", "secret");
		System.setProperty("sn.port", String.valueOf(gateway.getPort()));
	}

	@After
	public void stopGateway() {
		gateway.stop();
	}

	/**
	 * Each call logs in anew, so the password given must be the one the gateway holds at that
	 * moment.
	 */
	private static SNConsole console(String password) throws Exception {
		SNConsole console = SN.newConsole();
		console.connect("localhost", "admin", password);
		return console;
	}

	/** A feed call through the gateway: 200, or 503 past the rate limit. */
	private int callFeed(String feedId) throws Exception {
		URL url = new URL("http://localhost:" + gateway.getPort() + "/mashuphub/client/plugin/generate/entryid/" + feedId);
		return ((HttpURLConnection) url.openConnection()).getResponseCode();
	}

	@Test
	public void rateLimitsHoldAndStatisticsCountTheCalls() throws Exception {
		Domain domain = console("secret").getConfigurationService().getDomain("Info20");
		// With a limit of 1 the first call passes and the second gets 503. Raising the limit to 3
		// lets the third call through, and after removal the call passes with no limit.
		domain.addRateLimit("7", 1);
		assertEquals(200, callFeed("7"));
		assertEquals(503, callFeed("7"));
		domain.updateRateLimit("7", 3);
		assertEquals(200, callFeed("7"));
		domain.removeRateLimit("7");
		assertEquals(200, callFeed("7"));

		// TrackingHelper reads these elements by their prefixed names.
		String stats = console("secret").getMontitorinService().getRateLimitStatisticsForAFeed("7").toString();
		// Four calls were made and one was refused: 1 of 4 gives the 25.0 fault percentage, and
		// that one refusal counts as the policy error and the exceed message.
		assertTrue(stats, stats.contains("<stat:TotalRequests>4</stat:TotalRequests>"));
		assertTrue(stats, stats.contains("<stat:TotalPolicyErrors>1</stat:TotalPolicyErrors>"));
		assertTrue(stats, stats.contains("<stat:FaultPercentage>25.0</stat:FaultPercentage>"));
		assertTrue(stats, stats.contains("<stat:ExceedMessages>1</stat:ExceedMessages>"));
	}

	@Test
	public void changedPasswordReplacesTheOldOne() throws Exception {
		console("secret").getSecurityService().changePassword("new");
		console("new");
		try {
			// Once the password is changed, logging in with secret must throw, and the message
			// must name the failed authentication.
			console("secret");
			fail("old password accepted");
		} catch (RemoteException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Authentication failed"));
		}
	}

	@Test(expected = RemoteException.class)
	public void gatewayDown() throws Exception {
		// The gateway is stopped before the login, so the SOAP call cannot reach it and ends in a
		// RemoteException.
		gateway.stop();
		console("secret");
	}
}
