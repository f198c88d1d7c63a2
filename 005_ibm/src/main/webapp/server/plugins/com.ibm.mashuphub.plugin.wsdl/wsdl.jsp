<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.plugin.wsdl.WsdlViewBean,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
%>
<%
	// Optional HTTP Basic credentials of the service, posted with the WSDL to handleUpload.
	WsdlViewBean bean = (WsdlViewBean) request.getAttribute(WsdlViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
%>
<fieldset class="wsdl">
<p><label><input type="checkbox" name="<%= WsdlViewBean.AUTH_SERVICE %>"<%= bean.isAuthService() ? " checked" : "" %>>
<%= h(i18n.getString("form.auth.service")) %></label></p>
<p><label><%= h(i18n.getString("form.auth.username")) %>
<input type="text" name="<%= WsdlViewBean.AUTH_USERNAME %>" value="<%= h(bean.getUsername()) %>"></label></p>
<p><label><%= h(i18n.getString("form.auth.password")) %>
<input type="password" name="<%= WsdlViewBean.AUTH_PASSWORD %>" value="<%= h(bean.getPassword()) %>"></label></p>
</fieldset>
