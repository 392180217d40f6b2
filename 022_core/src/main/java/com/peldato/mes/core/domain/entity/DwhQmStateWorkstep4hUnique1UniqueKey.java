package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * UniqueKey-data object for table qm_state_workstep_4h
 * This object is wrapping unique key (qm_workstep_id,qm_order_id,datetime_from,qm_station_id)
 */
public class DwhQmStateWorkstep4hUnique1UniqueKey implements UniqueKey, Serializable {

  /**
   * Attribute required for serialisation.
   */
  @Transient
  private static final long serialVersionUID = 2133526808L;

  /**
   * The four fields together form the key. Only the station id may be null.
   */
  private Long qmWorkstepId; // NOT NULL
  private Long qmOrderId; // NOT NULL
  private Long datetimeFrom; // NOT NULL
  private Long qmStationId; // NULLABLE

  /**
   * Empty constructor for dynamic creation.
   */
  public DwhQmStateWorkstep4hUnique1UniqueKey() {
    super();
  }

  /**
   * Constructor
   */
  public DwhQmStateWorkstep4hUnique1UniqueKey(Long aQmWorkstepId, Long aQmOrderId, Long aDatetimeFrom,
      Long aQmStationId) {
    super();
    // Each argument is checked against the column's nullability and its 19-digit length before it
    // is assigned. A failing check stops construction at that argument.
    DataObjectUtility.testFormat(aQmWorkstepId, false, "QM_STATE_WORKSTEP_4H", "QM_WORKSTEP_ID", 19, 0, false);
    qmWorkstepId = aQmWorkstepId;
    DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_WORKSTEP_4H", "QM_ORDER_ID", 19, 0, false);
    qmOrderId = aQmOrderId;
    DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_WORKSTEP_4H", "DATETIME_FROM", 19, 0, false);
    datetimeFrom = aDatetimeFrom;
    // The nullable flag is true here, so a null station id passes the check and is a legitimate
    // key part.
    DataObjectUtility.testFormat(aQmStationId, true, "QM_STATE_WORKSTEP_4H", "QM_STATION_ID", 19, 0, false);
    qmStationId = aQmStationId;
  }

  /**
   * Getter for qmWorkstepId(NOT NULL).
   *
   * @return the qmWorkstepId
   */
  public Long getQmWorkstepId() {
    return qmWorkstepId;
  }

  /**
   * Setter for qmWorkstepId(NOT NULL).
   *
   * @param aValue the qmWorkstepId to set
   */
  public DwhQmStateWorkstep4hUnique1UniqueKey setQmWorkstepId(Long aValue) {
    // Setters repeat the constructor's checks, so a key stays valid after mutation. They return
    // this so calls can be chained.
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_4H", "QM_WORKSTEP_ID", 19, 0, false);
    qmWorkstepId = aValue;
    return this;
  }

  /**
   * Getter for qmOrderId(NOT NULL).
   *
   * @return the qmOrderId
   */
  public Long getQmOrderId() {
    return qmOrderId;
  }

  /**
   * Setter for qmOrderId(NOT NULL).
   *
   * @param aValue the qmOrderId to set
   */
  public DwhQmStateWorkstep4hUnique1UniqueKey setQmOrderId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_4H", "QM_ORDER_ID", 19, 0, false);
    qmOrderId = aValue;
    return this;
  }

  /**
   * Getter for datetimeFrom(NOT NULL).
   *
   * @return the datetimeFrom
   */
  public Long getDatetimeFrom() {
    return datetimeFrom;
  }

  /**
   * Setter for datetimeFrom(NOT NULL).
   *
   * @param aValue the datetimeFrom to set
   */
  public DwhQmStateWorkstep4hUnique1UniqueKey setDatetimeFrom(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_WORKSTEP_4H", "DATETIME_FROM", 19, 0, false);
    datetimeFrom = aValue;
    return this;
  }

  /**
   * Getter for qmStationId(NULLABLE).
   *
   * @return the qmStationId
   */
  public Long getQmStationId() {
    return qmStationId;
  }

  /**
   * Setter for qmStationId(NULLABLE).
   *
   * @param aValue the qmStationId to set
   */
  public DwhQmStateWorkstep4hUnique1UniqueKey setQmStationId(Long aValue) {
    // Accepts null, unlike the other three setters.
    DataObjectUtility.testFormat(aValue, true, "QM_STATE_WORKSTEP_4H", "QM_STATION_ID", 19, 0, false);
    qmStationId = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Null fields contribute 0. For example, workstep 1, order 2, time 3 and a null station give
    // ((7*37+1)*37+2)*37+3, then *37+0, which is 13,115,021.
    int hash = 7;
    hash = 37 * hash + (this.qmWorkstepId != null ? this.qmWorkstepId.hashCode() : 0);
    hash = 37 * hash + (this.qmOrderId != null ? this.qmOrderId.hashCode() : 0);
    hash = 37 * hash + (this.datetimeFrom != null ? this.datetimeFrom.hashCode() : 0);
    hash = 37 * hash + (this.qmStationId != null ? this.qmStationId.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject) {
    // Objects.equals treats two null station ids as equal, so keys differing only by both lacking
    // a station match.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // An exact class comparison means a subclass instance never equals this key, which keeps
    // equals symmetric.
    if (getClass() != aObject.getClass()) {
      return false;
    }

    final DwhQmStateWorkstep4hUnique1UniqueKey other = (DwhQmStateWorkstep4hUnique1UniqueKey) aObject;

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
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}
