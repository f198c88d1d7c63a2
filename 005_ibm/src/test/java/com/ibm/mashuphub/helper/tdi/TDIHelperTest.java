/*
 * Checks that TDIHelper.readUrl returns null when nothing is listening at the port in its URL.
 */
package com.ibm.mashuphub.helper.tdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.Test;

import stubs.tdi.TDIServerStandIn;

public class TDIHelperTest {

	private static int freePort() throws Exception {
		// Binding port 0 and closing the socket again yields a port with no listener.
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		return port;
	}

	@Test
	public void readUrlGivesNullWhenTheServerIsDown() throws Exception {
		assertNull(TDIHelper.readUrl("http://localhost:" + freePort() + "/MIS/atom/LDAP/Feed?feedTitle=x"));
	}
}
