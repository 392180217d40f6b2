/*
 * Holds the three parts that together identify a skill history row (person, skill and change
 * time), and compares and hashes keys by those values. Each constructor argument and setter value
 * is passed to DataObjectUtility.testFormat, with the table and column names, before it is stored.
 * The stamp is kept as a private Date copy. A key made with the no-arg constructor must have all
 * three parts set before hashCode is called, because hashCode rejects missing parts while equals
 * accepts them.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The primary key for the BDE.USER_SKILL_HIST database table.
 * 
 */
@Embeddable
public class BdeUserSkillHistDOBranchKey implements Serializable {
	@Transient
	private final static long serialVersionUID = -1813725910L;

	private Long persId;

	private Long skillId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	public BdeUserSkillHistDOBranchKey() {
	}

	/**
	 * Checks and stores the parts in the order person, skill, stamp. The stamp is copied, so later
	 * changes to the caller's Date do not alter this key.
	 */
	public BdeUserSkillHistDOBranchKey(final Long aPersId, final Long aSkillId, final Date aChangeStamp) {
		DataObjectUtility.testFormat(aPersId, false, "USER_SKILL_HIST", "PERS_ID", 19, 0, false);
		this.persId = aPersId;

		DataObjectUtility.testFormat(aSkillId, false, "USER_SKILL_HIST", "SKILL_ID", 19, 0, false);
		this.skillId = aSkillId;

		DataObjectUtility.testFormat(aChangeStamp, false, "USER_SKILL_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getPersId() {
		return this.persId;
	}

	public BdeUserSkillHistDOBranchKey setPersId(final Long aPersId) {
		DataObjectUtility.testFormat(aPersId, false, "USER_SKILL_HIST", "PERS_ID", 19, 0, false);
		this.persId = aPersId;
		return this;
	}

	public Long getSkillId() {
		return this.skillId;
	}

	public BdeUserSkillHistDOBranchKey setSkillId(final Long aSkillId) {
		DataObjectUtility.testFormat(aSkillId, false, "USER_SKILL_HIST", "SKILL_ID", 19, 0, false);
		this.skillId = aSkillId;
		return this;
	}

	public Date getChangeStamp() {
		// Returns a copy so callers cannot mutate the key's stamp, or null
		// when the stamp was never set (no-arg constructor).
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	public BdeUserSkillHistDOBranchKey setChangeStamp(final Date aChangeStamp) {
		DataObjectUtility.testFormat(aChangeStamp, false, "USER_SKILL_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new Date(aChangeStamp.getTime());
		return this;
	}

	/**
	 * Folds the three parts in the same order that equals compares them, and throws
	 * IllegalStateException at the first null part. For example, persId 1 and skillId 2 give
	 * 31*1+1 = 32, then 32*31+2 = 994, then 994*31 plus the stamp's hash.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (this.persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		}
		result = PRIME * result + this.persId.hashCode();
		if (this.skillId == null) {
			throw new IllegalStateException("Identifier skillId is null!");
		}
		result = PRIME * result + this.skillId.hashCode();
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		result = PRIME * result + this.changeStamp.hashCode();
		return result;
	}

	/**
	 * Two keys match only if they are of exactly the same class and each of the three parts is
	 * equal or null in both. Date.equals compares milliseconds, so two copies of one instant
	 * match.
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
		final BdeUserSkillHistDOBranchKey other = (BdeUserSkillHistDOBranchKey) aObject;

		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!this.persId.equals(other.persId)) {
			return false;
		}
		if (this.skillId == null) {
			if (other.skillId != null) {
				return false;
			}
		} else if (!this.skillId.equals(other.skillId)) {
			return false;
		}
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
