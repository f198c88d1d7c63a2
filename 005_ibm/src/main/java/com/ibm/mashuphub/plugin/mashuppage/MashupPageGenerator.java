/*
 * Produces the content served for a mashup page entry. If the plugin data holds a definitionUrl,
 * the result is a small HTML page whose meta refresh sends the browser straight to that URL.
 * Otherwise, the stored page package is returned as a download whose filename header is encoded to
 * suit the browser named in the user-agent header.
 */
package com.ibm.mashuphub.plugin.mashuppage;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.model.dataobject.Page;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.plugin.BaseGeneratorPlugin;

import java.net.URLEncoder;
import java.util.HashMap;

import javax.mail.internet.MimeUtility;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MashupPageGenerator extends BaseGeneratorPlugin { 
	private static Log log = LogFactory.getLog(MashupPageGenerator.class);
	
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";  //$NON-NLS-1$
	}

	@Override
	public FeedContent generateFeed(RequestData rdata, Entry entry) {
		Page page = new Page(entry);
		if (page == null)
			throw new IllegalArgumentException(
					"Illegal page specified.");

		FeedContent fc = null;
		HashMap<String, String> PluginData = new PlugindataTable().getAllAttributes(entry
				.getObjectId());
		
		// The stored URL is escaped before it is placed inside the quoted content attribute. For
		// example, a"b becomes url=a&quot;b.
		if (PluginData.containsKey("definitionUrl")) {
			fc = new FeedContent(null, "text/html", 0);
			String response = "<html><head><meta http-equiv=\"REFRESH\" content=\"0;url="
					+ escapeAttribute(PluginData.get("definitionUrl"))
					+ "\"></head></html>";
			fc.setFeed(response.getBytes());
			log.debug("generateFeed / definationUrl: "
					+ PluginData.get("definitionUrl"));
		} else {
			// The package is looked up on the entry under the file name that Page reports.
			Resource file = (Resource) entry.getAllResources().get(
					page.getFileName());

			fc = new FeedContent(file.loadResource(), file.getMimetype(), 0);

			String fileName = file.getFilename();
			try {
				String browserType = checkBrowserType(rdata.getRequest());

				// For IE, "my page.zip" becomes "my%20page.zip", since URLEncoder writes spaces as
				// "+". For Firefox, the name becomes a base64 encoded-word of the form
				// =?UTF-8?B?...?=. Any other browser gets the raw name. In each case the result is
				// then wrapped in quotes.
				if ("IE".equalsIgnoreCase(browserType)) {
					fileName = URLEncoder.encode(fileName, "UTF-8")
							.replaceAll("\\+", "%20");
				} else if ("FF".equalsIgnoreCase(browserType)) {
					fileName = MimeUtility.encodeText(fileName, "UTF-8", "B");
				}

				fileName = "\"" + fileName + "\"";

			} catch (Exception e) {
				// When encoding throws, fileName keeps its earlier value and no quotes are added.
				log.error("can't encode the file name to UTF-8/Base 64 format");
			}

			fc.addHeader("Content-Disposition", "attachment; filename="
					+ fileName);
			log.debug("generateFeed / filename: " + fileName);
		}
		return fc;
	}
	
	// escapes a value for use inside a double-quoted HTML attribute
	private static String escapeAttribute(String value) {
		// The ampersand is replaced first so that the entities added afterwards are not escaped a
		// second time. For example, a&b<c becomes a&amp;b&lt;c.
		if (value == null) {
			return null;
		}
		return value.replace("&", "&amp;").replace("\"", "&quot;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}
	
	/**
	 * The tests run in order and the first match wins. A user-agent that contains both "Firefox"
	 * and "AppleWebKit" is therefore reported as "FF".
	 */
	private String checkBrowserType(HttpServletRequest req) {
		String s = req.getHeader("user-agent");
		if (s == null) {
			return "UNKNOWN";
		} else if (s.indexOf("MSIE") > -1) {
			return "IE";
		} else if (s.indexOf("Firefox") > -1) {
			return "FF";
		} else if (s.indexOf("AppleWebKit") > -1) {
			return "Safari";
		} else {
			return "UNKNOWN";
		}
	}
}
