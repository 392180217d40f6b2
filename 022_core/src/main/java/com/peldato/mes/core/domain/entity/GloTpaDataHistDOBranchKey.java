/*
 * Holds the composite key of GloTpaDataHistDO, the pair of ID and CHANGE_STAMP, as that entity's
 * @IdClass, so its two fields carry the same names and types as the entity's @Id fields. The
 * setters and the two-argument constructor pass each value to testFormat with the same table,
 * column, length and precision the entity uses, and the change stamp is copied both in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloTpaDataHistDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = 2019014181L;

  private Long id;

  private Date changeStamp;

  /**
   * Returns the id-value.
   *
   * @return the id-value
   */
  public Long getId() {
    return id;
  }

  /**
   * Set the id-value.
   *
   * @param aValue the new id-value
   */
  public GloTpaDataHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "ID", 19, 0, false);
    this.id = aValue;

    return this;
  }

  /**
   * Returns the changeStamp-value.
   *
   * @return the changeStamp-value
   */
  public Date getChangeStamp() {
    // Returns null when changeStamp has not been set, like the entity getter.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * Set the changeStamp-value.
   *
   * @param aValue the new changeStamp-value
   */
  public GloTpaDataHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_HIST", "CHANGE_STAMP", 11, 3, false);
    // Stores a copy, so later changes to the caller's Date do not alter the key.
    this.changeStamp = new Date(aValue.getTime());

    return this;
  }

  /**
   * Uses the same formula and the same IllegalStateException rules as GloTpaDataHistDO.hashCode,
   * so a key and an entity with equal id and stamp hash alike; id 5 with stamp time 1000 gives
   * 2116.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = (PRIME * hashCode) + id.hashCode();
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = (PRIME * hashCode) + changeStamp.hashCode();

    return hashCode;
  }

  /**
   * Equal when id and change stamp both match, with two nulls counting as a match; an instance of
   * a subclass never equals one of this class, because the classes are compared with getClass.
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
    GloTpaDataHistDOBranchKey other = (GloTpaDataHistDOBranchKey) aObject;
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!this.id.equals(other.id)) {
      return false;
    }
    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    } else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
  }

  /**
   * Both fields start null, and hashCode throws until both have been set.
   */
  public GloTpaDataHistDOBranchKey() {
  }

  /**
   * This method creates and initializes a GloTpaDataHistDOBranchKey .
   *
   */
  public GloTpaDataHistDOBranchKey(Long aId, Date aChangeStamp) {
    DataObjectUtility.testFormat(aId, false, "TPA_DATA_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "TPA_DATA_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

}
