/*
 * Maps a row of BDE.ROLE_USER_GROUP_MEMBER, which links a role to a user group. The row is
 * identified by ROLE_ID plus USER_GROUP_ID through BdeRoleUserGroupMemberDOBranchKey. The class
 * names BdeRoleUserGroupMemberHistDO as its history class. To meet BaseDO, the stamp is served
 * from CREATED. Setters check values against the column metadata, and CREATED is copied
 * defensively.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.BaseDO;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
@Table(name = "ROLE_USER_GROUP_MEMBER", schema = "BDE")
@IdClass(BdeRoleUserGroupMemberDOBranchKey.class)
public class BdeRoleUserGroupMemberDO implements Serializable, HasHistory, BaseDO {

    @Transient
    private static final long serialVersionUID = 1644548817L;
    /**
     * Set to the current time when the object is created. A loaded row or setCreated replaces it.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "ROLE_USER_GROUP_MEMBER", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created = new Date();
    /**
     * USER_ID is stored but plays no part in identity, equality or hashing.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ROLE_USER_GROUP_MEMBER", nullable = false)
    private Long userId;
    @Column(name = "ROLE_ID", precision = 0, length = 19, table = "ROLE_USER_GROUP_MEMBER", nullable = false)
    @Id
    private Long roleId;
    @Column(name = "USER_GROUP_ID", precision = 0, length = 19, table = "ROLE_USER_GROUP_MEMBER", nullable = false)
    @Id
    private Long userGroupId;

    public BdeRoleUserGroupMemberDO() {
    }

    /**
     * Gives generic history handling the class that holds this table's history rows.
     */
    public Class<BdeRoleUserGroupMemberHistDO> getHistoryDataObjectClass() {
        return BdeRoleUserGroupMemberHistDO.class;
    }

    /**
     * Liefert CREATED.
     *
     * @return Date
     */
    public Date getCreated() {
        return (created != null) ? new Date(created.getTime()) : null;
    }

    /**
     * Setzt CREATED.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    @Override
    public BdeRoleUserGroupMemberDO setCreated(final Date aValue) {
        // Although the field starts non-null, the check still passes false for nullability. Length
        // 14 and precision 3 repeat the @Column values.
        DataObjectUtility.testFormat(aValue, false, "ROLE_USER_GROUP_MEMBER", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Liefert USER_ID.
     *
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
    @Override
    public BdeRoleUserGroupMemberDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_USER_GROUP_MEMBER", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Liefert ROLE_ID.
     *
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
    public BdeRoleUserGroupMemberDO setRoleId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_USER_GROUP_MEMBER", "ROLE_ID", 19, 0, false);
        this.roleId = aValue;
        return this;
    }

    /**
     * Liefert USER_GROUP_ID.
     *
     * @return Long
     */
    public Long getUserGroupId() {
        return userGroupId;
    }

    /**
     * Setzt USER_GROUP_ID.
     *
     * @param aValue Zu setzender Wert.
     *
     * @return Das Objekt selbst (fluent getter/setter).
     */
    public BdeRoleUserGroupMemberDO setUserGroupId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_USER_GROUP_MEMBER", "USER_GROUP_ID", 19, 0, false);
        this.userGroupId = aValue;
        return this;
    }

    /**
     * Only roleId and userGroupId are compared. Two objects for the same role and group are equal
     * even if CREATED or USER_ID differ.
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
        final BdeRoleUserGroupMemberDO other = (BdeRoleUserGroupMemberDO) aObject;
        if (this.roleId == null) {
            if (other.roleId != null) {
                return false;
            }
        } else if (!this.roleId.equals(other.roleId)) {
            return false;
        }
        if (this.userGroupId == null) {
            if (other.userGroupId != null) {
                return false;
            }
        } else if (!this.userGroupId.equals(other.userGroupId)) {
            return false;
        }
        return true;
    }

    /**
     * Throws IllegalStateException until both identity fields are set, so add objects to
     * hash-based collections only after both ids are filled in.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;

        if (this.roleId == null) {
            throw new java.lang.IllegalStateException("Identifier roleId is null!");
        }
        hashCode = PRIME * hashCode + this.roleId.hashCode();

        if (this.userGroupId == null) {
            throw new java.lang.IllegalStateException("Identifier userGroupId is null!");
        }
        hashCode = PRIME * hashCode + this.userGroupId.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return this.toString(true);
    }

    public String toString(final boolean aTrace) {
        return DataObjectUtility.toString(this, aTrace);
    }

    /**
     * Every constant has resource id 0, so toString always returns the constant name, such as
     * ROLE_ID.
     */
    public enum COLUMN implements ColumnInfo {
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        ROLE_ID(0, false, 19, Long.class),
        USER_GROUP_ID(0, false, 19, Long.class);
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

    /**
     * There is no separate stamp column; the stamp read back is a copy of CREATED.
     */
    public Date getStamp() {
        return this.getCreated();
    }

    /**
     * The argument is discarded and nothing changes. Any stamp read later still comes from
     * CREATED.
     */
    @Override
    public BaseDO setStamp(Date stamp) {
        return this;
    }
}
