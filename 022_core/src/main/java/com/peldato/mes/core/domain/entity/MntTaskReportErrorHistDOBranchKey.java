package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class MntTaskReportErrorHistDOBranchKey implements Serializable {

  @Transient private static final long serialVersionUID = -294707599L;
  private Long id;
  @Temporal(TemporalType.TIMESTAMP) private Date changeStamp;

  /**
   * The no-argument constructor leaves both fields null, so hashCode fails until
   * both setters are called.
   */
  public MntTaskReportErrorHistDOBranchKey() {
    super();
  }

  public MntTaskReportErrorHistDOBranchKey(Long aId, Date aChangeStamp) {
    super();
    DataObjectUtility.testFormat(aId, false, "TASK_REPORT_ERROR_HIST", "ID", 19, 0, false);
    id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "TASK_REPORT_ERROR_HIST", "CHANGE_STAMP", 11,
        3, false);
    // Copies the argument; a null changeStamp reaching this line throws NullPointerException.
    changeStamp = new Date(aChangeStamp.getTime());
  }

  /**
   * Getter for id
   *
   * @return Returns the id.
   */
  public Long getId() {
    return id;
  }

  /**
   * Setter for id
   *
   * @param aValue The id to set.
   */
  public MntTaskReportErrorHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR_HIST", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * Getter for changeStamp
   *
   * @return Returns the changeStamp.
   */
  public Date getChangeStamp() {
    // Returns null if changeStamp was never set, e.g. after the no-argument
    // constructor.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * Setter for changeStamp
   *
   * @param aValue The changeStamp to set.
   */
  public MntTaskReportErrorHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TASK_REPORT_ERROR_HIST", "CHANGE_STAMP", 11, 3,
        false);
    changeStamp = new Date(aValue.getTime());
    return this;
  }

  @Override
  public int hashCode() {
    // Only the primary key fields are included in the hash.
    final int PRIME = 31;
    int hashCode = 1;

    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    // Folds the 64-bit value into 32 bits by xor-ing the high half onto the low half. For id 5 the
    // result is 5, giving 31*1+5 = 36.
    hashCode = PRIME * hashCode + (int) (id.longValue() ^ (id.longValue() >>> 32));
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    // Hashes milliseconds the same way as the id, so stamps differing only below a millisecond
    // hash alike.
    hashCode =
        PRIME * hashCode + (int) (changeStamp.getTime() ^ (changeStamp.getTime() >>> 32));
    return hashCode;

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

    final MntTaskReportErrorHistDOBranchKey other = (MntTaskReportErrorHistDOBranchKey) aObject;
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
