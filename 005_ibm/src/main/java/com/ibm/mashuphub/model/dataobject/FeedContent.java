package com.ibm.mashuphub.model.dataobject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What a generator plugin produces: the feed's bytes, their MIME type, the response headers to
 * send with them and how many seconds the cache may keep them. It is serialized into the cache.
 */
public class FeedContent implements Serializable {

	private static final long serialVersionUID = 1L;

	private byte[] feed;
	private String mimeType;
	private int timeToLive;
	private final HashMap<String, String> headers = new HashMap<String, String>();

	/** Atom content not to be cached, e.g. an empty result after a failure. */
	public FeedContent(byte[] feed) {
		this(feed, 0);
	}

	/** Atom content kept for lifetime seconds. */
	public FeedContent(byte[] feed, int lifetime) {
		this(feed, "application/atom+xml", lifetime); //$NON-NLS-1$
	}

	public FeedContent(byte[] feed, String mimeType, int timeToLive) {
		this.feed = feed;
		this.mimeType = mimeType;
		this.timeToLive = timeToLive;
	}

	public byte[] getFeed() {
		return feed;
	}

	public void setFeed(byte[] feed) {
		this.feed = feed;
	}

	public String getMimeType() {
		return mimeType;
	}

	public int getTimeToLive() {
		return timeToLive;
	}

	public void setTimeToLive(int timeToLive) {
		this.timeToLive = timeToLive;
	}

	public void addHeader(String name, String value) {
		headers.put(name, value);
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	/** Drops the content and headers once they are sent. */
	public void clear() {
		feed = null;
		headers.clear();
	}
}
