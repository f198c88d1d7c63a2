<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.plugin.wsdl.OperationParameter,com.ibm.mashuphub.plugin.wsdl.SetParametersViewBean,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
%>
<%
	// One field per parameter of the operation, posted to handleSetParameters under the parameter's name.
	SetParametersViewBean bean = (SetParametersViewBean) request.getAttribute(SetParametersViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
%>
<fieldset class="wsdl">
<p class="help"><%= h(i18n.getString("form.editor.parameter.tip")) %></p>
<% if (bean.getParameters() != null) for (OperationParameter param : bean.getParameters()) { %>
<p><label><%= h(param.getName()) %> (<%= h(param.getLocalType()) %>)
<input type="text" name="<%= h(param.getName()) %>" value="<%= h(param.getValue()) %>"></label></p>
<% } %>
</fieldset>
