/*
 * Carries one row of a Pareto chart over operating states: the state's code and description, its
 * summed duration and occurrence count, each with a percentage share, and its three machine data
 * collection condition levels. All values are set from outside through chainable setters; nothing
 * here computes the totals or shares or checks that they agree. The class is marked for JAXB, is
 * Java-serializable, and prints all nine fields in declaration order through toString.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import com.peldato.mes.clientapi.domain.dto.MdcConditionLevel2;
import com.peldato.mes.clientapi.domain.dto.MdcConditionLevel3;
import com.peldato.mes.clientapi.domain.dto.MdcConditionLevel4;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmOperatingStateParetoChartData implements Serializable {


    /**
     * Same literal as in PmOperatingStateReportData and PmOperatingStateReportStationData; the
     * value is checked per class, so the match has no effect on serialization.
     */
    private static final long serialVersionUID = -8483023942385834320L;

    @ApiModelProperty(value = "The code of the operating state.")
    private String code;

    @ApiModelProperty(value = "The description of the operating state.")
    private String description;

    /**
     * Boxed Long, so null means not set rather than zero; nothing here converts units or sums
     * values.
     */
    @ApiModelProperty(value = "The total duration of the operating state totaled over all selected stations during the considered time period")
    private Long duration;

    /**
     * Stored as given with no range check, so whether it is a fraction or a value out of 100
     * depends on the code that fills it; null is allowed.
     */
    @ApiModelProperty(value = "The percentage share of the operating state related to its total duration")
    private Double durationPercentage;

    @ApiModelProperty(value = "The frequency of the operating state (i. e. how often the operating state occurred) totaled over all selected stations during the considered time period.")
    private Long frequency;

    @ApiModelProperty(value = "The percentage share of the operating state related to its total frequency on all selected stations during the considered time period")
    private Double frequencyPercentage;

    /**
     * Each level is an independent reference that may be null; setting one does not fill or check
     * the others, and serialization writes non-null levels too, so their classes must be
     * Serializable for that to succeed.
     */
    @ApiModelProperty(value = "Machine Data Collection Level 2")
    private MdcConditionLevel2 level2;

    @ApiModelProperty(value = "Machine Data Collection Level 3")
    private MdcConditionLevel3 level3;

    @ApiModelProperty(value = "Machine Data Collection Level 4")
    private MdcConditionLevel4 level4;

    public String getCode() {
        return code;
    }

    public PmOperatingStateParetoChartData setCode(String code) {
        this.code = code;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public PmOperatingStateParetoChartData setDescription(String description) {
        this.description = description;
        return this;
    }

    public Long getDuration() {
        return duration;
    }

    /**
     * Returns this, e.g. new
     * PmOperatingStateParetoChartData().setCode("A").setDuration(300L).setFrequency(4L) leaves
     * both percentages and all levels null.
     */
    public PmOperatingStateParetoChartData setDuration(Long duration) {
        this.duration = duration;
        return this;
    }

    public Double getDurationPercentage() {
        return durationPercentage;
    }

    public PmOperatingStateParetoChartData setDurationPercentage(Double durationPercentage) {
        this.durationPercentage = durationPercentage;
        return this;
    }

    public Long getFrequency() {
        return frequency;
    }

    public PmOperatingStateParetoChartData setFrequency(Long frequency) {
        this.frequency = frequency;
        return this;
    }

    public Double getFrequencyPercentage() {
        return frequencyPercentage;
    }

    public PmOperatingStateParetoChartData setFrequencyPercentage(Double frequencyPercentage) {
        this.frequencyPercentage = frequencyPercentage;
        return this;
    }

    public MdcConditionLevel2 getLevel2() {
        return level2;
    }

    public PmOperatingStateParetoChartData setLevel2(MdcConditionLevel2 level2) {
        this.level2 = level2;
        return this;
    }

    public MdcConditionLevel3 getLevel3() {
        return level3;
    }

    public PmOperatingStateParetoChartData setLevel3(MdcConditionLevel3 level3) {
        this.level3 = level3;
        return this;
    }

    public MdcConditionLevel4 getLevel4() {
        return level4;
    }

    public PmOperatingStateParetoChartData setLevel4(MdcConditionLevel4 level4) {
        this.level4 = level4;
        return this;
    }

    @Override
    public String toString() {
        // Strings are quoted, numbers and levels are not, and each level prints through its own
        // toString; null fields print as null, e.g. duration=null.
        return new StringJoiner(", ", PmOperatingStateParetoChartData.class.getSimpleName() + "[", "]")
                .add("code='" + code + "'")
                .add("description='" + description + "'")
                .add("duration=" + duration)
                .add("durationPercentage=" + durationPercentage)
                .add("frequency=" + frequency)
                .add("frequencyPercentage=" + frequencyPercentage)
                .add("level2=" + level2)
                .add("level3=" + level3)
                .add("level4=" + level4)
                .toString();
    }
}
