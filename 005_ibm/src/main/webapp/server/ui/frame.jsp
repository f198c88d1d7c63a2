<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.model.ViewBean,com.ibm.mashuphub.ui.FrameViewBean,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
%>
<%
	// The frame of an editor: icon, title, label, help link, then each component's JSP in order.
	FrameViewBean bean = (FrameViewBean) request.getAttribute(FrameViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	String base = bean.getBaseURL() != null ? bean.getBaseURL() : request.getContextPath() + "/client";
%>
<div class="frame">
<h2><% if (bean.getIcon32Path() != null) { %><img src="<%= h(request.getContextPath() + "/" + bean.getIcon32Path().replaceFirst("^/", "")) %>" alt=""> <% } %><%= h(bean.getTitle() != null ? bean.getTitle() : i18n.getString("frame.title")) %></h2>
<% if (bean.getLabel() != null) { %><p class="label"><%= h(bean.getLabel()) %></p><% } %>
<% if (bean.getHelpPath() != null) { %><p class="help"><a href="<%= h(base + "/" + bean.getHelpPath()) %>" target="_blank"><%= h(i18n.getString("frame.help")) %></a></p><% } %>
<%
	for (ViewBean component : bean.getComponents()) {
		component.putViewBeanIntoRequest(request);
%>
<jsp:include page="<%= component.getJSPPath() %>" flush="false" />
<%
	}
%>
</div>
