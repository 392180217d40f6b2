/*
 * Holds the section fields that the attach, result and check objects share: section id, station
 * number, section name and destination. Each field is bound to an IMS API key through
 * @KeyParameter, and subclasses extend the class and build their own toString around this one.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PreSetupPositionBase implements ImsApiKeyMapper
{
    private static final long serialVersionUID = 7786306553091547752L;

    @KeyParameter(key = ImsApiKey.SECTION_ID)
    private Long sectionId;
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String stationNumber;
    @KeyParameter(key = ImsApiKey.SECTION_NAME)
    private String sectionName;
    @KeyParameter(key = ImsApiKey.SECTION_DESTINATION)
    private String sectionDestination;

    public Long getSectionId()
    {
        return sectionId;
    }

    public void setSectionId(Long sectionId)
    {
        this.sectionId = sectionId;
    }

    public String getStationNumber()
    {
        return stationNumber;
    }

    public void setStationNumber(String stationNumber)
    {
        this.stationNumber = stationNumber;
    }

    public String getSectionName()
    {
        return sectionName;
    }

    public void setSectionName(String sectionName)
    {
        this.sectionName = sectionName;
    }

    public String getSectionDestination()
    {
        return sectionDestination;
    }

    public void setSectionDestination(String sectionDestination)
    {
        this.sectionDestination = sectionDestination;
    }

    public String toString()
    {
        // Starts with Object's toString (class name and hash code) and ends with ", ", so a
        // subclass can append its own fields directly after it.
        return super.toString() + "stationNumber=" + stationNumber + ", " +
                "sectionId=" + sectionId + ", " +
                "sectionDestination=" + sectionDestination +", " +
                "sectionName=" + sectionName + ", " ;
    }
}
