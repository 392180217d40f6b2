/*
 * Maps one row of DWH.MDE_STATION_MESSAGE_HOUR: an hourly bucket of counts and duration for one
 * station dimension id and one notification dimension id. Its fields and accessors are inherited
 * from DwhMdeStationCondMsgBaseDO. This class adds the defaults, the identity rules and the COLUMN
 * metadata. The four-argument constructor first runs the no-argument constructor, which sets
 * CREATED and zeroes the counters. It then fills the station dimension id, notification dimension
 * id and from date that DwhMdeStationMessageHourUkUniqueKey uses, plus the to date.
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

@SuppressWarnings({ "unused", "serial" })
@Entity
@Table(name = "MDE_STATION_MESSAGE_HOUR", schema = "DWH")
@UniqueKeys(value = DwhMdeStationMessageHourUkUniqueKey.class)
public class DwhMdeStationMessageHourDO extends DwhMdeStationCondMsgBaseDO implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = 2009364810L;

    // Metadata for all eleven columns, including those stored in inherited fields. Counters are
    // Integer with length 9, DURATION_MS is Long with length 19, and no column is nullable.
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        CREATED(0, false, 14, Date.class),
        MDE_STATION_DIM_ID(0, false, 19, Long.class),
        MDE_NOTIFICATION_DIM_ID(0, false, 19, Long.class),
        FROM_DATE(0, false, 14, Date.class),
        TO_DATE(0, false, 14, Date.class),
        CNT_TOTAL(0, false, 9, Integer.class),
        DURATION_MS(0, false, 19, Long.class),
        CNT_STARTED(0, false, 9, Integer.class),
        CNT_ENDED(0, false, 9, Integer.class),
        CNT_COMPLETED(0, false, 9, Integer.class)
        ; 
        private Class type;
        private int maxLen;
        private int resourceId;
        private boolean nullable;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
            maxLen=aMaxLen;
            nullable=isNullable;
            type=aType;
            resourceId=aResourceId;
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
            if (resourceId>0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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

    public DwhMdeStationMessageHourDO()
    {
        // The four counters start at 0, so they are never null on a fresh bucket. durationMs is
        // not set here and keeps whatever value the superclass gives it.
        this.created = new Date();
        this.cntTotal = Integer.valueOf(0);
        this.cntStarted = Integer.valueOf(0);
        this.cntEnded = Integer.valueOf(0);
        this.cntCompleted = Integer.valueOf(0);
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

        DwhMdeStationMessageHourDO other = (DwhMdeStationMessageHourDO)aObject;
        // Identity is id only, as in DwhMdeStationDimDO. Two buckets with null ids are equal even
        // when their station, notification or hour differ.
        if (this.id == null) {
            if(other.id != null) {
                return false;
            }
        } else if(!this.id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        // Throws for a bucket without an id, so it must not be hashed before an id is assigned.
        if(this.id == null) {
            throw new java.lang.IllegalStateException("Identifier id is null!");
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

    // Takes primitive ids, so neither can be null. Both dates are copied, and a null date throws
    // NullPointerException from getTime.
    public DwhMdeStationMessageHourDO(long aMdeStationDimId, long aMdeNotificationDimId, Date aFromDate, Date aToDate) {
        this();
        this.mdeStationDimId=aMdeStationDimId;
        this.mdeNotificationDimId=aMdeNotificationDimId;
        this.fromDate=new Date(aFromDate.getTime());
        this.toDate=new Date(aToDate.getTime());
    }


}
