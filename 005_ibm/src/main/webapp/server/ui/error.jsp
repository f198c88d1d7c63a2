<%@ page pageEncoding="UTF-8" contentType="text/plain; charset=UTF-8" trimDirectiveWhitespaces="true"
	import="com.ibm.mashuphub.helper.HubHelper,com.ibm.mashuphub.view.ErrorViewBean" %>
<%
	// Errors are rendered for AJAX actions, as the JSON result {"code":..,"result":..}.
	ErrorViewBean bean = (ErrorViewBean) request.getAttribute(ErrorViewBean.class.getName());
	out.print(HubHelper.createJSONResult(bean.getCode(), bean.getResult()));
%>
