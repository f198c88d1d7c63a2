<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.Map,java.util.ResourceBundle,com.ibm.mashuphub.ui.ConnectionFormViewBean,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
	static final String[] FIELDS = { "dbname", "dbhost", "dbport", "dbusr", "dbpwd", "dbsrv" };
	static final String[] LABELS = { "connection.dbname", "connection.dbhost", "connection.dbport",
		"connection.dbusr", "connection.dbpwd", "connection.dbsrv" };
%>
<%
	// A stored connection ("datasource" = its id) or a new one ("-1"), and the connection fields.
	// Choosing a stored connection copies its values into the fields.
	ConnectionFormViewBean bean = (ConnectionFormViewBean) request.getAttribute(ConnectionFormViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	String required = bean.getRequiredType();
%>
<fieldset class="connection">
<p><label><%= h(i18n.getString("connection.select")) %>
<select name="datasource" onchange="var o = this.options[this.selectedIndex], f = this.form; for (var i = 0; i &lt; f.elements.length; i++) { var e = f.elements[i], v = o.getAttribute('data-' + e.name); if (v != null) e.value = v; }">
<option value="-1"><%= h(i18n.getString("connection.new")) %></option>
<%
	if (bean.getConnections() != null) {
		for (Map<String, String> conn : bean.getConnections()) {
			if (required != null && !required.equalsIgnoreCase(conn.get("dbtype"))) continue;
%>
<option value="<%= h(conn.get("id")) %>" data-dbtype="<%= h(conn.get("dbtype")) %>"<% for (String f : FIELDS) { %> data-<%= f %>="<%= h(conn.get(f)) %>"<% } %>><%= h(conn.get("name")) %></option>
<%
		}
	}
%>
</select></label></p>
<% if (bean.getDatabases() != null) { %>
<p><label><%= h(i18n.getString("connection.dbtype")) %>
<select name="dbtype">
<% for (Map.Entry<String, java.util.HashMap<String, String>> db : bean.getDatabases().entrySet()) { %>
<option value="<%= h(db.getKey()) %>"><%= h(db.getValue().get("name") != null ? db.getValue().get("name") : db.getKey()) %></option>
<% } %>
</select></label></p>
<% } else { %>
<input type="hidden" name="dbtype" value="<%= h(required) %>">
<% } %>
<% for (int i = 0; i < FIELDS.length; i++) { %>
<p><label><%= h(i18n.getString(LABELS[i])) %>
<input type="<%= "dbpwd".equals(FIELDS[i]) ? "password" : "text" %>" name="<%= FIELDS[i] %>" value=""></label></p>
<% } %>
</fieldset>
