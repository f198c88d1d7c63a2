/*
 * Plain state holder for the mashup page form: a caller fills the eight string fields through the
 * setters, and the JSP named by getJSPPath reads them back through the getters. A field stays null
 * until it is set. Nothing here checks that the file path fields and the URL fields agree with
 * each other.
 */
package com.ibm.mashuphub.plugin.mashuppage;

import com.ibm.mashuphub.model.ViewBean;

/**
 * Holds the package and URL inputs of the mashup page editor for mashuppage.jsp: which of the two
 * is chosen and shown, their current values and help texts.
 */
public class MashupPageViewBean extends ViewBean {

	/**
	 * The fields form two parallel groups of four, one for the package file path and one for the
	 * URL: value, checked state, display state and help text.
	 */
	private String pageFilepath = null;
	private String pageUrl = null;
	private String checkedFilePath = null;
	private String checkedUrl = null;
	private String filepathDivDisplay = null;
	private String urlDivDisplay = null;
	private String packageHelp = null;
	private String urlHelp = null;

	public MashupPageViewBean() {
		// Uses the same bundle name as MashupPageMessage.BUNDLE_NAME, so the bean and the static
		// lookups share one set of texts.
		setI18NProperties("com.ibm.mashuphub.plugin.mashuppage.nls.mashuppage");
	}

	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.mashuppage/mashuppage.jsp";
	}

	public String getPageFilepath() {
		return pageFilepath;
	}

	public void setPageFilepath(String pageFilepath) {
		this.pageFilepath = pageFilepath;
	}

	public String getPageUrl() {
		return pageUrl;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	public String getCheckedFilePath() {
		return checkedFilePath;
	}

	public void setCheckedFilePath(String checkedFilePath) {
		this.checkedFilePath = checkedFilePath;
	}

	public String getCheckedUrl() {
		return checkedUrl;
	}

	public void setCheckedUrl(String checkedUrl) {
		this.checkedUrl = checkedUrl;
	}

	public String getFilepathDivDisplay() {
		return filepathDivDisplay;
	}

	public void setFilepathDivDisplay(String filepathDivDisplay) {
		this.filepathDivDisplay = filepathDivDisplay;
	}

	public String getUrlDivDisplay() {
		return urlDivDisplay;
	}

	public void setUrlDivDisplay(String urlDivDisplay) {
		this.urlDivDisplay = urlDivDisplay;
	}

	public String getPackageHelp() {
		return packageHelp;
	}

	public void setPackageHelp(String packageHelp) {
		this.packageHelp = packageHelp;
	}

	public String getUrlHelp() {
		return urlHelp;
	}

	public void setUrlHelp(String urlHelp) {
		this.urlHelp = urlHelp;
	}
}
