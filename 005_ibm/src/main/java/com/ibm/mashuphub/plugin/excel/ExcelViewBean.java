/*
 * Carries the sheet, header row and range values that excel.jsp renders in the editor form, and
 * the parameter names under which the form posts them. The getters turn null, empty and "-1" into
 * an empty string, so the "-1" that ExcelEditorPlugin stores for an unset value appears as a blank
 * field.
 */
package com.ibm.mashuphub.plugin.excel;

import com.ibm.mashuphub.model.ViewBean;

/**
 * This class is a bean class which contains the information required to display
 * an Excel integrator form.
 * 
 */
public class ExcelViewBean extends ViewBean {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

	// Excel integrator specific parameters
	public static final String PARAM_SHEET = "sheet";

	/**
	 * These names serve both as request parameter names and as the entry attribute keys that
	 * ExcelEditorPlugin writes and ExcelGeneratorPlugin reads.
	 */
	public static final String PARAM_HEADER_ROW = "headerRow";

	public static final String PARAM_RANGE = "range";

	// default values of parameters
	private String sheetnum = "";

	private String headerrow = "";

	private String range = "";

	private String suffix = "excel";

	/**
	 * Default constructor.
	 */
	public ExcelViewBean() {
		super();
		// Uses the same message bundle base name that both plugins load.
		this
				.setI18NProperties("com.ibm.mashuphub.plugin.excel.nls.excel");
	}

	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.excel/excel.jsp";
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getSheetnum() {
		// For example, "3" is returned as is, while "-1", "" and null all yield "".
		return (this.sheetnum == null || "".equals(this.sheetnum)
				|| "-1".equals(this.sheetnum) ? "" : this.sheetnum);
	}

	public void setSheetnum(String sheetnum) {
		this.sheetnum = sheetnum;
	}

	public String getHeaderrow() {
		return (this.headerrow == null || "".equals(this.headerrow)
				|| "-1".equals(this.headerrow) ? "" : this.headerrow);
	}

	public void setHeaderrow(String headerrow) {
		this.headerrow = headerrow;
	}

	public String getRange() {
		return (this.range == null || "".equals(this.range) || "-1"
				.equals(this.range) ? "" : this.range);
	}

	public void setRange(String range) {
		this.range = range;
	}

}
