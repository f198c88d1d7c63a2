<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="com.ibm.mashuphub.model.ViewBean,com.ibm.mashuphub.plugin.sap.SAPViewBean,com.ibm.mashuphub.util.Util" %>
<%
	// The sap feed's parameters, saved by SAPEditor.saveParam.
	ViewBean bean = (ViewBean) request.getAttribute(SAPViewBean.class.getName());
	boolean sap = true;
%>
<%@ include file="/server/plugins/com.ibm.mashuphub.plugin.tdi/params.jspf" %>
