/*
 * Carries one operating state's figures for a single station: code, description, summed duration
 * and occurrence count with their percentage shares, and three condition levels. It has the same
 * nine fields as PmOperatingStateParetoChartData, but only the four numeric setters return this;
 * the code, description and level setters return void, so a chain must end before them or they
 * must be called separately.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import com.peldato.mes.clientapi.domain.dto.MdcConditionLevel2;
import com.peldato.mes.clientapi.domain.dto.MdcConditionLevel3;
import com.peldato.mes.clientapi.domain.dto.MdcConditionLevel4;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmOperatingStateReportStationData implements Serializable {


    /**
     * Shares its literal with the other two report classes; each class is checked separately, so
     * this does not tie their serialized forms together.
     */
    private static final long serialVersionUID = -8483023942385834320L;

    @ApiModelProperty(value = "The code of the operating state.")
    private String code;

    @ApiModelProperty(value = "The description of the operating state.")
    private String description;

    /**
     * Boxed Long with no unit conversion or range check; null means not set.
     */
    @ApiModelProperty(value = "The total duration of the operating state totaled over all selected stations during the considered time period")
    private Long duration;

    /**
     * Stored exactly as given; nothing here derives it from duration or checks it against the
     * other rows of the station.
     */
    @ApiModelProperty(value = "The percentage share of the operating state related to its total duration")
    private Double durationPercentage;

    @ApiModelProperty(value = "The frequency of the operating state (i. e. how often the operating state occurred) totaled over all selected stations during the considered time period.")
    private Long frequency;

    @ApiModelProperty(value = "The percentage share of the operating state related to its total frequency on all selected stations during the considered time period")
    private Double frequencyPercentage;

    @ApiModelProperty(value = "Machine Data Collection Level 2")
    private MdcConditionLevel2 level2;

    @ApiModelProperty(value = "Machine Data Collection Level 3")
    private MdcConditionLevel3 level3;

    @ApiModelProperty(value = "Machine Data Collection Level 4")
    private MdcConditionLevel4 level4;


    public Long getDuration() {
        return duration;
    }

    /**
     * Returns this, e.g. row.setDuration(300L).setFrequency(4L) works, but appending .setCode("A")
     * and then another setter does not compile because setCode returns void.
     */
    public PmOperatingStateReportStationData setDuration(Long duration) {
        this.duration = duration;
        return this;
    }


    public Double getDurationPercentage() {
        return durationPercentage;
    }

    public PmOperatingStateReportStationData setDurationPercentage(Double durationPercentage) {
        this.durationPercentage = durationPercentage;
        return this;
    }

    public Long getFrequency() {
        return frequency;
    }

    public PmOperatingStateReportStationData setFrequency(Long frequency) {
        this.frequency = frequency;
        return this;
    }

    public Double getFrequencyPercentage() {
        return frequencyPercentage;
    }

    public PmOperatingStateReportStationData setFrequencyPercentage(Double frequencyPercentage) {
        this.frequencyPercentage = frequencyPercentage;
        return this;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns void, so it can only be the last call of a chain of the numeric setters.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public MdcConditionLevel2 getLevel2() {
        return level2;
    }

    /**
     * Stores the level object itself; later changes to it show through this row and are written
     * along with it when serialized.
     */
    public void setLevel2(MdcConditionLevel2 level2) {
        this.level2 = level2;
    }

    public MdcConditionLevel3 getLevel3() {
        return level3;
    }

    public void setLevel3(MdcConditionLevel3 level3) {
        this.level3 = level3;
    }

    public MdcConditionLevel4 getLevel4() {
        return level4;
    }

    public void setLevel4(MdcConditionLevel4 level4) {
        this.level4 = level4;
    }

    @Override
    public String toString() {
        // Uses braces rather than the bracket form that StringJoiner builds in
        // PmOperatingStateParetoChartData; strings are quoted, numbers and levels are not, and
        // nulls print as null.
        return "PmOperatingStateReportStationData{" +
                "code='" + code + '\'' +
                ", description='" + description + '\'' +
                ", duration=" + duration +
                ", durationPercentage=" + durationPercentage +
                ", frequency=" + frequency +
                ", frequencyPercentage=" + frequencyPercentage +
                ", level2=" + level2 +
                ", level3=" + level3 +
                ", level4=" + level4 +
                '}';
    }
}
