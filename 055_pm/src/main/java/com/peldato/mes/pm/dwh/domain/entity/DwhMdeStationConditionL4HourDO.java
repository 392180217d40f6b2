/*
 * Concrete hourly entity for level-4 station conditions, mapped to MDE_STATION_CONDITION_L4_HOUR
 * in schema DWH. It takes all columns and accessors from DwhMdeStationConditionL4BaseDO and
 * declares DwhTionConditionL4HourUnique1UniqueKey as its unique key. The COLUMN enum mirrors the
 * base class mappings as column metadata. The four-argument constructor builds a new row with zero
 * counters and zero duration.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@UniqueKeys({
        DwhTionConditionL4HourUnique1UniqueKey.class
})
@Entity
@Table(name = "MDE_STATION_CONDITION_L4_HOUR", schema = "DWH")
public class DwhMdeStationConditionL4HourDO extends DwhMdeStationConditionL4BaseDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 919182695L;

    // The metadata matches the base @Column annotations, with CNT_TOTAL as the one nullable
    // column. All resource ids are 0, so toString prints the constant name.
    @SuppressWarnings("unused")
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        CREATED(0, false, 14, Date.class),
        MDE_STATION_DIM_ID(0, false, 19, Long.class),
        NOTIFICATION_LEVEL_4(0, false, 20, String.class),
        FROM_DATE(0, false, 14, Date.class),
        TO_DATE(0, false, 14, Date.class),
        CNT_TOTAL(0, true, 9, Integer.class),
        DURATION_MS(0, false, 19, Long.class),
        CNT_STARTED(0, false, 9, Integer.class),
        CNT_ENDED(0, false, 9, Integer.class),
        CNT_COMPLETED(0, false, 9, Integer.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    // Sets the four counters to 0. Unlike in the four-argument constructor, created and durationMs
    // are left unset here.
    public DwhMdeStationConditionL4HourDO() {
        this.cntTotal = 0;
        this.cntStarted = 0;
        this.cntEnded = 0;
        this.cntCompleted = 0;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final DwhMdeStationConditionL4HourDO other = (DwhMdeStationConditionL4HourDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Same rule as the base class: hashing a row without an id throws IllegalStateException.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    @Override
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public DwhMdeStationConditionL4HourDO(final long aMdeStationDimId, final String aLevel4, final Date aFromDate, final Date aToDate) {
        this();
        // The creation time is the moment of construction and the duration starts at 0, so the row
        // satisfies the non-null CREATED and DURATION_MS columns.
        this.created = new Date();
        this.durationMs = 0L;
        this.mdeStationDimId = aMdeStationDimId;
        // A null or empty level-4 text is stored as "#UNDEFINED#". A single blank " " is kept as
        // it is, while "" becomes "#UNDEFINED#".
        this.notificationLevel4 = (aLevel4 != null && !aLevel4.isEmpty()) ? aLevel4 : "#UNDEFINED#";
        // Both dates are copied. A null aFromDate or aToDate throws NullPointerException.
        this.fromDate = new Date(aFromDate.getTime());
        this.toDate = new Date(aToDate.getTime());
    }


}
