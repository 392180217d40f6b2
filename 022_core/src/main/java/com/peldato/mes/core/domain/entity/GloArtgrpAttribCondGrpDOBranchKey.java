package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Class generated for the functional branch key of the ARTGRP_ATTRIB_COND_GRP table.
 * 
 * 
 */
@Embeddable
public class GloArtgrpAttribCondGrpDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 56426241;

	private Long attributeCodeId;

	private Long attributeConditionId;

	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;

	/**
	 * The Default Constructor
	 */
	public GloArtgrpAttribCondGrpDOBranchKey() {
	}

	/**
	 * Values for all mandatory and identifier columns must be set!
	 * 
	 * @param aAttributeCodeId
	 *            the attributeCodeId
	 * @param aAttributeConditionId
	 *            the attributeConditionId
	 * @param aCreated
	 *            the created
	 */
	public GloArtgrpAttribCondGrpDOBranchKey(final Long aAttributeCodeId, final Long aAttributeConditionId, final java.util.Date aCreated) {
		// Each argument is checked before it is assigned, so an invalid later argument leaves
		// earlier fields set on a key that is never returned.
		DataObjectUtility.testFormat(aAttributeCodeId, false, "ARTGRP_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aAttributeCodeId;
		DataObjectUtility.testFormat(aAttributeConditionId, false, "ARTGRP_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aAttributeConditionId;
		DataObjectUtility.testFormat(aCreated, false, "ARTGRP_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		// CREATED is dereferenced after the check, so a null date here fails the check or throws
		// NullPointerException; it is never stored as null.
		created = new java.util.Date(aCreated.getTime());
	}

	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	public GloArtgrpAttribCondGrpDOBranchKey setAttributeCodeId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		attributeCodeId = aValue;
		return this;
	}

	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	public GloArtgrpAttribCondGrpDOBranchKey setAttributeConditionId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		attributeConditionId = aValue;
		return this;
	}

	public java.util.Date getCreated() {
		// Calling this on a key made with the default constructor
		// before setCreated returns null.
		return created == null ? null : new java.util.Date(created.getTime());
	}

	public GloArtgrpAttribCondGrpDOBranchKey setCreated(final java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		// The value is copied so that later changes to the caller's Date cannot change an existing
		// key or its hash.
		created = new java.util.Date(aValue.getTime());
		return this;
	}

	/**
	 * All primary key fields must be present.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		// A key must be complete before it is hashed; a partly filled key throws instead of
		// hashing to a value that could later move.
		if (attributeCodeId == null) {
			/*
			 * Throw IllegalState Exception, AttributeCodeId is mandatory
			 */
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();
		if (attributeConditionId == null) {
			/*
			 * Throw IllegalState Exception, AttributeConditionId is mandatory
			 */
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
		hashCode = PRIME * hashCode + attributeConditionId.hashCode();
		if (created == null) {
			/*
			 * Throw IllegalState Exception, Created is mandatory
			 */
			throw new IllegalStateException("Identifier created is null!");
		}
		hashCode = PRIME * hashCode + created.hashCode();
		return hashCode;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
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

		// Identifier properties must be equal
		GloArtgrpAttribCondGrpDOBranchKey other = (GloArtgrpAttribCondGrpDOBranchKey) aObject;
		if (attributeCodeId == null) {
			if (other.attributeCodeId != null) {
				return false;
			}
		} else if (!attributeCodeId.equals(other.attributeCodeId)) {
			return false;
		}
		if (attributeConditionId == null) {
			if (other.attributeConditionId != null) {
				return false;
			}
		} else if (!attributeConditionId.equals(other.attributeConditionId)) {
			return false;
		}
		if (created == null) {
			if (other.created != null) {
				return false;
			}
		} else if (!created.equals(other.created)) {
			return false;
		}
		return true;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
