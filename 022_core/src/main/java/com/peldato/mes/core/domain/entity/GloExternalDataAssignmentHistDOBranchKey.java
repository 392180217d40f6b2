/*
 * Holds the four identity values of an external data assignment history row, with the same field
 * names and types as the entity's @Id fields, so JPA can use it as that entity's @IdClass. A key
 * can be built empty and then filled through chainable setters, or built at once through the
 * all-arguments constructor. The assignment type is kept as its flag string and the change stamp
 * as a private copy. equals and hashCode use all four fields; equals accepts nulls while hashCode
 * throws on them, as in the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloExternalDataAssignmentHistDOBranchKey implements Serializable {

	// Serial-Version-UID
	@Transient
	private static final long serialVersionUID = -1028496993L;
	private Long externalDataListId;
	private String assignmentType;
	private Long assignmentId;
	private Date changeStamp;

	/**
	 * Default constructor.
	 */
	public GloExternalDataAssignmentHistDOBranchKey() {
	}

	/**
	 * All arguments constructor
	 * 
	 * @param aExternalDataListId
	 * @param aAssignmentType
	 * @param aAssignmentId
	 * @param aChangeStamp
	 */
	public GloExternalDataAssignmentHistDOBranchKey(Long aExternalDataListId, GloExternalDataAssignmentDO.ASSIGNMENTTYPE aAssignmentType, Long aAssignmentId,
			Date aChangeStamp) {
		// EXTERNAL_DATA_LIST_ID
		DataObjectUtility.testFormat(aExternalDataListId, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "EXTERNAL_DATA_LIST_ID", 19, 0, false);
		this.externalDataListId = aExternalDataListId;
		// ASSIGNMENT_TYPE
		if (aAssignmentType != null) {
			assignmentType = aAssignmentType.getFlag();
		} else {
			assignmentType = null;
		}
		// ASSIGNMENT_ID
		DataObjectUtility.testFormat(aAssignmentId, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "ASSIGNMENT_ID", 19, 0, false);
		this.assignmentId = aAssignmentId;
		// CHANGE_STAMP
		DataObjectUtility.testFormat(aChangeStamp, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "CHANGE_STAMP", 11, 3, false);
		// The stamp is copied through getTime, so a null aChangeStamp cannot be stored by this
		// constructor. A key without a stamp can only come from the default constructor.
		this.changeStamp = new Date(aChangeStamp.getTime());
	}

	/**
	 * EXTERNAL_DATA_LIST_ID
	 * 
	 * @return
	 */
	public Long getExternalDataListId() {
		return externalDataListId;
	}

	/**
	 * EXTERNAL_DATA_LIST_ID
	 * 
	 * @param aValue
	 */
	public GloExternalDataAssignmentHistDOBranchKey setExternalDataListId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "EXTERNAL_DATA_LIST_ID", 19, 0, false);
		this.externalDataListId = aValue;
		return this;
	}

	/**
	 * ASSIGNMENT_TYPE
	 * 
	 * @return
	 */
	public com.peldato.mes.core.domain.entity.GloExternalDataAssignmentDO.ASSIGNMENTTYPE getAssignmentType() {
		return GloExternalDataAssignmentDO.ASSIGNMENTTYPE.getForFlag(assignmentType);
	}

	/**
	 * ASSIGNMENT_TYPE
	 * 
	 * @param aValue
	 */
	public GloExternalDataAssignmentHistDOBranchKey setAssignmentType(
			com.peldato.mes.core.domain.entity.GloExternalDataAssignmentDO.ASSIGNMENTTYPE aValue) {
		// As in the entity, UNDEF is ignored and the previous flag stays in place, while null
		// clears it.
		if (aValue == null) {
			assignmentType = null;
		} else if (aValue != com.peldato.mes.core.domain.entity.GloExternalDataAssignmentDO.ASSIGNMENTTYPE.UNDEF) {
			assignmentType = aValue.getFlag();
		}
		return this;
	}

	/**
	 * ASSIGNMENT_ID
	 * 
	 * @return
	 */
	public Long getAssignmentId() {
		return assignmentId;
	}

	/**
	 * ASSIGNMENT_ID
	 * 
	 * @param aValue
	 */
	public GloExternalDataAssignmentHistDOBranchKey setAssignmentId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "ASSIGNMENT_ID", 19, 0, false);
		this.assignmentId = aValue;
		return this;
	}

	/**
	 * CHANGE_STAMP
	 * 
	 * @return
	 */
	public Date getChangeStamp() {
		// Returns null when a key built with the default constructor has no stamp
		// yet.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/**
	 * CHANGE_STAMP
	 * 
	 * @param aValue
	 */
	public GloExternalDataAssignmentHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_ASSIGNMENT_HIST", "CHANGE_STAMP", 11, 3, false);
		// As in the constructor, the argument must be non-null because getTime is called on it.
		// The copy keeps later changes to the caller's Date out of the key.
		this.changeStamp = new Date(aValue.getTime());
		return this;
	}

	/**
	 * hashCode-method.
	 * 
	 * @return the hash code for this object
	 */
	@Override
	public int hashCode() {
		// Throws IllegalStateException when any field is still null, for example on a key built
		// with the default constructor and never filled, even though equals accepts such keys.
		int hashCode = 1;
		final int PRIME = 31;
		if (externalDataListId != null) {
			hashCode = PRIME * hashCode + externalDataListId.hashCode();
		} else {
			throw new IllegalStateException("Identifier externalDataListId is null!");
		}
		if (assignmentType != null) {
			hashCode = PRIME * hashCode + assignmentType.hashCode();
		} else {
			throw new IllegalStateException("Identifier assignmentType is null!");
		}
		if (assignmentId != null) {
			hashCode = PRIME * hashCode + assignmentId.hashCode();
		} else {
			throw new IllegalStateException("Identifier assignmentId is null!");
		}
		if (changeStamp != null) {
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		} else {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		return hashCode;
	}

	/**
	 * equals-method.
	 * 
	 * @param aObject the object to compare with this
	 * @return true: the object is equal to this, false otherwise
	 */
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
		final GloExternalDataAssignmentHistDOBranchKey other = (GloExternalDataAssignmentHistDOBranchKey) aObject;
		if (externalDataListId == null) {
			if (other.externalDataListId != null) {
				return false;
			}
		} else if (!externalDataListId.equals(other.externalDataListId)) {
			return false;
		}
		if (assignmentType == null) {
			if (other.assignmentType != null) {
				return false;
			}
		} else if (!assignmentType.equals(other.assignmentType)) {
			return false;
		}
		if (assignmentId == null) {
			if (other.assignmentId != null) {
				return false;
			}
		} else if (!assignmentId.equals(other.assignmentId)) {
			return false;
		}
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	/**
	 * toString-method. Returns the string representation.
	 * 
	 * @return the string representation
	 */
	@Override
	public String toString() {
		// Always passes trace as true. The entity, by contrast, also offers toString(boolean) so
		// callers can choose.
		return DataObjectUtility.toString(this, true);
	}
}
