package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key class for table QM_STATE_WORKSTEP_WEEK with unique columns QM_WORKSTEP_ID, QM_ORDER_ID, DATETIME_FROM, QM_STATION_ID
 * @see com.peldato.util.persistence.UniqueKey
 */
public class DwhQmStateWorkstepWeekUnique1UniqueKey implements UniqueKey, Serializable
{
  /**
   * Transient property required for serialization.
   */
  @Transient
  private static final long serialVersionUID = 1074613657L;

  private java.lang.Long qmWorkstepId;
  private java.lang.Long qmOrderId;
  private java.lang.Long datetimeFrom;
  private java.lang.Long qmStationId;

  /**
   * Default constructor of unique key DwhQmStateWorkstepWeekUnique1UniqueKey
   * @see com.peldato.util.persistence.UniqueKey
   */
  public DwhQmStateWorkstepWeekUnique1UniqueKey() {
  }

  /**
   * Constructor of unique key DwhQmStateWorkstepWeekUnique1UniqueKey
   * @see com.peldato.util.persistence.UniqueKey
   * @param aQmWorkstepId value of column QM_WORKSTEP_ID
   * @param aQmOrderId value of column QM_ORDER_ID
   * @param aDatetimeFrom value of column DATETIME_FROM
   * @param aQmStationId value of column QM_STATION_ID
   */
  public DwhQmStateWorkstepWeekUnique1UniqueKey(java.lang.Long aQmWorkstepId, java.lang.Long aQmOrderId, java.lang.Long aDatetimeFrom, java.lang.Long aQmStationId) 
  {
    // Table name strings are passed so format checks report this table; QM_STATION_ID alone is
    // checked as nullable.
    DataObjectUtility.testFormat(aQmWorkstepId, false, "QM_STATE_WORKSTEP_WEEK", "QM_WORKSTEP_ID", 19, 0, false);
    qmWorkstepId = aQmWorkstepId;
    DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_WORKSTEP_WEEK", "QM_ORDER_ID", 19, 0, false);
    qmOrderId = aQmOrderId;
    DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_WORKSTEP_WEEK", "DATETIME_FROM", 19, 0, false);
    datetimeFrom = aDatetimeFrom;
    // A null station id passes this check; the other three key columns are checked with nullable
    // false.
    DataObjectUtility.testFormat(aQmStationId, true, "QM_STATE_WORKSTEP_WEEK", "QM_STATION_ID", 19, 0, false);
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
  public DwhQmStateWorkstepWeekUnique1UniqueKey setQmWorkstepId(java.lang.Long aValue) 
  {
    // Setters repeat the constructor checks so a key changed after construction keeps the same
    // column limits of 19 digits and 0 fraction digits.
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_WEEK", "QM_WORKSTEP_ID", 19, 0, false);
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
  public DwhQmStateWorkstepWeekUnique1UniqueKey setQmOrderId(java.lang.Long aValue) 
  {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_WEEK", "QM_ORDER_ID", 19, 0, false);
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
  public DwhQmStateWorkstepWeekUnique1UniqueKey setDatetimeFrom(java.lang.Long aValue) 
  {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_WEEK", "DATETIME_FROM", 19, 0, false);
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
  public DwhQmStateWorkstepWeekUnique1UniqueKey setQmStationId(java.lang.Long aValue) 
  {
    // Setting QM_STATION_ID to null is allowed, matching the nullable flag of QM_STATION_ID in the
    // week entity.
    DataObjectUtility.testFormat(aValue, true, "QM_STATE_WORKSTEP_WEEK", "QM_STATION_ID", 19, 0, false);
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
    // Fields are folded in order with multiplier 37 from a start of 7; changing the order changes
    // the hash. All-null fields give 13176727.
    int hash = 7;
    // A null field adds 0, so hashing never throws here, unlike the data object hashCode.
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
    // Exact class check keeps equals symmetric; a subclass instance is never equal to this key.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final DwhQmStateWorkstepWeekUnique1UniqueKey other = (DwhQmStateWorkstepWeekUnique1UniqueKey) aObject;
    // Null-safe comparisons on the same four fields as hashCode keep equal keys hashing alike.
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
