/*
 * Serves as the JPA @IdClass of BdeUserGroupCapacityHistDO and carries its three @Id fields under
 * the same names and types. The three-argument constructor and the setters run
 * DataObjectUtility.testFormat with the history table's column settings, then copy each Date, so a
 * key never shares a Date with its caller. equals and hashCode follow the same field order and
 * formula as the history entity, so a key hashes the same as the entity it identifies.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeUserGroupCapacityHistDOBranchKey implements java.io.Serializable {

	@Transient
	private static final long serialVersionUID = 1964336239L;

	private java.lang.Long userGroupId;

	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date validFrom;

	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	/**
	 * Used by JPA; all fields stay null, and hashCode throws until each one is
	 * set.
	 */
	public BdeUserGroupCapacityHistDOBranchKey() {
		// nothing to do
	}

	/**
	 * Validates and assigns the fields in key order. Both Dates are dereferenced, so a null
	 * aValidFrom or aChangeStamp is never stored, and getTime() throws NullPointerException if
	 * testFormat lets it through.
	 */
	public BdeUserGroupCapacityHistDOBranchKey(java.lang.Long aUserGroupId, java.util.Date aValidFrom, java.util.Date aChangeStamp) {
		DataObjectUtility.testFormat(aUserGroupId, false, "USER_GROUP_CAPACITY_HIST", "USER_GROUP_ID", 19, 0, false);
		this.userGroupId = aUserGroupId;
		DataObjectUtility.testFormat(aValidFrom, false, "USER_GROUP_CAPACITY_HIST", "VALID_FROM", 14, 3, false);
		this.validFrom = new java.util.Date(aValidFrom.getTime());
		DataObjectUtility.testFormat(aChangeStamp, false, "USER_GROUP_CAPACITY_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = new java.util.Date(aChangeStamp.getTime());
	}

	public java.lang.Long getUserGroupId() {
		return userGroupId;
	}

	public BdeUserGroupCapacityHistDOBranchKey setUserGroupId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY_HIST", "USER_GROUP_ID", 19, 0, false);
		userGroupId = aValue;
		return this;
	}

	public java.util.Date getValidFrom() {
		return validFrom == null ? null : new java.util.Date(validFrom.getTime());
	}

	/**
	 * Like setChangeStamp, this setter calls getTime() on aValue without a null check, whereas the
	 * entity's setters store null.
	 */
	public BdeUserGroupCapacityHistDOBranchKey setValidFrom(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY_HIST", "VALID_FROM", 14, 3, false);
		validFrom = new java.util.Date(aValue.getTime());
		return this;
	}

	/**
	 * Returns null when changeStamp is unset, as the entity getter does.
	 */
	public java.util.Date getChangeStamp() {
		return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
	}

	public BdeUserGroupCapacityHistDOBranchKey setChangeStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new java.util.Date(aValue.getTime());
		return this;
	}

	/**
	 * Each field must be non-null, or IllegalStateException is thrown. For userGroupId 5 and both
	 * dates at epoch millisecond 0 the result is 34596, the same as the history entity's.
	 */
	@Override
  public int hashCode () {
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
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }

  /**
   * A null field compares equal only to null, so a partly filled key can still be compared even
   * though its hashCode throws.
   */
  @Override
  public boolean equals (final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }

    final BdeUserGroupCapacityHistDOBranchKey other = (BdeUserGroupCapacityHistDOBranchKey) aObject;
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
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  /**
   * Always passes true as the trace flag, as the entity's no-argument toString does.
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
