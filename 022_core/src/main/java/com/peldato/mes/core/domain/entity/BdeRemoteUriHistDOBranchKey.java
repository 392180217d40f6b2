/*
 * Three-part identifier of a REMOTE_URI_HIST row, used as the @IdClass of BdeRemoteUriHistDO, so
 * its field names and types mirror that entity's @Id fields. Values pass through
 * DataObjectUtility.testFormat with the history table's column names before they are stored, and
 * the change stamp is copied on input and output. equals tolerates null parts, while hashCode
 * throws IllegalStateException for any null part.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeRemoteUriHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 1356094844L;

  private Long              remoteTargetId;
  private Integer           seqNo;
  private Date              changeStamp;

  /**
   * The no-argument form JPA expects; all three parts stay null until the setters run.
   */
  public BdeRemoteUriHistDOBranchKey() {
    super();
  }

  public BdeRemoteUriHistDOBranchKey(final Long aRemoteTargetId, final Integer aSeqNo, final Date aChangeStamp) {
    super();
    DataObjectUtility.testFormat(aRemoteTargetId, false, "REMOTE_URI_HIST", "REMOTE_TARGET_ID", 19, 0, false);
    remoteTargetId = aRemoteTargetId;
    DataObjectUtility.testFormat(aSeqNo, false, "REMOTE_URI_HIST", "SEQ_NO", 9, 0, false);
    seqNo = aSeqNo;
    DataObjectUtility.testFormat(aChangeStamp, false, "REMOTE_URI_HIST", "CHANGE_STAMP", 11, 3, false);
    // The copy dereferences aChangeStamp, so the stamp must be non-null here, unlike the entity's
    // setter, which copies only non-null values.
    changeStamp = new Date(aChangeStamp.getTime());
  }

  public Long getRemoteTargetId() {
    return remoteTargetId;
  }

  public BdeRemoteUriHistDOBranchKey setRemoteTargetId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI_HIST", "REMOTE_TARGET_ID", 19, 0, false);
    remoteTargetId = aValue;
    return this;
  }

  public Integer getSeqNo() {
    return this.seqNo;
  }

  public BdeRemoteUriHistDOBranchKey setSeqNo(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI_HIST", "SEQ_NO", 9, 0, false);
    this.seqNo = aValue;
    return this;
  }

  /**
   * Like the entity getter, on a key made with the no-arg constructor
   * and never given a stamp, this returns null.
   */
  public Date getChangeStamp() {
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  public BdeRemoteUriHistDOBranchKey setChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI_HIST", "CHANGE_STAMP", 11, 3, false);
    // Also dereferences the argument, so a key's stamp can be replaced but not cleared back to
    // null through this setter.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  @Override
  public int hashCode() {
    // The fold order (remote target id, seq no, change stamp) matches BdeRemoteUriHistDO.hashCode,
    // so a key and an entity with equal values hash alike. For example, ids 5 and 2 give 1118, and
    // the stamp's hash h is then added as 31*1118+h.
    int hashCode = 1;
    final int PRIME = 31;
    if (remoteTargetId == null)
      throw new IllegalStateException("Identifier remoteTargetId is null!");
    hashCode = PRIME * hashCode + remoteTargetId.hashCode();
    if (seqNo == null)
      throw new IllegalStateException("Identifier seqNo is null!");
    hashCode = PRIME * hashCode + seqNo.hashCode();
    if (changeStamp == null)
      throw new IllegalStateException("Identifier changeStamp is null!");
    hashCode = PRIME * hashCode + changeStamp.hashCode();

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
    final BdeRemoteUriHistDOBranchKey other = (BdeRemoteUriHistDOBranchKey) aObject;
    if (remoteTargetId == null) {
      if (other.remoteTargetId != null) {
        return false;
      }
    }
    else if (!remoteTargetId.equals(other.remoteTargetId)) {
      return false;
    }

    if (seqNo == null) {
      if (other.seqNo != null) {
        return false;
      }
    }
    else if (!seqNo.equals(other.seqNo)) {
      return false;
    }

    // Compared last; Date.equals matches on the millisecond value, so the copies made by the
    // constructor or setter still compare equal.
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
