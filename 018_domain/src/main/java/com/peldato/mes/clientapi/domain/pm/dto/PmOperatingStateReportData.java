/*
 * Groups the operating state rows of one station under its id, number and description. The list of
 * PmOperatingStateReportStationData rows starts empty and is exposed directly, so callers fill it
 * through the getter or replace it with the setter.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmOperatingStateReportData implements Serializable {


    private static final long serialVersionUID = -8483023942385834320L;

    @ApiModelProperty(value = "Id of the station.")
    private Long id;

    @ApiModelProperty(value = "Number of the station. May contain wildcard '*'")
    private String stationNumber;

    @ApiModelProperty(value = "Description of the station. May contain wildcard '*'")
    private String stationDescription;

    /**
     * Initialised to an empty ArrayList, so the getter gives a non-null list until
     * setStationDataList(null) is called.
     */
    @ApiModelProperty(value = "Report data for the station")
    private List<PmOperatingStateReportStationData> stationDataList = new ArrayList<>();

    public Long getId() {
        return id;
    }

    /**
     * Setters here return void, unlike those of PmOperatingStateParetoChartData, so they cannot be
     * chained.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
    }

    public String getStationDescription() {
        return stationDescription;
    }

    public void setStationDescription(String stationDescription) {
        this.stationDescription = stationDescription;
    }

    /**
     * Returns the live list, not a copy, so add calls on the result change this object.
     */
    public List<PmOperatingStateReportStationData> getStationDataList() {
        return stationDataList;
    }

    public void setStationDataList(List<PmOperatingStateReportStationData> stationDataList) {
        this.stationDataList = stationDataList;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList's toString, which calls toString on every row.
        return "PmOperatingStateReportData{" +
                "id=" + id +
                ", stationNumber='" + stationNumber + '\'' +
                ", stationDescription='" + stationDescription + '\'' +
                ", stationDataList=" + stationDataList +
                '}';
    }
}
