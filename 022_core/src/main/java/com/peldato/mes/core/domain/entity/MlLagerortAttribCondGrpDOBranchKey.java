/*
 * Holds the three-part composite key that MlLagerortAttribCondGrpDO names in its @IdClass, with
 * fields matching the entity's @Id fields attributeCodeId, attributeConditionId and created. Each
 * setter and the three-argument constructor first passes the value to DataObjectUtility.testFormat
 * with the same table, column, length and precision as the entity setters, then stores it. The
 * created date is stored and returned as a fresh Date copy, so callers cannot change the key
 * through a shared reference. equals accepts null parts, but hashCode needs all three set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("all")
@Embeddable
public class MlLagerortAttribCondGrpDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 807152531;

	private Long  attributeCodeId;

	private Long  attributeConditionId;

	@Temporal(TemporalType.TIMESTAMP)

	private Date created;

	/**
	 * @return the {@link Long} value of property ATTRIBUTE_CODE_ID.
	 */
	public Long getAttributeCodeId()
	{
		return attributeCodeId;
	}

	/**
	 * Sets @param aValue and returns this object.
	 */
	public MlLagerortAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	/**
	 * @return the {@link Long} value of property ATTRIBUTE_CONDITION_ID.
	 */
	public Long getAttributeConditionId()
	{
		return attributeConditionId;
	}

	/**
	 * Sets @param aValue and returns this object.
	 */
	public MlLagerortAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aValue;
		return this;
	}

	/**
	 * @return the {@link Date} value of property CREATED.
	 */
	public Date getCreated()
	{
		// Like the entity getter, this returns null until created is set.
		return created == null ? null : new Date(created.getTime());
	}

	/**
	 * Sets @param aValue and returns this object.
	 */
	public MlLagerortAttribCondGrpDOBranchKey setCreated(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		// Unlike the entity setter there is no null branch, so a null that gets past testFormat
		// throws NullPointerException at getTime().
		created = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Creates an empty key.
	 */
	public MlLagerortAttribCondGrpDOBranchKey() {
	}

	/**
	 * Creates a new object with the given key values.
	 */
	public MlLagerortAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aCreated) {
		DataObjectUtility.testFormat(aAttributeCodeId, false, "LAGERORT_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aAttributeCodeId;
		DataObjectUtility.testFormat(aAttributeConditionId, false, "LAGERORT_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aAttributeConditionId;
		DataObjectUtility.testFormat(aCreated, false, "LAGERORT_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		created = new Date(aCreated.getTime());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Each key part is folded in as result = 31 * result + part hash; with part hashes 1, 2
		// and 3 this gives 32, then 994, then 30817.
		final int PRIME = 31;
		int result = 1;

		// Throwing rather than hashing null means a key with any part unset cannot go into a
		// HashMap or HashSet, even though equals would still compare it.
		if (attributeCodeId == null) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		result = PRIME * result + attributeCodeId.hashCode();

		if (attributeConditionId == null) {
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
		result = PRIME * result + attributeConditionId.hashCode();

		if (created == null) {
			throw new IllegalStateException("Identifier created is null!");
		}
		result = PRIME * result + created.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object aObject){
		if (this == aObject){ return true; }
		if (aObject == null){ return false; }
		if (getClass() != aObject.getClass()){ return false; }
		MlLagerortAttribCondGrpDOBranchKey other = (MlLagerortAttribCondGrpDOBranchKey) aObject; 

		if (attributeCodeId == null) {
			if (other.attributeCodeId != null){ return false; }
		} else if (!attributeCodeId.equals(other.attributeCodeId)){ return false; }

		if (attributeConditionId == null) {
			if (other.attributeConditionId != null){ return false; }
		} else if (!attributeConditionId.equals(other.attributeConditionId)){ return false; }

		// Date.equals compares millisecond values, so two keys with the same created time are
		// equal even when their Date objects differ.
		if (created == null) {
			if (other.created != null){ return false; }
		} else if (!created.equals(other.created)){ return false; }

		return true;
	}

	@Override
	public String toString(){
		// Uses the shared utility with tracing on, the same output as the entity's no-argument
		// toString.
		return DataObjectUtility.toString(this, true);
	}

}
