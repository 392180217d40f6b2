package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * JPA key for ACCOUNTING_PERIOD_HIST
 */

@Embeddable
public class BdeAccountingPeriodHistDOBranchKey implements Serializable {
/**
 * serialVersionUID is static and not part of the key; changing it breaks deserialization of
 * previously serialized keys.
 */
@Transient
 private static final long serialVersionUID = 251028800L;

  private Long accountingPeriodConfigId;
  @Temporal(TemporalType.TIMESTAMP)
  private Date fromDate;
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;


 /**
  * Constructor to instantiate class.
  */
  public BdeAccountingPeriodHistDOBranchKey() {
  }
 /**
  * Constructor to instantiate class.
  */
  public BdeAccountingPeriodHistDOBranchKey(Long aAccountingPeriodConfigId, Date aFromDate, Date aChangeStamp ) {

    // Each argument is validated before being assigned, so a failing check stops construction
    // before later fields are set.
    DataObjectUtility.testFormat(aAccountingPeriodConfigId, false, "ACCOUNTING_PERIOD_HIST", "ACCOUNTING_PERIOD_CONFIG_ID", 19, 0, false);
    this.accountingPeriodConfigId = aAccountingPeriodConfigId;

    DataObjectUtility.testFormat(aFromDate, false, "ACCOUNTING_PERIOD_HIST", "FROM_DATE", 14, 3, false);
    // Copies the Date so later changes to the caller's object do not alter the key.
    this.fromDate = new Date(aFromDate.getTime());

    DataObjectUtility.testFormat(aChangeStamp, false, "ACCOUNTING_PERIOD_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aChangeStamp.getTime());

  }
 /**
  * Getter for primary key ACCOUNTING_PERIOD_CONFIG_ID
  */
  public Long getAccountingPeriodConfigId() {
    return this.accountingPeriodConfigId;
  }
 /**
  * Setter for primary key ACCOUNTING_PERIOD_CONFIG_ID
  */
  public BdeAccountingPeriodHistDOBranchKey setAccountingPeriodConfigId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_HIST", "ACCOUNTING_PERIOD_CONFIG_ID", 19, 0, false);
    this.accountingPeriodConfigId = aValue;
    return this;
  }
 /**
  * Getter for primary key FROM_DATE
  */
  public Date getFromDate() {
    // On a key built with the no-arg constructor this returns null until setFromDate runs.
    return this.fromDate == null ? null : new Date(this.fromDate.getTime());
  }
 /**
  * Setter for primary key FROM_DATE
  */
  public BdeAccountingPeriodHistDOBranchKey setFromDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_HIST", "FROM_DATE", 14, 3, false);
    this.fromDate = new Date(aValue.getTime());
    return this;
  }
 /**
  * Getter for primary key CHANGE_STAMP
  */
  public Date getChangeStamp() {
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }
 /**
  * Setter for primary key CHANGE_STAMP
  */
  public BdeAccountingPeriodHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }
 /**
  * Method to calculate a hashcode by looking at all primary keys.
  * @return the hashcode for this object.
  */
  @Override
  public int hashCode() {
    // Same combination as the entity: 31 * (31 * (31 + h(id)) + h(from)) + h(change), so key and
    // entity give equal hash codes for equal key values.
    final int PRIME = 31;
    int hashCode = 1;
    // Keys from the no-arg constructor throw here until all three fields are set.
    if (accountingPeriodConfigId == null) {
      throw new IllegalStateException("Identifier accountingPeriodConfigId is null!");
    } else {
      hashCode = PRIME * hashCode + accountingPeriodConfigId.hashCode();
    }
    if (fromDate == null) {
      throw new IllegalStateException("Identifier fromDate is null!");
    } else {
      hashCode = PRIME * hashCode + fromDate.hashCode();
    }
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    } else {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    }
    return hashCode;
  }
 /**
  * Implementation of equals()-method.
  * @param aObject Object to compare
  * @return true, if it is equal, false otherwise.
  */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (BdeAccountingPeriodHistDOBranchKey.this.getClass() != aObject.getClass()) return false;
    BdeAccountingPeriodHistDOBranchKey other = (BdeAccountingPeriodHistDOBranchKey)aObject;
    if (accountingPeriodConfigId == null) {
      if (other.accountingPeriodConfigId != null)
        return false;
    } else if (!accountingPeriodConfigId.equals(other.accountingPeriodConfigId))
        return false;
    if (fromDate == null) {
      if (other.fromDate != null)
        return false;
    } else if (!fromDate.equals(other.fromDate))
        return false;
    if (changeStamp == null) {
      if (other.changeStamp != null)
        return false;
    } else if (!changeStamp.equals(other.changeStamp))
        return false;
    return true;
  }
 /**
  * Method to return a string representation of this object.
  * @return a meaningful string representation
  */
  public String toString() {
    return DataObjectUtility.toString(BdeAccountingPeriodHistDOBranchKey.this, true);
  }
}
