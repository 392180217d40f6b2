/*
 * Composite primary key of BdeShiftmodelWeekScheduleHistDO, pairing an entity id with a change
 * stamp. The two setters and the two-argument constructor check their values with
 * DataObjectUtility.testFormat, using the _HIST column limits. The stamp is copied on the way in
 * and out, so a Date held elsewhere cannot alter the key. equals and hashCode use both parts, and
 * hashCode requires each part to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeShiftmodelWeekScheduleHistDOBranchKey
  implements Serializable
{
  @Transient
  private static final long serialVersionUID = 86781330L;
  private Long id;
  private Date changeStamp;

  /**
   * No-arg constructor is required by the persistence provider; it leaves both parts null, so
   * hashCode throws until both are set.
   */
  public BdeShiftmodelWeekScheduleHistDOBranchKey()
  {
  }

  /**
   * Builds a key for one history row, applying the same checks as setId and setChangeStamp in the
   * same order: id first, then the stamp.
   */
  public BdeShiftmodelWeekScheduleHistDOBranchKey(Long aId, Date aChangeStamp)
  {
    DataObjectUtility.testFormat(aId, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  public Long getId()
  {
    return this.id;
  }

  public BdeShiftmodelWeekScheduleHistDOBranchKey setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Returns null when the stamp is unset, like the entity getters.
   */
  public Date getChangeStamp()
  {
    Date stampCopy = this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    return stampCopy;
  }

  public BdeShiftmodelWeekScheduleHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "SHIFTMODEL_WEEK_SCHEDULE_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Gives the same value as BdeShiftmodelWeekScheduleHistDO.hashCode for the same id and stamp,
   * because both combine id and then changeStamp with prime 31. For example, id 5 and epoch
   * millisecond 0 give 1116 in both.
   */
  public int hashCode()
  {
    int hashCode = 1;
    int prime = 31;
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = prime * hashCode + this.id.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = prime * hashCode + this.changeStamp.hashCode();

    return hashCode;
  }

  /**
   * A null part equals only a null part. A key never equals the history entity itself, because the
   * classes must match.
   */
  public boolean equals(Object aObject)
  {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    BdeShiftmodelWeekScheduleHistDOBranchKey other = (BdeShiftmodelWeekScheduleHistDOBranchKey)aObject;
    if (this.id == null ? other.id != null : !this.id.equals(other.id)) {
      return false;
    }
    if (this.changeStamp == null ? other.changeStamp != null : !this.changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
}
