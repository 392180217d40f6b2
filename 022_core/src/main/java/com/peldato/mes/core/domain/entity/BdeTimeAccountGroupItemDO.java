package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Link row between a time account group and a time account; the pair of both ids forms the
 * composite key declared in BdeTimeAccountGroupItemDOBranchKey.
 */
@Entity
@Table(name = "TIME_ACCOUNT_GROUP_ITEM", schema = "BDE")
@IdClass(BdeTimeAccountGroupItemDOBranchKey.class)
public class BdeTimeAccountGroupItemDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 983460578L;

	public enum COLUMN implements ColumnInfo {
		/**
		 * The two key columns come last and all five columns are non-nullable, matching the false
		 * passed by every setter below.
		 */
		STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), TIME_ACCOUNT_GROUP_ID(0, false, 19, Long.class), TIME_ACCOUNT_ID(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
				Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			// A resource id of 0, as used by every entry here, makes toString fall back to the
			// constant name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}

	}

	/**
	 * the timestamp of the BdeTimeAccountGroupItem
	 */
	@javax.persistence.Column(name = "STAMP", precision = 3, length = 14, table = "TIME_ACCOUNT_GROUP_ITEM", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();


	/**
	 * the creation date of the BdeTimeAccountGroupItem
	 */
	@javax.persistence.Column(name = "CREATED", precision = 3, length = 14, table = "TIME_ACCOUNT_GROUP_ITEM", nullable = false)
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();


	/**
	 * the internal Id of the user logged in
	 */
	@javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_GROUP_ITEM", nullable = false)
	private Long userId;


	/**
	 * the reference to the TimeAccountGroup for the relation TimeAccountGroupItem n : 1 TimeAccountGroup
	 */
	@javax.persistence.Column(name = "TIME_ACCOUNT_GROUP_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_GROUP_ITEM", nullable = false)
	@javax.persistence.Id
	private Long timeAccountGroupId;


	/**
	 * the reference to the TimeAccount for the relation TimeAccountGroupItem n : 1 TimeAccount
	 */
	@javax.persistence.Column(name = "TIME_ACCOUNT_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_GROUP_ITEM", nullable = false)
	@javax.persistence.Id
	private Long timeAccountId;

	/**
	 * standard constructor
	 */
	public BdeTimeAccountGroupItemDO() {
	}

	/**
	 * standard getter for <code>stamp</code><br/>
	 * Managed field 'stamp' of TIME_ACCOUNT_GROUP_ITEM
	 */
	public Date getStamp() {
		// Returns a copy so that callers cannot change the stored stamp in place.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}


	/**
	 * standard setter for <code>stamp</code><br/>
	 * Managed field 'stamp' of TIME_ACCOUNT_GROUP_ITEM
	 */
	public BdeTimeAccountGroupItemDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP_ITEM", "STAMP", 14, 3, false);
		// Stores a copy so that later changes to the caller's Date do not reach this row.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	/**
	 * standard getter for <code>created</code><br/>
	 * Managed field 'created' of TIME_ACCOUNT_GROUP_ITEM
	 */
	public Date getCreated() {
		// Returns a copy, for the same reason as getStamp.
		return created != null ? new Date(created.getTime()) : null;
	}


	/**
	 * standard setter for <code>created</code><br/>
	 * Managed field 'created' of TIME_ACCOUNT_GROUP_ITEM
	 */
	public BdeTimeAccountGroupItemDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP_ITEM", "CREATED", 14, 3, false);
		// Stores a copy of the caller's Date.
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	/**
	 * standard getter for <code>userId</code><br/>
	 * Managed field 'user_id' of TIME_ACCOUNT_GROUP_ITEM
	 */
	public Long getUserId() {
		return userId;
	}


	/**
	 * standard setter for <code>userId</code><br/>
	 * Managed field 'user_id' of TIME_ACCOUNT_GROUP_ITEM
	 */
	public BdeTimeAccountGroupItemDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP_ITEM", "USER_ID", 19, 0, false);
		userId=aValue;
		return this;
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
	public BdeTimeAccountGroupItemDO setTimeAccountGroupId(Long aValue) {
		// Part of the composite key; it is checked as a non-null 19-digit value and must match a
		// key object built with the same ids.
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP_ITEM", "TIME_ACCOUNT_GROUP_ID", 19, 0, false);
		timeAccountGroupId=aValue;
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
	public BdeTimeAccountGroupItemDO setTimeAccountId(Long aValue) {
		// Second part of the composite key, validated the same way as the group id.
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_GROUP_ITEM", "TIME_ACCOUNT_ID", 19, 0, false);
		timeAccountId=aValue;
		return this;
	}


	/**
	 * standard equals method - returns boolean, if all identifiers of both objects are equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if(this == aObject) return true;
		if(aObject == null) return false;
		if (getClass() != aObject.getClass()) return false;
		BdeTimeAccountGroupItemDO other = (BdeTimeAccountGroupItemDO)aObject;
		// Rows are equal when both key parts match; null matches only null.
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


	/**
	 * standard hashCode method - returns the hashcode of all identifiers of this in a 31-based algorithm.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Hashing needs both key parts; a row missing either one throws instead of being hashed.
		if (timeAccountGroupId == null) throw new IllegalStateException("Identifier timeAccountGroupId is null!");
		hashCode = PRIME * hashCode + (timeAccountGroupId.hashCode());
		if (timeAccountId == null) throw new IllegalStateException("Identifier timeAccountId is null!");
		// With group id 2 and account id 3 the result is 31 * (31 * 1 + 2) + 3 = 1026, the same
		// value the key class gives for the same pair.
		hashCode = PRIME * hashCode + (timeAccountId.hashCode());
		return hashCode;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	
}
