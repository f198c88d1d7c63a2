<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="com.ibm.mashuphub.model.ViewBean,com.ibm.mashuphub.plugin.ldap.LDAPViewBean,com.ibm.mashuphub.util.Util" %>
<%
	// The ldap feed's parameters, saved by LDAPEditor.saveParam.
	ViewBean bean = (ViewBean) request.getAttribute(LDAPViewBean.class.getName());
	boolean sap = false;
%>
<%@ include file="/server/plugins/com.ibm.mashuphub.plugin.tdi/params.jspf" %>
