/*
 * Manages one client socket to a host and port, either plain or TLS, and exchanges length-prefixed
 * messages over it. connect() decides between plain and TLS from the combined length of the key
 * store, trust store and cipher settings. For TLS it builds an SSLContext from the key store and
 * trust store streams and picks cipher suites by strength before the handshake. send() writes raw
 * bytes, and receive() reads one message whose leading 4-byte length counts itself. A socket
 * timeout requested before connect() is stored and applied once the socket exists, and close()
 * discards that pending request along with the cached client id.
 */
package com.ibm.mashuphub.plugin.ims;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Random;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class IMSConnectConnection {

	private static final String CLIENTID_PREFIX = "IOG";

	public static final int SOCKET_TIMEOUT_DEFAULT = 0;// milliseconds

	public static final int MINIMUM_LENGTH_FOR_VALID_SSL = 6;

	/**
	 * Returns copyright statements and associated legal notices for this
	 * class.
	 * 
	 * @return A string containing applicable copyright statements.
	 */
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Acme Software\nPackage: com.ibm.mashuphub\n(C) Copyright Acme Software 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Acme Software.\n\n";
	}

	/**
	 * Null means not connected; isConnected() and every socket operation depend on this, and
	 * close() resets it to null.
	 */
	private Socket socket = null;

	protected String hostname = "";

	protected Integer portNumber = new Integer(0);

	/**
	 * Set when setSocketTimeout() is called before a socket exists; connect() applies
	 * socketTimeout and then clears it.
	 */
	private boolean setSocketTimeout = false;

	private int socketTimeout = SOCKET_TIMEOUT_DEFAULT; // milliseconds

	private boolean isPersistent = false;

	private IMSConnectConnectionManager connectionManager = null;

	String clientID = null;

	private String keyStoreName = null;

	private String keyStorePasswd = null;

	private String trustStoreName = null;

	private String trustStorePasswd = null;

	private ByteArrayInputStream keyStoreFile = null;

	private ByteArrayInputStream trustStoreFile = null;

	private boolean isSSL = false;

	private String encrypType = null;

	private SSLContext sslContext = null;

	/**
	 * Kept apart from socket because enableCipherSuites() must configure it before the handshake,
	 * while socket is assigned only after the handshake succeeds.
	 */
	private SSLSocket sslSocket = null;

	private String sslCertType = null;

	/*--------------Constructors--------------*/

	public IMSConnectConnection(String aHostName, Integer aPortNumber,
			String aKeyStoreName, String aKeyStorePasswd,
			String aTrustStoreName, String aTrustStorePasswd,
			String aEncrypType) {
		super();
		hostname = aHostName;
		portNumber = aPortNumber;
		keyStoreName = aKeyStoreName;
		keyStorePasswd = aKeyStorePasswd;
		trustStoreName = aTrustStoreName;
		trustStorePasswd = aTrustStorePasswd;
		encrypType = aEncrypType;
	}

	boolean isConnected() {
		return (socket != null);
	}

	/**
	 * Opens a socket connection to port number of the hostname.
	 * 
	 * @throws IMSConnectException
	 */
	public void connect() throws IMSConnectException {
		// Chooses TLS when the five settings together hold at least 6 characters. For example,
		// encrypType "strong" alone (6 characters) selects TLS with no stores, while "weak" alone
		// (4 characters) stays plain.
		if ((keyStoreName.length() + keyStorePasswd.length()
				+ trustStoreName.length() + trustStorePasswd.length() + encrypType
				.length()) >= MINIMUM_LENGTH_FOR_VALID_SSL) {
			isSSL = true;
		}

		// Plain path: an already open socket is reused, and a timeout requested earlier is applied
		// now and its flag cleared. Any failure is reported as IRW0001E with the host and port.
		if (!(isSSL)) {
			try {
				if (!isConnected()) {
					socket = new Socket(hostname, portNumber.intValue());
					if (setSocketTimeout) {
						setSoTimeout();
						setSocketTimeout = false;
					}
				}
				return;
			} catch (Exception ex) {
				String errMsg = IMSConnectErrorMessage
						.getString(
								"IRW0001E",
								new Object[] {
										hostname,
										portNumber.toString(),
										IMSConnectErrorMessage
												.getExceptionMessage(ex) });
				IMSConnectCommunicationException commEx = new IMSConnectCommunicationException(
						"IRW0001E", errMsg);
				throw commEx;
			}
		}
		if (isConnected()) {
			return;
		}
		SSLSession sslSession = null;

		isSSL = false;
		try {
			initContext(keyStoreName, keyStorePasswd, trustStoreName,
					trustStorePasswd);
		} catch (IOException ioEx) {
			String errMsg = IMSConnectErrorMessage.getString("IRW0004E",
					new Object[] { IMSConnectErrorMessage
									.getExceptionMessage(ioEx) });
			IMSConnectCommunicationException commEx = new IMSConnectCommunicationException(
					"IRW0004E", errMsg);
			throw commEx;
		} catch (GeneralSecurityException secEx) {
			String errMsg = IMSConnectErrorMessage
					.getString("IRW0004E", new Object[] { IMSConnectErrorMessage
							.getExceptionMessage(secEx) });
			IMSConnectCommunicationException commEx = new IMSConnectCommunicationException(
					"IRW0004E", errMsg);
			throw commEx;
		}

		SSLSocketFactory factory = sslContext.getSocketFactory();

		// Create SSL socket with socket factory
		try {
			// The cipher suites must be enabled before startHandshake(). The handshake is started
			// explicitly so that TLS failures surface here rather than on the first send or
			// receive.
			sslSocket = (SSLSocket) factory.createSocket(hostname, portNumber
					.intValue());
			enableCipherSuites(encrypType);
			sslSocket.startHandshake();
			sslSession = sslSocket.getSession();
		} catch (Exception ex) {
			// A half-open TLS socket is closed and dropped, so socket stays null and isConnected()
			// keeps reporting false after a failure.
			if (sslSocket != null) {
				try {
					sslSocket.close();
				} catch (IOException ignored) {
				}
				sslSocket = null;
			}
			String errMsg = IMSConnectErrorMessage
					.getString("IRW0004E", new Object[] { IMSConnectErrorMessage
							.getExceptionMessage(ex) });
			IMSConnectCommunicationException commEx = new IMSConnectCommunicationException(
					"IRW0004E", errMsg);
			throw commEx;
		}

		// Only a socket that completed its handshake becomes the connection that send(), receive()
		// and close() use.
		socket = sslSocket;

		if (setSocketTimeout) {
			setSoTimeout();
			setSocketTimeout = false;
		}
	}

	/**
	 * Sends outBytes through the socket.
	 * 
	 * @param outBytes
	 *            An array of bytes to be sent on the socket.
	 * @throws IMSConnectException
	 */
	public void send(byte[] outBytes) throws IMSConnectException {

		try {
			if (!isConnected()) {
				String internalMsg = IMSConnectErrorMessage
						.getString("IRW0901E");
				String errMsg = IMSConnectErrorMessage.getString("IRW0003E",
						new Object[] { internalMsg });
				IMSConnectCommunicationException e = new IMSConnectCommunicationException(
						"IRW0003E", errMsg);
				throw e;
			}
			// Writes the whole array in one call, with no framing added; the caller's bytes must
			// already carry the length prefix.
			OutputStream out = socket.getOutputStream();
			out.write(outBytes);
		} catch (IOException ex) {
			String errMsg = IMSConnectErrorMessage.getString("IRW0003E",
					new Object[] {
							hostname,
							portNumber.toString(),
							IMSConnectErrorMessage.getExceptionMessage(ex) });
			IMSConnectCommunicationException e = new IMSConnectCommunicationException(
					"IRW0003E", errMsg);
			throw e;
		}
	}

	/**
	 * Receives the next data on the socket.
	 * 
	 * @return An array of bytes read from the socket.
	 * @throws IMSConnectException
	 */
	public byte[] receive() throws IMSConnectException {
		try {

			int len = 0;
			DataInputStream in = new DataInputStream(socket.getInputStream());
			// The first 4 bytes are a big-endian length that includes those 4 bytes, so any value
			// below 4 is rejected.
			len = in.readInt();
			if (len < 4) {
				throw new IOException("Invalid message length: " + len);
			}
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bout);
			// The length prefix is written back into the output, so the returned array is the
			// complete message. For example, len 12 reads 8 more bytes and returns 12 bytes.
			out.writeInt(len);
			byte[] inBytes = new byte[8192];
			int remaining = len - 4;
			while (remaining > 0) {
				// Loops because a single read may return fewer bytes than asked for. Reads are
				// capped at the 8192-byte buffer, and a -1 before the message is complete becomes
				// an EOFException.
				int count = in.read(inBytes, 0,
						Math.min(inBytes.length, remaining));
				if (count < 0) {
					throw new EOFException();
				}
				out.write(inBytes, 0, count);
				remaining -= count;
			}
			return bout.toByteArray();
		} catch (SocketTimeoutException timeoutEx) {
			String sockTimeoutStr = "";
			try {
				int sockTimeout = socket.getSoTimeout();
				sockTimeoutStr = String.valueOf(sockTimeout);
			} catch (SocketException ignored) {
			}
			String errMsg = IMSConnectErrorMessage.getString("IRW0034E",
					new Object[] {
							sockTimeoutStr,
							IMSConnectErrorMessage
									.getExceptionMessage(timeoutEx) });
			IMSConnectCommunicationException e = new IMSConnectCommunicationException(
					"IRW0034E", errMsg);
			throw e;
		} catch (IOException ex) {
			String errMsg = IMSConnectErrorMessage.getString("IRW0003E",
					new Object[] {
							hostname,
							portNumber.toString(),
							IMSConnectErrorMessage.getExceptionMessage(ex) });
			IMSConnectCommunicationException e = new IMSConnectCommunicationException(
					"IRW0003E", errMsg);
			throw e;
		}
	}

	/**
	 * Closes the socket connection.
	 */

	public void close() {
		try {
			if (socket != null) {
				socket.close();
				socket = null;
			}
			// Clearing these means a timeout requested while closed is dropped, and the next
			// getClientID() produces a new id from the next socket.
			setSocketTimeout = false;
			clientID = null;
		} catch (Exception ex) {
			socket = null;
		}
	}

	/**
	 * Creates an interaction that uses this connection and the given
	 * interaction spec.
	 * 
	 * @return IMSConnectInteraction connection.
	 */
	public IMSConnectInteraction createInteraction(
			IMSConnectInteractionSpec iSpec) {
		IMSConnectInteraction interaction = new IMSConnectInteraction();
		interaction.setConnection(this);
		interaction.setInteractionSpec(iSpec);
		return interaction;
	}

	/**
	 * Sets the SO_TIMEOUT of the underlying socket.
	 * 
	 * @throws IMSConnectCommunicationException
	 */
	public void setSocketTimeout(int timeout)
			throws IMSConnectCommunicationException {
		// The value is always stored. It is applied at once when connected, and otherwise deferred
		// until connect() creates a socket.
		socketTimeout = timeout;
		if (isConnected()) {
			setSoTimeout();
		} else {
			setSocketTimeout = true;
		}
	}

	/*--------------Private Methods--------------*/

	private void setSoTimeout() throws IMSConnectCommunicationException {
		try {
			socket.setSoTimeout(socketTimeout);
			return;
		} catch (Exception ex) {
			String errMsg = IMSConnectErrorMessage.getString("IRW0002E",
					new Object[] { new Integer(socketTimeout),
							IMSConnectErrorMessage.getExceptionMessage(ex) });
			IMSConnectCommunicationException e = new IMSConnectCommunicationException(
					"IRW0002E", errMsg);
			throw e;
		}
	}

	/**
	 * Retrieves the client identification string of this connection,
	 * generating it on first use.
	 * 
	 * @return the client identification string
	 */

	public String getClientID() {
		// Generated lazily and cached until close(), so every call on one connection returns the
		// same id.
		if (clientID == null) {
			clientID = generateClientID();
		}
		return clientID;
	}

	/**
	 * Generates an 8 character client id. The random generator is seeded with
	 * the socket's local address and local port; if that fails, an unseeded
	 * generator is used. The id is "IOG" followed by base 36 digits.
	 * 
	 * @return String
	 */

	public String generateClientID() {
		Random aRandomGenerator = null;
		int localPort;
		try {
			localPort = socket.getLocalPort();
			InetAddress localAddr = socket.getLocalAddress();
			byte[] address = localAddr.getAddress();
			StringBuffer addBuf = new StringBuffer(address.length * 3 + 100);
			for (int i = 0; i < address.length; i++) {
				int unsignedByte = address[i] < 0 ? address[i] + 256
						: (int) address[i];
				String str = Integer.toString(unsignedByte);
				if (i > 0) {
					for (int j = 0; j < 3 - str.length(); j++) {
						addBuf.append("0");
					}
				}
				addBuf.append(str);
			}
			addBuf.append(localPort);
			// A 16-byte address yields at least 46 digits, which overflows a long and throws. A
			// null socket throws too. Both cases fall back to an unseeded Random.
			Long addAsLong = new Long(addBuf.toString());
			aRandomGenerator = new Random(addAsLong.longValue());
		} catch (Exception ex) {
			aRandomGenerator = new Random();
		}

		int aRandomNumber = aRandomGenerator.nextInt();
		StringBuffer clientID = new StringBuffer();
		clientID.append(CLIENTID_PREFIX);
		// Repeats the same base-36 text until at least 8 characters exist, then cuts to 8. For
		// example, 12345 is "9IX" in base 36, giving "IOG9IX9IX" and then "IOG9IX9I".
		while (clientID.length() < 8) {
			String genStr = Integer.toString(Math.abs(aRandomNumber), 36)
					.toUpperCase();
			clientID.append(genStr);
		}
		return clientID.substring(0, 8);
	}

	/**
	 * Retrieves the IMSConnectConnectionManager associated with this
	 * IMSConnectConnection.
	 * 
	 * @return ConnectionManager with this IMSConnectConnection.
	 */
	public IMSConnectConnectionManager getConnectionManager() {
		return connectionManager;
	}

	/**
	 * Sets the IMSConnectConnectionManager for this IMSConnectConnection.
	 */
	public void setConnectionManager(
			IMSConnectConnectionManager manager) {
		this.connectionManager = manager;
	}

	@Override
	public String toString() {
		return hostname + "," + portNumber + "," + socketTimeout;
	}

	// Used in Connection Manager hash table to associate with a connection pool
	public String hashKey() {
		// Returns null when either the host or the port is missing; otherwise it concatenates the
		// host name and the port digits with no separator.
		if ((hostname == null) || (portNumber == null)) {
			return null;
		}
		return hostname + portNumber.toString();
	}

	public void setKeyStoreFile(ByteArrayInputStream ks) {
		keyStoreFile = ks;
	}

	public void setTrustStorefile(ByteArrayInputStream ts) {
		trustStoreFile = ts;
	}

	private void initContext(String aKeyStoreName, String aKeyStorePasswd,
			String aTrustStoreName, String aTrustStorePasswd)
			throws GeneralSecurityException, IOException, SecurityException, IMSConnectCommunicationException {
		
		// Picks the key and trust manager algorithm name according to the JVM vendor property.
		if (!System.getProperty("java.vendor").equals("IBM Corporation")) {
			sslCertType = "SunX509";
		} else {
			sslCertType = "IbmX509";
		}

		KeyStore ks = null;

		KeyStore ts = null;

		// This sets a JVM-wide system property, so it affects every TLS user in the process, not
		// just this connection.
		System.setProperty("javax.net.debug", "false");

		KeyManagerFactory kmf = KeyManagerFactory.getInstance(sslCertType);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(sslCertType);

		TrustManager[] tm = null;
		KeyManager[] km = null;

		try {
			if (hasValue(aKeyStoreName) && hasValue(aKeyStorePasswd)) {
				char[] ksPass = aKeyStorePasswd.toCharArray();
				ks = KeyStore
						.getInstance("JKS");
				// Rewinds the in-memory stream to its mark so the same bytes can be loaded again
				// on every connect(). With a null stream, KeyStore.load creates an empty store.
				if (keyStoreFile != null) {
					keyStoreFile.reset();
				}
				ks.load(keyStoreFile, ksPass);
				kmf.init(ks, ksPass);
				km = kmf.getKeyManagers();
			}
			// When a name or password is empty, km or tm stays null, and SSLContext.init then uses
			// the default key or trust managers.
			if (hasValue(aTrustStoreName) && hasValue(aTrustStorePasswd)) {
				char[] tsPass = aTrustStorePasswd.toCharArray();
				ts = KeyStore
						.getInstance("JKS");
				if (trustStoreFile != null) {
					trustStoreFile.reset();
				}
				ts.load(trustStoreFile, tsPass);
				tmf.init(ts);
				tm = tmf.getTrustManagers();
			}
			sslContext = SSLContext.getInstance("TLS");
			sslContext.init(km, tm, null);
		} catch (GeneralSecurityException secEx) {
			throw secEx;
		} catch (IOException ioEx) {
			throw ioEx;
		}
	}

	/*
	 * This will attempt to establish one of the three cipher suites depending
	 * on whether we want strong, weak, or no encryption.
	 */
	void enableCipherSuites(String encrypType) {
		String[] cipherSuites = sslContext.getSocketFactory()
				.getSupportedCipherSuites();
		int cipherSuitesLength = cipherSuites.length;
		String[] strongCipherSuites = new String[cipherSuitesLength];
		String[] weakCipherSuites = new String[cipherSuitesLength];
		String[] nullCipherSuites = new String[cipherSuitesLength];
		String tempString = null;

		int strongCount = 0;
		int weakCount = 0;
		int nullCount = 0;
		int nonAnonCount = 0;

		// Sorts supported suites into three groups, skipping any whose name contains "anon". A
		// name containing "EXPORT" after its first character is weak, one containing "NULL" is
		// null, and anything else is strong. A suite that matches both EXPORT and NULL counts as
		// weak because EXPORT is tested first.
		for (int i = 0; i < cipherSuites.length; i++) {
			// anonymous cipher suites are skipped, e.g.
			// SSL_DH_anon_WITH_3DES_EDE_CBC_SHA
			// SSL_DH_anon_WITH_DES_CBC_SHA
			// TLS_DH_anon_WITH_AES_128_CBC_SHA
			// TLS_DH_anon_WITH_AES_256_CBC_SHA
			// SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA
			// SSL_DH_anon_EXPORT_WITH_RC4_40_MD5
			if (cipherSuites[i].indexOf("anon") < 0) {
				nonAnonCount++;
				if (cipherSuites[i]
						.indexOf("EXPORT") > 0) {
					tempString = cipherSuites[i];
					weakCipherSuites[weakCount++] = tempString;
				} else if (cipherSuites[i]
						.indexOf("NULL") > 0) {
					tempString = cipherSuites[i];
					nullCipherSuites[nullCount++] = cipherSuites[i];
				} else {
					tempString = cipherSuites[i];
					strongCipherSuites[strongCount++] = cipherSuites[i];
				}
			}
		}

		// only the filled part of each array is passed, null entries are rejected
		if (encrypType.equalsIgnoreCase("strong")) {
			try {
				sslSocket.setEnabledCipherSuites(Arrays.copyOf(strongCipherSuites, strongCount));
			} catch (Exception ex) {
			}
		} else if (encrypType
				.equalsIgnoreCase("weak")) {
			try {
				sslSocket.setEnabledCipherSuites(Arrays.copyOf(weakCipherSuites, weakCount));
			} catch (Exception ex) {
			}
		} else if (encrypType
				.equalsIgnoreCase("null")) {
			try {
				sslSocket.setEnabledCipherSuites(Arrays.copyOf(nullCipherSuites, nullCount));
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Only the length is tested, so any non-empty string, including whitespace, counts as having a
	 * value.
	 */
	boolean hasValue(String inStr) {
		if (inStr.length() > 0) {
			return true;
		} else
			return false;
	}

}
