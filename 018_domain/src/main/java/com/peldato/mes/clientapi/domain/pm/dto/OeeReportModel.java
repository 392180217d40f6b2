/*
 * Carries one station's OEE report figures for a chosen time period as a plain mutable bean.
 * Calling code fills the fields through the setters, and readers take them back through the
 * getters. Nothing is computed, checked or derived inside the class. Every field is a nullable
 * wrapper type that starts as null, so an unset metric stays distinguishable from a zero. The
 * XmlRootElement annotation lets JAXB marshal an instance as a root element, the ApiModelProperty
 * texts document each property for Swagger, and toString renders every field for logging.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import com.peldato.mes.pm.mde.domain.MDETargetCycleTimeValue;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Structure for OEE report.
 */
@XmlRootElement
public class OeeReportModel {

    @ApiModelProperty("Internal Id of the Station.")
    private Long stationId;
    @ApiModelProperty("Station number - Station description.")
    private String station;
    /**
     * Null means the flag was never set. The class does not compare oee, fpyPercent or
     * yieldPercent against their targets itself, so the code that fills the model must keep this
     * flag consistent with those targets.
     */
    @ApiModelProperty(
            "Exclamation mark - false = no violation, true = at least one violation of the target values has occurred on" +
            " the station during the considered time period.")
    private Boolean state;
    @ApiModelProperty("[OEE %] Overall Equipment Effectiveness of the station during the considered time period.")
    private Double oee;
    @ApiModelProperty("[Target OEE %] Target value for the OE.")
    private Double targetOee;
    /**
     * Example of the first formula: 6 h of level-3 production time within 8 h of scheduled
     * operating time gives 6 / 8 = 0.75, shown as 75 %. The second formula with 5 h uptime and 3 h
     * downtime gives the same 6 / 8. The class stores the value unchanged, so whether it holds
     * 0.75 or 75 depends on the caller of the setter.
     */
    @ApiModelProperty(
            "[Availability %] Availability = production time / scheduled operating time (production time is operating " +
            "state level 3)"
            + "or Availability = production time / (uptime + downtime). (production time is operating state level 3, " +
            "uptime and downtime are operating state level 2.)")
    private Double availability;
    /**
     * Example: a target time of 30 s per unit and 600 output units give 18 000 s, which over 21
     * 600 s of production time is 0.833. Both times must share one unit for the ratio to hold.
     */
    @ApiModelProperty(
            "[Performance %] Performance = (target time per unit x total output quantity) / production time.")
    private Double performance;
    /**
     * The class does not link this field to fpyPercent or yieldPercent, so the caller must set it
     * to match whichever of the two it chose.
     */
    @ApiModelProperty("[Quality rate %] The Quality rate which is either FPY [%] or Yield [%].")
    private Double qualityRate;
    /**
     * This is the percentage form of the fpy quantity: with fpy 90 and total 100 it is 90 %.
     */
    @ApiModelProperty("[FPY %] The initial yield quantity divided by the total output quantity.")
    private Double fpyPercent;
    @ApiModelProperty("[Target FPY %] Target value for the FPY.")
    private Double targetFpy;
    @ApiModelProperty(
            "[Yield %] The final yield quantity (pass quantity) divided by the total output quantity of the station " +
            "during the considered time period.")
    private Double yieldPercent;
    @ApiModelProperty("[Target yield %] Target value for the yield.")
    private Double targetYield;
    @ApiModelProperty(
            "[NEE %] Net Equipment Effectiveness of the station during the considered time period.")
    private Double nee;
    @ApiModelProperty("[Utilization %] Utilization of the station during the considered time period.")
    private Double utilization;
    /**
     * Held as a Double with no formatting in this class, so any hh:mm:ss rendering happens
     * wherever the value is read; the same applies to mttr.
     */
    @ApiModelProperty("[hh:mm:ss] The Mean Time Between Failure of the station during the considered time period.")
    private Double mtbf;
    @ApiModelProperty("[hh:mm:ss] The Mean Time To Repair of the station during the considered time period.")
    private Double mttr;
    /**
     * This is a count of events, unlike technicalDowntime, which is a duration. Only the duration
     * appears in the technicalAvailability formula.
     */
    @ApiModelProperty("Number of technical downtimes on the station during the considered time period.")
    private Integer technicalDowntimesNumber;
    @ApiModelProperty("The scheduled operating time of the station according to the shift timetable during the " +
                      "considered time" +
                      " period.")
    private Double scheduledOperatingTime;
    @ApiModelProperty(
            "The production time level3 (reported “productive” machine times) of the station during the considered time" +
            " period.")
    private Double productionTime;
    /**
     * Example: 90 yield, 6 rework and 4 scrap give a total of 100. The ratio fields below use this
     * output quantity as their denominator, for instance reworkRatio 6 / 100 = 6 %.
     */
    @ApiModelProperty("The total quantity finally produced on the station during the considered time period " +
                      "(yield + rework + scrap).")
    private Double total;
    /**
     * This is a quantity, not a percentage; fpyPercent and fpyRatio hold its ratio forms.
     */
    @ApiModelProperty(
            "The total yield quantity initially produced on the station during the considered time period" +
            " (first state booking that was not “in process” must be “pass”).")
    private Double fpy;
    @ApiModelProperty("The total yield quantity finally produced on the station during the considered time period.")
    private Double totalYield;
    @ApiModelProperty("The output quantity on the station during the considered time period that is still booked as rework.")
    private Double rework;
    @ApiModelProperty("The scrap quantity finally produced on the station during the considered time period.")
    private Double scrap;
    /**
     * A rate per hour: 7 200 placements in 2 h give 3 600. targetPlacingPerformance holds the
     * matching goal.
     */
    @ApiModelProperty("[1/h] Placing performance per hour during the considered time period.")
    private Double placingPerformance;
    @ApiModelProperty("[1/h] Target placing performance per hour.")
    private Double targetPlacingPerformance;
    /**
     * Example: totalYield 95 and fpy 90 give pass 95 - 90 = 5, the final yield whose first booking
     * was not a pass.
     */
    @ApiModelProperty("Quality analysis field for: Pass (Total yield '-' FPY). (Used in PM OEE report Drilldown)")
    private Double pass;
    @ApiModelProperty("Quality analysis field for: FPY [%]. (Used in PM OEE report Drilldown)")
    private Double fpyRatio;
    @ApiModelProperty("Quality analysis field for: Yield [%] (Pass / Output quantity). (Used in PM OEE report Drilldown)")
    private Double yieldRatio;
    @ApiModelProperty("Quality analysis field for: Total yield [%]. (Used in PM OEE report Drilldown)")
    private Double totalYieldRatio;
    @ApiModelProperty("Quality analysis field for: Rework [%] (Fail / Output quantity). (Used in PM OEE report Drilldown)")
    private Double reworkRatio;
    @ApiModelProperty("Quality analysis field for: Scrap [%] (Scrap / Output quantity). (Used in PM OEE report Drilldown)")
    private Double scrapRatio;
    /**
     * These are level-2 times. Together, upTime and downTime form the denominator of the second
     * availability formula, and upTime also enters technicalAvailability.
     */
    @ApiModelProperty("UpTime level2")
    private Double upTime;
    @ApiModelProperty("DownTime level2")
    private Double downTime;
    @ApiModelProperty("Technical downtime")
    private Double technicalDowntime;
    /**
     * Example: 7 h of production time, 7.5 h of uptime and 0.5 h of technical downtime give 7 / 8
     * = 0.875, i.e. 87.5 %.
     */
    @ApiModelProperty("Technical availability [%] = Production time / (Uptime + Technical downtimes).")
    private Double technicalAvailability;

    /**
     * Example: 3 600 s of production time at a target of 30 s per unit give 120 units. Both times
     * must use the same unit.
     */
    @ApiModelProperty("Target output quantity (ProductionTime (level3) / Target time per Unit).")
    private Double targetOutputQuantity;

    /**
     * The setter stores the given list reference and the getter returns it, so changes made
     * through either reference are seen by the model. The field stays null until it is set.
     */
    @ApiModelProperty("Cycle time values")
    private List<MDETargetCycleTimeValue> cycleTimeValues;

    /**
     * Example: performance 0.8 and 3 600 s of production time give 2 880 s.
     */
    @ApiModelProperty("Target processing time (performance x productionTime).")
    private Double targetProcessingTime;

    public Long getStationId() {
        return stationId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    /**
     * Returns the wrapper, so the result is null when the flag was never set. Unboxing that null
     * into a boolean throws NullPointerException.
     */
    public Boolean isState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public Double getOee() {
        return oee;
    }

    public void setOee(Double oee) {
        this.oee = oee;
    }

    public Double getTargetOee() {
        return targetOee;
    }

    public void setTargetOee(Double targetOee) {
        this.targetOee = targetOee;
    }

    public Double getAvailability() {
        return availability;
    }

    public void setAvailability(Double availability) {
        this.availability = availability;
    }

    public Double getPerformance() {
        return performance;
    }

    public void setPerformance(Double performance) {
        this.performance = performance;
    }

    public Double getQualityRate() {
        return qualityRate;
    }

    public void setQualityRate(Double qualityRate) {
        this.qualityRate = qualityRate;
    }

    public Double getFpyPercent() {
        return fpyPercent;
    }

    public void setFpyPercent(Double fpyPercent) {
        this.fpyPercent = fpyPercent;
    }

    public Double getTargetFpy() {
        return targetFpy;
    }

    public void setTargetFpy(Double targetFpy) {
        this.targetFpy = targetFpy;
    }

    public Double getYieldPercent() {
        return yieldPercent;
    }

    public void setYieldPercent(Double yieldPercent) {
        this.yieldPercent = yieldPercent;
    }

    public Double getTargetYield() {
        return targetYield;
    }

    public void setTargetYield(Double targetYield) {
        this.targetYield = targetYield;
    }

    public Double getNee() {
        return nee;
    }

    public void setNee(Double nee) {
        this.nee = nee;
    }

    public Double getUtilization() {
        return utilization;
    }

    public void setUtilization(Double utilization) {
        this.utilization = utilization;
    }

    public Double getMtbf() {
        return mtbf;
    }

    public void setMtbf(Double mtbf) {
        this.mtbf = mtbf;
    }

    public Double getMttr() {
        return mttr;
    }

    public void setMttr(Double mttr) {
        this.mttr = mttr;
    }

    public Integer getTechnicalDowntimesNumber() {
        return technicalDowntimesNumber;
    }

    public void setTechnicalDowntimesNumber(Integer technicalDowntimesNumber) {
        this.technicalDowntimesNumber = technicalDowntimesNumber;
    }

    public Double getScheduledOperatingTime() {
        return scheduledOperatingTime;
    }

    public void setScheduledOperatingTime(Double scheduledOperatingTime) {
        this.scheduledOperatingTime = scheduledOperatingTime;
    }

    public Double getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(Double productionTime) {
        this.productionTime = productionTime;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getFpy() {
        return fpy;
    }

    public void setFpy(Double fpy) {
        this.fpy = fpy;
    }

    public Double getTotalYield() {
        return totalYield;
    }

    public void setTotalYield(Double totalYield) {
        this.totalYield = totalYield;
    }

    public Double getRework() {
        return rework;
    }

    public void setRework(Double rework) {
        this.rework = rework;
    }

    public Double getScrap() {
        return scrap;
    }

    public void setScrap(Double scrap) {
        this.scrap = scrap;
    }

    public Double getPlacingPerformance() {
        return placingPerformance;
    }

    public void setPlacingPerformance(Double placingPerformance) {
        this.placingPerformance = placingPerformance;
    }

    public Double getTargetPlacingPerformance() {
        return targetPlacingPerformance;
    }

    public void setTargetPlacingPerformance(Double targetPlacingPerformance) {
        this.targetPlacingPerformance = targetPlacingPerformance;
    }

    public Double getPass() {
        return pass;
    }

    public void setPass(Double pass) {
        this.pass = pass;
    }

    public Double getFpyRatio() {
        return fpyRatio;
    }

    public void setFpyRatio(Double fpyRatio) {
        this.fpyRatio = fpyRatio;
    }

    public Double getYieldRatio() {
        return yieldRatio;
    }

    public void setYieldRatio(Double yieldRatio) {
        this.yieldRatio = yieldRatio;
    }

    public Double getTotalYieldRatio() {
        return totalYieldRatio;
    }

    public void setTotalYieldRatio(Double totalYieldRatio) {
        this.totalYieldRatio = totalYieldRatio;
    }

    public Double getReworkRatio() {
        return reworkRatio;
    }

    public void setReworkRatio(Double reworkRatio) {
        this.reworkRatio = reworkRatio;
    }

    public Double getScrapRatio() {
        return scrapRatio;
    }

    public void setScrapRatio(Double scrapRatio) {
        this.scrapRatio = scrapRatio;
    }

    public Double getUpTime() {
        return upTime;
    }

    public void setUpTime(Double upTime) {
        this.upTime = upTime;
    }

    public Double getDownTime() {
        return downTime;
    }

    public void setDownTime(Double downTime) {
        this.downTime = downTime;
    }

    public Double getTechnicalDowntime() {
        return technicalDowntime;
    }

    public void setTechnicalDowntime(Double technicalDowntime) {
        this.technicalDowntime = technicalDowntime;
    }

    public Double getTechnicalAvailability() {
        return technicalAvailability;
    }

    public void setTechnicalAvailability(Double technicalAvailability) {
        this.technicalAvailability = technicalAvailability;
    }

    public Double getTargetOutputQuantity() {
        return targetOutputQuantity;
    }

    public void setTargetOutputQuantity(Double targetOutputQuantity) {
        this.targetOutputQuantity = targetOutputQuantity;
    }

    public List<MDETargetCycleTimeValue> getCycleTimeValues() {
        return cycleTimeValues;
    }

    public void setCycleTimeValues(List<MDETargetCycleTimeValue> cycleTimeValues) {
        this.cycleTimeValues = cycleTimeValues;
    }

    public Double getTargetProcessingTime() {
        return targetProcessingTime;
    }

    public void setTargetProcessingTime(Double targetProcessingTime) {
        this.targetProcessingTime = targetProcessingTime;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order between "OeeReportModel[" and "]", separated by
        // commas. Only station is quoted, nulls print as null, and cycleTimeValues prints through
        // the list's own toString, which uses each element's toString. A new field needs its own
        // add call here before it shows up.
        return new StringJoiner(", ", OeeReportModel.class.getSimpleName() + "[", "]")
            .add("stationId=" + stationId)
            .add("station='" + station + "'")
            .add("state=" + state)
            .add("oee=" + oee)
            .add("targetOee=" + targetOee)
            .add("availability=" + availability)
            .add("performance=" + performance)
            .add("qualityRate=" + qualityRate)
            .add("fpyPercent=" + fpyPercent)
            .add("targetFpy=" + targetFpy)
            .add("yieldPercent=" + yieldPercent)
            .add("targetYield=" + targetYield)
            .add("nee=" + nee)
            .add("utilization=" + utilization)
            .add("mtbf=" + mtbf)
            .add("mttr=" + mttr)
            .add("technicalDowntimesNumber=" + technicalDowntimesNumber)
            .add("scheduledOperatingTime=" + scheduledOperatingTime)
            .add("productionTime=" + productionTime)
            .add("total=" + total)
            .add("fpy=" + fpy)
            .add("totalYield=" + totalYield)
            .add("rework=" + rework)
            .add("scrap=" + scrap)
            .add("placingPerformance=" + placingPerformance)
            .add("targetPlacingPerformance=" + targetPlacingPerformance)
            .add("pass=" + pass)
            .add("fpyRatio=" + fpyRatio)
            .add("yieldRatio=" + yieldRatio)
            .add("totalYieldRatio=" + totalYieldRatio)
            .add("reworkRatio=" + reworkRatio)
            .add("scrapRatio=" + scrapRatio)
            .add("upTime=" + upTime)
            .add("downTime=" + downTime)
            .add("technicalDowntime=" + technicalDowntime)
            .add("technicalAvailability=" + technicalAvailability)
            .add("targetOutputQuantity=" + targetOutputQuantity)
            .add("cycleTimeValues=" + cycleTimeValues)
            .add("targetProcessingTime=" + targetProcessingTime)
            .toString();
    }
}
