/*
 * Composite key value for a row of ATTRIB_COND_CATALOG_GRP, made of an attribute code catalog id
 * and an attribute condition id. The constructor and both setters hand each value to
 * DataObjectUtility.testFormat with that column's table, name, length 19 and scale 0 before
 * storing it. The setters return the key so calls can be chained. equals and hashCode both use the
 * two ids, and hashCode needs both to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloAttribCondCatalogGrpDOBranchKey implements Serializable {
	
	@Transient
	private static final long serialVersionUID = -1203297900L;

	private Long attributeCodeCatalogId;

	private Long attributeConditionId;

	public GloAttribCondCatalogGrpDOBranchKey() {
	}

	public GloAttribCondCatalogGrpDOBranchKey(
		Long aAttributeCodeCatalogId,
		Long aAttributeConditionId
	) {
	// Each argument is checked against its column before it is assigned, in the same way the
	// matching setter checks it.
	DataObjectUtility.testFormat(aAttributeCodeCatalogId, false, "ATTRIB_COND_CATALOG_GRP", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
		attributeCodeCatalogId = aAttributeCodeCatalogId;
	DataObjectUtility.testFormat(aAttributeConditionId, false, "ATTRIB_COND_CATALOG_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aAttributeConditionId;
	}

	public Long getAttributeCodeCatalogId() {
		return attributeCodeCatalogId;
	}

	/** The ID of the attribute code catalog. */
	public GloAttribCondCatalogGrpDOBranchKey setAttributeCodeCatalogId(Long aValue) {
	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
	attributeCodeCatalogId = aValue;
		return this;
	}

	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	/** The ID of the attribute condition. */
	public GloAttribCondCatalogGrpDOBranchKey setAttributeConditionId(Long aValue) {
	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
	attributeConditionId = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
	// Throws instead of hashing a null id. With both ids set the result is 31*(31+catalog
	// hash)+condition hash, so ids 5 and 7 give 31*36+7 = 1123.
	if( attributeCodeCatalogId == null )
		throw new IllegalStateException("Identifier attributeCodeCatalogId is null!");
	hashCode = PRIME * hashCode + attributeCodeCatalogId.hashCode();
	if( attributeConditionId == null )
		throw new IllegalStateException("Identifier attributeConditionId is null!");
	hashCode = PRIME * hashCode + attributeConditionId.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if( this == aObject )
			return true;
		if (aObject == null)
			return false;
		// Uses an exact class comparison rather than instanceof, so an instance of a subclass is
		// never equal to a plain key.
		if (getClass() != aObject.getClass())
			return false;
		GloAttribCondCatalogGrpDOBranchKey other = (GloAttribCondCatalogGrpDOBranchKey) aObject;
	// Unlike hashCode, equals accepts null ids and treats two nulls as a match.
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
