package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key class for table QM_STATE_WORKSTEP with unique columns QM_WORKSTEP_ID, QM_ORDER_ID, DATETIME_FROM, QM_STATION_ID
 * @see com.peldato.util.persistence.UniqueKey
 */
public class DwhQmStateWorkstepUnique1UniqueKey implements UniqueKey, Serializable
{
  /**
   * Transient property required for serialization.
   */
  @Transient
  private static final long serialVersionUID = 2029077044L;

  private java.lang.Long qmWorkstepId;
  private java.lang.Long qmOrderId;
  private java.lang.Long datetimeFrom;
  private java.lang.Long qmStationId;

  /**
   * Default constructor of unique key DwhQmStateWorkstepUnique1UniqueKey
   * @see com.peldato.util.persistence.UniqueKey
   */
  public DwhQmStateWorkstepUnique1UniqueKey() {
  }

  /**
   * Constructor of unique key DwhQmStateWorkstepUnique1UniqueKey
   * @see com.peldato.util.persistence.UniqueKey
   * @param aQmWorkstepId value of column QM_WORKSTEP_ID
   * @param aQmOrderId value of column QM_ORDER_ID
   * @param aDatetimeFrom value of column DATETIME_FROM
   * @param aQmStationId value of column QM_STATION_ID
   */
  public DwhQmStateWorkstepUnique1UniqueKey(java.lang.Long aQmWorkstepId, java.lang.Long aQmOrderId, java.lang.Long aDatetimeFrom, java.lang.Long aQmStationId) 
  {
    // Only QM_STATION_ID passes true as the second argument, so it is the one key column allowed
    // to be null; the other three are checked with false.
    DataObjectUtility.testFormat(aQmWorkstepId, false, "QM_STATE_WORKSTEP", "QM_WORKSTEP_ID", 19, 0, false);
    qmWorkstepId = aQmWorkstepId;
    DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_WORKSTEP", "QM_ORDER_ID", 19, 0, false);
    qmOrderId = aQmOrderId;
    DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_WORKSTEP", "DATETIME_FROM", 19, 0, false);
    datetimeFrom = aDatetimeFrom;
    // A null station id is allowed here and hashCode maps it to 0, so two keys that differ only by
    // one null and one absent station compare equal.
    DataObjectUtility.testFormat(aQmStationId, true, "QM_STATE_WORKSTEP", "QM_STATION_ID", 19, 0, false);
    qmStationId = aQmStationId;
  }

  /**
   * Get a value of column QM_WORKSTEP_ID
   */
  public java.lang.Long getQmWorkstepId() 
  {
    return qmWorkstepId;
  }

  /** 
   * Set a value of column QM_WORKSTEP_ID
   * @param aValue value to set
   *        - maximum length: 19
   *        - maximum number of fraction digits: 0
   */
  public DwhQmStateWorkstepUnique1UniqueKey setQmWorkstepId(java.lang.Long aValue) 
  {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP", "QM_WORKSTEP_ID", 19, 0, false);
    qmWorkstepId = aValue;
    return this;
  }

  /**
   * Get a value of column QM_ORDER_ID
   */
  public java.lang.Long getQmOrderId() 
  {
    return qmOrderId;
  }

  /** 
   * Set a value of column QM_ORDER_ID
   * @param aValue value to set
   *        - maximum length: 19
   *        - maximum number of fraction digits: 0
   */
  public DwhQmStateWorkstepUnique1UniqueKey setQmOrderId(java.lang.Long aValue) 
  {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP", "QM_ORDER_ID", 19, 0, false);
    qmOrderId = aValue;
    return this;
  }

  /**
   * Get a value of column DATETIME_FROM
   */
  public java.lang.Long getDatetimeFrom() 
  {
    return datetimeFrom;
  }

  /** 
   * Set a value of column DATETIME_FROM
   * @param aValue value to set
   *        - maximum length: 19
   *        - maximum number of fraction digits: 0
   */
  public DwhQmStateWorkstepUnique1UniqueKey setDatetimeFrom(java.lang.Long aValue) 
  {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP", "DATETIME_FROM", 19, 0, false);
    datetimeFrom = aValue;
    return this;
  }

  /**
   * Get a value of column QM_STATION_ID
   */
  public java.lang.Long getQmStationId() 
  {
    return qmStationId;
  }

  /** 
   * Set a value of column QM_STATION_ID
   * @param aValue value to set
   *        - maximum length: 19
   *        - maximum number of fraction digits: 0
   */
  public DwhQmStateWorkstepUnique1UniqueKey setQmStationId(java.lang.Long aValue) 
  {
    DataObjectUtility.testFormat(aValue, true, "QM_STATE_WORKSTEP", "QM_STATION_ID", 19, 0, false);
    qmStationId = aValue;
    return this;
  }

  /** Calculate a hash code for this object and its attributes.
   * @return hash code
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    // Fields are folded in declaration order with multiplier 37, so reordering these lines changes
    // every hash value. With all fields null the result is 7*37^4 = 13176727.
    int hash = 7;
    // Null fields add 0 instead of throwing, which matches Objects.equals below treating two nulls
    // as equal.
    hash = 37 * hash + (qmWorkstepId != null ? qmWorkstepId.hashCode() : 0);
    hash = 37 * hash + (qmOrderId != null ? qmOrderId.hashCode() : 0);
    hash = 37 * hash + (datetimeFrom != null ? datetimeFrom.hashCode() : 0);
    hash = 37 * hash + (qmStationId != null ? qmStationId.hashCode() : 0);
    return hash;
  }

  /** Test if two unique key objects are equal (have the same values in their attributes)
   * @param aObject object to compare to
   * @return true if unique keys have equal values in all their attributes
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Exact class comparison, not instanceof, so a subclass with the same column values is never
    // equal to this key.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final DwhQmStateWorkstepUnique1UniqueKey other = (DwhQmStateWorkstepUnique1UniqueKey) aObject;
    // Each column is compared null-safely; hashCode and equals must keep using the same four
    // fields, or keys will be lost in hash-based collections.
    if (!Objects.equals(this.qmWorkstepId, other.qmWorkstepId)) {
      return false;
    }
    if (!Objects.equals(this.qmOrderId, other.qmOrderId)) {
      return false;
    }
    if (!Objects.equals(this.datetimeFrom, other.datetimeFrom)) {
      return false;
    }
    if (!Objects.equals(this.qmStationId, other.qmStationId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() 
  {
    // Passes true, the same flag the data objects pass when they call toString with link tracing.
    return DataObjectUtility.toString(this,true);
  }
}
