/*
 * Holds the compound primary key of SNR_POOL_ITEM, snrPoolId and snrId, as named by @IdClass on
 * GloSnrPoolItemDO. The constructor and setters pass each value to testFormat before storing it.
 * equals and hashCode use the same fields and formula as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * <p>Class for managing the components of the main (compound) primary key of database 
 * table <strong>SNR_POOL_ITEM</strong>.</p>
 * 
 * 
 */

@Embeddable
public class GloSnrPoolItemDOBranchKey
  implements Serializable
{
  @Transient
  private static final long serialVersionUID = 88762064L;
  private Long snrPoolId;
  private Long snrId;

  /**
   * JPA needs this no-argument constructor to build key instances. Keys built this way have both
   * fields null until the setters run.
   */
  public GloSnrPoolItemDOBranchKey()
  {
  }

  /**
   * Each id goes through testFormat before it is assigned, so if the second check throws, the
   * object is never returned.
   */
  public GloSnrPoolItemDOBranchKey(Long aSnrPoolId, Long aSnrId)
  {
    DataObjectUtility.testFormat(aSnrPoolId, false, "SNR_POOL_ITEM", "SNR_POOL_ID", 19, 0, false);
    this.snrPoolId = aSnrPoolId;

    DataObjectUtility.testFormat(aSnrId, false, "SNR_POOL_ITEM", "SNR_ID", 19, 0, false);
    this.snrId = aSnrId;
  }

  public Long getSnrPoolId() {
    return this.snrPoolId;
  }

  public GloSnrPoolItemDOBranchKey setSnrPoolId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_ITEM", "SNR_POOL_ID", 19, 0, false);
    this.snrPoolId = aValue;
    return this;
  }

  public Long getSnrId() {
    return this.snrId;
  }

  public GloSnrPoolItemDOBranchKey setSnrId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_ITEM", "SNR_ID", 19, 0, false);
    this.snrId = aValue;
    return this;
  }

  /**
   * Uses the entity's formula, so a key and an entity with equal ids hash alike: pool id 2 and
   * item id 5 give 1028. Throws if either field is null.
   */
  public int hashCode()
  {
    int hashCode = 1;
    int PRIME = 31;

    if (this.snrPoolId == null) {
      throw new IllegalStateException("Identifier snrPoolId is null!");
    }
    else {
      hashCode = 31 * hashCode + this.snrPoolId.hashCode();
    }

    if (this.snrId == null) {
      throw new IllegalStateException("Identifier snrId is null!");
    }
    else {
      hashCode = 31 * hashCode + this.snrId.hashCode();
    }

    return hashCode;
  }

  /**
   * Null fields count as equal to null, so equals works on a key whose hashCode would throw.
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

    GloSnrPoolItemDOBranchKey other = (GloSnrPoolItemDOBranchKey)aObject;

    if (this.snrPoolId == null) {
      if (other.snrPoolId != null) {
        return false;
      }
    }
    else if (!this.snrPoolId.equals(other.snrPoolId)) {
      return false;
    }

    if (this.snrId == null) {
      if (other.snrId != null) {
        return false;
      }
    }
    else if (!this.snrId.equals(other.snrId)) {
      return false;
    }

    return true;
  }

  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
}
