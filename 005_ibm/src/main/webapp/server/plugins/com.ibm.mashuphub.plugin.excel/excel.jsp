<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.plugin.excel.ExcelViewBean,com.ibm.mashuphub.util.Util" %>
<%
	// The Excel form's fields: sheet number, header row and range (all optional).
	ExcelViewBean bean = (ExcelViewBean) request.getAttribute(ExcelViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
%>
<p><label><%= Util.escapeHtmlString(i18n.getString("form.sheet.label")) %> <input name="<%= ExcelViewBean.PARAM_SHEET %>" size="4" value="<%= Util.escapeHtmlString(bean.getSheetnum()) %>"></label></p>
<p><label><%= Util.escapeHtmlString(i18n.getString("form.header.label")) %> <input name="<%= ExcelViewBean.PARAM_HEADER_ROW %>" size="4" value="<%= Util.escapeHtmlString(bean.getHeaderrow()) %>"></label></p>
<p><label><%= Util.escapeHtmlString(i18n.getString("form.range.label")) %> <input name="<%= ExcelViewBean.PARAM_RANGE %>" size="12" value="<%= Util.escapeHtmlString(bean.getRange()) %>"></label></p>
