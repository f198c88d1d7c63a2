/*
 * Fetches a URL's bytes, checks a cache first and stores successful results there under the URL.
 * The four-argument getContent forwards to the postData variant, which connects, rejects
 * authentication responses, and reads the body into a byte array. Network failures become
 * DamiaExternalServiceException with message keys, and release evicts a URL from the cache.
 */
package com.ibm.damia.extservice;

import com.ibm.damia.runtime.ExecutionContext;
import com.ibm.damia.util.Cache;
import com.ibm.damia.util.CacheManager;
import com.ibm.damia.util.Messages;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DamiaContentRetriever implements ContentRetriever 
{
	/**
	 * Read buffer size used when the server reports no content length.
	 */
	private static final int kBUFSIZE = 4096;
	
    static String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.damia\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }

	private static final Log log = LogFactory.getLog(DamiaContentRetriever.class);
	private static final String RETRIEVER_NAME = "Damia Content Retriever";
	
	/**
	 * 
	 * @return "Damia Content Retriever"
	 */
	public String getName()
	{
		return RETRIEVER_NAME;
	}
	
	/**
	 * Forwards with null postData, and the requestor set is not passed on.
	 */
	public byte[] getContent(Map<String,String> userContext, String url, int lifetime, Set<String> muRequestorIds) throws DamiaExternalServiceException
	{
		return getContent(userContext, url, null, lifetime);
	}
	
	public byte[] getContent(Map<String,String> userContext, String sUrl, String postData, int lifetime) throws DamiaExternalServiceException
	{
		if(log.isDebugEnabled()) log.debug("Enter sUrl='" + sUrl + "'");
		
		byte [] baContent = null;
		
		Cache objCache = new CacheManager();
		// A cache hit for this URL within the lifetime returns the stored bytes with no network
		// access.
		if (objCache != null && (baContent=objCache.getCache(sUrl, lifetime))!= null ) {
				return baContent;
		}

    	try {

    		URL url = new URL(sUrl);
    		URLConnection conn = url.openConnection();
            // userContext must be non-null, since get is called on it directly; a missing agent
            // entry falls back to a fixed default.
            String agent = userContext.get(ExecutionContext.USER_AGENT);
            if(agent == null) {
                agent = "MashupHub/1.0";
            }
			conn.setRequestProperty("User-agent", agent);
    		conn.connect();

    		int len = conn.getContentLength();
    		if (conn instanceof HttpURLConnection) {
    			HttpURLConnection httpConn = ((HttpURLConnection) conn);
    			int respCode = httpConn.getResponseCode();
    			// HTTP 401 and 407 are raised as a fatal exception carrying the unauthorized
    			// message key, before any body is read.
    			if (respCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
    			    respCode == HttpURLConnection.HTTP_PROXY_AUTH)
    			{
    				String msg = Messages.getString("CDHEN0603E.web.unauthorize", sUrl);
    				throw new DamiaExternalServiceException("CDHEN0603E.web.unauthorize", msg, true);
    			}
    		}
    		// If Content-Length is 1200, the buffer is 1200 bytes; if the length is unknown (-1),
    		// it is 4096. The loop below reads repeatedly either way, so this size does not cap
    		// the result.
    		int size = len > 0 ? len : kBUFSIZE;
    		InputStream is = conn.getInputStream();
    		try {
    		// Any HTTP code other than 200 (and not 401 or 407) skips the read, leaving baContent
    		// null, so null is returned and nothing is cached.
    		if (!(conn instanceof HttpURLConnection) ||
    			 ((HttpURLConnection) conn).getResponseCode() == HttpURLConnection.HTTP_OK) 
    		{
    			baContent = new byte[size];
    	    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
    			int rc = 0;
    			// Reads chunks until end of stream; the output stream gathers them, so bodies
    			// longer than the buffer are read in full.
    			while ((rc = is.read(baContent, 0, size)) > 0) {
    				baos.write(baContent, 0, rc);
    			}
    			baContent = baos.toByteArray();
    		}
    		} finally {
    			is.close();
    		}
		}
		catch (MalformedURLException e) {
		   // These three exceptions are IOException subclasses, so they must be caught before the
		   // IOException clause to keep their own message keys.
		   throw new DamiaExternalServiceException("CDHEN1510E.web.noprotocol", e, sUrl);
		}
		catch (UnknownHostException e) {
			throw new DamiaExternalServiceException("CDHEN1520E.web.unkhost", e, sUrl);
		}
		catch (SSLHandshakeException e) {
			throw new DamiaExternalServiceException("CDHEN1540E.web.sslhandshake", e, sUrl, e.getMessage());
		}
		catch (IOException e) {
			throw new DamiaExternalServiceException("CDHEN1530E.web.ioerror", e, sUrl, e.getMessage());
		}
		catch (DamiaExternalServiceException e) {
			// Rethrown as is, so the generic clause below does not wrap it again.
			throw e;
		}
		catch (Exception e) {
			//Change to a generic DamiaExternalServiceException
			throw new DamiaExternalServiceException(e.getLocalizedMessage());
		}

		
    	if(log.isDebugEnabled()) log.debug("Exit " + (baContent == null ? "null returned" : ("bytes=" + baContent.length)));
    	
    	
    	// Only content that was actually read gets cached; a null result leaves the cache
    	// untouched.
    	if (objCache != null && baContent !=null){
    		objCache.setCache(sUrl, baContent, lifetime);
    	}
    	
		return baContent;
	}
	
	public void release(String url) {
		Cache objCache = new CacheManager();
		if (objCache != null) {
			objCache.cleanCache(url);
		}
	}
}
