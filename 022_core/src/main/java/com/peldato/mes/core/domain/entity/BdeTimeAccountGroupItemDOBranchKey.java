package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key class for BdeTimeAccountGroupItemDO; its field names and types must stay the same
 * as the two id fields of the entity for the mapping to resolve.
 */
@Embeddable
public class BdeTimeAccountGroupItemDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = 1394910686L;
	/**
	 * the reference to the TimeAccountGroup for the relation TimeAccountGroupItem n : 1 TimeAccountGroup
	 */
	private Long timeAccountGroupId;


	/**
	 * the reference to the TimeAccount for the relation TimeAccountGroupItem n : 1 TimeAccount
	 */
	private Long timeAccountId;

	/**
	 * standard constructor
	 */
	public BdeTimeAccountGroupItemDOBranchKey() {
	}


	/**
	 * special constructor setting all identifiers
	 */
	public BdeTimeAccountGroupItemDOBranchKey(Long aTimeAccountGroupId, Long aTimeAccountId) {
		// Each id is checked before it is assigned, so a failing check on the second id leaves the
		// first already set.
		DataObjectUtility.testFormat(aTimeAccountGroupId, false, "TIME_ACCOUNT_GROUP_ITEM", "TIME_ACCOUNT_GROUP_ID", 19, 0, false);
		timeAccountGroupId = aTimeAccountGroupId;
		DataObjectUtility.testFormat(aTimeAccountId, false, "TIME_ACCOUNT_GROUP_ITEM", "TIME_ACCOUNT_ID", 19, 0, false);
		timeAccountId = aTimeAccountId;
	}

	/**
	 * standard getter for <code>timeAccountGroupId</code><br/>
	 * Managed field 'time_account_group_id' of TIME_ACCOUNT_GROUP_ITEM
	 */
	public Long getTimeAccountGroupId() {
		return timeAccountGroupId;
	}


	/**
	 * standard setter for <code>timeAccountGroupId</code><br/>
	 * Managed field 'time_account_group_id' of TIME_ACCOUNT_GROUP_ITEM
	 */
	public BdeTimeAccountGroupItemDOBranchKey setTimeAccountGroupId(Long aValue) {
		// The same column rules apply here as in the entity setter, so a key and a row accept the
		// same values.
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP_ITEM", "TIME_ACCOUNT_GROUP_ID", 19, 0, false);
		timeAccountGroupId = aValue;
		return this;
	}


	/**
	 * standard getter for <code>timeAccountId</code><br/>
	 * Managed field 'time_account_id' of TIME_ACCOUNT_GROUP_ITEM
	 */
	public Long getTimeAccountId() {
		return timeAccountId;
	}


	/**
	 * standard setter for <code>timeAccountId</code><br/>
	 * Managed field 'time_account_id' of TIME_ACCOUNT_GROUP_ITEM
	 */
	public BdeTimeAccountGroupItemDOBranchKey setTimeAccountId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP_ITEM", "TIME_ACCOUNT_ID", 19, 0, false);
		timeAccountId = aValue;
		return this;
	}


	/**
	 * standard hashCode method - returns the hashcode of all identifiers of this in a 31-based algorithm.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// The null checks and the order of the parts follow the entity's hashCode, so a key and
		// its row hash alike: group id first, then account id.
		if (timeAccountGroupId == null) throw new IllegalStateException("Identifier timeAccountGroupId is null!");
		hashCode = PRIME * hashCode + (timeAccountGroupId.hashCode());
		if (timeAccountId == null) throw new IllegalStateException("Identifier timeAccountId is null!");
		hashCode = PRIME * hashCode + (timeAccountId.hashCode());
		return hashCode;
	}

	/**
	 * standard equals method - returns boolean, if all identifiers of both objects are equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		// Equality compares both ids in the same way as the entity's equals; null matches only
		// null.
		if(this == aObject) return true;
		if(aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		BdeTimeAccountGroupItemDOBranchKey other = (BdeTimeAccountGroupItemDOBranchKey)aObject;
		if (timeAccountGroupId == null) {
			if (other.timeAccountGroupId != null) return false;
		}
		else if (!timeAccountGroupId.equals(other.timeAccountGroupId)) return false;
		if (timeAccountId == null) {
			if (other.timeAccountId != null) return false;
		}
		else if (!timeAccountId.equals(other.timeAccountId)) return false;
		return true;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Always uses trace true; this class has no toString(boolean) variant.
		return DataObjectUtility.toString(this, true);
	}

	
}
