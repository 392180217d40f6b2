/*
 * Holds the three primary key values of CUSTOM_ENTITY_ATTRIB_COND_GRP (attribute code id,
 * attribute condition id and created) as the id class that GloCustomEntityAttribCondGrpDO names in
 * @IdClass. Its field names and types match the entity's @Id fields, which a JPA id class must do.
 * Each value is passed through DataObjectUtility.testFormat with the same arguments the entity
 * uses before it is stored, and created is kept as a private copy.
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
public class GloCustomEntityAttribCondGrpDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 1358493774;

	private Long attributeCodeId;
	private Long attributeConditionId;
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * Leaves all fields null; hashCode throws until each of the three has been set.
	 */
	public GloCustomEntityAttribCondGrpDOBranchKey() {

	}

	/**
	 * aCreated must not be null, because its time is read to build the stored copy.
	 */
	public GloCustomEntityAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aCreated) {
		DataObjectUtility.testFormat(aAttributeCodeId, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;
		DataObjectUtility.testFormat(aAttributeConditionId, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		this.attributeConditionId = aAttributeConditionId;
		DataObjectUtility.testFormat(aCreated, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		this.created = new Date(aCreated.getTime());
	}

	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	public GloCustomEntityAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}

	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	public GloCustomEntityAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		this.attributeConditionId = aValue;
		return this;
	}

	public Date getCreated() {
		// Returns null when created was never set, such as after the no-arg constructor.
		return created == null ? null : new Date(created.getTime());
	}

	public GloCustomEntityAttribCondGrpDOBranchKey setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "CUSTOM_ENTITY_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		// The same precondition applies here: aValue must not be null, since getTime is called on
		// it to make the copy.
		this.created = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Uses the same formula and field order as the entity's hashCode, so a key and an entity with
	 * equal ids give equal hashes. For example, ids 1 and 2 and a created whose hash is 3 give 31
	 * * (31 * (31 + 1) + 2) + 3 = 30817.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.attributeCodeId == null)
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
		if (this.attributeConditionId == null)
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
		if (this.created == null)
			throw new IllegalStateException("Identifier created is null!");
		hashCode = PRIME * hashCode + this.created.hashCode();
		return hashCode;
	}

	/**
	 * Null-tolerant per field, unlike hashCode, so two all-null keys are equal even though neither
	 * can be hashed. The getClass check means an entity with the same ids never equals a key.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;

		if (aObject == null)
			return false;

		if (getClass() != aObject.getClass())
			return false;

		GloCustomEntityAttribCondGrpDOBranchKey other = (GloCustomEntityAttribCondGrpDOBranchKey) aObject;

		if (this.attributeCodeId == null) {
			if (other.attributeCodeId != null)
				return false;
		} else if (!this.attributeCodeId.equals(other.attributeCodeId))
			return false;

		if (this.attributeConditionId == null) {
			if (other.attributeConditionId != null)
				return false;
		} else if (!this.attributeConditionId.equals(other.attributeConditionId))
			return false;

		if (this.created == null) {
			if (other.created != null)
				return false;
		} else if (!this.created.equals(other.created))
			return false;

		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
