package com.ibm.mashuphub.controller.filter;

import com.ibm.mashuphub.data.DBHelper;

import java.io.IOException;
import java.sql.Connection;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Servlet Filter implementation class ManageDBConnectionFilter
 * 
 * This filter retrieves DB connection of the filter chain into thread local cache
 * for further DB ops.
 */
public class ManageDBConnectionFilter implements Filter {

	static final String copyright() {
        return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    }
	private static final Log log = LogFactory.getLog(ManageDBConnectionFilter.class);
	/**
	 * This is read once at class load, so later changes to the log level are not seen here.
	 */
	private static boolean isDebug = log.isDebugEnabled();
    /**
     * Default constructor. 
     */
    public ManageDBConnectionFilter() {
    }

	/**
	 * @see Filter#destroy()
	 */
	public void destroy() {
	}

	/**
	 * @see Filter#doFilter(ServletRequest, ServletResponse, FilterChain)
	 */
	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException,
			ServletException {
		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) res;
		// conn stays null when DBHelper is not initialized, and then nothing is released after the
		// chain.
		Connection conn = null;
		// if DBHelper initialized
		if(DBHelper.isInitialized()){
			// retrieve the already opened DB connection and save it in the thread-local cache
			conn = DBHelper.getCurrentConnection();
			if(isDebug)
				log.debug("Got TLC: " + conn);	// NOI18N
		}
		// The chain runs between fetch and release, so downstream code on this thread works with
		// the cached connection.
		try {
			chain.doFilter(request, response);
		} finally {
			if(conn != null){
				// release the connection held in the thread-local cache
		        if(isDebug)
		            log.debug("Release TLC: " + conn);	// NOI18N
		        // The release is tied to a non-null conn, so it only happens for a connection fetched
		        // by this filter call.
		        DBHelper.closeCurrentConnection();
			}
		}
	}

	/**
	 * @see Filter#init(FilterConfig)
	 */
	public void init(FilterConfig fConfig) {
	}

}
