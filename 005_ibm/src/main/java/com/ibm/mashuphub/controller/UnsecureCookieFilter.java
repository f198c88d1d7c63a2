/*
 * Re-sends the session-id cookie with its secure flag cleared and its path set to the context
 * path, once per session, and only when getAppServer detected the first of its three container
 * types. A session attribute records that the cookie was re-sent, so later requests in the same
 * session skip the work. The attribute is written after the rest of the chain runs. The server
 * type is resolved once in init, so the filter needs its config before any request arrives.
 */
package com.ibm.mashuphub.controller;

import com.ibm.mashuphub.security.UserManager;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UnsecureCookieFilter implements Filter {
	private static final long serialVersionUID = 1L;
	
	/** Defines log variable */
	private static final Log log = LogFactory.getLog(UnsecureCookieFilter.class);
	
	/**
	 * Used as both the attribute name and its value; the attribute's presence alone means the
	 * cookie was already re-sent for this session.
	 */
	private static final String SESSIONID_UNSECURED_MARKER="__sessionid.unsecured__";

	private FilterConfig config = null;
	private String serverType = null;
	
	public void init(FilterConfig config) throws ServletException {
		this.config = config;
		// The type is resolved once at startup; an unrecognised container makes init throw
		// IllegalStateException, so the filter does not start.
		this.serverType = getAppServer();
	}
	
	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException{
		HttpServletRequest request = (HttpServletRequest)req;
		HttpServletResponse response = (HttpServletResponse)res;
		
		// getSession(false) does not create a session, so a request without one skips the cookie
		// handling.
		HttpSession session = request.getSession(false);
		
		if(log.isDebugEnabled())
			log.debug("Session: "+(session==null ? "NOSESSION" : "present")+" isAuthenticated: "+UserManager.isAuthenticated());
		
		Cookie[] cookies = request.getCookies();
		boolean markInSession = false;
		// The response must still be uncommitted, because headers such as Set-Cookie can no longer
		// be added after commit.
		if(("Tomcat".equals(serverType)) &&
			cookies != null &&
			session != null &&
			!response.isCommitted()) {
			// Not committed, lets see if we have marked the session
			// to not add the SESSIONID cookie
			if(session.getAttribute(SESSIONID_UNSECURED_MARKER) == null) {
				// We haven't marked it, see if we can find SESSIONID -- mark session true
				// to not add missing SESSIONID cookie
				for(Cookie c : cookies){
					// The name match is a case-insensitive substring test, so any cookie whose
					// upper-cased name contains JSESSIONID qualifies; only the first match is
					// re-sent.
					if( c.getName().toUpperCase().indexOf("JSESSIONID") >= 0){
						c.setSecure(false);
						c.setPath(request.getContextPath());
						response.addCookie(c);
						markInSession = true;
						break;
					}
				}
			}
		}
		
		// Execute rest of logic in chain
		chain.doFilter(request,response);			
		
		// The marker is set after the chain, because the session may be invalidated during it;
		// setAttribute then throws IllegalStateException, which is logged at info level and
		// otherwise ignored.
		if ( markInSession ) {
			try {
				session.setAttribute(SESSIONID_UNSECURED_MARKER, SESSIONID_UNSECURED_MARKER);
				if(log.isDebugEnabled())
					log.debug("session is marked to not add SESSIONID cookie");			
			}catch(IllegalStateException ise) {
				log.info("session was killed before we marked it",ise);
			}
		}
	}

	protected String getAppServer(){
		String serverType = null;
		String webserver = null;

		// Reads the config stored by init, so this must not run before init or after destroy
		// clears the config.
		webserver = config.getServletContext().getServerInfo();
		
		String container = webserver.toLowerCase();
		if(container.indexOf("tomcat") != -1)
			serverType = "Tomcat";
		else if(container.indexOf("websphere") != -1)
			serverType = "WebSphere" ;
		else if(container.indexOf("lotus expeditor") != -1)
			serverType = "LotusExpeditor" ;
		
		if (serverType == null) {
			throw new IllegalStateException("The server type'"+webserver+"' is not supported web container.");
		}
		return serverType;
	}

	
	public void destroy() {
		config = null;
	}

	static String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n\n";
	}

}
