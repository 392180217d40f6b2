/*
 * Holds the composite identifier of GloPmRefHistDO: a change number checked against
 * PM_REF_HIST.CHANGE_NO with length 10, and PM_ID with length 19. The constructor and setters run
 * testFormat on each value before storing it, and the setters return this for chaining. equals
 * compares both parts and treats two nulls as equal, while hashCode combines changeNo first and
 * then pmId and throws while either is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Identifier class representing the composite primary key of <code>GloPmRefHistDO</code>.
 **/
@Embeddable
public class GloPmRefHistDOBranchKey implements Serializable
{
	@Transient private static final long serialVersionUID = -600617108L;

	/* Composite key domain columns */
	private Long changeNo;

	private Long pmId;

	/**
	 * Default constructor
	 * 
	 */
	public GloPmRefHistDOBranchKey() {
	}

	/**
	 * Constructor with mandatory properties
	 * 
	 */
	public GloPmRefHistDOBranchKey(final Long aChangeNo, final Long aPmId) {
		// The change number is checked and stored before the PM id is checked.
		DataObjectUtility.testFormat(aChangeNo,false,"PM_REF_HIST","CHANGE_NO",10,0,false);
		changeNo = aChangeNo;
		DataObjectUtility.testFormat(aPmId,false,"PM_REF_HIST","PM_ID",19,0,false);
		pmId = aPmId;
	}

	public Long getChangeNo() {
		return changeNo;
	}

	public GloPmRefHistDOBranchKey setChangeNo(final Long aValue) {
		// CHANGE_NO is checked with length 10, shorter than the 19 used for PM_ID.
		DataObjectUtility.testFormat(aValue,false,"PM_REF_HIST","CHANGE_NO",10,0,false);
		this.changeNo = aValue;
		return this;
	}

	public Long getPmId() {
		return pmId;
	}

	public GloPmRefHistDOBranchKey setPmId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"PM_REF_HIST","PM_ID",19,0,false);
		this.pmId = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// A missing part throws IllegalStateException instead of being hashed.
		if (changeNo == null) {
			throw new IllegalStateException("Identifier changeNo is null!");
		}
		// Order matters: changeNo 3 and pmId 42 give (31+3)*31+42 = 1096, while the swapped values
		// give (31+42)*31+3 = 2266.
		hashCode = PRIME * hashCode + changeNo.hashCode();
		if (pmId == null) {
			throw new IllegalStateException("Identifier pmId is null!");
		}
		hashCode = PRIME * hashCode + pmId.hashCode();
		return hashCode;
	}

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
		final GloPmRefHistDOBranchKey other = (GloPmRefHistDOBranchKey) aObject;
		// Null parts compare equal to null parts; non-null values use Long.equals.
		if (changeNo == null) {
			if (other.changeNo != null) {
				return false;
			}
		} else if (!changeNo.equals(other.changeNo)) {
			return false;
		}
		if (pmId == null) {
			if (other.pmId != null) {
				return false;
			}
		} else if (!pmId.equals(other.pmId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Always passes true as the trace flag to DataObjectUtility.toString.
		return DataObjectUtility.toString(this, true);
	}
}
