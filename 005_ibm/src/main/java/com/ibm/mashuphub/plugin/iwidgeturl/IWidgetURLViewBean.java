/*
 * Holds the values iwidgeturl.jsp renders for the URL form: the element suffix, the prefilled
 * widget URL and the help text. The editor fills them in renderEditor before the bean is rendered.
 */
package com.ibm.mashuphub.plugin.iwidgeturl;

import com.ibm.mashuphub.model.ViewBean;

public class IWidgetURLViewBean extends ViewBean{
	final static String copyright() {
        return "\n\nLicensed Materials - Property of Acme Holdings\nPackage: com.ibm.mashuphub\n(C) Copyright Acme Holdings 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Acme Holdings.\n\n";
    }
	
	/**
	 * Defaults to "iwidget", the same value the editor sets.
	 */
	private String suffix = "iwidget";
	private String widgetUrl = null;
	private String help = null;
	
	public IWidgetURLViewBean(){
		// Points the bean's texts at the uploadiwidget bundle, which is separate from the iwidget
		// bundle that IWidgetMessages reads.
		setI18NProperties("com.ibm.mashuphub.plugin.iwidgeturl.nls.uploadiwidget");
	}
		
	/* (non-Javadoc)
	 * @see com.ibm.mashuphub.model.ViewBean#getJSPPath()
	 */
	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.iwidgeturl/iwidgeturl.jsp";
	}
	
	/**
	 * @return suffix
	 */
	public String getSuffix() {
		return this.suffix;
	}
	
	/**
	 * @param suffix
	 */
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getUrlHelp() {
		return help;
	}

	public void setUrlHelp(String help) {
		this.help = help;
	}

	public String getWidgetUrl() {
		return widgetUrl;
	}

	public void setWidgetUrl(String widgetUrl) {
		this.widgetUrl = widgetUrl;
	}
}
