package com.ibm.mashuphub.ui;

import com.ibm.mashuphub.model.ViewBean;

/**
 * An HTML form around its components. The form's client id is the plugin client id plus "_" plus
 * the suffix.
 */
public class FormViewBean extends ViewBean {

	private String onsubmit = null;
	private boolean renderSubmitButton = true;

	public FormViewBean() {
		setI18NProperties("com.ibm.mashuphub.ui.nls.form");
	}

	public String getJSPPath() {
		return "/server/ui/form.jsp";
	}

	public String getOnsubmit() {
		return onsubmit;
	}

	public void setOnsubmit(String onsubmit) {
		this.onsubmit = onsubmit;
	}

	public boolean isRenderSubmitButton() {
		return renderSubmitButton;
	}

	public void setRenderSubmitButton(boolean renderSubmitButton) {
		this.renderSubmitButton = renderSubmitButton;
	}
}
