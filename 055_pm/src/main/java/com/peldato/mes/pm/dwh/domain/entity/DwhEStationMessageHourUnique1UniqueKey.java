/*
 * Composite unique key for rows of MDE_STATION_MESSAGE_HOUR, made of two dimension ids and a start
 * date. Values enter through the validating constructor or the fluent setters, each of which hands
 * the value with its table, column, length and precision to DataObjectUtility.testFormat before
 * storing it. equals and hashCode compare all three fields, so the key can serve in hash-based
 * collections.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of MDE_STATION_MESSAGE_HOUR.
 */
public class DwhEStationMessageHourUnique1UniqueKey implements UniqueKey, Serializable {

  @Transient
  private static final long serialVersionUID = -461772270L;

  private Long mdeStationDimId;
  private Long mdeNotificationDimId;
  private Date fromDate;

  public DwhEStationMessageHourUnique1UniqueKey() {
  }

  public DwhEStationMessageHourUnique1UniqueKey(Long aMdeStationDimId, Long aMdeNotificationDimId, Date aFromDate) {
    DataObjectUtility.testFormat(aMdeStationDimId, false, "MDE_STATION_MESSAGE_HOUR", "MDE_STATION_DIM_ID", 19, 0, false);
    this.mdeStationDimId = aMdeStationDimId;
    DataObjectUtility.testFormat(aMdeNotificationDimId, false, "MDE_STATION_MESSAGE_HOUR", "MDE_NOTIFICATION_DIM_ID", 19, 0, false);
    this.mdeNotificationDimId = aMdeNotificationDimId;
    DataObjectUtility.testFormat(aFromDate, false, "MDE_STATION_MESSAGE_HOUR", "FROM_DATE", 14, 3, false);
    // Stores a copy so later changes to the caller's Date cannot alter a key already placed in a
    // hash map; a null aFromDate reaching this line throws NullPointerException.
    this.fromDate = new Date(aFromDate.getTime());
  }

  public Long getMdeStationDimId() {
    return mdeStationDimId;
  }

  public DwhEStationMessageHourUnique1UniqueKey setMdeStationDimId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HOUR", "MDE_STATION_DIM_ID", 19, 0, false);
    mdeStationDimId = aValue;
    return this;
  }

  public Long getMdeNotificationDimId() {
    return mdeNotificationDimId;
  }

  public DwhEStationMessageHourUnique1UniqueKey setMdeNotificationDimId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HOUR", "MDE_NOTIFICATION_DIM_ID", 19, 0, false);
    mdeNotificationDimId = aValue;
    return this;
  }

  /**
   * Returns a new Date on each call so callers cannot mutate the key; on a key built empty and
   * never given a date this returns null.
   */
  public Date getFromDate() {
    return fromDate == null ? null : new Date(fromDate.getTime());
  }

  public DwhEStationMessageHourUnique1UniqueKey setFromDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HOUR", "FROM_DATE", 14, 3, false);
    this.fromDate = new Date(aValue.getTime());
    return this;
  }

  /**
   * Seeds with 7 and folds each field in with factor 37, counting null as 0; with all three fields
   * null the result is 7 * 37 * 37 * 37 = 354571.
   */
  @Override
  public int hashCode() {
    int hash = 7;
    hash = 37 * hash + (this.mdeStationDimId != null ? this.mdeStationDimId.hashCode() : 0);
    hash = 37 * hash + (this.mdeNotificationDimId != null ? this.mdeNotificationDimId.hashCode() : 0);
    hash = 37 * hash + (this.fromDate != null ? this.fromDate.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Requires an exact class match, so an instance of a subclass never equals an instance of this
    // class.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final DwhEStationMessageHourUnique1UniqueKey other = (DwhEStationMessageHourUnique1UniqueKey) aObject;
    if (!Objects.equals(this.mdeStationDimId, other.mdeStationDimId)) {
      return false;
    }
    if (!Objects.equals(this.mdeNotificationDimId, other.mdeNotificationDimId)) {
      return false;
    }
    if (!Objects.equals(this.fromDate, other.fromDate)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}
