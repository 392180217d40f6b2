/*
 * Maps one row of BDE.WEEK_SCHEDULE_HIST, which holds a week schedule's columns together with a
 * change stamp, change user, change comment and deleted stamp, and is keyed by ID plus
 * CHANGE_STAMP so that several rows can share one ID. The nested COLUMN enum describes each
 * column's Java type, maximum length, nullability and label resource. Each setter calls
 * DataObjectUtility.testFormat with the column's table, name, length and precision before
 * assigning, then returns this for chaining. Date values are copied on the way in and out.
 * Equality and hashing use just the two key fields, in the same way as
 * BdeWeekScheduleHistDOBranchKey.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

@Entity
@IdClass(BdeWeekScheduleHistDOBranchKey.class)
@Table(name = "WEEK_SCHEDULE_HIST", schema = "BDE")
public class BdeWeekScheduleHistDO implements Serializable, HistoryDataObject {
    @Transient
    private static final long serialVersionUID = -1403482970L;

    public static enum COLUMN implements ColumnInfo {

        ID(0, 19, Long.class),
        STAMP(0, 14, Date.class),
        CREATED(0, 14, Date.class),
        USER_ID(0, 19, Long.class),
        NAME(0, 80, String.class),
        PLANT_ID(0, 19, Long.class),
        /**
         * ACTIVE reports the enum type BdeWeekScheduleDO.ACTIVE rather than the Integer the active
         * field stores, because that enum is what getActive and setActive take and return.
         */
        ACTIVE(0, 9, BdeWeekScheduleDO.ACTIVE.class),
        /**
         * Constants that pass true here are the nullable ones, and they are the same five columns
         * declared nullable = true below; the three-argument constructor makes every other
         * constant non-nullable.
         */
        DESCRIPTION(0, true, 255, String.class),
        COLOR_BACKGROUND(0, true, 9, Integer.class),
        COLOR_FONT(0, true, 9, Integer.class),
        /**
         * Just the four change columns carry a nonzero resource id, so toString shows a label from
         * ResourcePool for them and the bare constant name for the rest.
         */
        CHANGE_STAMP(93007, 11, Date.class),
        CHANGE_USER_ID(81537, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class),
        ;

        private final int resourceId;
        private final int maxLen;
        private final boolean nullable;
        private final Class type;

        private COLUMN(int aResourceId, int aMaxLen, Class aType) {
            this(aResourceId, false, aMaxLen, aType);
        }

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * A resource id of zero or below falls back to name(), so ID prints as "ID" while
         * CHANGE_STAMP prints whatever ResourcePool holds under its id.
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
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

    /**
     * id alone does not identify a row here; it is one half of the key, and changeStamp is the
     * other half.
     */
    @Column(name = "ID", length = 19, table = "WEEK_SCHEDULE_HIST", nullable = false, precision = 0)
    @Id()
    private Long id;

    @Column(name = "STAMP", length = 14, table = "WEEK_SCHEDULE_HIST", nullable = false, precision = 3)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", length = 14, table = "WEEK_SCHEDULE_HIST", nullable = false, precision = 3)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", length = 19, table = "WEEK_SCHEDULE_HIST", nullable = false, precision = 0)
    private Long userId;

    @Column(name = "NAME", length = 80, table = "WEEK_SCHEDULE_HIST", nullable = false, precision = 0)
    private String name;

    @Column(name = "PLANT_ID", length = 19, table = "WEEK_SCHEDULE_HIST", nullable = false, precision = 0)
    private Long plantId;

    /**
     * Holds the value of BdeWeekScheduleDO.ACTIVE.getFlag(); getActive and setActive convert
     * between this Integer and the enum.
     */
    @Column(name = "ACTIVE", length = 9, table = "WEEK_SCHEDULE_HIST", nullable = false, precision = 0)
    private Integer active;

    @Column(name = "DESCRIPTION", length = 255, table = "WEEK_SCHEDULE_HIST", nullable = true, precision = 0)
    private String description;

    @Column(name = "COLOR_BACKGROUND", length = 9, table = "WEEK_SCHEDULE_HIST", nullable = true, precision = 0)
    private Integer colorBackground;

    @Column(name = "COLOR_FONT", length = 9, table = "WEEK_SCHEDULE_HIST", nullable = true, precision = 0)
    private Integer colorFont;

    /**
     * This is the second key part, so two history rows with the same id differ by this timestamp.
     */
    @Column(name = "CHANGE_STAMP", length = 11, table = "WEEK_SCHEDULE_HIST", nullable = false, precision = 3)
    @Id()
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", length = 20, table = "WEEK_SCHEDULE_HIST", nullable = false, precision = 0)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", length = 80, table = "WEEK_SCHEDULE_HIST", nullable = true, precision = 0)
    private String changeComment;

    @Column(name = "DELETED_STAMP", length = 11, table = "WEEK_SCHEDULE_HIST", nullable = true, precision = 3)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public Long getId() {
        return id;
    }

    public BdeWeekScheduleHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * A copy is returned, so a caller that changes the returned Date does not change the entity.
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * testFormat runs before the assignment, so if it throws, the old value stays. A copy is
     * stored, so later changes to the caller's Date do not reach the entity.
     */
    public BdeWeekScheduleHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeWeekScheduleHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeWeekScheduleHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public BdeWeekScheduleHistDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_HIST", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeWeekScheduleHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * The enum is rebuilt on each call from the stored flag, and a null flag is passed to
     * getForFlag unchanged.
     */
    public BdeWeekScheduleDO.ACTIVE getActive() {
        return BdeWeekScheduleDO.ACTIVE.getForFlag(active);
    }

    /**
     * null clears the flag, while UNDEF is ignored and leaves the previous flag in place; for
     * example, setActive(UNDEF) on a row holding a flag keeps that flag. Unlike the other setters,
     * this one makes no testFormat call.
     */
    public BdeWeekScheduleHistDO setActive(BdeWeekScheduleDO.ACTIVE aValue) {
        if (aValue == null) {
            this.active = null;
        } else if (aValue != BdeWeekScheduleDO.ACTIVE.UNDEF) {
            this.active = aValue.getFlag();
        }
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BdeWeekScheduleHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE_HIST", "DESCRIPTION", 255, 0, false);
        this.description = aValue;
        return this;
    }

    public Integer getColorBackground() {
        return colorBackground;
    }

    public BdeWeekScheduleHistDO setColorBackground(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE_HIST", "COLOR_BACKGROUND", 9, 0, false);
        this.colorBackground = aValue;
        return this;
    }

    public Integer getColorFont() {
        return colorFont;
    }

    public BdeWeekScheduleHistDO setColorFont(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE_HIST", "COLOR_FONT", 9, 0, false);
        this.colorFont = aValue;
        return this;
    }

    /**
     * The change-tracking accessors from here on implement HistoryDataObject and follow the same
     * copy and check pattern as the other columns.
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public BdeWeekScheduleHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public BdeWeekScheduleHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public BdeWeekScheduleHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * This is the one Date setter that passes true as the nullable flag, since DELETED_STAMP is
     * declared nullable.
     */
    @Override
    public BdeWeekScheduleHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WEEK_SCHEDULE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compares only id and changeStamp, treating null as equal to null; columns such as name or
     * active play no part. Because the check uses getClass() and not instanceof, a subclass
     * instance is never equal to this class.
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
        final BdeWeekScheduleHistDO other = (BdeWeekScheduleHistDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Unlike equals, this throws IllegalStateException when either key field is null, so both must
     * be set before the object goes into a hash-based collection. Example: with id 5 and a
     * changeStamp of 1000 ms, 31*1+5 = 36, then 36*31+1000 = 2116, since Date.hashCode of 1000 ms
     * is 1000.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * The plain toString is toString(true).
     */
    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
