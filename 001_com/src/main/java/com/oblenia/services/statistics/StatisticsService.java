package com.oblenia.services.statistics;

import com.lannorio.wss.SecurityDocument;
import com.oblenia.schemas.soi.ClientSourceDocument;
import com.oblenia.schemas.soi.ClusterHashDocument;
import com.oblenia.schemas.soi.SessionIdDocument;
import com.oblenia.schemas.soi.statistics.ClearCacheDocument;
import com.oblenia.schemas.soi.statistics.ClearCacheResponseDocument;
import com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationDocument;
import com.oblenia.schemas.soi.statistics.DisplayLocalFileLoggingDestinationResponseDocument;
import com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsDocument;
import com.oblenia.schemas.soi.statistics.GetLocalFileLoggingDestinationsResponseDocument;
import com.oblenia.schemas.soi.statistics.GetMessageStatisticsDocument;
import com.oblenia.schemas.soi.statistics.GetStatisticsDocument;
import com.oblenia.schemas.soi.statistics.GetStatisticsResponseDocument;
import com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesDocument;
import com.oblenia.schemas.soi.statistics.GetStatisticsTimeSlicesResponseDocument;
import com.oblenia.schemas.soi.statistics.GetTopMessageStatisticsDocument;

/**
 *  StatisticsService java interface: the operations of the remote statistics service. Each call
 *  sends the request document in the body and the non-null header documents as SOAP headers.
 */
public interface StatisticsService {

    /**
     * Auto generated method signature
     *
     * @param getStatistics
     * @param sessionId
     * @param security
     * @param clientSource
     * @param clusterHash
     */
    public GetStatisticsResponseDocument getStatistics(
            GetStatisticsDocument getStatistics,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)
            throws java.rmi.RemoteException, StatisticsFault;

    /**
     * Auto generated method signature
     *
     * @param getTopMessageStatistics
     * @param sessionId
     * @param security
     * @param clientSource
     * @param clusterHash
     */
    public GetStatisticsResponseDocument getTopMessageStatistics(
            GetTopMessageStatisticsDocument getTopMessageStatistics,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)
            throws java.rmi.RemoteException, StatisticsFault;

    /**
     * Auto generated method signature
     *
     * @param getMessageStatistics
     * @param sessionId
     * @param security
     * @param clientSource
     * @param clusterHash
     */
    public GetStatisticsResponseDocument getMessageStatistics(
            GetMessageStatisticsDocument getMessageStatistics,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)
            throws java.rmi.RemoteException, StatisticsFault;

    /**
     * Auto generated method signature
     *
     * @param getStatisticsTimeSlices
     * @param sessionId
     * @param security
     * @param clientSource
     * @param clusterHash
     */
    public GetStatisticsTimeSlicesResponseDocument getStatisticsTimeSlices(
            GetStatisticsTimeSlicesDocument getStatisticsTimeSlices,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)
            throws java.rmi.RemoteException, StatisticsFault;

    /**
     * Auto generated method signature
     *
     * @param clearCache
     * @param sessionId
     * @param security
     * @param clientSource
     * @param clusterHash
     */
    public ClearCacheResponseDocument clearCache(
            ClearCacheDocument clearCache,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)
            throws java.rmi.RemoteException, StatisticsFault;

    /**
     * Auto generated method signature
     *
     * @param getLocalFileLoggingDestinations
     * @param sessionId
     * @param security
     * @param clientSource
     * @param clusterHash
     */
    public GetLocalFileLoggingDestinationsResponseDocument getLocalFileLoggingDestinations(
            GetLocalFileLoggingDestinationsDocument getLocalFileLoggingDestinations,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)
            throws java.rmi.RemoteException, StatisticsFault;

    /**
     * Auto generated method signature
     *
     * @param displayLocalFileLoggingDestination
     * @param sessionId
     * @param security
     * @param clientSource
     * @param clusterHash
     */
    public DisplayLocalFileLoggingDestinationResponseDocument displayLocalFileLoggingDestination(
            DisplayLocalFileLoggingDestinationDocument displayLocalFileLoggingDestination,
            SessionIdDocument sessionId,
            SecurityDocument security,
            ClientSourceDocument clientSource,
            ClusterHashDocument clusterHash)
            throws java.rmi.RemoteException, StatisticsFault;
}
