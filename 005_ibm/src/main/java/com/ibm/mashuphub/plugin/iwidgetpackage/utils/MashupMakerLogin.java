package com.ibm.mashuphub.plugin.iwidgetpackage.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Form login to the deploy server: posts j_username and j_password to j_security_check of the
 * web application (first path segment) the deploy service URL lies in, and hands back the
 * cookies the server sets, to be sent with the deploy requests.
 */
public class MashupMakerLogin {

	/**
	 * @return the cookies as a Cookie header value ("a=1; b=2"), null when the server refuses the
	 *         login or sets no cookie
	 */
	public String loginMashupMaker(String deployServiceUrl, String username, String password) throws IOException {
		URL service = new URL(deployServiceUrl);
		String path = service.getPath();
		int end = path.indexOf('/', 1);
		URL login = new URL(service, (end > 0 ? path.substring(0, end) : "") + "/j_security_check"); //$NON-NLS-1$ //$NON-NLS-2$

		URLConnection urlConnection = login.openConnection();
		if (!(urlConnection instanceof HttpURLConnection)) {
			throw new IOException(login + " is not a HTTP url.");
		}
		HttpURLConnection connection = (HttpURLConnection) urlConnection;
		try {
			connection.setInstanceFollowRedirects(false);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			String body = "j_username=" + URLEncoder.encode(username, "UTF-8") + "&j_password=" //$NON-NLS-1$ //$NON-NLS-2$
					+ URLEncoder.encode(password == null ? "" : password, "UTF-8");
			OutputStream out = connection.getOutputStream();
			try {
				out.write(body.getBytes("UTF-8"));
			} finally {
				out.close();
			}
			int status = connection.getResponseCode();

			StringBuilder cookies = new StringBuilder();
			// header names are case-insensitive
			for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
				if (!"Set-Cookie".equalsIgnoreCase(header.getKey())) {
					continue;
				}
				for (String setCookie : header.getValue()) {
					if (cookies.length() > 0) {
						cookies.append("; ");
					}
					// only name=value goes back, not the attributes (Path, HttpOnly, ...)
					int semicolon = setCookie.indexOf(';');
					cookies.append((semicolon < 0 ? setCookie : setCookie.substring(0, semicolon)).trim());
				}
			}
			return status < 400 && cookies.length() > 0 ? cookies.toString() : null;
		} finally {
			connection.disconnect();
		}
	}
}
