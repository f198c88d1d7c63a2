/*
 * Drives the editor side of an LDAP feed that runs on the TDI feed machinery. renderEditor seeds a
 * parameterless entry with the LDAP feed type and its parameters, then nests an LDAPViewBean in a
 * form inside a frame; the form's submit calls saveParam over an iframe transport. saveParam
 * matches posted "parm<N>" fields to the entry's stored parameter rows by position, writes them
 * back, validates, generates the URL, publishes and returns a JSON message. install creates one
 * sample LDAP entry with its URL, feed-type attribute and four parameters.
 */
package com.ibm.mashuphub.plugin.ldap;

import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.helper.tdi.TDIHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.ParametersTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.plugin.BaseEditorPlugin;
import com.ibm.mashuphub.plugin.tdi.TDIEditor;
import com.ibm.mashuphub.plugin.tdi.TDIGenerator;
import com.ibm.mashuphub.security.PBEHelper;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LDAPEditor extends BaseEditorPlugin {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	/**
	 * Value stored under the TDI feed-type attribute and passed to TDIHelper.setParameters,
	 * marking the entry as an LDAP feed.
	 */
	public static String LDAP_FEED_TYPE = "LDAP";
	private static final String HELPPATH = "doc/userhelp/feedhelp/help_feeds_ldap.htm";
	private static final Log log = LogFactory.getLog(LDAPEditor.class);
	
	@Override
	public ViewBean renderEditor(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle.getBundle(
				"com.ibm.mashuphub.plugin.ldap.nls.ldap", rdata.getLocale());
		String pluginId = this.getId();

		// if the entry has no parameters yet, set its feed type to LDAP
		if (new ParametersTable().getAllParameters(entry.getObjectId()).size() == 0) {
			// TDI is launched and the entry seeded only on this first-open path, when no parameter
			// rows exist for the entry.
			TDIHelper.launchTDI();
			try {
				// Deleting before adding replaces any earlier feed-type value held for this plugin
				// instead of adding a second one.
				entry.deleteAttribute(TDIEditor.TDI_FEED_TYPE, pluginId);
				entry.addAttribute(TDIEditor.TDI_FEED_TYPE, LDAP_FEED_TYPE,
						pluginId);
				TDIHelper.setParameters(LDAP_FEED_TYPE, entry, rdata);
			} catch (HubException ex) {
				// Seeding errors are only logged, so the editor frame is still built and returned.
				log.error(ex);
			}
		}

		LDAPViewBean ldap = new LDAPViewBean();
		ldap.setEntry(entry);

		FormViewBean form = new FormViewBean();
		form.addComponent(ldap);
		// The submit handler calls saveParam with the form's client id joined to its suffix and
		// the 'iframe' transport, which saveParam echoes back in its response.
		form.setOnsubmit(PluginHelper.getClientMe(pluginId, entry.getObjectId()) + ".invokeServer('saveParam', " 
				+ PluginHelper.getClientId(pluginId, entry.getObjectId()) + "_" + form.getSuffix() + ",'iframe');");
		form.setEntry(entry);

		FrameViewBean frame = new FrameViewBean();
		frame.addComponent(form);
		frame.setLabel(entry.getTitle());
		frame.setTitle(i18n.getString("frame.title"));
		frame.setEntry(entry);
		frame.setHelpPath(HELPPATH);

		return frame;
	}
	
	public ViewBean saveParam(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle.getBundle(
				"com.ibm.mashuphub.plugin.ldap.nls.ldap", rdata.getLocale());
		// Request parameters are copied into a Hashtable so their keys can be walked while values
		// are looked up by name.
		Hashtable<String, String> rparms = new Hashtable<String, String>(rdata
				.getAllParameters());
		Enumeration<String> keys = rparms.keys();
		ParametersTable parmtable = new ParametersTable();
		List<Map<String, String>> list = parmtable.getAllParameters(entry
				.getObjectId());
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("done");
		// The code starts at -3 and is replaced by 15 only on a failure path, so a successful save
		// returns -3 with the saved message.
		ajaxViewBean.setCode(String.valueOf(-3));
		ajaxViewBean.setAction("message");
		if ("iframe".equals(rdata.getParameter("transport"))) {
			ajaxViewBean.setTransport("iframe");
		}
		while (keys.hasMoreElements()) {
			String parm = keys.nextElement();
			Map<String, String> map = null;
			int i = -1;
			// Only keys shaped "parm<N>" select a row: "parm2" gives i = 2 and the third stored
			// parameter, while "parmx" or "prompt2" leave i at -1 and are skipped.
			if (parm.startsWith("parm")) {
				try {
					i = Integer.valueOf(parm.substring("parm".length()));
				} catch (NumberFormatException nfe) {
				}
			}

			if (i > -1) {
				// N is read as a position in the list getAllParameters returned, so the form must
				// number its fields in that same order.
				map = list.get(i);
			}

			if (map != null) {
				// The prompt flag depends only on whether a "prompt<i>" field was posted, not on
				// its value: present gives "Y", absent gives "N".
				String prompt = rparms.get("prompt" + i);
				if (prompt != null) {
					prompt = "Y";
				} else {
					prompt = "N";
				}

				int j = 1;
				try {
					// The order falls back to 1 when the stored parameterorder is missing or not a
					// number.
					j = Integer.valueOf(map.get("parameterorder"));
				} catch (Exception e) {
				}
				try {
					String value = rparms.get(parm);
					String type = map.get("parametertype");

					// Password-typed values are encrypted with PBEHelper before storage; every
					// other type is stored as posted.
					if (type.equalsIgnoreCase(TDIHelper.TDI_PASSWORD_PARAMETERTYPE)) {
						value = PBEHelper.encrypt(value);
					}

					// Only the value and prompt flag come from the request; name, type, help text,
					// optional flag and display name are carried over from the stored row.
					parmtable.setParameter(entry.getObjectId(), map
							.get("parametername"), type, value,
							entry.getCreatorId(), map.get("helptext"), prompt,
							j, map.get("optional"), map.get("displayname"));
				} catch (HubException ex) {
					log.error(ex);
					ajaxViewBean.setText(i18n
							.getString("form.validation.error"));
					ajaxViewBean.setCode(String.valueOf(15));
					// The first failing write stops the loop, and parameters written before it
					// stay written.
					return ajaxViewBean;
				}
			}
		}
		// Validation runs after all writes, so validateFeed sees the new values; a failed check
		// returns code 15 without publishing.
		if (TDIGenerator.validateFeed(entry) == false) {
			ajaxViewBean.setText(i18n
					.getString("form.validation.error"));
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		}
		try {
			// The URL is generated before publishing, and a failure in either step returns code
			// 15.
			entry.generateURL(rdata.getBaseUrl(), this.getId());
			entry.publish();
		} catch (HubException ex) {
			log.error(ex);
			ajaxViewBean.setText(i18n.getString("form.validation.error"));
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		}

		ajaxViewBean.setText(i18n.getString("form.parameters.saved"));
		return ajaxViewBean;
	}
	
	@Override
	public void install() 
	{
		// Install has no request, so messages come from the default locale.
		ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.ldap.nls.ldap", Locale.getDefault());
		String creator = PluginHelper.getUserNameForInstall();
		String title = i18n.getString("sample.slf.title");
		String description = i18n.getString("sample.slf.desc");
		String tag = i18n.getString("sample.slf.tags");
		String pluginid = this.getId();
		
		ObjectTable objTable = new ObjectTable();

		try {
			// Step 1: create object
			String objectid = PluginHelper.createObject(creator, title, description, "1.0", tag, pluginid, true);
			
			// The sample entry's URL is built from the configured base URL, the plugin id and the
			// new object id.
			String url = ConfigFileHelper.getBaseURL() + 
				"/plugin/generate/pluginid/" + pluginid +
				"/entryid/" + objectid;
			// update the url of the entry
			objTable.updateUrl(objectid, url);
			// mark the entry as saved
			objTable.setSaved(objectid, 1);
			
			// Step 2: Plugin data
			PlugindataTable pdtable = new PlugindataTable();
			// Same "LDAP" value that renderEditor stores under the feed-type attribute.
			pdtable.setAttribute(objectid, pluginid, creator, TDIEditor.TDI_FEED_TYPE, "LDAP");

			// Step 3: create parameters
			ParametersTable parmtable = new ParametersTable();
			// Arguments follow saveParam's order: name, type, value, creator, help text, prompt
			// "N", order, optional flag, display name; only the search filter is optional ("Y")
			// and left empty, and orders run 1, 2, 2, 3.
			parmtable.setParameter(objectid, "ldapUrl", "string", ConfigFileHelper.getSamplesLdapURL(), creator, 
					i18n.getString("sample.slf.param.url.helptext"), "N", 1, "N", 
					i18n.getString("sample.slf.param.url.displayname"));
			parmtable.setParameter(objectid, "ldapSearchBase", "string", "o=stooges", creator, 
					i18n.getString("sample.slf.param.searchbase.helptext"), "N", 2, "N", 
					i18n.getString("sample.slf.param.searchbase.displayname"));
			parmtable.setParameter(objectid, "ldapSearchFilter", "string", "", creator, 
					i18n.getString("sample.slf.param.searchfilter.helptext"), "N", 2, "Y", 
					i18n.getString("sample.slf.param.searchfilter.displayname"));
			
			parmtable.setParameter(objectid, "numResults", "string", "5", creator, 
					i18n.getString("sample.slf.param.numresults.helptext"), "N", 3, "N", 
					i18n.getString("sample.slf.param.numresults.displayname"));			
		}
		catch (Exception e)
		{
		}
	}	
}
