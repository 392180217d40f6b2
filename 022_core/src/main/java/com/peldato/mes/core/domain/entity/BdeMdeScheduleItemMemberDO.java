/*
 * Maps one row of BDE.MDE_SCHEDULE_ITEM_MEMBER to a JPA entity identified by the pair
 * mdeScheduleItemId and kapId. Both are declared as @Id fields, with
 * BdeMdeScheduleItemMemberDOBranchKey as the id class. Setters check each value with
 * DataObjectUtility.testFormat, using the column's nullability, length and precision, before
 * storing it. Date accessors copy on the way in and on the way out. The nested COLUMN enum mirrors
 * the same column metadata for ColumnInfo users. equals and hashCode use only the two id fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
 * BdeMdeScheduleItemMemberDO entity class.
 */
@Entity
@Table(
    name = "MDE_SCHEDULE_ITEM_MEMBER",
    schema = "BDE"
)
@IdClass(BdeMdeScheduleItemMemberDOBranchKey.class)
public class BdeMdeScheduleItemMemberDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -809956711L;

    /**
     * STAMP and CREATED are required timestamps with length 14 and precision 3. The same values
     * are repeated in their setters' testFormat calls.
     */
    @Column(
        name = "STAMP",
        precision = 3,
        length = 14,
        table = "MDE_SCHEDULE_ITEM_MEMBER",
        nullable = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(
        name = "CREATED",
        precision = 3,
        length = 14,
        table = "MDE_SCHEDULE_ITEM_MEMBER",
        nullable = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * Required USER_ID column, checked as not nullable with length 19.
     */
    @Column(
        name = "USER_ID",
        precision = 0,
        length = 19,
        table = "MDE_SCHEDULE_ITEM_MEMBER",
        nullable = false
    )
    private Long userId;

    /**
     * First part of the composite key. No generator is declared, so callers must set it before
     * persisting.
     */
    @Column(
        name = "MDE_SCHEDULE_ITEM_ID",
        precision = 0,
        length = 19,
        table = "MDE_SCHEDULE_ITEM_MEMBER",
        nullable = false
    )
    @Id
    private Long mdeScheduleItemId;

    /**
     * Second part of the composite key. Like mdeScheduleItemId, the caller must set it.
     */
    @Column(
        name = "KAP_ID",
        precision = 0,
        length = 19,
        table = "MDE_SCHEDULE_ITEM_MEMBER",
        nullable = false
    )
    @Id
    private Long kapId;

    /**
     * Nullable Long column. The setter passes true as the nullability flag, so null is accepted.
     */
    @Column(
        name = "IS_LINE_SCHEDULE_ITEM",
        precision = 0,
        length = 19,
        table = "MDE_SCHEDULE_ITEM_MEMBER",
        nullable = true
    )
    private Long isLineScheduleItem;

    /**
     * Each constant gives resource id, nullability, maximum length and Java type. Every resource
     * id is 0, so toString returns the constant name, e.g. KAP_ID.
     */
    public enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        MDE_SCHEDULE_ITEM_ID(0, false, 19, Long.class),
        KAP_ID(0, false, 19, Long.class),
        IS_LINE_SCHEDULE_ITEM(0, true, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return (this.type);
        }

        @Override
        public int getMaxLength() {
            return (this.maxLen);
        }

        @Override
        public String toString() {
            // A positive resource id is resolved through the ResourcePool singleton. None of the
            // constants above use one.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            } else {
                return this.name();
            }
        }

        @Override
        public boolean isNullable() {
            return (this.nullable);
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        // Returns a copy of the stamp, so callers cannot change the stored value through it. Null
        // stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }


    /**
     * @param aValue the stamp to set
     */
    public BdeMdeScheduleItemMemberDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM_MEMBER", "STAMP", 14, 3, false);
        // Stores a copy, so the caller's Date object can change afterwards without touching the
        // entity.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return the created
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }


    /**
     * @param aValue the created to set
     */
    public BdeMdeScheduleItemMemberDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM_MEMBER", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return the userId
     */
    public Long getUserId() {
        return userId;
    }


    /**
     * @param aValue the userId to set
     */
    public BdeMdeScheduleItemMemberDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM_MEMBER", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * @return the mdeScheduleItemId
     */
    public Long getMdeScheduleItemId() {
        return mdeScheduleItemId;
    }


    /**
     * @param aValue the mdeScheduleItemId to set
     */
    public BdeMdeScheduleItemMemberDO setMdeScheduleItemId(Long aValue) {
        // Changing an id field on an entity that is already in a hash-based collection changes its
        // hashCode. The entity can then no longer be found there.
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM_MEMBER", "MDE_SCHEDULE_ITEM_ID", 19, 0, false);
        this.mdeScheduleItemId = aValue;
        return this;
    }

    /**
     * @return the kapId
     */
    public Long getKapId() {
        return kapId;
    }


    /**
     * @param aValue the kapId to set
     */
    public BdeMdeScheduleItemMemberDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM_MEMBER", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        // Returns this so setter calls can be chained.
        return this;
    }

    /**
     * @return the isLineScheduleItem
     */
    public Long getIsLineScheduleItem() {
        return isLineScheduleItem;
    }


    /**
     * @param aValue the isLineScheduleItem to set
     */
    public BdeMdeScheduleItemMemberDO setIsLineScheduleItem(Long aValue) {
        // Passes true as the nullability flag, matching IS_LINE_SCHEDULE_ITEM(0, true, 19,
        // Long.class) in COLUMN.
        DataObjectUtility.testFormat(aValue, true, "MDE_SCHEDULE_ITEM_MEMBER", "IS_LINE_SCHEDULE_ITEM", 19, 0, false);
        this.isLineScheduleItem = aValue;
        return this;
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

        // The exact class check above guarantees this cast succeeds.
        final BdeMdeScheduleItemMemberDO other = (BdeMdeScheduleItemMemberDO) aObject;

        // Both key parts must match. A null matches only a null, so two members with unset keys
        // are equal.
        if (mdeScheduleItemId == null) {
            if (other.mdeScheduleItemId != null) {
                return false;
            }
        } else if (!mdeScheduleItemId.equals(other.mdeScheduleItemId)) {
            return false;
        }

        if (kapId == null) {
            if (other.kapId != null) {
                return false;
            }
        } else if (!kapId.equals(other.kapId)) {
            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        // Hashes mdeScheduleItemId first, then kapId, and throws IllegalStateException if either
        // is null. Example: mdeScheduleItemId 3 and kapId 4 give 31*1+3 = 34, then 31*34+4 = 1058.
        if (mdeScheduleItemId != null) {
            hashCode = PRIME * hashCode + mdeScheduleItemId.hashCode();
        } else {
            throw new IllegalStateException("Identifier mdeScheduleItemId is null!");
        }

        if (kapId != null) {
            hashCode = PRIME * hashCode + kapId.hashCode();
        } else {
            throw new IllegalStateException("Identifier kapId is null!");
        }

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * trace is forwarded to DataObjectUtility.toString. toString() calls this with true.
     */
    public String toString(boolean trace) {
        return (DataObjectUtility.toString(this, trace));
    }
}
