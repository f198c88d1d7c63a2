package com.ibm.mashuphub.model;

import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.security.SSOToken;
import com.ibm.mashuphub.security.UserManager;
import com.ibm.mashuphub.util.HttpClient;
import com.ibm.mashuphub.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The data of one client request. URLs look like
 * <ctx>/client/<controller>/<action>/<key>/<value>/...; the key/value pairs of the path, the
 * query string and the form fields all end up in one parameter map. Uploaded files (and, for the
 * "url" upload option, the content behind the given URL) are stored as resources of the entry the
 * request names.
 */
public class RequestData {

	private static final Log log = LogFactory.getLog(RequestData.class);

	private static final String ENCODING = "UTF-8";

	private HttpServletRequest request = null;
	private String action = null;
	private HashMap<String, String> parameters = new HashMap<String, String>();
	private HashMap<String, Resource> resources = new HashMap<String, Resource>();
	private Locale locale = Locale.getDefault();
	private String baseUrl = null;
	private String username = null;
	private String requestURI = null;
	private String httpMethod = null;
	private Set<String> mashupRequestors = null;

	public RequestData() {
	}

	/**
	 * For requests made by the server itself on behalf of the given user (no servlet request).
	 */
	public RequestData(String username) {
		this.username = username;
	}

	public void init(HttpServletRequest request) {
		this.request = request;
		this.locale = request.getLocale();
		this.requestURI = request.getRequestURI();
		try {
			if (request.getCharacterEncoding() == null)
				request.setCharacterEncoding(ENCODING);
		} catch (UnsupportedEncodingException ignore) {
		}

		// query string and urlencoded form fields
		for (Enumeration<?> names = request.getParameterNames(); names.hasMoreElements();) {
			String name = (String) names.nextElement();
			parameters.put(name, request.getParameter(name));
		}
		parsePath(requestURI.substring(request.getContextPath().length()));

		if (ServletFileUpload.isMultipartContent(request))
			parseMultipart();
		if ("url".equals(getParameter("uploadOption")) && getParameter("url") != null && resources.isEmpty())
			loadUrl(getParameter("url"));
	}

	/**
	 * "/client/plugin/ajax/entryid/7/pluginid/3" gives action "ajax" and the pairs entryid=7,
	 * pluginid=3. A key without a value is ignored.
	 */
	private void parsePath(String path) {
		String[] parts = path.split("/");
		int i = 0;
		while (i < parts.length && parts[i].length() == 0) i++;
		if (i < parts.length && "client".equals(parts[i])) i++;
		i++; // controller
		if (i < parts.length) action = decode(parts[i++]);
		for (; i + 1 < parts.length; i += 2) {
			parameters.put(decode(parts[i]), decode(parts[i + 1]));
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, ENCODING);
		} catch (Exception e) {
			return s;
		}
	}

	private void parseMultipart() {
		try {
			List<?> items = new ServletFileUpload(new DiskFileItemFactory()).parseRequest(request);
			for (Object o : items) {
				FileItem item = (FileItem) o;
				if (item.isFormField()) {
					parameters.put(item.getFieldName(), item.getString(ENCODING));
				} else if (item.getName() != null && item.getName().length() > 0) {
					// browsers may send the full client path
					String name = item.getName();
					name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
					addResource(name, item.getContentType(), item.get());
				}
			}
		} catch (Exception e) {
			log.error("Failed to read the uploaded content.", e);
		}
	}

	private void loadUrl(String url) {
		HttpClient client = new HttpClient();
		try {
			client.setUrl(url);
			client.setMethod("GET");
			client.send();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			client.writeTo(out);
			String name = url.substring(url.lastIndexOf('/') + 1);
			addResource(name.length() > 0 ? name : url, client.getContentType(), out.toByteArray());
		} catch (Exception e) {
			log.error("Failed to load " + url, e);
		} finally {
			client.close();
		}
	}

	// The content is stored as a resource of the entry the request names.
	private void addResource(String filename, String mimetype, byte[] data) throws Exception {
		if (getEntryID() == null) {
			log.error("Uploaded file " + filename + " ignored: the request names no entry.");
			return;
		}
		Resource res = new Resource();
		res.setFilename(filename);
		res.setMimetype(mimetype);
		res.setObjectid(getEntryID());
		res.uploadResource(data);
		resources.put(filename, res);
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getParameter(String name) {
		return parameters.get(name);
	}

	public String getParameter(String name, String defaultValue) {
		String value = parameters.get(name);
		return value != null ? value : defaultValue;
	}

	public HashMap<String, String> getParameters() {
		return parameters;
	}

	public Map<String, String> getAllParameters() {
		return parameters;
	}

	public void setParameters(HashMap<String, String> parameters) {
		this.parameters = parameters;
	}

	public Map<String, Resource> getAllResources() {
		return resources;
	}

	public Resource getResource(String filename) {
		return resources.get(filename);
	}

	public String getEntryID() {
		return parameters.get("entryid");
	}

	public String getPluginID() {
		return parameters.get("pluginid");
	}

	/**
	 * https://host:port/<ctx>/client
	 */
	public String getBaseUrl() {
		if (baseUrl == null && request != null)
			baseUrl = Util.getSecuredBaseURL(request) + "/client";
		return baseUrl;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public String getContextPath() {
		return request != null ? request.getContextPath() : null;
	}

	public String getRequestURI() {
		return requestURI;
	}

	public void setRequestURI(String requestURI) {
		this.requestURI = requestURI;
	}

	public String getRequestHeader(String name) {
		return request != null ? request.getHeader(name) : null;
	}

	public String getUserAgent() {
		return getRequestHeader("User-Agent");
	}

	public void setHTTPMethod(String httpMethod) {
		this.httpMethod = httpMethod;
	}

	/**
	 * The user the request was made for, else the user logged in for this request.
	 */
	public String getUsername() {
		return username != null ? username : UserManager.getUserLogin();
	}

	public Set<String> getMashupRequestors() {
		return mashupRequestors;
	}

	public void setMashupRequestors(Set<String> mashupRequestors) {
		this.mashupRequestors = mashupRequestors;
	}

	/**
	 * No code hands the request an SSO token, so this is null and HttpClient forwards the
	 * request's own cookies to the request's own host.
	 */
	public SSOToken getSSOToken() {
		return null;
	}
}
