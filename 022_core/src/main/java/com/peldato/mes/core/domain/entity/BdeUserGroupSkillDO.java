/*
 * Maps one row of the BDE.USER_GROUP_SKILL table, which ties a user group to a skill for a
 * validity interval and a qualification type, with a priority and a user id as the only non-key
 * data columns. The five fields marked @Id form the composite key, and JPA mirrors it through the
 * IdClass BdeUserGroupSkillDOBranchKey, whose fields carry the same names. Each setter passes its
 * value to DataObjectUtility.testFormat with the column name, length and scale before storing it,
 * then returns this so calls can be chained. The qualification type is held as its one-letter flag
 * string and converted to and from the nested QUALITYPE enum in the accessors, while dates are
 * copied on the way in and out.
 */
package com.peldato.mes.core.domain.entity;

@javax.persistence.Entity
@javax.persistence.Table(name = "USER_GROUP_SKILL", schema = "BDE")
@javax.persistence.IdClass(value = com.peldato.mes.core.domain.entity.BdeUserGroupSkillDOBranchKey.class)
public class BdeUserGroupSkillDO implements java.io.Serializable, com.peldato.util.persistence.HasHistory, com.peldato.mes.core.domain.entity.HasSkill<BdeUserGroupSkillDO> {
	/**
	 * Serialiser für dieses DataObject
	 */
	@javax.persistence.Transient
	private static final long serialVersionUID = -817469381L;

	/**
	 * userGroupId, skillId, validFrom, validTo and qualiType are the key columns; equals and
	 * hashCode use exactly these five and nothing else.
	 */
	@javax.persistence.Column(name = "USER_GROUP_ID", precision = 0, length = 19, table = "USER_GROUP_SKILL", nullable = false)
	@javax.persistence.Id
	private java.lang.Long userGroupId;

	@javax.persistence.Column(name = "SKILL_ID", precision = 0, length = 19, table = "USER_GROUP_SKILL", nullable = false)
	@javax.persistence.Id
	private java.lang.Long skillId;

	@javax.persistence.Column(name = "VALID_FROM", precision = 3, length = 14, table = "USER_GROUP_SKILL", nullable = false)
	@javax.persistence.Id
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date validFrom;

	@javax.persistence.Column(name = "VALID_TO", precision = 3, length = 14, table = "USER_GROUP_SKILL", nullable = false)
	@javax.persistence.Id
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date validTo;

	@javax.persistence.Column(name = "QUALI_TYPE", precision = 0, length = 5, table = "USER_GROUP_SKILL", nullable = false)
	@javax.persistence.Id
	private java.lang.String qualiType;

	/**
	 * Not part of the key, and the only field that equalsInNonKeyFields compares.
	 */
	@javax.persistence.Column(name = "QUALI_PRIORITY", precision = 0, length = 5, table = "USER_GROUP_SKILL", nullable = false)
	private java.lang.Integer qualiPriority;

	@javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "USER_GROUP_SKILL", nullable = false)
	private java.lang.Long userId;

	/**
	 * Column metadata for the persisted columns, in the order the fields are declared. Every entry
	 * passes resourceId 0, so toString falls back to name() for all of them, and every entry has
	 * nullable set to false. QUALI_TYPE reports the QUALITYPE enum class as its type, even though
	 * the entity stores a String flag.
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
		USER_GROUP_ID(0, false, 19, java.lang.Long.class),
		SKILL_ID(0, false, 19, java.lang.Long.class),
		VALID_FROM(0, false, 14, java.util.Date.class),
		VALID_TO(0, false, 14, java.util.Date.class),
		QUALI_TYPE(0, false, 5, com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO.QUALITYPE.class),
		QUALI_PRIORITY(0, false, 5, java.lang.Integer.class),
		USER_ID(0, false, 19, java.lang.Long.class),
		CREATED(0, false, 14, java.util.Date.class),
		STAMP(0, false, 14, java.util.Date.class);

		private final int maxLen;
		private final boolean nullable;

		@SuppressWarnings("rawtypes")
		private final Class type;

		private final int resourceId;

		@SuppressWarnings("rawtypes")
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// Only a positive id is looked up in ResourcePool; 0, as used by every constant here,
			// yields the constant name, e.g. USER_GROUP_ID.
			if (resourceId > 0) {
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}


	/**
	 * created and stamp default to the moment the object is constructed, so a new instance already
	 * has values for these not-null columns before any setter is called.
	 */
	@javax.persistence.Column(name = "CREATED", precision = 3, length = 14, table = "USER_GROUP_SKILL", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	@javax.persistence.Column(name = "STAMP", precision = 3, length = 14, table = "USER_GROUP_SKILL", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	/**
	 * Transient, so it is never persisted; it is held only in memory and stays null until setSkill
	 * is called. Neither this field nor userGroup takes part in equals or hashCode.
	 */
	@javax.persistence.Transient
	private com.peldato.mes.core.domain.entity.BdeSkillDO skill;

	@javax.persistence.Transient
	private com.peldato.mes.core.domain.entity.BdeUserGroupDO userGroup;

	/**
	 * Implements HasHistory by naming BdeUserGroupSkillHistDO as the history counterpart class.
	 */
	public Class<BdeUserGroupSkillHistDO> getHistoryDataObjectClass() {
		return BdeUserGroupSkillHistDO.class;
	}


	public java.lang.Long getUserGroupId() {
		return userGroupId;
	}

	public BdeUserGroupSkillDO setUserGroupId(java.lang.Long aValue) {
		// If testFormat throws, the assignment below is skipped and the old value stays; every
		// setter that calls testFormat keeps this check-then-assign order.
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL", "USER_GROUP_ID", 19, 0, false);
		userGroupId = aValue;
		return this;
	}

	public java.lang.Long getSkillId() {
		return skillId;
	}

	public BdeUserGroupSkillDO setSkillId(java.lang.Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL", "SKILL_ID", 19, 0, false);
		skillId = aValue;
		return this;
	}

	public java.util.Date getValidFrom() {
		// Returns a fresh Date, so a caller that mutates the result cannot change the stored key
		// value; a null field returns null.
		return validFrom != null ? new java.util.Date(validFrom.getTime()) : null;
	}

	public BdeUserGroupSkillDO setValidFrom(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL", "VALID_FROM", 14, 3, false);
		// Stores a copy rather than the caller's instance, because validFrom is part of the key
		// used by hashCode and must not change behind the entity's back.
		validFrom = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getValidTo() {
		return validTo != null ? new java.util.Date(validTo.getTime()) : null;
	}

	public BdeUserGroupSkillDO setValidTo(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL", "VALID_TO", 14, 3, false);
		validTo = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Qualification type, with the one-letter flag that is stored in QUALI_TYPE and a ResourcePool
	 * id for its display text. UNDEF has a null flag and is passed as the fallback to
	 * FlaggedEnumUtility in getForFlag.
	 */
	public static enum QUALITYPE implements com.peldato.util.persistence.FlaggedEnum<QUALITYPE, String> {

		// @formatter:off
		FERTIGEN("F", 97719),
		RUESTEN("R", 97720),
		RUESTEN_UND_FERTIGEN("A", 97721),
		@Deprecated UNDEF(null, 75008)
		// @formatter:on
		;

		private final String flag;
		private final java.lang.Integer resourceId;

		private QUALITYPE(java.lang.String aFlag, java.lang.Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		@Override
		public String getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			// Every constant declares a non-null resource id, so the ResourcePool branch is taken
			// for all four.
			if (resourceId != null) {
				return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		public static QUALITYPE getForFlag(java.lang.String aFlag) {
			return com.peldato.util.persistence.FlaggedEnumUtility.getForFlag(QUALITYPE.class, aFlag, QUALITYPE.UNDEF);
		}
	}

	public com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO.QUALITYPE getQualiType() {
		// The enum is rebuilt from the stored flag string on each call rather than cached.
		return com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO.QUALITYPE.getForFlag(qualiType);
	}

	public BdeUserGroupSkillDO setQualiType(com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO.QUALITYPE aValue) {
		// null clears the flag. UNDEF matches neither branch and leaves the previous flag in
		// place. Any other constant stores its flag, e.g. RUESTEN_UND_FERTIGEN stores "A". This
		// setter does not call testFormat.
		if (aValue == null) {
			qualiType = null;
		}
		else if (aValue != com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO.QUALITYPE.UNDEF) {
			qualiType = aValue.getFlag();
		}
		return this;
	}

	public java.lang.Integer getQualiPriority() {
		return qualiPriority;
	}

	public BdeUserGroupSkillDO setQualiPriority(java.lang.Integer aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL", "QUALI_PRIORITY", 5, 0, false);
		qualiPriority = aValue;
		return this;
	}

	public java.lang.Long getUserId() {
		return userId;
	}

	public BdeUserGroupSkillDO setUserId(java.lang.Long aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public java.util.Date getCreated() {
		return created != null ? new java.util.Date(created.getTime()) : null;
	}

	public BdeUserGroupSkillDO setCreated(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL", "CREATED", 14, 3, false);
		created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getStamp() {
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}

	public BdeUserGroupSkillDO setStamp(java.util.Date aValue) {
		com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL", "STAMP", 14, 3, false);
		stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		// Compares only the five key fields and tolerates nulls in them. qualiType is compared as
		// the stored flag string, and qualiPriority, userId, created, stamp and the transient
		// links are ignored.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeUserGroupSkillDO other = (BdeUserGroupSkillDO) aObject;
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
	public int hashCode() {
		// Unlike equals, this requires all five key fields to be set and throws
		// IllegalStateException at the first null. An instance can therefore enter a hash-based
		// collection only once its key is complete, and its key fields must not change while it is
		// there. Worked example: userGroupId 1 and skillId 2 give 31*1+1 = 32, then 31*32+2 = 994,
		// before the two dates and the flag are folded in, with int overflow wrapping.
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
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}


	@Override
	public com.peldato.mes.core.domain.entity.BdeSkillDO getSkill() {
		return skill;
	}

	@Override
	public BdeUserGroupSkillDO setSkill(com.peldato.mes.core.domain.entity.BdeSkillDO aSkill) {
		this.skill = aSkill;
		return this;
	}

	/**
	 * A null other yields false; otherwise only qualiPriority is compared, so differences in
	 * userId, created or stamp do not change the result.
	 */
	public boolean equalsInNonKeyFields(com.peldato.mes.core.domain.entity.BdeUserGroupSkillDO other) {
		if (other == null) {
			return false;
		}
		return getQualiPriority().equals(other.getQualiPriority());
	}


	public com.peldato.mes.core.domain.entity.BdeUserGroupDO getUserGroup() {
		return userGroup;
	}

	public BdeUserGroupSkillDO setUserGroup(com.peldato.mes.core.domain.entity.BdeUserGroupDO aUserGroup) {
		this.userGroup = aUserGroup;
		return this;
	}

}
