/*
 * Flattens one MDEValues result into the key-tagged fields of a single KPI record covering dates,
 * quantities, times, ratios and the OEE availability index. The constructor reads each getter
 * once, in field order. It stores either the raw value, a percent form from
 * MDEValues.convertToPercent, a rounded cycle time or a narrowed integer. Every field is final and
 * set only here, so the record is fixed once built. A null MDEValues fails on the first getter
 * with NullPointerException.
 */
package com.peldato.mes.pm.mde.imsapi.domain;

import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.math.Statistics;

import java.util.Date;

public class KeyPerformanceIndicatorResultData implements ImsApiKeyMapper {

    @KeyParameter(key = ImsApiKey.DATE_FROM)
    private final Date   fromDate;

    @KeyParameter(key = ImsApiKey.DATE_TO)
    private final Date   toDate;

    /**
     * qtyPass is an Integer while qtyTotal stays a Double, so the total keeps any fraction that
     * the pass count drops.
     */
    @KeyParameter(key = ImsApiKey.QUANTITY_PASS)
    private final Integer  qtyPass;

    @KeyParameter(key = ImsApiKey.QUANTITY_TOTAL)
    private final Double qtyTotal;

    @KeyParameter(key = ImsApiKey.YIELD)
    private final Double yield;

    @KeyParameter(key = ImsApiKey.FIRST_PASS_YIELD)
    private final Double fpy;

    @KeyParameter(key = ImsApiKey.QUANTITY_PASS_FPY)
    private final Double qtyPassFPY;

    /**
     * Stored as an Integer even though its source is narrowed from a Long in the constructor.
     */
    @KeyParameter(key = ImsApiKey.DURATION)
    private final Integer  duration;

    @KeyParameter(key = ImsApiKey.QUANTITY_PROCESSED_UNITS)
    private final Long   qtyProccessedUnits;

    @KeyParameter(key = ImsApiKey.CYCLE_TIME)
    private final Double cycleTime;

    @KeyParameter(key = ImsApiKey.OPERATIVE_TIME)
    private final Long   operativeTime;

    @KeyParameter(key = ImsApiKey.PRODUCTION_TIME)
    private final Long   productionTime;

    @KeyParameter(key = ImsApiKey.DOWNTIME)
    private final Long   downTime;

    @KeyParameter(key = ImsApiKey.UTILIZATION)
    private final Double utilization;

    @KeyParameter(key = ImsApiKey.AVAILABILITY)
    private final Double availability;

    @KeyParameter(key = ImsApiKey.EFFICIENCY)
    private final Double efficiency;

    @KeyParameter(key = ImsApiKey.PRODUCTIVITY_1)
    private final Double productivity1;

    @KeyParameter(key = ImsApiKey.DOWNTIME_EXT)
    private final Long   donwTimeExt;

    @KeyParameter(key = ImsApiKey.PRODUCTIVITY_2)
    private final Double productivity2;

    @KeyParameter(key = ImsApiKey.REPAIRTIME)
    private final Long   repairTime;

    @KeyParameter(key = ImsApiKey.QUANTITY_FAULT_MESSAGES)
    private final Long   qtyFaultMessages;

    @KeyParameter(key = ImsApiKey.MTTR)
    private final Double mttr;

    @KeyParameter(key = ImsApiKey.MTBF)
    private final Double mtbf;

    @KeyParameter(key = ImsApiKey.OEE)
    private final Double oee;

    @KeyParameter(key = ImsApiKey.NEE)
    private final Double nee;

    @KeyParameter(key = ImsApiKey.PLACING_PERFORMANCE)
    private final Double placingPerformance;

    @KeyParameter(key = ImsApiKey.AVAILABILITY_TYPE)
    private final Integer availabilityType;

    public KeyPerformanceIndicatorResultData(MDEValues aMDEValues) {
        this.fromDate = aMDEValues.getDateFrom();
        this.toDate = aMDEValues.getDateTo();
        // Double.valueOf followed by intValue truncates toward zero, so 99.7 good units become 99.
        this.qtyPass = Double.valueOf(aMDEValues.getGoodAmount()).intValue();
        this.qtyTotal = aMDEValues.getTotalAmount();
        // Ratio-type values pass through MDEValues.convertToPercent before storage. Quantities,
        // times, MTTR, MTBF, placing performance and the availability index are kept exactly as
        // the source returns them.
        this.yield = MDEValues.convertToPercent(aMDEValues.getYield());
        this.fpy = MDEValues.convertToPercent(aMDEValues.getFPY());
        this.qtyPassFPY = aMDEValues.getFirstPassUnitAmount();
        // Long.intValue keeps only the low 32 bits, so an elapsed time above Integer.MAX_VALUE
        // wraps, for example 4294967297 becomes 1.
        this.duration = Long.valueOf(aMDEValues.getCycleTimeElapsedTime()).intValue();
        this.qtyProccessedUnits = aMDEValues.getCycleTimeTotalRunAmount();
        // Statistics.roundValue is called with 3 here, the only rounding step applied anywhere in
        // this record.
        this.cycleTime = Statistics.roundValue(aMDEValues.getCycleTime(), 3);
        this.operativeTime = aMDEValues.getOperativeTime();
        // Integer division by 1000 truncates, so an up time of 2500 is stored as 2; none of the
        // other time fields are divided.
        this.productionTime = aMDEValues.getUpTime() / 1000;
        this.downTime = aMDEValues.getDownTime();
        this.utilization = MDEValues.convertToPercent(aMDEValues.getUtilization());
        this.availability = MDEValues.convertToPercent(aMDEValues.getAvailability());
        this.efficiency = MDEValues.convertToPercent(aMDEValues.getPerformance());
        this.productivity1 = MDEValues.convertToPercent(aMDEValues.getProductivity1());
        this.donwTimeExt = aMDEValues.getDownTimeExt();
        this.productivity2 = MDEValues.convertToPercent(aMDEValues.getProductivity2());
        this.repairTime = aMDEValues.getRepairAmountOfTime();
        this.qtyFaultMessages = aMDEValues.getRepairTime();
        this.mttr = aMDEValues.getMTTR();
        this.mtbf = aMDEValues.getMTBF();
        this.oee = MDEValues.convertToPercent(aMDEValues.getOEE());
        this.nee = MDEValues.convertToPercent(aMDEValues.getNEE());
        this.placingPerformance = aMDEValues.getPlacingPerformance();
        this.availabilityType = aMDEValues.getOeeAvailabilityIndex();
    }
}
