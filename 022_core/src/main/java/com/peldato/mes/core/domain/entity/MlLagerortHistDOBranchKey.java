package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <b> MlLagerortHistDOBranchKey</b> is the composite id container for MlLagerortHistDO instances.
 */
@Embeddable
public class MlLagerortHistDOBranchKey implements Serializable {

  /** The <code>serialVersionUID</code> */
  @Transient
  private static final long serialVersionUID = -1079076923L;

  private Long              lagerId;

  @Temporal(TemporalType.TIMESTAMP)
  private Date              changeStamp;

  /**
   * A no-argument constructor for the persistence provider. It leaves both fields null, so
   * hashCode throws until both fields are set.
   */
  public MlLagerortHistDOBranchKey() {
  }

  public MlLagerortHistDOBranchKey(Long aLagerId, Date aChangeStamp) {
    // Validation runs first, but the copy on the next lines still dereferences aChangeStamp. A
    // null stamp therefore fails either in testFormat or with a NullPointerException.
    DataObjectUtility.testFormat(aLagerId, false, "LAGERORT_HIST", "LAGER_ID", 19, 0, false);
    this.lagerId = aLagerId;
    DataObjectUtility.testFormat(aChangeStamp, false, "LAGERORT_HIST", "CHANGE_STAMP", 11, 3,
        false);
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  /**
   * Get: lagerId.
   *
   * @return lagerId as Long.
   */
  public Long getLagerId() {
    return this.lagerId;
  }

  /**
   * Set: lagerId.
   *
   * @param aValue lagerId as Long
   * @return a reference to this object.
   */
  public MlLagerortHistDOBranchKey setLagerId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "LAGER_ID", Integer.valueOf(19), 0,
        false);
    this.lagerId = aValue;
    return this;
  }

  /**
   * Get: changeStamp.
   *
   * @return changeStamp as Date.
   */
  public Date getChangeStamp() {
    // Like the entity getter, this returns null when called on a key built
    // with the no-argument constructor before the stamp is set.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  /**
   * Set: changeStamp.
   *
   * @param aValue changeStamp as Date
   * @return a reference to this object.
   */
  public MlLagerortHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_HIST", "CHANGE_STAMP", Integer.valueOf(11),
        3, false);
    // Copied to keep the key independent of the caller's Date. A null value throws here if
    // testFormat lets it through.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    int PRIME = 31;
    // Same hash formula and null rule as MlLagerortHistDO, so equal keys hash alike: both key
    // fields must be non-null before hashing.
    if (this.lagerId == null) {
      throw new IllegalStateException("Identifier lagerId is null!");
    }
    hashCode = PRIME * hashCode + this.lagerId.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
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
    MlLagerortHistDOBranchKey other = (MlLagerortHistDOBranchKey) aObject;
    if (this.lagerId == null) {
      if (other.lagerId != null) {
        return false;
      }
    } else if (!this.lagerId.equals(other.lagerId)) {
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

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
