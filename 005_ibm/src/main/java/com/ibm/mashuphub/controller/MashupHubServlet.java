/*
 * Works as both a base servlet and a filter. Each request passing through doFilter or service is
 * registered with SessionManager under the current thread before processing, and is unregistered
 * without invalidation in a finally block. doFilter also triggers authentication when the filter's
 * "login" init parameter is "true", unless the request sends nologin=true. getAppServer maps the
 * container's server info string to one of three type labels, and the working-directory and
 * application-path helpers use that label to build paths that end in the file separator. destroy
 * closes the database connections and stops the TDI helper.
 */
package com.ibm.mashuphub.controller;

import com.ibm.mashuphub.data.DBHelper;
import com.ibm.mashuphub.helper.tdi.TDIHelper;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.security.AuthHelper;
import com.ibm.mashuphub.security.UserManager;

import com.ibm.mmms.data.Database;

import java.io.File;
import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * MB Servlet implementation class
 */
public class MashupHubServlet extends HttpServlet implements Filter{

	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(MashupHubServlet.class);
	
	/**
	 * Read once at class load, so a later change to the log level does not affect this flag.
	 */
	private static boolean debug = log.isDebugEnabled();
	
	/**
	 * Set only by init(FilterConfig), when the class runs as a filter; doFilter reads its init
	 * parameters, so init must run first. getAppServer falls back to the servlet context when this
	 * is null.
	 */
	private FilterConfig filterConfig; 
	 
	public MashupHubServlet() {

		super();
	}

	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest)req;
		HttpServletResponse response = (HttpServletResponse)res;
		
		// Registers the session before the authentication check and the chain, so code on this
		// thread can reach it through SessionManager.getSession.
		addSession(request);
		boolean isAuth = UserManager.isAuthenticated();
		// Authenticates only when all three hold: the user is not yet authenticated, the "login"
		// init parameter is exactly "true", and the request parameter nologin is not "true"; for
		// example ?nologin=true skips this call.
		if(!isAuth && "true".equals(filterConfig.getInitParameter("login")) && !"true".equals(request.getParameter("nologin"))){
			// If its not true fall through and fail on security constraint
			AuthHelper.authenticate(request, getAppServer());
		}
		
		// SessionManager keys entries by thread id, so the finally block must remove this thread's
		// entry even if the chain throws; otherwise the next request on the same pooled thread
		// would see this session.
		try{
			chain.doFilter(request,response);
		}finally{
			removeSession();
		}
	}
	
	public void init(FilterConfig filter) throws ServletException {
		this.filterConfig=filter;
	}
	
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		addSession(request);
		try{
			super.service(request, response);
		}finally{
			removeSession();
		}
	}

	protected void addSession(HttpServletRequest request) {
		HttpSession session = request.getSession();
		SessionManager.addSession(session);
		
		// Stored only when non-empty; an empty or absent parameter leaves any earlier value in the
		// session.
		String serverUrl = request.getParameter("serverUrl");
		if(serverUrl!=null && serverUrl.length()>0)
			session.setAttribute("serverUrl", serverUrl);
	}
	
	protected void removeSession() {
		// false unregisters the session from the thread map but leaves it valid for later
		// requests.
		SessionManager.removeSession(false);
	}
	
	protected String getAppServer(){
		String serverType = null;
		String webserver = null;

		// Prefer the filter's servlet context, fall back to the servlet's own
		if (filterConfig != null){
			webserver = filterConfig.getServletContext().getServerInfo();
		} else if (getServletContext() != null){
			webserver = getServletContext().getServerInfo();
		}
		
		// Matching is a case-insensitive substring test, and the first test that matches decides
		// the label.
		String container = webserver.toLowerCase();
		if(container.indexOf("tomcat") != -1)
			serverType = "Tomcat";
		else if(container.indexOf("websphere") != -1)
			serverType = "WebSphere" ;
		else if(container.indexOf("lotus expeditor") != -1)
			serverType = "LotusExpeditor" ;
		
		// An unrecognised container raises IllegalStateException, so callers never receive null.
		if (serverType == null) {
			throw new IllegalStateException("The server type'"+webserver+"' is not supported web container.");
		}
		return serverType;
	}
	
	protected String getWorkingDir() throws HubException{
		return getWorkingDir(getAppServer());
	}
	
	protected String getWorkingDir(String appServerType) throws HubException{
		// The system property takes priority for every server type.
		String workDir = System.getProperty("mashuphub.work.dir");
		// Other types fall back to the real path of the web root; for the type tested here the
		// property is mandatory.
		if(!"LotusExpeditor".equals(appServerType)){
			if(workDir==null)
				workDir = getServletContext().getRealPath("/");
		}else{
			if(workDir==null)
				throw new IllegalStateException("The system property 'mashuphub.work.dir' is not defined.");
		}
		
		// Appends a trailing separator, so "/opt/work" becomes "/opt/work/" and callers can append
		// file names directly.
		if(!workDir.endsWith(File.separator))
			workDir = workDir+File.separator;
		
		return workDir;
	}
	
	protected String getApplicationPath(){
		return getApplicationPath(getAppServer());
	}
	
	protected String getApplicationPath(String appServerType){
		// For the type tested below, the path stays as just the separator.
		String appPath = File.separator;
		if(!"LotusExpeditor".equals(appServerType)){
			appPath = getServletContext().getRealPath("/");
			if(!appPath.endsWith(File.separator))
				appPath = appPath+File.separator;
		}
		return appPath;
	}
	
	public void destroy() {
		if(debug) log.debug("MashupHubServlet destroy called.");
		// Releases the shared database connection, then the helper's resources, then stops TDI
		// when the container unloads the servlet.
		Database.closeConnection();
		DBHelper.close();
		TDIHelper.stopTDI();
	}
	
	static String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor 2007,2008. All Rights Reserved.\n\n";
	}
}
