/*
 * Holds the two key values, QS_TPA_ID and TP_CRITERION_ID, that identify one GloQsTpaCriterionDO
 * row, for use as that entity's id class. The constructor and both setters run each value through
 * DataObjectUtility.testFormat with the same column rules as the entity. Equals and hashCode treat
 * the pair as one value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Class GloQsTpaCriterionDOBranchKey
 */
@Embeddable ()
public class GloQsTpaCriterionDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1603772882L;

	/** qsTpaId of type Long */
	private Long qsTpaId;
	
	/** tpCriterionId of type Long */
	private Long tpCriterionId;
	
	// JPA needs this no-argument constructor to create key instances. It leaves both parts null.
	public GloQsTpaCriterionDOBranchKey() {
	}
	
	// Checks and stores each part in order: qsTpaId first, then tpCriterionId.
	public GloQsTpaCriterionDOBranchKey(final Long aQsTpaId, final Long aTpCriterionId) {
		
		DataObjectUtility.testFormat(aQsTpaId, false, "QS_TPA_CRITERION", "QS_TPA_ID", 19, 0, false);
		this.qsTpaId = aQsTpaId;
		
		DataObjectUtility.testFormat(aTpCriterionId, false, "QS_TPA_CRITERION", "TP_CRITERION_ID", 19, 0, false);
		this.tpCriterionId = aTpCriterionId;
	}
	
	public Long getQsTpaId() {
		return qsTpaId;
	}
	
	public GloQsTpaCriterionDOBranchKey setQsTpaId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_TPA_CRITERION", "QS_TPA_ID", 19, 0, false);
		qsTpaId = aValue;
		return this;
	}
	
	public Long getTpCriterionId() {
		return tpCriterionId;
	}
	
	public GloQsTpaCriterionDOBranchKey setTpCriterionId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QS_TPA_CRITERION", "TP_CRITERION_ID", 19, 0, false);
		tpCriterionId = aValue;
		return this;
	}
	
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Hashing a key with either part unset throws IllegalStateException. Build keys with both
		// ids before using them in maps.
		if (qsTpaId == null) { throw new IllegalStateException("Identifier qsTpaId is null!"); }
		hashCode = PRIME * hashCode + qsTpaId.hashCode();
		if (tpCriterionId == null) { throw new IllegalStateException("Identifier tpCriterionId is null!"); }
		hashCode = PRIME * hashCode + tpCriterionId.hashCode();
		return hashCode;
	}
	
	@Override
	public boolean equals(final Object aObject) {
		
		if (this == aObject) { return true; }
		if (aObject == null) { return false; }
		if (getClass() != aObject.getClass()) { return false; }
		final GloQsTpaCriterionDOBranchKey other = (GloQsTpaCriterionDOBranchKey) aObject;
		// A key matches another only when both parts match, with two nulls in a part counting as a
		// match.
		if (qsTpaId == null) {
			if (other.qsTpaId != null) {
				return false;
			}
		} else if (!qsTpaId.equals(other.qsTpaId)) { return false; }
		if (tpCriterionId == null) {
			if (other.tpCriterionId != null) {
				return false;
			}
		} else if (!tpCriterionId.equals(other.tpCriterionId)) { return false; }
		return true;
	}
	
	@Override
	public String toString() {
		// Always uses trace mode true; unlike the entity, this class has no overload to choose the
		// mode.
		return DataObjectUtility.toString(this, true);
	}
}
