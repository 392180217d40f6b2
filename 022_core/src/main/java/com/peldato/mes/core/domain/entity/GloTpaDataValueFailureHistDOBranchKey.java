/*
 * Holds the composite key (id, changeStamp) of a TPA_DATA_VALUE_FAILURE_HIST row and serves as the
 * @IdClass of GloTpaDataValueFailureHistDO. Its field names must match that entity's two @Id
 * fields. The stamp is copied whenever it is stored or returned. equals and hashCode combine the
 * two parts in the same order as the entity, so equal values give the same hash in both classes.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloTpaDataValueFailureHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 1931065282;

  private Long id;

  private Date changeStamp;

  /**
   * No-argument constructor leaves both fields null; getChangeStamp then returns
   * null until a stamp is set.
   */
  public GloTpaDataValueFailureHistDOBranchKey() {
  }

  /**
   * Each part goes through testFormat before it is stored. aChangeStamp must be non-null because
   * it is dereferenced to copy it. The copy means later changes to the caller's Date do not alter
   * the key.
   */
  public GloTpaDataValueFailureHistDOBranchKey(final Long aId, final Date aChangeStamp) {
    DataObjectUtility.testFormat(aId, false, "TPA_DATA_VALUE_FAILURE_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "TPA_DATA_VALUE_FAILURE_HIST",
            "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new java.util.Date(aChangeStamp.getTime());
  }

  public Long getId() {

    return id;
  }

  public GloTpaDataValueFailureHistDOBranchKey setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST", "ID", 19, 0,
        false);

    id = aValue;
    return this;
  }

  /**
   * Returns a copy so the key cannot be changed through the result, or null like the entity
   * getter.
   */
  public Date getChangeStamp() {
    return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
  }

  public GloTpaDataValueFailureHistDOBranchKey setChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_HIST",
            "CHANGE_STAMP", 11, 3, false);

    // Stores a copy. The argument must be non-null because getTime is called on it.
    changeStamp = new java.util.Date(aValue.getTime());
    return this;
  }

  /**
   * Throws IllegalStateException while either part is null. For id 5L and new Date(0) the result
   * is 36 * 31 + 0 = 1116, the same as the entity.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }

  /**
   * Both parts must match. Two keys that are both null in a part count as matching in that part.
   */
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
    GloTpaDataValueFailureHistDOBranchKey other = (GloTpaDataValueFailureHistDOBranchKey) aObject;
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
    // Uses trace true, the same as the entity's default toString.
    return DataObjectUtility.toString(this, true);
  }
}
