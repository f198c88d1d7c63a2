<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.helper.PluginHelper,com.ibm.mashuphub.model.ViewBean,com.ibm.mashuphub.ui.FormViewBean,com.ibm.mashuphub.ui.UploadFormViewBean,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
%>
<%
	// An HTML form around its components; its id is the plugin client id + "_" + suffix, which the
	// onsubmit script refers to. It posts to the plugin's AJAX action for the entry.
	FormViewBean bean = (FormViewBean) request.getAttribute(FormViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	String objectId = bean.getEntry() != null ? bean.getEntry().getObjectId() : null;
	String pluginId = bean.getPluginId() != null || objectId == null ? bean.getPluginId() : PluginHelper.getPluginIdByObjectId(objectId);
	String id = PluginHelper.getClientId(pluginId, objectId) + "_" + bean.getSuffix();
	boolean upload = false;
	for (ViewBean component : bean.getComponents())
		upload |= component instanceof UploadFormViewBean;
	// editors that upload a file send it over the 'iframe' transport
	upload |= String.valueOf(bean.getOnsubmit()).contains(",'iframe')");
%>
<form id="<%= h(id) %>" name="<%= h(id) %>" method="post" action="<%= h(request.getContextPath() + "/client" + Util.getAjaxURL(pluginId, objectId)) %>"<%= upload ? " enctype=\"multipart/form-data\"" : "" %>>
<input type="hidden" name="pluginid" value="<%= h(pluginId) %>">
<%
	// The onsubmit script names the editor method the form calls, e.g. invokeServer('saveURL',...);
	// a plain page posts it as the "method" parameter instead of running the script.
	java.util.regex.Matcher m = java.util.regex.Pattern.compile("invokeServer\\('([^']+)'").matcher(String.valueOf(bean.getOnsubmit()));
	if (m.find()) {
%>
<input type="hidden" name="method" value="<%= h(m.group(1)) %>">
<%	} %>
<%
	for (ViewBean component : bean.getComponents()) {
		component.putViewBeanIntoRequest(request);
%>
<jsp:include page="<%= component.getJSPPath() %>" flush="false" />
<%
	}
	if (bean.isRenderSubmitButton()) {
%>
<p><input type="submit" value="<%= h(bean.getLabel() != null ? bean.getLabel() : i18n.getString("form.submit")) %>"></p>
<%
	}
%>
</form>
