/*
 * Maps one row of the BDE.USER_GROUP_SKILL_HIST table through JPA. Its identity is made of six
 * columns, declared through an id class, and the COLUMN enum carries metadata for every column.
 * Each checked setter first passes the value to DataObjectUtility.testFormat with the same
 * nullability, length and precision as the column annotation, then stores it and returns this so
 * calls can be chained. Date fields are copied on the way in and out. The qualification type is
 * kept as its string flag and turned back into the QUALITYPE enum on read. Equality and hashing
 * use only the six identifier fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * User group skill history data object
 */
@Entity
@Table(name = "USER_GROUP_SKILL_HIST", schema = "BDE")
@IdClass(BdeUserGroupSkillHistDOBranchKey.class)
public class BdeUserGroupSkillHistDO implements Serializable, HistoryDataObject {
	@Transient
	private static final long serialVersionUID = 1350613234L;

	// resourceId, isNullable, maxLen, type
	public enum COLUMN implements ColumnInfo {
		USER_GROUP_ID			(0, false, 19, java.lang.Long.class),
		SKILL_ID				(0, false, 19, java.lang.Long.class),
		VALID_FROM				(0, false, 14, java.util.Date.class),
		VALID_TO				(0, false, 14, java.util.Date.class),
		/**
		 * Reports the enum class as the column type, although the entity field itself holds the
		 * flag as a String.
		 */
		QUALI_TYPE				(0, false, 5, BdeUserGroupSkillDO.QUALITYPE.class),
		QUALI_PRIORITY			(0, false, 5, Integer.class),
		USER_ID					(0, false, 19, java.lang.Long.class),
		CREATED					(0, false, 14, java.util.Date.class),
		STAMP					(0, false, 14, java.util.Date.class),
		CHANGE_STAMP			(93007, false, 11, java.util.Date.class),
		CHANGE_USER_ID			(81537, false, 20, java.lang.Long.class),
		CHANGE_COMMENT			(93008, true, 80, java.lang.String.class),
		DELETED_STAMP			(93009, true, 11, java.util.Date.class);
		private final int resourceId;
		private final boolean nullable;
		private final int maxLen;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}		
		public Class getType() 			{ return type; }
		public int getMaxLength()		{ return maxLen; }
		/**
		 * Example: CHANGE_STAMP has resource id 93007, so its text comes from
		 * ResourcePool.getInstance().getString(93007), whereas USER_ID has 0 and prints as
		 * "USER_ID".
		 */
		public String toString()		{ if(resourceId > 0) { return ResourcePool.getInstance().getString(resourceId); } else { return name(); } } 
		public boolean isNullable()		{ return nullable; }
		public int getResourceId()		{ return resourceId; }
	};
	
	@Column(name = "USER_GROUP_ID", precision = 0, length = 19, table = "USER_GROUP_SKILL_HIST", nullable = false)
	@Id
	private Long userGroupId;
	@Column(name = "SKILL_ID", precision = 0, length = 19, table = "USER_GROUP_SKILL_HIST", nullable = false)
	@Id
	private Long skillId;
	@Column(name = "VALID_FROM", precision = 3, length = 14, table = "USER_GROUP_SKILL_HIST", nullable = false)
	@Id
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date validFrom;
	@Column(name = "VALID_TO", precision = 3, length = 14, table = "USER_GROUP_SKILL_HIST", nullable = false)
	@Id
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date validTo;
	/**
	 * Stored as the QUALITYPE flag string rather than the enum, so the column holds the flag
	 * value; callers go through the typed getter and setter.
	 */
	@Column(name = "QUALI_TYPE", precision = 0, length = 5, table = "USER_GROUP_SKILL_HIST", nullable = false)
	@Id
	private String qualiType;
	@Column(name = "QUALI_PRIORITY", precision = 0, length = 5, table = "USER_GROUP_SKILL_HIST", nullable = false)
	private Integer qualiPriority;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "USER_GROUP_SKILL_HIST", nullable = false)
	private Long userId;
	@Column(name = "CREATED", precision = 3, length = 14, table = "USER_GROUP_SKILL_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "STAMP", precision = 3, length = 14, table = "USER_GROUP_SKILL_HIST", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "USER_GROUP_SKILL_HIST", nullable = false)
	@Id
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date changeStamp;
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "USER_GROUP_SKILL_HIST", nullable = false)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "USER_GROUP_SKILL_HIST", nullable = true)
	private String changeComment;
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "USER_GROUP_SKILL_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Returns the value of USER_GROUP_ID
	 */
	public Long getUserGroupId() {
		return userGroupId;
	}
	
	/**
	 * Sets the value for USER_GROUP_ID
	 */
	public BdeUserGroupSkillHistDO setUserGroupId(Long aValue) {
		// testFormat gets the same nullability (false), length (19) and precision (0) as the
		// column annotation, and the field is assigned only once that call returns.
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "USER_GROUP_ID", 19, 0, false);
		userGroupId = aValue;
		return this;
	}
	
	/**
	 * Returns the value of SKILL_ID
	 */
	public Long getSkillId() {
		return skillId;
	}
	
	/**
	 * Sets the value for SKILL_ID
	 */
	public BdeUserGroupSkillHistDO setSkillId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "SKILL_ID", 19, 0, false);
		skillId = aValue;
		return this;
	}
	
	/**
	 * Returns the value of VALID_FROM
	 */
	public Date getValidFrom() {
		// Returns a copy, so a caller that changes the returned Date cannot alter this object; an
		// unset value comes back as null.
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}
	
	/**
	 * Sets the value for VALID_FROM
	 */
	public BdeUserGroupSkillHistDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "VALID_FROM", 14, 3, false);
		// Copies the argument so that later changes to the caller's Date do not reach the stored
		// value; null is stored as null.
		validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Returns the value of VALID_TO
	 */
	public Date getValidTo() {
		return validTo != null ? new Date(validTo.getTime()) : null;
	}
	
	/**
	 * Sets the value for VALID_TO
	 */
	public BdeUserGroupSkillHistDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "VALID_TO", 14, 3, false);
		validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Returns the value of QUALI_TYPE
	 */
	public BdeUserGroupSkillDO.QUALITYPE getQualiType() {
		// Converts the stored flag back through getForFlag, which decides what a null or unknown
		// flag turns into.
		return BdeUserGroupSkillDO.QUALITYPE.getForFlag(qualiType);
	}
	
	/**
	 * Sets the value for QUALI_TYPE
	 */
	public BdeUserGroupSkillHistDO setQualiType(BdeUserGroupSkillDO.QUALITYPE aValue) {
		// A null clears the flag, and any value other than UNDEF stores its flag; UNDEF matches
		// neither branch, so the previous flag stays in place. No testFormat check is made for
		// this field.
		if(aValue == null) { qualiType = null; }
		else if(aValue != BdeUserGroupSkillDO.QUALITYPE.UNDEF) { qualiType = aValue.getFlag(); }
		return this;
	}
	
	/**
	 * Returns the value of QUALI_PRIORITY
	 */
	public Integer getQualiPriority() {
		return qualiPriority;
	}
	
	/**
	 * Sets the value for QUALI_PRIORITY
	 */
	public BdeUserGroupSkillHistDO setQualiPriority(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "QUALI_PRIORITY", 5, 0, false);
		qualiPriority = aValue;
		return this;
	}
	
	/**
	 * Returns the value of USER_ID
	 */
	public Long getUserId() {
		return userId;
	}
	
	/**
	 * Sets the value for USER_ID
	 */
	public BdeUserGroupSkillHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	
	/**
	 * Returns the value of CREATED
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}
	
	/**
	 * Sets the value for CREATED
	 */
	public BdeUserGroupSkillHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Returns the value of STAMP
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	
	/**
	 * Sets the value for STAMP
	 */
	public BdeUserGroupSkillHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}
	
	@Override
	public BdeUserGroupSkillHistDO setChangeStamp(Date aValue) {
		// Length 11 here, as opposed to 14 for the other timestamps, follows the CHANGE_STAMP
		// column definition.
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}
	
	@Override
	public BdeUserGroupSkillHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_SKILL_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}
	
	@Override
	public String getChangeComment() {
		return changeComment;
	}
	
	@Override
	public BdeUserGroupSkillHistDO setChangeComment(String aValue) {
		// One of only two setters, along with setDeletedStamp, that pass true for nullability,
		// matching the nullable CHANGE_COMMENT column.
		DataObjectUtility.testFormat(aValue, true, "USER_GROUP_SKILL_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}
	
	/**
	 * Returns the value of DELETED_STAMP
	 */
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}
	
	@Override
	public BdeUserGroupSkillHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "USER_GROUP_SKILL_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) { return true; }
		if(aObject == null) { return false; }
		// Comparing classes exactly means an instance of a subclass never equals an instance of
		// this class.
		if(getClass() != aObject.getClass()) { return false; }

		final BdeUserGroupSkillHistDO other = (BdeUserGroupSkillHistDO) aObject;
		
		// Only the six identifier fields are compared, so rows that differ only in priority, user,
		// created, stamp, change user, comment or deleted stamp are equal.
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

		// Compares the raw flag strings, not enum values.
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
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Unlike equals, this refuses null identifiers and throws IllegalStateException, so all
		// six key fields must be set before the object is put into a hash-based collection.
		if(userGroupId == null) { throw new IllegalStateException("Identifier userGroupId is null!"); }
		// Example: userGroupId 5 gives 31*1+5 = 36, and skillId 2 then gives 36*31+2 = 1118; each
		// further field repeats the step, and int overflow simply wraps.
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
	public String toString() {
		return toString(true);
	}
	
	public String toString(boolean trace) {
		// trace is passed straight through, and the no-argument toString always passes true.
		return DataObjectUtility.toString(this, trace);
	}
}
