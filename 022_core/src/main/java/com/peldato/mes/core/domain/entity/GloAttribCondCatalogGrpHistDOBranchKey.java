/*
 * Composite key for GloAttribCondCatalogGrpHistDO, holding the attribute code catalog id, the
 * attribute condition id and the change stamp that together identify one history row. The
 * constructor and setters check each value with DataObjectUtility.testFormat, using the history
 * table's column name, length and scale, before storing it. The change stamp is kept as a private
 * copy. equals and hashCode use all three fields, and hashCode throws if any of them is unset. A
 * key made with the no-argument constructor must therefore be filled through the setters before it
 * is hashed.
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
public class GloAttribCondCatalogGrpHistDOBranchKey implements Serializable {
	
	@Transient
	private static final long serialVersionUID = 2019445894L;

	private Long attributeCodeCatalogId;

	private Long attributeConditionId;

	/**
	 * Mapped as a timestamp, like the CHANGE_STAMP id field of the entity it identifies.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	public GloAttribCondCatalogGrpHistDOBranchKey() {
	}

	public GloAttribCondCatalogGrpHistDOBranchKey(
		Long aAttributeCodeCatalogId,
		Long aAttributeConditionId,
		Date aChangeStamp
	) {
	DataObjectUtility.testFormat(aAttributeCodeCatalogId, false, "ATTRIB_COND_CATALOG_GRP_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
		attributeCodeCatalogId = aAttributeCodeCatalogId;
	DataObjectUtility.testFormat(aAttributeConditionId, false, "ATTRIB_COND_CATALOG_GRP_HIST", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aAttributeConditionId;
	DataObjectUtility.testFormat(aChangeStamp, false, "ATTRIB_COND_CATALOG_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
		// Copies the date, so later changes to the caller's Date can't alter this key or its hash.
		changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getAttributeCodeCatalogId() {
		return attributeCodeCatalogId;
	}

	/** The ID of the attribute code catalog. */
	public GloAttribCondCatalogGrpHistDOBranchKey setAttributeCodeCatalogId(Long aValue) {
	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
	attributeCodeCatalogId = aValue;
		return this;
	}

	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	/** The ID of the attribute condition. */
	public GloAttribCondCatalogGrpHistDOBranchKey setAttributeConditionId(Long aValue) {
	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP_HIST", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
	attributeConditionId = aValue;
		return this;
	}

	public Date getChangeStamp() {
		// Returns null if the stamp is unset, as happens after the no-arg
		// constructor.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	/** The date of change. */
	public GloAttribCondCatalogGrpHistDOBranchKey setChangeStamp(Date aValue) {
	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
	// Stores a copy for the same reason. Otherwise, changing the caller's Date would silently
	// change a key that is already held in a hash-based collection.
	changeStamp = new Date(aValue.getTime());
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
	if( attributeCodeCatalogId == null )
		throw new IllegalStateException("Identifier attributeCodeCatalogId is null!");
	hashCode = PRIME * hashCode + attributeCodeCatalogId.hashCode();
	if( attributeConditionId == null )
		throw new IllegalStateException("Identifier attributeConditionId is null!");
	hashCode = PRIME * hashCode + attributeConditionId.hashCode();
	// All three fields must be set. This is the same formula the entity uses, so ids 5 and 7 give
	// 34813 plus the stamp's hash in both the key and its entity.
	if( changeStamp == null )
		throw new IllegalStateException("Identifier changeStamp is null!");
	hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if( this == aObject )
			return true;
		if (aObject == null)
			return false;
		// Exact class comparison, so a key is never equal to the entity, even though both compare
		// the same three fields.
		if (getClass() != aObject.getClass())
			return false;
		GloAttribCondCatalogGrpHistDOBranchKey other = (GloAttribCondCatalogGrpHistDOBranchKey) aObject;
	if (attributeCodeCatalogId == null) {
			if (other.attributeCodeCatalogId != null)
				return false;
		}
		 else if (!attributeCodeCatalogId.equals(other.attributeCodeCatalogId))
			return false;
	if (attributeConditionId == null) {
			if (other.attributeConditionId != null)
				return false;
		}
		 else if (!attributeConditionId.equals(other.attributeConditionId))
			return false;
	// Like the id checks above, a null stamp matches only another null stamp here, even though
	// hashCode would reject it.
	if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		}
		 else if (!changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	/**
	 * toString method: creates a String representation of the object
	 * @return the String representation
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}

}
