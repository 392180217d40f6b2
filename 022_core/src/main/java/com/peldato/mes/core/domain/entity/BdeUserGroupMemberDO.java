/*
 * Maps one row of USER_GROUP_MEMBER in the BDE schema, linking a user group id to a person id,
 * with the pair as composite primary key through BdeUserGroupMemberDOBranchKey. Through HasHistory
 * it names BdeUserGroupMemberHistDO as the class that records its history. Setters run
 * DataObjectUtility.testFormat before storing and return this for chaining. The created date
 * defaults to construction time and is copied on every get and set. equals and hashCode use only
 * the two key fields, and hashCode needs both of them set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
@Table(name = "USER_GROUP_MEMBER", schema = "BDE")
@IdClass(BdeUserGroupMemberDOBranchKey.class)
public class BdeUserGroupMemberDO implements Serializable, HasHistory {
    @Transient
    private static final long serialVersionUID = -587015882L;


    /**
     * Together with persId forms the key, so one person can appear at most once per group.
     */
    @Column(name="USER_GROUP_ID", table="USER_GROUP_MEMBER", precision = 0, length = 19, nullable = false)
    @Id
    private java.lang.Long userGroupId;
    @Column(name="PERS_ID", table="USER_GROUP_MEMBER", precision = 0, length = 19, nullable = false)
    @Id
    private java.lang.Long persId;

    /**
     * Column metadata for all four columns; every resource id is zero, so toString always returns
     * the constant name, for example "PERS_ID".
     */
    public enum COLUMN implements ColumnInfo {
        USER_GROUP_ID(0, false, 19, java.lang.Long.class),
        PERS_ID(0, false, 19, java.lang.Long.class),
        CREATED(0, false, 14,  Date.class),
        USER_ID(0, false, 19, java.lang.Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

        @SuppressWarnings("rawtypes")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        public String toString() {
            if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
            return name();
        }

        public boolean isNullable() {
            return nullable;
        }
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Set to the current time when the object is constructed, so a new member has a creation date
     * even if setCreated is never called.
     */
    @Column(name="CREATED", table="USER_GROUP_MEMBER", precision = 3, length = 14, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();
    @Column(name="USER_ID", table="USER_GROUP_MEMBER", precision = 0, length = 19, nullable = false)
    private java.lang.Long userId;


    /**
     * Returned as a Class object so that code handling HasHistory can find the history type for
     * this entity.
     */
    public Class<BdeUserGroupMemberHistDO> getHistoryDataObjectClass() {
        return BdeUserGroupMemberHistDO.class;
    }

    public java.lang.Long getUserGroupId() {
        return userGroupId;
    }

    public BdeUserGroupMemberDO setUserGroupId(java.lang.Long aValue) {
        // Assigned only after the check returns; if testFormat throws, the old value stays.
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER", "USER_GROUP_ID", 19, 0, false);
        userGroupId = aValue;
        return this;
    }

    public java.lang.Long getPersId() {
        return persId;
    }

    public BdeUserGroupMemberDO setPersId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER", "PERS_ID", 19, 0, false);
        persId = aValue;
        return this;
    }

    public java.util.Date getCreated() {
        return this.created != null ? new java.util.Date(this.created.getTime()) : null;
    }

    public BdeUserGroupMemberDO setCreated(java.util.Date aValue) {
        // Copies the argument so later changes to the caller's Date do not reach this entity.
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER", "CREATED", 14, 3, false);
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public java.lang.Long getUserId() {
        return userId;
    }

    public BdeUserGroupMemberDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }


    /**
     * Compares userGroupId and persId only; created and userId are ignored, and nulls on both
     * sides count as equal.
     */
    public boolean equals(Object aObject) {
        if (this == aObject)
                return true;
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeUserGroupMemberDO other = (BdeUserGroupMemberDO)aObject;
        if (this.userGroupId == null) {
            if (other.userGroupId != null)
                return false;
        } else if (!this.userGroupId.equals(other.userGroupId))
            return false;
        if (this.persId == null) {
            if (other.persId != null)
                return false;
        } else if (!this.persId.equals(other.persId))
            return false;
        return true;
    }
    /**
     * Throws IllegalStateException if either key field is still null; with group 2 and person 7
     * the result is 31 * (31 + 2) + 7 = 1030.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (this.userGroupId == null) {
            throw new IllegalStateException("Identifier userGroupId is null!");
        }
        hashCode = PRIME * hashCode + this.userGroupId.hashCode();
        if (this.persId == null) {
            throw new IllegalStateException("Identifier persId is null!");
        }
        hashCode = PRIME * hashCode + this.persId.hashCode();
        return hashCode;
    }
    public String toString() {
        // Delegates with trace set to true.
        return this.toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
