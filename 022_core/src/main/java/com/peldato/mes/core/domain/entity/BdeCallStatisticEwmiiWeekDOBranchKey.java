/*
 * Holds the composite primary key of BdeCallStatisticEwmiiWeekDO, which names this class in its
 * @IdClass annotation, using the hash key and the two dates that the week entity compares. Each
 * value goes through DataObjectUtility.testFormat, with the week table name, the column name and
 * the size, before it is stored. The dates are copied on every set and every get, so no caller
 * shares a Date object with the key. Equality allows unset parts, but hashing rejects them.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * @see BdeCallStatisticEwmiiWeekDO
 */
  @Embeddable
public class BdeCallStatisticEwmiiWeekDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 1403213154L;
  
  /**
   * Receives the decimal string that the week entity's createHashKey derives from station, hosts,
   * node, method, return value, week and year. That string is the most significant 64 bits of a
   * name-based UUID.
   */
  private String hashKey;
  
  private Date fromDate;
  
  private Date toDate;

  /**
   * Default constructor
   */
  public BdeCallStatisticEwmiiWeekDOBranchKey() {
    // do nothing  
  }
  
  /**
   * Create branchkey for Hibernate
   * @param aHashKey
   * @param aFromDate
   * @param aToDate
   */
  public BdeCallStatisticEwmiiWeekDOBranchKey(String aHashKey, Date aFromDate, Date aToDate) {
		 DataObjectUtility.testFormat(aHashKey, false, "CALL_STATISTIC_EWMII_WEEK", "HASH_KEY", 250, 0, false);
		 hashKey = aHashKey;
		 DataObjectUtility.testFormat(aFromDate, false, "CALL_STATISTIC_EWMII_WEEK", "FROM_DATE", 14, 3, false);
		 // Stores a copy, so changes the caller makes to aFromDate later do not move this key.
		 fromDate = new Date(aFromDate.getTime());
		 DataObjectUtility.testFormat(aToDate, false, "CALL_STATISTIC_EWMII_WEEK", "TO_DATE", 14, 3, false);
		 toDate = new Date(aToDate.getTime());
  }

  public String getHashKey() {
		  return hashKey;
	 }
  
  public BdeCallStatisticEwmiiWeekDOBranchKey setHashKey(String aValue) {
		  DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII_WEEK", "HASH_KEY", 250, 0, false);
		  this.hashKey = aValue;
		  return this;
	 }
  
  public Date getFromDate() {
		  // Returns a copy, or null if fromDate is unset.
		  Date aValue = fromDate == null ? null : new Date(fromDate.getTime());
		  return aValue;
	 }
  
  public BdeCallStatisticEwmiiWeekDOBranchKey setFromDate(Date aValue) {
		  DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII_WEEK", "FROM_DATE", 14, 3, false);
		  // Copies the date in the same way as the constructor does.
		  fromDate = new Date(aValue.getTime());
		  return this;
	 }
  
  public Date getToDate() {
		  Date aValue = toDate == null ? null : new Date(toDate.getTime());
		  return aValue;
	 }
  
  public BdeCallStatisticEwmiiWeekDOBranchKey setToDate(Date aValue) {
		  DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII_WEEK", "TO_DATE", 14, 3, false);
		  toDate = new Date(aValue.getTime());
		  return this;
	 }

  /**
   * Method implementation of hashCode.
   * 
   * @return int
   */
@Override
  public int hashCode() {
    // Folds the parts in a fixed order with the multiplier 31, starting from 1. For part hashes of
    // 4, 5 and 6 the steps are 35, 1090 and 33796.
    int hashCode = 1;

    final int PRIME = 31;

    if (hashKey == null) {
      throw new IllegalStateException("Identifier hashKey is null!");
    }
    hashCode = PRIME * hashCode + hashKey.hashCode();

    // Any unset part throws IllegalStateException, so the key cannot go into a hash-based
    // collection until it is complete.
    if (fromDate == null) {
      throw new IllegalStateException("Identifier fromDate is null!");
    }
    hashCode = PRIME * hashCode + fromDate.hashCode();

    if (toDate == null) {
      throw new IllegalStateException("Identifier toDate is null!");
    }
    hashCode = PRIME * hashCode + toDate.hashCode();

    return hashCode;
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
@Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Requires the exact same class, which keeps equals symmetric with subclasses.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final BdeCallStatisticEwmiiWeekDOBranchKey other = (BdeCallStatisticEwmiiWeekDOBranchKey) aObject;

    if (this.hashKey == null) {
      if (other.hashKey != null) {
        return false;
      }
    } else if (!this.hashKey.equals(other.hashKey)) {
      return false;
    }

    // Two null dates count as equal here, unlike in hashCode, where a null date throws.
    if (this.fromDate == null) {
      if (other.fromDate != null) {
        return false;
      }
    } else if (!this.fromDate.equals(other.fromDate)) {
      return false;
    }

    if (this.toDate == null) {
      if (other.toDate != null) {
        return false;
      }
    } else if (!this.toDate.equals(other.toDate)) {
      return false;
    }

    return true;
  }

  /**
   * @see java.lang.Object#toString()
   */
@Override
  public String toString() {
    // Delegates the formatting, with trace enabled, to DataObjectUtility.toString.
    return DataObjectUtility.toString(this, true);
  }

}
