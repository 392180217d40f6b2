/*
 * Embeddable composite business key made of a receipt id (weId) and a position number (wePos). The
 * constructor and both setters check each value through DataObjectUtility.testFormat before
 * storing it. equals and hashCode compare and hash exactly these two fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/*
 * This class contains the business keys of the corresponding DO class.
 *
 */
@Embeddable
public class MlWePosDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = -529575898L;

  private Long weId;
  private Integer wePos;

  /**
   * Leaves both fields null, so hashCode throws until both setters have run.
   */
  public MlWePosDOBranchKey() {
    // Nothing to do
  }

  public MlWePosDOBranchKey(Long aWeId, Integer aWePos) {
    // The arguments give the table, the column, the maximum digits (19) and the scale (0); the
    // second argument is false, as for the non-nullable columns in this package.
    DataObjectUtility.testFormat(aWeId, false, "WE_POS", "WE_ID", 19, 0, false);
    weId = aWeId;
    DataObjectUtility.testFormat(aWePos, false, "WE_POS", "WE_POS", 5, 0, false);
    wePos = aWePos;
  }

  public Long getWeId() {
    return weId;
  }
  /**
   * Returns this so that setWeId and setWePos can be chained.
   */
  public MlWePosDOBranchKey setWeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS", "WE_ID", 19, 0, false);
    weId = aValue;
    return this;
  }

  public Integer getWePos() {
    return wePos;
  }
  public MlWePosDOBranchKey setWePos(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "WE_POS", "WE_POS", 5, 0, false);
    wePos = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;

    // Null parts throw instead of being hashed. For weId=1 and wePos=2 the hash is 31*(31*1+1)+2 =
    // 994.
    if (weId == null) {
      throw new IllegalStateException("Identifier weId is null!");
    }
    hashCode = PRIME * hashCode + weId.hashCode();

    if (wePos == null) {
      throw new IllegalStateException("Identifier wePos is null!");
    }
    hashCode = PRIME * hashCode + wePos.hashCode();

    return hashCode;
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

    MlWePosDOBranchKey other = (MlWePosDOBranchKey) aObject;

    // Two null weIds count as equal here, although hashCode would throw for them.
    if (weId == null) {
      if (other.weId != null) {
        return false;
      }
    }
    else if (!weId.equals(other.weId)) {
      return false;
    }

    if (wePos == null) {
      if (other.wePos != null) {
        return false;
      }
    }
    else if (!wePos.equals(other.wePos)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
