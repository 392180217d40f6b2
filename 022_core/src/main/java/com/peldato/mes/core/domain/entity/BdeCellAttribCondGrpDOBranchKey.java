package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key of {@link BdeCellAttribCondGrpDO}.
 */
@Embeddable
public class BdeCellAttribCondGrpDOBranchKey implements Serializable {

	/**
	 * Must stay fixed so that serialized keys remain readable.
	 */
	@Transient
	private static final long serialVersionUID = 1147397708L;

	/**
	 * Attribute 'attributeCodeId'
	 */
	private Long attributeCodeId;
	/**
	 * Attribute 'attributeConditionId'
	 */
	private Long attributeConditionId;
	/**
	 * Attribute 'validFrom'
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom;

	/**
	* Creates a new, empty branch key for the CELL_ATTRIB_COND_GRP table.
	*/
	public BdeCellAttribCondGrpDOBranchKey() {
	}
	/**
	 * Creates a new branch key for the CELL_ATTRIB_COND_GRP table.
	 * @param aAttributeCodeId value for column attribute 'attributeCodeId'
	 * @param aAttributeConditionId value for column attribute 'attributeConditionId'
	 * @param aValidFrom value for column attribute 'validFrom'
	 */
	public BdeCellAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aValidFrom) {
		// Each argument is checked before it is assigned. A failed check leaves the partly built
		// key unused.
		DataObjectUtility.testFormat(aAttributeCodeId, false, "CELL_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;
		DataObjectUtility.testFormat(aAttributeConditionId, false, "CELL_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		this.attributeConditionId = aAttributeConditionId;
		DataObjectUtility.testFormat(aValidFrom, false, "CELL_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
		// Copies the Date, so a later change to the caller's object does not alter the key.
		this.validFrom = new Date(aValidFrom.getTime());
	}
	/**
	 * Get value for column attribute 'attributeCodeId'
	 * @return current attributeCodeId value
	 */
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}
	/**
	 * Set new value for column attribute 'attributeCodeId'
	 * @param aValue new attributeCodeId value
	 * @return self
	 */
	public BdeCellAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}
	/**
	 * Get value for column attribute 'attributeConditionId'
	 * @return current attributeConditionId value
	 */
	public Long getAttributeConditionId() {
		return attributeConditionId;
	}
	/**
	 * Set new value for column attribute 'attributeConditionId'
	 * @param aValue new attributeConditionId value
	 * @return self
	 */
	public BdeCellAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aValue;
		return this;
	}
	/**
	 * Get value for column attribute 'validFrom'
	 * @return current validFrom value
	 */
	public Date getValidFrom() {
		// Returns a copy so a key already held in a map cannot be changed through the result.
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}
	/**
	 * Set new value for column attribute 'validFrom'
	 * @param aValue new validFrom value
	 * @return self
	 */
	public BdeCellAttribCondGrpDOBranchKey setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CELL_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
		// Stores a copy rather than the caller's object.
		validFrom = new Date(aValue.getTime());
		return this;
	}
	/**
	* {@inheritDoc }
	**/
	@Override
	public int hashCode() {
		// Uses the same fields and order as BdeCellAttribCondGrpDO.hashCode. Equal entity and key
		// values therefore hash alike.
		final int PRIME = 31;
		int hashCode = 1;
		// A key built with the no-argument constructor throws here until all three fields are set.
		if (attributeCodeId == null) throw new IllegalStateException("Identifier attributeCodeId is null!");
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();
		if (attributeConditionId == null) throw new IllegalStateException("Identifier attributeConditionId is null!");
		hashCode = PRIME * hashCode + attributeConditionId.hashCode();
		if (validFrom == null) throw new IllegalStateException("Identifier validFrom is null!");
		hashCode = PRIME * hashCode + validFrom.hashCode();
		return hashCode;
	}

	/**
	* {@inheritDoc }
	**/
	@Override
	public boolean equals(Object aObject) {
		// Compares the three key fields, and treats two nulls as equal.
		if (this == aObject) return true;
		if (aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		final BdeCellAttribCondGrpDOBranchKey other = (BdeCellAttribCondGrpDOBranchKey) aObject;
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null) return false;
		} else if (!attributeCodeId.equals(other.attributeCodeId)) {
			return false;
		}
		if (attributeConditionId == null) {
			if (other.attributeConditionId != null) return false;
		} else if (!attributeConditionId.equals(other.attributeConditionId)) {
			return false;
		}
		if (validFrom == null) {
			if (other.validFrom != null) return false;
		} else if (!validFrom.equals(other.validFrom)) {
			return false;
		}
		return true;
	}

	/**
	* {@inheritDoc }
	**/
	@Override
	public String toString() {
		// Always traces, unlike the entity, which offers toString(boolean).
		return DataObjectUtility.toString(this, true);
	}
}
