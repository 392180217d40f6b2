/*
 * Holds the columns shared by APS_BASE-style rows in an abstract JPA entity; TABLE_PER_CLASS
 * inheritance means each concrete subclass maps to its own table, and every such table carries
 * these columns. Identity is the six fields waNr, asNr, wdupAgNr, activityId, splitId and
 * fromDate, which equals compares and hashCode combines. stamp and created start at construction
 * time, while every other field stays null until its setter runs. Setters validate through
 * DataObjectUtility.testFormat, copy Date values, and return BdeApsBaseDO so calls can be chained.
 * Fields have package access, so code in the same package can bypass both validation and copying.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * JPA DO for APS_BASE
 */

@Entity
@Inheritance (strategy=InheritanceType.TABLE_PER_CLASS)
public abstract class BdeApsBaseDO implements Serializable, DO {

  @Transient
  private static final long serialVersionUID = 412703384L;

  // Initialised when the object is constructed, so a new instance already has a stamp before any
  // setter is called.
  @Column(name="STAMP", precision=3, length=14, table="APS_BASE",nullable=false )
  @Temporal(TemporalType.TIMESTAMP)
  Date stamp = new Date();

  // Also taken at construction, so stamp and created begin only milliseconds apart unless one of
  // them is set explicitly.
  @Column(name="CREATED", precision=3, length=14, table="APS_BASE",nullable=false )
  @Temporal(TemporalType.TIMESTAMP)
  Date created = new Date();

  // No default is set, so this stays null until setUserId runs, even though the column is not
  // nullable.
  @Column(name="USER_ID", precision=0, length=19, table="APS_BASE",nullable=false )
  Long userId;

  // Package access, with no modifier, lets subclasses and classes in this package assign key
  // fields directly, skipping testFormat.
  @Column(name="WA_NR", precision=0, length=19, table="APS_BASE", nullable=false)
  @Id
  Long waNr;

  @Column(name="AS_NR", precision=0, length=9, table="APS_BASE", nullable=false)
  @Id
  Integer asNr;

  @Column(name="WDUP_AG_NR", precision=0, length=9, table="APS_BASE", nullable=false)
  @Id
  Integer wdupAgNr;

  @Column(name="ACTIVITY_ID", precision=0, length=9, table="APS_BASE", nullable=false)
  @Id
  Integer activityId;

  @Column(name="SPLIT_ID", precision=0, length=9, table="APS_BASE", nullable=false)
  @Id
  Integer splitId;

  // Unlike the key fields, the column allows null, and its setter passes true for nullability.
  @Column(name="INTERVAL_TYPE", precision=0, length=9, table="APS_BASE", nullable=true)
  Integer intervalType;

  @Column(name="FROM_DATE", precision=3, length=14, table="APS_BASE", nullable=false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  Date fromDate;

  // This column allows null, while fromDate, which is part of the key, does not.
  @Column(name="TO_DATE", precision=3, length=14, table="APS_BASE", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  Date toDate;

  /**
  *  Getter for column STAMP
  */
  public Date getStamp() {
    // A copy is returned so that the caller cannot change the stored stamp.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
  *  Setter for column STAMP
  */
  public BdeApsBaseDO setStamp(Date aValue) {
    // If testFormat throws, the field keeps its old value because the assignment comes after the
    // check.
    DataObjectUtility.testFormat(aValue, false, "APS_BASE", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
  *  Getter for column CREATED
  */
  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
  *  Setter for column CREATED
  */
  public BdeApsBaseDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "APS_BASE", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
  *  Getter for column USER_ID
  */
  public Long getUserId() {
    return this.userId;
  }

  /**
  *  Setter for column USER_ID
  */
  public BdeApsBaseDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "APS_BASE", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
  *  Getter for primary key WA_NR
  */
  public Long getWaNr() {
    return this.waNr;
  }

  /**
  *  Setter for primary key WA_NR
  */
  public BdeApsBaseDO setWaNr(Long aValue) {
    // The return type is BdeApsBaseDO, so after chaining a subclass's own setters are only
    // reachable through a cast.
    DataObjectUtility.testFormat(aValue, false, "APS_BASE", "WA_NR", 19, 0, false);
    this.waNr = aValue;
    return this;
  }

  /**
  *  Getter for primary key AS_NR
  */
  public Integer getAsNr() {
    return this.asNr;
  }

  /**
  *  Setter for primary key AS_NR
  */
  public BdeApsBaseDO setAsNr(Integer aValue) {
    // The check uses length 9 for AS_NR, the same as the other Integer key parts, against 19 for
    // the Long WA_NR.
    DataObjectUtility.testFormat(aValue, false, "APS_BASE", "AS_NR", 9, 0, false);
    this.asNr = aValue;
    return this;
  }

  /**
  *  Getter for primary key WDUP_AG_NR
  */
  public Integer getWdupAgNr() {
    return this.wdupAgNr;
  }

  /**
  *  Setter for primary key WDUP_AG_NR
  */
  public BdeApsBaseDO setWdupAgNr(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "APS_BASE", "WDUP_AG_NR", 9, 0, false);
    this.wdupAgNr = aValue;
    return this;
  }

  /**
  *  Getter for primary key ACTIVITY_ID
  */
  public Integer getActivityId() {
    return this.activityId;
  }

  /**
  *  Setter for primary key ACTIVITY_ID
  */
  public BdeApsBaseDO setActivityId(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "APS_BASE", "ACTIVITY_ID", 9, 0, false);
    this.activityId = aValue;
    return this;
  }

  /**
  *  Getter for primary key SPLIT_ID
  */
  public Integer getSplitId() {
    return this.splitId;
  }

  /**
  *  Setter for primary key SPLIT_ID
  */
  public BdeApsBaseDO setSplitId(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "APS_BASE", "SPLIT_ID", 9, 0, false);
    this.splitId = aValue;
    return this;
  }

  /**
  *  Getter for column INTERVAL_TYPE
  */
  public Integer getIntervalType() {
    return this.intervalType;
  }

  /**
  *  Setter for column INTERVAL_TYPE
  */
  public BdeApsBaseDO setIntervalType(Integer aValue) {
    // Passing true lets null through, matching the nullable INTERVAL_TYPE column.
    DataObjectUtility.testFormat(aValue, true, "APS_BASE", "INTERVAL_TYPE", 9, 0, false);
    this.intervalType = aValue;
    return this;
  }

  /**
  *  Getter for primary key FROM_DATE
  */
  public Date getFromDate() {
    return this.fromDate != null ? new Date(this.fromDate.getTime()) : null;
  }

  /**
  *  Setter for primary key FROM_DATE
  */
  public BdeApsBaseDO setFromDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "APS_BASE", "FROM_DATE", 14, 3, false);
    // The key date is copied, so mutating the caller's Date later cannot change this entity's
    // identity.
    this.fromDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
  *  Getter for column TO_DATE
  */
  public Date getToDate() {
    return this.toDate != null ? new Date(this.toDate.getTime()) : null;
  }

  /**
  *  Setter for column TO_DATE
  */
  public BdeApsBaseDO setToDate(Date aValue) {
    // Null is accepted here, unlike for fromDate.
    DataObjectUtility.testFormat(aValue, true, "APS_BASE", "TO_DATE", 14, 3, false);
    this.toDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  /**
  * Implements the "equals"-method to compare two objects
  */
  @Override
  public boolean equals(Object aObject) {
    // Compares the six key fields, with null matching null.
    if (this == aObject) return true;
    if (aObject == null) return false;
    // Because of getClass, two different subclasses holding the same six key values are never
    // equal.
    if (BdeApsBaseDO.this.getClass() != aObject.getClass()) return false;
    BdeApsBaseDO other = (BdeApsBaseDO)aObject;
    if (waNr == null) {
      if (other.waNr != null)
        return false;
    } else if (!waNr.equals(other.waNr))
        return false;
    if (asNr == null) {
      if (other.asNr != null)
        return false;
    } else if (!asNr.equals(other.asNr))
        return false;
    if (wdupAgNr == null) {
      if (other.wdupAgNr != null)
        return false;
    } else if (!wdupAgNr.equals(other.wdupAgNr))
        return false;
    if (activityId == null) {
      if (other.activityId != null)
        return false;
    } else if (!activityId.equals(other.activityId))
        return false;
    if (splitId == null) {
      if (other.splitId != null)
        return false;
    } else if (!splitId.equals(other.splitId))
        return false;
    if (fromDate == null) {
      if (other.fromDate != null)
        return false;
    } else if (!fromDate.equals(other.fromDate))
        return false;
    return true;
  }
  /**
  * Implements the "hashCode"-method to calculate the hashcode for an object
  * which is used for collections, arrays and so on.
  */
  @Override
  public int hashCode() {
    // Each key hash is folded as hash = 31·hash + h(key) in a fixed order; with waNr 7 and asNr 2
    // the first two steps give 31 + 7 = 38, then 31·38 + 2 = 1180. Reordering the steps changes
    // every hash value.
    final int PRIME = 31;
    int hashCode = 1;
    // Any null key throws IllegalStateException, so instances may go into hash-based collections
    // only once all six keys are set, even though equals accepts nulls.
    if (waNr == null) {
      throw new IllegalStateException("Identifier waNr is null!");
    } else {
      hashCode = PRIME * hashCode + waNr.hashCode();
    }
    if (asNr == null) {
      throw new IllegalStateException("Identifier asNr is null!");
    } else {
      hashCode = PRIME * hashCode + asNr.hashCode();
    }
    if (wdupAgNr == null) {
      throw new IllegalStateException("Identifier wdupAgNr is null!");
    } else {
      hashCode = PRIME * hashCode + wdupAgNr.hashCode();
    }
    if (activityId == null) {
      throw new IllegalStateException("Identifier activityId is null!");
    } else {
      hashCode = PRIME * hashCode + activityId.hashCode();
    }
    if (splitId == null) {
      throw new IllegalStateException("Identifier splitId is null!");
    } else {
      hashCode = PRIME * hashCode + splitId.hashCode();
    }
    if (fromDate == null) {
      throw new IllegalStateException("Identifier fromDate is null!");
    } else {
      hashCode = PRIME * hashCode + fromDate.hashCode();
    }
    return hashCode;
  }
  /**
  * Creates a generic string representation of this object
  */
  public String toString() {
    // Delegates with trace set to true.
    return toString(true);
  }
  /**
  * Creates a generic string representation of this object
  */
  public String toString(boolean trace) {
    // The output format, including what trace adds, is decided by DataObjectUtility for the actual
    // subclass instance.
    return DataObjectUtility.toString(BdeApsBaseDO.this, trace);
  }

}
