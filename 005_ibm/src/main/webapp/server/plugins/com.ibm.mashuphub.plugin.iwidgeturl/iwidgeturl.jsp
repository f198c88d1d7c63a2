<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.plugin.iwidgeturl.IWidgetURLViewBean,com.ibm.mashuphub.util.Util" %>
<%
	// The iWidget URL form's field: the URL of the widget definition (parameter "url").
	IWidgetURLViewBean bean = (IWidgetURLViewBean) request.getAttribute(IWidgetURLViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	String url = bean.getWidgetUrl() == null ? "" : Util.escapeHtmlString(bean.getWidgetUrl());
%>
<p><label><%= i18n.getString("url.label") %> <input name="url" size="60" value="<%= url %>"></label></p>
<% if (bean.getUrlHelp() != null) { %><p class="help"><%= Util.escapeHtmlString(bean.getUrlHelp()) %></p><% } %>
