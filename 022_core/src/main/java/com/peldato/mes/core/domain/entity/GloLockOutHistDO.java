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
 * History row of GLO.LOCK_OUT_HIST: the live LOCK_OUT key plus CHANGE_STAMP, so each change to the
 * same (lockGrpId, kapId) is a separate row.
 */
@Entity
@Table(name = "LOCK_OUT_HIST", schema = "GLO")
@IdClass(GloLockOutHistDOBranchKey.class)
public class GloLockOutHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 437719042L;

    /**
     * First five constants repeat the live table columns; the last four are history-only and carry
     * positive resource ids, so their toString gives a localized label.
     */
    public static enum COLUMN implements ColumnInfo {

        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        LOCK_GRP_ID(0, false, 19, Long.class),
        KAP_ID(0, false, 19, Long.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        /**
         * CHANGE_COMMENT and DELETED_STAMP are the only nullable columns, matching the true flag
         * passed to testFormat in their setters.
         */
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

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
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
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
     * Unlike the live entity, no timestamp is filled in on construction; every value must be
     * copied or set before saving.
     */
    @Column(table = "LOCK_OUT_HIST", name = "STAMP", precision = 3, length = 14, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(table = "LOCK_OUT_HIST", name = "CREATED", precision = 3, length = 14, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(table = "LOCK_OUT_HIST", name = "USER_ID", precision = 0, length = 19, nullable = false)
    private Long userId;

    @Column(table = "LOCK_OUT_HIST", name = "LOCK_GRP_ID", precision = 0, length = 19, nullable = false)
    @Id
    private Long lockGrpId;

    @Column(table = "LOCK_OUT_HIST", name = "KAP_ID", precision = 0, length = 19, nullable = false)
    @Id
    private Long kapId;

    /**
     * Third key column; without it a second change to the same lock out would collide with the
     * first history row.
     */
    @Column(table = "LOCK_OUT_HIST", name = "CHANGE_STAMP", precision = 3, length = 11, nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(table = "LOCK_OUT_HIST", name = "CHANGE_USER_ID", precision = 0, length = 20, nullable = false)
    private Long changeUserId;

    @Column(table = "LOCK_OUT_HIST", name = "CHANGE_COMMENT", precision = 0, length = 80, nullable = true)
    private String changeComment;

    @Column(table = "LOCK_OUT_HIST", name = "DELETED_STAMP", precision = 3, length = 11, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public GloLockOutHistDO() {}

    /**
     * {@link java.util.Date} stamp.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 14.
     * Column is mapped to "STAMP".
     * 
     * @return {@link java.util.Date}
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * {@link java.util.Date} stamp.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 14.
     * Column is mapped to "STAMP".
     * 
     * @param aValue, {@link java.util.Date}
     */
    public GloLockOutHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT_HIST", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * {@link java.util.Date} created.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 14.
     * Column is mapped to "CREATED".
     * 
     * @return {@link java.util.Date}
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * {@link java.util.Date} created.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 14.
     * Column is mapped to "CREATED".
     * 
     * @param aValue, {@link java.util.Date}
     */
    public GloLockOutHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * {@link java.lang.Long} userId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "USER_ID".
     * 
     * @return {@link java.lang.Long}
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * {@link java.lang.Long} userId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "USER_ID".
     * 
     * @param aValue, {@link java.lang.Long}
     */
    public GloLockOutHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * {@link java.lang.Long} lockGrpId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "LOCK_GRP_ID".
     * 
     * @return {@link java.lang.Long}
     */
    public Long getLockGrpId() {
        return lockGrpId;
    }

    /**
     * {@link java.lang.Long} lockGrpId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "LOCK_GRP_ID".
     * 
     * @param aValue, {@link java.lang.Long}
     */
    public GloLockOutHistDO setLockGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT_HIST", "LOCK_GRP_ID", 19, 0, false);
        lockGrpId = aValue;
        return this;
    }

    /**
     * {@link java.lang.Long} kapId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "KAP_ID".
     * 
     * @return {@link java.lang.Long}
     */
    public Long getKapId() {
        return kapId;
    }

    /**
     * {@link java.lang.Long} kapId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "KAP_ID".
     * 
     * @param aValue, {@link java.lang.Long}
     */
    public GloLockOutHistDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT_HIST", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    /**
     * {@link java.util.Date} changeStamp.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 11.
     * Column is mapped to "CHANGE_STAMP".
     * 
     * @return {@link java.util.Date}
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * {@link java.util.Date} changeStamp.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 11.
     * Column is mapped to "CHANGE_STAMP".
     * 
     * @param aValue, {@link java.util.Date}
     */
    @Override
    public GloLockOutHistDO setChangeStamp(Date aValue) {
        // Change stamp has length 11 and precision 3, against length 14 for STAMP and CREATED.
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * {@link java.lang.Long} changeUserId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 20.
     * Column is mapped to "CHANGE_USER_ID".
     * 
     * @return {@link java.lang.Long}
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * {@link java.lang.Long} changeUserId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 20.
     * Column is mapped to "CHANGE_USER_ID".
     * 
     * @param aValue, {@link java.lang.Long}
     */
    @Override
    public GloLockOutHistDO setChangeUserId(Long aValue) {
        // CHANGE_USER_ID allows length 20, one more than the 19 used for the other id columns.
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * {@link java.lang.String} changeComment.
     * 
     * Column can be null.
     * Maximum allowed length for the column is 80.
     * Column is mapped to "CHANGE_COMMENT".
     * 
     * @return {@link java.lang.String}
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * {@link java.lang.String} changeComment.
     * 
     * Column can be null.
     * Maximum allowed length for the column is 80.
     * Column is mapped to "CHANGE_COMMENT".
     * 
     * @param aValue, {@link java.lang.String}
     */
    @Override
    public GloLockOutHistDO setChangeComment(String aValue) {
        // Passes true for nullable, so null is accepted here while the not-null setters reject it.
        DataObjectUtility.testFormat(aValue, true, "LOCK_OUT_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * {@link java.util.Date} deletedStamp.
     * 
     * Column can be null.
     * Maximum allowed length for the column is 11.
     * Column is mapped to "DELETED_STAMP".
     * 
     * @return {@link java.util.Date}
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * {@link java.util.Date} deletedStamp.
     * 
     * Column can be null.
     * Maximum allowed length for the column is 11.
     * Column is mapped to "DELETED_STAMP".
     * 
     * @param aValue, {@link java.util.Date}
     */
    @Override
    public GloLockOutHistDO setDeletedStamp(Date aValue) {
        // Null is allowed; a value here marks the change as a deletion of the live row.
        DataObjectUtility.testFormat(aValue, true, "LOCK_OUT_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns true if this object equals to another object of same type based
     * on values of primary key properties.
     * 
     * @param aObject {@link java.lang.Object} to compare to.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        else if (aObject == null)
            return false;
        else if (this.getClass() != aObject.getClass())
            return false;
        // Comparison covers all three key columns; rows for the same lock out at different change
        // stamps are not equal.
        final GloLockOutHistDO other = (GloLockOutHistDO) aObject;
        if (lockGrpId == null) {
            if (other.lockGrpId != null)
                return false;
        } else if (!lockGrpId.equals(other.lockGrpId))
            return false;
        if (kapId == null) {
            if (other.kapId != null)
                return false;
        } else if (!kapId.equals(other.kapId))
            return false;
        if (changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }

    /**
     * Calculates hash code on primary key properties.
     */
    @Override
    public int hashCode() {
        // Hash folds three parts: 31 * (31 * (31 + lockGrpId) + kapId) + changeStamp hash. Example
        // ids 1 and 1 with a stamp hashing to 0 give 31 * (31 * 32 + 1) = 30783.
        int hashCode = 1;
        final int PRIME = 31;
// conditional: NOT nullable
        if (lockGrpId == null) {
            throw new IllegalStateException("Identifier lockGrpId is null!");
        }
        hashCode = PRIME * hashCode + lockGrpId.hashCode();
// conditional: NOT nullable
        if (kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + kapId.hashCode();
// conditional: NOT nullable
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Returns all non-transient property fields and values as a formatted
     * string.
     * 
     * @return {@link DataObjectUtility#toString(Object, boolean)} called with true
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Returns all non-transient property fields and values as a formatted
     * string.
     * 
     * @param trace flag passed on to {@link DataObjectUtility#toString(Object, boolean)}
     * @return {@link DataObjectUtility#toString(Object, boolean)}
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
