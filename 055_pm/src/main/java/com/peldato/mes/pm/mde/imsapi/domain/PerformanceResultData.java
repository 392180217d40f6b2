/*
 * Copies one MDEPerformanceValue into a key-tagged record for a work order period. The external
 * charge becomes the work order number, start and end form the date range, and perf time and prod
 * time fill performance and cycle time.
 */
package com.peldato.mes.pm.mde.imsapi.domain;

import com.peldato.mes.pm.mde.domain.MDEPerformanceValue;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class PerformanceResultData implements ImsApiKeyMapper {

    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private final String   workorderNumber;

    @KeyParameter(key = ImsApiKey.DATE_FROM)
    private final Date   fromDate;

    @KeyParameter(key = ImsApiKey.DATE_TO)
    private final Date     toDate;

    @KeyParameter(key = ImsApiKey.DURATION)
    private final Integer    duration;

    @KeyParameter(key = ImsApiKey.PERFORMANCE)
    private final Double performance;

    @KeyParameter(key = ImsApiKey.CYCLE_TIME)
    private final Double cycleTime;

    public PerformanceResultData(MDEPerformanceValue aMDEPerformanceValue) {
        this.workorderNumber = aMDEPerformanceValue.getChargeExt();
        this.fromDate = aMDEPerformanceValue.getStart();
        this.toDate = aMDEPerformanceValue.getEnd();
        // The period is narrowed through Long.intValue, which keeps only the low 32 bits, so
        // values past Integer.MAX_VALUE wrap instead of saturating.
        this.duration = Long.valueOf(aMDEPerformanceValue.getPeriod()).intValue();
        this.performance = aMDEPerformanceValue.getPerfTime();
        this.cycleTime = aMDEPerformanceValue.getProdTime();
    }
}
