/*
 * Holds one combination of RC_ID, TPA_PARAM_ID and VERS_FROM from the TPA_DATA table and compares
 * the three as a single value, for use through the UniqueKey interface. The setters and the
 * three-argument constructor pass each value to testFormat against TPA_DATA, not TPA_DATA_HIST,
 * before storing it, and each setter returns this for chaining.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloTpaDataUniqueUniqueKey implements UniqueKey, Serializable {
  @Transient
  private static final long serialVersionUID = 1077186823L;

  private Long rcId;

  private Long tpaParamId;

  private Integer versFrom;

  /**
   * Returns the rcId-value.
   *
   * @return the rcId-value
   */
  public Long getRcId() {
    return rcId;
  }

  /**
   * Set the rcId-value.
   *
   * @param aValue the new rcId-value
   */
  public GloTpaDataUniqueUniqueKey setRcId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA", "RC_ID", 19, 0, false);
    this.rcId = aValue;

    return this;
  }

  /**
   * Returns the tpaParamId-value.
   *
   * @return the tpaParamId-value
   */
  public Long getTpaParamId() {
    return tpaParamId;
  }

  /**
   * Set the tpaParamId-value.
   *
   * @param aValue the new tpaParamId-value
   */
  public GloTpaDataUniqueUniqueKey setTpaParamId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA", "TPA_PARAM_ID", 19, 0, false);
    this.tpaParamId = aValue;

    return this;
  }

  /**
   * Returns the versFrom-value.
   *
   * @return the versFrom-value
   */
  public Integer getVersFrom() {
    return versFrom;
  }

  /**
   * Set the versFrom-value.
   *
   * @param aValue the new versFrom-value
   */
  public GloTpaDataUniqueUniqueKey setVersFrom(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA", "VERS_FROM", 9, 0, false);
    this.versFrom = aValue;

    return this;
  }

  /**
   * Folds the three fields in order with factor 37, a null field counting as 0, so unlike the
   * branch key this never throws. Example: rcId 1, tpaParamId 2 and versFrom 3 give 37*7+1 = 260,
   * then 37*260+2 = 9622, then 37*9622+3 = 356017.
   */
  @Override
  public int hashCode() {
    int hash = 7;
    hash = 37 * hash + (this.rcId != null ? this.rcId.hashCode() : 0);
    hash = 37 * hash + (this.tpaParamId != null ? this.tpaParamId.hashCode() : 0);
    hash = 37 * hash + (this.versFrom != null ? this.versFrom.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    GloTpaDataUniqueUniqueKey other = (GloTpaDataUniqueUniqueKey) aObject;
    // Objects.equals treats two nulls as equal, which keeps equals in step with the null-as-0
    // hashing above; the check stops at the first field that differs.
    if (!Objects.equals(this.rcId, other.rcId)) {
      return false;
    }
    if (!Objects.equals(this.tpaParamId, other.tpaParamId)) {
      return false;
    }
    if (!Objects.equals(this.versFrom, other.versFrom)) {
      return false;
    }

    return true;
  }

  @Override
  public String toString() {
    return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
  }

  /**
   * Leaves all three fields null; such a key still hashes without error, to 354571 (7 multiplied
   * by 37 three times).
   */
  public GloTpaDataUniqueUniqueKey() {
  }

  /**
   * This method creates and initializes a GloTpaDataUniqueUniqueKey .
   *
   */
  public GloTpaDataUniqueUniqueKey(Long aRcId, Long aTpaParamId, Integer aVersFrom) {
    DataObjectUtility.testFormat(aRcId, false, "TPA_DATA", "RC_ID", 19, 0, false);
    this.rcId = aRcId;
    DataObjectUtility.testFormat(aTpaParamId, false, "TPA_DATA", "TPA_PARAM_ID", 19, 0, false);
    this.tpaParamId = aTpaParamId;
    DataObjectUtility.testFormat(aVersFrom, false, "TPA_DATA", "VERS_FROM", 9, 0, false);
    this.versFrom = aVersFrom;
  }

}
