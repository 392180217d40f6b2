/*
 * Holds the five-part composite key of USER_GROUP_SKILL as a standalone value: user group id,
 * skill id, validity start and end, and the qualification flag. BdeUserGroupSkillDO names this
 * class as its IdClass, so the field names and types here match that entity's @Id fields. equals
 * and hashCode follow the same field order and null rules as the entity's. The setters and the
 * full constructor hand each value to DataObjectUtility.testFormat before storing it; dates are
 * copied, and the qualification type is kept as its flag string.
 */
package com.peldato.mes.core.domain.entity;

@javax.persistence.Embeddable
public class BdeUserGroupSkillDOBranchKey implements java.io.Serializable {
	@javax.persistence.Transient
	private static final long serialVersionUID = -668341708L;

	private java.lang.Long userGroupId;

	private java.lang.Long skillId;

	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date validFrom;

	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date validTo;

	private java.lang.String qualiType;

	/**
	 * Leaves every key field null, so hashCode throws until all five have been set through the
	 * setters.
	 */
	public BdeUserGroupSkillDOBranchKey() {
	}

	/**
	 * aValidFrom and aValidTo must not be null, because getTime is called on them after the format
	 * check. A null aQualiType stores a null flag, and so does UNDEF, whose flag is null. Unlike
	 * setQualiType, the constructor does not skip UNDEF.
	 */
	public BdeUserGroupSkillDOBranchKey(java.lang.Long aUserGroupId, java.lang.Long aSkillId, java.util.Date aValidFrom, java.util.Date aValidTo, com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO.QUALITYPE aQualiType) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aUserGroupId, false, "USER_GROUP_SKILL", "USER_GROUP_ID", 19, 0, false);
		this.userGroupId = aUserGroupId;
		com.peldato.util.persistence.DataObjectUtility.testFormat(aSkillId, false, "USER_GROUP_SKILL", "SKILL_ID", 19, 0, false);
		this.skillId = aSkillId;
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValidFrom, false, "USER_GROUP_SKILL", "VALID_FROM", 14, 3, false);
		this.validFrom = new java.util.Date(aValidFrom.getTime());
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValidTo, false, "USER_GROUP_SKILL", "VALID_TO", 14, 3, false);
		this.validTo = new java.util.Date(aValidTo.getTime());
		if (aQualiType != null) {
			this.qualiType = aQualiType.getFlag();
		}
		else {
			this.qualiType = null;
		}
	}

	public java.lang.Long getUserGroupId() {
		return userGroupId;
	}

	public BdeUserGroupSkillDOBranchKey setUserGroupId(java.lang.Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL", "USER_GROUP_ID", 19, 0, false);
		userGroupId = aValue;
		return this;
	}

	public java.lang.Long getSkillId() {
		return skillId;
	}

	public BdeUserGroupSkillDOBranchKey setSkillId(java.lang.Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL", "SKILL_ID", 19, 0, false);
		skillId = aValue;
		return this;
	}

	/**
	 * Returns a copy, so the key cannot be changed from outside, or null while validFrom is
	 * unset.
	 */
	public java.util.Date getValidFrom() {
		return validFrom == null ? null : new java.util.Date(validFrom.getTime());
	}

	public BdeUserGroupSkillDOBranchKey setValidFrom(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL", "VALID_FROM", 14, 3, false);
		// Requires a non-null argument, because getTime is called on it unconditionally; the
		// entity's setter instead maps null to null.
		validFrom = new java.util.Date(aValue.getTime());
		return this;
	}

	public java.util.Date getValidTo() {
		return validTo == null ? null : new java.util.Date(validTo.getTime());
	}

	public BdeUserGroupSkillDOBranchKey setValidTo(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL", "VALID_TO", 14, 3, false);
		// Same non-null requirement as setValidFrom; a copy is stored, not the caller's instance.
		validTo = new java.util.Date(aValue.getTime());
		return this;
	}

	public com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO.QUALITYPE getQualiType() {
		return com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO.QUALITYPE.getForFlag(qualiType);
	}

	public BdeUserGroupSkillDOBranchKey setQualiType(com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO.QUALITYPE aValue) {
		// Same rules as the entity's setter: null clears the flag, UNDEF keeps the previous flag,
		// and any other constant stores its own flag.
		if (aValue == null) {
			qualiType = null;
		}
		else if (aValue != com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO.QUALITYPE.UNDEF) {
			qualiType = aValue.getFlag();
		}
		return this;
	}

	@Override
	public int hashCode() {
		// Uses the same fold over the same fields in the same order as the entity's hashCode, so a
		// key and an entity with equal key values produce equal hash codes; any null key field
		// throws IllegalStateException.
		int hashCode = 1;
		final int PRIME = 31;
		if (userGroupId == null) {
			throw new java.lang.IllegalStateException("Identifier userGroupId is null!");
		}
		hashCode = (PRIME * hashCode) + userGroupId.hashCode();
		if (skillId == null) {
			throw new java.lang.IllegalStateException("Identifier skillId is null!");
		}
		hashCode = (PRIME * hashCode) + skillId.hashCode();
		if (validFrom == null) {
			throw new java.lang.IllegalStateException("Identifier validFrom is null!");
		}
		hashCode = (PRIME * hashCode) + validFrom.hashCode();
		if (validTo == null) {
			throw new java.lang.IllegalStateException("Identifier validTo is null!");
		}
		hashCode = (PRIME * hashCode) + validTo.hashCode();
		if (qualiType == null) {
			throw new java.lang.IllegalStateException("Identifier qualiType is null!");
		}
		hashCode = (PRIME * hashCode) + qualiType.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Requires exactly the same class, so a key never equals a BdeUserGroupSkillDO, even when
		// all five values match.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeUserGroupSkillDOBranchKey other = (BdeUserGroupSkillDOBranchKey) aObject;
		if (userGroupId == null) {
			if (other.userGroupId != null) {
				return false;
			}
		}
		else if (!userGroupId.equals(other.userGroupId)) {
			return false;
		}
		if (skillId == null) {
			if (other.skillId != null) {
				return false;
			}
		}
		else if (!skillId.equals(other.skillId)) {
			return false;
		}
		if (validFrom == null) {
			if (other.validFrom != null) {
				return false;
			}
		}
		else if (!validFrom.equals(other.validFrom)) {
			return false;
		}
		if (validTo == null) {
			if (other.validTo != null) {
				return false;
			}
		}
		else if (!validTo.equals(other.validTo)) {
			return false;
		}
		if (qualiType == null) {
			if (other.qualiType != null) {
				return false;
			}
		}
		else if (!qualiType.equals(other.qualiType)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Always passes trace as true; the entity lets callers choose through toString(boolean).
		return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
	}

}
