<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="com.ibm.mashuphub.plugin.sql.SQLFrameViewBean,com.ibm.mashuphub.ui.FrameViewBean" %>
<%
	// The SQL frame is a plain editor frame: frame.jsp renders it from the frame bean's attribute.
	request.setAttribute(FrameViewBean.class.getName(), request.getAttribute(SQLFrameViewBean.class.getName()));
%>
<jsp:include page="/server/ui/frame.jsp" flush="false" />
