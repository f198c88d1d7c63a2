/*
 * Wraps the binding of the port chosen by the owning WSDLDefinition's WSDLService, classifies it
 * as SOAP or unsupported, and extracts per-operation SOAP details. The constructor reaches the
 * port through wsdlDefinition.getWsdlService(), so the definition must already hold its service
 * when this object is built. getSoapOperations walks the port type's operations, pairs each one
 * with its binding operation, and builds SoapOperation objects carrying action, style, use,
 * encoding and a wrapped flag. It also records each operation's body parts in operationParts. The
 * static helpers getBindingOperation and getOrderedBodyParts do the matching and part filtering.
 */
package com.ibm.mashuphub.plugin.wsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.wsdl.Binding;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.Input;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WSDLBinding {
	
	static final String copyright() {
		return "\n\nLicensed Materials - Property of Sample Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Sample Vendor Inc. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n";   //$NON-NLS-1$
	}
    private static final Log log = LogFactory.getLog(WSDLBinding.class);
    /**
     * Type codes for bindingType; setBindingElement only ever assigns SOAP or UNSUPPORTED.
     */
    public static final int UNSUPPORTED = -1;
    public static final int SOAP = 0;
    public static final int HTTP = 1;
    private String bindingName;
    private int bindingType;
    private Binding binding;
    private ExtensibilityElement bindingExtensibilityElement;
    /**
     * Set only when a SOAPBinding is found, from the port's first soap:address; it stays null
     * otherwise.
     */
    private String endPoint; /* Service Endpoint */
    List<SoapOperation> operations = new ArrayList<SoapOperation>();
    /**
     * Filled by getSoapOperations, keyed by operation name; a later operation with the same name
     * overwrites the earlier entry.
     */
    private HashMap<String, List> operationParts =
    	new HashMap<String, List>();
    private HashMap<String, List<OperationParameter>> operationParameters =
    	new HashMap<String, List<OperationParameter>>();;
    
    WSDLDefinition wsdlDefinition;
	
	public WSDLBinding(String bindingName, WSDLDefinition wsdlDefinition) {
		this.bindingName = bindingName;
		this.wsdlDefinition = wsdlDefinition;
		WSDLService wsdlService = wsdlDefinition.getWsdlService();
		// The binding is taken from the service's port, not looked up by bindingName.
		this.binding = wsdlService.getPort().getBinding();
		setBindingElement();
	}
	
	public ExtensibilityElement getBindingExtensibilityElement() {
		return bindingExtensibilityElement;
	}
	
	public Binding getBinding() {
		return binding;
	}
	
	public int getBindingType() {
		return bindingType;
	}
	
	/**
	 * Because the loop breaks on the first SOAPBinding and any other element resets the type, the
	 * result is SOAP if any element is a SOAPBinding. If the list is empty, the type stays
	 * UNSUPPORTED and the element stays null.
	 */
	private final void setBindingElement() {
		bindingExtensibilityElement = null;
		bindingType = WSDLBinding.UNSUPPORTED;
    	List extensibilityElements = binding.getExtensibilityElements();

    	Iterator iterator = extensibilityElements.iterator();
    	while (iterator.hasNext()) {
    		ExtensibilityElement e = (ExtensibilityElement) iterator.next();
    		if (e instanceof javax.wsdl.extensions.soap.SOAPBinding) {
    			bindingType = WSDLBinding.SOAP;
    			endPoint = getAddressLocation(binding);
    			bindingExtensibilityElement = e;
    		} else
    			bindingType = WSDLBinding.UNSUPPORTED;
			
    		if (bindingType != WSDLBinding.UNSUPPORTED)
    			break;
    	}
	}
	
	public String getTargetNamespace() {
		return binding.getQName().getNamespaceURI();
	}

	/**
	 * The binding argument is not read; the location comes from the first SOAPAddress among the
	 * service port's extensibility elements, or null if there is none.
	 */
	private String getAddressLocation(Binding binding) {
		WSDLService wsdlService = wsdlDefinition.getWsdlService();
		Port port = wsdlService.getPort();
		List extensibilityElements = port.getExtensibilityElements();
		Iterator iterator = extensibilityElements.iterator();
		while (iterator.hasNext()) {
			ExtensibilityElement element = (ExtensibilityElement)iterator.next();
			if (element instanceof SOAPAddress) {
				SOAPAddress soapAddress = (SOAPAddress)element;
				return soapAddress.getLocationURI();
			}
		}
		return null;
	}
	
	/**
	 * Returns the raw javax.wsdl Operation list of the port type, with no SOAP details attached.
	 */
	public List getOperations() {
		PortType soapPortType = binding.getPortType();
		List opList = soapPortType.getOperations();
		return opList;
	}
	
	/**
	 * Builds a fresh list on each call. The local variable shadows the operations field, so that
	 * field is left untouched.
	 */
	public List<SoapOperation> getSoapOperations() {
		List<SoapOperation> operations = new ArrayList<SoapOperation>();
		PortType soapPortType = binding.getPortType();
		BindingOperation bindingOperation;
		String style = null;
		// Find out the binding style
		List ex = binding.getExtensibilityElements();
		for (int index = 0; index < ex.size(); index++) {
			ExtensibilityElement el = (ExtensibilityElement) ex.get(index);
			if (el instanceof SOAPBinding) {
				// The style of the first SOAPBinding applies to every operation; if there is no
				// SOAPBinding, style stays null.
				style = ((SOAPBinding) el).getStyle();
				break;
			}
		}
		List opList = soapPortType.getOperations();
		for (int opIndex = 0; opIndex < opList.size(); opIndex++) {
			Operation op = (Operation) opList.get(opIndex);
			SoapOperation soperation = null;
			String sopaActionURI = "";  //$NON-NLS-1$
			bindingOperation = getBindingOperation(binding, op);
			// Get SOAPAction
			List exElement = bindingOperation.getExtensibilityElements();
			for (int index = 0; index < exElement.size(); index++) {
				ExtensibilityElement el = (ExtensibilityElement) exElement.get(index);
				if (el instanceof SOAPOperation) {
					SOAPOperation soapOp = (SOAPOperation) el;
					sopaActionURI = soapOp.getSoapActionURI();
					// One SoapOperation is added per SOAPOperation element. An operation whose
					// binding operation has none gets no entry, and soperation stays null.
					soperation = new SoapOperation(op.getName(), sopaActionURI);
					// Operation style follows the binding style; left null when the binding has none
					if (style != null) {
						// Any style other than "document", such as "rpc" or an unknown value, is
						// mapped to "rpc".
						if (style.equals("document")) //$NON-NLS-1$
							soperation.setStyle("document"); //$NON-NLS-1$
						else
							soperation.setStyle("rpc"); //$NON-NLS-1$
					}
					soperation.setBinding(binding);
					soperation.setOperation(op);
					operations.add(soperation);
					// Get BindingInput and the first SOAPBody
					boolean isUseLiteral = false;
					String encodingStyle = null;
					String encodingNamespace = null;
					BindingInput bindingInput = bindingOperation.getBindingInput();
					SOAPBody soapBody = null;
					Iterator iterator = bindingInput.getExtensibilityElements()
							.iterator();
					while (iterator.hasNext()) {
						ExtensibilityElement e = (ExtensibilityElement) iterator.next();
						if (e instanceof SOAPBody) {
							soapBody = (SOAPBody) e;
							soperation.setUse(soapBody.getUse());
							// Encoding details are read only for use="encoded": the first encoding
							// style URI and the body namespace.
							if ("encoded".equals(soapBody.getUse())) {
								Iterator encodingIterator = soapBody.getEncodingStyles().iterator();
								if (encodingIterator.hasNext()) {
									encodingStyle = (String) encodingIterator.next();
									encodingNamespace = soapBody.getNamespaceURI();
									soperation.setEncodingStyle(encodingStyle);
									soperation.setEncodingNamespace(encodingNamespace);
								}
							}
							// Only the first SOAPBody of the binding input is examined.
							break;
						}
					}
				}
			}
			// Literal wrapped check
			List parts = getOrderedBodyParts(binding, op);

			// a single part 
			if (soperation != null && parts != null && parts.size() == 1) {
				Part part = (Part) parts.get(0);
				QName element = part.getElementName();
				// If the operation name has the same name with element
				if (element != null && element.getLocalPart().equals(op.getName()))
					soperation.setWrappedStyle(true);
			}
			// Parts are recorded even for operations that produced no SoapOperation.
			operationParts.put(op.getName(), parts);
		}
		return operations;

	}

	/**
	 * Tries an exact match on the operation name plus its input and output names (either may be
	 * null), then falls back to matching the name alone. It may still return null if neither
	 * lookup finds one.
	 */
	private static BindingOperation getBindingOperation(Binding binding, Operation operation) {
		String operationInputName = null;
		String operationOutputName = null;
		Input operationInput = operation.getInput();
		Output operationOutput = operation.getOutput();

		if (operationInput != null)
			operationInputName = operationInput.getName();

		if (operationOutput != null)
			operationOutputName = operationOutput.getName();

		BindingOperation bindingOperation = binding.getBindingOperation(operation
				.getName(), operationInputName, operationOutputName);
		if (bindingOperation == null) {
			bindingOperation = binding.getBindingOperation(operation
					.getName(), null, null);
		}
		return bindingOperation;
	}
	
	
	/**
	 * Copies the input message parts, in parameterOrder order, into a new Vector so that removals
	 * do not alter the message. It then keeps only the parts listed by the first SOAPBody. Parts
	 * match either as Part objects or by name. With message parts a, b, c and body parts ["b"],
	 * the result is [b]. If the body lists no parts, or there is no SOAPBody, all parts are kept.
	 */
	public static List getOrderedBodyParts(Binding binding, Operation operation) {
		List parts = new Vector(operation.getInput().getMessage().getOrderedParts(operation.getParameterOrdering()));
		BindingOperation bindingOperation = getBindingOperation(binding, operation);
		BindingInput bindingInput = bindingOperation.getBindingInput();
		Iterator it = bindingInput.getExtensibilityElements().iterator();
		while (it.hasNext()) {
			ExtensibilityElement e = (ExtensibilityElement) it.next();
			if (e instanceof SOAPBody) {
				SOAPBody soapBody = (SOAPBody)e;
				List bodyParts = soapBody.getParts();
				if (bodyParts != null) {
					for (int index = 0; index < parts.size(); index++) {
						Part part = (Part)parts.get(index);
						if (!bodyParts.contains(part) && !bodyParts.contains(part.getName())) {
							parts.remove(index);
							// Steps back after the removal because the following elements shift
							// down by one; without this, the part after each removed one would be
							// skipped.
							index--;
						}
					}
				}
				break;
			}
		}
		return parts;
	}	
}
