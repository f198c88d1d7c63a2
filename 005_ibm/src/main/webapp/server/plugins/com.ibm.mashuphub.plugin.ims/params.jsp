<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.List,java.util.ResourceBundle,com.ibm.mashuphub.plugin.ims.ParamsFormViewBean,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
	static String at(List<String> l, int i) {
		return l != null && i < l.size() ? l.get(i) : null;
	}
%>
<%
	// One row per correlator parameter: its value ("defval_<name>") and whether it is fixed
	// ("enable_<name>" posted with its own name as value means not a feed URL parameter).
	ParamsFormViewBean bean = (ParamsFormViewBean) request.getAttribute(ParamsFormViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	List<String> names = bean.getParameters();
%>
<table class="params">
<tr><th><%= h(i18n.getString("params.name.label")) %></th><th><%= h(i18n.getString("params.default.label")) %></th><th><%= h(i18n.getString("params.fixed.label")) %></th></tr>
<% for (int i = 0; names != null && i < names.size(); i++) { String n = h(names.get(i)); %>
<tr><td><%= n %></td>
<td><input name="defval_<%= n %>" value="<%= h(at(bean.getParameterDefaultValues(), i)) %>"></td>
<td><input type="checkbox" name="enable_<%= n %>" value="enable_<%= n %>"<%= "false".equals(at(bean.getParameterEnabled(), i)) ? " checked" : "" %>></td></tr>
<% } %>
</table>
