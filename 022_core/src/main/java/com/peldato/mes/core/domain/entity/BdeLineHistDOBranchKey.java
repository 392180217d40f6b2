/*
 * The composite key class named by BdeLineHistDO's @IdClass, pairing a lineId with a changeStamp.
 * Its two-argument constructor and setters run the same testFormat checks as the entity. The stamp
 * is copied in and out because Date is mutable. equals compares both fields and treats null as
 * equal to null, while hashCode throws if either is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeLineHistDOBranchKey implements Serializable
{

  @Transient
  private static final long serialVersionUID = 2032524724L;

  private Long lineId;

  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date changeStamp;

  /**
   * The no-argument constructor is for the persistence provider and leaves both fields null, so
   * hashCode fails until both are set.
   */
  public BdeLineHistDOBranchKey()
  {
  }

  /**
   * Both arguments are required: the stamp is copied through getTime, so a null stamp cannot be
   * stored.
   */
  public BdeLineHistDOBranchKey(Long aLineId, java.util.Date aChangeStamp)
  {
    DataObjectUtility.testFormat(aLineId, false, "LINE_HIST", "LINE_ID", 19, 0, false);
    this.lineId = aLineId;
    DataObjectUtility.testFormat(aChangeStamp, false, "LINE_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aChangeStamp.getTime());
}

  public Long getLineId()
  {
    return this.lineId;
  }

  /**
   * Changes a key field, so it also changes this key's hashCode.
   */
  public BdeLineHistDOBranchKey setLineId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LINE_HIST", "LINE_ID", 19, 0, false);
    this.lineId = aValue;
    return this;
  }

  /**
   * This returns null when the no-arg constructor was used and no
   * stamp has been set.
   */
  public java.util.Date getChangeStamp()
  {
    // Returns null while no stamp has been set, and otherwise a copy.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  public BdeLineHistDOBranchKey setChangeStamp(java.util.Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "LINE_HIST", "CHANGE_STAMP", 11, 3, false);
    // There is no null branch here, unlike the entity's setter, because the value's getTime is
    // always called.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  public int hashCode()
  {
    int PRIME = 31;
    int hashCode = 1;
    // Uses the same formula as the entity, so an entity and its key hash alike: lineId 7 gives 38
    // before the stamp is added.
    if (this.lineId == null) {
      throw new IllegalStateException("Identifier lineId is null!");
    }
    hashCode = 31 * hashCode + this.lineId.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = 31 * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }

  public boolean equals(Object aObject)
  {
    if (this == aObject)
      return true;
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    BdeLineHistDOBranchKey other = (BdeLineHistDOBranchKey)aObject;
    if (this.lineId == null) {
      if (other.lineId != null)
        return false;
    }
    else if (!this.lineId.equals(other.lineId)) {
      return false;
    }

    if (this.changeStamp == null) {
      if (other.changeStamp != null)
        return false;
    }
    else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }

}
