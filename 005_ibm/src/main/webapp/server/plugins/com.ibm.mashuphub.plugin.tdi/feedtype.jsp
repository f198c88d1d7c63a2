<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.plugin.tdi.FeedTypeViewBean,com.ibm.mashuphub.plugin.tdi.TDIEditor,com.ibm.mashuphub.util.Util" %>
<%
	// The TDI assembly line the feed runs; TDIEditor.saveType then asks TDI for its parameters.
	FeedTypeViewBean bean = (FeedTypeViewBean) request.getAttribute(FeedTypeViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	String type = bean.getEntry() == null ? null : bean.getEntry().getAttribute(TDIEditor.TDI_FEED_TYPE);
%>
<input type="hidden" name="method" value="saveType">
<p><label><%= i18n.getString("feedtype.label") %> <input name="feedtype" value="<%= type == null ? "" : Util.escapeHtmlString(type) %>"></label></p>
