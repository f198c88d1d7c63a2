package com.ibm.mashuphub.helper;

import com.ibm.mashuphub.security.SSOToken;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Handles the LTPA single-sign-on cookies the application server sets once a user
 * has logged in.
 */
public class LTPAHelper {

	/** Names of the LTPA cookies, the current version first. */
	private static final String[] LTPA_COOKIES = { "LtpaToken2", "LtpaToken" };

	/**
	 * Gets the LTPA token sent with the request.
	 * @param request HttpServletRequest to read the cookies of.
	 * @return Returns the token, or null when the request carries none.
	 */
	public static SSOToken getLTPAToken(HttpServletRequest request) {
		Cookie[] cookies = request.getCookies();
		if (cookies == null) return null;
		for (String name : LTPA_COOKIES) {
			for (Cookie cookie : cookies) {
				if (name.equals(cookie.getName())) {
					return new SSOToken(cookie.getName(), cookie.getValue());
				}
			}
		}
		return null;
	}

	/**
	 * Expires the LTPA cookies in the browser, so the next request must log in again.
	 * @param request HttpServletRequest carrying the cookies.
	 * @param response HttpServletResponse to expire the cookies on.
	 */
	public static void invalidateLTPAToken(HttpServletRequest request, HttpServletResponse response) {
		Cookie[] cookies = request.getCookies();
		if (cookies == null) return;
		for (Cookie cookie : cookies) {
			for (String name : LTPA_COOKIES) {
				if (name.equals(cookie.getName())) {
					Cookie expired = new Cookie(name, "");
					expired.setMaxAge(0);
					expired.setPath("/");
					response.addCookie(expired);
				}
			}
		}
	}
}
