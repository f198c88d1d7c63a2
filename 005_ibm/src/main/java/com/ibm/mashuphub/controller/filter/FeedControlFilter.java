package com.ibm.mashuphub.controller.filter;

import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.FeedControlHelper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;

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
 * When feed control is enabled, this filter answers 404 to requests under
 * <context>/client/plugin/generate/entryid/ unless the caller matches the configured oblenia host or
 * the request is one of the exempt plugin calls below.
 */
public class FeedControlFilter implements Filter {
    private static final String copyright() {
        return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    }	
	
    private static final Log    log = LogFactory.getLog(FeedControlFilter.class);
    private static String  obleniaHostName;
    private static String  obleniaHostDomainName;
    private static String  obleniaHostAddr;
    private static boolean isConfigured;

    /**
     * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
     */
    public void init(FilterConfig config) throws ServletException {
        log.debug("FeedControlFilter.init");
    }

    /**
     * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse,
     *      javax.servlet.FilterChain)
     */
    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException,
        ServletException {
        HttpServletRequest request  = (HttpServletRequest) req;
        HttpServletResponse response = (HttpServletResponse) res;
        
        if(ConfigFileHelper.isFeedControlEnabled()) {
            String remoteAddr = request.getRemoteAddr();
        	String reqURI = request.getRequestURI();
        	boolean requestIsLocalHostByIp = false;
                // The remote address is compared as text with every address of every local interface.
                // getRemoteAddr gives the address string, so a local caller is found this way.
                Enumeration<NetworkInterface> ni_enum = NetworkInterface.getNetworkInterfaces();
                while (ni_enum.hasMoreElements()) {
                    NetworkInterface ni = ni_enum.nextElement();
                    Enumeration<InetAddress> ni_addrs = ni.getInetAddresses();
                    while (ni_addrs.hasMoreElements()) {
                        InetAddress localaddr = ni_addrs.nextElement();
                        if (remoteAddr.equals(localaddr.getHostAddress()))
                            requestIsLocalHostByIp = true;
                    }
                }
        	
        	boolean listWidgets = false;
        	// A GET on pluginid/19 with action=list_widgets, in any letter case, is exempt from
        	// blocking.
        	if(reqURI.endsWith("pluginid/19") && req instanceof HttpServletRequest) {
        	    HttpServletRequest hreq = (HttpServletRequest)req;
        	    if(hreq.getMethod().equalsIgnoreCase("GET")) {
        	        if(hreq.getParameter("action") != null && hreq.getParameter("action").equalsIgnoreCase("list_widgets")) {
        	            listWidgets = true;
        	        }
        	    }
        	}
        	
        	boolean deploy = false;
        	// A POST on pluginid/19 or pluginid/20 with a non-empty deploy_service_url is exempt.
        	if((reqURI.endsWith("pluginid/19") || reqURI.endsWith("pluginid/20")) && req instanceof HttpServletRequest) {
        	    HttpServletRequest hreq = (HttpServletRequest)req;
        	    if(hreq.getMethod().equalsIgnoreCase("POST")) {
        	        if(hreq.getParameter("deploy_service_url") != null &&
        	           !hreq.getParameter("deploy_service_url").equals("")) {
        	            deploy = true;
        	        }
        	    }
        	}

        	boolean pageRequest = false;
        	if(reqURI.endsWith("pluginid/11")) {
        	    pageRequest = true;
        	}
        	
        	String generatePathPrefix = request.getContextPath() + "/client/plugin/generate/entryid/";
        	
        	// Host data is resolved on the first enabled request and kept in statics shared by all
        	// instances. If resolution fails, UnknownHostException (an IOException) leaves this
        	// method and isConfigured stays false, so the next request tries again.
        	if(isConfigured == false) {
        		initConfig();
        	}
        	
        	// A request is blocked only if the caller matches none of the cached name, address or
        	// canonical name, its URI is under generatePathPrefix, and no exemption applies. A caller on
        	// a local address counts as the host only when oblenia.host resolved to 127.0.0.1.
        	if (!((remoteAddr.equalsIgnoreCase(obleniaHostName)) || (remoteAddr.equalsIgnoreCase(obleniaHostAddr)) || 
        			(remoteAddr.equalsIgnoreCase(obleniaHostDomainName))
        			|| (requestIsLocalHostByIp && obleniaHostAddr.equals("127.0.0.1"))) &&
        			request.getRequestURI().startsWith(generatePathPrefix) && !listWidgets && !deploy && !pageRequest) {
        		
        		StringBuilder sb = new StringBuilder();
        		String SNPort = "";
        		
        		int port = request.getServerPort();
        		// Default ports are left out: 8080 gives ":8080", while 80 or 443 give nothing.
        		// The URL is only used in the log line.
        		if(port != 443 && port != 80) {
        			SNPort += ":" + port;
        		}
        		    
    			sb.append(request.getScheme()).append("://").append(request.getServerName()).
        		  append(SNPort).append(reqURI);
    			
    			String url = sb.toString();
    			
        		log.error("Feed control module is enabled, Request for " + url + " is forbidden");
        		response.sendError(HttpServletResponse.SC_NOT_FOUND);
        	} else {
        		chain.doFilter(request, response);
        	}
        } else {
    		chain.doFilter(request, response);
        }        
    }
    
    /**
     * Resolves the configured "oblenia.host" and caches its host name, address and canonical
     * host name. Requests for generated feeds are only allowed from this host.
     * 
     * @throws UnknownHostException
     */
    private void initConfig () throws UnknownHostException {
    	// This does nothing when feed control is off, and isConfigured stays false.
    	if(ConfigFileHelper.isFeedControlEnabled()) {
    		String obleniaHost = FeedControlHelper.getProperty("oblenia.host");
    		try {
				InetAddress obleniaAddr = InetAddress.getByName(obleniaHost);
				obleniaHostName = obleniaAddr.getHostName();
				obleniaHostAddr = obleniaAddr.getHostAddress();
				obleniaHostDomainName = obleniaAddr.getCanonicalHostName();
			} catch (UnknownHostException e) {
				log.error("Host not configured propertly" + e.getMessage());
				throw e;
			}
    		isConfigured = true;
    	}
    }

    /**
     * @see javax.servlet.Filter#destroy()
     */
    public void destroy() {
    }    
}
