package com.ibm.mashuphub.plugin.mashup;

import com.ibm.damia.extservice.ContentRetriever;
import com.ibm.damia.extservice.DamiaExternalServiceException;
import com.ibm.mashuphub.cache.Cache;
import com.ibm.mashuphub.cache.CacheException;
import com.ibm.mashuphub.cache.CacheManager;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.GeneratorPlugin;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.plugin.mashup.utils.MashupMessages;
import com.ibm.mashuphub.security.AclManager;
import com.ibm.mashuphub.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ContentRetriever implementation that fetches content either from the
 * local hub feed generators or from remote URLs, using the default cache.
 * 
 */
public final class MHubContentRetriever implements ContentRetriever {
	
	//request header for exposing the list of mashups that are involved in this request
	//the format of the value for this header: one or more mashup Id strings, delimiter is ;
	private static final String REQUESTOR_ID_LIST = "MHUB_REQ_ID_LIST";
	private static final String REQUESTOR_ID_SEPARATOR = ";";
	
	static final String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }
	
	private static final int kBUFSIZE = 4096;
	private static final String GEN_URL_PART = createGenerationURLPart();
	private static final String GEN_URL_WITH_ENTRYID_PART = createGenerationURLPart()
													+ "entryid" + "/";
	private static final String PLUGIN_ID_PART = "/pluginid/";
	private static final Log log = LogFactory.getLog(MHubContentRetriever.class);
	private static final boolean isDebug = log.isDebugEnabled();
	private static final String RETRIEVER_NAME = "Mashup Hub Content Retriever";
	public String getName()
	{
		return RETRIEVER_NAME;
	}
	 
	 
	private RequestData reqData;

	/**
	 * Constructor
	 * @param reqData
	 */
	public MHubContentRetriever(RequestData reqData)
	{
		this.reqData = reqData;
	}

	private static String createGenerationURLPart()
	{
		StringBuffer result = new StringBuffer();
		result.append("/");
		result.append("plugin");
		result.append("/");
		result.append("generate");
		result.append("/");
		return result.toString();
	}

	private static String createGeneration2URLPart()
	{
		StringBuffer result = new StringBuffer();
		result.append("/");
		result.append("plugin2");
		result.append("/");
		result.append("generate");
		result.append("/");
		return result.toString();
	}

	/**
	 * Creates the RequestData object for generating feeds for requests
	 * that calls back to the MashupHub for some content.
	 * @param sUrl The called back URL.
	 * @param requestUser The user who is requesting the data.
	 * @param fIsPost true if this is requested with POST
	 * 
	 * @return RequestData The newly created RequestData object.
	 */
	private RequestData createRequestData(String sUrl, String requestUser, boolean fIsPost)
	{
		RequestData reqData = new RequestData(requestUser);
		reqData.setAction("generate");
		reqData.setBaseUrl(this.reqData.getBaseUrl());
		reqData.setHTTPMethod(fIsPost ?
				  MashupConstants.HTTP_METHOD_POST : 
				  MashupConstants.HTTP_METHOD_GET);
		reqData.setLocale(this.reqData.getLocale());
		reqData.setParameters(getParameters(sUrl));
		reqData.setRequestURI(getURI(sUrl));
		return reqData;
	}
		
	/**
	 * Gets the request URI from the given sUrl.
	 * @param sUrl The original querystring to be resolved.
	 * @return String The request URI, or an empty string if it cannot be parsed.
	 */
	private String getURI(String sUrl)
	{
		try {
			URL url = new URL(sUrl);
			URI uri = new URI(url.toString());
			return uri.toString();
		}
		catch (MalformedURLException e1) {
			return "";
		} catch (URISyntaxException e) {
			return "";
		}
	}
	
	/**
	 * Gets the parameters from the given sUrl.
	 * @param url The original url to be parsed.
	 * @return The parameters in HashMap.
	 */
	private HashMap<String, String> getParameters(String url)
	{
		HashMap<String, String> params = new HashMap<String, String>();
		
		String[] arguments = url.split("\\?");
		if (arguments.length > 1)
		{
			StringTokenizer st = new StringTokenizer(arguments[1], "&");
			while(st.hasMoreTokens())
			{
				String s = st.nextToken();
				String[] p = s.split("=", 2);
				if (p.length > 1)
					params.put(getUnescapeUrlPart(p[0]), getUnescapeUrlPart(p[1]));
			}
		}
		
		return params;
	}

	/**
	 * Gets the unescape for the given argument.
	 * @param arg The argument to be unescaped.
	 * @return The unescaped argument.
	 */
	private String getUnescapeUrlPart(String arg)
	{
		try {
			arg = URLDecoder.decode(arg.trim(), MashupConstants.DEFAULT_ENCODING);
		} catch (Exception e) {
			arg = Util.unescapeUrlString(arg.trim());
		}
		return arg; 
	}
	
	/**
	 * Indicates if the given url relates to a feed generated by
	 * the local feed server.
	 * @param sUrl The url to test.
	 * @return boolean true if the url is a local hub feed.
	 */
	private boolean isLocalHubFeed(String sUrl)
	{
		if (sUrl == null || sUrl.equals(""))
			return false;
		
		String baseUrl = reqData.getBaseUrl();
		URL srcUrlObj = null;
		URL baseUrlObj = null;
		
		try
		{				
			srcUrlObj = new URL(sUrl);
			baseUrlObj = new URL(baseUrl);
		}
		catch(MalformedURLException ex){
			return false;
		}
		String baseUrlHost = baseUrlObj.getHost();
		String srcUrlHost = srcUrlObj.getHost();
		
		if (!baseUrlHost.equals(srcUrlHost)) {
			return false;
		}
				
		String baseUrlPath = baseUrlObj.getPath();
		
		String genUrlPart = baseUrlPath + GEN_URL_PART;
		if (sUrl.indexOf(genUrlPart) > -1) {
			return true;
		}
		else {
			return false;
		}
	}
	/**
	 * Extracts either the entryid or the pluginid from the given url.
	 * @param url The url to parse.
	 * @param i 0 for the entryid, 1 for the pluginid.
	 * @return String The requested id of the feed.
	 */
	private String getEntryIdOrPluginIdFromUrl(String url, int i) 
	{
		if (url == null) {
			return "";
		}
		String []tmp = url.split("\\?");
		if (tmp == null) {
			return "";
		}
		
		String path = "";
		if (tmp.length > 0)
			path = tmp[0];
		
		tmp = path.split(GEN_URL_WITH_ENTRYID_PART);
		String result = "";
		if (tmp.length > 1) {
			String[] idParts = tmp[1].split(PLUGIN_ID_PART);
			result = i < idParts.length ? idParts[i].trim() : "";
			int spos = result.indexOf("/");
			if (spos != -1)
				result = result.substring(0, spos);
		}
		return result;
	}

	/**
	 * Gets the mashupId of the current request
	 * @return the mashupId for the request.  The format is the calling mashup's IP address, entryId and pluginId.
	 */
	private String getMashupIdFromReqData()
	{
		//the host name may have the port number appended.
		String hostName = reqData.getRequestHeader("host");
		if(hostName!=null){
			int pos = hostName.indexOf(":");
			if(pos>0){
				hostName = hostName.substring(0, pos);
			}
		}
		return getMashupIdFromURI(reqData.getRequestURI(), hostName);
	}
	
	/**
	 * Gets the mashupId for the data retrieved from the URL
	 * @param uri The requested URI, these URI strings are expected to have two formats:
	 * absolute URI: 
	 * http://&lt;host&gt;/plugin/generate/entryid/174385/pluginid/PluginDo_Generation_Op_3500267
	 * relative URI:
	 * plugin/generate/entryid/174385/pluginid/PluginDo_Generation_Op_3500267
	 * @param hostName If the uri contains an absolute URI, the hostName is parsed from the URL, otherwise, it has to be provided
	 * @return the mashupId for the url.  The format is the calling mashup's IP address, entryId and pluginId, such as 203.0.113.4/1234/MyPlugin.
	 */
	private String getMashupIdFromURI(String uri, String hostName)
	{
		StringBuilder sb = new StringBuilder();
		if (hostName == null) {
			try {
				URL hostURL = new URL(uri);
				hostName = hostURL.getHost();
				if(hostName == null){
					return null;
				}
			}
			catch (MalformedURLException ex) {
				return null;
			}
		}
		
		//find out the IP address
		String hostIP = null;
		InetAddress hostAddr = null;
		if(hostName.equals("localhost")){
			try{
				hostAddr = InetAddress.getLocalHost();
			}
			catch(UnknownHostException uhe){
				hostAddr = null;	
			}
		}
		else{
			try{
				hostAddr =  InetAddress.getByName(hostName);
			}
			catch(UnknownHostException uhe){
				hostAddr = null;	
			}
		}
		if(hostAddr==null){
			return null;
		}
		
		//the IP address of the calling mashup
		hostIP = hostAddr.getHostAddress();
		sb.append(hostIP);
		sb.append("/");
		
		int pos1 = uri.indexOf("entryid");
		if(pos1<0){
			return null;
		}
		pos1 = pos1 + "entryid".length() + 1;
		int pos2 = uri.indexOf("/", pos1);
		sb.append( pos2==-1 ? uri.substring(pos1) : uri.substring(pos1, pos2));
		sb.append("/");
		
		pos1 = uri.indexOf("pluginid");
		if(pos1<0){
			return null;
		}
		pos1 = pos1 + "pluginid".length() + 1;
		pos2 = uri.indexOf("/", pos1);
		sb.append( pos2==-1 ? uri.substring(pos1) : uri.substring(pos1, pos2));
		return sb.toString();
	}
	
	/**
	 * Return content from the MashupHub local feed service
	 * @param userContext The user context.
	 * @param sUrl The URL which points to the MashupHub feed.
	 * @param postData Data sent using the POST http method (set to null if GET)
	 * @param objCache The object cache.
	 * @param cacheLifetime The cache lifetime.
	 * @param requestorIds The list of requesting mashups
	 *			
	 * @return byte[] The feed contents.
	 * @throws DamiaExternalServiceException 
	 */
	private byte[] getLocalContent(Map<String, String> userContext, 
			String sUrl, String postData, Cache objCache, 
			int cacheLifetime, Set<String> requestorIds)
			throws DamiaExternalServiceException {
		RequestData rdata;
		
		String mashupOwner = userContext.get("user");
		AclManager acl = AclManager.getInstance();
		String pluginid = getEntryIdOrPluginIdFromUrl(sUrl, 1);
		String entryid = getEntryIdOrPluginIdFromUrl(sUrl, 0);
		if (!acl.canUserReadObject(entryid, mashupOwner)) {
			if (mashupOwner == null)
				mashupOwner = "anonymous";
			String msg = MashupMessages.getString("CDHED0400E", 
					mashupOwner, entryid);
            throw new DamiaExternalServiceException(msg);
		}
		FeedContent fc = null;
		byte[] baContent = null;
		Throwable[] failure = new Throwable[1];

		try {
			// try to get cache data.
			if (objCache != null) {
				baContent = objCache.get(sUrl, cacheLifetime);
				if (baContent != null) {
					return baContent;
				}
			}

			GeneratorPlugin generatorPlugin =  PluginHelper.getGeneratorPluginByID(pluginid);
			if (generatorPlugin == null) {
				String errMsg = "Unable to retrieve content - Generator is null for plugin id " + pluginid;
				log.error(errMsg);
				throw new IllegalStateException (errMsg);
			}

			rdata = createRequestData(sUrl, mashupOwner, postData != null);
			rdata.setMashupRequestors(requestorIds);
			Entry entry = PluginHelper.getEntryByID(entryid);
			//based on current request user;
			fc = generatorPlugin.generateFeed(rdata, entry, failure);
		}
		catch (Throwable t) {
			String msg = MashupMessages.getString("CDHED0000E");
			throw new DamiaExternalServiceException(t, msg);
		}
		if (fc == null) {
			String msg = MashupMessages.getString("CDHED0002E");
			throw new DamiaExternalServiceException(msg);
		}
		
		if (failure[0] != null) {
			Throwable cause = failure[0];
			DamiaExternalServiceException de = null;
			while (cause != null) {
				if (cause instanceof DamiaExternalServiceException &&
				    	((DamiaExternalServiceException)cause).isFatal()) {
					de = (DamiaExternalServiceException)cause;
				}
				
				cause = cause.getCause();
			}
			
			if (de != null) {
				throw de;
			}
			else {
				String msg = MashupMessages.getString("CDHED0000E");
				throw new DamiaExternalServiceException(failure[0], msg);
			}
		}
		
		baContent = fc.getFeed(); // Get content as byte[]
		 
		// Add content to cache
		if (objCache != null && baContent != null) {
			objCache.put(sUrl, baContent, cacheLifetime);
		}
		return baContent;
	}

	/**
	 * Get content from a remote URL
	 * @param userContext The user context.
	 * @param sUrl The remote URL from which content is being requested.
	 * @param postData Data sent using the POST http method (set to null if GET)
	 * @param objCache The object cache.
	 * @param cacheLifetime The cache lifetime.
	 * @param requestorIds The list of requesting mashups
	 *			
	 * @return byte[] The feed contents. 
	 *
	 * @throws DamiaExternalServiceException 
	 */
	private byte[] getRemoteContent(Map<String, String> userContext, 
			String sUrl, String postData, Cache objCache, 
			int cacheLifetime, Set<String> requestorIds)
			throws DamiaExternalServiceException {

		byte[] baContent = null;
		URLConnection conn = null;
		InputStream is = null;
		OutputStream os = null;
		// try to get cache data.
		if (objCache != null && postData == null) {
			//try to get content from cache
			baContent = objCache.get(sUrl, cacheLifetime); 
			if (baContent != null) {
				return baContent;
			}
		}
		
		try {
			URL url = new URL(sUrl);
			
			conn = Util.getURLConnectionByProxy(url);
			String agent = userContext.get("agent");
			if (agent == null) agent = "MashupHub/1.0";
			conn.setRequestProperty("User-agent", agent);
			
			if(requestorIds!=null){
				StringBuilder sb = new StringBuilder();
				for(String s:requestorIds){
					sb.append(s);
					sb.append(REQUESTOR_ID_SEPARATOR);//use a ; as the delimiter
				}
				conn.setRequestProperty(REQUESTOR_ID_LIST, sb.toString());
			}
			else{
				conn.setRequestProperty(REQUESTOR_ID_LIST, null);
			}

			if (postData != null) {
				conn.setDoOutput(true);
				conn.setUseCaches(false);
				os = conn.getOutputStream();
				os.write(postData.getBytes()); 
				os.flush();
				os.close();
				os = null;
			}
			else
				conn.connect(); 
							
			// check for plugin errors and authentication failures
			if (conn instanceof HttpURLConnection) {
				HttpURLConnection httpConn = (HttpURLConnection)conn;
				int respCode = httpConn.getResponseCode();
				String fatalErrMsgKey = httpConn.getHeaderField("MHUB_PLUGIN_ERROR");
				if (fatalErrMsgKey != null && !fatalErrMsgKey.equals("")) {
					throw new DamiaExternalServiceException(fatalErrMsgKey,
							MashupMessages.getString(fatalErrMsgKey), true);
				}
				else if (respCode == 401 || respCode == 407) {
					String msg = MashupMessages.getString("CDHED0603E", sUrl);
					throw new DamiaExternalServiceException("CDHED0603E", msg, true);
				}
			}
			int len = conn.getContentLength(); 
			int size = len > 0 ? len : kBUFSIZE;

			// Open the response stream
			is = conn.getInputStream();
			// If the response code is not a 200 then we don't process the
			// response.
			if (!(conn instanceof HttpURLConnection) ||
				    (((HttpURLConnection) conn).getResponseCode() == 200)) {
				baContent = new byte[size];

				// Create a ByteArrayOutputStream to write the content into
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				int rc = 0;
				// Read from the input stream and write to the byte array output
				// stream until EOF
				while ((rc = is.read(baContent, 0, size)) > 0) {
					baos.write(baContent, 0, rc);
				}

				// Get the content
				baContent = baos.toByteArray();
			}
		}
		catch (MalformedURLException e) {
			String msg = MashupMessages.getString("CDHED0600E", sUrl);
			throw new DamiaExternalServiceException(msg);
		}
		catch (UnknownHostException e) {
			String msg = MashupMessages.getString("CDHED0601E", sUrl);
			throw new DamiaExternalServiceException(msg);
		}
		catch (SSLHandshakeException e) {
			String msg = MashupMessages.getString("CDHED0602E", sUrl,
					e.getLocalizedMessage()); 
			throw new DamiaExternalServiceException(msg);
		}
		catch (IOException e) {
			String msg = MashupMessages.getString("CDHED0604E", sUrl,
					e.getLocalizedMessage()); 
			throw new DamiaExternalServiceException(msg);
		}
		finally {
			// Cleanup resources
			try {
				if (os != null) os.close();
				if (is != null) is.close();
				if (conn != null && conn instanceof HttpURLConnection) { 
					HttpURLConnection httpConn = (HttpURLConnection)conn;
					httpConn.disconnect(); // Close connection.
				}
			} catch (IOException ex) { }
		}

		// Add content to cache
		if (objCache != null && baContent != null && postData == null) {
			objCache.put(sUrl, baContent, cacheLifetime);
		}

		return baContent;
	}

	/**
     * Retrieve content for a given URL.
     * 
	 * @param userContext User context.
	 * @param url	The url from which content should be retrieved.
	 * @param lifetime The max amount of time, in seconds, for which content should be cached.
	 * @param requestorIds The ids of the chain of mashups that leads to this one
	 * 
	 * @return byte[] The content of the specified URL or null if no content was retrieved.
     * @throws DamiaExternalServiceException
     */
    public byte[] getContent(Map<String, String> userContext, String url, int lifetime, Set<String> requestorIds) throws DamiaExternalServiceException {
    	return getContent(userContext, url, null, lifetime, requestorIds);
    }
        
    /**
     * Retrieve content for a given URL.
     * 
	 * @param userContext User context.
	 * @param sUrl	The url from which content should be retrieved.
	 * @param postData Data sent using the POST http method (set to null if GET)
	 * @param lifetime The max amount of time, in seconds, for which content should be cached.
	 * 
	 * @return byte[] The content of the specified URL or null if no content was retrieved.
     * @throws DamiaExternalServiceException
     */
	public byte[] getContent(Map<String, String> userContext, String sUrl, String postData, int lifetime) throws DamiaExternalServiceException {
		return getContent(userContext, sUrl, postData, lifetime, null);
    }
    
	/**
     * Retrieve content for a given URL.
     * 
	 * @param userContext User context.
	 * @param sUrl	The url from which content should be retrieved.
	 * @param postData Data sent using the POST http method (set to null if GET)
	 * @param lifetime The max amount of time, in seconds, for which content should be cached.
	 * @param requestorIds The ids of the chain of mashups that leads to this one
	 * 
	 * @return byte[] The content of the specified URL or null if no content was retrieved.
     * @throws DamiaExternalServiceException
     */
	private byte [] getContent(Map<String, String> userContext, String sUrl, String postData, int lifetime, Set<String> requestorIds) throws DamiaExternalServiceException {
    	try {
			if (sUrl == null || sUrl.equals("")) {
				String msg = MashupMessages.getString("CDHED0070E");
				throw new DamiaExternalServiceException(msg);
			}
			sUrl = sUrl.trim();
			
			
			if (isDebug)
				log.debug("Fetching data from url: " + sUrl);
			
			if(requestorIds==null){
				requestorIds = new HashSet<String>();
			}
			//add the mashup's ids in all previous requests to the set, these are known loops that should be avoided
			String reqIdList = reqData.getRequestHeader(REQUESTOR_ID_LIST);
			if(reqIdList!=null){
				String[] rIds = reqIdList.split(REQUESTOR_ID_SEPARATOR);
				for(int i=0;i<rIds.length;i++){
					if(rIds[i].length()>0){
						requestorIds.add(rIds[i]);
					}
				}
			}
			
			//add the mashup who is calling this method to the set, these are known loops that should be avoided
			String mId = getMashupIdFromReqData();
			if(mId!=null){
				requestorIds.add(mId);
			}
			
			//the target mashup is calling a mashup that has already looped.  This will cause an infinite loop.
			String targetMashupId = getMashupIdFromURI(sUrl, null);
			if(sUrl!=null && targetMashupId!= null && requestorIds.contains((targetMashupId))){
				throw new DamiaExternalServiceException("CDHED0204E", MashupMessages.getString("CDHED0204E"), true);
			}
			
			CacheManager cm = CacheManager.getInstance();
			Cache cache = null;
			if(cm != null)
				cache = cm.getDefaultCache();
			if(isLocalHubFeed(sUrl)) {
				return getLocalContent(userContext, sUrl, postData, 
						cache, lifetime, requestorIds);
			}
			else {
				return getRemoteContent(userContext, sUrl, postData, 
						cache, lifetime, requestorIds);
			}
    	}
    	catch (DamiaExternalServiceException dese) {
    		throw dese; // just re-throw
    	}
    	catch (Exception e) {
    		String msg = e.getLocalizedMessage();
    		if (msg == null) {
				msg = MashupMessages.getString("CDHED0000E"); 
    		}
    		throw new DamiaExternalServiceException(msg);
    	}
    }

	/**
	 * Removes the cached data associated with a previous getContent call
     * @param url The key to the resource which is to be released
     **/
	public void release(String url)
	{
		try {
			CacheManager cm = CacheManager.getInstance();
			Cache cache = null;
			if(cm != null)
				cache = cm.getDefaultCache();
			
			if(cache != null)
			{
				cache.remove(url);
			}
		}	
		catch (CacheException ce) {
			log.error("release exception :" + ce.getMessage());
		} 		
	}
}
