package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

@javax.persistence.Embeddable
public class BdeLineTeamDOBranchKey implements java.io.Serializable {

    @javax.persistence.Transient
    private static final long serialVersionUID = 1776209820L;

    private java.lang.Long lineId;

    private java.lang.Long teamId;

    /**
     * A no-argument constructor is kept for the persistence provider and serialization; it leaves
     * both ids null, which hashCode rejects.
     */
    public BdeLineTeamDOBranchKey() { }

    /**
     * Each id is validated before it is stored, so a failed check on the team id still leaves the
     * line id assigned.
     */
    public BdeLineTeamDOBranchKey(java.lang.Long aLineId, java.lang.Long aTeamId) {
        DataObjectUtility.testFormat(aLineId, false, "LINE_TEAM", "LINE_ID", 19, 0, false);
        this.lineId = aLineId;
        DataObjectUtility.testFormat(aTeamId, false, "LINE_TEAM", "TEAM_ID", 19, 0, false);
        this.teamId = aTeamId;
    }

    /**
     * Returns the value of LINE_ID
     * @return LINE_ID
     */
    public java.lang.Long getLineId() {
        return this.lineId;
    }

    /**
     * Sets the value of LINE_ID
     * @param aValue new value for LINE_ID as java.lang.Long
     * @return this object
     */
    public BdeLineTeamDOBranchKey setLineId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM", "LINE_ID", 19, 0, false);
        this.lineId = aValue;
        return this;
    }

    /**
     * Returns the value of TEAM_ID
     * @return TEAM_ID
     */
    public java.lang.Long getTeamId() {
        return this.teamId;
    }

    /**
     * Sets the value of TEAM_ID
     * @param aValue new value for TEAM_ID as java.lang.Long
     * @return this object
     */
    public BdeLineTeamDOBranchKey setTeamId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM", "TEAM_ID", 19, 0, false);
        this.teamId = aValue;
        return this;
    }

    /**
     * Throws IllegalStateException while either id is null, so a key must be filled in completely
     * before it is hashed or used as a map key.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (lineId == null) {
            throw new IllegalStateException("Identifier lineId is null!");
        } else {
            hashCode = (PRIME * hashCode) + lineId.hashCode();
        }
        if (teamId == null) {
            throw new IllegalStateException("Identifier teamId is null!");
        } else {
            hashCode = (PRIME * hashCode) + teamId.hashCode();
        }
        return hashCode;
    }

    /**
     * Checks whether aObject is equal to this one
     * @param aObject Object to test for equality
     * @return true if equal
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class match is required, so an instance of a subclass is never equal.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeLineTeamDOBranchKey other = (BdeLineTeamDOBranchKey) aObject;
        if (lineId == null) {
            if (other.lineId != null) {
                return false;
            }
        } else if (!lineId.equals(other.lineId)) {
            return false;
        }
        if (teamId == null) {
            if (other.teamId != null) {
                return false;
            }
        } else if (!teamId.equals(other.teamId)) {
            return false;
        }
        return true;
    }

    /**
     * Creates a string representation for this object
     * @return String representation of this object
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
