package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Primary key (branch) of database ML.MSL_SOAKTIME
 */
@Embeddable
public class MlMslSoaktimeDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID =  631964745L;

	private Long soakId;
	
	private Integer bakeTemp;
	

	/**
	 * Needed by the persistence provider to build the key reflectively. Both fields stay null
	 * until set.
	 */
	public MlMslSoaktimeDOBranchKey() {
		// Nothing happens here
	}

	/**
	 * Each key part is checked against its column rules before being stored, so a key built here
	 * matches what the entity setters accept.
	 */
	public MlMslSoaktimeDOBranchKey(final Long aSoakId, final Integer aBakeTemp) {
		DataObjectUtility.testFormat(aSoakId, false, "MSL_SOAKTIME", "SOAK_ID", 19, 0, false);
		soakId = aSoakId;
		DataObjectUtility.testFormat(aBakeTemp, false, "MSL_SOAKTIME", "BAKE_TEMP", 9, 0, false);
		bakeTemp = aBakeTemp;
	}
	
	/**
	 * Returns the 'SOAK_ID' value.
	 * @return Value of column 'SOAK_ID'
	 */
	public Long getSoakId() {
		return soakId;
	}

	/**
	 * Sets a new 'SOAK_ID' value.
	 * @param aValue Value of the column 'SOAK_ID' that will be set.
	 * @return Value of the key after the operation
	 */
	public MlMslSoaktimeDOBranchKey setSoakId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MSL_SOAKTIME", "SOAK_ID", 19, 0, false);
		soakId = aValue;
		return this;
	}

	
	/**
	 * Returns the 'BAKE_TEMP' value.
	 * @return Value of column 'BAKE_TEMP'
	 */
	public Integer getBakeTemp() {
		return bakeTemp;
	}

	/**
	 * Sets a new 'BAKE_TEMP' value.
	 * @param aValue Value of the column 'BAKE_TEMP' that will be set.
	 * @return Value of the key after the operation
	 */
	public MlMslSoaktimeDOBranchKey setBakeTemp(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "MSL_SOAKTIME", "BAKE_TEMP", 9, 0, false);
		bakeTemp = aValue;
		return this;
	}

	/**
	 * Throws IllegalStateException when either part is null, so a key made with the no-argument
	 * constructor cannot be hashed until both setters have run.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (soakId == null) {
			throw new IllegalStateException("Identifier soakId is null!");
		}
		hashCode = PRIME * hashCode + soakId.hashCode();
		if (bakeTemp == null) {
			throw new IllegalStateException("Identifier bakeTemp is null!");
		}
		hashCode = PRIME * hashCode + bakeTemp.hashCode();
		return hashCode;
	}

	/**
	 * Must agree with the entity's equals: it compares the same two fields, soakId then bakeTemp.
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
		final MlMslSoaktimeDOBranchKey other = (MlMslSoaktimeDOBranchKey) aObject;
		if (soakId == null) {
			if (other.soakId != null) {
				return false;
			}
		}
		else if (!soakId.equals(other.soakId)) {
			return false;
		}
		if (bakeTemp == null) {
			if (other.bakeTemp != null) {
				return false;
			}
		}
		else if (!bakeTemp.equals(other.bakeTemp)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
