package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeLineTeamHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 2000043689L;

    private Long lineId;

    private Long teamId;

    private Date changeStamp;

    /**
     * Leaves every field null; hashCode then throws until the fields are set.
     */
    public BdeLineTeamHistDOBranchKey() {
    }

    public BdeLineTeamHistDOBranchKey(Long aLineId, Long aTeamId, Date aChangeStamp) {
        DataObjectUtility.testFormat(aLineId, false, "LINE_TEAM_HIST", "LINE_ID", 19, 0, false);
        this.lineId = aLineId;
        DataObjectUtility.testFormat(aTeamId, false, "LINE_TEAM_HIST", "TEAM_ID", 19, 0, false);
        this.teamId = aTeamId;
        // Validated before copying; the copy keeps the key apart from the caller's mutable Date.
        DataObjectUtility.testFormat(aChangeStamp, false, "LINE_TEAM_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = new Date(aChangeStamp.getTime());
    }

    /**
     * Returns the value of LINE_ID
     *
     * @return LINE_ID
     */
    public Long getLineId() {
        return lineId;
    }

    /**
     * Sets the value of LINE_ID
     *
     * @param aValue new value for LINE_ID as Long
     * @return this object
     */
    public BdeLineTeamHistDOBranchKey setLineId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM_HIST", "LINE_ID", 19, 0, false);
        this.lineId = aValue;
        return this;
    }

    /**
     * Returns the value of TEAM_ID
     *
     * @return TEAM_ID
     */
    public Long getTeamId() {
        return teamId;
    }

    /**
     * Sets the value of TEAM_ID
     *
     * @param aValue new value for TEAM_ID as Long
     * @return this object
     */
    public BdeLineTeamHistDOBranchKey setTeamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM_HIST", "TEAM_ID", 19, 0, false);
        this.teamId = aValue;
        return this;
    }

    /**
     * Returns the value of CHANGE_STAMP
     *
     * @return CHANGE_STAMP
     */
    public Date getChangeStamp() {
        // Like the entity getter, a key built with the empty constructor
        // returns null here until a stamp is set.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Sets the value of CHANGE_STAMP
     *
     * @param aValue new value for CHANGE_STAMP as Date
     * @return this object
     */
    public BdeLineTeamHistDOBranchKey setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LINE_TEAM_HIST", "CHANGE_STAMP", 11, 3, false);
        // Dereferences aValue without a null guard, so a null argument throws NullPointerException
        // when testFormat lets it through.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /**
     * Throws IllegalStateException for any missing key part, so only complete keys can be hashed.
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
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        } else {
            hashCode = (PRIME * hashCode) + changeStamp.hashCode();
        }
        return hashCode;
    }

    /**
     * Checks whether aObject is equal to this one
     *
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
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeLineTeamHistDOBranchKey other = (BdeLineTeamHistDOBranchKey) aObject;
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
        // The change stamp is compared by millisecond time through Date.equals.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Creates a string representation for this object
     *
     * @return String representation of this object
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
