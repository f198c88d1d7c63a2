package com.ibm.mashuphub.ui;

import com.ibm.mashuphub.model.ViewBean;

/**
 * The file upload (or URL) field of a form, with its help text.
 */
public class UploadFormViewBean extends ViewBean {

	private String help = null;

	public UploadFormViewBean() {
		setI18NProperties("com.ibm.mashuphub.ui.nls.form");
	}

	public String getJSPPath() {
		return "/server/ui/uploadform.jsp";
	}

	public String getHelp() {
		return help;
	}

	public void setHelp(String help) {
		this.help = help;
	}
}
