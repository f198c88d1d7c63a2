package com.ibm.mashuphub.plugin.csv;

import com.ibm.mashuphub.model.ViewBean;

/**
 * View bean for the CSV editor
 *
 */
public class CsvViewBean extends ViewBean {
	
	//HTML request parameter names
	public final static String PARAM_HEADER_ROW = "headerRow";
	/**
	 * The request sends the delimiter under this exact key, so the JSP field name has to use the
	 * same spelling.
	 */
	public final static String PARAM_DELIMITER = "delimter";
	
	//Properties
	private String delimiter = "";
	private String headerrow = "";
	private String suffix = "csv";

	
	/**
	 * Constructor
	 */
	public CsvViewBean() {
		setI18NProperties("com.ibm.mashuphub.plugin.csv.nls.csv");
	}
	
	/**
	 * Provides the web path to the JSP
	 * 
	 * @return The web path of the JSP
	 */
	public String getJSPPath(){
		return "/server/plugins/com.ibm.mashuphub.plugin.csv/csv.jsp";
	}

	/**
	 * @return the suffix
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * @param suffix the suffix to set
	 */
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	/**
	 * @return the delimiter
	 */
	public String getDelimiter() {
		// Callers never get null: a null delimiter comes back as the empty string.
		return (delimiter != null)? delimiter:"";
	}

	/**
	 * @param delimiter the delimiter to set
	 */
	public void setDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	/**
	 * @return the headerrow
	 */
	public String getHeaderrow() {
		// A null header row and an empty one both come back as the empty string.
		return (headerrow != null && !"".equals(headerrow))? headerrow:"";
	}

	/**
	 * @param headerrow the headerrow to set
	 */
	public void setHeaderrow(String headerrow) {
		this.headerrow = headerrow;
	}
	
}
