/*
 * Composite key pairing a function step id with a revision id, embeddable in a persistent entity
 * and compared by value. Both fields are set through the constructor or plain setters that assign
 * without checks.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * In this class all keys for the GloRcFuncstepBaseDO are defined.
 */
@Embeddable
public class GloRcFuncstepBaseDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 2080564269L;

    /**
     * RC_FUNCSTEP_ID: Function step id.
     */
    private Long rcFuncstepId;

    /**
     * RC_REV_ID: Revision id. References a RC_REVISION.
     */
    private Long rcRevId;

	/**
	 * Default constructor
	 */
	public GloRcFuncstepBaseDOBranchKey() {
	}

	/**
	 * Constructor with params
	 */
	public GloRcFuncstepBaseDOBranchKey(Long aRcFuncstepId, Long aRcRevId) {
		rcFuncstepId = aRcFuncstepId;
	    rcRevId = aRcRevId;
	}

    /**
     * RC_FUNCSTEP_ID: Function step id.
     */
	public Long getRcFuncstepId() {
		return rcFuncstepId;
	}

    public void setRcFuncstepId(Long aValue) {
		rcFuncstepId = aValue;
	}

    /**
     * RC_REV_ID: Revision id. References a RC_REVISION.
     */
    public Long getRcRevId() {
	    return rcRevId;
    }

    public void setRcRevId(Long aValue) {
	    rcRevId = aValue;
    }

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// hashCode requires both fields to be set, so a default-constructed key must be filled
		// before it goes into a hash set or map, or this throws IllegalStateException.
		if (rcFuncstepId == null) throw new IllegalStateException("Identifier rcFuncstepId is null!");
		// Combines hashes with multiplier 31; ids 2 and 3 give 31*(31*1+2)+3 = 1026.
		result = PRIME * result + rcFuncstepId.hashCode();
		if (rcRevId == null) throw new IllegalStateException("Identifier rcRevId is null!");
		result = PRIME * result + rcRevId.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// An exact class match rather than instanceof, so a subclass instance never equals a plain
		// key.
		if (getClass() != aObject.getClass())
			return false;
		final GloRcFuncstepBaseDOBranchKey other = (GloRcFuncstepBaseDOBranchKey) aObject;
		// Unlike hashCode, equals tolerates nulls: two keys that are both null in a field count as
		// equal in that field.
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
		// Passes true as the trace flag, as the entities' toString does.
		return DataObjectUtility.toString(this, true);
	}
}
