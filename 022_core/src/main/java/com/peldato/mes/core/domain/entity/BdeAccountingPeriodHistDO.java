/*
 * Maps one row of BDE.ACCOUNTING_PERIOD_HIST as a JPA entity whose identity is the composite of
 * accountingPeriodConfigId, fromDate and changeStamp, the same three fields that
 * BdeAccountingPeriodHistDOBranchKey carries as the @IdClass. Each setter first passes the value
 * to DataObjectUtility.testFormat with the column's length and precision, then stores it and
 * returns this so calls can be chained. Date values are copied both on the way in and on the way
 * out, so a caller changing its own Date object never alters the entity. The state is stored as a
 * flag string but exposed as BdeAccountingPeriodDO.STATE. The nested COLUMN enum describes each
 * column's nullability, length, Java type and display text.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * JPA DO for ACCOUNTING_PERIOD_HIST
 */

@Entity
@Table(name="ACCOUNTING_PERIOD_HIST", schema="BDE")
@IdClass(BdeAccountingPeriodHistDOBranchKey.class)
public class BdeAccountingPeriodHistDO implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = 190711836L;

  @Column(name="STAMP", precision=3, length=14, table="ACCOUNTING_PERIOD_HIST",nullable=false )
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name="CREATED", precision=3, length=14, table="ACCOUNTING_PERIOD_HIST",nullable=false )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name="USER_ID", precision=0, length=19, table="ACCOUNTING_PERIOD_HIST",nullable=false )
  private Long userId;

  @Column(name="ACCOUNTING_PERIOD_CONFIG_ID", precision=0, length=19, table="ACCOUNTING_PERIOD_HIST", nullable=false)
  @Id
  private Long accountingPeriodConfigId;

  @Column(name="FROM_DATE", precision=3, length=14, table="ACCOUNTING_PERIOD_HIST",nullable=false )
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date fromDate;

  @Column(name="TO_DATE", precision=3, length=14, table="ACCOUNTING_PERIOD_HIST",nullable=false )
  @Temporal(TemporalType.TIMESTAMP)
  private Date toDate;

  @Column(name="STATE", precision=0, length=15, table="ACCOUNTING_PERIOD_HIST",nullable=false )
  private String state;

  /**
   * As the third key field, this is the only value that separates two rows sharing the same config
   * id and fromDate.
   */
  @Column(name="CHANGE_STAMP", precision=3, length=11, table="ACCOUNTING_PERIOD_HIST", nullable=false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name="CHANGE_USER_ID", precision=0, length=20, table="ACCOUNTING_PERIOD_HIST", nullable=false)
  private Long changeUserId;

  @Column(name="CHANGE_COMMENT", precision=0, length=80, table="ACCOUNTING_PERIOD_HIST", nullable=true)
  private String changeComment;

  @Column(name="DELETED_STAMP", precision=3, length=11, table="ACCOUNTING_PERIOD_HIST", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;


  /**
   * Not mapped to any column, so JPA neither loads nor stores it; it holds only what
   * setAccountingPeriodConfig assigned, and equals and hashCode ignore it.
   */
  @Transient
  private BdeAccountingPeriodConfigDO accountingPeriodConfigDO;

  /**
  * Enumeration that reflects the columns in table ACCOUNTING_PERIOD_HIST
  */
  public static enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

    /**
     * Arguments are resource id, nullable, maximum length and Java type, in that order; a resource
     * id of 0 makes toString print the constant's own name.
     */
    STAMP (
           0,
           false,
           14,
           java.util.Date.class),
    CREATED (
           0,
           false,
           14,
           java.util.Date.class),
    USER_ID (
           0,
           false,
           19,
           Long.class),
    ACCOUNTING_PERIOD_CONFIG_ID (
           0,
           false,
           19,
           Long.class),
    FROM_DATE (
           0,
           false,
           14,
           java.util.Date.class),
    TO_DATE (
           0,
           false,
           14,
           java.util.Date.class),
    /**
     * The declared type is the STATE enum rather than String, matching what getState and setState
     * expose even though the field holds a flag string.
     */
    STATE (
           0,
           false,
           15,
           BdeAccountingPeriodDO.STATE.class),
    /**
     * Only the last four constants carry a nonzero resource id, so only they show pooled display
     * text instead of their enum name.
     */
    CHANGE_STAMP (
           93007,
           false,
           11,
           java.util.Date.class),
    CHANGE_USER_ID (
           81537,
           false,
           20,
           Long.class),
    CHANGE_COMMENT (
           93008,
           true,
           80,
           java.lang.String.class),
    DELETED_STAMP (
           93009,
           true,
           11,
           java.util.Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * The parameter order differs from the order the fields are declared in; keep constant
     * arguments in constructor order when adding a column.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen     = aMaxLen;
      this.nullable   = isNullable;
      this.type       = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return this.type;
    }

    public int getMaxLength() {
      return this.maxLen;
    }

    /**
     * Chooses the label by resource id: STAMP (id 0) prints "STAMP", while CHANGE_STAMP prints
     * whatever ResourcePool returns for its id.
     */
    public String toString() {
      if (resourceId > 0) {
        return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return this.name();
      }
    }

    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return this.resourceId;
    }

  }

  /**
  *  Getter for column STAMP
  */
  public Date getStamp() {
    // A fresh copy is returned so that callers cannot shift the stored timestamp through the
    // returned object.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
  *  Setter for column STAMP
  */
  public BdeAccountingPeriodHistDO setStamp(Date aValue) {
    // testFormat gets the value, whether null is allowed, the table and column names, the length
    // and the precision; if it throws, the assignment below never runs and the old value stays.
    DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_HIST", "STAMP", 14, 3, false);
    // Copying the argument detaches the entity from later changes to the caller's Date.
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
  public BdeAccountingPeriodHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_HIST", "CREATED", 14, 3, false);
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
  public BdeAccountingPeriodHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
  *  Getter for primary key ACCOUNTING_PERIOD_CONFIG_ID
  */
  public Long getAccountingPeriodConfigId() {
    return this.accountingPeriodConfigId;
  }

  /**
  *  Setter for primary key ACCOUNTING_PERIOD_CONFIG_ID
  */
  public BdeAccountingPeriodHistDO setAccountingPeriodConfigId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_HIST", "ACCOUNTING_PERIOD_CONFIG_ID", 19, 0, false);
    this.accountingPeriodConfigId = aValue;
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
  public BdeAccountingPeriodHistDO setFromDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_HIST", "FROM_DATE", 14, 3, false);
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
  public BdeAccountingPeriodHistDO setToDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_HIST", "TO_DATE", 14, 3, false);
    this.toDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
  *  Getter for column STATE
  */
  public BdeAccountingPeriodDO.STATE getState() {
    // The stored flag string is turned back into the enum by getForFlag, which also decides the
    // result for a null or unknown flag.
    return BdeAccountingPeriodDO.STATE.getForFlag(this.state) ;
  }

  /**
  *  Setter for column STATE
  */
  public BdeAccountingPeriodHistDO setState(BdeAccountingPeriodDO.STATE aValue) {
    // Unlike the other setters there is no testFormat call: null clears the flag, UNDEF leaves the
    // current flag untouched (for example, after PLANNED-style state X is set, setState(UNDEF)
    // keeps X), and any other value stores its getFlag().
    if (aValue == null) {
      this.state = null;
    } else if (aValue != BdeAccountingPeriodDO.STATE.UNDEF) {
      this.state = aValue.getFlag();
    }
    return this;
  }

  /**
  *  Getter for primary key CHANGE_STAMP
  */
  public Date getChangeStamp() {
    return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
  }

  /**
  *  Setter for primary key CHANGE_STAMP
  */
  public BdeAccountingPeriodHistDO setChangeStamp(Date aValue) {
    // The length check here is 11, not the 14 used for the other timestamp columns.
    DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
  *  Getter for column CHANGE_USER_ID
  */
  public Long getChangeUserId() {
    return this.changeUserId;
  }

  /**
  *  Setter for column CHANGE_USER_ID
  */
  public BdeAccountingPeriodHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ACCOUNTING_PERIOD_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  /**
  *  Getter for column CHANGE_COMMENT
  */
  public String getChangeComment() {
    return this.changeComment;
  }

  /**
  *  Setter for column CHANGE_COMMENT
  */
  public BdeAccountingPeriodHistDO setChangeComment(String aValue) {
    // Passing true lets a null comment through, matching the nullable CHANGE_COMMENT column.
    DataObjectUtility.testFormat(aValue, true, "ACCOUNTING_PERIOD_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  /**
  *  Getter for column DELETED_STAMP
  */
  public Date getDeletedStamp() {
    return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
  }

  /**
  *  Setter for column DELETED_STAMP
  */
  public BdeAccountingPeriodHistDO setDeletedStamp(Date aValue) {
    // Null is accepted here, so clearing the deletion stamp goes through the same path as setting
    // it.
    DataObjectUtility.testFormat(aValue, true, "ACCOUNTING_PERIOD_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  /**
  * Implements the "equals"-method to compare two objects
  */
  @Override
  public boolean equals(Object aObject) {
    // Only the three key fields are compared, with null matching null; the exact-class check means
    // an instance of a subclass is never equal to an instance of this class.
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (BdeAccountingPeriodHistDO.this.getClass() != aObject.getClass()) return false;
    BdeAccountingPeriodHistDO other = (BdeAccountingPeriodHistDO)aObject;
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
  * Implements the "hashCode"-method to calculate the hashcode for an object
  * which is used for collections, arrays and so on.
  */
  @Override
  public int hashCode() {
    // Folds the three key hashes in order, giving 29791 + 961·h(config) + 31·h(fromDate) +
    // h(changeStamp) with int overflow wrapping; for config id 5 the first step yields 31·1 + 5 =
    // 36. Any null key throws IllegalStateException, so an instance can go into a hash-based
    // collection only after all three keys are set, even though equals itself tolerates nulls.
    final int PRIME = 31;
    int hashCode = 1;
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
    // The layout of the text, and what trace changes in it, is decided by DataObjectUtility.
    return DataObjectUtility.toString(BdeAccountingPeriodHistDO.this, trace);
  }


    /**
     * Returns the object last passed to setAccountingPeriodConfig, or null if none was set.
     */
    public BdeAccountingPeriodConfigDO getAccountingPeriodConfig() {
      return this.accountingPeriodConfigDO;
    }
    public void setAccountingPeriodConfig(BdeAccountingPeriodConfigDO accountingPeriodConfigDO) {
      this.accountingPeriodConfigDO = accountingPeriodConfigDO;
    }

}
