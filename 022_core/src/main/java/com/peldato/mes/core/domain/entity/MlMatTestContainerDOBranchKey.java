/*
 * Holds the two-part key (matTestId, snrMatId) of a MAT_TEST_CONTAINER row and serves as the
 * @IdClass of MlMatTestContainerDO. Its constructor and setters run the same testFormat checks as
 * the entity's key setters. equals and hashCode combine the two fields in the same order as the
 * entity, so a key and an entity with the same ids give the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlMatTestContainerDOBranchKey implements Serializable {

	/**
	 * Table MAT_TEST_CONTAINER
	 */
	@Transient
	private static final long serialVersionUID = -1756620765L;

	//
	// fields
	//
	private Long matTestId;
	private Long snrMatId;

	//
	// constructor
	//

	/**
	 * default constructor
	 */
    public MlMatTestContainerDOBranchKey() {
        // JPA needs a no-argument constructor to build the key; it leaves both ids null, so
        // hashCode throws until both setters have been called.
        super();
    }

	/**
	 * key constructor
	 */
	public MlMatTestContainerDOBranchKey( Long aMatTestId, Long aSnrMatId) {
		// Both ids are checked as non-nullable 19-digit values with scale 0, the same arguments
		// the entity's setters use, and each is checked just before it is stored.
		DataObjectUtility.testFormat(aMatTestId, false, "MAT_TEST_CONTAINER", "MAT_TEST_ID", 19, 0, false);
		matTestId = aMatTestId;
		DataObjectUtility.testFormat(aSnrMatId, false, "MAT_TEST_CONTAINER", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aSnrMatId;
	}

	//
	// property getter/setter
	//
	/**
	 * Get matTestId
	 * @return matTestId
	 */
	public Long getMatTestId() {
		return matTestId;
	}

	/**
	 * Set matTestId
	 * @param aValue	 (format:  19, scale=0)
	 * @return
	 */
	public MlMatTestContainerDOBranchKey setMatTestId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST_CONTAINER", "MAT_TEST_ID", 19, 0, false);
		matTestId = aValue;
		return this;
	}

	/**
	 * Get snrMatId
	 * @return snrMatId
	 */
	public Long getSnrMatId() {
		return snrMatId;
	}

	/**
	 * Set snrMatId
	 * @param aValue	 (format:  19, scale=0)
	 * @return
	 */
	public MlMatTestContainerDOBranchKey setSnrMatId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MAT_TEST_CONTAINER", "SNR_MAT_ID", 19, 0, false);
		snrMatId = aValue;
		return this;
	}

	//
	// helper
	//
	@Override
	public int hashCode() {
		int hashCode = 1;
		int PRIME = 31;
        // Throws when either id is missing; with both ids set, the result equals the entity's hash
        // for the same pair, for example 5 and 7 give 1123.
        if (matTestId == null) {
            throw new IllegalStateException("Identifier matTestId is null!");
        }
        hashCode = PRIME * hashCode + matTestId.hashCode();
        if (snrMatId == null) {
            throw new IllegalStateException("Identifier snrMatId is null!");
        }
        hashCode = PRIME * hashCode + snrMatId.hashCode();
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
		if (getClass() != aObject.getClass()) {
			return false;
		}
		MlMatTestContainerDOBranchKey other = (MlMatTestContainerDOBranchKey)aObject;
		// Null-safe comparison: two keys with both ids null count as equal, even though neither of
		// them can be hashed.
		if (matTestId == null) {
			if (other.matTestId != null) {
				return false;
			}
		}
		else if (!matTestId.equals(other.matTestId)) {
			return false;
		}
		if (snrMatId == null) {
			if (other.snrMatId != null) {
				return false;
			}
		}
		else if (!snrMatId.equals(other.snrMatId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
