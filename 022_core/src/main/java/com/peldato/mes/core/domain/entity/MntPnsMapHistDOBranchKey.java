/*
 * Serves as the JPA @IdClass of MntPnsMapHistDO, so its two fields, id and changeStamp, must match
 * that entity's @Id fields in name and type. The two-argument constructor and both setters check
 * each value against the PNS_MAP_HIST column limits with DataObjectUtility.testFormat before
 * storing it. The stamp is copied on the way in and out, and equals and hashCode use exactly these
 * two fields.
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
public class MntPnsMapHistDOBranchKey
implements Serializable {

  @Transient
  private static final long serialVersionUID = -1057855636;

  private Long id;

  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * The no-argument constructor leaves both fields null, and then hashCode fails
   * until they are set.
   */
  public MntPnsMapHistDOBranchKey() {
  }

  /**
   * Each check runs before its assignment; the stamp is copied so the caller's Date can change
   * afterwards without altering the key.
   */
  public MntPnsMapHistDOBranchKey(Long aId, Date aChangeStamp) {
    DataObjectUtility.testFormat(aId, false, "PNS_MAP_HIST", "ID", 19, 0, false);
    id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "PNS_MAP_HIST", "CHANGE_STAMP", 11, 3, false);
    changeStamp = new Date(aChangeStamp.getTime());
  }

  public Long getId() {
    return this.id;
  }

  public MntPnsMapHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  public Date getChangeStamp() {
    // Returns null when changeStamp has not been set.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  public MntPnsMapHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PNS_MAP_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Uses the same formula as MntPnsMapHistDO.hashCode, so a key and an entity with equal id and
   * changeStamp hash alike; for example, both give 1116 for id 5 at epoch millisecond 0.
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
    // Because of the getClass() check, a key never equals a MntPnsMapHistDO entity, even one with
    // the same id and changeStamp.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final MntPnsMapHistDOBranchKey other = (MntPnsMapHistDOBranchKey) aObject;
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
