/*
 * Holds the three key values idocId, optimizationId and optimizationGroupCode of a
 * TRAN_OPTIMIZATION_GROUP row, with the same names and types as the entity's @Id fields. It is the
 * class the entity names in @IdClass. The full constructor and each setter pass the value to
 * DataObjectUtility.testFormat with the column's length and precision before storing it. equals
 * and hashCode follow the same rules as the entity's, so a key and an entity with the same three
 * values agree on identity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TranTranOptimizationGroupDOBranchKey implements Serializable { 

	@Transient
	private static final long serialVersionUID = 902828119L;

	private Long idocId;

	private Long optimizationId;

	private String optimizationGroupCode;

	/**
	 * Leaves all three fields null, and hashCode throws until every one of them has been set.
	 */
	public TranTranOptimizationGroupDOBranchKey() {
	}

	/**
	 * Each part goes through testFormat with the same column arguments as its setter: idocId
	 * first, then optimizationId, then the code.
	 */
	public TranTranOptimizationGroupDOBranchKey(Long aIdocId, Long aOptimizationId, String aOptimizationGroupCode) {
		DataObjectUtility.testFormat(aIdocId, false, "TRAN_OPTIMIZATION_GROUP", "IDOC_ID", 19, 0, false);
		idocId = aIdocId;
		DataObjectUtility.testFormat(aOptimizationId, false, "TRAN_OPTIMIZATION_GROUP", "OPTIMIZATION_ID", 19, 0, false);
		optimizationId = aOptimizationId;
		DataObjectUtility.testFormat(aOptimizationGroupCode, false, "TRAN_OPTIMIZATION_GROUP", "OPTIMIZATION_GROUP_CODE", 50, 0, false);
		optimizationGroupCode = aOptimizationGroupCode;
	}

	public Long getIdocId() {
		return idocId;
	}

	public TranTranOptimizationGroupDOBranchKey setIdocId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_OPTIMIZATION_GROUP", "IDOC_ID", 19, 0, false);
		idocId = aValue;
		return this;
	}

	public Long getOptimizationId() {
		return optimizationId;
	}

	public TranTranOptimizationGroupDOBranchKey setOptimizationId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_OPTIMIZATION_GROUP", "OPTIMIZATION_ID", 19, 0, false);
		optimizationId = aValue;
		return this;
	}

	public String getOptimizationGroupCode() {
		return optimizationGroupCode;
	}

	public TranTranOptimizationGroupDOBranchKey setOptimizationGroupCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_OPTIMIZATION_GROUP", "OPTIMIZATION_GROUP_CODE", 50, 0, false);
		optimizationGroupCode = aValue;
		return this;
	}

	/**
	 * Throws IllegalStateException for any null part. Otherwise it mixes the three hashes with 31,
	 * e.g. parts hashing to 1, 2 and 3 give 31*(31*(31+1)+2)+3 = 30817.
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (idocId == null) {
			throw new IllegalStateException("Identifier idocId is null!");
		}
		hashCode = PRIME * hashCode + idocId.hashCode();
		if (optimizationId == null) {
			throw new IllegalStateException("Identifier optimizationId is null!");
		}
		hashCode = PRIME * hashCode + optimizationId.hashCode();
		if (optimizationGroupCode == null) {
			throw new IllegalStateException("Identifier optimizationGroupCode is null!");
		}
		hashCode = PRIME * hashCode + optimizationGroupCode.hashCode();
		return hashCode;
	}

	/**
	 * A null part equals only a null part. An instance of a subclass is never equal, because the
	 * classes must match exactly.
	 */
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
		TranTranOptimizationGroupDOBranchKey other = (TranTranOptimizationGroupDOBranchKey) aObject;
		if (idocId == null) {
			if (other.idocId != null)
				return false;
		} else if (!idocId.equals(other.idocId))
			return false;
		if (optimizationId == null) {
			if (other.optimizationId != null)
				return false;
		} else if (!optimizationId.equals(other.optimizationId))
			return false;
		if (optimizationGroupCode == null) {
			if (other.optimizationGroupCode != null)
				return false;
		} else if (!optimizationGroupCode.equals(other.optimizationGroupCode))
			return false;
		return true;
	}

	/**
	 * Always formats with trace set to true.
	 */
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
