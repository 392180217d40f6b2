/*
 * Holds the composite primary key of BdeUserGroupCapacityDO for JPA's @IdClass, so its userGroupId
 * and validFrom fields carry the same names and types as the entity's @Id fields. Its constructor
 * and setters validate through DataObjectUtility.testFormat with the same column settings as the
 * entity. equals and hashCode use the entity's formula over the same values, so a key and the
 * entity it identifies produce the same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeUserGroupCapacityDOBranchKey implements java.io.Serializable {

	@Transient
	private static final long serialVersionUID = -2055362365L;

	private java.lang.Long userGroupId;

	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date validFrom;

	/**
	 * The no-argument constructor is for JPA and leaves both fields null, so
	 * hashCode fails until they are set.
	 */
	public BdeUserGroupCapacityDOBranchKey() {
		// nothing to do
	}

	/**
	 * validFrom is copied after validation, and a null aValidFrom is never stored, since getTime()
	 * would throw NullPointerException if testFormat let it pass.
	 */
	public BdeUserGroupCapacityDOBranchKey(java.lang.Long aUserGroupId, java.util.Date aValidFrom) {
		DataObjectUtility.testFormat(aUserGroupId, false, "USER_GROUP_CAPACITY", "USER_GROUP_ID", 19, 0, false);
		this.userGroupId = aUserGroupId;
		DataObjectUtility.testFormat(aValidFrom, false, "USER_GROUP_CAPACITY", "VALID_FROM", 14, 3, false);
		this.validFrom = new java.util.Date(aValidFrom.getTime());
	}

	public java.lang.Long getUserGroupId() {
		return userGroupId;
	}

	public BdeUserGroupCapacityDOBranchKey setUserGroupId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY", "USER_GROUP_ID", 19, 0, false);
		userGroupId = aValue;
		return this;
	}

	public java.util.Date getValidFrom() {
		// Like the entity getter, a key without validFrom returns null here.
		return validFrom == null ? null : new java.util.Date(validFrom.getTime());
	}

	/**
	 * Unlike the entity setter, this one does not store null: aValue.getTime() is called without a
	 * check.
	 */
	public BdeUserGroupCapacityDOBranchKey setValidFrom(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY", "VALID_FROM", 14, 3, false);
		validFrom = new java.util.Date(aValue.getTime());
		return this;
	}

	/**
	 * Both fields must be set, or IllegalStateException is thrown; for a given pair the result
	 * equals the entity's hashCode, for example 1116 for userGroupId 5 and validFrom at epoch
	 * millisecond 0.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (userGroupId == null) {
		  throw new IllegalStateException("Identifier userGroupId is null!");
		}
		hashCode = PRIME * hashCode + userGroupId.hashCode();
		if (validFrom == null) {
		  throw new IllegalStateException("Identifier validFrom is null!");
		}
		hashCode = PRIME * hashCode + validFrom.hashCode();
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
	    final BdeUserGroupCapacityDOBranchKey other = (BdeUserGroupCapacityDOBranchKey) aObject;
	    if (userGroupId == null) {
	      if (other.userGroupId != null) {
	        return false;
	      }
	    }
	    else if (!userGroupId.equals(other.userGroupId)) {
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
	    return true;
	  }

	  @Override
	  public String toString() {
	    return DataObjectUtility.toString(this, true);
	  }
}
