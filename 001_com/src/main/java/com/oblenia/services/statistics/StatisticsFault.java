package com.oblenia.services.statistics;

import com.oblenia.schemas.soi.FaultMessageDocument;

/**
 * A FaultMessage fault of the statistics service. StatisticsServiceStub creates it by reflection
 * through the no-argument constructor and hands the parsed fault detail to setFaultMessage.
 */
public class StatisticsFault extends java.lang.Exception {

    private static final long serialVersionUID = 1L;

    private FaultMessageDocument faultMessage;

    public StatisticsFault() {
        super("StatisticsFault");
    }

    public void setFaultMessage(FaultMessageDocument msg) {
        faultMessage = msg;
    }

    public FaultMessageDocument getFaultMessage() {
        return faultMessage;
    }
}
