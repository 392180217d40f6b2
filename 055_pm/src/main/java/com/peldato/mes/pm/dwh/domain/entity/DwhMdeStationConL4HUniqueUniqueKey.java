/*
 * Composite key object built from a station dimension id, a level-4 notification string and a
 * start date. Each value is passed through DataObjectUtility.testFormat with the
 * MDE_STATION_CONDITION_L4_BASE column name, length and precision before it is stored. Setters
 * return this so calls can be chained. equals and hashCode cover all three fields in the same
 * order, so two keys match only when every field matches, nulls included.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhMdeStationConL4HUniqueUniqueKey implements UniqueKey, Serializable {

  @Transient
  private static final long serialVersionUID = 980221602L;
  private Long              mdeStationDimId;
  private String            notificationLevel4;
  private Date              fromDate;

  public DwhMdeStationConL4HUniqueUniqueKey() {
  }

  public DwhMdeStationConL4HUniqueUniqueKey(Long aMdeStationDimId, String aNotificationLevel4, Date aFromDate) {
    DataObjectUtility.testFormat(aMdeStationDimId, false, "MDE_STATION_CONDITION_L4_BASE", "MDE_STATION_DIM_ID", 19, 0,
                                 false);
    this.mdeStationDimId = aMdeStationDimId;
    DataObjectUtility.testFormat(aNotificationLevel4, false, "MDE_STATION_CONDITION_L4_BASE", "NOTIFICATION_LEVEL_4",
                                 20, 0, false);
    this.notificationLevel4 = aNotificationLevel4;
    // The date is checked with length 14 and precision 3, while the id and the string use
    // precision 0. The setters repeat the same arguments, so a column change has to be made in
    // both places.
    DataObjectUtility.testFormat(aFromDate, false, "MDE_STATION_CONDITION_L4_BASE", "FROM_DATE", 14, 3, false);
    this.fromDate = aFromDate;
  }

  public Long getMdeStationDimId() {
    return mdeStationDimId;
  }

  public DwhMdeStationConL4HUniqueUniqueKey setMdeStationDimId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "MDE_STATION_DIM_ID", 19, 0, false);
    this.mdeStationDimId = aValue;
    return this;
  }

  public String getNotificationLevel4() {
    return notificationLevel4;
  }

  public DwhMdeStationConL4HUniqueUniqueKey setNotificationLevel4(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "NOTIFICATION_LEVEL_4", 20, 0, false);
    this.notificationLevel4 = aValue;
    return this;
  }

  public Date getFromDate() {
    return fromDate;
  }

  public DwhMdeStationConL4HUniqueUniqueKey setFromDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_L4_BASE", "FROM_DATE", 14, 3, false);
    this.fromDate = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 37 * hash + (this.mdeStationDimId != null ? this.mdeStationDimId.hashCode() : 0);
    hash = 37 * hash + (this.notificationLevel4 != null ? this.notificationLevel4.hashCode() : 0);
    // Each field is folded in as 37 * hash + fieldHash, starting from 7. With all three fields
    // null the running value is 259, then 9583, then 354571.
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
    // Because getClass is compared, an instance of a subclass never equals an instance of this
    // class, even with identical fields.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final DwhMdeStationConL4HUniqueUniqueKey other = (DwhMdeStationConL4HUniqueUniqueKey) aObject;
    if (!Objects.equals(this.mdeStationDimId, other.mdeStationDimId)) {
      return false;
    }
    if (!Objects.equals(this.notificationLevel4, other.notificationLevel4)) {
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
