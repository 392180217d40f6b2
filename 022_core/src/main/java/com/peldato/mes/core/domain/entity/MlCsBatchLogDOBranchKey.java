/*
 * Holds the five key values of a CS_BATCH_LOG row, anlauf, asNr, chargeNr, kapId and snrMatId, as
 * the id class that MlCsBatchLogDO names in @IdClass. For that reason its field names and types
 * must stay in step with the entity's @Id fields. The five-argument constructor and each setter
 * check a value with DataObjectUtility.testFormat as not nullable before storing it, and the Date
 * is stored as a copy. hashCode uses the same five fields in the same order and formula as the
 * entity, so a key and an entity with equal values hash alike. equals between a key and an entity
 * is still false, because their classes differ.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlCsBatchLogDOBranchKey
    implements Serializable{
  //SerialVersion
  @Transient
  private static final long serialVersionUID = 1093906730L;
  //Attribute
  private java.util.Date anlauf;
  private java.lang.Integer asNr;
  private java.lang.Long chargeNr;
  private java.lang.Long kapId;
  private java.lang.Long snrMatId;
  //Konstruktor
  public MlCsBatchLogDOBranchKey () {}
  
  /**
   * Unlike the no-argument constructor, which leaves all five fields null, this one validates and
   * sets each field. A null aAnlauf that gets past testFormat makes getTime throw
   * NullPointerException.
   */
  public MlCsBatchLogDOBranchKey(java.util.Date aAnlauf, java.lang.Integer aAsNr, java.lang.Long aChargeNr, java.lang.Long aKapId, java.lang.Long aSnrMatId) {
    DataObjectUtility.testFormat(aAnlauf, /* nullable? */ false, /* table */ "CS_BATCH_LOG", /* column */ "ANLAUF", /* maxLen */ 11, /* digits */ 3, false);
    anlauf = new java.util.Date(aAnlauf.getTime());
    DataObjectUtility.testFormat(aAsNr, /* nullable? */ false, /* table */ "CS_BATCH_LOG", /* column */ "AS_NR", /* maxLen */ 5, /* digits */ 0, false);
    asNr = aAsNr;
    DataObjectUtility.testFormat(aChargeNr, /* nullable? */ false, /* table */ "CS_BATCH_LOG", /* column */ "CHARGE_NR", /* maxLen */ 19, /* digits */ 0, false);
    chargeNr = aChargeNr;
    DataObjectUtility.testFormat(aKapId, /* nullable? */ false, /* table */ "CS_BATCH_LOG", /* column */ "KAP_ID", /* maxLen */ 19, /* digits */ 0, false);
    kapId = aKapId;
    DataObjectUtility.testFormat(aSnrMatId, /* nullable? */ false, /* table */ "CS_BATCH_LOG", /* column */ "SNR_MAT_ID", /* maxLen */ 19, /* digits */ 0, false);
    snrMatId = aSnrMatId;
  }
  
  /**
   * Returns a copy so callers cannot change the stored instant. This returns null
   * when anlauf is unset, as after the no-argument constructor.
   */
  public java.util.Date getAnlauf() {
    return anlauf == null ? null : new java.util.Date(anlauf.getTime());
  }
  
  /**
   * Copies the incoming Date so later changes to the caller's object do not alter the key. A null
   * value that reaches the copy throws NullPointerException instead of being stored, unlike
   * MlCsBatchLogDO.setAnlauf.
   */
  public MlCsBatchLogDOBranchKey setAnlauf(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable? */ false, /* table */ "CS_BATCH_LOG", /* column */ "ANLAUF", /* maxLen */ 11, /* digits */ 3, false);
    anlauf = new java.util.Date(aValue.getTime());
    return this;
  }
  
  public java.lang.Integer getAsNr() {
    return asNr;
  }
  
  public MlCsBatchLogDOBranchKey setAsNr(java.lang.Integer aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable? */ false, /* table */ "CS_BATCH_LOG", /* column */ "AS_NR", /* maxLen */ 5, /* digits */ 0, false);
    asNr = aValue;
    return this;
  }
  
  public java.lang.Long getChargeNr() {
    return chargeNr;
  }
  
  public MlCsBatchLogDOBranchKey setChargeNr(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable? */ false, /* table */ "CS_BATCH_LOG", /* column */ "CHARGE_NR", /* maxLen */ 19, /* digits */ 0, false);
    chargeNr = aValue;
    return this;
  }
  
  public java.lang.Long getKapId() {
    return kapId;
  }
  
  public MlCsBatchLogDOBranchKey setKapId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable? */ false, /* table */ "CS_BATCH_LOG", /* column */ "KAP_ID", /* maxLen */ 19, /* digits */ 0, false);
    kapId = aValue;
    return this;
  }
  
  public java.lang.Long getSnrMatId() {
    return snrMatId;
  }
  
  public MlCsBatchLogDOBranchKey setSnrMatId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable? */ false, /* table */ "CS_BATCH_LOG", /* column */ "SNR_MAT_ID", /* maxLen */ 19, /* digits */ 0, false);
    snrMatId = aValue;
    return this;
  }

  /**
   * Throws IllegalStateException naming the first null field, checked in the order anlauf, asNr,
   * chargeNr, kapId, snrMatId. A key made with the no-argument constructor therefore fails on
   * anlauf until that field is set.
   */
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    if(anlauf != null)
      hashCode = PRIME * hashCode + anlauf.hashCode();
    else
      throw new IllegalStateException("Identifier anlauf is null!");
    if(asNr != null)
      hashCode = PRIME * hashCode + asNr.hashCode();
    else
      throw new IllegalStateException("Identifier asNr is null!");
    if(chargeNr != null)
      hashCode = PRIME * hashCode + chargeNr.hashCode();
    else
      throw new IllegalStateException("Identifier chargeNr is null!");
    if(kapId != null)
      hashCode = PRIME * hashCode + kapId.hashCode();
    else
      throw new IllegalStateException("Identifier kapId is null!");
    if(snrMatId != null)
      hashCode = PRIME * hashCode + snrMatId.hashCode();
    else
      throw new IllegalStateException("Identifier snrMatId is null!");

    return hashCode;
  }

  /**
   * Treats two null fields as equal, so equals can succeed on keys whose hashCode would throw.
   */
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
    final MlCsBatchLogDOBranchKey other = (MlCsBatchLogDOBranchKey) aObject;
    if (anlauf == null) {
      if (other.anlauf != null) {
        return false;
      }
    } else if (!anlauf.equals(other.anlauf)) {
      return false;
    }
    if (asNr == null) {
      if (other.asNr != null) {
        return false;
      }
    } else if (!asNr.equals(other.asNr)) {
      return false;
    }
    if (chargeNr == null) {
      if (other.chargeNr != null) {
        return false;
      }
    } else if (!chargeNr.equals(other.chargeNr)) {
      return false;
    }
    if (kapId == null) {
      if (other.kapId != null) {
        return false;
      }
    } else if (!kapId.equals(other.kapId)) {
      return false;
    }
    if (snrMatId == null) {
      if (other.snrMatId != null) {
        return false;
      }
    } else if (!snrMatId.equals(other.snrMatId)) {
      return false;
    }
    return true;
  }

  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
