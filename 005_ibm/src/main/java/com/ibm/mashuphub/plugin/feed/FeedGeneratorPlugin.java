/*
 * Fetches the raw bytes of the feed at an entry's stored url and returns them in a FeedContent
 * with the entry's lifetime. First, updateParameterizedURL replaces query-string values in the
 * stored URL with same-named request parameters. For entries whose authfeed is "on", Basic
 * credentials come from the connection referenced by the connid attribute that saveURL stores.
 * Caught failures are only logged, so callers may receive empty or partial content.
 */
package com.ibm.mashuphub.plugin.feed;

import com.ibm.mashuphub.helper.ConnectionHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.BaseGeneratorPlugin;
import com.ibm.mashuphub.util.Util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FeedGeneratorPlugin extends BaseGeneratorPlugin {

    static final String copyright(){ return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
	
    private static final Log log = LogFactory.getLog(FeedGeneratorPlugin.class);
    
    @Override
    @SuppressWarnings("nls")
    public FeedContent generateFeed( RequestData rdata, Entry data ) {
		String url = (String) data.getAttributes().get("url"); //$NON-NLS-1$
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		String newUrl = updateParameterizedURL(rdata,url);
		// An empty or null result falls back to the stored URL unchanged.
		if(newUrl!=null && !newUrl.equals("")) {
		    url = newUrl;
		}
		try {
			URL src = new URL(url);
			URLConnection connection = com.ibm.mashuphub.util.Util.getURLConnectionByProxy(src);

			String authFeed = (String)data.getAttribute("authfeed");
			boolean isAuthFeed = (authFeed != null && authFeed.equals("on"))?true:false;
			if (isAuthFeed) {
	    		String connId = (String)data.getAttribute("connid");
	    		if (connId != null) {
		    		Map<String, String> conns = ConnectionHelper.getConnectionById(connId);
		    		String authName = ConnectionHelper.getUsername(conns);
		    		String authPwd = ConnectionHelper.getPassword(conns);
		    		// If the connection lacks a username or password, no Authorization header is
		    		// sent and the request goes out unauthenticated.
		    		if (authName != null && authPwd != null) {
		    			String cred = authName + ":" + authPwd;
		    			String authHeader = "Basic " + new String(Base64.encodeBase64(cred.getBytes()));
		    			connection.setRequestProperty("Authorization", authHeader);
		    		}
	    		} else {
	    			log.error("Unable to retrieve connection id");
	    		}
			}	
			connection.setRequestProperty("User-agent", "MashupHub/1.0");			
			connection.connect();
			if (connection instanceof HttpURLConnection) {
				HttpURLConnection httpConn = (HttpURLConnection)connection;
				int respCode = httpConn.getResponseCode();
				// A 401 or 407 status is only logged; getInputStream then throws an IOException
				// for the error status, which the IOException handler catches, leaving the content
				// empty.
				if (respCode == 401 || respCode == 407) {
					log.error("Not authorized to access the url " + url);
				}
			}
			
			BufferedInputStream input = null;
			try {
				input = new BufferedInputStream(connection.getInputStream());
				int length = 0;
				byte[] buffer = new byte[1024];
				// Copies the body in 1024-byte chunks until read returns -1. If a read fails
				// partway, the bytes already copied are still returned.
				while ((length = input.read(buffer, 0, 1024 )) != -1) 
					bytes.write(buffer,0,length);
			} finally {
				if (input != null) {
					input.close();
				}
				if (connection instanceof HttpURLConnection) {
					((HttpURLConnection)connection).disconnect();
				}
			}
		} catch (MalformedURLException e) {
			log.error("Invalid URL was passed in the \"url\" parameter to be uploaded - " + url, e);
		} catch (SSLHandshakeException e) {
			log.error("SSL handshake error when connecting to " + url, e);
		} catch (IOException e) {
			log.error("Failed to generate feed " + url, e);
		}
		// Reached after success and after any caught failure, so the byte array may be empty.
		// Runtime exceptions are not caught and propagate to the caller.
		return new FeedContent( bytes.toByteArray(), data.getLifeTime() ); 
	}
    
    @SuppressWarnings("nls")
    private String updateParameterizedURL(RequestData rdata, String url) {
	boolean hasParams = false;
	Map<String,String> params = rdata.getAllParameters();
	Iterator iter = params.keySet().iterator();
	if(log.isDebugEnabled()) {
	    log.debug("Url Before substitution  :::  "+url);
	}
	String tempUrl = url;
	while(iter.hasNext()) {
	    String key = iter.next().toString();
	    String value = params.get(key);
	    // Request parameters named pluginid and entryid are never substituted into the URL.
	    if(!key.equals("pluginid") && !key.equals("entryid")) {
		int keyPos = tempUrl.indexOf("?"+key+"=");
		// Searching for "?key=" or "&key=" matches whole names only, so key "q" does not match
		// "?qq=".
		if(keyPos==-1) {
		    keyPos = tempUrl.indexOf("&"+key+"=");
		}
		if(keyPos!=-1) {
		    int valStart = keyPos+key.length()+2;
		    int valEnd = tempUrl.indexOf("&",valStart);
		    if(valEnd==-1) {
			valEnd = tempUrl.length();
		    }
		    // An empty or missing request value keeps the default that is stored in the URL.
		    if(value!=null && !value.equals("") && value.length() > 0) {
			hasParams = true;
			tempUrl = tempUrl.substring(0,valStart)+value+tempUrl.substring(valEnd);
		    }
		}
	    }
		       
	}
	if(log.isDebugEnabled()) {
	    log.debug("Url After substitution  :::  "+tempUrl);
	}
	if(hasParams) {
	    return tempUrl;
	} else {
	    return url;
	}
    }
    
}
