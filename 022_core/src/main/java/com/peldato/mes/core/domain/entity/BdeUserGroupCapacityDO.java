/*
 * Maps one row of BDE.USER_GROUP_CAPACITY to a mutable JPA entity keyed by user group and validity
 * start. Each fluent setter hands its value to DataObjectUtility.testFormat, together with the
 * column's nullability, length and precision, before storing it. The nested COLUMN enum describes
 * the same six columns for code that works through ColumnInfo. BdeUserGroupCapacityDOBranchKey
 * mirrors the two @Id fields as the JPA id class, and getHistoryDataObjectClass names
 * BdeUserGroupCapacityHistDO as the history counterpart. Dates are copied on the way in and out,
 * and equals and hashCode use only the key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name="USER_GROUP_CAPACITY", schema="BDE")
@IdClass(BdeUserGroupCapacityDOBranchKey.class)
public class BdeUserGroupCapacityDO implements java.io.Serializable, HasHistory {

	@Transient
	private static final long serialVersionUID = -1226919548L;

	public enum COLUMN implements ColumnInfo {
      STAMP(                   0, false,  14, java.util.Date.class),
      CREATED(                 0, false,  14, java.util.Date.class),
      USER_ID(                 0, false,  19, java.lang.Long.class),
      USER_GROUP_ID(           0, false,  19, java.lang.Long.class),
      VALID_FROM(              0, false,  14, java.util.Date.class),
      NUMBER_OF_WORKER(        0, false,   5, java.lang.Integer.class),;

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

	  /**
	   * Every constant here has resource id 0, so each prints its own name, for example USER_ID; a
	   * positive id would instead fetch its text from ResourcePool.
	   */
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
	 * stamp and created default to the construction time, so a new entity already has values for
	 * these two not-null columns.
	 */
	@Column(name="STAMP", precision=3, length=14, table="USER_GROUP_CAPACITY", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp = new java.util.Date();

	@Column(name="CREATED", precision=3, length=14, table="USER_GROUP_CAPACITY", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created = new java.util.Date();

	@Column(name="USER_ID", precision=0, length=19, table="USER_GROUP_CAPACITY", nullable=false)
	private java.lang.Long userId;

	/**
	 * userGroupId and validFrom form the primary key and match the fields of
	 * BdeUserGroupCapacityDOBranchKey, so a group has at most one capacity row per validFrom;
	 * userId is not part of the key.
	 */
	@Column(name="USER_GROUP_ID", precision=0, length=19, table="USER_GROUP_CAPACITY", nullable=false)
	@Id
	private java.lang.Long userGroupId;

	@Column(name="VALID_FROM", precision=3, length=14, table="USER_GROUP_CAPACITY", nullable=false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date validFrom;

	@Column(name="NUMBER_OF_WORKER", precision=0, length=5, table="USER_GROUP_CAPACITY", nullable=false)
	private java.lang.Integer numberOfWorker;

	public BdeUserGroupCapacityDO() {
		// nothing to do
	}

	// history
	@Override
    public Class<BdeUserGroupCapacityHistDO> getHistoryDataObjectClass() {
	    // This is how the entity names its history type under the HasHistory contract.
	    return BdeUserGroupCapacityHistDO.class;
	}

  public java.util.Date getStamp() {
     return stamp != null ? new java.util.Date(stamp.getTime()) : null;
  }

  /**
   * Like every setter here, it validates, stores and returns this, so calls can be chained. A null
   * Date is stored as null, and a non-null one is copied, so later changes to the caller's Date do
   * not reach the entity.
   */
  public BdeUserGroupCapacityDO setStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public java.util.Date getCreated() {
     return created != null ? new java.util.Date(created.getTime()) : null;
  }

  public BdeUserGroupCapacityDO setCreated(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY", "CREATED", 14, 3, false);
    this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public java.lang.Long getUserId() {
     return userId;
  }

  public BdeUserGroupCapacityDO setUserId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public java.lang.Long getUserGroupId() {
     return userGroupId;
  }

  public BdeUserGroupCapacityDO setUserGroupId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY", "USER_GROUP_ID", 19, 0, false);
    this.userGroupId = aValue;
    return this;
  }

  public java.util.Date getValidFrom() {
     return validFrom != null ? new java.util.Date(validFrom.getTime()) : null;
  }

  public BdeUserGroupCapacityDO setValidFrom(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY", "VALID_FROM", 14, 3, false);
    this.validFrom = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }

  public java.lang.Integer getNumberOfWorker() {
     return numberOfWorker;
  }

  public BdeUserGroupCapacityDO setNumberOfWorker(java.lang.Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "USER_GROUP_CAPACITY", "NUMBER_OF_WORKER", 5, 0, false);
    this.numberOfWorker = aValue;
    return this;
  }

  @Override
  public boolean equals (final Object aObject) {
    // Only the key fields are compared, so two instances for the same group and validFrom are
    // equal even if userId or numberOfWorker differ; key fields that are null on both sides count
    // as equal.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeUserGroupCapacityDO other = (BdeUserGroupCapacityDO) aObject;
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

  /**
   * Computes 31 * (31 + userGroupId.hashCode()) + validFrom.hashCode(); for userGroupId 5 and
   * validFrom at epoch millisecond 0 that is 31 * 36 + 0 = 1116. A null in either key throws
   * IllegalStateException, so both keys must be set before the entity goes into a hash-based
   * collection.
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
    return hashCode;
  }

  @Override
  public String toString () {
    return toString(true);
  }

  /**
   * toString() delegates here with trace set to true; both render through DataObjectUtility.
   */
  public String toString (boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Compares only numberOfWorker; userId, stamp and created are not checked. A null other gives
   * false, and this object's numberOfWorker must be non-null because equals is called on it.
   */
  public boolean equalsInNonKeyFields (BdeUserGroupCapacityDO other)
  {


    if (other == null)
      return false;

    if (!(getNumberOfWorker().equals(other.getNumberOfWorker()))) {
      return false;
    }

    return true;
  }
}
