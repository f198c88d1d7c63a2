<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.plugin.wsdl.SourceXmlViewBean,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
%>
<%
	// The operation's request XML to edit, posted to handleSourceXmlView as xml_source.
	SourceXmlViewBean bean = (SourceXmlViewBean) request.getAttribute(SourceXmlViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
%>
<fieldset class="wsdl">
<p class="help"><%= h(i18n.getString("form.source.view.tip")) %></p>
<textarea name="<%= SourceXmlViewBean.PARAM_XML_SOURCE %>" rows="15" cols="80"><%= h(bean.getXmlSource()) %></textarea>
</fieldset>
