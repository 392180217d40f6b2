/*
 * Holds filter criteria for a notification search. It has lists of stations, message types,
 * condition codes, condition types, detection points and resources, plus acknowledged and open
 * flags, a usage mode and a dynamic flag. Every field starts null and is set independently. The
 * lists are stored and returned as the same references the caller passes, with no copy or check.
 */
package com.peldato.mes.pm.mde.domain;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;

import java.util.List;

/**
 * Class containing the required data for filtering the notification structure
 *
 */
public class MdeNotificationSearchData
{

    /**
     * list of strings containing the stations to search for.
     */
    private List<String> stationList;
    /**
     * A null list means the setter was never called; this class does not turn null into an empty
     * list.
     */
    private List<String> messageTypeList;
    private List<String> conditionCodeList;
    private List<BdeMdeNotificationDO.NOTIFICATIONTYPE> conditionTypeList;
    private List<String> detectionPointList;
    private List<String> resourceList;
    /**
     * Boxed integers, so an unset filter can be told apart from a set value; only isOpen gets a
     * default when read.
     */
    private Integer isAcknowledged;
    private Integer isOpen;

    private BdeMdeNotificationGrpDO.USAGEMODE usageMode;
    /**
     * Has three states: null, true or false. isDynamic returns the field as is, so unboxing it
     * into a boolean throws when it was never set.
     */
    private Boolean dynamic;

    public List<String> getStationList()
    {
        return stationList;
    }

    public void setStationList(List<String> stationList)
    {
        this.stationList = stationList;
    }

    public List<String> getMessageTypeList()
    {
        return messageTypeList;
    }

    public void setMessageTypeList(List<String> messageTypeList)
    {
        this.messageTypeList = messageTypeList;
    }

    public List<String> getConditionCodeList()
    {
        return conditionCodeList;
    }

    public void setConditionCodeList(List<String> conditionCodeList)
    {
        this.conditionCodeList = conditionCodeList;
    }

    public List<String> getResourceList()
    {
        return resourceList;
    }

    public void setResourceList(List<String> resourceList)
    {
        this.resourceList = resourceList;
    }

    public List<BdeMdeNotificationDO.NOTIFICATIONTYPE> getConditionTypeList()
    {
        return conditionTypeList;
    }

    public void setConditionTypeList(List<BdeMdeNotificationDO.NOTIFICATIONTYPE> conditionTypeList)
    {
        this.conditionTypeList = conditionTypeList;
    }

    public List<String> getDetectionPointList()
    {
        return detectionPointList;
    }

    public void setDetectionPointList(List<String> detectionPointList)
    {
        this.detectionPointList = detectionPointList;
    }

    public BdeMdeNotificationGrpDO.USAGEMODE getUsageMode()
    {
        return usageMode;
    }

    public void setUsageMode(BdeMdeNotificationGrpDO.USAGEMODE usageMode)
    {
        this.usageMode = usageMode;
    }

    public Integer getIsAcknowledged()
    {
        return isAcknowledged;
    }

    public void setIsAcknowledged(Integer isAcknowledged)
    {
        this.isAcknowledged = isAcknowledged;
    }

    public Boolean isDynamic()
    {
        return dynamic;
    }

    /**
     * Set, if the search data refers to dynamic notifications or not
     * 
     * @param aDynamic
     */
    public void setDynamic(Boolean aDynamic)
    {
        dynamic = aDynamic;
    }

    @Override
    public String toString()
    {
        // Prints isOpen straight from the field, so an unset value shows as null here while
        // getIsOpen reports 0.
        return "MdeNotificationSearchData{" + "stationList=" + stationList + ", messageTypeList=" + messageTypeList + ", conditionCodeList=" + conditionCodeList + ", conditionTypeList=" + conditionTypeList + ", detectionPointList=" + detectionPointList + ", resourceList=" + resourceList + ", isAcknowledged=" + isAcknowledged + ", isOpen=" + isOpen + ", usageMode=" + usageMode + ", dynamic=" + dynamic + '}';
    }

    /**
     * @return the open mode, 0 if none was set
     */
    public Integer getIsOpen()
    {
        // Null is mapped to 0, so callers cannot tell an unset open filter from an explicit 0.
        if (isOpen == null)
        {
            return 0;
        }
        else
        {
            return isOpen;
        }
    }

    public void setOpen(Integer isOpen)
    {
        // Stores the value unchanged, including null, which getIsOpen then reads back as 0.
        this.isOpen = isOpen;
    }

}
