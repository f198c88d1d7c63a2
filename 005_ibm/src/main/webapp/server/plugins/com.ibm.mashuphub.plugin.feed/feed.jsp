<%@ page pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
	import="java.util.ResourceBundle,com.ibm.mashuphub.plugin.feed.FeedViewBean,com.ibm.mashuphub.util.Util" %>
<%
	// The feed form's fields: the URL, and the user name and password of a protected feed.
	FeedViewBean bean = (FeedViewBean) request.getAttribute(FeedViewBean.class.getName());
	ResourceBundle i18n = ResourceBundle.getBundle(bean.getI18NProperties(), request.getLocale());
	String url = bean.getUrl() == null ? "" : Util.escapeHtmlString(bean.getUrl());
	String user = bean.getUsername() == null ? "" : Util.escapeHtmlString(bean.getUsername());
	String password = bean.getPassword() == null ? "" : Util.escapeHtmlString(bean.getPassword());
%>
<p><label><%= i18n.getString("form.url.label") %> <input name="url" size="60" value="<%= url %>"></label></p>
<p><label><input type="checkbox" name="authfeed"<%= bean.isAuthFeed() ? " checked" : "" %>> <%= i18n.getString("form.authfeed.label") %></label></p>
<p><label><%= i18n.getString("form.username.label") %> <input name="authname" value="<%= user %>"></label>
<label><%= i18n.getString("form.password.label") %> <input name="authpwd" type="password" value="<%= password %>"></label></p>
