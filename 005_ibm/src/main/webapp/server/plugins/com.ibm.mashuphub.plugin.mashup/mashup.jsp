<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true" import="com.ibm.mashuphub.plugin.mashup.MashupViewBean" %>
<%
	// The mashup editor as renderEditor gives it: the editor form inside the hub's editor frame.
	MashupViewBean bean = (MashupViewBean) request.getAttribute(MashupViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	Entry entry = bean.getEntry();
%>
<div class="frame">
<h2><%= h(i18n.getString("editor.title")) %></h2>
<%@ include file="editorform.jspf" %>
</div>
