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

/*
 * Data object type for relation permission to user-group
 */
@Entity
@Table(name = "PERMISSION_USER_GRP_HIST", schema = "BDE")
@IdClass(BdePermissionUserGrpHistDOBranchKey.class)
public class BdePermissionUserGrpHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = -516813286L;

    /**
     * Attribute PERMISSION_GRP_ID
     *
     */
    @Column(name = "PERMISSION_GRP_ID", precision = 0, length = 19, table = "PERMISSION_USER_GRP_HIST", nullable = false)
    @Id
    private Long permissionGrpId;

    /**
     * Attribute USER_GRP_ID
     *
     */
    @Column(name = "USER_GRP_ID", precision = 0, length = 19, table = "PERMISSION_USER_GRP_HIST", nullable = false)
    @Id
    private Long userGrpId;

    /**
     * Attribute CREATED
     *
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "PERMISSION_USER_GRP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * Attribute USER_ID
     *
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "PERMISSION_USER_GRP_HIST", nullable = false)
    private Long userId;

    /**
     * Attribute CHANGE_STAMP
     * Date of revision
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeStamp()
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PERMISSION_USER_GRP_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Attribute CHANGE_USER_ID
     * id of user who performed change
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeUserId()
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PERMISSION_USER_GRP_HIST", nullable = false)
    private Long changeUserId;

    /**
     * Attribute CHANGE_COMMENT
     * the reason for the revision
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeComment()
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PERMISSION_USER_GRP_HIST", nullable = true)
    private String changeComment;

    /**
     * Attribute DELETED_STAMP
     * Date of deletion of this revision
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PERMISSION_USER_GRP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Returns PERMISSION_GRP_ID
     *
     * @return value of PERMISSION_GRP_ID
     */
    public Long getPermissionGrpId() {
        return permissionGrpId;
    }

    /**
     * Assigns PERMISSION_GRP_ID if new value equals null or has the right format.
     *
     * @param aValue the new value for PERMISSION_GRP_ID
     * @return this data object for chained setter calls.
     */
    public BdePermissionUserGrpHistDO setPermissionGrpId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP_HIST", "PERMISSION_GRP_ID", 19, 0, false);
        this.permissionGrpId = aValue;
        return this;
    }

    /**
     * Returns USER_GRP_ID
     *
     * @return value of USER_GRP_ID
     */
    public Long getUserGrpId() {
        return userGrpId;
    }

    /**
     * Assigns USER_GRP_ID if new value equals null or has the right format.
     *
     * @param aValue the new value for USER_GRP_ID
     * @return this data object for chained setter calls.
     */
    public BdePermissionUserGrpHistDO setUserGrpId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP_HIST", "USER_GRP_ID", 19, 0, false);
        this.userGrpId = aValue;
        return this;
    }

    /**
     * Returns CREATED
     *
     * @return value of CREATED
     */
    public Date getCreated() {
        // Hands out a copy, so a caller changing the returned Date cannot alter this object's
        // state behind the persistence layer.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Assigns CREATED if new value equals null or has the right format.
     *
     * @param aValue the new value for CREATED
     * @return this data object for chained setter calls.
     */
    public BdePermissionUserGrpHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP_HIST", "CREATED", 14, 3, false);
        // Stores a copy of the caller's Date, so later changes to the argument do not reach this
        // field; null stays null.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns USER_ID
     *
     * @return value of USER_ID
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Assigns USER_ID if new value equals null or has the right format.
     *
     * @param aValue the new value for USER_ID
     * @return this data object for chained setter calls.
     */
    public BdePermissionUserGrpHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Returns CHANGE_STAMP
     * 
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeStamp()
     * @return value of CHANGE_STAMP
     */
    @Override
    public Date getChangeStamp() {
        // CHANGE_STAMP is part of the identity, so returning a copy keeps callers from changing
        // equals and hashCode results in place.
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    /**
     * Assigns CHANGE_STAMP if new value equals null or has the right format.
     * 
     * @see com.peldato.util.persistence.HistoryDataObject#setChangeStamp(java.util.Date)
     * @param aValue the new value for CHANGE_STAMP
     * @return this data object for chained setter calls.
     */
    @Override
    public BdePermissionUserGrpHistDO setChangeStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // Copying matters most here, because mutating a shared Date would silently change this
        // row's key and hash code.
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns CHANGE_USER_ID
     * 
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeUserId()
     * @return value of CHANGE_USER_ID
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Assigns CHANGE_USER_ID if new value equals null or has the right format.
     * 
     * @see com.peldato.util.persistence.HistoryDataObject#setChangeUserId(java.lang.Long)
     * @param aValue the new value for CHANGE_USER_ID
     * @return this data object for chained setter calls.
     */
    @Override
    public BdePermissionUserGrpHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMISSION_USER_GRP_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Returns CHANGE_COMMENT
     * 
     * @see com.peldato.util.persistence.HistoryDataObject#getChangeComment()
     * @return value of CHANGE_COMMENT
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Assigns CHANGE_COMMENT if new value equals null or has the right format.
     * 
     * @see com.peldato.util.persistence.HistoryDataObject#setChangeComment(java.lang.String)
     * @param aValue the new value for CHANGE_COMMENT
     * @return this data object for chained setter calls.
     */
    @Override
    public BdePermissionUserGrpHistDO setChangeComment(final String aValue) {
        // The second argument is true only for CHANGE_COMMENT and DELETED_STAMP, matching the
        // columns declared nullable.
        DataObjectUtility.testFormat(aValue, true, "PERMISSION_USER_GRP_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Returns DELETED_STAMP
     * 
     * @return value of DELETED_STAMP
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Assigns DELETED_STAMP if new value equals null or has the right format.
     * 
     * @see com.peldato.util.persistence.HistoryDataObject#setDeletedStamp(java.util.Date)
     * @param aValue the new value for DELETED_STAMP
     * @return this data object for chained setter calls.
     */
    @Override
    public BdePermissionUserGrpHistDO setDeletedStamp(final Date aValue) {
        // Null is passed on as null; a non-null value is copied like the other timestamps.
        DataObjectUtility.testFormat(aValue, true, "PERMISSION_USER_GRP_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param aObject the reference object with which to compare.
     * @return true if this object is the same as the aObject
     *         argument; false otherwise.
     */
    @Override
    public boolean equals(final Object aObject) {
        // Equality uses only the three key fields PERMISSION_GRP_ID, USER_GRP_ID and CHANGE_STAMP,
        // the same ones named in the IdClass, so two revisions with different payloads but the
        // same key compare equal.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdePermissionUserGrpHistDO other = (BdePermissionUserGrpHistDO) aObject;
        // Two objects whose key field is null on both sides count as equal here, while hashCode
        // throws for the same state.
        if (permissionGrpId == null) {
            if (other.permissionGrpId != null) {
                return false;
            }
        }
        else if (!permissionGrpId.equals(other.permissionGrpId)) {
            return false;
        }
        if (userGrpId == null) {
            if (other.userGrpId != null) {
                return false;
            }
        }
        else if (!userGrpId.equals(other.userGrpId)) {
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

    /**
     * Returns a hash code value for the object. This method is supported for the benefit of hash tables.
     *
     * @return a hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Unlike equals, this refuses to hash an object with an incomplete key, so an unsaved or
        // half-filled object cannot be put into a hash set or map.
        final int PRIME = 31;
        int hashCode = 1;
        if (permissionGrpId == null) {
            throw new IllegalStateException("Identifier permissionGrpId is null!");
        }
        // Example with keys 1, 2 and stamp hash h: (31 * 1 + 1) = 32, then 32 * 31 + 2 = 994, then
        // 994 * 31 + h. Field order changes the result, so keep it in step with the key class.
        hashCode = (PRIME * hashCode) + permissionGrpId.hashCode();
        if (userGrpId == null) {
            throw new IllegalStateException("Identifier userGrpId is null!");
        }
        hashCode = (PRIME * hashCode) + userGrpId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = (PRIME * hashCode) + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        // The no-argument form always passes trace as true.
        return toString(true);
    }

    /**
     * Returns a string representation of the object.
     *
     * @param trace the trace flag passed on to {@link DataObjectUtility#toString}.
     * @return a string representation of the object.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * ColumnInfo enumeration for corresponding columns of data object.
     *
     */
    public static enum COLUMN implements ColumnInfo {
        /**
         * Attribute ID PERMISSION_GRP_ID
         *
         */
        PERMISSION_GRP_ID(0, false, 19, Long.class),
        /**
         * Attribute ID USER_GRP_ID
         *
         */
        USER_GRP_ID(0, false, 19, Long.class),
        /**
         * Attribute ID CREATED
         *
         */
        CREATED(0, false, 14, Date.class),
        /**
         * Attribute ID USER_ID
         *
         */
        USER_ID(0, false, 19, Long.class),
        
        /**
         * Column CHANGE_STAMP
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        
        /**
         * Column CHANGE_USER_ID
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        
        /**
         * Column CHANGE_COMMENT
         */
        CHANGE_COMMENT(93008, true, 80, String.class),
        
        /**
         * Column DELETED_STAMP
         */
        DELETED_STAMP(93009, true, 11, Date.class);
        
        /**
         * Column metadata follows the ColumnInfo contract; the lengths here should stay in step
         * with those given to testFormat in the setters.
         */
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
            // Only a positive resource id yields a localized label; zero, used by the non-history
            // columns, falls back to the enum constant name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {
            return (nullable);
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }
}
