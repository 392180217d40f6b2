/*
 * Serves as the primary key class for BdeUserGroupMemberHistDO: its three fields have the same
 * names and types as that entity's @Id fields. Constructor and setters check each value with
 * DataObjectUtility.testFormat, using the same lengths and precision as the entity, and keep a
 * private copy of changeStamp. equals and hashCode use the same null rules and the same hash
 * formula as the entity. A key built from an entity's values therefore hashes to the same number,
 * yet it never equals the entity because their classes differ.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeUserGroupMemberHistDOBranchKey implements Serializable {
    @Transient
    private static final long serialVersionUID = -1937014300L;
    private Long userGroupId;
    private Long persId;
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * The no-argument constructor leaves every field null, so hashCode throws and getChangeStamp
     * returns null until all three are set.
     */
    public BdeUserGroupMemberHistDOBranchKey() {
    }

    /**
     * Arguments come in key order: group, person, stamp. Example: new
     * BdeUserGroupMemberHistDOBranchKey(5L, 7L, stamp) hashes to 34813 + stamp.hashCode(), the
     * same as an entity row with those values.
     */
    public BdeUserGroupMemberHistDOBranchKey(Long aUserGroupId, Long aPersId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aUserGroupId, false, "USER_GROUP_MEMBER_HIST", "USER_GROUP_ID", 19, 0, false);
        userGroupId = aUserGroupId;
        DataObjectUtility.testFormat(aPersId, false, "USER_GROUP_MEMBER_HIST", "PERS_ID", 19, 0, false);
        persId = aPersId;
        DataObjectUtility.testFormat(aChangeStamp, false, "USER_GROUP_MEMBER_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = new Date(aChangeStamp.getTime());
    }

    public Long getUserGroupId() {
        return userGroupId;
    }

    public BdeUserGroupMemberHistDOBranchKey setUserGroupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER_HIST", "USER_GROUP_ID", 19, 0, false);
        this.userGroupId = aValue;
        return this;
    }

    public Long getPersId() {
        return persId;
    }

    public BdeUserGroupMemberHistDOBranchKey setPersId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER_HIST", "PERS_ID", 19, 0, false);
        this.persId = aValue;
        return this;
    }

    public Date getChangeStamp() {
        // Like the entity getter, this returns null for a null stamp.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Unlike the entity's setter, this has no null branch. setChangeStamp(null) cannot leave the
     * field null: either testFormat stops it, or getTime() throws NullPointerException.
     */
    public BdeUserGroupMemberHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "USER_GROUP_MEMBER_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Uses the entity's formula, adding each key part in the order group, person, stamp. Any part
     * that is still null throws IllegalStateException.
     */
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (userGroupId != null) {
            hashCode = PRIME * hashCode + userGroupId.hashCode();
        } else {
            throw new IllegalStateException("Identifier userGroupId is null!");
        }
        if (persId != null) {
            hashCode = PRIME * hashCode + persId.hashCode();
        } else {
            throw new IllegalStateException("Identifier persId is null!");
        }
        if (changeStamp != null) {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        } else {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        return hashCode;
    }

    /**
     * Null-tolerant like the entity's equals, so two keys made with the no-argument constructor
     * compare equal even though neither can be hashed.
     */
    public boolean equals(Object aObject) {
        if(this == aObject) {
            return true;
        }
        if(aObject == null) {
            return false;
        }
        if(getClass() != aObject.getClass()) {
            return false;
        }

        final BdeUserGroupMemberHistDOBranchKey other = (BdeUserGroupMemberHistDOBranchKey)aObject;

        if (userGroupId != null) {
            if (!userGroupId.equals(other.userGroupId)) {
                return false;
            }
        } else {
            if (other.userGroupId != null) {
                return false;
            }
        }
        if (persId != null) {
            if (!persId.equals(other.persId)) {
                return false;
            }
        } else {
            if (other.persId != null) {
                return false;
            }
        }
        if (changeStamp != null) {
            if (!changeStamp.equals(other.changeStamp)) {
                return false;
            }
        } else {
            if (other.changeStamp != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always calls DataObjectUtility.toString with trace set to true; this class has no
     * toString(boolean) overload.
     */
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
