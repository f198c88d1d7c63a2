package com.ibm.mashuphub.controller;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Locale;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The purpose of this class is to serve a documentation page. If a country code
 * is not specified for the documentation page then Mashup Hub will determine the
 * appropriate page to serve based on the user's locale.
 */
public class LocalizedDocumentationFilter implements Filter {
    
	/** Defines log variable */
	private static final Log log = LogFactory.getLog(LocalizedDocumentationFilter.class);
	
	public void init(FilterConfig cfg) {}
	
	@Override
	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
		
		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) res;
		
		// Get our session and servlet context
		HttpSession session = request.getSession();
		ServletContext context = session.getServletContext();
		
		// Get the user's locales
		@SuppressWarnings("unchecked")
		Enumeration<Locale> locales = request.getLocales();
		
		// Define our default resource stream (null)
		InputStream resource = null;
		Locale locale = null;
		
		// Get the URI from the request
		String reqURI = request.getRequestURI();
		
		// For each of the user's provided locales
		while (locales.hasMoreElements())
		{
		   // Get the locale
		   locale = (Locale) locales.nextElement();
		   String loc = locale.toString();
		   
		   // Parse the original request URI for path and filename
		   String URIpath = reqURI.substring(0, reqURI.lastIndexOf('/'));
		   String URIfile = reqURI.substring(reqURI.lastIndexOf('/'), reqURI.length());
		   
		   // Add the locale information to get a new URI with locale information
		   String newURI = URIpath + "/" + locale + URIfile;
		   
		   // Strip context
		   newURI = newURI.substring(request.getContextPath().length());
	   
		   // Get an input stream for the resource
		   resource = context.getResourceAsStream(newURI);
		   
		   if (resource == null && loc.indexOf('_') > -1) {
			   // Locale contains language and country - let's try just language
			   loc = loc.substring(0, loc.indexOf('_'));
			   if (loc.equals("en")) {
				   newURI = URIpath + URIfile; // Set the new URI
			   } else {
				   newURI = URIpath + "/" + loc + URIfile; // Set the new URI
			   }
			   
			   // Strip context
			   newURI = newURI.substring(request.getContextPath().length());
		   
		   // Get an input stream for the resource
		   resource = context.getResourceAsStream(newURI);
		   }
		   
			if (resource != null) {
				resource.close();
				// Create a request dispatcher for the new URI
				RequestDispatcher dispatcher = request.getRequestDispatcher(newURI);
				// Forward request to our localized documentation page
				dispatcher.forward(request, response);
				break;
			}
		}
		
		// No localized page found, continue with the original request
		if (resource == null) {
			chain.doFilter(request, response);
	    }
	}
	
	public void destroy() {}
}
