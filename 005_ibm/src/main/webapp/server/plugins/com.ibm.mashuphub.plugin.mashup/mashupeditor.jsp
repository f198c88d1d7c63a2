<%@ page pageEncoding="UTF-8" contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" import="com.ibm.mashuphub.plugin.mashup.MashupEditorViewBean" %>
<%
	// The mashup editor as a page of its own (the editor's "render" method).
	MashupEditorViewBean bean = (MashupEditorViewBean) request.getAttribute(MashupEditorViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	Entry entry = bean.getEntry();
%>
<!DOCTYPE html>
<html><head><title><%= h(i18n.getString("editor.title")) %></title></head>
<body>
<h1><%= h(i18n.getString("editor.title")) %></h1>
<p><%= h(bean.getCurrentUser()) %></p>
<%@ include file="editorform.jspf" %>
</body></html>
