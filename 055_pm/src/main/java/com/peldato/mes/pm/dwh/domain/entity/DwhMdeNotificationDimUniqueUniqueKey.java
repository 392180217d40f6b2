/*
 * Holds a single notification id as a UniqueKey value object. Equality and hashing cover that one
 * field, so keys can be compared and used in hash-based collections.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhMdeNotificationDimUniqueUniqueKey implements UniqueKey, Serializable {

  @Transient
  private static final long serialVersionUID = 1463864229L;
  private Long              notificationId;

  public DwhMdeNotificationDimUniqueUniqueKey() {
  }

  public DwhMdeNotificationDimUniqueUniqueKey(Long aNotificationId) {
    // The check gets the table and column names with length 19 and precision 0, the same arguments
    // the setter passes. If the check throws, the field is not assigned.
    DataObjectUtility.testFormat(aNotificationId, false, "MDE_NOTIFICATION_DIM", "NOTIFICATION_ID", 19, 0, false);
    this.notificationId = aNotificationId;
  }

  public Long getNotificationId() {
    return notificationId;
  }

  public DwhMdeNotificationDimUniqueUniqueKey setNotificationId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_DIM", "NOTIFICATION_ID", 19, 0, false);
    this.notificationId = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    int hash = 7;
    // Starts from 7 and folds in the id hash once. A null id gives 7 * 37 = 259, and id 5 gives
    // 259 + 5 = 264.
    hash = 37 * hash + (this.notificationId != null ? this.notificationId.hashCode() : 0);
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
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final DwhMdeNotificationDimUniqueUniqueKey other = (DwhMdeNotificationDimUniqueUniqueKey) aObject;
    if (!Objects.equals(this.notificationId, other.notificationId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}
