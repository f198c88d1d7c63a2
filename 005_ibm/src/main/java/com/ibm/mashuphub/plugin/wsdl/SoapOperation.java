package com.ibm.mashuphub.plugin.wsdl;

import java.io.Serializable;

import javax.wsdl.Binding;
import javax.wsdl.Operation;

/**
 * Call settings for one WSDL operation. Operation and Binding are transient, so they are null
 * after deserialization.
 */
public class SoapOperation implements Serializable {
	private static final long serialVersionUID = 1919312124015546137L;

	static final String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\nPackage: com.ibm.mashuphub\n(C) Copyright Example Vendor Corp. 2007,2008. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
	}

	/**
	 * operation name
	 */
	private String name;
	
	/**
	 * SOAP action
	 */
	private String SOAPAction;
	
	public static final String STYLE_RPC = "rpc";
	public static final String STYLE_DOCUMENT = "document";
	public static final String USE_ENCODED = "encoded";
	public static final String USE_LITERAL = "literal";
	
	/**
	 * soap style: rpc or document
	 */
	private String style = STYLE_DOCUMENT;
	
	/**
	 * The defaults are document/literal, matching the isDocumentStyle and isUseLiteral flags that
	 * start out true.
	 */
	private String use = USE_LITERAL;
	private String encodingStyle = null;
	private String encodingNamespace = null;
	
	private boolean isDocumentStyle = true;
	private boolean isUseLiteral = true;
		
	/**
	 * is wrapped style: doc/literal wrapped
	 */
	private Boolean wrappedStyle = new Boolean(false);
	
	private transient Operation operation;
	private transient Binding binding;
	
	/**
	 * SoapOperation Constructor
	 * 
	 * @param name
	 * @param action
	 */
	public SoapOperation(String name, String action) {
		this.name = name;
		this.SOAPAction = action;
	}

	public String getName() {
		return this.name;
	}

	public String getSOAPAction() {
		return this.SOAPAction;
	}

	@Override
	public String toString() {
		// Prints, for example, "style:document/literal"; encodingStyle is added only when it is
		// set.
		return "name:" + this.name + " soapAction:" + this.SOAPAction + " style:"+style+"/"+use + (this.encodingStyle == null ? "":" encodingStyle:"+encodingStyle);
	}
	
	/**
	 * Returns true if this operation has a wrapped input/output message, otherwise false
	 * @return
	 */
	public boolean isWrappedStyle() {
		// The field is never null: it starts false and the setter takes a primitive.
		return wrappedStyle;
	}
	
	/**
	 * Sets wrappedStyle
	 * @param wrappedStyle
	 */
	public void setWrappedStyle(boolean wrappedStyle) {
		this.wrappedStyle = wrappedStyle;
	}

	/**
	 * Gets soap encoding style
	 * @return
	 */
	public String getEncodingStyle() {
		return encodingStyle;
	}

	/**
	 * Sets soap encoding style
	 * @param encoding
	 */
	public void setEncodingStyle(String encoding) {
		this.encodingStyle = encoding;
	}

	/**
	 * Gets style
	 * @return
	 */
	public String getStyle() {
		return style;
	}

	/**
	 * Sets style
	 * @param style
	 */
	public void setStyle(String style) {
		// A null style is ignored and the old value kept. The flag ignores case but the string
		// keeps its case, so "Document" sets isDocumentStyle yet fails SoapClient's case-sensitive
		// equals checks.
		if (style != null) {
			this.style = style;
			if (STYLE_DOCUMENT.equalsIgnoreCase(style)) {
				isDocumentStyle = true;
			} else {
				isDocumentStyle = false;
			}
		}
	}

	/**
	 * @return the use
	 */
	public String getUse() {
		return use;
	}

	/**
	 * @param use the use to set
	 */
	public void setUse(String use) {
		// A null use is ignored. Any other value except "literal" in some casing, such as
		// "encoded", clears isUseLiteral.
		if (use != null) {
			this.use = use;
			if (USE_LITERAL.equalsIgnoreCase(use)) {
				isUseLiteral = true;
			} else {
				isUseLiteral = false;
			}
		}
	}

	/**
	 * Sets the encodingNamespace
	 * @param namespace
	 */
	public void setEncodingNamespace(String namespace) {
		this.encodingNamespace = namespace;
	}
	
	/**
	 * Gets the encodingNamespace
	 * @return
	 */
	public String getEncodingNamespace() {
		return encodingNamespace;
	}

	/**
	 * @return the isDocumentStyle
	 */
	public boolean isDocumentStyle() {
		return isDocumentStyle;
	}

	/**
	 * @return the isUseLiteral
	 */
	public boolean isUseLiteral() {
		return isUseLiteral;
	}

	/**
	 * @return the operation
	 */
	public Operation getOperation() {
		return operation;
	}

	/**
	 * @param operation the operation to set
	 */
	public void setOperation(Operation operation) {
		this.operation = operation;
	}

	/**
	 * @return the binding
	 */
	public Binding getBinding() {
		return binding;
	}

	/**
	 * @param binding the binding to set
	 */
	public void setBinding(Binding binding) {
		this.binding = binding;
	}

}
