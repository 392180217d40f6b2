/*
 * Maps one row of BDE.USER_GROUP_CAPACITY_HIST: the six capacity columns plus a change stamp,
 * change user id, change comment and deleted stamp. It implements HistoryDataObject, and the
 * accessors marked @Override come from that interface; BdeUserGroupCapacityDO names this class as
 * its history type. The key adds changeStamp to the capacity key, so one capacity key can have
 * many history rows, and BdeUserGroupCapacityHistDOBranchKey mirrors those three fields. Setters
 * validate through DataObjectUtility.testFormat and copy Dates, and equals and hashCode use only
 * the three key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "USER_GROUP_CAPACITY_HIST", schema = "BDE")
@IdClass(BdeUserGroupCapacityHistDOBranchKey.class)
public class BdeUserGroupCapacityHistDO implements java.io.Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 2147418922L;

	public enum COLUMN implements ColumnInfo {
      STAMP(                   0, false,   14, java.util.Date.class),
      CREATED(                 0, false,   14, java.util.Date.class),
      USER_ID(                 0, false,   19, java.lang.Long.class),
      USER_GROUP_ID(           0, false,   19, java.lang.Long.class),
      VALID_FROM(              0, false,   14, java.util.Date.class),
      NUMBER_OF_WORKER(        0, false,    5, java.lang.Integer.class),
      CHANGE_STAMP(        93007, false,   11, java.util.Date.class),
      CHANGE_USER_ID(      81537, false,   20, java.lang.Long.class),
      CHANGE_COMMENT(      93008,  true,   80, java.lang.String.class),
      DELETED_STAMP(       93009,  true,   11, java.util.Date.class),;

	  private final int maxLen;
	  private final boolean nullable;
	  private final int resourceId;
	  private final Class type;

	  private COLUMN (final int aResourceId, final boolean isNullable, final int aMaxLen, final java.lang.Class aType) {
	    maxLen      = aMaxLen;
	    nullable    = isNullable;
	    type        = aType;
	    resourceId  = aResourceId;
	  }

	  @Override
    @SuppressWarnings("rawtypes")
    public Class getType () {
	    return type;
	  }

	  @Override
    public int getMaxLength () {
	    return maxLen;
	  }

	  @Override
		public String toString () {
	    if (resourceId > 0) {
	      return ResourcePool.getInstance ().getString(resourceId);
	    }
	    return name();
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
	 * Unlike in BdeUserGroupCapacityDO, stamp and created start null here, and their columns are
	 * declared not nullable, so they must be set before the row is written.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "USER_GROUP_CAPACITY_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "USER_GROUP_CAPACITY_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "USER_GROUP_CAPACITY_HIST", nullable = false)
	private java.lang.Long userId;

	@Column(name = "USER_GROUP_ID", precision = 0, length = 19, table = "USER_GROUP_CAPACITY_HIST", nullable = false)
	@Id
	private java.lang.Long userGroupId;

	@Column(name = "VALID_FROM", precision = 3, length = 14, table = "USER_GROUP_CAPACITY_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date validFrom;

	@Column(name = "NUMBER_OF_WORKER", precision = 0, length = 5, table = "USER_GROUP_CAPACITY_HIST", nullable = false)
	private java.lang.Integer numberOfWorker;

	/**
	 * changeStamp is the third key field, so it has to differ between history rows with the same
	 * userGroupId and validFrom. Its declared length is 11 rather than the 14 used for the other
	 * timestamps.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "USER_GROUP_CAPACITY_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "USER_GROUP_CAPACITY_HIST", nullable = false)
	private java.lang.Long changeUserId;

	/**
	 * CHANGE_COMMENT and DELETED_STAMP are the only nullable columns, and their setters are the
	 * only ones that pass true as testFormat's nullable argument.
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "USER_GROUP_CAPACITY_HIST", nullable = true)
	private java.lang.String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "USER_GROUP_CAPACITY_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	/**
	 * Each Date getter returns a fresh copy or null, so changing the returned Date leaves this
	 * object unchanged.
	 */
	public java.util.Date getStamp() {
		return stamp != null ? new java.util.Date(stamp.getTime()) : null;
	}

	public BdeUserGroupCapacityHistDO setStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY_HIST", "STAMP", 14, 3, false);
		stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.util.Date getCreated() {
		return created != null ? new java.util.Date(created.getTime()) : null;
	}

	public BdeUserGroupCapacityHistDO setCreated(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY_HIST", "CREATED", 14, 3, false);
		created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Long getUserId() {
		return userId;
	}

	public BdeUserGroupCapacityHistDO setUserId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public java.lang.Long getUserGroupId() {
		return userGroupId;
	}

	public BdeUserGroupCapacityHistDO setUserGroupId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY_HIST", "USER_GROUP_ID", 19, 0, false);
		userGroupId = aValue;
		return this;
	}

	public java.util.Date getValidFrom() {
		return validFrom != null ? new java.util.Date(validFrom.getTime()) : null;
	}

	public BdeUserGroupCapacityHistDO setValidFrom(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY_HIST", "VALID_FROM", 14, 3, false);
		validFrom = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	public java.lang.Integer getNumberOfWorker() {
		return numberOfWorker;
	}

	public BdeUserGroupCapacityHistDO setNumberOfWorker(java.lang.Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY_HIST", "NUMBER_OF_WORKER", 5, 0, false);
		numberOfWorker = aValue;
		return this;
	}

	@Override
	public java.util.Date getChangeStamp() {
		return changeStamp != null ? new java.util.Date(changeStamp.getTime()) : null;
	}

	/**
	 * The length 11 handed to testFormat matches the CHANGE_STAMP column, not the 14 used for
	 * VALID_FROM; as with the other Date setters, null is stored as null.
	 */
	@Override
    public BdeUserGroupCapacityHistDO setChangeStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	@Override
    public java.lang.Long getChangeUserId() {
		return changeUserId;
	}

	@Override
    public BdeUserGroupCapacityHistDO setChangeUserId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	@Override
    public java.lang.String getChangeComment() {
		return changeComment;
	}

	/**
	 * The 80 passed to testFormat matches the column length, and the true flag lets a null comment
	 * through to the field.
	 */
	@Override
    public BdeUserGroupCapacityHistDO setChangeComment(java.lang.String aValue) {
		DataObjectUtility.testFormat(aValue, true, "USER_GROUP_CAPACITY_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	public java.util.Date getDeletedStamp() {
		return deletedStamp != null ? new java.util.Date(deletedStamp.getTime()) : null;
	}

	@Override
    public BdeUserGroupCapacityHistDO setDeletedStamp(java.util.Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "USER_GROUP_CAPACITY_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Compares userGroupId, validFrom and changeStamp only, so numberOfWorker and the change
	 * details do not affect equality; fields that are null on both sides count as equal.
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
    final BdeUserGroupCapacityHistDO other = (BdeUserGroupCapacityHistDO) aObject;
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
	 * Folds the three key hashes as ((31 + g) * 31 + v) * 31 + c. With userGroupId 5 and both
	 * dates at epoch millisecond 0, that gives 36 * 31 = 1116, then 1116 * 31 = 34596. Any null
	 * key field throws IllegalStateException.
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
		if (changeStamp == null) {
		  throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * toString() delegates here with trace set to true, and both render through DataObjectUtility.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
