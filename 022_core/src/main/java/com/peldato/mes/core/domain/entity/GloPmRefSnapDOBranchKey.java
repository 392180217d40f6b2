package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * GloPmRefSnapDOBranchKey - Embeddable class for table GLO.PM_REF_SNAP
 * 
 */
@Embeddable
public class GloPmRefSnapDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -810883889L;

	private Long pmId;
	private Date snapStamp;

	/**
	 * Standard Constructor
	 */
	public GloPmRefSnapDOBranchKey() {
	}

	/**
	 * Constructor with identifiers.
	 * 
	 * @param aPmId
	 * @param aSnapStamp
	 */
	public GloPmRefSnapDOBranchKey(Long aPmId, Date aSnapStamp) {
		// Both key parts are validated as non-nullable columns with the same length and precision
		// as in the entity.
		DataObjectUtility.testFormat(aPmId, false, "PM_REF_SNAP", "PM_ID", 19, 0, false);
		this.pmId = aPmId;
		DataObjectUtility.testFormat(aSnapStamp, false, "PM_REF_SNAP", "SNAP_STAMP", 11, 3, false);
		// A defensive copy, which also throws NullPointerException when the timestamp is null and
		// testFormat does not reject it first.
		this.snapStamp = new Date(aSnapStamp.getTime());
		
	}

	/**
	 * Getter for property pmId.
	 *
	 * 
	 * @return the current value for pmId
	 */
	public Long getPmId() {
		return this.pmId;
	}

	/**
	 * Setter method for attribute pmId
	 *
	 * 
	 * @param aValue value to set propery 'pmId'
	 * 
	 * @return instance of DO with new value set
	 */
	public GloPmRefSnapDOBranchKey setPmId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_SNAP", "PM_ID", 19, 0, false);
		this.pmId = aValue;
		return this;
	}

	/**
	 * Getter for property snapStamp.
	 *
	 * 
	 * @return the current value for snapStamp
	 */
	public Date getSnapStamp() {
		// Calling this on an instance built with the no-argument
		// constructor returns null.
		return this.snapStamp == null ? null : new Date(this.snapStamp.getTime());
	}

	/**
	 * Setter method for attribute snapStamp
	 *
	 * 
	 * @param aValue value to set propery 'snapStamp'
	 * 
	 * @return instance of DO with new value set
	 */
	public GloPmRefSnapDOBranchKey setSnapStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PM_REF_SNAP", "SNAP_STAMP", 11, 3, false);
		this.snapStamp = new Date(aValue.getTime());
		return this;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		int __result = 1;
		final int PRIME = 31;
		// Throws for a null key part, so the no-argument constructor leaves the object unusable in
		// hash collections until both setters have run.
		if (pmId == null) {
			throw new IllegalStateException("Identifier pmId is null!");
		}
		__result = PRIME * __result + pmId.hashCode();
		if (snapStamp == null) {
			throw new IllegalStateException("Identifier snapStamp is null!");
		}
		__result = PRIME * __result + snapStamp.hashCode();
		return __result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		GloPmRefSnapDOBranchKey other = (GloPmRefSnapDOBranchKey) aObject;
		// Equality follows the entity's equals field for field, so the key and the entity agree on
		// identity.
		if (pmId == null) {
			if (other.pmId != null) {
				return false;
			}
		} else if (!pmId.equals(other.pmId)) {
			return false;
		}
		if (snapStamp == null) {
			if (other.snapStamp != null) {
				return false;
			}
		} else if (!snapStamp.equals(other.snapStamp)) {
			return false;
		}
		return true;
	}
	
	/**
	 * toString implementation
	 * 
	 * @return String representation of this class.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
