package com.ibm.mashuphub.plugin.ims;

import java.util.List;

/**
 * The table of the correlator's parameters (params.jsp): for each, its default value and whether
 * it stays fixed or becomes a parameter of the feed URL.
 */
public class ParamsFormViewBean extends IMSViewBean {

	private List<String> parameters = null;
	private List<String> parameterDefaultValues = null;
	private List<String> parameterEnabled = null;

	public ParamsFormViewBean() {
		setI18NProperties("com.ibm.mashuphub.plugin.ims.nls.ims"); //$NON-NLS-1$
		setSuffix("paramsform"); //$NON-NLS-1$
	}

	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.ims/params.jsp"; //$NON-NLS-1$
	}

	public List<String> getParameters() { return parameters; }
	public void setParameters(List<String> parameters) { this.parameters = parameters; }
	/** May be shorter than the parameters (empty for a new correlator). */
	public List<String> getParameterDefaultValues() { return parameterDefaultValues; }
	public void setParameterDefaultValues(List<String> values) { this.parameterDefaultValues = values; }
	/** "true" or "false" per parameter; may be shorter than the parameters. */
	public List<String> getParameterEnabled() { return parameterEnabled; }
	public void setParameterEnabled(List<String> enabled) { this.parameterEnabled = enabled; }
}
