package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Instances of this class represent a concatenated primary key for a single
 * row of the table LOCK_OUT_HIST.
 */
@Embeddable
public class GloLockOutHistDOBranchKey implements Serializable {

// ----------------------------------------------------------------------------
// instance variables
// ----------------------------------------------------------------------------

  @Transient
  private static final long serialVersionUID = 1095554555L;

  /**
   * LOCK_GRP_ID
   */
  private Long lockGrpId;

  /**
   * KAP_ID
   */
  private Long kapId;

  /**
   * CHANGE_STAMP
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

// ----------------------------------------------------------------------------
// constructors
// ----------------------------------------------------------------------------

  /**
   * Creates a new instance of this class.
   */
  public GloLockOutHistDOBranchKey() {
    super();
  }
  
  /**
   * Creates a new instance of this class filled with passed values.
   *
   * @param aLockGrpId LOCK_GRP_ID
   * @param aKapId KAP_ID
   * @param aChangeStamp CHANGE_STAMP
   */
  public GloLockOutHistDOBranchKey(Long aLockGrpId, Long aKapId, Date aChangeStamp) {
    super();
    // Each part is checked against its LOCK_OUT_HIST column before it is stored, with nulls not
    // allowed.
    DataObjectUtility.testFormat(aLockGrpId, false, "LOCK_OUT_HIST", "LOCK_GRP_ID", 19, 0, false);
    lockGrpId = aLockGrpId;
    DataObjectUtility.testFormat(aKapId, false, "LOCK_OUT_HIST", "KAP_ID", 19, 0, false);
    kapId = aKapId;
    DataObjectUtility.testFormat(aChangeStamp, false, "LOCK_OUT_HIST", "CHANGE_STAMP", 11, 3, false);
    // The copy keeps later changes to the caller's Date from altering this key, so its hash code
    // stays stable; a null stamp fails on getTime() here if testFormat has not already rejected
    // it.
    changeStamp = new Date(aChangeStamp.getTime());
    
  }

// ----------------------------------------------------------------------------
// getter and setter
// ----------------------------------------------------------------------------

  /**
   * Gets LOCK_GRP_ID.
   *
   * @return LOCK_GRP_ID
   */
  public Long getLockGrpId() {
    return lockGrpId;
  }

  /**
   * Sets LOCK_GRP_ID.
   *
   * @param aValue LOCK_GRP_ID
   * @return this object itself
   */
  public GloLockOutHistDOBranchKey setLockGrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_OUT_HIST", "LOCK_GRP_ID", 19, 0, false);
    lockGrpId = aValue;
    return this;
  }
  
  /**
   * Gets KAP_ID.
   *
   * @return KAP_ID
   */
  public Long getKapId() {
    return kapId;
  }

  /**
   * Sets KAP_ID.
   *
   * @param aValue KAP_ID
   * @return this object itself
   */
  public GloLockOutHistDOBranchKey setKapId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_OUT_HIST", "KAP_ID", 19, 0, false);
    kapId = aValue;
    return this;
  }
  
  /**
   * Gets CHANGE_STAMP.
   *
   * @return CHANGE_STAMP
   */
  public Date getChangeStamp() {
    // A copy is returned so callers cannot change the stamp inside the key, or null if the
    // stamp was never set, as after the no-argument constructor.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * Sets CHANGE_STAMP.
   *
   * @param aValue CHANGE_STAMP
   * @return this object itself
   */
  public GloLockOutHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_OUT_HIST", "CHANGE_STAMP", 11, 3, false);
    // The stored value is a copy, so the key is independent of the Date passed in.
    changeStamp = new Date(aValue.getTime());
    return this;
  }

// ----------------------------------------------------------------------------
// Object
// ----------------------------------------------------------------------------

  @Override
  public int hashCode() {
    // The result starts at 1 and is multiplied by 31 before each part is added, so the order of
    // the parts matters.
    final int HASH_PRIME = 1;
    final int PRIME = 31;
    int result = HASH_PRIME;
    // Hashing a key with a null part is refused instead of quietly hashed, so an incomplete key
    // cannot be put into a hash-based collection.
    if (lockGrpId == null) {
      throw new IllegalStateException("Identifier lockGrpId is null!");
    }
    result = PRIME * result + lockGrpId.hashCode();
    if (kapId == null) {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    result = PRIME * result + kapId.hashCode();
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    result = PRIME * result + changeStamp.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final GloLockOutHistDOBranchKey other = (GloLockOutHistDOBranchKey)aObject;
    // Unlike hashCode, equals tolerates null parts, so two keys with the same nulls are equal even
    // though neither can be hashed.
    if (lockGrpId == null) {
      if (other.lockGrpId != null)
        return false;
    } else if (!lockGrpId.equals(other.lockGrpId))
      return false;
    if (kapId == null) {
      if (other.kapId != null)
        return false;
    } else if (!kapId.equals(other.kapId))
      return false;
    if (changeStamp == null) {
      if (other.changeStamp != null)
        return false;
    } else if (!changeStamp.equals(other.changeStamp))
      return false;
    return true;
  }

  
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
