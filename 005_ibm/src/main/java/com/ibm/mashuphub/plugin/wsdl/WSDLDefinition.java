/*
 * Holds a parsed javax.wsdl Definition and builds the service and binding wrappers from it. The
 * order inside the constructor matters: WSDLService is created first, then WSDLBinding, whose
 * constructor calls back into getWsdlService(). Building them the other way round would leave that
 * call returning null.
 */
package com.ibm.mashuphub.plugin.wsdl;

import javax.wsdl.Binding;
import javax.wsdl.Definition;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WSDLDefinition {
	
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Sample Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Sample Vendor Inc. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n";   //$NON-NLS-1$
	}

	private static final Log log = LogFactory.getLog(WSDLDefinition.class);
	WSDLService wsdlService;
	WSDLBinding wsdlBinding;
	Definition definition;

	public WSDLDefinition(Definition definition) {

		this.definition = definition;
		wsdlService = new WSDLService(this);
		Binding binding = wsdlService.getBinding();
		System.out.println();
		// The binding name passed on is the local part of the service binding's QName.
		wsdlBinding = new WSDLBinding(binding.getQName().getLocalPart(), this);
	}
	
	public WSDLService getWsdlService() {
		return wsdlService;
	}
	
	public WSDLBinding getWsdlBinding() {
		return wsdlBinding;
	}
	
	public Definition getDefinition() {
		return definition;
	}
	
}
