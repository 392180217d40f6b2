package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Composite key of a charge history row: CHARGE_NR plus CHANGE_STAMP, so each change to one charge
 * is a separate row.
 */
@Embeddable
public class BdeChargeHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 0x7a08edccL;

  /** CHARGE_NR:Long: */
  private Long chargeNr;

  /** CHANGE_STAMP:*Date: */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /** Constructor */
  public BdeChargeHistDOBranchKey () {
  }

  /** Constructor */
  public BdeChargeHistDOBranchKey (
    Long aChargeNr, Date aChangeStamp
  ) {
    // Both key parts are checked before assignment, so a rejected argument leaves no half-built
    // key.
    DataObjectUtility.testFormat(aChargeNr, false, "CHARGE_HIST", "CHARGE_NR" , 10, 0 , false);
    chargeNr = aChargeNr;
    DataObjectUtility.testFormat(aChangeStamp, false, "CHARGE_HIST", "CHANGE_STAMP" , 11, 3 , false);
    // Stores a copy, so a later change to the caller's Date cannot move this key's hash or
    // equality.
    changeStamp = new Date(aChangeStamp.getTime());
  }

  /**
    *  Returns the value of generated field chargeNr.
    *
    *  @return       the value of chargeNr
    */
  public Long getChargeNr() {
    return chargeNr;
  }

  /**
    *  Sets a new value for generated field chargeNr.
    *
    *  @param        aValue the value t set for chargeNr
    *  @return       reference to instance of BdeChargeHistDOBranchKey
    */
  public BdeChargeHistDOBranchKey setChargeNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "CHARGE_NR" , 10, 0 , false);
    chargeNr = aValue;
    return this;
  }

  /**
    *  Returns the value of generated field changeStamp.
    *
    *  @return       the value of changeStamp
    */
  public Date getChangeStamp() {
    // Returns a copy for the same reason, or null on a key built with the
    // no-argument constructor and never given a stamp.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
    *  Sets a new value for generated field changeStamp.
    *
    *  @param        aValue the value t set for changeStamp
    *  @return       reference to instance of BdeChargeHistDOBranchKey
    */
  public BdeChargeHistDOBranchKey setChangeStamp(Date aValue) {
    // The stamp is copied after the check; the getter always returns a copy as well.
    DataObjectUtility.testFormat(aValue, false, "CHARGE_HIST", "CHANGE_STAMP" , 11, 3 , false);
    changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Hashing a key with a null part throws IllegalStateException instead of hashing null, so both
   * parts must be set before the key goes into a hash-based collection.
   */
  @Override
  public int hashCode () {
    final int PRIME = 31;
    int hashCode = 1;
    if (chargeNr == null) {
      throw new IllegalStateException("Identifier chargeNr is null!");
    }
    hashCode = PRIME * hashCode + (chargeNr.hashCode());
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + (changeStamp.hashCode());
    return hashCode;
  }

  /**
   * Unlike hashCode, equals accepts null parts and treats two nulls as equal.
   */
  @Override
  public boolean equals (final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    } 
    else {
      // Exact class match, so a subclass instance never equals this key.
      if (getClass() != aObject.getClass()) {
        return false;
      } 
      else {
        BdeChargeHistDOBranchKey other = (BdeChargeHistDOBranchKey) aObject;
        if (chargeNr == null) {
          if (other.chargeNr != null) {
            return false;
          }
        } 
        else {
          if (!chargeNr.equals(other.chargeNr)) {
            return false;
          }
        }
        if (changeStamp == null) {
          if (other.changeStamp != null) {
            return false;
          }
        } 
        else {
          if (!changeStamp.equals(other.changeStamp)) {
            return false;
          }
        }
      }
    }
    return true;
  }

  @Override
  public String toString () {
    return DataObjectUtility.toString(this, true);
  }
}
