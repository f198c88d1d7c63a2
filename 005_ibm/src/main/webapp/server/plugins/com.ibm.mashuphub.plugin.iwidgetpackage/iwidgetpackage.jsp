<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.plugin.iwidgetpackage.IWidgetPackageViewBean,com.ibm.mashuphub.util.Util" %>
<%
	// The iWidget package form's field: the .war to upload, with the name of the current one.
	IWidgetPackageViewBean bean = (IWidgetPackageViewBean) request.getAttribute(IWidgetPackageViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	String current = bean.getEntry() == null ? null : bean.getEntry().getAttribute("filename");
%>
<% if (current != null) { %><p><%= i18n.getString("file.current") %> <%= Util.escapeHtmlString(current) %></p><% } %>
<p><label><%= Util.escapeHtmlString(String.valueOf(bean.getWidgetFilePath())) %> <input type="file" name="widget" accept=".war"></label></p>
<% if (bean.getPackageHelp() != null) { %><p class="help"><%= Util.escapeHtmlString(bean.getPackageHelp()) %></p><% } %>
