<%@ page trimDirectiveWhitespaces="true" import="com.ibm.mashuphub.plugin.mashup.MashupResponseViewBean" %>
<%
	// A mashup answer (OBJECTS, output or ERRORS XML) written as XML in the bean's encoding.
	MashupResponseViewBean bean = (MashupResponseViewBean) request.getAttribute(MashupResponseViewBean.class.getName());
	response.setContentType("text/xml; charset=" + bean.getEncoding());
	out.print(bean.getXML());
%>
