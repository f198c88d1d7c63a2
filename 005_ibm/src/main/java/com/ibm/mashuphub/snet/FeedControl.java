package com.ibm.mashuphub.snet;

import com.oblenia.schemas.soi.statistics.GetStatisticsResponse;

/**
 * A class for controlling the rate limit, security settings and password changes for oblenia.
 * 
 *   
 */

public interface FeedControl {
	
	/**
	 * Add a rate limit to oblenia server.
	 * 
	 * A call to this function will set Max access allowed per feed.
	 * 
	 * @param feedName
	 * @param maxRequest
	 * @throws FeedControlException
	 *             if the mashup server is unable to access or change the data source info
	 */
	public void addRateLimit(String feedName, int maxRequest) throws FeedControlException;

	
	/**
	 * Replaces the max access allowed for a feed that already has a rate limit. The implementation
	 * passes the value straight to the domain's updateRateLimit and wraps any failure, including
	 * runtime errors, in a FeedControlException.
	 */
	public void updateRateLimit(String feedName, int maxRequest) throws FeedControlException;
	
	/**
	 * Remove rate limit from oblenia server.
	 * 
	 * @param feedName
	 * @throws FeedControlException
	 *             if the mashup server is unable to access or change the data source info
	 */
	public void removeRateLimit(String feedName) throws FeedControlException;
	
	
	/**
	 * Change password.
	 * 
	 * @param newPassword
	 * @throws FeedControlException
	 *             if the mashup server is unable to access or change the data source info
	 */
	public void changePassword(String newPassword) throws FeedControlException;
	
	/**
	 * Get Policy Statistics.
	 * 
	 * @param feedName
	 * @return the rate limit statistics of the feed
	 * @throws FeedControlException
	 */
	public GetStatisticsResponse getPolicyStatisticsForFeed(String feedName) throws FeedControlException;
	
}
