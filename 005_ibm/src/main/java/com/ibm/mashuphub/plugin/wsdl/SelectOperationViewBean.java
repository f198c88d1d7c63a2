package com.ibm.mashuphub.plugin.wsdl;

import java.util.List;

import com.ibm.mashuphub.model.ViewBean;

/**
 * View bean for choosing one operation of a WSDL, rendered through selectOperation.jsp. The
 * choice is posted as WsdlEditorPlugin.WSDL_SELECTED_OPERATION.
 */
public class SelectOperationViewBean extends ViewBean {

	private String suffix = "wsdl_select_operation";
	private List<SoapOperation> operations = null;

	public SelectOperationViewBean() {
		setI18NProperties("com.ibm.mashuphub.plugin.wsdl.nls.wsdl");
	}

	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.wsdl/selectOperation.jsp";  //$NON-NLS-1$
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public List<SoapOperation> getOperations() {
		return operations;
	}

	public void setOperations(List<SoapOperation> operations) {
		this.operations = operations;
	}
}
