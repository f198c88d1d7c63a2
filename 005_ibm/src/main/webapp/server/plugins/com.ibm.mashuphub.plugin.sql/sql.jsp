<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.json.java.JSONObject,com.ibm.mashuphub.plugin.sql.SQLViewBean,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
%>
<%
	// The SQL builder: the connection's tables, the query and its row limit. Each button posts the
	// editor method it names (getColumns with "table", testQuery with "sql" and "limit", saveSQL
	// with "sql" and "json"); "json" is the stored builder state with the query and limit put in.
	SQLViewBean bean = (SQLViewBean) request.getAttribute(SQLViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.sql.nls.sql", request.getLocale());
	JSONObject json;
	try {
		json = JSONObject.parse(bean.getJson());
	} catch (Exception e) {
		json = new JSONObject();
	}
	Object error = json.remove("error"), query = json.remove("query");
	String sql = bean.getEntry() != null ? bean.getEntry().getAttribute("sql") : null;
	if (sql == null) sql = (String) (query != null ? query : json.get("advanced"));
%>
<% if (error != null) { %><p class="error"><%= h(error) %></p><% } %>
<input type="hidden" name="method" value="saveSQL">
<input type="hidden" name="json" value="<%= h(json) %>">
<p><label><%= h(i18n.getString("sql.tables")) %> <select name="table">
<% for (String t : bean.getTables()) { %><option><%= h(t.replace("\"", "")) %></option><% } %>
</select></label> <button type="submit" data-method="getColumns"><%= h(i18n.getString("sql.columns")) %></button></p>
<p><label><%= h(i18n.getString("sql.query")) %><br><textarea name="sql" rows="6" cols="80"><%= h(sql) %></textarea></label></p>
<p><label><%= h(i18n.getString("sql.limit")) %> <input name="limit" size="6" value="<%= h(json.get("limit")) %>"></label>
<button type="submit" data-method="testQuery"><%= h(i18n.getString("sql.test")) %></button></p>
<script>
(function (f) {
	f.addEventListener('submit', function (e) {
		var j = JSON.parse(f.json.value || '{}');
		j.advanced = f.sql.value;
		j.limit = f.limit.value;
		f.json.value = JSON.stringify(j);
		f.method.value = e.submitter && e.submitter.getAttribute('data-method') || 'saveSQL';
	});
})(document.currentScript.closest('form'));
</script>
