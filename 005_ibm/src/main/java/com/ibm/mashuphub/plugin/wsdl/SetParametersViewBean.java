package com.ibm.mashuphub.plugin.wsdl;

import java.util.List;

import com.ibm.mashuphub.model.ViewBean;

/**
 * View bean for the values of an operation's parameters, rendered through setParameters.jsp.
 * Each value is posted under its parameter's name.
 */
public class SetParametersViewBean extends ViewBean {

	private String suffix = "wsdl_set_parameters";
	private List<OperationParameter> parameters = null;

	public SetParametersViewBean() {
		setI18NProperties("com.ibm.mashuphub.plugin.wsdl.nls.wsdl");
	}

	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.wsdl/setParameters.jsp";  //$NON-NLS-1$
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public List<OperationParameter> getParameters() {
		return parameters;
	}

	public void setParameters(List<OperationParameter> parameters) {
		this.parameters = parameters;
	}
}
