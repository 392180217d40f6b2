/*
 * Composite primary key for SKSL rows, made of objectId, positionNr and werkId. The full
 * constructor and each setter send the value to DataObjectUtility.testFormat with the table name,
 * column name, length and scale before storing it. Setters return this for chaining. equals
 * compares the three parts and treats matching nulls as equal, while hashCode refuses any null
 * part.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key of the table SKSL.
 */

@Embeddable
public class GloSkslDOBranchKey implements Serializable {
  @Transient
  private static final  long serialVersionUID = 765526278L;

  private Long objectId;

  private Long positionNr;

  private Long werkId;

  /**
   * Leaves all three parts null; set each one before the key is hashed.
   */
  public GloSkslDOBranchKey() {

  }

  /**
   * The position is checked with length 10 and the two ids with length 19.
   */
  public GloSkslDOBranchKey(Long aObjectId, Long aPositionNr, Long aWerkId) {
    DataObjectUtility.testFormat(aObjectId, false, "SKSL", "OBJECT_ID", 19, 0, false);
    this.objectId = aObjectId;
    DataObjectUtility.testFormat(aPositionNr, false, "SKSL", "POSITION_NR", 10, 0, false);
    this.positionNr = aPositionNr;
    DataObjectUtility.testFormat(aWerkId, false, "SKSL", "WERK_ID", 19, 0, false);
    this.werkId = aWerkId;
  }

  public Long getObjectId() {
    return objectId;
  }

  public GloSkslDOBranchKey setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }

  public Long getPositionNr() {
    return positionNr;
  }

  public GloSkslDOBranchKey setPositionNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL", "POSITION_NR", 10, 0, false);
    this.positionNr = aValue;
    return this;
  }

  public Long getWerkId() {
    return werkId;
  }

  public GloSkslDOBranchKey setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL", "WERK_ID", 19, 0, false);
    this.werkId = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Folds the parts in as 31 times the running value plus the part's hash. For objectId 1,
    // positionNr 2 and werkId 3 this gives 31*1+1=32, then 31*32+2=994, then 31*994+3=30817.
    int hashCode = 1;
    final int PRIME = 31;
    // Throws IllegalStateException rather than hashing a null part, so incomplete keys cannot
    // silently collide.
    if(objectId == null) {
      throw new IllegalStateException("Identifier objectId is null!");
    } else {
      hashCode = PRIME * hashCode + objectId.hashCode();
    }
    if(positionNr == null) {
      throw new IllegalStateException("Identifier positionNr is null!");
    } else {
      hashCode = PRIME * hashCode + positionNr.hashCode();
    }
    if(werkId == null) {
      throw new IllegalStateException("Identifier werkId is null!");
    } else {
      hashCode = PRIME * hashCode + werkId.hashCode();
    }

    return hashCode;
  }

  @Override
  public boolean equals(Object aObject) {
    if(this == aObject) {
      return true;
    }
    if(aObject == null) {
      return false;
    }
    // An exact class match is required, so a subclass instance is never equal to this key.
    if(getClass() != aObject.getClass()) {
      return false;
    }
    GloSkslDOBranchKey other = (GloSkslDOBranchKey)aObject;
    if(objectId == null) {
      if(other.objectId != null) {
        return false;
      }
    } else if(!objectId.equals(other.objectId)) {
      return false;
    }

    if(positionNr == null) {
      if(other.positionNr != null) {
        return false;
      }
    } else if(!positionNr.equals(other.positionNr)) {
      return false;
    }

    if(werkId == null) {
      if(other.werkId != null) {
        return false;
      }
    } else if(!werkId.equals(other.werkId)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    // Uses the same DataObjectUtility.toString call with true as the other keys.
    return DataObjectUtility.toString(this, true);
  }
}
