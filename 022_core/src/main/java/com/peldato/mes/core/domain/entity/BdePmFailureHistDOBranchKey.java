/*
 * Holds the (ID, CHANGE_STAMP) key of a PM_FAILURE_HIST history row and serves as the id class
 * named by the entity's @IdClass. Its field names and types match the entity's key fields. Its
 * setters call testFormat with the same arguments the entity uses. Its equals and hashCode follow
 * the same null rules, so two keys compare exactly as two entities with those key values would.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdePmFailureHistDOBranchKey
  implements Serializable {

  @Transient
  private static final long serialVersionUID = 82288375L;

  private Long id;

  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;


  /**
   * The no-argument constructor exists for the persistence provider. It leaves both fields null,
   * so calling hashCode before they are set fails.
   */
  public BdePmFailureHistDOBranchKey() {
  }

  /**
   * Checks each part with the entity's column limits. The stamp is stored as a copy, so a Date the
   * caller changes later does not alter a key that may already be in a map.
   */
  public BdePmFailureHistDOBranchKey(
    Long aId,
    Date aChangeStamp
  ) {
    DataObjectUtility.testFormat(aId, false, "PM_FAILURE_HIST", "ID", 19, 0, false);
    id = aId;

    DataObjectUtility.testFormat(aChangeStamp, false, "PM_FAILURE_HIST", "CHANGE_STAMP", 11, 3, false);
    changeStamp = new Date(aChangeStamp.getTime());
  }

  public Long getId() {
    return id;
  }

  public BdePmFailureHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "ID", 19, 0, false);
    
    id = aValue;
    return this;
  }


  public Date getChangeStamp() {
    // Like the entity getter, this returns null while changeStamp is
    // still unset.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  public BdePmFailureHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "CHANGE_STAMP", 11, 3, false);
    
    // Stores a copy, for the same reason as in the constructor.
    changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Uses the same formula as the entity. A key with id 5 and a given stamp therefore hashes to the
   * same value as an entity holding those two values.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }

  /**
   * Compares both parts with null equal to null, as the entity does. The entity's other columns
   * play no part here because the key does not hold them.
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
    BdePmFailureHistDOBranchKey other = (BdePmFailureHistDOBranchKey)aObject;
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }

    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    // Always uses the traced form. Unlike the entity, this class has no toString(boolean)
    // overload.
    return DataObjectUtility.toString(this, true);
  }
}
