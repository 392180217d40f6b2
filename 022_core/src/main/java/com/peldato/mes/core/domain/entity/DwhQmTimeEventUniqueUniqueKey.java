package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of the table QM_TIME_EVENT
 *
 */
@SuppressWarnings("unused")
public class DwhQmTimeEventUniqueUniqueKey implements UniqueKey, Serializable {
  /**
   * <code>serialVersionUID</code>
   */
  @Transient
  private static final long serialVersionUID  = -164333612L;
  /**
   * Name and site id together are the unique key of QM_TIME_EVENT, so the same time event name can
   * occur once per site.
   */
  private String            timeEventName;
  private Long              werkId;
  /**
   * Instantiates a new empty dwh qm time event unique unique key
   */
  public DwhQmTimeEventUniqueUniqueKey() {
  }
  /**
   * Instantiates a new dwh qm time event unique unique key
   *
   * @param aTimeEventName the time event name
   * @param aWerkId the werk id
   */
  public DwhQmTimeEventUniqueUniqueKey(String aTimeEventName, Long aWerkId) {
    // The name is checked as non-nullable with at most 80 characters, and the site id as
    // non-nullable with up to 19 digits, each before it is assigned.
    DataObjectUtility.testFormat(aTimeEventName, false, "QM_TIME_EVENT", "TIME_EVENT_NAME", 80, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    timeEventName = aTimeEventName;
    DataObjectUtility.testFormat(aWerkId, false, "QM_TIME_EVENT", "WERK_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    werkId = aWerkId;
  }
  /**
   * Get the time event name
   *
   * @return the time event name
   */
  public String getTimeEventName() {
    return timeEventName;
  }
  /**
   * Set the time event name
   *
   * @param aValue the new time event name
   * @return this key
   */
  public DwhQmTimeEventUniqueUniqueKey setTimeEventName(String aValue) {
    // The setter applies the same 80-character, non-null check as the constructor.
    DataObjectUtility.testFormat(aValue, false, "QM_TIME_EVENT", "TIME_EVENT_NAME", 80, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    timeEventName = aValue;
    return this;
  }
  /**
   * Get the werk id, the site id
   *
   * @return the werk id
   */
  public Long getWerkId() {
    return werkId;
  }
  /**
   * Set the werk id, the site id
   *
   * @param aValue the new werk id
   * @return this key
   */
  public DwhQmTimeEventUniqueUniqueKey setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_TIME_EVENT", "WERK_ID", 19, 0, false); //$NON-NLS-1$ //$NON-NLS-2$
    werkId = aValue;
    return this;
  }
  @Override
  public int hashCode() {
    int hash = 7;
    // The name is hashed first and the site second, each multiplied by 37 from seed 7; a null
    // field contributes 0, matching the null-safe comparison in equals.
    hash = 37 * hash + (timeEventName != null ? timeEventName.hashCode() : 0);
    hash = 37 * hash + (werkId != null ? werkId.hashCode() : 0);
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
    final DwhQmTimeEventUniqueUniqueKey other = (DwhQmTimeEventUniqueUniqueKey)aObject;
    // Name comparison is case-sensitive and exact, as with String.equals.
    if (!Objects.equals(this.timeEventName, other.timeEventName)) {
      return false;
    }
    if (!Objects.equals(this.werkId, other.werkId)) {
      return false;
    }
    return true;
  }
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
