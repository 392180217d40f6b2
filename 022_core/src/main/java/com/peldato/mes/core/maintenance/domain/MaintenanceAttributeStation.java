package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * represents required MES information about the MaintenanceAttributeStation.
 */

@MappedClass(name = MaintenanceAttributeStation.STATION_ATTRIBUTE, since = "9.51.00")
public class MaintenanceAttributeStation
    implements Serializable
{

    private static final long serialVersionUID = 4198405954962857527L;

    static final String STATION_ATTRIBUTE = "MmStationAttribute";

    /**
     * Station attribute entries are keyed only by station number.
     */
    @MappedField(
        name = "stationNumber",
        description = "Number of the station ",
        since = "9.51.00"
    )
    private String stationNumber;

    /**
     * Starts as an empty list so a station with no attributes yields an empty collection.
     */
    @MappedField(
        name = "attributeBaseInfos",
        description = "base attribute Infos ",
        since = "9.51.00"
    )
    List<MaintenanceAttributeDataBase> attributeBaseInfos = new ArrayList<>();



    /**
     * Gets the value of the <code>stationNumber</code> field.
     * 
     * @return the value of the stationNumber field..
     */
    public String getStationNumber()
    {
        return this.stationNumber;
    }

    /**
     * Sets the value of the <code>stationNumber</code> field to the provided
     * value.
     */
    public MaintenanceAttributeStation setStationNumber(String stationNumber)
    {
        this.stationNumber = stationNumber;
        return this;
    }

    /**
     * Gets the value of the <code>attributeBaseInfos</code> field.
     * 
     * @return the value of the attributeBaseInfos field..
     */

    public List<MaintenanceAttributeDataBase> getAttributeBaseInfos()
    {
        return this.attributeBaseInfos;
    }

    /**
     * Sets the value of the <code>attributeBaseInfos</code> field to the
     * provided value.
     */
    public MaintenanceAttributeStation setAttributeBaseInfos(
        List<MaintenanceAttributeDataBase> attributeBaseInfos)
    {
        this.attributeBaseInfos = attributeBaseInfos;
        return this;
    }

}
