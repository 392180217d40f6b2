package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Key für Tabelle SpecialTimeHist
 */
@Embeddable
public class BdeSpecialTimeHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 182567601;
  private Long              id;
  
  @Temporal(TemporalType.TIMESTAMP)
  private Date              changeStamp;

  /**
   * Konstruktor.
   */
  public BdeSpecialTimeHistDOBranchKey() {
  }
  
  /**
   * Konstruktor.
   *
   * @param aId id
   * @param aChangeStamp changeStamp.
   */
  public BdeSpecialTimeHistDOBranchKey(Long aId, Date aChangeStamp) {
    // testFormat runs before the copy. Its not-null flag is expected to reject null, otherwise
    // aChangeStamp.getTime() would throw.
    DataObjectUtility.testFormat(aId, false, "SPECIAL_TIME_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "SPECIAL_TIME_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  /**
   * Liefert ID.
   *
   * @return ID.
   */
  public Long getId() {
    return id;
  }

  /**
   * Setzt ID.
   *
   * @param aValue ID.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Liefert stempelzeit.
   *
   * @return stempelzeit.
   */
  public Date getChangeStamp() {
    // On a key built with the default constructor, reading changeStamp
    // returns null.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  /**
   * Setzt stempelzeit.
   *
   * @param aValue stempelzeit.
   * @return objekt an dem die Methode aufgerufen wurde.
   */
  public BdeSpecialTimeHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SPECIAL_TIME_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Both parts must be set before hashing, so a key from the no-arg constructor throws until id
    // and changeStamp are assigned.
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

  /*
   * (non-Javadoc)
   *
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
    final BdeSpecialTimeHistDOBranchKey other = (BdeSpecialTimeHistDOBranchKey) aObject;
    // Null parts compare equal to null, so two empty keys are equal but cannot be hashed.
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

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}
