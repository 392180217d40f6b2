/*
 * Maps one row of BDE.MDE_SCHEDULE_ITEM to a JPA entity whose id the persistence provider
 * generates through the SEQ_BDE_MDE_SCHEDULE_ITEM generator. Each setter checks its value with
 * DataObjectUtility.testFormat, using the same nullability, length and precision as the field's
 * @Column mapping, and then stores it. Date values are copied so the entity never shares a mutable
 * Date with callers. The nested COLUMN enum repeats that column metadata for code that works
 * through ColumnInfo. The enable state is kept as an Integer flag, and its accessors convert it to
 * and from BdeMdeNotificationDO.ENABLEDSTATE. equals and hashCode rest on id alone.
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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * BdeMdeScheduleItemDO entity class.
 */
@Entity
@Table(
    name = "MDE_SCHEDULE_ITEM",
    schema = "BDE"
)
public class BdeMdeScheduleItemDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -101371860L;

    /**
     * The primary key is assigned by the provider on persist, so it stays null on a new instance
     * until then. hashCode throws while it is null.
     */
    @Column(
        name = "ID",
        precision = 0,
        length = 19,
        table = "MDE_SCHEDULE_ITEM",
        nullable = false
    )
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_BDE_MDE_SCHEDULE_ITEM")
    private Long id;

    /**
     * The timestamp columns use length 14 and precision 3, the same values passed to testFormat in
     * the Date setters.
     */
    @Column(
        name = "STAMP",
        precision = 3,
        length = 14,
        table = "MDE_SCHEDULE_ITEM",
        nullable = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(
        name = "CREATED",
        precision = 3,
        length = 14,
        table = "MDE_SCHEDULE_ITEM",
        nullable = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(
        name = "USER_ID",
        precision = 0,
        length = 19,
        table = "MDE_SCHEDULE_ITEM",
        nullable = false
    )
    private Long userId;

    @Column(
        name = "ITEM_NAME",
        precision = 0,
        length = 30,
        table = "MDE_SCHEDULE_ITEM",
        nullable = false
    )
    private String itemName;

    @Column(
        name = "ITEM_DESC",
        precision = 0,
        length = 80,
        table = "MDE_SCHEDULE_ITEM",
        nullable = true
    )
    private String itemDesc;

    /**
     * Optional link to a notification id. The column is nullable, so setMdeNotificationId passes
     * true as the nullability flag.
     */
    @Column(
        name = "MDE_NOTIFICATION_ID",
        precision = 0,
        length = 19,
        table = "MDE_SCHEDULE_ITEM",
        nullable = true
    )
    private Long mdeNotificationId;

    @Column(
        name = "START_DATE",
        precision = 3,
        length = 14,
        table = "MDE_SCHEDULE_ITEM",
        nullable = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date startDate;

    @Column(
        name = "END_DATE",
        precision = 3,
        length = 14,
        table = "MDE_SCHEDULE_ITEM",
        nullable = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date endDate;

    /**
     * Holds the integer flag of an ENABLEDSTATE value, not the enum itself. Only getEnableState
     * and setEnableState convert between the two.
     */
    @Column(
        name = "ENABLE_STATE",
        precision = 0,
        length = 9,
        table = "MDE_SCHEDULE_ITEM",
        nullable = false
    )
    private Integer enableState;

    /**
     * Column metadata for ColumnInfo callers. Each constant gives resource id, nullability,
     * maximum length and Java type, in that constructor order. Every constant here uses resource
     * id 0, so toString falls back to the constant name.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        ITEM_NAME(0, false, 30, String.class),
        ITEM_DESC(0, true, 80, String.class),
        MDE_NOTIFICATION_ID(0, true, 19, Long.class),
        START_DATE(0, false, 14, Date.class),
        END_DATE(0, false, 14, Date.class),
        /**
         * ENABLE_STATE reports the ENABLEDSTATE class as its type even though the field holds an
         * Integer. ColumnInfo users therefore see the converted type.
         */
        ENABLE_STATE(0, false, 9, BdeMdeNotificationDO.ENABLEDSTATE.class);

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
            // A positive resource id is looked up in ResourcePool for a display string. Zero or a
            // negative id uses name(), so ITEM_DESC.toString() returns ITEM_DESC.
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
     * @return the id
     */
    public Long getId() {
        return id;
    }


    /**
     * @param aValue the id to set
     */
    public BdeMdeScheduleItemDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM", "ID", 19, 0, false);
        this.id = aValue;
        // Returns this so setter calls can be chained.
        return this;
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        // Returns a copy, so changing the returned Date does not change the entity. Null stays
        // null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }


    /**
     * @param aValue the stamp to set
     */
    public BdeMdeScheduleItemDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM", "STAMP", 14, 3, false);
        // Copies the argument, so later changes to the caller's Date do not reach the stored
        // stamp.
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
    public BdeMdeScheduleItemDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM", "CREATED", 14, 3, false);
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
    public BdeMdeScheduleItemDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * @return the itemName
     */
    public String getItemName() {
        return itemName;
    }


    /**
     * @param aValue the itemName to set
     */
    public BdeMdeScheduleItemDO setItemName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM", "ITEM_NAME", 30, 0, false);
        this.itemName = aValue;
        return this;
    }

    /**
     * @return the itemDesc
     */
    public String getItemDesc() {
        return itemDesc;
    }


    /**
     * @param aValue the itemDesc to set
     */
    public BdeMdeScheduleItemDO setItemDesc(String aValue) {
        // ITEM_DESC is nullable, so the flag passed here is true, unlike the not-null ITEM_NAME.
        DataObjectUtility.testFormat(aValue, true, "MDE_SCHEDULE_ITEM", "ITEM_DESC", 80, 0, false);
        this.itemDesc = aValue;
        return this;
    }

    /**
     * @return the mdeNotificationId
     */
    public Long getMdeNotificationId() {
        return mdeNotificationId;
    }


    /**
     * @param aValue the mdeNotificationId to set
     */
    public BdeMdeScheduleItemDO setMdeNotificationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_SCHEDULE_ITEM", "MDE_NOTIFICATION_ID", 19, 0, false);
        this.mdeNotificationId = aValue;
        return this;
    }

    /**
     * @return the startDate
     */
    public Date getStartDate() {
        return startDate != null ? new Date(startDate.getTime()) : null;
    }


    /**
     * @param aValue the startDate to set
     */
    public BdeMdeScheduleItemDO setStartDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM", "START_DATE", 14, 3, false);
        this.startDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return the endDate
     */
    public Date getEndDate() {
        return endDate != null ? new Date(endDate.getTime()) : null;
    }


    /**
     * @param aValue the endDate to set
     */
    public BdeMdeScheduleItemDO setEndDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_SCHEDULE_ITEM", "END_DATE", 14, 3, false);
        this.endDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return the enableState
     */
    public BdeMdeNotificationDO.ENABLEDSTATE getEnableState() {
        // Converts the stored integer flag back to an ENABLEDSTATE through getForFlag. This
        // happens even while the field is still null.
        return BdeMdeNotificationDO.ENABLEDSTATE.getForFlag(enableState);
    }


    /**
     * @param aValue the enableState to set
     */
    public BdeMdeScheduleItemDO setEnableState(BdeMdeNotificationDO.ENABLEDSTATE aValue) {
        // Null clears the flag and UNDEF leaves the current flag unchanged. Any other value stores
        // its getFlag() result. For example, calling this with UNDEF on a fresh instance keeps
        // enableState null.
        if (aValue == null) {
            this.enableState = null;
        } else if (aValue != BdeMdeNotificationDO.ENABLEDSTATE.UNDEF) {
            this.enableState = aValue.getFlag();
        }
        return this;
    }


    /**
     * CAUTION! Only Id is used for equals.
     */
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

        final BdeMdeScheduleItemDO other = (BdeMdeScheduleItemDO) aObject;

        // Two instances with null ids are equal here, so unsaved items compare equal to each
        // other, while hashCode would throw for them.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        return true;
    }


    /**
     * CAUTION! Only Id is used for hashCode; throws if it is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        // Throws IllegalStateException when id is null, so an entity must be persisted or given an
        // id before it is used as a hash key. Example: id 42 gives 31*1+42 = 73.
        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * trace is passed straight to DataObjectUtility.toString. The no-argument toString uses true.
     */
    public String toString(boolean trace) {
        return (DataObjectUtility.toString(this, trace));
    }
}
