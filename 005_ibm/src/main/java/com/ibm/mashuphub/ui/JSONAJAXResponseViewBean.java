package com.ibm.mashuphub.ui;

import com.ibm.mashuphub.model.ViewBean;

/**
 * The JSON answer to an editor's AJAX call: a code, the client action and method to run, a text
 * and any components to render. With the "iframe" transport the JSON is wrapped for a hidden
 * frame.
 */
public class JSONAJAXResponseViewBean extends ViewBean {

	private String code = null;
	private String action = null;
	private String method = null;
	private String text = null;
	private String transport = null;
	private String[] stringArray = null;

	public String getJSPPath() {
		return "/server/ui/jsonajaxresponse.jsp";
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTransport() {
		return transport;
	}

	public void setTransport(String transport) {
		this.transport = transport;
	}

	public String[] getStringArray() {
		return stringArray;
	}

	public void setStringArray(String[] stringArray) {
		this.stringArray = stringArray;
	}
}
