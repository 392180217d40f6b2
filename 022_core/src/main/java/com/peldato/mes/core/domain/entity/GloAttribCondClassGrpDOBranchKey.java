/*
 * Holds the composite key of an ATTRIB_COND_CLASS_GRP row, made of the attribute code, attribute
 * condition and attribute class ids, and serves as the @IdClass named by GloAttribCondClassGrpDO.
 * Its field names and types match that entity's @Id fields, and its setters, equals and hashCode
 * follow the same rules as the entity's, so a key built here compares the same way as the entity's
 * own key fields. The no-argument constructor leaves all three ids null, while the three-argument
 * one passes each id to DataObjectUtility.testFormat in code, condition, class order.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAttribCondClassGrpDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = -1205555074;

	private Long attribCodeId;

	private Long attribConditionId;

	private Long attributeClassId;

	/**
	 * Leaves all ids null; all three must be set before hashCode is called, or it throws.
	 */
	public GloAttribCondClassGrpDOBranchKey() {
	}

	/**
	 * Each id goes to testFormat with the same table, column, length 19 and non-nullable flag as
	 * the entity's setters, and is stored right after its own check.
	 */
	public GloAttribCondClassGrpDOBranchKey(Long aAttribCodeId, Long aAttribConditionId, Long aAttributeClassId) {
		DataObjectUtility.testFormat(aAttribCodeId, false, "ATTRIB_COND_CLASS_GRP", "ATTRIB_CODE_ID", 19, 0, false);
		this.attribCodeId = aAttribCodeId;
		DataObjectUtility.testFormat(aAttribConditionId, false, "ATTRIB_COND_CLASS_GRP", "ATTRIB_CONDITION_ID", 19, 0, false);
		this.attribConditionId = aAttribConditionId;
		DataObjectUtility.testFormat(aAttributeClassId, false, "ATTRIB_COND_CLASS_GRP", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		this.attributeClassId = aAttributeClassId;
	}

	/**
	 * @return the attribCodeId
	 */
	public Long getAttribCodeId() {
		return this.attribCodeId;
	}

	/**
	 * @param aValue the attribCodeId to set
	 */
	public GloAttribCondClassGrpDOBranchKey setAttribCodeId(Long aValue) {
		// Returns this, so a key can be filled in one expression such as new
		// GloAttribCondClassGrpDOBranchKey().setAttribCodeId(1L).setAttribConditionId(2L).setAttributeClassId(3L).
		DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP", "ATTRIB_CODE_ID", 19, 0, false);
		this.attribCodeId = aValue;
		return this;
	}

	/**
	 * @return the attribConditionId
	 */
	public Long getAttribConditionId() {
		return this.attribConditionId;
	}

	/**
	 * @param aValue the attribConditionId to set
	 */
	public GloAttribCondClassGrpDOBranchKey setAttribConditionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP", "ATTRIB_CONDITION_ID", 19, 0, false);
		this.attribConditionId = aValue;
		return this;
	}

	/**
	 * @return the attributeClassId
	 */
	public Long getAttributeClassId() {
		return this.attributeClassId;
	}

	/**
	 * @param aValue the attributeClassId to set
	 */
	public GloAttribCondClassGrpDOBranchKey setAttributeClassId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		this.attributeClassId = aValue;
		return this;
	}

	/**
	 * Uses the same formula and field order as the entity's hashCode, so ids 1, 2 and 3 give 30817
	 * here too; any null id throws IllegalStateException.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (null == attribCodeId) {
			throw new IllegalStateException("Identifier attribCodeId is null!");
		}
		hashCode = PRIME * hashCode + attribCodeId.hashCode();
		if (null == attribConditionId) {
			throw new IllegalStateException("Identifier attribConditionId is null!");
		}
		hashCode = PRIME * hashCode + attribConditionId.hashCode();
		if (null == attributeClassId) {
			throw new IllegalStateException("Identifier attributeClassId is null!");
		}
		hashCode = PRIME * hashCode + attributeClassId.hashCode();
		return hashCode;
	}

	/**
	 * Compares the three ids with null matching only null, and checks for the exact class, so an
	 * entity and a key with the same ids are not equal.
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

		GloAttribCondClassGrpDOBranchKey other = (GloAttribCondClassGrpDOBranchKey) aObject;
		if (attribCodeId == null) {
			if (other.attribCodeId != null) {
				return false;
			}
		} else if (!attribCodeId.equals(other.attribCodeId)) {
			return false;
		}
		if (attribConditionId == null) {
			if (other.attribConditionId != null) {
				return false;
			}
		} else if (!attribConditionId.equals(other.attribConditionId)) {
			return false;
		}
		if (attributeClassId == null) {
			if (other.attributeClassId != null) {
				return false;
			}
		} else if (!attributeClassId.equals(other.attributeClassId)) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		// Always asks DataObjectUtility for the trace form, because this class has no
		// toString(boolean).
		return DataObjectUtility.toString(this, true);
	}


}
