<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.ui.UploadFormViewBean,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
%>
<%
	// The upload fields of a form (form.jsp makes it multipart): a file, or a URL the server loads
	// when uploadOption is "url".
	UploadFormViewBean bean = (UploadFormViewBean) request.getAttribute(UploadFormViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	String s = h(bean.getSuffix());
%>
<fieldset class="upload">
<% if (bean.getHelp() != null) { %><p class="help"><%= h(bean.getHelp()) %></p><% } %>
<p><input type="radio" name="uploadOption" value="upload" id="upload_file_<%= s %>" checked>
<label for="upload_file_<%= s %>"><%= h(i18n.getString("form.upload.file")) %></label>
<input type="file" name="file"></p>
<p><input type="radio" name="uploadOption" value="url" id="upload_url_<%= s %>">
<label for="upload_url_<%= s %>"><%= h(i18n.getString("form.upload.url")) %></label>
<input type="text" name="url" size="60"></p>
</fieldset>
