package com.ibm.mashuphub.plugin.feed;

import com.ibm.mashuphub.model.ViewBean;

/**
 * The feed registration form rendered by feed.jsp: the feed's URL and, for a feed behind Basic
 * authentication, its user name and password.
 */
public class FeedViewBean extends ViewBean {

	private String url;
	private boolean authFeed;
	private String username;
	private String password;

	public FeedViewBean() {
		setI18NProperties("com.ibm.mashuphub.plugin.feed.nls.feed"); //$NON-NLS-1$
	}

	@Override
	public String getJSPPath() {
		return "/server/plugins/com.ibm.mashuphub.plugin.feed/feed.jsp"; //$NON-NLS-1$
	}

	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public boolean isAuthFeed() { return authFeed; }
	public void setAuthFeed(boolean authFeed) { this.authFeed = authFeed; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
}
