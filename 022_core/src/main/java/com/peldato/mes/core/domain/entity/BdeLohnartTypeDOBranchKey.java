/*
 * Holds the code and plant id that BdeLohnartTypeDO names as its @IdClass, so JPA can build and
 * compare LOHNART_TYPE identities from them. The constructor and setters check each part with
 * DataObjectUtility.testFormat, giving CODE length 1 and PLANT_ID length 19, before storing it.
 * Setters return this so calls can be chained. hashCode and equals follow the same rules as the
 * entity's own, so a key and its entity agree on identity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The BdeLohnartTypeDOBranchKey
 */
@SuppressWarnings("unused")
@Embeddable
public class BdeLohnartTypeDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 2063827341L;

	private String code; // part of id
	private Long plantId; // part of id

	/** Standard constructor */
	public BdeLohnartTypeDOBranchKey() {
		super();
	}

	/** Complete constructor */
	public BdeLohnartTypeDOBranchKey(final String aCode, final Long aPlantId) {
		// The code is checked before the plant id, so with two bad values the code's check is the
		// one that runs first.
		DataObjectUtility.testFormat(aCode, false, "LOHNART_TYPE", "CODE", 1, 0, false);
		this.code = aCode;

		DataObjectUtility.testFormat(aPlantId, false, "LOHNART_TYPE", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;

	}

	public String getCode() {
		return code; // part of id
	}

	public BdeLohnartTypeDOBranchKey setCode(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_TYPE", "CODE", 1, 0, false);
		this.code = aValue;
		return this;
	}

	public Long getPlantId() {
		return plantId; // part of id
	}

	public BdeLohnartTypeDOBranchKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "LOHNART_TYPE", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

// <editor-fold defaultstate="collapsed" desc="Generated members">

	@Override
	public int hashCode() {
		// Both parts are required. Example: code "G" (hash 71) and plantId 2 give 31*1+71=102,
		// then 31*102+2=3164.
		int hashCode = 1;
		final int PRIME = 31;
		if (this.code == null) {
			throw new IllegalStateException("Identifier code is null!");
		}
		hashCode = PRIME * hashCode + this.code.hashCode();
		if (this.plantId == null) {
			throw new IllegalStateException("Identifier plantId is null!");
		}
		hashCode = PRIME * hashCode + this.plantId.hashCode();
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
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeLohnartTypeDOBranchKey other = (BdeLohnartTypeDOBranchKey) aObject;

		// Nulls are compared without throwing here, whereas hashCode throws on them.
		if (this.code == null) {
			if (other.code != null) {
				return false;
			}
		} else if (!this.code.equals(other.code)) {
			return false;
		}
		if (this.plantId == null) {
			if (other.plantId != null) {
				return false;
			}
		} else if (!this.plantId.equals(other.plantId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
// </editor-fold>

}
