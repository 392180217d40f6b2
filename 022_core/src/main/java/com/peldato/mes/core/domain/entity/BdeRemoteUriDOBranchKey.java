/*
 * Composite key of a REMOTE_URI row, pairing a remote target id with a sequence number. Both the
 * two-argument constructor and the fluent setters pass each value to DataObjectUtility.testFormat
 * with the REMOTE_URI column name, length and scale before storing it. equals compares both parts
 * and accepts nulls, but hashCode refuses them, so a key built with the no-argument constructor
 * must have both parts set before it is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeRemoteUriDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = -1678420302L;

  private Long              remoteTargetId;
  private Integer           seqNo;

  /**
   * Leaves both parts null, the no-argument form JPA expects of an embeddable key; hashCode throws
   * until both setters have run.
   */
  public BdeRemoteUriDOBranchKey() {
    super();
  }

  public BdeRemoteUriDOBranchKey(final Long aRemoteTargetId, final Integer aSeqNo) {
    super();
    DataObjectUtility.testFormat(aRemoteTargetId, false, "REMOTE_URI", "REMOTE_TARGET_ID", 19, 0, false);
    remoteTargetId = aRemoteTargetId;
    DataObjectUtility.testFormat(aSeqNo, false, "REMOTE_URI", "SEQ_NO", 9, 0, false);
    seqNo = aSeqNo;
  }

  public Long getRemoteTargetId() {
    return remoteTargetId;
  }

  public BdeRemoteUriDOBranchKey setRemoteTargetId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI", "REMOTE_TARGET_ID", 19, 0, false);
    remoteTargetId = aValue;
    return this;
  }

  public Integer getSeqNo() {
    return this.seqNo;
  }

  public BdeRemoteUriDOBranchKey setSeqNo(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "REMOTE_URI", "SEQ_NO", 9, 0, false);
    this.seqNo = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Folds both parts in a fixed order with multiplier 31; e.g. remoteTargetId 5 and seqNo 2 give
    // 31*1+5=36, then 31*36+2=1118.
    int hashCode = 1;
    final int PRIME = 31;
    if (remoteTargetId == null)
      throw new IllegalStateException("Identifier remoteTargetId is null!");
    hashCode = PRIME * hashCode + remoteTargetId.hashCode();
    if (seqNo == null)
      throw new IllegalStateException("Identifier seqNo is null!");
    hashCode = PRIME * hashCode + seqNo.hashCode();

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
    // Exact class comparison, so an instance of a subclass never equals a plain key.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeRemoteUriDOBranchKey other = (BdeRemoteUriDOBranchKey) aObject;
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

    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
