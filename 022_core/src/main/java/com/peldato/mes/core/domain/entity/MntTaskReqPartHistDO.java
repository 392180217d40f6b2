/*
 * Maps one row of MNT.TASK_REQ_PART_HIST, a snapshot of a MntTaskReqPartDO row. It holds the same
 * ten columns plus who made the change, when, an optional comment and a nullable deletion stamp.
 * The primary key is the pair (id, changeStamp), declared through @IdClass with
 * MntTaskReqPartHistDOBranchKey, so one entity id can have many history rows, one per change
 * stamp. Setters check values through DataObjectUtility.testFormat with each column's limits and
 * return this for chaining, and Date fields are copied on the way in and out. Unlike the main
 * entity it has no validation groups, REST mapping, version field or generated id, and stamp and
 * created start null.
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

/**
 * History entity for the table MNT.TASK_REQ_PART_HIST.
 */
@Entity
@Table(name = "TASK_REQ_PART_HIST", schema = "MNT")
@IdClass(MntTaskReqPartHistDOBranchKey.class)
public class MntTaskReqPartHistDO implements Serializable, HistoryDataObject
{
	@Transient
	private static final long serialVersionUID = 1569715578L;

    /**
     * Enumeration of all columns of the entity
     */
    public static enum COLUMN implements ColumnInfo
    {
        /**
         * The first ten constants repeat the main entity's COLUMN enum with identical flags,
         * lengths and types; the last four exist only in the history table.
         */
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        TASK_ID(0, false, 19, Long.class),
        SITE_ID(0, false, 19, Long.class),
        QUANTITY(0, false, 19, Double.class),
        UNIT(0, true, 80, String.class),
        PART_ID(0, false, 19, Long.class),
        PART_NUMBER(0, true, 80, String.class),
        /**
         * These four have positive resource ids, so their toString returns a ResourcePool string
         * instead of the constant name. Their maximum lengths of 11 and 20 also differ from the 14
         * and 19 used above.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Resource id 0 yields the constant name; any positive id yields the ResourcePool string
         * for that id.
         */
        public String toString() {
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            return name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }


    @Column(name = "ID", precision = 0, length = 19, table = "TASK_REQ_PART_HIST", nullable = false)
    @Id
    private Long id;

    public Long getId() {
        return this.id;
    }

    public MntTaskReqPartHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    @Column(name = "STAMP", precision = 3, length = 14, table = "TASK_REQ_PART_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MntTaskReqPartHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Column(name = "CREATED", precision = 3, length = 14, table = "TASK_REQ_PART_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public MntTaskReqPartHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Column(name = "USER_ID", precision = 0, length = 19, table = "TASK_REQ_PART_HIST", nullable = false)
    private Long userId;

    public Long getUserId() {
        return this.userId;
    }

    public MntTaskReqPartHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    @Column(name = "TASK_ID", precision = 0, length = 19, table = "TASK_REQ_PART_HIST", nullable = false)
    private Long taskId;

    public Long getTaskId() {
        return this.taskId;
    }

    public MntTaskReqPartHistDO setTaskId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART_HIST", "TASK_ID", 19, 0, false);
        this.taskId = aValue;
        return this;
    }

    @Column(name = "SITE_ID", precision = 0, length = 19, table = "TASK_REQ_PART_HIST", nullable = false)
    private Long siteId;

    public Long getSiteId() {
        return this.siteId;
    }

    public MntTaskReqPartHistDO setSiteId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART_HIST", "SITE_ID", 19, 0, false);
        this.siteId = aValue;
        return this;
    }

    @Column(name = "QUANTITY", precision = 5, length = 19, table = "TASK_REQ_PART_HIST", nullable = false)
    private Double quantity;

    public Double getQuantity() {
        return this.quantity;
    }

    public MntTaskReqPartHistDO setQuantity(Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART_HIST", "QUANTITY", 19, 5, false);
        this.quantity = aValue;
        return this;
    }

    @Column(name = "UNIT", precision = 0, length = 80, table = "TASK_REQ_PART_HIST", nullable = true)
    private String unit;

    public String getUnit() {
        return this.unit;
    }

    public MntTaskReqPartHistDO setUnit(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_REQ_PART_HIST", "UNIT", 80, 0, false);
        this.unit = aValue;
        return this;
    }

    @Column(name = "PART_ID", precision = 0, length = 19, table = "TASK_REQ_PART_HIST", nullable = false)
    private Long partId;

    public Long getPartId() {
        return this.partId;
    }

    public MntTaskReqPartHistDO setPartId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART_HIST", "PART_ID", 19, 0, false);
        this.partId = aValue;
        return this;
    }

    @Column(name = "PART_NUMBER", precision = 0, length = 80, table = "TASK_REQ_PART_HIST", nullable = true)
    private String partNumber;

    public String getPartNumber() {
        return this.partNumber;
    }

    public MntTaskReqPartHistDO setPartNumber(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_REQ_PART_HIST", "PART_NUMBER", 80, 0, false);
        this.partNumber = aValue;
        return this;
    }

    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "TASK_REQ_PART_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public MntTaskReqPartHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TASK_REQ_PART_HIST", nullable = false)
    private Long changeUserId;

    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Checked with length 20, where the other id columns use 19.
     */
    @Override
    public MntTaskReqPartHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TASK_REQ_PART_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TASK_REQ_PART_HIST", nullable = true)
    private String changeComment;

    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Nullable, so testFormat receives true and a null comment is stored as null.
     */
    @Override
    public MntTaskReqPartHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_REQ_PART_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "TASK_REQ_PART_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Passes true for nullability, unlike setChangeStamp, so null is accepted and stored as null.
     */
    @Override
    public MntTaskReqPartHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TASK_REQ_PART_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public MntTaskReqPartHistDO() {
    }

    @Override
    public boolean equals(Object aObject)
    {
        // Two history rows are equal only when both id and changeStamp match, null matching null.
        // Snapshots of the same entity taken at different change stamps therefore stay distinct.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        MntTaskReqPartHistDO other = (MntTaskReqPartHistDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }
            if (changeStamp == null) {
                if (other.changeStamp != null) {
                    return false;
                }
            }
            else if (!changeStamp.equals(other.changeStamp)) {
                return false;
            }

        return true;
    }

    @Override
    public int hashCode()
    {
        // For id 5 and a change stamp whose getTime() is 1000, Date.hashCode gives 1000, so the
        // result is 31 * (31 * 1 + 5) + 1000 = 2116. The id is checked first and then changeStamp,
        // and either being null throws IllegalStateException. The key class uses the same formula,
        // so equal values hash alike in both.
        int hashCode = 1;
        final int PRIME = 31;

        if (id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        else {
            throw new IllegalStateException("Identifier id is null!");
        }

            if (changeStamp != null) {
                hashCode = PRIME * hashCode + changeStamp.hashCode();
            }
            else {
                throw new IllegalStateException("Identifier changeStamp is null!");
            }

        return hashCode;
    }

    public String toString()
    {
        return toString(true);
    }

    /**
     * The no-argument toString passes true for trace.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
