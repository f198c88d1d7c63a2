/*
 * Produces the Atom feed for an Excel entry. Without a max request parameter, generateFeed serves
 * the entry's cached "feed" resource if one exists. Otherwise it reads sheet, headerRow and range
 * from the entry attributes and converts the entry's first resource with AtomGenerator. When no
 * max was given and nothing was cached, it stores the result as the "feed" resource. Requests with
 * max neither read nor write the cache and get a feed that expires at once.
 */
package com.ibm.mashuphub.plugin.excel;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.plugin.BaseGeneratorPlugin;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is an extension of the
 * {@link com.ibm.mashuphub.plugin.BaseGeneratorPlugin BaseGeneratorPlugin}
 * class. Please see
 * {@link com.ibm.mashuphub.plugin.BaseGeneratorPlugin BaseGeneratorPlugin} for
 * details.
 * 
 */
public class ExcelGeneratorPlugin extends BaseGeneratorPlugin {

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	private static final Log log = LogFactory
			.getLog(ExcelGeneratorPlugin.class);

	/**
	 * Default constructor.
	 */
	public ExcelGeneratorPlugin() {
		super();
	}

	/**
	 * Generates the feed out of Excel spreadsheet.
	 */
	@Override
	public FeedContent generateFeed(RequestData rdata, Entry entry) {
		// Only the presence of the key matters, not its value.
		boolean isMaxSpecified = rdata.getParameters().containsKey("max");
		Resource res = null;
		Range range = null;
		AtomGenerator generator = new AtomGenerator();
		try {
			Resource prepared = entry.getResource("feed");

			// A cached feed is returned with the entry's lifetime, without reading attributes or
			// the source file.
			if (!isMaxSpecified && prepared != null) {
				return new FeedContent(prepared.loadResource(), entry
						.getLifeTime());
			}

			HashMap attributes = entry.getAttributes();

			// get sheet number param
			int sheet = -1;
			// Missing or unparseable sheet and headerRow values fall back to -1 silently here,
			// whereas handleUpload rejects bad input.
			String sheetstr = (String) attributes.get("sheet");
			try {
				if (sheetstr != null)
					sheet = Integer.parseInt(sheetstr);
			} catch (Exception e) {
			}

			int titlerow = -1;
			String headerRowParam = (String) attributes.get("headerRow");
			try {
				if (headerRowParam != null)
					titlerow = Integer.parseInt(headerRowParam);
			} catch (Exception e) {
			}
			String arange = (String) attributes.get("range");
			// An empty range, which handleUpload stores for a blank field, means no range.
			if (arange != null && !"".equals(arange))
				range = new Range(arange);

			// Takes the first value of the resources map; an empty map throws, and the catch below
			// returns null.
			res = (Resource) entry.getResources().values().toArray()[0];
			if (res == null) {
				log.error("No resource associated with the entry:  "
						+ entry.getObjectId() + "\n");
				return null;
			}
			res.getFilename();
			byte[] data = res.loadResource();

			// the access url of this plugin, one instance per entry
			entry.generateURL(rdata.getBaseUrl(), this.getId());

			FeedContent ft = generator.generateAtomFromExcelFile(data, range,
					titlerow, sheet, entry, getMaxNumberOfEntriesParam(rdata));
			// The cache is written only when no max was given and none existed; a HubException
			// while storing it is logged and the fresh feed is still returned.
			if (!isMaxSpecified && prepared == null) {
				try {
					prepared = new Resource();
					prepared.setObjectid(entry.getObjectId());
					prepared.setMimetype(res.getMimetype());
					prepared.setFilename("feed");
					prepared.uploadResource(ft.getFeed());
				} catch (HubException he) {
					log.error(he);
				}
			}
			if (isMaxSpecified)
				ft.setTimeToLive(-1); // Expire immediately
			return ft;
		} catch (Throwable e) {
			log.error(e.toString(), e);
			return null;
		}
	}
}
