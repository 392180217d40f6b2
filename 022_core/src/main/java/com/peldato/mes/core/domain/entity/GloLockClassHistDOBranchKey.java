package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Embeddable
public class GloLockClassHistDOBranchKey implements Serializable {

  /**
   * Serializable-ID dieser Klasse.
   */
  @Transient
  private static final long serialVersionUID = 378550685L;

  private Long id;

  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Standard-Ctor.
   */
  public GloLockClassHistDOBranchKey() {
    super();
  }

  /**
   * Parametrisierter Ctor.
   * 
   * @param aId
   *          {@link Long}
   * @param aChangeStamp
   *          {@link Date}
   */
  public GloLockClassHistDOBranchKey(Long aId, Date aChangeStamp) {
    super();
    // The key checks use the history table's limits, the same ones as the entity setters.
    DataObjectUtility.testFormat(aId, false, "LOCK_CLASS_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "LOCK_CLASS_HIST", "CHANGE_STAMP", 11, 3, false);
    // Dereferences aChangeStamp, so a null stamp fails here if testFormat has not already rejected
    // it.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  /**
   * Getter-Methode, welche den Wert der ID zurückliefert.
   * 
   * @return {@link Long} Wert des Attributs
   */
  public Long getId() {
    return id;
  }

  /**
   * Setter-Methode, welche einen Wert für ID entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS_HIST", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * Getter-Methode, welche den Wert der CHANGE_STAMP zurückliefert.
   * 
   * @return {@link Date} Wert des Attributs
   */
  public Date getChangeStamp() {
    // Calling this on a key built with the default constructor before
    // setChangeStamp returns null.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * Setter-Methode, welche einen Wert für CHANGE_STAMP entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS_HIST", "CHANGE_STAMP", 11, 3, false);
    // A copy is stored so the caller's Date cannot change the key afterwards.
    changeStamp = new Date(aValue.getTime());
    return this;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Same formula as GloLockClassHistDO.hashCode, so a key and its entity hash alike for equal ID
    // and CHANGE_STAMP.
    int hashCode = 1;
    final int PRIME = 31;
    // A key with a missing part cannot be hashed; set both parts before using it in a map or set.
    if (id == null) throw new IllegalStateException("Identifier id is null!");
    hashCode = PRIME * hashCode + id.hashCode();
    if (changeStamp == null) throw new IllegalStateException("Identifier changeStamp is null!");
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    final GloLockClassHistDOBranchKey other = (GloLockClassHistDOBranchKey)aObject;
    // Null parts count as equal to null, in step with the entity's equals.
    if (this.id == null) {
      if (other.id != null) return false;
    }
    else if (!this.id.equals(other.id)) return false;
    if (this.changeStamp == null) {
      if (other.changeStamp != null) return false;
    }
    else if (!this.changeStamp.equals(other.changeStamp)) return false;
    return true;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}
