/*
 * JPA entity for the BDE.MDE_NOTIFICATION_USAGE table, identified by kapId and mdeNotificationId
 * through BdeMdeNotificationUsageDOBranchKey. It also names BdeMdeNotificationUsageUniqueUniqueKey
 * as a second unique key. Setters validate each value with testFormat using the same table,
 * column, length and scale as the @Column annotations, then return this. Date fields are copied in
 * and out. equals and hashCode depend only on the two id fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Names the extra unique key class for code that reads this annotation.
 */
@UniqueKeys(BdeMdeNotificationUsageUniqueUniqueKey.class)

@Entity
@Table(name = "MDE_NOTIFICATION_USAGE", schema = "BDE" )
@IdClass(BdeMdeNotificationUsageDOBranchKey.class)
public class BdeMdeNotificationUsageDO implements Serializable, DO {

    /**
     * Arguments are resource id, nullable flag, maximum length and type; IS_LINE_NOTIFICATION is
     * the only nullable constant.
     */
    public enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        KAP_ID(0, false, 19, Long.class),
        MDE_NOTIFICATION_ID(0, false, 19, Long.class),
        MAPPED_NOTIFI_CODE(0, false, 256, String.class),
        IS_LINE_NOTIFICATION(0, true, 19, Long.class);

        private final Class type;
        private final int   maxLen;
        private final boolean nullable;
        private final int resourceId;


        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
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
            // Every constant has resource id 0, so each one prints its own name, for example
            // "MAPPED_NOTIFI_CODE".
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return super.toString();
            }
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

    /** serialVersionUID */
    @Transient
    private static final long serialVersionUID = 1030506074L;

    /**
     * Starts null; unlike created, it has no default value.
     */
    @Column(name = "STAMP", length = 14, precision = 3, table = "MDE_NOTIFICATION_USAGE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * Defaults to the time the object was created.
     */
    @Column(name = "CREATED", length = 14, precision = 3, table = "MDE_NOTIFICATION_USAGE", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Starts null, with no default, unlike the userId of BdeMdeNotificationKstDO.
     */
    @Column(name = "USER_ID", length = 19, precision = 0, table = "MDE_NOTIFICATION_USAGE", nullable = false)
    private Long userId;

    @Column(name = "KAP_ID", length = 19, precision = 0, table = "MDE_NOTIFICATION_USAGE", nullable = false)
    @Id
    private Long kapId;

    @Column(name = "MDE_NOTIFICATION_ID", length = 19, precision = 0, table = "MDE_NOTIFICATION_USAGE", nullable = false)
    @Id
    private Long mdeNotificationId;

    /**
     * Checked against a length of 256, the same limit as NOTIFICATION_CODE in the unique key
     * class.
     */
    @Column(name = "MAPPED_NOTIFI_CODE", length = 256, precision = 0, table = "MDE_NOTIFICATION_USAGE", nullable = false)
    private String mappedNotifiCode;

    /**
     * The only column declared nullable, and the only setter that passes true as the second
     * argument of testFormat.
     */
    @Column(name = "IS_LINE_NOTIFICATION", length = 19, precision = 0, table = "MDE_NOTIFICATION_USAGE", nullable = true)
    private Long isLineNotification;

    public BdeMdeNotificationUsageDO() {
        super();
    }

    public Date getStamp() {
        // Returns a copy, or null while stamp is unset.
        return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
    }

    /**
     * @param aValue stamp to set
     */
    public BdeMdeNotificationUsageDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_USAGE", "STAMP", 14, 3, false);
        // Stores a copy so the caller's Date can change without affecting the entity; null is kept
        // as null.
        this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getCreated() {
        // Returns a copy of the creation time, which is already set from construction.
        return (this.created != null ? new Date(this.created.getTime()) : null);
    }

    /**
     * @param aValue created to set
     */
    public BdeMdeNotificationUsageDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_USAGE", "CREATED", 14, 3, false);
        // Replaces the construction-time default with a copy of the argument.
        this.created = (aValue != null ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    /**
     * @param aValue userId to set
     */
    public BdeMdeNotificationUsageDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_USAGE", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getKapId() {
        return this.kapId;
    }

    /**
     * @param aValue kapId to set
     */
    public BdeMdeNotificationUsageDO setKapId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_USAGE", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    public Long getMdeNotificationId() {
        return this.mdeNotificationId;
    }

    /**
     * @param aValue mdeNotificationId to set
     */
    public BdeMdeNotificationUsageDO setMdeNotificationId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_USAGE", "MDE_NOTIFICATION_ID", 19, 0, false);
        this.mdeNotificationId = aValue;
        return this;
    }

    /**
     * Mapped notification code.
     */
    public String getMappedNotifiCode() {
        return this.mappedNotifiCode;
    }

    /**
     * Mapped notification code.
     */
    public BdeMdeNotificationUsageDO setMappedNotifiCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_USAGE", "MAPPED_NOTIFI_CODE", 256, 0, false);
        this.mappedNotifiCode = aValue;
        return this;
    }

    public Long getIsLineNotification() {
        return this.isLineNotification;
    }

    /**
     * @param aValue isLineNotification to set
     */
    public BdeMdeNotificationUsageDO setIsLineNotification(final Long aValue) {
        // Passes true here where every other setter passes false, matching nullable = true on the
        // column and in COLUMN.
        DataObjectUtility.testFormat(aValue, true, "MDE_NOTIFICATION_USAGE", "IS_LINE_NOTIFICATION", 19, 0, false);
        this.isLineNotification = aValue;
        return this;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        // Compares kapId and then mdeNotificationId only; stamp, created, userId, the mapped code
        // and the flag are ignored.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (this.getClass() != aObject.getClass())
            return false;

        final BdeMdeNotificationUsageDO other = (BdeMdeNotificationUsageDO) aObject;
        if (this.kapId == null) {
            if(other.kapId != null)
                return false;
        } else if(!kapId.equals(other.kapId))
            return false;
        if (this.mdeNotificationId == null) {
            if (other.mdeNotificationId != null)
                return false;
        } else if(!mdeNotificationId.equals(other.mdeNotificationId))
            return false;

        return true;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Throws while either id is null. kapId 2 and mdeNotificationId 7 give 31+2=33, then
        // 33*31+7=1030; with the values swapped the result is 1180, so field order matters.
        final int PRIME = 31;
        int hashCode = 1;

        if (this.kapId == null)
            throw new IllegalStateException("Identifier kapId is null!");
        hashCode = PRIME * hashCode + kapId.hashCode();
        if (this.mdeNotificationId == null)
            throw new IllegalStateException("Identifier mdeNotificationId is null!");
        hashCode = PRIME * hashCode + mdeNotificationId.hashCode();
        return hashCode;
    }

    /*
     *  (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Uses the traced form of toString(boolean).
        return this.toString(true);
    }

    /**
     * @param trace trace flag passed on to DataObjectUtility.toString
     * @return string representation of this entity
     */
    public String toString(final boolean trace) {
        // Passes the flag through unchanged to DataObjectUtility.
        return DataObjectUtility.toString(this, trace);
    }
}
