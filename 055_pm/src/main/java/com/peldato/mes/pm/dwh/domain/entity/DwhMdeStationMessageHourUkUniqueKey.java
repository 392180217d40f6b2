/*
 * Holds the three values that together identify one MDE_STATION_MESSAGE_HOUR row: station
 * dimension id, notification dimension id and bucket start date. DwhMdeStationMessageHourDO names
 * this class in its UniqueKeys annotation. The constructor and setters pass each value to
 * testFormat, with the column's table, name, length and precision, before storing it. Dates are
 * copied both in and out, so the key cannot be altered through a shared Date.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

@SuppressWarnings({ "unused", "serial" })
public class DwhMdeStationMessageHourUkUniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = 1513544176L;

    private Long mdeStationDimId;

    private Long mdeNotificationDimId;

    private Date fromDate;

    public DwhMdeStationMessageHourUkUniqueKey()
    {
    }

    public DwhMdeStationMessageHourUkUniqueKey(Long aMdeStationDimId, Long aMdeNotificationDimId, Date aFromDate)
    {
        DataObjectUtility.testFormat(aMdeStationDimId, false, "MDE_STATION_MESSAGE_HOUR", "MDE_STATION_DIM_ID", 19, 0, false);
        this.mdeStationDimId = aMdeStationDimId;
        DataObjectUtility.testFormat(aMdeNotificationDimId, false, "MDE_STATION_MESSAGE_HOUR", "MDE_NOTIFICATION_DIM_ID", 19, 0, false);
        this.mdeNotificationDimId = aMdeNotificationDimId;
        DataObjectUtility.testFormat(aFromDate, false, "MDE_STATION_MESSAGE_HOUR", "FROM_DATE", 14, 3, false);
        // The copy dereferences aFromDate, so a null date ends in an exception here if testFormat
        // lets it through.
        this.fromDate = new Date(aFromDate.getTime());
    }

    public Long getMdeStationDimId() {
        return this.mdeStationDimId;
    }

    public DwhMdeStationMessageHourUkUniqueKey setMdeStationDimId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HOUR", "MDE_STATION_DIM_ID", 19, 0, false);
        this.mdeStationDimId = aValue;
        return this;
    }

    public Long getMdeNotificationDimId() {
        return this.mdeNotificationDimId;
    }

    public DwhMdeStationMessageHourUkUniqueKey setMdeNotificationDimId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HOUR", "MDE_NOTIFICATION_DIM_ID", 19, 0, false);
        this.mdeNotificationDimId = aValue;
        return this;
    }

    public Date getFromDate() {
        // Returns a copy, or null while no date is set.
        return this.fromDate == null ? null : new Date(this.fromDate.getTime());
    }

    public DwhMdeStationMessageHourUkUniqueKey setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HOUR", "FROM_DATE", 14, 3, false);
        this.fromDate = new Date(aValue.getTime());
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Fields are mixed in a fixed order, so swapping the two ids changes the hash. Station 1,
        // notification 2 and a null date give 356014, while the swapped pair gives 357346. All
        // three null give 354571.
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

        DwhMdeStationMessageHourUkUniqueKey other = (DwhMdeStationMessageHourUkUniqueKey)aObject;
        if(!Objects.equals(this.mdeStationDimId, other.mdeStationDimId)) {
            return false;
        }
        if(!Objects.equals(this.mdeNotificationDimId, other.mdeNotificationDimId)) {
            return false;
        }
        // Date equality compares millisecond values, so two keys with the same instant match even
        // though each holds its own copy.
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
