/*
 * Holds the two-part primary key, id and change time, of a COMPONENT_HIST row, as named in the
 * history entity's @IdClass; its field names and types mirror that entity's @Id fields. The
 * constructors and setters check values with the same testFormat arguments as the entity and store
 * copies of dates. equals and hashCode use exactly the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeComponentHistDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = -891504825L;

  private Long id;

  @javax.persistence.Temporal(value = javax.persistence.TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * No-argument constructor that JPA needs to instantiate the key; it leaves both fields null, so
   * hashCode throws until both are set.
   */
  public BdeComponentHistDOBranchKey() {
  }

  /**
   * Checks each part against the same column limits as the entity before storing it, and copies
   * the Date so the caller's object is not shared.
   */
  public BdeComponentHistDOBranchKey(Long aId,Date aChangeStamp) {
    DataObjectUtility.testFormat(aId, false, "COMPONENT_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "COMPONENT_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aChangeStamp.getTime());
  }
  public Long getId()
  {
    return this.id;
  }
  public BdeComponentHistDOBranchKey setId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }
  public Date getChangeStamp()
  {
    // Calling this getter on a key built with the no-argument constructor returns null.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }
  public BdeComponentHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "COMPONENT_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    if (id == null)
      throw new IllegalStateException("Identifier id is null!");
    hashCode = PRIME * hashCode + id.hashCode();

    // As in the entity, a missing part throws instead of being hashed, while equals treats two
    // null parts as equal.
    if (changeStamp == null)
      throw new IllegalStateException("Identifier changeStamp is null!");
    hashCode = PRIME * hashCode + changeStamp.hashCode();

    return hashCode;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final BdeComponentHistDOBranchKey other = (BdeComponentHistDOBranchKey)aObject;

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
    return DataObjectUtility.toString(this, true);
  }
}
