<%@ page pageEncoding="UTF-8" contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" import="com.ibm.mashuphub.plugin.purexml.HtmlViewBean" %>
<%
	// HTML the editor made itself (Xml2Html's tree of a row's XML), written as it is.
	out.print(((HtmlViewBean) request.getAttribute(HtmlViewBean.class.getName())).getHtml());
%>
