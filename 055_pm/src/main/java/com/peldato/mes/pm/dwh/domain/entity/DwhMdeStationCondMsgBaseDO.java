/*
 * Abstract JPA entity mapping one MDE_STATION_COND_MSG_BASE row: a station and notification
 * dimension pair, a from/to time window, a duration in milliseconds and four counters. With
 * TABLE_PER_CLASS inheritance, each concrete subclass gets its own table holding all these
 * columns. Setters run DataObjectUtility.testFormat with the column's length and precision before
 * assigning, and return this for chaining. The @Override accessors fulfil an implemented
 * interface. Identity rests on the generated id alone: equals compares it, and hashCode refuses to
 * run until it is set.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class DwhMdeStationCondMsgBaseDO implements Serializable, DO, MdeCounter<DwhMdeStationCondMsgBaseDO> {

  @Transient
  private static final long        serialVersionUID     = 1253769067L;

  /**
   * The id is filled from the generator named here when the entity is persisted. A freshly
   * constructed instance has a null id until then.
   */
  @Column(name = "ID", precision = 0, length = 19, table = "MDE_STATION_COND_MSG_BASE", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_MDE_STATION_CONDITION_HOUR")
  Long                             id;

  /**
   * Defaults to the moment the object is constructed, not the moment it is stored; setCreated
   * replaces it.
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "MDE_STATION_COND_MSG_BASE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  Date                             created              = new java.util.Date();

  @Column(name = "MDE_STATION_DIM_ID", precision = 0, length = 19, table = "MDE_STATION_COND_MSG_BASE", nullable = false)
  Long                             mdeStationDimId;

  @Column(name = "MDE_NOTIFICATION_DIM_ID", precision = 0, length = 19, table = "MDE_STATION_COND_MSG_BASE", nullable = false)
  Long                             mdeNotificationDimId;

  @Column(name = "FROM_DATE", precision = 3, length = 14, table = "MDE_STATION_COND_MSG_BASE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  Date                             fromDate;

  @Column(name = "TO_DATE", precision = 3, length = 14, table = "MDE_STATION_COND_MSG_BASE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  Date                             toDate;

  /**
   * The four counters start at 0. durationMs, the dimension ids and the dates stay null until set,
   * although all columns are declared not nullable.
   */
  @Column(name = "CNT_TOTAL", precision = 0, length = 9, table = "MDE_STATION_COND_MSG_BASE", nullable = false)
  Integer                          cntTotal             = 0;

  @Column(name = "DURATION_MS", precision = 0, length = 19, table = "MDE_STATION_COND_MSG_BASE", nullable = false)
  Long                             durationMs;

  @Column(name = "CNT_STARTED", precision = 0, length = 9, table = "MDE_STATION_COND_MSG_BASE", nullable = false)
  Integer                          cntStarted           = 0;

  @Column(name = "CNT_ENDED", precision = 0, length = 9, table = "MDE_STATION_COND_MSG_BASE", nullable = false)
  Integer                          cntEnded             = 0;

  @Column(name = "CNT_COMPLETED", precision = 0, length = 9, table = "MDE_STATION_COND_MSG_BASE", nullable = false)
  Integer                          cntCompleted         = 0;

  public Long getId() {
    return this.id;
  }

  public DwhMdeStationCondMsgBaseDO setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_COND_MSG_BASE", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Date getCreated() {
    // Returns a copy of the stored Date, so a caller changing the result cannot alter this entity.
    // The date setters copy on the way in for the same reason.
    return created != null ? new Date(created.getTime()) : null;
  }

  public DwhMdeStationCondMsgBaseDO setCreated(final Date aValue) {
    // Length 14 and precision 3 mirror the @Column annotation of CREATED. These arguments are
    // repeated in each setter, so a column change has to be made in both places.
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_COND_MSG_BASE", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getMdeStationDimId() {
    return this.mdeStationDimId;
  }

  public DwhMdeStationCondMsgBaseDO setMdeStationDimId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_COND_MSG_BASE", "MDE_STATION_DIM_ID", 19, 0, false);
    this.mdeStationDimId = aValue;
    return this;
  }

  public Long getMdeNotificationDimId() {
    return this.mdeNotificationDimId;
  }

  public DwhMdeStationCondMsgBaseDO setMdeNotificationDimId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_COND_MSG_BASE", "MDE_NOTIFICATION_DIM_ID", 19, 0, false);
    this.mdeNotificationDimId = aValue;
    return this;
  }

  @Override
  public Date getFromDate() {
    return fromDate != null ? new Date(fromDate.getTime()) : null;
  }

  @Override
  public DwhMdeStationCondMsgBaseDO setFromDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_COND_MSG_BASE", "FROM_DATE", 14, 3, false);
    this.fromDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Date getToDate() {
    return toDate != null ? new Date(toDate.getTime()) : null;
  }

  @Override
  public DwhMdeStationCondMsgBaseDO setToDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_COND_MSG_BASE", "TO_DATE", 14, 3, false);
    this.toDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Integer getCntTotal() {
    return this.cntTotal;
  }

  @Override
  public DwhMdeStationCondMsgBaseDO setCntTotal(final Integer aValue) {
    // Counters are checked with length 9 and precision 0, matching the length of the CNT_ columns.
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_COND_MSG_BASE", "CNT_TOTAL", 9, 0, false);
    this.cntTotal = aValue;
    return this;
  }

  @Override
  public Long getDurationMs() {
    return this.durationMs;
  }

  @Override
  public DwhMdeStationCondMsgBaseDO setDurationMs(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_COND_MSG_BASE", "DURATION_MS", 19, 0, false);
    this.durationMs = aValue;
    return this;
  }

  @Override
  public Integer getCntStarted() {
    return this.cntStarted;
  }

  @Override
  public DwhMdeStationCondMsgBaseDO setCntStarted(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_COND_MSG_BASE", "CNT_STARTED", 9, 0, false);
    this.cntStarted = aValue;
    return this;
  }

  @Override
  public Integer getCntEnded() {
    return this.cntEnded;
  }

  @Override
  public DwhMdeStationCondMsgBaseDO setCntEnded(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_COND_MSG_BASE", "CNT_ENDED", 9, 0, false);
    this.cntEnded = aValue;
    return this;
  }

  @Override
  public Integer getCntCompleted() {
    return this.cntCompleted;
  }

  @Override
  public DwhMdeStationCondMsgBaseDO setCntCompleted(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_COND_MSG_BASE", "CNT_COMPLETED", 9, 0, false);
    this.cntCompleted = aValue;
    return this;
  }

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final DwhMdeStationCondMsgBaseDO other = (DwhMdeStationCondMsgBaseDO) aObject;
    // Only the id decides equality; dimension ids, dates and counters are ignored. The earlier
    // getClass check keeps different subclasses from matching each other.
    if (id == null) {
      if (other.id != null)
        return false;
    } else if (!id.equals(other.id))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // Because this throws, an entity without an id cannot be put in a HashSet or used as a HashMap
    // key. For an id of 42 the result is 31 * 1 + 42 = 73.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * The flag is passed straight to DataObjectUtility.toString; the no-argument toString always
   * passes true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
