/*
 * Stores one history snapshot of a maintenance scheme state in MNT.SCHEME_STATE_HIST. It repeats
 * every column of MntSchemeStateDO and adds who changed the row, when, an optional comment and an
 * optional deletion stamp. The primary key combines id and changeStamp through the @IdClass
 * MntSchemeStateHistDOBranchKey, so one state id can own many rows that differ by change time.
 * Setters validate through DataObjectUtility.testFormat and copy dates as the live entity does.
 * equals and hashCode both use the two key fields.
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
@Table(name = "SCHEME_STATE_HIST", schema = "MNT")
@IdClass(MntSchemeStateHistDOBranchKey.class)
/**
 * Maintenance Plan Record Status History Data Object
 **/
public class MntSchemeStateHistDO implements Serializable, HistoryDataObject {

    /**
     * The six copied columns have resource id 0 and print their constant name. The four change
     * columns carry positive resource ids and print a label from ResourcePool. CHANGE_COMMENT and
     * DELETED_STAMP are the only nullable columns.
     */
    public enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class), 
        STAMP(0, false, 14, Date.class), 
        CREATED(0, false, 14, Date.class), 
        USER_ID(0, false, 19, Long.class), 
        CODE(0, false, 30, String.class), 
        DESCR(0, false, 250, String.class), 
        CHANGE_STAMP(93007, false, 11, Date.class), 
        CHANGE_USER_ID(81537, false, 20, Long.class), 
        CHANGE_COMMENT(93008, true, 80, String.class), 
        DELETED_STAMP(93009, true, 11, Date.class), 
        ;        

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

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

        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return this.name();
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

    @Transient
    private static final long serialVersionUID = 1199293694L;

    @Column(name = "ID", precision = 0, length = 19, table = "SCHEME_STATE_HIST", nullable = false)
    @Id
    private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "SCHEME_STATE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "SCHEME_STATE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "SCHEME_STATE_HIST", nullable = false)
    private Long userId;

    @Column(name = "CODE", precision = 0, length = 30, table = "SCHEME_STATE_HIST", nullable = false)
    private String code;

    @Column(name = "DESCR", precision = 0, length = 250, table = "SCHEME_STATE_HIST", nullable = false)
    private String descr;

    /**
     * Second half of the composite key. Two snapshots of the same id need different change stamps,
     * or they collide on the key.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SCHEME_STATE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SCHEME_STATE_HIST", nullable = false)
    private Long changeUserId;

    /**
     * The only optional text column, up to 80 characters.
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SCHEME_STATE_HIST", nullable = true)
    private String changeComment;

    /**
     * Optional, and stays null unless a caller sets it.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SCHEME_STATE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public Long getId() {
        return id;
    }

    public MntSchemeStateHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        return this.stamp != null ? new Date(stamp.getTime()) : null;
    }

    public MntSchemeStateHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return this.created != null ? new Date(created.getTime()) : null;
    }

    public MntSchemeStateHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MntSchemeStateHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public String getCode() {
        return code;
    }

    public MntSchemeStateHistDO setCode(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE_HIST", "CODE", 30, 0, false);
        this.code = aValue;
        return this;
    }

    public String getDescr() {
        return descr;
    }

    public MntSchemeStateHistDO setDescr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE_HIST", "DESCR", 250, 0, false);
        this.descr = aValue;
        return this;
    }

    /**
     * Change-tracking accessors are part of the HistoryDataObject contract, so generic history
     * code can fill them without knowing this class.
     */
    @Override
    public Date getChangeStamp() {
        return this.changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    @Override
    public MntSchemeStateHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    @Override
    public MntSchemeStateHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SCHEME_STATE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    @Override
    public MntSchemeStateHistDO setChangeComment(String aValue) {
        // Passing true as the nullable flag lets a null comment through, unlike the mandatory
        // columns.
        DataObjectUtility.testFormat(aValue, true, "SCHEME_STATE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @Override
    public MntSchemeStateHistDO setDeletedStamp(Date aValue) {
        // Nullable like the comment, and copied so the stored Date is not shared with the caller.
        DataObjectUtility.testFormat(aValue, true, "SCHEME_STATE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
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

        MntSchemeStateHistDO other = (MntSchemeStateHistDO) aObject;

        // Both key parts must match. For example, id 7 at two different change stamps gives two
        // unequal snapshots, and id 7 with null stamps on both sides gives equal ones.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Hashing throws if either key part is null. The result is 31 * (31 + id.hashCode()) +
        // changeStamp.hashCode(); for id 7 the first step gives 38, then 38 * 31 plus the stamp's
        // hash.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();

        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with tracing on, matching the live entity's output style.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
