/*
 * Sends one HTTP or HTTPS request through HttpURLConnection and reads back its status, content
 * type and body. A caller sets the URL, method, login and headers, or builds the object from a
 * RequestData to carry its cookies. It then calls send, then getStatus, getStatusText,
 * getContentType or one writeTo, and finally close. The readers use the connection that send
 * opens, so send must run first. Credentials reach the JDK through one JVM-wide Authenticator,
 * which reads a per-thread login that is set before the request and cleared when send ends.
 */
package com.ibm.mashuphub.util;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.security.SSOToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HttpClient {

	static final String copyright() {
		return "\n\n" + "Licensed Materials - Property of Acme\n" + "Package: com.ibm.mashuphub\n"
				+ "(C) Copyright Acme Corp. 2007,2008. All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
	}

	private static Log log = LogFactory.getLog(HttpClient.class);

	/**
	 * Holds {host, user name, password} for the request in progress on this thread; the shared
	 * authenticator below reads it.
	 */
	private static final ThreadLocal<String[]> threadLogin = new ThreadLocal<String[]>();

	private static final Authenticator threadAuthenticator = new Authenticator() {
		@Override
		protected PasswordAuthentication getPasswordAuthentication() {
			String[] login = threadLogin.get();
			// Returning null gives the JDK no credentials. A thread with no pending login gets
			// none, and so does a challenge from another host (compared ignoring case).
			if (login == null || !login[0].equalsIgnoreCase(getRequestingHost()))
				return null;
			return new PasswordAuthentication(login[1], login[2].toCharArray());
		}
	};

	String url = null;
	String method = "GET";
	String username = null;
	String password = null;
	SSOToken ssoToken = null;
	String cookie = null;
	String cookieHost = null;
	int timeout = 30000;

	Map<String,String> requestHeaders = new HashMap<String,String>();

	int status = 0;
	String statusText;
	HttpURLConnection connection = null;

	public HttpClient() {
		
	}
	
	/**
	 * With an SSO token, its cookie string is sent. Otherwise the incoming request's Cookie header
	 * is forwarded unchanged, and only to the host the request came to.
	 */
	public HttpClient(RequestData rdata) {
		ssoToken = rdata.getSSOToken();
		if (ssoToken == null) {
			cookie = rdata.getRequest().getHeader("Cookie");
			cookieHost = rdata.getRequest().getServerName();
		}
	}
	
	public void setUrl(String url) {
		this.url = url;
	}

	public void setMethod(String method) {
		this.method = method;
	}
	
	public void setLogin(String username, String password) {
		this.username = username;
		this.password = password;
	}
	
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	
	public void setRequestHeader(String name, String value) {
		requestHeaders.put(name, value);
	}
	
	public void send() throws HttpClientException {
		send(null);
	}
	
	public void send(InputStream input) throws HttpClientException {
		try {
			URL url = new URL(this.url);
			URLConnection urlConnection = url.openConnection();
			// Non-HTTP URLs such as file: are refused here. This exception is caught below and
			// rethrown, wrapped in a second HttpClientException.
			if ( !(urlConnection instanceof HttpURLConnection)) {
				throw new HttpClientException(this.url + " is not a HTTP url.");
			}
			connection = (HttpURLConnection) urlConnection;

			if (username != null) {
				// This must come after connection is assigned, because setAuthenticator takes the
				// host from this connection's URL.
				setAuthenticator(username, password);
			}
			// Configure ssl if the url string points to a secure site
			if (connection instanceof HttpsURLConnection) {
				configSSL((HttpsURLConnection) connection);
			}

			// Initialize HTTP connection
			connection.setRequestMethod(method);
			// Only POST and PUT allow a body. A non-null input with any other method makes
			// getOutputStream fail, and that surfaces as an HttpClientException.
			connection.setDoOutput("POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method));
			connection.setDoInput(true);
			connection.setUseCaches(false);
			// setDefaultUseCaches changes the default for URLConnections created afterwards, not
			// only for this one.
			connection.setDefaultUseCaches(false);
			for (String key : requestHeaders.keySet()) {
				connection.addRequestProperty(key, requestHeaders.get(key));
			}
			// An SSO token's cookie is always sent. The forwarded Cookie header is sent only when
			// this URL's host matches, ignoring case, the server name the incoming request used.
			if (ssoToken != null)
				connection.addRequestProperty("Cookie", ssoToken.getCookieString());
			else if (cookie != null && url.getHost().equalsIgnoreCase(cookieHost))
				connection.addRequestProperty("Cookie", cookie);

			// Write input stream (request body) to connection if existed
			if (input != null) {
				OutputStream output = connection.getOutputStream();
				// The caller's input stream is read to its end but left open. The request body
				// stream is closed even if reading fails.
				try {
					byte[] buf = new byte[4096];
					int len = 0;
					while ((len = input.read(buf)) != -1) {
						output.write(buf, 0, len);
					}
				} finally {
					output.flush();
					output.close();
				}
			}

			// Send out the HTTP request
			status = connection.getResponseCode();
			statusText = connection.getResponseMessage();
		} catch (Exception e) {
			throw new HttpClientException(e);
		} finally {
			// Clearing the login on every path keeps a later request on this thread from receiving
			// these credentials.
			threadLogin.remove();
		}
	}
	
	public int getStatus() {
		return status;
	}
	
	public String getStatusText() {
		return statusText;
	}
	
	public void writeTo(Writer writer) throws HttpClientException {
		try {
			InputStreamReader input = null;
			try {
				// The body is always decoded as UTF-8, whatever charset the response declares.
				input = new InputStreamReader(connection.getInputStream(), "UTF-8");
			}
			catch (IOException e) {
				// getInputStream throws for error statuses such as 404 or 500. In that case the
				// error body is read, and the first exception is rethrown only if there is no
				// error body.
				InputStream error = connection.getErrorStream();
				if (error == null)
					throw e;
				input = new InputStreamReader(error, "UTF-8");
			}
			// Write the HTTP response output to the writer
			if (writer != null) {
				try {
					char[] buf = new char[4096];
					int len = 0;
					while ((len = input.read(buf)) != -1) {
						writer.write(buf, 0, len);
					}
				} finally {
					input.close();
					writer.flush();
				}
			} else {
				input.close();
			}
		}  catch (IOException e) {
			throw new HttpClientException(e);
		}    	
	}
	
	public void writeTo(OutputStream output) throws HttpClientException {
		try {
			// Unlike the Writer variant, this has no error-stream fallback, so an error status
			// ends in an HttpClientException.
			InputStream input = connection.getInputStream();
			// Write the HTTP response output to the output stream
			if (output != null) {
				try {
					byte[] buf = new byte[4096];
					int len = 0;
					while ((len = input.read(buf)) != -1) {
						output.write(buf, 0, len);
					}
				} finally {
					input.close();
					output.flush();
				}
			} else {
				input.close();
			}
		}  catch (IOException e) {
			throw new HttpClientException(e);
		}    	
	}
	
	public void close() {
		// Works before send, when there is no connection, and ignores any failure from disconnect.
		if (connection != null)
			try{connection.disconnect();}catch(Exception e){}
	}
	
    public String getContentType() {
    	return connection.getContentType();
    }
	
	/** configure ssl with the default trust managers and hostname verification */

	private void configSSL(HttpsURLConnection httpsConnection) {
		try {
			SSLContext ctx = SSLContext.getInstance("SSL");
			// Null managers select the JDK defaults. If setup fails, the error is only logged and
			// the connection keeps its existing socket factory.
			ctx.init(null, null, null);
			SSLSocketFactory sf = ctx.getSocketFactory();

			httpsConnection.setSSLSocketFactory(sf);
		} catch (NoSuchAlgorithmException e) {
			log.error(e);
		} catch (KeyManagementException e) {
			log.error(e);
		}
	}

	private void setAuthenticator(final String username, final String password) {
		// The shared default authenticator answers only the current thread's request, and only
		// for the host of this connection's URL.
		threadLogin.set(new String[] { connection.getURL().getHost(), username, password });
		// setDefault is JVM-wide and replaces any other default authenticator.
		Authenticator.setDefault(threadAuthenticator);
	}
}
