/*
 * Composite primary key for BdeKastAttribCondGrpDO, holding the same three identity fields the
 * entity marks with @Id, with matching names and types. The argument constructor and the setters
 * run the same DataObjectUtility.testFormat checks as the entity's setters. equals and hashCode
 * use the same three fields with the same prime 31, and created is held as a private copy so
 * callers cannot change a key after it has been hashed.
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
public class BdeKastAttribCondGrpDOBranchKey implements Serializable {

	@Transient
	private static final long		serialVersionUID	= -1534572246;

	private Long												attributeCodeId;

	private Long												attributeConditionId;

	@Temporal(TemporalType.TIMESTAMP)
	private Date												created;


	/**
	 * Needed so JPA can create the key and fill it by field; all three fields start null, so
	 * hashCode throws until every field has been set.
	 */
	public BdeKastAttribCondGrpDOBranchKey() {

	}

	/**
	 * aCreated must not be null, since getTime() is called on it to make a copy.
	 */
	public BdeKastAttribCondGrpDOBranchKey(final Long aAttributeCodeId, final Long aAttributeConditionId, final Date aCreated) {
		DataObjectUtility.testFormat(aAttributeCodeId, false, "KAST_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId       = aAttributeCodeId;
		DataObjectUtility.testFormat(aAttributeConditionId, false, "KAST_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		this.attributeConditionId  = aAttributeConditionId;
		DataObjectUtility.testFormat(aCreated, false, "KAST_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		// The key keeps its own Date instance so that changes to the caller's Date cannot alter
		// the hash of a key already stored in a map.
		this.created               = new Date(aCreated.getTime());
	}

	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	public BdeKastAttribCondGrpDOBranchKey setAttributeCodeId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aValue;
		return this;
	}

	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	public BdeKastAttribCondGrpDOBranchKey setAttributeConditionId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
		this.attributeConditionId = aValue;
		return this;
	}

	public Date getCreated() {
		// Like the entity getter, this returns null when created is unset, as
		// after the no-argument constructor.
		return created == null ? null : new Date(created.getTime());
	}

	public BdeKastAttribCondGrpDOBranchKey setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "KAST_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
		// Unlike the entity setter, there is no null branch here: a null aValue fails on
		// getTime().
		this.created = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Throws IllegalStateException when any field is null, for example on a key made by the
	 * no-argument constructor and not fully filled in.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		if ( attributeCodeId == null ) {
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
		hashCode = ( PRIME * hashCode ) + attributeCodeId.hashCode();

		if ( attributeConditionId == null ) {
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		}
		hashCode = ( PRIME * hashCode ) + attributeConditionId.hashCode();

		if ( created == null ) {
			throw new IllegalStateException("Identifier created is null!");
		}
		hashCode = ( PRIME * hashCode ) + created.hashCode();

		return hashCode;
	}

	/**
	 * Compares the same three fields in the same order as the entity's equals; nulls compare equal
	 * only to null.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if ( this == aObject ) {
			return true;
		}

		if ( aObject == null ) {
			return false;
		}

		if ( getClass() != aObject.getClass() ) {
			return false;
		}

		final BdeKastAttribCondGrpDOBranchKey other = (BdeKastAttribCondGrpDOBranchKey) aObject;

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

	@Override
	public String toString() {

		// Always uses trace mode; this class has no toString(boolean) overload.
		return DataObjectUtility.toString(this, true);
	}
}
