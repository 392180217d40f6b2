/*
 * Holds the three values that together identify one MDE_STATION_CONDITION_HOUR row: station
 * dimension id, notification dimension id and bucket start date. It has the same shape and rules
 * as the message-hour key, except that the condition-hour table name is passed to testFormat.
 * Because equals checks the exact class, a condition-hour key never equals a message-hour key with
 * the same values. Values are validated on the way in, and Dates are copied in and out.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

@SuppressWarnings({ "unused", "serial" })
public class DwhStationConditionHourUnique1UniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = 993812846L;

    private Long mdeStationDimId;

    private Long mdeNotificationDimId;

    private Date fromDate;

    public DwhStationConditionHourUnique1UniqueKey()
    {
    }

    public DwhStationConditionHourUnique1UniqueKey(Long aMdeStationDimId, Long aMdeNotificationDimId, Date aFromDate)
    {
        DataObjectUtility.testFormat(aMdeStationDimId, false, "MDE_STATION_CONDITION_HOUR", "MDE_STATION_DIM_ID", 19, 0, false);
        this.mdeStationDimId = aMdeStationDimId;
        DataObjectUtility.testFormat(aMdeNotificationDimId, false, "MDE_STATION_CONDITION_HOUR", "MDE_NOTIFICATION_DIM_ID", 19, 0, false);
        this.mdeNotificationDimId = aMdeNotificationDimId;
        DataObjectUtility.testFormat(aFromDate, false, "MDE_STATION_CONDITION_HOUR", "FROM_DATE", 14, 3, false);
        // Stores a copy of the date, so later changes to the caller's Date do not alter this key.
        // The copy dereferences aFromDate, so a null date fails here if testFormat lets it
        // through.
        this.fromDate = new Date(aFromDate.getTime());
    }

    public Long getMdeStationDimId() {
        return this.mdeStationDimId;
    }

    public DwhStationConditionHourUnique1UniqueKey setMdeStationDimId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HOUR", "MDE_STATION_DIM_ID", 19, 0, false);
        this.mdeStationDimId = aValue;
        return this;
    }

    public Long getMdeNotificationDimId() {
        return this.mdeNotificationDimId;
    }

    public DwhStationConditionHourUnique1UniqueKey setMdeNotificationDimId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HOUR", "MDE_NOTIFICATION_DIM_ID", 19, 0, false);
        this.mdeNotificationDimId = aValue;
        return this;
    }

    public Date getFromDate() {
        // Returns a copy, or null while no date is set.
        return this.fromDate == null ? null : new Date(this.fromDate.getTime());
    }

    public DwhStationConditionHourUnique1UniqueKey setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HOUR", "FROM_DATE", 14, 3, false);
        this.fromDate = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each field is folded in as 37 * hash + part, starting from 7. With all fields null the
        // result is 259, then 9583, then 354571. Station 1, notification 2 and a null date give
        // 356014.
        hash = 37 * hash + (this.mdeStationDimId != null ? this.mdeStationDimId.hashCode() : 0);
        hash = 37 * hash + (this.mdeNotificationDimId != null ? this.mdeNotificationDimId.hashCode() : 0);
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

        DwhStationConditionHourUnique1UniqueKey other = (DwhStationConditionHourUnique1UniqueKey)aObject;
        if(!Objects.equals(this.mdeStationDimId, other.mdeStationDimId)) {
            return false;
        }
        if(!Objects.equals(this.mdeNotificationDimId, other.mdeNotificationDimId)) {
            return false;
        }
        // The three fields are compared in the same order they are hashed, so equal keys always
        // produce equal hashes.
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
