/*
 * Holds the composite key of USER_GROUP_MEMBER rows, the group id and person id pair used by
 * BdeUserGroupMemberDO as its id class. The constructor and setters check each value with
 * testFormat before storing it. Its equals and hashCode use the same fields and formula as the
 * entity, so matching keys and entities produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeUserGroupMemberDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = -365876361L;


    private java.lang.Long userGroupId;
    private java.lang.Long persId;


    /**
     * Leaves both fields null, so hashCode throws until both setters have run.
     */
    public BdeUserGroupMemberDOBranchKey() {
        super();
    }
    /**
     * Checks each id before storing it; if a check throws, the key is not created.
     */
    public BdeUserGroupMemberDOBranchKey(java.lang.Long aUserGroupId, java.lang.Long aPersId) {
        super();
        DataObjectUtility.testFormat(aUserGroupId, false, "USER_GROUP_MEMBER", "USER_GROUP_ID", 19, 0, false);
        this.userGroupId = aUserGroupId;
        DataObjectUtility.testFormat(aPersId, false, "USER_GROUP_MEMBER", "PERS_ID", 19, 0, false);
        this.persId = aPersId;
    }

    public java.lang.Long getUserGroupId() {
        return userGroupId;
    }


    public BdeUserGroupMemberDOBranchKey setUserGroupId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER", "USER_GROUP_ID", 19, 0, false);
        this.userGroupId = aValue;
        return this;
    }

    public java.lang.Long getPersId() {
        return persId;
    }


    public BdeUserGroupMemberDOBranchKey setPersId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER", "PERS_ID", 19, 0, false);
        this.persId = aValue;
        return this;
    }


    /**
     * Same formula as BdeUserGroupMemberDO.hashCode, so group 2 and person 7 give 1030 here too; a
     * null field throws IllegalStateException.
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

    public boolean equals(Object aObject) {
        // Treats matching nulls as equal, so two empty keys compare equal even though neither can
        // be hashed.
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        BdeUserGroupMemberDOBranchKey other = (BdeUserGroupMemberDOBranchKey)aObject;
        if (this.userGroupId == null) {
            if (other.userGroupId != null) return false;
        } else if (!this.userGroupId.equals(other.userGroupId)) return false;
        if (this.persId == null) {
            if (other.persId != null) return false;
        } else if (!this.persId.equals(other.persId)) return false;
        return true;
    }
    public String toString() {
        // Always passes true as the trace flag.
        return DataObjectUtility.toString(this, true);
    }
}
