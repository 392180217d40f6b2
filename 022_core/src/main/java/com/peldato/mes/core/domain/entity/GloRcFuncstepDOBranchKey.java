package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * In this class all keys for the RcFuncstepDO are defined.
 */
@Embeddable
public class GloRcFuncstepDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 874242869L;

    /**
     * RC_FUNCSTEP_ID: Function step id.
     */
	private java.lang.Long rcFuncstepId;

    /**
     * VERS_FROM: Valid from version (inclusive). With a recipe revision record all recipe elements are linked to the records by which the element should be valid (version from (inclusive) and version to (exclusive))
     */
	private java.lang.Integer versFrom;

	/**
	 * Default constructor
	 */
	public GloRcFuncstepDOBranchKey() {
	}

	/**
	 * Constructor with fields
	 */
	public GloRcFuncstepDOBranchKey(Long aRcFuncstepId, Integer aVersFrom) {

		// The id is checked before it is assigned, so a value that fails the format check never
		// reaches the field.
		DataObjectUtility.testFormat(aRcFuncstepId, false,  "RC_FUNCSTEP", "RC_FUNCSTEP_ID", 19 , 0 , false);
		rcFuncstepId = aRcFuncstepId;

		DataObjectUtility.testFormat(aVersFrom, false,  "RC_FUNCSTEP", "VERS_FROM", 9 , 0 , false);
		versFrom = aVersFrom;
	}

    /**
     * RC_FUNCSTEP_ID: Function step id.
     */
	public Long getRcFuncstepId() {
		return rcFuncstepId;
	}

    public GloRcFuncstepDOBranchKey setRcFuncstepId(Long aValue) {

    	// Throws DataObjectRuntimeException if this value breaks the mand. or digits or data type
    	DataObjectUtility.testFormat(aValue, false,  "RC_FUNCSTEP", "RC_FUNCSTEP_ID", 19 , 0 , false);
    	rcFuncstepId = aValue;
    	return this;
	}

    /**
     * VERS_FROM: Valid from version (inclusive). With a recipe revision record all recipe elements are linked to the records by which the element should be valid (version from (inclusive) and version to (exclusive))
     */
	public Integer getVersFrom() {
		return versFrom;
	}

    public GloRcFuncstepDOBranchKey setVersFrom(Integer aValue) {

    	// Throws DataObjectRuntimeException if this value breaks the mand. or digits or data type
    	DataObjectUtility.testFormat(aValue, false,  "RC_FUNCSTEP", "VERS_FROM", 9 , 0 , false);
    	versFrom = aValue;
    	return this;
	}

	/**
	 * Calculates the hashcode of the object.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Both parts must be set before hashing; a key built with the no argument constructor
		// throws until both setters have been called.
		if (rcFuncstepId == null) throw new IllegalStateException("Identifier rcFuncstepId is null!");
		result = PRIME * result + rcFuncstepId.hashCode();
		if (versFrom == null) throw new IllegalStateException("Identifier versFrom is null!");
		result = PRIME * result + versFrom.hashCode();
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
		final GloRcFuncstepDOBranchKey other = (GloRcFuncstepDOBranchKey) aObject;
		// A null part equals only a null part, so equals stays symmetric for partly filled keys
		// even though hashCode refuses them.
		if (rcFuncstepId == null) {
			if (other.rcFuncstepId != null)
				return false;
		} else if (!rcFuncstepId.equals((other.rcFuncstepId)))
			return false;
		if (versFrom == null) {
		    if (other.versFrom != null)
				return false;
		} else if (!versFrom.equals((other.versFrom)))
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
