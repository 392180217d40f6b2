/*
 * Composite key class named by MlSnrMatMslHistDO through @IdClass, pairing snrMatId with
 * changeStamp, whose names and types must match the entity's two @Id fields. The two-argument
 * constructor and the setters run the same DataObjectUtility.testFormat checks as the entity and
 * keep their own copy of the date. equals and hashCode follow the same two-field rules as the
 * entity, so a key and an entity with equal fields hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlSnrMatMslHistDOBranchKey implements Serializable {

	@Transient
	private final static long serialVersionUID = 1682925360L;

	private Long snrMatId;

	private Date changeStamp;

	/**
	 * JPA needs a no-argument constructor for key classes; both fields stay null until set, and
	 * hashCode throws until both are present.
	 */
	public MlSnrMatMslHistDOBranchKey() {
		// EMPTY...
	}

	public MlSnrMatMslHistDOBranchKey(Long aSnrMatId, Date aChangeStamp) {
		DataObjectUtility.testFormat(aSnrMatId, false, "SNR_MAT_MSL_HIST", "SNR_MAT_ID", 19, 0, false);
		this.snrMatId = aSnrMatId;
		DataObjectUtility.testFormat(aChangeStamp, false, "SNR_MAT_MSL_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copied so the key keeps its own Date instance; there is no null branch here, unlike the
		// entity's setter, as the column is declared non-nullable.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getSnrMatId() {
		return this.snrMatId;
	}

	public MlSnrMatMslHistDOBranchKey setSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "SNR_MAT_ID", 19, 0, false);
		this.snrMatId = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Returns null when the key was made with the empty constructor and no
		// stamp was set.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	public MlSnrMatMslHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SNR_MAT_MSL_HIST", "CHANGE_STAMP", 11, 3, false);
		// Same copying rule as the constructor, with no null branch.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (snrMatId == null) {
			throw new IllegalStateException("Identifier snrMatId is null!");
		}
		result = PRIME * result + snrMatId.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		result = PRIME * result + changeStamp.hashCode();
		return result;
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
		MlSnrMatMslHistDOBranchKey other = (MlSnrMatMslHistDOBranchKey) aObject;
		if (snrMatId == null) {
			if (other.snrMatId != null) {
				return false;
			}
		} else if (!snrMatId.equals(other.snrMatId)) {
			return false;
		}
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
