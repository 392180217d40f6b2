package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * In this class all keys for the RcFuncstepEditDO are defined.
 */
@Embeddable
public class GloRcFuncstepEditDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 2008471858L;

    /**
     * RC_FUNCSTEP_ID: Function step id.
     */
	private java.lang.Long rcFuncstepId;

    /**
     * RC_REV_ID: Revision id. References a RC_REVISION.
     */
	private java.lang.Long rcRevId;

	/**
	 * Default constructor
	 */
	public GloRcFuncstepEditDOBranchKey() {
	}

	/**
	 * Constructor with fields
	 */
	public GloRcFuncstepEditDOBranchKey(Long aRcFuncstepId, Long aRcRevId) {

		// Both parts are checked as mandatory 19 digit numbers, so a key built this way is never
		// null and can always be hashed.
		DataObjectUtility.testFormat(aRcFuncstepId, false,  "RC_FUNCSTEP_EDIT", "RC_FUNCSTEP_ID", 19 , 0 , false);
		rcFuncstepId = aRcFuncstepId;

		DataObjectUtility.testFormat(aRcRevId, false,  "RC_FUNCSTEP_EDIT", "RC_REV_ID", 19 , 0 , false);
		rcRevId = aRcRevId;
	}

    /**
     * RC_FUNCSTEP_ID: Function step id.
     */
	public Long getRcFuncstepId() {
		return rcFuncstepId;
	}

    public GloRcFuncstepEditDOBranchKey setRcFuncstepId(Long aValue) {

    	// Throws DataObjectRuntimeException if this value breaks the mand. or digits or data type
    	DataObjectUtility.testFormat(aValue, false,  "RC_FUNCSTEP_EDIT", "RC_FUNCSTEP_ID", 19 , 0 , false);
    	rcFuncstepId = aValue;
    	return this;
	}

    /**
     * RC_REV_ID: Revision id. References a RC_REVISION.
     */
	public Long getRcRevId() {
		return rcRevId;
	}

    public GloRcFuncstepEditDOBranchKey setRcRevId(Long aValue) {

    	// Throws DataObjectRuntimeException if this value breaks the mand. or digits or data type
    	DataObjectUtility.testFormat(aValue, false,  "RC_FUNCSTEP_EDIT", "RC_REV_ID", 19 , 0 , false);
    	rcRevId = aValue;
    	return this;
	}

	/**
	 * Calculates the hashcode of the object.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Hashing throws for a key built with the no argument constructor until both setters have
		// run.
		if (rcFuncstepId == null) throw new IllegalStateException("Identifier rcFuncstepId is null!");
		result = PRIME * result + rcFuncstepId.hashCode();
		if (rcRevId == null) throw new IllegalStateException("Identifier rcRevId is null!");
		result = PRIME * result + rcRevId.hashCode();
		return result;
	}

	/**
	 * Compares the object by its key fields.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final GloRcFuncstepEditDOBranchKey other = (GloRcFuncstepEditDOBranchKey) aObject;
		if (rcFuncstepId == null) {
			if (other.rcFuncstepId != null)
				return false;
		} else if (!rcFuncstepId.equals((other.rcFuncstepId)))
			return false;
		if (rcRevId == null) {
		    if (other.rcRevId != null)
				return false;
		} else if (!rcRevId.equals((other.rcRevId)))
			return false;
		return true;
	}

	/**
	 * Returns a string representation of the object.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
