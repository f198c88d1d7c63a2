/*
 * Replacement for the remote gateway's client SDK, which cannot be had, written from its callers
 * (snet.FeedControlImpl, helper.TrackingHelper): the gateway's monitoring service, asked through
 * the project's StatisticsServiceStub.
 */
package com.oblenia.tools;

import com.oblenia.schemas.soi.statistics.GetStatistics;
import com.oblenia.schemas.soi.statistics.GetStatisticsDocument;
import com.oblenia.schemas.soi.statistics.GetStatisticsResponse;
import com.oblenia.schemas.soi.statistics.StatisticsType;
import com.oblenia.services.statistics.StatisticsFault;
import com.oblenia.services.statistics.StatisticsServiceStub;

import java.rmi.RemoteException;

public class StatisticsService {

	/** The domain the feeds' rate limits are kept in (as snet.FeedControlImpl sets them). */
	private static final String DOMAIN = "Info20";

	private final SNConsole console;

	StatisticsService(SNConsole console) {
		this.console = console;
	}

	/**
	 * The message and rate limit statistics of a feed: the feed is the application of that
	 * name in the domain.
	 */
	public GetStatisticsResponse getRateLimitStatisticsForAFeed(String feedId) throws RemoteException, StatisticsFault {
		GetStatisticsDocument request = GetStatisticsDocument.Factory.newInstance();
		GetStatistics get = request.addNewGetStatistics();
		get.setDomain(DOMAIN);
		get.setApplication(feedId);
		get.addNewStatsTypes().addStatisticsType(StatisticsType.MESSAGE);
		get.getStatsTypes().addStatisticsType(StatisticsType.RATE_LIMIT);
		StatisticsServiceStub stub = new StatisticsServiceStub(SNConsole.getContext(), console.getAddress() + "StatisticsService");
		try {
			return stub.getStatistics(request, console.getSession(), null, null, null).getGetStatisticsResponse();
		} finally {
			stub.cleanup();
		}
	}
}
