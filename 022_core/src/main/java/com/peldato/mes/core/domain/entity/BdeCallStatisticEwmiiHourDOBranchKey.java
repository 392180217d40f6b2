/*
 * Holds the composite primary key of BdeCallStatisticEwmiiHourDO, which names this class in its
 * @IdClass annotation, using the same three fields that entity compares in its equals and
 * hashCode. The constructor and the setters pass each value to DataObjectUtility.testFormat,
 * together with the hour table name, the column name and the size, before storing it. Both date
 * fields are kept as private copies on the way in and on the way out. hashCode needs all three
 * parts to be set, while equals also accepts unset ones.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * @see BdeCallStatisticEwmiiHourDO
 */
  @Embeddable
public class BdeCallStatisticEwmiiHourDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 599580943L;
  
  /**
   * Receives the decimal string that the hour entity's createHashKey derives from station, hosts,
   * node, method, return value, hour, day and year.
   */
  private String hashKey;
  
  private Date fromDate;
  
  private Date toDate;

  /**
   * JPA needs a no-argument constructor. This one leaves all three fields null, so the setters
   * must run before hashCode is called.
   */
  public BdeCallStatisticEwmiiHourDOBranchKey() {
    // do nothing  
  }
  
  /**
   * Create branchkey for Hibernate
   * @param aHashKey
   * @param aFromDate
   * @param aToDate
   */
  public BdeCallStatisticEwmiiHourDOBranchKey(String aHashKey, Date aFromDate, Date aToDate) {
		 DataObjectUtility.testFormat(aHashKey, false, "CALL_STATISTIC_EWMII_HOUR", "HASH_KEY", 250, 0, false);
		 hashKey = aHashKey;
		 DataObjectUtility.testFormat(aFromDate, false, "CALL_STATISTIC_EWMII_HOUR", "FROM_DATE", 14, 3, false);
		 // Stores a copy, so later changes to the caller's Date cannot alter a key that has
		 // already been hashed.
		 fromDate = new Date(aFromDate.getTime());
		 DataObjectUtility.testFormat(aToDate, false, "CALL_STATISTIC_EWMII_HOUR", "TO_DATE", 14, 3, false);
		 toDate = new Date(aToDate.getTime());
  }

  public String getHashKey() {
		  return hashKey;
	 }
  
  public BdeCallStatisticEwmiiHourDOBranchKey setHashKey(String aValue) {
		  DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII_HOUR", "HASH_KEY", 250, 0, false);
		  this.hashKey = aValue;
		  return this;
	 }
  
  public Date getFromDate() {
		  // Returns null when fromDate was never set, as after the no-argument
		  // constructor.
		  Date aValue = fromDate == null ? null : new Date(fromDate.getTime());
		  return aValue;
	 }
  
  public BdeCallStatisticEwmiiHourDOBranchKey setFromDate(Date aValue) {
		  DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII_HOUR", "FROM_DATE", 14, 3, false);
		  // Copies the date for the same reason as the constructor does.
		  fromDate = new Date(aValue.getTime());
		  return this;
	 }
  
  public Date getToDate() {
		  Date aValue = toDate == null ? null : new Date(toDate.getTime());
		  return aValue;
	 }
  
  public BdeCallStatisticEwmiiHourDOBranchKey setToDate(Date aValue) {
		  DataObjectUtility.testFormat(aValue, false, "CALL_STATISTIC_EWMII_HOUR", "TO_DATE", 14, 3, false);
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
    // Combines the parts in a fixed order as 31*(31*(31*1+h(hashKey))+h(fromDate))+h(toDate). With
    // part hashes of 1, 2 and 3 the result is 30817.
    int hashCode = 1;

    final int PRIME = 31;

    // A null part throws IllegalStateException instead of being hashed.
    if (hashKey == null) {
      throw new IllegalStateException("Identifier hashKey is null!");
    }
    hashCode = PRIME * hashCode + hashKey.hashCode();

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
    // Uses an exact class match rather than instanceof, so an instance of a subclass never equals
    // this key.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final BdeCallStatisticEwmiiHourDOBranchKey other = (BdeCallStatisticEwmiiHourDOBranchKey) aObject;

    // Treats null as a value of its own, so two keys with the same parts unset are equal, although
    // hashCode throws for both.
    if (this.hashKey == null) {
      if (other.hashKey != null) {
        return false;
      }
    } else if (!this.hashKey.equals(other.hashKey)) {
      return false;
    }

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
    return DataObjectUtility.toString(this, true);
  }

}
