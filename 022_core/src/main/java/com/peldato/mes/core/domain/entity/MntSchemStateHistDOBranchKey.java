/*
 * Acts as the embeddable composite key for SCHEM_STATE_HIST rows, pairing an id with the timestamp
 * of a change so that history entries of one id are told apart by changeStamp. The constructor and
 * setters call DataObjectUtility.testFormat with the SCHEM_STATE_HIST limits, 19 for the id and
 * length 11 with precision 3 for the stamp, before storing. The stamp is copied on the way in and
 * out. equals tolerates null fields while hashCode throws on them, so both fields must be set
 * before the key is hashed.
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
public class MntSchemStateHistDOBranchKey
implements Serializable {

  @Transient
  private static final long serialVersionUID = 1455937620;

  private Long id;

  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * The no-argument constructor leaves both fields null; hashCode then fails
   * until they are set.
   */
  public MntSchemStateHistDOBranchKey() {
  }

  /**
   * The stamp is copied so that later changes to the caller's Date cannot alter a key already held
   * in a map or set.
   */
  public MntSchemStateHistDOBranchKey(Long aId, Date aChangeStamp) {
    DataObjectUtility.testFormat(aId, false, "SCHEM_STATE_HIST", "ID", 19, 0, false);
    id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "SCHEM_STATE_HIST", "CHANGE_STAMP", 11, 3, false);
    changeStamp = new Date(aChangeStamp.getTime());
  }

  public Long getId() {
    return this.id;
  }

  public MntSchemStateHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SCHEM_STATE_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Date getChangeStamp() {
    // Returns a copy, or null if changeStamp is unset.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  public MntSchemStateHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SCHEM_STATE_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Computes 31 * (31 + id.hashCode()) + changeStamp.hashCode(); for example, id 2 at epoch
   * millisecond 1000 gives 31 * 33 + 1000 = 2023.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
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

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Because getClass() must match, this key never equals a MntPnsMapHistDOBranchKey, even one
    // holding the same id and stamp.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final MntSchemStateHistDOBranchKey other = (MntSchemStateHistDOBranchKey) aObject;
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
    return DataObjectUtility.toString(this, true);
  }
}
