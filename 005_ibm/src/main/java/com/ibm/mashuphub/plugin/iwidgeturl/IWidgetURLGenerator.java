/*
 * Produces the feed for an iWidget-by-URL entry. generateFeed reads all plugin attributes for the
 * entry's object id from PlugindataTable; when a "definitionUrl" is stored it returns an HTML page
 * whose meta refresh sends the browser to that URL, and otherwise it returns null. escapeHtml
 * prepares the URL for the quoted content attribute.
 */
package com.ibm.mashuphub.plugin.iwidgeturl;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.model.dataobject.Widget;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.plugin.BaseWidgetGeneratorPlugin;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IWidgetURLGenerator extends BaseWidgetGeneratorPlugin {
	private static Log log = LogFactory.getLog(IWidgetURLGenerator.class);

	final static String copyright() {
		return "\n\nLicensed Materials - Property of Acme Holdings\nPackage: com.ibm.mashuphub\n(C) Copyright Acme Holdings 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";
	}

	@Override
	public FeedContent generateFeed(RequestData rdata, Entry entry) {
		Widget widget = new Widget(entry);
		if (widget == null) {
			throw new IllegalArgumentException("Illegal widget specified.");
		}
		FeedContent fc = null; 
		// Attribute values keyed by name for this object id.
		HashMap<String, String> PluginData = new PlugindataTable().getAllAttributes(entry.getObjectId());
		if(PluginData.containsKey("definitionUrl")) { 
			fc = new FeedContent(null, "text/html",0);
			
			// The content value "0;url=..." redirects after zero seconds; escaping stops a quote
			// in the URL, as in a"b turning into a&quot;b, from ending the attribute early.
			String response = "<html><head><meta http-equiv=\"REFRESH\" content=\"0;url="	+ escapeHtml(PluginData.get("definitionUrl")) + "\"></head></html>";
			// getBytes() with no argument encodes with the platform default charset.
			fc.setFeed(response.getBytes());
			log.debug("generateFeed / definationUrl: "+PluginData.get("definitionUrl")); 
		}
		return fc;
	}

	// Escapes a value for use inside a double-quoted HTML attribute.
	private static String escapeHtml(String value) {
		if (value == null) {
			return null;
		}
		// "&" is replaced first so the entities added afterwards are not escaped again. For
		// example, a"<b becomes a&quot;&lt;b, not a&amp;quot;....
		return value.replace("&", "&amp;").replace("\"", "&quot;").replace("'", "&#39;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}

}
