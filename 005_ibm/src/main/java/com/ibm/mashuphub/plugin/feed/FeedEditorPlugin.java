/*
 * Registers feed URLs as hub entries. renderEditor builds a frame holding a form with a
 * FeedViewBean, filled from the entry's stored url, authfeed and connection attributes, and the
 * form's submit script calls saveURL on the server. saveURL checks the submitted URL and
 * credentials and fetches the URL. Only when Abdera parses the response does it store the url and
 * authfeed attributes, replace the entry's parameters with those in the query string and, for
 * authenticated feeds, replace the stored connection. install creates sample entries the same way
 * but never fetches them.
 */
package com.ibm.mashuphub.plugin.feed;

import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.ConnectionHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Parameter;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.BaseEditorPlugin;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;
import com.ibm.mashuphub.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.net.ssl.SSLHandshakeException;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.Document;
import org.apache.abdera.parser.ParseException;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FeedEditorPlugin extends BaseEditorPlugin {

    static final String copyright(){ return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";}
    
	private static final Log log = LogFactory
			.getLog(FeedEditorPlugin.class);

	/**
	 * Read once when the class loads, so a later change to the log level does not affect the debug
	 * output in saveURL.
	 */
	private static boolean isDebug = log.isDebugEnabled();
	
	private static final String HELPPATH="doc/userhelp/feedhelp/help_feeds_register.htm"; //$NON-NLS-1$

	@Override
	@SuppressWarnings("nls")
    public ViewBean renderEditor(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle
				.getBundle("com.ibm.mashuphub.plugin.feed.nls.feed", rdata.getLocale());
		String pluginId = getId();
		FeedViewBean rssFeed = new FeedViewBean();
		rssFeed.setSuffix("feed");
		rssFeed.setEntry( entry );
		String authFeed = (String)entry.getAttribute("authfeed");
    	// The stored attribute counts as enabled only when it is exactly "on"; the request check
    	// in isAuthenticatedFeed ignores case.
    	boolean bAuthFeed = (authFeed!=null && authFeed.equals("on"))?true:false;
    	String url = (String)entry.getAttribute("url");
    	rssFeed.setUrl(url);
    	rssFeed.setAuthFeed(bAuthFeed);
    	if (bAuthFeed) {
    		String connId = (String)entry.getAttribute("connid");
    		// Without a stored connid the view bean keeps no username or password, and only an
    		// error is logged.
    		if (connId != null) {
	    		Map<String, String> conns = ConnectionHelper.getConnectionById(connId);
	    		String username = ConnectionHelper.getUsername(conns);
	    		rssFeed.setUsername(username);
	    		String baseUrl = rdata.getBaseUrl();
	    		// The stored password goes back into the form only when the hub's base URL is
	    		// https; over plain http the user sees the username but must type the password
	    		// again.
	    		if (baseUrl != null && baseUrl.startsWith("https:"))
	    			rssFeed.setPassword(ConnectionHelper.getPassword(conns));
    		} else {
    			log.error("Unable to retrieve connection id");
    		}
    	}
		FormViewBean form = new FormViewBean();
		form.setSuffix("feed");
		form.addComponent(rssFeed);
		form.setLabel(i18n.getString("form.submit.label"));
		// Produces script of the form me.invokeServer('saveURL',clientId_feed,'xhr'); the first
		// argument must match the saveURL method name, and the second relies on the form suffix
		// set above.
		String savejs = PluginHelper.getClientMe(pluginId,entry.getObjectId())+".invokeServer('saveURL',"+PluginHelper.getClientId(pluginId, entry.getObjectId())+"_"+form.getSuffix()+",'xhr');";
		form.setOnsubmit(savejs);
		form.setEntry( entry );
		FrameViewBean frame = new FrameViewBean();
		frame.addComponent(form);
		frame.setLabel(entry.getTitle());
		frame.setTitle(i18n.getString("frame.title"));
		frame.setEntry( entry );
		frame.setHelpPath(HELPPATH);
		return frame;
	}

	@SuppressWarnings("nls")
    public ViewBean saveURL(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle
				.getBundle("com.ibm.mashuphub.plugin.feed.nls.feed", rdata.getLocale());
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("done");
		ajaxViewBean.setAction("message");
		if ("xhr".equals(rdata.getParameter("transport"))){
			ajaxViewBean.setTransport("xhr");
		}
		String authName = "";
		String authPwd = "";
		
		String message = "";
		// Stays -3 only on success; every input check that fails sets 14, and every fetch, parse
		// or status failure sets 15.
		int code = -3;
		String url = rdata.getParameter("url");
		if (url!=null){
			url=url.trim();
		}
		// Credentials are read only when the authfeed request parameter is "on" in any case;
		// otherwise both stay empty strings and are never checked.
		boolean isAuthFeed = isAuthenticatedFeed(rdata);
		if (isAuthFeed) {
			authName = rdata.getParameter("authname");
			authPwd = rdata.getParameter("authpwd");
		}
		// The checks run in order (URL, then username, then password), and the first one that
		// fails decides the message; in that case no connection is opened and the entry is left
		// unchanged.
		if (url==null || "".equals(url)) {
			log.debug("URL is empty");
			message = i18n.getString("form.submit.error.empty");
			code = 14;
		} else if (isAuthFeed && (authName == null || "".equals(authName))) {
			log.debug("Username is empty");
			message = i18n.getString("form.submit.error.usernameempty");
			code = 14;
		} else if (isAuthFeed && (authPwd == null || "".equals(authPwd))) {
			log.debug("Password is empty");
			message = i18n.getString("form.submit.error.passwordempty");
			code = 14;
		} else {
			URLConnection connection = null;
			InputStream in = null;
			try {
				// Going through URI rejects strings with illegal characters, and URI.toURL throws
				// IllegalArgumentException for a relative URI, so input such as "host/feed.rss"
				// with no scheme reaches the IllegalArgumentException handler below.
				URI uri = new URI(url);
				URL src = uri.toURL();
				connection = com.ibm.mashuphub.util.Util.getURLConnectionByProxy(src);
				if (isAuthFeed) {
					String cred = authName + ":" + authPwd;
					// Basic authentication: "name:password" is encoded with the platform default
					// charset and then Base64, for example "a:b" becomes "Basic YTpi".
					String authHeader = "Basic " + new String(Base64.encodeBase64(cred.getBytes()));
					connection.setRequestProperty("Authorization", authHeader);
				}
				connection.setRequestProperty("User-agent", "MashupHub/1.0");			
				connection.connect();
				if (connection instanceof HttpURLConnection) {
					HttpURLConnection httpConn = (HttpURLConnection)connection;
					int respCode = httpConn.getResponseCode();
					// On 401 or 407 the method returns code 15 at once, before reading the body;
					// the entry is not changed, and the finally block still runs and disconnects.
					if (respCode == 401 || respCode == 407) {
						code = 15;
						message = i18n.getString("form.submit.error.notauth");
						ajaxViewBean.setText(message);
						ajaxViewBean.setCode(String.valueOf(code));
						return ajaxViewBean; 
					}
				}				
				in = connection.getInputStream();
				// Parsing is the check that the URL serves an RSS or Atom feed. Writing the
				// document to a discarded writer makes the whole document get read, so a parse
				// error surfaces here, before the entry is changed.
				Document<org.apache.abdera.model.Entry> doc = Abdera.getNewParser().parse(in, url);
				doc.writeTo(new StringWriter());

				// The following snippet of code is to clean up the parameters table in DB
				String oldUrl = (String) entry.getAttributes().get("url");
				if (isDebug) {
				    log.debug("oldUrl  ::: "+oldUrl);
				    log.debug("newUrl  ::: "+url);
				}
				// Old parameters are deleted only when the entry already had a url. If the delete
				// fails, the error is logged and the save continues.
				if(oldUrl!=null) {
				    try {
					entry.deleteAllParameters();
				    } catch (HubException hubEx) {
					log.error( "Error deleting old parameters from Param table ::: "+ hubEx);
				    }
				}
				// The boolean result is ignored; the parameters are taken only from the new URL.
				parseParameterizedFeedUrl(url,entry);
				
				String pluginId = getId();
				entry.generateURL(rdata.getBaseUrl(), pluginId);
				entry.addAttribute("url", url, pluginId);
				entry.addAttribute("authfeed",isAuthFeed?"on":"off", pluginId);

				if (isAuthFeed) {
					String userId = entry.getCreatorId();
					Map<String, String> params = new HashMap<String, String>();
					// One connection per entry, named "feed:pluginId:objectId" and owned by the
					// entry's creator rather than the requesting user; any connection already held
					// by the object is released first.
					params.put("cname", "feed:" + pluginId + ":" + entry.getObjectId());
					params.put("username", authName);
					params.put("password", authPwd);
					params.put("data", "");
					ConnectionHelper.releaseConnectionForObject(entry.getObjectId());
					String connId = ConnectionHelper.createConnection(params, userId, entry.getObjectId());
					// A null connection id is only logged; the response still reports success.
					if (connId != null) {
						entry.addAttribute("connid", connId, pluginId);
					} else {
						log.error("Unable to create a connection id");			
					}
				}
				
				message = i18n.getString("form.submit.success");
				log.debug("Success");
			} catch (URISyntaxException e) {
				log.error("Invalid URL syntax", e);
				message = i18n.getString("form.submit.error.invalid");
				code = 15;
			} catch (MalformedURLException e) {
				log.error("Invalid URL syntax", e);
				message = i18n.getString("form.submit.error.invalid");
				code = 15;
			} catch (SSLHandshakeException e) {
				log.error("SSL Handshake error", e);
				message = i18n.getString("form.submit.error.sslhandshake");
				code = 15;
			} catch (ParseException e) {
				log.error("No RSS/Atom feed at this URL", e);
				message = i18n.getString("form.submit.error.nofeed");
				code = 15;
			} catch (IOException e) {
				log.error("Invalid URL", e);
				message = i18n.getString("form.submit.error.noaccess");
				code = 15;
			} catch (IllegalArgumentException e) {
				log.error("Illegal Argument", e);
				String lm = e.getLocalizedMessage();
				lm = (lm!=null) ? " " + lm : "";
				message = i18n.getString("form.submit.error.invalid") + lm;
				code = 15;
			} catch (Throwable e) {
				log.error("Error occurred", e);
				String lm = e.getLocalizedMessage();
				lm = (lm!=null) ? " " + lm : "";
				message = i18n.getString("form.submit.error.unknown") + lm;
				code = 15;
			} finally {
				// Runs on every path, including the early 401/407 return, so the stream is closed
				// and the HTTP connection is released.
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						log.debug("Error closing feed stream", e);
					}
				}
				if (connection instanceof HttpURLConnection) {
					((HttpURLConnection)connection).disconnect();
				}
			}
		}
		ajaxViewBean.setText(message);
		ajaxViewBean.setCode(String.valueOf(code));
		return ajaxViewBean;
	}

	@SuppressWarnings("nls")
    private boolean parseParameterizedFeedUrl(String url, Entry entry) {
	    boolean hasParams = false;
	    if(url.indexOf("?")!=-1 || url.indexOf("&")!=-1) {
		hasParams = true;
		StringTokenizer strTokenizer = new StringTokenizer(url,"?&");
		while(strTokenizer.hasMoreTokens()) {
		    String curToken = strTokenizer.nextToken();
		    int idx = curToken.indexOf("=");
		    if(idx !=-1) {
			String paramName = curToken.substring(0,idx);
			String paramVal = curToken.substring(idx+1);
			Parameter eparam = new Parameter();
            eparam.setName(paramName);
            eparam.setType("string");
            eparam.setHelpText("string");
            eparam.setDefaultValue(paramVal);
            eparam.setPrompt("Y");
            
			try {
			    // A failure to add one parameter is logged, and the remaining tokens are still
			    // processed.
			    entry.addParameter(eparam.getName(),eparam);
			} catch(HubException ex) {
			    log.error("Error adding entry parameter  '"+paramName+" '.", ex);
			}
		    }
		}
	    }
	    return hasParams;
	}
	
	
    @Override
    public void install() {
		// Uses the JVM default locale, because no request exists at install time.
		ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.feed.nls.feed", Locale.getDefault()); //$NON-NLS-1$
		try {
			String[] titles = { i18n.getString("sample.ietb.title"), //$NON-NLS-1$
					i18n.getString("sample.nat.title"), //$NON-NLS-1$
					i18n.getString("sample.tns.title"), i18n.getString("sample.ysn.title") }; //$NON-NLS-1$ //$NON-NLS-2$
			String[] descriptions = { i18n.getString("sample.ietb.desc"), //$NON-NLS-1$
					i18n.getString("sample.nat.desc"), //$NON-NLS-1$
					i18n.getString("sample.tns.desc"), i18n.getString("sample.ysn.desc") }; //$NON-NLS-1$ //$NON-NLS-2$
			String samples = ConfigFileHelper.getSamplesFeedURL();
			String[] urls = {
					samples + "/etech.rss?flavor=rssdw", //$NON-NLS-1$
					samples + "/aw.atom", //$NON-NLS-1$
					samples + "/topstories.rss", samples + "/sports.rss"}; //$NON-NLS-1$ //$NON-NLS-2$
			String[] tags = { i18n.getString("sample.ietb.tags"), //$NON-NLS-1$
					i18n.getString("sample.nat.tags"), //$NON-NLS-1$
					i18n.getString("sample.tns.tags"), i18n.getString("sample.ysn.tags") }; //$NON-NLS-1$ //$NON-NLS-2$
			String user = PluginHelper.getUserNameForInstall();
			// The titles, descriptions, URLs and tags arrays are parallel and indexed together.
			// Each sample has its own try block, so one failed sample is logged and the rest are
			// still created.
			for (int i = 0; i < urls.length; i++) {
				try {
					String pluginid = getId(); 
					String objectid = PluginHelper.createObject(user, titles[i], descriptions[i], "1.0", tags[i], pluginid, true); //$NON-NLS-1$
					Entry newentry = PluginHelper.getEntryByID(objectid);
					newentry.addAttribute("url", urls[i], pluginid); //$NON-NLS-1$
                    newentry.addAttribute("authfeed","off", pluginid); //$NON-NLS-1$ //$NON-NLS-2$
					parseParameterizedFeedUrl(urls[i],newentry);
					newentry.generateURL(ConfigFileHelper.getBaseURL(), pluginid);
					// Marks the new object as saved (flag 1); entries created through saveURL are
					// not touched this way.
					ObjectTable objTable = new ObjectTable();
					objTable.setSaved(objectid,1);
				} catch (Exception e) {
					log.error("Install failure:  (" + titles[i] + "): ", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		} catch (Throwable e) {
			log.error("Install failure: ", e); //$NON-NLS-1$
		}
	}
    
    /**
     * Returns true only when the authfeed request parameter, lowercased with the default locale,
     * equals "on"; for example "ON" gives true and a missing parameter gives false.
     */
    private static boolean isAuthenticatedFeed(RequestData rdata) {
    	boolean bAuthFeed = true;
		String authFeed = rdata.getParameter("authfeed");
    	if(authFeed == null)
    		return false;
    	authFeed = authFeed.toLowerCase();
    	if(!authFeed.equals("on"))
    		bAuthFeed = false;
    	return bAuthFeed;
    }

}
