/*
 * Static helpers that turn result codes and data into JSON response strings, forward errors to a
 * JSP view, split and join comma-separated tag text, and build HTML anchor markup whose href calls
 * client-side tab functions. Every JSON builder produces an object with a numeric code and, in
 * most cases, a result. Some use JSONObject; others append the text by hand so that a sorted map's
 * key order is kept in the output. The link builders pass every caller value through the private
 * JavaScript and HTML escapers before joining the markup. The last three methods read and write
 * per-object data through a ParametersTable or PlugindataTable created fresh on each call.
 */
package com.ibm.mashuphub.helper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.mashuphub.HubConstants;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.util.Util;
import com.ibm.mashuphub.view.ErrorViewBean;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HubHelper {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp.\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}
	
	/**
	 * Used only by updateFeedSourceUrl, to record a failed attribute write.
	 */
	private static final Log log = LogFactory.getLog(HubHelper.class);
	
	private static final String FAILED_TO_ASSEMBLE_JSON_MESSAGE = "Failed to assemble JSON message.";

	/**
	 * Wraps the strings in a JSONArray in list order, so an empty list gives an empty result
	 * array.
	 */
	public static String createJSONResult(int code, List<String> values) {
		JSONObject obj = new JSONObject();		
		
		JSONArray arr = new JSONArray();
	
		for (String value : values) {
			arr.add(value);
		}
		
		obj.put("code", code);
		obj.put("result", arr);
	
		return obj.toString();
	}
	
	
	
	@SuppressWarnings("unchecked")
	public static String createJSONResult(int code, Map value) {
		JSONObject obj = new JSONObject();		
		obj.put("code", code);
		obj.put("result", Util.mapToJSONObject(value));		
		return obj.toString();
	}
	
	/**
	 * Writes the JSON by hand rather than through JSONObject so entries come out in the map's
	 * sorted key order. Each key goes through Util.quoteForJSON and each Integer is appended bare,
	 * so a null value prints as the text null.
	 */
	public static String createJSONResultFromOrderedMap(int code, SortedMap<String, Integer> value) {
		StringBuffer arr = new StringBuffer("{\"code\":");				
		arr.append(code).append(",\"result\":{");
		Set<String> sortedKeys = value.keySet();
		int i = 0;
		for(Iterator<String> iterator =  sortedKeys.iterator(); iterator.hasNext(); ) {
			String key = iterator.next();
			// The i++ > 0 test puts a comma before every entry except the first, so no trailing
			// comma is left; an empty map yields an empty result object.
			if (i++ > 0) {
				arr.append(",");
			}
			
			arr.append(Util.quoteForJSON(key)).append(":").append(value.get(key));			
		}
			
		arr.append("}}");
		
		return arr.toString();
	}
	
	/**
	 * Builds its text exactly as createJSONResultFromOrderedMap does, with keys through
	 * Util.quoteForJSON in sorted order and values appended bare.
	 */
	public static String createEscapeQuotJSONResultFromOrderedMap(int code, SortedMap<String, Integer> value) {
		StringBuffer arr = new StringBuffer("{\"code\":");				
		arr.append(code).append(",\"result\":{");
		Set<String> sortedKeys = value.keySet();
		int i = 0;
		for(Iterator<String> iterator =  sortedKeys.iterator(); iterator.hasNext(); ) {
			String key = iterator.next();
			if (i++ > 0) {
				arr.append(",");
			}
			
			arr.append(Util.quoteForJSON(key)).append(":").append(value.get(key));			
		}
			
		arr.append("}}");
		
		return arr.toString();
	}
	
	public static String createUnescapedJSONResultFromOrderedMap(int code, SortedMap<String, Integer> value) {
		StringBuffer arr = new StringBuffer("{\"code\":");				
		arr.append(code).append(",\"result\":{");
		Set<String> sortedKeys = value.keySet();
		int i = 0;
		for(Iterator<String> iterator =  sortedKeys.iterator(); iterator.hasNext(); ) {
			String key = iterator.next();
			if (i++ > 0) {
				arr.append(",");
			}
			
			// Keys pass through Util.unescapeHtmlString and are then wrapped in literal double
			// quotes with no JSON quoting, so the key text is emitted just as that call returns
			// it.
			arr.append("\"").append(Util.unescapeHtmlString(key)).append("\":").append(value.get(key));			
		}
			
		arr.append("}}");
		
		return arr.toString();
	}
		
	/**
	 * Emits a JSON array with one object per map, in list order and in each map's own key
	 * iteration order, with keys and values both passed through Util.quoteForJSON. An empty list
	 * gives result [] and an empty map gives {}.
	 */
	public static String createJSONResultForListOfMaps(int code, List<Map<String, String>> list) {
		StringBuffer arr = new StringBuffer("{\"code\":");				
		arr.append(code).append(",\"result\":[");		
		int i = 0;
		for (Map<String, String> row : list) {
			if (i++ > 0) {
				arr.append(",");
			}
			arr.append("{");
			int j = 0;
			for (String key : row.keySet()) {
				if (j++ > 0) {
					arr.append(",");
				}
				arr.append(Util.quoteForJSON(key)).append(":").append(Util.quoteForJSON(row.get(key)));
			}
			arr.append("}");			
		}
			
		arr.append("]}");
		
		return arr.toString();
	}
	
	public static String createUnescapedJSONResultForListOfMaps(int code, List<Map<String, String>> list) {
		StringBuffer arr = new StringBuffer("{\"code\":");				
		arr.append(code).append(",\"result\":[");		
		int i = 0;
		for (Map<String, String> row : list) {
			if (i++ > 0) {
				arr.append(",");
			}
			arr.append("{");
			int j = 0;
			for (String key : row.keySet()) {
				if (j++ > 0) {
					arr.append(",");
				}
				// Keys are written raw and values after Util.unescapeHtmlString, both inside
				// literal quotes with no further escaping.
				arr.append('"').append(key).append("\":\"").append(Util.unescapeHtmlString(row.get(key))).append('"');
			}
			arr.append("}");			
		}
			
		arr.append("]}");
		
		return arr.toString();
	}
	
	
	@SuppressWarnings("unchecked")
	public static String createJSONResult(int code, String result) {
		JSONObject obj = new JSONObject();
		obj.put("code", code);
		obj.put("result", result);
		
		return obj.toString();
	}
	
	
	@SuppressWarnings("unchecked")
	public static String createJSONResult(int code, String result, String action) {
		JSONObject obj = new JSONObject();
		obj.put("code", code);
		obj.put("result", result);
		obj.put("action", action);
		return obj.toString();
	}
	
	@SuppressWarnings("unchecked")
	public static String createJSONResult(int code) {
		JSONObject obj = new JSONObject();
		obj.put("code", code);		
		
		return obj.toString();
	}
	
	/**
	 * Places an ErrorViewBean with the base URL, code and message into the request, then forwards
	 * to the bean's JSP. A servlet forward needs a response that is not yet committed, so callers
	 * must not have flushed output before this.
	 */
	public static void renderError(HttpServletRequest request, HttpServletResponse response, int code, String result) throws ServletException, IOException {		
		ErrorViewBean viewBean = new ErrorViewBean();		
		viewBean.setBaseURL(Util.getBaseURL(request));
		viewBean.setCode(code);
		viewBean.setResult(result);
		viewBean.putViewBeanIntoRequest(request);
		request.getRequestDispatcher(viewBean.getJSPPath()).forward(request, response);
	    return;
	}
	
	/**
	 * Reuses the ", " separator of Arrays.toString and strips its surrounding brackets: {"a","b"}
	 * gives "a, b", and an empty array gives "[]", trimmed to "".
	 */
	public static String implodeTags(String[] arr) {
		
		String s = Arrays.toString(arr);
		
		// strip out the brakets surrounding the content of
		// an array's toString()...
		if (s.length() >= 2) {
			s = s.substring(1, s.length() - 1);
		}
		
		return s;
	}
	
	/**
	 * Splits on commas, trims each piece and drops empty ones: " a,,b , " gives [a, b]. A null
	 * text throws NullPointerException from split.
	 */
	public static List<String> explodeTags(String text) {
		String[] tag_array = text.split(",");
		ArrayList<String> tags = new ArrayList<String>();
		
		for (int i = 0; i < tag_array.length; i++) {
			String tag_element = tag_array[i].trim();
			if (tag_element.length() > 0) {
				tags.add(tag_element);
			}
		}
						
		return tags;
	}
	
	/**
	 * Wraps the joined list in parentheses, so {"1","2"} becomes "( 1, 2 )".
	 */
	public static String whereIn(String [] arr) {
		return "( " + implodeTags(arr) + " )";
	}
	
	/**
	 * The href calls TOM.tabs.man.showTab with the details URL and the full title. The title
	 * attribute also carries the full title, while the link text is shortened only when asked.
	 * JavaScript arguments go through escapeJsString, whose output holds no quote characters, so
	 * they cannot end the single-quoted href or the double-quoted JS strings.
	 */
	public static String buildDetailsLink(String title, String id, String baseURL, boolean shorten) {
		String title_display = shorten ? shortenLabel(title) : title;
		String html = "<a href='javascript:TOM.tabs.man.showTab(\"" + escapeJsString(baseURL)
						+ "/hub/details/entryid/" + escapeJsString(id) + "\", \"" + escapeJsString(title) + "\");'" +
						" title='" + escapeHtml(title) + "'>"
						+ escapeHtml(title_display)
						+ "</a>";
		return html;
	}
	
	/**
	 * Follows the same pattern for showFeedTab: title, id, search type and term are escaped string
	 * arguments, while closeable and select are emitted as bare true or false literals.
	 */
	public static String buildQueryLink(String title, String id, String searchType, String searchTerm, boolean closeable, boolean select, boolean shorten) {
		String title_display = shorten ? shortenLabel(title) : title;
		String html = "<a href='javascript:TOM.tabs.man.showFeedTab(\"" + escapeJsString(title)
		+ "\",\"" + escapeJsString(id) + "\",\"" + escapeJsString(searchType) + "\", \"" + escapeJsString(searchTerm) 
		+ "\"" +  ", " + closeable + ", " + select + ");' title='" + escapeHtml(title) + "'>"
		+ escapeHtml(title_display)
		+ "</a>";
		return html;
	}
	
	/**
	 * Replaces the five HTML-special characters with entities; a null input becomes the text
	 * "null" through String.valueOf.
	 */
	private static String escapeHtml(String s) {
		String str = String.valueOf(s);
		StringBuilder sb = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	private static String escapeJsString(String s) {
		String str = String.valueOf(s);
		StringBuilder sb = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			// Keeps letters, digits and the listed punctuation; every other char, quotes and
			// backslashes included, becomes a backslash, the letter u and four lowercase hex
			// digits of its code, so a single quote (code 39) becomes backslash u 0027.
			// isLetterOrDigit also accepts non-ASCII letters, so those pass through unchanged.
			if (Character.isLetterOrDigit(c) || c == ' ' || c == '/' || c == '.' || c == '_' || c == '-' || c == ':') {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}
	
	/**
	 * Labels longer than HubConstants.MAX_LABEL_LENGTH are cut to their first 12 chars plus "...",
	 * a fixed cut regardless of that constant's value. A null label throws NullPointerException.
	 */
	public static String shortenLabel(String label) {
		if (label.length() > HubConstants.MAX_LABEL_LENGTH) {
			return label.substring(0, 12) + "...";   
		}
		return label;
	}
		
	/**
	 * Appends the object's stored parameters as name=defaultvalue pairs, starting with ? or, when
	 * the URL already contains one, with &. Each pair is encoded together with its trailing &,
	 * falling back to Util.escapeUrlString if the encoding name is rejected, and the last
	 * character of the built string is then dropped. With no parameters the URL comes back
	 * unchanged.
	 */
	public static String addParamsToURL(String url, String objectid) {
		if (url == null) {
			throw new IllegalArgumentException("cannot addParams to null url");
		}
		ParametersTable pt = new ParametersTable();
		List<Map<String, String>> params = pt.getAllParameters(objectid);
		if (params == null || params.size() == 0) {
			return url;
		}
		
		String str = "?";
		if (url.indexOf('?') >= 0) {
			str = "&";
		}
		for (Map<String, String> param : params) {
			try {
				str += URLEncoder.encode(param.get("parametername") + "=" + param.get("defaultvalue") + "&", "UTF 8");
			} catch(UnsupportedEncodingException e) {
				str += Util.escapeUrlString(param.get("parametername") + "=" + param.get("defaultvalue") + "&");
			}
		}		
		str = str.substring(0, str.length() -1);		
		return url + str;
	}
	
	/**
	 * Returns the object's url plugin attribute, mapping a missing attribute set or a missing or
	 * empty url to "", so this method never returns null.
	 */
	public static String getFeedSourceUrl(String objectid) {
		PlugindataTable pdt = new PlugindataTable();
		Map<String, String> attrs = pdt.getAllAttributes(objectid);
		if (attrs == null || attrs.size() == 0) {
			return "";
		}
		String url = attrs.get("url");
		if (url == null || url.length() == 0) {
			return "";
		}
		return url;
	}
	
	/**
	 * Turns a null url into "", matching what getFeedSourceUrl returns for no URL. A HubException
	 * is logged and swallowed, so callers get no signal that the write failed.
	 */
	public static void updateFeedSourceUrl(String objectid, String pluginid, String creatorid, String url) {
		PlugindataTable pdt = new PlugindataTable();
		
		if (url == null) {
			url = "";
		}
		try {
		     pdt.setAttribute(objectid, pluginid, creatorid, "url", url);
		} catch(HubException e) {
			log.error(e);
		}
	}
	
}
