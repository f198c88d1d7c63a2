/*
 * A view bean that holds an XML source string and a suffix for the sourceXml.jsp page under the
 * wsdl plugin. Its constructor passes the wsdl nls bundle name to setI18NProperties, and
 * getJSPPath names the page this bean is shown with.
 */
package com.ibm.mashuphub.plugin.wsdl;

import com.ibm.mashuphub.model.ViewBean;

public class SourceXmlViewBean extends ViewBean {
	
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Sample Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Sample Vendor Inc. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n";   //$NON-NLS-1$
	}
	
	/**
	 * Starts as "wsdl_xml_source" and can be replaced through setSuffix.
	 */
	private String suffix = "wsdl_xml_source"; 
	
	public final static String PARAM_XML_SOURCE = "xml_source";
	/**
	 * Starts empty rather than null, so getXmlSource returns "" until setXmlSource is called.
	 */
	private String xmlSource = ""; //$NON-NLS-1$
	
	public SourceXmlViewBean()
	{
		setI18NProperties("com.ibm.mashuphub.plugin.wsdl.nls.wsdl");
	}
	
	@Override
	public String getJSPPath() 
	{
		return "/server/plugins/com.ibm.mashuphub.plugin.wsdl/sourceXml.jsp";  //$NON-NLS-1$	
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getXmlSource() {
		return xmlSource;
	}

	public void setXmlSource(String xmlSource) {
		this.xmlSource = xmlSource;
	}
	
}
