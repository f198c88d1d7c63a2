<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.plugin.ims.ConnectionFormViewBean,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
	// A chosen file sets its name field and its "changed" flag, and makes the form multipart.
	// The label is HTML already.
	static String file(String name, String label) {
		return "<p><label>" + label + " <input type=\"file\" name=\"" + name + "file\" onchange=\"var f = this.form; f.elements['"
			+ name + "filename'].value = this.value; f.elements['" + name + "filechanged'].value = 'true'; f.enctype = f.encoding = 'multipart/form-data';\"></label></p>";
	}
%>
<%
	// The IMS Connect connection fields IMSEditor.handleConnectionForm reads, and the correlator file.
	ConnectionFormViewBean bean = (ConnectionFormViewBean) request.getAttribute(ConnectionFormViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	String correlator = bean.getAttribute("correlatorfilename");
	String level = bean.getAttribute("encryptionlevel");
%>
<fieldset class="connection">
<p><label><%= h(i18n.getString("form.hostname.label")) %> <input name="hostname" value="<%= h(bean.getAttribute("hostname")) %>"></label>
<label><%= h(i18n.getString("form.port.label")) %> <input name="port" size="6" value="<%= h(bean.getAttribute("port")) %>"></label>
<label><%= h(i18n.getString("form.datastore.label")) %> <input name="datastore" size="8" maxlength="8" value="<%= h(bean.getAttribute("datastore")) %>"></label></p>
<p><label><input type="checkbox" name="racfenable" value="ON"<%= "ON".equals(bean.getAttribute("racfenable")) ? " checked" : "" %>> <%= h(i18n.getString("form.racfenable.label")) %></label></p>
<p><label><%= h(i18n.getString("form.userid.label")) %> <input name="userid" size="8" maxlength="8" value="<%= h(bean.getAttribute("userid")) %>"></label>
<label><%= h(i18n.getString("form.password.label")) %> <input type="password" name="password" size="8" maxlength="8" value="<%= h(bean.getAttribute("password")) %>"></label>
<label><%= h(i18n.getString("form.groupname.label")) %> <input name="groupname" size="8" maxlength="8" value="<%= h(bean.getAttribute("groupname")) %>"></label></p>
<p><label><input type="checkbox" name="sslenable" value="ON"<%= "ON".equals(bean.getAttribute("sslenable")) ? " checked" : "" %>> <%= h(i18n.getString("form.sslenable.label")) %></label></p>
<input type="hidden" name="keystorefilename" value="<%= h(bean.getAttribute("keystorename")) %>">
<input type="hidden" name="keystorefilechanged" value="false">
<%= file("keystore", h(i18n.getString("form.keystore.label")) + " " + h(bean.getAttribute("keystorename"))) %>
<p><label><%= h(i18n.getString("form.keystorepassword.label")) %> <input type="password" name="keystorepassword" value="<%= h(bean.getAttribute("keystorepassword")) %>"></label></p>
<input type="hidden" name="truststorefilename" value="<%= h(bean.getAttribute("truststorename")) %>">
<input type="hidden" name="truststorefilechanged" value="false">
<%= file("truststore", h(i18n.getString("form.truststore.label")) + " " + h(bean.getAttribute("truststorename"))) %>
<p><label><%= h(i18n.getString("form.truststorepassword.label")) %> <input type="password" name="truststorepassword" value="<%= h(bean.getAttribute("truststorepassword")) %>"></label></p>
<p><label><%= h(i18n.getString("form.encryptionlevel.label")) %> <select name="encryptionlevel">
<% for (String l : new String[] { "strong", "weak", "null" }) { %>
<option<%= l.equals(level) ? " selected" : "" %>><%= l %></option>
<% } %>
</select></label></p>
<% if (correlator != null && correlator.length() > 0) { %><p><%= h(i18n.getString("form.correlator.current")) %> <%= h(correlator) %></p><% } %>
<input type="hidden" name="correlatorfilename" value="<%= h(correlator) %>">
<%-- Without a stored correlator a file must be given, so the flag starts "true". --%>
<input type="hidden" name="correlatorfilechanged" value="<%= correlator == null || correlator.length() == 0 %>">
<%= file("correlator", h(i18n.getString("form.correlator.label"))) %>
</fieldset>
