<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="com.ibm.mashuphub.model.ViewBean,com.ibm.mashuphub.plugin.domino.DominoViewBean,com.ibm.mashuphub.util.Util" %>
<%
	// The domino feed's parameters, saved by DominoEditor.saveParam.
	ViewBean bean = (ViewBean) request.getAttribute(DominoViewBean.class.getName());
	boolean sap = false;
%>
<%@ include file="/server/plugins/com.ibm.mashuphub.plugin.tdi/params.jspf" %>
