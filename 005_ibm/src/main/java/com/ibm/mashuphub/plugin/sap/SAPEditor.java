/*
 * Builds the editor for an SAP-typed feed entry and handles its submission. renderEditor seeds the
 * entry's SAP parameters through TDIHelper the first time the entry has none, then nests an
 * SAPViewBean in a form inside a frame. The form's submit script calls the client-side
 * invokeServer with 'saveParam' over an iframe transport, which reaches saveParam. saveParam
 * matches request fields parmN, sNameN and promptN by index against the entry's stored parameter
 * list. It then validates the feed, regenerates its URL, publishes it and reports the outcome as a
 * JSON AJAX response.
 */
package com.ibm.mashuphub.plugin.sap;

import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.helper.tdi.TDIHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ParametersTable;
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
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible for rendering SAP Feed Editor.
 */
public class SAPEditor extends BaseEditorPlugin {
	/**
	 * Method to retrieve copyright string for this class.
	 *
	 * @return copyright string for this class
	 */
	static final String copyright() {
		return "\n\nLicensed Materials - Property of IBM\nPackage: com.ibm.mashuphub\n(C) Copyright IBM Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	}

	/**
	 * Written as the TDI feed-type attribute of the entry and passed to TDIHelper.setParameters;
	 * it is public and not final, so other code can reassign it.
	 */
	public static String SAP_FEED_TYPE = "SAP";
	private static final String HELPPATH = "doc/userhelp/feedhelp/help_feeds_sap.htm";
	private static Log log = LogFactory.getLog(SAPEditor.class);

	@Override
	public ViewBean renderEditor(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle.getBundle(
				"com.ibm.mashuphub.plugin.sap.nls.sap", rdata.getLocale());
		String pluginId  = getId();
		
		// Populate parameters.
		ParametersTable parmtable = new ParametersTable();
		// A count of zero is what marks an entry that has never been set up, so the seeding below
		// runs once per entry rather than on every render.
		int size = parmtable.getAllParameters(entry.getObjectId()).size();

		if(size==0) {
			// TDI is launched before the attribute and parameter setup that follows.
			TDIHelper.launchTDI();

			// Delete all old attributes, and populate new one
			try {
				// Removing the old value before adding the new one means a repeated setup does not
				// leave an earlier feed type next to SAP.
				entry.deleteAttribute(TDIEditor.TDI_FEED_TYPE, pluginId);
				entry.addAttribute(TDIEditor.TDI_FEED_TYPE,
						SAP_FEED_TYPE, pluginId);
				TDIHelper.setParameters(SAP_FEED_TYPE, entry, rdata);
			} catch(HubException ex) {
				// A failure is only logged, and the editor is still rendered with whatever
				// parameters exist.
				log.error(ex);
			}
		}
		
		SAPViewBean sap = new SAPViewBean();
		sap.setEntry(entry);
		
		FormViewBean form = new FormViewBean();
		form.addComponent(sap);
		// Produces a script such as "<clientMe>.invokeServer('saveParam',
		// <clientId>_<suffix>,'iframe');", where 'saveParam' names the method below and the form
		// id joins the client id with the form's suffix.
		form.setOnsubmit(PluginHelper.getClientMe(pluginId, entry.getObjectId())
				+".invokeServer('saveParam', "
				+ PluginHelper.getClientId(pluginId, entry.getObjectId()) +
				"_"+form.getSuffix()+",'iframe');");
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
		ParametersTable parmtable = new ParametersTable();
		ResourceBundle i18n = ResourceBundle.getBundle(
				"com.ibm.mashuphub.plugin.sap.nls.sap", rdata.getLocale());
		// A mutable copy of the request parameters, which both loops below look up by key.
		Hashtable<String, String> rparms = new Hashtable<String, String>(rdata.getAllParameters());
		List<Map<String,String>> list = parmtable
						.getAllParameters(entry.getObjectId());
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("done");
		// The code stays -3 when everything succeeds; each failure path below overwrites it with
		// 15 and returns early.
		ajaxViewBean.setCode(String.valueOf(-3));
		ajaxViewBean.setAction("message");
		// Echoing the iframe transport lets the response match the iframe submission that
		// renderEditor sets up.
		if("iframe".equals(rdata.getParameter("transport"))) {
			// keep track of ajax requests in iframe
			ajaxViewBean.setTransport("iframe");
		}
		
		// Remove sap parameters that are missing from the request.
		for (int i = 0; i < list.size(); i++) {
			Map<String, String> map = (Map<String, String>)list.get(i);
			// Only stored rows named with the "sap" prefix are removal candidates, because that
			// prefix is what new rows get below. Stored row i pairs with request field "parm"+i,
			// so the third stored row survives only if parm2 was sent.
			if(map.get("parametername").startsWith("sap")) {
				if(rparms.get("parm"+i)==null){
					try {
						// A failed delete is logged and the loop carries on with the remaining
						// rows.
						parmtable.deleteParameter(map.get("id"));
					} catch(HubException e) {
						log.error(e);
					}
				}
			}
		}
		
		// Process request parameters.
		for (Enumeration<String> keys = rparms.keys();keys.hasMoreElements();) {
			String parm = (String) keys.nextElement();
			Map<String, String> map = null;
			String sName = null;
			int i = -1;
			
			if (parm.startsWith("parm")) {
				try {
					// "parm7" gives i = 7; "parmX" fails to parse and leaves i at -1, as does any
					// key not starting with "parm".
					i = Integer.valueOf(parm.substring("parm".length()))
							.intValue();
				} catch (NumberFormatException nfe) {
				}
			}

			if (i > -1) {
				try {
					// An index past the end of the stored list is caught and leaves map null, so
					// the field can still be stored as a new row when sNameN is present.
					map = (Map<String, String>) list.get(i);
				} catch (Exception e) {
				}
				sName = (String)rparms.get("sName"+i);
			}
			
			// Only the presence of promptN matters: any value becomes "Y" and absence becomes "N".
			String prompt = rparms.get("prompt"+i);
			if (prompt != null)
				prompt = "Y";
			else
				prompt = "N";

			// Existing parameter: update it
			if (map != null) {
				// The order falls back to 1 when the stored order is missing or not numeric.
				int j = 1;
				try {
					j = Integer.valueOf(map.get("parameterorder")).intValue();
				} catch(Exception e) {}
				// store.
				try {
					String value = (String)rparms.get(parm);
					String type = map.get("parametertype");
					// Password-type values are encrypted with PBEHelper before storing; every
					// other type is stored as sent.
					if(type.equalsIgnoreCase(TDIHelper.TDI_PASSWORD_PARAMETERTYPE)) {
						value = PBEHelper.encrypt(value);
					}
					// Rewrites the existing row with its stored name, type, help text, optional
					// flag and display name, changing only the value, prompt flag and creator.
					parmtable.setParameter(entry.getObjectId(), (String)map.get("parametername"),
								type, value, entry.getCreatorId(),
								(String)map.get("helptext"), prompt, j, 
								(String)map.get("optional"), (String)map.get("displayname"));
				} catch(HubException ex) {
					log.error(ex);
					ajaxViewBean.setText(ex.getLocalizedMessage());
					ajaxViewBean.setCode(String.valueOf(15));
					return ajaxViewBean;
				}
				// Skipping the rest prevents an updated row from also being stored as a new one.
				continue;
			}

			// If the parameter is new
			if (sName != null) {
				// store a new entry
				try {
					// New rows are named "sap"+sName, so the removal loop handles them on later
					// saves. They get order 100, optional "N" and sName as the display name.
					parmtable.setParameter(entry.getObjectId(), 
							"sap" + sName,
							"string", 
							rparms.get(parm),
							entry.getCreatorId(),
							"RFC parameter.", 
							prompt,
							100, 
							"N",
							sName);
				} catch (HubException ex) {
					log.error(ex);
					ajaxViewBean.setText(ex.getLocalizedMessage());
					ajaxViewBean.setCode(String.valueOf(15));
					return ajaxViewBean;
				}
			}
		}

		// Validation runs after all writes, so the parameters remain stored even when this check
		// fails.
		if (!TDIGenerator.validateFeed(entry)) {
			ajaxViewBean.setText(i18n.getString("form.validation.error"));
			ajaxViewBean.setCode(String.valueOf(15)); // Failure code for invalid parameters.
			return ajaxViewBean;
		}
		
		// (re)generate url
		try {
			// The URL is regenerated and the entry published only after validation passes; a
			// failure in either step returns code 15.
			entry.generateURL(rdata.getBaseUrl(), this.getId());
			entry.publish();
		} catch (HubException ex) {
			log.error(ex);
			ajaxViewBean.setText(ex.getLocalizedMessage());
			ajaxViewBean.setCode(String.valueOf(15));
			return ajaxViewBean;
		}

		ajaxViewBean.setText(i18n.getString("form.parameters.saved"));

		return ajaxViewBean;
	}
}
