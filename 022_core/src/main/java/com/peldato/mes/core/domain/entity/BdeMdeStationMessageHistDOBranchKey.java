package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Embeddable composite key for history rows: the row id plus the time of the change. Both parts
 * are required by the setters and by hashCode.
 */
@SuppressWarnings("serial")
@Embeddable
public class BdeMdeStationMessageHistDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = -829496720;
  private Long id;
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * The default contructor for BdeMdeStationMessageHistDOBranchKey.
   */
  public BdeMdeStationMessageHistDOBranchKey() {
    // This leaves both fields null. hashCode then throws, and getChangeStamp returns
    // null, until both setters have been called.
    super();

  }

  /**
   * The contructor for identity fields.
   *
   * @param aId
   *          The initial content of the field id
   * @param aChangeStamp
   *          The initial content of the field changeStamp
   */
  public BdeMdeStationMessageHistDOBranchKey(Long aId, Date aChangeStamp) {
    super();
    DataObjectUtility.testFormat(aId, false, "MDE_STATION_MESSAGE_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "MDE_STATION_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
    // The date is copied so that later changes to the caller's Date object cannot alter this key.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  public Long getId() {
    return this.id;
  }

  /**
   * Setter method for the primary field id.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue is null or has a wrong length.
   */
  public BdeMdeStationMessageHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Date getChangeStamp() {
    // A copy is returned so that callers cannot change the key's timestamp in place.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  /**
   * Setter method for the primary field changeStamp.
   *
   * @param aValue
   *          the value to set.
   *
   * @return this
   *
   * @throws IllegalArgumentException
   *           if aValue is null or has a wrong length.
   */
  public BdeMdeStationMessageHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
    // The value is copied here as well. testFormat runs first and rejects null before getTime is
    // called.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Overwrites Object.hashCode().
   * The hashcode will be computed from the identity fields only.
   *
   * @return the computed hashcode as int value.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;

    // Each part is checked separately, so the exception message names which identifier is missing.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = (PRIME * hashCode) + this.id.hashCode();

    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    // For example, id 5 with a Date hash of 100 gives 31 * (31 * 1 + 5) + 100 = 1216.
    hashCode = (PRIME * hashCode) + this.changeStamp.hashCode();

    return hashCode;
  }

  /**
   * Overwrites Object.equals().
   * All objects are compared by their identity fields.
   *
   * @param aObject
   *          the other object.
   *
   * @return true if ids of Objects are equal.
   */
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

    BdeMdeStationMessageHistDOBranchKey other = (BdeMdeStationMessageHistDOBranchKey) aObject;
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }

    // Unlike hashCode, equals tolerates null parts. Two keys with both parts null are equal.
    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  /**
   * Overwrites Object.toString().
   *
   * @return a String representation for the object.
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}
