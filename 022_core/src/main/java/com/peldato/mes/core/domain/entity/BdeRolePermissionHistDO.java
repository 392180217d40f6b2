/*
 * Maps one row of the BDE.ROLE_PERMISSION_HIST table, which records a role/permittable-name
 * assignment as it stood at a given change. Rows are identified by the pair of ID and
 * CHANGE_STAMP, declared through BdeRolePermissionHistDOBranchKey. Each setter passes its value to
 * DataObjectUtility.testFormat with the column's table name, nullability, length and precision
 * before storing it, and every Date is copied on the way in and out. The nested COLUMN enum
 * describes the same columns for generic code through ColumnInfo, and it can supply localized
 * display names from ResourcePool.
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
 * TABLE: "ROLE_PERMISSION_HIST"
 */
@Entity
@Table(name = "ROLE_PERMISSION_HIST", schema = "BDE")
@IdClass(BdeRolePermissionHistDOBranchKey.class)
public class BdeRolePermissionHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 7413294L;
    /**
     * Row timestamp; like every Date field here it is held as a private copy, so callers cannot
     * change it through a reference they keep.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "ROLE_PERMISSION_HIST", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "CREATED", precision = 3, length = 14, table = "ROLE_PERMISSION_HIST", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ROLE_PERMISSION_HIST", nullable = false)
    private Long userId;
    @Column(name = "ROLE_ID", precision = 0, length = 19, table = "ROLE_PERMISSION_HIST", nullable = false)
    private Long roleId;
    @Column(name = "PERMITTABLE_NAME", precision = 0, length = 500, table = "ROLE_PERMISSION_HIST", nullable = false)
    private String permittableName;
    @Column(name = "ID", precision = 0, length = 19, table = "ROLE_PERMISSION_HIST", nullable = false)
    @Id
    private Long id;
    /**
     * Second half of the identity: several history rows may share one ID and differ only in the
     * time of the change.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ROLE_PERMISSION_HIST", nullable = false)
    @Id
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ROLE_PERMISSION_HIST", nullable = false)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ROLE_PERMISSION_HIST", nullable = true)
    private String changeComment;
    /**
     * One of only two nullable columns in this table, together with CHANGE_COMMENT.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ROLE_PERMISSION_HIST", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public BdeRolePermissionHistDO() {
    }

    /**
     * Liefert STAMP.
     * @return Date
     */
    public Date getStamp() {
        // Returns a fresh Date, so changing the returned object leaves the entity unchanged.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setzt STAMP.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    public BdeRolePermissionHistDO setStamp(final Date aValue) {
        // The arguments repeat the @Column metadata: false for not nullable, length 14 and
        // precision 3. They must be kept in step with the annotation when the column changes.
        DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION_HIST", "STAMP", 14, 3, false);
        // Stores a copy rather than the caller's instance; the null branch keeps a null argument
        // null instead of throwing.
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Liefert CREATED.
     * @return Date
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setzt CREATED.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    public BdeRolePermissionHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION_HIST", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Liefert USER_ID.
     * @return Long
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Setzt USER_ID.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    public BdeRolePermissionHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Liefert ROLE_ID.
     * @return Long
     */
    public Long getRoleId() {
        return roleId;
    }

    /**
     * Setzt ROLE_ID.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    public BdeRolePermissionHistDO setRoleId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION_HIST", "ROLE_ID", 19, 0, false);
        this.roleId = aValue;
        return this;
    }

    /**
     * Liefert PERMITTABLE_NAME.
     * @return String
     */
    public String getPermittableName() {
        return permittableName;
    }

    /**
     * Setzt PERMITTABLE_NAME.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    public BdeRolePermissionHistDO setPermittableName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION_HIST", "PERMITTABLE_NAME",
                500, 0, false);
        this.permittableName = aValue;
        return this;
    }

    /**
     * Liefert ID.
     * @return Long
     */
    public Long getId() {
        return id;
    }

    /**
     * Setzt ID.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    public BdeRolePermissionHistDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Liefert CHANGE_STAMP.
     * @return Date
     */
    @Override
    public Date getChangeStamp() {
        // Part of the HistoryDataObject contract, which explains the @Override on the
        // change-related accessors.
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Setzt CHANGE_STAMP.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    @Override
    public BdeRolePermissionHistDO setChangeStamp(final Date aValue) {
        // The length here is 11, not 14 as for STAMP and CREATED, matching this column's own
        // @Column definition.
        DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION_HIST", "CHANGE_STAMP",
                11, 3, false);
        this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Liefert CHANGE_USER_ID.
     * @return Long
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Setzt CHANGE_USER_ID.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    @Override
    public BdeRolePermissionHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_PERMISSION_HIST", "CHANGE_USER_ID",
                20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Liefert CHANGE_COMMENT.
     * @return String
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Setzt CHANGE_COMMENT.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    @Override
    public BdeRolePermissionHistDO setChangeComment(final String aValue) {
        // The second argument is true because CHANGE_COMMENT is the nullable comment column,
        // length 80.
        DataObjectUtility.testFormat(aValue, true, "ROLE_PERMISSION_HIST", "CHANGE_COMMENT",
                80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Liefert DELETED_STAMP.
     * @return Date
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Setzt DELETED_STAMP.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    @Override
    public BdeRolePermissionHistDO setDeletedStamp(final Date aValue) {
        // Passes true for nullability, so a null value clears the deletion stamp.
        DataObjectUtility.testFormat(aValue, true, "ROLE_PERMISSION_HIST", "DELETED_STAMP",
                11, 3, false);
        this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equality looks only at the two identity fields, so two objects with the same ID and
     * CHANGE_STAMP are equal even when their other columns differ. Null identity fields are
     * tolerated here and compare equal to null.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeRolePermissionHistDO other = (BdeRolePermissionHistDO) aObject;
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
     * Unlike equals, this throws IllegalStateException while either identity field is null, so an
     * object must get both keys before it goes into a hash-based collection. Example: with id 5
     * and a stamp whose hash is h, the result is 31 * (31 * 1 + 5) + h = 1116 + h.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (this.id == null) {
            throw new java.lang.IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();

        if (this.changeStamp == null) {
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return this.toString(true);
    }

    /**
     * The flag is passed to DataObjectUtility.toString unchanged; the no-argument toString always
     * passes true.
     */
    public String toString(final boolean aTrace) {
        return DataObjectUtility.toString(this, aTrace);
    }

    public enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        ROLE_ID(0, false, 19, Long.class),
        PERMITTABLE_NAME(0, false, 500, String.class),
        ID(0, false, 19, Long.class),
        /**
         * Only the four change-related columns carry a nonzero resource id. The others have 0 and
         * so fall back to their constant name in toString.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);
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
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // A positive id is looked up in the shared ResourcePool. Zero falls back to the enum
            // constant name, such as STAMP.
            if (this.resourceId > 0) {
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
}
