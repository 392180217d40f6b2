/*
 * Serves as the @IdClass for GloSampleTypeSwitchDO, holding the same two Long ids under the same
 * names. It runs the same testFormat checks as the entity and computes equals and hashCode with
 * the same formula, so a key and an entity with equal ids produce the same hash. Unlike the
 * entity, its fields start null after the no-argument constructor, and hashCode throws until both
 * ids have been set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloSampleTypeSwitchDOBranchKey implements Serializable {
	
	// - ATTRIBUTES ----------------------------------------------------------------------------------------------------
	
	@Transient
	private static final long serialVersionUID=1714891223L;

	private Long tpaDataId;	
	private Long rcDataId;	
	
	// - CONSTRUCTORS --------------------------------------------------------------------------------------------------
	
	public GloSampleTypeSwitchDOBranchKey() {
	}

	/**
	 * Checks and assigns tpaDataId before touching rcDataId, using the same table, column, length
	 * and precision arguments as the entity setters.
	 */
	public GloSampleTypeSwitchDOBranchKey(Long aTpaDataId, Long aRcDataId) {
		DataObjectUtility.testFormat(aTpaDataId, false, "SAMPLE_TYPE_SWITCH", "TPA_DATA_ID", 19, 0, false);
		this.tpaDataId= aTpaDataId;
		DataObjectUtility.testFormat(aRcDataId, false, "SAMPLE_TYPE_SWITCH", "RC_DATA_ID", 19, 0, false);
		this.rcDataId= aRcDataId;
	}

	
	// - METHODS -------------------------------------------------------------------------------------------------------
	
	// - GET / SET -------------------------------------------------------------------------------------------------
	
	public Long getTpaDataId() {
		return this.tpaDataId;
	}

	public GloSampleTypeSwitchDOBranchKey setTpaDataId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH", "TPA_DATA_ID", 19, 0, false);
		this.tpaDataId= aValue;
		return this;
	}

	public Long getRcDataId() {
		return this.rcDataId;
	}

	public GloSampleTypeSwitchDOBranchKey setRcDataId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH", "RC_DATA_ID", 19, 0, false);
		this.rcDataId= aValue;
		return this;
	}

	// - EQUALS/HC/TOSTRING ----------------------------------------------------------------------------------------

	@Override
	public int hashCode() {
		// Same combination as the entity: ids 1 and 2 give 31 * (31 + 1) + 2 = 994.
		final int PRIME= 31;
		int hashCode= 1;
		if(tpaDataId == null) {
			throw new IllegalStateException("Identifier tpaDataId is null!");
		}
		hashCode= PRIME * hashCode + tpaDataId.hashCode();
		if(rcDataId == null) {
			throw new IllegalStateException("Identifier rcDataId is null!");
		}
		hashCode= PRIME * hashCode + rcDataId.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) {
			return true;
		}
		if(aObject == null) {
			return false;
		}
		// Exact class comparison, so an instance of a subclass is never equal to a plain key.
		if(getClass() != aObject.getClass()) {
			return false;
		}
		GloSampleTypeSwitchDOBranchKey other = (GloSampleTypeSwitchDOBranchKey) aObject;
		if(tpaDataId == null) {
			if(other.tpaDataId != null) {
				return false;
			}
		} else if(!tpaDataId.equals(other.tpaDataId)) {
			return false;
		}
		if(rcDataId == null) {
			if(other.rcDataId != null) {
				return false;
			}
		} else if(!rcDataId.equals(other.rcDataId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Always passes true, whereas the entity offers a toString(boolean) overload.
		return DataObjectUtility.toString(this, true);
	}
}
