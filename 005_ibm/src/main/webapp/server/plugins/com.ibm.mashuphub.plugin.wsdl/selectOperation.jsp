<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.plugin.wsdl.SelectOperationViewBean,com.ibm.mashuphub.plugin.wsdl.SoapOperation,com.ibm.mashuphub.plugin.wsdl.WsdlEditorPlugin,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
%>
<%
	// The WSDL's operations; the chosen one is posted to handleSelectOperation as selected_operation.
	SelectOperationViewBean bean = (SelectOperationViewBean) request.getAttribute(SelectOperationViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
%>
<fieldset class="wsdl">
<p><label><%= h(i18n.getString("form.select.operation.label")) %>
<select name="<%= WsdlEditorPlugin.WSDL_SELECTED_OPERATION %>">
<% if (bean.getOperations() != null) for (SoapOperation op : bean.getOperations()) { %>
<option value="<%= h(op.getName()) %>"><%= h(op.getName()) %></option>
<% } %>
</select></label></p>
</fieldset>
