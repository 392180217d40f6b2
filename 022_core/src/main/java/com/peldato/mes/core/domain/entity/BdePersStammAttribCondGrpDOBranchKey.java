package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Key for Table <b>PERS_STAMM_ATTRIB_COND_GRP</b>, Schema <b>BDE</b>
 */
@Embeddable
public class BdePersStammAttribCondGrpDOBranchKey implements Serializable {

	/**
	 * This only marks the serial id as not persisted; static fields are never mapped.
	 */
	@Transient
	private static final long serialVersionUID = 1066290925L;

	/** Attribute: attributeCodeId, column name: ATTRIBUTE_CODE_ID. */
	private Long attributeCodeId;

	/** Attribute: attributeConditionId, column name: ATTRIBUTE_CONDITION_ID. */
	private Long attributeConditionId;

	/** Attribute: created, column name: CREATED. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/** Default constructor. */
	public BdePersStammAttribCondGrpDOBranchKey() {
	}

	/**
	 * Constructor <code>BdePersStammAttribCondGrpDOBranchKey</code>.
	 * 
	 * @param aAttributeCodeId
	 * @param aAttributeConditionId
	 * @param aCreated
	 */
	public BdePersStammAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aCreated) {
		// The constructor checks each part against its column's limits before storing it, the same
		// way the setters do.
		DataObjectUtility.testFormat(aAttributeCodeId, false, "PERS_STAMM_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;

		DataObjectUtility.testFormat(aAttributeConditionId, false, "PERS_STAMM_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0,
				false);
		this.attributeConditionId = aAttributeConditionId;

		DataObjectUtility.testFormat(aCreated, false, "PERS_STAMM_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		// Unlike the entity, the key always copies created without a null check, so a null
		// aCreated fails with NullPointerException here.
		this.created = new Date(aCreated.getTime());
	}

	/**
	 * Getter for Attribute: attributeCodeId.
	 * 
	 * @return Long
	 */
	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	/**
	 * Setter for Attribute: AttributeCodeId.
	 * 
	 * @param aValue
	 */
	public BdePersStammAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}

	/**
	 * Getter for Attribute: attributeConditionId.
	 * 
	 * @return Long
	 */
	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	/**
	 * Setter for Attribute: AttributeConditionId.
	 * 
	 * @param aValue
	 */
	public BdePersStammAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		this.attributeConditionId = aValue;
		return this;
	}

	/**
	 * Getter for Attribute: Created.
	 * 
	 * @return new Date
	 */
	public Date getCreated() {
		// The getter returns null on a key whose created
		// is not set.
		return created == null ? null : new Date(created.getTime());
	}

	/**
	 * Setter for Attribute: Created.
	 * 
	 * @param aValue
	 */
	public BdePersStammAttribCondGrpDOBranchKey setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERS_STAMM_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		// The value is copied so the key stays unchanged even if the caller later mutates the
		// Date. A null value throws NullPointerException here.
		this.created = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Returns an int value computed from the identifier fields.
	 * 
	 * @return An int value
	 * @throws IllegalStateException if an identifier is null
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// The same null rule and the same field order as the entity's hashCode apply, so an entity
		// and its key produce equal hashes for equal identifiers.
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
		if (attributeConditionId == null) {
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
		hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
		if (created == null) {
			throw new IllegalStateException("Identifier created is null!");
		}
		hashCode = PRIME * hashCode + this.created.hashCode();
		return hashCode;
	}

	/**
	 * Compares the identifier fields of this key with those of the specified object.
	 * 
	 * @param aObject - the Object to be compared.
	 * @return true if both objects are of the same class and have equal identifiers.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		BdePersStammAttribCondGrpDOBranchKey other = (BdePersStammAttribCondGrpDOBranchKey) aObject;
		// The comparison covers the same three fields, in the same order, as the entity's equals.
		// It must stay aligned with the @Id fields of the entity.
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
	 * Returns attribute values as a string for the purpose of diagnosis.
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
