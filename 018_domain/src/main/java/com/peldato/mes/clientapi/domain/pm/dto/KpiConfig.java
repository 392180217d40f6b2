/*
 * Holds the switches that choose how KPI figures are calculated. Six flags each pick one of the
 * two formulas described on their fields, and uptimeTime picks the uptime source. The no-argument
 * constructor fills a fixed default set and is also the one JAXB uses; the full constructor sets
 * every value at once. The fields are boxed Booleans, so although both constructors assign
 * non-null flags, a setter can later store null, and the isX getters then return null.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class KpiConfig implements Serializable {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1805102451136745234L;

    @ApiModelProperty("OEE AvailabilityDenominator = or [TRUE] (Scheduled operating time) or [FALSE] (Uptime + Downtime) (Availability = Production time / [AvailabilityDenominator]).")
    private Boolean availabilityByOperativeTime;

    @ApiModelProperty("OEE QualityNumerator = [TRUE] (FPY quantity) or [FALSE] (Yield quantity) (Quality rate =  [QualityNumerator]  / Output quantity).")
    private Boolean oeeByFPY;

    @ApiModelProperty("NEE QualityNumerator = [TRUE] (FPY quantity) or [FALSE] (Yield quantity) (Utilization x Performance x [NEE-QualityNumerator] / Output quantity).")
    private Boolean neeByFPY;

    @ApiModelProperty("MTBF-TimeBase = [TRUE] (Production time) or [FALSE] (Scheduled operating time) (MTBF = [MTBF-TimeBase] / number of technical downtimes).")
    private Boolean mdeMtbfWithProductionTime;

    @ApiModelProperty("Performance by standard definition [FALSE] (code 20011 = 0) or [TRUE] (code 20011 = 1). 20011: MDE_PERFORMANCE_CALCULATION_METHOD")
    private Boolean performanceByStandardDefinition;

    @ApiModelProperty("Placing performance by components [FALSE] (code 20003 = 0) or [TRUE] (code 20003 = 1). 20003: MDE_PLACING_PERFORMANCE")
    private Boolean placingPerformanceByComponents;

    @ApiModelProperty("Uptime time based on: POSTED_OPERATING_STATES (code 20000 = 1), POSTED_SERIAL_NUMBERS (code 20000 = 0), POSTED_SERIAL_NUMBERS_MAXIMUM (code 20000 = 2), POSTED_SERIAL_NUMBERS_AVERAGE (code 20000 = 3)")
    private UptimeTime uptimeTime;

    /**
     * Defaults: every flag is true except performanceByStandardDefinition, which is false,
     * matching code 20011 = 0 in its description. uptimeTime takes UptimeTime.DEFAULT_UPTIME_TIME.
     */
    public KpiConfig() {
        this.availabilityByOperativeTime = true;
        this.oeeByFPY = true;
        this.neeByFPY = true;
        this.mdeMtbfWithProductionTime = true;
        this.performanceByStandardDefinition = false;
        this.placingPerformanceByComponents = true;
        this.uptimeTime = UptimeTime.DEFAULT_UPTIME_TIME;
    }

    /**
     * Takes primitive booleans, so no flag can start as null here. uptimeTime, however, is stored
     * as given and may be null.
     */
    public KpiConfig(final boolean availabilityByOperativeTime, final boolean oeeByFPY, final boolean neeByFPY, final boolean mdeMtbfWithProductionTime, final boolean performanceByStandardDefinition, final boolean placingPerformanceByComponents, final UptimeTime uptimeTime) {
        this.availabilityByOperativeTime = availabilityByOperativeTime;
        this.oeeByFPY = oeeByFPY;
        this.neeByFPY = neeByFPY;
        this.mdeMtbfWithProductionTime = mdeMtbfWithProductionTime;
        this.performanceByStandardDefinition = performanceByStandardDefinition;
        this.placingPerformanceByComponents = placingPerformanceByComponents;
        this.uptimeTime = uptimeTime;
    }

    /**
     * Returns the boxed value. A caller that unboxes it directly gets a NullPointerException if a
     * setter stored null.
     */
    public Boolean isAvailabilityByOperativeTime() {
        return availabilityByOperativeTime;
    }

    /**
     * Accepts null, unlike the constructor parameters, and nothing here falls back to the default.
     */
    public void setAvailabilityByOperativeTime(final Boolean availabilityByOperativeTime) {
        this.availabilityByOperativeTime = availabilityByOperativeTime;
    }

    public Boolean isOeeByFPY() {
        return oeeByFPY;
    }

    public void setOeeByFPY(final Boolean oeeByFPY) {
        this.oeeByFPY = oeeByFPY;
    }

    public Boolean isNeeByFPY() {
        return neeByFPY;
    }

    public void setNeeByFPY(final Boolean neeByFPY) {
        this.neeByFPY = neeByFPY;
    }

    public Boolean isMdeMtbfWithProductionTime() {
        return mdeMtbfWithProductionTime;
    }

    public void setMdeMtbfWithProductionTime(final Boolean mdeMtbfWithProductionTime) {
        this.mdeMtbfWithProductionTime = mdeMtbfWithProductionTime;
    }

    /**
     * Unlike the other flags, this one defaults to false in the no-argument constructor.
     */
    public Boolean isPerformanceByStandardDefinition() {
        return performanceByStandardDefinition;
    }

    public void setPerformanceByStandardDefinition(final Boolean performanceByStandardDefinition) {
        this.performanceByStandardDefinition = performanceByStandardDefinition;
    }

    public Boolean isPlacingPerformanceByComponents() {
        return placingPerformanceByComponents;
    }

    public void setPlacingPerformanceByComponents(final Boolean placingPerformanceByComponents) {
        this.placingPerformanceByComponents = placingPerformanceByComponents;
    }

    /**
     * Returns whatever the constructor or setUptimeTime stored, including null.
     */
    public UptimeTime getUptimeTime() {
        return uptimeTime;
    }

    public void setUptimeTime(final UptimeTime uptimeTime) {
        this.uptimeTime = uptimeTime;
    }

    @Override
    public String toString() {
        // Builds KpiConfig[name=value, ...] in field order. After the default constructor it
        // starts as KpiConfig[availabilityByOperativeTime=true, oeeByFPY=true, ... , and
        // uptimeTime is printed through its own toString.
        return new StringJoiner(", ", KpiConfig.class.getSimpleName() + "[", "]")
                .add("availabilityByOperativeTime=" + availabilityByOperativeTime)
                .add("oeeByFPY=" + oeeByFPY)
                .add("neeByFPY=" + neeByFPY)
                .add("mdeMtbfWithProductionTime=" + mdeMtbfWithProductionTime)
                .add("performanceByStandardDefinition=" + performanceByStandardDefinition)
                .add("placingPerformanceByComponents=" + placingPerformanceByComponents)
                .add("uptimeTime=" + uptimeTime)
                .toString();
    }
}
