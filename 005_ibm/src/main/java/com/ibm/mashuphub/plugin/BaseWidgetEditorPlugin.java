package com.ibm.mashuphub.plugin;

import com.ibm.mashuphub.model.RequestData;
import com.ibm.mashuphub.model.ViewBean;
import com.ibm.mashuphub.model.dataobject.Entry;
import com.ibm.mashuphub.model.dataobject.Resource;
import com.ibm.mashuphub.ui.JSONAJAXResponseViewBean;

/**
 * Base of the editors of widget plugins. A widget is one uploaded file, named by the entry's
 * "filename" attribute.
 */
public abstract class BaseWidgetEditorPlugin extends BaseEditorPlugin {

	/**
	 * Keeps the uploaded file as the widget's file: code -3 on success, 15 when the request holds
	 * no file or the entry cannot be updated.
	 */
	public ViewBean handleUpload(RequestData rdata, Entry entry) {
		JSONAJAXResponseViewBean ajaxViewBean = new JSONAJAXResponseViewBean();
		ajaxViewBean.setAction("message");
		ajaxViewBean.setMethod("done");
		if ("iframe".equals(rdata.getParameter("transport")))
			ajaxViewBean.setTransport("iframe");
		Resource res = null;
		for (Resource r : rdata.getAllResources().values()) {
			if (r != null) {
				res = r;
				break;
			}
		}
		try {
			if (res == null)
				throw new IllegalArgumentException("No file was uploaded.");
			entry.addAttribute("filename", res.getFilename(), getId());
			entry.generateURL(rdata.getBaseUrl(), getId());
			ajaxViewBean.setCode(String.valueOf(-3));
			ajaxViewBean.setText(res.getFilename());
		} catch (Exception e) {
			ajaxViewBean.setCode(String.valueOf(15));
			ajaxViewBean.setText(e.getMessage());
		}
		return ajaxViewBean;
	}
}
