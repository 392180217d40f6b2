package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This data object represents a branch of the revision table.
 */
@Embeddable
public class GloRcRevisionDOBranchKey implements java.io.Serializable {

	@SuppressWarnings("unused")
	@Transient private static final long serialVersionUID = -184825535L;

	/**
	 * Column 'rcId' - RC_REVISION.RC_ID
	 */
	private java.lang.Long rcId;

	/**
	 * Column 'rcRev' - RC_REVISION.RC_REV
	 */
	private java.lang.Double rcRev;

	/**
	 * The no-argument constructor lets the persistence layer create the key before it sets the
	 * fields.
	 */
	public GloRcRevisionDOBranchKey() {
	}

	public GloRcRevisionDOBranchKey(
	                        java.lang.Long aRcId,
	                        java.lang.Double aRcRev) {

		/**
		 * Column 'rcId' - RC_REVISION.RC_ID [Set in constructor]
		 */
		DataObjectUtility.testFormat(aRcId, false, "RC_REVISION", "RC_ID", 19, 0, false);
		rcId = aRcId;

		/**
		 * Column 'rcRev' - RC_REVISION.RC_REV [Set in constructor]
		 */
		DataObjectUtility.testFormat(aRcRev, false, "RC_REVISION", "RC_REV", 10, 3, false);
		rcRev = aRcRev;
	}

	/**
	 * Returns the 'rcId' field.
	 */
	public java.lang.Long getRcId() {
		return rcId;
	}

	/**
	 * Returns this so that calls can be chained, for example new
	 * GloRcRevisionDOBranchKey().setRcId(5L).setRcRev(1.0).
	 */
	public GloRcRevisionDOBranchKey setRcId(java.lang.Long aValue) {
		/**
		 * Column 'rcId' - RC_REVISION.RC_ID
		 */
		DataObjectUtility.testFormat(aValue, false, "RC_REVISION", "RC_ID", 19, 0, false);
		rcId = aValue;
		return this;
	}

	/**
	 * Returns the 'rcRev' field.
	 */
	public java.lang.Double getRcRev() {
		return rcRev;
	}

	public GloRcRevisionDOBranchKey setRcRev(java.lang.Double aValue) {
		/**
		 * Column 'rcRev' - RC_REVISION.RC_REV
		 */
		DataObjectUtility.testFormat(aValue, false, "RC_REVISION", "RC_REV", 10, 3, false);
		rcRev = aValue;
		return this;
	}

	/**
	 * Calculate the hash code value of this object based on the primary key fields.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;

		/*********************************************************************
		 * Includes all primary key fields...
		 */

		/**
		 * Field rcId
		 */
		if (rcId == null) {
			// A null identifier makes hashCode throw instead of returning a value, so a key must
			// have both fields set before it goes into a hash-based collection.
			throw new IllegalStateException("Identifier rcId is null!");
		} else {
			result = PRIME * result + rcId.hashCode();
		}

		/**
		 * Field rcRev
		 */
		if (rcRev == null) {
			throw new IllegalStateException("Identifier rcRev is null!");
		} else {
			result = PRIME * result + rcRev.hashCode();
		}

		return result;
	}

	/**
	 * Compare this object base on the primary key fields
	 * and the class name!
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Comparing the exact class keeps subclasses from ever equalling this key.
		if (getClass() != aObject.getClass())
			return false;
		final GloRcRevisionDOBranchKey other = (GloRcRevisionDOBranchKey)aObject;

		/*********************************************************************
		 * Compares all primary key attributes...
		 */

		/**
		 * Comparison of field rcId
		 */
		if (rcId == null) {
			// equals accepts nulls that hashCode rejects: two keys with the same null fields are
			// equal, even though hashing either of them throws.
			if (other.rcId != null)
				return false;
		} else if (!rcId.equals(other.rcId))
			return false;

		/**
		 * Comparison of field rcRev
		 */
		if (rcRev == null) {
			if (other.rcRev != null)
				return false;
		} else if (!rcRev.equals(other.rcRev))
			return false;

		return true;
	}

	/**
	 * Returns a human readable explanation of the object related to the primary key.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
