package com.ibm.mashuphub.plugin.purexml;

import com.ibm.mashuphub.model.ViewBean;

/**
 * A piece of ready-made HTML (the clickable tree Xml2Html makes of a column's XML), written out
 * as it is by html.jsp.
 */
public class HtmlViewBean extends ViewBean {

	private String html = null;

	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.purexml/html.jsp";
	}

	public String getHtml() {
		return html;
	}

	public void setHtml(String html) {
		this.html = html;
	}
}
