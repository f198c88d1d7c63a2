package com.ibm.mashuphub.ui;

import com.ibm.mashuphub.model.ViewBean;

/**
 * The frame of an editor: title, label, help link and the forms inside.
 */
public class FrameViewBean extends ViewBean {

	private String title = null;
	private String helpPath = null;

	public FrameViewBean() {
		setI18NProperties("com.ibm.mashuphub.ui.nls.frame");
	}

	public String getJSPPath() {
		return "/server/ui/frame.jsp";
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getHelpPath() {
		return helpPath;
	}

	public void setHelpPath(String helpPath) {
		this.helpPath = helpPath;
	}
}
