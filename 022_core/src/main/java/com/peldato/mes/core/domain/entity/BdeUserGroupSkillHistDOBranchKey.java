/*
 * Holds the six identifier values of a user group skill history row as a standalone composite key,
 * matching by name and type the @Id fields of BdeUserGroupSkillHistDO, which names this class as
 * its id class. The full constructor and the setters check each value with
 * DataObjectUtility.testFormat before storing it, keep dates as private copies and store the
 * qualification type as its string flag. equals and hashCode compare and hash the same six fields
 * in the same order as the entity does.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite branch id for User group skill history
 */
@Embeddable
public class BdeUserGroupSkillHistDOBranchKey implements Serializable {
	@Transient
	private static final long serialVersionUID = 1411943107L;

	private Long userGroupId;
	private Long skillId;
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date validFrom;
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date validTo;
	private String qualiType;
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * No-argument constructor for the persistence provider; it leaves every field null, so
	 * hashCode fails until the fields are set.
	 */
	public BdeUserGroupSkillHistDOBranchKey() {
		// nothing to do
	}
	
	/**
	 * Unlike setQualiType, this stores the flag for any non-null QUALITYPE, UNDEF included, and
	 * stores null only when the argument is null.
	 */
	public BdeUserGroupSkillHistDOBranchKey(Long aUserGroupId, Long aSkillId, Date aValidFrom, Date aValidTo, BdeUserGroupSkillDO.QUALITYPE aQualiType, Date aChangeStamp) { 
		DataObjectUtility.testFormat(aUserGroupId, false, "USER_GROUP_SKILL_HIST", "USER_GROUP_ID", 19, 0, false);
		userGroupId = aUserGroupId;
		DataObjectUtility.testFormat(aSkillId, false, "USER_GROUP_SKILL_HIST", "SKILL_ID", 19, 0, false);
		skillId = aSkillId;
		DataObjectUtility.testFormat(aValidFrom, false, "USER_GROUP_SKILL_HIST", "VALID_FROM", 14, 3, false);
		// Copies the date so that the key keeps its own instance, independent of the caller's.
		validFrom = new Date(aValidFrom.getTime());
		DataObjectUtility.testFormat(aValidTo, false, "USER_GROUP_SKILL_HIST", "VALID_TO", 14, 3, false);
		validTo = new Date(aValidTo.getTime());
		if(aQualiType != null) { qualiType = aQualiType.getFlag(); }
		else { qualiType = null; }
		DataObjectUtility.testFormat(aChangeStamp, false, "USER_GROUP_SKILL_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aChangeStamp.getTime());
	}
	
	public Long getUserGroupId() {
		return userGroupId;
	}
	
	public BdeUserGroupSkillHistDOBranchKey setUserGroupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "USER_GROUP_ID", 19, 0, false);
		userGroupId = aValue;
		return this;
	}
	
	public Long getSkillId() {
		return skillId;
	}
	
	public BdeUserGroupSkillHistDOBranchKey setSkillId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "SKILL_ID", 19, 0, false);
		skillId = aValue;
		return this;
	}
	
	public Date getValidFrom() {
		// Like the entity getter, this returns null if validFrom was never set; the same holds
		// for validTo and changeStamp.
		return validFrom == null ? null : new Date(validFrom.getTime());
	}
	
	public BdeUserGroupSkillHistDOBranchKey setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "VALID_FROM", 14, 3, false);
		// Expects a non-null date, since getTime is called on the argument directly after
		// testFormat, with no null branch as in the entity setter.
		validFrom = new Date(aValue.getTime());
		return this;
	}
	
	public Date getValidTo() {
		return validTo == null ? null : new Date(validTo.getTime());
	}
	
	public BdeUserGroupSkillHistDOBranchKey setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "VALID_TO", 14, 3, false);
		validTo = new Date(aValue.getTime());
		return this;
	}
	
	public BdeUserGroupSkillDO.QUALITYPE getQualiType() {
		return BdeUserGroupSkillDO.QUALITYPE.getForFlag(qualiType);
	}
	
	/**
	 * As in the entity, null clears the flag while UNDEF leaves whatever flag was stored before.
	 */
	public BdeUserGroupSkillHistDOBranchKey setQualiType(BdeUserGroupSkillDO.QUALITYPE aValue) {
		if(aValue == null) { qualiType = null; }
		else if(aValue != BdeUserGroupSkillDO.QUALITYPE.UNDEF) { qualiType = aValue.getFlag(); }
		return this;
	}
	
	public Date getChangeStamp() {
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}
	
	public BdeUserGroupSkillHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aValue.getTime());
		return this;
	}
	
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if(userGroupId == null) { throw new IllegalStateException("Identifier userGroupId is null!"); }
		// Uses the same formula and field order as the entity's hashCode, so a key and an entity
		// holding equal identifier values hash to the same number.
		hashCode = PRIME * hashCode + userGroupId.hashCode();
		if(skillId == null) { throw new IllegalStateException("Identifier skillId is null!"); }
		hashCode = PRIME * hashCode + skillId.hashCode();
		if(validFrom == null) { throw new IllegalStateException("Identifier validFrom is null!"); }
		hashCode = PRIME * hashCode + validFrom.hashCode();
		if(validTo == null) { throw new IllegalStateException("Identifier validTo is null!"); }
		hashCode = PRIME * hashCode + validTo.hashCode();
		if(qualiType == null) { throw new IllegalStateException("Identifier qualiType is null!"); }
		hashCode = PRIME * hashCode + qualiType.hashCode();
		if(changeStamp == null) { throw new IllegalStateException("Identifier changeStamp is null!"); }
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}
	
	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) { return true; }
		if(aObject == null) { return false; }
		if(getClass() != aObject.getClass()) { return false; }

		final BdeUserGroupSkillHistDOBranchKey other = (BdeUserGroupSkillHistDOBranchKey) aObject;
		
		// Nulls are accepted here, so two keys with the same fields unset compare equal even
		// though hashCode throws for both.
		if(userGroupId == null) {
			if(other.userGroupId != null) {
				return false;
			}
		} else if(!userGroupId.equals(other.userGroupId)) {
			return false;
		}

		if(skillId == null) {
			if(other.skillId != null) {
				return false;
			}
		} else if(!skillId.equals(other.skillId)) {
			return false;
		}

		if(validFrom == null) {
			if(other.validFrom != null) {
				return false;
			}
		} else if(!validFrom.equals(other.validFrom)) {
			return false;
		}

		if(validTo == null) {
			if(other.validTo != null) {
				return false;
			}
		} else if(!validTo.equals(other.validTo)) {
			return false;
		}

		if(qualiType == null) {
			if(other.qualiType != null) {
				return false;
			}
		} else if(!qualiType.equals(other.qualiType)) {
			return false;
		}

		if(changeStamp == null) {
			if(other.changeStamp != null) {
				return false;
			}
		} else if(!changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	}
	
	@Override
	public String toString() {
		// Always traces, whereas the entity also offers a toString(boolean) variant.
		return DataObjectUtility.toString(this, true);
	}
}
