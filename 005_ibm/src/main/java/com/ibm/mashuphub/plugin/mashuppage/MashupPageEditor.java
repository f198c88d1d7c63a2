/*
 * Renders the editor for a mashup page entry and handles its two ways of saving: uploading a page
 * package file or giving a definition URL. renderEditor builds a frame that wraps a form, which in
 * turn wraps a MashupPageViewBean. The form's onsubmit script sends the form to handleUpload or to
 * handleUploadByUrl, depending on which choice is checked. Each handler validates its input
 * through a MashupPage built from the entry, then clears the other path's state: a package upload
 * drops the definitionUrl attribute and older resources, and a URL save drops the stored
 * "filename" attribute and its package. Both handlers then update the ObjectTable row and answer
 * with a JSON AJAX response bean.
 */
package com.ibm.mashuphub.plugin.mashuppage;

import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.plugin.BaseEditorPlugin;
import com.ibm.mashuphub.plugin.mashuppage.utils.MashupPageMessage;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MashupPageEditor extends BaseEditorPlugin { 
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";  //$NON-NLS-1$
	}
	
	private static final Log log = LogFactory.getLog(MashupPageEditor.class);

	@Override
	public ViewBean renderEditor(RequestData rdata, Entry entry) {
		if (log.isDebugEnabled()) {
			log.debug("Entry id = " + entry.getObjectId());
			log.debug("Entry title = " + entry.getTitle());
		}
		
		String pluginId = this.getId();
		String title = entry.getTitle();
		String pageUrl = (String) entry.getAttributes().get(
				MashupPage.DEFINITIONURL_ATTRIBUTE);
		String pageFilepath = null;
		String checkedFilePath = "";
		String checkedUrl = "checked";
		String filepathDivDisplay = "none";
		String urlDivDisplay = "block";
		// An entry that has not been saved gets the localized "new" title and package label. A
		// saved entry gets "Edit " in front of its own title and a different package label.
		if (!entry.isSaved()) {
			title = MashupPageMessage.getString("CDHFD0435I", rdata.getLocale()); //$NON-NLS-1$
			pageFilepath = MashupPageMessage.getString("CDHFD0433I", rdata.getLocale());
		} else {
			title = "Edit " + title; //$NON-NLS-1$
			pageFilepath = MashupPageMessage.getString("CDHFD0438I", rdata.getLocale());
		}

		if (null == pageUrl || pageUrl.equals("")) {
			pageUrl = "http://";
			checkedFilePath = "checked";
			checkedUrl = "";
			filepathDivDisplay = "block";
			urlDivDisplay = "none";
		}

		MashupPageViewBean viewBean = new MashupPageViewBean();
		viewBean.setSuffix("mashuppage");
		viewBean.setEntry(entry);
		viewBean.setPluginId(pluginId);
		viewBean.setPageFilepath(pageFilepath);
		viewBean.setPageUrl(pageUrl);
		viewBean.setCheckedFilePath(checkedFilePath);
		viewBean.setCheckedUrl(checkedUrl);
		viewBean.setFilepathDivDisplay(filepathDivDisplay);
		viewBean.setUrlDivDisplay(urlDivDisplay);
		viewBean.setPackageHelp(MashupPageMessage.getString("CDHFD0436I", rdata.getLocale()));
		viewBean.setUrlHelp(MashupPageMessage.getString("CDHFD0437I", rdata.getLocale()));

		FormViewBean form = new FormViewBean();
		form.setPluginId(pluginId);
		form.addComponent(viewBean);
		form.setSuffix("form");
		form.setEntry(entry);
		// The form suffix must already be "form" here, because getSuffix() goes into the script.
		// For a client id X, the script calls invokeServer('handleUpload', X_form, 'iframe') when
		// the element X_upload_file is checked, and otherwise invokeServer('handleUploadByUrl',
		// X_form, 'xhr').
		String onsubmit = "if(dojo.byId('"
				+ PluginHelper.getClientId(pluginId, entry.getObjectId())
				+ "_upload_file').checked){"
				+ PluginHelper.getClientMe(pluginId, entry.getObjectId())
				+ ".invokeServer('handleUpload',"
				+ PluginHelper
						.getClientId(pluginId, entry.getObjectId())
				+ "_"
				+ form.getSuffix()
				+ ",'iframe');}else{"
				+ PluginHelper.getClientMe(pluginId, entry.getObjectId())
				+ ".invokeServer('handleUploadByUrl',"
				+ PluginHelper
						.getClientId(pluginId, entry.getObjectId())
				+ "_" + form.getSuffix() + ",'xhr');}";

		form.setOnsubmit(onsubmit);

		FrameViewBean frame = new FrameViewBean();
		frame.addComponent(form);
		frame.setLabel(entry.getTitle());
		frame.setTitle(title); 
		frame.setPluginId(pluginId);
		frame.setEntry(entry);

		return frame;
	}
	
	public ViewBean handleUpload(RequestData rdata, Entry entry) {
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		try {
			// The response code starts at -3 and is set to 15 on every failure path below.
			ajaxViewBean.setCode(String.valueOf(-3));
			ajaxViewBean.setAction("message");
			ajaxViewBean.setMethod("done");

			// The iframe transport is echoed back only when the request asked for it, so an iframe
			// submit can read the reply.
			if ("iframe".equals(rdata.getParameter("transport")))
				ajaxViewBean.setTransport("iframe");
			
			Resource res = null;
			MashupPage page = null;
			String newFileName = null;
			
			// Only the first non-null resource that the iteration yields is used. Any other
			// uploaded resources are ignored when naming the file.
			for (String key: rdata.getAllResources().keySet()) {
				res = rdata.getAllResources().get(key);
				if (res != null) {
					newFileName = res.getFilename();
					break;
				}
			}
			
			// the uploaded package file name is required.
			try {
				// With no uploaded resource, newFileName stays null. The user then gets the
				// "package or URL required" message and the entry is left unchanged.
				if (newFileName == null) {
					throw new MashupPageValidationException(
							MashupPageValidationException.PACKAGE_OR_DEFINITION_URL_REQUIRED_ERROR_ID);
				}
				// store the file name as attribute.
				entry.addAttribute("filename", newFileName, getId());
			} catch (Exception e) {
				String errorMessage;
				log.error(MashupPageMessage.getString("CDHFD0421I"), e);
				errorMessage = MashupPageMessage.getString(
						MashupPageValidationException.PACKAGE_OR_DEFINITION_URL_REQUIRED_ERROR_ID, rdata
								.getLocale());
				ajaxViewBean.setText(MashupPageMessage.getString("CDHFD0421I", rdata
						.getLocale(), errorMessage));
				ajaxViewBean.setCode(String.valueOf(15));
				return ajaxViewBean;
			}
			
			// The page is built only after the filename attribute is stored, so that validation
			// can read the uploaded bytes from the entry.
			page = new MashupPage(rdata, entry);
			// validate package content
			try {
				// The resource is looked up on the entry by its file name rather than taken from
				// the request.
				Resource resource = entry.getResource(newFileName);
				page.validateByPagePackage(resource);
			} catch (MashupPageValidationException e) {
				String errorMessage;
				log.error(MashupPageMessage.getString("CDHFD0421I"), e);
				errorMessage = MashupPageMessage.getString(e.getId(), rdata
						.getLocale());

				ajaxViewBean.setText(MashupPageMessage.getString("CDHFD0421I", rdata
						.getLocale(), errorMessage));
				ajaxViewBean.setCode(String.valueOf(15));
				
				return ajaxViewBean;
			}
			
			// The URL is generated and the definitionUrl is removed only after validation passes.
			// A rejected package therefore leaves the URL mode in place, but the "filename"
			// attribute added above is kept.
			entry.generateURL(rdata.getBaseUrl(), getId());
			//if it is saved by package, we need to delete the definitionUrl
			entry.deleteAttribute(MashupPage.DEFINITIONURL_ATTRIBUTE, getId());
			
			// Every resource on the entry other than the uploaded one is deleted, matched with
			// Resource.equals. A replacement upload therefore leaves a single package behind.
			if ( res != null){
				//if one resource is saved, delete other resources such as old pkg.
				Map<String, Resource> resources = entry.getResources();
				for (Resource res_old: resources.values()) {
					if (res.equals(res_old)) {
						continue;
					}
					res_old.deleteResource();
				}
			}
			
			ObjectTable objectTable = new ObjectTable();
			objectTable.updateObject(entry.getObjectId(), entry.getTitle(),
					entry.getDescription(), entry.getVersion(), false);
			log.info(MashupPageMessage.getString("CDHFD0420I"));
			ajaxViewBean.setText(MashupPageMessage.getString("CDHFD0420I", rdata.getLocale()));
			ajaxViewBean.setMethod("done");
			return ajaxViewBean;

		} catch (Exception e) {
			// Any other exception is reported with the generic message key CDHFD0400E and code 15.
			String errorMessage;
			log.error(MashupPageMessage.getString("CDHFD0421I"), e);
			errorMessage = MashupPageMessage.getString("CDHFD0400E", rdata
					.getLocale());

			ajaxViewBean.setText(errorMessage);
			ajaxViewBean.setCode(String.valueOf(15));
		}

		return ajaxViewBean;
	}

	public ViewBean handleUploadByUrl(RequestData rdata, Entry entry) {
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		try {
			ajaxViewBean = new JSONAJAXResponseViewBean();
			ajaxViewBean.setCode(String.valueOf(-3));
			ajaxViewBean.setAction("message");
			ajaxViewBean.setMethod("done");

			if ("iframe".equals(rdata.getParameter("transport")))
				ajaxViewBean.setTransport("iframe");

			MashupPage page = null;
			String definitionUrl = null;

			definitionUrl = rdata.getParameter("url");
			// The old value is kept so it can be restored if the new URL fails validation.
			String oldDefinitionUrl = entry.getAttribute(MashupPage.DEFINITIONURL_ATTRIBUTE);

			// The new URL is written before validation because the MashupPage constructor reads
			// definitionUrl from the entry.
			entry.addAttribute(MashupPage.DEFINITIONURL_ATTRIBUTE,
					definitionUrl, getId());
			page = new MashupPage(rdata, entry);
			try {
				page.validateByDefinitionURL(definitionUrl);
				
			} catch (MashupPageValidationException e) {
				String errorMessage;
				// On rejection the attribute is put back to its prior state: removed if there was
				// none before, otherwise rewritten with the old URL.
				if (oldDefinitionUrl == null) {
					entry.deleteAttribute(MashupPage.DEFINITIONURL_ATTRIBUTE, getId());
				} else {
					entry.addAttribute(MashupPage.DEFINITIONURL_ATTRIBUTE,
							oldDefinitionUrl, getId());
				}
				log.error(MashupPageMessage.getString("CDHFD0447E"), e);
				errorMessage = MashupPageMessage.getString(e.getId(), rdata
						.getLocale());

				ajaxViewBean.setText(MashupPageMessage.getString("CDHFD0421I", rdata
						.getLocale(), errorMessage));
				ajaxViewBean.setCode(String.valueOf(15));
				
				return ajaxViewBean;
			}
			
			//update entry dataobject 
			entry.generateURL(rdata.getBaseUrl(), getId());
			
			// Switching to URL mode removes the "filename" attribute and deletes the stored
			// package, if there is one.
			String oldFileName = entry.getAttribute("filename");
			if (oldFileName != null) {
				entry.deleteAttribute("filename", getId());
				
				Resource pagePackage = entry.getResource(oldFileName);
				if (pagePackage != null) {
					pagePackage.deleteResource();
				}
			}

			ObjectTable objectTable = new ObjectTable();
			objectTable.updateObject(entry.getObjectId(), entry.getTitle(),
					entry.getDescription(), entry.getVersion(), false);

			log.info(MashupPageMessage.getString("CDHFD0420I"));
			ajaxViewBean.setText(MashupPageMessage.getString("CDHFD0420I", rdata.getLocale()));
			ajaxViewBean.setMethod("done");

		} catch (Exception e) {
			String errorMessage;
			log.error(MashupPageMessage.getString("CDHFD0421I"), e);
			errorMessage = MashupPageMessage.getString("CDHFD0400E", rdata
					.getLocale());

			ajaxViewBean.setText(errorMessage);
			ajaxViewBean.setCode(String.valueOf(15));
		}

		return ajaxViewBean;
	}
}
