<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="com.ibm.mashuphub.model.ViewBean,com.ibm.mashuphub.plugin.tdi.TDIViewBean,com.ibm.mashuphub.util.Util" %>
<%
	// The tdi feed's parameters, saved by TDIEditor.saveParam.
	ViewBean bean = (ViewBean) request.getAttribute(TDIViewBean.class.getName());
	boolean sap = false;
%>
<%@ include file="/server/plugins/com.ibm.mashuphub.plugin.tdi/params.jspf" %>
