<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.plugin.purexml.PureXMLViewBean,com.ibm.mashuphub.util.Util" %>
<%!
	static String h(Object s) {
		return s == null ? "" : Util.escapeHtmlString(s.toString());
	}
	static String opt(String value, String current, String label) {
		return "<option value=\"" + h(value) + "\"" + (value.equals(current) ? " selected" : "") + ">" + h(label) + "</option>";
	}
%>
<%
	// The feed settings of a pureXML entry, inside the form that posts them to savePureXML: the
	// enabled table and XML column, the condition on the XPath, the text search and the entry
	// templates. The buttons list the enabled columns (getTables) and show a row's XML as an XPath
	// tree (getData); their method in the query string wins over the form's.
	PureXMLViewBean bean = (PureXMLViewBean) request.getAttribute(PureXMLViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle("com.ibm.mashuphub.plugin.purexml.nls.purexml", request.getLocale());
	String ajax = request.getContextPath() + "/client" + Util.getAjaxURL(bean.getPluginId(), bean.getEntry().getObjectId());
%>
<fieldset class="purexml">
<p><label><%= h(i18n.getString("field.table")) %> <input type="text" name="table" value="<%= h(bean.getTable()) %>"></label>
<label><%= h(i18n.getString("field.column")) %> <input type="text" name="column" value="<%= h(bean.getColumn()) %>"></label>
<button type="submit" formaction="<%= h(ajax + "?method=getTables") %>"><%= h(i18n.getString("button.tables")) %></button>
<button type="submit" formaction="<%= h(ajax + "?method=getData") %>"><%= h(i18n.getString("button.data")) %></button></p>
<p><label><%= h(i18n.getString("field.xpath")) %> <input type="text" name="xpath" size="50" value="<%= h(bean.getXpath()) %>"></label></p>
<p><select name="negation"><%= opt("does", bean.getNegation(), i18n.getString("negation.does")) %><%= opt("doesNot", bean.getNegation(), i18n.getString("negation.doesNot")) %></select>
<select name="relation"><%= opt("exists", bean.getRelation(), i18n.getString("relation.exists")) %><%= opt("contains", bean.getRelation(), i18n.getString("relation.contains")) %><%= opt("equals", bean.getRelation(), i18n.getString("relation.equals")) %><%= opt("comparesNumericallyTo", bean.getRelation(), i18n.getString("relation.comparesNumericallyTo")) %></select>
<select name="operator"><% for (String o : new String[] { "=", "!=", "<", "<=", ">", ">=" }) { %><%= opt(o, bean.getOperator(), o) %><% } %></select>
<label><%= h(i18n.getString("field.value")) %> <input type="text" name="value" value="<%= h(bean.getValue()) %>"></label></p>
<p><label><%= h(i18n.getString("field.searchstring")) %> <input type="text" name="searchstring" value="<%= h(bean.getSrcstring()) %>"></label>
<select name="or_searchString"><%= opt("and", bean.getOrSearchString(), i18n.getString("search.and")) %><%= opt("or", bean.getOrSearchString(), i18n.getString("search.or")) %></select></p>
<p><label><%= h(i18n.getString("field.entryTitle")) %> <input type="text" name="entryTitle" size="50" value="<%= h(bean.getEntryTitle()) %>"></label></p>
<p><label><%= h(i18n.getString("field.entrySummary")) %> <input type="text" name="entrySummary" size="50" value="<%= h(bean.getEntrySummary()) %>"></label></p>
<p><label><%= h(i18n.getString("field.entryAuthor")) %> <input type="text" name="entryAuthor" value="<%= h(bean.getEntryCreator()) %>"></label></p>
<p><select name="entryFormat"><%= opt("inline", bean.getEntryFormat(), i18n.getString("format.inline")) %><%= opt("linked", bean.getEntryFormat(), i18n.getString("format.linked")) %></select>
<label><%= h(i18n.getString("field.entryCount")) %> <input type="text" name="entryCount" size="4" value="<%= h(bean.getEntryCount()) %>"></label></p>
<p><input type="submit" value="<%= h(i18n.getString("form.save")) %>"></p>
</fieldset>
