/*
 * Picks the first service in the WSDL definition that has a port whose binding carries a SOAP
 * binding extension, and keeps that service and port. The port then supplies the binding and the
 * SOAP address used as the endpoint; when no SOAP port exists, both fields stay null and the
 * getters return null.
 */
package com.ibm.mashuphub.plugin.wsdl;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.http.HTTPBinding;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WSDLService {
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Corp\nPackage: com.ibm.mashuphub\n(C) Copyright Example Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	}

    private static final Log log = LogFactory.getLog(WSDLService.class);

	private Port port;
	private Service service;

	public WSDLService(WSDLDefinition wsdlDefinition) {
		Definition definition = wsdlDefinition.getDefinition();
		Map services = definition.getServices();
		service = getSoapService(services);
	}

	public Service getService() {
		return service;
	}

	public Binding getBinding() {
		if (port != null)
			return port.getBinding();
		return null;
	}

	public Port getPort() {
		return port;
	}

	/**
	 * Scans services, their ports and each binding's extensibility elements in map iteration
	 * order, and stops at the first SOAPBinding; ports that have only an HTTP binding are passed
	 * over.
	 */
	private Service getSoapService(Map services) {
		Service service = null;

		for (Iterator outer = services.values().iterator(); outer.hasNext();) {
			Iterator iter;
			for (service = (Service) outer.next(), iter = service.getPorts()
					.values().iterator(); iter.hasNext();) {
				Port port = (Port) iter.next();
				Binding binding = port.getBinding();
				binding.getPortType();
				Iterator iter1;
				for (iter1 = binding.getExtensibilityElements().iterator(); iter1
						.hasNext();) {
					ExtensibilityElement el = (ExtensibilityElement) iter1
							.next();
					if (el instanceof SOAPBinding) {
						this.port = port;
						this.service = service;
						return service;
					}
					if (el instanceof HTTPBinding) {
					}
				}
			}
		}

		return null;
	}

	/**
	 * Returns the location of the first soap:address element on the selected port, or null when
	 * the port has none.
	 */
	public String getServiceEndPoint() {
		if (port == null)
			return null;
		List ex = port.getExtensibilityElements();
		for (int j = 0; j < ex.size(); j++) {
			ExtensibilityElement el = (ExtensibilityElement) ex.get(j);
			if (el instanceof SOAPAddress) {
				String endpoint = ((SOAPAddress) el).getLocationURI();
				return endpoint;
			}
		}

		return null;
	}

	public String getTargetEndPoint() {
		return getServiceEndPoint();
	}
}
