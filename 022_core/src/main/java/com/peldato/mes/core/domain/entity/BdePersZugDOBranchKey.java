package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

import javax.persistence.Transient;

@javax.persistence.Embeddable
public class BdePersZugDOBranchKey implements Serializable {

    /** Version ID. */
    @Transient
    private static final long serialVersionUID = -1676869681L;

    private java.util.Date anlauf;

    private Long persId;

    private Long teamId;

    /**
     * Constructs data object BdePersZugDOBranchKey.
     */
    public BdePersZugDOBranchKey() {
	super();
    }

    /**
     * Constructs data object BdePersZugDOBranchKey.
     * 
     * @param aAnlauf   Einsatzbeginn
     * @param aPersId   Mitarbeiterschlüssel
     * @param aTeamId   BDE_TEAM.ID des Teams
     * 
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDOBranchKey(final java.util.Date aAnlauf, final Long aPersId, final Long aTeamId) {
	super();
	com.peldato.util.persistence.DataObjectUtility.testFormat(aAnlauf, false, "PERS_ZUG", "ANLAUF", 11, 3, false);
	// A defensive copy; getTime() on a null argument throws NullPointerException if testFormat
	// lets null through.
	this.anlauf = new java.util.Date(aAnlauf.getTime());
	com.peldato.util.persistence.DataObjectUtility.testFormat(aPersId, false, "PERS_ZUG", "PERS_ID", 11 + 8, 0, false);
	this.persId = aPersId;
	com.peldato.util.persistence.DataObjectUtility.testFormat(aTeamId, false, "PERS_ZUG", "TEAM_ID", 11 + 8, 0, false);
	this.teamId = aTeamId;
    }

    /**
     * Returns the value for the attribute anlauf.
     * 
     * @return Einsatzbeginn
     */
    public java.util.Date getAnlauf() {
	// This returns null on an instance built with the no-argument constructor
	// before anlauf is set.
	return this.anlauf == null ? null : new java.util.Date(this.anlauf.getTime());
    }

    /**
     * Sets the value of the attribute anlauf.
     * 
     * @param aValue Einsatzbeginn
     * 
     * @return Reference to modified data object
     * 
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDOBranchKey setAnlauf(final java.util.Date aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PERS_ZUG", "ANLAUF", 11, 3, false);
	// Copied so that later changes to the caller's Date cannot alter the key.
	this.anlauf = new java.util.Date(aValue.getTime());
	return this;
    }

    /**
     * Returns the value for the attribute persId.
     * 
     * @return Mitarbeiterschlüssel
     */
    public Long getPersId() {
	return this.persId;
    }

    /**
     * Sets the value of the attribute persId.
     * 
     * @param aValue Mitarbeiterschlüssel
     * 
     * @return Reference to modified data object
     * 
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDOBranchKey setPersId(final Long aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PERS_ZUG", "PERS_ID", 11 + 8, 0, false);
	this.persId = aValue;
	return this;
    }

    /**
     * Returns the value for the attribute teamId.
     * 
     * @return BDE_TEAM.ID des Teams
     */
    public Long getTeamId() {
	return this.teamId;
    }

    /**
     * Sets the value of the attribute teamId.
     * 
     * @param aValue BDE_TEAM.ID des Teams
     * 
     * @return Reference to modified data object
     * 
     * @throws IllegalNullArgumentException if at least one non-nullable argument
     *                                      is null.
     */
    public BdePersZugDOBranchKey setTeamId(final Long aValue) {
	com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "PERS_ZUG", "TEAM_ID", 11 + 8, 0, false);
	this.teamId = aValue;
	return this;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
	int hashCode = 1;
	final int PRIME = 31;
	// The no-argument constructor leaves all three ids null, so hashCode throws until every id is
	// set.
	if (this.anlauf == null) {
	    throw new IllegalStateException("Identifier anlauf is null!");
	}
	hashCode = PRIME * hashCode + this.anlauf.hashCode();
	if (this.persId == null) {
	    throw new IllegalStateException("Identifier persId is null!");
	}
	hashCode = PRIME * hashCode + this.persId.hashCode();
	if (this.teamId == null) {
	    throw new IllegalStateException("Identifier teamId is null!");
	}
	hashCode = PRIME * hashCode + this.teamId.hashCode();
	return hashCode;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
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
	final BdePersZugDOBranchKey other = (BdePersZugDOBranchKey) aObject;
	// Field checks match those in BdePersZugDO.equals, which keeps the key and the entity
	// consistent.
	if (this.anlauf == null) {
	    if (other.anlauf != null) {
		return false;
	    }
	} else if (!this.anlauf.equals(other.anlauf)) {
	    return false;
	}
	if (this.persId == null) {
	    if (other.persId != null) {
		return false;
	    }
	} else if (!this.persId.equals(other.persId)) {
	    return false;
	}
	if (this.teamId == null) {
	    if (other.teamId != null) {
		return false;
	    }
	} else if (!this.teamId.equals(other.teamId)) {
	    return false;
	}

	return true;
    }

    @Override
    public String toString() {
	return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }
}
