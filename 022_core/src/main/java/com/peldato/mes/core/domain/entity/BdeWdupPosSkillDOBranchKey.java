package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

// +++ BEGIN MODIFICATION DO NOT EDIT HERE +++
@Embeddable
@SuppressWarnings("all")
public class BdeWdupPosSkillDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -1459047478L;

	private Long skillId;

	private Long id;

	private String activityType;

	public BdeWdupPosSkillDOBranchKey()
	{
	}

	/**
	 * Constructor with all mandatory fields
	 */
	public BdeWdupPosSkillDOBranchKey(Long aSkillId, Long aId, BdeUserGroupSkillDO.QUALITYPE aActivityType) {
		DataObjectUtility.testFormat(aSkillId, false, "WDUP_POS_SKILL", "SKILL_ID", 19, 0, false);
		skillId = aSkillId;
		DataObjectUtility.testFormat(aId, false, "WDUP_POS_SKILL", "ID", 19, 0, false);
		id = aId;
		if (aActivityType != null) {
			activityType = aActivityType.getFlag();
		} else {
			activityType = null;
		}
	}

	/**
	 * Gets the <b>skillId</b> (column: SKILL_ID) field.
	 * <b>Java Type:</b> Long
	 * @return the skillId field.
	 */
	public Long getSkillId()
	{
		return skillId;
	}

	/**
	 * skill_id
	 * Sets the <b>skillId</b> (column: SKILL_ID)<br />
	 * <b>Java Type:</b> Long
	 * @param aValue skillId to set
	 */
	public BdeWdupPosSkillDOBranchKey setSkillId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL",
				"SKILL_ID", 19, 0, false);
		skillId = aValue;
		return this;
	}

	/**
	 * id
	 * Gets the <b>id</b> (column: ID) field.
	 * <b>Java Type:</b> Long
	 * @return the id field.
	 */
	public Long getId()
	{
		return id;
	}

	/**
	 * id
	 * Sets the <b>id</b> (column: ID)<br />
	 * <b>Java Type:</b> Long
	 * @param aValue id to set
	 */
	public BdeWdupPosSkillDOBranchKey setId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "WDUP_POS_SKILL",
				"ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * activity_type
	 * Gets the <b>activityType</b> (column: ACTIVITY_TYPE) field.
	 * <b>Java Type:</b> QUALITYPE
	 * @return the activityType field.
	 */
	public BdeUserGroupSkillDO.QUALITYPE getActivityType()
	{
		return BdeUserGroupSkillDO.QUALITYPE.getForFlag(activityType);
	}

	/**
	 * activity_type
	 * Sets the <b>activityType</b> (column: ACTIVITY_TYPE)<br />
	 * <b>Java Type:</b> QUALITYPE
	 * @param aValue activityType to set
	 */
	public BdeWdupPosSkillDOBranchKey setActivityType(BdeUserGroupSkillDO.QUALITYPE aValue)
	{
		if (aValue == null) {
			activityType = null;
		} else if (aValue != BdeUserGroupSkillDO.QUALITYPE.UNDEF) {
			activityType = aValue.getFlag();
		}
		return this;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (skillId == null) {
			throw new IllegalStateException("Identifier skillId is null!");
		}
		hashCode = PRIME * hashCode + skillId.hashCode();
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (activityType == null) {
			throw new IllegalStateException("Identifier activityType is null!");
		}
		hashCode = PRIME * hashCode + activityType.hashCode();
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
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeWdupPosSkillDOBranchKey other = (BdeWdupPosSkillDOBranchKey) aObject;
		if (skillId == null) {
			if (other.skillId != null) {
				return false;
			}
		} else if (!skillId.equals( other.skillId)) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals( other.id)) {
			return false;
		}
		if (activityType == null) {
			if (other.activityType != null) {
				return false;
			}
		} else if (!activityType.equals( other.activityType)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

	// +++ END MODIFICATION DO NOT EDIT HERE +++
}
