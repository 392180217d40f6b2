package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings({ "UseSpecificCatch", "PMD", "checkstyle:EmptyCatchBlock" })
@Embeddable
public class BdeTeamValidityDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -400164717L;

    /**
     * Because one validation is only valid for a certain timespan, it becomes necessary, to store a
     * validation for one TEAM for different times.
     */
    private Date anlauf;

    private Long teamId;

    // Leaves both fields null; hashCode then throws until both are set.
    public BdeTeamValidityDOBranchKey() {
    }

    public BdeTeamValidityDOBranchKey(Date aAnlauf,
            Long aTeamId) {
        DataObjectUtility.testFormat(aAnlauf, false, "TEAM_VALIDITY", "ANLAUF", 11, 3, false);
        // Dereferenced without a null guard, so a null start date fails here even if the format
        // check lets it through.
        this.anlauf = new Date(aAnlauf.getTime());
        DataObjectUtility.testFormat(aTeamId, false, "TEAM_VALIDITY", "TEAM_ID", 19, 0, false);
        this.teamId = aTeamId;
    }

    /**
     * Returns the anlauf.
     *
     * @return java.util.Date anlauf
     */
    public java.util.Date getAnlauf() {
        // Returns a copy, so callers cannot change the stored key, or null
        // while anlauf is null.
        return anlauf == null ? null : new Date(anlauf.getTime());
    }

    /**
     * Setter for anlauf.
     *
     * @param aValue Value to set member anlauf
     */
    public BdeTeamValidityDOBranchKey setAnlauf(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TEAM_VALIDITY", "ANLAUF", 11, 3, false);
        // Stored as a copy, so later changes to the caller's Date do not move this key's hash.
        this.anlauf = new Date(aValue.getTime());
        return this;
    }

    /**
     * Returns the teamId.
     *
     * @return Long teamId
     */
    public Long getTeamId() {
        return teamId;
    }

    /**
     * Setter for teamId.
     *
     * @param aValue Value to set member teamId
     */
    public BdeTeamValidityDOBranchKey setTeamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TEAM_VALIDITY", "TEAM_ID", 19, 0, false);
        this.teamId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Same formula as the entity's hashCode, so an entity and its key hash alike. For example,
        // anlauf hash 5 and teamId 2 give 31 * (31 + 5) + 2 = 1118.
        if (anlauf == null) {
            throw new IllegalStateException("Identifier anlauf is null!");
        } else {
            hashCode = PRIME * hashCode + (anlauf.hashCode());
        }
        if (teamId == null) {
            throw new IllegalStateException("Identifier teamId is null!");
        } else {
            hashCode = PRIME * hashCode + (teamId.hashCode());
        }
        return hashCode;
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
        final BdeTeamValidityDOBranchKey other = (BdeTeamValidityDOBranchKey) aObject;
        if (this.anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else if (anlauf.equals(other.anlauf) == false) {
            return false;
        }
        if (this.teamId == null) {
            if (other.teamId != null) {
                return false;
            }
        } else if (teamId.equals(other.teamId) == false) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
