/*
 * Holds the composite primary key of the condition group entity: the same three fields, attribute
 * code id, attribute condition id and created, that the entity marks with @Id. The constructor and
 * setters check each value with DataObjectUtility.testFormat and copy the Date, and equals and
 * hashCode follow the same rules as the entity, so keys built from equal fields match.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class MlWePosAttribCondGrpDOBranchKey
	implements Serializable
{
	@Transient
	private static final long serialVersionUID = 169367656;

	private Long attributeCodeId;
	private Long attributeConditionId;
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * Leaves all three fields null, so hashCode throws IllegalStateException until each one has
	 * been set through the setters.
	 */
	public MlWePosAttribCondGrpDOBranchKey() {
	}

	public MlWePosAttribCondGrpDOBranchKey(
	Long aAttributeCodeId
	, Long aAttributeConditionId
	, Date aCreated

	) {
		DataObjectUtility.testFormat(aAttributeCodeId, false, "WE_POS_ATTRIB_COND_GRP",
				"ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aAttributeCodeId;
		DataObjectUtility.testFormat(aAttributeConditionId, false, "WE_POS_ATTRIB_COND_GRP",
				"ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aAttributeConditionId;
		DataObjectUtility.testFormat(aCreated, false, "WE_POS_ATTRIB_COND_GRP",
				"CREATED", 11, 3, false);
		// Unlike the entity's setters there is no null branch: a null aCreated that gets past the
		// check fails here at getTime with a NullPointerException.
		created = new Date(aCreated.getTime());
	}

	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	public MlWePosAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_COND_GRP",
				"ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	public MlWePosAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_COND_GRP",
				"ATTRIBUTE_CONDITION_ID", 19, 0, false);
			attributeConditionId = aValue;
		return this;
	}

	/**
	 * Copies the stored date, or returns null while created is still unset, as after
	 * the no-argument constructor.
	 */
	public Date getCreated() {
		return created == null ? null : new Date(created.getTime());
	}

	public MlWePosAttribCondGrpDOBranchKey setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WE_POS_ATTRIB_COND_GRP",
				"CREATED", 11, 3, false);
			// Copies without a null guard, as the constructor does, so created can never be set
			// back to null through this setter.
			created = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Same formula over the same fields in the same order as the entity's hashCode, so a key and
	 * an entity with equal field values give the same number.
	 */
	@Override
    public int hashCode() {
		// compose the hashcode from all primary key fields
		int hashCode = 1;
		final int PRIME = 31;
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + (attributeCodeId.hashCode());
		if (attributeConditionId == null) {
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
		hashCode = PRIME * hashCode + (attributeConditionId.hashCode());
		if (created == null) {
			throw new IllegalStateException("Identifier created is null!");
		}
		hashCode = PRIME * hashCode + (created.hashCode());
        return hashCode;
    }

	/**
	 * Requires the exact same class, so a key never equals an entity instance, even one with
	 * identical field values.
	 */
	@Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass())
            return false;
        final MlWePosAttribCondGrpDOBranchKey other = (MlWePosAttribCondGrpDOBranchKey) aObject;
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null)
				return false;
		} else if (!attributeCodeId.equals(other.attributeCodeId))
            return false;
		if (attributeConditionId == null) {
			if (other.attributeConditionId != null)
				return false;
		} else if (!attributeConditionId.equals(other.attributeConditionId))
            return false;
		if (created == null) {
			if (other.created != null)
				return false;
		} else if (!created.equals(other.created))
            return false;
        return true;
    }

	/**
	 * Always asks for the traced form, since this class has no toString(boolean).
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
