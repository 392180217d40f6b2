package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key class for BdeChargeAttribCondGrpDO; equals and hashCode cover the same three
 * fields in the same way as the entity.
 */
@Embeddable
public class BdeChargeAttribCondGrpDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1062891805;

	private Long attributeCodeId;
	private Long attributeConditionId;
	@Temporal(value = TemporalType.TIMESTAMP)
	private java.util.Date validFrom;
	
	/**
	 * Gets the value of attribute {@link #attributeCodeId}.
	 * @return  value attributeCodeId
	 */
	public Long getAttributeCodeId() {
	
		return attributeCodeId;
	}
	
	/**
	 * Sets a new value for attribute {@link #attributeCodeId}.
	 * @param  aValue new value for attributeCodeId
	 */
	public BdeChargeAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}
	/**
	 * Gets the value of attribute {@link #attributeConditionId}.
	 * @return  value attributeConditionId
	 */
	public Long getAttributeConditionId() {
	
		return attributeConditionId;
	}
	
	/**
	 * Sets a new value for attribute {@link #attributeConditionId}.
	 * @param  aValue new value for attributeConditionId
	 */
	public BdeChargeAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		this.attributeConditionId = aValue;
		return this;
	}
	/**
	 * Gets the value of attribute {@link #validFrom}.
	 * @return  value validFrom
	 */
	public java.util.Date getValidFrom() {
	
		// Returns null when validFrom was never set, for example after the
		// no-argument constructor.
		return validFrom == null ? null : new Date(validFrom.getTime());
	}
	
	/**
	 * Sets a new value for attribute {@link #validFrom}.
	 * @param  aValue new value for validFrom
	 */
	public BdeChargeAttribCondGrpDOBranchKey setValidFrom(java.util.Date aValue) {
	
		DataObjectUtility.testFormat(aValue, false, "CHARGE_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
		// Stores a copy, so later changes to the caller's Date do not change the key; a null
		// argument ends in NullPointerException here.
		this.validFrom = new Date(aValue.getTime());
		return this;
	}
	/**
	 * Leaves all key fields null; hashCode fails until each field is set.
	 */
	public BdeChargeAttribCondGrpDOBranchKey() {
		super();
	}
	/**
	 * Each part is format-checked before it is stored; validFrom is copied.
	 */
	public BdeChargeAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, java.util.Date aValidFrom) {
		DataObjectUtility.testFormat(aAttributeCodeId, false, "CHARGE_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;
		DataObjectUtility.testFormat(aAttributeConditionId, false, "CHARGE_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		this.attributeConditionId = aAttributeConditionId;
		DataObjectUtility.testFormat(aValidFrom, false, "CHARGE_ATTRIB_COND_GRP", "VALID_FROM", 14, 3, false);
		this.validFrom = new Date(aValidFrom.getTime());
	}
	/**
	 * Throws IllegalStateException for any null key part, so an incomplete key cannot be used in a
	 * hash-based collection.
	 */
	@Override
	public int hashCode() {
	
		final int PRIME = 31;
		int hashCode = 1;
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
		if (attributeConditionId == null) {
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
		hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
		if (validFrom == null) {
			throw new IllegalStateException("Identifier validFrom is null!");
		}
		hashCode = PRIME * hashCode + this.validFrom.hashCode();
		return hashCode;
	}
	/**
	 * Null parts compare equal only to null, so two empty keys are equal even though neither can
	 * be hashed.
	 */
	@Override
	public boolean equals(Object aObject) {
	
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeChargeAttribCondGrpDOBranchKey other = (BdeChargeAttribCondGrpDOBranchKey)aObject;
		if (this.attributeCodeId == null) {
			if (other.attributeCodeId != null) {
				return false;
			}
		} else if (!this.attributeCodeId.equals(other.attributeCodeId)) {
			return false;
		}
		if (this.attributeConditionId == null) {
			if (other.attributeConditionId != null) {
				return false;
			}
		} else if (!this.attributeConditionId.equals(other.attributeConditionId)) {
			return false;
		}
		if (this.validFrom == null) {
			if (other.validFrom != null) {
				return false;
			}
		} else if (!this.validFrom.equals(other.validFrom)) {
			return false;
		}
		return true;
	}
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
