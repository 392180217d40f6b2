/*
 * Key for SKSL_DELTA built from two values, waNr and positionNr. Each value passes
 * DataObjectUtility.testFormat before it is stored. equals and hashCode combine both fields, so a
 * key can be used to look up a row or as a map key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Setters return this, so a key can be built by chaining, as in new
 * GloSkslDeltaUniqueUniqueKey().setWaNr(a).setPositionNr(b).
 */
public class GloSkslDeltaUniqueUniqueKey implements UniqueKey, Serializable {

  @Transient
  private static final long serialVersionUID = -815223218;

  /**
   * See {@link com.peldato.mes.core.domain.entity.GloSkslDeltaDO#waNr}
   */
  private Long waNr;

  /**
   * See {@link com.peldato.mes.core.domain.entity.GloSkslDeltaDO#positionNr}
   */
  private Long positionNr;

  /**
   * Leaves both fields null; equals and hashCode both accept nulls, so two keys built this way are
   * equal and hash alike.
   */
  public GloSkslDeltaUniqueUniqueKey() {
  }

  /**
   *
   * @param aWaNr See {@link com.peldato.mes.core.domain.entity.GloSkslDeltaDO#waNr}
   * @param aPositionNr See {@link com.peldato.mes.core.domain.entity.GloSkslDeltaDO#positionNr}
   */
  public GloSkslDeltaUniqueUniqueKey(Long aWaNr, Long aPositionNr) {
    // Each argument is checked against its column limits before it is assigned: length 19 for
    // WA_NR, length 10 for POSITION_NR, precision 0 for both.
    DataObjectUtility.testFormat(aWaNr, false, "SKSL_DELTA", "WA_NR", 19, 0, false);
    this.waNr = aWaNr;
    DataObjectUtility.testFormat(aPositionNr, false, "SKSL_DELTA", "POSITION_NR", 10, 0, false);
    this.positionNr = aPositionNr;
  }

  /**
   * @return See {@link com.peldato.mes.core.domain.entity.GloSkslDeltaDO#waNr}
   */
  public Long getWaNr() {
    return this.waNr;
  }

  /**
   * @param aValue See {@link com.peldato.mes.core.domain.entity.GloSkslDeltaDO#waNr}
   */
  public GloSkslDeltaUniqueUniqueKey setWaNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "WA_NR", 19, 0, false);
    this.waNr = aValue;
    return this;
  }
  /**
   * @return See {@link com.peldato.mes.core.domain.entity.GloSkslDeltaDO#positionNr}
   */
  public Long getPositionNr() {
    return this.positionNr;
  }

  /**
   * @param aValue See {@link com.peldato.mes.core.domain.entity.GloSkslDeltaDO#positionNr}
   */
  public GloSkslDeltaUniqueUniqueKey setPositionNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SKSL_DELTA", "POSITION_NR", 10, 0, false);
    this.positionNr = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // A null field adds 0. Example: waNr 1 and positionNr 2 give 37*7+1 = 260, then 37*260+2 =
    // 9622. Two nulls give 37*37*7 = 9583.
    int hash = 7;
    hash = 37 * hash + (this.waNr != null ? this.waNr.hashCode() : 0);
    hash = 37 * hash + (this.positionNr != null ? this.positionNr.hashCode() : 0);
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
    // The classes must match exactly, so an instance of a subclass is never equal to an instance
    // of this class.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final GloSkslDeltaUniqueUniqueKey other = (GloSkslDeltaUniqueUniqueKey)aObject;
    // Objects.equals treats two nulls as equal, which matches the zero that hashCode adds for a
    // null field.
    if (!Objects.equals(this.waNr, other.waNr)) {
      return false;
    }
    if (!Objects.equals(this.positionNr, other.positionNr)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
