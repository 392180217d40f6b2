/*
 * Composite key that identifies one PRE_SETUP_SECTION_ITEM_COMP row by its section item id, object
 * id and CS_LOG_KOMP_ID, and it is meant to be embedded in an entity. Values come in through the
 * full constructor or the chainable setters. Each of these passes the value to
 * DataObjectUtility.testFormat with the table name, the column name, length 19 and scale 0 before
 * storing it. equals and hashCode both use all three parts.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlPreSetupSectionItemCompDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = -36749303L;

	private Long preSetupSectionItemId;
	private Long objectId;
	private Long csLogKompId;

	/**
	 * No-argument constructor, as JPA requires for embeddable classes; it leaves all three parts
	 * null, so hashCode throws until each part has been set.
	 */
	public MlPreSetupSectionItemCompDOBranchKey() {
	}

	public MlPreSetupSectionItemCompDOBranchKey(
		Long aPreSetupSectionItemId,
		Long aObjectId,
		Long aCsLogKompId
	) {
		DataObjectUtility.testFormat(aPreSetupSectionItemId, false, "PRE_SETUP_SECTION_ITEM_COMP", "PRE_SETUP_SECTION_ITEM_ID", 19, 0, false);
		preSetupSectionItemId = aPreSetupSectionItemId;
		DataObjectUtility.testFormat(aObjectId, false, "PRE_SETUP_SECTION_ITEM_COMP", "OBJECT_ID", 19, 0, false);
		objectId = aObjectId;
		DataObjectUtility.testFormat(aCsLogKompId, false, "PRE_SETUP_SECTION_ITEM_COMP", "CS_LOG_KOMP_ID", 19, 0, false);
		csLogKompId = aCsLogKompId;
	}

	public Long getPreSetupSectionItemId() {
		return preSetupSectionItemId;
	}

	/**
	 * Returns this so that setters can be chained, e.g. new
	 * key().setPreSetupSectionItemId(1L).setObjectId(2L).setCsLogKompId(3L).
	 */
	public MlPreSetupSectionItemCompDOBranchKey setPreSetupSectionItemId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM_COMP", "PRE_SETUP_SECTION_ITEM_ID", 19, 0, false);
		preSetupSectionItemId = aValue;
		return this;
	}

	public Long getObjectId() {
		return objectId;
	}

	public MlPreSetupSectionItemCompDOBranchKey setObjectId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM_COMP", "OBJECT_ID", 19, 0, false);
		objectId = aValue;
		return this;
	}

	public Long getCsLogKompId() {
		return csLogKompId;
	}

	public MlPreSetupSectionItemCompDOBranchKey setCsLogKompId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_ITEM_COMP", "CS_LOG_KOMP_ID", 19, 0, false);
		csLogKompId = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		// Combines the parts in declaration order with multiplier 31; for parts 1, 2 and 3 this
		// gives 31*1+1=32, then 31*32+2=994, then 31*994+3=30817. Any null part throws
		// IllegalStateException, so a key needs all three parts set before it goes into a
		// hash-based collection.
		int hashCode = 1;
		final int PRIME = 31;
		if (preSetupSectionItemId != null) {
			hashCode = PRIME * hashCode + preSetupSectionItemId.hashCode();
		} else {
			throw new IllegalStateException("Identifier preSetupSectionItemId is null!");
		}
		if (objectId != null) {
			hashCode = PRIME * hashCode + objectId.hashCode();
		} else {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		if (csLogKompId != null) {
			hashCode = PRIME * hashCode + csLogKompId.hashCode();
		} else {
			throw new IllegalStateException("Identifier csLogKompId is null!");
		}
		return hashCode;
	}

	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final MlPreSetupSectionItemCompDOBranchKey other = (MlPreSetupSectionItemCompDOBranchKey) aObject;
		// Unlike hashCode, equals accepts nulls: two keys are equal when each part is null on both
		// sides or equal by Long.equals.
		if (preSetupSectionItemId == null) {
			if (other.preSetupSectionItemId != null) {
				return false;
			}
		} else if (!preSetupSectionItemId.equals(other.preSetupSectionItemId)) {
			return false;
		}
		if (objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!objectId.equals(other.objectId)) {
			return false;
		}
		if (csLogKompId == null) {
			if (other.csLogKompId != null) {
				return false;
			}
		} else if (!csLogKompId.equals(other.csLogKompId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
