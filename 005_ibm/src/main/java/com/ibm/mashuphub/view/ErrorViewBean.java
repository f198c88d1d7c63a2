/*
 * Holds a numeric error code (0 by default) and a result message (null by default) for the error
 * page, and names the JSP that renders them.
 */
package com.ibm.mashuphub.view;

import com.ibm.mashuphub.model.ViewBean;

/**
 * An error page: code and message.
 */
public class ErrorViewBean extends ViewBean {

	private int code = 0;
	private String result = null;

	public String getJSPPath() {
		return "/server/ui/error.jsp";
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
