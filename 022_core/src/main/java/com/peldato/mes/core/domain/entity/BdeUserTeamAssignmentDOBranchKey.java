/*
 * Holds the team and person identifiers that together name one team assignment row, and compares
 * and hashes keys by those two values. The two-argument constructor and both setters pass each
 * value to DataObjectUtility.testFormat, with the table and column names, before storing it. Keys
 * made with the no-arg constructor need both parts set before they are used in hashed collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The primary key for the BDE.USER_TEAM_ASSIGNMENT database table.
 * 
 */
@Embeddable
public class BdeUserTeamAssignmentDOBranchKey implements Serializable {
	@Transient
	private final static long serialVersionUID = -1148878409L;

	private Long teamId;

	private Long persId;

	public BdeUserTeamAssignmentDOBranchKey() {
	}

	public BdeUserTeamAssignmentDOBranchKey(final Long aTeamId, final Long aPersId) {
		DataObjectUtility.testFormat(aTeamId, false, "USER_TEAM_ASSIGNMENT", "TEAM_ID", 19, 0, false);
		this.teamId = aTeamId;

		DataObjectUtility.testFormat(aPersId, false, "USER_TEAM_ASSIGNMENT", "PERS_ID", 19, 0, false);
		this.persId = aPersId;
	}

	public Long getTeamId() {
		return this.teamId;
	}

	public BdeUserTeamAssignmentDOBranchKey setTeamId(final Long aTeamId) {
		DataObjectUtility.testFormat(aTeamId, false, "USER_TEAM_ASSIGNMENT", "TEAM_ID", 19, 0, false);
		this.teamId = aTeamId;
		return this;
	}

	public Long getPersId() {
		return this.persId;
	}

	public BdeUserTeamAssignmentDOBranchKey setPersId(final Long aPersId) {
		DataObjectUtility.testFormat(aPersId, false, "USER_TEAM_ASSIGNMENT", "PERS_ID", 19, 0, false);
		this.persId = aPersId;
		return this;
	}

	/**
	 * Throws IllegalStateException if either part is null. Otherwise teamId 3 and persId 4 give
	 * 31*1+3 = 34, then 34*31+4 = 1058.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (this.teamId == null) {
			throw new IllegalStateException ("Identifier teamId is null!");
		}
		result = PRIME * result + this.teamId.hashCode();

		if (this.persId == null) {
			throw new IllegalStateException ("Identifier persId is null!");
		}
		result = PRIME * result + this.persId.hashCode();
		return result;
	}

	/**
	 * Matches only exactly the same class with team and person parts that are equal or null in
	 * both, so unlike hashCode it never throws on missing parts.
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
		final BdeUserTeamAssignmentDOBranchKey other = (BdeUserTeamAssignmentDOBranchKey) aObject;

		if (this.teamId == null) {
			if (other.teamId != null) {
				return false;
			}
		} else if (!this.teamId.equals(other.teamId)) {
			return false;
		}
		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!this.persId.equals(other.persId)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		// The text form comes from DataObjectUtility.toString with its flag set to true, the same
		// flag the entity's default toString passes.
		return DataObjectUtility.toString(this, true);
	}

}
