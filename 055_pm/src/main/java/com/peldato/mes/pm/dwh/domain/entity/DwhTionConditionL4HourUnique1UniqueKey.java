/*
 * Holds the three values that together identify one MDE_STATION_CONDITION_L4_HOUR row: station
 * dimension id, a level-4 notification string and bucket start date. Unlike the other hourly keys,
 * the middle part is a String checked by testFormat against a length of 20 rather than a numeric
 * id. Each constructor argument and setter value goes through testFormat before it is stored.
 * Dates are copied in and out.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

@SuppressWarnings({ "unused", "serial" })
public class DwhTionConditionL4HourUnique1UniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = -1673673095L;

    private Long mdeStationDimId;

    private String notificationLevel4;

    private Date fromDate;

    public DwhTionConditionL4HourUnique1UniqueKey()
    {
    }

    public DwhTionConditionL4HourUnique1UniqueKey(Long aMdeStationDimId, String aNotificationLevel4, Date aFromDate)
    {
        DataObjectUtility.testFormat(aMdeStationDimId, false, "MDE_STATION_CONDITION_L4_HOUR", "MDE_STATION_DIM_ID", 19, 0, false);
        this.mdeStationDimId = aMdeStationDimId;
        // NOTIFICATION_LEVEL_4 is checked as not nullable with length 20 before the assignment.
        // The string is stored as given.
        DataObjectUtility.testFormat(aNotificationLevel4, false, "MDE_STATION_CONDITION_L4_HOUR", "NOTIFICATION_LEVEL_4", 20, 0, false);
        this.notificationLevel4 = aNotificationLevel4;
        DataObjectUtility.testFormat(aFromDate, false, "MDE_STATION_CONDITION_L4_HOUR", "FROM_DATE", 14, 3, false);
        this.fromDate = new Date(aFromDate.getTime());
    }

    public Long getMdeStationDimId() {
        return this.mdeStationDimId;
    }

    public DwhTionConditionL4HourUnique1UniqueKey setMdeStationDimId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_HOUR", "MDE_STATION_DIM_ID", 19, 0, false);
        this.mdeStationDimId = aValue;
        return this;
    }

    public String getNotificationLevel4() {
        return this.notificationLevel4;
    }

    public DwhTionConditionL4HourUnique1UniqueKey setNotificationLevel4(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_HOUR", "NOTIFICATION_LEVEL_4", 20, 0, false);
        this.notificationLevel4 = aValue;
        return this;
    }

    public Date getFromDate() {
        // Returns a copy, or null while no date is set.
        return this.fromDate == null ? null : new Date(this.fromDate.getTime());
    }

    public DwhTionConditionL4HourUnique1UniqueKey setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_HOUR", "FROM_DATE", 14, 3, false);
        this.fromDate = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.mdeStationDimId != null ? this.mdeStationDimId.hashCode() : 0);
        // String.hashCode depends only on content, so equal level-4 strings give equal hashes. The
        // string sits second in the mixing order, where the other keys place the notification id.
        hash = 37 * hash + (this.notificationLevel4 != null ? this.notificationLevel4.hashCode() : 0);
        hash = 37 * hash + (this.fromDate != null ? this.fromDate.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if(this == aObject) {
            return true;
        }
        if(aObject == null) {
            return false;
        }
        if(this.getClass() != aObject.getClass()) {
            return false;
        }

        DwhTionConditionL4HourUnique1UniqueKey other = (DwhTionConditionL4HourUnique1UniqueKey)aObject;
        if(!Objects.equals(this.mdeStationDimId, other.mdeStationDimId)) {
            return false;
        }
        // String comparison is exact and case-sensitive, so values that differ only in case or in
        // trailing spaces make different keys.
        if(!Objects.equals(this.notificationLevel4, other.notificationLevel4)) {
            return false;
        }
        if(!Objects.equals(this.fromDate, other.fromDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
