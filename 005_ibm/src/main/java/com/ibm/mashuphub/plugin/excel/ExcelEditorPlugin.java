/*
 * Builds the Excel feed editor and handles its submission. renderEditor nests an ExcelViewBean,
 * prefilled from the entry's sheet, headerRow and range attributes, and an upload component inside
 * a form inside a frame. It wires the form's submit to call handleUpload on the server.
 * handleUpload validates the sheet, header row and range parameters and records them and the file
 * source as entry attributes. It then converts the chosen resource with AtomGenerator to prove the
 * file can be read, and deletes the entry's other resources. install creates two sample entries
 * from spreadsheets bundled with the plugin.
 */
package com.ibm.mashuphub.plugin.excel;

import com.ibm.mashuphub.controller.PluginController;
import com.ibm.mashuphub.helper.ConfigFileHelper;
import com.ibm.mashuphub.helper.PluginHelper;
import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.FeedContent;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.model.table.ObjectTable;
import com.ibm.mashuphub.model.table.PlugindataTable;
import com.ibm.mashuphub.plugin.BaseEditorPlugin;
import com.ibm.mashuphub.ui.FormViewBean;
import com.ibm.mashuphub.ui.FrameViewBean;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;
import com.ibm.mashuphub.ui.UploadFormViewBean;
import com.ibm.mashuphub.util.Util;

import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is an extension of the
 * {@link com.ibm.mashuphub.plugin.BaseEditorPlugin BaseEditorPlugin} class.
 * Please see {@link com.ibm.mashuphub.plugin.BaseEditorPlugin BaseEditorPlugin}
 * for details.
 * 
 */
public class ExcelEditorPlugin extends BaseEditorPlugin {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	// logger
	private static final Log log = LogFactory.getLog(ExcelEditorPlugin.class);

	/**
	 * Read once when the class loads, so a later change of the logger level does not affect the
	 * debug calls guarded by this flag.
	 */
	private static boolean isDebug = log.isDebugEnabled();

	// excel mime type
	private static final String EXCEL_MIME_TYPE = "application/vnd.ms-excel";

	private static final String HELPPATH = "doc/userhelp/feedhelp/help_feeds_excel.htm";

	/**
	 * Default constructor.
	 */
	public ExcelEditorPlugin() {
		super();
	}

	/**
	 * Renders excel form frame.
	 */
	@Override
	public ViewBean renderEditor(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle.getBundle(
				"com.ibm.mashuphub.plugin.excel.nls.excel", rdata.getLocale());
		String pluginId = getId();

		// excel form component
		ExcelViewBean excel = new ExcelViewBean();
		excel.setEntry(entry);
		// These literal keys match ExcelViewBean.PARAM_SHEET, PARAM_HEADER_ROW and PARAM_RANGE,
		// under which handleUpload stores values; the bean's getters show a stored "-1" as an
		// empty field.
		excel.setHeaderrow(entry.getAttribute("headerRow"));
		excel.setRange(entry.getAttribute("range"));
		excel.setSheetnum(entry.getAttribute("sheet"));

		// upload component
		UploadFormViewBean upload = new UploadFormViewBean();
		upload.setSuffix("excel");
		upload.setHelp(i18n.getString("form.upload.tip"));
		upload.setEntry(entry);

		// form component
		FormViewBean form = new FormViewBean();
		form.setSuffix("excel");
		form.addComponent(excel);
		form.addComponent(upload);

		form.setLabel(i18n.getString("form.submit.label"));
		// The submit script calls the client object's invokeServer with the method name
		// 'handleUpload', the form's client id (plugin client id plus "_" plus the suffix
		// "excel"), and 'iframe' transport, so renaming handleUpload or the suffix breaks the
		// round trip.
		form.setOnsubmit(PluginHelper.getClientMe(pluginId, entry.getObjectId())
				+ ".invokeServer('handleUpload', "
				+ PluginHelper.getClientId(pluginId, entry.getObjectId()) + "_"
				+ form.getSuffix() + ",'iframe');");

		form.setEntry(entry);

		FrameViewBean frame = new FrameViewBean();
		frame.addComponent(form);

		frame.setLabel(entry.getTitle());
		frame.setTitle(i18n.getString("frame.title"));
		frame.setEntry(entry);
		frame.setHelpPath(HELPPATH);
		return frame;
	}

	// handles the server request initiated from the form submission
	public ViewBean handleUpload(RequestData rdata, Entry entry) {
		ResourceBundle i18n = ResourceBundle.getBundle(
				"com.ibm.mashuphub.plugin.excel.nls.excel", rdata.getLocale());
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setMethod("done");
		ajaxViewBean.setAction("message");
		// The iframe transport is copied onto the response only when the request says it came that
		// way.
		if ("iframe".equals(rdata.getParameter("transport"))) {
			ajaxViewBean.setTransport("iframe");
		}
		String message = "";
		// Stays -3 only on the success path; every failure path sets 15, so -3 is what the client
		// sees when the file was accepted.
		int code = -3;

		AtomGenerator generator = new AtomGenerator();

		try {
			// get sheet number param
			int sheet = -1;
			// An absent or blank value leaves -1, which is stored as "-1"; " 2 " trims and parses
			// to 2; a non-number returns error 15 before any attribute is written.
			String param = rdata.getParameter(ExcelViewBean.PARAM_SHEET);
			if (param != null && !"".equals(param)) {
				try {
					sheet = Integer.parseInt(param.trim());
				} catch (Exception e) {
					log.debug("Invalid sheet parameter");
					ajaxViewBean.setText(i18n
							.getString("form.submit.sheet.error"));
					ajaxViewBean.setCode(String.valueOf(15));
					return ajaxViewBean;
				}
			}
			// Written before header row and range are checked, so a later validation failure still
			// leaves the new sheet value on the entry.
			entry
					.addAttribute(ExcelViewBean.PARAM_SHEET, String
							.valueOf(sheet), getId());

			// get header row param
			int headerRow = -1;
			String headerRowParam = rdata.getParameter(ExcelViewBean.PARAM_HEADER_ROW);
			if (headerRowParam != null && !"".equals(headerRowParam)) {
				try {
					headerRow = Integer.parseInt(headerRowParam.trim());
				} catch (Exception e) {
					log.debug("Invalid headerRow parameter");
					ajaxViewBean.setText(i18n
							.getString("form.submit.header.error"));
					ajaxViewBean.setCode(String.valueOf(15));
					return ajaxViewBean;
				}
			}

			// Same as the sheet: stored even if the range check below then fails.
			entry.addAttribute(ExcelViewBean.PARAM_HEADER_ROW, String
					.valueOf(headerRow), getId());

			// get excel range param
			String arange = "";
			Range range = null;
			// A blank range is stored as an empty value, replacing any earlier range; a range that
			// does not parse is rejected.
			param = rdata.getParameter(ExcelViewBean.PARAM_RANGE);
			param = param != null ? param.trim() : null;
			if (param != null && !"".equals(param)) {
				try {
					// Range rejects text without a colon; for example "A2:C10" gives columns 0 to
					// 2 and rows 1 to 9, zero based. The trimmed text as typed, not a normalized
					// form, is what gets stored.
					range = new Range(param);
					arange = param;
				} catch (Exception e) {
					log.debug("Invalid range parameter");
					ajaxViewBean.setText(i18n
							.getString("form.submit.range.error"));
					ajaxViewBean.setCode(String.valueOf(15));
					return ajaxViewBean;
				}
			}
			entry.addAttribute(ExcelViewBean.PARAM_RANGE, arange, getId());

			Resource res = null;
			// Takes the first non-null resource in the map's key iteration order; the other
			// resources are ignored here.
			for (String key : rdata.getAllResources().keySet()) {
				res = rdata.getAllResources().get(key);
				if (res != null)
					break;
			}

			// Both upload options need a resource here, because the bytes are later read from res
			// even when uploadOption is "url".
			if (res == null) {
				if (isDebug) {
					log.debug("Filepath is empty.");
				}
				ajaxViewBean.setText(i18n.getString("form.submit.error.empty"));
				ajaxViewBean.setCode(String.valueOf(15));
				return ajaxViewBean;
			}

			String filename = null;
			// In url mode the typed URL is recorded and checked as the filename; otherwise the
			// uploaded resource's own filename is used.
			if ("url".equals(rdata.getParameter("uploadOption"))) {
				filename = rdata.getParameter("url");
				entry.addAttribute("url", filename, getId());
			} else {
				filename = res.getFilename();
				entry.addAttribute("filedata", filename, getId());
			}

			// A null filename passes this check; only a blank one is rejected.
			if (filename != null) {
				filename = filename.trim();
				if ("".equals(filename)) {
					code = 15;
					message = i18n.getString("form.submit.error.empty");
					if (isDebug) {
						log.debug("Error: " + message);
					}
					ajaxViewBean.setCode(String.valueOf(code));
					ajaxViewBean.setText(message);
					return ajaxViewBean;
				}
			}

			if (isDebug) {
				log.debug("Excel file name: " + filename);
			}

			// Stored exactly as sent, possibly null.
			entry.addAttribute("uploadOption", rdata
					.getParameter("uploadOption"), getId());

			// excel file validation
			if ("upload".equals(rdata.getParameter("uploadOption"))
					&& !filename.toLowerCase().endsWith(".xls")) {
				// file name doesn't end with .xls
				message = i18n.getString("form.submit.error.invalid");

				if (isDebug) {
					log.debug("Error: " + message);
				}

				code = 15;
			} else {// file name is good
				// Converting the whole workbook with no entry limit proves it parses; the feed
				// itself is discarded, and a parse failure lands in the catch below as error.sys.
				byte[] data = res.loadResource();

				FeedContent fc = generator.generateAtomFromExcelFile(data,
						range, headerRow, sheet, entry, Integer.MAX_VALUE);

				data = null;
				if (fc != null) {
					fc.clear();
					fc = null;
				}

				// the access url of this plugin, one instance per entry
				entry.generateURL(rdata.getBaseUrl(), getId());

				// Keeps only the resource just submitted, relying on Resource.equals to recognise
				// it, and deletes every other resource the entry holds.
				if (res != null) {
					Map<String, Resource> resources = entry.getResources();
					for (Resource res_old : resources.values()) {
						if (res.equals(res_old))
							continue;
						res_old.deleteResource();
					}
				}
				message = i18n.getString("form.submit.success.xls");
			}
		} catch (Throwable e) {
			log.debug("Unknown error: ", e);
			message = i18n.getString("form.submit.error.sys");
			code = 15;
		}

		ajaxViewBean.setCode(String.valueOf(code));
		ajaxViewBean.setText(message);
		return ajaxViewBean;
	}

	@Override
	public void install() {
		// There is no request during install, so the default locale picks the sample texts.
		ResourceBundle i18n = ResourceBundle.getBundle(
				"com.ibm.mashuphub.plugin.excel.nls.excel", Locale.getDefault());
		String[] titles = { i18n.getString("sample.mcl.title"),
				i18n.getString("sample.vc.title") };
		String[] descriptions = { i18n.getString("sample.mcl.desc"),
				i18n.getString("sample.vc.desc") };
		String[] tags = { i18n.getString("sample.mcl.tags"),
				i18n.getString("sample.vc.tags") };
		// These four arrays are parallel by index; the loop length comes from titles.
		String[] filenames = { "CustomerList.xls", "clients.xls" };

		for (int i = 0; i < titles.length; i++) {
			String title = titles[i];
			// Each sample has its own try, so one failure is logged and the other sample is still
			// installed; steps already done for the failed one stay in place.
			try {
				String pluginid = this.getId();
				String user = PluginHelper.getUserNameForInstall();
				// Creates the object, records its generation URL, marks it saved, uploads the
				// bundled file, then sets its sheet and header row.
				String objectid = PluginHelper.createObject(user, title,
						descriptions[i], "1.0", tags[i], pluginid, true);
				String url = PluginController.createGenerationURL(
						ConfigFileHelper.getBaseURL(), objectid, pluginid);
				ObjectTable objTable = new ObjectTable();
				objTable.updateUrl(objectid, url);
				objTable.setSaved(objectid, 1);

				String filename = filenames[i];
				String file = "/server/plugins/" + this.getDir() + "/sample/"
						+ filename;
				byte[] content = Util.readBytesFromResource(file);

				Resource r = new Resource();
				r.setFilename(filename);
				r.setObjectid(objectid);
				r.setMimetype(EXCEL_MIME_TYPE);
				r.uploadResource(content);

				PlugindataTable pdtable = new PlugindataTable();
				// "-1" for sheet is the same unset value handleUpload stores for a blank field;
				// the header row is set to 1.
				pdtable.setAttribute(objectid, pluginid, user,
						ExcelViewBean.PARAM_SHEET, "-1");
				pdtable.setAttribute(objectid, pluginid, user,
						ExcelViewBean.PARAM_HEADER_ROW, "1");
			} catch (Exception e) {
				log.error("Install failure:  (" + title + "): ", e);
			}
		}
	}

}
