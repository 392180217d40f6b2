/*
 * Serves as the @IdClass for GloSampleTypeSwitchLogDO, carrying the same three key fields: two
 * Long ids and the STAMP date. The three-argument constructor and the setters validate each value
 * with DataObjectUtility.testFormat before storing it, and the stamp is always stored and returned
 * as a copy. equals and hashCode mirror the entity's formula over the same three fields, so
 * matching keys and entities hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloSampleTypeSwitchLogDOBranchKey implements Serializable {
	
	// - ATTRIBUTES ----------------------------------------------------------------------------------------------------
	
	@Transient
	private static final long serialVersionUID=-545058190L;

	/**
	 * Null after the no-argument constructor, like rcDataId, so hashCode fails until both setters
	 * have run.
	 */
	private Long tpaDataId;	
	private Long rcDataId;	
	/**
	 * Null after the no-argument constructor; hashCode then fails until setStamp has
	 * run.
	 */
	private Date stamp;	
	
	// - CONSTRUCTORS --------------------------------------------------------------------------------------------------
	
	public GloSampleTypeSwitchLogDOBranchKey() {
	}

	/**
	 * Validates and assigns in key order. The stamp is copied through getTime, so this constructor
	 * cannot store a null stamp: either the check or the getTime call throws first.
	 */
	public GloSampleTypeSwitchLogDOBranchKey(Long aTpaDataId, Long aRcDataId, Date aStamp) {
		DataObjectUtility.testFormat(aTpaDataId, false, "SAMPLE_TYPE_SWITCH_LOG", "TPA_DATA_ID", 19, 0, false);
		this.tpaDataId= aTpaDataId;
		DataObjectUtility.testFormat(aRcDataId, false, "SAMPLE_TYPE_SWITCH_LOG", "RC_DATA_ID", 19, 0, false);
		this.rcDataId= aRcDataId;
		DataObjectUtility.testFormat(aStamp, false, "SAMPLE_TYPE_SWITCH_LOG", "STAMP", 14, 3, false);
		// Copying means a caller that later mutates aStamp does not change this key's hash or
		// equality.
		this.stamp= new Date(aStamp.getTime());
	}

	
	// - METHODS -------------------------------------------------------------------------------------------------------
	
	// - GET / SET -------------------------------------------------------------------------------------------------
	
	public Long getTpaDataId() {
		return this.tpaDataId;
	}

	public GloSampleTypeSwitchLogDOBranchKey setTpaDataId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH_LOG", "TPA_DATA_ID", 19, 0, false);
		this.tpaDataId= aValue;
		return this;
	}

	public Long getRcDataId() {
		return this.rcDataId;
	}

	public GloSampleTypeSwitchLogDOBranchKey setRcDataId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH_LOG", "RC_DATA_ID", 19, 0, false);
		this.rcDataId= aValue;
		return this;
	}

	public Date getStamp() {
		// Copies on every read, and a null stamp returns null here, as the entity's
		// getter does.
		return this.stamp == null ? null : new Date(this.stamp.getTime());
	}

	/**
	 * Also copies through getTime, so unlike the entity's setStamp a null value is never stored
	 * here.
	 */
	public GloSampleTypeSwitchLogDOBranchKey setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SAMPLE_TYPE_SWITCH_LOG", "STAMP", 14, 3, false);
		this.stamp= new Date(aValue.getTime());
		return this;
	}

	// - EQUALS/HC/TOSTRING ----------------------------------------------------------------------------------------

	@Override
	public int hashCode() {
		// Same formula as the entity: ids 1 and 2 with a stamp at epoch time 0 give 31 * 994 + 0 =
		// 30814.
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
		if(stamp == null) {
			throw new IllegalStateException("Identifier stamp is null!");
		}
		hashCode= PRIME * hashCode + stamp.hashCode();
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
		if(getClass() != aObject.getClass()) {
			return false;
		}
		GloSampleTypeSwitchLogDOBranchKey other = (GloSampleTypeSwitchLogDOBranchKey) aObject;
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
		// The stamp comparison uses Date.equals, so keys differing by one millisecond are not
		// equal.
		if(stamp == null) {
			if(other.stamp != null) {
				return false;
			}
		} else if(!stamp.equals(other.stamp)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Always uses the trace form of DataObjectUtility.toString.
		return DataObjectUtility.toString(this, true);
	}
}
