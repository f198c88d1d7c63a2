/*
 * Runs a one-session SMTP listener on a background thread, points ConfigFileHelper's SMTP host and
 * port at it, and checks what EmailHelper.sendReportEmail sent. The address list mixes real
 * addresses with "null" and empty items, and only the real ones may become recipients; subject and
 * body must also arrive. A list holding only "null" must return false.
 */
package com.ibm.mashuphub.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/** A report sent through the SMTP server of the settings: here a listener in the test. */
public class EmailHelperTest {

	/** Answers one SMTP session on the socket and gives back what the client said. */
	private static String session(ServerSocket server) throws Exception {
		// Greets with 220, answers every command with 250, answers DATA with 354 and then collects
		// message lines until a lone "." before answering 250, and ends on QUIT with 221. Every
		// line read, message lines included, is recorded.
		StringBuilder said = new StringBuilder();
		Socket s = server.accept();
		BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "US-ASCII"));
		PrintWriter out = new PrintWriter(s.getOutputStream(), true);
		out.print("220 test\r\n");
		out.flush();
		boolean data = false;
		// readLine returns null when the client closes the socket, which also ends the session.
		for (String line; (line = in.readLine()) != null;) {
			said.append(line).append('\n');
			if (data) {
				if (line.equals(".")) {
					data = false;
					out.print("250 ok\r\n");
				}
			} else if (line.startsWith("DATA")) {
				data = true;
				out.print("354 go\r\n");
			} else if (line.startsWith("QUIT")) {
				out.print("221 bye\r\n");
				out.flush();
				break;
			} else {
				out.print("250 ok\r\n");
			}
			out.flush();
		}
		s.close();
		return said.toString();
	}

	@Test
	public void reportGoesToTheListedAddressesAndNoAddressIsNoSend() throws Exception {
		// Port 0 lets the system pick a free port, which is passed to ConfigFileHelper below.
		final ServerSocket server = new ServerSocket(0);
		// The one-element array lets the lambda hand its result back; on failure the exception
		// text is stored instead, so the assertion message shows it.
		final String[] said = new String[1];
		Thread t = new Thread(() -> {
			try {
				said[0] = session(server);
			} catch (Exception e) {
				said[0] = e.toString();
			}
		});
		t.start();
		ConfigFileHelper.setSmtpHost("localhost");
		ConfigFileHelper.setSmtpPort(server.getLocalPort());
		assertTrue(EmailHelper.sendReportEmail("null, alice@localhost, , bob@localhost", "Broken feed", "Entry 1 answers nothing"));
		// Waits at most ten seconds for the session to finish before the recorded text is checked.
		t.join(10000);
		server.close();
		// Both recipients must be sent in list order, each directly followed by the next command,
		// so no extra RCPT can sit between them.
		assertTrue(said[0], said[0].contains("RCPT TO:<alice@localhost>\nRCPT TO:<bob@localhost>\nDATA"));
		assertFalse(said[0], said[0].contains("<null>"));
		assertTrue(said[0], said[0].contains("Subject: Broken feed"));
		assertTrue(said[0], said[0].contains("\nEntry 1 answers nothing\n"));

		// With no usable address the call returns false.
		assertFalse(EmailHelper.sendReportEmail("null", "Broken feed", "text"));
	}
}
