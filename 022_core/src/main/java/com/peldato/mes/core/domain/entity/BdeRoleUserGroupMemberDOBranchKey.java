/*
 * Serves as the composite primary-key class for BdeRoleUserGroupMemberDO, made of ROLE_ID and
 * USER_GROUP_ID. Its fields mirror the entity's @Id fields. Its equality and hashing follow the
 * entity's rules, so keys and entities with the same pair line up.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeRoleUserGroupMemberDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -390893696L;
    private Long roleId;
    private Long userGroupId;

    /**
     * Used by the persistence provider. It leaves both ids null, and hashCode throws until both
     * are set.
     */
    public BdeRoleUserGroupMemberDOBranchKey() {
    }

    /**
     * Checks ROLE_ID and then USER_GROUP_ID against the table's column metadata, both not nullable
     * with length 19, before storing each one.
     */
    public BdeRoleUserGroupMemberDOBranchKey(final Long aRoleId, final Long aUserGroupId) {

        DataObjectUtility.testFormat(aRoleId, false, "ROLE_USER_GROUP_MEMBER", "ROLE_ID", 19, 0, false);
        this.roleId = aRoleId;
        DataObjectUtility.testFormat(aUserGroupId, false, "ROLE_USER_GROUP_MEMBER", "USER_GROUP_ID", 19, 0, false);
        this.userGroupId = aUserGroupId;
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
    public BdeRoleUserGroupMemberDOBranchKey setRoleId(final Long aValue) {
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
    public BdeRoleUserGroupMemberDOBranchKey setUserGroupId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_USER_GROUP_MEMBER", "USER_GROUP_ID", 19, 0, false);
        this.userGroupId = aValue;
        return this;
    }

    /**
     * Example: roleId 3 and userGroupId 4 give 31 * 1 + 3 = 34, then 34 * 31 + 4 = 1058. A null id
     * throws IllegalStateException instead.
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

    /**
     * A null field equals only another null field, so equals still works on keys that cannot yet
     * be hashed.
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
        final BdeRoleUserGroupMemberDOBranchKey other = (BdeRoleUserGroupMemberDOBranchKey) aObject;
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
     * Always uses the traced form of DataObjectUtility.toString.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
