<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.helper.PluginHelper,com.ibm.mashuphub.plugin.mashuppage.MashupPageViewBean,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
%>
<%
	// The mashup page form: a page package upload or a definition URL. The radio buttons name the
	// editor method; they come after form.jsp's hidden "method" field, so in the multipart post
	// the chosen one is the value read.
	MashupPageViewBean bean = (MashupPageViewBean) request.getAttribute(MashupPageViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	String id = h(PluginHelper.getClientId(bean.getPluginId(), bean.getEntry().getObjectId()));
	String current = bean.getEntry().getAttribute("filename");
	String show = "document.getElementById('" + id + "_file_div').style.display='%s';document.getElementById('" + id + "_url_div').style.display='%s';";
%>
<p><label><input type="radio" name="method" value="handleUpload" id="<%= id %>_upload_file" <%= h(bean.getCheckedFilePath()) %>
	onclick="<%= String.format(show, "block", "none") %>"> <%= h(i18n.getString("option.file")) %></label>
<label><input type="radio" name="method" value="handleUploadByUrl" id="<%= id %>_upload_url" <%= h(bean.getCheckedUrl()) %>
	onclick="<%= String.format(show, "none", "block") %>"> <%= h(i18n.getString("option.url")) %></label></p>
<div id="<%= id %>_file_div" style="display:<%= h(bean.getFilepathDivDisplay()) %>">
<% if (current != null) { %><p><%= h(i18n.getString("file.current")) %> <%= h(current) %></p><% } %>
<p><label><%= h(bean.getPageFilepath()) %> <input type="file" name="page"></label></p>
<p class="help"><%= h(bean.getPackageHelp()) %></p>
</div>
<div id="<%= id %>_url_div" style="display:<%= h(bean.getUrlDivDisplay()) %>">
<p><input name="url" size="60" value="<%= h(bean.getPageUrl()) %>"></p>
<p class="help"><%= h(bean.getUrlHelp()) %></p>
</div>
