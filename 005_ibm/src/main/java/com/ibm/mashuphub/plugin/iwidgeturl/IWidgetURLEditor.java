/*
 * Builds the editor for registering an iWidget by URL and handles the form it submits.
 * renderEditor nests an IWidgetURLViewBean in a FormViewBean inside a FrameViewBean, and sets the
 * form's onsubmit so the client calls handleUploadByUrl over xhr. handleUploadByUrl writes the
 * submitted "url" parameter to the entry's "definitionUrl" attribute, builds and validates an
 * IWidgetURL from the entry, and restores the earlier attribute value if anything fails. On
 * success it generates the entry URL, removes any old "filename" attribute and its resource, and
 * updates the entry's row in ObjectTable.
 */
package com.ibm.mashuphub.plugin.iwidgeturl;

import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.exception.HubException;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.BaseWidgetEditorPlugin;
import com.ibm.mashuphub.plugin.iwidgeturl.utils.IWidgetMessages;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IWidgetURLEditor extends BaseWidgetEditorPlugin {

	final static String copyright() {
		return "\n\nLicensed Materials - Property of Acme Holdings\nPackage: com.ibm.mashuphub\n(C) Copyright Acme Holdings 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";
	}

	private static final Log log = LogFactory.getLog(IWidgetURLEditor.class);

	/**
	 * Help page path handed to the frame as its help link.
	 */
	private static final String HELPPATH = "doc/userhelp/widgethelp/help_widgets_overview.htm";

	/**
	 * Nothing to set up when the plugin is installed.
	 */
	@Override
	public void install() {
	}

	/**
	 * @param rdata
	 * @param entry
	 * @return Editor i.e. FrameViewBean that contains a FormViewBean and IWidgetURLViewBean
	 * that are needed to register an iWidget by URL
	 */
	@Override
	public ViewBean renderEditor(final RequestData rdata, final Entry entry) {
		// The guard skips building the debug strings when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("Entry id = " + entry.getObjectId());
			log.debug("Entry title = " + entry.getTitle());
		}
		final String pluginId = this.getId();
		String title = entry.getTitle();
		// The cast assumes the attribute map stores this value as a String.
		String defaultUrl = (String) entry.getAttributes().get("definitionUrl");

		if (!entry.isSaved()) {
			title = IWidgetMessages.getString("CDHWI0113I", rdata.getLocale());
		} else {
			title = "Edit " + title;
		}
		if (null == defaultUrl || defaultUrl.equals("")) {
			defaultUrl = "http://";
		}

		final IWidgetURLViewBean viewBean = new IWidgetURLViewBean();
		viewBean.setSuffix("iwidget");
		viewBean.setEntry(entry);
		viewBean.setPluginId(pluginId);
		viewBean.setWidgetUrl(defaultUrl);
		// The sample URL replaces placeholder {0} in the help message CDHWI0114I.
		viewBean.setUrlHelp(IWidgetMessages.getString("CDHWI0114I", rdata.getLocale(),
				"http://localhost:8080/mm/widget-catalog/dataViewer.xml"));

		final FormViewBean form = new FormViewBean();
		form.setPluginId(pluginId);
		form.addComponent(viewBean);
		form.setSuffix("form");
		form.setEntry(entry);

		String onsubmit = PluginHelper.getClientMe(pluginId, entry.getObjectId()) + ".invokeServer('" + "handleUploadByUrl" + "',"
				+ PluginHelper.getClientId(pluginId, entry.getObjectId()) + "_" + form.getSuffix() + ",'xhr');";
		form.setOnsubmit(onsubmit);
		
		final FrameViewBean frame = new FrameViewBean();
		frame.addComponent(form);
		frame.setLabel(entry.getTitle());
		frame.setTitle(title);
		frame.setPluginId(pluginId);
		frame.setEntry(entry);
		frame.setHelpPath(HELPPATH);

		return frame;
	}

	/**
	 * Re-adds the old "filename" attribute only when newFileName is null and an old name exists;
	 * the only caller passes null, so an existing old name is always put back.
	 */
	private void rollback(final Entry entry, final String oldFileName, final String newFileName) throws HubException {	
		if (newFileName == null) {
			if (oldFileName != null) {
				entry.addAttribute("filename", oldFileName, this.getId());
			}
		}
	}//end rollback

	/**
	 * Puts back the previous "definitionUrl" attribute, or removes it when there was none.
	 */
	private void restoreDefinitionUrl(final Entry entry, final String oldUrl) {
		// Failures here are logged, not thrown, so the method can run inside error handling
		// without replacing the response already being built.
		try {
			if (oldUrl != null) {
				entry.addAttribute("definitionUrl", oldUrl, this.getId());
			} else {
				entry.deleteAttribute("definitionUrl", this.getId());
			}
		} catch (Exception e) {
			log.error(IWidgetMessages.getString("CDHWI0111I"), e);
		}
	}
	
	/**
     * Stores the submitted definition URL on the entry and validates it.
     *
     * @param rdata
     * @param entry
     * @return JSON response describing the outcome
     */
	public ViewBean handleUploadByUrl(final RequestData rdata, final Entry entry) {
		final JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		// Read before the try so either catch block can restore it.
		final String oldDefinitionUrl = (String) entry.getAttributes().get("definitionUrl");
		try {
			final String oldFileName = entry.getAttribute("filename");

			// set the default setting.
			ajaxViewBean.setCode(String.valueOf(-3));
			ajaxViewBean.setAction("message");
			ajaxViewBean.setMethod("done");
			// Comparing against the constant first makes a missing "transport" parameter fall
			// through without error.
			if ("iframe".equals(rdata.getParameter("transport"))) {
				ajaxViewBean.setTransport("iframe");
			}

			IWidgetURL widget = null;
			final String definitionUrl = rdata.getParameter("url");
			// Written before IWidgetURL is built from the entry; every failure path after this
			// calls restoreDefinitionUrl to undo it.
			entry.addAttribute("definitionUrl", definitionUrl, this.getId());
			widget = new IWidgetURL(rdata, entry);
			
			try {
				widget.validate();
			} catch (IWidgetURLValidationException ive) {
				log.error(IWidgetMessages.getString("CDHWI0111I"), ive);
				rollback(entry, oldFileName, null);
				restoreDefinitionUrl(entry, oldDefinitionUrl);
				final String errorMessage = IWidgetMessages.getString(ive.getId(), rdata.getLocale());
				ajaxViewBean.setText(IWidgetMessages.getString("CDHWI0111I", rdata.getLocale(), errorMessage));
				ajaxViewBean.setCode(String.valueOf(15));
				return ajaxViewBean;
			}

			// if all worked, make sure the URL is written,
			entry.generateURL(rdata.getBaseUrl(), this.getId());

			// and remove the old file.
			if (oldFileName != null) {
				// The attribute is removed first, then the resource stored under the old name is
				// deleted if it exists.
				entry.deleteAttribute("filename", this.getId());

				final Resource iwPackage = entry.getResource(oldFileName);
				if (iwPackage != null) {
					iwPackage.deleteResource();
				}
			}
			final ObjectTable objtable = new ObjectTable();
			objtable.updateObject(entry.getObjectId(), entry.getTitle(), entry.getDescription(), entry.getVersion(), false);
			log.info(IWidgetMessages.getString("CDHWI0110I"));
			ajaxViewBean.setText(IWidgetMessages.getString("CDHWI0110I", rdata.getLocale()));
			ajaxViewBean.setMethod("done");
		} catch (Exception e) {
			log.error(IWidgetMessages.getString("CDHWI0111I"), e);
			restoreDefinitionUrl(entry, oldDefinitionUrl);
			final String errorMessage = IWidgetMessages.getString("CDHWI0100E", rdata.getLocale());
			ajaxViewBean.setText(errorMessage);
			ajaxViewBean.setCode(String.valueOf(15));
		}
		return ajaxViewBean;
	}//end handleUploadByUrl

}
